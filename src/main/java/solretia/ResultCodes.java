/*
 * Maps a fixed set of string keys to integer codes and answers lookups by the string that a
 * ByteStream's describe() returns. The keys are assembled once in the static initializer, and each
 * is paired with a code boxed by IntBits.valueOf. The pairs go into a HashMap that is then wrapped
 * as unmodifiable. findCode gives the mapped code, and isUnknownKey tells whether no key matches.
 */
package solretia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ResultCodes {

    /**
     * Integer codes; findCode can only return values that the static initializer put into the map.
     */
    public static final int codeOne       = 188;
    public static final int codeTwo       = 12748;
    public static final int codeThree     = 15052;
    public static final int codeFour      = 14284;
    public static final int codeFive      = 14028;
    public static final int codeSix       = 13004;
    public static final int codeSeven     = 13772;
    public static final int codeEight     = 14540;
    public static final int codeNine      = 14796;
    public static final int codeTen       = 13260;
    public static final int codeEleven    = 13516;

    /**
     * Assigned once, at class initialization, to an unmodifiable view, so any later put on it
     * throws UnsupportedOperationException.
     */
    private static final Map<String, Integer> codesByKey;
    
    static {
        // Each lookup key is assembled from XOR-encoded characters
        Map<String, Integer> map = new HashMap<>();
        // Each block follows one pattern: box a code, fill a char array whose first written
        // element is the XOR of two constants, and derive every other element by XOR with an
        // element already written. The result is interned as the key.
        Integer valObj1 = IntBits.valueOf(codeSix);
        char[] ca0 = new char[9];
        ca0[4] = (char)(0x6235 ^ 0x6278);
        // Every derived line reads an element set earlier, so moving a line above the one that
        // writes its source would read the default char 0 and change the key.
        ca0[5] = (char)(ca0[4] ^ 9);
        ca0[6] = (char)(ca0[4] ^ 124);
        ca0[7] = (char)(ca0[4] ^ 127);
        ca0[3] = (char)(ca0[6] ^ 116);
        ca0[0] = (char)(ca0[6] ^ 99);
        ca0[2] = (char)(ca0[3] ^ 21);
        ca0[8] = (char)(ca0[2] ^ 104);
        ca0[1] = (char)(ca0[4] ^ 4);
        
        // intern() has no effect on lookups, since HashMap compares keys with equals and hashCode.
        String key1 = new String(ca0).intern();
        map.put(key1, valObj1);
        // Ten keys are built in all, each in its own block, with arrays of 5, 7, 9 or 11 chars.
        Integer val2 = IntBits.valueOf(codeTwo);
        char[] ca1 = new char[9];
        ca1[4] = (char)(0x6710 ^ 0x675D);
        ca1[5] = (char)(ca1[4] ^ 9);
        ca1[1] = (char)(ca1[5] ^ 13);
        ca1[0] = (char)(ca1[4] ^ 31);
        ca1[2] = (char)(ca1[1] ^ 25);
        ca1[8] = (char)(ca1[2] ^ 96);
        ca1[3] = (char)(ca1[0] ^ 23);
        ca1[6] = (char)(ca1[5] ^ 117);
        ca1[7] = (char)(ca1[0] ^ 100);
        
        String key2 = new String(ca1).intern();
        map.put(key2, val2);
        Integer val3 = IntBits.valueOf(codeTen);
        char[] ca2 = new char[5];
        // Operands written as 0xFFFF... still yield a char, because the cast keeps only the low 16
        // bits of the int XOR.
        ca2[0] = (char)(0xFFFFD6B0 ^ 0xFFFFD6E3);
        ca2[4] = (char)(ca2[0] ^ 98);
        ca2[2] = (char)(ca2[0] ^ 18);
        ca2[1] = (char)(ca2[2] ^ 9);
        ca2[3] = (char)(ca2[1] ^ 101);
        
        String key3 = new String(ca2).intern();
        map.put(key3, val3);
        Integer val4 = IntBits.valueOf(codeEight);
        char[] ca3 = new char[7];
        ca3[1] = (char)(0xFFFF82E2 ^ 0xFFFF82AA);
        ca3[5] = (char)(ca3[1] ^ 122);
        ca3[6] = (char)(ca3[1] ^ 124);
        ca3[4] = (char)(ca3[6] ^ 6);
        ca3[3] = (char)(ca3[5] ^ 31);
        ca3[0] = (char)(ca3[5] ^ 97);
        ca3[2] = (char)(ca3[3] ^ 108);
        
        String key4 = new String(ca3).intern();
        map.put(key4, val4);
        Integer val5 = IntBits.valueOf(codeEleven);
        char[] ca4 = new char[7];
        ca4[1] = (char)(0xFFFFDD5D ^ 0xFFFFDD15);
        ca4[4] = (char)(ca4[1] ^ 122);
        ca4[6] = (char)(ca4[1] ^ 126);
        ca4[5] = (char)(ca4[1] ^ 125);
        ca4[3] = (char)(ca4[6] ^ 27);
        ca4[2] = (char)(ca4[3] ^ 108);
        ca4[0] = (char)(ca4[5] ^ 102);
        
        String key5 = new String(ca4).intern();
        map.put(key5, val5);
        Integer val6 = IntBits.valueOf(codeFive);
        char[] ca5 = new char[7];
        ca5[0] = (char)(0xFFFFA17A ^ 0xFFFFA129);
        ca5[5] = (char)(ca5[0] ^ 107);
        ca5[6] = (char)(ca5[0] ^ 103);
        ca5[2] = (char)(ca5[6] ^ 117);
        ca5[3] = (char)(ca5[2] ^ 108);
        ca5[4] = (char)(ca5[3] ^ 30);
        ca5[1] = (char)(ca5[3] ^ 101);
        
        String key6 = new String(ca5).intern();
        map.put(key6, val6);
        Integer val7 = IntBits.valueOf(codeSeven);
        char[] ca6 = new char[7];
        ca6[5] = (char)(0xFFFFB9D3 ^ 0xFFFFB9E2);
        ca6[6] = (char)(ca6[5] ^ 3);
        ca6[1] = (char)(ca6[5] ^ 121);
        ca6[0] = (char)(ca6[1] ^ 27);
        ca6[3] = (char)(ca6[6] ^ 31);
        ca6[2] = (char)(ca6[0] ^ 18);
        ca6[4] = (char)(ca6[5] ^ 4);
        
        String key7 = new String(ca6).intern();
        map.put(key7, val7);
        Integer val8 = IntBits.valueOf(codeNine);
        char[] ca7 = new char[11];
        ca7[10] = (char)(0xFFFF96BD ^ 0xFFFF9689);
        ca7[4] = (char)(ca7[10] ^ 1);
        ca7[2] = (char)(ca7[4] ^ 116);
        ca7[1] = (char)(ca7[10] ^ 124);
        ca7[5] = (char)(ca7[2] ^ 112);
        ca7[6] = (char)(ca7[5] ^ 3);
        ca7[3] = (char)(ca7[4] ^ 24);
        ca7[9] = (char)(ca7[4] ^ 7);
        ca7[7] = (char)(ca7[3] ^ 2);
        ca7[0] = (char)(ca7[2] ^ 18);
        ca7[8] = (char)(ca7[3] ^ 31);
        
        String key8 = new String(ca7).intern();
        map.put(key8, val8);
        Integer val9 = IntBits.valueOf(codeThree);
        char[] ca8 = new char[11];
        ca8[8] = (char)(0xFFFFCC40 ^ 0xFFFFCC72);
        ca8[1] = (char)(ca8[8] ^ 122);
        ca8[4] = (char)(ca8[1] ^ 125);
        ca8[9] = (char)(ca8[8] ^ 7);
        ca8[3] = (char)(ca8[9] ^ 24);
        ca8[2] = (char)(ca8[9] ^ 116);
        ca8[10] = (char)(ca8[3] ^ 27);
        ca8[6] = (char)(ca8[3] ^ 31);
        ca8[5] = (char)(ca8[1] ^ 121);
        ca8[0] = (char)(ca8[10] ^ 101);
        ca8[7] = (char)(ca8[0] ^ 124);
        
        String key9 = new String(ca8).intern();
        map.put(key9, val9);
        Integer val10 = IntBits.valueOf(codeFour);
        char[] ca9 = new char[9];
        ca9[3] = (char)(0xFFFFF87A ^ 0xFFFFF808);
        ca9[8] = (char)(ca9[3] ^ 30);
        ca9[4] = (char)(ca9[3] ^ 30);
        ca9[7] = (char)(ca9[8] ^ 3);
        ca9[2] = (char)(ca9[7] ^ 6);
        ca9[1] = (char)(ca9[8] ^ 4);
        ca9[5] = (char)(ca9[1] ^ 24);
        ca9[6] = (char)(ca9[3] ^ 29);
        ca9[0] = (char)(ca9[5] ^ 39);
        
        String key10 = new String(ca9).intern();
        map.put(key10, val10);
        
        // Wrapping happens after every put, so the map is complete before it becomes visible
        // through codesByKey.
        codesByKey = Collections.unmodifiableMap(map);
    }

    /**
     * describe() is called on every lookup; a string with no matching key gives null.
     */
    public static Integer findCode(ByteStream byteStream) {
        return codesByKey.get(byteStream.describe());
    }

    /**
     * Calls describe() afresh rather than sharing a result with findCode.
     */
    public static boolean isUnknownKey(ByteStream byteStream) {
        return !codesByKey.containsKey(byteStream.describe());
    }

}
