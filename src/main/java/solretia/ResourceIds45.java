/*
 * Holds 39 public static int values that other code reads as numeric identifiers; the class has no
 * methods and is never instantiated.
 */
package solretia;

/**
 * The fields are static but not final, so they are set once when the class initializes, yet any
 * code in the process can overwrite them.
 */
public final class ResourceIds45 {
    /**
     * All 39 values are distinct: 28 of them form the unbroken run 2131623936 to 2131623963, and
     * the other 11 lie above it, from 2131624074 to 2131624274.
     */
    public static int resIdA =
            2131623947;
    public static int resIdB =
            2131623942;
    public static int resIdC =
            2131624262;
    public static int resIdD =
            2131623952;
    public static int resIdE =
            2131623953;
    public static int resIdF =
            2131623946;
    public static int resIdG =
            2131623943;
    public static int resIdH =
            2131623951;
    public static int resIdI =
            2131624270;
    public static int resIdJ =
            2131623937;
    public static int resIdK =
            2131624272;
    public static int resIdL =
            2131624255;
    public static int resIdM =
            2131623961;
    public static int resIdLowerA =
            2131623936;
    public static int resIdLowerB =
            2131623940;
    public static int resIdLowerC =
            2131623938;
    public static int resIdLowerD =
            2131624271;
    public static int resIdLowerE =
            2131624263;
    public static int resIdLowerF =
            2131623939;
    public static int resIdLowerG =
            2131624267;
    public static int resIdLowerH =
            2131624254;
    public static int resIdLowerI =
            2131623959;
    public static int resIdLowerJ =
            2131624274;
    public static int resIdLowerK =
            2131623955;
    public static int resIdLowerL =
            2131623944;
    public static int resIdLowerM =
            2131623954;
    public static int resIdLowerN =
            2131623963;
    public static int resIdLowerO =
            2131623962;
    public static int resIdLowerP =
            2131623956;
    public static int resIdLowerQ =
            2131623958;
    public static int resIdLowerR =
            2131624268;
    public static int resIdLowerS =
            2131623957;
    public static int resIdLowerT =
            2131623949;
    public static int resIdLowerU =
            2131623945;
    public static int resIdLowerV =
            2131623941;
    /**
     * 2131624074 is the only value between the low run and the group that starts at 2131624254.
     */
    public static int resIdLowerW =
            2131624074;
    public static int resIdLowerX =
            2131623950;
    public static int resIdLowerY =
            2131623948;
    public static int resIdLowerZ =
            2131623960;

    // Suppresses default constructor, ensuring
    // non-instantiability.
    private ResourceIds45() {
    }

}
