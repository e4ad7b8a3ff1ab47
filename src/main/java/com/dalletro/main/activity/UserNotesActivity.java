/*
 * Shows the user's notes in two lists, a main list and a keyword search list, each with its own
 * UserNotesAdapter and SmartRefreshLayout that only loads more at the bottom. Search, edit, delete
 * and load-more requests go to UserNotePresenter with a list type of 1 for the main list or 2 for
 * search. The presenter answers through the UserNotesView callbacks, which send each result back
 * to the matching list by that same type. An edit or delete made in the search list is also
 * applied to the note with the same id in the main list. Opening a note's article records which
 * list it came from, so onResume can reload that list on return.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.EditNotesDialog;
import com.app.baseproduct.dialog.NotesOperateDialog;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.UserNoteForm;
import com.app.baseproduct.model.bean.NotesB;
import com.app.baseproduct.model.protocol.MyNotesP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.UserNotesAdapter;
import com.dalletro.main.presenter.UserNotePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.UserNotesView;

import com.app.baseproduct.listener.ItemSelectListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 用户笔记
 */
public class UserNotesActivity extends BaseActivity implements UserNotesView {

    /**
     * Assigned only in getPresenter, which creates it on first call; every other method here uses
     * it without a null check.
     */
    private UserNotePresenter userNotePresenter;
    /**
     * Screen parameters read from getParam; when it is null the activity finishes and
     * addViewAction returns early.
     */
    private UserNoteForm userNoteForm;


    @BindView(R.id.edit_search_note)
    EditText editSearchNote;
    @BindView(R.id.recyclerView_notes_list)
    RecyclerView recyclerView_notes_list;
    @BindView(R.id.recyclerView_notes_search)
    RecyclerView recyclerView_notes_search;
    /**
     * Empty-result view, shown when a fresh search returns no notes and, in search-only mode,
     * after a reset.
     */
    @BindView(R.id.view_search_not_data)
    View viewSearchNotData;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    /**
     * Search panel; onBackPressed also reads its visibility to tell whether a search is open.
     */
    @BindView(R.id.view_search_all)
    View viewSearchAll;
    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;

    /**
     * Adapter of the main list, used for list type 1.
     */
    private UserNotesAdapter notesAdapter;
    /**
     * Adapter of the search list, used for list type 2; its descriptions carry the keyword
     * highlight markup.
     */
    private UserNotesAdapter searchAdapter;
    /**
     * 用于记住文章阅读是从那个笔记列表进入的
     */
    private int articleLevel=0;//0：正常，1：从笔记列表进入，2：从笔记搜索列表进入


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before the base call, and binding follows; no @BindView field may be
        // read before ButterKnife.bind.
        setContentView(R.layout.activity_user_notes);
        super.onCreateContent(savedInstanceState);

