/*
 * Shows a full-screen settings sheet for the answering screen. It reads its switches and font size
 * from PreferenceUtils, writes each change back there and into the BaseRuntimeData singleton, and
 * reports some changes to an ItemSelectListener. The constructor runs in a fixed order (layout,
 * window sizing, view lookup with state loading, then click wiring) because each step needs the
 * one before it. The mode argument and the recitation flag decide which rows are visible, and
 * updateTheme recolours the rows for day or night and highlights the chosen font size. Most clicks
 * end by closing the dialog, so each new instance starts again from the stored values.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.model.BaseRuntimeData;
import com.app.util.PreferenceUtils;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

/**
 * 答题的设置选项
 */
public class AnswerSettingDialog extends Dialog implements View.OnClickListener {


    /**
     * 字体大小： 0 小号字体     1 中号字体  2 大号字体
     */
    private int fontSize;

    /**
     * 自动跳转
     */
    boolean autoJump;

    /**
     * 夜间模式
     */
    boolean nightMode;

    //会员解析
    boolean vipSummary;

    /**
     * Full-screen backdrop. It is wired to onClick and matches no case there, so tapping it just
     * falls through to dismiss() and closes the dialog.
     */
    private View viewAll;
    private ImageView imageAutoJump, imageNightMode;
    private TextView fontSizeSmall, fontSizeCentre, fontSizeBig;
    /**
     * Panel behind the settings rows; updateTheme swaps its background drawable between the day
     * and night versions.
     */
    private View viewBottom;
    private TextView txtSettingOne, txtSettingTwo, txtSettingThree;
    private TextView txtSettingSummary, txtSettingRedo, txtPopuSettingRedo;
    private View viewSettingAutoJump, viewSettingWitchQuestion, viewSettingSummary, viewSettingRedo;
    private TextView txtSettingWitchQuestion;
    private ImageView imageSummary;
    /**
     * View owned by the caller. The auto-jump toggle hides it when auto-jump is on and shows it
     * when off; a null value skips that step.
     */
    private View targetView;

    /**
     * Receives codes from onClick: 0 with the new font size, 2 with the night flag, 3 for the
     * question row and 4 with null for redo. It may stay null, in which case nothing is reported.
     */
    private ItemSelectListener listener;
    private Context context;


    /**
     * Values for the mode argument. initViews compares them only by equality, so any other int
     * leaves every row visible except the summary row in recitation mode.
     */
    public static final int MODE_FULL = 0;
    public static final int MODE_COMPACT = 3;
    public static final int MODE_MINIMAL = 2;

    private int mode = MODE_COMPACT;

    /**
     * @param mode MODE_FULL, MODE_COMPACT, MODE_MINIMAL
     */
    public AnswerSettingDialog(@NonNull Context context, View targetView, int mode) {
        // setContentView must run before initViews, since findViewById finds nothing until the
        // layout is inflated. initViews must run before setClickListeners, which uses the fields
        // it fills.
        super(context, R.style.dialog);
        this.context = context;
        this.targetView = targetView;
        this.mode = mode;
        setContentView(R.layout.layout_popu_answer_setting);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initWindow();
        initViews();
        setClickListeners();
    }

    /**
     * The rows for auto-jump and summary are not wired themselves; only their icons are, so a tap
     * on the rest of those rows does nothing.
     */
    private void setClickListeners() {
        viewAll.setOnClickListener(this);
        imageAutoJump.setOnClickListener(this);
        imageNightMode.setOnClickListener(this);
        fontSizeSmall.setOnClickListener(this);
        fontSizeCentre.setOnClickListener(this);
        fontSizeBig.setOnClickListener(this);

        viewSettingWitchQuestion.setOnClickListener(this);
        imageSummary.setOnClickListener(this);
        viewSettingRedo.setOnClickListener(this);

    }


