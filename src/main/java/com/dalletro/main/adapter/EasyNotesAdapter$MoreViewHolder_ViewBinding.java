/*
 * Binds the single tap area of the show-more row to its holder field, failing with an
 * IllegalStateException that names the field if the layout lacks the id, and clears the field on
 * unbind.
 */
package com.dalletro.main.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class EasyNotesAdapter$MoreViewHolder_ViewBinding implements Unbinder {
    private EasyNotesAdapter.MoreViewHolder target;

    @UiThread
    public EasyNotesAdapter$MoreViewHolder_ViewBinding(EasyNotesAdapter.MoreViewHolder target, View source) {
        this.target = target;

        target.viewEasyNotesContentMore = Utils.findRequiredView(source, R.id.view_easy_notes_more_content, "field 'viewEasyNotesContentMore'");
    }

    @Override
    @CallSuper
    public void unbind() {
        EasyNotesAdapter.MoreViewHolder target = this.target;
        // target is cleared first, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewEasyNotesContentMore = null;
    }
}
