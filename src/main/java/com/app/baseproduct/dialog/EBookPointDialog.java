/*
 * Shows one collected exam point in the base points dialog. The constructor stores the point id
 * and then builds the views. The views fetch the point's details asynchronously and either fill
 * the adapter or show an empty message.
 */
package com.app.baseproduct.dialog;

import android.content.Context;
import android.view.View;

import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.protocol.EBookPointP;

import app.bridge.DataCallback;

public class EBookPointDialog extends BaseEBookPointsDialog {
  private String pointId;

  public EBookPointDialog(Context context, String pointId) {
    super(context);
    // Both fields must be set before initViews runs, because the request below reads pointId.
    this.showAnswer = false;
    this.pointId = pointId;
    initViews();
  }

  @Override
  protected void initViews() {
    super.initViews();
    weakListAnswerView.setVisibility(View.VISIBLE);

    weakListAnswerText.setText("考点检测");
    BaseProductApiImpl.getInstance().getCollectDetails(pointId, new DataCallback<EBookPointP>() {
      @Override
      public void dataCallback(EBookPointP p) {
        super.dataCallback(p);
        if (p != null && p.isErrorNone()) {
          // The QR code URL returned with the details goes into the inherited title field before
          // setImageReady is called.
          title = p.getWeixin_qrcode_url();
          setImageReady();
          if (p.getE_book_points() != null && p.getE_book_points().size() > 0) {
            adapter.setItems(p.getE_book_points());
            emptyText.setVisibility(View.GONE);
          } else {
            emptyText.setText("此考点已取消收藏");
            emptyText.setVisibility(View.VISIBLE);
            weakListAnswerView.setVisibility(View.GONE);
          }
        } else {
          emptyText.setVisibility(View.VISIBLE);
          emptyText.setText("此考点已取消收藏");
          weakListAnswerView.setVisibility(View.GONE);
        }
      }
    });
  }
}
