/*
 * Looks up the RecyclerView of a PassingRateDialog in a view tree, stores it on the dialog, and
 * clears it again on unbind. The one-argument constructor searches the dialog window's decor view.
 * Because unbind nulls its target first, a second unbind call throws.
 */
package com.dalletro.main.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class PassingRateDialog_ViewBinding implements Unbinder {

    private PassingRateDialog target;
    @UiThread
    public PassingRateDialog_ViewBinding(PassingRateDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PassingRateDialog_ViewBinding(PassingRateDialog target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so
        // a layout mismatch fails here at bind time.
        target.recyPassing = Utils.findRequiredViewAsType(view, R.id.recy_passing, "field 'recyPassing'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PassingRateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyPassing = null;
    }
}
