/*
 * Defines six shared ObjectIdentifier constants whose text is rebuilt at class initialization
 * instead of being stored as literals. Each init method derives an int seed from constant
 * arithmetic and passes it to its private chars method. That method fills a 25-slot array through
 * XOR chains, and the result is interned and wrapped in a new ObjectIdentifier. Interface fields
 * are implicitly public static final, so the six initializers run once, in declaration order, when
 * the interface is first initialized, and every implementer sees the same instances.
 */
package solretia;

public interface KeyTable {
    /**
     * Each constant is set by a static init method below; an exception in any of them aborts
     * initialization of the whole interface, and later accesses then fail with
     * NoClassDefFoundError.
     */
    ObjectIdentifier firstIdentifier = initFirstIdentifier();
    ObjectIdentifier secondIdentifier = initSecondIdentifier();
    ObjectIdentifier thirdIdentifier = initThirdIdentifier();
    ObjectIdentifier fourthIdentifier = initFourthIdentifier();
    ObjectIdentifier fifthIdentifier = initFifthIdentifier();
    ObjectIdentifier sixthIdentifier = initSixthIdentifier();

    static ObjectIdentifier initFirstIdentifier(){
        Object descriptor = ObjectIdentifier.FACTORY;
        // The seed is an int, but the chars method casts each XOR result to char, so only the low
        // 16 bits of the seed's XOR with the base constant matter.
        char[] chars = firstIdentifierChars((0x120b959c ^ 0x4df98e5a) + 73);
        // intern() returns the pooled String instance, so equal identifier text built here shares
        // one object with any other interned copy.
        String value = String.valueOf(chars).intern();
        return new ObjectIdentifier(value);
    }

    // Rebuilds the encoded identifier text from the given seed
    private static char[] firstIdentifierChars(int keyChar){
        char[] charArray = new char[25];
        // The (char) cast keeps only the low 16 bits of 7201 ^ keyChar.
        charArray[17] = (char)(7201 ^ keyChar);
        charArray[22] = (char)(charArray[17] ^ '\037');
        charArray[12] = (char)(charArray[22] ^ '\000');
        charArray[6] = (char)(charArray[17] ^ '\034');
        charArray[13] = (char)(charArray[6] ^ '\003');
        charArray[2] = (char)(charArray[17] ^ '\034');
        charArray[23] = (char)(charArray[17] ^ '\000');
        charArray[7] = (char)(charArray[6] ^ '\034');
        charArray[0] = (char)(charArray[17] ^ '\037');
        charArray[19] = (char)(charArray[12] ^ '\037');
        charArray[20] = (char)(charArray[2] ^ '\003');
        charArray[5] = (char)(charArray[17] ^ '\027');
        charArray[14] = (char)(charArray[22] ^ '\037');
        charArray[1] = (char)(charArray[5] ^ '\027');
        charArray[15] = (char)(charArray[0] ^ '\007');
        charArray[11] = (char)(charArray[7] ^ '\036');
        charArray[24] = (char)(charArray[11] ^ '\002');
        charArray[16] = (char)(charArray[17] ^ '\037');
        charArray[21] = (char)(charArray[2] ^ '\034');
        charArray[10] = (char)(charArray[11] ^ '\000');
        charArray[4] = (char)(charArray[1] ^ '\035');
        charArray[8] = (char)(charArray[16] ^ '\003');
        charArray[3] = (char)(charArray[17] ^ '\000');
        charArray[18] = (char)(charArray[0] ^ '\000');
        charArray[9] = (char)(charArray[7] ^ '\036');
        // All 25 slots are assigned exactly once above, so none is left at its default value.
        return charArray;
    }

    /**
     * Uses the same scheme as the first identifier, with a different seed expression and base
     * constant 19920 anchoring slot 11.
     */
    static ObjectIdentifier initSixthIdentifier(){
        // The parenthesized XOR is evaluated first and 56 is then subtracted; only the low 16 bits
        // survive the later char cast.
        char[] chars = sixthIdentifierChars((0x564f67b3 ^ 0x143629ab) - 56);
        String value = String.valueOf(chars).intern();
        return new ObjectIdentifier(value);
    }

