/*
 * Holds one mutable static int, set to the app_label string resource ID when the class loads.
 */
package solretia;

public final class StringResIds {
    public static int resourceId = R.string.app_label;

    private StringResIds() {
    }
}
