/*
 * Writes DER tag-length-value encodings to the wrapped stream. writeEncoded chooses the tag form:
 * untagged writes the tag it is given, explicit nests the whole encoding inside a constructed
 * context tag 0xA0 | n, and implicit replaces the tag with 0x80 | n, keeping the constructed bit
 * 0x20. writeTagged writes the tag, the length and the contents, in that order.
 */
package solretia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class DerTaggedOutputStream extends DerOutputStream {
    private boolean tagged;
    private boolean constructed;
    private int tagNumber;

    public DerTaggedOutputStream(OutputStream stream) {
        super(stream);
        this.tagged = false;
    }

    public DerTaggedOutputStream(OutputStream stream, int tagNumber, boolean constructed) {
        super(stream);
        this.tagged = true;
        this.constructed = constructed;
        this.tagNumber = tagNumber;
    }

    /**
     * Lengths up to 127 take one byte. Longer lengths write 0x80 | count, then the length
     * big-endian. For example, 300 needs two bytes, so the output is 0x82, 0x01, 0x2C.
     */
    private void writeLength(OutputStream stream, int length) throws IOException {
        if (length > 127) {
            int byteCount = 0;
            int remaining = length;

            while(true) {
                ++byteCount;
                remaining >>>= 8;
                if (remaining == 0) {
                    stream.write((byte)(byteCount | 128));

                    for(int shift = (byteCount - 1) * 8; shift >= 0; shift -= 8) {
                        stream.write((byte)(length >> shift));
                    }
                    break;
                }
            }
        } else {
            stream.write((byte)length);
        }
    }

    void writeEncoded(int tag, byte[] contents) throws IOException {
        if (this.tagged) {
            int number = this.tagNumber;
            // The tag number is ORed into the same byte as the class bit 0x80 and, when set, the
            // constructed bit 0x20.
            int contextTag = 128 | number;
            ByteArrayOutputStream buffer;
            if (this.constructed) {
                buffer = new ByteArrayOutputStream();
                // The inner encoding is written to a buffer first, because the outer length can
                // only be written once the inner bytes are known.
                this.writeTagged(buffer, tag, contents);
                this.writeTagged(this.output, 160 | number, buffer.toByteArray());
            } else if ((tag & 32) != 0) {
                contextTag = contextTag | 32;
                this.writeTagged(this.output, contextTag, contents);
            } else {
                this.writeTagged(this.output, contextTag, contents);
            }
        } else {
            this.writeTagged(this.output, tag, contents);
        }

    }

    void writeTagged(OutputStream stream, int tag, byte[] contents) throws IOException {
        // write(int) keeps only the low 8 bits, so the tag is always one byte.
        stream.write(tag);
        this.writeLength(stream, contents.length);
        stream.write(contents);
    }
}
