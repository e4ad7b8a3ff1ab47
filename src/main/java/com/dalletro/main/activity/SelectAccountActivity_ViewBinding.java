/*
 * Butter Knife binding for SelectAccountActivity. The constructor finds the title TextView and the
 * account RecyclerView under the source view, which defaults to the window decor view, and assigns
 * them to the activity's fields. unbind nulls both fields and the stored activity.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class SelectAccountActivity_ViewBinding implements Unbinder {
    private SelectAccountActivity activity;

    @UiThread
    public SelectAccountActivity_ViewBinding(SelectAccountActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAccountActivity target = this.activity;
        // The first unbind cleared the activity reference, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.tvTitleContent = null;
        target.recyclerAccount = null;
    }

    @UiThread
    public SelectAccountActivity_ViewBinding(SelectAccountActivity target, View source) {
        this.activity = target;
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.recyclerAccount = Utils.findRequiredViewAsType(source, R.id.recycler_account, "field 'recyclerAccount'", RecyclerView.class);
    }
}
