/*
 * Reads the resource package, type, resource id and URI from an android.graphics.drawable.Icon
 * passed as Object. Each accessor casts its argument, so any other object throws
 * ClassCastException.
 */
package solretia;

import android.graphics.drawable.Icon;
import android.net.Uri;

public class IconAccessor {
    private IconAccessor() {}

    static String getResPackage2(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    static int getType2(Object icon) {
        return ((Icon) icon).getType();
    }

    static int getResId2(Object icon) {
        return ((Icon) icon).getResId();
    }

    static Uri getUri2(Object icon) {
        return ((Icon) icon).getUri();
    }
}
