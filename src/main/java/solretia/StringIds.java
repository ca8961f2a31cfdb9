/*
 * Holds string resource ids as public static ints, so code can look up texts through one class.
 * Most fields copy an id from R.string of either this package's R or the fully qualified app R
 * class; seven are literal numbers. Several field names differ from the resource they hold. No
 * field is final, so a reassignment anywhere changes the id that every later reader gets.
 */
package solretia;

public final class StringIds {
    /**
     * Permission texts: a request dialog's title, message and two buttons, then a rationale
     * dialog's title and two buttons. The rationale body is permissionRationale, further down.
     */
    public static int permissionRequestTitle = R.string.permissionRequestTitle;
    public static int permissionRequestMessage = R.string.permissionRequestMessage;
    public static int permissionRequestPositive = R.string.permissionRequestPositive;
    public static int permissionRequestNegative = R.string.permissionRequestNegative;
    public static int permissionRationaleTitle = R.string.permissionRationaleTitle;
    public static int permissionRationalePositive = R.string.permissionRationalePositive;
    public static int permissionRationaleNegative = R.string.permissionRationaleNegative;
    /**
     * From here through loyalty_new_card_title the ids come from the app package's R, not this
     * package's. Most field names drop the dashboard_ or loyalty_ prefix of their resource, e.g.
     * cardUpdatedMessage holds dashboard_card_updated_message.
     */
    public static int loyalty_card = bank.telvoro.mobilepay.R.string.dashboard_loyalty_card;
    public static int cardNotActiveDescription = bank.telvoro.mobilepay.R.string.dashboard_card_not_active_description;
    public static int cardUpdatedMessage = bank.telvoro.mobilepay.R.string.dashboard_card_updated_message;
    public static int christmasModeAction = bank.telvoro.mobilepay.R.string.dashboard_christmas_mode_action;
    public static int christmasTitle = bank.telvoro.mobilepay.R.string.christmas;
    /**
     * winterTitle holds christmas_as_winter, a separate resource from christmasTitle's christmas.
     */
    public static int winterTitle = bank.telvoro.mobilepay.R.string.christmas_as_winter;
    public static int marketingTitle = bank.telvoro.mobilepay.R.string.dashboard_marketing_title;
    public static int marketingText = bank.telvoro.mobilepay.R.string.dashboard_marketing_text;
    public static int marketingButton = bank.telvoro.mobilepay.R.string.dashboard_marketing_button;
    public static int nfcActivationLoading = bank.telvoro.mobilepay.R.string.dashboard_nfc_activation_loading;
    public static int pairingLoading = bank.telvoro.mobilepay.R.string.dashboard_pairing_loading;
    /**
     * Loyalty screen texts: an empty state with an add action, an error state with an action, a
     * pairing-needed state and a no-connection text.
     */
    public static int loyaltyEmptyTitle = bank.telvoro.mobilepay.R.string.loyalty_empty_title;
    public static int loyaltyEmptyDescription = bank.telvoro.mobilepay.R.string.loyalty_empty_description;
    public static int loyaltyAddCard = bank.telvoro.mobilepay.R.string.loyalty_add_card;
    public static int loyaltyErrorTitle = bank.telvoro.mobilepay.R.string.loyalty_error_title;
    public static int loyaltyErrorDescription = bank.telvoro.mobilepay.R.string.loyalty_error_description;
    public static int loyaltyErrorAction = bank.telvoro.mobilepay.R.string.loyalty_error_action;
    public static int pairingNeededTitle = bank.telvoro.mobilepay.R.string.loyalty_pairing_needed_title;
    public static int pairingNeededDescription = bank.telvoro.mobilepay.R.string.loyalty_pairing_needed_description;
    /**
     * Pairing-needed descriptions come in three resources (plain, _arg and _r3) and actions in two
     * (plain and _r3), each held by its own field.
     */
    public static int pairingNeededDescriptionArg = bank.telvoro.mobilepay.R.string.loyalty_pairing_needed_description_arg;
    public static int pairingNeededDescriptionR3 = bank.telvoro.mobilepay.R.string.loyalty_pairing_needed_description_r3;
    public static int pairingNeededAction = bank.telvoro.mobilepay.R.string.loyalty_pairing_needed_action;
    public static int pairingNeededActionR3 = bank.telvoro.mobilepay.R.string.loyalty_pairing_needed_action_r3;
    public static int noConnection = bank.telvoro.mobilepay.R.string.loyalty_no_connection;
    public static int loyalty_new_card_title = bank.telvoro.mobilepay.R.string.loyalty_new_card_title;
    /**
     * Back on this package's R: two pairing error texts and, after them, the permission rationale
     * body.
     */
    public static int pairingErrorMbaFirstUser = R.string.pairingErrorMbaFirstUser;
    public static int pairingErrorSsoUnsupported = R.string.pairingErrorSsoUnsupported;
    public static int permissionRationale = R.string.permissionRationale;
    /**
     * stringIdA to stringIdG are literal ids with no resource name in this code, so they cannot be
     * traced to a named string here.
     */
    public static int stringIdA = 2131624254;
    public static int stringIdB = 2131624267;
    public static int stringIdC = 2131624074;
    public static int stringIdD = 2131624263;
    public static int stringIdE = 2131624255;
    public static int stringIdF = 2131624268;
    public static int stringIdG = 2131624262;
    public static int atmAmount = R.string.atmAmount;
    /**
     * sunsetTitle, sunsetMessage, sunsetConfirm and sunsetCancel form one dialog's title, body and
     * two buttons.
     */
    public static int sunsetCancel = R.string.sunsetCancel;
    public static int sunsetConfirm = R.string.sunsetConfirm;
    public static int sunsetMessage = R.string.sunsetMessage;
    public static int sunsetTitle = R.string.sunsetTitle;

