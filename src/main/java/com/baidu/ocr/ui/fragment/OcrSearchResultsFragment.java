/*
 * Shows one OCR search record on screen and reacts to taps on it. The factory stores the record in
 * the fragment arguments, and onCreateView reads it back and records the screen width.
 * onViewCreated then looks up the views, sets this fragment as click listener on five of them and
 * calls bindData to fill text, visibility and the banner. onClick dispatches by view id to
 * collecting, the details screen, the camera, a points dialog or a URL. The collect presenter
 * reports success back through onCollected, which changes the stored record and the button label.
 */
package com.baidu.ocr.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.EBookPointsDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.SearchRecordOcrB;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImagePresenter;
import com.baidu.ocr.ui.R;
import com.baidu.ocr.ui.activity.OcrSearchQuestionDetailsActivity;
import com.baidu.ocr.ui.presenter.OcrCollectPresenter;
import com.baidu.ocr.ui.util.CameraLauncher;

import com.baidu.ocr.ui.iview.OcrCollectView;

public class OcrSearchResultsFragment extends BaseFragment implements
        View.OnClickListener, OcrCollectView {
    /**
     * Record being displayed, read from the arguments in onCreateView. It is null if no record was
     * set, and then bindData and onClick do nothing.
     */
    SearchRecordOcrB searchRecord;
    ImagePresenter imagePresenter;
    private View titleContentView;
    private TextView titleContentText;
    private View lectureTopicView;
    private TextView lectureTopicVipText;
    private TextView lectureTopicText;
    private View bookPointsView;
    private TextView bookPointsText;
    private OcrCollectPresenter questionPresenter;
    private AppCompatImageView operationsImage;
    /**
     * Screen width in pixels, captured in onCreateView and used by adjustBannerHeight, which runs
     * later from bindData.
     */
    private int screenWidth;
    private TextView leftButton;
    private TextView rightButton;

    /**
     * Needs the views looked up in onViewCreated, so it is called at the end of that method.
     * Optional parts follow one rule: the book points row and the purchase text show only when
     * their strings are non-empty, and the banner only when a banner object exists.
     */
    private void bindData() {

        if (searchRecord == null) {
            return;
        }
        titleContentText.setText(searchRecord.getKeywords());
        lectureTopicText.setText(searchRecord.getSearch_data());
        if (!TextUtils.isEmpty(searchRecord.getE_book_point_content())) {
            bookPointsView.setVisibility(View.VISIBLE);
            bookPointsText.setText(searchRecord.getE_book_point_content());
        } else {
            bookPointsView.setVisibility(View.GONE);
        }

        // The label follows isIs_join_collection; what a tap on this button does is decided
        // separately in onClick from getType_status.
        if (!searchRecord.isIs_join_collection()) {
            leftButton.setText("加入答疑题库");
        } else {
            leftButton.setText("已加入点击查看");
        }

        if (!TextUtils.isEmpty(searchRecord.getBuy_desc())) {
            lectureTopicVipText.setText(searchRecord.getBuy_desc());
            lectureTopicVipText.setVisibility(View.VISIBLE);
        } else {
            lectureTopicVipText.setVisibility(View.GONE);
        }

        if (searchRecord.getBanner() == null) {
            operationsImage.setVisibility(View.GONE);
        } else {
            adjustBannerHeight();
            operationsImage.setVisibility(View.VISIBLE);
            imagePresenter.loadImageNoCacheSimple(searchRecord.getBanner()
                    .getImg(), operationsImage);
        }

    }

    /**
     * Puts the record into a new fragment's arguments under the key onCreateView reads back.
     * Passing null gives a fragment that shows nothing and ignores taps.
     */
    public static OcrSearchResultsFragment newInstance(SearchRecordOcrB record) {

        OcrSearchResultsFragment fragment = new OcrSearchResultsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("searchRecordOcrB", record);
        fragment.setArguments(bundle);

        return fragment;
    }

    // Banner spans the screen minus side margins and keeps a 355:80 aspect ratio
    private void adjustBannerHeight() {
        // The cast requires the image's layout params to be LinearLayout params; any other type
        // throws ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) operationsImage
                .getLayoutParams();
        lp.width = screenWidth - ScreenUtils.dp2px(20.0F);
        // Integer math: if screenWidth is 1080 and dp2px(20) gives 60, the width is 1020 and the
        // height is 1020 * 80 / 355 = 229, with the fraction dropped.
        lp.height = lp.width * 80 / 355;
        operationsImage.setLayoutParams(lp);
    }

    private void showBookPointsDialog(View view) {
        // The dialog opens only when isClickAllowed returns true, so its result decides whether a tap
        // counts.
        if (AppUtils.isClickAllowed()) {
            new EBookPointsDialog(getContext(), searchRecord.getId()).show();
        }
    }

    @Override
    public void onCollected() {
        // Setting type_status to 2 makes later taps on the left button open the details activity
        // instead of collecting again, since onClick collects only when the status is 1.
        searchRecord.setType_status(2);
        leftButton.setText("已加入点击查看");
    }

    @Override
    protected BasePresenter createPresenter() {
        // Created once and returned on every later call, so this is the same instance onClick
        // uses. This fragment is passed as its view, so results come back through onCollected.
        if (questionPresenter == null) {
            questionPresenter = new OcrCollectPresenter(this);
        }

        return questionPresenter;
    }

    @Override
    public void onClick(View v) {
        if (searchRecord == null) {
            return;
        }
        // Left button: with type_status 1 it asks the server to collect the record. Any other
        // status opens the details activity with a form of type 2 for the record's id.
        if (v.getId() == R.id.txt_view_ocr_left) {
            if (searchRecord.getType_status() == 1) {
                questionPresenter.markAsCollected(searchRecord.getId());
            } else {
                BaseForm form = new BaseForm();
                form.title = "答疑题库";
                form.type = 2;
                form.id = searchRecord.getId();
                openActivityWithParam(OcrSearchQuestionDetailsActivity.class,
                        form);
            }
        } else if (v.getId() == R.id.txt_view_ocr_right) {
            // The camera is launched only while the host activity exists and reports itself
            // normal; otherwise the tap is ignored.
            BaseActivity baseActivity = getBaseActivity();
            if (baseActivity != null && baseActivity.isActivityNormal()) {
                CameraLauncher.launch(baseActivity, true);
            }
        } else if (v.getId() == R.id.view_book_points) {
            showBookPointsDialog(v);
        } else if (v.getId() == R.id.image_ocr_search_results_operations) {
            if (searchRecord != null && searchRecord.getBanner() != null) {
                AppUtils.openUrl(searchRecord.getBanner().getUrl());
            }
        } else if (v.getId() == R.id.txt_lecture_topic_vip) {
            if (searchRecord != null) {
                AppUtils.openUrl(searchRecord.getBuy_url());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is kept in cachedRootView and returned again on later calls rather than
        // inflated anew.
        if (cachedRootView == null) {
            cachedRootView = inflater.inflate(R.layout.fragment_ocr_search_results,
                    container, false);
        }

        if (getArguments() != null) {
            // Read on every onCreateView call, even though the root view itself is reused.
            searchRecord = (SearchRecordOcrB) getArguments().getSerializable(
                    "searchRecordOcrB");
        }

        screenWidth = ScreenUtils.getScreenWidth();

        return cachedRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new ImagePresenter is created on each view creation, before bindData uses it to load
        // the banner.
        imagePresenter = new ImagePresenter(-1);
        titleContentView = cachedRootView
                .findViewById(R.id.view_ocr_search_results_title_content);
        titleContentText = (TextView) cachedRootView
                .findViewById(R.id.txt_title_content);
        lectureTopicView = cachedRootView
                .findViewById(R.id.view_ocr_search_results_lecture_topic);
        lectureTopicText = (TextView) cachedRootView
                .findViewById(R.id.txt_lecture_topic);
        bookPointsView = cachedRootView.findViewById(R.id.view_book_points);
        bookPointsText = (TextView) cachedRootView.findViewById(R.id.txt_book_points);
        operationsImage = (AppCompatImageView) cachedRootView
                .findViewById(R.id.image_ocr_search_results_operations);
        lectureTopicVipText = (TextView) cachedRootView
                .findViewById(R.id.txt_lecture_topic_vip);
        leftButton = (TextView) cachedRootView.findViewById(R.id.txt_view_ocr_left);
        rightButton = (TextView) cachedRootView.findViewById(R.id.txt_view_ocr_right);

        // All five listeners point at this fragment; onClick tells them apart by view id.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        bookPointsView.setOnClickListener(this);
        operationsImage.setOnClickListener(this);
        lectureTopicVipText.setOnClickListener(this);

        // Runs last because it writes into every view looked up above.
        bindData();
    }
}
