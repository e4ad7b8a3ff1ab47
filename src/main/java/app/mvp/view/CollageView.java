/*
 * Declares a callback for a CollageP object and a finishRequest signal.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.CollageP;

import com.app.iview.IView;

public interface CollageView extends IView {

    void showCollage(CollageP collageP);

    void finishRequest();
}
