package solretia;

/**
 * Holds integer ids as static fields. The private constructor keeps the class from being
 * instantiated.
 */
public final class AttrIds {
    public static int inactiveDescriptionColor = bank.telvoro.mobilepay.R.attr.dashboardInactiveDescriptionColor;
    public static int messageBackground = bank.telvoro.mobilepay.R.attr.loyaltyMessageBackground;
    private AttrIds() {
    }

    /**
     * These fields are static but not final, so they are not compile-time constants. Any code can
     * reassign them, and readers see the current value.
     */
    public static int attrCapA = 2130969050;

    public static int attrCapB = 2130969785;

    public static int attrCapC = 2130969051;

    public static int attrCapD = 2130969906;

    public static int attrCapE = 2130969285;

    public static int attrCapF = 2130969419;

    public static int attrCapG = 2130968686;

    public static int attrCapH = 2130969786;

    public static int attrCapI = 2130969397;

    public static int attrA = 2130969288;

    public static int attrB = 2130969478;

    public static int attrC = 2130969418;

    public static int attrD = 2130969284;

    public static int attrE = 2130969479;

    public static int attrF = 2130969484;

    public static int attrG = 2130969282;

    public static int attrH = 2130969467;

    public static int attrI = 2130968688;

    public static int attrJ = 2130969286;

    public static int attrK = 2130970139;

    public static int attrL = 2130969413;

    public static int attrM = 2130970151;

    public static int attrN = 2130969482;

    public static int attrO = 2130969707;

    public static int attrP = 2130969278;

    public static int attrQ = 2130969483;

    public static int attrR = 2130969079;

    public static int attrS = 2130969289;

    public static int attrT = 2130969290;

    public static int attrU = 2130969477;

    public static int attrV = 2130969281;

    public static int attrW = 2130969414;

    public static int attrX = 2130969415;

    public static int attrY = 2130969420;

    public static int attrZ = 2130969283;
    public static int defaultStatusBarColor = R.attr.defaultStatusBarColor;
    public static int lightStatusBarColor = R.attr.lightStatusBarColor;
}
