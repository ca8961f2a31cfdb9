/*
 * A Parcelable.Creator that rebuilds ClientInfo objects from a Parcel and allocates ClientInfo
 * arrays of the requested size.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.location.base.activity.entity.ClientInfo;

public final class ClientInfoCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      return new ClientInfo(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return new ClientInfo[size];
   }
}
