package app.mvp.view;

import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UserInfoP;

/**
 * Also receives the current examination, through CurrentExaminationView.
 */
public interface HomeView extends CurrentExaminationView {

    /**
     * Delivers the user's menu rows; the presenter keeps the same list in getMenus().
     */
    void showUserMenus(MenusP p);

    /**
     * The signed-in user's details.
     */
    void showUserInfo(UserInfoP p);

    void showUnreadNum(UnreadNumP p);
}
