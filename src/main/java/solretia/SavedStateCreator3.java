/*
 * Rebuilds StatefulView.SavedState from a Parcel for Android's Parcelable machinery. Both
 * createFromParcel overloads go through SavedState.fromParcel, the one without a loader passing
 * null. newArray allocates a typed array with size slots.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateCreator3
  implements Parcelable.ClassLoaderCreator<StatefulView.SavedState>
{
  @Override
  public StatefulView.SavedState createFromParcel(Parcel in, ClassLoader loader) {
    return StatefulView.SavedState.fromParcel(in, loader);
  }

  @Override
  public StatefulView.SavedState createFromParcel(Parcel in) {
    return StatefulView.SavedState.fromParcel(in, null);
  }

  @Override
  public StatefulView.SavedState[] newArray(int size) {
    return new StatefulView.SavedState[size];
  }
}
