/*
 * Passes every written byte through a caller-supplied Cipher and forwards whatever output it
 * produces to the wrapped stream. Writes feed cipher.update, and close calls doFinal for the
 * remaining output before flushing and closing the target. The cipher carries state across calls,
 * so it must be initialised before the first write, and after close the stream cannot be reused.
 */
package solretia;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public class EncryptingOutputStream extends FilterOutputStream {
	private final Cipher cipher;
	/**
	 * Scratch array reused by each single-byte write to avoid allocating per byte.
	 */
	private final byte[] buffer = new byte[1];

	public EncryptingOutputStream(OutputStream out, Cipher cipher) {
		super(out);
		this.cipher = cipher;
	}

	/**
	 * Finishes the cipher, writes its remaining output and closes the
	 * underlying stream.
	 * 
	 * @throws CryptoWrapperException
	 *             if the cipher could not be finished.
	 * @throws IOException
	 *             if an error occured while writing, flushing or closing.
	 */
	@Override
	public void close() throws IOException {
		// Holds the first failure so that the wrapped stream is still flushed and closed before
		// anything is thrown.
		IOException e = null;
		try {
			byte[] output = cipher.doFinal();
			// doFinal may return null when nothing remains, and then nothing is written.
			if (output != null) {
				out.write(output);
			}
		} catch (GeneralSecurityException es) {
			// A cipher failure is wrapped in CryptoWrapperException, with a message assembled here
			// and the original kept as cause.
			char[] cs = new char[32];
			cs[0] = (char) (0xffffeb76 ^ 0xffffeb33);
			cs[30] = (char) (cs[0] ^ 0x2a);
			cs[6] = (char) (cs[30] ^ 0xb);
			cs[2] = (char) (cs[0] ^ 0x37);
			cs[24] = (char) (cs[2] ^ 0x1e);
			cs[10] = (char) (cs[24] ^ 2);
			cs[16] = (char) (cs[30] ^ 7);
			cs[31] = (char) (cs[10] ^ 0);
			cs[27] = (char) (cs[31] ^ 0xf);
			cs[17] = (char) (cs[10] ^ 0xb);
			cs[3] = (char) (cs[24] ^ 3);
			cs[11] = (char) (cs[6] ^ 3);
			cs[13] = (char) (cs[11] ^ 4);
			cs[29] = (char) (cs[3] ^ 6);
			cs[26] = (char) (cs[2] ^ 1);
			cs[15] = (char) (cs[11] ^ 0x17);
			cs[7] = (char) (cs[24] ^ 0x19);
			cs[20] = (char) (cs[2] ^ 0x14);
			cs[22] = (char) (cs[30] ^ 1);
			cs[19] = (char) (cs[26] ^ 0x53);
			cs[25] = (char) (cs[13] ^ 0xa);
			cs[14] = (char) (cs[2] ^ 0x1b);
			cs[9] = (char) (cs[27] ^ 8);
			cs[21] = (char) (cs[11] ^ 0xe);
			cs[23] = (char) (cs[17] ^ 4);
			cs[12] = (char) (cs[17] ^ 0x45);
			cs[8] = (char) (cs[10] ^ 0x1c);
			cs[1] = (char) (cs[7] ^ 7);
			cs[4] = (char) (cs[3] ^ 0x1d);
			cs[18] = (char) (cs[10] ^ 0x1c);
			cs[5] = (char) (cs[7] ^ 0x55);
			cs[28] = (char) (cs[16] ^ 0x1c);
			e = new CryptoWrapperException(new String(cs).intern(), es);
		} catch (Exception ex) {
			// Any other failure becomes an IOException whose message is a prefix assembled here
			// followed by the exception's text.
			char[] cs = new char[22];
			cs[12] = (char) (0x13e7 ^ 0x1380);
			cs[11] = (char) (cs[12] ^ 9);
			cs[0] = (char) (cs[12] ^ 0x22);
			cs[2] = (char) (cs[11] ^ 0x1c);
			cs[14] = (char) (cs[12] ^ 0x14);
			cs[9] = (char) (cs[0] ^ 0x36);
			cs[16] = (char) (cs[14] ^ 1);
			cs[15] = (char) (cs[9] ^ 7);
			cs[6] = (char) (cs[11] ^ 0xd);
			cs[20] = (char) (cs[0] ^ 0x7f);
			cs[21] = (char) (cs[15] ^ 0x54);
			cs[5] = (char) (cs[11] ^ 0x4e);
			cs[10] = (char) (cs[9] ^ 0x1a);
			cs[1] = (char) (cs[21] ^ 0x52);
			cs[18] = (char) (cs[1] ^ 0x13);
			cs[4] = (char) (cs[21] ^ 0x52);
			cs[13] = (char) (cs[10] ^ 0x49);
			cs[19] = (char) (cs[9] ^ 0x1e);
			cs[3] = (char) (cs[5] ^ 0x4f);
			cs[7] = (char) (cs[5] ^ 0x4c);
			cs[8] = (char) (cs[21] ^ 0x4f);
			cs[17] = (char) (cs[13] ^ 0x45);
			e = new IOException(new String(cs).intern() + ex);
		}
		try {
			// The finally block closes out even if flush throws.
			try {
				flush();
			} finally {
				out.close();
			}
		} catch (IOException es) {
			// An earlier cipher error takes precedence; a flush or close error is kept only when
			// nothing failed before.
			if (e == null) {
				e = es;
			}
		}
		if (e != null) {
			throw e;
		}
	}

	@Override
	public void flush() throws IOException {
		// Only the wrapped stream is flushed; input the cipher still buffers stays there until
		// close.
		out.flush();
	}

	@Override
	public void write(int oneByte) throws IOException {
		buffer[0] = (byte) oneByte;
		// A single byte goes through the array path so that it also passes through the cipher.
		write(buffer, 0, 1);
	}

	@Override
	public void write(byte[] buffer, int offset, int count) throws IOException {
		// A block cipher keeps partial input: with an 8-byte block, writing 5 bytes gives nothing,
		// then 5 more give 8 bytes and leave 2 buffered.
		byte[] output = cipher.update(buffer, offset, count);
		if (output != null) {
			out.write(output);
		}
	}
}
