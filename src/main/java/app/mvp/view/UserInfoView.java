package app.mvp.view;

import com.app.baseproduct.model.protocol.UserInfoP;

import com.app.iview.IView;

/**
 * The signed-in user's details as they arrived.
 */
public interface UserInfoView extends IView {

    /**
     * Delivers the signed-in user's details.
     */
    void showUserInfo(UserInfoP userInfoP);
}
