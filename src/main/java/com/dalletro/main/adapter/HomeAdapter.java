/*
 * Feeds a RecyclerView home screen in which position 0 is one shared header and later positions
 * are material rows or recommendation rows, chosen by each item's type. The fragment pushes data
 * in through setters. Because the header holder may not exist yet, banners and the dynamic menu
 * wait behind pending flags until onCreateViewHolder first builds it. Header content is bound in
 * bindHeadViewHolder and bindHeadMenu. Clicks from the header, rows and nested list all pass
 * through one onClick dispatcher, which calls back into HomeFragment or ExaminationPresenter3.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.message.NotificationHelper;
import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.CommonB;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.bean.MaterialTagsB;
import com.app.baseproduct.model.bean.RecommendListB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.UserExaminationP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.baseproduct.views.CircleImageView;
import com.app.baseproduct.views.NoScrollListView;
import com.app.model.RuntimeData;
import com.app.picasso.RoundCornerTransformation;
import com.app.presenter.ImagePresenter;
import com.app.util.Logger;
import com.baidu.ocr.ui.activity.SearchTopicActivity;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.CommonTabLayout;
import com.dalletro.main.R;
import com.dalletro.main.activity.CheckPointsActivity;
import com.dalletro.main.activity.ExaminationQuestionsActivity;
import com.dalletro.main.activity.MineExamListActivity;
import com.dalletro.main.activity.RetrospectActivity;
import com.dalletro.main.fragment.HomeFragment;
import com.dalletro.main.presenter.ExaminationPresenter3;
import com.dalletro.main.utils.TimeRunUtil;
import com.dalletro.main.utils.UmengUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;


import app.bridge.DataCallback;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * setItems keeps index 0 as a placeholder item, so the header has its own slot and real data
 * starts at position 1.
 */
public class HomeAdapter extends BasicRecycleAdapter<ExaminationMaterialsB> implements View.OnClickListener {
    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder.
     */
    public  final  static   int TYPE_HEAD = 0;
    public  final  static   int TYPE_LIST = 1;
    public  final  static   int TYPE_RECOMMEND = 2;

    private         ImagePresenter                imageLoader;
    private         HomeFragment                  homeFragment;
    private         Context                       mContext;
    /**
     * This is the pixel width given to each dynamic menu entry in bindHeadMenu.
     */
    private float                     itemWidth;
    private         CurrentExaminationP          currentExamination;
    private        ExaminationMaterialsP  materialsProtocol;
    private         UserExaminationP          userExamination;
    /**
     * The single header holder. onCreateViewHolder creates it once and returns it for every later
     * header request. It stays null until then, which is the state the pending flags test.
     */
    private         HomeTopViewHolder             topViewHolder;
    private         List<BannerB>                 banners = new ArrayList<>();
    /**
     * Set when setBanners runs before the header exists. The header constructor clears it and
     * shows the stored banners.
     */
    private         boolean                       bannersPending = false;
    /**
     * While true, the no-order notice and the choiceness block stay hidden whatever the item
     * count.
     */
    private         boolean                       noOrder = false;
    /**
     * Set when bindHeadMenu is asked to run before the header exists. onCreateViewHolder replays
     * bindHeadMenu once the header is built.
     */
    private         boolean                       menuPending = false;
    TimeRunUtil                                   stateHolder;
    TimePickerView timePicker = null;
    /**
     * At most one discount countdown is live, because startVipCountdown cancels the old one before
     * starting another.
     */
    private CountDownTimer          countDownTimer;
    private Handler handler = new Handler();
    private ExaminationPresenter3 homePresenter;
    private List<RecommendListB> recommendList;
    private  View                                 viewHead;
    /**
     * Copied out of the header holder by its constructor, so getLayoutChoiceness can hand the
     * block to the fragment.
     */
    private  View                                 layoutChoiceness;

    public HomeAdapter(Context context,HomeFragment homeFragment, ExaminationPresenter3  examinationPresenter3) {
        super(context);
        this.mContext = context;
        this.homeFragment = homeFragment;
        this.homePresenter = examinationPresenter3;
        imageLoader = new ImagePresenter(-1);
        // This takes a third of the screen width after removing twice dp2px(30). For example, on a
        // 1080-pixel screen where dp2px(30) gives 90, (1080 - 180) / 3 = 300.
        itemWidth = (ScreenUtils.getScreenWidth() -ScreenUtils.dp2px(30)*2)/3;
        // The picker is built here, once, so the edit-day click only has to show it.
        initDatePicker();

    }

    /**
     * Turns remaining milliseconds into hours:minutes:seconds text, with hours taken modulo one
     * day. For example, 3,725,000 ms gives h = 1, m = 2, s = 5 and the text 01:02:5, since only
     * hours and minutes receive a leading zero.
     */
    private String formatCountdown(Long remainingTime){
        long day = (remainingTime / (24 * 60 * 60 * 1000));////天

        long h = ((remainingTime % (24 * 60 * 60 * 1000)) /
                (60 * 60 * 1000));//小时

        long m = ((remainingTime % (60 * 60 * 1000)) / (60 * 1000));//分钟

        long s = (remainingTime % (60 * 1000)) / 1000;//秒

        StringBuilder timeText = new StringBuilder();
        if (0 <= h && h < 10) {
            timeText.append("0" + h + ":");
        } else {
            timeText.append(h + ":");
        }
        if (0 <= m && m < 10) {
            timeText.append("0" + m + ":");
        } else {
            timeText.append(m + ":");
        }
        timeText.append(s+"");
        return timeText.toString();
    }


    /**
     * Produces zero-padded year-month-day text, the form passed to loadExamDate by the date
     * picker.
     */
    private String formatDate(Date date){
       return  new SimpleDateFormat( "yyyy-MM-dd").format(date);
    }

    /**
     * Hides the badge on one tab and zeroes that tag's count in currentExamination, so the next
     * bindHeadViewHolder does not show the dot again. An index beyond the tag list only hides the
     * badge.
     */
    private void resetMaterialTag(CommonTabLayout tabLayout, int index) {


        tabLayout.hideMsg(index);
        if(currentExamination!=null && currentExamination.getMaterial_tags()!=null && index<currentExamination.getMaterial_tags().size()){
            currentExamination.getMaterial_tags().get(index).setValue(0);
        }
    }


