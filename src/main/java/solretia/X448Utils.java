/*
 * Implements X448 key agreement over 14-limb Field448 elements. A private key is 56 random bytes
 * with its low two bits cleared and its top bit set. A public key comes from an Edwards448
 * base-point multiplication mapped to a Montgomery u-coordinate. A shared secret comes from a
 * constant-pattern Montgomery ladder over the peer's u.
 */
package solretia;

import java.security.SecureRandom;

public abstract class X448Utils
{
    public static final int PRIVATE_KEY_SIZE = 56;
    public static final int PUBLIC_KEY_SIZE = 56;

    private static final int A24 = 39082;
    private static final int FIELD_PRIME = 156326;

    private static int readLittleEndianInt(byte[] bs, int off)
    {
        // Reads a little-endian 32-bit value. The top byte needs no mask because shifting it by 24
        // discards any sign-extension bits.
        return (bs[off] & 0xff) |
            ((bs[++off] & 0xff) << 8) |
            ((bs[++off] & 0xff) << 16) |
            ((bs[++off]) << 24);
    }

    public static void initialize() {
		Edwards448.precompute();
	}

    public static void generatePrivateKey(SecureRandom random, byte[] k)
    {
        // A buffer of the wrong length is rejected before any byte is written.
        if (k.length != PRIVATE_KEY_SIZE) {
            char[] cs = {(char) (0x54b6 ^ 0x54dd)};
            throw new IllegalArgumentException(new String(cs).intern());
        }

        random.nextBytes(k);
        // Clearing bits 0 and 1 makes the scalar a multiple of 4, and setting bit 447 fixes its
        // length at 448 bits.
        k[0] &= 252;
        k[PRIVATE_KEY_SIZE -1] |= 128;
    }

    public static void generatePublicKey(byte[] k, int kOff, byte[] r, int rOff)
    {
        int[] n = Field448.create();
        int[] a = Field448.create();
        Edwards448.scalarMultBaseXY(SingletonHolder.INSTANCE, k, kOff, n, a);

        // Computes u = (a / n)^2: n is inverted, multiplied by a, then squared and normalized to
        // canonical form before encoding.
        Field448.invert(n, n);
        Field448.multiply(n, a, n);
        Field448.square(n, n);
        Field448.normalize(n);

        Field448.encode(n, r, rOff);
    }

	private static void decodeUCoordinate(byte[] k, int kOff, int[] n) {
		for (int i = 0; i < 14; ++i) {
			n[i] = readLittleEndianInt(k, kOff + i * 4);
		}
		// Reapplies the clamp to the decoded limbs, so a scalar that was never clamped behaves
		// like one that was. Limb 13, bit 31 is scalar bit 447.
		n[0] &= ~3;
		n[(PRIVATE_KEY_SIZE / 4) - 1] |= 0x80000000;
	}

    private static void pointDouble(int[] x, int[] z)
    {
        int[] a = Field448.create();
        int[] b = Field448.create();

		Field448.add(x, z, a);
		Field448.subtract(x, z, b);
		Field448.square(a, a);
		Field448.square(b, b);
		Field448.multiply(a, b, x);
		Field448.subtract(a, b, a);
		Field448.multiplyByInt(a, A24, z);
		Field448.add(z, b, z);
		Field448.multiply(z, a, z);
    }

    public static boolean tryComputeSharedSecret(byte[] k, int kOff, byte[] u, int uOff, byte[] r, int rOff)
    {
        ladderScalarMult(k, kOff, u, uOff, r, rOff);
		// An all-zero result is reported as failure, but r still holds those zero bytes.
		return !ByteArrays3.isAllZero(r, rOff, PUBLIC_KEY_SIZE);
    }

    public static void derivePublicKey(byte[] k, int kOff, byte[] r, int rOff)
    {
        generatePublicKey(k, kOff, r, rOff);
    }

    public static void ladderScalarMult(byte[] k, int kOff, byte[] u, int uOff, byte[] r, int rOff)
    {
        int[] n = new int[PRIVATE_KEY_SIZE / 4];
        decodeUCoordinate(k, kOff, n);

        int[] x1 = Field448.create();
        Field448.decode(u, uOff, x1);

        int[] x2 = Field448.create();  Field448.copy(x1, 0, x2, 0);
        // The starting pair is (u:1) and (1:0) with swap already at 1, which accounts for bit 447
        // that clamping always sets.
        int[] z2 = Field448.create();  z2[0] = 1;
        int[] x3 = Field448.create();  x3[0] = 1;
        int[] z3 = Field448.create();

        int[] t1 = Field448.create();
        int[] t2 = Field448.create();

        int pos = PRIVATE_KEY_SIZE * 8 - 1;
        int swap = 1;
        do
        {
            Field448.add(x3, z3, t1);
            Field448.subtract(x3, z3, x3);
            Field448.add(x2, z2, z3);
            Field448.subtract(x2, z2, x2);
            Field448.multiply(t1, x2, t1);
            Field448.multiply(x3, z3, x3);
            Field448.square(z3, z3);
            Field448.square(x2, x2);
            Field448.subtract(z3, x2, t2);
            Field448.multiplyByInt(t2, A24, z2);
            Field448.add(z2, x2, z2);
            Field448.multiply(z2, t2, z2);
            Field448.multiply(x2, z3, x2);
            Field448.subtract(t1, x3, z3);
            Field448.add(t1, x3, x3);
            Field448.square(x3, x3);
            Field448.square(z3, z3);
            Field448.multiply(z3, x1, z3);

            --pos;

            // Bit pos of the scalar sits in limb pos/32 at bit pos mod 32. For example, pos 300
            // reads limb 9, bit 12.
            int bit = (n[pos >>> 5] >>> (pos & 0x1f)) & 1;
            // Swapping on the XOR of consecutive bits through conditionalSwap keeps the operation
            // pattern independent of the key.
            swap ^= bit;
            Field448.conditionalSwap(swap, x2, x3);
            Field448.conditionalSwap(swap, z2, z3);
            swap = bit;
        }
        while (pos >= 2);

        for (int i = 0; i < 2; ++i)
        {
            pointDouble(x2, z2);
        }

        // Affine u = x2 / z2, normalized so that encode writes canonical 56 bytes.
        Field448.invert(z2, z2);
        Field448.multiply(x2, z2, x2);
        Field448.normalize(x2);

        Field448.encode(x2, r, rOff);
    }
}
