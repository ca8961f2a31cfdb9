/*
 * Holds attribute ids as public static ints, so other code can pick a theme attribute through one
 * named field. Most fields copy an id from R.attr of one of two generated classes: the unqualified
 * R of this package or the fully qualified R of the app package. The rest are literal numbers. No
 * field is final, so any code can reassign one, and every later reader then gets the new value.
 */
package solretia;

public final class AttrIds2 {
    /** The main screen's tab badges take the theme's error colours, as Material badges do. */
    public static int badgeBackgroundColor = R.attr.colorError;
    public static int badgeTextColor = R.attr.colorOnError;
    /**
     * From here through colorInactive the ids come from the fully qualified app R class, while the
     * badge pair above uses this package's R.
     */
    public static int attrLargeIcon = bank.telvoro.mobilepay.R.attr.notificationLargeIcon;
    public static int attrSmallIcon = bank.telvoro.mobilepay.R.attr.notificationSmallIcon;
    public static int snackbarBackgroundColor = bank.telvoro.mobilepay.R.attr.snackbarBackgroundColor;
    public static int snackbarTextColor = bank.telvoro.mobilepay.R.attr.snackbarTextColor;
    public static int colorActive = bank.telvoro.mobilepay.R.attr.contactlessColorActive;
    public static int colorInactive = bank.telvoro.mobilepay.R.attr.contactlessColorInactive;
    /**
     * attrCapA through attrZ are fixed numbers written in place, not read from any R field, so no
     * resource name in this code ties them to an attribute and a rebuild of the R classes does not
     * change them.
     */
    public static int attrCapA = 2130968620;
    public static int attrCapB = 2130969790;
    public static int attrCapC = 2130968607;
    public static int attrCapD = 2130968595;
    public static int attrCapE = 2130968605;
    public static int attrCapF = 2130968615;
    public static int attrCapG = 2130969310;
    public static int attrCapH = 2130968631;
    public static int attrCapI = 2130968623;
    public static int attrCapJ = 2130968591;
    public static int attrCapK = 2130968618;
    public static int attrCapL = 2130968617;
    public static int attrCapM = 2130968642;
    public static int attrCapN = 2130968598;
    public static int attrCapO = 2130968597;
    public static int attrCapP = 2130968641;
    public static int attrCapQ = 2130968609;
    public static int attrCapR = 2130968604;
    public static int attrCapS = 2130968590;
    public static int attrCapT = 2130969177;
    public static int attrCapU = 2130968601;
    public static int attrCapV = 2130968599;
    public static int attrCapW = 2130968637;
    public static int attrCapX = 2130968627;
    public static int attrCapY = 2130968630;
    public static int attrCapZ = 2130968584;
    public static int attrA = 2130968635;
    public static int attrAa = 2130968636;
    public static int attrAb = 2130969787;
    public static int attrAc = 2130968632;
    public static int attrAd = 2130968634;
    public static int attrAe = 2130968628;
    public static int attrAf = 2130968640;
    public static int attrAg = 2130969733;
    public static int attrAh = 2130968626;
    public static int attrAi = 2130968639;
    public static int attrAj = 2130968614;
    public static int attrAk = 2130969395;
    public static int attrAl = 2130968606;
    public static int attrAm = 2130968608;
    public static int attrAn = 2130968592;
    public static int attrAo = 2130968610;
    public static int attrAp = 2130968602;
    public static int attrAq = 2130968581;
    public static int attrAr = 2130968616;
    public static int attrAs = 2130968585;
    public static int attrAt = 2130968600;
    public static int attrAu = 2130968603;
    public static int attrAv = 2130969789;
    public static int attrAw = 2130968612;
    public static int attrAx = 2130968629;
    public static int attrB = 2130968619;
    public static int attrC = 2130969791;
    public static int attrD = 2130968638;
    public static int attrE = 2130968621;
    public static int attrF = 2130969788;
    public static int attrG = 2130968625;
    public static int attrH = 2130968580;
    public static int attrI = 2130968588;
    public static int attrJ = 2130968624;
    public static int attrK = 2130968622;
    public static int attrL = 2130968594;
    public static int attrM = 2130969697;
    public static int attrN = 2130968579;
    public static int attrO = 2130968593;
    public static int attrP = 2130968611;
    public static int attrQ = 2130968583;
    public static int attrR = 2130968596;
    public static int attrS = 2130969928;
    public static int attrT = 2130970055;
    public static int attrU = 2130968589;
    public static int attrV = 2130968613;
    public static int attrW = 2130968586;
    public static int attrX = 2130968582;
    public static int attrY = 2130968587;
    public static int attrZ = 2130968633;
    /**
     * barColor comes from this package's R, while the two search icon colours after it come from
     * the app package's R.
     */
    public static int barColor = R.attr.barColor;
    public static int searchCloseIconColor = bank.telvoro.mobilepay.R.attr.searchCloseIconColor;
    public static int searchIconColor = bank.telvoro.mobilepay.R.attr.searchIconColor;

    /** Theme drawable shown while a card's design image loads (card rows, card detail headers). */
    public static int cardPlaceholder = R.attr.card_placeholder;

    /**
     * Private constructor: no instance can be made outside this class and the class never makes
     * one, so it serves only as a holder of static fields.
     */
    private AttrIds2() {}
}
