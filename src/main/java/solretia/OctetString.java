package solretia;

import java.io.IOException;

/**
 * OCTET STRING (universal tag 4). Constructed encodings met under an implicit tag are joined into
 * one string.
 */
public abstract class OctetString extends ValueNode {

    static final BaseConverter TYPE = new BaseConverter(OctetString.class, 4) {
        @Override
        public ValueNode rejectSource(AsnEncodable contents) {
            return contents;
        }

        @Override
        public ValueNode fromConstructed(ElementSequence sequence) {
            return new AsnEncodable(ElementConverter.convert(sequence.taggedElements()));
        }
    };

    final byte[] string;

    public OctetString(byte[] string) {
        if (string == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.string = string;
    }

    public static OctetString getInstance(TaggedObject tagged, boolean explicit) {
        return (OctetString) TYPE.resolveBinding(tagged, explicit);
    }

    public static OctetString getInstance(Object obj) {
        if (obj == null || obj instanceof OctetString) {
            return (OctetString) obj;
        }
        if (obj instanceof AsnValue) {
            ValueNode node = ((AsnValue) obj).toValueNode();
            if (node instanceof OctetString) {
                return (OctetString) node;
            }
        } else if (obj instanceof byte[]) {
            try {
                return (OctetString) TYPE.readBytes((byte[]) obj);
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct OCTET STRING from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static OctetString from(Object obj) {
        return getInstance(obj);
    }

    public static OctetString fromObject(Object obj) {
        return getInstance(obj);
    }

    public static OctetString fromValue(AsnValue value) {
        return getInstance(value);
    }

    public static OctetString parse(byte[] encoded) {
        return getInstance(encoded);
    }

    public byte[] getOctets() {
        return string;
    }

    public byte[] getBytes() {
        return string;
    }

    @Override
    public void writeContents(AsnOutput out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 4, string);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return AsnOutput.lengthOf(withTag, string.length);
    }

    @Override
    public boolean isEqualTo(ValueNode other) {
        return other instanceof OctetString && ByteArrays3.areEqual(string, ((OctetString) other).string);
    }

    @Override
    public int hashCode() {
        return ByteArrays3.hash(string);
    }

    @Override
    public boolean isNull() {
        return false;
    }
}
