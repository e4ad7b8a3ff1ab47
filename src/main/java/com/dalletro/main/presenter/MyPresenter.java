/*
 * Presenter for the user's profile page. It loads the user info, the user menu and the unread
 * message count through the shared user controller. Only getUserInfo drives the view's loading
 * state; the menu and unread-count requests run without it. The menu reply is copied into list,
 * which the view reads through getList. successMenu is called after the copy, so the list is
 * already filled by then.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.bean.MenuB;
import com.app.baseproduct.model.protocol.MenusP;
import com.app.baseproduct.model.protocol.UnreadNumP;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IMyView;

import java.util.ArrayList;
import java.util.List;

public class MyPresenter extends BasePresenter {

     private IMyView iMyView;
     private IUserController iUserController;

     public MyPresenter(IMyView iMyView) {
          super(iMyView);
          this.iMyView = iMyView;
          iUserController = ControllerFactory.getUserController();
     }
     public void getUserInfo() {
          iMyView.startRequestData();
          iUserController.getUserInfo(new RequestDataCallback<UserInfoP>() {
               @Override
               public void dataCallback(UserInfoP p) {
                    iMyView.requestDataFinish();
                    if (checkCallbackData(p, false)) {
                         if (p.isErrorNone()){
                              iMyView.successInfo(p);
                         }else {
                              iMyView.showToast(p.getError_reason());
                         }

                    }
               }
          });
     }

     public void acquireUsersMenu() {
          iUserController.acquireUsersMenu(new RequestDataCallback<MenusP>() {
               @Override
               public void dataCallback(MenusP p) {
                    if (checkCallbackData(p, true)){
                         if (p.getError() == p.ERROR_NONE){
                              // A reply without a menu leaves the previous list as it was and
                              // skips successMenu.
                              if (p.getMenu() != null){
                                   // Clearing and then calling addAll replaces the contents in
                                   // place, so a list reference taken earlier from getList sees
                                   // the new items.
                                   list.clear();
                                   list.addAll(p.getMenu());
                                   iMyView.successMenu(p);
                              }
                         }else {
                              iMyView.showToast(p.getError_reason());
                         }
                    }
               }
          });
     }

     /**
      * The list starts empty, so getList never returns null.
      */
     private List<MenuB> list = new ArrayList<>();

     public List<MenuB> getList() {
          return list;
     }

     public void messagesUnreadNum() {

          // Failures are not shown; only an error-free count reaches the view, through getNum.
          iUserController.messagesUnreadNum(new RequestDataCallback<UnreadNumP>() {
               @Override
               public void dataCallback(UnreadNumP p) {
                    super.dataCallback(p);
                    if (checkCallbackData(p, false)) {
                         if (p.isErrorNone()) {
                              iMyView.getNum(p);
                         }
                    }
               }
          });
     }
}
