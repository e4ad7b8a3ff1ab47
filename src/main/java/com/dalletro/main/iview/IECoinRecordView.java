/*
 * Receives coin record data as UserCoinsP.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.UserCoinsP;

public interface IECoinRecordView extends IBaseView {
    void getDataSucess(UserCoinsP userCoinsP);
}
