package com.dalletro.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

public class MyMessageAdapter$MyMessageHolder_ViewBinding implements Unbinder {
  private MyMessageAdapter.MyMessageHolder holder;

  @UiThread
  public MyMessageAdapter$MyMessageHolder_ViewBinding(MyMessageAdapter.MyMessageHolder holder,
      View source) {
    this.holder = holder;

    holder.imgViewAvatar = Utils.findRequiredViewAsType(source, R.id.imgView_avatar, "field 'imgViewAvatar'", CircleImageView.class);
    holder.txtMsgName = Utils.findRequiredViewAsType(source, R.id.txt_msg_name, "field 'txtMsgName'", TextView.class);
    holder.txtMsgTime = Utils.findRequiredViewAsType(source, R.id.txt_msg_time, "field 'txtMsgTime'", TextView.class);
    holder.txtMsgContent = Utils.findRequiredViewAsType(source, R.id.txt_msg_content, "field 'txtMsgContent'", TextView.class);
    holder.txtMsgNum = Utils.findRequiredViewAsType(source, R.id.txt_msg_num, "field 'txtMsgNum'", TextView.class);
    holder.viewItemAll = Utils.findRequiredViewAsType(source, R.id.view_item_all, "field 'viewItemAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageAdapter.MyMessageHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imgViewAvatar = null;
    holder.txtMsgName = null;
    holder.txtMsgTime = null;
    holder.txtMsgContent = null;
    holder.txtMsgNum = null;
    holder.viewItemAll = null;
  }
}
