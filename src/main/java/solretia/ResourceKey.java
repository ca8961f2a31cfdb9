/*
 * Groups a color state list with the configuration and theme it belongs to; the theme is kept only
 * as its hash code, or 0 when null.
 */
package solretia;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public class ResourceKey {
    final ColorStateList colors;

    final Configuration configuration;

    final int hash;

    ResourceKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colors = colorStateList;
        this.configuration = configuration;
        this.hash = theme == null ? 0 : theme.hashCode();
    }
}
