/*
 * Stream decoder that takes its block size from a one-byte configuration and wraps input streams
 * in a BlockInputStream of that size. Its id is 1.
 */
package solretia;

import java.io.InputStream;

public class BlockStreamWrapper extends DecoderBase implements StreamDecoder {
  private final int blockSize;

  BlockStreamWrapper(byte[] rawBuffer) throws SizeOverflowException {
    if (rawBuffer.length == 1) {
      // The byte is read as unsigned and one is added, so 0x00 gives 1 and 0xFF gives 256; the
      // block size is never zero.
      this.blockSize = (rawBuffer[0] & 0xff) + 1;
    } else {
      // Any other length, an empty array included, is rejected. The exception message is built at
      // run time by XOR steps on a char array and then interned.
      char[] chars = new char[35];
      chars[13] = (char) (0xffffee64 ^ 0xffffee01);
      chars[10] = (char) (chars[13] ^ 0x1);
      chars[27] = (char) (chars[10] ^ 0xb);
      chars[15] = (char) (chars[10] ^ 0x10);
      chars[17] = (char) (chars[13] ^ 0x45);
      chars[16] = (char) (chars[27] ^ 0xe);
      chars[31] = (char) (chars[10] ^ 0x10);
      chars[23] = (char) (chars[13] ^ 0x17);
      chars[8] = (char) (chars[27] ^ 0x1b);
      chars[1] = (char) (chars[16] ^ 0xf);
      chars[7] = (char) (chars[27] ^ 0x1d);
      chars[5] = (char) (chars[16] ^ 0x11);
      chars[6] = (char) (chars[16] ^ 0xe);
      chars[29] = (char) (chars[5] ^ 0x15);
      chars[28] = (char) (chars[15] ^ 0x4);
      chars[33] = (char) (chars[31] ^ 0x11);
      chars[12] = (char) (chars[31] ^ 0x30);
      chars[0] = (char) (chars[12] ^ 0x11);
      chars[19] = (char) (chars[12] ^ 0x2d);
      chars[32] = (char) (chars[0] ^ 0x3c);
      chars[30] = (char) (chars[33] ^ 0x17);
      chars[2] = (char) (chars[13] ^ 0x16);
      chars[21] = (char) (chars[8] ^ 0x0);
      chars[24] = (char) (chars[17] ^ 0x0);
      chars[14] = (char) (chars[5] ^ 0x1c);
      chars[26] = (char) (chars[16] ^ 0x13);
      chars[20] = (char) (chars[29] ^ 0x9);
      chars[22] = (char) (chars[33] ^ 0x0);
      chars[3] = (char) (chars[28] ^ 0x5);
      chars[18] = (char) (chars[0] ^ 0x33);
      chars[9] = (char) (chars[29] ^ 0x0);
      chars[11] = (char) (chars[27] ^ 0x4f);
      chars[4] = (char) (chars[9] ^ 0x15);
      chars[34] = (char) (chars[18] ^ 0x15);
      chars[25] = (char) (chars[16] ^ 0x11);
      throw new SizeOverflowException(
          new String(chars).intern());
    }
  }

  @Override
  public int getId() {
    return 1;
  }

  @Override
  public InputStream wrap(InputStream in, CodecContext cw) {
    // The context argument is not used, and every call makes a new wrapper stream over in.
    return new BlockInputStream(in, this.blockSize);
  }
}
