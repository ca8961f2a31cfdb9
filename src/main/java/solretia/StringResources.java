package solretia;

/**
 * String resource identifiers held as public non-final ints, like ResourceIds81. The values come
 * from the app's generated R class.
 */
public final class StringResources {
    public static int activationError = R.string.activation_error;
    public static int applePayDisclaimer = R.string.apple_pay_disclaimer;
    public static int applePayMessage = R.string.apple_pay_message;
    public static int atmWithdrawDescription = R.string.atm_withdraw_description;
    public static int atmWithdrawTitle = R.string.atm_withdraw_title;
    public static int bank_ofm_dialog_helpline_title = R.string.bank_ofm_dialog_helpline_title;
    public static int bank_ofm_email = R.string.bank_ofm_email;
    public static int bank_ofm_email_recipient = R.string.bank_ofm_email_recipient;
    public static int bank_ofm_phone = R.string.bank_ofm_phone;
    public static int bank_ofm_services_helpline_bank_number = R.string.bank_ofm_services_helpline_bank_number;
    public static int loyaltySoonDescription = R.string.loyalty_soon_description;
    public static int loyaltySoonTitle = R.string.loyalty_soon_title;
    public static int nfcAtmWithdrawDescription = R.string.nfc_atm_withdraw_description;
    public static int nfcDefaultDescription = R.string.nfc_default_description;
    public static int nfcDefaultTitle = R.string.nfc_default_title;
    public static int nfcPosPaymentDescription = R.string.nfc_pos_payment_description;
    public static int nfcPosPaymentTitle = R.string.nfc_pos_payment_title;
    public static int preAuthDisclaimer = R.string.pre_auth_disclaimer;
    public static int preAuthMessage = R.string.pre_auth_message;
    public static int sendMoneyInstantlyDescription = R.string.send_money_instantly_description;
    public static int sendMoneyInstantlyTitle = R.string.send_money_instantly_title;
    public static int tapAndPayDisclaimer = R.string.tap_and_pay_disclaimer;
    public static int tapAndPayMessage = R.string.tap_and_pay_message;
    public static int tapRecipientCardDescription = R.string.tap_recipient_card_description;
    public static int tapRecipientCardTitle = R.string.tap_recipient_card_title;

    private StringResources() {
    }
}
