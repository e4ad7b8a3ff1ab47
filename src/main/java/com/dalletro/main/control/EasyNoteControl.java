/*
 * Holds a context and a root view given at construction, and does nothing more.
 */
package com.dalletro.main.control;

import android.content.Context;
import android.view.View;

public class EasyNoteControl {
    private Context context;
    private View view;

    public EasyNoteControl(Context context,View root) {
        this.context=context;
        this.view = root;
    }
}
