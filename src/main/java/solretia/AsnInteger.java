/*
 * Holds a non-negative integer as big-endian two's-complement bytes and encodes it under tag 10.
 * Values come in four ways: through the constructors (int, BigInteger or byte array), through
 * getInstance and fromTagged, which go through TYPE, or through fromBytes, which reuses cached
 * instances for single-byte values below 12. Each constructor rejects negative values, so the
 * first stored byte keeps its top bit clear. The contents array and the pad index into it are
 * fixed at construction. The int views (hasValue, intValue) read from pad onward, while encoding,
 * equality and hashing use the whole array.
 */
package solretia;

import java.io.IOException;
import java.math.BigInteger;

/**
 * A non-negative integer value kept as its two's-complement bytes and encoded with tag 10.
 */
public class AsnInteger
    extends ValueNode
{

    /**
     * Resolver for this type under tag 10, through which fromTagged and getInstance turn tagged
     * objects and raw encodings back into AsnInteger instances.
     */
    static final BaseConverter TYPE = new ArgumentResolver(AsnInteger.class, 10);;
    /**
     * Shared instances for the single-byte values 0 to 11, filled lazily by fromBytes; slot n
     * holds the instance whose only content byte is n.
     */
    private static final AsnInteger[] CACHE = new AsnInteger[12];
    /**
     * Big-endian two's-complement content octets, written out unchanged by writeContents and
     * compared whole by isEqualTo and hashCode.
     */
    private final byte[] contents;
    /**
     * Index of the first byte the int views read; the int and BigInteger constructors set it to 0,
     * and the byte constructor takes it from IntegerBytes.padLength.
     */
    private final int pad;

    /**
     * Rejects a negative i with an IllegalArgumentException; otherwise stores the shortest
     * two's-complement form, e.g. 255 becomes {0x00, 0xFF}, because a lone 0xFF would read back as
     * negative.
     */
    public AsnInteger(final int i) {
        BigInteger bigInt = BigInteger.valueOf(i);
        if (i < 0) {
            char[] chars = new char[31];
            chars[2] = (char) (0x68ba ^ 0x68cf);
            chars[9] = (char) (chars[2] ^ 0x11);
            chars[17] = (char) (chars[2] ^ 0x10);
            chars[12] = (char) (chars[17] ^ 0x10);
            chars[18] = (char) (chars[9] ^ 0x44);
            chars[0] = (char) (chars[18] ^ 0x45);
            chars[3] = (char) (chars[2] ^ 0x18);
            chars[28] = (char) (chars[9] ^ 0xd);
            chars[19] = (char) (chars[0] ^ 0xb);
            chars[1] = (char) (chars[28] ^ 7);
            chars[8] = (char) (chars[18] ^ 0x45);
            chars[11] = (char) (chars[0] ^ 8);
            chars[10] = (char) (chars[9] ^ 0x44);
            chars[22] = (char) (chars[11] ^ 0x40);
            chars[21] = (char) (chars[2] ^ 0x1b);
            chars[6] = (char) (chars[22] ^ 0x4c);
            chars[13] = (char) (chars[8] ^ 0x16);
            chars[20] = (char) (chars[3] ^ 2);
            chars[5] = (char) (chars[9] ^ 0x16);
            chars[26] = (char) (chars[3] ^ 0xc);
            chars[4] = (char) (chars[10] ^ 0x45);
            chars[23] = (char) (chars[17] ^ 0xb);
            chars[24] = (char) (chars[3] ^ 8);
            chars[16] = (char) (chars[26] ^ 3);
            chars[14] = (char) (chars[16] ^ 0x16);
            chars[7] = (char) (chars[12] ^ 1);
            chars[29] = (char) (chars[18] ^ 0x56);
            chars[27] = (char) (chars[8] ^ 0x11);
            chars[25] = (char) (chars[23] ^ 9);
            chars[30] = (char) (chars[19] ^ 0xb);
            chars[15] = (char) (chars[24] ^ 0x45);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        this.contents = bigInt.toByteArray();
        this.pad = 0;
    }

    /**
     * Create a non-negative AsnInteger from the passed in BigInteger.
     *
     * @param bigInt value to be converted.
     */
    public AsnInteger(final BigInteger bigInt) {
        // Zero passes this check and is stored as the single byte 0x00.
        if (bigInt.signum() < 0) {
            char[] chars = new char[31];
            chars[3] = (char) (0x782f ^ 0x7842);
            chars[1] = (char) (chars[3] ^ 3);
            chars[29] = (char) (chars[3] ^ 0x1b);
            chars[22] = (char) (chars[1] ^ 0x43);
            chars[17] = (char) (chars[1] ^ 0xb);
            chars[19] = (char) (chars[1] ^ 0);
            chars[24] = (char) (chars[29] ^ 0x13);
            chars[20] = (char) (chars[29] ^ 0x19);
            chars[12] = (char) (chars[1] ^ 0x1b);
            chars[23] = (char) (chars[12] ^ 0x1b);
            chars[7] = (char) (chars[12] ^ 1);
            chars[11] = (char) (chars[23] ^ 3);
            chars[13] = (char) (chars[19] ^ 0x1d);
            chars[2] = (char) (chars[3] ^ 0x18);
            chars[4] = (char) (chars[24] ^ 0);
            chars[21] = (char) (chars[19] ^ 0);
            chars[9] = (char) (chars[7] ^ 0x10);
            chars[15] = (char) (chars[3] ^ 0x4d);
            chars[18] = (char) (chars[12] ^ 0x55);
            chars[14] = (char) (chars[19] ^ 0x1a);
            chars[5] = (char) (chars[1] ^ 0x1c);
            chars[25] = (char) (chars[12] ^ 0x12);
            chars[8] = (char) (chars[24] ^ 0);
            chars[26] = (char) (chars[20] ^ 0xe);
            chars[6] = (char) (chars[22] ^ 0x4c);
            chars[28] = (char) (chars[2] ^ 0x1c);
            chars[10] = (char) (chars[20] ^ 0x4f);
            chars[27] = (char) (chars[23] ^ 0x1a);
            chars[30] = (char) (chars[8] ^ 0);
            chars[0] = (char) (chars[18] ^ 0x45);
            chars[16] = (char) (chars[15] ^ 0x42);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // toByteArray keeps a leading sign byte where needed, e.g. 2^31 becomes five bytes {0x00,
        // 0x80, 0x00, 0x00, 0x00}, which later makes intValue throw because pad stays 0.
        this.contents = bigInt.toByteArray();
        this.pad = 0;
    }

    /**
     * Create a non-negative AsnInteger from the passed in bytes.
     *
     * @param bytes value to be converted.
     */
    public AsnInteger(final byte[] bytes) {
        // Passes true for copy, so contents comes from ByteArrays2.copy rather than being the
        // caller's own array.
        this(bytes, true);
    }

    /**
     * With copy false the caller's array itself becomes contents, so the caller must not change it
     * afterwards. Structure is checked by IntegerBytes.isMalformed before the sign bit is looked
     * at.
     */
    AsnInteger(byte[] bytes, boolean copy) {
        if (!IntegerBytes.isMalformed(bytes)) {
            // A set top bit in the first byte means a negative two's-complement value, so {0x80}
            // is rejected while {0x00, 0x80} is accepted as 128.
            if ((bytes[0] & 128) != 0) {
                char[] chars = new char[31];
                chars[21] = (char) (0xffffd13b ^ 0xffffd155);
                chars[23] = (char) (chars[21] ^ 0);
                chars[27] = (char) (chars[21] ^ 0x1a);
                chars[14] = (char) (chars[23] ^ 0x1a);
                chars[11] = (char) (chars[14] ^ 0x19);
                chars[26] = (char) (chars[21] ^ 0xf);
                chars[25] = (char) (chars[21] ^ 9);
                chars[18] = (char) (chars[27] ^ 0x54);
                chars[24] = (char) (chars[26] ^ 4);
                chars[13] = (char) (chars[14] ^ 7);
                chars[12] = (char) (chars[21] ^ 0x1b);
                chars[16] = (char) (chars[25] ^ 5);
                chars[5] = (char) (chars[26] ^ 0x13);
                chars[4] = (char) (chars[24] ^ 0);
                chars[1] = (char) (chars[13] ^ 0x1d);
                chars[17] = (char) (chars[12] ^ 0x10);
                chars[30] = (char) (chars[18] ^ 0x45);
                chars[20] = (char) (chars[30] ^ 0xa);
                chars[10] = (char) (chars[26] ^ 0x41);
                chars[7] = (char) (chars[24] ^ 0x11);
                chars[0] = (char) (chars[18] ^ 0x45);
                chars[9] = (char) (chars[17] ^ 1);
                chars[2] = (char) (chars[12] ^ 0);
                chars[8] = (char) (chars[30] ^ 0);
                chars[3] = (char) (chars[21] ^ 3);
                chars[28] = (char) (chars[13] ^ 0x1a);
                chars[19] = (char) (chars[28] ^ 7);
                chars[15] = (char) (chars[3] ^ 0x4d);
                chars[6] = (char) (chars[12] ^ 0x14);
                chars[22] = (char) (chars[6] ^ 0x4c);
                chars[29] = (char) (chars[5] ^ 4);
                throw new IllegalArgumentException(new String(chars).intern());
            } else {
                this.contents = copy ? ByteArrays2.copy(bytes) : bytes;
                this.pad = IntegerBytes.padLength(bytes);
            }
        } else {
            // Reached when IntegerBytes.isMalformed reports the bytes unusable; this throws an
            // exception with a different message from the negative-value case.
            char[] chars = new char[20];
            chars[19] = (char) (0xffffd3d2 ^ 0xffffd3b6);
            chars[5] = (char) (chars[19] ^ 0x16);
            chars[12] = (char) (chars[19] ^ 0x11);
            chars[10] = (char) (chars[19] ^ 1);
            chars[3] = (char) (chars[12] ^ 0x13);
            chars[18] = (char) (chars[10] ^ 0);
            chars[14] = (char) (chars[3] ^ 3);
            chars[15] = (char) (chars[19] ^ 0x16);
            chars[8] = (char) (chars[5] ^ 0x16);
            chars[2] = (char) (chars[14] ^ 9);
            chars[16] = (char) (chars[8] ^ 5);
            chars[6] = (char) (chars[12] ^ 0x18);
            chars[1] = (char) (chars[12] ^ 0x14);
            chars[7] = (char) (chars[5] ^ 0x17);
            chars[9] = (char) (chars[8] ^ 0x44);
            chars[17] = (char) (chars[1] ^ 0x15);
            chars[11] = (char) (chars[9] ^ 0x4e);
            chars[13] = (char) (chars[3] ^ 0xb);
            chars[0] = (char) (chars[11] ^ 3);
            chars[4] = (char) (chars[2] ^ 3);
            throw new IllegalArgumentException(new String(chars).intern());
        }
    }

    /**
     * Return an AsnInteger from a tagged object.
     *
     * @param taggedObject the tagged object holding the object we want
     * @param explicit    true if the object is meant to be explicitly
     *                     tagged false otherwise.
     * @return an AsnInteger instance.
     */
    public static AsnInteger fromTagged(TaggedObject taggedObject, boolean explicit) {
        // Casts the resolver's result, so a result of another type surfaces as a
        // ClassCastException rather than an IllegalArgumentException.
        return (AsnInteger) TYPE.resolveBinding(taggedObject, explicit);
    }

    /**
     * Return an AsnInteger from the passed in object.
     *
     * @param obj an AsnInteger or byte[]
     * @return an AsnInteger instance, or null.
     */
    public static AsnInteger getInstance(Object obj) {
        // A null argument is returned as null rather than rejected, and an existing instance is
        // returned as the same object.
        if (obj == null || (obj instanceof AsnInteger)) {
            return (AsnInteger) obj;
        } else if (obj instanceof byte[]) {
            try {
                // Parses a full encoding through TYPE; any failure, including a cast of a
                // non-integer result, is rethrown as IllegalArgumentException with the cause's
                // toString appended to the message.
                return (AsnInteger) TYPE.readBytes((byte[]) obj);
            } catch (Exception e) {
                char[] chars = new char[31];
                chars[16] = (char) (0x3b85 ^ 0x3beb);
                chars[5] = (char) (chars[16] ^ 7);
                chars[2] = (char) (chars[5] ^ 0xa);
                chars[30] = (char) (chars[16] ^ 0x4e);
                chars[7] = (char) (chars[16] ^ 9);
                chars[25] = (char) (chars[30] ^ 0x41);
                chars[12] = (char) (chars[30] ^ 0x4f);
                chars[3] = (char) (chars[7] ^ 8);
                chars[0] = (char) (chars[25] ^ 4);
                chars[9] = (char) (chars[0] ^ 0);
                chars[15] = (char) (chars[25] ^ 8);
                chars[1] = (char) (chars[16] ^ 0);
                chars[19] = (char) (chars[5] ^ 0xc);
                chars[18] = (char) (chars[1] ^ 9);
                chars[22] = (char) (chars[25] ^ 0xf);
                chars[4] = (char) (chars[25] ^ 5);
                chars[26] = (char) (chars[9] ^ 0xb);
                chars[27] = (char) (chars[30] ^ 0x43);
                chars[10] = (char) (chars[3] ^ 0x1d);
                chars[13] = (char) (chars[26] ^ 0x1c);
                chars[20] = (char) (chars[27] ^ 0x17);
                chars[8] = (char) (chars[4] ^ 0x44);
                chars[29] = (char) (chars[9] ^ 0x5f);
                chars[14] = (char) (chars[15] ^ 0x49);
                chars[21] = (char) (chars[13] ^ 0x3b);
                chars[24] = (char) (chars[2] ^ 0x17);
                chars[23] = (char) (chars[27] ^ 0x10);
                chars[17] = (char) (chars[25] ^ 0x41);
                chars[11] = (char) (chars[2] ^ 0x11);
                chars[28] = (char) (chars[10] ^ 0x17);
                chars[6] = (char) (chars[12] ^ 1);
                throw new IllegalArgumentException(new String(chars).intern() + e.toString());
            }
        } else {
            // Any other argument type is rejected, with its runtime class name appended to the
            // message.
            char[] chars = new char[31];
            chars[25] = (char) (0x4bd1 ^ 0x4bb0);
            chars[23] = (char) (chars[25] ^ 0x12);
            chars[8] = (char) (chars[23] ^ 0x1c);
            chars[0] = (char) (chars[25] ^ 8);
            chars[5] = (char) (chars[23] ^ 0x12);
            chars[12] = (char) (chars[23] ^ 0x10);
            chars[7] = (char) (chars[25] ^ 0x41);
            chars[20] = (char) (chars[25] ^ 0x15);
            chars[19] = (char) (chars[5] ^ 4);
            chars[2] = (char) (chars[8] ^ 3);
            chars[14] = (char) (chars[20] ^ 0x54);
            chars[21] = (char) (chars[14] ^ 0x69);
            chars[29] = (char) (chars[12] ^ 0x59);
            chars[15] = (char) (chars[7] ^ 0x49);
            chars[24] = (char) (chars[15] ^ 0x1d);
            chars[6] = (char) (chars[14] ^ 0x4c);
            chars[11] = (char) (chars[2] ^ 9);
            chars[22] = (char) (chars[6] ^ 2);
            chars[16] = (char) (chars[22] ^ 0);
            chars[18] = (char) (chars[16] ^ 9);
            chars[28] = (char) (chars[24] ^ 0x11);
            chars[4] = (char) (chars[8] ^ 8);
            chars[17] = (char) (chars[24] ^ 0x54);
            chars[10] = (char) (chars[2] ^ 6);
            chars[1] = (char) (chars[0] ^ 5);
            chars[30] = (char) (chars[2] ^ 0x4c);
            chars[9] = (char) (chars[8] ^ 0xd);
            chars[13] = (char) (chars[10] ^ 0x1e);
            chars[26] = (char) (chars[21] ^ 0x27);
            chars[27] = (char) (chars[26] ^ 0xd);
            chars[3] = (char) (chars[5] ^ 4);
            throw new IllegalArgumentException(new String(chars).intern() + obj.getClass().getName());
        }
    }

    /**
     * Builds an instance from content octets, sharing cached objects for one-byte values. Input of
     * two or more bytes skips the cache entirely, and empty input is rejected before any array
     * index is read.
     */
    static AsnInteger fromBytes(byte[] bytes, boolean copy)
    {
        if (bytes.length > 1)
        {
            return new AsnInteger(bytes, copy);
        }
        if (bytes.length == 0)
        {
            char[] chars = new char[26];
            chars[15] = (char) (0xffffa75d ^ 0xffffa727);
            chars[5] = (char) (chars[15] ^ 0x28);
            chars[20] = (char) (chars[5] ^ 0x3e);
            chars[8] = (char) (chars[20] ^ 0x29);
            chars[21] = (char) (chars[15] ^ 0x1f);
            chars[1] = (char) (chars[8] ^ 0xb);
            chars[14] = (char) (chars[8] ^ 0x65);
            chars[13] = (char) (chars[21] ^ 0x16);
            chars[2] = (char) (chars[8] ^ 0x10);
            chars[11] = (char) (chars[2] ^ 0x3d);
            chars[22] = (char) (chars[8] ^ 0x2b);
            chars[6] = (char) (chars[14] ^ 0x61);
            chars[18] = (char) (chars[6] ^ 0x2e);
            chars[7] = (char) (chars[2] ^ 1);
            chars[12] = (char) (chars[7] ^ 0x35);
            chars[0] = (char) (chars[2] ^ 0x10);
            chars[25] = (char) (chars[15] ^ 0x12);
            chars[3] = (char) (chars[14] ^ 0x6d);
            chars[24] = (char) (chars[12] ^ 0x15);
            chars[19] = (char) (chars[24] ^ 0x54);
            chars[17] = (char) (chars[3] ^ 0x3f);
            chars[9] = (char) (chars[3] ^ 9);
            chars[4] = (char) (chars[18] ^ 0x2a);
            chars[16] = (char) (chars[17] ^ 0x17);
            chars[10] = (char) (chars[15] ^ 0x5a);
            chars[23] = (char) (chars[18] ^ 8);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // Masked to 0..255, e.g. byte 0x05 gives 5 and byte 0xF0 gives 240 rather than a negative
        // index.
        int value = bytes[0] & 0xff;
        AsnInteger[] cache = CACHE;
        // Values of 12 and above get a fresh instance; for single bytes 0x80 to 0xFF the
        // constructor then rejects the set sign bit.
        if (value >= cache.length)
        {
            return new AsnInteger(bytes, copy);
        }
        AsnInteger possibleMatch = cache[value];
        if (possibleMatch == null)
        {
            // The first request for a value stores the instance it creates; later calls with the
            // same single byte get that same object, whatever copy flag they pass.
            possibleMatch = cache[value] = new AsnInteger(bytes, copy);
        }
        return possibleMatch;
    }

    /**
     * Decodes contents as two's complement; since the first byte's top bit is clear the result is
     * non-negative. A new BigInteger is built on every call.
     */
    public BigInteger toBigInteger() {
        return new BigInteger(this.contents);
    }

    @Override
    public void writeContents(AsnOutput out, boolean asDl) throws IOException {
        // Tag 10 and the stored bytes go to AsnOutput unchanged; asDl is passed straight through.
        out.writeEncoded(asDl, 10, this.contents);
    }

    /**
     * Returns whether this value equals the given int.
     */
    public boolean hasValue(int candidate) {
        // The length check runs first, so toInt is only called when at most four bytes follow pad;
        // e.g. six content bytes with pad 1 leave five, and the method returns false.
        return this.contents.length - this.pad <= 4 && IntegerBytes.toInt(this.contents, this.pad, -1) == candidate;
    }

    public boolean hasValue(BigInteger test) {
        // Null gives false. The int comparison runs before any BigInteger is built, so a mismatch
        // in the low 32 bits returns without allocating; a match is confirmed by full equality.
        return test != null && IntegerBytes.toInt(this.contents, this.pad, -1) == test.intValue() && this.toBigInteger().equals(test);
    }

    /**
     * returns value as an int, or throws an ArithmeticException.
     *
     * @return the int represented by this object.
     * @throws ArithmeticException if the value won't
     * fit in an int.
     */
    public int intValue() {
        // Same four-byte rule as hasValue(int): Integer.MAX_VALUE, stored in four bytes, passes,
        // while 2^31, stored in five bytes with pad 0, throws ArithmeticException.
        if (this.contents.length - this.pad <= 4) {
            return IntegerBytes.toInt(this.contents, this.pad, -1);
        } else {
            char[] chars = new char[33];
            chars[26] = (char) (0xffff9fd3 ^ 0xffff9fa7);
            chars[28] = (char) (chars[26] ^ 6);
            chars[16] = (char) (chars[26] ^ 0x54);
            chars[31] = (char) (chars[16] ^ 0x47);
            chars[6] = (char) (chars[28] ^ 0x37);
            chars[17] = (char) (chars[16] ^ 0x4f);
            chars[27] = (char) (chars[6] ^ 0x65);
            chars[21] = (char) (chars[6] ^ 0x2a);
            chars[18] = (char) (chars[31] ^ 0x12);
            chars[10] = (char) (chars[28] ^ 0x17);
            chars[9] = (char) (chars[18] ^ 0x18);
            chars[15] = (char) (chars[21] ^ 0xb);
            chars[4] = (char) (chars[9] ^ 0x5c);
            chars[3] = (char) (chars[10] ^ 0x4b);
            chars[13] = (char) (chars[6] ^ 0x31);
            chars[0] = (char) (chars[28] ^ 0x33);
            chars[7] = (char) (chars[26] ^ 0x1a);
            chars[23] = (char) (chars[27] ^ 0);
            chars[20] = (char) (chars[28] ^ 0x52);
            chars[8] = (char) (chars[23] ^ 0x55);
            chars[1] = (char) (chars[10] ^ 0x36);
            chars[32] = (char) (chars[7] ^ 0xb);
            chars[14] = (char) (chars[26] ^ 0x11);
            chars[22] = (char) (chars[26] ^ 0x12);
            chars[12] = (char) (chars[26] ^ 0x15);
            chars[24] = (char) (chars[23] ^ 0x49);
            chars[5] = (char) (chars[17] ^ 0x4f);
            chars[19] = (char) (chars[0] ^ 0x35);
            chars[2] = (char) (chars[19] ^ 0x3a);
            chars[11] = (char) (chars[27] ^ 0x52);
            chars[25] = (char) (chars[27] ^ 0x4e);
            chars[30] = (char) (chars[23] ^ 0x4e);
            chars[29] = (char) (chars[7] ^ 0xf);
            throw new ArithmeticException(new String(chars).intern());
        }
    }

    @Override
    public int encodedLength(boolean withTag) {
        // Sized from the full contents array, including any bytes before pad, matching what
        // writeContents emits.
        return AsnOutput.encodedLength(withTag, this.contents.length);
    }

    @Override
    public boolean isEqualTo(ValueNode node) {
        // Only another AsnInteger can be equal; raw content bytes are compared, so pad plays no
        // part.
        if (!(node instanceof AsnInteger)) {
            return false;
        } else {
            AsnInteger other = (AsnInteger) node;
            return ByteArrays2.areEqual(this.contents, other.contents);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same bytes isEqualTo compares, keeping the two consistent.
        return ByteArrays2.hash(this.contents);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * Same result as toBigInteger, a newly built BigInteger each call.
     */
    public BigInteger getValue() {
        return toBigInteger();
    }
}
