/*
 * Wires the four text views of an e-book point detail row into its holder. The constructor looks
 * up each required view in the row's root view and assigns it to the holder field. unbind nulls
 * those fields again. The holder reference is dropped before the fields are cleared, so a second
 * unbind throws instead of touching an already released holder.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class EBookPointsDetailsAdapter$EbookPointsGroupDetailsHolder_ViewBinding implements Unbinder {
  private EBookPointsDetailsAdapter.EbookPointsGroupDetailsHolder target;

  @UiThread
  public EBookPointsDetailsAdapter$EbookPointsGroupDetailsHolder_ViewBinding(
      EBookPointsDetailsAdapter.EbookPointsGroupDetailsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or if its view is not a TextView.
    // The string only names the field in that error.
    target.txtChapterTitle = Utils.findRequiredViewAsType(source, R.id.txt_chapter_title, "field 'txtChapterTitle'", TextView.class);
    target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txt_chapter_name, "field 'txtChapterName'", TextView.class);
    target.txtChapterContent = Utils.findRequiredViewAsType(source, R.id.txt_chapter_content, "field 'txtChapterContent'", TextView.class);
    target.txtEBookPointsDetailsBnt = Utils.findRequiredViewAsType(source, R.id.txt_e_book_points_details_bnt, "field 'txtEBookPointsDetailsBnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookPointsDetailsAdapter.EbookPointsGroupDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChapterTitle = null;
    target.txtChapterName = null;
    target.txtChapterContent = null;
    target.txtEBookPointsDetailsBnt = null;
  }
}
