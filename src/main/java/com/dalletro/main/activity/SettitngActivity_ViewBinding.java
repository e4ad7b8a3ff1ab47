/*
 * Butter Knife binding for SettitngActivity. The constructor assigns the back icon, version and
 * title views, and for every clickable id it finds the view, keeps it in a private field and
 * attaches a DebouncingOnClickListener. Those listeners forward to onViewClick for the cache and
 * exit rows and to onViewClicked for the five navigation rows. unbind nulls the activity's fields,
 * removes every listener and drops the stored views; a second unbind throws.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class SettitngActivity_ViewBinding implements Unbinder {
    private SettitngActivity activity;

    /**
     * Each clickable view is kept in a field of its own so unbind can detach its listener. The
     * five navigation rows exist only here, with no matching activity field.
     */
    private View cacheView;

    private View exitView;

    private View personalInformationView;

    private View accountsSecurityView;

    private View userAgreementView;

    private View privacyPolicyView;

    private View personalMessageView;

    @UiThread
    public SettitngActivity_ViewBinding(SettitngActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SettitngActivity target = this.activity;
        // Reached when unbind is called a second time, because the first call set activity to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.ivTitleBack = null;
        target.txtCache = null;
        target.txtVersion = null;
        target.txtExit = null;
        target.tvTitleContent = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds target and would otherwise keep the activity reachable from the view.
        cacheView.setOnClickListener(null);
        cacheView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        personalInformationView.setOnClickListener(null);
        personalInformationView = null;
        accountsSecurityView.setOnClickListener(null);
        accountsSecurityView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        personalMessageView.setOnClickListener(null);
        personalMessageView = null;
    }

    @UiThread
    public SettitngActivity_ViewBinding(SettitngActivity target, View source) {
        this.activity = target;
        View view;
        target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        // One findRequiredView lookup serves both the txtCache field and the click handler. The
        // description string names both so a missing view reports either use.
        view = Utils.findRequiredView(source, R.id.txt_cache, "field 'txtCache' and method 'onViewClick'");
        target.txtCache = Utils.castView(view, R.id.txt_cache, "field 'txtCache'", TextView.class);
        cacheView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs its re-enable post, so a quick double tap runs onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so onViewClick can switch on its id.
                target.onViewClick(clickedView);
            }
        });
        target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
        // Same pattern as the cache row: a single lookup feeds both the txtExit field and the
        // onViewClick listener.
        view = Utils.findRequiredView(source, R.id.txt_exit, "field 'txtExit' and method 'onViewClick'");
        target.txtExit = Utils.castView(view, R.id.txt_exit, "field 'txtExit'", TextView.class);
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        // From here on, only the listener uses the looked-up view; the activity has no field for
        // these rows.
        view = Utils.findRequiredView(source, R.id.view_personal_information, "method 'onViewClicked'");
        personalInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_accounts_security, "method 'onViewClicked'");
        accountsSecurityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_user_agreement, "method 'onViewClicked'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_privacy_policy, "method 'onViewClicked'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_personal_message, "method 'onViewClicked'");
        personalMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }
}
