/*
 * Binds the list and the text view of a PeopleYouMaKnowActivity to its fields and clears them
 * again in unbind, with no click listeners involved.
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

public class PeopleYouMaKnowActivity_ViewBinding implements Unbinder {
  private PeopleYouMaKnowActivity target;

  @UiThread
  public PeopleYouMaKnowActivity_ViewBinding(PeopleYouMaKnowActivity target) {
    // Uses the window's decor view, so both ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleYouMaKnowActivity_ViewBinding(PeopleYouMaKnowActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view has a different type.
    target.recyclerPeopleKnow = Utils.findRequiredViewAsType(source, R.id.recycler_people_know, "field 'recyclerPeopleKnow'", RecyclerView.class);
    target.txt_fragment_attention_fans = Utils.findRequiredViewAsType(source, R.id.txt_fragment_attention_fans, "field 'txt_fragment_attention_fans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleYouMaKnowActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPeopleKnow = null;
    target.txt_fragment_attention_fans = null;
  }
}
