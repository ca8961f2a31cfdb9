/*
 * Defines a fixed set of twelve XmlBeans string-enumeration values, each pairing a label with an
 * int code from 1 to 12. The static initialiser gets every label from a char array built by a
 * private builder method, interns it, and registers all twelve instances in one
 * StringEnumAbstractBase.Table. fromInt and fromString look instances up in that table.
 * readResolve goes through fromInt, so a deserialized copy is swapped for the registered instance.
 */
package solretia;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class KeyVariant extends StringEnumAbstractBase
{
    /**
     * These are the int codes given to the constructor. Code N goes into values[N - 1]: values[0]
     * takes VALUE_ONE and values[11] takes VALUE_TWELVE, so the codes are consecutive and unique.
     */
    static final int VALUE_ELEVEN = 11;
    static final int VALUE_THREE = 3;
    /**
     * This is the fixed serialization version. Changing it makes Java serialization reject streams
     * written under the old value.
     */
    private static final long serialVersionUID = 1;
    static final int VALUE_SEVEN = 7;
    static final int VALUE_ONE = 1;
    static final int VALUE_TWO = 2;
    static final int VALUE_TWELVE = 12;
    static final int VALUE_FIVE = 5;
    static final int VALUE_SIX = 6;
    static final int VALUE_FOUR = 4;
    static final int VALUE_EIGHT = 8;
    static final int VALUE_NINE = 9;
    static final int VALUE_TEN = 10;
    /**
     * TABLE holds all twelve instances and is filled once in the static block. fromInt, fromString
     * and readResolve all read from it.
     */
    public static final StringEnumAbstractBase.Table TABLE;

    /**
     * Each builder gets an int expression that is evaluated when the class loads. In the forms
     * that use ^, the + and - operators bind tighter, so the sum or difference is worked out
     * before the XOR, and int arithmetic wraps on overflow.
     */
    static
    {
        KeyVariant[] values = new KeyVariant[12];
        char[] label0 = buildLabel0(1394932092 - 442060691 - 64);
        // intern() returns the pooled String instance, so equal labels share one object.
        values[0] = new KeyVariant(new String(label0).intern(), VALUE_ONE);
        char[] label1 = buildLabel1(1184623364 + 895356915 + 41);
        values[1] = new KeyVariant(new String(label1).intern(), VALUE_TWO);
        char[] label2 = buildLabel2(1476836354 + 371358715 + 37);
        values[2] = new KeyVariant(new String(label2).intern(), VALUE_THREE);
        char[] label3 = buildLabel3((0x4a3fdefd ^ 0xd552862) + 84);
        values[3] = new KeyVariant(new String(label3).intern(), VALUE_FOUR);
        char[] label4 = buildLabel4((0x9c0d38e ^ 0x357a0fdd) + 82);
        values[4] = new KeyVariant(new String(label4).intern(), VALUE_FIVE);
        char[] label5 = buildLabel5(469280142 - -345702429 + 80);
        values[5] = new KeyVariant(new String(label5).intern(), VALUE_SIX);
        char[] label6 = buildLabel6(1531420597 - 198378857 - 44);
        values[6] = new KeyVariant(new String(label6).intern(), VALUE_SEVEN);
        char[] label7 = buildLabel7(-113 - 1771670114 ^ 0xf650c422);
        values[7] = new KeyVariant(new String(label7).intern(), VALUE_EIGHT);
        char[] label8 = buildLabel8(-85 - 1823479366 ^ 0xe0b89282);
        values[8] = new KeyVariant(new String(label8).intern(), VALUE_NINE);
        char[] label9 = buildLabel9(74 - 984090095 ^ 0xc8513538);
        values[9] = new KeyVariant(new String(label9).intern(), VALUE_TEN);
        char[] label10 = buildLabel10(1008399329 + 890531417 + 31);
        values[10] = new KeyVariant(new String(label10).intern(), VALUE_ELEVEN);
        char[] label11 = buildLabel11((0x5ca9f563 ^ 0x25a74732) - 59);
        values[11] = new KeyVariant(new String(label11).intern(), VALUE_TWELVE);
        // The table is built only after all twelve slots are filled, so every instance is
        // registered at the same time.
        TABLE = new StringEnumAbstractBase.Table(values);
    }

    /**
     * Builds a four-char label. The cast to char keeps only the low 16 bits of mask ^ k, so only
     * the low half of k decides ca[1]. Each later char XORs a char that is already set with a
     * small constant, so these statements must stay in this order.
     */
    private static char[] buildLabel9(int k)
    {
        char[] ca = new char[4];
        ca[1] = (char)(0xffffcf0a ^ k);
        ca[3] = (char)(ca[1] ^ 0xC);
        ca[0] = (char)(ca[3] ^ 0xD);
        ca[2] = (char)(ca[0] ^ 0xC);
        return ca;
    }

    /**
     * Five chars, starting from ca[1]. XOR with 0x0 makes ca[3] equal to ca[1], and ca[0] is set
     * last, from ca[1].
     */
    private static char[] buildLabel0(int k)
    {
        char[] ca = new char[5];
        ca[1] = (char)(0xffffa9c6 ^ k);
        ca[3] = (char)(ca[1] ^ 0x0);
        ca[4] = (char)(ca[3] ^ 0x1D);
        ca[2] = (char)(ca[4] ^ 0x1E);
        ca[0] = (char)(ca[1] ^ 0xC);
        return ca;
    }

    /**
     * Five chars, starting from ca[1]. ca[0] is derived first and then feeds ca[3] and ca[4].
     */
    private static char[] buildLabel8(int k)
    {
        char[] ca = new char[5];
        ca[1] = (char)(0x7b8f ^ k);
        ca[0] = (char)(ca[1] ^ 0x1F);
        ca[3] = (char)(ca[0] ^ 0x3);
        ca[4] = (char)(ca[0] ^ 0x12);
        ca[2] = (char)(ca[3] ^ 0x1D);
        return ca;
    }

    /**
     * Twelve chars, starting from ca[6]. Each later char reads only chars already set; for
     * example, ca[1] has to wait until ca[8] is assigned.
     */
    private static char[] buildLabel6(int k)
    {
        char[] ca = new char[12];
        ca[6] = (char)(0xffff9a4e ^ k);
        ca[3] = (char)(ca[6] ^ 0x6);
        ca[7] = (char)(ca[3] ^ 0x1C);
        ca[4] = (char)(ca[7] ^ 0x37);
        ca[0] = (char)(ca[4] ^ 0x2B);
        ca[5] = (char)(ca[7] ^ 0x1B);
        ca[11] = (char)(ca[4] ^ 0x37);
        ca[8] = (char)(ca[3] ^ 0x1A);
        ca[2] = (char)(ca[6] ^ 0x9);
        ca[1] = (char)(ca[8] ^ 0x1B);
        ca[10] = (char)(ca[7] ^ 0x7);
        ca[9] = (char)(ca[7] ^ 0x15);
        return ca;
    }

    /**
     * Seven chars, starting from ca[6]. XOR with 0x0 makes ca[1] a copy of it.
     */
    private static char[] buildLabel10(int k)
    {
        char[] ca = new char[7];
        ca[6] = (char)(0x6237 ^ k);
        ca[1] = (char)(ca[6] ^ 0x0);
        ca[3] = (char)(ca[1] ^ 0x1C);
        ca[4] = (char)(ca[1] ^ 0xF);
        ca[0] = (char)(ca[6] ^ 0x1B);
        ca[2] = (char)(ca[1] ^ 0xA);
        ca[5] = (char)(ca[4] ^ 0x16);
        return ca;
    }

    /**
     * Seventeen chars, starting from ca[11]. XOR with 0x0 makes ca[10] a copy of ca[14].
     */
    private static char[] buildLabel11(int k)
    {
        char[] ca = new char[17];
        ca[11] = (char)(0xffffb272 ^ k);
        ca[8] = (char)(ca[11] ^ 0x10);
        ca[0] = (char)(ca[11] ^ 0x6);
        ca[14] = (char)(ca[8] ^ 0x1A);
        ca[12] = (char)(ca[14] ^ 0x22);
        ca[9] = (char)(ca[0] ^ 0x23);
        ca[3] = (char)(ca[14] ^ 0xD);
        ca[13] = (char)(ca[0] ^ 0xB);
        ca[6] = (char)(ca[12] ^ 0x29);
        ca[4] = (char)(ca[14] ^ 0x5);
        ca[5] = (char)(ca[8] ^ 0x20);
        ca[1] = (char)(ca[8] ^ 0x18);
        ca[2] = (char)(ca[12] ^ 0x2D);
        ca[7] = (char)(ca[6] ^ 0x1D);
        ca[10] = (char)(ca[14] ^ 0x0);
        ca[15] = (char)(ca[12] ^ 0x29);
        ca[16] = (char)(ca[1] ^ 0x1F);
        return ca;
    }

    /**
     * Nine chars, starting from ca[8]. ca[1] depends on ca[7], which in turn depends on ca[2].
     */
    private static char[] buildLabel2(int k)
    {
        char[] ca = new char[9];
        ca[8] = (char)(0x3847 ^ k);
        ca[0] = (char)(ca[8] ^ 0x2);
        ca[6] = (char)(ca[8] ^ 0x4);
        ca[4] = (char)(ca[8] ^ 0x36);
        ca[2] = (char)(ca[0] ^ 0x6);
        ca[5] = (char)(ca[0] ^ 0x4);
        ca[7] = (char)(ca[2] ^ 0xD);
        ca[1] = (char)(ca[7] ^ 0x1E);
        ca[3] = (char)(ca[6] ^ 0x18);
        return ca;
    }

    /**
     * Five chars, starting from ca[4]. ca[2] and ca[3] both derive from ca[0].
     */
    private static char[] buildLabel7(int k)
    {
        char[] ca = new char[5];
        ca[4] = (char)(0xffffb164 ^ k);
        ca[1] = (char)(ca[4] ^ 0x7);
        ca[0] = (char)(ca[1] ^ 0xE);
        ca[2] = (char)(ca[0] ^ 0x3);
        ca[3] = (char)(ca[0] ^ 0x1);
        return ca;
    }

    /**
     * Eleven chars, starting from ca[9]. ca[0] is assigned last, from ca[4].
     */
    private static char[] buildLabel4(int k)
    {
        char[] ca = new char[11];
        ca[9] = (char)(0xffffdcc4 ^ k);
        ca[8] = (char)(ca[9] ^ 0x13);
        ca[3] = (char)(ca[8] ^ 0x17);
        ca[5] = (char)(ca[8] ^ 0x1);
        ca[7] = (char)(ca[5] ^ 0x34);
        ca[6] = (char)(ca[8] ^ 0x17);
        ca[1] = (char)(ca[5] ^ 0x1D);
        ca[10] = (char)(ca[9] ^ 0x18);
        ca[2] = (char)(ca[8] ^ 0x4);
        ca[4] = (char)(ca[7] ^ 0x35);
        ca[0] = (char)(ca[4] ^ 0x1B);
        return ca;
    }

    /**
     * Looks the code up in TABLE and casts the result. Codes 1 to 12 map to the instances built in
     * the static block.
     */
    public static KeyVariant fromInt(int value)
    {
        return (KeyVariant)TABLE.forInt(value);
    }

    /**
     * Eleven chars, starting from ca[9]. ca[4] comes from ca[6], which must already be set.
     */
    private static char[] buildLabel5(int k)
    {
        char[] ca = new char[11];
        ca[9] = (char)(0xffffa595 ^ k);
        ca[3] = (char)(ca[9] ^ 0x17);
        ca[8] = (char)(ca[9] ^ 0x7);
        ca[7] = (char)(ca[3] ^ 0x15);
        ca[6] = (char)(ca[3] ^ 0xD);
        ca[5] = (char)(ca[8] ^ 0x1C);
        ca[10] = (char)(ca[3] ^ 0x1C);
        ca[2] = (char)(ca[7] ^ 0xD);
        ca[0] = (char)(ca[2] ^ 0x6);
        ca[1] = (char)(ca[10] ^ 0x17);
        ca[4] = (char)(ca[6] ^ 0x3B);
        return ca;
    }

    /**
     * Four chars, each derived directly from ca[1].
     */
    private static char[] buildLabel1(int k)
    {
        char[] ca = new char[4];
        ca[1] = (char)(0xfffffb55 ^ k);
        ca[0] = (char)(ca[1] ^ 0x14);
        ca[3] = (char)(ca[1] ^ 0x1A);
        ca[2] = (char)(ca[1] ^ 0x1);
        return ca;
    }

    /**
     * Fourteen chars, starting from ca[7]. ca[11] is a copy of it, and ca[0] and ca[12] use the
     * same XOR on ca[7], so they hold the same char.
     */
    private static char[] buildLabel3(int k)
    {
        char[] ca = new char[14];
        ca[7] = (char)(0xfffff692 ^ k);
        ca[0] = (char)(ca[7] ^ 0xD);
        ca[2] = (char)(ca[7] ^ 0x6);
        ca[10] = (char)(ca[2] ^ 0x4);
        ca[11] = (char)(ca[7] ^ 0x0);
        ca[5] = (char)(ca[11] ^ 0x26);
        ca[12] = (char)(ca[7] ^ 0xD);
        ca[3] = (char)(ca[10] ^ 0xB);
        ca[8] = (char)(ca[0] ^ 0x15);
        ca[1] = (char)(ca[3] ^ 0x1);
        ca[9] = (char)(ca[2] ^ 0x14);
        ca[6] = (char)(ca[5] ^ 0x35);
        ca[13] = (char)(ca[1] ^ 0xC);
        ca[4] = (char)(ca[7] ^ 0x15);
        return ca;
    }

    /**
     * The constructor is private, so the twelve instances in TABLE are the only ones. The label
     * and code are handed to StringEnumAbstractBase.
     */
    private KeyVariant(String s, int i)
    {
        super(s, i);
    }

    /**
     * Looks the label up in TABLE by its string value and casts the result.
     */
    public static KeyVariant fromString(String s)
    {
        return (KeyVariant)TABLE.forString(s);
    }

    /**
     * Java serialization calls this after reading an object. Returning the TABLE instance with the
     * same code keeps one object per value, so identity comparison still works.
     */
    private Object readResolve()
    {
        return fromInt(intValue());
    }
}
