/*
 * Holds one location request registration: the LocationRequest plus either a callback with its
 * Looper or a PendingIntent, the caller's package, an update count and a CP tid. Equality follows
 * the delivery target. A record with a callback matches on callback, one with only a PendingIntent
 * matches on that, and one with neither equals only itself. The update count is taken from the
 * request and can later be overwritten through setNumUpdates.
 */
package com.huawei.hms.locationSdk;

import android.app.PendingIntent;
import android.os.Looper;

import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;

import java.util.Objects;

public class LocationRequestRecord extends h0 {
    //Location request
    private LocationRequest request;

    //PendingIntent
    private PendingIntent pendingIntent;

    //Callback
    private LocationCallback callback;

    //Looper
    private Looper looper;

    //Package Name
    private String packageName;

    //Numbers of updates, Default: 0
    private int numUpdates = 0;

    //App Tid
    private String cpTid;

    /**
     * request may be null, in which case numUpdates stays 0. packageName is kept only when a
     * callback is given, so records with only a PendingIntent return a null package.
     */
    public LocationRequestRecord(LocationRequest request, PendingIntent pendingIntent, LocationCallback callback,
                                 Looper looper, String packageName, String cpTid) {
        this.request = request;
        this.pendingIntent = pendingIntent;

        //Set numbers of updates
        if (request != null) {
            this.numUpdates = request.getNumUpdates();
        }
        this.callback = callback;
        this.looper = looper;

        //Set caller packageName
        if (callback != null) {
            this.packageName = packageName;
        } else {
            this.packageName = null;
        }
        this.cpTid = cpTid;
        equalsByCallback(packageName);
    }

    //Set numbers of requested updates
    public void setNumUpdates(int numUpdates) {
        // Accepts any int; LocationRequestManager.updateNumUpdates passes zero and negative values
        // as well as positive ones.
        this.numUpdates = numUpdates;
    }

    /**
     * Compares only callbacks, and only against an object of exactly this class, not a subclass;
     * two null callbacks count as equal here.
     */
    public boolean equalsByCallback(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && LocationRequestRecord.class == obj.getClass()) {
            LocationRequestRecord that = (LocationRequestRecord) obj;
            return Objects.equals(callback, that.callback);
        }
        return false;
    }

    //Callback
    public LocationCallback getCallback() {
        return callback;
    }

    public LocationRequest getRequest() {
        return request;
    }

    //Package Name
    public String getPackageName() {
        return packageName;
    }

    //Numbers of updates
    public int getNumUpdates() {
        return numUpdates;
    }

    //CP Tid
    public String getCpTid() {
        return cpTid;
    }

    /** The label the request registry files the record under: its CP tid, as an intent request's is its tid. */
    @Override
    public String a() {
        return cpTid;
    }

    //PendingIntent
    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    //Looper
    public Looper getLooper() {
        return looper;
    }

    /**
     * Same rule as equalsByCallback, but compares PendingIntents; two null intents count as equal.
     */
    public boolean equalsByPendingIntent(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && LocationRequestRecord.class == obj.getClass()) {
            LocationRequestRecord that = (LocationRequestRecord) obj;
            return Objects.equals(pendingIntent, that.pendingIntent);
        }
        return false;
    }

    /**
     * The comparison is chosen from this record's fields. For example, two records with the same
     * callback C but different PendingIntents are equal, because the intents are never compared
     * once C is non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && LocationRequestRecord.class == obj.getClass()) {
            if (this.getCallback() != null) {
                return equalsByCallback(obj);
            } else if (this.getPendingIntent() != null) {
                return equalsByPendingIntent(obj);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with equals whichever field equals compares, and
        // hash-based collections place every record in one bucket.
        return 0;
    }
}
