/*
 * Layout resource ids kept as non-final static ints; their values do not ascend in declaration
 * order.
 */
package solretia;

public final class LayoutResIds2 {
    private LayoutResIds2() {}

    public static int layoutOne = 2131558400;
    public static int layoutTwo = 2131558402;
    public static int layoutThree = 2131558404;
    public static int layoutFour = 2131558406;
    public static int layoutFive = 2131558401;
    public static int layoutSix = 2131558405;
    public static int layoutSeven = 2131558403;

}
