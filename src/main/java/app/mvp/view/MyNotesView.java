/*
 * Declares callbacks for notes results, a request-finished signal, hiding the loading layout and
 * toasts; it extends no other interface.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.MyNotesP;

public interface MyNotesView {
    void requestDataFinish();

    // 显示请求的数据
    void showMyNotesResult(MyNotesP p);

    // 显示正常数据
    void showMyNotes(MyNotesP p);

    // 隐藏状态布局
    void hideLoading();

    // 显示 提示信息/错误信息
    void showToast(String msg);
}
