/*
 * Binds the views of the adjustment-plan screen to the activity's fields, and clears them again.
 * The one-argument constructor searches the window's decor view. The other constructor searches
 * the given view and stores each required view in the matching field: the plan-name editor, the
 * two recycler lists, the layouts, text views, check-all image, scroll view and loop view. unbind
 * nulls every field and may run only once per binding.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.dalletro.main.view.loopview.LoopView;

public class AdjustmentPlanActivity_ViewBinding implements Unbinder {
  private AdjustmentPlanActivity target;

  @UiThread
  public AdjustmentPlanActivity_ViewBinding(AdjustmentPlanActivity target) {
    // The decor view holds the whole window's hierarchy, so every view in the activity's layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustmentPlanActivity_ViewBinding(AdjustmentPlanActivity target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    // Each lookup is required: the view must be found under that id and be of the given class, and
    // the text names the field it is for.
    target.editAdjustmentplanPlanName = Utils.findRequiredViewAsType(source, R.id.edit_adjustmentplan_plan_name, "field 'editAdjustmentplanPlanName'", EditText.class);
    target.recyclerPlanTopic = Utils.findRequiredViewAsType(source, R.id.recycler_plan_topic, "field 'recyclerPlanTopic'", RecyclerView.class);
    target.layoutUserPlanTime = Utils.findRequiredViewAsType(source, R.id.layout_user_plan_time, "field 'layoutUserPlanTime'", LinearLayout.class);
    target.layout_question_list = Utils.findRequiredViewAsType(source, R.id.layout_question_list, "field 'layout_question_list'", LinearLayout.class);
    target.imgView_checkAll = Utils.findRequiredViewAsType(source, R.id.imgView_checkAll, "field 'imgView_checkAll'", ImageView.class);
    target.txt_study = Utils.findRequiredViewAsType(source, R.id.txt_study, "field 'txt_study'", TextView.class);
    target.recycler_plan_content_view = Utils.findRequiredViewAsType(source, R.id.recycler_plan_content_view, "field 'recycler_plan_content_view'", RecyclerView.class);
    target.txt_prospect = Utils.findRequiredViewAsType(source, R.id.txt_prospect, "field 'txt_prospect'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    // This field is looked up as a plain View, so no type cast is applied.
    target.layout_checkAll = Utils.findRequiredView(source, R.id.layout_checkAll, "field 'layout_checkAll'");
    target.scrollView_all = Utils.findRequiredViewAsType(source, R.id.scrollView_all, "field 'scrollView_all'", NestedScrollView.class);
    target.loopview_adjustment = Utils.findRequiredViewAsType(source, R.id.loopview_adjustment, "field 'loopview_adjustment'", LoopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustmentPlanActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the binding no longer holds the views.
    target.editAdjustmentplanPlanName = null;
    target.recyclerPlanTopic = null;
    target.layoutUserPlanTime = null;
    target.layout_question_list = null;
    target.imgView_checkAll = null;
    target.txt_study = null;
    target.recycler_plan_content_view = null;
    target.txt_prospect = null;
    target.txt_time = null;
    target.layout_checkAll = null;
    target.scrollView_all = null;
    target.loopview_adjustment = null;
  }
}
