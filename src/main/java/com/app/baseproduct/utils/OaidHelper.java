/*
 * Obtains the device OAID through the MdidSdkHelper SDK. fetchOaid starts the SDK with this object
 * as its listener and only logs the returned error code, so the identifier reaches the app through
 * OnSupport rather than as a return value. OnSupport stores the OAID in RuntimeData and reports a
 * non-empty value to the presenter's updateDevice. It then hands the value to the OaidCallback
 * given to the constructor.
 */
package com.app.baseproduct.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.bridge.DataCallback;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.model.RuntimeData;
import com.app.util.Logger;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidHelper implements IIdentifierListener {
    private OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }


    private int initSdk(Context context) {
        int errCode = MdidSdkHelper.InitSdk(context, true, this);
        return errCode;
    }

    @Override
    public void OnSupport(boolean supported, IdSupplier supplier) {
        // Without a supplier nothing is stored and the callback is not invoked.
        if (supplier == null) {
            return;
        }
        String oaid = supplier.getOAID();
        RuntimeData.getInstance().setOaid(oaid);
        if(!TextUtils.isEmpty(oaid)){
            ControllerFactory.getPresenter().updateDevice(oaid, new DataCallback<>());
        }

        if(callback!=null){
            // The error type passed here is always an empty string. The callback runs even when
            // oaid is empty or null.
            callback.onOaidResult("",oaid);
        }
    }

    public void fetchOaid(Context context){

        long startTs = System.currentTimeMillis();
        int errCode = initSdk(context);
        long costTs = System.currentTimeMillis() - startTs;
        Logger.debug( "xiaoming", "MiitHelper.getDeviceIds: " + String.valueOf(errCode));
    }


    public interface OaidCallback {
        void onOaidResult(@NonNull String errorType, String devOaid);
    }
}
