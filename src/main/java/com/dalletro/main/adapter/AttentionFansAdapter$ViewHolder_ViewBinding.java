/*
 * Attaches an AttentionFansAdapter row holder to its views. The constructor looks up the avatar,
 * the name, the tag label, the tag text and the follow-status views in the row. It stores each one
 * in the matching holder field. unbind nulls all five fields and may run only once per binding,
 * because a second call throws.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

public class AttentionFansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttentionFansAdapter.ViewHolder target;

  @UiThread
  public AttentionFansAdapter$ViewHolder_ViewBinding(AttentionFansAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar is looked up as the project's CircleImageView, so the layout must use that view
    // type for this id.
    target.itemImgPeople = Utils.findRequiredViewAsType(source, R.id.item_img_people, "field 'itemImgPeople'", CircleImageView.class);
    target.itemTxtPeopleName = Utils.findRequiredViewAsType(source, R.id.item_txt_people_name, "field 'itemTxtPeopleName'", TextView.class);
    target.itemTxtPeopleColleague = Utils.findRequiredViewAsType(source, R.id.item_txt_people_colleague, "field 'itemTxtPeopleColleague'", TextView.class);
    target.itemTxtPeopleHospital = Utils.findRequiredViewAsType(source, R.id.item_txt_people_hospital, "field 'itemTxtPeopleHospital'", TextView.class);
    target.itemTxtPeopleStatus = Utils.findRequiredViewAsType(source, R.id.item_txt_people_status, "field 'itemTxtPeopleStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionFansAdapter.ViewHolder target = this.target;
    // target is cleared just after, so this guard turns a second unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImgPeople = null;
    target.itemTxtPeopleName = null;
    target.itemTxtPeopleColleague = null;
    target.itemTxtPeopleHospital = null;
    target.itemTxtPeopleStatus = null;
  }
}
