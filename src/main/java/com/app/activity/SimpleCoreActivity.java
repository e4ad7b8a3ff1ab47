/*
 * Gives activities a shared top bar and default IView request callbacks. Failures hide the
 * progress and toast the message, and text passed to setTitle is copied into the centre title.
 * Helpers resize the title, colour its bar and show the left back and right text buttons. Each
 * helper looks up its view by id and skips the work when the layout lacks that view.
 */
package com.app.activity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.app.core.R;
import com.app.iview.IView;

/**
 * 在CoreActivity上扩展了TOP头部操作，并实现IView的请求回调
 * 注意事项：针对TOP布局：view_top_left/btn_top_left, view_top_right/btn_top_right, txt_top_center
 */
public abstract class SimpleCoreActivity extends CoreActivity implements IView {

    /**
     * Nothing happens when a request starts; a subclass that wants a spinner has to override this.
     */
    @Override
    public void startRequestData() {
    }

    @Override
    public void requestDataFail(String message) {
        // Progress is hidden first so a failed request never leaves it spinning; a null or empty
        // message only hides it, with no toast.
        hideProgress();
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * 网络不可用时提示打开网络
     */
    @Override
    public void netUnable() {
        netUnable(null);
    }

    @Override
    public void netUnablePrompt() {
        // Any message is ignored here; the fixed net_unable_prompt string is always what is shown.
        hideProgress();
        showToast(R.string.net_unable_prompt);
    }

    /**
     * setTitle的标题显示在TOP布局中间
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // Android calls this after setTitle; the super call keeps platform behaviour, and color is
        // only passed on to it, never applied to the centre text.
        super.onTitleChanged(title, color);
        TextView txtTitle = findViewById(R.id.txt_top_center);
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
    }

    protected void setTitleTextSize(int sizeSp, boolean bold) {
        TextView txtTitle = findViewById(R.id.txt_top_center);
        if (txtTitle != null) {
            // sizeSp is read in sp units, so 18 gives 18sp, scaled by the user's font-size
            // setting.
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            // Passing false resets the face to DEFAULT, dropping any bold set earlier.
            txtTitle.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /**
     * 标题栏背景，设在标题所在的TOP布局上
     */
    protected void setTitleBackgroundResource(int resId) {
        View txtTitle = findViewById(R.id.txt_top_center);
        // The background goes on the title's parent, and only when that parent is a View, not the
        // window root.
        if (txtTitle != null && txtTitle.getParent() instanceof View) {
            ((View) txtTitle.getParent()).setBackgroundResource(resId);
        }
    }

    protected void showLeftBack(View.OnClickListener listener) {
        TextView btnLeft = findViewById(R.id.btn_top_left);
        if (btnLeft != null) {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setBackgroundResource(R.mipmap.icon_title_back);
            // The click listener is set on view_top_left rather than on btn_top_left itself.
            findViewById(R.id.view_top_left).setOnClickListener(listener);
        }
    }

    protected void setRightText(int textId, View.OnClickListener listener) {
        TextView btnRight = findViewById(R.id.btn_top_right);
        if (btnRight != null) {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(textId);
            // Unlike the left side, the right listener goes on btn_top_right itself.
            btnRight.setOnClickListener(listener);
        }
    }
}