    private static char[] sixthIdentifierChars(int keyChar){
        char[] charArray = new char[25];
        // Slot 11 anchors this chain, and slots 0 and 13 are both derived from it with ^ 1, so
        // they always hold the same char.
        charArray[11] = (char)(19920 ^ keyChar);
        charArray[23] = (char)(charArray[11] ^ '\036');
        charArray[22] = (char)(charArray[11] ^ '\003');
        charArray[8] = (char)(charArray[23] ^ '\034');
        charArray[6] = (char)(charArray[11] ^ '\002');
        charArray[24] = (char)(charArray[23] ^ '\032');
        charArray[0] = (char)(charArray[11] ^ '\001');
        charArray[15] = (char)(charArray[24] ^ '\002');
        charArray[14] = (char)(charArray[0] ^ '\037');
        charArray[9] = (char)(charArray[14] ^ '\036');
        charArray[18] = (char)(charArray[9] ^ '\001');
        charArray[4] = (char)(charArray[6] ^ '\001');
        charArray[21] = (char)(charArray[15] ^ '\030');
        charArray[12] = (char)(charArray[9] ^ '\001');
        charArray[2] = (char)(charArray[21] ^ '\034');
        charArray[19] = (char)(charArray[8] ^ '\034');
        charArray[20] = (char)(charArray[21] ^ '\037');
        charArray[5] = (char)(charArray[4] ^ '\n');
        charArray[17] = (char)(charArray[18] ^ '\037');
        charArray[7] = (char)(charArray[4] ^ '\035');
        charArray[16] = (char)(charArray[15] ^ '\007');
        charArray[1] = (char)(charArray[4] ^ '\035');
        charArray[10] = (char)(charArray[14] ^ '\036');
        charArray[3] = (char)(charArray[10] ^ '\036');
        charArray[13] = (char)(charArray[11] ^ '\001');
        return charArray;
    }

    static ObjectIdentifier initFourthIdentifier(){
        // 617772099 + 821668377 + 20 is 1439440496, which is below Integer.MAX_VALUE, so the sum
        // does not wrap before it is passed as the seed.
        char[] chars = fourthIdentifierChars(617772099 + 821668377 + 20);
        String value = String.valueOf(chars).intern();
        return new ObjectIdentifier(value);
    }

    private static char[] fourthIdentifierChars(int keyChar){
        char[] charArray = new char[25];
        // Slot 20 anchors this chain, and slots 18, 16 and 0 are copies of it through successive ^
        // 0 steps.
        charArray[20] = (char)(7745 ^ keyChar);
        charArray[18] = (char)(charArray[20] ^ '\000');
        charArray[10] = (char)(charArray[20] ^ '\001');
        charArray[24] = (char)(charArray[20] ^ '\003');
        charArray[16] = (char)(charArray[18] ^ '\000');
        charArray[4] = (char)(charArray[16] ^ '\002');
        charArray[7] = (char)(charArray[10] ^ '\036');
        charArray[1] = (char)(charArray[20] ^ '\037');
        charArray[2] = (char)(charArray[7] ^ '\034');
        charArray[19] = (char)(charArray[24] ^ '\034');
        charArray[5] = (char)(charArray[24] ^ '\013');
        charArray[3] = (char)(charArray[1] ^ '\000');
        charArray[14] = (char)(charArray[19] ^ '\000');
        charArray[6] = (char)(charArray[24] ^ '\000');
        charArray[22] = (char)(charArray[6] ^ '\001');
        charArray[23] = (char)(charArray[19] ^ '\000');
        charArray[11] = (char)(charArray[19] ^ '\036');
        charArray[15] = (char)(charArray[2] ^ '\004');
        charArray[9] = (char)(charArray[3] ^ '\036');
        charArray[12] = (char)(charArray[4] ^ '\002');
        charArray[0] = (char)(charArray[16] ^ '\000');
        charArray[8] = (char)(charArray[14] ^ '\034');
        charArray[13] = (char)(charArray[23] ^ '\037');
        charArray[17] = (char)(charArray[7] ^ '\000');
        charArray[21] = (char)(charArray[10] ^ '\036');
        return charArray;
    }

    static ObjectIdentifier initFifthIdentifier(){
        // 750028726 + 1159157392 + 59 is 1909186177, still below Integer.MAX_VALUE, so no int wrap
        // occurs here.
        char[] chars = fifthIdentifierChars(750028726 + 1159157392 + 59);
        String value = String.valueOf(chars).intern();
        return new ObjectIdentifier(value);
    }

    private static char[] fifthIdentifierChars(int keyChar){
        char[] charArray = new char[25];
        // Slot 17 anchors this chain, and slots 21, 7 and 3 repeat its value through ^ 0 steps.
        charArray[17] = (char)(57007 ^ keyChar);
        charArray[11] = (char)(charArray[17] ^ '\036');
        charArray[21] = (char)(charArray[17] ^ '\000');
        charArray[7] = (char)(charArray[21] ^ '\000');
        charArray[13] = (char)(charArray[7] ^ '\037');
        charArray[8] = (char)(charArray[13] ^ '\003');
        charArray[9] = (char)(charArray[13] ^ '\001');
        charArray[22] = (char)(charArray[17] ^ '\035');
        charArray[12] = (char)(charArray[9] ^ '\001');
        charArray[24] = (char)(charArray[8] ^ '\001');
        charArray[16] = (char)(charArray[12] ^ '\000');
        charArray[15] = (char)(charArray[17] ^ '\030');
        charArray[2] = (char)(charArray[17] ^ '\034');
        charArray[10] = (char)(charArray[15] ^ '\006');
        charArray[19] = (char)(charArray[22] ^ '\035');
        charArray[1] = (char)(charArray[19] ^ '\000');
        charArray[18] = (char)(charArray[19] ^ '\037');
        charArray[0] = (char)(charArray[21] ^ '\037');
        charArray[20] = (char)(charArray[1] ^ '\037');
        charArray[5] = (char)(charArray[17] ^ '\027');
        charArray[14] = (char)(charArray[12] ^ '\037');
        charArray[6] = (char)(charArray[19] ^ '\034');
        charArray[3] = (char)(charArray[21] ^ '\000');
        charArray[4] = (char)(charArray[11] ^ '\003');
        charArray[23] = (char)(charArray[15] ^ '\030');
        return charArray;
    }

