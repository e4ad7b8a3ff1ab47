/*
 * Connects the views of one MoreHotBookAdapter row to the fields of MoreHotBookViewHolder, and
 * unbind nulls them again. Each view is looked up by resource ID with a class check: cover image,
 * name, tag flow, price texts, class/buy text, click container, video icon, rating bar and rating
 * text. A missing ID or a view of the wrong class throws during construction, naming the quoted
 * field.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MoreHotBookAdapter$MoreHotBookViewHolder_ViewBinding implements Unbinder {
  private MoreHotBookAdapter.MoreHotBookViewHolder target;

  @UiThread
  public MoreHotBookAdapter$MoreHotBookViewHolder_ViewBinding(
      MoreHotBookAdapter.MoreHotBookViewHolder target, View source) {
    this.target = target;

    // The cover is checked as a CircleImageView, which the holder's constructor needs for its
    // setCornerRadius call.
    target.imageItemHomeUrl = Utils.findRequiredViewAsType(source, R.id.image_item_home_url, "field 'imageItemHomeUrl'", CircleImageView.class);
    target.txtItemHomeName = Utils.findRequiredViewAsType(source, R.id.txt_item_home_name, "field 'txtItemHomeName'", TextView.class);
    // The label area must be a TagFlowLayout, because the adapter gives it a TagAdapter for the
    // item's labels.
    target.gridItemHomeLabel = Utils.findRequiredViewAsType(source, R.id.grid_item_home_label, "field 'gridItemHomeLabel'", TagFlowLayout.class);
    target.txtItemHomeListSymbol = Utils.findRequiredViewAsType(source, R.id.txt_item_home_list_symbol, "field 'txtItemHomeListSymbol'", TextView.class);
    target.txtItemHomeListDiscount = Utils.findRequiredViewAsType(source, R.id.txt_item_home_list_discount, "field 'txtItemHomeListDiscount'", TextView.class);
    target.txtItemHomeListOriginal = Utils.findRequiredViewAsType(source, R.id.txt_item_home_list_original, "field 'txtItemHomeListOriginal'", TextView.class);
    target.txtItemHomeListClass = Utils.findRequiredViewAsType(source, R.id.txt_item_home_list_class, "field 'txtItemHomeListClass'", TextView.class);
    // Bound as a LinearLayout; the adapter attaches the row's click listener and position tag to
    // this view.
    target.txtItemAll = Utils.findRequiredViewAsType(source, R.id.txt_item_all, "field 'txtItemAll'", LinearLayout.class);
    // The field name differs from the resource ID here; only the quoted field name appears in the
    // error text.
    target.ivMoreVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_video_course_icon, "field 'ivMoreVideoIcon'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar_more_book, "field 'ratingBar'", RatingBar.class);
    target.tvRatingBarNum = Utils.findRequiredViewAsType(source, R.id.tv_rating_bar_num, "field 'tvRatingBarNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreHotBookAdapter.MoreHotBookViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageItemHomeUrl = null;
    target.txtItemHomeName = null;
    target.gridItemHomeLabel = null;
    target.txtItemHomeListSymbol = null;
    target.txtItemHomeListDiscount = null;
    target.txtItemHomeListOriginal = null;
    target.txtItemHomeListClass = null;
    target.txtItemAll = null;
    target.ivMoreVideoIcon = null;
    target.ratingBar = null;
    target.tvRatingBarNum = null;
  }
}
