package solretia;

/**
 * Attribute resource identifiers held as public non-final ints, like AttrIds2.
 */
public final class AttributeIds {
    public static int pathAttr = 2130970186;

    private AttributeIds() {
    }
}
