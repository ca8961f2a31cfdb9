/*
 * Value key that pairs a Resources with a Theme. It compares and hashes both fields, so equal
 * pairs work as the same key in hash-based maps.
 */
package solretia;

import android.content.res.Resources;

public final class ResourcesThemeKey {
    final Resources resources;
    final Resources.Theme theme;

    ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ResourcesThemeKey that = (ResourcesThemeKey) o;
        // resources is dereferenced directly and must not be null here, while theme is compared
        // through ObjectHelper.equal.
        return this.resources.equals(that.resources) && ObjectHelper.equal(this.theme, that.theme);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys produce equal hashes.
        return ObjectHelper.hash(new Object[]{resources, theme});
    }
}
