package com.huawei.location.lite.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Huawei location-lite SDK's ResponseInfo (not served): a server answer as it
 * crosses a parcel. Nothing in the app reads its fields, so the stand-in carries none.
 */
public class ResponseInfo implements Parcelable {
    public ResponseInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
