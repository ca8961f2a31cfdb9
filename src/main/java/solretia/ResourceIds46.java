/*
 * Collects resource ids in public static int fields. Most come from the R class of this package, a
 * few from bank.telvoro.mobilepay.R, and one long run is written as hexadecimal literals. None of
 * the fields is final, so a reader gets whatever value the field holds when it is read, and any
 * code can reassign it. The private constructor leaves the class as a namespace only. Some names
 * share one layout: pairingLayout and PAIRING_ACTIVATION_LAYOUT, and transactionHistoryLayout and
 * transaction_history.
 */
package solretia;

public final class ResourceIds46 {
    /** The empty LinearLayout of LayoutDataBinding2 (LinearLayoutDataBinding). */
    public static int layoutDataBinding2 = R.layout.layout_data_binding2;
    /** The crash report popover (CrashPopoverBinding). */
    public static int crash_popover = R.layout.crash_popover;
    /** The push authentication progress panel (PushAuthenticationProgressBinding). */
    public static int pushAuthenticationProgressLayout = R.layout.push_authentication_progress;
    /** A single text line (TextViewBinding). */
    public static int textViewLayout = R.layout.text_view_layout;
    /** The payment result (PaymentResultBinding). */
    public static int paymentResultLayout = R.layout.payment_result;
    /** A row of the loyalty merchant list (WalletCardBinding). */
    public static int walletCardLayout = R.layout.wallet_card;
    /** The loyalty cards section (LoyaltyBinding). */
    public static int layout_loyalty = R.layout.layout_loyalty;
    /** The card face on the dashboard, merged into its parent (DashboardCardBinding2). */
    public static int dashboard_card = R.layout.dashboard_card;
    /** The card tile shown where no card is yet (CardAddBinding). */
    public static int cardAddLayout = R.layout.card_add;
    /** An action row to choose (ChooseActionBinding). */
    public static int chooseAction = R.layout.choose_action;
    /** The app update screen (AppUpdateBinding). */
    public static int activity_app_update = R.layout.activity_app_update;
    /** The card's country restrictions (CountryRestrictionsBinding). */
    public static int countryRestrictions = R.layout.country_restrictions;
    /** A card row of the transaction history's card list (ItemBinding); also the row's view type. */
    public static int bI = R.layout.item_transactions_card_row;
    /** The card detail screen (CardDetailBinding2). */
    public static int cardDetailLayout = R.layout.fragment_card_detail;
    /** The card detail header (AccountCardBinding). */
    public static int accountCard = R.layout.account_card;
    /** The PIN entry (PinEnterBinding). */
    public static int pinEnterLayout = R.layout.pin_enter;
    /** A token requestor row of the card's connections (TokenRequestorBinding). */
    public static int token_requestor = R.layout.token_requestor;
    /** The card detail's create-secure-virtual-card box (VirtualInactiveItemBinding). */
    public static int virtualInactiveLayout = R.layout.virtual_inactive_item;
  /**
   * Its value comes from the R class of this package; the fields that name
   * bank.telvoro.mobilepay.R explicitly read from that other class.
   */
  public static int unsupportedFunctionalityLayout = R.layout.unsupported_functionality;
    /** The card detail banner's children (CardStateBinding). */
    public static int LAYOUT_CARD_STATE = R.layout.card_state;
    /**
     * Read from bank.telvoro.mobilepay.R instead of this package's R, as are the next two fields
     * and loyaltyMessageLayout.
     */
    public static int viewLoadLayout = bank.telvoro.mobilepay.R.layout.view_load;
    public static int CONTACTLESS_LAYOUT = bank.telvoro.mobilepay.R.layout.view_contactless;
    public static int loyaltyScreen = bank.telvoro.mobilepay.R.layout.loyalty_screen;
    /** The card detail's NFC card box (CardDetailNfcCardBinding). */
    public static int cardDetailNfcCard = R.layout.card_detail_nfc_card;
    public static int loyaltyMessageLayout = bank.telvoro.mobilepay.R.layout.loyalty_message;
  /**
   * Each name here must match a field of R.layout exactly, because Java names are case-sensitive.
   * NUM_PAD_LAYOUT reads R.layout.NUM_PAD_LAYOUT, which is a different field from the
   * R.layout.num_pad used by num_pad below.
   */
  public static int ChildLayout = R.layout.ChildLayout;
  public static int NUM_PAD_LAYOUT = R.layout.NUM_PAD_LAYOUT;
  public static int errorDetailsLayout = R.layout.errorDetailsLayout;
  public static int fragment_hce_exit = R.layout.fragment_hce_exit;
  public static int infoDialog = R.layout.infoDialog;
  public static int marketingPopover = R.layout.marketing_popover;
  public static int num_pad = R.layout.num_pad;
  public static int pinEntryLayout = R.layout.pinEntryLayout;
  /** The pairing activation pane (PairingActivationBinding, PairingFragment3). */
  public static int pairingLayout = R.layout.pairing_activation;
  /**
   * The same R.layout.pairing_activation as pairingLayout, so both names give the same id until
   * one of the fields is reassigned.
   */
  public static int PAIRING_ACTIVATION_LAYOUT = R.layout.pairing_activation;
  /** The SSO pairing pane (PairingActivationExtendedBinding, OpenIdScreen). */
  public static int pairingActivationExtended = R.layout.pairing_activation_extended;
  /** The onboarding pager (OnboardingBinding, OnboardingFragment2). */
  public static int fragment_onboarding = R.layout.fragment_onboarding;
  /** The phone-number step of the activation (ActivationBinding). */
  public static int activation = R.layout.activation_phone_entry;
  /** The terms and conditions page of ContainerActivity (TermsAndConditionsBinding, BrowserHost). */
  public static int browserLayout = R.layout.terms_and_conditions;
  public static int pin_settings = R.layout.pin_settings;
  /**
   * From here to resId163 the values are int literals, not R references, so they change only if
   * they are edited here. The numbering does not follow the values: resId1 is 0x7f0e00ac, while
   * resId2 is 0x7f0e0024.
   */
  public static int resId1 = 0x7f0e00ac;

