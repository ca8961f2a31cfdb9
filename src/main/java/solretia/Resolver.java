package solretia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * EXTERNAL: optional direct reference (OID), optional indirect reference (INTEGER), optional data
 * value descriptor, then the encoding under tag [0], [1] or [2]. Also holds the helpers for
 * dot-separated identifier arcs and their base-128 fields.
 */
public abstract class Resolver extends ValueNode {

    ObjectIdentifier objectId;
    ASN1Integer number;
    ValueNode valueNode;
    int tagNo;
    ValueNode content;

    public Resolver(ObjectIdentifier objectId, ASN1Integer number, ValueNode valueNode, RepeatedField field) {
        this(objectId, number, valueNode, field.getTagNo(), field.getObject());
    }

    public Resolver(ObjectIdentifier objectId, ASN1Integer number, ValueNode valueNode, int tagNo, ValueNode content) {
        if (tagNo < 0 || tagNo > 2) {
            throw new IllegalArgumentException("invalid encoding value: " + tagNo);
        }
        this.objectId = objectId;
        this.number = number;
        this.valueNode = valueNode;
        this.tagNo = tagNo;
        this.content = content;
    }

    public Resolver(CachedDERSet sequence) {
        int offset = 0;
        ValueNode next = at(sequence, offset);
        if (next instanceof ObjectIdentifier) {
            objectId = (ObjectIdentifier) next;
            next = at(sequence, ++offset);
        }
        if (next instanceof ASN1Integer) {
            number = (ASN1Integer) next;
            next = at(sequence, ++offset);
        }
        if (!(next instanceof TaggedObject)) {
            valueNode = next;
            next = at(sequence, ++offset);
        }
        if (sequence.size() != offset + 1 || !(next instanceof TaggedObject)) {
            throw new IllegalArgumentException("input sequence too large or last element not tagged");
        }
        TaggedObject encoding = (TaggedObject) next;
        tagNo = encoding.getTagNo();
        if (tagNo < 0 || tagNo > 2) {
            throw new IllegalArgumentException("invalid encoding value: " + tagNo);
        }
        content = encoding.getObject();
    }

    private static ValueNode at(ElementSequence sequence, int index) {
        if (sequence.size() <= index) {
            throw new IllegalArgumentException("too few objects in input sequence");
        }
        return sequence.elementAt(index).toValueNode();
    }

    public abstract ElementSequence toSequence();

    @Override
    public void writeContents(AsnOutput out, boolean withTag) throws IOException {
        toSequence().writeContents(out, withTag);
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        return toSequence().encodedLength(withTag);
    }

    @Override
    public boolean isEqualTo(ValueNode other) {
        return other instanceof Resolver && toSequence().isEqualTo(((Resolver) other).toSequence());
    }

    @Override
    public int hashCode() {
        return toSequence().hashCode();
    }

    @Override
    public boolean isNull() {
        return true;
    }

    /** Whether identifier, from index start on, is dot-separated decimal arcs without leading zeros. */
    static boolean isValidBranch(String identifier, int start) {
        int digitCount = 0;
        int pos = identifier.length();
        while (--pos >= start) {
            char ch = identifier.charAt(pos);
            if (ch == '.') {
                if (digitCount == 0 || (digitCount > 1 && identifier.charAt(pos + 1) == '0')) {
                    return false;
                }
                digitCount = 0;
            } else if ('0' <= ch && ch <= '9') {
                ++digitCount;
            } else {
                return false;
            }
        }
        return digitCount != 0 && !(digitCount > 1 && identifier.charAt(pos + 1) == '0');
    }

    /** Writes value in base 128, most significant group first, continuation bit on all but the last. */
    static void writeField(ByteArrayOutputStream out, long value) {
        byte[] result = new byte[9];
        int pos = 8;
        result[pos] = (byte) ((int) value & 0x7F);
        while (value >= (1L << 7)) {
            value >>= 7;
            result[--pos] = (byte) ((int) value | 0x80);
        }
        out.write(result, pos, 9 - pos);
    }

    static void writeField(ByteArrayOutputStream out, BigInteger value) {
        int byteCount = (value.bitLength() + 6) / 7;
        if (byteCount == 0) {
            out.write(0);
            return;
        }
        BigInteger tmp = value;
        byte[] bytes = new byte[byteCount];
        for (int i = byteCount - 1; i >= 0; i--) {
            bytes[i] = (byte) (tmp.intValue() | 0x80);
            tmp = tmp.shiftRight(7);
        }
        bytes[byteCount - 1] &= 0x7F;
        out.write(bytes, 0, bytes.length);
    }
}