    /**
     * Fills one inflated menu entry. The icon loads only when a URL is present, the name and
     * description are set, and the red point shows while getNum is above zero. INVISIBLE rather
     * than GONE keeps the point's space reserved.
     */
    private  void   bindMenuItem(ViewGroup view, CommonB dynamicMenuB) {
        ImageView imgView_icon = (ImageView) view.findViewById(R.id.imgView_icon);
        if (!TextUtils.isEmpty(dynamicMenuB.getIcon_url())) {
            imageLoader.loadImageNoCacheSimple(dynamicMenuB.getIcon_url(), imgView_icon);
        }
        TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
        View view_red_point = view.findViewById(R.id.view_red_point);
        txt_name.setText(dynamicMenuB.getName());
        TextView txt_desc = (TextView) view.findViewById(R.id.txt_desc);
        txt_desc.setText("" + dynamicMenuB.getDesc());
        if (dynamicMenuB.getNum()>0) {
            view_red_point.setVisibility(View.VISIBLE);
        } else {
            view_red_point.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the empty notice only while noOrder is off and the list holds just the header
     * placeholder (size 1 or less). The message text depends on whether the presenter's current
     * type is is_vip. The method needs topViewHolder to be set, and both callers check or
     * guarantee that.
     */
    private  void  updateNoOrderLayout(){
        if (noOrder) {
            topViewHolder.layout_no_order.setVisibility(View.GONE);
        } else {
            if (homePresenter.getCurrentType().equals("is_vip")) {
                if (items != null && items.size() > 1) {
                    topViewHolder.layout_no_order.setVisibility(View.GONE);
                } else {
                    topViewHolder.txt_empty.setText(R.string.no_purchased_test_site_information);
                    topViewHolder.txt_no_order.setVisibility(View.GONE);
                    topViewHolder.layout_no_order.setVisibility(View.VISIBLE);
                }
            } else {
                if (items != null && items.size() > 1) {
                    topViewHolder.layout_no_order.setVisibility(View.GONE);
                } else {
                    topViewHolder.txt_empty.setText(R.string.no_test_site_information);
                    topViewHolder.txt_no_order.setVisibility(View.GONE);
                    topViewHolder.layout_no_order.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Moves v by replacing its layout params with RelativeLayout params whose left and top margins
     * are the given window coordinates, with the top raised by 250 pixels. For example, x = 40 and
     * y = 600 give margins of 40 and 350. v must sit in a RelativeLayout for these params to
     * apply.
     */
    private void setViewPosition(View v,int ipadX,  int ipadY)
    {
        // Copying the existing params keeps v's width and height settings in the new margin
        // params.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        Logger.debug("XX", "setLayout:" + ipadX+ ",:" + ipadY+",margin.width:"+margin.width+",margin.height:"+margin.height);
        margin.setMargins(ipadX, ipadY-250, 0, 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
        v.setLayoutParams(layoutParams);
    }

    /**
     * Places v so that its bottom edge sits at y dp. y is converted to pixels and measuredHeigh is
     * subtracted from it.
     */
    private void setViewY(View v,final int measuredHeigh,  final int y)
    {
        Logger.debug("XX", "setLayoutY:" + y+",getMeasuredHeight:"+v.getMeasuredHeight());
      v.setY(AppUtils.dpToPx(mContext,y)-measuredHeigh);
    }

    /**
     * Binds a recommendation row: a rounded cover, the name, the price and a struck-through market
     * price (both prefixed with the yen sign), up to two labels, and a click that opens the item's
     * URL.
     */
    private void bindRecommendItem(@NonNull RecyclerView.ViewHolder holder, ExaminationMaterialsB item){
        final RecommendLocationViewHolder recommendLocationViewHolder = (RecommendLocationViewHolder) holder;
        final ExaminationMaterialsB materialsB = item;

        imageLoader.loadRoundImage(materialsB.getCover_image_small_url(), recommendLocationViewHolder.ivRecommendLocationImg, AppUtils.dpToPx(mContext, 5), RoundCornerTransformation.CornerType.ALL);
        recommendLocationViewHolder.tvRecommendLocationName.setText(materialsB.getName());

        recommendLocationViewHolder.tvRecommendLocationAmount.setText("\u00A5" + materialsB.getAmount());
        TextPaint tp = recommendLocationViewHolder.tvRecommendLocationMarketAmount.getPaint();
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        recommendLocationViewHolder.tvRecommendLocationMarketAmount.setText("\u00A5" + materialsB.getMarket_amount());

        // At most the first two labels are shown. With one label the second view is hidden, and
        // with none both are. getLabel must not return null here.
        final String[] label = materialsB.getLabel();
        if(label.length > 0){
            recommendLocationViewHolder.tvRecommendLocationLabel1.setVisibility(View.VISIBLE);
            recommendLocationViewHolder.tvRecommendLocationLabel1.setText(label[0]);
            if(label.length > 1){
                recommendLocationViewHolder.tvRecommendLocationLabel2.setVisibility(View.VISIBLE);
                recommendLocationViewHolder.tvRecommendLocationLabel2.setText(label[1]);
            }else{
                recommendLocationViewHolder.tvRecommendLocationLabel2.setVisibility(View.GONE);
            }
        }else{
            recommendLocationViewHolder.tvRecommendLocationLabel1.setVisibility(View.GONE);
            recommendLocationViewHolder.tvRecommendLocationLabel2.setVisibility(View.GONE);
        }

        recommendLocationViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a click_form is present it is appended as a query parameter, using & if the
                // URL already has a query. For example, page?a=1 with form f opens
                // page?a=1&click_form=f, and the click is reported. An empty URL leads only to the
                // navigation callback and the event.
                homeFragment.onNavigate();
                UmengUtils.onEvent(mContext, "btn_data_operation", "home ");
                if(!TextUtils.isEmpty(materialsB.getUrl())){
                    if(!TextUtils.isEmpty(materialsB.getClick_form())){
                        if(materialsB.getUrl().contains("?")){
                            AppUtils.openUrl(materialsB.getUrl()+"&click_form="+materialsB.getClick_form());
                        }else{
                            AppUtils.openUrl(materialsB.getUrl()+"?click_form="+materialsB.getClick_form());
                        }
                        ControllerFactory.getPresenter().reportClick(materialsB.getClick_form(), new DataCallback<>());
                    }else{
                        AppUtils.openUrl(materialsB.getUrl());
                    }
                }
            }
        });
    }



    /**
     * Appends one digit tile: a bold 22sp character centred in a 23 by 32 dp box, with side
     * margins given in pixels. setCountdownDays calls it once per character.
     */
    public void addCountdownDigit(LinearLayout linearLayout, char c){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AppUtils.dpToPx(mContext, 23), AppUtils.dpToPx(mContext,32));
        lp.setMargins(5,0,5,0);
        TextView tv = new TextView(mContext);
        tv.setTextSize(22);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.setTextColor(Color.parseColor("#FF853C"));
        tv.setBackgroundResource(R.drawable.icon_item_home_countdown_days);
        tv.setText(String.valueOf(c));
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(lp);
        linearLayout.addView(tv);
    }

    /**
     * Stores the banners and shows them at once if the header exists. Otherwise it marks them
     * pending, and the header constructor shows them later.
     */
    public void    setBanners(BannerP bannerP) {
        banners = bannerP.getBanners();
        if (topViewHolder != null) {
            topViewHolder.showBanner(banners);
        } else {
            bannersPending = true;
        }
    }

    /**
     * Null until the header holder has been constructed.
     */
    public View getLayoutChoiceness(){
        return layoutChoiceness;
    }

    /**
     * Returns the server-provided tags when they exist. Otherwise it returns a new default list
     * whose types are is_vip at index 0 and recommend at index 1. The default list is rebuilt on
     * every call, so values set on it are not kept.
     */
    public List<MaterialTagsB> getMaterialTags(){
        if(currentExamination != null &&  currentExamination.getMaterial_tags() !=null){
            return currentExamination.getMaterial_tags();
        }else {
            List<MaterialTagsB> materialTagsBS = new ArrayList<>();
            MaterialTagsB isVip = new MaterialTagsB("推荐", "is_vip");
            materialTagsBS.add(isVip);
            MaterialTagsB purchased = new MaterialTagsB("已购", "recommend");
            materialTagsBS.add(purchased);
            return materialTagsBS;
        }
    }

    /**
     * Only true hides views immediately. Setting false changes just the flag, which
     * updateNoOrderLayout reads on its next run.
     */
    public  void  setNoOrder(boolean noOrder){
        this.noOrder = noOrder;
        if (topViewHolder != null && noOrder) {
            layoutChoiceness.setVisibility(View.GONE);
            topViewHolder.layout_no_order.setVisibility(View.GONE);
        }
    }


    /**
     * Rebinds the header each time position 0 is bound. It sets the click targets, the practice
     * statistics, a status notification, the recommended examination with an optional discount
     * countdown, a dot on tab 1, and the nested recommendation list. With no current examination,
     * only the click targets and the nested list are bound.
     */
    protected void bindHeadViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        // This local holder is the same instance as the field, because onCreateViewHolder always
        // returns the cached header.
        HomeTopViewHolder topViewHolder = (HomeTopViewHolder)holder;
        topViewHolder.txt_no_order.setOnClickListener(this);
        topViewHolder.txt_yesterday.setOnClickListener(this);
        topViewHolder.txt_today_task.setOnClickListener(this);
        topViewHolder.imgView_past_exam_paper.setOnClickListener(this);
        topViewHolder.tvMineQuestionBank.setOnClickListener(this);
        topViewHolder.tvPersonalPlan.setOnClickListener(this);
        topViewHolder.txt_item_home_head_edit_day.setOnClickListener(this);
        if(currentExamination!=null) {
            // Builds the notification body from the day count and success rate, each falling back
            // to 0 when empty. The notification title depends on isHas_daily_exercise_today.
            StringBuilder num = new StringBuilder();
            num.append("已坚持");
            if (!TextUtils.isEmpty(currentExamination.getDaily_exercise_day_num())) {
                topViewHolder.txtItemHomeHeadRoad.setText(currentExamination.getDaily_exercise_day_num() + "");
                num.append(currentExamination.getDaily_exercise_day_num());
            } else {
                topViewHolder.txtItemHomeHeadRoad.setText("0");
                num.append("0");
            }
            num.append("天，");
            if (!TextUtils.isEmpty(currentExamination.getDaily_exercise_num())) {
                // Despite the field names, txtItemHomeHeadRate shows the exercise count and
                // txtItemHomeHeadDay shows the success rate.
                topViewHolder.txtItemHomeHeadRate.setText(currentExamination.getDaily_exercise_num() + "");
            } else {
                topViewHolder.txtItemHomeHeadRate.setText("0");
            }
            num.append("正确率");
            if (!TextUtils.isEmpty(currentExamination.getDaily_exercise_success_rate())) {
                topViewHolder.txtItemHomeHeadDay.setText(currentExamination.getDaily_exercise_success_rate() + "");
                num.append(currentExamination.getDaily_exercise_success_rate());
            } else {
                topViewHolder.txtItemHomeHeadDay.setText("0");
                num.append("0");
            }
            num.append("%");
            if (currentExamination.isHas_daily_exercise_today()) {
                NotificationHelper.getInstance().showNotification("今日练习（已完成)", num.toString());
            } else {
                NotificationHelper.getInstance().showNotification("今日练习（待完成)", num.toString());
            }
            ExaminationB examinationB = currentExamination.getRecommend();

            if (examinationB != null) {
                if (!TextUtils.isEmpty(examinationB.getCover_image_small_url())) {
                    imageLoader.loadImageNoCacheSimple(examinationB.getCover_image_small_url(), topViewHolder.imageItmeQuestionAv);
                }
                topViewHolder.txtItmeQuestionName.setText(examinationB.getName());
                topViewHolder.view_question.setVisibility(View.VISIBLE);
                topViewHolder.imageItemQuestionCont.setImageResource(R.drawable.image_home_not_buy);
                topViewHolder.view_question.setOnClickListener(this);
                // The market amount is struck through and the amount shown beside it. The price
                // label falls back to a fixed default when getShow_amount_name is empty.
                topViewHolder.txtItmeQuestionCont.setText(examinationB.getMarket_amount());
                TextPaint tp = topViewHolder.txtItmeQuestionCont.getPaint();
                tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                topViewHolder.txt_item_home_head_stock.setText(examinationB.getAmount());
                if(!TextUtils.isEmpty(examinationB.getShow_amount_name())){
                    topViewHolder.txt_item_home_head_stock_name.setText(examinationB.getShow_amount_name() +"\u00A5");
                }else{
                    topViewHolder.txt_item_home_head_stock_name.setText("活动价\u00A5");
                }
                // An is_discount value of 1 shows the discount views and starts a countdown from
                // getDiscount_micro_second, which CountDownTimer treats as milliseconds. Any other
                // value hides them.
                if (examinationB.getIs_discount() == 1) {
                    topViewHolder.view_itme_question_cont.setVisibility(View.VISIBLE);
                    topViewHolder.txt_item_home_head_vip_time.setVisibility(View.VISIBLE);
                    startVipCountdown(examinationB.getDiscount_micro_second(), topViewHolder);
                } else {
                    topViewHolder.view_itme_question_cont.setVisibility(View.GONE);
                    topViewHolder.txt_item_home_head_vip_time.setVisibility(View.GONE);
                }

            } else {
                topViewHolder.view_question.setVisibility(View.GONE);
            }

            List<MaterialTagsB> materialTagsBS = getMaterialTags();
            // Tab 1 gets a dot when its tag count is positive. The check for at least two tags
            // keeps get(1) in range. Only resetMaterialTag removes the dot.
            if(materialTagsBS != null && materialTagsBS.size() >= 2){
                if(materialTagsBS.get(1).getValue() > 0){
                    topViewHolder.tab_layout.showDot(1);
                    topViewHolder.tab_layout.setMsgMargin(1, 0, 0);
                }
            }
        }
        // A new RecommendListAdapter is attached on every header bind. A null or empty list hides
        // the section and notifies the fragment through onRecommendListEmpty.
        if (recommendList != null && recommendList.size() > 0) {
            RecommendListAdapter bookAdapter = new RecommendListAdapter(recommendList, context);
            topViewHolder.lisView_physical_books.setAdapter(bookAdapter);
            topViewHolder.lisView_physical_books.setVisibility(View.VISIBLE);
            topViewHolder.viewPopularBooks.setVisibility(View.VISIBLE);
            topViewHolder.viewPopular.setVisibility(View.VISIBLE);
        } else {
            topViewHolder.lisView_physical_books.setVisibility(View.GONE);
            topViewHolder.viewPopularBooks.setVisibility(View.GONE);
            topViewHolder.viewPopular.setVisibility(View.GONE);
            if(homeFragment != null){
                homeFragment.onRecommendListEmpty();
            }
        }
    }

    /**
     * Builds a year-month-day picker, once, limited to the range from today through 31 December
     * thirty years ahead. Calendar months count from 0, so 11 is December. A picked date reaches
     * loadExamDate as yyyy-MM-dd text.
     */
    public void initDatePicker() {
        Calendar   selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        final Calendar today = Calendar.getInstance();


        Integer year = today.get(Calendar.YEAR);
        Integer month = today.get(Calendar.MONTH);
        Integer day = today.get(Calendar.DAY_OF_MONTH);
        startDate.set(year, month, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 30, 11, 31);
        if (timePicker == null) {
            timePicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Logs the whole days between the picked date and the moment the picker was
                    // built, by dividing the millisecond gap by 86,400,000.
                    Log.e("lmc", (date.getTime() - today.getTime().getTime()) / (1000 * 60 * 60 * 24) + "");

                    homePresenter.loadExamDate(formatDate(date));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setBgColor(-1)
                    .setContentTextSize(16)
                    .setDate(selectedDate)//时间默认选中
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setCancelColor(Color.parseColor("#15BCC3"))
                    .setSubmitColor(Color.parseColor("#15BCC3"))
                    .setDecorView(null)
                    .build();
        }



    }

    /**
     * Sets the presenter's material type to the tag at pos and reloads, then moves the tab strip
     * if it is elsewhere. Choosing tab 1 also clears its badge. When tags exist, pos must be a
     * valid index, and topViewHolder must already be built.
     */
    public void  selectMaterialTag(int pos){
        if(getMaterialTags().size() > 0) {
            homePresenter.setCurrentType(getMaterialTags().get(pos).getType());
            homePresenter.refreshMaterials(true);
        } else if (pos == 1) {
            if(!homePresenter.getCurrentType().equals("is_vip")) {
                homePresenter.setCurrentType("is_vip");
                homePresenter.refreshMaterials(true);
            }
        }else{
            if(!homePresenter.getCurrentType().equals("recommend")){
                homePresenter.setCurrentType("recommend");
                homePresenter.refreshMaterials(true);
            }
        }
        // When the call comes from the tab strip's own listener, the strip already shows pos, so
        // this block is skipped.
        if(topViewHolder.tab_layout.getCurrentTab() != pos){
            topViewHolder.tab_layout.setCurrentTab(pos);

            if(pos == 1){
                resetMaterialTag(topViewHolder.tab_layout, pos);
            }
        }

    }

    /**
     * Counts down over microSecond milliseconds in one-second ticks, writing hours:minutes:seconds
     * to the discount label and hiding the discount views at the end. A null holder does nothing.
     * Cancelling the old timer first stops ticks from an earlier bind from overwriting the label.
     */
    public void startVipCountdown(long microSecond , final HomeTopViewHolder holder){
        if(holder == null){
            return;
        }
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(microSecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
               if(holder.txt_item_home_head_vip_time!=null){

                   holder.txt_item_home_head_vip_time.setText(formatCountdown(millisUntilFinished));
               }
            }

            @Override
            public void onFinish() {
                holder.txt_item_home_head_vip_time.setVisibility(View.GONE);
                holder.view_itme_question_cont.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Replaces the header's data and rebinds every row, which reruns bindHeadViewHolder. The
     * dynamic menu changes only through bindHeadMenu.
     */
    public void setCurrentExamination(CurrentExaminationP currentExamination) {
        this.currentExamination = currentExamination;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the dynamic menu, exam countdown and course image from currentExamination. Before
     * the header exists, it only records menuPending. With no current examination it returns after
     * clearing the flag, leaving the previous menu views untouched.
     */
    public  void  bindHeadMenu() {
        if (topViewHolder == null) {
            menuPending = true;
            return;
        }
        menuPending = false;
        if (currentExamination == null) {
            return;
        }
        List<CommonB> dynamicMenuBS = currentExamination.getQuestion_type_list();
        // Old entries are removed first, so repeated calls do not stack duplicate entries.
        topViewHolder.layout_dynamic_menu.removeAllViews();
        if (dynamicMenuBS != null) {
            // One listener serves every entry. It reads the entry's CommonB from the view tag
            // keyed by the menu layout id and opens its URL, ignoring views that carry no tag.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonB dynamicMenuB = (CommonB) v.getTag(R.layout.item_home_head_dynamic_menu);
                    if (dynamicMenuB == null) {
                        return;
                    }
                    if (homeFragment != null) {
                        homeFragment.onNavigate();
                    }
                    ControllerFactory.getController().openWeex(dynamicMenuB.getUrl());
                }
            };
            for (int i = 0; i < dynamicMenuBS.size(); i++) {
                CommonB dynamicMenuB = dynamicMenuBS.get(i);
                ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_head_dynamic_menu, null);
                bindMenuItem(view, dynamicMenuB);
                // addView must come before getLayoutParams because the entry was inflated without
                // a parent. Adding it lets the LinearLayout assign default params, which are then
                // widened to itemWidth.
                topViewHolder.layout_dynamic_menu.addView(view);
                view.setTag(R.layout.item_home_head_dynamic_menu, dynamicMenuB);
                view.setOnClickListener(onClickListener);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.width = (int) itemWidth;
                view.setLayoutParams(lp);
            }
        }

        // The countdown and its click target are set even when the menu list is null.
        setCountdownDays(currentExamination.getExam_time_interval());
        topViewHolder.layout_countdown.setOnClickListener(this);

        // Without a recommended course the image is hidden. onClick rechecks the same condition
        // before opening the course URL.
        if(currentExamination.getRecommend_course() == null){
            topViewHolder.imgView_past_exam_paper.setVisibility(View.GONE);
        }else{
            topViewHolder.imgView_past_exam_paper.setVisibility(View.VISIBLE);
            imageLoader.loadRoundImage(currentExamination.getRecommend_course().getCover_image_url(), topViewHolder.imgView_past_exam_paper, 10, RoundCornerTransformation.CornerType.ALL);
        }
    }

    /**
     * Shows the day interval as one tile per character, so 125 becomes three tiles reading 1, 2
     * and 5. An empty or null interval hides the tiles and shows the placeholder image instead.
     * topViewHolder must be set.
     */
    public void setCountdownDays(String intervalDays){
        if(!TextUtils.isEmpty(intervalDays)){
            if(topViewHolder.ll_countdown_days != null){
                // Clearing first keeps tiles from a previous value from accumulating.
                topViewHolder.ll_countdown_days.removeAllViews();
                for(int i=0; i<intervalDays.length(); i++){
                    char c = intervalDays.charAt(i);
                    addCountdownDigit(topViewHolder.ll_countdown_days,c);
                }
            }

            topViewHolder.ll_countdown_days.setVisibility(View.VISIBLE);
            topViewHolder.txt_countdown_days_null.setVisibility(View.GONE);

        }else{
            topViewHolder.txt_countdown_days_null.setVisibility(View.VISIBLE);
            topViewHolder.ll_countdown_days.setVisibility(View.GONE);
        }
    }

    /**
     * Places view at the window position of tvMineQuestionBank through setViewPosition. It does
     * nothing until the header exists.
     */
    public  void  positionAboveTab(View view){
        if(topViewHolder == null){
            return;
        }
        int[] tabLocation=new int[2];
        topViewHolder.tvMineQuestionBank.getLocationInWindow(tabLocation);
            setViewPosition(view,tabLocation[0],tabLocation[1]);
    }

    /**
     * This list feeds the header's nested list and the txt_item_all branch of onClick. Rebinding
     * lets the header pick it up.
     */
    public void     setRecommendList(List<RecommendListB> recommendList) {
        this.recommendList = recommendList;
        notifyDataSetChanged();
    }
    public void setMaterialsProtocol(ExaminationMaterialsP materialsProtocol) {
        this.materialsProtocol = materialsProtocol;
    }

    /**
     * Replaces the tab titles of an existing header. Before the header exists the call is ignored,
     * and the constructor builds the tabs from getMaterialTags instead.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities){
        if(topViewHolder != null){
            topViewHolder.tab_layout.setTabData(tabEntities);
        }
    }

    /**
     * Position 0 is always the header. Other positions are material rows when their type is
     * exactly examination_material, and recommendation rows for any other type, including null.
     */
    @Override
    public int getItemViewType(int position) {
      if(position==0){
          return TYPE_HEAD;
      }else if(TextUtils.equals( getItems().get(position).getType(), "examination_material")){
          return TYPE_LIST;
      }else {
          return TYPE_RECOMMEND;
      }
    }

    /**
     * Makes index 0 a placeholder for the header. A null list becomes a one-entry list. A
     * placeholder is inserted at the front of the caller's own list when that list is empty or its
     * first item has a non-null id. For example, [A with id 5, B] becomes [placeholder, A, B],
     * while a list whose first item has a null id is used unchanged.
     */
    @Override
    public void setItems(List<ExaminationMaterialsB> items) {
        if (items == null) {
            List<ExaminationMaterialsB> list = new ArrayList<>();
            list.add(0, new ExaminationMaterialsB());
            super.setItems(list);
        } else {
            if(items.size() < 1
                    || (items.get(0).getId() !=null)){
                items.add(0, new ExaminationMaterialsB());
            }
            super.setItems(items);
        }
        // Refreshes the empty notice for the new count. The following bindHeadMenu just sets
        // menuPending if the header is not built yet.
        if (topViewHolder != null) {
           updateNoOrderLayout();
        }
        notifyLayoutChanged();
        bindHeadMenu();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position)==TYPE_HEAD){

            bindHeadViewHolder(holder,position);

        }else   if(getItemViewType(position)==TYPE_LIST) {
            HomeListViewHolder viewHolder = (HomeListViewHolder) holder;
            ExaminationMaterialsB materialsB = getItem(position);
            // A material row shows the read count, the title and a badge. The badge reads
            // purchased when is_vip is 1, limited-time free when is_free is set, and is hidden
            // otherwise. The item is stored as a tag under the activity_main layout id for the
            // layout_root branch of onClick.
            viewHolder.txt_reading_num.setText(materialsB.getRead_num() + "题友 阅读过");
            viewHolder.txt_title.setText(materialsB.getTitle());
            if (materialsB.getIs_vip() == 1) {
                viewHolder.txt_bought.setText("已购");
                viewHolder.txt_bought.setVisibility(View.VISIBLE);
            } else if (materialsB.isIs_free()) {
                viewHolder.txt_bought.setText("限时免费");
                viewHolder.txt_bought.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txt_bought.setVisibility(View.GONE);
            }
            viewHolder.layout_root.setTag(R.layout.activity_main, materialsB);
            viewHolder.layout_root.setOnClickListener(this);
        }else {

            // Any item type other than examination_material is bound as a recommendation row.
            bindRecommendItem(holder,getItem(position));

        }
    }

