// Stand-in for Android-PickerView (com.bigkoo.pickerview): called while the wheels of an options picker turn.
package com.bigkoo.pickerview.listener;

/**
 * Gets the position of each wheel after any wheel has moved.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
