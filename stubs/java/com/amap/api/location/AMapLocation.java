// Stand-in for the AMap location SDK's AMapLocation: an Android Location with an error code and the reverse-geocoded address.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String address = "", country = "", province = "", city = "", district = "", street = "",
            streetNum = "", poiName = "";

    /**
     * The coordinates are Android's fix as given, in WGS-84, whereas the AMap SDK reports GCJ-02
     * coordinates inside mainland China.
     */
    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** Fills the address fields from Android's Geocoder; they stay empty when it finds none. */
    void readAddress(Context context) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(getLatitude(), getLongitude(), 1);
            if (found == null || found.isEmpty()) return;
            Address a = found.get(0);
            address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
            country = a.getCountryName();
            province = a.getAdminArea();
            city = a.getLocality();
            district = a.getSubLocality();
            street = a.getThoroughfare();
            streetNum = a.getSubThoroughfare();
            poiName = a.getFeatureName();
        } catch (IOException e) {
            errorInfo = "address lookup failed: " + e.getMessage();
        }
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getAddress() { return address; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getStreetNum() { return streetNum; }
    public String getPoiName() { return poiName; }
    // Codes and indoor facts that Android's Geocoder does not give.
    public String getCityCode() { return ""; }
    public String getAdCode() { return ""; }
    public String getAoiName() { return ""; }
    public String getBuildingId() { return ""; }
    public String getFloor() { return ""; }

    /** 1 = GPS, 6 = network (cell/Wi-Fi), as AMap numbers its location types. */
    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 6;
    }

    /** 1 = good for a GPS fix with a known accuracy, -1 = unknown otherwise. */
    public int getGpsAccuracyStatus() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) && hasAccuracy() ? 1 : -1;
    }
}
