/*
 * Presenter that loads the message list one page at a time. first starts from the beginning by
 * passing a null page state. next passes the last good MessagesP back to the controller to fetch
 * the page after it. Both share one callback, which stores each error-free reply in messagesP and
 * hands it to the view. isRefresh lets the view tell whether the latest list came from first or
 * from next.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IMyMessageView;

public class MyMessagePresenter extends BasePresenter {


    private IMyMessageView iView;
    private IUserController iUserController;
    private MessagesP messagesP;

    public MyMessagePresenter(IMyMessageView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
    }
    /**
     * Set to true by first and to false by next before each request. The shared callback itself
     * never changes it.
     */
    private boolean isRefresh = false;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void first(boolean isRun) {
        // Only the loading indicator is optional here; the request is sent either way.
        if (isRun) iView.startRequestData();
        isRefresh = true;
        iUserController.messagesIndex(null, callback);
    }

    public void next() {
        isRefresh = false;
        // No request is made before any page has loaded, or once the last page has been reached.
        // In those cases the view is told getNoData instead.
        if (messagesP != null && !messagesP.isLastPaged()) {
            iUserController.messagesIndex(messagesP, callback);
        } else {
            iView.getNoData();
        }
    }

    /**
     * A single callback serves both first and next. It replaces messagesP only on an error-free
     * reply, so a failed page keeps the previous paging state for the next call.
     */
    private RequestDataCallback<MessagesP> callback = new RequestDataCallback<MessagesP>() {
        @Override
        public void dataCallback(MessagesP p) {
            iView.requestDataFinish();
            if (checkCallbackData(p, false)) {
                if (p.isErrorNone()){
                    messagesP=p;
                    iView.getList(messagesP);
                }else {
                    iView.showToast(p.getError_reason());
                }
            }
        }

    };



}
