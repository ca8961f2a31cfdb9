package solretia;

/**
 * Fields are public and non-final, so they are not compile-time constants and can be reassigned.
 */
public final class StringIds {
    public static int loyalty_new_card_title = bank.telvoro.mobilepay.R.string.loyalty_new_card_title;
    public static int pairingErrorMbaFirstUser = R.string.pairingErrorMbaFirstUser;
    public static int pairingErrorSsoUnsupported = R.string.pairingErrorSsoUnsupported;
    public static int permissionRationale = R.string.permissionRationale;
    public static int stringIdA = 2131624254;
    public static int stringIdB = 2131624267;
    public static int stringIdC = 2131624074;
    public static int stringIdD = 2131624263;
    public static int stringIdE = 2131624255;
    public static int stringIdF = 2131624268;
    public static int stringIdG = 2131624262;
    public static int atmAmount = R.string.atmAmount;
    public static int sunsetCancel = R.string.sunsetCancel;
    public static int sunsetConfirm = R.string.sunsetConfirm;
    public static int sunsetMessage = R.string.sunsetMessage;
    public static int sunsetTitle = R.string.sunsetTitle;

    private StringIds() {}
}
