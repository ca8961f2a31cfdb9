package com.huawei.location.base.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Huawei location SDK's ClientInfo (not served): the calling client of an
 * activity-recognition request (its package, uid, a flag word and the request's transaction id), as
 * the SDK code builds it and as it travels in a parcel.
 */
public class ClientInfo implements Parcelable {
    private final String packageName;
    private final int uid;
    private final int flags;
    private final String transactionId;

    public ClientInfo(String packageName, int uid, int flags, String transactionId) {
        this.packageName = packageName;
        this.uid = uid;
        this.flags = flags;
        this.transactionId = transactionId;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public ClientInfo(Parcel in) {
        this(in.readString(), in.readInt(), in.readInt(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(uid);
        dest.writeInt(this.flags);
        dest.writeString(transactionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
