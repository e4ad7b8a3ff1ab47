package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;

/**
 * Base for dialogs built from one layout: the layout of getLayoutId() is set when the dialog is
 * created (on the first show), then initView() finds and binds its views.
 */
public abstract class BasicDialog extends Dialog {

    /**
     * The context given to the constructor, for subclasses.
     */
    protected Context context;

    public BasicDialog(@NonNull Context context) {
        // Every dialog built on this uses the R.style.dialog theme.
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, or its findViewById calls find nothing.
        setContentView(getLayoutId());
        initView();
    }

    /**
     * Layout resource id of the dialog's content.
     */
    protected abstract int getLayoutId();

    protected abstract void initView();
}
