// Stand-in for Android-PickerView (com.bigkoo.pickerview): the confirm callback of a date picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Gets the picked date when the user confirms.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
