/*
 * Connects the eight views of a regular note row to its holder's fields: avatar, vip image, name,
 * content, address, like count, the whole-row tap area and the divider. Each view is found by id
 * inside the row's root view. The typed lookups also cast, so a missing id or a view of another
 * class fails at construction with a message naming the field. unbind drops every reference and
 * can run only once.
 */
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

public class EasyNotesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EasyNotesAdapter.ViewHolder target;

    @UiThread
    public EasyNotesAdapter$ViewHolder_ViewBinding(EasyNotesAdapter.ViewHolder target, View source) {
        this.target = target;

        target.circleEasyNotesAv = Utils.findRequiredViewAsType(source, R.id.circle_easy_notes_av, "field 'circleEasyNotesAv'", CircleImageView.class);
        target.imageEasyNotesVip = Utils.findRequiredViewAsType(source, R.id.image_easy_notes_vip, "field 'imageEasyNotesVip'", ImageView.class);
        target.txtEasyNotesName = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_name, "field 'txtEasyNotesName'", TextView.class);
        target.txtEasyNotesContent = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_content, "field 'txtEasyNotesContent'", TextView.class);
        target.txtEasyNotesAddress = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_address, "field 'txtEasyNotesAddress'", TextView.class);
        target.txtFabulous = Utils.findRequiredViewAsType(source, R.id.txt_fabulous, "field 'txtFabulous'", TextView.class);
        // The tap area and the divider get only a listener and a visibility, so they are taken as
        // plain View with no cast.
        target.viewNotesAll = Utils.findRequiredView(source, R.id.view_notes_all, "field 'viewNotesAll'");
        target.viewNotesLin = Utils.findRequiredView(source, R.id.view_notes_lin, "field 'viewNotesLin'");
    }

    @Override
    @CallSuper
    public void unbind() {
        EasyNotesAdapter.ViewHolder target = this.target;
        // target serves as the still-bound flag. It is nulled before the fields are cleared, so a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleEasyNotesAv = null;
        target.imageEasyNotesVip = null;
        target.txtEasyNotesName = null;
        target.txtEasyNotesContent = null;
        target.txtEasyNotesAddress = null;
        target.txtFabulous = null;
        target.viewNotesAll = null;
        target.viewNotesLin = null;
    }
}
