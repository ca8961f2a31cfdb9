package solretia;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.net.Uri;

public class FontHelper {
  /** Builds a typeface from a font entry. */
  public Typeface loadTypeface(Context context, FontEntry fontInfo)
      throws PackageManager.NameNotFoundException {
    // The single entry is wrapped in a one-element array, and null is passed as the second
    // argument.
    return FontsCompat.fetchFonts(context, null, new FontEntry[] {fontInfo});
  }

  /** Fetches font family information for a font query. */
  public FontFetchResult loadFamily(Context context, FontQuery fontRequest)
      throws PackageManager.NameNotFoundException {
    return FontsCompat.queryProvider(context, null, fontRequest);
  }

  /** Registers a content observer for the given uri. */
  public void registerObserver(Context context, Uri uri, ContentObserver contentObserver) {
    // With notifyForDescendants set to false, only changes to this exact uri notify the observer,
    // not changes to its descendants.
    context.getContentResolver().registerContentObserver(uri, false, contentObserver);
  }

  // unregisters a content observer
  public void unregisterObserver(Context context, ContentObserver contentObserver) {
    context.getContentResolver().unregisterContentObserver(contentObserver);
  }
}
