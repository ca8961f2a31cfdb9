/*
 * Forwards to the Bundle getters that take the expected element Class, so callers state the type
 * instead of casting. The static methods are package-private, and the private constructor prevents
 * instances.
 */
package solretia;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;

public class ParcelableBundleAccess {
    private ParcelableBundleAccess() {
    }

    static <T> T getParcelable(Bundle bundle, String str, Class<T> cls) {
        return bundle.getParcelable(str, cls);
    }

    static <T> SparseArray<T> getSparseParcelableArray(Bundle bundle, String str, Class<? extends T> cls) {
        return bundle.getSparseParcelableArray(str, cls);
    }

    static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String str, Class<? extends T> cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    static <T> T[] getParcelableArray(Bundle bundle, String str, Class<T> cls) {
        return bundle.getParcelableArray(str, cls);
    }
}
