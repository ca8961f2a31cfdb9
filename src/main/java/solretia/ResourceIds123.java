package solretia;

/* Drawable resource identifiers. */
public final class ResourceIds123 {
    public static int resId2131231437 = 2131231437;
    public static int resId2131231424 = 2131231424;
    public static int dialogIcon = bank.telvoro.mobilepay.R.drawable.dashboard_dialog_icon;
    public static int dashboard_popover_icon = bank.telvoro.mobilepay.R.drawable.dashboard_popover_icon;
    public static int popover_pairing_image = bank.telvoro.mobilepay.R.drawable.loyalty_pairing_image;
    public static int popover_empty_image = bank.telvoro.mobilepay.R.drawable.loyalty_empty_image;
    public static int popover_error_image = bank.telvoro.mobilepay.R.drawable.loyalty_error_image;
    public static int promptIcon = R.drawable.wallet_prompt_icon;
    public static int pairing_dialog_icon = R.drawable.pairing_dialog_icon;
    public static int resId2131231275 = bank.telvoro.mobilepay.R.drawable.resId2131231275;
    public static int resId2131231282 = bank.telvoro.mobilepay.R.drawable.resId2131231282;
    public static int resId2131231283 = bank.telvoro.mobilepay.R.drawable.resId2131231283;
    public static int resId2131231384 = R.drawable.resId2131231384;
    public static int resId2131231391 = R.drawable.resId2131231391;
    /** Add-card option icons (AddNewCardViewHolder). */
    public static int resId2131231255 = R.drawable.resId2131231255;
    public static int resId2131231257 = R.drawable.resId2131231257;
    public static int resId2131231362 = R.drawable.resId2131231362;
    public static int iconPrimary = R.drawable.result_success_icon;
    public static int iconSecondary = R.drawable.bss_ic_warning_grey;
    /** The done image of the SSO pairing pane (OpenIdScreen) per identity provider. */
    public static int rbgaImage = R.drawable.sso_pairing_done_rbga;
    public static int hypoImage = R.drawable.sso_pairing_done_hypo;

    private ResourceIds123() {
    }
}
