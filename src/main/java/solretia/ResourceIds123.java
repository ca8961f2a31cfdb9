package solretia;

/* Drawable resource identifiers. */
public final class ResourceIds123 {
    public static int pairing_dialog_icon = R.drawable.pairing_dialog_icon;
    public static int resId2131231275 = bank.telvoro.mobilepay.R.drawable.resId2131231275;
    public static int resId2131231282 = bank.telvoro.mobilepay.R.drawable.resId2131231282;
    public static int resId2131231283 = bank.telvoro.mobilepay.R.drawable.resId2131231283;
    public static int resId2131231384 = R.drawable.resId2131231384;
    public static int resId2131231391 = R.drawable.resId2131231391;

    private ResourceIds123() {
    }
}
