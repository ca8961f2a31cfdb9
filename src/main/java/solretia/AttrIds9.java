/*
 * Holds a fixed table of forty int identifiers in the 0x7f01xxxx range, one per static field, and
 * a private constructor that blocks instantiation. The fields are static but not final, so they
 * are not compile-time constants: callers do not get the value inlined, and each read sees
 * whatever the field holds at that moment, including any reassignment.
 */
package solretia;

public final class AttrIds9 {
    /**
     * Each field name ends with the low six hex digits of its value, so
     * flag_express_shadow__01000a holds 0x7f01000a; use that suffix to find the field for a given
     * value.
     */
    public static int flag_express_shadow__010000= 0x7f010000;
    public static int flag_express_shadow__010001 = 0x7f010001;
    public static int flag_express_shadow__010002 = 0x7f010002;
    public static int flag_express_shadow__010003 = 0x7f010003;
    public static int flag_express_shadow__010004 = 0x7f010004;
    public static int flag_express_shadow__010005 = 0x7f010005;
    public static int flag_express_shadow__010006 = 0x7f010006;
    public static int flag_express_shadow__010007 = 0x7f010007;
    public static int flag_express_shadow__010008 = 0x7f010008;
    public static int flag_express_shadow__010009 = 0x7f010009;
    public static int flag_express_shadow__01000a = 0x7f01000a;
    public static int flag_express_shadow__01000b = 0x7f01000b;
    /**
     * The values are not contiguous: there is no field for 0x7f01000c through 0x7f010012, and
     * further down none for 0x7f010023 through 0x7f010024 or 0x7f01002e through 0x7f01002f.
     */
    public static int flag_express_shadow__010013 = 0x7f010013;
    public static int flag_express_shadow__010014 = 0x7f010014;
    public static int flag_express_shadow__010015 = 0x7f010015;
    public static int flag_express_shadow__010016 = 0x7f010016;
    public static int flag_express_shadow__010017 = 0x7f010017;
    public static int flag_express_shadow__010018 = 0x7f010018;
    public static int flag_express_shadow__010019 = 0x7f010019;
    public static int flag_express_shadow__01001a = 0x7f01001a;
    public static int flag_express_shadow__01001b = 0x7f01001b;
    public static int flag_express_shadow__01001c = 0x7f01001c;
    public static int flag_express_shadow__01001d = 0x7f01001d;
    public static int flag_express_shadow__01001e = 0x7f01001e;
    public static int flag_express_shadow__01001f = 0x7f01001f;
    public static int flag_express_shadow__010020 = 0x7f010020;
    public static int flag_express_shadow__010021 = 0x7f010021;
    public static int flag_express_shadow__010022 = 0x7f010022;
    public static int flag_express_shadow__010025 = 0x7f010025;
    public static int flag_express_shadow__010026 = 0x7f010026;
    public static int flag_express_shadow__010027 = 0x7f010027;
    public static int flag_express_shadow__010028 = 0x7f010028;
    public static int flag_express_shadow__010029 = 0x7f010029;
    public static int flag_express_shadow__01002a = 0x7f01002a;
    public static int flag_express_shadow__01002b = 0x7f01002b;
    public static int flag_express_shadow__01002c = 0x7f01002c;
    public static int flag_express_shadow__01002d = 0x7f01002d;
    public static int flag_express_shadow__010030 = 0x7f010030;
    public static int flag_express_shadow__010031 = 0x7f010031;
    public static int flag_express_shadow__010032 = 0x7f010032;

    /**
     * Private and empty, so the class serves only as a holder for its static fields.
     */
    private AttrIds9() {
    }
}
