/*
 * Buffers written bytes in a 65536-byte array borrowed from an ArrayCache and writes them to the
 * destination as framed blocks. Each block is a one-byte type (0x01 for the first block, 0x02
 * after that), a big-endian two-byte length minus one, then the data. Calls to write fill the
 * buffer and emit a block whenever it is full. flush emits a partial block and flushes the
 * destination. finish emits any remaining bytes, writes a single 0x00 terminator and returns the
 * buffer to the cache. The first IOException is kept in writeError and rethrown by later calls,
 * and write and flush after finishing throw ReactiveRuntimeException.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;
import org.tukaani.xz.ArrayCache;
import org.tukaani.xz.FinishableOutputStream;

public class BlockOutputStream extends FinishableOutputStream {

  /**
   * Lends the block buffer in the constructor and takes it back in finish2, after which the buffer
   * must not be touched.
   */
  private final ArrayCache compressor;
  /**
   * Set to null by close, so a second close skips both the finish step and the destination close.
   */
  private FinishableOutputStream out;
  private final DataOutputStream dataOut;
  /**
   * Holds up to 65536 bytes; only the first bufferedBytes of them are ever written out.
   */
  private final byte[] buffer;
  private int bufferedBytes = 0;
  /**
   * Decides whether the next header carries type 0x01 or 0x02; it is cleared after the first block
   * is written.
   */
  private boolean firstBlock = true;
  private boolean finished = false;
  /**
   * First failure seen from the destination; once set, write, flush and finish rethrow it instead
   * of writing again.
   */
  private IOException writeError = null;
  /**
   * Reused by write(int) so a single byte goes through the same array path as bulk writes.
   */
  private final byte[] singleByte = new byte[1];

  BlockOutputStream(FinishableOutputStream dest, ArrayCache compressor) {
    // Throws NullPointerException at once if dest is null, before any field is set.
    dest.getClass();
    this.out = dest;
    // dataOut and out wrap the same destination, so headers written through dataOut and the
    // terminator written through out land in one ordered stream.
    this.dataOut = new DataOutputStream(dest);
    this.compressor = compressor;
    // Asks for an array without zeroing; stale contents do no harm because only filled bytes are
    // copied out.
    this.buffer = compressor.getByteArray(65536, false);
  }

  private void flushBlock() throws IOException {
    byte blockType = firstBlock ? (byte) 0x01 : (byte) 0x02;
    dataOut.writeByte(blockType);
    // Storing size minus one lets 1 to 65536 fit in 16 bits: a full buffer writes 65535, a 10-byte
    // block writes 9. Callers only invoke this with bufferedBytes above zero.
    dataOut.writeShort(bufferedBytes - 1);

    dataOut.write(buffer, 0, bufferedBytes);

    bufferedBytes = 0;
    firstBlock = false;
  }

  static int getHeaderSize() {
    return 70;
  }

  /**
   * Shared by finish and close: it rethrows a stored error, rejects a second finish, then writes
   * the last partial block and the terminator.
   */
  private void finish2() throws IOException {
    if (writeError != null) {
      throw writeError;
    }

    if (finished) {
      char[] cs = new char[25];
      cs[3] = (char) (0x54d5 ^ 0x54b0);
      cs[22] = (char) (cs[3] ^ 0x16);
      cs[15] = (char) (cs[3] ^ 0x45);
      cs[24] = (char) (cs[15] ^ 0x44);
      cs[17] = (char) (cs[15] ^ 0x52);
      cs[19] = (char) (cs[24] ^ 7);
      cs[20] = (char) (cs[24] ^ 8);
      cs[4] = (char) (cs[20] ^ 0xd);
      cs[14] = (char) (cs[17] ^ 0x16);
      cs[1] = (char) (cs[20] ^ 0x18);
      cs[7] = (char) (cs[1] ^ 0x12);
      cs[2] = (char) (cs[1] ^ 6);
      cs[10] = (char) (cs[2] ^ 0x1b);
      cs[13] = (char) (cs[4] ^ 4);
      cs[16] = (char) (cs[22] ^ 0x1c);
      cs[5] = (char) (cs[16] ^ 2);
      cs[23] = (char) (cs[17] ^ 0x17);
      cs[18] = (char) (cs[1] ^ 0x54);
      cs[8] = (char) (cs[19] ^ 0xa);
      cs[9] = (char) (cs[4] ^ 0xf);
      cs[12] = (char) (cs[22] ^ 0x1b);
      cs[21] = (char) (cs[4] ^ 0xe);
      cs[6] = (char) (cs[9] ^ 0x4e);
      cs[11] = (char) (cs[2] ^ 1);
      cs[0] = (char) (cs[5] ^ 0x3e);
      throw new ReactiveRuntimeException(new String(cs).intern());
    }

    try {
      if (bufferedBytes > 0) {
        flushBlock();
      }

      // A zero byte ends the stream and cannot be read as a block header, because headers start
      // with 0x01 or 0x02.
      out.write((byte) 0x00);
    } catch (IOException e) {
      writeError = e;
      throw e;
    }

    // Set only after the terminator is written, so a failed finish leaves finished false with
    // writeError set, and later calls rethrow that error.
    finished = true;
    compressor.putArray(buffer);
  }

  @Override
  public void close() throws IOException {
    if (out != null) {
      if (!finished) {
        try {
          finish2();
        } catch (IOException ignored) {}
      }

      try {
        out.close();
      } catch (IOException e) {
        if (writeError == null) {
          writeError = e;
        }
      }

      out = null;
    }

    if (writeError != null) {
      throw writeError;
    }
  }

  @Override
  public void finish() throws IOException {
    // Writes the terminator and then calls out.finish(); once finished, this does nothing.
    if (!finished) {
      finish2();

      try {
        // Reached only on the first successful finish; because finished is already true, a later
        // finish call does nothing even if this call fails.
        out.finish();
      } catch (IOException e) {
        writeError = e;
        throw e;
      }
    }
  }

  @Override
  public void flush() throws IOException {
    if (writeError != null) {
      throw writeError;
    }

    if (finished) {
      char[] cs = new char[25];
      cs[22] = (char) (0xfffff010 ^ 0xfffff063);
      cs[13] = (char) (cs[22] ^ 0x16);
      cs[19] = (char) (cs[22] ^ 0x10);
      cs[6] = (char) (cs[22] ^ 0x53);
      cs[24] = (char) (cs[22] ^ 0x17);
      cs[11] = (char) (cs[19] ^ 0x10);
      cs[12] = (char) (cs[22] ^ 0x1b);
      cs[16] = (char) (cs[11] ^ 0x1c);
      cs[9] = (char) (cs[11] ^ 0x1d);
      cs[15] = (char) (cs[16] ^ 0x4f);
      cs[17] = (char) (cs[12] ^ 0x1a);
      cs[18] = (char) (cs[19] ^ 0x43);
      cs[21] = (char) (cs[9] ^ 1);
      cs[1] = (char) (cs[24] ^ 0x10);
      cs[2] = (char) (cs[11] ^ 1);
      cs[5] = (char) (cs[19] ^ 0xe);
      cs[23] = (char) (cs[16] ^ 0xa);
      cs[7] = (char) (cs[22] ^ 0x15);
      cs[0] = (char) (cs[9] ^ 0x3d);
      cs[3] = (char) (cs[18] ^ 0x45);
      cs[14] = (char) (cs[13] ^ 1);
      cs[10] = (char) (cs[5] ^ 4);
      cs[8] = (char) (cs[16] ^ 6);
      cs[20] = (char) (cs[18] ^ 0x4c);
      cs[4] = (char) (cs[11] ^ 0x12);
      throw new ReactiveRuntimeException(new String(cs).intern());
    }

    try {
      // Flushing sends the partial buffer as its own block, so three flushes after 100 bytes each
      // give three blocks whose length fields are 99.
      if (bufferedBytes > 0) {
        flushBlock();
      }
      out.flush();
    } catch (IOException e) {
      writeError = e;
      throw e;
    }
  }

  @Override
  public void write(int b) throws IOException {
    singleByte[0] = (byte) b;
    write(singleByte, 0, 1);
  }

  @Override
  public void write(byte[] buf, int off, int len) throws IOException {
    // The off + len < 0 test catches int overflow when off and len are both large.
    if (off < 0 || len < 0 || off + len < 0 || off + len > buf.length) {
      throw new IndexOutOfBoundsException();
    }

    if (writeError != null) {
      throw writeError;
    }

    if (finished) {
      char[] cs = new char[25];
      cs[0] = (char) (0xffffc5d5 ^ 0xffffc586);
      cs[10] = (char) (cs[0] ^ 0x3a);
      cs[1] = (char) (cs[10] ^ 0x1d);
      cs[4] = (char) (cs[10] ^ 8);
      cs[20] = (char) (cs[4] ^ 0xd);
      cs[23] = (char) (cs[0] ^ 0x36);
      cs[5] = (char) (cs[1] ^ 0x19);
      cs[24] = (char) (cs[10] ^ 0xd);
      cs[11] = (char) (cs[5] ^ 0x1e);
      cs[15] = (char) (cs[10] ^ 0x49);
      cs[21] = (char) (cs[1] ^ 0x1b);
      cs[16] = (char) (cs[21] ^ 0);
      cs[8] = (char) (cs[11] ^ 0x1a);
      cs[6] = (char) (cs[21] ^ 0x4f);
      cs[22] = (char) (cs[16] ^ 0x1c);
      cs[14] = (char) (cs[0] ^ 0x37);
      cs[7] = (char) (cs[20] ^ 0xa);
      cs[2] = (char) (cs[15] ^ 0x52);
      cs[17] = (char) (cs[16] ^ 0x1d);
      cs[3] = (char) (cs[22] ^ 0x16);
      cs[12] = (char) (cs[17] ^ 0x1a);
      cs[19] = (char) (cs[17] ^ 0x11);
      cs[13] = (char) (cs[5] ^ 8);
      cs[9] = (char) (cs[3] ^ 0xb);
      cs[18] = (char) (cs[10] ^ 0x49);
      throw new ReactiveRuntimeException(new String(cs).intern());
    }

    while (len > 0) {
      try {
        // Copies only what fits. With 65000 bytes buffered and len 2000, 536 bytes are copied and
        // a block is emitted, and the remaining 1464 bytes start a new buffer on the next pass.
        int copySize = Math.min(65536 - bufferedBytes, len);
        System.arraycopy(buf, off, buffer, bufferedBytes, copySize);

        off += copySize;
        len -= copySize;
        bufferedBytes += copySize;

        // Emitting as soon as the buffer is full means bufferedBytes is always below 65536 when
        // write returns.
        if (bufferedBytes == 65536) {
          flushBlock();
        }
      } catch (IOException e) {
        writeError = e;
        throw e;
      }
    }
  }
}
