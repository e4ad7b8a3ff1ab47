/*
 * Lets a category picker pass the chosen SubMenuB on to subject selection.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.bean.SubMenuB;

public interface IChooseCategoryView extends IBaseView {
    void gotoChooseSubject(SubMenuB subMenuB);
}
