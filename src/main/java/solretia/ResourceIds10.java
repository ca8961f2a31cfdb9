/*
 * Holds resource identifiers as public static int fields that other code reads by name, plus
 * searchTextAppearance, which is copied from the generated R.style class when this class is
 * initialized. None of the fields is final, so they can be reassigned at run time, and the
 * compiler does not copy their values into calling code as constants. The private constructor
 * keeps the class from being instantiated, so only the static fields are used.
 */
package solretia;

public final class ResourceIds10 {
    /**
     * The number in a field's name says nothing about its value: resourceId01 holds a larger value
     * than resourceId09, and resourceId06 holds a smaller one than both. Callers must therefore
     * look fields up by name and cannot assume the values rise with the suffix or that nearby
     * names hold nearby values.
     */
    public static int resourceId01 = 2132083555;
    public static int resourceId02 = 2132083561;
    public static int resourceId03 = 2132083557;
    public static int resourceId04 = 2132083577;
    public static int resourceId05 = 2132083601;
    public static int resourceId06 = 2132083014;
    public static int resourceId07 = 2132083575;
    public static int resourceId08 = 2132083609;
    public static int resourceId09 = 2132083524;
    public static int resourceId10 = 2132083560;
    public static int resourceId11 = 2132083534;
    public static int resourceId12 = 2132083589;
    public static int resourceId13 = 2132083523;
    public static int resourceId14 = 2132083588;
    public static int resourceId15 = 2132083538;
    public static int resourceId16 = 2132083543;
    public static int resourceId17 = 2132084036;
    public static int resourceId18 = 2132083539;
    public static int resourceId19 = 2132083607;
    public static int resourceId20 = 2132083562;
    public static int resourceId21 = 2132083558;
    public static int resourceId22 = 2132083570;
    public static int resourceId23 = 2132083059;
    public static int resourceId24 = 2132083522;
    public static int resourceId25 = 2132083600;
    public static int resourceId26 = 2132083582;
    public static int resourceId27 = 2132083595;
    public static int resourceId28 = 2132083559;
    public static int resourceId29 = 2132083569;
    public static int resourceId30 = 2132082715;
    public static int resourceId31 = 2132083574;
    public static int resourceId32 = 2132083527;
    public static int resourceId33 = 2132083608;
    public static int resourceId34 = 2132083550;
    public static int resourceId35 = 2132083544;
    public static int resourceId36 = 2132083583;
    public static int resourceId37 = 2132083542;
    public static int resourceId38 = 2132083603;
    public static int resourceId39 = 2132083581;
    public static int resourceId40 = 2132084043;
    public static int resourceId41 = 2132083531;
    public static int resourceId42 = 2132083547;
    public static int resourceId43 = 2132083563;
    public static int resourceId44 = 2132083535;
    public static int resourceId45 = 2132083525;
    public static int resourceId46 = 2132083599;
    public static int resourceId47 = 2132083586;
    public static int resourceId48 = 2132083549;
    public static int resourceId49 = 2132083565;
    public static int resourceId50 = 2132083009;
    public static int resourceId51 = 2132083053;
    public static int resourceId52 = 2132083546;
    public static int resourceId53 = 2132083520;
    public static int resourceId54 = 2132083052;
    public static int resourceId55 = 2132082713;
    public static int resourceId56 = 2132083986;
    public static int resourceId57 = 2132083590;
    public static int resourceId58 = 2132083585;
    public static int resourceId59 = 2132083580;
    public static int resourceId60 = 2132083591;
    public static int resourceId61 = 2132082711;
    public static int resourceId62 = 2132083528;
    public static int resourceId63 = 2132083556;
    public static int resourceId64 = 2132083551;
    public static int resourceId65 = 2132083572;
    public static int resourceId66 = 2132083606;
    public static int resourceId67 = 2132083532;
    public static int resourceId68 = 2132083602;
    public static int resourceId69 = 2132083596;
    public static int resourceId70 = 2132083612;
    public static int resourceId71 = 2132082710;
    public static int resourceId72 = 2132083568;
    public static int resourceId73 = 2132083526;
    public static int resourceId74 = 2132083017;
    public static int resourceId75 = 2132083553;
    public static int resourceId76 = 2132083530;
    public static int resourceId77 = 2132083012;
    public static int resourceId78 = 2132083529;
    public static int resourceId79 = 2132083056;
    public static int resourceId80 = 2132083545;
    public static int resourceId81 = 2132083597;
    public static int resourceId82 = 2132083521;
    public static int resourceId83 = 2132083548;
    public static int resourceId84 = 2132083587;
    public static int resourceId85 = 2132083564;
    public static int resourceId86 = 2132083584;
    public static int resourceId87 = 2132083576;
    public static int resourceId88 = 2132083054;
    public static int resourceId89 = 2132083058;
    public static int resourceId90 = 2132083605;
    public static int resourceId91 = 2132083552;
    public static int resourceId92 = 2132083541;
    public static int resourceId93 = 2132083011;
    public static int resourceId94 = 2132083536;
    public static int resourceId95 = 2132083057;
    public static int resourceId96 = 2132083611;
    public static int resourceId97 = 2132083594;
    public static int resourceId98 = 2132083593;
    public static int resourceId99 = 2132083554;
    public static int resourceId100 = 2132083533;
    public static int resourceId101 = 2132083578;
    public static int resourceId102 = 2132083613;
    public static int resourceId103 = 2132083604;
    public static int resourceId104 = 2132083610;
    public static int resourceId105 = 2132083540;
    public static int resourceId106 = 2132083567;
    public static int resourceId107 = 2132084042;
    public static int resourceId108 = 2132083598;
    public static int resourceId109 = 2132083519;
    public static int resourceId110 = 2132083537;
    public static int resourceId111 = 2132083592;
    public static int resourceId112 = 2132083579;
    public static int resourceId113 = 2132083055;
    public static int resourceId114 = 2132083573;
    public static int resourceId115 = 2132083571;
    public static int resourceId116 = 2132083013;
    public static int resourceId117 = 2132083566;
    /**
     * Unlike the literal fields above, this one is read from R.style during class initialization,
     * so it takes whatever value the generated resources hold at build time.
     */
    public static int searchTextAppearance = bank.telvoro.mobilepay.R.style.searchTextAppearance;

    /**
     * Private and empty: the class exists only to carry the static fields.
     */
    private ResourceIds10() {
    }
}
