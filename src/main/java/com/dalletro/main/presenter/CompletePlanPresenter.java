/*
 * Loads the user's completed plan tasks page by page and flattens each page for a list view.
 * firstPage clears the stored response and requests with no paging state; nextPage sends the
 * stored response back until it reports the last page. The shared callback keeps each error-free
 * response and passes it to handleDate, which turns grouped tasks into one list of rows. isRefresh
 * tells the view whether the rows came from a first-page load.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.bean.TasksB;
import com.app.baseproduct.model.bean.UserPlanTaskB;
import com.app.baseproduct.model.protocol.CompletesP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.ICompletePlanView;

import java.util.ArrayList;
import java.util.List;

public class CompletePlanPresenter extends BasePresenter {
    ICompletePlanView iView;
    IUserController iUserController;

    private CompletesP completesP;
    private boolean isRefresh = false;

    public boolean isRefresh() {
        return isRefresh;
    }

    public CompletePlanPresenter(ICompletePlanView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
    }

    private RequestDataCallback<CompletesP> callback = new RequestDataCallback<CompletesP>() {
        @Override
        public void dataCallback(CompletesP responseProtocol) {
            iView.requestDataFinish();
            if (checkCallbackData(responseProtocol, false)) {
                if (responseProtocol.isErrorNone()) {
                    completesP = responseProtocol;
                    handleDate(completesP);
                } else {
                    iView.showToast(responseProtocol.getError_reason());
                }
            }
        }
    };

    public void firstPage(boolean isShowLoading) {
        isRefresh = true;
        if (isShowLoading) {
            iView.startRequestData();
        }

        completesP = null;
        iUserController.userPlansDoneTaskList(null, callback);
    }

    public void nextPage() {
        isRefresh = false;
        if (completesP == null || completesP.isLastPaged()) {
            // With no stored response, or on the last page, no request is sent and the view only
            // gets getNoData.
            iView.getNoData();
        } else {
            iUserController.userPlansDoneTaskList(completesP, callback);
        }
    }

    /**
     * Each TasksB becomes a header row of type 1 holding its time, name and done-count text,
     * followed by its own plan tasks. For example, two groups with three and zero tasks give
     * header, three tasks, header: five rows in all. An empty or null task list sends null to the
     * view instead of an empty list.
     */
    private void handleDate(CompletesP completesP) {
        if (completesP.getTasks() != null && completesP.getTasks().size() != 0) {
            List<UserPlanTaskB> mList = new ArrayList<>();
            for (int i = 0; i < completesP.getTasks().size(); i++) {
                TasksB tasksB = completesP.getTasks().get(i);
                UserPlanTaskB mUserPlanTaskB = new UserPlanTaskB();
                mUserPlanTaskB.setTime(tasksB.getTime());
                mUserPlanTaskB.setName(tasksB.getName());
                mUserPlanTaskB.setType(1);  //1是表头日期
                mUserPlanTaskB.setDone_num_text(tasksB.getDone_num_text());
                mList.add(mUserPlanTaskB);

                if (tasksB.getUser_plan_tasks() != null) {
                    // A group whose plan tasks are null still adds its header row.
                    mList.addAll(tasksB.getUser_plan_tasks());
                }
            }
            iView.getList(mList);
        } else {
            iView.getList(null);
        }
    }
}
