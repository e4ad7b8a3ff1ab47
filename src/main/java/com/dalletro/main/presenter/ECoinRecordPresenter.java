/*
 * Loads the user's coin task records page by page into a list, filtered by type. getFirst resets
 * the stored page and list, and getNext requests again unless the last page is reached. Both go
 * through getData, which passes the previous response listP and type to the controller; the reply
 * lands in the shared callback. type is read on each request, so setType should come before
 * loading.
 */
package com.dalletro.main.presenter;

import android.os.Handler;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.bean.UserCoinsB;
import com.app.baseproduct.model.protocol.UserCoinsP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IECoinRecordView;

import java.util.ArrayList;
import java.util.List;

public class ECoinRecordPresenter extends BasePresenter {
    private IECoinRecordView iView = null;
    private IUserController controller;
    private UserCoinsP listP = new UserCoinsP();
    private List<UserCoinsB> list = new ArrayList<>();

    /**
     * Record type sent with every request; 0 until setType is called.
     */
    private int type;

    public ECoinRecordPresenter(IECoinRecordView iView) {
        super(iView);
        this.iView = iView;
        controller = ControllerFactory.getUserController();
    }

    private RequestDataCallback<UserCoinsP> callback = new RequestDataCallback<UserCoinsP>() {
        public void dataCallback(UserCoinsP detailP) {
            iView.requestDataFinish();
            if (!checkCallbackData(detailP, true))
                return;
            if (detailP.getError() == 0) {
                // getFirst nulls the record list in listP, so a first-page reply clears list
                // before appending while later pages add to it.
                if (listP.getUser_coins() == null) {
                    list.clear();
                }
                listP = detailP;
                if (detailP.getUser_coins() != null) {
                    list.addAll(detailP.getUser_coins());
                    iView.getDataSucess(detailP);
                }
            } else {
                iView.showToast(detailP.getError_reason());
            }
        }
    };

    private void getData() {
        // The previous response listP goes along with type; the reply replaces listP in the
        // callback.
        controller.getUserCoinsTaskRecord(listP, type, callback);
    }

    public List<UserCoinsB> getList() {
        return list;
    }

    public void getNext() {
        if (listP != null) {
            // At the last page no request is made; after 222 ms a toast says this is the last page
            // and loading is ended.
            if (listP.isLastPaged()) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        iView.showToast("已经是最后一页了");
                        iView.requestDataFinish();
                    }
                }, 222);
            } else {
                getData();
            }
        }
    }

    public void getFirst() {
        listP.setUser_coins(null);
        list.clear();
        getData();
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
