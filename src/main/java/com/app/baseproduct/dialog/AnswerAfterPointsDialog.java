/*
 * Shows the e-book knowledge points for one point id inside the inherited points dialog. It sets
 * the inherited answer button's label and requests that point's chapter details. A failed response
 * shows the empty text and hides the answer button. A successful one stores the QR code URL in the
 * inherited title field and calls setImageReady before the list is checked.
 */
package com.app.baseproduct.dialog;

import android.content.Context;
import android.view.View;

import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.protocol.EBookPointP;

import app.bridge.DataCallback;

public class AnswerAfterPointsDialog extends BaseEBookPointsDialog {
    private String pointId;
    public AnswerAfterPointsDialog(Context context, String pointId) {
        super(context);
        // pointId must be assigned before initViews runs, because the request there reads it.
        this.pointId = pointId;
        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();
        weakListAnswerText.setText("看完知识点再答题");
        BaseProductApiImpl.getInstance().getChapterPointDetails("", "", pointId, new DataCallback<EBookPointP>() {
            @Override
            public void dataCallback(EBookPointP b) {
                super.dataCallback(b);
                if (b == null || !b.isErrorNone()) {
                    emptyText.setVisibility(View.VISIBLE);
                    weakListAnswerView.setVisibility(View.GONE);
                } else {
                    title = b.getWeixin_qrcode_url();

                    setImageReady();

                    // A successful response with a null or empty list has already called
                    // setImageReady above; only the list area falls back to the empty text.
                    if (b.getE_book_points() == null || b.getE_book_points().size() <= 0) {
                        emptyText.setVisibility(View.VISIBLE);
                        weakListAnswerView.setVisibility(View.GONE);
                    } else {
                        adapter.setItems(b.getE_book_points());
                        emptyText.setVisibility(View.GONE);
                        weakListAnswerView.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }
}
