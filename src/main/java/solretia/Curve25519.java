/*
 * Implements X25519 key generation and Diffie–Hellman agreement over Curve25519 on top of the
 * Field25519 arithmetic helpers. Private keys are clamped 32-byte scalars. Public keys come from a
 * fixed-base multiplication through PrecompTable and BasePoints, while agreement runs a Montgomery
 * ladder on the peer's u-coordinate.
 */
package solretia;

import java.security.SecureRandom;

public abstract
class Curve25519 {

  /**
   * Reads four bytes little-endian. The top byte needs no mask, because shifting it left by 24
   * pushes its sign-extension bits out of the int.
   */
  private static int readInt32(byte[] bytes, int off) {
    int n = bytes[off] & 255;
    ++off;
    n |= (bytes[off] & 255) << 8;
    ++off;
    n |= (bytes[off] & 255) << 16;
    ++off;
    n |= bytes[off] << 24;
    return n;
  }

  public static void init() {
      PrecompTable.init();
  }

  public static final int PUBLIC_KEY_SIZE = 32;
  public static final int PRIVATE_KEY_SIZE = 32;

  /**
   * Equals (A + 2) / 4 for the curve coefficient A = 486662: 486664 / 4 = 121666. It is used in
   * the ladder's doubling formula.
   */
  private static final int a24Constant = 121666;
  private static final int curveA = 486662;

  /**
   * Fills k with random bytes and clamps it: the low 3 bits are cleared so the scalar is a
   * multiple of 8, bit 255 is cleared and bit 254 is set. Throws IllegalArgumentException unless k
   * is exactly 32 bytes.
   */
  public static void generatePrivateKey(SecureRandom random, byte[] k) {
    if (k.length != 32) {
      throw new IllegalArgumentException(new String(new char[]{(char) (0xffffc496 ^ 0xffffc4fd)}).intern());
    }
    random.nextBytes(k);
    k[0] &= 248;
    k[31] &= 127;
    k[31] |= 64;
  }

  /**
   * Multiplies the base point by k using the precomputed table. It then combines the two returned
   * coordinates with addSub and divides through an inversion, so a single encoded 32-byte
   * coordinate is written at r[rOff].
   */
  public static void scalarMultBase(byte[] k, int kOff, byte[] r, int rOff) {
    int[] y = Field25519.create();
    int[] z = Field25519.create();
    PrecompTable.multiply(BasePoints.TABLE, k, kOff, y, z);
    Field25519.addSub(z, y, y, z);
    Field25519.invert(z, z);
    Field25519.multiply(y, z, y);
    Field25519.normalize(y);
    Field25519.encode(y, r, rOff);
  }

  /**
   * A Montgomery ladder from bit 254 down to bit 3. The working points are exchanged only through
   * cswap, so the sequence of field operations does not depend on the scalar. The three low bits,
   * zero after decodeScalar, are handled afterwards by three doublings.
   */
  public static void scalarMult(byte[] k, int kOff, byte[] u, int uOff, byte[] r, int rOff) {

    int[] n = new int[8];
    Curve25519.decodeScalar(k, kOff, n);

    int[] x_1 = Field25519.create();
    Field25519.decode(u, uOff, x_1);

    int[] x_2 = Field25519.create();  x_2[0] = 1;
    int[] x_3 = Field25519.create();
    Field25519.copy(x_1, 0, x_3, 0);
    int[] z_2 = Field25519.create();
    int[] z_3 = Field25519.create();  z_3[0] = 1;

    int[] t1 = Field25519.create();
    int[] t2 = Field25519.create();

    // decodeScalar always sets bit 254, so the ladder starts as if that bit were already consumed,
    // with swap set to 1.
    int bit = 254, swap = 1;
    do {
      Field25519.addSub(x_2, z_2, t1, x_2);
      Field25519.addSub(x_3, z_3, z_2, x_3);
      Field25519.multiply(t1, x_3, t1);
      Field25519.multiply(x_2, z_2, x_2);
      Field25519.square(z_2, z_2);
      Field25519.square(x_3, x_3);
      Field25519.subtract(z_2, x_3, t2);
      Field25519.mulByInt(t2, a24Constant, z_3);
      Field25519.add(z_3, x_3, z_3);
      Field25519.multiply(z_3, t2, z_3);
      Field25519.multiply(x_3, z_2, x_3);
      Field25519.addSub(t1, x_2, x_2, z_2);
      Field25519.square(x_2, x_2);
      Field25519.square(z_2, z_2);
      Field25519.multiply(z_2, x_1, z_2);

      --bit;
      // Locates the bit among the 32-bit words; for example, bit 253 is word 7, position 29. XOR
      // with the pending swap exchanges the points only when this bit differs from the previous
      // one.
      int next = (n[bit >>> 5] >>> (bit & 0x1F)) & 1;
      swap ^= next;
      Field25519.cswap(swap, x_3, x_2);
      Field25519.cswap(swap, z_3, z_2);
      swap = next;
    } while (bit >= 3);

    // Because the low 3 bits are zero, each remaining step is a plain doubling, which multiplies
    // the result by 8.
    for (int i = 0; i < 3; ++i) {
      ladderStep(x_3, z_3);
    }

    Field25519.invert(z_3, z_3);
    Field25519.multiply(x_3, z_3, x_3);
    Field25519.normalize(x_3);
    Field25519.encode(x_3, r, rOff);
  }

  /**
   * Applies the same clamping as generatePrivateKey to whatever bytes are given. Setting
   * 0x40000000 in word 7 sets scalar bit 7*32+30 = 254.
   */
  private static void decodeScalar(byte[] k, int kOff, int[] n) {
    for (int i = 0; i < 8; ++i) {
      n[i] = readInt32(k, kOff + i * 4);
    }
    n[0] &= ~7;
    n[7] &= Integer.MAX_VALUE;
    n[7] |= 0x40000000;
  }

  /**
   * Doubles the projective point (X:Z). With t1 = (X+Z)^2 and t2 = (X-Z)^2, X becomes t1*t2, t1 -
   * t2 equals 4XZ, and Z becomes 4XZ*(t2 + a24*4XZ).
   */
  private static void ladderStep(int[] X, int[] Z) {
    int[] t1 = Field25519.create();
    int[] t2 = Field25519.create();
    Field25519.addSub(X, Z, t1, t2);
    Field25519.square(t1, t1);
    Field25519.square(t2, t2);
    Field25519.multiply(t1, t2, X);
    Field25519.subtract(t1, t2, t1);
    Field25519.mulByInt(t1, a24Constant, Z);
    Field25519.add(Z, t2, Z);
    Field25519.multiply(Z, t1, Z);
  }

  public static void generatePublicKey(byte[] privateKey, int privateKeyOff, byte[] publicKey, int publicKeyOff) {
    Curve25519.scalarMultBase(privateKey, privateKeyOff, publicKey, publicKeyOff);
  }

  /**
   * Returns false when the shared secret is all zero, as happens for a low-order peer key. The
   * secret bytes are still written in that case.
   */
  public static boolean calculateAgreement(byte[] privateKey, int privateKeyOff, byte[] publicKey, int publicKeyOff, byte[] sharedSecret, int sharedSecretOff) {
    Curve25519.scalarMult(privateKey, privateKeyOff, publicKey, publicKeyOff, sharedSecret, sharedSecretOff);
    return !ByteArrays3.isAllZero(sharedSecret, sharedSecretOff, Curve25519.PUBLIC_KEY_SIZE);
  }
}