    private void initViews() {
        viewAll = findViewById(R.id.view_all);
        viewBottom = findViewById(R.id.view_bottom);
        imageAutoJump = (ImageView) findViewById(R.id.image_popu_setting_auto_jump);


        txtSettingOne = (TextView) findViewById(R.id.txt_setting_one);
        txtSettingTwo = (TextView) findViewById(R.id.txt_setting_two);
        txtSettingThree = (TextView) findViewById(R.id.txt_setting_three);
        txtSettingSummary = (TextView) findViewById(R.id.txt_setting_summary);
        txtSettingRedo = (TextView) findViewById(R.id.txt_setting_redo);
        txtPopuSettingRedo = (TextView) findViewById(R.id.txt_popu_setting_redo);
        imageNightMode = (ImageView) findViewById(R.id.image_popu_setting_night_mode);
        fontSizeSmall = (TextView) findViewById(R.id.popu_setting_font_size_small);
        fontSizeCentre = (TextView) findViewById(R.id.popu_setting_font_size_centre);
        fontSizeBig = (TextView) findViewById(R.id.popu_setting_font_size_big);
        imageSummary = (ImageView) findViewById(R.id.image_popu_setting_summary);

        viewSettingAutoJump = findViewById(R.id.view_setting_auto_jump);
        viewSettingWitchQuestion = findViewById(R.id.view_setting_witch_question);
        viewSettingSummary = findViewById(R.id.view_setting_summary);
        viewSettingRedo = findViewById(R.id.view_setting_redo);
        txtSettingWitchQuestion = (TextView) findViewById(R.id.txt_setting_witch_question);


        // Stored defaults are auto-jump on, night mode off and summary on. Each toggle icon shows
        // its state through setSelected.
        autoJump = PreferenceUtils.getInstance().getBoolean("pauto_jump", true);
        nightMode = PreferenceUtils.getInstance().getBoolean("night_mode", false);
        vipSummary = PreferenceUtils.getInstance().getBoolean("vip_summary", true);
        imageSummary.setSelected(vipSummary);
        imageAutoJump.setSelected(autoJump);
        imageNightMode.setSelected(nightMode);


        // Called with the loaded flag before fontSize is read. It is an empty hook here that an
        // overriding subclass can use to react to the stored night setting.
        onNightModeChanged(nightMode);
        // Defaults to 2 (big) when nothing is stored. It must be set before updateTheme runs at
        // the end of this method, because updateTheme reads it.
        fontSize = PreferenceUtils.getInstance().getInt("font_size", 2);

        // MODE_FULL hides the summary and question-switch rows, MODE_MINIMAL hides the auto-jump,
        // summary and redo rows, and MODE_COMPACT hides only the question switch. Recitation mode
        // also removes redo in the full and compact cases.
        boolean isRecitationMode = BaseRuntimeData.getInstance().isRecitationMode();
        if (mode == MODE_FULL) {

            viewSettingSummary.setVisibility(View.GONE);
            viewSettingWitchQuestion.setVisibility(View.GONE);
            // 背题模式 去除 重做
            if (isRecitationMode) {
                viewSettingRedo.setVisibility(View.GONE);
            }

        } else if (mode == MODE_MINIMAL) {
            viewSettingAutoJump.setVisibility(View.GONE);
            viewSettingSummary.setVisibility(View.GONE);
            viewSettingRedo.setVisibility(View.GONE);
        } else if (mode == MODE_COMPACT) {
            viewSettingWitchQuestion.setVisibility(View.GONE);

            // 背题模式 去除 重做
            if (isRecitationMode) {
                viewSettingRedo.setVisibility(View.GONE);
            }
        }


        // Runs after the mode branches, so in recitation mode the summary row is hidden whatever
        // the mode.
        if (BaseRuntimeData.getInstance().isRecitationMode()) {
            viewSettingSummary.setVisibility(View.GONE);
        }

        updateTheme();
    }

