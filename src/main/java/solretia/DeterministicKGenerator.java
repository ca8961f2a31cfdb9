/*
 * Generates nonces k deterministically from an HMAC chain over the private value and the message
 * hash. init seeds the shared buffers hmacKey and hmacValue from d and the truncated, reduced
 * message. nextK then draws HMAC blocks until one converts to a value strictly between zero and
 * order, and it advances the state on each rejection. init must run before nextK, because order is
 * set only there, and successive nextK calls continue the same chain.
 */
package solretia;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

/**
 * Implementation of {@link KGenerator} using deterministic values for {@code K}.
 */
public class DeterministicKGenerator
    implements KGenerator
{
    private static final BigInteger ZERO = BigInteger.valueOf(0);
    private final HmacDigest mac;
    /**
     * Both buffers are sized to the digest output; hmacValue serves as the HMAC key and hmacKey as
     * the chained data block.
     */
    private final byte[] hmacKey, hmacValue;

    private BigInteger order;

    public DeterministicKGenerator(ByteStream digest)
    {
        this.mac = new HmacDigest(digest);

        this.hmacKey = new byte[mac.getDigestSize()];
        this.hmacValue = new byte[mac.getDigestSize()];
    }

    /**
     * Return an integer derived from the bit string.
     */
    private BigInteger bitsToInt(byte[] input)
    {
        BigInteger result = new BigInteger(1, input);
        // Keeps only the leftmost order.bitLength() bits; e.g. 32 input bytes against a 255-bit
        // order are shifted right by 1, while shorter input is taken whole.
        if (input.length * 8 > order.bitLength())
        {
            result = result.shiftRight(input.length * 8 - order.bitLength());
        }
        return result;
    }

    /**
     * Hook called just before the first seeding doFinal, letting subclasses feed extra input into
     * that HMAC; it does nothing here.
     */
    protected void configureMac(HmacDigest mac)
    {

    }

    @Override
    public void init(BigInteger n, BigInteger d, byte[] message)
    {
        this.order = n;

        ByteArrays3.fill(hmacKey, (byte) 0x01);
        ByteArrays3.fill(hmacValue, (byte) 0x00);

        final int size = BigIntegers.getUnsignedByteLength(n);
        final byte[] x = new byte[size];
        final byte[] dVal = BigIntegers.asUnsignedByteArray(d);

        // Left-pads d to the byte length of n; d must not be longer than that, or the negative
        // offset makes arraycopy throw.
        System.arraycopy(dVal, 0, x, x.length - dVal.length, dVal.length);

        // Truncate H(m) and reduce it modulo n.
        BigInteger m = this.bitsToInt(message);

        // One subtraction suffices: m has at most order.bitLength() bits, so m < 2n.
        if (m.compareTo(n) >= 0)
        {
            m = m.subtract(n);
        }

        final byte[] mVal = new byte[size];
        final byte[] mOut = BigIntegers.asUnsignedByteArray(m);
        System.arraycopy(mOut, 0, mVal, mVal.length - mOut.length, mOut.length);

        // First round: hmacValue becomes the HMAC, keyed by hmacValue, over hmacKey, 0x00, d and
        // m; then hmacKey becomes the HMAC under the new key over hmacKey.
        this.mac.init(new KeyParameter(hmacValue));
        this.mac.update(hmacKey, 0, hmacKey.length);
        this.mac.updateByte((byte) 0x00);
        this.mac.update(x, 0, x.length);
        this.mac.update(mVal, 0, mVal.length);

        this.configureMac(mac);

        this.mac.doFinal(hmacValue, 0);

        this.mac.init(new KeyParameter(hmacValue));
        this.mac.update(hmacKey, 0, hmacKey.length);
        this.mac.doFinal(hmacKey, 0);

        // Second round repeats with marker 0x01, reusing the key set just above without
        // re-initialising.
        this.mac.update(hmacKey, 0, hmacKey.length);
        this.mac.updateByte((byte) 0x01);
        this.mac.update(x, 0, x.length);
        this.mac.update(mVal, 0, mVal.length);

        this.mac.doFinal(hmacValue, 0);

        this.mac.init(new KeyParameter(hmacValue));
        this.mac.update(hmacKey, 0, hmacKey.length);
        this.mac.doFinal(hmacKey, 0);
    }

    /**
     * Always throws IllegalStateException carrying a message built from XOR'd character codes, so
     * only init can seed this generator.
     */
    @Override
    public void initWithRandom(BigInteger n, SecureRandom random)
    {
        // message text assembled at runtime
        char[] chars = new char[23];
        chars[6] = (char) (0xffffe4d4 ^ 0xffffe4bd);
        chars[20] = (char) (chars[6] ^ 0x1d);
        chars[2] = (char) (chars[20] ^ 0x11);
        chars[22] = (char) (chars[2] ^ 1);
        chars[5] = (char) (chars[22] ^ 0x10);
        chars[8] = (char) (chars[6] ^ 7);
        chars[15] = (char) (chars[22] ^ 0x11);
        chars[19] = (char) (chars[5] ^ 6);
        chars[11] = (char) (chars[19] ^ 0x1d);
        chars[4] = (char) (chars[20] ^ 0x15);
        chars[10] = (char) (chars[11] ^ 1);
        chars[0] = (char) (chars[2] ^ 0x2a);
        chars[7] = (char) (chars[4] ^ 0xe);
        chars[9] = (char) (chars[19] ^ 0x52);
        chars[16] = (char) (chars[5] ^ 4);
        chars[3] = (char) (chars[9] ^ 0x52);
        chars[18] = (char) (chars[22] ^ 0xb);
        chars[17] = (char) (chars[6] ^ 0x19);
        chars[14] = (char) (chars[9] ^ 0x53);
        chars[12] = (char) (chars[17] ^ 4);
        chars[1] = (char) (chars[16] ^ 0);
        chars[13] = (char) (chars[5] ^ 0x54);
        chars[21] = (char) (chars[17] ^ 0x15);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    @Override
    public boolean isDeterministic()
    {
        return true;
    }

    @Override
    public BigInteger nextK()
    {
        BigInteger k;

        final int size = BigIntegers.getUnsignedByteLength(order);
        final byte[] t = new byte[size];

        for (;;)
        {
            // Concatenates successive hmacKey = HMAC(hmacKey) blocks into t; e.g. a 66-byte order
            // with a 32-byte digest takes three blocks, copying 32, 32 and 2 bytes.
            for (int tOff = 0; tOff < t.length; tOff += hmacKey.length)
            {
                this.mac.update(hmacKey, 0, hmacKey.length);
                this.mac.doFinal(hmacKey, 0);

                int len = Math.min(t.length - tOff, hmacKey.length);
                System.arraycopy(hmacKey, 0, t, tOff, len);
            }

            k = this.bitsToInt(t);

            // Accept only 0 < k < order; otherwise rekey with a 0x00 marker, refresh hmacKey and
            // draw again.
            if (k.compareTo(ZERO) > 0 && k.compareTo(order) < 0)
            {
                break;
            }

            this.mac.update(hmacKey, 0, hmacKey.length);
            this.mac.updateByte((byte) 0x00);
            this.mac.doFinal(hmacValue, 0);

            this.mac.init(new KeyParameter(hmacValue));
            this.mac.update(hmacKey, 0, hmacKey.length);
            this.mac.doFinal(hmacKey, 0);
        }

        return k;
    }
}
