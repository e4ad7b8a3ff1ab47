/*
 * Presents a full-screen dialog fragment in which the user edits a search query, prefilled from
 * the constructor text, while a counter shows its length. onCreateView inflates the layout once
 * and reuses it, and onViewCreated then wires the views through initViews. onActivityCreated and
 * onStart remove the title and stretch the window to the screen. Tapping search with non-empty
 * text dismisses the dialog and passes the text to the registered ItemSelectListener; the back
 * image only dismisses. addToManager shows the fragment by committing a remove and then an add
 * tagged with the class's simple name.
 */
package com.baidu.ocr.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.model.RuntimeData;
import com.baidu.ocr.ui.R;

import com.app.baseproduct.listener.ItemSelectListener;

public class OcrSearchEditDialogFragment extends DialogFragment implements View.OnClickListener {
    private View rootView;
    private TextView inputNumText;
    private TextView notesNumText;
    private EditText inputEdit;
    private TextView searchButton;

    private ImageView backButton;

    /**
     * Starts empty, so with the no-arg constructor the box is blank and the counter reads 0.
     */
    private String initialText = "";
    private ItemSelectListener listener;

    public OcrSearchEditDialogFragment() {
    }

    /**
     * Only this constructor prefills the box; a fragment the framework recreates goes through the
     * no-arg one and starts empty.
     */
    public OcrSearchEditDialogFragment(String text) {
        this.initialText = text;
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) RuntimeData.getInstance().getCurrentActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 隐藏键盘
    }

    /**
     * Gets the input method service from the activity held by RuntimeData, not from this
     * fragment's own context.
     */
    private void showKeyboard(EditText edit) {
        InputMethodManager imm = (InputMethodManager) RuntimeData.getInstance().getCurrentActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT); // 显示键盘
    }

    /**
     * Needs rootView already inflated, which holds because onViewCreated calls this after
     * onCreateView returns it.
     */
    private void initViews() {
        inputEdit = (EditText) rootView.findViewById(R.id.edit_erroreaction);
        inputNumText = (TextView) rootView.findViewById(R.id.txt_add_input_num);
        notesNumText = (TextView) rootView.findViewById(R.id.txt_add_notes_num);
        searchButton = (TextView) rootView.findViewById(R.id.txt_ocr_edit_search);
        backButton = rootView.findViewById(R.id.img_title_back);
        backButton.setOnClickListener(this);
        inputEdit.setText(initialText);
        inputNumText.setText(String.valueOf(initialText.length()));
        // Runs focus and keyboard 300 ms later, so the request comes after the dialog window is
        // attached rather than during view creation.
        inputEdit.postDelayed(() -> focusInput(), 300);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Tracks the current length, counted in UTF-16 chars, after every edit: clearing
                // the prefilled text shows 0, and typing "abc" then shows 3.
                inputNumText.setText(String.valueOf(editable.length()));
            }
        });
        searchButton.setOnClickListener(this);
    }

    private void focusInput() {
        // Puts the caret at the end, so typing extends the prefilled text instead of inserting
        // before it.
        inputEdit.setSelection(inputEdit.getText().length());
        inputEdit.requestFocus();
        showKeyboard(inputEdit);
    }


    protected void setFullScreen() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        // 宽高充满整个屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnSearchListener(ItemSelectListener l) {
        this.listener = l;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Must come before the super call, which installs the dialog's content; requesting a
        // window feature after content is set throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        setFullScreen();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_ocr_edit_search) {
            String inputContent = inputEdit.getText().toString();
            if (TextUtils.isEmpty(inputContent)) {
                Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // Dismisses before notifying, so the listener runs after the dialog is already on its
            // way out; the fixed position 0 carries no meaning here.
            dismiss();
            if (listener != null) {
                listener.onItemSelected(0, inputContent);
            }
        } else if(v.getId()==R.id.img_title_back){
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The view is kept across view recreation; if it is still attached to an old parent it is
        // detached first, since adding a view that already has a parent throws.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragement_ocr_search_edit, container, false);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // -1 is MATCH_PARENT for both width and height, reapplied on every start together with
            // the enter and exit animation style.
            getDialog().getWindow().setLayout(-1, -1);
            getDialog().getWindow().setWindowAnimations(R.style.OrcPictureThemeDialogFragmentAnim);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * 把Fragment添加到FragmentManager
     *
     * @param manager
     */
    public void addToManager(FragmentManager manager) {
        try {
            // The remove is committed before the add so a previously added instance is taken out
            // first; allowing state loss lets both commits go through after the host saved its
            // state.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, this.getClass().getSimpleName());
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
