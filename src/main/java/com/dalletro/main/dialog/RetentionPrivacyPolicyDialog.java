/*
 * Shows a consent dialog for the user agreement and privacy policy that cannot be cancelled by
 * back press or an outside touch. initView binds the views, sets the button labels, builds the
 * body text with two tappable document titles and wires both buttons. Each button dismisses the
 * dialog before calling the listener, with position 0 for exit and 1 for agree and a null item in
 * both cases. Tapping a title builds a URL from the current server address and RuntimeData values,
 * then opens it in WebActivity through the app bridge.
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

import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.dialog.BasicDialog;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;
import com.dalletro.main.R;

import app.bridge.Bridges;
import com.app.baseproduct.listener.ItemSelectListener;

/**
 * description ：有内容留存的 服务协议和隐私政策弹窗
 */
public class RetentionPrivacyPolicyDialog extends BasicDialog {
    private TextView disagreeText, agreeText, contentText;
    private ItemSelectListener listener;

    public RetentionPrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Builds the body text with the two document titles as tappable links. It needs contentText to
     * be set already, so initView calls it only after the findViewById calls.
     */
    private void buildPolicyText() {
        String userAgreement = "《用户使用协议》";
        String privacyPolicy = "《隐私政策》";
        String content = "感谢您选择易考必过APP！\n我们非常重视您的个人信息和隐私，为了更好的保护您的个人权益和遵循《网络安全法》和《个人信息安全规范》，进入应用之前，你需要先同意" +
                userAgreement + "和" + privacyPolicy + "否则将无法给你提供服务，将退出应用";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // These are the offsets of each bracketed title inside content. Both literals are
        // concatenated into content, so neither index is -1. startPosPro belongs to the user
        // agreement and startPosUser to the privacy policy.
        int startPosPro = content.indexOf(userAgreement), startPosUser = content.indexOf(privacyPolicy);

        ClickableSpan clickAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The URL is built at tap time, so a server or config change made after the dialog
                // opened is picked up. The query carries the app code, the fr value and the
                // android platform flag.
                String urlPro = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/service?code="
                        + RuntimeData.getInstance().getAppConfig().xCode + "&fr=" + RuntimeData.getInstance().getFR()
                        + "&pf=android";
                WebForm webForm = new WebForm();
                webForm.setUrl(urlPro);
                Bridges.getAppBridge().openActivity(WebActivity.class, webForm);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Only the colour is overridden; the super call keeps the default link underline.
                ds.setColor(context.getResources().getColor(R.color.color_FF15BCC3));
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either of its
        // ends.
        spannableStringBuilder.setSpan(clickAgreement, startPosPro, startPosPro + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // This uses the same query as the agreement link, with the privacy policies path
                // instead.
                String urlUser = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/privacy_policies?code="
                        + RuntimeData.getInstance().getAppConfig().xCode + "&fr=" + RuntimeData.getInstance().getFR()
                        + "&pf=android";
                WebForm webForm2 = new WebForm();
                webForm2.setUrl(urlUser);
                Bridges.getAppBridge().openActivity(WebActivity.class, webForm2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_FF15BCC3));
            }
        };
        spannableStringBuilder.setSpan(clickPrivacy, startPosUser, startPosUser + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentText.setTextSize(13);
        contentText.setTextColor(context.getResources().getColor(R.color.gray_666666));
        contentText.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would draw the spans but would not deliver taps
        // to their onClick.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initView() {
        disagreeText = findViewById(R.id.tv_privacy_policy_disagree);
        agreeText = findViewById(R.id.tv_privacy_policy_agree);
        contentText = findViewById(R.id.tv_privacy_policy_content);
        disagreeText.setText("退出应用");
        agreeText.setText("同意并继续");
        buildPolicyText();

        // Back presses and outside taps do nothing, so the two buttons are the ways the user can
        // close the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        disagreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so the dialog is already closing when the
                // listener exits the app or continues.
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(0, null);
                }
            }
        });
        agreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(1, null);
                }
            }
        });
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_retention_privacy_policy;
    }

}
