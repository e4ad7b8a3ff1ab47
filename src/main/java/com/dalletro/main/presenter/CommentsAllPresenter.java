/*
 * Loads comments for one product and examination page by page, keeping every loaded comment in one
 * list the view reads through getList. listP holds the latest response and goes back to the
 * controller as the paging state. getFirst resets it and the list; getNext asks for the following
 * page or, on the last page, shows a toast after a short delay. Set the ids through the setters
 * before the first load, since getData sends whatever they hold.
 */
package com.dalletro.main.presenter;

import android.os.Handler;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.bean.CommentsB;
import com.app.baseproduct.model.protocol.CommentsP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.ICommentsAllView;

import java.util.ArrayList;
import java.util.List;

public class CommentsAllPresenter extends BasePresenter  {
    private ICommentsAllView iView = null;
    private IUserController controller;
    private String product_id;
    private String examination_id;
    private CommentsP listP= new CommentsP();
    private List<CommentsB> list = new ArrayList<>();
    private RequestDataCallback<CommentsP> callback = new RequestDataCallback<CommentsP>(){
        @Override
        public void dataCallback(CommentsP responseProtocol) {
            iView.requestDataFinish();
            if (checkCallbackData(responseProtocol, true)) {
                if (responseProtocol.getError() == 0) {
                    // A listP without comments marks a fresh start, so earlier items are dropped
                    // before the new page is appended. For a follow-up page the old items stay and
                    // the new ones are added after them.
                    if (listP.getComments()==null){
                        list.clear();
                    }
                    listP =responseProtocol;
                    if (responseProtocol.getComments()!=null){
                        list.addAll(responseProtocol.getComments());
                        // The view is notified only when the response carries a comments list. A
                        // response with none still replaces listP but leaves the list and the view
                        // unchanged.
                        iView.getDataSucess(responseProtocol);
                    }
                } else {
                    iView.showToast(responseProtocol.getError_reason());
                }
            }
        }
    };
    public CommentsAllPresenter(ICommentsAllView iView) {
        super(iView);
        this.iView = iView;
        controller = ControllerFactory.getUserController();
    }


    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
    public void setExamination_id(String examination_id) {
        this.examination_id = examination_id;
    }

    private void getData(){
        controller.commentsIndex(product_id,examination_id,listP,callback);
    }

    public List<CommentsB> getList() {
        return list;
    }

    /**
     * 下一页
     */
    public void getNext(){
        if (listP!=null){
            if (listP.isLastPaged()) {
                // The toast and the end of loading run 222 ms later on the looper of the calling
                // thread, because a Handler built with no arguments binds to that thread's looper.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        iView.showToast("已经是最后一页了");
                        iView.requestDataFinish();
                    }
                }, 222);
            }else {
                getData();
            }
        }
    }

    /**
     * 第一页
     */
    public void getFirst(){
        // A new cursor asks for page 1 and, with no comments, marks the reset for the callback.
        listP = new CommentsP();
        list.clear();
        getData();
    }
}
