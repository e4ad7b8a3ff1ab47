/*
 * Shows question-search results either for a cropped image or for a single title. With a crop file
 * path, it reads the recognition JSON left in BaseRuntimeData and sends every non-empty recognized
 * line to the presenter as a JSON keyword array, then shows the image. Without a path, it hides
 * the result views and searches by the form's id and title. The presenter answers through the
 * SearchResultView methods, and onSearchHistoriesLoaded builds one tab per returned record or
 * shows the empty state. currentPage follows the pager and decides which record's keywords the
 * edit dialog offers.
 */
package com.baidu.ocr.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.SearchRecordOcrB;
import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.app.util.Logger;
import com.baidu.ocr.ui.R;
import com.baidu.ocr.ui.adapter.TabPageFragmentAdapter;
import com.baidu.ocr.ui.dialog.OcrSearchEditDialogFragment;
import com.baidu.ocr.ui.dialog.PurchaseLectureServicesDialog;
import com.baidu.ocr.ui.dialog.SearchCropImageDialog;
import com.baidu.ocr.ui.fragment.OcrSearchResultsFragment;
import com.baidu.ocr.ui.mode.CropOcrFrom;
import com.baidu.ocr.ui.mode.OcrWordsResultModel;
import com.baidu.ocr.ui.mode.WordsResult;
import com.baidu.ocr.ui.presenter.OcrSearchPresenter;
import com.baidu.ocr.ui.util.CameraLauncher;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

import com.baidu.ocr.ui.iview.SearchResultView;

public class OcrResultsActivity extends BaseActivity implements View.OnClickListener, SearchResultView {

