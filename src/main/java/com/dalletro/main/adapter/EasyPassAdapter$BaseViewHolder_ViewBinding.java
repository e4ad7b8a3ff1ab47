/*
 * Attaches the views of one EasyPassAdapter.BaseViewHolder item layout to the holder's fields, and
 * detaches them again. The constructor looks up each view by resource id in the given root view
 * and writes it straight into a field of the holder. unbind() sets those same fields back to null.
 * The stored holder reference is the shared state: it is set at construction and cleared by the
 * first unbind(), so binding must come before unbinding, and unbinding can happen only once. The
 * Completion, EasyPassB and EasyPassBase bindings extend this class, and the A3test binding
 * extends it through EasyPassBase, so these fields are bound for every one of those holders.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class EasyPassAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It stays non-null until unbind() and also serves as
   * the flag that tells whether the bindings have already been cleared.
   */
  private EasyPassAdapter.BaseViewHolder baseHolder;

  /**
   * Annotated to run on the UI thread because it touches views. Every lookup here is required, so
   * the layout behind source must contain all 33 ids below. The first missing id stops
   * construction with an IllegalStateException and leaves the holder only partly filled.
   */
  @UiThread
  public EasyPassAdapter$BaseViewHolder_ViewBinding(EasyPassAdapter.BaseViewHolder baseHolder,
      View source) {
    this.baseHolder = baseHolder;

    // findRequiredViewAsType also casts the found view to the given class, so a view of another
    // type under the same id throws here. The quoted field text is used only in the error message.
    baseHolder.nestedScrollViewAll = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_all, "field 'nestedScrollViewAll'", NestedScrollView.class);
    // Plain findRequiredView does no cast, so this id may point at any View subclass; the same
    // holds for the other untyped lookups below.
    baseHolder.viewQuestionTitleAll = Utils.findRequiredView(source, R.id.view_question_title_all, "field 'viewQuestionTitleAll'");
    baseHolder.txtFragmentAnswerQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_title, "field 'txtFragmentAnswerQuestionTitle'", TextView.class);
    baseHolder.txtFragmentAnswerQuestionStem = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_stem, "field 'txtFragmentAnswerQuestionStem'", TextView.class);
    baseHolder.txtFragmentAnswerVideo = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_video, "field 'txtFragmentAnswerVideo'", TextView.class);
    // viewBottom is taken as a LinearLayout, so the view_bottom element in every layout bound
    // through this class or a subclass must be a LinearLayout or one of its subclasses.
    baseHolder.viewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", LinearLayout.class);
    baseHolder.viewDeleteCover = Utils.findRequiredViewAsType(source, R.id.view_delete_cover, "field 'viewDeleteCover'", TextView.class);
    baseHolder.ivRecommendLocationImg = Utils.findRequiredViewAsType(source, R.id.iv_recommend_location_img, "field 'ivRecommendLocationImg'", ImageView.class);
    baseHolder.tvRecommendLocationName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_name, "field 'tvRecommendLocationName'", TextView.class);
    baseHolder.tvRecommendLocationAmount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_amount, "field 'tvRecommendLocationAmount'", TextView.class);
    baseHolder.tvRecommendLocationMarketAmount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_market_amount, "field 'tvRecommendLocationMarketAmount'", TextView.class);
    baseHolder.tvRecommendLocationLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_label_1, "field 'tvRecommendLocationLabel1'", TextView.class);
    baseHolder.tvRecommendLocationLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_label_2, "field 'tvRecommendLocationLabel2'", TextView.class);
    baseHolder.tvQuicklyBuy = Utils.findRequiredViewAsType(source, R.id.tv_quickly_buy, "field 'tvQuicklyBuy'", TextView.class);
    baseHolder.llRecommendLoaction = Utils.findRequiredViewAsType(source, R.id.ll_recommend_location, "field 'llRecommendLoaction'", LinearLayout.class);
    baseHolder.txtTeacherRecommend = Utils.findRequiredViewAsType(source, R.id.txt_teacher_recommend, "field 'txtTeacherRecommend'", TextView.class);
    baseHolder.viewEasyNote = Utils.findRequiredView(source, R.id.view_easy_note, "field 'viewEasyNote'");
    baseHolder.txtEasyNoteTitle = Utils.findRequiredViewAsType(source, R.id.txt_easy_note_title, "field 'txtEasyNoteTitle'", TextView.class);
    baseHolder.recyEasyNoteList = Utils.findRequiredViewAsType(source, R.id.recy_easy_note_list, "field 'recyEasyNoteList'", RecyclerView.class);
    baseHolder.txtEasyNoteListMore = Utils.findRequiredViewAsType(source, R.id.txt_easy_note_list_more, "field 'txtEasyNoteListMore'", TextView.class);
    baseHolder.viewEasyNoteList = Utils.findRequiredView(source, R.id.view_easy_note_list, "field 'viewEasyNoteList'");
    baseHolder.viewMaster = Utils.findRequiredViewAsType(source, R.id.view_master, "field 'viewMaster'", LinearLayout.class);
    baseHolder.viewErrorCorrection = Utils.findRequiredViewAsType(source, R.id.view_error_correction, "field 'viewErrorCorrection'", LinearLayout.class);
    baseHolder.viewNotes = Utils.findRequiredViewAsType(source, R.id.view_notes, "field 'viewNotes'", LinearLayout.class);
    baseHolder.viewDelete = Utils.findRequiredViewAsType(source, R.id.view_delete, "field 'viewDelete'", LinearLayout.class);
    baseHolder.viewFavorite = Utils.findRequiredViewAsType(source, R.id.view_favorite, "field 'viewFavorite'", LinearLayout.class);
    baseHolder.viewAskFriend = Utils.findRequiredViewAsType(source, R.id.view_ask_friend, "field 'viewAskFriend'", LinearLayout.class);
    baseHolder.txtMaster = Utils.findRequiredViewAsType(source, R.id.txt_master, "field 'txtMaster'", TextView.class);
    baseHolder.txtErrorCorrection = Utils.findRequiredViewAsType(source, R.id.txt_error_correction, "field 'txtErrorCorrection'", TextView.class);
    baseHolder.txtNotes = Utils.findRequiredViewAsType(source, R.id.txt_notes, "field 'txtNotes'", TextView.class);
    baseHolder.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    baseHolder.txtFavorite = Utils.findRequiredViewAsType(source, R.id.txt_favorite, "field 'txtFavorite'", TextView.class);
    baseHolder.txtSkFriend = Utils.findRequiredViewAsType(source, R.id.txt_sk_friend, "field 'txtSkFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyPassAdapter.BaseViewHolder baseHolder = this.baseHolder;
    // A second call finds the holder reference already null and throws, so each binding may be
    // unbound at most once.
    if (baseHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first marks this binding as used up before any field is touched.
    this.baseHolder = null;

    // From here on every view field is null, so the holder must not use any of them until a new
    // binding fills them again.
    baseHolder.nestedScrollViewAll = null;
    baseHolder.viewQuestionTitleAll = null;
    baseHolder.txtFragmentAnswerQuestionTitle = null;
    baseHolder.txtFragmentAnswerQuestionStem = null;
    baseHolder.txtFragmentAnswerVideo = null;
    baseHolder.viewBottom = null;
    baseHolder.viewDeleteCover = null;
    baseHolder.ivRecommendLocationImg = null;
    baseHolder.tvRecommendLocationName = null;
    baseHolder.tvRecommendLocationAmount = null;
    baseHolder.tvRecommendLocationMarketAmount = null;
    baseHolder.tvRecommendLocationLabel1 = null;
    baseHolder.tvRecommendLocationLabel2 = null;
    baseHolder.tvQuicklyBuy = null;
    baseHolder.llRecommendLoaction = null;
    baseHolder.txtTeacherRecommend = null;
    baseHolder.viewEasyNote = null;
    baseHolder.txtEasyNoteTitle = null;
    baseHolder.recyEasyNoteList = null;
    baseHolder.txtEasyNoteListMore = null;
    baseHolder.viewEasyNoteList = null;
    baseHolder.viewMaster = null;
    baseHolder.viewErrorCorrection = null;
    baseHolder.viewNotes = null;
    baseHolder.viewDelete = null;
    baseHolder.viewFavorite = null;
    baseHolder.viewAskFriend = null;
    baseHolder.txtMaster = null;
    baseHolder.txtErrorCorrection = null;
    baseHolder.txtNotes = null;
    baseHolder.txtDelete = null;
    baseHolder.txtFavorite = null;
    baseHolder.txtSkFriend = null;
  }
}
