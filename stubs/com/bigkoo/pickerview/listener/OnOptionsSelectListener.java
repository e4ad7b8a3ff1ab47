// Stand-in for Android-PickerView (com.bigkoo.pickerview): the confirm callback of an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the selected position of each wheel when the user confirms.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
