/*
 * Holds one mutable static int attribute id in a class that cannot be instantiated.
 */
package solretia;

public final class AttrIds10 {
    private AttrIds10() {
    }

    public static int themeAttrId = 2130772005;
}
