/*
 * Parcelable creator that rebuilds LocationRequestInfo objects through their Parcel constructor,
 * and makes LocationRequestInfo arrays of the requested length for unparcelling.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.location.req.LocationRequestInfo;

public final class LocationRequestInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new LocationRequestInfo(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new LocationRequestInfo[i];
    }
}
