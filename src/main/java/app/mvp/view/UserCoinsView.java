package app.mvp.view;

import com.app.baseproduct.model.protocol.UserCoinsP;

import mvp.BaseView;

public interface UserCoinsView extends BaseView {

    /**
     * Delivers the user's coin data.
     */
    void showUserCoins(UserCoinsP p);
}
