/*
 * Connects DoneAnserActivity's annotated fields and click handlers to its layout. The constructor
 * finds each view by id under a root view, stores it in the matching activity field, and gives
 * every clickable view a DebouncingOnClickListener that calls the activity's handler. The
 * clickable views are also kept in this object's own fields, because unbind detaches their
 * listeners after clearing the activity's fields. Binding has to follow setting the layout, and
 * unbind may run only once.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class DoneAnserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private DoneAnserActivity target;

  /**
   * Held only so unbind can remove this view's listener; the same holds for the four fields below.
   */
  private View view7f0902ed;

  private View view7f0902eb;

  private View view7f0902ec;

  private View view7f090424;

  private View view7f090141;

  public DoneAnserActivity_ViewBinding(DoneAnserActivity target) {
    // Uses the window's decor view as root, so ids are looked up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public DoneAnserActivity_ViewBinding(final DoneAnserActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or the view has another type, naming the field
    // in the message, so a layout that drops one of these views fails here rather than later.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.recyclerViewDoneAnser = Utils.findRequiredViewAsType(source, R.id.recyclerView_done_anser, "field 'recyclerViewDoneAnser'", RecyclerView.class);
    // Views serving both a field and a click method are found once, cast for the field, then given
    // the listener.
    view = Utils.findRequiredView(source, R.id.txt_done_anser_redo_once, "field 'txtDoneAnserRedoOnce' and method 'onTxtDoneAnserRedoOnceClicked'");
    target.txtDoneAnserRedoOnce = Utils.castView(view, R.id.txt_done_anser_redo_once, "field 'txtDoneAnserRedoOnce'", TextView.class);
    view7f0902ed = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtDoneAnserRedoOnceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_done_anser_come_again, "field 'txtDoneAnserComeAgain' and method 'onTxtDoneAnserComeAgainClicked'");
    target.txtDoneAnserComeAgain = Utils.castView(view, R.id.txt_done_anser_come_again, "field 'txtDoneAnserComeAgain'", TextView.class);
    view7f0902eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtDoneAnserComeAgainClicked();
      }
    });
    target.txtDoneAnser = Utils.findRequiredViewAsType(source, R.id.txt_done_anser, "field 'txtDoneAnser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_done_anser_onle_errore, "field 'txtDoneAnserOnleErrore' and method 'onTtxtDoneAnserOnleErroreClicked'");
    target.txtDoneAnserOnleErrore = Utils.castView(view, R.id.txt_done_anser_onle_errore, "field 'txtDoneAnserOnleErrore'", TextView.class);
    view7f0902ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTtxtDoneAnserOnleErroreClicked();
      }
    });
    target.viewDoneAnserAdvertisementContent = Utils.findRequiredViewAsType(source, R.id.view_done_anser_advertisement_content, "field 'viewDoneAnserAdvertisementContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_done_anser_advertisement_open, "field 'viewDoneAnserAdvertisementOpen' and method 'onViewOpenClicked'");
    target.viewDoneAnserAdvertisementOpen = Utils.castView(view, R.id.view_done_anser_advertisement_open, "field 'viewDoneAnserAdvertisementOpen'", TextView.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOpenClicked();
      }
    });
    target.viewDoneAnserAdvertisement = Utils.findRequiredViewAsType(source, R.id.view_done_anser_advertisement, "field 'viewDoneAnserAdvertisement'", LinearLayout.class);
    // The back icon has no field, so it is looked up only to attach its handler and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onIvTitleBackClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvTitleBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DoneAnserActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released before the fields are reset.
    this.target = null;

    target.tvTitleContent = null;
    target.recyclerViewDoneAnser = null;
    target.txtDoneAnserRedoOnce = null;
    target.txtDoneAnserComeAgain = null;
    target.txtDoneAnser = null;
    target.txtDoneAnserOnleErrore = null;
    target.viewDoneAnserAdvertisementContent = null;
    target.viewDoneAnserAdvertisementOpen = null;
    target.viewDoneAnserAdvertisement = null;

    // Listeners are removed from the held views so they no longer reach the released activity.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0902eb.setOnClickListener(null);
    view7f0902eb = null;
    view7f0902ec.setOnClickListener(null);
    view7f0902ec = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
