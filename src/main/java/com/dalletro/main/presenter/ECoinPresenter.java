/*
 * Drives a coin screen: it loads the coin index into a list of project configs, completes coin
 * tasks and performs sign-in. Loads go through getData and the shared callback, which stores the
 * latest response in listP and appends its configs to list. getFirst resets both before loading,
 * and getNext loads again unless listP is the last page. A successful sign-in calls getFirst, so
 * the index reloads from the start.
 */
package com.dalletro.main.presenter;

import android.os.Handler;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.bean.ProjectConfigsB;
import com.app.baseproduct.model.protocol.ECoinsP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IECoinView;

import java.util.ArrayList;
import java.util.List;

public class ECoinPresenter extends BasePresenter {
    private IECoinView iView = null;
    private IUserController controller;
    /**
     * Latest index response; a null config list here marks that the next reply is a first page.
     */
    private ECoinsP listP = new ECoinsP();
    /**
     * Accumulated configs returned by getList; the same instance is kept and changed in place.
     */
    private List<ProjectConfigsB> list = new ArrayList<>();

    public ECoinPresenter(IECoinView iView) {
        super(iView);
        this.iView = iView;
        controller = ControllerFactory.getUserController();

    }

    /**
     * 完成金币任务
     *
     * @param task_id
     * @param task_type
     */
    public void userCoinsTaskDo(String task_id, String task_type) {
        // Any result that passes checkCallbackData is toasted with its error reason, whether it
        // succeeded or not.
        controller.userCoinsTaskDo(task_id, task_type, new RequestDataCallback<GeneralResultP>() {
            public void dataCallback(GeneralResultP resultP) {
                iView.requestDataFinish();
                if (!checkCallbackData(resultP, true))
                    return;
                iView.showToast(resultP.getError_reason());
            }
        });
    }

    /**
     * 签到
     */
    public void signDo() {
        controller.userCoinsSignDo(10, new RequestDataCallback<GeneralResultP>() {
            public void dataCallback(GeneralResultP resultP) {
                iView.requestDataFinish();
                if (!checkCallbackData(resultP, true))
                    return;
                // Only a zero error code reloads the index from the first page; the reason is
                // toasted in both cases.
                if (resultP.getError() == 0) {
                    getFirst();
                }
                iView.showToast(resultP.getError_reason());
            }
        });
    }

    private RequestDataCallback<ECoinsP> callback = new RequestDataCallback<ECoinsP>() {
        public void dataCallback(ECoinsP detailP) {
            iView.requestDataFinish();
            if (!checkCallbackData(detailP, true))
                return;
            if (detailP.getError() == 0) {
                // getFirst nulls the stored config list, so a first-page reply clears list before
                // appending and later pages keep earlier items. Example: after getFirst, a page of
                // 5 configs leaves list at 5, and a following page of 3 makes it 8.
                if (listP.getProject_configs() == null) {
                    list.clear();
                }
                listP = detailP;
                // A reply without configs still replaces listP but does not notify the view.
                if (detailP.getProject_configs() != null) {
                    list.addAll(detailP.getProject_configs());
                    iView.getDataSucess(detailP);
                }
            } else {
                iView.showToast(detailP.getError_reason());
            }
        }
    };

    private void getData() {
        iView.startRequestData();
        controller.getUserCoinsIndex(callback);
    }

    public List<ProjectConfigsB> getList() {
        return list;
    }

    public void getNext() {
        if (listP != null) {
            // On the last page no request is made; requestDataFinish is posted 222 ms later on the
            // calling thread's Looper, so the view's loading state still ends. The calling thread
            // needs a Looper for new Handler().
            if (listP.isLastPaged()) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        iView.requestDataFinish();
                    }
                }, 222);
            } else {
                getData();
            }
        }
    }

    public void getFirst() {
        // Clearing the stored configs is what makes the callback treat the reply as a first page.
        listP.setProject_configs(null);
        list.clear();
        getData();
    }

}