  public static int resId2 = 0x7f0e0024;

  public static int resId3 = 0x7f0e0102;

  public static int resId4 = 0x7f0e00d8;

  public static int resId5 = 0x7f0e00fd;

  public static int resId6 = 0x7f0e0155;

  public static int resId7 = 0x7f0e00f7;

  public static int resId8 = 0x7f0e00c6;

  public static int resId9 = 0x7f0e017b;

  public static int resId10 = 0x7f0e0109;

  public static int resId11 = 0x7f0e00bb;

  public static int resId12 = 0x7f0e0104;

  public static int resId13 = 0x7f0e00fb;

  public static int resId14 = 0x7f0e00b2;

  public static int resId15 = 0x7f0e00f4;

  public static int resId16 = 0x7f0e00e7;

  public static int resId17 = 0x7f0e00a6;

  public static int resId18 = 0x7f0e0179;

  public static int resId19 = 0x7f0e00ee;

  public static int resId20 = 0x7f0e0177;

  public static int resId21 = 0x7f0e00f2;

  public static int resId22 = 0x7f0e00f3;

  public static int resId23 = 0x7f0e014d;

  public static int resId24 = 0x7f0e00d3;

  public static int resId25 = 0x7f0e009a;

  public static int resId26 = 0x7f0e0100;

  public static int resId27 = 0x7f0e001f;

  public static int resId28 = 0x7f0e00bf;

  public static int resId29 = 0x7f0e00c3;

  public static int resId30 = 0x7f0e00ef;

  public static int resId31 = 0x7f0e0108;

  public static int resId32 = 0x7f0e00b6;

  public static int resId33 = 0x7f0e00c5;

  public static int resId34 = 0x7f0e00b1;

  /**
   * To find the field for a given id, search for its literal; the values sit in no order, e.g.
   * resId35 is 0x7f0e0025 and resId2 is 0x7f0e0024.
   */
  public static int resId35 = 0x7f0e0025;

  public static int resId36 = 0x7f0e0176;

  public static int resId37 = 0x7f0e00e5;

  public static int resId38 = 0x7f0e0028;

  public static int resId39 = 0x7f0e00e8;

  public static int resId40 = 0x7f0e0103;

  public static int resId41 = 0x7f0e00b3;

  public static int resId42 = 0x7f0e00e9;

  public static int resId43 = 0x7f0e00b5;

  public static int resId44 = 0x7f0e001e;

  public static int resId45 = 0x7f0e00b7;

  public static int resId46 = 0x7f0e0178;

  public static int resId47 = 0x7f0e00be;

  public static int resId48 = 0x7f0e00d2;

  public static int resId49 = 0x7f0e00d5;

  public static int resId50 = 0x7f0e0166;

  public static int resId51 = 0x7f0e001d;

  public static int resId52 = 0x7f0e016f;

  public static int resId53 = 0x7f0e00a7;

  public static int resId54 = 0x7f0e00a3;

