package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Parcelable form of a whole {@link KeyValueBundle}: what {@link KeyValueBundle#getParcelable} gives
 * when the key holds no Parcelable. The bundle's values are written as one map.
 */
public final class BundleParcelable implements Parcelable {

    private final KeyValueBundle bundle;

    public BundleParcelable(KeyValueBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(bundle.values);
    }

    public static final Creator<BundleParcelable> CREATOR = new Creator<BundleParcelable>() {
        @Override
        public BundleParcelable createFromParcel(Parcel in) {
            Map<String, Object> values = new HashMap<>();
            in.readMap(values, BundleParcelable.class.getClassLoader());
            return new BundleParcelable(new KeyValueBundle(values));
        }

        @Override
        public BundleParcelable[] newArray(int size) {
            return new BundleParcelable[size];
        }
    };
}
