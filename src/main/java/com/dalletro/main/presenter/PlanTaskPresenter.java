/*
 * Pages through a user's completed plan tasks and shows them as one flat list on a
 * UserPlanTaskView, with the user id fixed at construction. requestPlan clears the stored reply,
 * plan, and asks from the start, while loadMore sends that reply to fetch the next page. The
 * shared callback stores each accepted reply and rebuilds the list from it alone, so the view gets
 * only the tasks of the latest page. loading is true after requestPlan and false after loadMore.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.TasksB;
import com.app.baseproduct.model.bean.UserPlanTaskB;
import com.app.baseproduct.model.protocol.CompletesP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.UserPlanTaskView;

import java.util.ArrayList;
import java.util.List;

public class PlanTaskPresenter extends ProtocolPresenter {

    UserPlanTaskView view;
    BaseProductApi controller;

    private boolean loading = false;

    private CompletesP plan;

    String userId;

    public PlanTaskPresenter(UserPlanTaskView view,
                             String userId) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
        this.userId = userId;
    }

    public void requestPlan(boolean refresh) {
        loading = true;
        if (refresh) {
            view.startRequestData();
        }
        // Clearing first means a loadMore made before the reply arrives ends the request instead
        // of paging from an older reply.
        plan = null;
        controller.listDoneTasks(userId,null, planCallback);
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadMore() {
        loading = false;
        // For example, loadMore with no reply yet, or after a last page, just calls finishRequest.
        if (plan == null || plan.isLastPaged()) {
            view.finishRequest();
            return;
        }
        controller.listDoneTasks(userId,plan, planCallback);
    }

    private DataCallback<CompletesP> planCallback = new DataCallback<CompletesP>() {

        @Override
        public void dataCallback(CompletesP planP) {
            view.requestDataFinish();
            if (checkResponse(planP, false)) {
                if (planP.isErrorNone()) {
                    plan = planP;
                    buildTaskList(plan);
                } else {
                    view.showToast(planP.getError_reason());
                }
            }
        }
    };

    // Flattens each task into a header row (type 1) followed by its user plan tasks.
    private void buildTaskList(CompletesP plan) {
        // A null or empty task list sends null to the view rather than an empty list.
        if (plan.getTasks()!=null&&plan.getTasks().size()!=0){
            List<UserPlanTaskB> list = new ArrayList<>();

            for (int i = 0; i < plan.getTasks().size(); i++) {
                TasksB task = plan.getTasks().get(i);
                UserPlanTaskB base = new UserPlanTaskB();
                base.setTime(task.getTime());
                base.setName(task.getName());
                // Type 1 marks the header row. For example, task A with two user tasks and task B
                // with none give [A header, a1, a2, B header].
                base.setType(1);
                base.setDone_num_text(task.getDone_num_text());
                list.add(base);
                if (task.getUser_plan_tasks()!=null){
                    list.addAll(task.getUser_plan_tasks());
                }
            }
            view.showUserPlanTasks(list);
        }else {
            view.showUserPlanTasks(null);
        }
    }
}
