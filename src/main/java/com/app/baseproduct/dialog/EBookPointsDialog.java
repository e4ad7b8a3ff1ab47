/*
 * Shows the e-book points for one e-book in the base points dialog. The constructor stores the id
 * and calls initViews, which asks the product API for the point details. When the reply arrives it
 * fills the inherited title, list adapter and empty-state view.
 */
package com.app.baseproduct.dialog;

import android.content.Context;
import android.view.View;

import app.bridge.DataCallback;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.protocol.EBookPointP;

public class EBookPointsDialog extends BaseEBookPointsDialog {

    private String eBookId;


    public EBookPointsDialog(Context context, String eBookId) {
        super(context);
        this.showAnswer = false;
        this.eBookId = eBookId;
        // eBookId is assigned before this call because the request inside initViews reads the
        // field.
        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();
        BaseProductApiImpl.getInstance().getEBookPointDetails(eBookId, new DataCallback<EBookPointP>() {
            @Override
            public void dataCallback(EBookPointP data) {
                super.dataCallback(data);
                // The empty text appears for a null reply, for a reply carrying an error, and for
                // a successful reply whose point list is null or empty.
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
