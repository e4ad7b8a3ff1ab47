/*
 * Lets the user edit one profile text field, chosen by the title in the FieldForm passed as the
 * screen's parameter, and sends it through BaseProductApiImpl.updateUser. onAfterCreate reads the
 * title, and setupInputField then sets the hint and listeners. Confirming trims the text, maps the
 * title to a request key and submits it. On a successful reply the value goes back to the caller
 * as the "data" extra with RESULT_OK, and the screen closes.
 */
package com.dalletro.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.form.FieldForm;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.dalletro.main.R;

import app.bridge.DataCallback;

import java.util.HashMap;

public class UserInfoInputActivity extends BaseActivity {

    /**
     * Shared instance, set in onAfterCreate before the listeners that can submit are installed.
     */
    private BaseProductApiImpl userInfoController;
    /**
     * Created on the first save and reused, so each submit replaces the entry under the same key
     * and resends the whole map.
     */
    private HashMap<String, String> pendingFields;

    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;

    /**
     * value is captured so the caller receives exactly the text that was sent, not whatever the
     * field holds when the reply arrives.
     */
    private DataCallback<UserInfoP> createSaveCallback(final String value) {
        return new DataCallback<UserInfoP>() {
            @Override
            public void dataCallback(UserInfoP result) {
                if (result != null && result.isErrorNone()) {
                    showToast("提交成功!");
                    Intent intent = new Intent();
                    intent.putExtra("data", value);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        };
    }

    private void clearInput(View view) {
        editInput.setText("");
    }

    private void submitInput(String title, View view) {
        // Trimming makes whitespace-only input count as empty, so it is rejected with a prompt.
        String input = editInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            showToast("请填写内容哦");
            return;
        }
        saveField(title, input);
    }

    // Maps the displayed field title to the request parameter key
    private String toFieldKey(String title) {
        // Example: the title "科室" (department) yields "department", so entering " ICU " sends
        // {department=ICU} and returns "ICU"; a title outside the four cases yields an empty key.
        switch (title) {
            case "用户名":
                return "nickname";
            case "工作单位":
                return "unit";
            case "科室":
                return "department";
            case "学校":
                return "school";
            default:
                return "";
        }
    }

    private void saveField(String title, String value) {
        if (pendingFields == null) {
            pendingFields = new HashMap<>();
        }
        pendingFields.put(toFieldKey(title), value);
        userInfoController.updateUser(pendingFields, createSaveCallback(value));
    }

    void setupInputField(String str) {
        if (str.equals("学校")) {
            editInput.setHint("请输入学校名称");
        }
        if (str.equals("科室")) {
            editInput.setHint("请输入科室名称");
        }
        if (str.equals("用户名")) {
            editInput.setHint("请输入用户名");
        }
        if (str.equals("工作单位")) {
            editInput.setHint("请输入单位名称");
        }

        // Shows the clear icon and marks confirm as selected only while text is present, so both
        // follow every edit, including clearInput.
        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    imgClear.setVisibility(View.VISIBLE);
                    txtConfirm.setSelected(true);
                } else {
                    imgClear.setVisibility(View.GONE);
                    txtConfirm.setSelected(false);
                }
            }
        });
        imgClear.setOnClickListener(v -> clearInput(v));
        txtConfirm.setOnClickListener(v -> submitInput(str, v));
    }


    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Without a parameter there is no field to edit, so the screen closes.
        if (getParam() == null) {
            finish();
            return;
        }
        FieldForm taskForm = (FieldForm) getParam();
        userInfoController = BaseProductApiImpl.getInstance();
        if (!TextUtils.isEmpty(taskForm.getTitle())) {
            setTitleContent(taskForm.getTitle());
            // Needs the views already bound, since it configures editInput, imgClear and
            // txtConfirm; a blank title leaves them without listeners.
            setupInputField(taskForm.getTitle());
        }
        initTitleBack();
    }


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_userinfo_input);
        super.onCreateContent(savedInstanceState);
        // Binding must follow setContentView so that the ids exist in the view tree.
        ButterKnife.bind(this);
    }
}