    /**
     * Handles header, row and nested-list clicks in one place, choosing the action by view id.
     * Each branch reads its data from currentExamination, recommendList or a view tag.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_item_home_head_edit_day) {
            BasePickerView picker = timePicker;
            if(picker!=null) {
                picker.show();
            }
        } else if (v.getId() == R.id.view_question) {
            if(homeFragment!=null&&currentExamination != null&&currentExamination.getCurrent_examination() != null) {
                UmengUtils.onEvent(mContext, "btn_VIP_join", "home");
                homeFragment.openRecommendExamination(currentExamination.getRecommend());
            }
        } else if ( v.getId()==R.id.txt_item_all) {
            // The tag is the row position set in RecommendListAdapter.getView, and recommendList
            // must still hold that index.
            int pos = (int)v.getTag();
            RecommendListB recommendListB = recommendList.get(pos);
            if (homeFragment != null) {
                homeFragment.openRecommendItem(recommendListB);
            }
        } else if (v.getId() == R.id.txt_no_order) {
            if (topViewHolder != null) {
                // Switches to tab 0 in the presenter, the fragment and the tab strip together.
                selectMaterialTag(0);// 切换已推荐
                homeFragment.switchMaterialTab(0);
                topViewHolder.tab_layout.setCurrentTab(0);

            }
        } else if (v.getId() == R.id.layout_root) {
            ExaminationMaterialsB examinationMaterialsB = (ExaminationMaterialsB) v.getTag(R.layout.activity_main);
            if (examinationMaterialsB != null) {
                // onNavigate is skipped only for purchased items with is_vip 1. The screen opening
                // and the click report happen in both cases.
                if (examinationMaterialsB.getIs_vip() != 1) {
                    homeFragment.onNavigate();
                }
                UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_data_join", "home");
                homeFragment.goToWithForm(CheckPointsActivity.class, examinationMaterialsB);
                ControllerFactory.getPresenter().reportClick(examinationMaterialsB.getClick_form(), new DataCallback<>());
            }
        } else if (v.getId() == R.id.txt_yesterday) {
            if (homeFragment != null && currentExamination != null) {
                homeFragment.onNavigate();
                // If yesterday's questions exist, a QuestionsForm opens them in exam mode 2.
                // Otherwise the retrospect screen opens.
                if (currentExamination.isHave_yesterday_question() ) {
                    QuestionsForm questionsForm = new QuestionsForm();
                    questionsForm.setMethod("yesterday_questions");
                    questionsForm.setExam_mode("2");
                    homeFragment.goToWithForm(ExaminationQuestionsActivity.class, questionsForm);
                } else {
                    homeFragment.goTo(RetrospectActivity.class);
                }
            }

        }else if(v.getId() == R.id.txt_today_task) {
            homeFragment.openTodayTask();
        } else if (v.getId() == R.id.tv_personal_plan) {
            homeFragment.goTo(SearchTopicActivity.class);
        } else if (v.getId() == R.id.imgView_past_exam_paper) {
            homeFragment.onNavigate();
            if (currentExamination != null && currentExamination.getRecommend_course()!=null ) {
                AppUtils.openUrl(currentExamination.getRecommend_course().getUrl());
            }
        } else if (v.getId() == R.id.tv_mine_question_bank) {
            homeFragment.onNavigate();
            homeFragment.goTo(MineExamListActivity.class);
        } else if (v.getId() == R.id.layout_countdown) {
            AppUtils.openUrl("url://m/examination_guides/menu");
        } else if(v.getId() == R.id.txt_location_msg){
            if(currentExamination != null && currentExamination.getCurrent_examination()!=null)
            {
                BaseForm baseForm = new BaseForm();
                baseForm.id= currentExamination.getCurrent_examination().getId();
                homeFragment.openLocation(baseForm);
            }
        }
    }

    /**
     * Header requests always return the one cached holder. Building it the first time also runs
     * the deferred work: the empty-notice update and, if flagged, bindHeadMenu. The other two
     * types inflate a new holder on each call.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==TYPE_HEAD){


            // Reusing the holder keeps topViewHolder and the views it exposes pointing at the
            // header on screen.
            if(topViewHolder == null) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_head, parent, false);
                topViewHolder = new HomeTopViewHolder(view);

                updateNoOrderLayout();
                notifyLayoutChanged();
                if(menuPending){
                    bindHeadMenu();
                }
            }

            return  topViewHolder;
        }else if(viewType==TYPE_LIST) {
            android.view.View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_list_choiceness, parent, false);
            return new HomeListViewHolder(view);
        }else {
            android.view.View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_list_recommend, parent, false);
            return new RecommendLocationViewHolder(view);
        }
    }

    private void notifyLayoutChanged() {
    }

    /**
     * Feeds the header's NoScrollListView from the recommendList reference taken when
     * bindHeadViewHolder creates it. A null list counts as empty.
     */
    private class RecommendListAdapter extends BaseAdapter {
        private Context context;
        private List<RecommendListB> recommendList;


