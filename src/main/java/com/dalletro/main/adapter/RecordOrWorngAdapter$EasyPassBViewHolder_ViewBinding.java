/*
 * Connects a B-type question row holder to the views of its row. The constructor finds each view
 * by id and stores it in the matching holder field. unbind() later sets those fields back to null.
 * ButterKnife.bind, called in the holder's constructor, finds this class by its name, so the name
 * must keep following the holder's nested class name.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class RecordOrWorngAdapter$EasyPassBViewHolder_ViewBinding implements Unbinder {
  private RecordOrWorngAdapter.EasyPassBViewHolder target;

  /**
   * The holder's fields are filled as soon as this object is built, so the holder can use them
   * right after ButterKnife.bind returns.
   */
  public RecordOrWorngAdapter$EasyPassBViewHolder_ViewBinding(
      RecordOrWorngAdapter.EasyPassBViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the row has no view with that id or
    // the view has another type. The row layout must therefore supply all seven views.
    target.listFragmentBAnswerContent = Utils.findRequiredViewAsType(source, R.id.list_fragment_b_answer_content, "field 'listFragmentBAnswerContent'", RecyclerView.class);
    target.listFragmentBAnswerOption = Utils.findRequiredViewAsType(source, R.id.list_fragment_b_answer_option, "field 'listFragmentBAnswerOption'", RecyclerView.class);
    target.viewAnswerBConfirmAnswer = Utils.findRequiredViewAsType(source, R.id.view_answer_b_confirm_answer, "field 'viewAnswerBConfirmAnswer'", TextView.class);
    target.viewAnswerBErrorCorrection = Utils.findRequiredViewAsType(source, R.id.view_answer_b_error_correction, "field 'viewAnswerBErrorCorrection'", LinearLayout.class);
    target.viewAnswerBAskFriend = Utils.findRequiredViewAsType(source, R.id.view_answer_b_ask_friend, "field 'viewAnswerBAskFriend'", LinearLayout.class);
    target.txtAnswerBFavorite = Utils.findRequiredViewAsType(source, R.id.txt_answer_b_favorite, "field 'txtAnswerBFavorite'", TextView.class);
    target.viewAnswerBFavorite = Utils.findRequiredViewAsType(source, R.id.view_answer_b_favorite, "field 'viewAnswerBFavorite'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecordOrWorngAdapter.EasyPassBViewHolder target = this.target;
    // A second call throws, because the first call cleared target before it nulled the holder's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFragmentBAnswerContent = null;
    target.listFragmentBAnswerOption = null;
    target.viewAnswerBConfirmAnswer = null;
    target.viewAnswerBErrorCorrection = null;
    target.viewAnswerBAskFriend = null;
    target.txtAnswerBFavorite = null;
    target.viewAnswerBFavorite = null;
  }
}
