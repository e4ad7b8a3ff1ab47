/*
 * Callbacks for a view that receives menu data, an unread-number result and user information, each
 * through its own method.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UserInfoP;

public interface IMyView extends IBaseView {
    public void successMenu(MenusP p);

    public void getNum(UnreadNumP nump);

    public void successInfo(UserInfoP userInfoP);

}
