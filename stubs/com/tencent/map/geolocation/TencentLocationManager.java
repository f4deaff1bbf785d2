// Stand-in for the Tencent location SDK (com.tencent.map.geolocation); see TencentLocation.java.
// It locates through the platform's LocationManager (last known fix) and Geocoder.
package com.tencent.map.geolocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.Locale;

public final class TencentLocationManager {
    /** requestSingleFreshLocation result: the user has not agreed to the privacy terms. */
    public static final int ERROR_PRIVACY_NOT_AGREED = 4;

    private static TencentLocationManager instance;
    private static volatile boolean userAgreePrivacy;

    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** Locating is refused until the user has agreed to the privacy terms. */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    /** Reports one location to the listener on the looper's thread; 0 when the request was taken. */
    @SuppressLint("MissingPermission")
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        if (!userAgreePrivacy) {
            return ERROR_PRIVACY_NOT_AGREED;
        }
        new Handler(looper).post(() -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            // Only the platform's cached last-known fixes are read here, keeping the newest by fix
            // time across the enabled providers, and no fresh fix is requested. A device with
            // nothing cached therefore gets ERROR_NETWORK, whereas the Tencent SDK runs its own
            // positioning for this request.
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
            if (best == null) {
                listener.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "no location fix");
                return;
            }
            Address address = null;
            try {
                List<Address> found = Geocoder.isPresent()
                        ? new Geocoder(context, Locale.CHINA).getFromLocation(best.getLatitude(), best.getLongitude(), 1)
                        : null;
                address = found == null || found.isEmpty() ? null : found.get(0);
            } catch (Exception ignored) {
                // No geocoder service: the position comes without address parts.
            }
            listener.onLocationChanged(new Fix(best, address), TencentLocation.ERROR_OK, "OK");
        });
        return 0;
    }

    private static final class Fix implements TencentLocation {
        private final Location location;
        private final Address address;

        Fix(Location location, Address address) {
            this.location = location;
            this.address = address;
        }

        @Override public double getLatitude() { return location.getLatitude(); }
        @Override public double getLongitude() { return location.getLongitude(); }
        @Override public String getName() { return address == null ? null : address.getFeatureName(); }
        @Override public String getAddress() { return address == null ? null : address.getAddressLine(0); }
        @Override public String getNation() { return address == null ? null : address.getCountryName(); }
        @Override public String getProvince() { return address == null ? null : address.getAdminArea(); }
        @Override public String getCity() { return address == null ? null : address.getLocality(); }
        @Override public String getDistrict() { return address == null ? null : address.getSubLocality(); }
        @Override public String getStreetNo() { return address == null ? null : address.getSubThoroughfare(); }
        @Override public String getCityCode() { return address == null ? null : address.getPostalCode(); }
    }
}
