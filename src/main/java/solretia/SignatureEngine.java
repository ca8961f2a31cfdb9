/*
 * Turns a signer that works on two BigInteger values into a streaming sign/verify object. Message
 * bytes passed to update are written into a ByteStream; init records the mode, checks that the
 * key's private flag matches it, calls reset and initializes the signer. generateSignature and
 * verifySignature read the collected bytes into an array of digest.size() bytes, then sign or
 * verify them and use a DSAEncoding to turn the two integers into bytes or back. The forSigning
 * flag, set by init, decides which of the two final calls is allowed, so init must come before
 * update and the final call.
 */
package solretia;

import org.bouncycastle.crypto.signers.DSAEncoding;

import java.math.BigInteger;

public class SignatureEngine
        implements CipherStreamApi
{
    /**
     * Signer that receives init, sign and verify calls; when it is an ExtendedSigner it also
     * supplies the value passed to the encoding.
     */
    private final SignatureEngine2 key;
    /**
     * Collects message bytes from both update overloads until a sign or verify call reads them
     * out.
     */
    private final ByteStream      digest;
    /**
     * Encoding that converts the two signature integers to bytes in encode and back in decode.
     */
    private final DSAEncoding random;

    /**
     * Mode chosen by the last init; it starts as false before any init.
     */
    private boolean forSigning;

    /**
     * Uses DefaultPolicy2.INSTANCE as the encoding; a signer given here that is not an
     * ExtendedSigner makes getPublicValue return null.
     */
    public SignatureEngine(
            SignatureEngine2 signer,
            ByteStream digest)
    {
        this.key = signer;
        this.digest = digest;
        this.random = DefaultPolicy2.INSTANCE;
    }

    /**
     * Takes an ExtendedSigner plus an explicit encoding, so getPublicValue returns
     * signer.getValue() for encode and decode.
     */
    public SignatureEngine(
            ExtendedSigner signer,
            ByteStream digest,
            DSAEncoding method)
    {
        this.key = signer;
        this.digest = digest;
        this.random = method;
    }

    @Override
    public void update(
            byte    input)
    {
        digest.writeByte(input);
    }

    @Override
    public void init(
            boolean                forSigning,
            CipherParameters2 param)
    {
        this.forSigning = forSigning;

        Descriptor7 k;

        // A ParametersWithRandom wrapper is unwrapped only to inspect the key; key.init still
        // receives the original param, wrapper included.
        if (param instanceof ParametersWithRandom)
        {
            // The cast to Descriptor7 throws ClassCastException if the wrapped parameters are of
            // another type.
            k = (Descriptor7)((ParametersWithRandom)param).getParameters();
        }
        else
        {
            k = (Descriptor7)param;
        }

        // Signing needs a private key and verifying needs a non-private one; either mismatch
        // throws IllegalArgumentException before the byte stream or the signer is touched.
        if (forSigning && !k.isPrivate())
        {
            // The message text is assembled at runtime in a char array, each entry XORed from one
            // set before it.
            char[] cs = new char[29];
            cs[21] = (char) (0xffffa192 ^ 0xffffa1f3);
            cs[9] = (char) (cs[21] ^ 4);
            cs[27] = (char) (cs[9] ^ 0x1c);
            cs[4] = (char) (cs[21] ^ 8);
            cs[20] = (char) (cs[21] ^ 0x17);
            cs[23] = (char) (cs[21] ^ 4);
            cs[17] = (char) (cs[23] ^ 0x35);
            cs[6] = (char) (cs[20] ^ 0x11);
            cs[16] = (char) (cs[20] ^ 0x56);
            cs[28] = (char) (cs[6] ^ 0x49);
            cs[12] = (char) (cs[28] ^ 0x47);
            cs[3] = (char) (cs[20] ^ 0x18);
            cs[7] = (char) (cs[16] ^ 0);
            cs[19] = (char) (cs[17] ^ 0x39);
            cs[14] = (char) (cs[27] ^ 0x1c);
            cs[10] = (char) (cs[12] ^ 0x18);
            cs[0] = (char) (cs[17] ^ 3);
            cs[26] = (char) (cs[16] ^ 0x45);
            cs[25] = (char) (cs[12] ^ 0x22);
            cs[24] = (char) (cs[10] ^ 0x51);
            cs[15] = (char) (cs[3] ^ 0x1d);
            cs[1] = (char) (cs[20] ^ 0x1f);
            cs[5] = (char) (cs[28] ^ 0x40);
            cs[11] = (char) (cs[9] ^ 0x10);
            cs[13] = (char) (cs[12] ^ 0x1b);
            cs[22] = (char) (cs[16] ^ 0x54);
            cs[2] = (char) (cs[20] ^ 0x11);
            cs[18] = (char) (cs[2] ^ 0x15);
            cs[8] = (char) (cs[25] ^ 0x19);
            throw new IllegalArgumentException(new String(cs).intern());
        }
        else if (!forSigning && k.isPrivate())
        {
            char[] cs = new char[33];
            cs[10] = (char) (0x28fe ^ 0x2891);
            cs[12] = (char) (cs[10] ^ 0x4f);
            cs[2] = (char) (cs[10] ^ 0x1d);
            cs[13] = (char) (cs[12] ^ 0x72);
            cs[20] = (char) (cs[2] ^ 1);
            cs[4] = (char) (cs[20] ^ 0x15);
            cs[3] = (char) (cs[20] ^ 0x1a);
            cs[31] = (char) (cs[10] ^ 0x16);
            cs[29] = (char) (cs[12] ^ 0x6b);
            cs[6] = (char) (cs[12] ^ 0x43);
            cs[32] = (char) (cs[2] ^ 0x5c);
            cs[16] = (char) (cs[20] ^ 6);
            cs[1] = (char) (cs[29] ^ 0x2e);
            cs[17] = (char) (cs[4] ^ 0xf);
            cs[21] = (char) (cs[10] ^ 0x4f);
            cs[22] = (char) (cs[31] ^ 0x29);
            cs[28] = (char) (cs[2] ^ 0x52);
            cs[23] = (char) (cs[12] ^ 0x55);
            cs[25] = (char) (cs[17] ^ 5);
            cs[14] = (char) (cs[16] ^ 0x10);
            cs[0] = (char) (cs[2] ^ 0x24);
            cs[30] = (char) (cs[6] ^ 6);
            cs[26] = (char) (cs[13] ^ 0x3b);
            cs[9] = (char) (cs[14] ^ 0xc);
            cs[7] = (char) (cs[31] ^ 0x18);
            cs[11] = (char) (cs[32] ^ 0x40);
            cs[8] = (char) (cs[10] ^ 0x1b);
            cs[27] = (char) (cs[10] ^ 0xc);
            cs[18] = (char) (cs[8] ^ 6);
            cs[24] = (char) (cs[16] ^ 0x17);
            cs[19] = (char) (cs[29] ^ 0x2e);
            cs[15] = (char) (cs[24] ^ 0x13);
            cs[5] = (char) (cs[19] ^ 0xc);
            throw new IllegalArgumentException(new String(cs).intern());
        }

        // Calls reset, which flushes the byte stream, before the signer is initialized with the
        // parameters.
        reset();

        // The original param is passed on unchanged, so a ParametersWithRandom wrapper still
        // reaches the signer.
        key.init(forSigning, param);
    }


    @Override
    public void update(
            byte[]  input,
            int     inOff,
            int     length)
    {
        // Writes length bytes of input, starting at inOff, into the byte stream.
        digest.write(input, inOff, length);
    }

    @Override
    public byte[] generateSignature()
    {
        // Allowed only after init(true, ...); otherwise the else branch throws
        // IllegalStateException.
        if (forSigning)
        {
            // The buffer size comes from digest.size() at this moment, and read fills it from
            // offset 0.
            byte[]      hash = new byte[digest.size()];

            digest.read(hash, 0);

            // The signer returns two integers; element 0 and element 1 become the two values given
            // to encode.
            BigInteger[]    sig = key.sign(hash);

            try
            {
                // getPublicValue may be null here when the signer is not an ExtendedSigner; any
                // exception from encode is replaced by an IllegalStateException.
                return random.encode(getPublicValue(), sig[0], sig[1]);
            }
            catch (Exception e)
            {
                // Builds the 26-char message for the encoding failure from a char array derived by
                // XOR.
                char[] cs = new char[26];
                cs[15] = (char) (0xffffe86c ^ 0xffffe809);
                cs[13] = (char) (cs[15] ^ 0xa);
                cs[20] = (char) (cs[15] ^ 0xb);
                cs[3] = (char) (cs[20] ^ 0xc);
                cs[0] = (char) (cs[20] ^ 0x1b);
                cs[4] = (char) (cs[0] ^ 0x19);
                cs[16] = (char) (cs[4] ^ 0x4c);
                cs[2] = (char) (cs[15] ^ 4);
                cs[8] = (char) (cs[3] ^ 0xd);
                cs[25] = (char) (cs[3] ^ 7);
                cs[23] = (char) (cs[0] ^ 0);
                cs[1] = (char) (cs[23] ^ 0x1b);
                cs[18] = (char) (cs[8] ^ 6);
                cs[6] = (char) (cs[1] ^ 0x4e);
                cs[24] = (char) (cs[6] ^ 0x52);
                cs[21] = (char) (cs[2] ^ 0);
                cs[11] = (char) (cs[13] ^ 1);
                cs[17] = (char) (cs[2] ^ 0x12);
                cs[12] = (char) (cs[3] ^ 1);
                cs[14] = (char) (cs[8] ^ 0xb);
                cs[22] = (char) (cs[25] ^ 0x11);
                cs[9] = (char) (cs[4] ^ 0x4c);
                cs[7] = (char) (cs[2] ^ 0x15);
                cs[10] = (char) (cs[2] ^ 4);
                cs[19] = (char) (cs[0] ^ 0x12);
                cs[5] = (char) (cs[25] ^ 0);
                throw new IllegalStateException(new String(cs).intern());
            }
        }
        else
        {
            // Reached when the last init chose verification; signing in that mode throws
            // IllegalStateException with a 57-char message built at runtime.
            char[] cs = new char[57];
            cs[30] = (char) (0x358f ^ 0x35eb);
            cs[35] = (char) (cs[30] ^ 0x44);
            cs[39] = (char) (cs[35] ^ 0x4e);
            cs[5] = (char) (cs[39] ^ 9);
            cs[52] = (char) (cs[5] ^ 0x13);
            cs[46] = (char) (cs[39] ^ 9);
            cs[37] = (char) (cs[39] ^ 7);
            cs[4] = (char) (cs[5] ^ 0xe);
            cs[32] = (char) (cs[30] ^ 2);
            cs[28] = (char) (cs[35] ^ 0x53);
            cs[11] = (char) (cs[39] ^ 9);
            cs[42] = (char) (cs[11] ^ 0x12);
            cs[26] = (char) (cs[30] ^ 8);
            cs[2] = (char) (cs[35] ^ 0x61);
            cs[31] = (char) (cs[4] ^ 0x49);
            cs[44] = (char) (cs[35] ^ 0x45);
            cs[33] = (char) (cs[52] ^ 0x1b);
            cs[1] = (char) (cs[26] ^ 0x3f);
            cs[51] = (char) (cs[5] ^ 6);
            cs[55] = (char) (cs[1] ^ 0x3d);
            cs[36] = (char) (cs[51] ^ 0x12);
            cs[9] = (char) (cs[46] ^ 0x34);
            cs[3] = (char) (cs[5] ^ 0x23);
            cs[38] = (char) (cs[35] ^ 0x47);
            cs[19] = (char) (cs[37] ^ 0x49);
            cs[13] = (char) (cs[52] ^ 0x11);
            cs[15] = (char) (cs[38] ^ 0x47);
            cs[48] = (char) (cs[3] ^ 0x2a);
            cs[43] = (char) (cs[32] ^ 0x14);
            cs[8] = (char) (cs[30] ^ 0x10);
            cs[0] = (char) (cs[15] ^ 0x64);
            cs[41] = (char) (cs[2] ^ 0x35);
            cs[25] = (char) (cs[42] ^ 0x14);
            cs[53] = (char) (cs[26] ^ 5);
            cs[34] = (char) (cs[8] ^ 6);
            cs[7] = (char) (cs[44] ^ 0x16);
            cs[29] = (char) (cs[46] ^ 2);
            cs[49] = (char) (cs[35] ^ 0x45);
            cs[27] = (char) (cs[25] ^ 8);
            cs[16] = (char) (cs[52] ^ 0x1a);
            cs[20] = (char) (cs[46] ^ 0xe);
            cs[23] = (char) (cs[34] ^ 6);
            cs[18] = (char) (cs[51] ^ 0x15);
            cs[6] = (char) (cs[48] ^ 0xb);
            cs[21] = (char) (cs[20] ^ 7);
            cs[14] = (char) (cs[4] ^ 0x1b);
            cs[56] = (char) (cs[20] ^ 0x47);
            cs[40] = (char) (cs[44] ^ 4);
            cs[22] = (char) (cs[29] ^ 0xc);
            cs[45] = (char) (cs[46] ^ 0x47);
            cs[17] = (char) (cs[11] ^ 8);
            cs[50] = (char) (cs[55] ^ 0x1c);
            cs[24] = (char) (cs[45] ^ 0x49);
            cs[10] = (char) (cs[34] ^ 0x1b);
            cs[12] = (char) (cs[49] ^ 0xb);
            cs[54] = (char) (cs[17] ^ 0);
            cs[47] = (char) (cs[30] ^ 1);
            throw new IllegalStateException(new String(cs).intern());
        }
    }

    /**
     * Returns null unless the signer is an ExtendedSigner; it is protected, so a subclass can
     * supply a different value for encode and decode.
     */
    protected BigInteger getPublicValue()
    {
        if (key instanceof ExtendedSigner)
        {
            return ((ExtendedSigner)key).getValue();
        }
        return null;
    }

    @Override
    public boolean verifySignature(
            byte[] signature)
    {
        // Allowed only when forSigning is false, which includes the state before any init.
        if (!forSigning)
        {
            byte[]      hash = new byte[digest.size()];

            digest.read(hash, 0);

            try
            {
                // Any exception from decode or verify is turned into false; for example, signature
                // bytes the encoding cannot parse make this method return false instead of
                // throwing.
                BigInteger[] sig = random.decode(getPublicValue(), signature);
                return key.verify(hash, sig[0], sig[1]);
            }
            catch (Exception e)
            {
                return false;
            }
        }
        else
        {
            // Calling verify after init(true, ...) throws IllegalStateException with a 48-char
            // message built at runtime.
            char[] cs = new char[48];
            cs[6] = (char) (0x102e ^ 0x104b);
            cs[43] = (char) (cs[6] ^ 4);
            cs[0] = (char) (cs[6] ^ 0x21);
            cs[19] = (char) (cs[0] ^ 0x64);
            cs[23] = (char) (cs[6] ^ 0x11);
            cs[42] = (char) (cs[43] ^ 2);
            cs[1] = (char) (cs[23] ^ 0x27);
            cs[47] = (char) (cs[6] ^ 0xb);
            cs[39] = (char) (cs[43] ^ 8);
            cs[5] = (char) (cs[6] ^ 2);
            cs[37] = (char) (cs[5] ^ 2);
            cs[7] = (char) (cs[19] ^ 0x53);
            cs[44] = (char) (cs[47] ^ 0x1a);
            cs[14] = (char) (cs[0] ^ 0x36);
            cs[31] = (char) (cs[42] ^ 0x43);
            cs[13] = (char) (cs[23] ^ 0x11);
            cs[18] = (char) (cs[39] ^ 0x1d);
            cs[30] = (char) (cs[37] ^ 1);
            cs[27] = (char) (cs[43] ^ 8);
            cs[28] = (char) (cs[6] ^ 0x16);
            cs[8] = (char) (cs[7] ^ 7);
            cs[10] = (char) (cs[43] ^ 8);
            cs[45] = (char) (cs[31] ^ 0x49);
            cs[3] = (char) (cs[14] ^ 0x36);
            cs[15] = (char) (cs[44] ^ 0x54);
            cs[26] = (char) (cs[37] ^ 9);
            cs[20] = (char) (cs[8] ^ 0x1d);
            cs[24] = (char) (cs[31] ^ 0x49);
            cs[46] = (char) (cs[26] ^ 3);
            cs[35] = (char) (cs[28] ^ 0x53);
            cs[38] = (char) (cs[28] ^ 1);
            cs[17] = (char) (cs[35] ^ 0x4f);
            cs[9] = (char) (cs[14] ^ 0x21);
            cs[36] = (char) (cs[37] ^ 0x13);
            cs[12] = (char) (cs[37] ^ 0xb);
            cs[33] = (char) (cs[45] ^ 6);
            cs[25] = (char) (cs[24] ^ 8);
            cs[29] = (char) (cs[8] ^ 0x11);
            cs[32] = (char) (cs[10] ^ 0xf);
            cs[34] = (char) (cs[42] ^ 0x11);
            cs[22] = (char) (cs[13] ^ 0xc);
            cs[41] = (char) (cs[23] ^ 0x1d);
            cs[16] = (char) (cs[37] ^ 0xb);
            cs[2] = (char) (cs[24] ^ 0x28);
            cs[40] = (char) (cs[42] ^ 5);
            cs[11] = (char) (cs[20] ^ 0xe);
            cs[4] = (char) (cs[45] ^ 0);
            cs[21] = (char) (cs[40] ^ 8);
            throw new IllegalStateException(new String(cs).intern());
        }
    }

    @Override
    public void reset()
    {
        // reset only calls flush on the byte stream; the mode and the signer are not changed.
        digest.flush();
    }

}
