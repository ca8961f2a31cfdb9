/*
 * Holds a key, an IV, a salt and an optional key size, built only through two static factories
 * that share one private constructor. create leaves the size unset (-1, with hasKeySize false),
 * while createWithKeySize accepts only 8, 16, 24 or 32 and throws IllegalArgumentException for any
 * other size. The constructor rejects a null key the same way and turns a null IV or salt into a
 * zero-length array. Callers should test hasKeySize before relying on getKeySize.
 */
package solretia;

public final class CipherSpec implements CodecMarker {
  /**
   * Marks an absent size; it is stored only together with keySizeGiven false.
   */
  private static final int NO_KEY_SIZE = -1;
  private final byte[] iv;
  private final byte[] key;
  private final byte[] salt;
  private final int keySize;
  /**
   * True only on the createWithKeySize path, which separates a real size from the -1 placeholder.
   */
  private final boolean keySizeGiven;

  private CipherSpec(byte[] key, byte[] iv, byte[] salt, int keySize, boolean keySizeGiven) {
    // Key, salt and IV are all passed through ByteArrays2.copy here; the final fields are assigned
    // only in this branch, because the other branch always throws.
    if (key != null) {
      this.key = ByteArrays2.copy(key);
      // A null salt becomes a zero-length array, so the field is never null; the IV gets the same
      // treatment below.
      if (salt == null) {
        this.salt = new byte[0];
      } else {
        this.salt = ByteArrays2.copy(salt);
      }
      this.keySize = keySize;
      if (iv == null) {
        this.iv = new byte[0];
      } else {
        this.iv = ByteArrays2.copy(iv);
      }
      this.keySizeGiven = keySizeGiven;
    } else {
      // Assembles a 35-character message at runtime from XOR-chained char values and interns it
      // before throwing, so no instance is created for a null key.
      char[] chars = new char[35];
      chars[26] = (char) (0x70ab ^ 0x708b);
      chars[6] = (char) (chars[26] ^ 0x52);
      chars[24] = (char) (chars[26] ^ 0x44);
      chars[1] = (char) (chars[24] ^ 0x44);
      chars[13] = (char) (chars[24] ^ 0x17);
      chars[20] = (char) (chars[1] ^ 0);
      chars[3] = (char) (chars[26] ^ 0x64);
      chars[25] = (char) (chars[3] ^ 0x6d);
      chars[30] = (char) (chars[26] ^ 0x49);
      chars[16] = (char) (chars[30] ^ 0);
      chars[0] = (char) (chars[20] ^ 0x61);
      chars[23] = (char) (chars[20] ^ 0x45);
      chars[7] = (char) (chars[30] ^ 0xc);
      chars[14] = (char) (chars[3] ^ 0x64);
      chars[32] = (char) (chars[23] ^ 0x15);
      chars[29] = (char) (chars[32] ^ 0x50);
      chars[11] = (char) (chars[6] ^ 0);
      chars[17] = (char) (chars[25] ^ 9);
      chars[18] = (char) (chars[32] ^ 0x58);
      chars[9] = (char) (chars[11] ^ 7);
      chars[27] = (char) (chars[3] ^ 0x25);
      chars[10] = (char) (chars[23] ^ 0xc);
      chars[28] = (char) (chars[20] ^ 0x53);
      chars[19] = (char) (chars[32] ^ 0x11);
      chars[12] = (char) (chars[7] ^ 0);
      chars[15] = (char) (chars[28] ^ 0x38);
      chars[31] = (char) (chars[11] ^ 0x1c);
      chars[2] = (char) (chars[13] ^ 0x38);
      chars[4] = (char) (chars[3] ^ 2);
      chars[33] = (char) (chars[11] ^ 7);
      chars[5] = (char) (chars[4] ^ 0x66);
      chars[21] = (char) (chars[4] ^ 0x35);
      chars[22] = (char) (chars[17] ^ 0x45);
      chars[34] = (char) (chars[2] ^ 0x3f);
      chars[8] = (char) (chars[31] ^ 0x1f);
      String message = new String(chars).intern();
      throw new IllegalArgumentException(message);
    }
  }

