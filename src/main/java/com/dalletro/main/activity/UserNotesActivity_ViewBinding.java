/*
 * Fills UserNotesActivity's view fields with views found by id under a source view, and sends
 * clicks on the clear icon and the search button to onViewClicked through
 * DebouncingOnClickListener. It keeps the activity and both clickable views so unbind can null
 * every bound field and detach both click listeners. unbind may run only once.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserNotesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private UserNotesActivity target;

  /**
   * The clear icon view, kept so unbind can detach its listener.
   */
  private View view2131296866;

  /**
   * The search button view, kept so unbind can detach its listener.
   */
  private View view2131297500;

  @UiThread
  public UserNotesActivity_ViewBinding(UserNotesActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNotesActivity_ViewBinding(final UserNotesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws, naming the field.
    target.editSearchNote = Utils.findRequiredViewAsType(source, R.id.edit_search_note, "field 'editSearchNote'", EditText.class);
    target.recyclerView_notes_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_notes_list, "field 'recyclerView_notes_list'", RecyclerView.class);
    target.recyclerView_notes_search = Utils.findRequiredViewAsType(source, R.id.recyclerView_notes_search, "field 'recyclerView_notes_search'", RecyclerView.class);
    target.viewSearchNotData = Utils.findRequiredView(source, R.id.view_search_not_data, "field 'viewSearchNotData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
    target.viewSearchAll = Utils.findRequiredView(source, R.id.view_search_all, "field 'viewSearchAll'");
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'ivSearchClear' and method 'onViewClicked'");
    target.ivSearchClear = Utils.castView(view, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
    view2131296866 = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onViewClicked'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNotesActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchNote = null;
    target.recyclerView_notes_list = null;
    target.recyclerView_notes_search = null;
    target.viewSearchNotData = null;
    target.refreshLayout = null;
    target.refreshLayout2 = null;
    target.viewSearchAll = null;
    target.ivSearchClear = null;
    target.tvSearchBtn = null;

    // The listeners reference the activity, so they are removed along with the kept views.
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
  }
}
