/*
 * Connects the row views of MineExamListAdapter.MineExamViewHolder to its fields, and unbind nulls
 * them again. It mirrors the binding for the "more" holder, with one difference: it binds the
 * button TextView and has no nested RecyclerView. Any missing ID, or a view of the wrong class,
 * makes the constructor throw an error that names the quoted field.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MineExamListAdapter$MineExamViewHolder_ViewBinding implements Unbinder {
  private MineExamListAdapter.MineExamViewHolder target;

  @UiThread
  public MineExamListAdapter$MineExamViewHolder_ViewBinding(MineExamListAdapter.MineExamViewHolder target,
      View source) {
    this.target = target;

    target.viewMineExamColor = Utils.findRequiredView(source, R.id.view_mine_exam_color, "field 'viewMineExamColor'");
    target.tvMineExamTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_exam_title, "field 'tvMineExamTitle'", TextView.class);
    target.tvMineExamDesc = Utils.findRequiredViewAsType(source, R.id.tv_mine_exam_desc, "field 'tvMineExamDesc'", TextView.class);
    target.tvMineExamButton = Utils.findRequiredViewAsType(source, R.id.tv_mine_exam_button, "field 'tvMineExamButton'", TextView.class);
    target.tvMineAllNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_all_num, "field 'tvMineAllNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineExamListAdapter.MineExamViewHolder target = this.target;
    // The target is cleared before the fields, so calling unbind a second time throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMineExamColor = null;
    target.tvMineExamTitle = null;
    target.tvMineExamDesc = null;
    target.tvMineExamButton = null;
    target.tvMineAllNum = null;
  }
}
