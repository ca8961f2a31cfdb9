/*
 * Number record with type byte 5 holding a Long. writeValue emits the value as eight big-endian
 * bytes through DataOutputStream.writeLong, and toString puts a fixed six-character prefix before
 * the display value.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;

public class LongValueRecord extends NumberBase {

    public LongValueRecord(final Long value, final int articleRef) {
        super((byte) 5, value, articleRef);
    }

    @Override
    public void writeValue(final DataOutputStream outputStream) throws IOException {
        outputStream.writeLong(this.getNumber().longValue());
    }

    @Override
    public String toString() {

        // The prefix is seeded from a literal at chars[1]; every other slot is an XOR of one
        // filled by an earlier statement, so the order of these lines matters.
        char[] chars = new char[6];
        chars[1] = (char)(0xffffc895 ^ 0xffffc8fa);
        chars[2] = (char)(chars[1] ^ 0x1);
        chars[4] = (char)(chars[1] ^ 0x55);
        chars[0] = (char)(chars[2] ^ 0x22);
        chars[3] = (char)(chars[0] ^ 0x2b);
        chars[5] = (char)(chars[0] ^ 0x6c);
        String prefix = new String(chars).intern();

        return new StringBuilder(prefix).append(this.getDisplayValue()).toString();
    }
}
