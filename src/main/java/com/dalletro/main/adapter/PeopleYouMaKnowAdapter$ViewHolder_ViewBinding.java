/*
 * Looks up the five views of a people row by id in the inflated row and assigns them to the
 * holder's fields, then clears them again on unbind. The constructor runs from ButterKnife.bind in
 * the holder's constructor. Unbind may be called once, since it nulls the target it checks.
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

public class PeopleYouMaKnowAdapter$ViewHolder_ViewBinding implements Unbinder {
   private PeopleYouMaKnowAdapter.ViewHolder target;

   @UiThread
   public PeopleYouMaKnowAdapter$ViewHolder_ViewBinding(PeopleYouMaKnowAdapter.ViewHolder holder, View source) {
      this.target = holder;
      // Each lookup is required: a missing id or a view of another type fails here with the quoted
      // field name in the message, so the layout must keep all five ids.
      holder.itemImgPeople = Utils.findRequiredViewAsType(source, R.id.item_img_people, "field 'itemImgPeople'", CircleImageView.class);
      holder.itemTxtPeopleName = Utils.findRequiredViewAsType(source, R.id.item_txt_people_name, "field 'itemTxtPeopleName'", TextView.class);
      holder.itemTxtPeopleColleague = Utils.findRequiredViewAsType(source, R.id.item_txt_people_colleague, "field 'itemTxtPeopleColleague'", TextView.class);
      holder.itemTxtPeopleHospital = Utils.findRequiredViewAsType(source, R.id.item_txt_people_hospital, "field 'itemTxtPeopleHospital'", TextView.class);
      holder.itemTxtPeopleStatus = Utils.findRequiredViewAsType(source, R.id.item_txt_people_status, "field 'itemTxtPeopleStatus'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      PeopleYouMaKnowAdapter.ViewHolder holder = this.target;
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
      if(holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         holder.itemImgPeople = null;
         holder.itemTxtPeopleName = null;
         holder.itemTxtPeopleColleague = null;
         holder.itemTxtPeopleHospital = null;
         holder.itemTxtPeopleStatus = null;
      }
   }
}
