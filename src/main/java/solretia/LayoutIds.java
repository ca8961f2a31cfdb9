package solretia;

public final class LayoutIds {
    public static int activity_singlepane_empty = bank.telvoro.mobilepay.R.layout.activity_singlepane_empty;
    public static int activitySinglepaneEmpty = bank.telvoro.mobilepay.R.layout.activity_singlepane_empty;
    public static int app_update_debug = R.layout.app_update_debug;
    public static int baseLayout = R.layout.baseLayout;
    public static int consentDialog = R.layout.consentDialog;
    public static int fragment_pairing = R.layout.fragment_pairing;
    public static int loyalty_new_card = bank.telvoro.mobilepay.R.layout.loyalty_new_card;
    /**
     * This field is not final, so code may reassign it at run time.
     */
    public static int layoutResId = 2131492948;

    private LayoutIds() {
    }
}
