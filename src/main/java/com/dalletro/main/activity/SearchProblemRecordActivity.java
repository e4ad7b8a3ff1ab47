/*
 * Declares an activity that meets the search-record view contract; its callbacks for menus,
 * cleared records and finished searches have empty bodies.
 */
package com.dalletro.main.activity;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.SearchMenuB;

import iview.ISearchProblemRecordView;

import java.util.List;

public class SearchProblemRecordActivity extends BaseActivity implements ISearchProblemRecordView {

    @Override
    public void showSearchMenus(List<SearchMenuB> menus) {

    }

    @Override
    public void onRecordsCleared() {

    }

    @Override
    public void onSearchFinished() {

    }
}
