/*
 * Holds style resource ids as public static ints for other code to read.
 */
package solretia;

public final class StyleIds6 {
    /**
     * These fields are not final, so readers get the current value at run time and every later
     * read sees any reassignment.
     */
    public static int styleRes1 = 2132018422;
    public static int styleRes2 = 2132018411;
    public static int styleRes3 = 2132018416;
    public static int styleRes4 = 2132018409;
    public static int styleRes5 = 2132018419;
    public static int styleRes6 = 2132018418;
    public static int styleRes7 = 2132018415;
    public static int styleRes8 = 2132018412;
    public static int styleRes9 = 2132018420;
    public static int styleRes10 = 2132018421;
    public static int styleRes11 = 2132018413;
    public static int styleRes12 = 2132018408;
    public static int styleRes13 = 2132018417;
    public static int styleRes14 = 2132018410;
    public static int styleRes15 = 2132018414;

    /**
     * Private constructor keeps the class a static-only holder.
     */
    private StyleIds6() {
    }
}
