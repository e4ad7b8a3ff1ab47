/*
 * Pairs a Context with a root View, and the constructor stores both once in private fields.
 */
package com.dalletro.main.control;

import android.content.Context;
import android.view.View;

public class ViewContextHolder {
    private Context context;
    private View rootView;

    public ViewContextHolder(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
    }
}
