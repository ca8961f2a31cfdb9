package solretia;

import java.io.IOException;

/**
 * BIT STRING (universal tag 3). contents[0] is the number of unused bits in the last octet, the
 * rest are the data octets.
 */
public abstract class PrimitiveValue extends ValueNode {

    static final BaseConverter TYPE = new BaseConverter(PrimitiveValue.class, 3) {
        @Override
        public ValueNode rejectSource(AsnEncodable contents) {
            return new ASN1Converter(contents.getContents(), true);
        }

        @Override
        public ValueNode fromConstructed(ElementSequence sequence) {
            return new ASN1Converter(PrimitiveConverter.convert(sequence.primitiveElements()), false);
        }
    };

    final byte[] contents;

    PrimitiveValue(byte[] contents, boolean check) {
        if (check) {
            if (contents == null) {
                throw new NullPointerException("'contents' cannot be null");
            }
            if (contents.length < 1) {
                throw new IllegalArgumentException("'contents' cannot be empty");
            }
            int padBits = contents[0] & 0xFF;
            if (padBits > 0) {
                if (contents.length < 2) {
                    throw new IllegalArgumentException("zero length data with non-zero pad bits");
                }
                if (padBits > 7) {
                    throw new IllegalArgumentException("pad bits cannot be greater than 7 or less than 0");
                }
            }
        }
        this.contents = contents;
    }

    PrimitiveValue(byte[] data, int padBits) {
        if (data == null) {
            throw new NullPointerException("'data' cannot be null");
        }
        if (data.length == 0 && padBits != 0) {
            throw new IllegalArgumentException("zero length data with non-zero pad bits");
        }
        if (padBits > 7 || padBits < 0) {
            throw new IllegalArgumentException("pad bits cannot be greater than 7 or less than 0");
        }
        this.contents = new byte[data.length + 1];
        this.contents[0] = (byte) padBits;
        System.arraycopy(data, 0, this.contents, 1, data.length);
    }

    public static PrimitiveValue fromValue(AsnValue value) {
        if (value == null || value instanceof PrimitiveValue) {
            return (PrimitiveValue) value;
        }
        ValueNode node = value.toValueNode();
        if (node instanceof PrimitiveValue) {
            return (PrimitiveValue) node;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + value.getClass().getName());
    }

    /** Unused bits in the last octet of the named-bit string for the given flags (its highest set byte). */
    protected static int padBitsOf(int bitString) {
        int val = 0;
        for (int i = 3; i >= 0; i--) {
            if (i != 0) {
                if ((bitString >> (i * 8)) != 0) {
                    val = (bitString >> (i * 8)) & 0xFF;
                    break;
                }
            } else if (bitString != 0) {
                val = bitString & 0xFF;
                break;
            }
        }
        if (val == 0) {
            return 0;
        }
        int bits = 1;
        while (((val <<= 1) & 0xFF) != 0) {
            bits++;
        }
        return 8 - bits;
    }

    /** The octets of the named-bit string for the given flags, lowest byte first, up to the highest set byte. */
    protected static byte[] bytesOf(int bitString) {
        if (bitString == 0) {
            return new byte[0];
        }
        int bytes = 4;
        for (int i = 3; i >= 1; i--) {
            if ((bitString & (0xFF << (i * 8))) != 0) {
                break;
            }
            bytes--;
        }
        byte[] result = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            result[i] = (byte) ((bitString >> (i * 8)) & 0xFF);
        }
        return result;
    }

    /** The first four data octets as flags (first octet lowest), unused trailing bits cleared. */
    public int intValue() {
        int value = 0;
        int end = Math.min(5, contents.length - 1);
        for (int i = 1; i < end; ++i) {
            value |= (contents[i] & 0xFF) << (8 * (i - 1));
        }
        if (1 <= end && end < 5) {
            int padBits = contents[0];
            byte der = (byte) (contents[end] & (0xFF << padBits));
            value |= (der & 0xFF) << (8 * (end - 1));
        }
        return value;
    }

    public int getPadBits() {
        return contents[0] & 0xFF;
    }

    /** The data octets; fails if the last octet has unused bits. */
    public byte[] getOctets() {
        if (contents[0] != 0) {
            throw new IllegalStateException("attempt to get non-octet aligned data from BIT STRING");
        }
        return ByteArrays3.copyOfRange(contents, 1, contents.length);
    }

    /** The data octets, unused trailing bits included as they are. */
    public byte[] getBytes() {
        return ByteArrays3.copyOfRange(contents, 1, contents.length);
    }

    @Override
    public void writeContents(AsnOutput out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 3, contents);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return AsnOutput.lengthOf(withTag, contents.length);
    }

    @Override
    public boolean isEqualTo(ValueNode other) {
        return other instanceof PrimitiveValue
                && ByteArrays3.areEqual(contents, ((PrimitiveValue) other).contents);
    }

    @Override
    public int hashCode() {
        return ByteArrays3.hash(contents);
    }

    @Override
    public boolean isNull() {
        return false;
    }
}