    // Dashboard info items (DashboardInfoItemView).
    public static int auth_push_notification_message = R.string.auth_push_notification_message;
    public static int dashboard_action_biometrics_face_id_subtitle = R.string.dashboard_action_biometrics_face_id_subtitle;
    public static int dashboard_action_biometrics_face_id_title = R.string.dashboard_action_biometrics_face_id_title;
    public static int dashboard_action_remove_subtitle = R.string.dashboard_action_remove_subtitle;
    public static int dashboard_action_remove_title = R.string.dashboard_action_remove_title;
    public static int dashboard_action_replaced_subtitle = R.string.dashboard_action_replaced_subtitle;
    public static int dashboard_action_replaced_title = R.string.dashboard_action_replaced_title;
    public static int dashboard_action_three_ds_subtitle = R.string.dashboard_action_three_ds_subtitle;
    public static int dashboard_action_three_ds_title = R.string.dashboard_action_three_ds_title;
    public static int dashboard_action_token_expired_subtitle = R.string.dashboard_action_token_expired_subtitle;
    public static int dashboard_action_token_expired_title = R.string.dashboard_action_token_expired_title;
    public static int dashboard_instruction_subtitle = R.string.dashboard_instruction_subtitle;
    public static int dashboard_instruction_title = R.string.dashboard_instruction_title;
    public static int dashboard_native_app_action_subtitle = R.string.dashboard_native_app_action_subtitle;
    public static int dashboard_navigation_update_subtitle = R.string.dashboard_navigation_update_subtitle;
    public static int dashboard_navigation_update_title = R.string.dashboard_navigation_update_title;
    public static int dashboard_nocards_subtitle = R.string.dashboard_nocards_subtitle;
    public static int dashboard_nocards_title = R.string.dashboard_nocards_title;
    public static int dashboard_paymentid_subtitle = R.string.dashboard_paymentid_subtitle;
    public static int dashboard_paymentid_title = R.string.dashboard_paymentid_title;
    public static int dashboard_root_detected_subtitle_off = R.string.dashboard_root_detected_subtitle_off;
    public static int dashboard_root_detected_subtitle_on = R.string.dashboard_root_detected_subtitle_on;
    public static int dashboard_root_detected_title_off = R.string.dashboard_root_detected_title_off;
    public static int dashboard_root_detected_title_on = R.string.dashboard_root_detected_title_on;
    public static int dashboard_serverid_subtitle = R.string.dashboard_serverid_subtitle;
    public static int dashboard_serverid_title = R.string.dashboard_serverid_title;
    public static int dashboard_unknown_subtitle = R.string.dashboard_unknown_subtitle;
    public static int dashboard_unknown_title = R.string.dashboard_unknown_title;
    /**
     * This field sits with the dashboard info texts, although its resource name starts with
     * settings_.
     */
    public static int settings_close_encrypted_backup_subtitle = R.string.settings_close_encrypted_backup_subtitle;

