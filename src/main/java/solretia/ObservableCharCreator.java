/*
 * Rebuilds an ObservableChar from a Parcel and allocates typed arrays for Parcelable.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableChar;

public class ObservableCharCreator implements Parcelable.Creator<ObservableChar> {
   @Override
   public ObservableChar createFromParcel(Parcel parcel) {
      // The value is read as an int and narrowed, keeping only its low 16 bits.
      return new ObservableChar((char)parcel.readInt());
   }

   @Override
   public ObservableChar[] newArray(int size) {
      return new ObservableChar[size];
   }
}
