/*
 * Shows a list of search results in a full-screen, bottom-aligned dialog. A strip of numbered
 * buttons, one per result, switches the shown title and explanation, a collect button saves or
 * unsaves the shown question through the server, a share button opens a popup that reports
 * statistics, and a non-scrolling list shows recommended materials. Callers build the dialog, then
 * call showResults to build the strip and show the first result, and may call showBanner,
 * loadImage, loadTopImage and setSearchHistoryId. The fields results, numberViews, selectedIndex
 * and questionId are shared state: numberViews[i] is the button for results[i], and selectedIndex
 * and questionId name the result on screen, which is the one collect acts on. Submit and close
 * notify a SearchResultsListener, if one is set, before dismissing; the back key is handled in
 * onKeyDown.
 */
package com.baidu.ocr.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.controller.BaseController;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.bean.SearchResultsB;
import com.app.baseproduct.model.protocol.SaveQuestionP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.EventUtils;
import com.app.baseproduct.utils.ImageUtils;
import com.app.baseproduct.utils.StatisticsUtils;
import com.app.baseproduct.utils.TextViewUtils;
import com.app.presenter.ImagePresenter;
import com.app.ui.ToastManager;
import com.baidu.ocr.ui.R;
import com.baidu.ocr.ui.adapter.MineExamBannerAdapter;

