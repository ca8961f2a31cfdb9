/*
 * Holds integer resource identifiers in public static fields for other code to read. The fields
 * are not final, so any code can reassign them at run time. The private constructor prevents
 * creating instances of this holder class.
 */
package solretia;

public final class ResourceIds12 {

    public static int resId01 = 2132018590;
    public static int resId02 = 2132018046;
    public static int resId03 = 2132018610;
    public static int resId04 = 2132018853;
    public static int resId05 = 2132018168;
    public static int resId06 = 2132018298;
    public static int resId07 = 2132018600;
    public static int resId08 = 2132018166;
    public static int resId09 = 2132018786;
    public static int resId10 = 2132019031;
    public static int resId11 = 2132018044;
    public static int resId12 = 2132019032;
    public static int resId13 = 2132018787;
    public static int resId14 = 2132018299;
    public static int resId15 = 2132019033;
    public static int resId16 = 2132018192;
    public static int resId17 = 2132018611;

    private ResourceIds12() {}

}
