/*
 * A single callback that hands a loaded generic list protocol to the view.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.model.protocol.BaseListProtocol;

public interface IPlanListView extends IBaseView{
    public void getDataSucess(BaseListProtocol baseListProtocol);
}
