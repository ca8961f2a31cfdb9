/*
 * Holds four mutable static int resource IDs; the private constructor prevents instantiation.
 */
package solretia;

public final class ResourceIds84 {
    private ResourceIds84() {}
        
    public static int firstResId = 2131100528;
    public static int secondResId = 2131100529;
    public static int thirdResId = 2131100550;
    public static int fourthResId = 2131100548;
}
