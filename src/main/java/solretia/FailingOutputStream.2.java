/*
 * Output stream wrapper that passes byte-range writes straight to the wrapped stream and makes
 * close throw instead of closing. Because close does not call the superclass version, the wrapped
 * stream is neither flushed nor closed through this wrapper.
 */
package solretia;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FailingOutputStream extends FilterOutputStream
{
	public FailingOutputStream(OutputStream out)
	{
		super(out);
	}

	// closing is not supported and always fails
	@Override
	public void close()
	{
		// The exception message is assembled at run time from XOR expressions. Each index from 0
		// to 40 is assigned exactly once, and each one reads only entries set earlier, so the
		// assignment order matters.
		char[] chars = new char[41];
		chars[18] = (char) (0x5fbe ^ 0x5feb);
		chars[38] = (char) (chars[18] ^ 0x30);
		chars[17] = (char) (chars[18] ^ 0x75);
		chars[30] = (char) (chars[18] ^ 0x20);
		chars[12] = (char) (chars[38] ^ 0);
		chars[0] = (char) (chars[30] ^ 0x16);
		chars[8] = (char) (chars[17] ^ 0x43);
		chars[16] = (char) (chars[0] ^ 0xd);
		chars[1] = (char) (chars[17] ^ 0x4c);
		chars[19] = (char) (chars[0] ^ 0xd);
		chars[5] = (char) (chars[16] ^ 0x46);
		chars[15] = (char) (chars[12] ^ 0xa);
		chars[26] = (char) (chars[18] ^ 0x37);
		chars[31] = (char) (chars[19] ^ 0x1a);
		chars[2] = (char) (chars[5] ^ 0x47);
		chars[25] = (char) (chars[15] ^ 0xe);
		chars[21] = (char) (chars[5] ^ 0x44);
		chars[35] = (char) (chars[19] ^ 0x3d);
		chars[37] = (char) (chars[12] ^ 0x17);
		chars[13] = (char) (chars[30] ^ 0x11);
		chars[39] = (char) (chars[15] ^ 0xe);
		chars[3] = (char) (chars[5] ^ 0x5b);
		chars[6] = (char) (chars[16] ^ 0x47);
		chars[32] = (char) (chars[17] ^ 0x50);
		chars[7] = (char) (chars[3] ^ 0x53);
		chars[4] = (char) (chars[2] ^ 0xa);
		chars[23] = (char) (chars[4] ^ 0x16);
		chars[22] = (char) (chars[17] ^ 0x4f);
		chars[11] = (char) (chars[22] ^ 3);
		chars[29] = (char) (chars[0] ^ 0x2c);
		chars[27] = (char) (chars[37] ^ 0x1e);
		chars[33] = (char) (chars[7] ^ 0x55);
		chars[20] = (char) (chars[5] ^ 0x4b);
		chars[14] = (char) (chars[7] ^ 0);
		chars[34] = (char) (chars[23] ^ 7);
		chars[10] = (char) (chars[6] ^ 0x45);
		chars[40] = (char) (chars[25] ^ 0xc);
		chars[28] = (char) (chars[33] ^ 0x10);
		chars[36] = (char) (chars[31] ^ 0);
		chars[24] = (char) (chars[27] ^ 9);
		chars[9] = (char) (chars[18] ^ 0x34);
		// intern returns the pooled copy of the text. RuntimeException is unchecked, which lets
		// close drop IOException from its signature.
		throw new RuntimeException(new String(chars).intern());
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException
	{
		// Forwards the whole range in one call instead of FilterOutputStream's default
		// byte-by-byte writes.
		this.out.write(b, off, len);
	}
}
