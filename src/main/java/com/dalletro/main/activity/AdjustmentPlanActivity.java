/*
 * Runs a screen for creating a study plan (title 创建计划, form.type 1) or adjusting one (title 调整计划,
 * other types). addViewAction asks PlanPresenter for plans. showPlans receives the PlanListP,
 * picks the starting plan, seeds day counts and builds three views: the plan grid (PlanAdapter),
 * the topic list (PlanTopicAdapter) and the day wheel (LoopView). They share planInfo,
 * selectedPlan, dayByPosition, selectedDay and selectedQuestionCount. refreshDayOptions,
 * updateSelectedQuestions and refreshPlanState recompute these, and every row bind triggers them
 * too. showPlans must run first, since nearly every handler reads planInfo and selectedPlan.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.PlanListB;
import com.app.baseproduct.model.bean.PlanMenuB;
import com.app.baseproduct.model.protocol.PlanListP;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.presenter.PlanPresenter;
import com.dalletro.main.view.loopview.LoopView;
import com.dalletro.main.view.loopview.OnLoopItemSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.mvp.view.PlanView;

/**
 * Serves as the PlanView that receives showPlans and onPlanCreated, and handles clicks on the
 * start button, back arrow and check-all controls. The nested adapters read and write this
 * activity's fields directly.
 */
public class AdjustmentPlanActivity extends BaseActivity implements PlanView, View.OnClickListener {

