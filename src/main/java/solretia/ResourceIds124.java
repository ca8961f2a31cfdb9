/*
 * Holds integer resource ids in public static fields, which are not final and so can be reassigned
 * at run time. The private constructor prevents instances.
 */
package solretia;

/**
 * Resource ids.
 */
public final class ResourceIds124 {

    private ResourceIds124() {}

    public static int listItemRes = 2131624255;

    public static int statusIconRes = 2131624262;

    public static int titleTextRes = 2131624267;

    public static int buttonLabelRes = 2131624268;

    public static int dialogMessageRes = 2131624254;

    public static int accentColorRes = 2131624074;

    public static int dividerRes = 2131624263;

}
