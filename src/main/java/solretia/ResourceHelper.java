/*
 * Static helpers that resolve resources by name and measure the top inset. getDrawableByName first
 * trims the name with stripExtension, and getVisibleRectBelowStatusBar subtracts what
 * getStatusBarHeight returns. The resource type, package and name strings are assembled from XOR
 * chains at call time.
 */
package solretia;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class ResourceHelper {

    /**
     * Null passes through as null; a name without the one-character marker is returned unchanged.
     */
    public static String stripExtension(String fileName) {
        if (fileName == null) {
            return null;
        }

        char[] markerChars = {(char) (0x1cb6 ^ 0x1c98)};
        if (fileName.contains(new String(markerChars).intern())) {
            // When the marker is present, the name is cut at the last occurrence of char code 46,
            // keeping only what comes before it.
            return fileName.substring(0, fileName.lastIndexOf(46));
        }
        return fileName;
    }

    /**
     * Returns null for a null name or when the lookup throws Resources.NotFoundException; a null
     * context is not caught and fails with NullPointerException.
     */
    public static Drawable getDrawableByName(Context context, String name) {
        if (name == null) {
            return null;
        }

        try {
            Resources resources = context.getResources();
            name = stripExtension(name);
            // Eight-character resource type; getIdentifier searches only that type, within the
            // app's own package.
            char[] typeChars = new char[8];
            typeChars[4] = (char) (0xffffc260 ^ 0xffffc201);
            typeChars[5] = (char) (typeChars[4] ^ 3);
            typeChars[6] = (char) (typeChars[4] ^ 0xd);
            typeChars[3] = (char) (typeChars[6] ^ 0x1b);
            typeChars[0] = (char) (typeChars[4] ^ 5);
            typeChars[7] = (char) (typeChars[0] ^ 1);
            typeChars[1] = (char) (typeChars[6] ^ 0x1e);
            typeChars[2] = (char) (typeChars[0] ^ 5);
            // getIdentifier returns 0 when nothing matches, and that 0 is passed to
            // ContextCompat.getDrawable unchanged.
            return ContextCompat.getDrawable(context, resources.getIdentifier(name, new String(typeChars).intern(), context.getPackageName()));
        } catch (Resources.NotFoundException ignored) {
        }
        return null;
    }

    /**
     * Returns the top of the activity's visible display frame, or a dimension resource when there is no activity.
     */
    public static int getStatusBarHeight(Activity activity, Resources resources) {
        // With an activity, the value is measured from its window rather than read from resources.
        if (activity != null) {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // rect.top is the top edge of the window's visible display frame, the area not covered
            // by system decorations.
            return rect.top;
        }

        // Fallback path: the type, package and resource-name strings are each built by their own
        // XOR chain and passed to getIdentifier.
        char[] typeChars = new char[5];
        typeChars[4] = (char) (0xffff984f ^ 0xffff9821);
        typeChars[1] = (char) (typeChars[4] ^ 7);
        typeChars[0] = (char) (typeChars[1] ^ 0xd);
        typeChars[3] = (char) (typeChars[0] ^ 1);
        typeChars[2] = (char) (typeChars[4] ^ 3);
        String defType = new String(typeChars).intern();
        char[] packageChars = new char[7];
        packageChars[5] = (char) (0x263f ^ 0x2656);
        packageChars[6] = (char) (packageChars[5] ^ 0xd);
        packageChars[1] = (char) (packageChars[5] ^ 7);
        packageChars[4] = (char) (packageChars[1] ^ 1);
        packageChars[0] = (char) (packageChars[6] ^ 5);
        packageChars[3] = (char) (packageChars[4] ^ 0x1d);
        packageChars[2] = (char) (packageChars[5] ^ 0xd);
        String defPackage = new String(packageChars).intern();
        char[] nameChars = new char[17];
        nameChars[13] = (char) (0xa8 ^ 0xc1);
        nameChars[7] = (char) (nameChars[13] ^ 0xb);
        nameChars[11] = (char) (nameChars[13] ^ 1);
        nameChars[3] = (char) (nameChars[7] ^ 0x16);
        nameChars[8] = (char) (nameChars[11] ^ 9);
        nameChars[14] = (char) (nameChars[3] ^ 0x13);
        nameChars[15] = (char) (nameChars[8] ^ 9);
        nameChars[5] = (char) (nameChars[14] ^ 0x14);
        nameChars[16] = (char) (nameChars[8] ^ 0x15);
        nameChars[9] = (char) (nameChars[16] ^ 6);
        nameChars[0] = (char) (nameChars[9] ^ 1);
        nameChars[4] = (char) (nameChars[11] ^ 0x1d);
        nameChars[2] = (char) (nameChars[9] ^ 0x13);
        nameChars[1] = (char) (nameChars[3] ^ 0);
        nameChars[12] = (char) (nameChars[14] ^ 2);
        nameChars[6] = (char) (nameChars[16] ^ 0x2b);
        nameChars[10] = (char) (nameChars[14] ^ 0x38);

        // Stays 0 when getIdentifier finds no matching resource, so callers get 0 rather than an
        // exception.
        int statusBarHeight = 0;
        int resourceId = resources.getIdentifier(new String(nameChars).intern(), defType, defPackage);
        if (resourceId != 0) {
            // getDimensionPixelSize converts the dimension to whole pixels for the current
            // density.
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }

    /**
     * Returns a view's global visible rect shifted up by the top inset.
     */
    public static Rect getVisibleRectBelowStatusBar(Activity activity, View view) {
        // The view's resources serve the fallback lookup when activity is null.
        int statusBarHeight = getStatusBarHeight(activity, view.getResources());

        Rect result = new Rect();
        view.getGlobalVisibleRect(result);

        // Only top and bottom shift, so height and horizontal edges are kept; e.g. top 300 and
        // bottom 500 with an inset of 72 become 228 and 428.
        result.top -= statusBarHeight;
        result.bottom -= statusBarHeight;

        return result;
    }

}
