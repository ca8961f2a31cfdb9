package schemaorg_apache_xmlbeans.system.sXMLTOOLS;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    /**
     * Private so the class cannot be instantiated; it exposes only static members.
     */
    private TypeSystemHolder() {
    }

    /**
     * Built once during class initialization. If loadTypeSystem throws, the first access to this
     * class fails with ExceptionInInitializerError and every later access fails with
     * NoClassDefFoundError, so there is no retry.
     */
    public static final SchemaTypeSystem typeSystem = TypeSystemHolder.loadTypeSystem();

    /**
     * Caches of resolved classes. Each is set on first use and reused afterwards, and nothing in
     * this class resets them.
     */
    static java.lang.Class classLiteralHolder;
    static java.lang.Class classLiteralClass;

    private static char[] decodeHolderName (int key){
        char [] charArray =new char[59];
        // The cast to char keeps only the low 16 bits, so only the low 16 bits of key affect the
        // output.
        charArray[36] =(char)(key ^ 16689);
        charArray[43] =(char)(charArray[36] ^ 24);
        charArray[7] =(char)(charArray[36] ^ 62);
        charArray[51] =(char)(charArray[43] ^ 49);
        charArray[42] =(char)(charArray[7] ^ 92);
        charArray[29] =(char)(charArray[43] ^ 32);
        charArray[20] =(char)(charArray[43] ^ 54);
        charArray[39] =(char)(charArray[7] ^ 61);
        charArray[21] =(char)(charArray[20] ^ 7);
        charArray[25] =(char)(charArray[29] ^ 90);
        charArray[9] =(char)(charArray[43] ^ 11);
        charArray[17] =(char)(charArray[42] ^ 86);
        charArray[44] =(char)(charArray[25] ^ 87);
        charArray[49] =(char)(charArray[7] ^ 1);
        charArray[58] =(char)(charArray[43] ^ 38);
        charArray[15] =(char)(charArray[42] ^ 75);
        charArray[50] =(char)(charArray[15] ^ 17);
        charArray[35] =(char)(charArray[29] ^ 57);
        charArray[30] =(char)(charArray[42] ^ 75);
        charArray[4] =(char)(charArray[51] ^ 8);
        charArray[33] =(char)(charArray[50] ^ 7);
        charArray[48] =(char)(charArray[44] ^ 0);
        charArray[2] =(char)(charArray[50] ^ 28);
        charArray[6] =(char)(charArray[20] ^ 13);
        charArray[14] =(char)(charArray[58] ^ 26);
        charArray[41] =(char)(charArray[29] ^ 39);
        charArray[34] =(char)(charArray[49] ^ 43);
        charArray[45] =(char)(charArray[43] ^ 36);
        charArray[28] =(char)(charArray[58] ^ 1);
        charArray[1] =(char)(charArray[45] ^ 19);
        charArray[24] =(char)(charArray[45] ^ 3);
        charArray[10] =(char)(charArray[7] ^ 19);
        charArray[38] =(char)(charArray[50] ^ 59);
        charArray[37] =(char)(charArray[34] ^ 12);
        charArray[8] =(char)(charArray[35] ^ 42);
        charArray[52] =(char)(charArray[35] ^ 32);
        charArray[27] =(char)(charArray[36] ^ 53);
        charArray[16] =(char)(charArray[17] ^ 39);
        charArray[12] =(char)(charArray[14] ^ 9);
        charArray[19] =(char)(charArray[39] ^ 35);
        charArray[3] =(char)(charArray[41] ^ 54);
        charArray[57] =(char)(charArray[50] ^ 17);
        charArray[11] =(char)(charArray[6] ^ 31);
        charArray[47] =(char)(charArray[12] ^ 50);
        charArray[40] =(char)(charArray[30] ^ 41);
        charArray[53] =(char)(charArray[34] ^ 16);
        charArray[55] =(char)(charArray[39] ^ 35);
        charArray[32] =(char)(charArray[57] ^ 75);
        charArray[46] =(char)(charArray[17] ^ 29);
        charArray[13] =(char)(charArray[51] ^ 6);
        charArray[26] =(char)(charArray[1] ^ 16);
        charArray[18] =(char)(charArray[15] ^ 8);
        charArray[23] =(char)(charArray[41] ^ 61);
        charArray[0] =(char)(charArray[47] ^ 32);
        charArray[5] =(char)(charArray[15] ^ 4);
        charArray[31] =(char)(charArray[40] ^ 33);
        charArray[56] =(char)(charArray[15] ^ 1);
        charArray[22] =(char)(charArray[17] ^ 25);
        charArray[54] =(char)(charArray[23] ^ 1);
        return charArray;
    }


    /**
     * Same scheme, producing 15 chars. Every index from 0 to 14 is written exactly once.
     */
    private static char[] decodeClassName (int key){
        char [] charArray =new char[15];
        charArray[12] =(char)(key ^ 61809);
        charArray[2] =(char)(charArray[12] ^ 23);
        charArray[7] =(char)(charArray[2] ^ 24);
        charArray[10] =(char)(charArray[2] ^ 53);
        charArray[11] =(char)(charArray[2] ^ 26);
        charArray[0] =(char)(charArray[12] ^ 11);
        charArray[9] =(char)(charArray[11] ^ 66);
        charArray[14] =(char)(charArray[9] ^ 93);
        charArray[4] =(char)(charArray[2] ^ 88);
        charArray[3] =(char)(charArray[9] ^ 79);
        charArray[6] =(char)(charArray[7] ^ 15);
        charArray[13] =(char)(charArray[3] ^ 18);
        charArray[8] =(char)(charArray[4] ^ 73);
        charArray[5] =(char)(charArray[10] ^ 47);
        charArray[1] =(char)(charArray[7] ^ 15);
        return charArray;
    }


    /**
     * Same scheme, producing 52 chars from the key.
     */
    private static char[] decodeImplName (int key){
        char [] charArray =new char[52];
        charArray[47] =(char)(key ^ 57840);
        charArray[9] =(char)(charArray[47] ^ 8);
        charArray[51] =(char)(charArray[47] ^ 1);
        charArray[22] =(char)(charArray[9] ^ 21);
        charArray[13] =(char)(charArray[51] ^ 0);
        charArray[5] =(char)(charArray[9] ^ 21);
        charArray[1] =(char)(charArray[22] ^ 2);
        charArray[10] =(char)(charArray[51] ^ 66);
        charArray[12] =(char)(charArray[13] ^ 1);
        charArray[27] =(char)(charArray[47] ^ 5);
        charArray[32] =(char)(charArray[1] ^ 33);
        charArray[40] =(char)(charArray[22] ^ 0);
        charArray[4] =(char)(charArray[10] ^ 79);
        charArray[42] =(char)(charArray[40] ^ 35);
        charArray[16] =(char)(charArray[1] ^ 19);
        charArray[7] =(char)(charArray[51] ^ 15);
        charArray[35] =(char)(charArray[13] ^ 9);
        charArray[29] =(char)(charArray[12] ^ 0);
        charArray[6] =(char)(charArray[27] ^ 9);
        charArray[31] =(char)(charArray[22] ^ 94);
        charArray[30] =(char)(charArray[1] ^ 19);
        charArray[20] =(char)(charArray[13] ^ 5);
        charArray[26] =(char)(charArray[9] ^ 6);
        charArray[18] =(char)(charArray[31] ^ 93);
        charArray[25] =(char)(charArray[4] ^ 18);
        charArray[17] =(char)(charArray[29] ^ 3);
        charArray[19] =(char)(charArray[13] ^ 66);
        charArray[3] =(char)(charArray[7] ^ 77);
        charArray[49] =(char)(charArray[31] ^ 67);
        charArray[24] =(char)(charArray[17] ^ 64);
        charArray[33] =(char)(charArray[40] ^ 19);
        charArray[37] =(char)(charArray[3] ^ 79);
        charArray[50] =(char)(charArray[35] ^ 21);
        charArray[28] =(char)(charArray[20] ^ 12);
        charArray[43] =(char)(charArray[35] ^ 28);
        charArray[34] =(char)(charArray[6] ^ 9);
        charArray[48] =(char)(charArray[20] ^ 32);
        charArray[41] =(char)(charArray[24] ^ 75);
        charArray[44] =(char)(charArray[41] ^ 22);
        charArray[0] =(char)(charArray[20] ^ 6);
        charArray[39] =(char)(charArray[32] ^ 42);
        charArray[23] =(char)(charArray[13] ^ 0);
        charArray[45] =(char)(charArray[33] ^ 23);
        charArray[14] =(char)(charArray[51] ^ 14);
        charArray[2] =(char)(charArray[34] ^ 15);
        charArray[46] =(char)(charArray[48] ^ 44);
        charArray[36] =(char)(charArray[23] ^ 1);
        charArray[11] =(char)(charArray[26] ^ 27);
        charArray[8] =(char)(charArray[14] ^ 10);
        charArray[38] =(char)(charArray[39] ^ 45);
        charArray[15] =(char)(charArray[11] ^ 29);
        charArray[21] =(char)(charArray[30] ^ 12);
        return charArray;
    }


    /**
     * Resolves a class by name through Class.forName, which uses the loader that defined
     * TypeSystemHolder.
     */
    static java.lang.Class loadClass (java.lang.String name){
        {
            try {
                return java.lang.Class.forName(name);
            } catch (java.lang.ClassNotFoundException e) {
                // The ClassNotFoundException is rethrown as NoClassDefFoundError with the original
                // as its cause. Being an Error, it is not caught by the Exception handlers in
                // loadTypeSystem, so it leaves class initialization unwrapped.
                throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
            }
        }
    }

    private static final SchemaTypeSystem loadTypeSystem()
    {
        try {
            // The key is folded at compile time: 152719316 + 639537566 + 43 = 792256925, which
            // stays inside int range. The decoders have no error path, so a wrong key only shows
            // up when the name is looked up.
            java.lang.String implName = new String(decodeImplName(152719316 + 639537566 + 43)).intern();
            // Subtraction binds tighter than ^, so this is (-41 - 166136235) ^ 0x8f82b751,
            // evaluated in int.
            java.lang.String holderName = new java.lang.String(decodeHolderName (-41 - 166136235 ^ 0x8f82b751)).intern();

            // Loads the holder class only while the cache is empty.
            if(TypeSystemHolder.classLiteralHolder == null){TypeSystemHolder.classLiteralHolder=TypeSystemHolder.loadClass(holderName);};
            // Loaded and initialized through the holder class's own loader rather than the one
            // that loaded this class, so the implementation is found wherever the holder class was
            // found.
            java.lang.Class implClass = java.lang.Class.forName(implName,
                    true, TypeSystemHolder.classLiteralHolder.getClassLoader());
            // Looks up the public constructor with exactly one parameter, of the type named here.
            // That type is resolved once and cached in classLiteralClass. Its key is int
            // arithmetic: 1268555476 - 1051635044 - 96 = 216920336.
            java.lang.reflect.Constructor constructor =
                    implClass.getConstructor((TypeSystemHolder.classLiteralClass==null?
                            (TypeSystemHolder.classLiteralClass = TypeSystemHolder.loadClass(new String(decodeClassName(1268555476 - 1051635044 - 96)).intern())):TypeSystemHolder.classLiteralClass));
            // The holder Class object is the sole constructor argument. The null check here cannot
            // fire on this path, because the check above has already filled the field.
            return (SchemaTypeSystem)constructor.newInstance
                (new Object[] { TypeSystemHolder.classLiteralHolder == null? (TypeSystemHolder.classLiteralHolder = TypeSystemHolder.loadClass(holderName)) : TypeSystemHolder.classLiteralHolder });
        } catch (java.lang.ClassNotFoundException cnfe) {
            // A fixed 99-char message, built slot by slot in the same way. The
            // ClassNotFoundException is attached as the cause.
            char [] messageChars =new char[99];
            messageChars[23] =(char)(-32052 ^ -32076);
            messageChars[29] =(char)(messageChars[23] ^ 22);
            messageChars[93] =(char)(messageChars[29] ^ 29);
            messageChars[79] =(char)(messageChars[93] ^ 26);
            messageChars[49] =(char)(messageChars[23] ^ 11);
            messageChars[12] =(char)(messageChars[49] ^ 28);
            messageChars[78] =(char)(messageChars[23] ^ 88);
            messageChars[22] =(char)(messageChars[93] ^ 93);
            messageChars[47] =(char)(messageChars[79] ^ 58);
            messageChars[46] =(char)(messageChars[47] ^ 54);
            messageChars[39] =(char)(messageChars[79] ^ 1);
            messageChars[36] =(char)(messageChars[22] ^ 0);
            messageChars[18] =(char)(messageChars[79] ^ 8);
            messageChars[28] =(char)(messageChars[29] ^ 15);
            messageChars[57] =(char)(messageChars[46] ^ 95);
            messageChars[41] =(char)(messageChars[28] ^ 12);
            messageChars[7] =(char)(messageChars[22] ^ 66);
            messageChars[24] =(char)(messageChars[79] ^ 4);
            messageChars[66] =(char)(messageChars[22] ^ 92);
            messageChars[69] =(char)(messageChars[29] ^ 22);
            messageChars[68] =(char)(messageChars[49] ^ 83);
            messageChars[10] =(char)(messageChars[28] ^ 5);
            messageChars[91] =(char)(messageChars[28] ^ 0);
            messageChars[44] =(char)(messageChars[49] ^ 10);
            messageChars[60] =(char)(messageChars[57] ^ 91);
            messageChars[38] =(char)(messageChars[44] ^ 26);
            messageChars[5] =(char)(messageChars[38] ^ 23);
            messageChars[19] =(char)(messageChars[22] ^ 77);
            messageChars[83] =(char)(messageChars[41] ^ 3);
            messageChars[8] =(char)(messageChars[91] ^ 14);
            messageChars[6] =(char)(messageChars[28] ^ 65);
            messageChars[73] =(char)(messageChars[68] ^ 78);
            messageChars[80] =(char)(messageChars[93] ^ 0);
            messageChars[96] =(char)(messageChars[69] ^ 12);
            messageChars[63] =(char)(messageChars[5] ^ 84);
            messageChars[25] =(char)(messageChars[36] ^ 66);
            messageChars[55] =(char)(messageChars[73] ^ 30);
            messageChars[53] =(char)(messageChars[44] ^ 48);
            messageChars[62] =(char)(messageChars[23] ^ 29);
            messageChars[15] =(char)(messageChars[41] ^ 67);
            messageChars[65] =(char)(messageChars[10] ^ 17);
            messageChars[30] =(char)(messageChars[8] ^ 28);
            messageChars[94] =(char)(messageChars[38] ^ 19);
            messageChars[16] =(char)(messageChars[8] ^ 14);
            messageChars[33] =(char)(messageChars[30] ^ 30);
            messageChars[1] =(char)(messageChars[55] ^ 17);
            messageChars[72] =(char)(messageChars[24] ^ 12);
            messageChars[77] =(char)(messageChars[1] ^ 19);
            messageChars[17] =(char)(messageChars[68] ^ 80);
            messageChars[26] =(char)(messageChars[55] ^ 18);
            messageChars[20] =(char)(messageChars[96] ^ 28);
            messageChars[70] =(char)(messageChars[30] ^ 17);
            messageChars[31] =(char)(messageChars[96] ^ 90);
            messageChars[27] =(char)(messageChars[17] ^ 21);
            messageChars[97] =(char)(messageChars[16] ^ 9);
            messageChars[74] =(char)(messageChars[29] ^ 64);
            messageChars[98] =(char)(messageChars[22] ^ 0);
            messageChars[51] =(char)(messageChars[97] ^ 13);
            messageChars[90] =(char)(messageChars[31] ^ 66);
            messageChars[75] =(char)(messageChars[46] ^ 15);
            messageChars[64] =(char)(messageChars[8] ^ 28);
            messageChars[92] =(char)(messageChars[73] ^ 29);
            messageChars[11] =(char)(messageChars[38] ^ 67);
            messageChars[85] =(char)(messageChars[96] ^ 0);
            messageChars[48] =(char)(messageChars[26] ^ 27);
            messageChars[21] =(char)(messageChars[48] ^ 28);
            messageChars[32] =(char)(messageChars[69] ^ 17);
            messageChars[0] =(char)(messageChars[39] ^ 43);
            messageChars[40] =(char)(messageChars[85] ^ 17);
            messageChars[56] =(char)(messageChars[0] ^ 47);
            messageChars[86] =(char)(messageChars[16] ^ 9);
            messageChars[2] =(char)(messageChars[33] ^ 3);
            messageChars[61] =(char)(messageChars[75] ^ 1);
            messageChars[43] =(char)(messageChars[98] ^ 122);
            messageChars[84] =(char)(messageChars[27] ^ 69);
            messageChars[82] =(char)(messageChars[1] ^ 14);
            messageChars[13] =(char)(messageChars[23] ^ 10);
            messageChars[58] =(char)(messageChars[44] ^ 89);
            messageChars[4] =(char)(messageChars[85] ^ 27);
            messageChars[14] =(char)(messageChars[46] ^ 2);
            messageChars[9] =(char)(messageChars[31] ^ 79);
            messageChars[34] =(char)(messageChars[63] ^ 80);
            messageChars[50] =(char)(messageChars[46] ^ 17);
            messageChars[3] =(char)(messageChars[5] ^ 26);
            messageChars[81] =(char)(messageChars[0] ^ 99);
            messageChars[71] =(char)(messageChars[0] ^ 38);
            messageChars[54] =(char)(messageChars[5] ^ 25);
            messageChars[95] =(char)(messageChars[69] ^ 25);
            messageChars[52] =(char)(messageChars[43] ^ 57);
            messageChars[76] =(char)(messageChars[36] ^ 79);
            messageChars[45] =(char)(messageChars[93] ^ 3);
            messageChars[87] =(char)(messageChars[51] ^ 0);
            messageChars[88] =(char)(messageChars[93] ^ 83);
            messageChars[37] =(char)(messageChars[1] ^ 50);
            messageChars[35] =(char)(messageChars[24] ^ 1);
            messageChars[59] =(char)(messageChars[84] ^ 77);
            messageChars[42] =(char)(messageChars[83] ^ 15);
            messageChars[89] =(char)(messageChars[32] ^ 10);
            messageChars[67] =(char)(messageChars[97] ^ 13);
            throw new java.lang.RuntimeException(new String(messageChars).intern(), cnfe);
        } catch (java.lang.Exception e) {
            char [] prefixChars =new char[44];
            prefixChars[17] =(char)(-14981 ^ -15086);
            prefixChars[40] =(char)(prefixChars[17] ^ 25);
            prefixChars[33] =(char)(prefixChars[40] ^ 9);
            prefixChars[20] =(char)(prefixChars[17] ^ 12);
            prefixChars[13] =(char)(prefixChars[33] ^ 13);
            prefixChars[24] =(char)(prefixChars[40] ^ 24);
            prefixChars[32] =(char)(prefixChars[20] ^ 54);
            prefixChars[8] =(char)(prefixChars[24] ^ 28);
            prefixChars[0] =(char)(prefixChars[33] ^ 58);
            prefixChars[26] =(char)(prefixChars[33] ^ 20);
            prefixChars[41] =(char)(prefixChars[26] ^ 1);
            prefixChars[36] =(char)(prefixChars[26] ^ 8);
            prefixChars[9] =(char)(prefixChars[24] ^ 72);
            prefixChars[30] =(char)(prefixChars[9] ^ 80);
            prefixChars[4] =(char)(prefixChars[40] ^ 20);
            prefixChars[38] =(char)(prefixChars[17] ^ 32);
            prefixChars[2] =(char)(prefixChars[30] ^ 5);
            prefixChars[11] =(char)(prefixChars[38] ^ 39);
            prefixChars[25] =(char)(prefixChars[30] ^ 21);
            prefixChars[12] =(char)(prefixChars[41] ^ 31);
            prefixChars[14] =(char)(prefixChars[4] ^ 5);
            prefixChars[18] =(char)(prefixChars[17] ^ 8);
            prefixChars[22] =(char)(prefixChars[13] ^ 39);
            prefixChars[21] =(char)(prefixChars[12] ^ 83);
            prefixChars[42] =(char)(prefixChars[11] ^ 78);
            prefixChars[6] =(char)(prefixChars[9] ^ 78);
            prefixChars[35] =(char)(prefixChars[26] ^ 25);
            prefixChars[5] =(char)(prefixChars[0] ^ 99);
            prefixChars[15] =(char)(prefixChars[21] ^ 78);
            prefixChars[1] =(char)(prefixChars[30] ^ 31);
            prefixChars[43] =(char)(prefixChars[8] ^ 92);
            prefixChars[34] =(char)(prefixChars[40] ^ 3);
            prefixChars[10] =(char)(prefixChars[15] ^ 7);
            prefixChars[28] =(char)(prefixChars[35] ^ 32);
            prefixChars[27] =(char)(prefixChars[38] ^ 40);
            prefixChars[19] =(char)(prefixChars[17] ^ 29);
            prefixChars[7] =(char)(prefixChars[35] ^ 27);
            prefixChars[23] =(char)(prefixChars[2] ^ 22);
            prefixChars[3] =(char)(prefixChars[26] ^ 1);
            prefixChars[31] =(char)(prefixChars[0] ^ 38);
            prefixChars[37] =(char)(prefixChars[24] ^ 5);
            prefixChars[16] =(char)(prefixChars[9] ^ 84);
            prefixChars[29] =(char)(prefixChars[37] ^ 20);
            prefixChars[39] =(char)(prefixChars[40] ^ 29);
            // The message is a fixed prefix, then e.toString(), then a fixed suffix. The original
            // exception is also kept as the cause.
            StringBuffer buffer = new StringBuffer(new String(prefixChars).intern()).append(e.toString());
            char [] suffixChars =new char[39];
            suffixChars[7] =(char)(31636 ^ 31740);
            suffixChars[9] =(char)(suffixChars[7] ^ 72);
            suffixChars[13] =(char)(suffixChars[7] ^ 27);
            suffixChars[2] =(char)(suffixChars[9] ^ 0);
            suffixChars[33] =(char)(suffixChars[7] ^ 26);
            suffixChars[27] =(char)(suffixChars[13] ^ 25);
            suffixChars[30] =(char)(suffixChars[2] ^ 0);
            suffixChars[10] =(char)(suffixChars[30] ^ 86);
            suffixChars[4] =(char)(suffixChars[30] ^ 83);
            suffixChars[31] =(char)(suffixChars[27] ^ 9);
            suffixChars[17] =(char)(suffixChars[31] ^ 67);
            suffixChars[38] =(char)(suffixChars[9] ^ 31);
            suffixChars[24] =(char)(suffixChars[10] ^ 23);
            suffixChars[11] =(char)(suffixChars[31] ^ 6);
            suffixChars[37] =(char)(suffixChars[11] ^ 17);
            suffixChars[36] =(char)(suffixChars[37] ^ 23);
            suffixChars[1] =(char)(suffixChars[24] ^ 91);
            suffixChars[14] =(char)(suffixChars[11] ^ 12);
            suffixChars[32] =(char)(suffixChars[33] ^ 29);
            suffixChars[19] =(char)(suffixChars[31] ^ 5);
            suffixChars[25] =(char)(suffixChars[14] ^ 7);
            suffixChars[21] =(char)(suffixChars[4] ^ 11);
            suffixChars[5] =(char)(suffixChars[33] ^ 82);
            suffixChars[22] =(char)(suffixChars[37] ^ 22);
            suffixChars[34] =(char)(suffixChars[22] ^ 16);
            suffixChars[15] =(char)(suffixChars[5] ^ 79);
            suffixChars[12] =(char)(suffixChars[5] ^ 82);
            suffixChars[6] =(char)(suffixChars[9] ^ 84);
            suffixChars[3] =(char)(suffixChars[7] ^ 1);
            suffixChars[18] =(char)(suffixChars[6] ^ 27);
            suffixChars[16] =(char)(suffixChars[24] ^ 15);
            suffixChars[20] =(char)(suffixChars[37] ^ 84);
            suffixChars[28] =(char)(suffixChars[3] ^ 8);
            suffixChars[35] =(char)(suffixChars[13] ^ 22);
            suffixChars[26] =(char)(suffixChars[19] ^ 72);
            suffixChars[8] =(char)(suffixChars[36] ^ 6);
            suffixChars[0] =(char)(suffixChars[11] ^ 76);
            suffixChars[23] =(char)(suffixChars[3] ^ 12);
            suffixChars[29] =(char)(suffixChars[25] ^ 28);
            throw new java.lang.RuntimeException(
                    buffer.append(new String(suffixChars).intern()).toString(),
                    e);
        }
    }

    
}
