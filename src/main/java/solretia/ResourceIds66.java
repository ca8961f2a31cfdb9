/*
 * Holds four resource ID ints in mutable public static fields; the private constructor blocks
 * instantiation.
 */
package solretia;

public final class ResourceIds66 {
    public static int firstId = 2131100529;
    public static int secondId = 2131100550;
    public static int thirdId = 2131100528;
    public static int fourthId = 2131100548;

    private ResourceIds66() {
    }
}
