/*
 * Gathers view id values in public static int fields. Most fields copy an id from an R class when
 * the class is first used: this package's own R, the Material Components R for the snackbar views,
 * or the app's R named by its full package. One block of fields gets fixed integer literals
 * instead. No field is final, and no field is read to initialize another.
 */
package solretia;

public final class ViewIds {
    /** The views of the choose_action row (ChooseActionBinding). */
    public static int chooseActionIcon = R.id.choose_action_icon;
    public static int chooseActionName = R.id.choose_action_name;
    public static int chooseActionValue = R.id.choose_action_value;
    /** The views of the choose_item row (ChooseItemBinding). */
    public static int chooseHairline = R.id.choose_hairline;
    public static int chooseIcon = R.id.choose_icon;
    public static int chooseIconMask = R.id.choose_icon_mask;
    public static int chooseRadio = R.id.choose_radio;
    public static int chooseValue = R.id.choose_value;
    /**
     * These two read the Material Components library's R class rather than this package's.
     */
    public static int snackbarText = com.google.android.material.R.id.snackbar_text;
    public static int snackbarAction = com.google.android.material.R.id.snackbar_action;
    /**
     * From here on, ids come from the app's R under its fully qualified package name, which stays
     * distinct from this package's own unqualified R.
     */
    public static int swipeable_content = bank.telvoro.mobilepay.R.id.swipeable_content;
    public static int popover_message_container = bank.telvoro.mobilepay.R.id.popover_message_container;
    public static int popover_title = bank.telvoro.mobilepay.R.id.popover_title;
    public static int popover_description = bank.telvoro.mobilepay.R.id.popover_description;
    public static int popover_image = bank.telvoro.mobilepay.R.id.popover_image;
    public static int popover_action_button = bank.telvoro.mobilepay.R.id.popover_action_button;
    public static int popover_close_button = bank.telvoro.mobilepay.R.id.popover_close_button;
    public static int loyalty_cards_container = bank.telvoro.mobilepay.R.id.loyalty_cards_container;
    public static int loyalty_cards_list = bank.telvoro.mobilepay.R.id.loyalty_cards_list;
    public static int view_all_button = bank.telvoro.mobilepay.R.id.view_all_button;
    public static int actionRearrange = bank.telvoro.mobilepay.R.id.action_rearrange;
    public static int errorLayoutId = bank.telvoro.mobilepay.R.id.errorLayoutId;
    public static int fragmentContainer = bank.telvoro.mobilepay.R.id.fragmentContainer;
    /**
     * Reads R.id.fragmentContainer just as fragmentContainer does, so both fields start with the
     * same id and a lookup through either finds the same view.
     */
    public static int new_card_container = bank.telvoro.mobilepay.R.id.fragmentContainer;
    public static int loyalty_new_card = bank.telvoro.mobilepay.R.id.loyalty_new_card;
    /** The views of the fragment_loyalty_edit layout (LoyaltyEditBinding). */
    public static int numberLayout = bank.telvoro.mobilepay.R.id.loyalty_edit_number_layout;
    /**
     * The layout fields read the *_layout ids and the input fields read the bare ids; qrImage
     * reads loyalty_edit_qr_icon.
     */
    public static int numberInput = bank.telvoro.mobilepay.R.id.loyalty_edit_number;
    public static int nameLayout = bank.telvoro.mobilepay.R.id.loyalty_edit_name_layout;
    public static int nameInput = bank.telvoro.mobilepay.R.id.loyalty_edit_name;
    public static int qrLayout = bank.telvoro.mobilepay.R.id.loyalty_edit_qr_layout;
    public static int qrImage = bank.telvoro.mobilepay.R.id.loyalty_edit_qr_icon;
    public static int qrSwitch = bank.telvoro.mobilepay.R.id.loyalty_edit_qr_switch;
    public static int sessionMessageId = bank.telvoro.mobilepay.R.id.sessionMessageId;
    public static int toolbarId = bank.telvoro.mobilepay.R.id.toolbarId;
    /** The views of the payment_result layout, as ShimmerCardBalanceBinding maps them. */
    public static int cardIcon = bank.telvoro.mobilepay.R.id.payment_success_card_image;
    public static int cardTitle = bank.telvoro.mobilepay.R.id.payment_success_card_label;
    public static int cardSubtitle = bank.telvoro.mobilepay.R.id.payment_success_balance_text;
    /**
     * Field names follow the binding's roles, not the id names. For example, balanceShimmer reads
     * push_authentication_balance_loading and footerSubtitle reads payment_result_curency.
     */
    public static int balanceShimmer = bank.telvoro.mobilepay.R.id.push_authentication_balance_loading;
    public static int balanceAmount = bank.telvoro.mobilepay.R.id.payment_success_card_detail_label;
    public static int balanceLabel = bank.telvoro.mobilepay.R.id.payment_success_card_account_balance;
    public static int statusIcon = bank.telvoro.mobilepay.R.id.result_image;
    public static int footerTitle = bank.telvoro.mobilepay.R.id.payment_result_amount;
    public static int footerSubtitle = bank.telvoro.mobilepay.R.id.payment_result_curency;
    /**
     * Unlike the fields above, these get literal values in the static block below, so they follow
     * no R class.
     */
    public static int viewIdBigA;
    public static int viewIdBigB;
    public static int viewIdA;
    public static int navAccounts;
    public static int navHome;
    public static int navLoyalty;
    public static int navPayments;
    public static int navTransactions;
    public static int overlayContainer;
    public static int viewIdB;
    public static int viewIdC;
    public static int viewIdD;
    public static int viewIdE;
    public static int viewIdF;
    public static int viewIdG;
    public static int viewIdH;
    public static int viewIdI;
    public static int viewIdJ;
    public static int viewIdK;
    public static int viewIdL;
    public static int viewIdM;
    public static int viewIdN;
    public static int viewIdO;
    public static int viewIdP;
    public static int viewIdQ;
    public static int viewIdR;
    public static int viewIdS;
    public static int viewIdT;
    public static int viewIdU;
    public static int viewIdV;
    public static int viewIdW;
    public static int viewIdX;
    public static int viewIdY;
    public static int viewIdZ;
    
