/*
 * Declares callbacks for the current examination object, a MenusP collection and a single MenuB
 * entry.
 */
package app.mvp.view;

import com.app.baseproduct.model.bean.MenuB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.MenusP;

import com.app.iview.IView;

public interface MenuView extends IView {

    void showCurrentExamination(CurrentExaminationP p);

    void showMenus(MenusP menus);

    void showMenu(MenuB m);

}