        public RecommendListAdapter(List<RecommendListB> reList, Context context) {
            recommendList = reList;
            this.context = context;

        }

        @Override
        public int getCount() {
            if (recommendList == null) {
                return 0;
            }
            return recommendList.size();
        }

        @Override
        public Object getItem(int position) {
            if (recommendList == null) {
                return null;
            }
            return recommendList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, so every view
            // below is looked up and bound again.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_list_video, parent, false);
            final RecommendListB recommend = (RecommendListB) getItem(position);
            TextView txt_item_home_name = (TextView) convertView.findViewById(R.id.txt_item_home_name);
            TagFlowLayout mTfl_book_tag = convertView.findViewById(R.id.grid_item_home_label);
            TextView txt_item_home_list_symbol = (TextView) convertView.findViewById(R.id.txt_item_home_list_symbol);
            TextView txt_item_home_list_class = (TextView) convertView.findViewById(R.id.txt_item_home_list_class);
            TextView txt_item_home_list_discount = (TextView) convertView.findViewById(R.id.txt_item_home_list_discount);
            TextView txt_item_home_list_original = (TextView) convertView.findViewById(R.id.txt_item_home_list_original);
            TextView tv_more = convertView.findViewById(R.id.tv_more_books);
            CircleImageView image = (CircleImageView) convertView.findViewById(R.id.image_item_home_url);
            image.setCornerRadius(5, 5);
            View txt_item_all = convertView.findViewById(R.id.txt_item_all);
            RatingBar ratingBar= convertView.findViewById(R.id.rating_bar_more_book);
            TextView tv_rating_bar_num = convertView.findViewById(R.id.tv_rating_bar_num);
            ImageView iv_more_video_course_icon = convertView.findViewById(R.id.iv_more_video_course_icon);
            // Video items show the video icon and the lesson count, and other types show the
            // purchase count. getType must not be null here. Empty values leave the count text
            // unchanged.
            if(recommend.getType().equals("video")){
                iv_more_video_course_icon.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(recommend.getLesson_time())){
                    txt_item_home_list_class.setText(recommend.getLesson_time()+"课时");
                }
            }else{
                iv_more_video_course_icon.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(recommend.getBuy_num())){
                    txt_item_home_list_class.setText(recommend.getBuy_num()+"人已购买");
                }
            }
            // The price prefix uses getShow_amount_name followed by the yen sign, or a fixed
            // default text when that name is empty.
            if(!TextUtils.isEmpty(recommend.getShow_amount_name())){
                txt_item_home_list_symbol.setText(recommend.getShow_amount_name() +"￥");
            }else{
                txt_item_home_list_symbol.setText("券后价￥");
            }
            if(!TextUtils.isEmpty(recommend.getMore_url())){
                tv_more.setVisibility(View.VISIBLE);
            }else{
                tv_more.setVisibility(View.GONE);
            }
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.openUrl(recommend.getMore_url());
                }
            });
            // The rating and its number are fixed at 5.0 for every row.
            ratingBar.setRating(5.0f);
            tv_rating_bar_num.setText(String.valueOf(5.0f));
            txt_item_home_list_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Labels fill the tag layout, and tapping a tag opens the item. A null or empty label
            // list leaves the layout INVISIBLE, which keeps its space.
            if(recommend.getLabel()!=null&&recommend.getLabel().size()>0){
                mTfl_book_tag.setVisibility(View.VISIBLE);
                mTfl_book_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout flowLayout) {
                        if (homeFragment != null) {
                            homeFragment.openRecommendItem(recommend);
                        }
                        return false;
                    }
                });
                mTfl_book_tag.setAdapter(new TagAdapter<String>(recommend.getLabel()) {
                    @Override
                    public android.view.View getView(FlowLayout flowLayout, int i, String label) {
                        TextView labelText = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_home_list_label, flowLayout, false);
                        labelText.setText(label);
                        return labelText;
                    }

                });
            }else{
                List<String> label = recommend.getLabel();
                if(label!=null&&label.size()>0){
                    mTfl_book_tag.setVisibility(View.VISIBLE);
                    mTfl_book_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout flowLayout) {
                            if (homeFragment != null) {
                                homeFragment.openRecommendItem(recommend);
                            }
                            return false;
                        }
                    });
                    mTfl_book_tag.setAdapter(new TagAdapter<String>(label ) {
                        @Override
                        public android.view.View getView(FlowLayout flowLayout, int i, String label) {
                            TextView labelText = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_home_list_label, flowLayout, false);
                            labelText.setText(label);
                            return labelText;
                        }

                    });
                }else{
                    mTfl_book_tag.setVisibility(View.INVISIBLE);
                }

            }
            txt_item_home_name.setText(recommend.getName());
            if (!TextUtils.isEmpty(recommend.getCover_image_small_url())) {
                imageLoader.loadImageNoCacheSimple(recommend.getCover_image_small_url(), image);
            }


            txt_item_home_list_discount.setText(recommend.getAmount());
            txt_item_home_list_original.setText("￥" + recommend.getMarket_amount());
            // The position tag lets HomeAdapter.onClick find this item in recommendList.
            txt_item_all.setTag(position);
            txt_item_all.setOnClickListener(HomeAdapter.this);
            return convertView;

        }
    }



    /**
     * The holder for recommendation rows. ButterKnife.bind fills its fields through
     * HomeAdapter$RecommendLocationViewHolder_ViewBinding. Being static, it holds no adapter
     * reference.
     */
    static class RecommendLocationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recommend_location_img) ImageView ivRecommendLocationImg;
        @BindView(R.id.tv_recommend_location_name) TextView tvRecommendLocationName;
        @BindView(R.id.tv_recommend_location_amount) TextView tvRecommendLocationAmount;
        @BindView(R.id.tv_recommend_location_market_amount) TextView tvRecommendLocationMarketAmount;
        @BindView(R.id.tv_recommend_location_label_1) TextView tvRecommendLocationLabel1;
        @BindView(R.id.tv_recommend_location_label_2) TextView tvRecommendLocationLabel2;
        @BindView(R.id.tv_quickly_buy) TextView tvQuicklyBuy;

        RecommendLocationViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The holder for material rows. Its four fields are filled by ButterKnife.bind in the
     * constructor, through HomeAdapter$HomeListViewHolder_ViewBinding.
     */
    public  class   HomeListViewHolder   extends   RecyclerView.ViewHolder{

        @BindView(R.id.txt_bought)
        TextView txt_bought;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_reading_num)
        TextView txt_reading_num;
        @BindView(R.id.layout_root)
        View layout_root;

        public  HomeListViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }
    /**
     * The header holder. It is non-static because its constructor writes the adapter's viewHead
     * and layoutChoiceness and calls getMaterialTags, selectMaterialTag and homeFragment.
     */
    public class HomeTopViewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_item_home_head_day)
        TextView txtItemHomeHeadDay;
        @BindView(R.id.txt_item_home_head_road)
        TextView txtItemHomeHeadRoad;
        @BindView(R.id.txt_item_home_head_rate)
        TextView txtItemHomeHeadRate;
        @BindView(R.id.image_itme_question_av)
        ImageView imageItmeQuestionAv;
        @BindView(R.id.txt_itme_question_name)
        TextView txtItmeQuestionName;
        @BindView(R.id.view_mark)
        View viewMark;
        @BindView(R.id.txt_itme_question_cont)
        TextView txtItmeQuestionCont;
        @BindView(R.id.image_item_question_cont)
        ImageView imageItemQuestionCont;
        @BindView(R.id.view_question)
        View view_question;
        @BindView(R.id.banner)
        Banner bannerTop;
        @BindView(R.id.lisView_physical_books)
        NoScrollListView lisView_physical_books;
        @BindView(R.id.tab_layout)
        CommonTabLayout tab_layout;
        @BindView(R.id.layout_choiceness)
        View layout_choiceness;
        @BindView(R.id.view_head)
        View view_head;
        @BindView(R.id.layout_no_order)
        View layout_no_order;
        @BindView(R.id.txt_no_order)
        View txt_no_order;
        @BindView(R.id.txt_empty)
        TextView   txt_empty;
        @BindView(R.id.layout_course)
        LinearLayout   layout_course;
        @BindView(R.id.layout_dynamic_menu)
        LinearLayout   layout_dynamic_menu;
        @BindView(R.id.ll_countdown_days)
        LinearLayout   ll_countdown_days;
        @BindView(R.id.txt_countdown_name)
        TextView txt_countdown_name;
        @BindView(R.id.txt_countdown_days_static)
        TextView txt_countdown_days_static;
        @BindView(R.id.layout_countdown)
        View layout_countdown;
        @BindView(R.id.txt_yesterday)
        TextView txt_yesterday;
        @BindView(R.id.txt_today_task)
        TextView txt_today_task;
        @BindView(R.id.tv_mine_question_bank)
        ImageView tvMineQuestionBank;
        @BindView(R.id.tv_personal_plan)
        ImageView tvPersonalPlan;
        @BindView(R.id.layout_residue_plan)
        ViewGroup layout_residue_plan;
        @BindView(R.id.txt_popular_books)
        TextView txt_popular_books;
        @BindView(R.id.view_popular_books)
        View    viewPopularBooks;
        @BindView(R.id.view_popular)
        View    viewPopular;
        @BindView(R.id.imgView_past_exam_paper)
        ImageView imgView_past_exam_paper;
        @BindView(R.id.txt_countdown_days_null)
        ImageView txt_countdown_days_null;
        @BindView(R.id.txt_item_home_head_edit_day)
        TextView   txt_item_home_head_edit_day;
        @BindView(R.id.txt_item_home_head_vip_time)
        TextView txt_item_home_head_vip_time;
        @BindView(R.id.txt_item_home_head_stock)
        TextView txt_item_home_head_stock;
        @BindView(R.id.linear_item_home_head_vip_stock)
        LinearLayout linear_item_home_head_vip_stock;
        @BindView(R.id.txt_item_home_head_stock_name)
        TextView txt_item_home_head_stock_name;
        @BindView(R.id.view_itme_question_cont)
        View view_itme_question_cont;

        public HomeTopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // After binding, these two views are published to the adapter, which makes
            // getLayoutChoiceness non-null from here on.
            viewHead=view_head;
            layoutChoiceness = layout_choiceness;
            // Applies a noOrder value that was set before this header existed.
            if (noOrder) {
                layout_choiceness.setVisibility(View.GONE);
                layout_no_order.setVisibility(View.GONE);
            }
            ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();
            List<MaterialTagsB> materialTagsBS = getMaterialTags();
            // The tab count is fixed now from getMaterialTags, but each title is re-read by index
            // when the strip asks for it. That index must stay valid if the tag list changes
            // later.
            for (int i=0 ;i< materialTagsBS.size(); i++) {
                final int index = i;
                CustomTabEntity tabEntity = new CustomTabEntity() {
                    @Override
                    public String getTabTitle() {
                        return getMaterialTags().get(index).getName();
                    }

                    @Override
                    public int getTabSelectedIcon() {
                        return 0;
                    }

                    @Override
                    public int getTabUnselectedIcon() {
                        return 0;
                    }
                };
                tabEntities.add(tabEntity);
            }
            tab_layout.setTabData(tabEntities);
            tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabReselect(int position) {
                }

                @Override
                public void onTabSelect(int position) {
                    selectMaterialTag(position);
                   homeFragment.switchMaterialTab(position);
                    if(position == 1){
                        resetMaterialTag(tab_layout, position);
                    }

                }
            });
            tab_layout.setCurrentTab(0);
            // Shows banners that reached setBanners before this holder existed.
            if(bannersPending){
                bannersPending = false;
                showBanner(banners);
            }
            // Tells the fragment the first time the header is about to draw, then removes itself
            // so it fires only once. Returning true lets that draw go ahead.
            layout_residue_plan.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    layout_residue_plan.getViewTreeObserver().removeOnPreDrawListener(this);
                    homeFragment.onHeadLayoutReady();
                    return true;
                }
            });
        }

        /**
         * Splits banners into parallel image, URL and click_form lists indexed by banner position.
         * Auto-play is on only with more than one image, at a 5-second interval.
         */
        private void setupBanner(List<BannerB> banners) {
            List<String> images = new ArrayList<>();
            final List<String> urls = new ArrayList<>();
            final List<String> click_forms = new ArrayList<>();
            for (BannerB bannerB : banners) {
                urls.add(bannerB.getUrl());
                images.add(bannerB.getImage_url());
                click_forms.add(bannerB.getClick_form());
            }
            if (bannerTop != null) {
                if (images.size() > 1) {
                    bannerTop.isAutoPlay(true);
                } else {
                    bannerTop.isAutoPlay(false);
                }
                bannerTop.setDelayTime(5000);
                bannerTop.setImages(images);
                bannerTop.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object o, ImageView imageView) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageLoader.loadRoundImage((String) o,imageView,10, RoundCornerTransformation.CornerType.ALL);
                    }
                });
                bannerTop.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                       homeFragment.onNavigate();
                        UmengUtils.onEvent(mContext, "btn_operation_join");
                        if(!TextUtils.isEmpty(click_forms.get(position))){
                            if(urls.get(position).contains("?")){
                                AppUtils.openUrl(urls.get(position)+"&click_form="+click_forms.get(position));
                            }else{
                                AppUtils.openUrl(urls.get(position)+"?click_form="+click_forms.get(position));
                            }
                            ControllerFactory.getPresenter().reportClick(click_forms.get(position), new DataCallback<>());
                        }else{
                            AppUtils.openUrl(urls.get(position));
                        }
                        if(homeFragment != null) {
                            homeFragment.onNavigate();
                        }
                        homePresenter.submitRequest(banners.get(position).getId()+"");
                    }
                });
                bannerTop.start();
            }
        }

        /**
         * An empty list hides the banner view. A null list is not accepted.
         */
        public void showBanner(List<BannerB> banners) {
            if (banners.size() > 0) {
                bannerTop.setVisibility(View.VISIBLE);
                setupBanner(banners);
                bannerTop.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                bannerTop.setIndicatorGravity(BannerConfig.RIGHT);
            } else {
                bannerTop.setVisibility(View.GONE);
            }
        }


    }
}