    static ObjectIdentifier initSecondIdentifier(){
        // The parenthesized XOR is evaluated before 53 is added.
        char[] chars = secondIdentifierChars((0x43fe93f5 ^ 0x2558446a) + 53);
        String value = String.valueOf(chars).intern();
        return new ObjectIdentifier(value);
    }

    private static char[] secondIdentifierChars(int keyChar){
        char[] charArray = new char[25];
        // Slot 8 anchors this chain; slots 16 and 18 copy slot 22, so those three positions hold
        // one char.
        charArray[8] = (char)(55270 ^ keyChar);
        charArray[17] = (char)(charArray[8] ^ '\034');
        charArray[9] = (char)(charArray[17] ^ '\036');
        charArray[22] = (char)(charArray[17] ^ '\037');
        charArray[16] = (char)(charArray[22] ^ '\000');
        charArray[18] = (char)(charArray[16] ^ '\000');
        charArray[7] = (char)(charArray[9] ^ '\036');
        charArray[2] = (char)(charArray[16] ^ '\003');
        charArray[21] = (char)(charArray[22] ^ '\037');
        charArray[1] = (char)(charArray[22] ^ '\037');
        charArray[5] = (char)(charArray[22] ^ '\b');
        charArray[0] = (char)(charArray[7] ^ '\037');
        charArray[19] = (char)(charArray[7] ^ '\000');
        charArray[20] = (char)(charArray[21] ^ '\037');
        charArray[23] = (char)(charArray[21] ^ '\000');
        charArray[10] = (char)(charArray[1] ^ '\036');
        charArray[14] = (char)(charArray[10] ^ '\036');
        charArray[3] = (char)(charArray[10] ^ '\036');
        charArray[13] = (char)(charArray[20] ^ '\000');
        charArray[15] = (char)(charArray[21] ^ '\030');
        charArray[6] = (char)(charArray[2] ^ '\000');
        charArray[4] = (char)(charArray[2] ^ '\001');
        charArray[24] = (char)(charArray[23] ^ '\035');
        charArray[12] = (char)(charArray[9] ^ '\001');
        charArray[11] = (char)(charArray[24] ^ '\003');
        return charArray;
    }

    static ObjectIdentifier initThirdIdentifier(){
        // Binary minus binds tighter than ^ in Java, so this is (-95 - 838764890) ^ 0xcb2f374e;
        // regrouping it would change the seed and every char derived from it.
        char[] chars = thirdIdentifierChars(-95 - 838764890 ^ 0xcb2f374e);
        String value = String.valueOf(chars).intern();
        return new ObjectIdentifier(value);
    }

    private static char[] thirdIdentifierChars(int keyChar){
        char[] charArray = new char[25];
        // Slot 21 anchors this chain. Slots 20, 22 and 0 all equal slot 10 ^ 1, and slot 13 copies
        // 22, so those four positions share one char.
        charArray[21] = (char)(16679 ^ keyChar);
        charArray[12] = (char)(charArray[21] ^ '\037');
        charArray[6] = (char)(charArray[21] ^ '\034');
        charArray[10] = (char)(charArray[21] ^ '\036');
        charArray[20] = (char)(charArray[10] ^ '\001');
        charArray[19] = (char)(charArray[6] ^ '\034');
        charArray[16] = (char)(charArray[6] ^ '\003');
        charArray[1] = (char)(charArray[10] ^ '\036');
        charArray[18] = (char)(charArray[6] ^ '\003');
        charArray[4] = (char)(charArray[10] ^ '\003');
        charArray[22] = (char)(charArray[10] ^ '\001');
        charArray[0] = (char)(charArray[10] ^ '\001');
        charArray[14] = (char)(charArray[21] ^ '\000');
        charArray[13] = (char)(charArray[22] ^ '\000');
        charArray[11] = (char)(charArray[14] ^ '\036');
        charArray[24] = (char)(charArray[13] ^ '\005');
        charArray[8] = (char)(charArray[21] ^ '\034');
        charArray[17] = (char)(charArray[10] ^ '\036');
        charArray[5] = (char)(charArray[24] ^ '\r');
        charArray[9] = (char)(charArray[8] ^ '\002');
        charArray[15] = (char)(charArray[10] ^ '\006');
        charArray[23] = (char)(charArray[15] ^ '\030');
        charArray[3] = (char)(charArray[8] ^ '\034');
        charArray[2] = (char)(charArray[12] ^ '\003');
        charArray[7] = (char)(charArray[12] ^ '\037');
        return charArray;
    }

}
