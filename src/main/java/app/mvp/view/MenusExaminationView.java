/*
 * Declares callbacks for menus, a hot examination entry, the current examination, an examination
 * object, a message string and a customer service URL, plus finishRequest.
 */
package app.mvp.view;

import com.app.baseproduct.model.bean.HotExaminationB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.model.protocol.MenusP;

import com.app.iview.IView;

public interface MenusExaminationView extends IView {

    void showMenus(MenusP menusP);

    void showHotExamination(HotExaminationB hotExamination);

    void finishRequest();

    void showMessage(String msg);

    void showCurrentExamination(CurrentExaminationP currentExamination);

    /**
     * Takes the same MenusP type as showMenus, paired with an int position.
     */
    void showMenusAt(MenusP menusP, int pisition);

    void showExamination(ExaminationP examination);

    void showCustomerServiceUrl(String url);
}
