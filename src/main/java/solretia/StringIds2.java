/*
 * Holds string ids as reassignable public static ints, each name giving its value in hex; the
 * private constructor prevents instances.
 */
package solretia;

public final class StringIds2 {

    /**
     * 0x7f1501ed is 0x7f000000 (2130706432) plus 0x1501ed (1376749), which gives 2132083181.
     */
    public static int string_7f1501ed = 2132083181;

    public static int string_7f1503e7 = 2132083687;

    public static int string_7f1503e8 = 2132083688;

    public static int string_7f1501ec = 2132083180;

    public static int string_7f1501f2 = 2132083186;

    public static int string_7f1501ef = 2132083183;

    public static int string_7f1501f4 = 2132083188;

    private StringIds2() {}
}
