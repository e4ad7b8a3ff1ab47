/*
 * Shows another user's profile and lets the viewer follow or unfollow them. onCreateContent reads
 * the uid from the launch form and finds the views. addViewAction wires the clicks and requests
 * the profile. showUserInfo fills the screen and keeps the result for the follow button.
 * finishRequest requests the profile again, so the counts and the button text are refreshed from
 * the server.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.presenter.UserInfoPresenter3;

import app.mvp.view.UserInfoView3;

/**
 * 别人的主页：表单 id 是对方的 uid；显示头像、昵称、关注数和粉丝数，按钮关注或取消关注后重新加载。
 */
public class FriendDetailsActivity extends BaseActivity implements UserInfoView3, View.OnClickListener {

    /**
     * Assigned only in getPresenter; other methods use the field directly, so getPresenter must
     * have run before addViewAction.
     */
    private UserInfoPresenter3 presenter = null;
    private ImagePresenter imageLoader = new ImagePresenter(0);
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView followNumView;
    private TextView followedNumView;
    private TextView followButton;
    /**
     * Null when no form or no id was passed, which makes addViewAction skip its setup.
     */
    private String uid;
    private UserInfoP userInfo;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_friend_details);
        super.onCreateContent(savedInstanceState);
        BaseForm form = (BaseForm) getParam();
        if (form == null) {
            finish();
            return;
        }
        uid = form.id;
        avatarView = (ImageView) findViewById(R.id.img_avatar);
        nicknameView = (TextView) findViewById(R.id.txt_nickname);
        followNumView = (TextView) findViewById(R.id.txt_follow_num);
        followedNumView = (TextView) findViewById(R.id.txt_followed_num);
        followButton = (TextView) findViewById(R.id.txt_follow);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // Covers the finish() path in onCreateContent, where neither uid nor the views were set.
        if (uid == null) {
            return;
        }
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        followButton.setOnClickListener(this);
        presenter.loadUserInfo(uid);
    }

    @Override
    public UserInfoPresenter3 getPresenter() {
        if (presenter == null) {
            presenter = new UserInfoPresenter3(this);
        }
        return presenter;
    }

    @Override
    public void showUserInfo(UserInfoP infoP) {
        userInfo = infoP;
        // An empty avatar URL leaves whatever image the layout already shows.
        if (!TextUtils.isEmpty(infoP.getAvatar_url())) {
            imageLoader.loadImageWithPlaceholder(infoP.getAvatar_url(), avatarView, R.drawable.img_user_avatar);
        }
        nicknameView.setText(infoP.getNickname());
        followNumView.setText("关注 " + infoP.getFollow_num());
        followedNumView.setText("粉丝 " + infoP.getFollowed_num());
        // The button keeps its layout visibility until the server sends text; an empty text on a
        // later reload does not hide it again.
        if (!TextUtils.isEmpty(infoP.getFollow_text())) {
            followButton.setText(infoP.getFollow_text());
            followButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关注或取消关注成功
     */
    @Override
    public void finishRequest() {
        presenter.loadUserInfo(uid);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            // Follow clicks are ignored until the first profile has loaded, because the follow
            // state is read from userInfo.
            finish();
        } else if (v.getId() == R.id.txt_follow && userInfo != null) {
            // 与关注列表相同：0 已关注，点了取消
            if (userInfo.getIs_need_follow() == 0) {
                // Both branches pass only the other user's uid.
                presenter.sendVerificationCode(uid);
            } else {
                presenter.bindAccount(uid);
            }
        }
    }
}
