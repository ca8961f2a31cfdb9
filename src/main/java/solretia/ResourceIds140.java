/*
 * Holds six integer resource ids as public, non-final static fields. The private constructor stops
 * the class from being instantiated.
 */
package solretia;

public final class ResourceIds140 {

    public static int resourceA = 2131099805;
    public static int resourceB = 2131099684;
    public static int resourceC = 2131099683;
    public static int resourceD = 2131100528;
    public static int resourceE = 2131100529;
    public static int resourceF = 2131099804;

    private ResourceIds140() {
        super();
    }

}
