/*
 * Holds twenty-two style resource ids as static int fields in a class that cannot be instantiated.
 */
package solretia;

public final class StyleIds3 {
    /**
     * The fields are not final, so they are read at run time and can be reassigned rather than
     * being inlined as compile-time constants.
     */
    public static int styleIdA = 2132017153;
    public static int styleIdB = 2132017174;
    public static int styleIdC = 2132017171;
    public static int styleIdD = 2132018036;
    public static int styleIdE = 2132017158;
    public static int styleIdF = 2132017504;
    public static int styleIdG = 2132017525;
    public static int styleIdH = 2132017159;
    public static int styleIdI = 2132017176;
    public static int styleIdJ = 2132017157;
    public static int styleIdK = 2132017175;
    public static int styleIdL = 2132017464;
    public static int styleIdM = 2132017154;
    public static int styleIdN = 2132017177;
    public static int styleIdO = 2132017172;
    public static int styleIdP = 2132017152;
    public static int styleIdQ = 2132017156;
    public static int styleIdR = 2132017155;
    public static int styleIdS = 2132017178;
    public static int styleIdT = 2132017173;
    public static int styleIdU = 2132019023;
    public static int styleIdV = 2132017170;

    /**
     * The private constructor limits the class to its static fields.
     */
    private StyleIds3() {
    }
}
