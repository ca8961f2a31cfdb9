/*
 * Holds three public, mutable static int values; the private constructor prevents instantiation.
 */
package solretia;

public final class ResourceIds105 {
    public static int styleId1 = 0x7F150148;
    public static int styleId2 = 0x7F150142;
    public static int styleId3 = 0x7F150147;

    private ResourceIds105() {
    }
}
