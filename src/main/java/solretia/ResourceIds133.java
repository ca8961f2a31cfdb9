/*
 * Holds seven int ids, set once in the static initializer when the class is first used. The fields
 * are public and non-final, so other code can overwrite them.
 */
package solretia;

public final class ResourceIds133 {
    public static int resIdOne;
    public static int resIdTwo;
    public static int resIdThree;
    public static int resIdFour;
    public static int resIdFive;
    public static int resIdSix;
    public static int resIdSeven;

    private ResourceIds133() {
    }

    static {
        resIdTwo = 2132083687;
        resIdThree = 2132083183;
        resIdFour = 2132083180;
        resIdFive = 2132083186;
        resIdSix = 2132083188;
        resIdSeven = 2132083688;
        resIdOne = 2132083181;
    }
}