        ButterKnife.bind(this);
        // Without a form there is nothing to show, so the screen closes at once.
        userNoteForm = (UserNoteForm) getParam();
        if(userNoteForm==null){
            finish();
            return;
        }
        // Relies on getPresenter having already run, since that is the only place
        // userNotePresenter is assigned.
        userNotePresenter.setUserNoteForm(userNoteForm);
        setTitleContent(userNoteForm.getTitle());
        initTitleBack();
    }

    @OnClick({R.id.iv_search_clear, R.id.tv_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // setText("") also fires the TextWatcher, which resets without touching the keyboard;
            // the explicit resetSearch(true) then also hides it.
            case R.id.iv_search_clear:
                editSearchNote.setText("");
                ivSearchClear.setVisibility(View.GONE);
                tvSearchBtn.setVisibility(View.GONE);
                resetSearch(true);
                break;
            case R.id.tv_search_btn:
                String keyword = editSearchNote.getText().toString();
                // An empty keyword only shows a toast; otherwise the keyboard closes and the first
                // search page is requested with type 2.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入搜索数据");
                    return;
                }

                hideSoftInput(editSearchNote);
                userNotePresenter.loadNotes(2,keyword);
                break;
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        if(userNoteForm==null){
            return;
        }

        // The field starts unfocusable so the keyboard does not open on entry; onSearchFieldClick
        // turns touch focus back on.
        editSearchNote.setFocusable(false);
        editSearchNote.setFocusableInTouchMode(false);
        // Pull-to-refresh is off on both layouts; only load-more is used, and each asks the
        // presenter for the next page of its own list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout2.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> UserNotesActivity.this.onNotesRefresh(refreshLayout));
        refreshLayout2.setOnLoadMoreListener(refreshLayout -> UserNotesActivity.this.onSearchNotesRefresh(refreshLayout));

        // Search-only mode starts with the main list hidden and the search panel open, without the
        // empty-result view.
        if(userNoteForm.isSearch()){
            refreshLayout.setVisibility(View.GONE);
            viewSearchAll.setVisibility(View.VISIBLE);
            viewSearchNotData.setVisibility(View.GONE);
        }else{
            viewSearchAll.setVisibility(View.GONE);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView_notes_list.setLayoutManager(linearLayoutManager);
        notesAdapter = new UserNotesAdapter(this);
        recyclerView_notes_list.setAdapter(notesAdapter);
        // The final argument, 1 here and 2 for the search adapter, tags the source list and
        // travels through the dialogs to the presenter and back.
        notesAdapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object success) {
                NotesB notesB = (NotesB) success;
                onNoteItemClick(position, notesB, 1);
            }
        });

        // Each RecyclerView needs its own LayoutManager, so a new one is created rather than
        // reusing the first.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_notes_search.setLayoutManager(linearLayoutManager);
        searchAdapter = new UserNotesAdapter(this);
        recyclerView_notes_search.setAdapter(searchAdapter);
        searchAdapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object success) {
                NotesB notesB = (NotesB) success;
                onNoteItemClick(position, notesB, 2);
            }
        });

        // The keyboard's search key goes to handleSearchAction, which applies the same
        // empty-keyword check as the search button.
        editSearchNote.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editSearchNote.setOnEditorActionListener((textView, i, keyEvent) -> handleSearchAction( textView,  i,  keyEvent));
        editSearchNote.setOnClickListener(v -> onSearchFieldClick( v));
        editSearchNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows the clear icon and search button; emptying the field also
                // drops the search results but leaves the keyboard open.
                if(editable.toString().length()>0){
                    ivSearchClear.setVisibility(View.VISIBLE);
                    tvSearchBtn.setVisibility(View.VISIBLE);
                }else{
                    ivSearchClear.setVisibility(View.GONE);
                    tvSearchBtn.setVisibility(View.GONE);
                    resetSearch(false);
                }
            }
        });
        // Normal mode loads the first page of all notes with an empty keyword; search-only mode
        // waits 500 ms, then focuses the field and opens the keyboard.
        if(!userNoteForm.isSearch()){
            userNotePresenter.loadNotes(1,"");
        }else{
            editSearchNote.postDelayed(() -> showSearchKeyboard(), 500);
        }

    }

    /**
     * 搜索框的输入监听
     *
     * @param textView
     * @param i
     * @param keyEvent
     * @return
     */
    private boolean handleSearchAction(TextView textView, int i, KeyEvent keyEvent) {
        // For an empty keyword it returns false, leaving the action unconsumed; every other
        // action, including non-search ones, returns true.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = editSearchNote.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入搜索数据");
                return false;
            }
            hideSoftInput(editSearchNote);
            userNotePresenter.loadNotes(2,keyword);
        }
        return true;
    }

    /**
     * 搜索框的点击监听
     *
     * @param view
     */
    private void onSearchFieldClick(View view) {
        // Restores the touch focus that addViewAction turned off before focusing and opening the
        // keyboard.
        editSearchNote.setFocusableInTouchMode(true);
        editSearchNote.requestFocus();
        showSoftInput(editSearchNote);
    }

    /**
     * 聚焦搜索框并弹出键盘
     */
    private void showSearchKeyboard() {
        editSearchNote.requestFocus();
        showSoftInput(editSearchNote);
    }

    /**
     * 笔记描述修改
     *
     * @param index    标识
     * @param describe 笔记描述
     */
    private void editNoteDescribe(int index, int listType,NotesB notesB, int index1, Object object) {
        // The dialog returns the edited text as an Object; index1 is not used, while index and
        // listType pass through so onNoteUpdated can find the row.
        String describe = (String) object;
        userNotePresenter.modifyNote(index,listType,notesB.getNote_id(),describe);
    }

    /**
     * 当点击条目后显示的操作选项
     * @param index 下标
     * @param notesB 实体
     * @param listType 列表类型（1：主列表，2：查询到的列表）
     * @param index1 选中的操作（1：修改，2：删除）
     * @param object 没用
     */
    private void onNoteOperationChosen(NotesOperateDialog notesOperateDialog, int index, NotesB notesB, int listType, int index1, Object object) {
        // Any value other than 1 or 2 leaves the option dialog open.
        if (index1 == 1) {//修改
            notesOperateDialog.dismiss();
            showEditNoteDialog(index,notesB,listType);
        } else if (index1 == 2) {//删除
            notesOperateDialog.dismiss();
            confirmDeleteNote(index,notesB,listType);
        }
    }

    /**
     * 确认删除的提示弹框
     * @param index 下标
     * @param notesB 实体
     * @param listType 列表类型（1：主列表，2：查询到的列表）
     */
    private void confirmDeleteNote(int index, NotesB notesB, int listType) {
        TwoButtonDialog.create(this)
                .setContent("您确定要删除该条笔记")
                .setConfirmText("删除")
                .setCancelText("取消")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Deletion reaches the presenter only on confirm; it later calls
                        // onNoteDeleted with the same index and list type.
                        userNotePresenter.removeNote(index,notesB.getNote_id(),listType);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).showIfActive(this);
    }

    /**
     *加载修改笔记内容的弹框
     * @param index 下标
     * @param notesB 实体
     * @param listType 列表类型（1：主列表，2：查询到的列表）
     */
    private void showEditNoteDialog(int index,NotesB notesB,int listType) {
        EditNotesDialog editNotesDialog = new EditNotesDialog(this, notesB);
        // The lambda captures index, listType and notesB so the edited text is applied to the row
        // that was tapped.
        editNotesDialog.setCallback((i, o) -> editNoteDescribe(index, listType,notesB, i, o));
        editNotesDialog.show();
    }

    /**
     * 笔记条目的点击事件(下标小于0时打开笔记对应的文章)
     * @param index 下标
     * @param notesB 实体
     * @param listType 列表类型（1：主列表，2：查询到的列表）
     */
    private void onNoteItemClick(int index, NotesB notesB, int listType) {
        // A non-negative position opens the edit/delete options; a negative one opens the note's
        // url and stores listType in articleLevel for onResume.
        if(index>=0) {
            NotesOperateDialog operateDialog = new NotesOperateDialog(this);
            operateDialog.setListener((index1, object) -> onNoteOperationChosen( operateDialog, index, notesB, listType, index1, object));
            operateDialog.show();
        }else{
            AppUtils.openUrl(notesB.getUrl());
            articleLevel=listType;
        }
    }

    /**
     * 移除笔记列表中相应的数据并刷新
     * @param index 下标
     */
    private void removeFromNotesList(int index) {
        // The size check skips indices past the end, e.g. index 3 with 3 items is ignored rather
        // than thrown on.
        if (notesAdapter != null && notesAdapter.getItems() != null && notesAdapter.getItems().size() > index) {
            notesAdapter.getItems().remove(index);
            notesAdapter.notifyItemRemoved(index);
        }
    }

    /**
     * 移除搜索列表中相应的数据并刷新
     * @param index 下标
     */
    private void removeFromSearchList(int index) {
        if (searchAdapter != null && searchAdapter.getItems() != null && searchAdapter.getItems().size() > index) {
            searchAdapter.getItems().remove(index);
            searchAdapter.notifyItemRemoved(index);
            if (searchAdapter.getItems() != null && searchAdapter.getItems().size() == 0) {
                viewSearchNotData.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 高亮关键词
     * @param notesBS 数据集
     */
    private void highlightKeywords(List<NotesB> notesBS) {
        if (editSearchNote == null) {
            return;
        }

        // The trimmed keyword is wrapped in a font tag with the highlight colour and substituted
        // into each description in place; for keyword ab, xaby becomes x<font
        // color=#0FB7F1>ab</font>y. Each note is also flagged with setSearch(true).
        String keyword = editSearchNote.getText().toString().trim();

        StringBuffer buffer = new StringBuffer();
        buffer.append("<font color=");
        buffer.append("#0FB7F1");
        buffer.append(">");
        buffer.append(keyword);
        buffer.append("</font>");

        int size = notesBS.size();
        for (int i = 0; i < size; i++) {
            NotesB notesB = notesBS.get(i);
            String temp = notesB.getDescribe().replace(keyword, buffer.toString());
            notesB.setSearch(true);
            notesB.setDescribe(temp);
        }
    }

    /**
     * 重置搜索内容(是否隐藏搜索键盘)
     * @param hideKeyboard 是否隐藏键盘
     */
    private void resetSearch(boolean hideKeyboard) {
        // Clears the presenter's search state and the search list before deciding which panels
        // stay visible.
        userNotePresenter.resetSearch();
        searchAdapter.setItems(new ArrayList<>());

        if (hideKeyboard) {
            hideSoftInput(editSearchNote);
        }
        // Search-only mode keeps the panel open and shows the empty view; normal mode hides the
        // panel.
        if(userNoteForm.isSearch()){
            viewSearchAll.setVisibility(View.VISIBLE);
            viewSearchNotData.setVisibility(View.VISIBLE);
        }else{
            viewSearchAll.setVisibility(View.GONE);
        }

    }

    /**
     * 隐藏键盘
     * @param editText 输入框
     */
    private void hideSoftInput(View editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 开启键盘
     * @param editText 输入框
     */
    private void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 修改笔记列表中相应的数据
     * @param index 下标
     * @param describe 笔记内容
     */
    private void updateNoteDescribe(int index, String describe) {
        // The size check skips an index past the end of the list.
        if (notesAdapter != null && notesAdapter.getItems() != null && notesAdapter.getItems().size() > index) {
            NotesB notesB = notesAdapter.getItems().get(index);
            notesB.setDescribe(describe);
            notesAdapter.notifyItemChanged(index);
        }
    }

    /**
     * 修改搜索列表中相应的数据
     * @param index 下标
     * @param describe 笔记内容
     */
    private void updateSearchNoteDescribe(int index, String describe) {
        // Same index check as the main list.
        if (searchAdapter != null && searchAdapter.getItems() != null && searchAdapter.getItems().size() > index) {
            NotesB notesB = searchAdapter.getItems().get(index);
            notesB.setDescribe(describe);
            searchAdapter.notifyItemChanged(index);
        }
    }
    /**
     * Asks for the next page of the main list.
     */
    private void onNotesRefresh(RefreshLayout refreshLayout) {
        userNotePresenter.loadMoreNotes(1);
    }

    /**
     * Asks for the next page of the search list, using the search state the presenter holds.
     */
    private void onSearchNotesRefresh(RefreshLayout refreshLayout) {
        userNotePresenter.loadMoreNotes(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // articleLevel is non-zero only after an article was opened from a note. 1 reloads the
        // main list, 2 reruns the search with the field's current text, and the reset to 0 keeps
        // later resumes from reloading.
        if(articleLevel!=0){
            if(articleLevel==1){
                userNotePresenter.loadNotes(1,"");
            }else{
                String keyword = editSearchNote.getText().toString();
                userNotePresenter.loadNotes(2,keyword);
            }
            articleLevel=0;
        }
    }

    //更新数据
    @Override
    public void onNotesLoaded(boolean isClear, int type, MyNotesP data) {
        // Type 1 updates the main list; any other type updates the search results.
        if (type == 1) {
            this.updateNotesList(isClear, data);
        } else {
            this.updateSearchResults(isClear, data);
        }

    }
    /**
     * 加载普通的笔记列表
     * @param isRefresh 是否刷新(否则就是加载更多)
     * @param data 笔记数据模型
     */
    void updateNotesList(boolean isRefresh, MyNotesP data) {
        // Hides the search panel first. A refresh replaces the items only when the page is
        // non-empty, so an empty or null page keeps the current items; load-more appends only
        // non-empty pages.
        viewSearchAll.setVisibility(View.GONE);
        if (isRefresh) {
            if (data.getUser_notes() != null && data.getUser_notes().size() > 0) {
                notesAdapter.setItems(data.getUser_notes());
                viewSearchNotData.setVisibility(View.GONE);
            }
        } else {
            if (data.getUser_notes() != null && data.getUser_notes().size() > 0) {
                notesAdapter.addItems(data.getUser_notes());
            }
        }

    }
    void updateSearchResults(boolean isRefresh, MyNotesP data) {
        // Opens the search panel. A refresh with notes highlights and replaces them; an empty
        // refresh shows the no-data view. Load-more pages are highlighted before being appended,
        // so every row shows the keyword marked.
        viewSearchAll.setVisibility(View.VISIBLE);
        if (isRefresh) {
            if (data.getUser_notes() != null && data.getUser_notes().size() > 0) {
                highlightKeywords(data.getUser_notes());//关键字高亮
                searchAdapter.setItems(data.getUser_notes());
                viewSearchNotData.setVisibility(View.GONE);
            } else {
                viewSearchNotData.setVisibility(View.VISIBLE);
            }
        } else {
            if (data.getUser_notes() != null && data.getUser_notes().size() > 0) {
                highlightKeywords(data.getUser_notes());//关键字高亮
                searchAdapter.addItems(data.getUser_notes());
            }
        }

    }
    @Override
    public UserNotePresenter getPresenter(){
        // Creates the presenter on first call and returns the same one after that.
        if(userNotePresenter==null){
            userNotePresenter=new UserNotePresenter(this);
        }
        return userNotePresenter;
    }

    @Override
    public void onNoteUpdated(int index, int listType, String noteId, String describe) {
        // Both adapters exist only after addViewAction, so a callback that arrives earlier is
        // ignored.
        if(notesAdapter==null||searchAdapter==null){
            return;
        }
        if (listType == 1) {
            updateNoteDescribe(index, describe);
        } else {
            updateSearchNoteDescribe(index, describe);

            // The edited note may also be in the main list, possibly at another index, so it is
            // found by note id and only the first match is updated.
            List<NotesB> notesBList = notesAdapter.getItems();
            if (notesBList != null) {
                for (int x = 0; x < notesBList.size(); x++) {
                    NotesB notesB = notesBList.get(x);
                    if (TextUtils.equals(notesB.getNote_id(), noteId)) {
                        updateNoteDescribe(x, describe);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onNoteDeleted(int index, String noteId, int listType) {
        if(notesAdapter==null||searchAdapter==null){
            return;
        }
        if (listType == 1) {
            removeFromNotesList(index);
        } else {
            removeFromSearchList(index);

            // Same lookup by note id as for edits, so a note deleted from the search results also
            // leaves the main list.
            List<NotesB> notesBList = notesAdapter.getItems();
            if (notesBList != null) {
                for (int x = 0; x < notesBList.size(); x++) {
                    NotesB notesB = notesBList.get(x);
                    if (TextUtils.equals(notesB.getNote_id(), noteId)) {
                        removeFromNotesList(x);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onRefreshFinished(int nextPageNo) {
        // A value of 1 closes the main list's load-more footer; any other value closes the search
        // list's.
        if (nextPageNo == 1) {
            refreshLayout.closeHeaderOrFooter();
        } else {
            refreshLayout2.closeHeaderOrFooter();
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused EditText the keyboard is hidden before normal
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View view = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            if (isTouchOutsideEditText(view, ev)) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (manager != null) {
                    //隐藏键盘
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // The down event still goes through normal dispatch, so the tap also reaches the view
            // under it.
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first, then to onTouchEvent if nothing consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Only a focused EditText counts; any other view returns false and leaves the keyboard
        // alone. Edges count as outside: with left 0 and width 100, a touch at x = 100 is outside.
        if (view != null && (view instanceof EditText)) {
            //得到当前EditText的位置
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            //判断手指点击的位置是否在当前的EditText上面
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // In normal mode, back while the search panel is showing clears the search and returns to
        // the main list instead of closing; in search-only mode back always closes the screen.
        if(viewSearchAll.getVisibility()==View.VISIBLE&&!userNoteForm.isSearch()){//搜索完成后点击返回按钮回到初始状态
            viewSearchAll.setVisibility(View.GONE);
            userNotePresenter.resetSearch();
            editSearchNote.setText("");
            ivSearchClear.setVisibility(View.GONE);
            tvSearchBtn.setVisibility(View.GONE);
            resetSearch(true);
            searchAdapter.setItems(new ArrayList<>());
            hideSoftInput(editSearchNote);
        }else{
            super.onBackPressed();
        }
    }
}
