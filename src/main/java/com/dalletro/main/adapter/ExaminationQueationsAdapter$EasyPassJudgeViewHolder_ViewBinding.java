/*
 * Binds the true/false row holder. On top of the shared views it binds the two answer buttons,
 * txtJudgeTrue and txtJudgeFalse. bindJudgeItem later fills them with the first two options'
 * texts. unbind clears both and chains to the base binding.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ExaminationQueationsAdapter$EasyPassJudgeViewHolder_ViewBinding extends ExaminationQueationsAdapter$BaseViewHolder_ViewBinding {
  private ExaminationQueationsAdapter.EasyPassJudgeViewHolder target;

  @UiThread
  public ExaminationQueationsAdapter$EasyPassJudgeViewHolder_ViewBinding(
      ExaminationQueationsAdapter.EasyPassJudgeViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Both buttons are TextViews, so bindJudgeItem can set their text, background and colour
    // directly.
    target.txtJudgeTrue = Utils.findRequiredViewAsType(source, R.id.txt_judge_true, "field 'txtJudgeTrue'", TextView.class);
    target.txtJudgeFalse = Utils.findRequiredViewAsType(source, R.id.txt_judge_false, "field 'txtJudgeFalse'", TextView.class);
  }

  @Override
  public void unbind() {
    ExaminationQueationsAdapter.EasyPassJudgeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtJudgeTrue = null;
    target.txtJudgeFalse = null;

    // The base unbind releases the title, stem and card views.
    super.unbind();
  }
}
