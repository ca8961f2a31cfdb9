package com.huawei.hms.locationSdk;

import android.app.PendingIntent;

import com.huawei.hms.location.GeofenceRequest;

import solretia.Task2;

import java.util.List;

/**
 * Functions to add and remove geographic fences.
 */
public interface GeofenceClient {
    /**
     * Adds a Geofence.
     *
     * @param request       Geofence requests.
     * @param pendingIntent {@link PendingIntent}.
     */
    Task2<Void> addGeofences(GeofenceRequest request, PendingIntent pendingIntent);

    /**
     * Deletes a geographic fence based on the {@link PendingIntent}.
     *
     * @param pendingIntent {@link PendingIntent}.
     */
    Task2<Void> removeGeofences(PendingIntent pendingIntent);

    /**
     * Deletes a geographic fence based on ids.
     *
     * @param ids A ID List with geographic fences to be deleted.
     */
    Task2<Void> removeGeofencesByIds(List<String> ids);
}
