/*
 * Holds drawable resource ids in static fields so callers can look them up by meaning, with a
 * private constructor that prevents instances. Several fields share one resource: the first six
 * point at the unsupported-function icon, icFraud and icSuppressed share the result-info icon, and
 * loyaltyError and merchants_error_image share the loyalty error image.
 */
package solretia;

public final class DrawableIds {
    /**
     * These six feature icons all resolve to the same unsupported-function drawable.
     */
    public static int icNfc = R.drawable.unsupported_function_icon;
    public static int icCardPaymentSecrets = R.drawable.unsupported_function_icon;
    public static int icPin = R.drawable.unsupported_function_icon;
    public static int icP2pC2cCreate = R.drawable.unsupported_function_icon;
    public static int icThreeDSecure = R.drawable.unsupported_function_icon;
    public static int icDefault = R.drawable.unsupported_function_icon;
    /**
     * Both of these use the result-info drawable.
     */
    public static int icFraud = R.drawable.result_info_icon;
    public static int icSuppressed = R.drawable.result_info_icon;
    /**
     * These fields take their ids from the fully qualified R class of another package, not from
     * this package's R.
     */
    public static int card_divider = bank.telvoro.mobilepay.R.drawable.dashboard_card_divider;
    public static int loyaltyEmpty = bank.telvoro.mobilepay.R.drawable.loyalty_empty_image;
    public static int loyaltyError = bank.telvoro.mobilepay.R.drawable.loyalty_error_image;
    public static int pairingNeeded = bank.telvoro.mobilepay.R.drawable.loyalty_pairing_image;

	/**
	 * These are fixed integer literals, not R references, so no resource name ties each one to a
	 * drawable.
	 */
	public static int iconId1 = 2131231513;
	public static int iconId2 = 2131231512;
	public static int iconId3 = 2131231515;
	public static int iconId4 = 2131231516;
	public static int iconId5 = 2131231511;
	public static int iconId6 = 2131231514;
	public static int iconId7 = 2131231518;
	public static int iconId8 = 2131231517;
	public static int iconId9 = 2131231508;
	public static int iconId10 = 2131231509;
	public static int iconId11 = 2131231507;
	public static int iconId12 = 2131231510;
	public static int roundedImageBackground = bank.telvoro.mobilepay.R.drawable.rounded_image_background;

	// Dashboard info item icons (DashboardInfoItemView).
	public static int ic_faceid_bg_green = R.drawable.ic_faceid_bg_green;
	public static int ic_in_app_notification = R.drawable.ic_in_app_notification;
	public static int ic_instruction_bg = R.drawable.ic_instruction_bg;
	public static int ic_no_cards_bg = R.drawable.ic_no_cards_bg;
	public static int ic_notclosed_bg_negative = R.drawable.ic_notclosed_bg_negative;
	public static int ic_paymentid_bg = R.drawable.ic_paymentid_bg;
	public static int ic_removed_bg_red = R.drawable.ic_removed_bg_red;
	public static int ic_replaced_bg_blue = R.drawable.ic_replaced_bg_blue;
	public static int ic_root_bg_negative = R.drawable.ic_root_bg_negative;
	public static int ic_serverid_bg_green = R.drawable.ic_serverid_bg_green;
	public static int ic_threeds_bg = R.drawable.ic_threeds_bg;
	public static int ic_token_expired_bg = R.drawable.ic_token_expired_bg;
	public static int ic_unknown_bg_neutral = R.drawable.ic_unknown_bg_neutral;

	/** Token requestor without its own image (TokenRequestorView). */
	public static int missingIcon = R.drawable.ic_token_requestor_missing;

	/** The power-menu wallet's card icon and the art of a card without its own (wallet.WalletService). */
	public static int card_icon = R.drawable.wallet_card_icon;
	public static int default_card_art = R.drawable.wallet_default_card_art;

	/**
	 * The fields are static and not final, so any code can reassign them at runtime.
	 */
	private DrawableIds() {}
    /**
     * Icons for a checked option, an unchecked option and an option without its own icon.
     */
    public static int checkedIcon = R.drawable.option_checked_icon;
    public static int uncheckedIcon = R.drawable.option_unchecked_icon;
    public static int defaultOptionIcon = R.drawable.bss_ic_globe;
    /**
     * Same drawable as loyaltyError.
     */
    public static int merchants_error_image = bank.telvoro.mobilepay.R.drawable.loyalty_error_image;
    public static int search_start_icon = R.drawable.bss_ic_actionbar_search;
    /** The passcode keypad's key background, backspace key and code indicator (app.passcode.PasscodeFragment). */
    public static int passcodeKey = bank.telvoro.mobilepay.R.drawable.passcode_key;
    public static int passcodeBackspace = bank.telvoro.mobilepay.R.drawable.passcode_backspace;
    public static int passcodeIndicator = bank.telvoro.mobilepay.R.drawable.passcode_indicator;
}
