/*
 * A Parcelable creator that rebuilds a ResponseInfo through its Parcel constructor and allocates
 * typed arrays of the requested size.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.location.lite.common.http.response.ResponseInfo;

public final class ResponseInfoCreator implements Parcelable.Creator<ResponseInfo> {
    @Override
    public ResponseInfo createFromParcel(Parcel parcel) {
        return new ResponseInfo(parcel);
    }

    @Override
    public ResponseInfo[] newArray(int size) {
        return new ResponseInfo[size];
    }
}
