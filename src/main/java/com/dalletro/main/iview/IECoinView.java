/*
 * Receives coin data as ECoinsP.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.ECoinsP;

public interface IECoinView extends IBaseView {
    void getDataSucess(ECoinsP coinsP);
}
