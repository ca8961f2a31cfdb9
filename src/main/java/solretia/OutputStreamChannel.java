/*
 * Adapts an OutputStream to WritableByteChannel. Each write sends a heap-backed buffer's remaining
 * bytes to the stream in one call. Buffers without a backing array are refused. After a close,
 * whether explicit or forced by a failed write, every write throws ClosedChannelException. An
 * atomic flag closes the stream at most once.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.atomic.AtomicBoolean;

public class OutputStreamChannel implements WritableByteChannel {

  /**
   * The underlying stream, which is closed by close() and otherwise never touched except by write.
   */
  private final OutputStream out;

  /**
   * Starts false and only ever moves to true, through the compareAndSet in close.
   */
  private final AtomicBoolean closed = new AtomicBoolean(false);

  /**
   * The constructor does not open or check the stream; from here on, the channel's close decides
   * when the stream is closed.
   */
  OutputStreamChannel(OutputStream out) {
    this.out = out;
  }

    public int write(ByteBuffer src) throws IOException {
      // The open check comes first, so a closed channel throws even for a buffer it could
      // otherwise write.
      if (!this.isOpen()) {
        throw new ClosedChannelException();
      }
      // Attempt to use the byte array directly
      if (src.hasArray()) {
        try {
          final int pos = src.position();
          // Example: position 3, limit 10, arrayOffset 2 gives remaining 7, written from backing
          // array index 5.
          final int remaining = src.limit() - pos;
          // An empty buffer writes 0 bytes and returns 0.
          this.out.write(src.array(), src.arrayOffset() + pos, remaining);
          ((Buffer) src).position(src.limit()); /* All remaining bytes read */
          return remaining;
        } catch (final IOException e) {
          try {
            // A failed write closes the channel so later writes are refused. A failure while
            // closing is ignored so that the original IOException is the one rethrown.
            this.close();
          } catch (IOException ignored) {

          }
          throw e;
        }
      }
      // Buffers without a backing array are rejected
      final char[] chars = new char[59];
      chars[19] = (char) (0xffffb7a6 ^ 0xffffb7c9);
      chars[8] = (char) (chars[19] ^ 0x1a);
      chars[53] = (char) (chars[19] ^ 7);
      chars[35] = (char) (chars[19] ^ 9);
      chars[36] = (char) (chars[35] ^ 0);
      chars[4] = (char) (chars[35] ^ 5);
      chars[52] = (char) (chars[4] ^ 0x20);
      chars[23] = (char) (chars[36] ^ 0x14);
      chars[54] = (char) (chars[8] ^ 0x14);
      chars[43] = (char) (chars[4] ^ 0xa);
      chars[16] = (char) (chars[53] ^ 5);
      chars[37] = (char) (chars[53] ^ 0xd);
      chars[28] = (char) (chars[4] ^ 0xd);
      chars[7] = (char) (chars[43] ^ 0xb);
      chars[18] = (char) (chars[36] ^ 0xe);
      chars[15] = (char) (chars[16] ^ 2);
      chars[24] = (char) (chars[35] ^ 0xf);
      chars[22] = (char) (chars[7] ^ 0x15);
      chars[12] = (char) (chars[36] ^ 0x14);
      chars[0] = (char) (chars[54] ^ 0x25);
      chars[3] = (char) (chars[43] ^ 0xc);
      chars[14] = (char) (chars[35] ^ 0x15);
      chars[46] = (char) (chars[35] ^ 0x29);
      chars[45] = (char) (chars[24] ^ 0xc);
      chars[6] = (char) (chars[4] ^ 0x43);
      chars[49] = (char) (chars[6] ^ 0x50);
      chars[34] = (char) (chars[6] ^ 0x55);
      chars[29] = (char) (chars[35] ^ 0x46);
      chars[31] = (char) (chars[54] ^ 0xe);
      chars[51] = (char) (chars[4] ^ 0x17);
      chars[9] = (char) (chars[15] ^ 9);
      chars[38] = (char) (chars[51] ^ 6);
      chars[17] = (char) (chars[54] ^ 4);
      chars[41] = (char) (chars[28] ^ 0x2f);
      chars[25] = (char) (chars[38] ^ 6);
      chars[2] = (char) (chars[12] ^ 0);
      chars[58] = (char) (chars[28] ^ 2);
      chars[56] = (char) (chars[0] ^ 0x2a);
      chars[33] = (char) (chars[23] ^ 0x30);
      chars[30] = (char) (chars[0] ^ 0x30);
      chars[44] = (char) (chars[31] ^ 2);
      chars[57] = (char) (chars[56] ^ 0xb);
      chars[40] = (char) (chars[9] ^ 0x12);
      chars[47] = (char) (chars[9] ^ 0x13);
      chars[26] = (char) (chars[25] ^ 0);
      chars[42] = (char) (chars[38] ^ 0x26);
      chars[21] = (char) (chars[4] ^ 0x43);
      chars[48] = (char) (chars[53] ^ 0x1c);
      chars[13] = (char) (chars[31] ^ 0x4f);
      chars[1] = (char) (chars[19] ^ 6);
      chars[11] = (char) (chars[43] ^ 0xc);
      chars[50] = (char) (chars[52] ^ 0x36);
      chars[5] = (char) (chars[9] ^ 0x12);
      chars[32] = (char) (chars[16] ^ 0x4d);
      chars[39] = (char) (chars[28] ^ 0x2f);
      chars[10] = (char) (chars[57] ^ 3);
      chars[55] = (char) (chars[34] ^ 0x1b);
      chars[20] = (char) (chars[43] ^ 0x1e);
      chars[27] = (char) (chars[52] ^ 0x26);
      // On this path the buffer's position is unchanged and the channel stays open.
      String message = new String(chars).intern();
      throw new IOException(message);
    }

    public boolean isOpen() {
      return !this.closed.get();
    }

    public void close() throws IOException {
      // The compareAndSet means repeated or concurrent calls close the stream at most once; every
      // later call returns without touching it.
      if (this.closed.compareAndSet(false, true)) {
        out.close();
      }
    }

}