    /**
     * Recolours the views from the nightMode and fontSize fields. Exactly one font button is
     * selected and tinted with the accent colour, and the other two get the muted colour. Any
     * fontSize other than 0 or 1 falls into the big branch, so a stored 5 highlights the big
     * button.
     */
    private void updateTheme() {
        //night mode
        if (nightMode) {
            viewBottom.setBackgroundResource(R.drawable.shap_answer_setting_popu_bg_night);
            txtSettingOne.setTextColor(context.getResources().getColor(R.color.color_txt_answer_setting_dialog_night_mode));
            txtSettingTwo.setTextColor(context.getResources().getColor(R.color.color_txt_answer_setting_dialog_night_mode));
            txtSettingThree.setTextColor(context.getResources().getColor(R.color.color_txt_answer_setting_dialog_night_mode));

            txtSettingWitchQuestion.setTextColor(context.getResources().getColor(R.color.color_txt_answer_setting_dialog_night_mode));

            fontSizeSmall.setBackgroundResource(R.drawable.selector_setting_font_size_bg_night);
            fontSizeCentre.setBackgroundResource(R.drawable.selector_setting_font_size_bg_night);
            fontSizeBig.setBackgroundResource(R.drawable.selector_setting_font_size_bg_night);

            txtSettingSummary.setTextColor(context.getResources().getColor(R.color.color_txt_answer_setting_dialog_night_mode));
            txtSettingRedo.setTextColor(context.getResources().getColor(R.color.color_txt_answer_setting_dialog_night_mode));
            txtPopuSettingRedo.setTextColor(context.getResources().getColor(R.color.color_txt_popu_setting_redo_night_mode));
            txtPopuSettingRedo.setBackgroundResource(R.drawable.shap_setting_redo_night_mode);

            // font size
            if (fontSize == 0) {
                fontSizeSmall.setSelected(true);
                fontSizeCentre.setSelected(false);
                fontSizeBig.setSelected(false);
                fontSizeSmall.setTextColor(Color.parseColor("#4D15BCC3"));
                fontSizeCentre.setTextColor(Color.parseColor("#80ffffff"));
                fontSizeBig.setTextColor(Color.parseColor("#80ffffff"));
            } else if (fontSize == 1) {
                fontSizeSmall.setTextColor(Color.parseColor("#80ffffff"));
                fontSizeCentre.setTextColor(Color.parseColor("#4D15BCC3"));
                fontSizeBig.setTextColor(Color.parseColor("#80ffffff"));
                fontSizeSmall.setSelected(false);
                fontSizeCentre.setSelected(true);
                fontSizeBig.setSelected(false);
            } else {
                fontSizeSmall.setTextColor(Color.parseColor("#80ffffff"));
                fontSizeCentre.setTextColor(Color.parseColor("#80ffffff"));
                fontSizeBig.setTextColor(Color.parseColor("#4D15BCC3"));
                fontSizeSmall.setSelected(false);
                fontSizeCentre.setSelected(false);
                fontSizeBig.setSelected(true);
            }


        } else {
            // The day branch sets the same views as the night branch, so whichever branch runs
            // fully replaces the colours and drawables the other one set.
            viewBottom.setBackgroundResource(R.drawable.shap_answer_setting_popu_bg);
            fontSizeSmall.setBackgroundResource(R.drawable.selector_setting_font_size_bg);
            fontSizeCentre.setBackgroundResource(R.drawable.selector_setting_font_size_bg);
            fontSizeBig.setBackgroundResource(R.drawable.selector_setting_font_size_bg);
            // font size
            if (fontSize == 0) {
                fontSizeSmall.setSelected(true);
                fontSizeCentre.setSelected(false);
                fontSizeBig.setSelected(false);
                fontSizeSmall.setTextColor(Color.parseColor("#15BCC3"));
                fontSizeCentre.setTextColor(Color.parseColor("#ff999999"));
                fontSizeBig.setTextColor(Color.parseColor("#ff999999"));
            } else if (fontSize == 1) {
                fontSizeSmall.setTextColor(Color.parseColor("#ff999999"));
                fontSizeCentre.setTextColor(Color.parseColor("#15BCC3"));
                fontSizeBig.setTextColor(Color.parseColor("#ff999999"));
                fontSizeSmall.setSelected(false);
                fontSizeCentre.setSelected(true);
                fontSizeBig.setSelected(false);
            } else {
                fontSizeSmall.setTextColor(Color.parseColor("#ff999999"));
                fontSizeCentre.setTextColor(Color.parseColor("#ff999999"));
                fontSizeBig.setTextColor(Color.parseColor("#15BCC3"));
                fontSizeSmall.setSelected(false);
                fontSizeCentre.setSelected(false);
                fontSizeBig.setSelected(true);
            }

            //white mode

            txtSettingWitchQuestion.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
            txtSettingOne.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
            txtSettingTwo.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
            txtSettingThree.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));

