package com.huawei.hms.kit.awareness.barrier.internal.data;

import android.os.Parcelable;

/** Stand-in for Awareness Kit's base of barrier parameters (barrier.internal.data): Parcelable data that can tell whether it is complete. */
public abstract class BarrierData implements Parcelable {
    public abstract boolean isValid();
}
