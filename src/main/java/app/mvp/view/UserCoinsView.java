/*
 * Declares one callback that receives a UserCoinsP object for display.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.UserCoinsP;

import com.app.iview.IView;

public interface UserCoinsView extends IView {

    void showUserCoins(UserCoinsP p);
}
