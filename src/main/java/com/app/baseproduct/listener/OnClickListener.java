/*
 * Single callback taking an int identifier and an arbitrary object.
 */
package com.app.baseproduct.listener;

public interface OnClickListener {
    void click(int resId, final Object ob);
}
