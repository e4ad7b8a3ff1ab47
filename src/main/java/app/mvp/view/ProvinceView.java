package app.mvp.view;

import com.app.baseproduct.model.protocol.ProvinceP;

import mvp.BaseView;

public interface ProvinceView extends BaseView {

    void showProvince(ProvinceP province);

    /**
     * Shows a text message about provinces.
     */
    void showProvinceMessage(String msg);

    void showEmpty();
}
