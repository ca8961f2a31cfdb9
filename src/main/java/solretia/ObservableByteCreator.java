/*
 * Rebuilds an ObservableByte from a single byte read from the Parcel, so the read must line up
 * with where the writer put that byte.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableByte;

/**
 * Parcelable.Creator for {@link ObservableByte}.
 */
public class ObservableByteCreator implements Parcelable.Creator<ObservableByte> {
    public ObservableByteCreator() {}

    @Override
    public ObservableByte createFromParcel(Parcel in) {
        return new ObservableByte(in.readByte());
    }

    @Override
    public ObservableByte[] newArray(int size) {
        // The returned array has the requested size, with every slot null.
        return new ObservableByte[size];
    }
}
