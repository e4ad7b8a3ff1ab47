/*
 * Connects the four view fields of TwoMenuAdapter.OneMenuViewHolder to views in a row layout and
 * later releases them. The constructor looks up each id in the source view and casts it to the
 * field's type, and unbind sets every field back to null. As a ButterKnife Unbinder it can be
 * unbound once; a second call throws.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class TwoMenuAdapter$OneMenuViewHolder_ViewBinding implements Unbinder {
    private TwoMenuAdapter.OneMenuViewHolder target;

    @UiThread
    public TwoMenuAdapter$OneMenuViewHolder_ViewBinding(TwoMenuAdapter.OneMenuViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the quoted field, if the id is missing from the row or
        // the view has another type.
        target.txtOneMenuName = Utils.findRequiredViewAsType(source, R.id.txt_one_menu_name, "field 'txtOneMenuName'", TextView.class);
        target.imageOneMenuBack = Utils.findRequiredViewAsType(source, R.id.image_one_menu_back, "field 'imageOneMenuBack'", ImageView.class);
        target.viewOneMenuAll = Utils.findRequiredViewAsType(source, R.id.view_one_menu_all, "field 'viewOneMenuAll'", LinearLayout.class);
        target.txtBought = Utils.findRequiredViewAsType(source, R.id.txt_bought, "field 'txtBought'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TwoMenuAdapter.OneMenuViewHolder target = this.target;
        // Clearing target first makes any second unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtOneMenuName = null;
        target.imageOneMenuBack = null;
        target.viewOneMenuAll = null;
        target.txtBought = null;
    }
}
