package solretia;

/**
 * Drawable resource identifiers held as public non-final ints, like ResourceIds81.
 */
public final class DrawableResources {
    public static int resId2131231342 = 2131231342;
    public static int resId2131231356 = 2131231356;
    public static int resId2131231364 = 2131231364;
    public static int resId2131231365 = 2131231365;
    public static int resId2131231428 = 2131231428;
    public static int resId2131231434 = 2131231434;
    public static int resId2131231435 = 2131231435;
    public static int resId2131231436 = 2131231436;
    public static int resId2131231437 = 2131231437;
    public static int utils_ic_email = R.drawable.utils_ic_email;
    public static int utils_ic_phone = R.drawable.utils_ic_phone;

    private DrawableResources() {
    }
}
