package app.mvp.view;

import com.app.baseproduct.model.protocol.CollageP;

import mvp.BaseView;

public interface CollageView extends BaseView {

    void showCollage(CollageP collageP);

    /**
     * Called when the collage request ends.
     */
    void finishRequest();
}
