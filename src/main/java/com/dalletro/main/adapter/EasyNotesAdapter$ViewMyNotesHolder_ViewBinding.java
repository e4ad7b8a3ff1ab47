/*
 * Connects the five views of an own-notes row (avatar, name, time, content and edit icon) to its
 * holder. Each view is found by id in the row's root view and cast to its declared class. A
 * missing id throws an IllegalStateException naming the field. unbind clears the fields once and
 * throws if it is called again.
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

public class EasyNotesAdapter$ViewMyNotesHolder_ViewBinding implements Unbinder {
    private EasyNotesAdapter.ViewMyNotesHolder target;

    @UiThread
    public EasyNotesAdapter$ViewMyNotesHolder_ViewBinding(EasyNotesAdapter.ViewMyNotesHolder target, View source) {
        this.target = target;

        target.circleEasyNotesAv = Utils.findRequiredViewAsType(source, R.id.circle_easy_notes_av, "field 'circleEasyNotesAv'", CircleImageView.class);
        target.txtEasyNotesName = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_name, "field 'txtEasyNotesName'", TextView.class);
        // This view is required even though the adapter sets no text on it. Removing the id from
        // the layout would still break binding.
        target.txtEasyNotesTime = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_time, "field 'txtEasyNotesTime'", TextView.class);
        target.txtEasyNotesContent = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_content, "field 'txtEasyNotesContent'", TextView.class);
        target.imageNotesEdit = Utils.findRequiredViewAsType(source, R.id.image_notes_edit, "field 'imageNotesEdit'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EasyNotesAdapter.ViewMyNotesHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleEasyNotesAv = null;
        target.txtEasyNotesName = null;
        target.txtEasyNotesTime = null;
        target.txtEasyNotesContent = null;
        target.imageNotesEdit = null;
    }
}
