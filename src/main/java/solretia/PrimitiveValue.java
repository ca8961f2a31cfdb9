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
