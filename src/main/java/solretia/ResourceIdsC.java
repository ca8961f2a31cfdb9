/*
 * Holds four public static non-final int ids; the private constructor prevents instances.
 */
package solretia;

public final class ResourceIdsC {
    private ResourceIdsC() {}

    public static int accentColorId = 2131100548;
    public static int backgroundColorId = 2131100528;
    public static int primaryColorId = 2131100550;
    public static int surfaceColorId = 2131100529;
}
