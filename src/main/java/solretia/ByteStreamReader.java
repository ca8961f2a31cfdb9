package solretia;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads definite-length encodings from a byte array, one object per readObject call. Indefinite
 * lengths, lengths past the end of the input and malformed tags are refused with an IOException.
 */
public class ByteStreamReader {

    private final byte[] data;
    private final int limit;
    private int pos;

    public ByteStreamReader(byte[] data) {
        this(data, 0, data.length);
    }

    ByteStreamReader(byte[] data, int start, int end) {
        this.data = data;
        this.pos = start;
        this.limit = end;
    }

    /** Bytes not read yet. */
    public int available() {
        return limit - pos;
    }

    private int next() throws EOFException {
        if (pos >= limit) {
            throw new EOFException("EOF found inside tag value.");
        }
        return data[pos++] & 0xFF;
    }

    private int readTagNumber(int tag) throws IOException {
        int tagNo = tag & 0x1F;
        if (tagNo == 0x1F) {
            int b = next();
            if ((b & 0x7F) == 0) {
                throw new IOException("invalid high tag number found");
            }
            tagNo = 0;
            while (true) {
                if (tagNo >>> 24 != 0) {
                    throw new IOException("Tag number more than 31 bits");
                }
                tagNo = (tagNo << 7) | (b & 0x7F);
                if ((b & 0x80) == 0) {
                    break;
                }
                b = next();
            }
        }
        return tagNo;
    }

    private int readLength() throws IOException {
        int length = next();
        if (length >>> 7 == 0) {
            return length;
        }
        if (length == 0x80) {
            throw new IOException("indefinite-length encoding not supported");
        }
        int octets = length & 0x7F;
        if (octets > 4) {
            throw new IOException("length more than 4 bytes: " + octets);
        }
        length = 0;
        for (int i = 0; i < octets; i++) {
            length = (length << 8) + next();
        }
        if (length < 0) {
            throw new IOException("corrupted stream - negative length found");
        }
        return length;
    }

    /** The next object, or null when the input is used up. */
    public ASN1Primitive readObject() throws IOException {
        if (pos >= limit) {
            return null;
        }
        int tag = next();
        int tagNo = readTagNumber(tag);
        int length = readLength();
        if (length > limit - pos) {
            throw new IOException("corrupted stream - out of bounds length found: " + length + " >= " + (limit - pos));
        }
        int start = pos;
        pos += length;
        boolean constructed = (tag & 0x20) != 0;
        int tagClass = tag & 0xC0;
        if (tagClass != 0) {
            if (!constructed) {
                return new RepeatedField(TaggedObject.PARSED_IMPLICIT, tagClass, tagNo,
                        new AsnEncodable(ByteArrays3.copyOfRange(data, start, start + length)));
            }
            ElementVector inner = readVector(start, start + length);
            if (inner.size() == 1) {
                return new RepeatedField(TaggedObject.PARSED_EXPLICIT, tagClass, tagNo, inner.get(0));
            }
            return new RepeatedField(TaggedObject.PARSED_IMPLICIT, tagClass, tagNo, new ImmutableSequenceView(inner));
        }
        if (constructed) {
            ElementVector inner = readVector(start, start + length);
            switch (tagNo) {
                case 16:
                    return new ImmutableSequenceView(inner);
                case 17:
                    return new UnsortedSetView(false, inner.copyElements());
                case 4:
                    return OctetString.TYPE.fromConstructed(new ImmutableSequenceView(inner));
                case 3:
                    return PrimitiveValue.TYPE.fromConstructed(new ImmutableSequenceView(inner));
                default:
                    throw new IOException("unknown tag " + tagNo + " encountered");
            }
        }
        byte[] contents = ByteArrays3.copyOfRange(data, start, start + length);
        switch (tagNo) {
            case 2:
                return new ASN1Integer(contents, false);
            case 3:
                return new ASN1Converter(contents, true);
            case 4:
                return new AsnEncodable(contents);
            case 6:
                return ObjectIdentifier.lookupOrCreate(contents, false);
            case 10:
                return AsnInteger.fromBytes(contents, false);
            case 24:
                return AsnValue2.valueOf(contents);
            case 16:
            case 17:
                throw new IOException("sequences and sets must use constructed encoding");
            default:
                throw new IOException("unknown tag " + tagNo + " encountered");
        }
    }

    private ElementVector readVector(int start, int end) throws IOException {
        ByteStreamReader inner = new ByteStreamReader(data, start, end);
        ElementVector vector = new ElementVector();
        ASN1Primitive item;
        while ((item = inner.readObject()) != null) {
            vector.add(item);
        }
        return vector;
    }
}
