package app.mvp.view;

import com.app.baseproduct.model.bean.UserPlanTaskB;

import java.util.List;

import mvp.BaseView;

public interface UserPlanTaskView extends BaseView {

    void showUserPlanTasks(List<UserPlanTaskB> userPlanTasks);

    /**
     * Called when the task request ends.
     */
    void finishRequest();
}
