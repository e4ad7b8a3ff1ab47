/*
 * Loads a paged list of study plans for an IPlanListView and keeps the accumulated items in list.
 * listP is both the last response and the paging cursor passed to studyPlanList. getFirst clears
 * listP's user_plans and the list before requesting. getNext either requests the following page
 * or, on the last page, shows a toast after a delay. Each loaded page is appended to list,
 * followed by one null entry.
 */
package com.dalletro.main.presenter;

import android.os.Handler;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.bean.PlanListB;
import com.app.baseproduct.model.protocol.UserplansP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IPlanListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 学习计划列表页
 */

public class PlanListPresenter extends BasePresenter {

    private IPlanListView iView;
    private UserplansP listP;//数据
    private List<PlanListB> list;//数据
    private IUserController controller;

    public PlanListPresenter(IPlanListView iView) {
        super(iView);
        listP = new UserplansP();
        list=new ArrayList<>();
        this.iView = iView;
        controller = ControllerFactory.getUserController();
    }
    private void getData() {
        controller.studyPlanList(listP, callback);
    }
    private RequestDataCallback<UserplansP> callback = new RequestDataCallback<UserplansP>() {
        @Override
        public void dataCallback(UserplansP result) {
            iView.requestDataFinish();
            if (checkCallbackData(result, true)) {
                // On a server error, listP and list are left untouched, so the next getNext
                // retries the same cursor.
                if (result.getError() != 0) {
                    iView.showToast(result.getError_reason());
                    return;
                }
                // A null user_plans in the current listP marks a fresh load, because getFirst sets
                // it to null, so the list is reset before appending.
                if (listP.getUser_plans() == null) {
                    list.clear();
                }
                listP = result;
                if (result.getUser_plans() != null) {
                    list.addAll(result.getUser_plans());
                    // A null follows each page, so getList holds nulls between pages. For example,
                    // two pages of 3 plans give 8 entries. Code reading getList must allow null
                    // items.
                    list.add(null);
                    iView.getDataSucess(result);
                }
            }
        }
    };

    public List<PlanListB> getList() {
        return list;
    }

    public void getNext(){
        if (listP != null) {
            if (listP.isLastPaged()) {
                // new Handler() binds to the calling thread's Looper, so getNext must run on a
                // thread that has one, such as the main thread; the toast and loading reset come
                // 222 ms later.
                Handler handler =new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iView.showToast("已经是最后一页了");
                        iView.requestDataFinish();
                    }
                },222);
            } else {
                getData();
            }
        }

    }

    /**
     * Resetting user_plans to null is what makes the callback treat the reply as a first page.
     */
    public void getFirst() {
        listP.setUser_plans(null);
        list.clear();
        getData();
    }
}
