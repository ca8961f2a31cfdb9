/*
 * One static, non-final int whose name spells its value in hex; cannot be instantiated.
 */
package solretia;

public final class StringIds5 {

    public static int RES_7F14074F = 2132019023;

    private StringIds5() {}
}
