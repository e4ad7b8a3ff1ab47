/*
 * Full-screen dialog fragment that previews the exam points for a question range of one book
 * before the user starts answering. Once its view exists, initViews wires the list and requests
 * the previews for bookId from startIndex. Success fills the adapter; failure dismisses the
 * fragment. An optional IView is told when loading starts and finishes. Tapping a point opens an
 * EBookPointsQueryDialog for its questions; back or go-do closes the fragment and notifies the
 * listener with position 0.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.DataCallback;
import com.app.iview.IView;
import com.app.baseproduct.listener.ItemSelectListener;

import com.app.baseproduct.R;
import com.app.baseproduct.adapter.PointPreviewListAdapter;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.PointPreviewB;
import com.app.baseproduct.model.protocol.PointPreviewsP;
import com.app.baseproduct.utils.AppUtils;
import com.app.util.PreferenceUtils;

public class PointPreviewDialogFragment extends DialogFragment implements View.OnClickListener {
    private View rootView;
    private PointPreviewListAdapter adapter;
    private TextView titleText;
    private ImageView backImage;
    private RecyclerView pointsRecycler;
    private IView dataListener;
    boolean privacyChecked = true;
    private View privacyView;
    private ImageView privacyImage;
    private String bookId;
    private int startIndex;
    private int endIndex;
    private TextView goDoText;
    private ItemSelectListener listener;

    /**
     * Fragments are recreated through this constructor, in which case bookId stays null and both
     * indices are 0.
     */
    public PointPreviewDialogFragment() {
    }

    /**
     * Indices are zero-based; the title adds one to each, so 0 and 9 display as 1~10.
     */
    public PointPreviewDialogFragment(String bookId, int startIndex, int endIndex) {
        this.bookId = bookId;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    private void showPointDetail(PointPreviewB bean) {
        // Opens a query dialog with the point's question ids and id, but only when
        // AppUtils.isClickAllowed returns true.
        if (AppUtils.isClickAllowed()) {
            new EBookPointsQueryDialog(getContext(), false, bean.getChapter_question_ids(), bean.getId()).show();
        }
    }

    private void initViews(View view) {
        pointsRecycler = (RecyclerView) view.findViewById(R.id.rec_e_book_points);
        backImage = (ImageView) view.findViewById(R.id.iv_title_back);
        titleText = (TextView) view.findViewById(R.id.tv_title_content);
        privacyView = view.findViewById(R.id.view_login_privacy_policy);
        privacyImage = (ImageView) view.findViewById(R.id.iv_login_privacy_policy);
        goDoText = (TextView) view.findViewById(R.id.txt_go_do);
        titleText.setText("先预览再做题");
        String title = (startIndex + 1) + "~" + (endIndex + 1) + "题考点预览";
        adapter = new PointPreviewListAdapter(getContext(), title);
        backImage.setOnClickListener(this);
        goDoText.setOnClickListener(this);
        privacyImage.setOnClickListener(this);
        privacyView.setOnClickListener(this);
        adapter.setListener((position, data) -> onItemClick(position, data));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        pointsRecycler.setLayoutManager(manager);
        pointsRecycler.setAdapter(adapter);
        // startRequestData is sent before the request, and requestDataFinish is sent in the
        // callback on both the success and failure branches, so each start is paired with a
        // finish.
        if (dataListener != null) {
            dataListener.startRequestData();
        }
        DataCallback<PointPreviewsP> callback = new DataCallback<PointPreviewsP>() {
            @Override
            public void dataCallback(PointPreviewsP responseBean) {
                super.dataCallback(responseBean);
                // A null response or one with an error closes the fragment instead of showing an
                // empty list.
                if (responseBean != null && responseBean.isErrorNone()) {
                    bindPoints(responseBean);
                } else {
// 失败了
                    dismiss();
                }
                if (dataListener != null)
                    dataListener.requestDataFinish();
            }
        };
        // Only startIndex is sent; endIndex is used solely for the title.
        ControllerFactory.getPresenter().getPointPreviews(bookId, String.valueOf(startIndex), callback);

    }

    private void onItemClick(int position, Object data) {
        showPointDetail((PointPreviewB) data);
    }

    /**
     * A null point list leaves the adapter's current items unchanged.
     */
    private void bindPoints(PointPreviewsP bean) {
        if (bean.getE_book_points() != null) if (adapter != null)
            adapter.setItems(bean.getE_book_points());
    }

    public void setDataListener(IView dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Centred, with both dimensions -1 (MATCH_PARENT), so the dialog window fills the screen.
     */
    protected void updateWindowAttributes() {
        final Dialog dialog = getDialog();
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = -1;
        params.height = -1;
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * Removes any earlier attachment of this same instance, then adds it under its class's simple
     * name. Allowing state loss lets both commits go through after the host has saved its state;
     * any exception is only printed.
     */
    public void showFragment(FragmentManager fragmentManager) {
        try {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, getClass().getSimpleName());
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE. It is requested before super.onActivityCreated
        // because a window feature must be set before the dialog's content is attached.
        getDialog().getWindow().requestFeature(1);
        super.onActivityCreated(savedInstanceState);
        updateWindowAttributes();
    }

    @Override
    public void onClick(View v) {
        // Back and go-do behave the same: close first, then report position 0 with data 0 to the
        // listener if one is set.
        if (v.getId() == R.id.iv_title_back || v.getId() == R.id.txt_go_do) {
            this.dismiss();
            if (listener != null)
                listener.onItemSelected(0, 0);
        } else if (v.getId() == R.id.iv_login_privacy_policy) {
            // The image's selected state is the inverse of privacyChecked, so it starts
            // unselected-equivalent for the default true. The new value is written under
            // vip_point_preview on every toggle.
            privacyChecked = !privacyChecked;
            privacyImage.setSelected(!privacyChecked);
            PreferenceUtils.getInstance().putBoolean("vip_point_preview", privacyChecked);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 去除白色背景
        // A cached rootView is returned when the view is recreated on the same instance.
        // onViewCreated still runs initViews again, which re-wires the list and repeats the
        // preview request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_point_preview_dialog, container, false);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        // Reapplies the full-screen size once the dialog is started, on top of the attributes set
        // in onActivityCreated.
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }
}
