/*
 * Declares callbacks for a list of UserPlanTaskB entries and a finishRequest signal.
 */
package app.mvp.view;

import com.app.baseproduct.model.bean.UserPlanTaskB;

import java.util.List;

import com.app.iview.IView;

public interface UserPlanTaskView extends IView {

    void showUserPlanTasks(List<UserPlanTaskB> userPlanTasks);

    void finishRequest();
}
