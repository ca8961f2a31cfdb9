/*
 * Holds integer dimension resource ids as public static fields, which other code reads wherever it
 * needs one of these dimensions. The class has no behavior of its own, and it keeps no other
 * state.
 */
package solretia;

public final class DimenIds2 {
    /**
     * None of these fields is final, so none is a compile-time constant. Other classes read the
     * current value at run time instead of inlining it, the fields cannot serve as switch case
     * labels, and an assignment to any of them changes what every later reader sees.
     */
    public static int dimenRes1 = 2131165254;
    public static int dimenRes2 = 2131165259;
    public static int dimenRes3 = 2131165294;
    public static int dimenRes4 = 2131165330;
    public static int dimenRes5 = 2131165499;
    public static int dimenRes6 = 2131165261;
    public static int dimenRes7 = 2131166114;
    public static int dimenRes8 = 2131165278;
    public static int dimenRes9 = 2131165318;
    public static int dimenRes10 = 2131166112;
    public static int dimenRes11 = 2131165331;
    public static int dimenRes12 = 2131165326;
    public static int dimenRes13 = 2131165322;
    public static int dimenRes14 = 2131165275;
    public static int dimenRes15 = 2131165304;
    public static int dimenRes16 = 2131166122;
    public static int dimenRes17 = 2131166116;
    public static int dimenRes18 = 2131165260;
    public static int dimenRes19 = 2131165332;
    public static int dimenRes20 = 2131166117;
    public static int dimenRes21 = 2131165328;
    public static int dimenRes22 = 2131165272;
    public static int dimenRes23 = 2131165281;
    public static int dimenRes24 = 2131165314;
    public static int dimenRes25 = 2131165276;
    public static int dimenRes26 = 2131166104;
    public static int dimenRes27 = 2131165263;
    public static int dimenRes28 = 2131165291;
    public static int dimenRes29 = 2131165303;
    public static int dimenRes30 = 2131165266;
    public static int dimenRes31 = 2131165282;
    public static int dimenRes32 = 2131166106;
    public static int dimenRes33 = 2131165271;
    public static int dimenRes34 = 2131165316;
    public static int dimenRes35 = 2131166105;
    public static int dimenRes36 = 2131165317;
    public static int dimenRes37 = 2131165324;
    public static int dimenRes38 = 2131165292;
    public static int dimenRes39 = 2131165277;
    public static int dimenRes40 = 2131166120;
    public static int dimenRes41 = 2131165286;
    /**
     * The numeric suffix in a field name does not follow the order of the values, so it says
     * nothing about which id is larger or where an id sits among the others.
     */
    public static int dimenRes42 = 2131165566;
    public static int dimenRes43 = 2131165295;
    public static int dimenRes44 = 2131166118;
    public static int dimenRes45 = 2131165280;
    public static int dimenRes46 = 2131165264;
    public static int dimenRes47 = 2131165255;
    public static int dimenRes48 = 2131165329;
    public static int dimenRes49 = 2131165293;
    public static int dimenRes50 = 2131165307;
    public static int dimenRes51 = 2131165306;
    public static int dimenRes52 = 2131165309;
    public static int dimenRes53 = 2131166119;
    public static int dimenRes54 = 2131165569;
    public static int dimenRes55 = 2131165310;
    public static int dimenRes56 = 2131165327;
    public static int dimenRes57 = 2131165289;
    public static int dimenRes58 = 2131165273;
    public static int dimenRes59 = 2131165305;
    public static int dimenRes60 = 2131165571;
    public static int dimenRes61 = 2131166110;
    public static int dimenRes62 = 2131165262;
    public static int dimenRes63 = 2131165323;
    public static int dimenRes64 = 2131165299;
    public static int dimenRes65 = 2131165252;
    public static int dimenRes66 = 2131165284;
    public static int dimenRes67 = 2131165308;
    public static int dimenRes68 = 2131165296;
    public static int dimenRes69 = 2131165274;
    public static int dimenRes70 = 2131165315;
    public static int dimenRes71 = 2131165265;
    public static int dimenRes72 = 2131165298;
    public static int dimenRes73 = 2131165572;
    public static int dimenRes74 = 2131165256;
    public static int dimenRes75 = 2131165253;
    public static int dimenRes76 = 2131165268;
    public static int dimenRes77 = 2131165319;
    public static int dimenRes78 = 2131165288;
    public static int dimenRes79 = 2131165287;
    public static int dimenRes80 = 2131165290;
    public static int dimenRes81 = 2131165570;
    public static int dimenRes82 = 2131165267;
    public static int dimenRes83 = 2131165257;
    public static int dimenRes84 = 2131165297;
    public static int dimenRes85 = 2131165270;
    public static int dimenRes86 = 2131166113;
    public static int dimenRes87 = 2131165285;
    public static int dimenRes88 = 2131165321;
    public static int dimenRes89 = 2131166111;
    public static int dimenRes90 = 2131165283;
    public static int dimenRes91 = 2131165568;
    public static int dimenRes92 = 2131165320;
    public static int dimenRes93 = 2131165498;
    public static int dimenRes94 = 2131165258;
    public static int dimenRes95 = 2131166121;
    public static int dimenRes96 = 2131165567;
    public static int dimenRes97 = 2131165325;

    /**
     * Private constructor, so the class is never instantiated and serves only as a holder of
     * static fields.
     */
    private DimenIds2() {
    }
}
