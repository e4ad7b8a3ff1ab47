/*
 * Declares note editing callbacks for notes data, a newly created note, titled errors, tips and
 * toasts; it extends no other interface.
 */
package app.mvp.view;

import com.app.baseproduct.model.bean.NotesB;
import com.app.baseproduct.model.protocol.MyNotesP;

public interface MyNotesEditView {

    // 显示正常数据
    void showMyNotes(MyNotesP p);

    // 显示新建数据
    void showNote(NotesB note);

    // 显示错误信息&alert
    void showNoteError(String title, String msg);

    // 显示提示信息
    void showNoteTip(String msg);

    // 显示 提示信息/错误信息
    void showToast(String msg);
}
