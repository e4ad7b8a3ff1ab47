/*
 * Connects ListAnswerFragment's view fields to the views found by id under source. It also routes
 * clicks on the error-correction, ask-friend and favorite rows to the fragment's matching handler
 * methods. The Utils lookups throw when an id is missing or the view has the wrong type, so the
 * layout must contain all nine ids. unbind reverses everything: it nulls the fields and detaches
 * the three click listeners, and it may run only once.
 */
package com.dalletro.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.NoScrollListView;
import com.dalletro.main.R;

public class ListAnswerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private ListAnswerFragment target;

  /**
   * Kept, like the two fields below, so that unbind can remove the click listener it installs on
   * this view.
   */
  private View errorCorrectionView;

  private View askFriendView;

  private View favoriteView;

  @UiThread
  public ListAnswerFragment_ViewBinding(final ListAnswerFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. The raw View is needed both to attach the listener and to
    // keep it for unbind.
    View view;
    target.txtFragmentAnswerQuestionStem = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_stem, "field 'txtFragmentAnswerQuestionStem'", TextView.class);
    target.listFragmentAnswerOption = Utils.findRequiredViewAsType(source, R.id.list_fragment_answer_option, "field 'listFragmentAnswerOption'", NoScrollListView.class);
    target.txtAnswerCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct_answer, "field 'txtAnswerCorrectAnswer'", TextView.class);
    target.txtAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct, "field 'txtAnswerCorrect'", TextView.class);
    target.txtAnswerExplanation = Utils.findRequiredViewAsType(source, R.id.txt_answer_explanation, "field 'txtAnswerExplanation'", TextView.class);
    target.viewAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.view_answer_correct, "field 'viewAnswerCorrect'", RelativeLayout.class);
    // Looked up untyped first and then cast, because the same view serves both as a field and as a
    // click target. The description string names both so that a lookup failure reports which
    // member needed it.
    view = Utils.findRequiredView(source, R.id.view_answer_error_correction, "field 'viewAnswerErrorCorrection' and method 'onViewAnswerErrorCorrectionClicked'");
    target.viewAnswerErrorCorrection = Utils.castView(view, R.id.view_answer_error_correction, "field 'viewAnswerErrorCorrection'", LinearLayout.class);
    errorCorrectionView = view;
    // The ButterKnife debouncing listener ignores further clicks until the pending one has been
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAnswerErrorCorrectionClicked();
      }
    });
    // Same pattern as the error-correction row: bind the LinearLayout field, keep the view, and
    // forward debounced clicks.
    view = Utils.findRequiredView(source, R.id.view_answer_ask_friend, "field 'viewAnswerAskFriend' and method 'onViewAnswerAskFriendClicked'");
    target.viewAnswerAskFriend = Utils.castView(view, R.id.view_answer_ask_friend, "field 'viewAnswerAskFriend'", LinearLayout.class);
    askFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAnswerAskFriendClicked();
      }
    });
    // The third clickable row, wired the same way, forwards to onViewAnswerFavoriteClicked.
    view = Utils.findRequiredView(source, R.id.view_answer_favorite, "field 'viewAnswerFavorite' and method 'onViewAnswerFavoriteClicked'");
    target.viewAnswerFavorite = Utils.castView(view, R.id.view_answer_favorite, "field 'viewAnswerFavorite'", LinearLayout.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAnswerFavoriteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    ListAnswerFragment target = this.target;
    // A second unbind call finds target null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed hierarchy.
    target.txtFragmentAnswerQuestionStem = null;
    target.listFragmentAnswerOption = null;
    target.txtAnswerCorrectAnswer = null;
    target.txtAnswerCorrect = null;
    target.txtAnswerExplanation = null;
    target.viewAnswerCorrect = null;
    target.viewAnswerErrorCorrection = null;
    target.viewAnswerAskFriend = null;
    target.viewAnswerFavorite = null;

    // Removing the listeners drops the anonymous listeners, and with them their captured reference
    // to the fragment.
    errorCorrectionView.setOnClickListener(null);
    errorCorrectionView = null;
    askFriendView.setOnClickListener(null);
    askFriendView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}
