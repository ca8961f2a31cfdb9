package com.huawei.hms.kit.awareness.status;

import android.os.Parcelable;

/** Stand-in for Awareness Kit's BeaconStatus (the beacon service is a host service): the status type with its filter and beacon-data types. */
public interface BeaconStatus {
    /** A filter that selects beacons; sent to the service as a Parcelable. */
    abstract class Filter implements Parcelable {
    }

    /** The data one beacon carries. */
    interface BeaconData {
    }
}
