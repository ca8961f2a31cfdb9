/*
 * Static-only helper that passes its string and byte size straight to the androidx
 * CursorWindowCompat.create factory.
 */
package solretia;

import android.database.CursorWindow;
import androidx.core.database.CursorWindowCompat;

public final class CursorWindowFactory2 {

  private CursorWindowFactory2() {
  }

  public static CursorWindow create(String locale, long windowSizeBytes){
    return CursorWindowCompat.create(locale, windowSizeBytes);
  }
}
