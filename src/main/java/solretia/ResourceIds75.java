/*
 * Holds a table of int constants whose values match the hexadecimal suffix of each field name. The
 * class cannot be instantiated and has no behaviour; it only maps each name to one number.
 */
package solretia;

/**
 * Final with a private constructor, so it serves only as a holder of static fields.
 */
public final class ResourceIds75 {
    /**
     * Each value equals the hex in its name: 0x7f140013 is 2132017171, that is 0x7f140000
     * (2132017152) plus 0x13 (19).
     */
    public static int res7f140013 = 2132017171;
    /**
     * The fields are public static but not final, so they are not compile-time constants. They
     * cannot be used as switch case labels, and any code can reassign them at runtime.
     */
    public static int res7f14059e = 2132018590;
    public static int res7f1407ae = 2132019118;
    public static int res7f1407cc = 2132019148;
    public static int res7f140362 = 2132018018;
    public static int res7f140002 = 2132017154;
    /**
     * Neighbours such as res7f1407b6 (2132019126) and res7f1407b5 (2132019125) differ by one,
     * matching their last hex digit.
     */
    public static int res7f1407b6 = 2132019126;
    public static int res7f1407b5 = 2132019125;
    public static int res7f1407af = 2132019119;
    public static int res7f1407c7 = 2132019143;
    public static int res7f14047a = 2132018298;
    public static int res7f1403f8 = 2132018168;
    public static int res7f14000c = 2132017164;
    public static int res7f1407c1 = 2132019137;
    public static int res7f14067e = 2132018814;
    public static int res7f1407b2 = 2132019122;
    public static int res7f140361 = 2132018017;
    public static int res7f1407da = 2132019162;
    public static int res7f140016 = 2132017174;
    public static int res7f1407b7 = 2132019127;
    public static int res7f1407cb = 2132019147;
    public static int res7f140006 = 2132017158;
    public static int res7f1407bd = 2132019133;
    public static int res7f14047c = 2132018300;
    public static int res7f140662 = 2132018786;
    /**
     * The smallest entry, 0x7f140000, is 2132017152; every other value is this base plus its low
     * hex digits.
     */
    public static int res7f140000 = 2132017152;
    public static int res7f1402b5 = 2132017845;
    public static int res7f1407d1 = 2132019153;
    public static int res7f140005 = 2132017157;
    public static int res7f1407d4 = 2132019156;
    public static int res7f1407db = 2132019163;
    public static int res7f14074f = 2132019023;
    public static int res7f1402b4 = 2132017844;
    public static int res7f1407bc = 2132019132;
    public static int res7f1402b6 = 2132017846;
    public static int res7f14000a = 2132017162;
    public static int res7f140009 = 2132017161;
    public static int res7f1407d9 = 2132019161;
    public static int res7f14000b = 2132017163;
    public static int res7f140014 = 2132017172;
    public static int res7f1407ce = 2132019150;
    public static int res7f140003 = 2132017155;
    public static int res7f140012 = 2132017170;
    public static int res7f1407d7 = 2132019159;
    public static int res7f1402b7 = 2132017847;
    public static int res7f1407c3 = 2132019139;
    public static int res7f1407ba = 2132019130;
    public static int res7f140015 = 2132017173;
    public static int res7f1407c6 = 2132019142;
    public static int res7f1407bf = 2132019135;
    public static int res7f1402b9 = 2132017849;
    public static int res7f1405b2 = 2132018610;
    public static int res7f14055a = 2132018522;
    public static int res7f1407b0 = 2132019120;
    public static int res7f140758 = 2132019032;
    public static int res7f140019 = 2132017177;
    public static int res7f140011 = 2132017169;
    public static int res7f1407d6 = 2132019158;
    public static int res7f14047b = 2132018299;
    public static int res7f1407d2 = 2132019154;
    public static int res7f1405a8 = 2132018600;
    public static int res7f14000f = 2132017167;
    public static int res7f1405b3 = 2132018611;
    public static int res7f1406a5 = 2132018853;
    public static int res7f1407c2 = 2132019138;
    public static int res7f1407c4 = 2132019140;
    public static int res7f1407cf = 2132019151;
    public static int res7f1407c9 = 2132019145;
    public static int res7f140001 = 2132017153;
    public static int res7f14037c = 2132018044;
    public static int res7f1407d3 = 2132019155;
    public static int res7f140007 = 2132017159;
    public static int res7f140017 = 2132017175;
    public static int res7f1407cd = 2132019149;
    public static int res7f140010 = 2132017168;
    public static int res7f1402ba = 2132017850;
    public static int res7f1407d8 = 2132019160;
    public static int res7f140018 = 2132017176;
    public static int res7f1407d5 = 2132019157;
    public static int res7f1407b4 = 2132019124;
    public static int res7f14000d = 2132017165;
    public static int res7f140004 = 2132017156;
    public static int res7f1402b8 = 2132017848;
    public static int res7f1407ca = 2132019146;
    /**
     * 0x1a is 26, so this entry is 2132017152 + 26 = 2132017178.
     */
    public static int res7f14001a = 2132017178;
    public static int res7f1407d0 = 2132019152;
    public static int res7f1407b1 = 2132019121;
    public static int res7f14000e = 2132017166;
    public static int res7f14037e = 2132018046;
    public static int res7f1407bb = 2132019131;
    public static int res7f1403f6 = 2132018166;
    public static int res7f1407b8 = 2132019128;
    public static int res7f1407b9 = 2132019129;
    public static int res7f1407c5 = 2132019141;
    public static int res7f140663 = 2132018787;
    public static int res7f140008 = 2132017160;
    public static int res7f140759 = 2132019033;
    /**
     * 0x7ad is 1965, giving 2132019117. Nothing in the class checks that a name and its value
     * agree, so a new entry has to keep them in step by hand.
     */
    public static int res7f1407ad = 2132019117;
    public static int res7f140757 = 2132019031;
    public static int res7f14047d = 2132018301;
    public static int res7f1407b3 = 2132019123;
    public static int res7f1407c8 = 2132019144;
    public static int res7f140410 = 2132018192;
    public static int res7f1407be = 2132019134;
    /**
     * 0x7c0 is 1984, giving 2132019136. The entries are in no numeric order, so their position in
     * the list has no meaning.
     */
    public static int res7f1407c0 = 2132019136;

    /**
     * Private and empty, so no instance can be created outside this class.
     */
    private ResourceIds75() {
    }
}
