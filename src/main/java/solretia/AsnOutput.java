package solretia;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes nodes in definite-length form: identifier octets, length octets, then contents.
 */
public class AsnOutput {

    private final OutputStream os;

    AsnOutput(OutputStream os) {
        this.os = os;
    }

    public static AsnOutput create(OutputStream out) {
        return new AsnOutput(out);
    }

    /** Every encoding name gives the definite-length writer. */
    public static AsnOutput create(OutputStream out, String encoding) {
        return new AsnOutput(out);
    }

    public void write(int b) throws IOException {
        os.write(b);
    }

    void write(byte[] bytes, int off, int len) throws IOException {
        os.write(bytes, off, len);
    }

    public void writeObject(ASN1Primitive primitive, boolean withTag) throws IOException {
        primitive.encodeTo(this, withTag);
    }

    public void write(AsnValue value) throws IOException {
        value.asNode().encodeTo(this, true);
    }

    public void finish() throws IOException {
        os.flush();
    }

    public NestedAsnOutput nestedOutput() {
        return new NestedAsnOutput(os);
    }

    public AsnOutput subStream() {
        return nestedOutput();
    }

    public AsnOutput getDerStream() {
        return this;
    }

    public void writeIdentifier(boolean withTag, int identifier) throws IOException {
        if (withTag) {
            write(identifier);
        }
    }

    public void writeTag(boolean withTag, int identifier) throws IOException {
        writeIdentifier(withTag, identifier);
    }

    /** flags holds the class and constructed bits; tag numbers from 31 up use base-128 octets. */
    public void writeIdentifier(boolean withTag, int flags, int tagNo) throws IOException {
        if (!withTag) {
            return;
        }
        if (tagNo < 31) {
            write(flags | tagNo);
            return;
        }
        byte[] stack = new byte[6];
        int pos = stack.length;
        stack[--pos] = (byte) (tagNo & 0x7F);
        while (tagNo > 127) {
            tagNo >>>= 7;
            stack[--pos] = (byte) (tagNo & 0x7F | 0x80);
        }
        stack[--pos] = (byte) (flags | 0x1F);
        write(stack, pos, stack.length - pos);
    }

    public void writeLength(int length) throws IOException {
        if (length < 128) {
            write(length);
            return;
        }
        byte[] stack = new byte[5];
        int pos = stack.length;
        do {
            stack[--pos] = (byte) length;
            length >>>= 8;
        } while (length != 0);
        int count = stack.length - pos;
        stack[--pos] = (byte) (0x80 | count);
        write(stack, pos, count + 1);
    }

    public void writeEncoded(boolean withTag, int identifier, byte[] contents) throws IOException {
        writeIdentifier(withTag, identifier);
        writeLength(contents.length);
        write(contents, 0, contents.length);
    }

    public static int lengthOfLength(int length) {
        if (length < 128) {
            return 1;
        }
        int count = 1;
        while ((length >>>= 8) != 0) {
            count++;
        }
        return 1 + count;
    }

    public static int lengthFieldSize(int length) {
        return lengthOfLength(length);
    }

    public static int identifierLength(int tagNo) {
        if (tagNo < 31) {
            return 1;
        }
        int count = 2;
        while ((tagNo >>>= 7) > 0) {
            count++;
        }
        return count;
    }

    /** Size of a whole encoding with a one-octet identifier (if withTag) around contentsLength octets. */
    public static int lengthOf(boolean withTag, int contentsLength) {
        return (withTag ? 1 : 0) + lengthOfLength(contentsLength) + contentsLength;
    }

    public static int encodedLength(boolean withTag, int contentsLength) {
        return lengthOf(withTag, contentsLength);
    }
}
