/*
 * Static helper reading a Parcelable.Creator from a parcel with the given class loader.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreators {
    private ParcelCreators() {
    }

    static Parcelable.Creator<?> readCreator(Parcel source, ClassLoader loader) {
        return source.readParcelableCreator(loader);
    }
}
