package solretia;

/**
 * Resource ids held in mutable static fields rather than compile-time constants.
 */
public final class ResourceIds48 {
    /**
     * Not final, so callers read the value at run time instead of a copy inlined at compile time.
     */
    public static int resId7f1503e7 = 2132083687;
    public static int resId7f1501ec = 2132083180;
    public static int resId7f1501ef = 2132083183;
    public static int resId7f1501ed = 2132083181;
    public static int resId7f1503e8 = 2132083688;
    public static int resId7f1501f4 = 2132083188;
    public static int resId7f1501f2 = 2132083186;

    private ResourceIds48() {
    }
}