    static {
        // The block runs once at class initialization, after the initializers declared above it,
        // and its 34 literals all differ from one another.
        ViewIds.viewIdBigA = 2131428638;
        ViewIds.viewIdBigB = 2131427408;
        ViewIds.viewIdA = 2131429140;
        // navAccounts to overlayContainer take six consecutive values, 2131429424 to 2131429429,
        // in declaration order.
        ViewIds.navAccounts = 2131429424;
        ViewIds.navHome = 2131429425;
        ViewIds.navLoyalty = 2131429426;
        ViewIds.navPayments = 2131429427;
        ViewIds.navTransactions = 2131429428;
        ViewIds.overlayContainer = 2131429429;
        // Several literals sit next to one another: viewIdB is one above viewIdV, and viewIdC,
        // viewIdP and viewIdU run from 2131429133 to 2131429135.
        ViewIds.viewIdB = 2131428440;
        ViewIds.viewIdC = 2131429133;
        ViewIds.viewIdD = 2131428639;
        ViewIds.viewIdE = 2131428373;
        ViewIds.viewIdF = 2131427524;
        ViewIds.viewIdG = 2131427407;
        ViewIds.viewIdH = 2131427399;
        ViewIds.viewIdI = 2131429158;
        ViewIds.viewIdJ = 2131428312;
        ViewIds.viewIdK = 2131428811;
        ViewIds.viewIdL = 2131428395;
        ViewIds.viewIdM = 2131427558;
        ViewIds.viewIdN = 2131428110;
        ViewIds.viewIdO = 2131428812;
        ViewIds.viewIdP = 2131429134;
        ViewIds.viewIdQ = 2131428374;
        ViewIds.viewIdR = 2131428407;
        ViewIds.viewIdS = 2131427397;
        ViewIds.viewIdT = 2131429159;
        ViewIds.viewIdU = 2131429135;
        ViewIds.viewIdV = 2131428439;
        ViewIds.viewIdW = 2131429141;
        ViewIds.viewIdX = 2131428635;
        ViewIds.viewIdY = 2131428637;
        ViewIds.viewIdZ = 2131427401;
    }
    
    /**
     * No code here calls it, and all members are static.
     */
    private ViewIds() {
    }
    /** Views of the dashboard bottom sheets (DashboardCardBottomView, DashboardAddCardBottomView). */
    public static int separatorTop = R.id.separator_top;
    /**
     * Although declared after the constructor, these initializers run after the static block, in
     * source order, at class initialization. Since none of them reads another field, the order
     * does not change any value.
     */
    public static int separatorBottom = R.id.separator_bottom;
    public static int separatorLoyalty = R.id.separator_loyalty;
    public static int inAppNotificationView = R.id.in_app_notification_view;
    public static int inAppNotificationViewCompact = R.id.in_app_notification_view_compact;
    public static int loyaltyView = R.id.loyalty_view;
    public static int loyaltyViewAlt = R.id.loyalty_view_alt;
    /** The views of the add-recipient pane (AddTemplateBinding). */
    public static int addTemplatePanLayout = R.id.add_template_pan_layout;
    /**
     * Unqualified R here and in the fields around it resolves to this package's R, since no R is
     * imported.
     */
    public static int addTemplatePanInput = R.id.add_template_pan_input;
    public static int addTemplateProgress = R.id.add_template_progress;
    public static int addTemplateSubmit = R.id.add_template_submit;
    /** The action buttons of the biometric_pin layout (BiometricPinFragment). */
    public static int pinActionPrimary = R.id.pin_action_primary;
    /**
     * Like every R-based field here, this one copies its id at class initialization and can still
     * be reassigned, since it is not final.
     */
    public static int pinActionSecondary = R.id.pin_action_secondary;
}