            txtSettingSummary.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
            txtSettingRedo.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));

            txtPopuSettingRedo.setTextColor(context.getResources().getColor(R.color.color_txt_popu_setting_redo));
            txtPopuSettingRedo.setBackgroundResource(R.drawable.shap_setting_redo);
        }
    }

    /**
     * Fills the screen with a transparent window background, so only the layout's own backdrop and
     * panel are drawn.
     */
    protected void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // toggle the icon
            case R.id.image_popu_setting_auto_jump:

                // Auto-jump is stored and pushed to BaseRuntimeData but not sent to the listener.
                // The caller sees it only through those values and through targetView.
                autoJump = !autoJump;
                imageAutoJump.setSelected(autoJump);
                PreferenceUtils.getInstance().putBoolean("pauto_jump", autoJump);
                BaseRuntimeData.getInstance().setAutoJump(autoJump);
                if (targetView != null) {
                    if (autoJump) {
                        targetView.setVisibility(View.GONE);
                    } else {
                        targetView.setVisibility(View.VISIBLE);
                    }
                }

                break;


            // font size small
            case R.id.popu_setting_font_size_small:
                // Returning here skips the writes and the dismiss, so tapping the current size
                // does nothing. Otherwise the size is stored, the buttons are redrawn and the
                // listener gets code 0; for example, tapping centre while big is selected sends
                // (0, 1).
                if (fontSize == 0) return;
                fontSize = 0;
                PreferenceUtils.getInstance().putInt("font_size", fontSize);

                updateTheme();
                BaseRuntimeData.getInstance().setFont_size(fontSize);
                if (listener != null) {
                    listener.onItemSelected(0, fontSize);
                }
                break;
            // font size centre
            case R.id.popu_setting_font_size_centre:
                if (fontSize == 1) return;
                fontSize = 1;
                PreferenceUtils.getInstance().putInt("font_size", fontSize);
                updateTheme();
                BaseRuntimeData.getInstance().setFont_size(fontSize);
                if (listener != null) {
                    listener.onItemSelected(0, fontSize);
                }
                break;
            // font size big
            case R.id.popu_setting_font_size_big:
                if (fontSize == 2) return;
                fontSize = 2;
                PreferenceUtils.getInstance().putInt("font_size", fontSize);
                updateTheme();
                BaseRuntimeData.getInstance().setFont_size(fontSize);
                if (listener != null) {
                    listener.onItemSelected(0, fontSize);
                }
                break;

            // toggle the icon
            case R.id.image_popu_setting_night_mode:

                // The dialog's own colours are not redrawn here because it closes right after; the
                // next dialog built reads the stored flag. onNightModeChanged and listener code 2
                // let other views follow the change.
                nightMode = !nightMode;
                PreferenceUtils.getInstance().putBoolean("night_mode", nightMode);
                BaseRuntimeData.getInstance().setNightMode(nightMode);

                imageNightMode.setSelected(nightMode);

                onNightModeChanged(nightMode);
                if (listener != null) {
                    listener.onItemSelected(2, nightMode);
                }
                break;

            // toggle the summary
            case R.id.image_popu_setting_summary:

                // Only the stored preference changes; no listener or runtime value is told.
                vipSummary = !vipSummary;
                imageSummary.setSelected(vipSummary);
                PreferenceUtils.getInstance().putBoolean("vip_summary", vipSummary);

                break;
            // Code 3 carries the current night flag as its value.
            case R.id.view_setting_witch_question:
                if (listener != null) {
                    listener.onItemSelected(3, nightMode);
                }
                break;
            // 重做测试
            case R.id.view_setting_redo:
                // Code 4 sends no value.
                if (listener != null) {
                    listener.onItemSelected(4, null);
                }
                break;

        }
        dismiss();


    }

    /**
     * Empty hook, called once at construction with the stored flag and again after each night-mode
     * toggle.
     */
    public void onNightModeChanged(boolean nightMode) {
    }


    public interface SettingChangeListener {
        void onSettingChanged(Dialog dialog, boolean check);
    }

}
