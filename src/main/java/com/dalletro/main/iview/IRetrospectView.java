/*
 * A single no-argument callback that signals that data loading succeeded.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;

public interface IRetrospectView   extends IBaseView{
    public void getDataSucceed();
}
