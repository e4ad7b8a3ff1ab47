/*
 * Declares an activity implementing the search-topic view interface with no members of its own.
 */
package com.dalletro.main.activity;

import com.app.baseproduct.activity.BaseActivity;

import iview.ISearchTopicView;

public class SearchTopicActivity extends BaseActivity implements ISearchTopicView {
}
