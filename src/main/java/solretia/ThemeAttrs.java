/*
 * Holds fifteen public static int attribute values. Twelve are set to literals in the static
 * block, and three copy this package's R.attr fields where they are declared. The field
 * initializers and the block run in source order when the class is first used.
 */
package solretia;

public final class ThemeAttrs {
    public static int themeAttrA;
    public static int themeAttrB;
    public static int themeAttrC;
    public static int themeAttrD;
    public static int themeAttrE;
    public static int themeAttrF;
    public static int themeAttrG;
    public static int themeAttrH;
    public static int themeAttrI;
    public static int themeAttrJ;
    public static int themeAttrK;
    public static int themeAttrL;
    
    static {
        // Each literal here also appears in a StyleAttrs array (themeAttrA equals
        // styleAttrArrayK[0], for example), so a change in one place leaves the other out of step.
        ThemeAttrs.themeAttrA = 2130969281;
        ThemeAttrs.themeAttrB = 2130969283;
        ThemeAttrs.themeAttrC = 2130969288;
        ThemeAttrs.themeAttrD = 2130968688;
        ThemeAttrs.themeAttrE = 2130970139;
        ThemeAttrs.themeAttrF = 2130969284;
        ThemeAttrs.themeAttrG = 2130969285;
        ThemeAttrs.themeAttrH = 2130969282;
        ThemeAttrs.themeAttrI = 2130969289;
        ThemeAttrs.themeAttrJ = 2130969286;
        ThemeAttrs.themeAttrK = 2130969290;
        ThemeAttrs.themeAttrL = 2130969278;
    }
    
    /** Token requestor rows (TokenRequestorView): suspended token text, fallback icon colours. */
    public static int suspendedTextColor = R.attr.suspendedTextColor;
    public static int missingIconColor = R.attr.missingIconColor;
    public static int missingIconBackground = R.attr.missingIconBackground;

    private ThemeAttrs() {
    }
}
