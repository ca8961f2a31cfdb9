/*
 * Static holder of int values, one per field, each named "dimen" plus the value in hexadecimal:
 * 2131165568 is 0x7F070180, hence dimen7f070180. The private constructor keeps the class from
 * being instantiated, so callers only read the public static fields.
 */
package solretia;

public final class ResourceDimens {
    /**
     * To check a name against its value: 0x7F070000 is 2131165184, and 0x180 is 384, giving
     * 2131165568; the other fields follow the same base plus their last three hex digits. The
     * fields are not final, so they are not compile-time constants: other classes read them at
     * runtime instead of having the number copied into their own code.
     */
    public static int dimen7f070180 = 2131165568;
    public static int dimen7f07005b = 2131165275;
    public static int dimen7f070078 = 2131165304;
    public static int dimen7f070053 = 2131165267;
    /**
     * 0x39A is 922, so 2131165184 + 922 = 2131166106, matching the suffix 7f07039a.
     */
    public static int dimen7f07039a = 2131166106;
    public static int dimen7f070093 = 2131165331;
    public static int dimen7f07008e = 2131165326;
    public static int dimen7f07006f = 2131165295;
    public static int dimen7f070090 = 2131165328;
    /**
     * 0x101 is 257, and 2131165184 + 257 = 2131165441.
     */
    public static int dimen7f070101 = 2131165441;
    public static int dimen7f070083 = 2131165315;
    public static int dimen7f07005c = 2131165276;
    public static int dimen7f07005d = 2131165277;
    public static int dimen7f07006a = 2131165290;
    public static int dimen7f070069 = 2131165289;
    public static int dimen7f070087 = 2131165319;
    public static int dimen7f0700ff = 2131165439;
    public static int dimen7f07004d = 2131165261;
    public static int dimen7f070084 = 2131165316;
    public static int dimen7f0703a5 = 2131166117;
    public static int dimen7f070071 = 2131165297;
    public static int dimen7f070066 = 2131165286;
    public static int dimen7f07008b = 2131165323;
    public static int dimen7f070067 = 2131165287;
    public static int dimen7f070183 = 2131165571;
    public static int dimen7f0703a7 = 2131166119;
    public static int dimen7f070181 = 2131165569;
    public static int dimen7f0703a2 = 2131166114;
    public static int dimen7f070046 = 2131165254;
    public static int dimen7f07007a = 2131165306;
    public static int dimen7f070057 = 2131165271;
    public static int dimen7f070085 = 2131165317;
    public static int dimen7f0703a8 = 2131166120;
    public static int dimen7f070063 = 2131165283;
    public static int dimen7f07007c = 2131165308;
    public static int dimen7f070398 = 2131166104;
    public static int dimen7f070102 = 2131165442;
    public static int dimen7f070049 = 2131165257;
    public static int dimen7f07039f = 2131166111;
    public static int dimen7f07007d = 2131165309;
    public static int dimen7f070088 = 2131165320;
    public static int dimen7f070047 = 2131165255;
    public static int dimen7f070061 = 2131165281;
    public static int dimen7f070086 = 2131165318;
    public static int dimen7f070065 = 2131165285;
    public static int dimen7f07008d = 2131165325;
    public static int dimen7f0703a4 = 2131166116;
    public static int dimen7f070077 = 2131165303;
    public static int dimen7f070056 = 2131165270;
    public static int dimen7f0703aa = 2131166122;
    /**
     * dimen7f07013b and dimen7f07013a (2131165499 and 2131165498) differ by one, as their suffixes
     * do; declaration order does not follow numeric order, so finding a field by value means
     * scanning the whole list.
     */
    public static int dimen7f07013b = 2131165499;
    public static int dimen7f0703c2 = 2131166146;
    public static int dimen7f070103 = 2131165443;
    public static int dimen7f07008f = 2131165327;
    public static int dimen7f070048 = 2131165256;
    public static int dimen7f07006c = 2131165292;
    /**
     * 0x3C7 is 967; adding it to 2131165184 gives 2131166151.
     */
    public static int dimen7f0703c7 = 2131166151;
    public static int dimen7f07007e = 2131165310;
    public static int dimen7f070051 = 2131165265;
    public static int dimen7f07008a = 2131165322;
    public static int dimen7f070079 = 2131165305;
    public static int dimen7f070182 = 2131165570;
    public static int dimen7f070399 = 2131166105;
    public static int dimen7f07005a = 2131165274;
    public static int dimen7f070100 = 2131165440;
    public static int dimen7f070184 = 2131165572;
    public static int dimen7f0703c3 = 2131166147;
    public static int dimen7f07006b = 2131165291;
    public static int dimen7f070052 = 2131165266;
    public static int dimen7f070094 = 2131165332;
    public static int dimen7f07006d = 2131165293;
    public static int dimen7f070059 = 2131165273;
    public static int dimen7f070045 = 2131165253;
    public static int dimen7f07004c = 2131165260;
    public static int dimen7f070064 = 2131165284;
    public static int dimen7f0703c6 = 2131166150;
    public static int dimen7f07004e = 2131165262;
    public static int dimen7f070062 = 2131165282;
    public static int dimen7f070060 = 2131165280;
    public static int dimen7f0703a9 = 2131166121;
    public static int dimen7f07004a = 2131165258;
    public static int dimen7f07004b = 2131165259;
    public static int dimen7f070082 = 2131165314;
    public static int dimen7f07008c = 2131165324;
    public static int dimen7f070050 = 2131165264;
    public static int dimen7f070092 = 2131165330;
    public static int dimen7f0703c5 = 2131166149;
    public static int dimen7f070058 = 2131165272;
    public static int dimen7f070054 = 2131165268;
    public static int dimen7f070072 = 2131165298;
    public static int dimen7f07007b = 2131165307;
    /**
     * 0x44 is 68, giving 2131165184 + 68 = 2131165252.
     */
    public static int dimen7f070044 = 2131165252;
    public static int dimen7f07017f = 2131165567;
    public static int dimen7f0703c1 = 2131166145;
    public static int dimen7f07013a = 2131165498;
    public static int dimen7f0703c4 = 2131166148;
    public static int dimen7f070068 = 2131165288;
    public static int dimen7f0703a1 = 2131166113;
    public static int dimen7f070089 = 2131165321;
    public static int dimen7f070091 = 2131165329;
    public static int dimen7f07006e = 2131165294;
    public static int dimen7f07017e = 2131165566;
    public static int dimen7f07039e = 2131166110;
    public static int dimen7f070073 = 2131165299;
    public static int dimen7f0703c0 = 2131166144;
    public static int dimen7f07004f = 2131165263;
    public static int dimen7f0703a6 = 2131166118;
    public static int dimen7f07005e = 2131165278;
    public static int dimen7f0703a0 = 2131166112;
    public static int dimen7f070070 = 2131165296;

    /**
     * No instances are ever made; the fields are accessed through the class itself.
     */
    private ResourceDimens() {
    }
}
