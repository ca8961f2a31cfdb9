package com.huawei.hms.locationSdk;

import android.app.PendingIntent;

import java.util.Objects;

/**
 * A request the app made with a PendingIntent (activity identification, conversion updates, location
 * updates by intent) and the transaction id of the call that made it. Two requests are the same
 * request when they carry the same PendingIntent, whatever their ids.
 */
public class BaseIntentRequest extends h0 {
    private PendingIntent pendingIntent;
    private String tid;

    public void a(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public void a(String tid) {
        this.tid = tid;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public String getTid() {
        return tid;
    }

    @Override
    public String a() {
        return tid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(pendingIntent, ((BaseIntentRequest) obj).pendingIntent);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(pendingIntent);
    }
}
