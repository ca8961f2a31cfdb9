/*
 * Four public static int identifiers, not final; the private constructor prevents instantiation.
 */
package solretia;

public final class ResourceIds135 {
    public static int resIdFirst = 2131100528;
    public static int resIdSecond = 2131100529;
    public static int resIdThird = 2131100548;
    public static int resIdFourth = 2131100550;

    private ResourceIds135() { }
}
