/*
 * Static forwarding helpers for Parcel's class-checked read methods: each takes the parcel, a
 * ClassLoader and the expected Class and passes them straight through, so call sites can use one
 * set of names.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper methods for reading typed values from Parcels.
 */
public class ParcelReaders {

    /**
     * Private constructor; the class only holds static methods.
     */
    private ParcelReaders() { }

    static <T extends Serializable> T readSerializable(Parcel parcel,
         ClassLoader loader, Class<T> clazz) {
        // The clazz argument lets the parcel check the type of what it reads, instead of leaving
        // an unchecked cast to the caller.
        return parcel.readSerializable(loader, clazz);
    }

    static <T extends Parcelable> T readParcelable(Parcel parcel, ClassLoader loader,
         Class<T> clazz) {
        return parcel.readParcelable(loader, clazz);
    }

    static <T> Parcelable.Creator<T> readParcelableCreator(Parcel parcel,
         ClassLoader loader, Class<T> clazz) {
        return parcel.readParcelableCreator(loader, clazz);
    }

    static <T> T[] readParcelableArray(Parcel parcel, ClassLoader loader,
         Class<T> clazz) {
        return parcel.readParcelableArray(loader, clazz);
    }

    static <T> List<T> readParcelableList(Parcel parcel,
         List<T> list, ClassLoader cl, Class<T> clazz) {
        // Returns the Parcel call's result, with list passed through as the target to read into.
        return parcel.readParcelableList(list, cl, clazz);
    }

    static <T> void readList(Parcel parcel, List<? super T> outVal,
         ClassLoader loader, Class<T> clazz) {
        // Reads into outVal in place and returns nothing, as readMap below does.
        parcel.readList(outVal, loader, clazz);
    }

    static <T> ArrayList<T> readArrayList(Parcel parcel,
         ClassLoader loader, Class<? extends T> clazz) {
        // The cast is unchecked: it fixes the element type to T without checking elements at run
        // time; the same holds for the SparseArray and HashMap casts below.
        return (ArrayList<T>) parcel.readArrayList(loader, clazz);
    }

    static <T> T[] readArray(Parcel parcel,
         ClassLoader loader, Class<T> clazz) {
        return parcel.readArray(loader, clazz);
    }

    static <T> SparseArray<T> readSparseArray(Parcel parcel,
         ClassLoader loader, Class<? extends T> clazzType) {
        return (SparseArray<T>) parcel.readSparseArray(loader, clazzType);
    }

    static <K, V> void readMap(Parcel parcel, Map<? super K, ? super V> outVal,
         ClassLoader loader, Class<K> clazzKey, Class<V> clazzValue) {
        parcel.readMap(outVal, loader, clazzKey, clazzValue);
    }

    static <V, K> HashMap<K, V> readHashMap(Parcel parcel,
         ClassLoader loader, Class<? extends K> clazzKey, Class<? extends V> clazzValue) {
        return (HashMap<K, V>) parcel.readHashMap(loader, clazzKey, clazzValue);
    }
}
