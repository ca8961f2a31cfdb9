/*
 * Holds integer resource identifiers under dialog-related names in non-final public static fields;
 * a private constructor prevents instances.
 */
package solretia;

public final class ResourceIds137 {
    /**
     * Because these fields are non-final, they are not compile-time constants, so their values are
     * read at run time and any code can reassign them.
     */
    public static int dialogPaddingRes = 2130969281;
    public static int dialogTitleRes = 2130969285;
    public static int dialogButtonRes = 2130969278;
    public static int dialogIconRes = 2130970139;
    public static int dialogMessageRes = 2130969290;
    public static int dialogListRes = 2130969289;
    public static int dialogDividerRes = 2130969282;
    public static int dialogHeaderRes = 2130969283;
    public static int dialogFooterRes = 2130969286;
    public static int dialogWidthRes = 2130968688;
    public static int dialogHeightRes = 2130969288;
    public static int dialogBackgroundRes = 2130969284;

    private ResourceIds137() {
    }
}
