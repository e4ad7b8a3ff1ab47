package app.mvp.view;

import com.app.baseproduct.model.protocol.SelectAccountP;

import mvp.BaseView;

public interface SelectAccountView extends BaseView {

    /**
     * Delivers the accounts to choose from.
     */
    void showSelectAccount(SelectAccountP selectAccount);
}
