/*
 * Collects colour ids as public static int fields. Some are bound to the app's generated R.color
 * entries, and others are numeric literals whose names give their value in hex. None is final, so
 * any code can reassign them.
 */
package solretia;

public final class ColorIds {
    public static int snackbarBackground = bank.telvoro.mobilepay.R.color.dashboard_snackbar_background;
    public static int snackbarText = bank.telvoro.mobilepay.R.color.dashboard_snackbar_text;
    public static int themeColor = bank.telvoro.mobilepay.R.color.theme_default;

    /**
     * 0x7f0e0147 is 0x7f0e0000 (2131623936) plus 0x147 (327), which gives 2131624263.
     */
    public static int color_7f0e0147 = 2131624263;

    public static int color_7f0e013e = 2131624254;

    public static int color_7f0e013f = 2131624255;

    public static int color_7f0e014c = 2131624268;

    public static int color_7f0e0146 = 2131624262;

    public static int color_7f0e014b = 2131624267;

    public static int colorBitmapBackground = bank.telvoro.mobilepay.R.color.loyalty_logo_bitmap_background;

    public static int colorFallbackBackground = bank.telvoro.mobilepay.R.color.loyalty_logo_fallback_background;

    /** The passcode prompt's page background and keypad colours (app.passcode.PasscodeFragment). */
    public static int passcodeBackground = bank.telvoro.mobilepay.R.color.passcode_background;
    public static int passcodePrimary = bank.telvoro.mobilepay.R.color.passcode_primary;
    public static int passcodeSecondary = bank.telvoro.mobilepay.R.color.passcode_secondary;

    private ColorIds() {}
    /**
     * Unqualified R resolves to the R class in this same package, since there is no import. This
     * differs from the fully qualified R used by the fields above.
     */
    public static int logo_error_background = R.color.logo_error_background;
}
