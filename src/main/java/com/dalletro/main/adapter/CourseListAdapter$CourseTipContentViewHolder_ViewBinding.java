/*
 * Ties the content and report text views of a tip row to a CourseListAdapter tip holder, and
 * clears them on unbind. Either lookup fails fast, quoting the field name, if its id is missing or
 * is not a TextView.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class CourseListAdapter$CourseTipContentViewHolder_ViewBinding implements Unbinder {
  private CourseListAdapter.CourseTipContentViewHolder target;

  @UiThread
  public CourseListAdapter$CourseTipContentViewHolder_ViewBinding(CourseListAdapter.CourseTipContentViewHolder target,
      View source) {
    this.target = target;

    target.txtCourseTipContent = Utils.findRequiredViewAsType(source, R.id.txt_course_tip_content, "field 'txtCourseTipContent'", TextView.class);
    // The report text; the adapter shows it, tags it with the position and makes it clickable only
    // when the item has a link.
    target.txtCourseTipReport = Utils.findRequiredViewAsType(source, R.id.txt_course_tip_report, "field 'txtCourseTipReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.CourseTipContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled on the first unbind, so a repeated call throws above.
    this.target = null;

    target.txtCourseTipContent = null;
    target.txtCourseTipReport = null;
  }
}
