/*
 * Profile screen: loads the user's info through the presenter and shows it in bound rows. Tapping
 * a row either edits through another screen or submits directly. The avatar row picks an image via
 * takePicture and sends its path to CropActivity for a result. onActivityResult then submits the
 * crop as avatar_file. Text fields are edited in UserInfoInputActivity for a result, and sex is
 * chosen in ChangeSexDialog. Each of these paths ends by calling loadUserInfo, either directly or
 * as the submit's follow-up, so the shown values are re-read from the server.
 */
package com.dalletro.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.activity.CropActivity;
import com.app.baseproduct.activity.BaseCameraActivity;
import com.app.baseproduct.form.FieldForm;
import com.app.baseproduct.listener.ItemSelectListener;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.dialog.ChangeSexDialog;
import com.dalletro.main.presenter.UserInfoPresenter2;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;

import app.bridge.DataCallback;
import app.mvp.view.UserInfoView;

/**
 * 个人资料：头像、用户名、性别、工作单位、科室、学校。
 * 头像：选一张图，在 CropActivity 裁剪后作为 avatar_file 提交，再重新加载。
 * 用户名等四项到 UserInfoInputActivity 逐项修改，改完回来重新加载；性别在 ChangeSexDialog 里选，直接提交。
 */
public class UserInfoActivity extends BaseCameraActivity implements UserInfoView {

    /**
     * The two request codes tell apart the results that onActivityResult handles.
     */
    private static final int REQUEST_FIELD = 100;
    private static final int REQUEST_CROP = 101;
    /**
     * Indexed by the server's sex value, from 0 to 2.
     */
    private static final String[] SEXES = {"保密", "男", "女"};

    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.rl_user_name)
    RelativeLayout rlUserName;
    @BindView(R.id.txt_work_place)
    TextView txtWorkPlace;
    @BindView(R.id.rl_work_place)
    RelativeLayout rlWorkPlace;
    @BindView(R.id.txt_department)
    TextView txtDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout rlDepartment;
    @BindView(R.id.txt_school)
    TextView txtSchool;
    @BindView(R.id.rl_school)
    RelativeLayout rlSchool;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_work_sex)
    TextView txtWorkSex;

    private UserInfoPresenter2 presenter;
    private ImagePresenter imageLoader = new ImagePresenter(0);

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_info);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        tvTitleContent.setText("个人资料");
        initTitleBack();
        presenter.loadUserInfo();
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new UserInfoPresenter2(this);
        }
        return presenter;
    }

    @Override
    public void showUserInfo(UserInfoP userInfoP) {
        if (!TextUtils.isEmpty(userInfoP.getAvatar_url())) {
            // An empty avatar_url leaves whatever image the view already shows.
            imageLoader.loadImageSkipCache(userInfoP.getAvatar_url(), civAvatar, R.drawable.img_user_avatar);
        }
        txtUserName.setText(userInfoP.getNickname());
        txtWorkPlace.setText(userInfoP.getUnit());
        txtDepartment.setText(userInfoP.getDepartment());
        txtSchool.setText(userInfoP.getSchool());
        // Example: sex 2 shows 女, while sex -1 or 3 fails the range check and leaves the previous
        // text.
        if (userInfoP.getSex() >= 0 && userInfoP.getSex() < SEXES.length) {
            txtWorkSex.setText(SEXES[userInfoP.getSex()]);
        }
    }

    @OnClick({R.id.rl_avatar, R.id.rl_user_name, R.id.rl_work_place, R.id.rl_department, R.id.rl_school, R.id.rl_user_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar:
                takePicture(new DataCallback<LocalMedia>() {
                    @Override
                    public void dataCallback(LocalMedia media) {
                        // 取消时回调的是空的 LocalMedia
                        String path = !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getRealPath();
                        if (!TextUtils.isEmpty(path)) {
                            Intent intent = new Intent(UserInfoActivity.this, CropActivity.class);
                            intent.putExtra("path", path);
                            // The crop is written to a fixed avatar.jpg in the cache directory,
                            // which each new crop overwrites.
                            intent.putExtra("new_path", new File(getCacheDir(), "avatar.jpg").getAbsolutePath());
                            startActivityForResult(intent, REQUEST_CROP);
                        }
                    }
                }, modeMenu);
                break;
            case R.id.rl_user_name:
                // Only the title is passed in the FieldForm for each field screen.
                editField("用户名");
                break;
            case R.id.rl_work_place:
                editField("工作单位");
                break;
            case R.id.rl_department:
                editField("科室");
                break;
            case R.id.rl_school:
                editField("学校");
                break;
            case R.id.rl_user_sex:
                ChangeSexDialog dialog = new ChangeSexDialog(this);
                dialog.setListener(new ItemSelectListener() {
                    @Override
                    public void onItemSelected(int position, Object sex) {
                        HashMap<String, String> param = new HashMap<>();
                        // Whatever object the dialog reports is sent as its string form under
                        // "sex".
                        param.put("sex", String.valueOf(sex));
                        // The sex is submitted at once through presenter.changePassword, with
                        // loadUserInfo passed as the follow-up.
                        presenter.changePassword(param, () -> presenter.loadUserInfo());
                    }
                });
                dialog.show();
                break;
        }
    }

    private void editField(String title) {
        FieldForm form = new FieldForm();
        form.setTitle(title);
        goToForResult(UserInfoInputActivity.class, form, REQUEST_FIELD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any resultCode other than RESULT_OK, such as a cancel, is ignored for both requests.
        if (requestCode == REQUEST_FIELD && resultCode == Activity.RESULT_OK) {
            presenter.loadUserInfo();
        } else if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            HashMap<String, String> param = new HashMap<>();
            // The crop result's data URI, as a string, becomes the avatar_file value.
            param.put("avatar_file", data.getData().toString());
            presenter.changePassword(param, () -> presenter.loadUserInfo());
        }
    }
}
