package solretia;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;

public class FontHelper {
  /** Builds a typeface from a font entry. */
  public Typeface loadTypeface(Context context, FontInfo fontInfo)
      throws PackageManager.NameNotFoundException {
    // The single entry is wrapped in a one-element array, and null is passed as the second
    // argument.
    return FontsContractCompat.buildTypeface(context, null, new FontInfo[] {fontInfo});
  }

  /** Fetches font family information for a font query. */
  public FontFamilyResult loadFamily(Context context, FontRequest fontRequest)
      throws PackageManager.NameNotFoundException {
    return FontsContractCompat.fetchFonts(context, null, fontRequest);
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