    private TextView editSearchText;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPageFragmentAdapter pagerAdapter;
    private SketchImageView imageView;
    private OcrWordsResultModel ocrResult;
    private String imagePath;
    private CropOcrFrom cropFrom;
    private OcrSearchPresenter presenter;
    private View noResultsView;
    private View titleTabView;
    private View takeNewPhotosView;
    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ocr_results);
        super.onCreateContent(savedInstanceState);
        setTitleContent("答疑结果");
        initTitleBack();
        // The screen parameter is cast to CropOcrFrom; if it is missing, the screen closes before
        // any view is set up.
        cropFrom= (CropOcrFrom) getParam();
        if(cropFrom==null) {
            finish();
            return;
        }
        if(!TextUtils.isEmpty(cropFrom.filePath)){
            imagePath=cropFrom.filePath;
        }
        initViews();
    }

    private void initViews() {
        imageView = findViewById(R.id.crop_view);
        tabLayout = findViewById(R.id.tabLayout_ocr_results);
        viewPager = findViewById(R.id.view_pager_fragment_answer);
        titleTabView = findViewById(R.id.view_title_tab);
        editSearchText = findViewById(R.id.txt_search_edit);
        noResultsView = findViewById(R.id.view_no_results);
        takeNewPhotosView = findViewById(R.id.txt_take_new_photos);
        if(!TextUtils.isEmpty(cropFrom.filePath)) {
            loadOcrResults();
        }else {
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            editSearchText.setVisibility(View.GONE);
            titleTabView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            // The keyword list holds only the title, so a title "abc" is sent as ["abc"].
            List<String> keyWords=new ArrayList<>();
            keyWords.add(cropFrom.title);
            String words = JSON.toJSONString(keyWords);
            Logger.debug("OcrResultsActivity", "keywords:" + words);
            presenter.requestSearch(cropFrom.id, words);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the visible tab so that showSearchEditDialog edits that tab's record.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 加载当前页面的数据
     */
    private void loadOcrResults() {
        // The JSON is cleared only after a search is sent for a non-null word list. Parse errors
        // are ignored, and the image is shown either way. For example, lines "a", "" and "b" are
        // sent as ["a","b"].
        if(!TextUtils.isEmpty(BaseRuntimeData.getInstance().getOcrWordsResult())){
            try {
                ocrResult = JSON.parseObject((BaseRuntimeData.getInstance().getOcrWordsResult()), OcrWordsResultModel.class);
                if(ocrResult.getWords_result()!=null){
                    List<WordsResult> resultList=ocrResult.getWords_result();
                    List<String> keyWords=new ArrayList<>();
                    for(int i=0;i<resultList.size();i++){
                        WordsResult result=resultList.get(i);
                        if(!TextUtils.isEmpty(result.getWords())){
                            keyWords.add(result.getWords());
                        }
                    }
                    String words = JSON.toJSONString(keyWords);
                    Logger.debug("OcrResultsActivity","keywords:"+words);
                    // An empty id is passed here, whereas title searches and edited searches pass
                    // a record id.
                    presenter.requestSearch("",words);
                    BaseRuntimeData.getInstance().setOcrWordsResult("");
                }
            } catch (JSONException e) {
            }

        }
        imageView.setOnClickListener(this);
        imageView.displayImage(imagePath);
        presenter.setKeyword(imagePath);
    }


    @Override
    protected void addViewAction() {
        super.addViewAction();
        editSearchText.setOnClickListener(this);
        takeNewPhotosView.setOnClickListener(this);
    }

    @Override
    public OcrSearchPresenter getPresenter() {
        // Created on the first call and reused on later calls.
        if(presenter==null){
            presenter=new OcrSearchPresenter(this);
        }
        return presenter;
    }

    List<SearchRecordOcrB> searchHistories;
    int currentPage=0;
    @Override
    public void onSearchHistoriesLoaded(SearchRecordOcrP protocol) {
        searchHistories=protocol.getSearch_histories();
        if(searchHistories!=null&&searchHistories.size()>0) {
            ArrayList<OcrSearchResultsFragment> fragmentList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();
            // Resets to the first page because the tabs are rebuilt from the new records.
            currentPage=0;
            noResultsView.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            editSearchText.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            titleTabView.setVisibility(View.VISIBLE);
            for (int i = 0; i < searchHistories.size(); i++) {
                SearchRecordOcrB record = searchHistories.get(i);
                fragmentList.add(OcrSearchResultsFragment.newInstance(record));
                titleList.add(record.getTitle());
            }
            // The adapter is created once; later results replace its data and move back to page 0.
            if (pagerAdapter == null) {
                pagerAdapter = new TabPageFragmentAdapter(titleList, fragmentList, getSupportFragmentManager());
                viewPager.setAdapter(pagerAdapter);
            } else {
                pagerAdapter.setData(titleList, fragmentList);
                viewPager.setCurrentItem(0);
            }
            tabLayout.setupWithViewPager(viewPager);
            // The first record's id is passed to addToQuestionBank as soon as results are shown.
            presenter.addToQuestionBank(searchHistories.get(0).getId());
        }else {
            showNoResults();
        }
    }

    @Override
    public void showSearchProgress() {
        if(isActivityNormal()) {
            showProcess("正在全宇宙给您搜索中",com.app.baseproduct.R.layout.process_dialog_ios,false);
        }
    }

    @Override
    public void onLoginRequired() {
        // 搜题需要开通答疑服务(-113)：弹出购买答疑服务
        if(isActivityNormal()) {
            new PurchaseLectureServicesDialog(this).show();
        }
    }

    @Override
    public void showNoResults() {
        noResultsView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        editSearchText.setVisibility(View.GONE);
        titleTabView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.txt_search_edit){
            showSearchEditDialog();
        }else if(v.getId()==R.id.crop_view){
            new SearchCropImageDialog(this,imagePath).show();
        }else if(v.getId()==R.id.txt_take_new_photos){
            CameraLauncher.launch(this,true);
        }
    }

    private void showSearchEditDialog() {
        // Returns when there are no results or currentPage lies outside the record list.
        if(searchHistories==null||currentPage>=searchHistories.size()){
            return;
        }
        SearchRecordOcrB record=searchHistories.get(currentPage);
        OcrSearchEditDialogFragment fragment=new OcrSearchEditDialogFragment(record.getKeywords());
        // The listener keeps the record that was current when the dialog opened, even if the page
        // changes later.
        fragment.setOnSearchListener((int position, Object item) -> {
            searchByEditedKeyword(record, position, item);
        });
        if(isActivityNormal()) {
            fragment.addToManager(getSupportFragmentManager());
        }
    }

    private void searchByEditedKeyword(SearchRecordOcrB mHistory, int position, Object item) {
        // The chosen item is cast to String and sent as a one-element keyword array together with
        // the record's id.
        String keyword = (String) item;
        List<String> keyWords=new ArrayList<>();
        keyWords.add(keyword);
        String words = JSON.toJSONString(keyWords);
        Logger.debug("OcrResultsActivity", "keywords:" + words);
        presenter.requestSearch(mHistory.getId(), words);
    }
}
