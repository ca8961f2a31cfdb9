package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableFloat;

/**
 * Parcelable creator that restores an {@link ObservableFloat} from its float value.
 */
public class ObservableFloatCreator implements Parcelable.Creator<ObservableFloat> {
    @Override
    public ObservableFloat createFromParcel(Parcel source) {
        // Reads a single float, so the writer must have written exactly that value with
        // writeFloat.
        return new ObservableFloat(source.readFloat());
    }

    @Override
    public ObservableFloat[] newArray(int size) {
        // Slots start as null, as Parcelable.Creator expects.
        return new ObservableFloat[size];
    }
}