  public static CipherSpec create(byte[] key, byte[] iv, byte[] salt) {
    return new CipherSpec(key, iv, salt, NO_KEY_SIZE, false);
  }

  public static CipherSpec createWithKeySize(byte[] key, byte[] iv, byte[] salt, int keySize) {
    // The cases fall through to one return; any other size, such as 12 or 0, skips the switch and
    // reaches the throw below. The size check runs before the constructor, so a bad size with a
    // null key reports the size error.
    switch (keySize) {
      case 8:
      case 16:
      case 24:
      case 32:
        return new CipherSpec(key, iv, salt, keySize, true);
    }
    // Builds a 43-character message the same way as the constructor's null-key path.
    char[] chars = new char[43];
    chars[28] = (char) (0xffffb78e ^ 0xffffb7b6);
    chars[1] = (char) (chars[28] ^ 0x5d);
    chars[35] = (char) (chars[1] ^ 0x57);
    chars[10] = (char) (chars[1] ^ 6);
    chars[38] = (char) (chars[1] ^ 0xa);
    chars[11] = (char) (chars[38] ^ 0);
    chars[15] = (char) (chars[38] ^ 0xa);
    chars[16] = (char) (chars[11] ^ 0x1d);
    chars[31] = (char) (chars[15] ^ 0x54);
    chars[25] = (char) (chars[38] ^ 0xd);
    chars[18] = (char) (chars[31] ^ 0x42);
    chars[13] = (char) (chars[28] ^ 0x56);
    chars[23] = (char) (chars[16] ^ 0x16);
    chars[39] = (char) (chars[15] ^ 0x17);
    chars[9] = (char) (chars[13] ^ 0x4e);
    chars[29] = (char) (chars[16] ^ 0x5e);
    chars[32] = (char) (chars[29] ^ 0x1a);
    chars[6] = (char) (chars[13] ^ 0x4e);
    chars[30] = (char) (chars[15] ^ 0x45);
    chars[4] = (char) (chars[18] ^ 7);
    chars[14] = (char) (chars[23] ^ 0x10);
    chars[2] = (char) (chars[28] ^ 0x56);
    chars[7] = (char) (chars[6] ^ 0x4f);
    chars[34] = (char) (chars[29] ^ 0xc);
    chars[37] = (char) (chars[39] ^ 0x52);
    chars[19] = (char) (chars[18] ^ 0x1b);
    chars[17] = (char) (chars[19] ^ 0x48);
    chars[21] = (char) (chars[17] ^ 0x55);
    chars[0] = (char) (chars[21] ^ 0x39);
    chars[26] = (char) (chars[0] ^ 0x29);
    chars[27] = (char) (chars[25] ^ 0x42);
    chars[42] = (char) (chars[27] ^ 0x12);
    chars[41] = (char) (chars[11] ^ 0x5c);
    chars[12] = (char) (chars[34] ^ 0x55);
    chars[40] = (char) (chars[25] ^ 0x42);
    chars[22] = (char) (chars[27] ^ 0x4c);
    chars[3] = (char) (chars[4] ^ 0x13);
    chars[5] = (char) (chars[15] ^ 0xd);
    chars[24] = (char) (chars[19] ^ 0x48);
    chars[33] = (char) (chars[15] ^ 0x49);
    chars[36] = (char) (chars[34] ^ 0x14);
    chars[20] = (char) (chars[1] ^ 0xa);
    chars[8] = (char) (chars[10] ^ 5);
    String message = new String(chars).intern();
    throw new IllegalArgumentException(message);
  }

  public int getKeySize() {
    return keySize;
  }

  /**
   * Returns the held array itself without ByteArrays2.copy, so a caller's writes to it show up in
   * later getIv calls; getKey behaves the same way.
   */
  public byte[] getIv() {
    return iv;
  }

  public boolean hasKeySize() {
    return keySizeGiven;
  }

  /**
   * Unlike getIv and getKey, each call passes the stored salt through ByteArrays2.copy.
   */
  public byte[] getSalt() {
    return ByteArrays2.copy(salt);
  }

  public byte[] getKey() {
    return key;
  }
}
