package solretia;

import android.os.Parcelable;

@Deprecated
public final class ParcelableCreators {

  /** Wraps the given callbacks in a {@link Parcelable.Creator}. */
  @Deprecated
  public static <T> Parcelable.Creator<T> createCreator(CreatorCallbacks<T> patentCreatorImplementation) {
    // Each call returns a new CallbacksCreator around the given callbacks.
    return new CallbacksCreator<>(patentCreatorImplementation);
  }

  private ParcelableCreators() {}
}
