package solretia;

/**
 * LocalMessageManager codes of the secure session: the stored SRP session could not be restored,
 * the bank ended the session, the bank reported a session violation, or the bank locked the app
 * instance for some minutes (temporaryLock, with the minutes as argument).
 */
public final class BindingIds {
    public static final int srpRestoreFailed = bank.telvoro.mobilepay.R.id.srpRestoreFailed;
    public static final int SESSION_EXPIRED = bank.telvoro.mobilepay.R.id.sessionExpired;
    public static final int SESSION_VIOLATION = bank.telvoro.mobilepay.R.id.sessionViolation;
    public static final int temporaryLock = bank.telvoro.mobilepay.R.id.temporaryLock;

    private BindingIds() {
    }
    /** View ids of layout fragment_loyalty_detail (LoyaltyDetailBinding). */
    public static final int toolbar = bank.telvoro.mobilepay.R.id.toolbarId;
    public static final int cardView = bank.telvoro.mobilepay.R.id.loyalty_detail_card;
    public static final int cardImage = bank.telvoro.mobilepay.R.id.loyalty_detail_logo;
    public static final int cardTitle = bank.telvoro.mobilepay.R.id.loyalty_detail_name;
    public static final int barcodeImage = bank.telvoro.mobilepay.R.id.loyalty_detail_barcode;
    public static final int barcodeIcon = bank.telvoro.mobilepay.R.id.loyalty_detail_barcode_icon;
    public static final int numberText = bank.telvoro.mobilepay.R.id.loyalty_detail_number;
    public static final int numberLabel = bank.telvoro.mobilepay.R.id.loyalty_detail_number_label;
    /** View ids of layout crash_item_layout (ItemLayoutBinding). */
    public static final int icon = bank.telvoro.mobilepay.R.id.checked_option_icon;
    public static final int label = bank.telvoro.mobilepay.R.id.crash_item_date;
    public static final int summary = bank.telvoro.mobilepay.R.id.crash_item_stack;
    public static final int iconEnd = bank.telvoro.mobilepay.R.id.checked_option_mark;
    public static final int textBarrier = bank.telvoro.mobilepay.R.id.start_barrier;
}
