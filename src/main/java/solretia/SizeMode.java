/*
 * Integer constants in two groups: VALUE_ZERO through VALUE_THREE cover 0 to 3, and ALT_ZERO
 * through ALT_TWO cover 0 to 2.
 */
package solretia;

public interface SizeMode {
    public final static int VALUE_ZERO = 0x0;
    public final static int VALUE_THREE = 0x3;
    public final static int VALUE_TWO = 0x2;
    public final static int VALUE_ONE = 0x1;

    public static final int ALT_ZERO = 0;
    public static final int ALT_ONE = 1;
    public static final int ALT_TWO = 2;
}
