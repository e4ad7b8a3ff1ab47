/*
 * Declares callbacks for an EBookPointP object, its nested Alert type, a list of EBookPointB
 * entries, and a ConfirmCanAnswerP response.
 */
package app.mvp.view;

import com.app.baseproduct.model.bean.EBookPointB;
import com.app.baseproduct.model.protocol.ConfirmCanAnswerP;
import com.app.baseproduct.model.protocol.EBookPointP;

import java.util.List;

import com.app.iview.IView;

public interface EBookPointView extends IView {

    void showEBookPoint(EBookPointP p);

    void showConfirmCanAnswer(ConfirmCanAnswerP p);

    void showEBookPoints(List<EBookPointB> books);

    void showAlert(EBookPointP.Alert alert);
}
