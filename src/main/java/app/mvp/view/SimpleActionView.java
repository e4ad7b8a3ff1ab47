package app.mvp.view;

import mvp.BaseView;

public interface SimpleActionView extends BaseView {

    /**
     * Called when the action has succeeded.
     */
    void showSuccess();

}
