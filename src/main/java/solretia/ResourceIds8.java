/*
 * Holds Android resource ids as mutable static ints. 24 fields read R.string ids at class
 * initialization. 22 more hold literal ids in the ranges 0x7f0700ff to 0x7f070105 and 0x7f070398
 * to 0x7f0703aa.
 */
package solretia;

/**
 * Resource id constants whose names repeat their values in hex. For example, 0x7f0703a7 =
 * 2131166119. The fields are not final, so keep each name and value matching when editing. The
 * named ones at the top are the texts of the unsupported-function notices (UnsupportedInfoHelper).
 */
public final class ResourceIds8 {
    /**
     * Being non-final, these are not compile-time constants and cannot serve as switch case
     * labels.
     */
    public static int fallbackText = R.string.unsupportedFallback;
    public static int enableNfcRes = R.string.unsupportedEnableNfc;
    /**
     * Four pairs point at the same string: typeLabel12 and cardPaymentSecretsRes, typeLabel16 and
     * pinRes, typeLabel15 and p2pC2cCreateRes, and typeLabel9 and threeDSecureRes. Reassigning one
     * field of a pair leaves the other unchanged.
     */
    public static int typeLabel12 = R.string.unsupportedCardPaymentSecrets;
    public static int typeLabel16 = R.string.unsupportedPin;
    public static int typeLabel15 = R.string.unsupportedP2pC2cCreate;
    public static int typeLabel9 = R.string.unsupportedThreeDSecure;
    public static int cardPaymentSecretsRes = R.string.unsupportedCardPaymentSecrets;
    public static int pinRes = R.string.unsupportedPin;
    public static int p2pC2cCreateRes = R.string.unsupportedP2pC2cCreate;
    public static int threeDSecureRes = R.string.unsupportedThreeDSecure;
    public static int summaryPrefix = R.string.unsupportedSummaryPrefix;
    public static int fraudTitle = R.string.unsupportedFraudTitle;
    public static int suppressedTitle = R.string.unsupportedSuppressedTitle;
    public static int fraudSubtitle = R.string.unsupportedFraudSubtitle;
    public static int suppressedSubtitle = R.string.unsupportedSuppressedSubtitle;
    public static int fraudButton = R.string.unsupportedFraudButton;
    public static int suppressedButton = R.string.unsupportedSuppressedButton;
    public static int threeDSecureFraudDesc = R.string.unsupportedThreeDSecureFraudDesc;
    public static int fraudDesc = R.string.unsupportedFraudDesc;
    public static int suppressedDesc = R.string.unsupportedSuppressedDesc;
    /**
     * The *Icon fields, including defaultIcon, read string resources, not drawables.
     */
    public static int enableNfcIcon = R.string.unsupportedEnableNfcHint;
    public static int cardPaymentSecretsIcon = R.string.unsupportedCardPaymentSecretsHint;
    public static int p2pC2cCreateIcon = R.string.unsupportedP2pC2cCreateHint;
    public static int defaultIcon = R.string.unsupportedDefaultHint;
    /**
     * 0x7f0703a7 splits into 0x7f000000 = 2130706432 plus 0x0703a7 = 459687, giving 2131166119.
     */
    public static int res7f0703a7 = 2131166119;

    /**
     * 0x7f070105 = 2130706432 + 459013 = 2131165445. The seven ids from 0x7f0700ff to 0x7f070105
     * form an unbroken run here. The 0x7f0703xx run lacks 0x7f07039b to 0x7f07039d and 0x7f0703a3.
     */
    public static int res7f070105 = 2131165445;

    public static int res7f0703a6 = 2131166118;

    public static int res7f0703a5 = 2131166117;

    public static int res7f07039e = 2131166110;

    public static int res7f070398 = 2131166104;

    public static int res7f070399 = 2131166105;

    public static int res7f0703a1 = 2131166113;

    public static int res7f0703a4 = 2131166116;

    public static int res7f07039f = 2131166111;

    public static int res7f0703a0 = 2131166112;

    public static int res7f0703a8 = 2131166120;

    public static int res7f07039a = 2131166106;

    public static int res7f0703a2 = 2131166114;

    public static int res7f0703a9 = 2131166121;

    public static int res7f0703aa = 2131166122;

    public static int res7f070103 = 2131165443;

    public static int res7f070102 = 2131165442;

    public static int res7f070100 = 2131165440;

    public static int res7f070101 = 2131165441;

    public static int res7f0700ff = 2131165439;

    public static int res7f070104 = 2131165444;

    /**
     * Private, so other classes cannot create instances and the fields are reached only
     * statically.
     */
    private ResourceIds8() {
    }
}
