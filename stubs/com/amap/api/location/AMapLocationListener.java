// Stand-in for AMap location (com.amap.api.location): receives each location fix or failure.
package com.amap.api.location;

/**
 * Called with each result; getErrorCode() is 0 for a fix.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
