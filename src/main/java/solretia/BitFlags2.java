/*
 * Holds a set of single-bit flags as an ASN1Converter value, built from an int code through
 * bytesOf and padBitsOf, or from the bytes and pad bits of a PrimitiveValue. Flag tests and the
 * string form both read the number back through intValue().
 */
package solretia;

public class BitFlags2 extends ASN1Converter{
    public final static int FLAG_64 = 64;
    public final static int FLAG_32 = 32;
    public final static int FLAG_4 = 4;
    public final static int FLAG_1 = 1;
    public final static int FLAG_128 = 128;
    public final static int FLAG_8 = 8;
    public final static int FLAG_16 = 16;
    public final static int FLAG_2 = 2;

    public BitFlags2(int code){
        super(bytesOf(code), padBitsOf(code));
    }

    public BitFlags2(PrimitiveValue content){
        super(content.getBytes(), content.getPadBits());
    }

    /**
     * True only when every bit of flag is set: with value 0x05, hasFlag(FLAG_4 | FLAG_1) is true
     * but hasFlag(FLAG_2 | FLAG_1) is false, since 0x05 & 0x03 is 0x01; hasFlag(0) is always true.
     */
    public boolean hasFlag(int flag){
        return (intValue() & flag) == flag;
    }

    @Override
    public String toString() {
        char[] chars = new char[20];
        // Only chars[16] comes from literals, and each later line reads a slot already filled, so
        // the assignments must keep this order.
        chars[16] = (char) (0x379c ^ 0x37a6);
        chars[9] = (char) (chars[16] ^ 0x5f);
        chars[6] = (char) (chars[9] ^ 0x15);
        chars[7] = (char) (chars[6] ^ 0x15);
        chars[8] = (char) (chars[6] ^ 0x33);
        chars[10] = (char) (chars[8] ^ 0x31);
        chars[11] = (char) (chars[9] ^ 0x11);
        chars[5] = (char) (chars[10] ^ 0x13);
        chars[0] = (char) (chars[11] ^ 0x3a);
        chars[4] = (char) (chars[11] ^ 0x17);
        chars[3] = (char) (chars[8] ^ 0x30);
        chars[13] = (char) (chars[10] ^ 0xb);
        chars[19] = (char) (chars[5] ^ 0x19);
        chars[14] = (char) (chars[13] ^ 9);
        chars[17] = (char) (chars[13] ^ 0x59);
        chars[1] = (char) (chars[6] ^ 0x15);
        chars[15] = (char) (chars[17] ^ 0x45);
        chars[12] = (char) (chars[14] ^ 0x24);
        chars[18] = (char) (chars[14] ^ 0x40);
        chars[2] = (char) (chars[15] ^ 0x11);
        String s = new String(chars).intern();
        // Integer.toHexString gives lowercase digits with no leading zeros, and a negative value
        // prints as eight two's-complement digits.
        return new StringBuilder(s).append(Integer.toHexString(intValue())).toString();
    }

}
