package solretia;

public final class LayoutIds {
    /** A crash report row (CrashItemBinding). */
    public static int crash_item_layout = R.layout.crash_item_layout;
    public static int chooseItem = R.layout.choose_item;
    public static int crashReporting = R.layout.crash_reporting;
    /** A transaction row (TransactionItemBinding). */
    public static int transactionItem = R.layout.transaction_item;
    /** The terms and conditions page (TermsAndConditionsBinding). */
    public static int termsAndConditions = R.layout.terms_and_conditions;
    public static int fragment_helpline = R.layout.fragment_helpline;
    public static int fragment_dashboard = bank.telvoro.mobilepay.R.layout.fragment_dashboard;
    public static int fragmentLoyalty = bank.telvoro.mobilepay.R.layout.fragment_loyalty;
    public static int activity_singlepane_empty = bank.telvoro.mobilepay.R.layout.activity_singlepane_empty;
    public static int activitySinglepaneEmpty = bank.telvoro.mobilepay.R.layout.activity_singlepane_empty;
    public static int app_update_debug = R.layout.app_update_debug;
    public static int baseLayout = R.layout.baseLayout;
    public static int consentDialog = R.layout.consentDialog;
    public static int fragment_pairing = R.layout.fragment_pairing;
    public static int viewLoginWNumpad = R.layout.pin_enter;
    public static int viewLoadingLayout = R.layout.view_load;
    /** The SSO pairing pane (PairingActivationExtendedBinding, OpenIdScreen). */
    public static int pairing_activation_extended = R.layout.pairing_activation_extended;
    /** The phone-number step of the activation (ActivationBinding, PhoneEntryFragment). */
    public static int phoneEntry = R.layout.activation_phone_entry;
    public static int loyalty_new_card = bank.telvoro.mobilepay.R.layout.loyalty_new_card;
    /**
     * This field is not final, so code may reassign it at run time.
     */
    public static int layoutResId = 2131492948;

    /** The dashboard info item (DashboardInfoItemView). */
    public static int dashboard_info_item = R.layout.dashboard_info_item;

    /** The one-time token card (OneTimeTokenCardView, CardBinding2). */
    public static int OTT_CARD = R.layout.ott_card;

    private LayoutIds() {
    }
    public static int checkedOptionLayout = R.layout.checked_option;
    /** The toolbar with the unsupported-function notice below it (ToolbarBinding2). */
    public static int toolbar = R.layout.toolbar;
    public static int loyalty_new_card_fragment = R.layout.fragment_loyalty_new_card;
    /** The selected card's bottom sheet on the dashboard (CardBottomBinding). */
    public static int layoutCardBottom = R.layout.card_bottom;
    /** The add-card tile of the dashboard carousel (CardItemAddBinding). */
    public static int CARD_ADD_LAYOUT = R.layout.card_item_add;
    /** The add-recipient pane of send money (AddTemplateBinding). */
    public static int fragmentAddTemplate = R.layout.fragment_add_template;
    /** A key over its value (KeyValueBinding). */
    public static int key_value_text_view = R.layout.key_value_text_view;
    /** The secure virtual card's generate button (GenerateTokenBinding). */
    public static int generate_secure_virtual_card_token_button_view = R.layout.generate_secure_virtual_card_token_button_view;
    /** A card's details (CardDetailsBinding). */
    public static int CARD_DETAILS_LAYOUT = R.layout.card_details;
    /** The recipient name screen of a payment template (RecipientNameBinding). */
    public static int recipientName = R.layout.fragment_recipient_name;
}
