/*
 * Holds int resource ids, one per letter name, in a lower series and an upper series, for other
 * code to look up by name.
 */
package solretia;

/** Drawable resource ids. */
public final class DrawableIds8 {
    /**
     * These fields are public static but not final. Code reads the current value at runtime, and
     * any code can reassign it; compile-time inlining applies only to final constants. The numbers
     * do not follow letter order, so an id cannot be derived from a letter's position. For
     * example, drawableLowerA is 2131231623 while drawableLowerB is 2131232117, which is larger.
     */
    public static int drawableLowerA = 2131231623;
    public static int drawableLowerAa = 2131231507;
    public static int drawableLowerAb = 2131231990;
    public static int drawableLowerAc = 2131231250;
    public static int drawableLowerAd = 2131231575;
    public static int drawableLowerAe = 2131231620;
    public static int drawableLowerAf = 2131231511;
    public static int drawableLowerAg = 2131231927;
    public static int drawableLowerAh = 2131232041;
    public static int drawableLowerAi = 2131231936;
    public static int drawableLowerAj = 2131231616;
    public static int drawableLowerAk = 2131231584;
    public static int drawableLowerAl = 2131232296;
    public static int drawableLowerAm = 2131231822;
    public static int drawableLowerAn = 2131232042;
    public static int drawableLowerAo = 2131232230;
    public static int drawableLowerAp = 2131231517;
    public static int drawableLowerAq = 2131231618;
    public static int drawableLowerAr = 2131231576;
    public static int drawableLowerAs = 2131231512;
    public static int drawableLowerAt = 2131231867;
    public static int drawableLowerAu = 2131231613;
    public static int drawableLowerAv = 2131231614;
    /**
     * The single-letter lower names continue here after the two-letter run from Aa to Av.
     * Declarations are ordered by name, not by value.
     */
    public static int drawableLowerB = 2131232117;
    public static int drawableLowerC = 2131231712;
    public static int drawableLowerD = 2131231759;
    public static int drawableLowerE = 2131232002;
    public static int drawableLowerF = 2131231873;
    public static int drawableLowerG = 2131231513;
    public static int drawableLowerH = 2131231640;
    public static int drawableLowerI = 2131231252;
    public static int drawableLowerJ = 2131231711;
    public static int drawableLowerK = 2131232118;
    public static int drawableLowerL = 2131231514;
    public static int drawableLowerM = 2131231622;
    public static int drawableLowerN = 2131232014;
    public static int drawableLowerO = 2131231655;
    public static int drawableLowerP = 2131231248;
    public static int drawableLowerQ = 2131231253;
    public static int drawableLowerR = 2131231611;
    public static int drawableLowerS = 2131232161;
    public static int drawableLowerT = 2131232116;
    public static int drawableLowerU = 2131232269;
    public static int drawableLowerV = 2131231515;
    public static int drawableLowerW = 2131232274;
    public static int drawableLowerX = 2131231621;
    public static int drawableLowerY = 2131232213;
    public static int drawableLowerZ = 2131231516;
    /**
     * The upper series runs from A to Z with single letters only and has no two-letter names like
     * the lower series.
     */
    public static int drawableUpperA = 2131231509;
    public static int drawableUpperB = 2131231619;
    public static int drawableUpperC = 2131232278;
    public static int drawableUpperD = 2131231630;
    public static int drawableUpperE = 2131231713;
    public static int drawableUpperF = 2131231612;
    public static int drawableUpperG = 2131231249;
    public static int drawableUpperH = 2131232027;
    public static int drawableUpperI = 2131231615;
    public static int drawableUpperJ = 2131231518;
    public static int drawableUpperK = 2131232279;
    public static int drawableUpperL = 2131231508;
    public static int drawableUpperM = 2131231617;
    public static int drawableUpperN = 2131231610;
    public static int drawableUpperO = 2131232008;
    public static int drawableUpperP = 2131231823;
    public static int drawableUpperQ = 2131231654;
    public static int drawableUpperR = 2131231510;
    public static int drawableUpperS = 2131232220;
    public static int drawableUpperT = 2131231974;
    public static int drawableUpperU = 2131231571;
    public static int drawableUpperV = 2131232297;
    public static int drawableUpperW = 2131231624;
    public static int drawableUpperX = 2131232305;
    public static int drawableUpperY = 2131231251;
    public static int drawableUpperZ = 2131231656;

    /**
     * The private constructor prevents instances; the class exists only to hold its static fields.
     */
    private DrawableIds8() {
    }
}
