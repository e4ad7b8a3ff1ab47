/*
 * Works like the e-book points dialog, but the points come from a chapter point lookup. The
 * constructor records the chapter point id, the e-book id and whether answers are shown, then
 * calls initViews. initViews sends one request and fills the inherited title, list adapter and
 * empty-state view from the reply.
 */
package com.app.baseproduct.dialog;

import android.content.Context;
import android.view.View;

import app.bridge.DataCallback;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.protocol.EBookPointP;

public class EBookPointsQueryDialog extends BaseEBookPointsDialog {

    private String targetId;
    private String eBookId;

    public EBookPointsQueryDialog(Context context, boolean showAnswer, String chapterPointId, String eBookId) {
        super(context);
        this.targetId = chapterPointId;
        this.showAnswer = showAnswer;
        this.eBookId = eBookId;
        // All three fields are set first because the request in initViews reads targetId and
        // eBookId.
        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();
        BaseProductApiImpl.getInstance().getChapterPointDetails(targetId, eBookId, "", new DataCallback<EBookPointP>() {
            @Override
            public void dataCallback(EBookPointP data) {
                super.dataCallback(data);
                // The empty text appears for a null or failed reply, and also for a successful
                // reply with no points.
                if (data != null && data.isErrorNone()) {
                    title = data.getWeixin_qrcode_url();
                    setImageReady();
                    if (data.getE_book_points() != null && data.getE_book_points().size() > 0) {
                        adapter.setItems(data.getE_book_points());
                        emptyText.setVisibility(View.GONE);
                    } else {
                        emptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
