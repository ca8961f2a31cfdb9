/*
 * Collects string resource ids as public, non-final static ints for use without holding an R
 * reference; most point at the package's own R class, some at a fully qualified R class from
 * another package.
 */
package solretia;

public final class StringRes {
    /**
     * This field and the eight that follow read from the fully qualified R class, as does
     * loyaltyTitle further down; the rest use the unqualified R.
     */
    public static int deviceLockRequiredMessage = bank.telvoro.mobilepay.R.string.dashboard_device_lock_required;
    public static int identityMismatchTitle = bank.telvoro.mobilepay.R.string.dashboard_identity_mismatch_title;
    public static int identityMismatchMessage = bank.telvoro.mobilepay.R.string.dashboard_identity_mismatch_message;
    public static int identityMismatchAction = bank.telvoro.mobilepay.R.string.dashboard_identity_mismatch_action;
    public static int nfcActivationFailedMessage = bank.telvoro.mobilepay.R.string.dashboard_nfc_activation_failed;
    public static int noConnection = bank.telvoro.mobilepay.R.string.loyalty_no_connection;
    public static int pairingFailedMessage = bank.telvoro.mobilepay.R.string.dashboard_pairing_failed;
    public static int sessionLoading = bank.telvoro.mobilepay.R.string.dashboard_session_loading;
    public static int walletEnrollmentFailedMessage = bank.telvoro.mobilepay.R.string.dashboard_wallet_enrollment_failed;
    public static int allTransactions = R.string.all_transactions;
    public static int cardDataTitle = R.string.cardDataTitle;
    public static int cardListTitle = R.string.cardListTitle;
    public static int christmas = R.string.christmas;
    public static int christmasAsWinter = R.string.christmas_as_winter;
    public static int darkMode = R.string.dark_mode;
    /**
     * Unlike its neighbours, this holds a literal id rather than a reference to an R field.
     */
    public static int defaultStringId = 2132019023;
    public static int defaultTitle = R.string.defaultTitle;
    public static int lightMode = R.string.light_mode;
    public static int loyaltyTitle = bank.telvoro.mobilepay.R.string.loyalty_title;
    public static int systemDefault = R.string.system_default;
    public static int walletOnly = R.string.wallet_only;
    public static int pinResetMessage = R.string.pin_reset_message;
    /**
     * These six snake_case fields all read loyalty_new_card resources.
     */
    public static int merchants_error_title = R.string.loyalty_new_card_merchants_error_title;
    public static int merchants_error_description = R.string.loyalty_new_card_merchants_error_description;
    public static int merchants_error_retry = R.string.loyalty_new_card_merchants_error_retry;
    public static int create_card_error = R.string.loyalty_new_card_create_error;
    public static int manual_entry_unknown_merchant = R.string.loyalty_new_card_manual_entry_unknown_merchant;
    public static int manual_entry_known_merchant = R.string.loyalty_new_card_manual_entry_known_merchant;
    /** The payment template screen's title: a new recipient, or one being edited. */
    public static int alternateToolbarTitle = R.string.addTemplateTitle;
    /**
     * Counterpart of alternateToolbarTitle: this reads editTemplateTitle, the other
     * addTemplateTitle.
     */
    public static int defaultToolbarTitle = R.string.editTemplateTitle;
    /**
     * The private constructor keeps the class static-only.
     */
    private StringRes() {
    }
}
