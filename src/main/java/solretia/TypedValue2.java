/*
 * Immutable descriptor holding a name, an int code, an optional value and an Algorithm type,
 * exposed as label, code, payload and source. The shorter constructors chain to the full one with
 * a null value and Algorithm.DEFAULT.
 */
package solretia;

public class TypedValue2 implements Descriptor5 {
    private final String name;
    private final int code;
    private final Object value;
    private final Algorithm type;

    public TypedValue2(String name, int code) {
        this(name, code, null, Algorithm.DEFAULT);
    }

    public TypedValue2(String name, int code, Object value) {
        this(name, code, value, Algorithm.DEFAULT);
    }

    public TypedValue2(String name, int code, Object value, Algorithm type) {
        this.name = name;
        this.code = code;
        this.value = value;
        // The value may be null or any object except an Algorithm; an Algorithm value is rejected
        // with an IllegalArgumentException, so only the type argument ever stores an Algorithm.
        if (!(value instanceof Algorithm)) {
            this.type = type;
        } else {
            // The exception message is built at run time: one char comes from two constants, each
            // of the other 40 comes from an earlier char by XOR, and the result is interned.
            char[] chars = new char[41];
            chars[23] = (char)(15459 ^ 15386);
            chars[27] = (char)(chars[23] ^ 42);
            chars[2] = (char)(chars[23] ^ 11);
            chars[36] = (char)(chars[2] ^ 0);
            chars[37] = (char)(chars[2] ^ 2);
            chars[38] = (char)(chars[23] ^ 22);
            chars[17] = (char)(chars[2] ^ 82);
            chars[3] = (char)(chars[37] ^ 17);
            chars[13] = (char)(chars[3] ^ 65);
            chars[26] = (char)(chars[23] ^ 22);
            chars[25] = (char)(chars[26] ^ 27);
            chars[34] = (char)(chars[17] ^ 112);
            chars[0] = (char)(chars[37] ^ 0);
            chars[7] = (char)(chars[0] ^ 3);
            chars[35] = (char)(chars[37] ^ 5);
            chars[6] = (char)(chars[3] ^ 65);
            chars[24] = (char)(chars[2] ^ 2);
            chars[31] = (char)(chars[13] ^ 73);
            chars[16] = (char)(chars[0] ^ 4);
            chars[22] = (char)(chars[17] ^ 82);
            chars[4] = (char)(chars[17] ^ 77);
            chars[14] = (char)(chars[24] ^ 30);
            chars[11] = (char)(chars[25] ^ 24);
            chars[12] = (char)(chars[4] ^ 9);
            chars[20] = (char)(chars[2] ^ 82);
            chars[18] = (char)(chars[34] ^ 50);
            chars[28] = (char)(chars[27] ^ 54);
            chars[9] = (char)(chars[0] ^ 31);
            chars[30] = (char)(chars[26] ^ 25);
            chars[5] = (char)(chars[16] ^ 7);
            chars[32] = (char)(chars[23] ^ 26);
            chars[10] = (char)(chars[2] ^ 7);
            chars[39] = (char)(chars[24] ^ 3);
            chars[29] = (char)(chars[11] ^ 30);
            chars[40] = (char)(chars[36] ^ 23);
            chars[19] = (char)(chars[36] ^ 23);
            chars[8] = (char)(chars[2] ^ 26);
            chars[1] = (char)(chars[16] ^ 21);
            chars[21] = (char)(chars[32] ^ 32);
            chars[15] = (char)(chars[1] ^ 14);
            chars[33] = (char)(chars[26] ^ 10);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the type argument, not the value; it is Algorithm.DEFAULT whenever a shorter
     * constructor was used.
     */
    @Override
    public Algorithm getSource() {
        return this.type;
    }


    @Override
    public Object getPayload() {
        return this.value;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getLabel() {
        return this.name;
    }
}
