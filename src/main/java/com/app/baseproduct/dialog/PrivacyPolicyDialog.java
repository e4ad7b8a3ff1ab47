/*
 * Shows a consent dialog that cannot be cancelled. Its body text embeds clickable links to the
 * service agreement and the privacy policy, and each link opens a WebActivity at a server URL.
 * Each of the two buttons dismisses the dialog and then reports the choice to the listener set
 * through setListener: index 0 for disagree and 1 for agree.
 */
package com.app.baseproduct.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;
import com.app.baseproduct.activity.WebActivity;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;

import app.bridge.Bridges;
import com.app.baseproduct.listener.ItemSelectListener;

public class PrivacyPolicyDialog extends BasicDialog {

    private TextView disagreeView;

    private TextView agreeView;

    private TextView contentView;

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
        disagreeView = findViewById(R.id.tv_privacy_policy_disagree);
        agreeView = findViewById(R.id.tv_privacy_policy_agree);
        contentView = findViewById(R.id.tv_privacy_policy_content);
        buildAgreementText();

        // Back press and outside taps are disabled, so the user can only close the dialog through
        // the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        disagreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the listener is notified; with a null
                // listener the choice is simply dropped.
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(0, null);
                }
            }
        });

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(1, null);
                }
            }
        });
    }

    private void buildAgreementText() {
        // Each bracketed title appears twice in this text, once in the second paragraph and once
        // in the closing sentence. The four spans below depend on that.
        String text = "感谢您选择" + context.getString(R.string.app_name) + "APP！\n" +
                "我们非常重视您的个人信息和隐私，为了更好的保护您的个人权益和遵循《网络安全法》和《个人信息安全规范》，我们将根据《用户协议》和《隐私政策》来帮助您了解我们在收集、使用存储、共享您的个人信息情况以及您享有的相关权利。\n" +
                "为保障正常的产品体验，我们将向您申请以下权限。您可以在系统设置中关闭或者开启，但关闭可能会影响部分功能的正常使用。" +
                "\n存储，用于存储用户的答题数据和头像，确保答题和拍照功能正常运行。\n" +
                "设备信息，用于获取您的IMSI、IMEI、设备序列号、MAC、应用列表，以提供统计分析服务，并通过应用启动数据及异常错误日志分析改进性能和用户体验，为用户提供更好的服务。\n" +
                "拍照，用户支持用户更换头像和题目纠错时提交图片。\n" +
                "您可以通过阅读完成得《用户协议》和《隐私政策》来了解更多详细信息。";

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // First occurrences come from indexOf and last ones from lastIndexOf, so each title gets
        // two link spans. If a title appeared only once, both indices would match and the same
        // range would get two spans. If a title were missing, the index would be -1 and setSpan
        // would throw.
        int protocolStart = text.indexOf("《用户协议》");
        int privacyPolicyStart = text.indexOf("《隐私政策》");
        int startEnd = text.lastIndexOf("《用户协议》");
        int startEnd1 = text.lastIndexOf("《隐私政策》");
        // The span ends at start + 6 because each bracketed title, brackets included, is six
        // characters long. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
        // link.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebForm webForm = new WebForm();
                // The URL is built at click time from the current server URL, the app config code,
                // the FR value and a fixed android platform flag. So it reflects whatever those
                // values are when the link is tapped.
                String url = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/service?code="
                        + RuntimeData.getInstance().getAppConfig().xCode
                        + "&fr=" + RuntimeData.getInstance().getFR()
                        + "&pf=" + "android";
                webForm.setUrl(url);
                Bridges.getAppBridge().openActivity(WebActivity.class, webForm);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Only the colour is overridden; super still applies the default link underline.
                ds.setColor(context.getResources().getColor(R.color.color_privacy));
            }
        }, protocolStart, protocolStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same as the span above, but for the first privacy policy title, pointing at the
        // privacy_policies page.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebForm webForm = new WebForm();
                String url = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/privacy_policies?code="
                        + RuntimeData.getInstance().getAppConfig().xCode
                        + "&fr=" + RuntimeData.getInstance().getFR()
                        + "&pf=" + "android";
                webForm.setUrl(url);
                Bridges.getAppBridge().openActivity(WebActivity.class, webForm);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_privacy));
            }
        }, privacyPolicyStart, privacyPolicyStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // These last two spans repeat the first two for the titles in the closing sentence, at the
        // lastIndexOf positions.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebForm webForm = new WebForm();
                String url = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/service?code="
                        + RuntimeData.getInstance().getAppConfig().xCode
                        + "&fr=" + RuntimeData.getInstance().getFR()
                        + "&pf=" + "android";
                webForm.setUrl(url);
                Bridges.getAppBridge().openActivity(WebActivity.class, webForm);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_privacy));
            }
        }, startEnd, startEnd + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebForm webForm = new WebForm();
                String url = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/privacy_policies?code="
                        + RuntimeData.getInstance().getAppConfig().xCode
                        + "&fr=" + RuntimeData.getInstance().getFR()
                        + "&pf=" + "android";
                webForm.setUrl(url);
                Bridges.getAppBridge().openActivity(WebActivity.class, webForm);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_privacy));
            }
        }, startEnd1, startEnd1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentView.setTextSize(13);
        contentView.setTextColor(context.getResources().getColor(R.color.gray_666666));
        contentView.setText(ssb);
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpans; without it the
        // links are drawn but do not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The listener is read at click time, so it can be set or replaced any time before a button is
     * pressed.
     */
    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }
}
