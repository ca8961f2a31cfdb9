package solretia;

/* Colour resource identifiers. */
public final class ColorRes {
    public static int button_destructive_text = bank.telvoro.mobilepay.R.color.button_destructive_text;
    public static int button_destructive_background = bank.telvoro.mobilepay.R.color.button_destructive_background;
    public static int dialogBackground = R.color.dialogBackground;
    public static int statusBarColor = R.color.statusBarColor;
    public static int themeDefault = R.color.theme_default;
    public static int themeDigi = R.color.theme_digi;
    public static int themeElba = R.color.theme_elba;
    public static int themeHypo = R.color.theme_hypo;
}
