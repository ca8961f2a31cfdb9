package solretia;

import java.io.IOException;
import java.math.BigInteger;

/** INTEGER (universal tag 2), kept as its minimal two's-complement contents. */
public class ASN1Integer extends ValueNode {

    static final BaseConverter TYPE = new BaseConverter(ASN1Integer.class, 2) {
        @Override
        public ValueNode rejectSource(AsnEncodable contents) {
            return new ASN1Integer(contents.getContents(), false);
        }
    };

    private final byte[] bytes;
    private final int start;

    public ASN1Integer(long value) {
        this(BigInteger.valueOf(value));
    }

    public ASN1Integer(BigInteger value) {
        this.bytes = value.toByteArray();
        this.start = 0;
    }

    public ASN1Integer(byte[] bytes) {
        this(bytes, true);
    }

    ASN1Integer(byte[] bytes, boolean clone) {
        if (IntegerBytes.isMalformed(bytes)) {
            throw new IllegalArgumentException("malformed integer");
        }
        this.bytes = clone ? ByteArrays3.copy(bytes) : bytes;
        this.start = IntegerBytes.padLength(bytes);
    }

    public static ASN1Integer getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1Integer) {
            return (ASN1Integer) obj;
        }
        if (obj instanceof AsnValue) {
            ValueNode node = ((AsnValue) obj).toValueNode();
            if (node instanceof ASN1Integer) {
                return (ASN1Integer) node;
            }
        } else if (obj instanceof byte[]) {
            try {
                return (ASN1Integer) TYPE.readBytes((byte[]) obj);
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct integer from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static ASN1Integer getInstance(TaggedObject tagged, boolean explicit) {
        return (ASN1Integer) TYPE.resolveBinding(tagged, explicit);
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    /** The value as an int; fails if it needs more than four octets. */
    public int intValue() {
        if (bytes.length - start > 4) {
            throw new ArithmeticException("ASN.1 Integer out of int range");
        }
        return IntegerBytes.toInt(bytes, start, -1);
    }

    @Override
    public void writeContents(AsnOutput out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 2, bytes);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return AsnOutput.lengthOf(withTag, bytes.length);
    }

    @Override
    public boolean isEqualTo(ValueNode other) {
        return other instanceof ASN1Integer && ByteArrays3.areEqual(bytes, ((ASN1Integer) other).bytes);
    }

    @Override
    public int hashCode() {
        return ByteArrays3.hash(bytes);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public String toString() {
        return getValue().toString();
    }

    public int b() {
        return intValue();
    }

    public int e() {
        return intValue();
    }

    public BigInteger a() {
        return getValue();
    }

    public static ASN1Integer a(AsnValue value) {
        return getInstance(value);
    }
}
