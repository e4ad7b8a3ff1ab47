/*
 * Connects the five view fields of UserNotesAdapter.UserNotesViewHolder to views in a note row and
 * later releases them. The constructor finds each id in the source view and casts four of them to
 * their declared widget types. unbind nulls every field and can run only once.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class UserNotesAdapter$UserNotesViewHolder_ViewBinding implements Unbinder {
    private UserNotesAdapter.UserNotesViewHolder target;

    @UiThread
    public UserNotesAdapter$UserNotesViewHolder_ViewBinding(UserNotesAdapter.UserNotesViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here, and the error names the quoted
        // field.
        target.txtNotesTime = Utils.findRequiredViewAsType(source, R.id.txt_notes_time, "field 'txtNotesTime'", TextView.class);
        target.imageNotesMore = Utils.findRequiredViewAsType(source, R.id.image_notes_more, "field 'imageNotesMore'", ImageView.class);
        target.txtNotesContent = Utils.findRequiredViewAsType(source, R.id.txt_notes_content, "field 'txtNotesContent'", TextView.class);
        target.txtNotesAssociation = Utils.findRequiredViewAsType(source, R.id.txt_notes_association, "field 'txtNotesAssociation'", TextView.class);
        // This field is a plain View, so the view is only checked for presence, not cast.
        target.viewUserNotesAll = Utils.findRequiredView(source, R.id.view_user_notes_all, "field 'viewUserNotesAll'");
    }

    @CallSuper
    @Override
    public void unbind() {
        UserNotesAdapter.UserNotesViewHolder target = this.target;
        // Nulling target before the fields makes a repeated unbind throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNotesTime = null;
        target.imageNotesMore = null;
        target.txtNotesContent = null;
        target.txtNotesAssociation = null;
        target.viewUserNotesAll = null;
    }
}
