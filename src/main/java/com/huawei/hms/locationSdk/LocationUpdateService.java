/*
 * Declares asynchronous calls that start and stop location updates and activity conversion updates
 * delivered to a PendingIntent, each returning a Task2 without a result value.
 */
package com.huawei.hms.locationSdk;

import android.app.PendingIntent;

import com.huawei.hms.location.ActivityConversionRequest;

import solretia.Task2;

public interface LocationUpdateService {
    Task2<Void> requestLocationUpdates(long minTimeInterval, PendingIntent pendingIntent);

    Task2<Void> removeLocationUpdates(PendingIntent pendingIntent);

    Task2<Void> requestActivityConversionUpdates(ActivityConversionRequest request, PendingIntent pendingIntent);

    Task2<Void> removeActivityConversionUpdates(PendingIntent pendingIntent);
}