    @BindView(R.id.edit_adjustmentplan_plan_name)
    EditText editAdjustmentplanPlanName;
    @BindView(R.id.recycler_plan_content_view)
    RecyclerView recycler_plan_content_view;//计划列表
    @BindView(R.id.txt_study)
    TextView txt_study;//开始学习
    @BindView(R.id.txt_prospect)
    TextView txt_prospect;//计划题量
    @BindView(R.id.layout_checkAll)
    View layout_checkAll;
    @BindView(R.id.imgView_checkAll)
    ImageView imgView_checkAll;
    @BindView(R.id.recycler_plan_topic)
    RecyclerView recyclerPlanTopic;
    @BindView(R.id.scrollView_all)
    NestedScrollView scrollView_all;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.layout_user_plan_time)
    LinearLayout layoutUserPlanTime;
    @BindView(R.id.loopview_adjustment)
    LoopView loopview_adjustment;
    @BindView(R.id.layout_question_list)
    LinearLayout layout_question_list;

    private BaseForm form;
    private PlanPresenter presenter = null;
    /**
     * The plan row currently chosen. showPlans and PlanAdapter clicks set it, and every count and
     * day calculation below reads it.
     */
    private PlanListB selectedPlan;
    /**
     * Holds the day wheel labels "1".."n". refreshDayOptions rebuilds it in place, and it stays
     * null until that first runs.
     */
    List<String> dayOptions;
    int selectedDay;//选中的天数
    /**
     * Holds two meanings in turn: updateSelectedQuestions writes the total of selected topics,
     * then refreshPlanState replaces it with the per-day amount.
     */
    int selectedQuestionCount;//选中的题目数量

    PlanTopicAdapter topicAdapter;
    private PlanListP planInfo;
    /**
     * Mirrors the check-all icon; true means every topic is selected. toggleCheckAll flips it and
     * topic clicks recompute it.
     */
    private boolean allChecked = true;
    /**
     * The number of days the selected questions can spread over at min_question_num per day.
     * updateSelectedQuestions computes it.
     */
    int availableDays;
    /**
     * Maps a plan's position in plan_list to its chosen number of days, with keys in ascending
     * order. Only create mode fills it (showPlans, the wheel listener, PlanTimeAdapter), so it
     * stays empty when adjusting.
     */
    Map<Integer, Integer> dayByPosition = new TreeMap<Integer, Integer>(new Comparator<Integer>() {

        @Override
        public int compare(Integer o1, Integer o2) {
            return o1.compareTo(o2);
        }
    });

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setTransparentStatusBar();
        setContentView(R.layout.activity_adjustmentplan);
        super.onCreateContent(savedInstanceState);
        // Binding must follow setContentView, because the @BindView ids are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // The caller's form selects the mode through form.type and supplies the id used by
        // loadPlans and submitSelection.
        form = (BaseForm) getParam();
        imgView_checkAll.setTag(true);
        // Plan rows are laid out four per line in a vertical grid.
        GridLayoutManager gm = new GridLayoutManager(AdjustmentPlanActivity.this, 4, LinearLayoutManager.VERTICAL, false);
        if (recycler_plan_content_view != null) {
            recycler_plan_content_view.setLayoutManager(gm);
        }
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(RecyclerView.VERTICAL);
        if (recyclerPlanTopic != null) {
            recyclerPlanTopic.setLayoutManager(lm);
        }
        LinearLayoutManager m = new LinearLayoutManager(this);
        m.setOrientation(RecyclerView.VERTICAL);
        // The wheel index is zero-based while days start at 1, so index 2 means 3 days. In create
        // mode the value is stored in dayByPosition under the selected plan's position, so each
        // plan keeps its own choice. refreshPlanState then recomputes the per-day count and the
        // end date.
        loopview_adjustment.setListener(new OnLoopItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (form.type == 1) {
                    for (int i = 0; i < planInfo.getPlan_list().size(); i++) {
                        if (planInfo.getPlan_list().get(i).getIs_selected() == 1) {
                            dayByPosition.put(i, index + 1);
                        }
                    }
                } else
                    selectedDay = index + 1;
                refreshPlanState();

            }
        });
        loopview_adjustment.setCenterTextColor(Color.parseColor("#ff15bcc3"));
        loopview_adjustment.setOuterTextColor(Color.parseColor("#999999"));
        loopview_adjustment.setDividerColor(Color.parseColor("#ffffff"));
        loopview_adjustment.setItems(dayOptions);
        // Under the index + 1 mapping in the listener, index 4 corresponds to 5 days.
        loopview_adjustment.setInitPosition(4);

    }

    @Override
    protected BasePresenter getPresenter() {
        // Created once and reused, so repeated calls return the same presenter.
        if (presenter == null) {
            presenter = new PlanPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        if (form.type == 1) {
            setTitleContent("创建计划");
        } else
            setTitleContent("调整计划");
        layout_checkAll.setOnClickListener(this);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        imgView_checkAll.setOnClickListener(this);
        txt_study.setOnClickListener(this);//开始学习
        // Requests plans for form.id. showPlans, the PlanView method taking a PlanListP, is where
        // planInfo and selectedPlan first get values.
        presenter.loadPlans(form.id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_study://开始学习
                // Checks run in order: plan name, then at least one question, then membership in
                // create mode. The first failure stops the click, and non-members get the purchase
                // prompt instead of a submission.
                if (editAdjustmentplanPlanName.getText().length() == 0) {
                    showToast("请输入计划名称");
                    break;
                } else if (selectedQuestionCount == 0) {
                    showToast("请至少选中一个计划内容");
                    break;
                } else if (planInfo != null && form.type == 1 && planInfo.getIs_vip() != 1) {
                    showBuyDialog();
                    return;
                }

                // Members creating a new plan send an empty id; every other case, adjusting
                // included, sends form.id. The day string is the current_date_day that
                // refreshPlanState wrote, and the count is whatever refreshPlanState or
                // updateSelectedQuestions last stored.
                if (form != null && selectedPlan != null && planInfo.getIs_vip() == 1 && form.type == 1)
                    presenter.submitSelection("", selectedPlan.getPlan_type(), editAdjustmentplanPlanName.getText().toString(), selectedPlan.getCurrent_date_day() + "", selectedQuestionCount, selectedPlan);
                else
                    presenter.submitSelection(form.id, selectedPlan.getPlan_type(), editAdjustmentplanPlanName.getText().toString(), selectedPlan.getCurrent_date_day() + "", selectedQuestionCount, selectedPlan);
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.imgView_checkAll:
            case R.id.layout_checkAll:
                // The icon is set from allChecked after the toggle, so it shows the new state.
                // With an empty topic list the flag does not change, so the icon stays as it was.
                topicAdapter.toggleCheckAll();
                if (allChecked) {
                    imgView_checkAll.setImageResource(R.drawable.activity_adjustmentplan_check);
                } else
                    imgView_checkAll.setImageResource(R.drawable.activity_adjustmentplan_uncheck);
                break;
        }
    }

    @Override
    public void showPlans(PlanListP info) {
        // Stored before any early return, so later handlers see the latest response even when its
        // list is missing.
        planInfo = info;
        if (recycler_plan_content_view == null)
            return;
        PlanAdapter planAdapter;//计划列表
        if (form.type == 1) {
            if (info.getPlan_list() == null)
                return;
            // Create mode preselects the first plan only if it has plan_type 1. selectedPlan
            // becomes the first type-1 plan found.
            if (info.getPlan_list().get(0).getPlan_type() == 1)
                info.getPlan_list().get(0).setIs_selected(1);
            planAdapter = new PlanAdapter(info.getPlan_list());
            for (int i = 0; i < info.getPlan_list().size(); i++) {
                if (info.getPlan_list().get(i).getPlan_type() == 1) {
                    selectedPlan = info.getPlan_list().get(i);
                    break;
                }
            }
            // Each plan's default days are one per 100 questions, capped at max_days, or 1 when
            // the total is 100 or less. For example, 350 questions gives 3, 15000 with max_days 90
            // gives 90, and exactly 100 gives 1.
            for (int i = 0; i < info.getPlan_list().size(); i++) {
                if (info.getPlan_list().get(i).getTotal_num() > 100)
                    if (info.getPlan_list().get(i).getTotal_num() / 100 > info.getMax_days()) {
                        dayByPosition.put(i, info.getMax_days());
                    } else
                        dayByPosition.put(i, info.getPlan_list().get(i).getTotal_num() / 100);
                else
                    dayByPosition.put(i, 1);
            }
        } else {
            if (info.getUser_plan() == null)
                return;
            // Adjust mode marks the first user plan as selected, and selectedPlan is set to that
            // same first entry by the loop below. An empty list throws here.
            info.getUser_plan().get(0).setIs_selected(1);
            planAdapter = new PlanAdapter(info.getUser_plan());
            for (int i = 0; i < info.getUser_plan().size(); i++) {
                selectedPlan = info.getUser_plan().get(i);
                break;
            }
            // Prefills the existing name and places the cursor after it.
            if (selectedPlan.getPlan_name() != null && !TextUtils.isEmpty(selectedPlan.getPlan_name())) {
                editAdjustmentplanPlanName.setText(selectedPlan.getPlan_name());
                editAdjustmentplanPlanName.setSelection(selectedPlan.getPlan_name().length());
            }
            // Adjust mode fixes the limits at 90 days and a 1-question minimum, so availableDays
            // equals the selected question total. The wheel starts from the stored plan_num.
            info.setMax_days(90);
            info.setMin_question_num(1);
            selectedDay = selectedPlan.getPlan_num();
        }

        // Order matters: attach the plan grid, build the topic list from selectedPlan, then fill
        // the wheel, which also runs refreshPlanState.
        recycler_plan_content_view.setAdapter(planAdapter);
        refreshTopicList();
        refreshDayOptions();

    }

    @Override
    public void onPlanCreated() {
        // Posts finish() on the calling thread's looper, 450 ms after creation is reported, rather
        // than closing at once.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 450);
    }


    /**
     * 计划列表
     */
    public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanItemHolder> implements View.OnClickListener {
        /**
         * The rows shown. Clicks change is_selected on these entries so that exactly one stays
         * selected.
         */
        private List<PlanListB> plans;

        public PlanAdapter(List<PlanListB> list) {
            plans = list;
        }

        @Override
        public void onBindViewHolder(PlanItemHolder holder, int pos) {
            PlanListB planInfo = plans.get(pos);
            holder.nameText.setText(planInfo.getName() + "");
            holder.countText.setText(planInfo.getTotal_num() + "题");
            // Every row gets its current position and the click listener; clicks on the
            // selected row are ignored by onClick.
            holder.layout.setTag(pos);
            holder.layout.setOnClickListener(this);
            // The selected row gets the accent color and an arrow; other rows are gray with no
            // arrow.
            if (planInfo.getIs_selected() == 1) {
                holder.nameText.setTextColor(Color.parseColor("#15BCC3"));
                holder.countText.setTextColor(Color.parseColor("#15BCC3"));
                holder.layout.setBackgroundResource(R.drawable.item_activity_planlist_program_null_bg);
                holder.arrow.setVisibility(View.VISIBLE);
            } else {
                holder.nameText.setTextColor(Color.parseColor("#2D2D2D"));
                holder.countText.setTextColor(Color.parseColor("#666666"));
                holder.layout.setBackgroundResource(R.drawable.activity_adjustmentplan_item_bg_unselect);
                holder.arrow.setVisibility(View.GONE);
            }
            // In adjust mode these styles override the ones above, so rows look alike apart from
            // the arrow's visibility.
            if (form.type == 0) {
                holder.layout.setBackgroundResource(R.drawable.activity_adjustmentedit_item_bg_select);
                holder.arrow.setImageResource(R.drawable.activity_adjustmentplan_ticket_undown);
                holder.nameText.setTextColor(Color.parseColor("#666666"));
                holder.countText.setTextColor(Color.parseColor("#666666"));

            }

            // Check-all is offered only when the chosen plan has plan_type 1, the type whose
            // topics allow multiple selection.
            if (selectedPlan.getPlan_type() == 1) {
                layout_checkAll.setVisibility(View.VISIBLE);
            } else
                layout_checkAll.setVisibility(View.GONE);

            // Acts only when this position has an entry in dayByPosition and the row is selected.
            // It then rebuilds the options and moves the wheel to the stored day count minus one,
            // so 3 days gives index 2. The map is empty in adjust mode, so this does nothing
            // there.
            for (Integer key : dayByPosition.keySet()) {

                if (key == pos && planInfo.getIs_selected() == 1) {
                    layoutUserPlanTime.setVisibility(View.VISIBLE);
                    refreshDayOptions();
                    loopview_adjustment.setCurrentPosition(dayByPosition.get(pos) - 1);
                }
            }
        }

        @Override
        public PlanItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_adjustmentplan_item, parent, false);
            return new PlanItemHolder(view);
        }

        @Override
        public int getItemCount() {
            return plans == null ? 0 : plans.size();
        }

        class PlanItemHolder extends RecyclerView.ViewHolder {
            private TextView nameText;
            private TextView countText;
            private LinearLayout layout;
            private ImageView arrow;


            public PlanItemHolder(View itemView) {
                super(itemView);
                nameText = (TextView) itemView.findViewById(R.id.txt_question_name);
                countText = (TextView) itemView.findViewById(R.id.txt_question_num);
                layout = (LinearLayout) itemView.findViewById(R.id.layout_question_name);
                arrow = (ImageView) itemView.findViewById(R.id.imgView_arrow);


            }
        }

        @Override
        public void onClick(View view) {
            // The tag from onBindViewHolder gives the row position. Clicking the already selected
            // row does nothing. Otherwise selection moves here, selectedPlan follows, and the
            // topic list switches to this plan's menus.
            if (view.getId() == R.id.layout_question_name) {
                int position = (int) view.getTag();
                PlanListB item = plans.get(position);
                if (item == null || item.getIs_selected() == 1)
                    return;
                for (int i = 0; i < plans.size(); i++)
                    plans.get(i).setIs_selected(0);
                item.setIs_selected(1);
                selectedPlan = item;
                notifyDataSetChanged();
                if (topicAdapter != null) {
                    topicAdapter.setMenus(selectedPlan.getList());
                }
                // A plan with no questions hides the day picker and makes the start button gray
                // and unclickable. Any other plan restores the normal button.
                if (item.getTotal_num() == 0 && item.getIs_selected() == 1) {
                    layoutUserPlanTime.setVisibility(View.GONE);
                    txt_study.setBackgroundResource(R.drawable.shape_item_adjustmentplan_btn);
                    txt_study.setTextColor(Color.parseColor("#666666"));
                    txt_study.setClickable(false);
                } else {
                    txt_study.setBackgroundResource(R.drawable.selector_btn_maincolor_common_roundness);
                    txt_study.setTextColor(Color.parseColor("#ffffff"));
                    txt_study.setClickable(true);
                }
            }
        }

    }

    /**
     * Builds the topic adapter once, from the first selectedPlan. Later plan changes go through
     * setMenus, so calling this again only reattaches the same adapter.
     */
    private void refreshTopicList() {
        if (recyclerPlanTopic != null) {
            if (topicAdapter == null) {
                topicAdapter = new PlanTopicAdapter(selectedPlan.getList());
            }
            recyclerPlanTopic.setAdapter(topicAdapter);
        }
    }

    /**
     * Rebuilds the wheel options from the current topic selection. Beyond clearing the labels,
     * nothing happens unless max_days and min_question_num are positive and selectedPlan is marked
     * selected. Options run from 1 to the smaller of availableDays and max_days: 250 questions at
     * a minimum of 10 gives 25 days, labels "1" to "25". With zero available days the picker is
     * hidden and refreshPlanState is skipped.
     */
    private void refreshDayOptions() {
        if (dayOptions == null) {
            dayOptions = new ArrayList<>();
        }
        dayOptions.clear();
        if (planInfo.getMax_days() > 0 && planInfo.getMin_question_num() > 0 && selectedPlan.getIs_selected() == 1) {
            updateSelectedQuestions(selectedPlan.getList());
            if (availableDays > planInfo.getMax_days()) {
                layoutUserPlanTime.setVisibility(View.VISIBLE);
                for (int i = 0; i < planInfo.getMax_days(); i++)
                    dayOptions.add((i + 1) + "");
            } else {
                if (availableDays == 0) {
                    layoutUserPlanTime.setVisibility(View.GONE);
                    return;
                }
                layoutUserPlanTime.setVisibility(View.VISIBLE);
                for (int i = 0; i < availableDays; i++)
                    dayOptions.add((i + 1) + "");
            }
            loopview_adjustment.setItems(dayOptions);
            // Adjust mode keeps the wheel on the stored plan_num, shown at index plan_num - 1.
            if (form.type == 0)
                loopview_adjustment.setCurrentPosition(selectedPlan.getPlan_num() - 1);
            refreshPlanState();
        }

    }

    /**
     * Lists the selected plan's topics with a check box each. Selection lives in each PlanMenuB's
     * selected flag, which updateSelectedQuestions sums.
     */
    public class PlanTopicAdapter extends RecyclerView.Adapter<PlanTopicAdapter.PlanTopicHolder> implements View.OnClickListener {
        List<PlanMenuB> menus;

        public PlanTopicAdapter(List<PlanMenuB> planMenuBS) {
            menus = planMenuBS;
        }

        /**
         * Replaces the whole list when another plan is chosen and rebinds every row.
         */
        public void setMenus(List<PlanMenuB> menus) {
            this.menus = menus;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull PlanTopicHolder holder, int pos) {
            PlanMenuB planMenu = menus.get(pos);
            if (!TextUtils.isEmpty(planMenu.getName())) {
                holder.nameText.setText(planMenu.getName());
            }
            holder.numText.setText(planMenu.getQuestion_num() + "题");
            // In adjust mode topics are read-only, so the check-all control is hidden and
            // disabled.
            if (form.type == 0) {
                layout_checkAll.setClickable(false);
                imgView_checkAll.setClickable(false);
                layout_checkAll.setVisibility(View.GONE);
            }
            // A check mark needs three things: the topic is selected, it has at least one
            // question, and the screen is in create mode. Adjust mode therefore always shows
            // unchecked.
            if (planMenu.getSelected() == 1 && planMenu.getQuestion_num() > 0 && form.type == 1) {
                holder.checkImage.setImageResource(R.drawable.activity_adjustmentplan_check);
            } else
                holder.checkImage.setImageResource(R.drawable.activity_adjustmentplan_uncheck);
            // The tag carries the PlanMenuB itself, so onClick changes it without a position
            // lookup.
            holder.checkLayout.setTag(planMenu);
            holder.checkLayout.setOnClickListener(this);
            // Each bind recalculates day options, counts and end date, so the summary follows
            // selection changes once rows are redrawn.
            refreshDayOptions();

        }

        @NonNull
        @Override
        public PlanTopicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_adjustmentplan_question_list, parent, false);
            return new PlanTopicHolder(view);
        }

        /**
         * Selects every topic if allChecked was false, otherwise clears them all. allChecked is
         * set inside the loop, so an empty list leaves it unchanged.
         */
        public void toggleCheckAll() {
            if (!allChecked) {
                for (int i = 0; i < menus.size(); i++) {
                    allChecked = true;
                    menus.get(i).setSelected(1);
                }
            } else {
                for (int i = 0; i < menus.size(); i++) {
                    allChecked = false;
                    menus.get(i).setSelected(0);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return menus == null ? 0 : menus.size();
        }

        class PlanTopicHolder extends RecyclerView.ViewHolder {
            private TextView nameText;
            private TextView numText;
            private ImageView checkImage;
            private RelativeLayout checkLayout;

            public PlanTopicHolder(View itemView) {
                super(itemView);
                nameText = (TextView) itemView.findViewById(R.id.txt_name);
                numText = (TextView) itemView.findViewById(R.id.txt_num);
                checkImage = (ImageView) itemView.findViewById(R.id.imgView_check);
                checkLayout = (RelativeLayout) itemView.findViewById(R.id.relative_check);

            }
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.relative_check) {
                PlanMenuB planMenu = (PlanMenuB) view.getTag();
                // Topics without questions, and every topic in adjust mode, ignore clicks.
                if (planMenu.getQuestion_num() == 0 || form.type == 0)
                    return;
                // For plan_type 1 the first topic sharing the clicked course_id is flipped on its
                // own. allChecked is then true only if every topic is selected. The scan stops at
                // the first unselected topic and shows the unchecked icon.
                if (selectedPlan.getPlan_type() == 1) {
                    String courseId = planMenu.getCourse_id();
                    for (PlanMenuB planMenuB : menus) {
                        if (courseId.equals(planMenuB.getCourse_id())) {
                            if (planMenuB.getSelected() == 1)
                                planMenuB.setSelected(0);
                            else
                                planMenuB.setSelected(1);
                            break;
                        }
                    }
                    for (PlanMenuB planMenuB : menus) {
                        if (planMenuB.getSelected() == 1) {
                            imgView_checkAll.setImageResource(R.drawable.activity_adjustmentplan_check);
                            allChecked = true;
                        } else {
                            imgView_checkAll.setImageResource(R.drawable.activity_adjustmentplan_uncheck);
                            allChecked = false;
                            break;
                        }
                    }
                } else {
                    // Other plan types allow at most one topic. Clicking an unselected topic
                    // selects only it; clicking the selected one clears all.
                    if (planMenu.getSelected() == 0) {
                        for (PlanMenuB planMenuB : menus) {
                            planMenuB.setSelected(0);
                        }
                        planMenu.setSelected(1);
                    } else {
                        for (PlanMenuB planMenuB : menus) {
                            planMenuB.setSelected(0);
                        }
                    }

                }
                // Redraws rows and recounts the total; the rebinding also calls refreshDayOptions.
                notifyDataSetChanged();
                updateSelectedQuestions(menus);
            }
        }
    }


    /**
     * Sums question_num over selected topics into selectedQuestionCount. Dividing by
     * min_question_num, with integer division, gives availableDays: 95 questions at a minimum of
     * 10 gives 9 days. An empty list gives 0 for both, and min_question_num must be nonzero. The
     * label shows the total until refreshPlanState replaces it.
     */
    public void updateSelectedQuestions(List<PlanMenuB> menuList) {
        selectedQuestionCount = 0;
        for (int i = 0; i < menuList.size(); i++) {
            if (menuList.get(i).getSelected() == 1)
                selectedQuestionCount += menuList.get(i).getQuestion_num();
        }
        availableDays = selectedQuestionCount / planInfo.getMin_question_num();
        txt_prospect.setText(selectedQuestionCount + "");
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * rectangle; a touch exactly on an edge counts as outside. Any other focused view, or none,
     * gives false.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // 当前点击位置不在EditText区域，失去焦点
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // 无焦点或点击其它控件
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch-down outside the focused text field hides the soft keyboard. The event is still
        // dispatched normally, so the touched control still reacts.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//点击
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Other actions follow the same path as Activity's default dispatch: the window first,
        // then onTouchEvent.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        } else return onTouchEvent(event);
    }

    /**
     * Without a join_num no dialog appears, so a non-member's start click has no visible effect.
     * The content uses font tags to color the join count differently from the invitation text.
     */
    private void showBuyDialog() {
        if (TextUtils.isEmpty(planInfo.getJoin_num())) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        sb.append("<font color=").append("#FF853C").append(">").append(planInfo.getJoin_num()).append("</font>").append("<font color=").append("#333333").append(">").append("人正在创建计划，快来和他们 一起学习吧").append("</font>");

        TwoButtonDialog.create(this).setCancelable(true).setContent(sb.toString()).setCancelText("取消").setConfirmText("去题库").setListener(new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                // Confirm opens buy_url and closes this screen. With no URL it only dismisses the
                // dialog.
                if (planInfo != null && !TextUtils.isEmpty(planInfo.getBuy_url())) {
                    AppUtils.openUrl(planInfo.getBuy_url());
                    finish();
                }
            }
        }).showIfActive(this);
    }

    /**
     * Recomputes the total, then the daily load for the chosen days, rounding up. For example, 250
     * questions over 30 days gives 8 with remainder 10, so 9 per day; 300 over 30 gives exactly
     * 10. With selectedDay 0 the total is kept. In create mode selectedDay comes from
     * dayByPosition for the selected row, which showPlans filled for every position. The day count
     * is saved as current_date_day, which onClick submits.
     */
    public void refreshPlanState() {
        updateSelectedQuestions(selectedPlan.getList());
        if (form.type == 1) {
            for (int i = 0; i < planInfo.getPlan_list().size(); i++) {
                if (planInfo.getPlan_list().get(i).getIs_selected() == 1)
                    selectedDay = dayByPosition.get(i);
            }
        }
        if (selectedDay > 0 && selectedQuestionCount % selectedDay != 0) {
            selectedQuestionCount = selectedQuestionCount / selectedDay + 1;
        } else if (selectedDay > 0) {
            selectedQuestionCount = selectedQuestionCount / selectedDay;
        }
        selectedPlan.setCurrent_date_day(selectedDay + "");
        txt_prospect.setText(selectedQuestionCount + "");
        showPlanDate(selectedDay);
    }

    /**
     * The end date is today plus selectedDay days in the default time zone, written as year, month
     * and day with Chinese unit marks. Zero days gives today.
     */
    private void showPlanDate(int selectedDay) {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, selectedDay);
        Date d = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String dateStr = sdf.format(d);
        txt_time.setText(dateStr);
    }

    public class PlanTimeAdapter extends RecyclerView.Adapter<PlanTimeAdapter.PlanTimeHolder> implements View.OnClickListener {
        /**
         * A zero-based row index. getSelectedDay and selectDay use day numbers starting at 1, so
         * selectDay(5) marks the fifth row.
         */
        int selectedIndex;
        List<String> dayList;

        public PlanTimeAdapter(List<String> dayOptions) {
            dayList = dayOptions;
        }

        public int getSelectedDay() {
            return selectedIndex + 1;
        }

        public void setDays(List<String> days) {
            this.dayList = days;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull PlanTimeHolder holder, int pos) {
            String id = dayList.get(pos);
            holder.selectText.setText(id + "天");
            holder.unselectText.setText(id + "天");
            holder.checkImage.setImageResource(R.drawable.activity_adjustmentplan_check);
            // Only the selected row shows the highlighted label and check mark; other rows show
            // the plain label.
            if (selectedIndex == pos) {
                holder.selectText.setVisibility(View.VISIBLE);
                holder.unselectText.setVisibility(View.GONE);
                holder.checkImage.setVisibility(View.VISIBLE);
            } else {
                holder.selectText.setVisibility(View.GONE);
                holder.unselectText.setVisibility(View.VISIBLE);
                holder.checkImage.setVisibility(View.GONE);
            }
            // The holder is the tag, so onClick reads its current adapter position rather than the
            // position at bind time.
            holder.dayLayout.setTag(holder);
            holder.dayLayout.setOnClickListener(this);
        }


        @NonNull
        @Override
        public PlanTimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_adjustmentplan_layout_time, parent, false);
            return new PlanTimeHolder(view);
        }

        @Override
        public int getItemCount() {
            return dayList == null ? 0 : dayList.size();
        }

        public void selectDay(int i) {
            selectedIndex = i - 1;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.relative_day) {
                PlanTimeHolder holder = (PlanTimeHolder) v.getTag();
                // In create mode the chosen day count (index + 1) is stored for the selected plan
                // row. refreshDayOptions then rebuilds the options and reruns refreshPlanState.
                selectedIndex = holder.getAdapterPosition();
                if (form.type == 1) {
                    for (int i = 0; i < planInfo.getPlan_list().size(); i++) {
                        if (planInfo.getPlan_list().get(i).getIs_selected() == 1)
                            dayByPosition.put(i, selectedIndex + 1);
                    }
                }
                refreshDayOptions();
            }
        }

        class PlanTimeHolder extends RecyclerView.ViewHolder {

            private TextView unselectText;
            private TextView selectText;
            private ImageView checkImage;
            private RelativeLayout dayLayout;

            public PlanTimeHolder(View itemView) {
                super(itemView);
                unselectText = (TextView) itemView.findViewById(R.id.txt_unselect);
                selectText = (TextView) itemView.findViewById(R.id.txt_select);
                checkImage = (ImageView) itemView.findViewById(R.id.imgView_check);
                dayLayout = (RelativeLayout) itemView.findViewById(R.id.relative_day);
            }
        }
    }
}