  public static int resId55 = 0x7f0e00d0;

  public static int resId56 = 0x7f0e00e4;

  public static int resId57 = 0x7f0e009c;

  public static int resId58 = 0x7f0e016a;

  public static int resId59 = 0x7f0e015e;

  public static int resId60 = 0x7f0e00b0;

  public static int resId61 = 0x7f0e015a;

  public static int resId62 = 0x7f0e0023;

  public static int resId63 = 0x7f0e00ba;

  public static int resId64 = 0x7f0e00f8;

  public static int resId65 = 0x7f0e00d7;

  public static int resId66 = 0x7f0e00df;

  public static int resId67 = 0x7f0e017d;

  public static int resId68 = 0x7f0e0171;

  public static int resId69 = 0x7f0e015d;

  public static int resId70 = 0x7f0e00e6;

  public static int resId71 = 0x7f0e00db;

  public static int resId72 = 0x7f0e017e;

  public static int resId73 = 0x7f0e016c;

  public static int resId74 = 0x7f0e015f;

  public static int resId75 = 0x7f0e00ab;

  public static int resId76 = 0x7f0e00c8;

  public static int resId77 = 0x7f0e0175;

  public static int resId78 = 0x7f0e00a5;

  public static int resId79 = 0x7f0e00c0;

  public static int resId80 = 0x7f0e00a9;

  public static int resId81 = 0x7f0e00b9;

  public static int resId82 = 0x7f0e00ea;

  public static int resId83 = 0x7f0e009b;

  public static int resId84 = 0x7f0e00cc;

  public static int resId85 = 0x7f0e0027;

  public static int resId86 = 0x7f0e0107;

  public static int resId87 = 0x7f0e0101;

  public static int resId88 = 0x7f0e00ca;

  public static int resId89 = 0x7f0e00f6;

  public static int resId90 = 0x7f0e0160;

  public static int resId91 = 0x7f0e0173;

  public static int resId92 = 0x7f0e00dd;

  public static int resId93 = 0x7f0e00f0;

  public static int resId94 = 0x7f0e0105;

  public static int resId95 = 0x7f0e00cd;

  public static int resId96 = 0x7f0e0022;

  public static int resId97 = 0x7f0e00e0;

  public static int resId98 = 0x7f0e00f9;

  public static int resId99 = 0x7f0e0159;

  public static int resId100 = 0x7f0e0157;

  public static int resId101 = 0x7f0e016b;

  public static int resId102 = 0x7f0e016e;

  public static int resId103 = 0x7f0e00a2;

  public static int resId104 = 0x7f0e0169;

  public static int resId105 = 0x7f0e00ed;

  public static int resId106 = 0x7f0e00c7;

  public static int resId107 = 0x7f0e00e2;

  public static int resId108 = 0x7f0e00b8;

  public static int resId109 = 0x7f0e00de;

  public static int resId110 = 0x7f0e0158;

  public static int resId111 = 0x7f0e009e;

  public static int resId112 = 0x7f0e0174;

  public static int resId113 = 0x7f0e0170;

  public static int resId114 = 0x7f0e001c;

  public static int resId115 = 0x7f0e00cf;

  public static int resId116 = 0x7f0e00bd;

  public static int resId117 = 0x7f0e00da;

  public static int resId118 = 0x7f0e0164;

  public static int resId119 = 0x7f0e00bc;

  public static int resId120 = 0x7f0e009f;

  public static int resId121 = 0x7f0e0161;

  public static int resId122 = 0x7f0e0172;

  public static int resId123 = 0x7f0e0162;

  public static int resId124 = 0x7f0e0026;

  public static int resId125 = 0x7f0e0167;

  public static int resId126 = 0x7f0e00d6;

  public static int resId127 = 0x7f0e00fc;

  public static int resId128 = 0x7f0e00a4;

  public static int resId129 = 0x7f0e017c;

  public static int resId130 = 0x7f0e00a0;

  public static int resId131 = 0x7f0e00e3;

  public static int resId132 = 0x7f0e00aa;

  public static int resId133 = 0x7f0e015c;

  public static int resId134 = 0x7f0e00ff;

  public static int resId135 = 0x7f0e0106;

  public static int resId136 = 0x7f0e00f5;

  public static int resId137 = 0x7f0e00f1;

  public static int resId138 = 0x7f0e00af;

  public static int resId139 = 0x7f0e009d;

  public static int resId140 = 0x7f0e00c2;

  public static int resId141 = 0x7f0e00fa;

