/*
 * Declares callbacks for a UserInfoP object and a finishRequest signal.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.UserInfoP;

import com.app.iview.IView;

public interface UserInfoView3 extends IView {

    void showUserInfo(UserInfoP infoP);

    void finishRequest();
}
