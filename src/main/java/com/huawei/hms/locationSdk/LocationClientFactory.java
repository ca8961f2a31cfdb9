/*
 * Static factory for the SDK's location-related clients. Each kind of client has an Activity
 * overload and a Context overload. Every method runs Checker.assertNonNull on its first argument,
 * then constructs and returns a new client with the options passed through unchanged. The class
 * keeps no state and caches nothing, so each call yields a separate client.
 */
package com.huawei.hms.locationSdk;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.utils.Checker;

import java.util.Locale;

public class LocationClientFactory {
    public static LocationUpdateService createLocationClient(Activity activity, LocationApiOptions options) {
        Checker.assertNonNull(activity);
        return new LocationClient(activity, options);
    }

    public static LocationUpdateService createLocationClient(Context context, LocationApiOptions options) {
        Checker.assertNonNull(context);
        return new LocationClient(context, options);
    }

    /**
     * Only the geocoder factories take a Locale; it goes to GeocoderClient without any check here.
     */
    public static LocationGeocoder createLocalizedLocationClient(Activity activity, Locale locale, LocationApiOptions options) {
        Checker.assertNonNull(activity);
        return new GeocoderClient(activity, locale, options);
    }

    public static LocationGeocoder createLocalizedLocationClient(Context context, Locale locale, LocationApiOptions options) {
        Checker.assertNonNull(context);
        return new GeocoderClient(context, locale, options);
    }

    public static LocationService createGeofenceClient(Activity activity, LocationApiOptions options) {
        Checker.assertNonNull(activity);
        return new h(activity, options);
    }

    public static LocationService createGeofenceClient(Context context, LocationApiOptions options) {
        Checker.assertNonNull(context);
        return new h(context, options);
    }

    public static LocationServiceApi createActivityClient(Activity activity, LocationApiOptions options) {
        Checker.assertNonNull(activity);
        return new k(activity, options);
    }

    public static LocationServiceApi createActivityClient(Context context, LocationApiOptions options) {
        Checker.assertNonNull(context);
        return new k(context, options);
    }

    /**
     * The declared return type is GeofenceClient while the concrete class is GeofenceClient2;
     * callers see only the declared type.
     */
    public static GeofenceClient createPlaceClient(Activity activity, LocationApiOptions options) {
        Checker.assertNonNull(activity);
        return new GeofenceClient2(activity, options);
    }

    public static GeofenceClient createPlaceClient(Context context, LocationApiOptions options) {
        Checker.assertNonNull(context);
        return new GeofenceClient2(context, options);
    }
}
