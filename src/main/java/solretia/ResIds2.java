/*
 * Holds seventeen public static int values, stringId1 to stringId17, each set to a fixed number.
 * The fields are not final, so other code can reassign them. The private constructor keeps the
 * class from being instantiated.
 */
package solretia;

public final class ResIds2 {
    public static int stringId1 = 2132018168;
    public static int stringId2 = 2132019033;
    public static int stringId3 = 2132018044;
    public static int stringId4 = 2132018787;
    public static int stringId5 = 2132018046;
    public static int stringId6 = 2132018853;
    public static int stringId7 = 2132019032;
    public static int stringId8 = 2132018610;
    public static int stringId9 = 2132018590;
    public static int stringId10 = 2132018298;
    public static int stringId11 = 2132018600;
    public static int stringId12 = 2132019023;
    public static int stringId13 = 2132018611;
    public static int stringId14 = 2132018786;
    public static int stringId15 = 2132018192;
    public static int stringId16 = 2132018166;
    public static int stringId17 = 2132018299;

    private ResIds2() {
    }
}
