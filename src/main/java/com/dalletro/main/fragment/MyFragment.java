package com.dalletro.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.MenuB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.views.CircleImageView;
import com.app.model.RuntimeData;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImagePresenter;
import com.app.util.Logger;
import com.dalletro.main.R;
import com.dalletro.main.activity.AttentionFansActivity;
import com.dalletro.main.activity.ECoinActivity;
import com.dalletro.main.activity.MainActivity;
import com.dalletro.main.activity.SettitngActivity;
import com.dalletro.main.adapter.BaseRecyclerAdapter;
import com.dalletro.main.dialog.NotificationsPermissionsDialog;
import com.dalletro.main.presenter.HomePresenter;
import com.dalletro.main.utils.UmengUtils;
import com.dalletro.main.utils.NotificationHelper;

import java.util.ArrayList;

import app.mvp.view.HomeView;

public class MyFragment extends BaseFragment implements HomeView
{

    @BindView(R.id.image_my_av)
    CircleImageView imageMyAv;
    @BindView(R.id.image_my_name)
    TextView imageMyName;
    @BindView(R.id.image_my_uid)
    TextView image_my_uid;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_my_currency_num)
    TextView txtMyCurrencyNum;
    @BindView(R.id.txt_my_details)
    TextView txtMyDetails;
    @BindView(R.id.relative_my_follow)
    RelativeLayout relative_my_follow;
    @BindView(R.id.txt_my_fragment_followed)
    TextView txt_my_fragment_followed;
    @BindView(R.id.txt_my_fragment_follow)
    TextView txt_my_fragment_follow;
    private HomePresenter presenter;

    private ListAdapter listAdapter;
    private ImagePresenter imagePresenter;
    private UserInfoP userInfo;
    Unbinder unbinder;
    private int unreadCount = 0;
    private String userType="me";

    // 判断"我的"tab是否被选中
    private boolean isMyTabSelected() {
        if (getBaseActivity() != null && getBaseActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getBaseActivity();
            // The tab index 3 is the one this fragment treats as its own; returns false whenever
            // the host is not a MainActivity or is gone.
            return mainActivity.currentTab == 3;
        }
        return false;
    }


    //通知开启弹窗
    private void showNotificationPermissionsIfNeeded() {
        // The helper decides and records in one call, so calling this again without a change in
        // permission state should not show the dialog twice.
        boolean shouldShow = NotificationHelper.checkAndRecordPermissionChange(getContext());

        if (shouldShow) {
            NotificationsPermissionsDialog dialog = new NotificationsPermissionsDialog(getContext());
            dialog.show();
        }
    }


    @Override
    public void showUnreadNum(UnreadNumP p) {
        // Skips redraws and red-point updates when the count is unchanged; the field starts at 0,
        // so a first reply of 0 changes nothing.
        if (unreadCount == p.getUnread_num()) {
            return;
        }
        unreadCount = p.getUnread_num();

        // 更新主 Tab 的红点显示
        MainActivity mainActivity = (MainActivity) getBaseActivity();
        // The cast is unchecked, so a host that is not a MainActivity throws here. The destroyed
        // check reads hostActivity rather than mainActivity.
        if (mainActivity != null && !mainActivity.isFinishing() && !hostActivity.isDestroyed()) {
            mainActivity.setRedPointVisible(unreadCount > 0);
        }

        if (listAdapter != null) {
            // Redraws every row because the message row's badge is built from unreadCount in
            // onBindItemHolder.
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUserMenus(MenusP p) {
        // The adapter's list came from presenter.getMenus() in onViewCreated; this only redraws
        // rows.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCurrentExamination(CurrentExaminationP currentExaminationP) {
        if (getActivity() instanceof MainActivity && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            ((MainActivity) getActivity()).showExaminationAlert(currentExaminationP);
        }
    }

    @Override
    public void showUserInfo(UserInfoP p) {
        // Views are null after unbind, so a reply arriving after onDestroyView is dropped,
        // including the userInfo it carries.
        if (imageMyName == null) {
            return;
        }
        userInfo = p;

        imageMyName.setText(p.getNickname());
        // An empty avatar URL keeps whatever image is already showing rather than resetting it.
        if (!TextUtils.isEmpty(p.getAvatar_url())) {
            imagePresenter.loadImageSkipCache(p.getAvatar_url(), imageMyAv, R.drawable.img_user_avatar);
        }
        image_my_uid.setText("学号:"+p.getUid());

        txt_my_fragment_follow.setText(String.valueOf(p.getFollow_num()));
        txt_my_fragment_followed.setText(String.valueOf(p.getFollowed_num()));
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new HomePresenter(this);
        }
        return presenter;
    }

    @OnClick(R.id.txt_copy_uid)
    public void onCopyUidClicked() {
        // Copying is silently ignored until the first user info reply has been stored.
        if (userInfo != null) {
            ClipboardManager clipboardManager = (ClipboardManager) getBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", userInfo.getUid()));
            showToast("学号复制成功");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        setRootView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is created in onViewCreated, so it can be null when the view failed before
        // binding.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The fragment is shown and hidden rather than recreated, so each time it is shown again
        // it reloads; unlike onResume this does not null-check presenter or the selected tab.
        if (!hidden) {
            presenter.loadUnreadNum();
            presenter.loadUserInfo();
            presenter.loadCurrentExamination(userType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.loadUserInfo();
            presenter.loadUnreadNum();
            // Only the visible "my" tab may raise the examination alert, so hidden resumes skip
            // it.
            if (isMyTabSelected()) {
                presenter.loadCurrentExamination(userType);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        imagePresenter = new ImagePresenter(R.drawable.img_user_avatar);

        listAdapter = new ListAdapter();
        // The adapter's list and onBindItemHolder both go through presenter.getMenus(), so positions stay
        // aligned only while that is one list.
        listAdapter.setData((ArrayList) presenter.getMenus());

        // Scrolling is turned off so the menu list lays out in full inside the page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(listAdapter);

        presenter.loadMenus();
        // Runs on every view creation; the helper limits how often the dialog actually shows.
        showNotificationPermissionsIfNeeded();
    }

    @OnClick({R.id.txt_my_receive_currency, R.id.txt_my_currency_num})
    public void onViewReceiveCurrencyClicked() {
        UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_join", "mine");
        openActivity(ECoinActivity.class);
    }

    @OnClick({R.id.image_my_av, R.id.image_my_name, R.id.image_my_uid, R.id.txt_my_details})
    public void onViewMyTopClicked() {
    }

    @OnClick(R.id.relative_my_follow)
    public void onViewMyFollow() {
        openActivity(AttentionFansActivity.class);
    }

    @OnClick(R.id.image_me_setting)
    public void onViewSettingClicked() {
        openActivity(SettitngActivity.class);
    }

    public class ListAdapter extends BaseRecyclerAdapter implements View.OnClickListener {
        @Override
        public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int type) {
            try {
                return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_my_menu, parent, false));
            } catch (IndexOutOfBoundsException e) {
                Logger.warn("XX", "RecyclerView.ViewHolder:" + e.toString());
                // Returning null hands the failure on to the base adapter.
                return null;
            }
        }

        @Override
        public long getItemId(int i) {
            // The position is used as the id, so ids move when menus are inserted or removed.
            return i;
        }

        @Override
        public void onBindItemHolder(RecyclerView.ViewHolder baseHolder, int i, Object item) {
            MenuViewHolder holder = (MenuViewHolder) baseHolder;
            // Reads the presenter's list by position and ignores the item argument.
            MenuB b = presenter.getMenus().get(i);
            if (TextUtils.isEmpty(b.getIcon())) {
                holder.avatarImage.setImageResource(R.drawable.fragment_my_coupons);
            } else {
                imagePresenter.loadImageNoCacheSimple(b.getIcon(), holder.avatarImage);
            }
            if (b.isIs_message()) {
                if (unreadCount == 0) {
                    holder.messageText.setVisibility(View.INVISIBLE);
                } else {
                    // Counts above 99 show as "99+", e.g. 150 gives "99+" and 42 gives "42".
                    if (unreadCount > 99) {
                        holder.messageText.setText("99+");
                    } else {
                        holder.messageText.setText(String.valueOf(unreadCount));
                    }
                    holder.messageText.setVisibility(View.VISIBLE);
                }
            } else {
                holder.messageText.setVisibility(View.INVISIBLE);
            }
            holder.nameText.setText(b.getName());
            // The layout id serves only as a unique tag key, paired with the read in onClick.
            holder.rootLayout.setTag(R.layout.activity_main, b);
            holder.rootLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            MenuB b = (MenuB) view.getTag(R.layout.activity_main);
            if (b == null) {
                return;
            }
            switch (view.getId()) {
                // Only the root layout gets this listener, so other ids never reach here.
                case R.id.layout_root:
                    AppUtils.openUrl(b.getUrl());
                    break;
            }
        }
    }

    private class MenuViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImage;
        private TextView nameText;
        private View rootLayout;
        private TextView messageText;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_name);
            avatarImage = itemView.findViewById(R.id.imgView_avatar);
            rootLayout = itemView.findViewById(R.id.layout_root);
            messageText = itemView.findViewById(R.id.txt_msg);

        }
    }
}
