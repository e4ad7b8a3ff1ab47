/*
 * Butter Knife binding for RetrospectActivity. The constructor finds the txt_go TextView under the
 * source view and stores it in the activity's field. The one-argument form uses the window's decor
 * view as that source, and unbind clears the field again.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class RetrospectActivity_ViewBinding implements Unbinder {
    private RetrospectActivity activity;

    @UiThread
    public RetrospectActivity_ViewBinding(RetrospectActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        RetrospectActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.txt_go = null;
    }

    @UiThread
    public RetrospectActivity_ViewBinding(RetrospectActivity target, View source) {
        this.activity = target;
        // findRequiredViewAsType throws if R.id.txt_go is absent or is not a TextView, so the
        // layout must already be set when binding runs.
        target.txt_go = Utils.findRequiredViewAsType(source, R.id.txt_go, "field 'txt_go'", TextView.class);
    }
}
