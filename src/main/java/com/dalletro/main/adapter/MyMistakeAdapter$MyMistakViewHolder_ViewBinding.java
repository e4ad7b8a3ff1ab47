/*
 * Connects a MyMistakViewHolder's three view fields to the views in one list row, and later clears
 * them. The constructor resolves each field by resource ID from the row's source view. unbind
 * nulls the fields and drops the target, so it can run only once.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MyMistakeAdapter$MyMistakViewHolder_ViewBinding implements Unbinder {
    private MyMistakeAdapter.MyMistakViewHolder target;

    @UiThread
    public MyMistakeAdapter$MyMistakViewHolder_ViewBinding(MyMistakeAdapter.MyMistakViewHolder target,
            View source) {
        this.target = target;

        target.txtTodayWrongList = Utils.findRequiredViewAsType(source, R.id.txt_today_wrong_list, "field 'txtTodayWrongList'", TextView.class);
        target.txtGotoQuest = Utils.findRequiredViewAsType(source, R.id.txt_goto_quest, "field 'txtGotoQuest'", TextView.class);
        // The row container is looked up as a LinearLayout, so the layout must declare that ID
        // with a compatible type or binding throws.
        target.viewTodayWrongList = Utils.findRequiredViewAsType(source, R.id.view_today_wrong_list, "field 'viewTodayWrongList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMistakeAdapter.MyMistakViewHolder target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTodayWrongList = null;
        target.txtGotoQuest = null;
        target.viewTodayWrongList = null;
    }
}
