/*
 * Connects the row views of MineExamListAdapter.MineExamMoreViewHolder to its fields. The
 * constructor looks up each view by resource ID inside the row view and assigns it to the holder.
 * unbind clears those fields again. Each lookup goes through ButterKnife's Utils, which throws if
 * the ID is missing from the row or, for typed lookups, if the view has another class. The quoted
 * field name is only used in that error message.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MineExamListAdapter$MineExamMoreViewHolder_ViewBinding implements Unbinder {
  private MineExamListAdapter.MineExamMoreViewHolder target;

  @UiThread
  public MineExamListAdapter$MineExamMoreViewHolder_ViewBinding(
      MineExamListAdapter.MineExamMoreViewHolder target, View source) {
    this.target = target;

    // The color strip is looked up as a plain View, so no class check is needed, because the
    // holder field is typed View.
    target.viewMineExamColor = Utils.findRequiredView(source, R.id.view_mine_exam_color, "field 'viewMineExamColor'");
    target.tvMineExamTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_exam_title, "field 'tvMineExamTitle'", TextView.class);
    target.tvMineExamDesc = Utils.findRequiredViewAsType(source, R.id.tv_mine_exam_desc, "field 'tvMineExamDesc'", TextView.class);
    target.tvMineAllNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_all_num, "field 'tvMineAllNum'", TextView.class);
    target.recyMineExamMore = Utils.findRequiredViewAsType(source, R.id.recy_mine_exam_more, "field 'recyMineExamMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineExamListAdapter.MineExamMoreViewHolder target = this.target;
    // unbind works only once. The first call nulls the stored target, so any later call throws
    // here before touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMineExamColor = null;
    target.tvMineExamTitle = null;
    target.tvMineExamDesc = null;
    target.tvMineAllNum = null;
    target.recyMineExamMore = null;
  }
}
