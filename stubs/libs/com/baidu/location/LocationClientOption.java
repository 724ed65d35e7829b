// Stand-in for the Baidu Location SDK (com.baidu.location), written for this app: the settings the
// app gives LocationClient. Only the coordinate type changes what the stand-in reports.
package com.baidu.location;

/**
 * Keeps each setting the app makes in a field of its own, starting from the defaults written
 * beside them.
 */
public class LocationClientOption {
    /**
     * Hight_Accuracy is the only mode in this stub; the SDK's LocationMode also offers
     * Battery_Saving and Device_Sensors.
     */
    public enum LocationMode { Hight_Accuracy }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean openGps;
    private boolean locationNotify;
    private boolean ignoreKillProcess = true;
    private boolean ignoreCacheException = true;
    private int wifiCacheTimeOut;
    private boolean enableSimulateGps;
    private boolean needNewVersionRgc;
    private boolean needAddress;
    private boolean onceLocation;

    public LocationMode getLocationMode() { return locationMode; }

    public void setLocationMode(LocationMode mode) { locationMode = mode; }

    public String getCoorType() { return coorType; }

    public void setCoorType(String type) { coorType = type; }

    public void setScanSpan(int span) { scanSpan = span; }

    public boolean isOpenGps() { return openGps; }

    public void setOpenGps(boolean open) { openGps = open; }

    public boolean isLocationNotify() { return locationNotify; }

    public void setLocationNotify(boolean notify) { locationNotify = notify; }

    public boolean isIgnoreKillProcess() { return ignoreKillProcess; }

    public void setIgnoreKillProcess(boolean ignore) { ignoreKillProcess = ignore; }

    public void SetIgnoreCacheException(boolean ignore) { ignoreCacheException = ignore; }

    public void setWifiCacheTimeOut(int millis) { wifiCacheTimeOut = millis; }

    public void setEnableSimulateGps(boolean enable) { enableSimulateGps = enable; }

    public void setNeedNewVersionRgc(boolean need) { needNewVersionRgc = need; }

    public boolean isNeedAddress() { return needAddress; }

    /** The setter behind Kotlin's `isNeedAddress = ...`. */
    public void setNeedAddress(boolean need) { needAddress = need; }

    public void setIsNeedAddress(boolean need) { needAddress = need; }

    public boolean isOnceLocation() { return onceLocation; }

    public void setOnceLocation(boolean once) { onceLocation = once; }
}
