/*
 * Wraps an AMap location client for continuous fixes. start builds a client with the default
 * high-accuracy options, registers this object as its listener and begins locating; stop stops and
 * destroys the client. Each result arrives in onLocationChanged. On success it stores a [latitude,
 * longitude] array in RuntimeData and passes the same array to the callback given to start. On
 * failure it logs the error details and passes null. The callback is kept in a field, so updates
 * reach whichever callback the latest start supplied.
 */
package com.app.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.app.controller.RequestDataCallback;
import com.app.model.RuntimeData;

/**
 * 高德定位相关内容
 *
 */
public class GaoDeLocationManager implements AMapLocationListener {

    private AMapLocationClient locationClient = null;
    //初始化定位参数
    private AMapLocationClientOption locationOption = null;
    private Context mContext = null;
    private RequestDataCallback<double[]> dataCallback = null;

    public GaoDeLocationManager(Context context) {
        mContext = context;
    }

    /**
     * Each call builds a new client and option set; the callback stays set after stop until the
     * next start replaces it.
     */
    public void start(RequestDataCallback<double[]> cb) {
        this.dataCallback = cb;
        locationClient = new AMapLocationClient(mContext);
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    /**
     * Calling this twice, or before start, does nothing, because locationClient is null then.
     */
    public void stop() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        // These values are milliseconds: a 30 s request timeout and 250000 ms, about 4 min 10 s,
        // between fixes, since single-shot mode is off.
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(250000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is static, so it sets HTTPS for the whole process, not just this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    /*
     *  监听定位器传递数据
     *
     */
    @Override
    public void onLocationChanged(AMapLocation loc) {
        if (null != loc) {
            StringBuffer sb = new StringBuffer();
            // Error code 0 marks a successful fix; any other code goes to the failure branch.
            if (loc.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                // The detailed text is built only when Logger.enabled is set; otherwise the debug
                // line below logs an empty buffer.
                if (Logger.enabled) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + loc.getProvider() + "\n");
                    sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + loc.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + loc.getSatellites() + "\n");
                    sb.append("国    家    : " + loc.getCountry() + "\n");
                    sb.append("省            : " + loc.getProvince() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("区            : " + loc.getDistrict() + "\n");
                    sb.append("区域 码   : " + loc.getAdCode() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    sb.append("兴趣点    : " + loc.getPoiName() + "\n");
                }

                Logger.debug("XX", "搞的定位:" + sb);

                // Index 0 holds latitude and index 1 longitude, the reverse of the usual x/y
                // order.
                double[] lola = new double[2];
                lola[0] = loc.getLatitude();
                lola[1] = loc.getLongitude();
                // RuntimeData is updated before the callback runs, so a callback that reads
                // RuntimeData already sees this fix.
                RuntimeData.getInstance().updateLocation(lola);
                if (dataCallback != null) {
                    dataCallback.dataCallback(lola);
                }
            } else {
                // Failure details are assembled and logged whether or not Logger.enabled is set.
                sb.append("定位失败" + "\n");
                sb.append("错误码:" + loc.getErrorCode() + "\n");
                sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                Logger.warn("XX", "搞的定位错误:" + sb);
                if (dataCallback != null) {
                    // Null tells the callback that this fix failed, so callbacks must check for it
                    // before indexing.
                    dataCallback.dataCallback(null);
                }
            }
            sb.toString();
        }
    }
}
