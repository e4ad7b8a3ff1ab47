/*
 * Connects the five views of an ads row to its holder's fields and later clears them. The
 * constructor finds each view by id inside the row's root view and casts it. If the layout lacks
 * any of these ids, binding fails at once with an IllegalStateException naming the field. unbind
 * may run only once after that.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class EasyNotesAdapter$AdsViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind. A null value afterwards marks the bindings as already cleared.
     */
    private EasyNotesAdapter.AdsViewHolder target;

    @UiThread
    public EasyNotesAdapter$AdsViewHolder_ViewBinding(EasyNotesAdapter.AdsViewHolder target, View source) {
        this.target = target;

        target.txtEasyNotesTime = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_time, "field 'txtEasyNotesTime'", TextView.class);
        target.txtItemNotesAdsGo = Utils.findRequiredViewAsType(source, R.id.txt_item_notes_ads_go, "field 'txtItemNotesAdsGo'", TextView.class);
        target.txtEasyNotesForecast = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_forecast, "field 'txtEasyNotesForecast'", TextView.class);
        target.relative_easy_notes = Utils.findRequiredViewAsType(source, R.id.relative_easy_notes, "field 'relative_easy_notes'", RelativeLayout.class);
        target.txtEasyNotesName = Utils.findRequiredViewAsType(source, R.id.txt_easy_notes_name, "field 'txtEasyNotesName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EasyNotesAdapter.AdsViewHolder target = this.target;
        // A second call to unbind fails here instead of passing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtEasyNotesTime = null;
        target.txtItemNotesAdsGo = null;
        target.txtEasyNotesForecast = null;
        target.relative_easy_notes = null;
        target.txtEasyNotesName = null;
    }
}
