/*
 * Parcelable creator that rebuilds ViewPager.SavedState by delegating to that class's own CREATOR,
 * cast to ClassLoaderCreator.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

public final class SavedStateCreator2 implements Parcelable.ClassLoaderCreator<ViewPager.SavedState> {
  @Override
  public ViewPager.SavedState createFromParcel(Parcel source, ClassLoader loader) {
    // The cast fails with ClassCastException if that CREATOR is not a ClassLoaderCreator.
    return ((Parcelable.ClassLoaderCreator<ViewPager.SavedState>) ViewPager.SavedState.CREATOR)
        .createFromParcel(source, loader);
  }

  @Override
  public ViewPager.SavedState createFromParcel(Parcel source) {
    // Without a loader argument, passes a null loader to the delegate.
    return ((Parcelable.ClassLoaderCreator<ViewPager.SavedState>) ViewPager.SavedState.CREATOR)
        .createFromParcel(source, (ClassLoader) null);
  }

  @Override
  public ViewPager.SavedState[] newArray(int size) {
    return new ViewPager.SavedState[size];
  }
}
