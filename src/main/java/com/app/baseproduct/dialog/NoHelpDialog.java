/*
 * Full-screen feedback dialog for a chapter question, chapter point or recite-book point, with
 * optional photos. Any adapter event opens the camera through the current activity, and each
 * captured file path is appended to imagePaths, which backs the grid. Submitting first validates
 * the text, then sends a correction request built from the constructor's type and ids. On success,
 * any photos go in a second request keyed by the returned correction id, the listener is told, and
 * the dialog closes.
 */
package com.app.baseproduct.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.bridge.DataCallback;
import com.app.baseproduct.R;
import com.app.baseproduct.activity.BaseCameraActivity;
import com.app.baseproduct.adapter.PhotoAdapter;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.CorrectionFrom;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.protocol.CorrectionP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.protocol.GeneralResultP;
import com.luck.picture.lib.entity.LocalMedia;
import com.app.baseproduct.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class NoHelpDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private GridView gridView;
    private EditText editText;
    private TextView submitButton;
    private ItemSelectListener callback;
    private PhotoAdapter adapter;
    /**
     * Handed to the photo adapter at construction; addImage appends to it and then notifies the
     * adapter.
     */
    List<String> imagePaths = new ArrayList<>();
    private View closeView;

    private String type;
    private String chapterQuestionId;
    private String chapterPointId;
    private String reciteBookPointId;


    public NoHelpDialog(@NonNull Context context, String type, String chapterQuestionId, String chapterPointId, String reciteBookPointId) {
        super(context, R.style.dialog);
        this.context = context;
        this.type = type;
        this.chapterQuestionId = chapterQuestionId;
        this.chapterPointId = chapterPointId;
        this.reciteBookPointId = reciteBookPointId;
        setContentView(R.layout.layout_dialog_no_help);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setFullScreen();
        bindViews();
        setClickListeners();
    }

    private void setClickListeners() {
        submitButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    private void submitCorrection() {
        // The remark is sent as typed, untrimmed, even though validateInput checked the trimmed
        // text.
        String remark = editText.getText().toString();
        CorrectionFrom from = new CorrectionFrom();
        from.type = type;
        from.chapter_question_id = chapterQuestionId;
        from.remark = remark;
        from.chapter_point_id = chapterPointId;
        from.recite_book_point_id = reciteBookPointId;
        ControllerFactory.getPresenter().submitCorrection(from, new DataCallback<CorrectionP>() {
            @Override
            public void dataCallback(CorrectionP data) {
                super.dataCallback(data);
                // A non-empty error reason is shown as a toast whether or not the request
                // succeeded. A reply that is not error-free leaves the dialog open.
                if (data != null) {
                    if (data.isErrorNone()) {
                        // Picked images are sent in a second request once the correction id is known
                        if (imagePaths != null && imagePaths.size() > 0) {
                            submitRemark(data.getCorrection_question_id());
                        } else {
                            if (isShowing())
                                dismiss();
                        }
                        // The listener is told about success right after the image upload request
                        // is sent or the dialog is dismissed, not after the upload finishes.
                        if (callback != null) {
                            callback.onItemSelected(0, 0);
                        }
                    }
                    if (!TextUtils.isEmpty(data.getError_reason())) {
                        AppUtils.showToastOnCurrentActivity(data.getError_reason());
                    }
                }
            }
        });
    }

    private void submitRemark(String correction_question_id) {
        // The upload reply is not inspected, and the dialog is dismissed right after the request
        // is sent rather than inside the callback.
        ControllerFactory.getPresenter().updateCorrection(correction_question_id, imagePaths, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                super.dataCallback(data);
            }
        });
        if (isShowing())
            dismiss();
    }

    private void bindViews() {
        editText = (EditText) findViewById(R.id.edit_erroreaction);
        gridView = (GridView) findViewById(R.id.recy_dialog_errorection);
        submitButton = (TextView) findViewById(R.id.txt_erroreaction_ture);
        closeView = findViewById(R.id.view_all);
        adapter = new PhotoAdapter(context, imagePaths);
        gridView.setAdapter(adapter);
        adapter.setListener((index, data) -> onAdapterAction(index, data));
        // The hint follows the first non-empty id in this order: chapter point, then recite-book
        // point, otherwise the question wording.
        if (!TextUtils.isEmpty(chapterPointId)) {
            editText.setHint("请描述考点无帮助的原因，提交后，老师会尽快回复的");
        } else if (!TextUtils.isEmpty(reciteBookPointId)) {
            editText.setHint("请描述口诀无帮助的原因，提交后，老师会尽快回复的");
        } else {
            editText.setHint("请描述解析没看懂的原因，提交后，老师会尽快回复的");
        }
    }

    private void takePicture() {
        // Only a current activity that is a BaseCameraActivity can capture photos; otherwise the
        // tap does nothing.
        Activity activity = BaseRuntimeData.getInstance().getCurrentActivity();
        if (activity != null) {
            if (activity instanceof BaseCameraActivity) {
                BaseCameraActivity baseCameraActivity = (BaseCameraActivity) activity;
                baseCameraActivity.takePicture(new DataCallback<LocalMedia>() {
                    @Override
                    public void dataCallback(LocalMedia message) {
                        super.dataCallback(message);
                        // The Android Q copy path is preferred, with the real path as a fallback.
                        // When both are empty, no image is added.
                        if (!TextUtils.isEmpty(message.getAndroidQToPath())) {
                            addImage(message.getAndroidQToPath());
                        } else if (!TextUtils.isEmpty(message.getRealPath())) {
                            addImage(message.getRealPath());
                        }
                    }
                }, false, 0);
            }
        }
    }

    /**
     * Stretches the window to full screen width and height and sets the shared window animation
     * style.
     */
    private void setFullScreen() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    /**
     * Both arguments are ignored, so any event from the photo adapter opens the camera.
     */
    private void onAdapterAction(int action, Object object) {
        takePicture();
    }

    private void addImage(String path) {
        // Empty paths are skipped, as are calls made before bindViews has created the adapter.
        if (!TextUtils.isEmpty(path) && adapter != null) {
            imagePaths.add(path);
            adapter.notifyDataSetChanged();
        }
    }

    public void setCallback(ItemSelectListener callback) {
        this.callback = callback;
    }

    private boolean validateInput() {
        // Whitespace-only text counts as empty and is rejected with a toast before any request is
        // made.
        String data = editText.getText().toString().trim();
        if (TextUtils.isEmpty(data)) {
            AppUtils.showToastOnCurrentActivity("请输入错误内容");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_erroreaction_ture) {
            if (validateInput()) {
                submitCorrection();
            }
        } else if (v.getId() == R.id.view_all) {
            // The close view only dismisses; nothing typed or photographed is submitted.
            this.dismiss();
        }
    }
}
