/*
 * Declares one callback that receives a SubMenuB entry for display.
 */
package app.mvp.view;

import com.app.baseproduct.model.bean.SubMenuB;

import com.app.iview.IView;

public interface SubMenuView extends IView {

    void showSubMenu(SubMenuB subMenuB);

}
