/*
 * Binds the subject count text, the name text and the clickable row container of a
 * DailyPracticeSubjectAdapter row into its holder, and clears them on unbind. Each id must exist
 * in the row with the stated type, or construction throws. The layout and the holder must
 * therefore change together.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class DailyPracticeSubjectAdapter$SubjectViewHolder_ViewBinding implements Unbinder {
  private DailyPracticeSubjectAdapter.SubjectViewHolder target;

  @UiThread
  public DailyPracticeSubjectAdapter$SubjectViewHolder_ViewBinding(DailyPracticeSubjectAdapter.SubjectViewHolder target,
      View source) {
    this.target = target;

    // The count text whose selected state the adapter toggles to mark the row as chosen.
    target.txtSelectSubject = Utils.findRequiredViewAsType(source, R.id.txt_select_subject, "field 'txtSelectSubject'", TextView.class);
    target.viewItemDailyList = Utils.findRequiredViewAsType(source, R.id.view_item_daily_list, "field 'viewItemDailyList'", RelativeLayout.class);
    target.txtSelectName = Utils.findRequiredViewAsType(source, R.id.txt_select_name, "field 'txtSelectName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyPracticeSubjectAdapter.SubjectViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSelectSubject = null;
    target.viewItemDailyList = null;
    target.txtSelectName = null;
  }
}
