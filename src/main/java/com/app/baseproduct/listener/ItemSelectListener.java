package com.app.baseproduct.listener;

/**
 * Callback for a chosen list item or dialog action: its position or action code, and the object it concerns.
 */
public interface ItemSelectListener {

    /**
     * The object is untyped, so the receiver casts it back to whatever the caller passed.
     */
    void onItemSelected(int position, Object object);
}