    /**
     * The private constructor stands among the fields, but its place does not matter: all static
     * fields, before and after it, are set in textual order when the class initialises, and no
     * instance is ever made.
     */
    private StringIds() {}
    /**
     * Transaction list texts: the empty and loading states, then the relative date labels for
     * today and yesterday.
     */
    public static int noTransactionsText = R.string.dashboard_no_transactions;
    public static int loadingText = R.string.dashboard_transactions_loading;
    public static int today = R.string.transaction_date_today;
    public static int yesterday = R.string.transaction_date_yesterday;
    /**
     * Field names here differ from their resources: cardNumberFormat holds card_pan_format and
     * operationCancelled holds merchant_detail_operation_cancelled.
     */
    public static int cardNumberFormat = R.string.card_pan_format;
    public static int operationCancelled = R.string.merchant_detail_operation_cancelled;
    /**
     * Card lock texts: lockCardMessage, lockFeeCredit and lockFeeDebit hold block_card_*
     * resources, while lockingCard, unlockingCard and replacingCard hold card_*_message resources
     * and pleaseWait holds general_request_message.
     */
    public static int lockCardMessage = R.string.block_card_message;
    public static int lockFeeCredit = R.string.block_card_fee_credit;
    public static int lockFeeDebit = R.string.block_card_fee_debit;
    public static int lockingCard = R.string.card_locking_message;
    public static int unlockingCard = R.string.card_unlocking_message;
    public static int replacingCard = R.string.card_replacing_message;
    public static int pleaseWait = R.string.general_request_message;
    /**
     * supportPhone is the id of a string resource, default_helpline_number, not the number itself.
     */
    public static int supportPhone = R.string.default_helpline_number;
    /** The phone-number step of the activation (PhoneEntryFragment, EnrollmentEligibilityPresenter). */
    public static int introTitle = R.string.phone_entry_intro_title;
    /**
     * Phone-entry texts: the prefix, the empty-field error, two permission errors and the notice,
     * proceed and skip texts.
     */
    public static int phoneNumberPrefix = R.string.phone_entry_prefix;
    public static int phoneNumberEmpty = R.string.phone_entry_empty;
    public static int permissionError = R.string.phone_entry_permission_error;
    public static int permissionErrorNfc = R.string.phone_entry_permission_error_nfc;
    public static int noticeMessage = R.string.phone_entry_notice_message;
    public static int noticeAction = R.string.phone_entry_notice_action;
    public static int proceedNotice = R.string.phone_entry_proceed_notice;
    public static int skipNotice = R.string.phone_entry_skip_notice;
    /** The empty card tile of the dashboard carousel (CardItemEmptyView), and its text on the extended dashboard. */
    public static int EMPTY_CARD = R.string.card_carousel_empty_label;
    public static int EMPTY_CARD_EXTENDED = R.string.card_carousel_empty_label_extended;
    /** The secure virtual card's generate button (GenerateSecureVirtualCardTokenButtonView). */
    public static int button_view_generate_virtual_card = R.string.button_view_generate_virtual_card;
    public static int button_view_generating_card = R.string.button_view_generating_card;
    /** A card's details (CardDetailsView): the CVV the bank gives none for, the labels and the copy notice. */
    public static int EMPTY_CVV = R.string.card_details_empty_cvv;
    public static int CARD_NUMBER_LABEL = R.string.card_details_number_label;
    public static int VALID_THRU_LABEL = R.string.card_details_valid_thru_label;
    public static int CVV_LABEL = R.string.card_details_cvv_label;
    public static int COPIED_MESSAGE = R.string.card_details_copied;
    /** The recipient name screen of a payment template (RecipientNameFragment). */
    public static int cardLastDigitsFormat = R.string.lastDigitsFormat;
    /**
     * Names and resources differ here: successTitle holds recipientSaving, clearFormTitle holds
     * recipientRemoving and the leaveDialog fields hold recipientDelete*, so search by resource
     * name when tracing a text.
     */
    public static int successTitle = R.string.recipientSaving;
    public static int saveErrorMessage = R.string.recipientSaveError;
    public static int errorMessage = R.string.recipientError;
    public static int clearFormTitle = R.string.recipientRemoving;
    /**
     * Name validation errors, one resource each: too short, single word, repeated characters and
     * invalid.
     */
    public static int errorNameTooShort = R.string.recipientNameTooShort;
    public static int errorNameSingleWord = R.string.recipientNameSingleWord;
    public static int errorNameRepeatedCharacters = R.string.recipientNameRepeatedCharacters;
    public static int errorNameInvalid = R.string.recipientNameInvalid;
    /**
     * Discard-changes dialog: title, message, confirm and cancel, each its own recipientDiscard*
     * resource.
     */
    public static int discardChangesTitle = R.string.recipientDiscardTitle;
    public static int discardChangesMessage = R.string.recipientDiscardMessage;
    public static int discardChangesConfirm = R.string.recipientDiscardConfirm;
    public static int discardChangesCancel = R.string.recipientDiscardCancel;
    public static int leaveDialogTitle = R.string.recipientDeleteTitle;
    public static int leaveDialogMessage = R.string.recipientDeleteMessage;
    public static int leaveDialogConfirm = R.string.recipientDeleteConfirm;
    public static int leaveDialogCancel = R.string.recipientDeleteCancel;
    /** The power-menu wallet's card texts (wallet.WalletService). */
    public static int default_card_title = R.string.walletDefaultCardTitle;
    public static int card_label = R.string.walletCardLabel;
    /** The wallet's biometric prompt (biometric.BiometricAuth): the app's name, the prompt's texts and its cancel button. */
    public static int appName = R.string.app_name;
    /**
     * promptTitle, promptSubtitle and negativeButton hold the biometricPrompt* resources;
     * negativeButton holds biometricPromptCancel.
     */
    public static int promptTitle = R.string.biometricPromptTitle;
    public static int promptSubtitle = R.string.biometricPromptSubtitle;
    public static int negativeButton = R.string.biometricPromptCancel;
}
