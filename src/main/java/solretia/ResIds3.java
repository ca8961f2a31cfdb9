/*
 * Holds fixed integer resource identifiers in non-final static fields; the private constructor
 * prevents instances.
 */
package solretia;

public final class ResIds3 {
    public static int labelRes = 2132083188;

    public static int iconRes = 2132083186;
    public static int dialogTitleRes = 2132083688;
    public static int dialogMessageRes = 2132083687;

    public static int buttonOkRes = 2132083183;
    public static int buttonCancelRes = 2132083180;
    public static int buttonNeutralRes = 2132083181;

    private ResIds3() {
    }
}
