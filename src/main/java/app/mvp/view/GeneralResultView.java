package app.mvp.view;

import com.app.model.protocol.GeneralResultP;

import mvp.BaseView;

public interface GeneralResultView extends BaseView {

    /**
     * Delivers a general result from the shared protocol package.
     */
    void showGeneralResult(GeneralResultP generalResultP);
}
