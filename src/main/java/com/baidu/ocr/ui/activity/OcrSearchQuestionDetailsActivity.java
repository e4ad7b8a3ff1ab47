/*
 * Shows search records as a horizontal pager that settles on one record per page. It starts from
 * the record id carried in the BaseForm and grows at either end when the user swipes or taps past
 * an edge. currentPosition is the page index the code treats as visible; snaps, the previous and
 * next buttons, inserts and deletions all update it and scroll to it. Presenter requests carry a
 * direction code ("0" first load, "1" previous, "2" next), and onQuestionUpdated places the
 * returned record at the matching end. onSearchFinished with "0" hides the bottom bar and closes
 * the screen two seconds later.
 */
package com.baidu.ocr.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.EBookPointsDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.SearchRecordOcrB;
import com.app.baseproduct.views.ScrollSpeedLinearLayoutManger;
import com.baidu.ocr.ui.R;
import com.baidu.ocr.ui.adapter.OcrSearchQuestionDetailAdapter;
import com.baidu.ocr.ui.dialog.OcrSearchEditDialogFragment;
import com.baidu.ocr.ui.mode.CropOcrFrom;
import com.baidu.ocr.ui.presenter.OcrQuestionPresenter;

import com.app.baseproduct.listener.ItemSelectListener;

import com.baidu.ocr.ui.iview.OcrQuestionView;

