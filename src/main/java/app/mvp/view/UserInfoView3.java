package app.mvp.view;

import com.app.baseproduct.model.protocol.UserInfoP;

import mvp.BaseView;

public interface UserInfoView3 extends BaseView {

    void showUserInfo(UserInfoP infoP);

    /**
     * Called when the user info request ends.
     */
    void finishRequest();
}
