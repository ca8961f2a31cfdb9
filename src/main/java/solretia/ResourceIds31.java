/*
 * Holds seven static layout resource ids; they are not final, so code can reassign them, and the
 * private constructor prevents instances.
 */
package solretia;

public final class ResourceIds31 {
    public static int buttonLayout = 2131558404;
    public static int dialogLayout = 2131558403;
    public static int footerLayout = 2131558405;
    public static int iconLayout = 2131558400;
    public static int panelLayout = 2131558406;
    public static int rowLayout = 2131558401;
    public static int titleLayout = 2131558402;

    private ResourceIds31() {
    }
}
