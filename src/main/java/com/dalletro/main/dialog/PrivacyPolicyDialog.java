/*
 * Shows a privacy-consent dialog that cannot be dismissed by back press or outside touch, so the
 * user must choose one of two buttons. The body text names the user agreement and the privacy
 * policy twice each. Each of these four mentions is turned into a colored link that opens a
 * WebActivity on a server page. Either button closes the dialog and reports the choice to the
 * listener set through setListener.
 */
package com.dalletro.main.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.bridge.Bridges;

import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.dialog.BasicDialog;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

public class PrivacyPolicyDialog extends BasicDialog {
    private TextView agreeButton;
    private TextView disagreeButton;
    private TextView contentView;
    /**
     * May be null; the buttons still dismiss but then report nothing.
     */
    private ItemSelectListener listener;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_policy;
    }

    @Override
    protected void initView() {
        disagreeButton = findViewById(R.id.tv_privacy_policy_disagree);
        agreeButton = findViewById(R.id.tv_privacy_policy_agree);
        contentView = findViewById(R.id.tv_privacy_policy_content);
        setupAgreementText();
        // Both flags are off, so the dialog only closes through the two buttons below.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the listener sees the dialog already
                // closing.
                dismiss();
                if (listener != null) {
                    // Index 0 means disagree and 1 means agree; the second argument is always
                    // null.
                    listener.onItemSelected(0, null);
                }
            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(1, null);
                }
            }
        });
    }

    private void setupAgreementText() {
        // Each bracketed title appears exactly twice, which the first and last index lookups below
        // depend on.
        String text = "感谢您选择易考必过APP！\n" +
                "我们非常重视您的个人信息和隐私，为了更好的保护您的个人权益和遵循《网络安全法》和《个人信息安全规范》，我们将根据" +
                "《用户使用协议》" + "和" + "《隐私政策》" +
                "来帮助您了解我们在收集、使用存储、共享您的个人信息情况以及您享有的相关权利。\n" +
                "在您使用易考必过做题或者订阅消息时，我们将收集您的IMSI、IMEI、设备序列号、MAC、应用列表等）等设备和网络信息、操作日志及浏览记录等。以提供统计分析服务，并通过应用启动数据及异常错误日志分析改进性能和用户体验，为用户提供更好的服务。\n" +
                "在您使用易考必过进行分享、评论、收藏、排名和更换头像等服务时，我们可能需要获取您的设备存储、相册或相机、位置等权限。\n" +
                "您可以通过阅读完成得" + "《用户使用协议》" + "和" + "《隐私政策》" +
                "来了解更多详细信息。";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        // indexOf gives the first mention of each title and lastIndexOf the second. If a title
        // were edited out, the index would be -1 and setSpan would throw. With only one mention,
        // both spans would cover the same range.
        int featureIndexFirst = text.indexOf("《用户使用协议》");
        int privacyIndexFirst = text.indexOf("《隐私政策》");

        int featureIndexSecond = text.lastIndexOf("《用户使用协议》");
        int privacyIndexSecond = text.lastIndexOf("《隐私政策》");

        // 设置第一组 ClickableSpan
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The URL is built at click time, so it uses the server URL, xCode and FR current
                // at the tap and not at dialog creation; it differs from the privacy link only in
                // its path.
                String url = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/service?code=" + RuntimeData.getInstance().getAppConfig().xCode +
                        "&fr=" + RuntimeData.getInstance().getFR() +
                        "&pf=android";
                WebForm form = new WebForm();
                form.setUrl(url);
                Bridges.getAppBridge().openActivity(WebActivity.class, form);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super keeps the default link styling, such as the underline, and only the color
                // is replaced.
                ds.setColor(context.getResources().getColor(R.color.color_FF15BCC3)); // 设置链接颜色
            }
        }, featureIndexFirst, featureIndexFirst + "《用户使用协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/privacy_policies?code=" + RuntimeData.getInstance().getAppConfig().xCode +
                        "&fr=" + RuntimeData.getInstance().getFR() +
                        "&pf=android";
                WebForm form = new WebForm();
                form.setUrl(url);
                Bridges.getAppBridge().openActivity(WebActivity.class, form);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_FF15BCC3)); // 设置链接颜色
            }
        }, privacyIndexFirst, privacyIndexFirst + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置第二组 ClickableSpan
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/service?code=" + RuntimeData.getInstance().getAppConfig().xCode +
                        "&fr=" + RuntimeData.getInstance().getFR() +
                        "&pf=android";
                WebForm form = new WebForm();
                form.setUrl(url);
                Bridges.getAppBridge().openActivity(WebActivity.class, form);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_FF15BCC3)); // 设置链接颜色
            }
        }, featureIndexSecond, featureIndexSecond + "《用户使用协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/privacy_policies?code=" + RuntimeData.getInstance().getAppConfig().xCode +
                        "&fr=" + RuntimeData.getInstance().getFR() +
                        "&pf=android";
                WebForm form = new WebForm();
                form.setUrl(url);
                Bridges.getAppBridge().openActivity(WebActivity.class, form);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_FF15BCC3)); // 设置链接颜色
            }
        }, privacyIndexSecond, privacyIndexSecond + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The float overload takes scaled pixels, so 13 follows the user's font-size setting.
        contentView.setTextSize(13);
        contentView.setTextColor(context.getResources().getColor(R.color.gray_666666));
        contentView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans and
        // the links would do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Must be called before the user taps a button, or that choice is not reported.
     */
    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }
}
