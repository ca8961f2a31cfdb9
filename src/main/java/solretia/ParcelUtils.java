/*
 * Stores VersionedParcelable objects in Android Bundles by wrapping them as ParcelImpl. Each
 * object or list is placed in a nested Bundle under the fixed inner key, and that nested Bundle is
 * stored under the caller's key. The getters reverse this and return null on missing or failing
 * data, while the stream methods delegate to the androidx ParcelUtils.
 */
package solretia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ParcelUtils {

  /**
   * Inner key used inside every nested Bundle, for both single objects and lists.
   */
  private static final String PARCEL_KEY = "a";

  private ParcelUtils() {}

  public static Parcelable toParcelable(VersionedParcelable versionedParcelable) {
    return new ParcelImpl(versionedParcelable);
  }

  public static <T extends VersionedParcelable> T fromParcelable(Parcelable p) {
    // Only ParcelImpl instances can be unwrapped; any other Parcelable is rejected.
    if (!(p instanceof ParcelImpl)) {
      throw new IllegalArgumentException("Invalid parcel");
    }
    ParcelImpl impl = (ParcelImpl) p;
    return impl.getVersionedParcel();
  }

  public static void writeTo(VersionedParcelable object, OutputStream output) {
    androidx.versionedparcelable.ParcelUtils.toOutputStream(object, output);
  }

  public static <T extends VersionedParcelable> T readFrom(InputStream input) {
    return androidx.versionedparcelable.ParcelUtils.fromInputStream(input);
  }

  public static void putParcelable(Bundle b, String key, VersionedParcelable versionedParcelable) {
    // A null object stores nothing, so a later getParcelable on that key returns null.
    if (versionedParcelable == null) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putParcelable(PARCEL_KEY, toParcelable(versionedParcelable));
    b.putParcelable(key, bundle);
  }

  @SuppressWarnings("unchecked")
  public static <T extends VersionedParcelable> T getParcelable(Bundle b, String key) {
    try {
      Bundle bundle = b.getParcelable(key);
      if (bundle == null) {
        return null;
      }
      // Sets this class's loader on the nested Bundle so it can unparcel the wrapped ParcelImpl.
      bundle.setClassLoader(ParcelUtils.class.getClassLoader());
      return (T) fromParcelable(bundle.getParcelable(PARCEL_KEY));
    } catch (RuntimeException exc) {
      return null;
    }
  }

  public static void putParcelableList(Bundle b, String key, List<? extends VersionedParcelable> list) {
    Bundle bundle = new Bundle();
    ArrayList<Parcelable> parcelables = new ArrayList();
    // A null list throws NullPointerException to the caller here, because this method catches
    // nothing.
    for (VersionedParcelable vp : list) {
      parcelables.add(toParcelable(vp));
    }
    bundle.putParcelableArrayList(PARCEL_KEY, parcelables);
    b.putParcelable(key, bundle);
  }

  @SuppressWarnings("unchecked")
  public static <T extends VersionedParcelable> List<T> getParcelableList(Bundle b, String key) {
    List<T> result = new ArrayList();
    try {
      Bundle bundle = b.getParcelable(key);
      // A missing key makes the bundle null, so this throws and the method returns null. A stored
      // empty list returns an empty list instead.
      bundle.setClassLoader(ParcelUtils.class.getClassLoader());
      ArrayList<Parcelable> parcelables = bundle.getParcelableArrayList(PARCEL_KEY);
      for (Parcelable p : parcelables) {
        result.add((T) fromParcelable(p));
      }
      return result;
    } catch (RuntimeException exc) {
      return null;
    }
  }
}
