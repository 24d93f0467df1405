// Stand-in for the AMap location SDK's AMapLocationClientOption: the settings AMapLocationClient reads.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * AMap also has Battery_Saving and Device_Sensors modes, HTTPS as a protocol and Chinese and
     * English geocoding languages; only these values exist here, and the client never reads the
     * mode or language.
     */
    public enum AMapLocationMode { Hight_Accuracy }
    public enum AMapLocationProtocol { HTTP }
    public enum GeoLanguage { DEFAULT }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy; // GPS and network providers both
    private GeoLanguage geoLanguage = GeoLanguage.DEFAULT; // the device's locale, Geocoder's default
    private boolean onceLocation;
    private boolean needAddress = true;
    private boolean locationCacheEnable = true;
    private boolean gpsFirst;
    private long interval = 2000;

    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }
    public GeoLanguage getGeoLanguage() { return geoLanguage; }
    public void setGeoLanguage(GeoLanguage language) { geoLanguage = language; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean once) { onceLocation = once; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean need) { needAddress = need; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public void setLocationCacheEnable(boolean enable) { locationCacheEnable = enable; }
    /** The client asks the GPS provider before the network provider either way. */
    public boolean isGpsFirst() { return gpsFirst; }
    public void setGpsFirst(boolean first) { gpsFirst = first; }
    public long getInterval() { return interval; }
    public void setInterval(long millis) { interval = millis; }

    // No HTTP, sensors or Wi-Fi scans here: the fix comes from Android's LocationManager, and the
    // first fix is the one reported.
    public void setHttpTimeOut(long millis) {}
    public void setOnceLocationLatest(boolean latest) {}
    public void setSensorEnable(boolean enable) {}
    public void setWifiScan(boolean scan) {}
    public static void setLocationProtocol(AMapLocationProtocol protocol) {}
}
