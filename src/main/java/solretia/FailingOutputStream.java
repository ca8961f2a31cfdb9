/*
 * An OutputStream that accepts nothing. write(int) always throws an IOException whose message
 * joins a fixed prefix, the value passed and a fixed suffix, and flush always throws one with a
 * fixed message. The array writes inherited from OutputStream call write(int) per byte, so they
 * fail on the first byte, while a zero-length write returns without calling it. close is inherited
 * and does nothing.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;

public class FailingOutputStream extends OutputStream {
    /**
     * The class has no fields, so this one shared instance serves every caller.
     */
    public static final FailingOutputStream INSTANCE = new FailingOutputStream();

    @Override
    public void write(int b) throws IOException {
        // The prefix is rebuilt from its char array on every call and then interned, so repeated
        // failures reuse one String.
        char[] prefixChars = new char[6];
        prefixChars[1] = (char) (0xffffc02e ^ 0xffffc05c);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[1] ^ 5);
        prefixChars[3] = (char) (prefixChars[1] ^ 6);
        prefixChars[2] = (char) (prefixChars[4] ^ 0xc);
        prefixChars[5] = (char) (prefixChars[3] ^ 0x5c);
        String prefix = new String(prefixChars).intern();
        // b is appended as a decimal int without masking to eight bits, so write(300) reports 300
        // and write(-1) reports -1.
        StringBuilder sb = new StringBuilder(prefix).append(b);
        // The suffix is assembled the same way. Each slot after the first is an XOR of a slot
        // filled earlier, so these assignments must stay in this order.
        char[] array = new char[26];
        array[3] = (char) (0x729c ^ 0x72fd);
        array[18] = (char) (array[3] ^ 0x12);
        array[13] = (char) (array[18] ^ 0x16);
        array[21] = (char) (array[18] ^ 0x1f);
        array[6] = (char) (array[3] ^ 4);
        array[19] = (char) (array[18] ^ 0x53);
        array[5] = (char) (array[21] ^ 0);
        array[25] = (char) (array[19] ^ 0x44);
        array[22] = (char) (array[13] ^ 0xa);
        array[1] = (char) (array[25] ^ 0x44);
        array[2] = (char) (array[13] ^ 3);
        array[20] = (char) (array[21] ^ 0xf);
        array[16] = (char) (array[2] ^ 0x46);
        array[23] = (char) (array[18] ^ 0);
        array[0] = (char) (array[1] ^ 9);
        array[15] = (char) (array[19] ^ 0x4d);
        array[9] = (char) (array[18] ^ 0x53);
        array[8] = (char) (array[19] ^ 0x1a);
        array[12] = (char) (array[9] ^ 0x52);
        array[24] = (char) (array[9] ^ 0x45);
        array[7] = (char) (array[18] ^ 0x17);
        array[11] = (char) (array[19] ^ 0x54);
        array[17] = (char) (array[25] ^ 0xd);
        array[4] = (char) (array[12] ^ 0x1b);
        array[14] = (char) (array[15] ^ 0xc);
        array[10] = (char) (array[14] ^ 0x12);
        final String s = sb.append(new String(array).intern()).toString();
        // The exception is thrown before any output happens, so nothing is ever written.
        throw new IOException(s);
    }

    @Override
    public void flush() throws IOException {
        final char[] ordered = new char[32];
        ordered[18] = (char) (0xffff99f1 ^ 0xffff9983);
        ordered[7] = (char) (ordered[18] ^ 0x52);
        ordered[12] = (char) (ordered[7] ^ 0x45);
        ordered[6] = (char) (ordered[7] ^ 9);
        ordered[23] = (char) (ordered[6] ^ 0x40);
        ordered[0] = (char) (ordered[23] ^ 0xf);
        ordered[28] = (char) (ordered[7] ^ 0x4f);
        ordered[24] = (char) (ordered[18] ^ 1);
        ordered[21] = (char) (ordered[0] ^ 0xb);
        ordered[5] = (char) (ordered[18] ^ 0x5a);
        ordered[20] = (char) (ordered[28] ^ 0xe);
        ordered[25] = (char) (ordered[24] ^ 0x53);
        ordered[9] = (char) (ordered[18] ^ 0x13);
        ordered[10] = (char) (ordered[21] ^ 4);
        ordered[14] = (char) (ordered[0] ^ 0x5c);
        ordered[19] = (char) (ordered[7] ^ 0x45);
        ordered[31] = (char) (ordered[10] ^ 0xd);
        ordered[30] = (char) (ordered[20] ^ 4);
        ordered[16] = (char) (ordered[0] ^ 0x15);
        ordered[22] = (char) (ordered[6] ^ 9);
        ordered[4] = (char) (ordered[19] ^ 0xd);
        ordered[26] = (char) (ordered[28] ^ 0xc);
        ordered[3] = (char) (ordered[18] ^ 1);
        ordered[13] = (char) (ordered[19] ^ 1);
        ordered[15] = (char) (ordered[7] ^ 0);
        ordered[11] = (char) (ordered[18] ^ 0x1e);
        ordered[2] = (char) (ordered[31] ^ 0x11);
        ordered[29] = (char) (ordered[4] ^ 0x1b);
        ordered[27] = (char) (ordered[4] ^ 4);
        ordered[17] = (char) (ordered[23] ^ 0x1d);
        ordered[1] = (char) (ordered[22] ^ 0x4c);
        ordered[8] = (char) (ordered[1] ^ 0xa);
        final String s = new String(ordered).intern();
        // Because flush always throws, a buffering wrapper such as BufferedOutputStream fails
        // whenever it flushes into this stream.
        throw new IOException(s);
    }
}
