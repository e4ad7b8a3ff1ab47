/*
 * Runs the photo-search entry screen. It sizes the camera and tutorial banners to the screen
 * width, handles clicks on them and on the back, record, question-bank and history views, and
 * shows a non-scrolling list of recommended exam materials. onCreateContent sets the layout,
 * starts the OCR token request, binds the views and sizes the banners; addViewAction then attaches
 * listeners and the adapter. On every resume the cached presenter reloads the photo-search
 * settings and the materials, and it delivers them back through showPhotoSearchQuestions and
 * showExaminationMaterials. The settings object is kept so later clicks can open its
 * customer-service and tutorial URLs.
 */
package com.baidu.ocr.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.PhotoSearchQuestionsP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ScreenUtils;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.R;
import com.baidu.ocr.ui.adapter.SearchMineExamBannerAdpter;
import com.baidu.ocr.ui.presenter.ExaminationMaterialsPresenter;
import com.baidu.ocr.ui.util.CameraLauncher;

import java.util.List;

import com.baidu.ocr.ui.iview.ExaminationMaterialsView;

public class SearchTopicActivity extends BaseActivity implements ExaminationMaterialsView, View.OnClickListener {
    TextView titleText;
    AppCompatImageView takePhotosImage;
    /**
     * Last settings delivered by showPhotoSearchQuestions; it is null until the first response, so
     * the record and tutorial clicks do nothing before then.
     */
    PhotoSearchQuestionsP photoSearchQuestions;
    AppCompatImageView tutorialImage;
    RecyclerView recommendList;
    SearchMineExamBannerAdpter recommendAdapter;
    /**
     * Screen width in pixels, read in onCreateContent before adjustLayoutSizes uses it.
     */
    private int screenWidth;
    /**
     * Heading above the recommendation list; its visibility always matches the list's.
     */
    View bannerTextView;
    private ExaminationMaterialsPresenter presenter = null;

    /**
     * Requests an OCR access token using the named license file. The process-wide BaseRuntimeData
     * flag skips the request once a token has been obtained. An error clears the flag, so the next
     * time this screen is created it tries again.
     */
    private void initOcrAccessToken(){
        if(BaseRuntimeData.getInstance().hasGotToken) {
            return;
        }

        OCR.getInstance(getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
                BaseRuntimeData.getInstance().hasGotToken = true;
            }
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                BaseRuntimeData.getInstance().hasGotToken = false;
            }
        }, "aip-ocr.license", getApplicationContext());
    }

    /**
     * Fits both banners to the screen width minus 20dp, using a 355-unit base width. The camera
     * image's height is 180/355 of that width and the tutorial image's height is 80/355. Example:
     * a width of 1060px gives 1060*180/355 = 537 and 1060*80/355 = 238. Multiplying before
     * dividing keeps integer division from truncating the ratio to zero.
     */
    private void adjustLayoutSizes() {
        // The casts require the camera image's parent to be a RelativeLayout and the tutorial
        // image's parent to be a LinearLayout; any other parent throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) takePhotosImage.getLayoutParams();
        int width = screenWidth - ScreenUtils.dp2px(20.0F);
        params.width = width;
        params.height = width * 180 / 355;
        takePhotosImage.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tutorialImage.getLayoutParams();
        params2.width = screenWidth - ScreenUtils.dp2px(20.0F);
        params2.height = width * 80 / 355;
        tutorialImage.setLayoutParams(params2);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        bannerTextView = findViewById(R.id.tv_mine_exam_banner_text);
        findViewById(R.id.img_title_back).setOnClickListener(this);
        findViewById(R.id.image_search_problem_record).setOnClickListener(this);
        findViewById(R.id.image_take_photos).setOnClickListener(this);
        findViewById(R.id.view_photo_search_ques).setOnClickListener(this);
        findViewById(R.id.view_photo_swarch_record).setOnClickListener(this);
        findViewById(R.id.image_photo_search_tutorial).setOnClickListener(this);

        // Vertical scrolling is switched off, so the list never scrolls its own rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recommendList.setLayoutManager(layoutManager);

        recommendAdapter = new SearchMineExamBannerAdpter(this);
        recommendList.setAdapter(recommendAdapter);
    }

    @Override
    public void showExaminationMaterials(ExaminationMaterialsP p) {
        if (recommendList == null) {
            return;
        }
        List<ExaminationMaterialsB> recommend = p.getRecommend();
        if (recommend == null || recommend.size() <= 0) {
            recommendList.setVisibility(View.GONE);
            bannerTextView.setVisibility(View.GONE);
        } else {
            recommendList.setVisibility(View.VISIBLE);
            bannerTextView.setVisibility(View.VISIBLE);
            recommendAdapter.setItems(recommend);
        }
    }

    @Override
    protected ExaminationMaterialsPresenter getPresenter() {
        // Created on first request and cached, so every caller, including onResume, uses the same
        // presenter.
        if (null == presenter) {
            presenter = new ExaminationMaterialsPresenter(this);
        }
        return presenter;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_title_back) {
            finish();
        } else if (i == R.id.image_search_problem_record) {
            if (photoSearchQuestions != null) {
                AppUtils.openUrl(photoSearchQuestions.getCustomer_service_url());
            }
        } else if (i == R.id.image_take_photos) {
            CameraLauncher.launch(this, false);
        } else if (i == R.id.view_photo_search_ques) {
            goTo(QuestionBankListActivity.class);
        } else if (i == R.id.view_photo_swarch_record) {
            goTo(OcrSearchHistoryListActivity.class);
        } else if (i == R.id.image_photo_search_tutorial) {
            if (photoSearchQuestions != null) {
                AppUtils.openUrl(photoSearchQuestions.getCourse_url());
            }
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, because they return null
        // without it.
        setContentView(R.layout.fragment_search_topic);
        super.onCreateContent(savedInstanceState);
        setTransparentStatusBar();

        initOcrAccessToken();

        titleText = findViewById(R.id.txt_search_topic_name);
        takePhotosImage = findViewById(R.id.image_take_photos);
        tutorialImage = findViewById(R.id.image_photo_search_tutorial);
        recommendList = findViewById(R.id.rv_banner);

        screenWidth = ScreenUtils.getScreenWidth();

        adjustLayoutSizes();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Reloads both data sets each time the screen returns to the foreground. Nothing loads if
        // getPresenter has not yet created the presenter.
        super.onResume();
        if (presenter != null) {
            presenter.loadPhotoSearchQuestions();
            presenter.loadExaminationMaterials();
        }
    }

    @Override
    public void showPhotoSearchQuestions(PhotoSearchQuestionsP p) {
        photoSearchQuestions = p;
        if (TextUtils.isEmpty(p.getCourse_url())) {
            tutorialImage.setVisibility(View.GONE);
        } else {
            tutorialImage.setVisibility(View.VISIBLE);
        }
    }
}
