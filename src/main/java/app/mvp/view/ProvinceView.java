/*
 * Declares callbacks for province data, a province message string and an empty state.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.ProvinceP;

import com.app.iview.IView;

public interface ProvinceView extends IView {

    void showProvince(ProvinceP province);

    void showProvinceMessage(String msg);

    void showEmpty();
}
