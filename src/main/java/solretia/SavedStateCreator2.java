package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

public final class SavedStateCreator2 implements Parcelable.ClassLoaderCreator<ViewPager.SavedState> {
  @Override
  public ViewPager.SavedState createFromParcel(Parcel source, ClassLoader loader) {
    return new ViewPager.SavedState(source, loader);
  }

  @Override
  public ViewPager.SavedState createFromParcel(Parcel source) {
    // With no loader given, null is passed to the saved state.
    return new ViewPager.SavedState(source, (ClassLoader) null);
  }

  @Override
  public ViewPager.SavedState[] newArray(int size) {
    // Returns an array of nulls, as Parcelable creators require.
    return new ViewPager.SavedState[size];
  }
}
