/*
 * Receives CollageP list data, or a no-data signal.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.CollageP;

public interface ICollageMoreView extends IBaseView {
    void getNoData();

    void getList(CollageP collageP);
}
