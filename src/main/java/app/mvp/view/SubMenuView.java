package app.mvp.view;

import com.app.baseproduct.model.bean.SubMenuB;

import mvp.BaseView;

public interface SubMenuView extends BaseView {

    /**
     * Delivers one sub menu to render.
     */
    void showSubMenu(SubMenuB subMenuB);

}
