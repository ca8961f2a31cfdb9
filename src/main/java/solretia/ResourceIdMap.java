/*
 * Resource ids kept as public static int fields, one per name, inside a class that cannot be
 * instantiated. The fields are not final, so they are not compile-time constants: the compiler
 * does not copy their values into calling code, and each reader loads the current value when it
 * runs. Any code that assigns to one of these fields changes the id seen by every later reader in
 * the process. Fields are accessed by name, so their order in this class has no effect.
 */
package solretia;

/**
 * A utility class holding resource ids.
 */
public final class ResourceIdMap {
    /**
     * The private constructor blocks instantiation; the class serves only as a namespace for the
     * static fields below.
     */
    private ResourceIdMap() {}

    public static int id_7f0b037e = 2131428222;
    public static int id_7f0b0708 = 2131429128;
    public static int id_7f0b05ee = 2131428846;
    public static int id_7f0b0022 = 2131427362;
    public static int id_7f0b0710 = 2131429136;
    public static int id_7f0b0322 = 2131428130;
    public static int id_7f0b045a = 2131428442;
    public static int id_7f0b05e1 = 2131428833;
    public static int id_7f0b0803 = 2131429379;
    public static int id_7f0b03e6 = 2131428326;
    public static int id_7f0b0089 = 2131427465;
    public static int id_7f0b0705 = 2131429125;
    public static int id_7f0b0047 = 2131427399;
    public static int id_7f0b0329 = 2131428137;
    public static int id_7f0b06f6 = 2131429110;
    public static int id_7f0b003f = 2131427391;
    public static int id_7f0b051e = 2131428638;
    public static int id_7f0b0045 = 2131427397;
    public static int id_7f0b0719 = 2131429145;
    public static int id_7f0b0715 = 2131429141;
    public static int id_7f0b0458 = 2131428440;
    public static int id_7f0b070c = 2131429132;
    public static int id_7f0b070a = 2131429130;
    public static int id_7f0b070e = 2131429134;
    public static int id_7f0b0050 = 2131427408;
    public static int id_7f0b0035 = 2131427381;
    public static int id_7f0b004e = 2131427406;
    public static int id_7f0b0017 = 2131427351;
    public static int id_7f0b0027 = 2131427367;
    public static int id_7f0b0036 = 2131427382;
    public static int id_7f0b05ea = 2131428842;
    public static int id_7f0b06e9 = 2131429097;
    public static int id_7f0b05e2 = 2131428834;
    public static int id_7f0b06f7 = 2131429111;
    public static int id_7f0b0810 = 2131429392;
    public static int id_7f0b0041 = 2131427393;
    public static int id_7f0b00e6 = 2131427558;
    public static int id_7f0b06dd = 2131429085;
    public static int id_7f0b0049 = 2131427401;
    public static int id_7f0b05ed = 2131428845;
    public static int id_7f0b002f = 2131427375;
    public static int id_7f0b0523 = 2131428643;
    public static int id_7f0b05a7 = 2131428775;
    public static int id_7f0b003e = 2131427390;
    public static int id_7f0b0091 = 2131427473;
    public static int id_7f0b0806 = 2131429382;
    public static int id_7f0b0029 = 2131427369;
    public static int id_7f0b075d = 2131429213;
    public static int id_7f0b004b = 2131427403;
    public static int id_7f0b030e = 2131428110;
    public static int id_7f0b0033 = 2131427379;
    public static int id_7f0b0804 = 2131429380;
    public static int id_7f0b04ff = 2131428607;
    public static int id_7f0b037d = 2131428221;
    public static int id_7f0b070d = 2131429133;
    public static int id_7f0b0021 = 2131427361;
    public static int id_7f0b0030 = 2131427376;
    public static int id_7f0b0028 = 2131427368;
    public static int id_7f0b0729 = 2131429161;
    public static int id_7f0b05ec = 2131428844;
    public static int id_7f0b0023 = 2131427363;
    public static int id_7f0b001f = 2131427359;
    public static int id_7f0b0728 = 2131429160;
    public static int id_7f0b07af = 2131429295;
    public static int id_7f0b0026 = 2131427366;
    public static int id_7f0b05e9 = 2131428841;
    public static int id_7f0b07b2 = 2131429298;
    public static int id_7f0b05e6 = 2131428838;
    public static int id_7f0b0416 = 2131428374;
    public static int id_7f0b05ff = 2131428863;
    public static int id_7f0b004d = 2131427405;
    public static int id_7f0b0709 = 2131429129;
    public static int id_7f0b041b = 2131428379;
    public static int id_7f0b03a9 = 2131428265;
    public static int id_7f0b05de = 2131428830;
    public static int id_7f0b002a = 2131427370;
    public static int id_7f0b0437 = 2131428407;
    public static int id_7f0b004f = 2131427407;
    public static int id_7f0b002d = 2131427373;
    public static int id_7f0b002c = 2131427372;
    public static int id_7f0b03bb = 2131428283;
    public static int id_7f0b002b = 2131427371;
    public static int id_7f0b0024 = 2131427364;
    public static int id_7f0b05e0 = 2131428832;
    public static int id_7f0b0348 = 2131428168;
    public static int id_7f0b0433 = 2131428403;
    public static int id_7f0b0349 = 2131428169;
    public static int id_7f0b0521 = 2131428641;
    public static int id_7f0b06e8 = 2131429096;
    public static int id_7f0b05cb = 2131428811;
    public static int id_7f0b051a = 2131428634;
    public static int id_7f0b02fc = 2131428092;
    public static int id_7f0b05eb = 2131428843;
    public static int id_7f0b0019 = 2131427353;
    public static int id_7f0b04c4 = 2131428548;
    public static int id_7f0b0624 = 2131428900;
    public static int id_7f0b0075 = 2131427445;
    public static int id_7f0b0594 = 2131428756;
    public static int id_7f0b0046 = 2131427398;
    public static int id_7f0b040a = 2131428362;
    public static int id_7f0b0037 = 2131427383;
    public static int id_7f0b0593 = 2131428755;
    public static int id_7f0b032a = 2131428138;
    public static int id_7f0b0042 = 2131427394;
    public static int id_7f0b040f = 2131428367;
    public static int id_7f0b0704 = 2131429124;
    public static int id_7f0b0702 = 2131429122;
    public static int id_7f0b0040 = 2131427392;
    public static int id_7f0b02fd = 2131428093;
    public static int id_7f0b042b = 2131428395;
    public static int id_7f0b004c = 2131427404;
    public static int id_7f0b0327 = 2131428135;
    public static int id_7f0b004a = 2131427402;
    public static int id_7f0b070f = 2131429135;
    public static int id_7f0b0827 = 2131429415;
    public static int id_7f0b0031 = 2131427377;
    public static int id_7f0b00c4 = 2131427524;
    public static int id_7f0b0032 = 2131427378;
    public static int id_7f0b05e8 = 2131428840;
    public static int id_7f0b051f = 2131428639;
    public static int id_7f0b0044 = 2131427396;
    public static int id_7f0b05b3 = 2131428787;
    public static int id_7f0b0043 = 2131427395;
    public static int id_7f0b0727 = 2131429159;
    public static int id_7f0b001c = 2131427356;
    public static int id_7f0b001b = 2131427355;
    public static int id_7f0b001e = 2131427358;
    public static int id_7f0b055c = 2131428700;
    public static int id_7f0b0020 = 2131427360;
    public static int id_7f0b0415 = 2131428373;
    public static int id_7f0b045b = 2131428443;
    public static int id_7f0b051b = 2131428635;
    public static int id_7f0b0085 = 2131427461;
    public static int id_7f0b03bc = 2131428284;
    public static int id_7f0b0707 = 2131429127;
    public static int id_7f0b001a = 2131427354;
    public static int id_7f0b07b0 = 2131429296;
    public static int id_7f0b002e = 2131427374;
    public static int id_7f0b03dd = 2131428317;
    public static int id_7f0b0034 = 2131427380;
    public static int id_7f0b0457 = 2131428439;
    public static int id_7f0b0025 = 2131427365;
    public static int id_7f0b05e5 = 2131428837;
    public static int id_7f0b027d = 2131427965;
    public static int id_7f0b03d8 = 2131428312;
    public static int id_7f0b06c3 = 2131429059;
    public static int id_7f0b0706 = 2131429126;
    public static int id_7f0b06e7 = 2131429095;
    public static int id_7f0b0718 = 2131429144;
    public static int id_7f0b0805 = 2131429381;
    public static int id_7f0b06e2 = 2131429090;
    public static int id_7f0b0726 = 2131429158;
    public static int id_7f0b0386 = 2131428230;
    public static int id_7f0b0829 = 2131429417;
    public static int id_7f0b06dc = 2131429084;
    public static int id_7f0b0018 = 2131427352;
    public static int id_7f0b0714 = 2131429140;
    public static int id_7f0b001d = 2131427357;
    public static int id_7f0b070b = 2131429131;
    public static int id_7f0b05cc = 2131428812;
    public static int id_7f0b051d = 2131428637;
}