  public static int resId142 = 0x7f0e00d1;

  public static int resId143 = 0x7f0e00ce;

  /**
   * Another literal, placed among the resIds. CardDetailsFragment2.getLayoutResId returns this
   * field, so that screen inflates the resource this value names; it does not read
   * paymentResultLayout.
   */
  public static int layoutId = 0x7f0e00cb;

  public static int resId144 = 0x7f0e00dc;

  public static int resId145 = 0x7f0e017a;

  public static int resId146 = 0x7f0e010a;

  public static int resId147 = 0x7f0e00ad;

  public static int resId148 = 0x7f0e0021;

  public static int resId149 = 0x7f0e015b;

  public static int resId150 = 0x7f0e00fe;

  public static int resId151 = 0x7f0e00ae;

  public static int resId152 = 0x7f0e0165;

  public static int resId153 = 0x7f0e0156;

  public static int resId154 = 0x7f0e00c4;

  public static int resId155 = 0x7f0e016d;

  public static int resId156 = 0x7f0e00d9;

  public static int resId157 = 0x7f0e00c1;

  public static int resId158 = 0x7f0e00c9;

  public static int resId159 = 0x7f0e0163;

  public static int resId160 = 0x7f0e00b4;

  public static int resId161 = 0x7f0e00a8;

  public static int resId162 = 0x7f0e00d4;

  public static int resId163 = 0x7f0e0168;
  /**
   * Placed after the literal run, but like the early fields it reads from the R class of this
   * package.
   */
  public static int resultScreenLayout = R.layout.resultScreenLayout;

  /**
   * As the only constructor is private, nothing outside this class can create an instance, and
   * nothing inside does; all access is static.
   */
  private ResourceIds46() {}
  /**
   * Its position after the constructor does not matter: static fields are set in the order written
   * when the class initializes, before any of them can be read from outside.
   */
  public static int helpline_item = R.layout.helpline_item;
  public static int templateItem = R.layout.template_item;
  public static int paymentTemplateItem = R.layout.payment_template_item;
  public static int transactionHistoryLayout = R.layout.transaction_history;
  /**
   * The same R.layout.transaction_history as transactionHistoryLayout, so code may use either
   * name.
   */
  public static int transaction_history = R.layout.transaction_history;
  /**
   * Reads R.layout.item_transactions_card, a different layout from item_transactions_card_row,
   * which bI uses.
   */
  public static int G = R.layout.item_transactions_card;
  /**
   * Its name is the generic word layout, so searches for it need the class name,
   * ResourceIds46.layout.
   */
  public static int layout = R.layout.fragment_bto_book_access_rights;
    public static int payExperienceLayout = R.layout.pay_experience;
    public static int settingsLanguage = R.layout.settings_language;
    public static int checked_option = R.layout.checked_option;
    public static int fragmentThreeDsAuth = R.layout.fragment_three_ds_auth;
    /** One token requestor row: its image and name in a RelativeLayout (TokenRequestorItemBinding). */
    public static int bu = R.layout.item_token_requestor;
    /** The transaction detail screen (TransactionDetailBinding). */
    public static int transaction_detail = R.layout.transaction_detail;
    /** A key and value row (KeyValueRowBinding). */
    public static int view_key_value = R.layout.view_key_value;
    /** The loyalty card edit screen (LoyaltyEditBinding2). */
    public static int fragment_loyalty_edit = R.layout.fragment_loyalty_edit;
    /** Naming a loyalty card of an unknown merchant (LoyaltyCardNameBinding). */
    public static int fragmentLoyaltyCardName = R.layout.fragment_loyalty_card_name;
    /**
     * Unlike its loyalty neighbours it has no binding note, but like them it reads from this
     * package's R.
     */
    public static int loyaltyScanLayout = R.layout.fragment_loyalty_scan;
    /** The add-card options list (AddNewCardBinding). */
    public static int addNewCardLayout = R.layout.add_new_card;
    /** The settings screen (ScreenBinding). */
    public static int settingsLayout = R.layout.settings_screen;
    /** A card of the dashboard carousel (OneTimeTokenCardBinding). */
    public static int ONE_TIME_TOKEN_CARD_LAYOUT = R.layout.one_time_token_card_item;
    /** One position of the shown PIN (PinCharacterRevealBinding). */
    public static int PIN_CHARACTER_REVEAL_LAYOUT = R.layout.pin_character_reveal;
    /** The card's token requestors (TokenRequestorsBinding). */
    public static int tokenRequestorsLayout = R.layout.requestors_fragment;
}
