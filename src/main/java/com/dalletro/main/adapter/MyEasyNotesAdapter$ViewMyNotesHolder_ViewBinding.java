package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

public class MyEasyNotesAdapter$ViewMyNotesHolder_ViewBinding implements Unbinder {
  private MyEasyNotesAdapter.ViewMyNotesHolder holder;

  @UiThread
  public MyEasyNotesAdapter$ViewMyNotesHolder_ViewBinding(
      MyEasyNotesAdapter.ViewMyNotesHolder holder, View source) {
    this.holder = holder;

    holder.circleEasyNotesAv = Utils.findRequiredViewAsType(source, R.id.circle_easy_notes_av, "field 'circleEasyNotesAv'", CircleImageView.class);
    holder.txtEasyNotesName = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_name, "field 'txtEasyNotesName'", TextView.class);
    holder.txtEasyNotesTime = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_time, "field 'txtEasyNotesTime'", TextView.class);
    holder.txtEasyNotesContent = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_content, "field 'txtEasyNotesContent'", TextView.class);
    holder.imageNotesEdit = Utils.findRequiredViewAsType(source, R.id.image_notes_edit, "field 'imageNotesEdit'", ImageView.class);
    holder.viewPopuIndex = Utils.findRequiredView(source, R.id.view_popu_index, "field 'viewPopuIndex'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEasyNotesAdapter.ViewMyNotesHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.circleEasyNotesAv = null;
    holder.txtEasyNotesName = null;
    holder.txtEasyNotesTime = null;
    holder.txtEasyNotesContent = null;
    holder.imageNotesEdit = null;
    holder.viewPopuIndex = null;
  }
}