public class OcrSearchQuestionDetailsActivity extends BaseActivity implements View.OnClickListener, OcrQuestionView {
    private RecyclerView recyclerView;
    private TextView lookResultText;
    private TextView upQuestionText;
    private TextView nextQuestionText;
    private View bottomView;
    private OcrSearchQuestionDetailAdapter adapter;
    private OcrQuestionPresenter presenter;
    /**
     * This is the index into the adapter items of the page in view. It starts at 0 and every
     * navigation path reads and moves it.
     */
    private int currentPosition;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.setContentView(R.layout.activity_ocr_question_details);
        super.onCreateContent(savedInstanceState);
        this.initTitleBack();
        // The form is read before any view exists and is handed to the presenter. Without a form
        // the activity finishes and returns at once.
        form = (BaseForm) getParam();
        if (form == null) {
            finish();
            return;
        }
        presenter.setForm(form);
        // The form's title is applied only when it is non-empty.
        if (!TextUtils.isEmpty(this.form.title)) {
            this.setTitleContent(this.form.title);
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        this.recyclerView = (RecyclerView) findViewById(R.id.recy_question_data_list);
        this.lookResultText = findViewById(R.id.txt_look_result);
        this.upQuestionText = findViewById(R.id.txt_up_question);
        this.bottomView = findViewById(R.id.view_bottom);
        this.nextQuestionText = findViewById(R.id.txt_next_question);

        this.lookResultText.setOnClickListener(this);
        this.upQuestionText.setOnClickListener(this);
        this.nextQuestionText.setOnClickListener(this);

        // A horizontal layout manager combined with PagerSnapHelper makes each fling settle on a
        // single page.
        ScrollSpeedLinearLayoutManger scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this);
        scrollSpeedLinearLayoutManger.setOrientation(RecyclerView.HORIZONTAL);
        this.recyclerView.setLayoutManager(scrollSpeedLinearLayoutManger);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @Nullable
            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                return super.findSnapView(layoutManager);
            }

            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // The base helper picks the snap target, and the edge checks below only trigger
                // requests; the position is returned unchanged.
                int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (adapter != null && adapter.getItems() != null) {
                    // With a single record, any fling asks for a neighbour: a positive velocityX
                    // asks for the next record, and anything else, including 0, asks for the
                    // previous one.
                    if (adapter.getItems().size() == 1) {
                        if (velocityX > 0) {
                            requestNextQuestion();
                        } else {
                            requestPreviousQuestion();
                        }
                    } else {
                        // For example, if currentPosition is 0 and the target is 0, the user
                        // swiped back on the first page, so the previous record is fetched. With 4
                        // items, a target of 3 while currentPosition is already 3 fetches the next
                        // one.
                        if (currentPosition == 0 && (position == 0)) {
                            requestPreviousQuestion();
                        } else if (position == adapter.getItems().size() - 1 && currentPosition == position) {
                            requestNextQuestion();
                        } else {
                            // currentPosition follows the snap only here; at the edges it is left
                            // for onQuestionUpdated to adjust.
                            currentPosition = position;
                        }
                    }
                }
                return position;
            }

            @Override
            public boolean onFling(int velocityX, int velocityY) {
                return super.onFling(velocityX, velocityY);
            }
        };
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        adapter = new OcrSearchQuestionDetailAdapter(this);
        this.recyclerView.setAdapter(adapter);
        adapter.setListener(this::onItemAction);
        this.recyclerView.setClickable(false);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setPressed(false);

        // The initial load uses the form's id with code "0", and onQuestionUpdated appends that
        // record and shows the bottom bar.
        presenter.loadQuestionDetail(this.form.id, "0");
    }

    /**
     * Asks for the record after the one at currentPosition, identified by its id. The guard skips
     * the request when the index is past the end.
     */
    private void requestNextQuestion() {
        if (adapter != null && adapter.getItems() != null && currentPosition < adapter.getItems().size()) {
            SearchRecordOcrB searchRecordOcrB = adapter.getItems().get(currentPosition);
            presenter.loadQuestionDetail(searchRecordOcrB.getId(), "2");
        }
    }

    /**
     * Asks for the record before the one at currentPosition, using code "1", with the same bounds
     * guard.
     */
    private void requestPreviousQuestion() {
        if (adapter != null && adapter.getItems() != null && currentPosition < adapter.getItems().size()) {
            SearchRecordOcrB searchRecordOcrB = adapter.getItems().get(currentPosition);
            presenter.loadQuestionDetail(searchRecordOcrB.getId(), "1");
        }
    }

    /**
     * Action 0 deletes the record and passes its position back for removeRecord; action 1 opens
     * the options dialog.
     */
    private void onItemAction(int action, Object object) {
        if (action == 0) {
            SearchRecordOcrB mSearchRecord = (SearchRecordOcrB) object;
            presenter.deleteRecord(mSearchRecord.getId(), mSearchRecord.position);
        } else if (action == 1) {
            SearchRecordOcrB mSearchRecord = (SearchRecordOcrB) object;
            showOptionsDialog(mSearchRecord);
        }
    }

    @Override
    public void removeRecord(int position) {
        if (adapter != null && adapter.getItems() != null && position < adapter.getItems().size()) {
            // Deleting the only remaining record closes the screen.
            if (adapter.getItems().size() == 1) {
                finish();
            } else {
                // When the last item is removed, currentPosition steps back first. For example,
                // with 3 items, deleting position 2 moves it to 1 and scrolls there before
                // removing the item.
                if (position == adapter.getItems().size() - 1) {
                    currentPosition -= 1;
                    this.recyclerView.smoothScrollToPosition(currentPosition);
                    adapter.removeItem(position);
                } else {
                    // Otherwise the item is removed and the pager re-scrolls to the same index,
                    // which now holds the following record.
                    adapter.removeItem(position);
                    this.recyclerView.smoothScrollToPosition(currentPosition);
                }
            }
        }
    }

    /**
     * Set in onCreateContent, and its id is used for the first load in addViewAction.
     */
    private BaseForm form;

    @Override
    public void onQuestionUpdated(SearchRecordOcrB item, String type) {
        if (adapter != null && recyclerView != null) {
            if (TextUtils.equals(type, "1")) {
                // Type "1" inserts at the front unless the front record already has the returned
                // id. currentPosition is not incremented, so when the request came from index 0
                // the delayed scroll lands on the new record at index 0.
                if (!TextUtils.equals(adapter.getItems().get(0).getId(), item.getId())) {
                    adapter.addItemFirst(item);
                    // The scroll is posted 300 ms after the insertion.
                    this.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.smoothScrollToPosition(currentPosition);
                        }
                    }, 300);
                }
            } else if (TextUtils.equals(type, "2")) {
                // Type "2" appends unless the last record already has the returned id. For
                // example, with 3 items at index 2, the append makes 4 items and the delayed step
                // moves currentPosition to 3.
                if (!TextUtils.equals(adapter.getItems().get(adapter.getItems().size() - 1).getId(), item.getId())) {
                    adapter.addItem(item);
                    this.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentPosition += 1;
                            recyclerView.smoothScrollToPosition(currentPosition);
                        }
                    }, 300);
                }
            } else {
                // Any other type, which covers the initial "0" load, shows the bottom bar and
                // appends the record without scrolling.
                bottomView.setVisibility(View.VISIBLE);
                adapter.addItem(item);
            }
        }
    }

    /**
     * 展示弹框
     */
    private void showOptionsDialog(SearchRecordOcrB mSearchRecord) {
        // The dialog receives only the record's id.
        new EBookPointsDialog(getActivity(), mSearchRecord.getId()).show();
    }


    @Override
    public OcrQuestionPresenter getPresenter() {
        // Created lazily, and later calls return the same instance.
        if (this.presenter == null) {
            this.presenter = new OcrQuestionPresenter(this);
        }

        return this.presenter;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.txt_look_result) {
            // Opens the edit dialog for the record at currentPosition.
            if (adapter != null && adapter.getItems() != null && currentPosition < adapter.getItems().size()) {
                SearchRecordOcrB mSearchRecord = adapter.getItems().get(currentPosition);
                showEditDialog(mSearchRecord);
            }
        } else if (id == R.id.txt_up_question) {
            if (adapter != null && adapter.getItems() != null && currentPosition < adapter.getItems().size()) {
                // At index 0 the previous record is fetched from the presenter; otherwise the
                // pager just steps back one page.
                if (currentPosition == 0) {
                    requestPreviousQuestion();
                } else {
                    currentPosition -=1;
                    this.recyclerView.smoothScrollToPosition(currentPosition);
                }
            }
        } else if (id == R.id.txt_next_question) {
            if (adapter != null && adapter.getItems() != null && currentPosition < adapter.getItems().size()) {
                // At the last index the next record is fetched; otherwise the pager just steps
                // forward one page.
                if (currentPosition == adapter.getItems().size() - 1) {
                    requestNextQuestion();
                } else {
                    currentPosition += 1;
                    this.recyclerView.smoothScrollToPosition(currentPosition);
                }
            }

        }

    }

    /**
     * Prefills the dialog with the record's keywords. The text the user confirms becomes the
     * CropOcrFrom title, together with the record id, for OcrResultsActivity. The fragment is
     * added only when isActivityNormal() is true.
     */
    private void showEditDialog(SearchRecordOcrB mSearchRecord) {
        final OcrSearchEditDialogFragment fragment = new OcrSearchEditDialogFragment(mSearchRecord.getKeywords());
        fragment.setOnSearchListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int actionType, Object item) {
                String content = (String) item;
                CropOcrFrom mCropOcrFrom = new CropOcrFrom();
                mCropOcrFrom.title = content;
                mCropOcrFrom.id = mSearchRecord.getId();
                goTo(OcrResultsActivity.class, mCropOcrFrom);
            }
        });
        if (isActivityNormal()) {
            fragment.addToManager(getSupportFragmentManager());
        }
    }

    @Override
    public void onSearchFinished(String type) {
        // Only code "0" is handled, and other codes are ignored. The finish is posted 2000 ms
        // later on nextQuestionText.
        if (TextUtils.equals(type, "0")) {
            this.bottomView.setVisibility(View.GONE);
            // delayed exit current page
            this.nextQuestionText.postDelayed(new Runnable() {
                @Override
                public void run() {
                   finish();
                }
            }, 2000);
        }
    }
}
