/*
 * Collects an error report for a question. The user picks one of six fixed error types from a grid
 * and types a description, and the caller may add image paths through addCorrectionImage. The
 * submit button's selected state is the gate: it turns on only when a type is chosen and the text
 * is longer than 10 characters, and a tap while it is off shows a prompt instead. A tap while it
 * is on packs the trimmed text, the chosen type and the image list into an ErrorB and hands it to
 * the listener set with setSelectListener. The dialog does not close itself after that.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ErrorB;
import com.app.baseproduct.views.NoScrollGridView;
import com.app.ui.ToastManager;
import com.dalletro.main.R;
import com.dalletro.main.adapter.ErrorNameAdapter;
import com.dalletro.main.adapter.ErrorPhotoAdapter;

import app.mvp.view.PhotoActionListener;
import com.app.baseproduct.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ErrorCorrectionDialog extends Dialog implements View.OnClickListener {

    private NoScrollGridView gridErrorCorrection;
    private EditText editCorrection;
    private TextView txtSubmit;
    private View viewAll;
    private GridView errorGrid;
    private TextView txtErrorNum;


    /**
     * Backs the option grid and is filled once, by setupOptions.
     */
    List<ErrorB> errorList = new ArrayList<>();
    /**
     * Image paths shown by the photo grid and sent on submit; the photo adapter is built over this
     * same list object, so addCorrectionImage only appends and then notifies.
     */
    List<String> correctionImages = new ArrayList<>();

    private Context context;
    private ErrorNameAdapter optionAdapter;
    ErrorPhotoAdapter correctionAdapter;
    PhotoActionListener pageSource;
    private ItemSelectListener selectListener;
    /**
     * Type code of the chosen option; empty means nothing is chosen yet, which keeps submit off
     * and makes checkInput stop at its first prompt.
     */
    private String selectedType = "";

    private LinearLayout nightLayout;
    private RelativeLayout backgroundLayout;


    public ErrorCorrectionDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;

        setContentView(R.layout.layout_dialog_errorection);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        setupWindow();


        // The layout must be set before bindViews, because every findViewById there reads from it.
        // bindViews must then come before setupOptions, which attaches listeners to the views it
        // looked up.
        bindViews();
        setupOptions();


    }

    private void setupOptions() {

        // The first argument is the type code that later lands in selectedType; the display order
        // differs from the code order, with code 6 shown first.
        errorList.add(new ErrorB("6", "解析有误"));
        errorList.add(new ErrorB("1", "答案错误"));
        errorList.add(new ErrorB("2", "题干不全"));
        errorList.add(new ErrorB("3", "有错别字"));
        errorList.add(new ErrorB("4", "题目超纲"));
        errorList.add(new ErrorB("5", "选项有歧义"));

        optionAdapter = new ErrorNameAdapter(context, errorList);
        gridErrorCorrection.setAdapter(optionAdapter);

        optionAdapter.setListener(new ItemSelectListener() {

            @Override
            public void onItemSelected(int position, Object object) {
                // The adapter passes the type code as a String. Choosing a type can only switch
                // submit on, and only when the text already exceeds 10 characters; for example, 11
                // typed characters plus a tap enable it at once.
                selectedType = (String) object;
                if (!TextUtils.isEmpty(editCorrection.getText()) && editCorrection.getText().length() > 10) {
                    txtSubmit.setSelected(true);
                }
            }
        });

        editCorrection.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw text, spaces included. At 11 characters submit turns on if a type
                // is set, and falling back to 10 or fewer turns it off whatever the type.
                if (s.length() > 10) {
                    if (!TextUtils.isEmpty(selectedType)) {
                        txtSubmit.setSelected(true);
                    }
                } else if (s.length() <= 10) {
                    txtSubmit.setSelected(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the running count against 200, e.g. 37 characters reads 37/200; the limit
                // itself is not enforced here.
                txtErrorNum.setText(s.length() + "" + "/200");

            }
        });

    }


    private void bindViews() {
        // Read once, so the photo adapter and the colours chosen below keep this mode for the
        // dialog's lifetime.
        boolean nightMode = BaseRuntimeData.getInstance().isNightMode();

        viewAll = findViewById(R.id.view_all);
        gridErrorCorrection = findViewById(R.id.grid_erroreaction);
        editCorrection = findViewById(R.id.edit_erroreaction);
        txtSubmit = findViewById(R.id.txt_erroreaction_ture);
        errorGrid = findViewById(R.id.recy_dialog_errorection);
        txtErrorNum = findViewById(R.id.txt_dialog_error_num);
        nightLayout = findViewById(R.id.linear_error_night);
        backgroundLayout = findViewById(R.id.relative_error_ection_bg);

        // pageSource is read here. It is null for the one-argument constructor and set only when
        // the two-argument constructor assigns it first.
        correctionAdapter = new ErrorPhotoAdapter(context, correctionImages, pageSource, nightMode);
        errorGrid.setAdapter(correctionAdapter);


        txtSubmit.setOnClickListener(this);
        viewAll.setOnClickListener(this);
        // Starts off; onClick checks this selected flag, not the enabled state.
        txtSubmit.setSelected(false);

        if (nightMode) {
            nightLayout.setBackgroundResource(R.drawable.shap_answer_setting_popu_bg_night);
            backgroundLayout.setBackgroundResource(R.drawable.shap_errer_edit_bg_night);
            editCorrection.setTextColor(Color.parseColor("#999999"));
        } else {
            nightLayout.setBackgroundResource(R.drawable.shap_answer_setting_popu_bg);
            backgroundLayout.setBackgroundResource(R.drawable.shap_errer_edit_bg);
            editCorrection.setTextColor(Color.parseColor("#333333"));
        }

    }

    /**
     * Shows only the first unmet rule as a centred toast, checked in order: no type chosen, then
     * blank text, then trimmed text of 10 characters or fewer.
     */
    private void checkInput() {

        if (TextUtils.isEmpty(selectedType)) {
            ToastManager.getInstance().showCenterToast(context, "请选择选项");
            return;
        }

        if (TextUtils.isEmpty(editCorrection.getText().toString().trim())) {
            ToastManager.getInstance().showCenterToast(context, "请输入内容");
            return;
        }

        if (editCorrection.getText().toString().trim().length() <= 10) {
            ToastManager.getInstance().showCenterToast(context, "请输入大于10个字");
        }
    }


    /**
     * Makes the window fill the screen and sets the popup animation; each constructor calls it
     * after setContentView.
     */
    protected void setupWindow() {
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    public void addCorrectionImage(String imagePath) {
        // Null or empty paths are ignored.
        if (!TextUtils.isEmpty(imagePath)) {
            correctionImages.add(imagePath);
            correctionAdapter.notifyDataSetChanged();
        }
    }

    public void setSelectListener(ItemSelectListener listener) {
        selectListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_erroreaction_ture) {
            // Selected means both conditions held at the last text or type change.
            if (v.isSelected()) {
                if (selectListener != null) {
                    ErrorB errorB = new ErrorB();
                    errorB.setName(editCorrection.getText().toString().trim());
                    errorB.setType(selectedType);
                    errorB.setCorrection_images(correctionImages);
                    // Position 0 is fixed, since each tap sends one report.
                    selectListener.onItemSelected(0, errorB);
                }

            } else {
                //填写提示
                checkInput();
            }
        } else if (v.getId() == R.id.view_all) {
            // The full-screen backdrop view closes the dialog on tap.
            dismiss();
        }
    }

    public ErrorCorrectionDialog(@NonNull Context context, PhotoActionListener pageSource) {
        super(context, R.style.dialog);
        this.context = context;
        // Assigned before bindViews so that the photo adapter receives this listener.
        this.pageSource = pageSource;

        setContentView(R.layout.layout_dialog_errorection);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        setupWindow();


        bindViews();
        setupOptions();


    }


}
