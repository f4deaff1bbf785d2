// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the served 7.2.8 (the newest
// served) lacks TencentLocationManager.setUserAgreePrivacy, so the classes the app uses are replaced.
package com.tencent.map.geolocation;

/** A position with its address parts; parts the device cannot resolve are null. */
public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;

    double getLatitude();

    double getLongitude();

    String getName();

    String getAddress();

    String getNation();

    String getProvince();

    String getCity();

    String getDistrict();

    String getStreetNo();

    String getCityCode();
}
