/*
 * Adds coin data, empty-state and coin visibility callbacks to CurrentExaminationView.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.ECoinsP;

public interface ECoinsView extends CurrentExaminationView {

    void showECoins(ECoinsP eCoinsB);

    void showEmpty();
    void setCoinsVisible(boolean visible);
}
