/*
 * Looks up every view of the home header layout by id and assigns it to the matching
 * HomeTopViewHolder field, then clears those fields again in unbind. The constructor runs inside
 * ButterKnife.bind when the holder is built, so all header fields are set before the adapter
 * touches them. A missing id or a view of the wrong class stops construction with an exception
 * that names the field. unbind drops the holder reference first and then nulls each field, so a
 * second unbind call throws rather than clearing twice.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.NoScrollListView;
import com.flyco.tablayout.CommonTabLayout;
import com.dalletro.main.R;
import com.youth.banner.Banner;

public class HomeAdapter$HomeTopViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder under construction. It is set to null by unbind, and that null marks the binding as
   * spent.
   */
  private HomeAdapter.HomeTopViewHolder target;

  @UiThread
  public HomeAdapter$HomeTopViewHolder_ViewBinding(HomeAdapter.HomeTopViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id, checks the result against the given class
    // and casts it. If the view is absent or has another class, it throws with the quoted field
    // description.
    target.txtItemHomeHeadDay = Utils.findRequiredViewAsType(source, R.id.txt_item_home_head_day, "field 'txtItemHomeHeadDay'", TextView.class);
    target.txtItemHomeHeadRoad = Utils.findRequiredViewAsType(source, R.id.txt_item_home_head_road, "field 'txtItemHomeHeadRoad'", TextView.class);
    target.txtItemHomeHeadRate = Utils.findRequiredViewAsType(source, R.id.txt_item_home_head_rate, "field 'txtItemHomeHeadRate'", TextView.class);
    target.imageItmeQuestionAv = Utils.findRequiredViewAsType(source, R.id.image_itme_question_av, "field 'imageItmeQuestionAv'", ImageView.class);
    target.txtItmeQuestionName = Utils.findRequiredViewAsType(source, R.id.txt_itme_question_name, "field 'txtItmeQuestionName'", TextView.class);
    // Fields declared as plain View use findRequiredView, which checks only that the id exists and
    // needs no cast.
    target.viewMark = Utils.findRequiredView(source, R.id.view_mark, "field 'viewMark'");
    target.txtItmeQuestionCont = Utils.findRequiredViewAsType(source, R.id.txt_itme_question_cont, "field 'txtItmeQuestionCont'", TextView.class);
    target.imageItemQuestionCont = Utils.findRequiredViewAsType(source, R.id.image_item_question_cont, "field 'imageItemQuestionCont'", ImageView.class);
    target.view_question = Utils.findRequiredView(source, R.id.view_question, "field 'view_question'");
    target.lisView_physical_books = Utils.findRequiredViewAsType(source, R.id.lisView_physical_books, "field 'lisView_physical_books'", NoScrollListView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CommonTabLayout.class);
    target.layout_choiceness = Utils.findRequiredView(source, R.id.layout_choiceness, "field 'layout_choiceness'");
    target.view_head = Utils.findRequiredView(source, R.id.view_head, "field 'view_head'");
    target.layout_no_order = Utils.findRequiredView(source, R.id.layout_no_order, "field 'layout_no_order'");
    // txt_no_order is declared as View in the holder, so it is bound untyped even though its id
    // reads like a text view.
    target.txt_no_order = Utils.findRequiredView(source, R.id.txt_no_order, "field 'txt_no_order'");
    target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", TextView.class);
    target.layout_course = Utils.findRequiredViewAsType(source, R.id.layout_course, "field 'layout_course'", LinearLayout.class);
    target.layout_dynamic_menu = Utils.findRequiredViewAsType(source, R.id.layout_dynamic_menu, "field 'layout_dynamic_menu'", LinearLayout.class);
    // The layout id banner feeds the field bannerTop. The field name and the id differ, so search
    // by the id when tracing the layout.
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerTop'", Banner.class);
    target.ll_countdown_days = Utils.findRequiredViewAsType(source, R.id.ll_countdown_days, "field 'll_countdown_days'", LinearLayout.class);
    target.txt_countdown_name = Utils.findRequiredViewAsType(source, R.id.txt_countdown_name, "field 'txt_countdown_name'", TextView.class);
    target.txt_countdown_days_static = Utils.findRequiredViewAsType(source, R.id.txt_countdown_days_static, "field 'txt_countdown_days_static'", TextView.class);
    target.layout_countdown = Utils.findRequiredView(source, R.id.layout_countdown, "field 'layout_countdown'");
    target.txt_yesterday = Utils.findRequiredViewAsType(source, R.id.txt_yesterday, "field 'txt_yesterday'", TextView.class);
    target.txt_today_task = Utils.findRequiredViewAsType(source, R.id.txt_today_task, "field 'txt_today_task'", TextView.class);
    // tvMineQuestionBank and tvPersonalPlan are cast to ImageView, matching their declared field
    // types.
    target.tvMineQuestionBank = Utils.findRequiredViewAsType(source, R.id.tv_mine_question_bank, "field 'tvMineQuestionBank'", ImageView.class);
    target.tvPersonalPlan = Utils.findRequiredViewAsType(source, R.id.tv_personal_plan, "field 'tvPersonalPlan'", ImageView.class);
    // layout_residue_plan is only required to be some ViewGroup. The holder attaches a pre-draw
    // listener to it.
    target.layout_residue_plan = Utils.findRequiredViewAsType(source, R.id.layout_residue_plan, "field 'layout_residue_plan'", ViewGroup.class);
    target.txt_popular_books = Utils.findRequiredViewAsType(source, R.id.txt_popular_books, "field 'txt_popular_books'", TextView.class);
    target.viewPopularBooks = Utils.findRequiredView(source, R.id.view_popular_books, "field 'viewPopularBooks'");
    target.viewPopular = Utils.findRequiredView(source, R.id.view_popular, "field 'viewPopular'");
    target.imgView_past_exam_paper = Utils.findRequiredViewAsType(source, R.id.imgView_past_exam_paper, "field 'imgView_past_exam_paper'", ImageView.class);
    // txt_countdown_days_null is bound as an ImageView. The adapter shows it when there is no
    // countdown value.
    target.txt_countdown_days_null = Utils.findRequiredViewAsType(source, R.id.txt_countdown_days_null, "field 'txt_countdown_days_null'", ImageView.class);
    target.txt_item_home_head_edit_day = Utils.findRequiredViewAsType(source, R.id.txt_item_home_head_edit_day, "field 'txt_item_home_head_edit_day'", TextView.class);
    target.txt_item_home_head_vip_time = Utils.findRequiredViewAsType(source, R.id.txt_item_home_head_vip_time, "field 'txt_item_home_head_vip_time'", TextView.class);
    target.txt_item_home_head_stock = Utils.findRequiredViewAsType(source, R.id.txt_item_home_head_stock, "field 'txt_item_home_head_stock'", TextView.class);
    target.linear_item_home_head_vip_stock = Utils.findRequiredViewAsType(source, R.id.linear_item_home_head_vip_stock, "field 'linear_item_home_head_vip_stock'", LinearLayout.class);
    target.txt_item_home_head_stock_name = Utils.findRequiredViewAsType(source, R.id.txt_item_home_head_stock_name, "field 'txt_item_home_head_stock_name'", TextView.class);
    // This is the last lookup. Any header view added to the holder needs a lookup here and a
    // matching null in unbind.
    target.view_itme_question_cont = Utils.findRequiredView(source, R.id.view_itme_question_cont, "field 'view_itme_question_cont'");
  }

  /**
   * Releases the header views. It is marked CallSuper, so an override must still call it to clear
   * these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeTopViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding is marked spent even if anything
    // below fails.
    this.target = null;

    // Each field is nulled so the holder no longer keeps the header views reachable after
    // unbinding.
    target.txtItemHomeHeadDay = null;
    target.txtItemHomeHeadRoad = null;
    target.txtItemHomeHeadRate = null;
    target.imageItmeQuestionAv = null;
    target.txtItmeQuestionName = null;
    target.viewMark = null;
    target.txtItmeQuestionCont = null;
    target.imageItemQuestionCont = null;
    target.view_question = null;
    target.lisView_physical_books = null;
    target.tab_layout = null;
    target.layout_choiceness = null;
    target.view_head = null;
    target.layout_no_order = null;
    target.txt_no_order = null;
    target.txt_empty = null;
    target.layout_course = null;
    target.layout_dynamic_menu = null;
    target.bannerTop = null;
    target.ll_countdown_days = null;
    target.txt_countdown_name = null;
    target.txt_countdown_days_static = null;
    target.layout_countdown = null;
    target.txt_yesterday = null;
    target.txt_today_task = null;
    target.tvMineQuestionBank = null;
    target.tvPersonalPlan = null;
    target.layout_residue_plan = null;
    target.txt_popular_books = null;
    target.viewPopularBooks = null;
    target.viewPopular = null;
    target.imgView_past_exam_paper = null;
    target.txt_countdown_days_null = null;
    target.txt_item_home_head_edit_day = null;
    target.txt_item_home_head_vip_time = null;
    target.txt_item_home_head_stock = null;
    target.linear_item_home_head_vip_stock = null;
    target.txt_item_home_head_stock_name = null;
    target.view_itme_question_cont = null;
  }
}
