/*
 * Holds numbered int resource identifiers as public static fields. The private constructor keeps
 * code outside the class from creating instances. The fields are not final, so any code can
 * reassign them, and each read sees the current value rather than a constant fixed at compile
 * time.
 */
package solretia;

public final class ResourceIds71 {
    public static int resourceId1 = 2131428284;
    public static int resourceId2 = 2131428272;
    public static int resourceId3 = 2131428700;
    public static int resourceId4 = 2131427527;
    public static int resourceId5 = 2131428293;
    public static int resourceId6 = 2131428297;
    public static int resourceId7 = 2131429095;
    public static int resourceId8 = 2131428309;
    public static int resourceId9 = 2131428863;
    public static int resourceId10 = 2131428273;
    public static int resourceId11 = 2131428809;
    public static int resourceId12 = 2131428222;
    public static int resourceId13 = 2131428846;
    public static int resourceId14 = 2131427404;
    public static int resourceId15 = 2131428395;
    public static int resourceId16 = 2131429300;
    public static int resourceId17 = 2131429096;
    public static int resourceId18 = 2131427402;
    public static int resourceId19 = 2131429344;
    public static int resourceId20 = 2131427550;
    public static int resourceId21 = 2131428844;
    public static int resourceId22 = 2131428138;
    public static int resourceId23 = 2131428423;
    public static int resourceId24 = 2131428624;
    public static int resourceId25 = 2131429059;
    public static int resourceId26 = 2131428225;
    public static int resourceId27 = 2131428698;
    public static int resourceId28 = 2131428367;
    public static int resourceId29 = 2131428245;
    public static int resourceId30 = 2131428634;
    public static int resourceId31 = 2131428121;
    public static int resourceId32 = 2131427972;
    public static int resourceId33 = 2131427445;
    public static int resourceId34 = 2131428900;
    public static int resourceId35 = 2131428831;
    public static int resourceId36 = 2131429107;
    public static int resourceId37 = 2131428836;
    public static int resourceId38 = 2131429159;
    public static int resourceId39 = 2131428221;
    public static int resourceId40 = 2131428122;
    public static int resourceId41 = 2131429062;
    public static int resourceId42 = 2131429415;
    public static int resourceId43 = 2131427465;
    public static int resourceId44 = 2131429079;
    public static int resourceId45 = 2131428092;
    public static int resourceId46 = 2131428442;
    public static int resourceId47 = 2131429213;
    public static int resourceId48 = 2131428227;
    public static int resourceId49 = 2131429122;
    public static int resourceId50 = 2131428439;
    public static int resourceId51 = 2131429097;
    public static int resourceId52 = 2131428376;
    public static int resourceId53 = 2131428845;
    /**
     * Numbers 105 to 130 are declared before 54 to 104; the declaration order has no effect when a
     * field is read by name.
     */
    public static int resourceId105 = 2131428229;
    public static int resourceId106 = 2131428756;
    public static int resourceId107 = 2131427386;
    public static int resourceId108 = 2131428618;
    public static int resourceId109 = 2131428440;
    public static int resourceId110 = 2131428551;
    public static int resourceId111 = 2131428110;
    public static int resourceId112 = 2131428635;
    public static int resourceId113 = 2131428755;
    public static int resourceId114 = 2131429161;
    public static int resourceId115 = 2131427394;
    public static int resourceId116 = 2131429158;
    public static int resourceId117 = 2131428298;
    public static int resourceId118 = 2131428274;
    public static int resourceId119 = 2131427965;
    public static int resourceId120 = 2131427399;
    public static int resourceId121 = 2131428607;
    public static int resourceId122 = 2131428734;
    public static int resourceId123 = 2131428226;
    public static int resourceId124 = 2131428270;
    public static int resourceId125 = 2131428833;
    public static int resourceId126 = 2131427560;
    public static int resourceId127 = 2131427461;
    public static int resourceId128 = 2131429080;
    public static int resourceId129 = 2131427393;
    public static int resourceId130 = 2131429111;
    public static int resourceId54 = 2131427392;
    public static int resourceId55 = 2131428228;
    public static int resourceId56 = 2131429298;
    public static int resourceId57 = 2131429110;
    public static int resourceId58 = 2131428088;
    public static int resourceId59 = 2131428127;
    public static int resourceId60 = 2131427390;
    public static int resourceId61 = 2131429207;
    public static int resourceId62 = 2131429078;
    public static int resourceId63 = 2131428838;
    public static int resourceId64 = 2131428373;
    public static int resourceId65 = 2131427391;
    public static int resourceId66 = 2131428283;
    public static int resourceId67 = 2131429100;
    public static int resourceId68 = 2131428168;
    public static int resourceId69 = 2131427398;
    public static int resourceId70 = 2131427406;
    public static int resourceId71 = 2131429140;
    public static int resourceId72 = 2131428837;
    public static int resourceId73 = 2131428434;
    public static int resourceId74 = 2131428443;
    public static int resourceId75 = 2131427471;
    public static int resourceId76 = 2131428087;
    public static int resourceId77 = 2131428834;
    public static int resourceId78 = 2131428775;
    public static int resourceId79 = 2131428545;
    public static int resourceId80 = 2131429144;
    public static int resourceId81 = 2131427395;
    public static int resourceId82 = 2131428550;
    public static int resourceId83 = 2131428265;
    public static int resourceId84 = 2131428282;
    public static int resourceId85 = 2131428840;
    public static int resourceId86 = 2131429411;
    public static int resourceId87 = 2131429084;
    public static int resourceId88 = 2131428830;
    public static int resourceId89 = 2131428084;
    public static int resourceId90 = 2131427403;
    public static int resourceId91 = 2131429090;
    public static int resourceId92 = 2131428843;
    public static int resourceId93 = 2131427396;
    public static int resourceId94 = 2131428368;
    public static int resourceId95 = 2131428379;
    public static int resourceId96 = 2131428841;
    public static int resourceId97 = 2131428832;
    public static int resourceId98 = 2131427405;
    public static int resourceId99 = 2131429060;
    public static int resourceId100 = 2131428169;
    public static int resourceId101 = 2131429061;
    public static int resourceId102 = 2131429216;
    public static int resourceId103 = 2131428842;
    public static int resourceId104 = 2131429141;

    private ResourceIds71() {
    }
}
