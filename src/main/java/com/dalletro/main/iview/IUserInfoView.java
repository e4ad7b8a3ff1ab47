/*
 * A single callback that hands loaded user information to the view.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.UserInfoP;

public interface IUserInfoView  extends IBaseView {
    public void successInfo(UserInfoP userInfoP);

}
