/*
 * Holds 101 integer resource identifiers as public static fields. No methods read or change them
 * here.
 */
package solretia;

/**
 * Resource identifiers.
 */
public final class ResourceIds33 {

    /**
     * Each field's name is its value written in hexadecimal. For example, 0x7F080324 is 2131230720
     * + 0x324 (804), which gives 2131231524. Every value shares the 0x7F08 high half. Under
     * Android's package, type and entry layout for resource IDs, that means one package and one
     * resource type, and only the low entry part differs. The fields are not final, so they are
     * not compile-time constants: they cannot be switch case labels, and an assignment elsewhere
     * can change them.
     */
    public static int ID_7F080324 = 2131231524;
    public static int ID_7F0800CF = 2131230927;
    public static int ID_7F08031A = 2131231514;
    public static int ID_7F0800C8 = 2131230920;
    public static int ID_7F0800C1 = 2131230913;
    public static int ID_7F0800DE = 2131230942;
    public static int ID_7F0800CB = 2131230923;
    public static int ID_7F0800A7 = 2131230887;
    /**
     * A second run of entries covers low parts 0x1DC to 0x1E3, which is 2131231196 through
     * 2131231203, one field each.
     */
    public static int ID_7F0801DE = 2131231198;
    /**
     * A third run covers 0x313 to 0x31E, which is 2131231507 through 2131231518, twelve fields in
     * all. The values 0x323 and 0x324 stand apart from these runs.
     */
    public static int ID_7F080313 = 2131231507;
    public static int ID_7F080319 = 2131231513;
    public static int ID_7F0800E9 = 2131230953;
    public static int ID_7F0800B6 = 2131230902;
    public static int ID_7F0800A5 = 2131230885;
    public static int ID_7F08031C = 2131231516;
    /**
     * Entries with low parts from 0x9D (2131230877) to 0xEB (2131230955) fill that range
     * completely: 79 fields, one per value, though the fields are not declared in order.
     */
    public static int ID_7F08009D = 2131230877;
    public static int ID_7F0800A9 = 2131230889;
    public static int ID_7F0800A2 = 2131230882;
    public static int ID_7F080314 = 2131231508;
    public static int ID_7F0800A4 = 2131230884;
    public static int ID_7F0800DD = 2131230941;
    public static int ID_7F0800B9 = 2131230905;
    public static int ID_7F0800D8 = 2131230936;
    public static int ID_7F0800B7 = 2131230903;
    public static int ID_7F08009F = 2131230879;
    public static int ID_7F0801DC = 2131231196;
    public static int ID_7F080317 = 2131231511;
    public static int ID_7F0800DA = 2131230938;
    public static int ID_7F0800B1 = 2131230897;
    public static int ID_7F0800DC = 2131230940;
    public static int ID_7F0800DB = 2131230939;
    public static int ID_7F0800C0 = 2131230912;
    public static int ID_7F080316 = 2131231510;
    public static int ID_7F0800C2 = 2131230914;
    public static int ID_7F0800E4 = 2131230948;
    public static int ID_7F0800BE = 2131230910;
    public static int ID_7F08009E = 2131230878;
    public static int ID_7F0800E5 = 2131230949;
    public static int ID_7F0800CC = 2131230924;
    public static int ID_7F0800AC = 2131230892;
    public static int ID_7F0800CD = 2131230925;
    public static int ID_7F0800AE = 2131230894;
    public static int ID_7F0800D9 = 2131230937;
    public static int ID_7F0800B4 = 2131230900;
    public static int ID_7F0800B8 = 2131230904;
    public static int ID_7F0800E1 = 2131230945;
    public static int ID_7F0800E7 = 2131230951;
    public static int ID_7F0800E3 = 2131230947;
    public static int ID_7F0800A8 = 2131230888;
    public static int ID_7F0800AD = 2131230893;
    public static int ID_7F0800D6 = 2131230934;
    public static int ID_7F0800E8 = 2131230952;
    public static int ID_7F0800B2 = 2131230898;
    public static int ID_7F0800D2 = 2131230930;
    public static int ID_7F08031E = 2131231518;
    public static int ID_7F0800D0 = 2131230928;
    public static int ID_7F0800CE = 2131230926;
    public static int ID_7F0800C3 = 2131230915;
    public static int ID_7F0800A0 = 2131230880;
    public static int ID_7F0800B5 = 2131230901;
    public static int ID_7F0800E6 = 2131230950;
    public static int ID_7F0800BD = 2131230909;
    public static int ID_7F08031D = 2131231517;
    public static int ID_7F0800B0 = 2131230896;
    public static int ID_7F0800C7 = 2131230919;
    public static int ID_7F0800AB = 2131230891;
    public static int ID_7F08031B = 2131231515;
    public static int ID_7F0800C4 = 2131230916;
    public static int ID_7F080318 = 2131231512;
    public static int ID_7F0800D4 = 2131230932;
    public static int ID_7F0800CA = 2131230922;
    public static int ID_7F0801E1 = 2131231201;
    public static int ID_7F0800C9 = 2131230921;
    public static int ID_7F0800EB = 2131230955;
    public static int ID_7F0800EA = 2131230954;
    public static int ID_7F0801E2 = 2131231202;
    public static int ID_7F0800D7 = 2131230935;
    public static int ID_7F0801E3 = 2131231203;
    public static int ID_7F080323 = 2131231523;
    public static int ID_7F0800D3 = 2131230931;
    public static int ID_7F0800BA = 2131230906;
    public static int ID_7F0800D1 = 2131230929;
    public static int ID_7F0800A1 = 2131230881;
    public static int ID_7F0800DF = 2131230943;
    public static int ID_7F0800BC = 2131230908;
    public static int ID_7F0801DD = 2131231197;
    public static int ID_7F0800AA = 2131230890;
    public static int ID_7F0800B3 = 2131230899;
    public static int ID_7F0800BF = 2131230911;
    public static int ID_7F0800C6 = 2131230918;
    public static int ID_7F0800A6 = 2131230886;
    public static int ID_7F0800BB = 2131230907;
    public static int ID_7F0800A3 = 2131230883;
    public static int ID_7F0800C5 = 2131230917;
    public static int ID_7F0800AF = 2131230895;
    public static int ID_7F0800E0 = 2131230944;
    public static int ID_7F0801DF = 2131231199;
    public static int ID_7F080315 = 2131231509;
    public static int ID_7F0800D5 = 2131230933;
    public static int ID_7F0800E2 = 2131230946;
    public static int ID_7F0801E0 = 2131231200;

    /**
     * The private constructor means the class is used only through its static fields.
     */
    private ResourceIds33() {
    }
}
