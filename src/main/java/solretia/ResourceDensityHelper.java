/*
 * Static, non-instantiable wrapper that fills a TypedValue with the value of a resource as chosen
 * for a given screen density, not the current one.
 */
package solretia;

import android.content.res.Resources;
import android.util.TypedValue;

public class ResourceDensityHelper {

    private ResourceDensityHelper() {
    }

    public static void loadValueForDensity(final Resources resources, final int resourceId,
                                           final int density, final TypedValue outValue,
                                           final boolean resolveRefs) {
        resources.getValueForDensity(resourceId, density, outValue, resolveRefs);
    }

}
