package solretia;

/**
 * CRC64 is an implementation of a 64-bit CRC hash.
 *
 * NOTE: Instances of this class are not thread-safe.
 */
public class Crc64Digest extends HashFunction2 {

  // Table for solretia.Crc64Digest slicing-by-4
  private static final long[][] TABLE;

  static {

    // Reflected polynomial: bits are taken lowest first, matching the right shifts below.
    final long POLY64 = 0xC96C5795D7870F42L;
    TABLE = new long[4][256];

    for (int t = 0; t < 4; t++) {

      for (int n = 0; n < 256; n++) {

        // crc value only for table[0]
        long crc;
        if (t == 0) {
          crc = n;
        } else {
          // Entry t is entry t - 1 advanced by 8 more zero bits. This gives one lookup per byte of
          // a 4-byte chunk.
          crc = TABLE[t - 1][n];
        }

        // polynomial division for each bit
        for (int k = 0; k < 8; k++) {

          long one = crc & 1;

          crc = crc >>> 1;

          if (one == 1) {
            crc = crc ^ POLY64;
          }
        }

        TABLE[t][n] = crc;
      }
    }
  }

  // Can't be final because we must reset value between digest().
  private long crc;

  public Crc64Digest() {
    super();
    // The register starts all ones, and digest inverts it and restores this start value.
    crc = -1L;
    length = 8;
    char[] chars = new char[5];
    chars[4] = (char) (0x5d1f ^ 0x5d2b);
    chars[2] = (char) (chars[4] ^ 0x77);
    chars[3] = (char) (chars[4] ^ 2);
    chars[1] = (char) (chars[2] ^ 0x11);
    chars[0] = (char) (chars[1] ^ 0x11);
    algorithm = new String(chars).intern();
  }

  @Override
  public void update(byte[] in, int offset, int len) {

    int end = offset + len;
    // The 4-byte loop runs only while 4 bytes remain. For example, len 10 gives two chunks, then 2
    // single bytes.
    int limit = end - 3;
    int octet;

    // 32 bits chunk
    for (; offset < limit; offset += 4) {

      octet = (int) crc;

      // The low four register bytes are folded with the input, and the high 32 bits shift down.
      crc =
        TABLE[3][(octet & 0xff) ^ (in[offset] & 0xff)]
          ^ TABLE[2][((octet >>> 8) & 0xff) ^ (in[(offset + 1)] & 0xff)]
          ^ TABLE[1][((octet >>> 16) & 0xff) ^ (in[(offset + 2)] & 0xff)]
          ^ TABLE[0][((octet >>> 24) & 0xff) ^ (in[(offset + 3)] & 0xff)]
          ^ (crc >>> 32);
    }

    // remaining bytes
    for (; offset < end; offset++) {

      crc =
        TABLE[0][(in[offset] & 0xff) ^ ((int) crc) & 0xff]
          ^ (crc >>> 8);
    }
  }

  @Override
  public byte[] digest() {

    long c = ~crc;
    // Reset so that the next update starts a new checksum.
    crc = -1L;

    byte[] b = new byte[8];

    for (int i = 0; i < 8; i++) {
      // Least significant byte first.
      b[i] = (byte) (c >> (i * 8));
    }

    return b;
  }
}
