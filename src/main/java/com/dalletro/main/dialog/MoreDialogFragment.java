/*
 * Presents a dialog listing the user's notes for one category, loaded page by page through
 * MyNotesPresenter and shown with EasyNotesAdapter. onViewCreated binds views, wires
 * pull-to-refresh and load-more to the presenter, sets the query key and requests the first page;
 * the presenter calls back through the MyNotesView methods to fill the adapter and stop the
 * refresh indicators. Picking a note hands its text to the listener and closes the dialog. Window
 * sizing is split between onActivityCreated and onStart, and the inflated view is cached so
 * re-creation reuses it.
 */
package com.dalletro.main.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.model.protocol.MyNotesP;
import com.app.ui.ToastManager;
import com.dalletro.main.R;
import com.dalletro.main.adapter.EasyNotesAdapter;
import com.dalletro.main.presenter.MyNotesPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.mvp.view.MyNotesView;

import com.app.baseproduct.listener.ItemSelectListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MoreDialogFragment extends DialogFragment implements MyNotesView, View.OnClickListener {
    @BindView(R.id.view_my_list_all)
    View view_my_list_all;

    @BindView(R.id.view_my_notes_list)
    View  viewMyNotesList;



    @BindView(R.id.image_my_notes_delete)
    ImageView imageMyNotesDelete;

    @BindView(R.id.recy_my_notes)
    RecyclerView recyMyNotes;

    /**
     * Query key for the presenter, also passed to the adapter; set only through the constructor.
     */
    String category;

    EasyNotesAdapter notesAdapter;

    MyNotesPresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Cached inflated layout, so later onCreateView calls return the same view tree instead of
     * inflating again.
     */
    private View contentView;

    Unbinder unbinder;

    /**
     * Receives the selected note's text; without it, tapping a note neither reports nor dismisses.
     */
    ItemSelectListener listener;

    public MoreDialogFragment(String category) {
        this.category=category;
    }

    private void bindListeners() {
        imageMyNotesDelete.setOnClickListener(this);
        view_my_list_all.setOnClickListener(this);
    }

    @Override
    public void showMyNotes(MyNotesP myNotesP) {
        // Appends to the adapter; a null or empty list is ignored, and so is any response arriving
        // before onViewCreated has created the adapter.
        if (notesAdapter != null) {
            if (myNotesP.getUser_notes() != null && myNotesP.getUser_notes().size() > 0) {
                notesAdapter.addItems(myNotesP.getUser_notes());
            }
        }
    }

    protected void configureWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void showMyNotesResult(MyNotesP myNotesP) {
        // Replaces the adapter's items, but a null or empty result leaves the previous items on
        // screen rather than clearing them.
        if (notesAdapter != null) {
            if (myNotesP.getUser_notes() != null && myNotesP.getUser_notes().size() > 0) {
                notesAdapter.setItems(myNotesP.getUser_notes());
            }
        }
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void hideLoading() {
        refreshLayout.closeHeaderOrFooter();
    }

    /**
     * Removing this fragment first lets a second call re-add it instead of failing because it is
     * already added; both commits allow state loss so they do not throw after the host has saved
     * its state, and any other exception is only printed.
     */
    public void showDialog(FragmentManager fragmentManager){
        try {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            FragmentTransaction ft=fragmentManager.beginTransaction();
            ft.add(this,getClass().getSimpleName());
            ft.commitAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }

    protected MyNotesPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MyNotesPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature must run before the dialog's content is set, which
        // super.onActivityCreated does, so this call comes first.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // The centered full-width, wrap-content-height layout set here is later overridden by
        // onStart, which runs afterwards and makes the window fill the screen both ways.
        configureWindow();
    }

    @Override
    public void onClick(View v) {
    switch (v.getId()){
        case R.id.image_my_notes_delete:
        case R.id.view_my_list_all:
           dismiss();
            break;
        default:
    }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // On re-creation the cached view may still be attached to its previous container; it is
        // detached first because a view with a parent cannot be added again.
        if(contentView==null)
            contentView=inflater.inflate(R.layout.fragment_more_notes_dialog,container,false);
        else if(contentView.getParent() instanceof ViewGroup)
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against contentView, the same view onCreateView returned, and keeps the unbinder
        // returned by ButterKnife.
        unbinder= ButterKnife.bind(this,contentView);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout view) {
                // Uses the presenter field directly; it relies on the getPresenter calls at the
                // end of this method having created it.
                presenter.loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadFirstPage();
            }
        });
        notesAdapter = new EasyNotesAdapter(getContext(), category, false);
        notesAdapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object object) {
                // Assumes the adapter reports the note text as a String; any other object type
                // throws ClassCastException.
                String content = (String) object;
                if (listener != null) {
                    // The position is always sent as 0; only the note text carries meaning for the
                    // listener.
                    listener.onItemSelected(0, content);
                    dismiss();
                }
            }
        });
        recyMyNotes.setAdapter(notesAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyMyNotes.setLayoutManager(manager);
        bindListeners();

        getPresenter().setQueryKey(category);
        // The query key has to be set before loading, since the request is built for the category.
        getPresenter().loadFirstPage();
    }

    @Override
    public void requestDataFinish() {
        // Both are finished because this one callback ends either a refresh or a load-more
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showToast(String toast) {
        // Empty or null messages are dropped so no blank toast appears.
        if (!TextUtils.isEmpty(toast)) {
            ToastManager.getInstance().showCenterToast(getContext(), toast);
        }
    }
}
