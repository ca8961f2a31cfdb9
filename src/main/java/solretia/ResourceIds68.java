/*
 * Holds eight Android resource ids as static int fields for lookup by name; the private
 * constructor keeps the class from being instantiated.
 */
package solretia;

// compiled resource ids
public final class ResourceIds68 {

    public static int resIdOne = 2131624263;
    public static int resIdTwo = 2131624255;
    public static int resIdThree = 2131623977;
    public static int resIdFour = 2131624254;
    public static int resIdFive = 2131624267;
    public static int resIdSix = 2131624262;
    public static int resIdSeven = 2131624161;
    public static int resIdEight = 2131624268;
    private ResourceIds68() {

    }
}