import callback.RequestDataCallback;
import listeners.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsDialog extends Dialog implements View.OnClickListener{
    /**
     * One button per result, in the same order as results, so list position i maps to
     * results.get(i). showResults creates this list, and it must exist before addNumberView runs.
     */
    List<TextView> numberViews;
    //点击处理回调接口
    private SearchResultsListener listener;

    //dialog数据+页面
    Context context;
    /**
     * Refers to this dialog; onClick dismisses through it.
     */
    SearchResultsDialog self;
    ImagePresenter imageLoader;
    List<SearchResultsB> results;
    /**
     * Set by setSearchHistoryId and sent with the share statistics; it stays null until set.
     */
    String searchHistoryId;
    String questionId;
    /**
     * Position in results of the result on screen; together with questionId it decides which
     * result the collect button acts on.
     */
    int selectedIndex = 0;

    //页面元素
    private LinearLayout numberContainer;
    private TextView titleView;
    private TextView explainView;
    private TextView submitView;
    private TextView collectView;
    private ImageView topImageView;
    private ImageView finishView;
    private ImageView shareView;
    LinearLayout noResultsLayout;
    LinearLayout yesResultsLayout;

    private RecyclerView bannerRecycler;
    private MineExamBannerAdapter bannerAdapter;

    public interface SearchResultsListener {
        void onCancel();

        void onSubmit();
    }

    public SearchResultsDialog(@NonNull Context context) {
        super(context, R.style.dialogTransparent);
        this.context = context;
        self = this;
        imageLoader = new ImagePresenter(-1);
        //---------------------------------------------------------------------------------------  获取控件
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_search_results, null, false);
        numberContainer = (LinearLayout) layout.findViewById(R.id.ll_dialog_search);

        titleView = (TextView) layout.findViewById(R.id.txt_dialog_search_results_title);
        explainView = (TextView) layout.findViewById(R.id.txt_dialog_search_results_parsing);
        submitView = (TextView) layout.findViewById(R.id.txt_dialog_search_results_submit);
        collectView = (TextView) layout.findViewById(R.id.txt_dialog_search_results_collection);
        topImageView = (ImageView) layout.findViewById(R.id.img_dialog_top_image_bg);
        finishView = (ImageView) layout.findViewById(R.id.img_dialog_search_finish);
        shareView = (ImageView)layout.findViewById(R.id.img_dialog_search_share);
        noResultsLayout = (LinearLayout)layout.findViewById(R.id.ll_dialog_search_results_no);
        yesResultsLayout = (LinearLayout)layout.findViewById(R.id.ll_dialog_search_results_yes);

        bannerRecycler = (RecyclerView)layout.findViewById(R.id.rv_banner);

        // The layout manager refuses vertical scrolling, so the recommendation list never scrolls
        // on its own inside the dialog.
        bannerRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        bannerAdapter = new MineExamBannerAdapter(context);
        bannerRecycler.setAdapter(bannerAdapter);

        bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                BannerB bannerB = (BannerB)item;
                if(!TextUtils.isEmpty(bannerB.getUrl())){
                    BaseUtils.openUrl(bannerB.getUrl());
                }
            }
        });

        //---------------------------------------------------------------------------------------  按钮点击事件
        submitView.setOnClickListener(this);
        collectView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        finishView.setOnClickListener(this);

        //---------------------------------------------------------------------------------------  设置View

        setContentView(layout);
        // The window is set up after setContentView: it fills the screen, dims what is behind it
        // by 0.3 and uses the share animation.
        Window mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.share_animation);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.3f;
        mWindow.setAttributes(lp);
        mWindow.getDecorView().setPadding(0, 0, 0, 0);  // 设置窗口的内容页面,顶天立地...
        mWindow.setGravity(Gravity.BOTTOM);  // 设置对齐方式,底部对齐
    }
    // dp转px
    public static int dp2px(Context context, float value){
        // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 25dp at
        // density 1.5 gives 37.5 + 0.5 = 38px, and at density 2.0 gives 50.5, which truncates to
        // 50px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    // 上报统计：action，2分享微信圈，1分享微信群对话
    private void reportStatistics(int action) {
        // Builds a brace-wrapped string of the two ids without quotes. History id h1 and question
        // id 42 give {ocr_search_history_id:h1,chapter_question_id:42}, and a null id is appended
        // as the text null. questionId is whichever result is shown at share time.
        StringBuffer json = new StringBuffer();
        json.append("{ocr_search_history_id:");
        json.append(searchHistoryId);
        json.append(",chapter_question_id:");
        json.append(questionId + "}");
        Log.e("Trace",json.toString());
        StatisticsUtils.report("22", action, json.toString());
    }

    // 分享
    private PopupWindow sharePopup;

    /**
     * 展示分享弹框
     */
    private void showSharePopup() {
        // The popup object is created once and reused, but its content view is inflated again and
        // its listeners bound again on every call.
        if (sharePopup == null) {
            sharePopup = new PopupWindow(context);
        }

        View shareView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        TextView tvWXCircle = (TextView) shareView.findViewById(R.id.tv_wxcirle);
        TextView tvWXGroup = (TextView) shareView.findViewById(R.id.tv_wechat);
        // The group label is prefixed with the category parent name held in BaseRuntimeData.
        tvWXGroup.setText(BaseRuntimeData.getInstance().getCategory_parent_name() + "微信群");
        // Each share choice logs an event, closes the popup, then reports statistics with action 2
        // for the circle and 1 for the group.
        tvWXCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventUtils.onEvent(context, "ocr_search_history", "sure", "ring");
                sharePopup.dismiss();
                reportStatistics(2);
            }
        });

        tvWXGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventUtils.onEvent(context, "ocr_search_history", "sure", "group");
                sharePopup.dismiss();
                reportStatistics(1);
            }
        });

        View tvCancle = shareView.findViewById(R.id.txt_cancle_share);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePopup.dismiss();
            }
        });

        // Tapping the popup's content area dismisses it, the same as cancel.
        shareView.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePopup.dismiss();
            }
        });
        sharePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set along with outside-touchable so that touches outside the
        // popup can dismiss it.
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setOutsideTouchable(true);
        sharePopup.setContentView(shareView);
        // The popup is anchored to the number strip in this dialog and shown at the bottom of the
        // window.
        sharePopup.showAtLocation(findViewById(R.id.ll_dialog_search), Gravity.BOTTOM, 0, 0);
    }

    //---------------------------------------------------------------------------------------  动态增加标号TextView
    public void addNumberView(int index) {
        // Without a context no button is made and numberViews is left unchanged.
        if(context==null){
            return;
        }
        // Each button is a 25dp square with a 15dp left margin, both converted through dp2px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp2px(context,25), dp2px(context,25));
        params.setMargins(dp2px(context,15), 0, 0, 0);
        TextView numberTextView = new TextView(context);
        numberTextView.setTextSize(13);
        numberTextView.setTextColor(Color.parseColor("#999999"));
        // The generated id lets onClick tell the buttons apart by matching the clicked id against
        // numberViews.
        numberTextView.setId(View.generateViewId());
        numberTextView.setText(index + "");
        numberTextView.setGravity(Gravity.CENTER);
        numberTextView.setLayoutParams(params);
        //设置背景图
        if (index == 1) {
            // Button 1 starts highlighted because showResults shows result 0 first; every other
            // button starts gray.
            numberTextView.setBackgroundResource(R.drawable.shape_txt_search_results_num);
            numberTextView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            numberTextView.setBackgroundResource(R.drawable.shape_txt_search_results_num_gray);
        }
        // The button goes into both the container and numberViews, so its position in numberViews
        // is index - 1.
        numberContainer.addView(numberTextView);
        numberViews.add(numberTextView);
        // Clicks reach this dialog's onClick and fall into its last branch, which handles number
        // buttons.
        numberTextView.setOnClickListener(this);
    }

    public void showResults(List<SearchResultsB> result) {

        // Clearing numberViews here and removing the container's views below lets showResults be
        // called again with a new list without leaving old buttons behind.
        if (numberViews == null) {
            numberViews = new ArrayList<>();
        }
        if (numberViews != null) {
            numberViews.clear();
        }
        results = result;
        // A null or empty list shows the no-results layout and hides share, collect, the strip and
        // the result area; results still holds that null or empty list.
        if (result != null && result.size() > 0) {
            shareView.setVisibility(View.VISIBLE);
            noResultsLayout.setVisibility(View.GONE);
            numberContainer.setVisibility(View.VISIBLE);
            collectView.setVisibility(View.VISIBLE);
            yesResultsLayout.setVisibility(View.VISIBLE);
            TextViewUtils.setText(result.get(0).getTitle(), titleView);
            TextViewUtils.setText(result.get(0).getExplain(), explainView);
            // questionId, selectedIndex and the collect state follow result 0.
            questionId = result.get(0).getId();
            selectedIndex = 0;
            int number = result.size();
            // 加载数字之前将之前的数字清空
            if (numberContainer != null) {
                numberContainer.removeAllViews();
            }

            // Labels run from 1 to result.size(). For example, 3 results make buttons 1, 2 and 3,
            // mapped to results 0, 1 and 2.
            for (int i = 1; i <= number; i++) {
                addNumberView(i);
            }

            // An is_collect of "0" shows the uncollected state, and any other value shows it as
            // collected; the value must be non-null here.
            if(result.get(0).getIs_collect().equals("0")){
                collectView.setSelected(false);
                collectView.setText("收藏");
            }else{
                collectView.setSelected(true);
                collectView.setText("取消");
            }

        } else {
            collectView.setVisibility(View.GONE);
            shareView.setVisibility(View.GONE);
            noResultsLayout.setVisibility(View.VISIBLE);
            numberContainer.setVisibility(View.GONE);
            yesResultsLayout.setVisibility(View.GONE);
        }
    }

    public void loadTopImage(String path) {
        // A null path is ignored and the current image is kept.
        if (path == null) {
            return;
        }
        Log.e("Trace---path:", path);
        ImageUtils.loadImage(context, path, topImageView);
    }

    public void showBanner(List<ExaminationMaterialsB> bannerList){

        // A null or empty list hides the recommendation list; otherwise the items are handed to
        // the adapter.
        if(bannerList != null && bannerList.size()>0){
            bannerRecycler.setVisibility(View.VISIBLE);
            bannerAdapter.setItems(bannerList);

        }else{
            bannerRecycler.setVisibility(View.GONE);

        }
    }

    public void setListener(SearchResultsListener searchResultsListener) {
        listener = searchResultsListener;
    }

    public void loadImage(String path) {
        if (path == null) {
            return;
        }
        // Loads into the same view as loadTopImage, but through the ImagePresenter instead of
        // ImageUtils.
        imageLoader.loadImage(path, topImageView);
    }

    // 存储searchHistoryId
    public void setSearchHistoryId(String id){
        searchHistoryId = id;
    }

    public void requestCollect(String id, final int index) {
        // The request for the given id is sent with the fixed argument "1". The UI changes only in
        // the callback, after a non-null response that reports no error, so a failed request
        // leaves the button as it was.
        BaseController.getInstance().saveQuestion(id,"1", new RequestDataCallback<SaveQuestionP>() {
            @Override
            public void dataCallback(SaveQuestionP saveQuestionP) {
                super.dataCallback(saveQuestionP);
                if (saveQuestionP == null || !saveQuestionP.isErrorNone()) {
                    return;
                }
                // index is the value captured when the request started.
                toggleCollect(index);
            }
        });
    }

    /**
     * Flips the button from its current selected state and writes the new state back into
     * results[index] as "0" or "1". Switching away from that number and back then shows the
     * updated state.
     */
    void toggleCollect(int index){
        if(collectView.isSelected()){
            collectView.setSelected(false);
            collectView.setText("收藏");
            ToastManager.getInstance().showToast(context,"取消成功");
            results.get(index).setIs_collect("0");
        }else{
            collectView.setSelected(true);
            collectView.setText("取消");
            ToastManager.getInstance().showToast(context,"收藏成功");
            results.get(index).setIs_collect("1");
        }
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id; any id not matched by the named branches is treated
        // as a number button.
        if (view.getId() == R.id.txt_dialog_search_results_submit) {

            if (listener != null) {
                listener.onSubmit();
            }
            // Submit and close both notify the listener first, if one is set, then dismiss.
            if (self != null) {
                self.dismiss();
            }

        } else if (view.getId() == R.id.img_dialog_search_finish) {

            if (listener != null) {
                listener.onCancel();
            }
            if (self != null) {
                self.dismiss();
            }

        } else if (view.getId() == R.id.txt_dialog_search_results_collection) {

            // Acts on the result on screen, as tracked by questionId and selectedIndex.
            requestCollect(questionId,selectedIndex);

        } else if(view.getId() == R.id.img_dialog_search_share) {

            showSharePopup();

        }else if(view.getId() == R.id.ll_recommend_location){

            ExaminationMaterialsB e = (ExaminationMaterialsB)view.getTag();
            if(!TextUtils.isEmpty(e.getUrl())){
                BaseUtils.openUrl(e.getUrl());
            }

        } else {
            // Does nothing until showResults has stored a list.
            if (results == null) {
                return;
            }
            if (numberViews != null && numberViews.size() > 0) {
                // Every button is visited: the clicked one is highlighted and its result shown,
                // and all the others are reset to gray.
                for (int i = 0; i < numberViews.size(); i++) {
                    if (view.getId() == numberViews.get(i).getId()) {
                        TextViewUtils.setText(results.get(i).getTitle(), titleView);
                        TextViewUtils.setText(results.get(i).getExplain(), explainView);
                        numberViews.get(i).setBackgroundResource(R.drawable.shape_txt_search_results_num);
                        numberViews.get(i).setTextColor(Color.parseColor("#ffffff"));
                        // questionId and selectedIndex move to the clicked result so collect acts
                        // on it, and that result's is_collect sets the button state.
                        questionId = results.get(i).getId();
                        selectedIndex = i;

                        if(results.get(i).getIs_collect().equals("0")){
                            collectView.setSelected(false);
                            collectView.setText("收藏");
                        }else{
                            collectView.setSelected(true);
                            collectView.setText("取消");
                        }

                    } else {
                        numberViews.get(i).setBackgroundResource(R.drawable.shape_txt_search_results_num_gray);
                        numberViews.get(i).setTextColor(Color.parseColor("#999999"));
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on the key-down event; the dialog is dismissed only when a listener is
        // set, after its onCancel runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onCancel();
                dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
