/*
 * Binds MyMistakeFragment's views and its one click handler to a root view, and releases them
 * again. The constructor looks up six required views by id and casts each one into a fragment
 * field. It then wires the go-do-question view so that a click calls onViewClicked. unbind undoes
 * both steps and may run only once per instance.
 */
package com.dalletro.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.dalletro.main.view.PrintingPosterView;

public class MyMistakeFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, the bindings count as cleared.
   */
  private MyMistakeFragment fragment;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View goDoQuestionView;

  @UiThread
  public MyMistakeFragment_ViewBinding(final MyMistakeFragment fragment, View source) {
    this.fragment = fragment;

    fragment.recySeachList = Utils.findRequiredViewAsType(source, R.id.recy_seach_list, "field 'recySeachList'", RecyclerView.class);
    fragment.viewNoMistakes = Utils.findRequiredViewAsType(source, R.id.view_no_mistakes, "field 'viewNoMistakes'", LinearLayout.class);
    fragment.txtNotQuest = Utils.findRequiredViewAsType(source, R.id.txt_not_quest, "field 'txtNotQuest'", TextView.class);
    fragment.tvBannerText = Utils.findRequiredViewAsType(source, R.id.tv_mine_exam_banner_text, "field 'tvBannerText'", TextView.class);
    fragment.rvBanner =  Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    fragment.posterView =  Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", PrintingPosterView.class);

    View view =  Utils.findRequiredView(source, R.id.view_record_go_do_question, "method 'onViewClicked'");
    goDoQuestionView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before it
    // calls the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    MyMistakeFragment target = fragment;
    // A second unbind finds this field already nulled and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment = null;

    target.recySeachList = null;
    target.viewNoMistakes = null;
    target.txtNotQuest = null;
    target.tvBannerText = null;
    target.rvBanner = null;
    target.posterView = null;

    goDoQuestionView.setOnClickListener(null);
    goDoQuestionView = null;
  }
}
