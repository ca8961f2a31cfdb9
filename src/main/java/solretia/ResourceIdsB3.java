/*
 * Holds 90 public static int resource IDs in a class that cannot be instantiated. None is final,
 * so each read sees the field's current value and any code may reassign it.
 */
package solretia;

public final class ResourceIdsB3 {
    /**
     * Because they are not final, these are not constant expressions and cannot serve as switch
     * case labels or annotation values. The values do not follow name order either:
     * resourceIdUpperA is 2131099933, resourceIdUpperB is 2131099937 and resourceIdUpperC is
     * 2131099741.
     */
    public static int resourceIdUpperA = 2131099933;
    public static int resourceIdUpperB = 2131099937;
    public static int resourceIdUpperC = 2131099741;
    public static int resourceIdUpperD = 2131099654;
    public static int resourceIdUpperE = 2131099669;
    public static int resourceIdUpperF = 2131100567;
    public static int resourceIdUpperG = 2131099682;
    public static int resourceIdUpperH = 2131100347;
    public static int resourceIdUpperI = 2131100416;
    public static int resourceIdUpperJ = 2131100541;
    public static int resourceIdUpperK = 2131100569;
    public static int resourceIdUpperL = 2131100548;
    public static int resourceIdUpperM = 2131100415;
    public static int resourceIdUpperN = 2131100540;
    public static int resourceIdUpperO = 2131099935;
    public static int resourceIdUpperP = 2131100418;
    public static int resourceIdUpperQ = 2131100552;
    public static int resourceIdUpperR = 2131099658;
    public static int resourceIdUpperS = 2131099740;
    public static int resourceIdUpperT = 2131099653;
    public static int resourceIdUpperU = 2131100346;
    public static int resourceIdUpperV = 2131100574;
    public static int resourceIdUpperW = 2131099672;
    public static int resourceIdUpperX = 2131099664;
    public static int resourceIdUpperY = 2131099981;
    public static int resourceIdUpperZ = 2131100568;

    /**
     * A name with a 2 suffix is a separate field with its own value. For example,
     * resourceIdLowerAA is 2131100528 while resourceIdLowerAA2 is 2131099783.
     */
    public static int resourceIdLowerA = 2131100414;
    public static int resourceIdLowerAA = 2131100528;
    public static int resourceIdLowerAB = 2131099665;
    public static int resourceIdLowerAC = 2131099652;
    public static int resourceIdLowerAD = 2131100420;
    public static int resourceIdLowerAE = 2131099683;
    public static int resourceIdLowerAF = 2131100343;
    public static int resourceIdLowerAG = 2131099938;
    public static int resourceIdLowerAH = 2131100342;
    public static int resourceIdLowerAI = 2131100575;
    public static int resourceIdLowerAJ = 2131099803;
    public static int resourceIdLowerAK = 2131099934;
    public static int resourceIdLowerAL = 2131099681;
    public static int resourceIdLowerAA2 = 2131099783;
    public static int resourceIdLowerAB2 = 2131099656;
    public static int resourceIdLowerAC2 = 2131100545;
    public static int resourceIdLowerAD2 = 2131100572;
    public static int resourceIdLowerAE2 = 2131100538;
    public static int resourceIdLowerAF2 = 2131099666;
    public static int resourceIdLowerAG2 = 2131100570;
    public static int resourceIdLowerAH2 = 2131099659;
    public static int resourceIdLowerAI2 = 2131099662;
    public static int resourceIdLowerAJ2 = 2131100571;
    public static int resourceIdLowerAK2 = 2131100539;
    public static int resourceIdLowerAL2 = 2131099917;

    /**
     * Across all groups the values run from 2131099648 (resourceIdLowerAX) to 2131100575
     * (resourceIdLowerAI), so the group a field sits in says nothing about its value.
     */
    public static int resourceIdLowerAM = 2131100542;
    public static int resourceIdLowerAN = 2131099932;
    public static int resourceIdLowerAO = 2131099657;
    public static int resourceIdLowerAP = 2131099663;
    public static int resourceIdLowerAQ = 2131099649;
    public static int resourceIdLowerAR = 2131099661;
    public static int resourceIdLowerAS = 2131100417;
    public static int resourceIdLowerAT = 2131099936;
    public static int resourceIdLowerAU = 2131099802;
    public static int resourceIdLowerAV = 2131099670;
    public static int resourceIdLowerAW = 2131099918;
    public static int resourceIdLowerAX = 2131099648;
    public static int resourceIdLowerAY = 2131099655;
    public static int resourceIdLowerAZ = 2131100543;

    public static int resourceIdLowerB = 2131100529;
    public static int resourceIdLowerC = 2131100550;
    public static int resourceIdLowerD = 2131099684;
    public static int resourceIdLowerE = 2131100544;
    public static int resourceIdLowerF = 2131099779;
    public static int resourceIdLowerG = 2131099651;
    public static int resourceIdLowerH = 2131099920;
    public static int resourceIdLowerI = 2131099671;
    public static int resourceIdLowerJ = 2131100419;
    public static int resourceIdLowerK = 2131099660;
    public static int resourceIdLowerL = 2131099782;
    public static int resourceIdLowerM = 2131099919;
    public static int resourceIdLowerN = 2131099650;
    public static int resourceIdLowerO = 2131099667;
    public static int resourceIdLowerP = 2131100551;
    public static int resourceIdLowerQ = 2131099982;
    public static int resourceIdLowerR = 2131100549;
    public static int resourceIdLowerS = 2131099778;
    public static int resourceIdLowerT = 2131099739;
    public static int resourceIdLowerU = 2131099668;
    public static int resourceIdLowerV = 2131100344;
    public static int resourceIdLowerW = 2131100547;
    public static int resourceIdLowerX = 2131099781;
    public static int resourceIdLowerY = 2131099742;
    public static int resourceIdLowerZ = 2131099780;

    /**
     * Private and empty, so the class is used only through its static fields.
     */
    private ResourceIdsB3() {
    }
}
