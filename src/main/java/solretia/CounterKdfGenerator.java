/*
 * Derives key bytes with an HMAC keyed by the inherited secret. generateBytes splits the output
 * into digest-sized blocks and gives each one a 4-byte big-endian counter. processBlock fills a
 * block with HMAC(salt || counter), then feeds each round's output back through the HMAC and XORs
 * the result in, for iterationCount rounds. The create methods request a byte count and wrap a
 * prefix of the result.
 */
package solretia;

/**
 * Derives key material by chaining HMAC rounds over the salt and a block counter.
 */
public class CounterKdfGenerator extends KeyDerivationGenerator {

  /**
   * One HMAC is shared by all blocks and rounds.
   */
  private Digest2 cipher;

  /**
   * Holds the latest round's output. Its length is the HMAC output size.
   */
  private byte[] buffer;

  /**
   * Uses the default digest.
   */
  public CounterKdfGenerator() {
    this(DigestRegistry.createDefault());
  }

  /**
   * @param cipher Digest wrapped in an HMAC
   */
  public CounterKdfGenerator(ByteStream cipher) {
    this.cipher = new HmacDigest(cipher);
    this.buffer = new byte[this.cipher.getDigestSize()];
  }

  /**
   * @param input byte array, may be null
   * @param bitLen Number of rounds
   * @param fixedInputData Counter block
   * @param buffer Output
   * @param offset Offset
   */
  private void processBlock(byte[] input, int bitLen, byte[] fixedInputData, byte[] buffer, int offset) {

    int r;

    // bitLen is the round count. Zero is rejected with IllegalArgumentException.
    if (bitLen != 0) {

      r = bitLen;

    } else {

      char[] chars = new char[35];
      chars[31] = (char) (0x4ec6 ^ 0x4eb2);
      chars[13] = (char) (chars[31] ^ 0x1a);
      chars[6] = (char) (chars[31] ^ 0x1d);
      chars[16] = (char) (chars[13] ^ 3);
      chars[5] = (char) (chars[6] ^ 0x1d);
      chars[30] = (char) (chars[13] ^ 0x1d);
      chars[11] = (char) (chars[13] ^ 1);
      chars[25] = (char) (chars[13] ^ 0x1a);
      chars[2] = (char) (chars[16] ^ 8);
      chars[23] = (char) (chars[25] ^ 0x54);
      chars[1] = (char) (chars[16] ^ 0x19);
      chars[18] = (char) (chars[1] ^ 7);
      chars[22] = (char) (chars[6] ^ 0xc);
      chars[12] = (char) (chars[1] ^ 1);
      chars[8] = (char) (chars[5] ^ 0x1a);
      chars[4] = (char) (chars[18] ^ 0x12);
      chars[17] = (char) (chars[11] ^ 0x1a);
      chars[33] = (char) (chars[30] ^ 0x42);
      chars[27] = (char) (chars[5] ^ 0x18);
      chars[10] = (char) (chars[5] ^ 0x17);
      chars[24] = (char) (chars[11] ^ 0xe);
      chars[0] = (char) (chars[25] ^ 0x1d);
      chars[34] = (char) (chars[10] ^ 0x4d);
      chars[9] = (char) (chars[30] ^ 0x53);
      chars[21] = (char) (chars[13] ^ 0xc);
      chars[19] = (char) (chars[34] ^ 0x5a);
      chars[14] = (char) (chars[12] ^ 1);
      chars[29] = (char) (chars[14] ^ 0x15);
      chars[3] = (char) (chars[33] ^ 0x43);
      chars[32] = (char) (chars[24] ^ 0x41);
      chars[26] = (char) (chars[18] ^ 0x53);
      chars[20] = (char) (chars[13] ^ 0x4e);
      chars[28] = (char) (chars[18] ^ 0x16);
      chars[7] = (char) (chars[22] ^ 0xa);
      chars[15] = (char) (chars[8] ^ 0x4e);
      String message = new String(chars).intern();
      throw new IllegalArgumentException(message);
    }

    // The salt is optional. When it is null, the first round hashes only the counter.
    if (input != null) {
      cipher.update(input, 0, input.length);
    }

    cipher.update(fixedInputData, 0, fixedInputData.length);
    cipher.doFinal(this.buffer, 0);

    // The first round is copied in, and each later round is XORed on top of it.
    System.arraycopy(this.buffer, 0, buffer, offset, this.buffer.length);

    // Each round hashes the previous round's output. With r = 3 the block is U1 ^ U2 ^ U3.
    for (int i = 1; i < r; i++) {

      cipher.update(this.buffer, 0, this.buffer.length);
      cipher.doFinal(this.buffer, 0);

      for (int j = 0; j != this.buffer.length; j++) {
        buffer[offset + j] ^= this.buffer[j];
      }
    }
  }

  private byte[] generateBytes(int len) {

    int digestSize = this.cipher.getDigestSize();
    // Rounded up to whole blocks: len 40 with a 32-byte digest gives (40 + 31) / 32 = 2 blocks,
    // that is 64 bytes of output.
    int n = (len + digestSize - 1) / digestSize;

    // The counter starts at zero and is incremented before each block, so the first block uses 00
    // 00 00 01.
    byte[] counter = new byte[4];
    byte[] out = new byte[n * digestSize];

    // The HMAC is keyed once, before any block is made.
    KeyParameter key = new KeyParameter(this.secret);

    this.cipher.init(key);

    for (int i = 0, pos = 0; i < n; ) {
      // Big-endian increment with carry: when a byte wraps from 0xFF to 0 the next byte up is
      // incremented, so 00 00 00 FF becomes 00 00 01 00.
      counter[3]++;
      if (counter[3] == 0) {
        counter[2]++;
        if (counter[2] == 0) {
          counter[1]++;
          if (counter[1] == 0) {
            counter[0]++;
          }
        }
      }
      processBlock(salt, iterationCount, counter, out, pos);
      pos += digestSize;
      ++i;
    }

    return out;
  }

  /**
   * @param keySize Key Size in bits
   * @param ivSize IV Size in bits
   * @return Derived Key
   */
  @Override
  public CipherParameters2 createKeyParameters(int keySize, int ivSize) {

    // Key and IV come from one stream. keySize 128 and ivSize 96 ask for 16 + 12 = 28 bytes, and
    // the same array is then passed with offset keySize / 8 and length ivSize / 8.
    byte[] bytes = generateBytes(keySize / 8 + ivSize / 8);

    return new AeadParameters(new KeyParameter(bytes, 0, keySize / 8), bytes, keySize / 8, ivSize / 8);
  }

  /**
   * @param size Key Size in bits
   */
  @Override
  public CipherParameters2 createKey(int size) {
    // Same as createBytes.
    return createBytes(size);
  }

  /**
   * @param size Key Size in bits
   */
  @Override
  public CipherParameters2 createBytes(int size) {

    // Bits become bytes by integer division, so 100 bits gives 12 bytes.
    byte[] bytes = generateBytes(size / 8);

    return new KeyParameter(bytes, 0, size / 8);
  }
}
