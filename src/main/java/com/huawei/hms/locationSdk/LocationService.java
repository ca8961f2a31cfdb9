/*
 * Declares the asynchronous surface of the location client. Every method returns a Task2 typed by
 * its result, so callers get a pending result instead of a value. Location updates can be
 * requested in two forms: a callback with a Looper, or a PendingIntent. Each form has a removal
 * method that takes the same handle, so a caller must keep the handle it registered with to stop
 * updates later. Settings checks, mock mode, log configuration and offline requests follow the
 * same task-based contract.
 */
package com.huawei.hms.locationSdk;

import android.app.Notification;
import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.LogConfig;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationRequest;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationResponse;

import solretia.Task2;

public interface LocationService {
    Task2<Void> disconnect();

    Task2<Void> enableForegroundService(int id, Notification notification);

    Task2<Void> flushLocations();

    Task2<Location> getLastLocation();

    Task2<HWLocation> getCurrentLocation(LocationRequest locationRequest);

    Task2<Void> requestLocationUpdatesWithCallback(LocationRequest locationRequest, LocationCallback locationCallback, Looper looper);

    Task2<Void> requestLocationUpdatesWithIntent(LocationRequest locationRequest, PendingIntent pendingIntent);

    Task2<Void> setMockLocation(Location location);

    Task2<Void> setMockMode(boolean mockMode);

    Task2<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest locationSettingsRequest);

    Task2<Void> requestLocationUpdates(LocationRequest locationRequest, LocationCallback locationCallback, Looper looper);

    Task2<LocationAvailability> getLocationAvailability();

    Task2<Void> removeLocationUpdatesByCallback(LocationCallback locationCallback);

    Task2<Void> removeLocationUpdatesByIntent(PendingIntent pendingIntent);

    Task2<Void> setLogConfig(LogConfig logConfig);

    Task2<OfflineLocationResponse> requestOfflineLocation(OfflineLocationRequest offlineLocationRequest);
}
