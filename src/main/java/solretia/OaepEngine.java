/*
 * Encodes and checks signature-style blocks around an AsymmetricCipher. The message is fed to
 * digest, and its hash is placed in dataBlock after an 8-byte zero prefix and before a seed;
 * innerDigest then hashes that whole block. encodeBlock fills encodedBlock with zero padding, a
 * 0x01 separator and the seed, masks that region with output derived from the inner hash, appends
 * the hash and trailer, and runs the result through the engine; verifyBlock undoes these steps and
 * compares a recomputed hash. init must come first, because it sizes encodedBlock from the key
 * modulus and picks the random source. encodedBlock is reused between calls and is zeroed at the
 * end of encodeBlock and on every verifyBlock exit except a failed engine call.
 */
package solretia;

import java.security.SecureRandom;

public class OaepEngine
    implements CipherStreamApi
{
    /**
     * Set in init to the modulus bit length minus one; it sizes encodedBlock and decides how many
     * top bits of its first byte are cleared.
     */
    private int unusedBits;
    /**
     * Allocated in init with (unusedBits + 7) / 8 bytes, e.g. 128 bytes for a 1024-bit modulus
     * (unusedBits 1023). encodeBlock needs it all zero on entry, because it writes only the
     * separator, seed, hash and trailer and leaves the padding as it finds it.
     */
    private byte[] encodedBlock;

    /**
     * Assigned only in init, either from RandomizedParameters or, when encrypting, from
     * CipherRegistry; encodeBlock draws a new seed from it unless a seed was supplied.
     */
    private SecureRandom random;
    
    private AsymmetricCipher      engine;

    /**
     * digest collects the message, innerDigest hashes dataBlock, and maskDigest produces the mask;
     * every public constructor passes the same object as digest and innerDigest.
     */
    private ByteStream             digest;
    private ByteStream             innerDigest;
    private ByteStream             maskDigest;
    
    private       int     digestSize;
    private       int     maskDigestSize;
    /**
     * True only when the caller supplied the seed. encodeBlock then reuses it instead of drawing
     * random bytes, and verifyBlock takes it from this field rather than from the decoded block.
     */
    private       boolean seedProvided;
    private       int     seedLength;
    private       byte[]  seed;
    /**
     * Laid out as 8 bytes left zero, then the message hash, then the seed; with a 20-byte digest
     * and a 20-byte seed it is 48 bytes, with the hash at 8 and the seed at 28.
     */
    private       byte[]  dataBlock;

    /**
     * Last byte of every encoded block when no trailer is passed.
     */
    public static final byte TRAILER_BYTE = (byte)0xbc;

    private byte            trailer;

    public OaepEngine(
        AsymmetricCipher engine,
        ByteStream         digest,
        int             seedLength)
    {
        this(engine, digest, seedLength, TRAILER_BYTE);
    }

    public OaepEngine(
        AsymmetricCipher engine,
        ByteStream         digest,
        int             seedLength,
        byte            trailer)
    {
        this(engine, digest, digest, seedLength, trailer);
    }

    public OaepEngine(
        AsymmetricCipher engine,
        ByteStream         digest,
        ByteStream         maskDigest,
        int             seedLength)
    {
        this(engine, digest, maskDigest, seedLength, TRAILER_BYTE);
    }

    public OaepEngine(
        AsymmetricCipher engine,
        ByteStream         digest,
        ByteStream         maskDigest,
        int             seedLength,
        byte            trailer)
    {
        this(engine, digest, digest, maskDigest, seedLength, trailer);
    }
    
    /**
     * digestSize comes from innerDigest and maskDigestSize from maskDigest; seed starts as
     * seedLength zero bytes and is refilled for each encoding.
     */
    private OaepEngine(
            AsymmetricCipher engine,
            ByteStream         digest,
            ByteStream         innerDigest,
            ByteStream         maskDigest,
            int             seedLength,
            byte            trailer)
    {
        this.engine = engine;
        this.digest = digest;
        this.innerDigest = innerDigest;
        this.maskDigest = maskDigest;
        this.digestSize = innerDigest.size();
        this.maskDigestSize = maskDigest.size();
        this.seedProvided = false;
        this.seedLength = seedLength;
        this.seed = new byte[seedLength];
        this.dataBlock = new byte[seedLength + 8 + digestSize];
        this.trailer = trailer;
    }
    
    /**
     * Keeps the caller's seed array itself, so later changes to that array change the seed used.
     */
    private OaepEngine(
            AsymmetricCipher engine,
            ByteStream         digest,
            ByteStream         innerDigest,
            ByteStream         maskDigest,
            byte[]          seed,
            byte            trailer)
    {
        this.engine = engine;
        this.digest = digest;
        this.innerDigest = innerDigest;
        this.maskDigest = maskDigest;
        this.digestSize = innerDigest.size();
        this.maskDigestSize = maskDigest.size();
        this.seedProvided = true;
        this.seedLength = seed.length;
        this.seed = seed;
        this.dataBlock = new byte[seedLength + 8 + digestSize];
        this.trailer = trailer;
    }

    public OaepEngine(
            AsymmetricCipher engine,
            ByteStream         digest,
            ByteStream         maskDigest,
            byte[]          seed)
        {
            this(engine, digest, maskDigest, seed, TRAILER_BYTE);
        }
    
    public OaepEngine(
            AsymmetricCipher engine,
            ByteStream         digest,
            ByteStream     maskDigest,
            byte[]          seed,
            byte            trailer)
        {
            this(engine, digest, digest, maskDigest, seed, trailer);
        }

    public OaepEngine(
            AsymmetricCipher engine,
            ByteStream         digest,
            byte[]          seed)
        {
            this(engine, digest, digest, seed, TRAILER_BYTE);
        }
    
    public static OaepEngine newInstance(
        AsymmetricCipher engine,
        ByteStream           digest,
        ByteStream     mgf1Digest,
        int             seedLength,
        byte            trailer)
    {
        // The message goes into a new ByteOutputBuffer, while the given digest becomes innerDigest
        // and mgf1Digest becomes the mask source.
        return new OaepEngine(engine, new ByteOutputBuffer(), digest, mgf1Digest, seedLength, trailer);
    }
    
    public static OaepEngine newInstanceWithSeed(
            AsymmetricCipher engine,
            ByteStream           digest,
            ByteStream     mgf1Digest,
            byte[]          seed,
            byte            trailer)
        {
            return new OaepEngine(engine, new ByteOutputBuffer(), digest, mgf1Digest, seed, trailer);
        }

    /**
     * Writes value big-endian into the first four bytes of result, so 5 becomes 00 00 00 05; mgf1
     * uses it for its block counter.
     */
    private void intToOctets(int value, byte[] result)
    {
        result[0] = (byte)(value >>> 24);
        result[1] = (byte)(value >>> 16);
        result[2] = (byte)(value >>> 8);
        result[3] = (byte)(value >>> 0);
    }

    private void clearBlock(
        byte[] block)
    {
        for (int i = 0; i != block.length; i++)
        {
            block[i] = 0;
        }
    }
    
    /**
     * Builds length bytes by hashing Z[idx, idx + zLen) followed by a 4-byte counter that starts
     * at 0, and concatenating the hashes. With length 107 and a 20-byte hash, counters 0 to 4 fill
     * 100 bytes and counter 5 supplies the last 7.
     */
    private byte[] mgf1(byte[] Z, int idx, int zLen, int length)
    {
        byte[] mask = new byte[length];
        byte[] hashBuf = new byte[maskDigestSize];
        byte[] C = new byte[4];
        int counter = 0;

        maskDigest.flush();

        while (counter < (length / maskDigestSize))
        {
            intToOctets(counter, C);
            
            maskDigest.write(Z, idx, zLen);
            maskDigest.write(C, 0, C.length);
            maskDigest.read(hashBuf, 0);

            System.arraycopy(hashBuf, 0, mask, counter * maskDigestSize, maskDigestSize);

            counter++;
        }

        // Runs only for a remainder shorter than one hash, and keeps only mask.length - counter *
        // maskDigestSize bytes of that final hash.
        if ((counter * maskDigestSize) < length)
        {
            intToOctets(counter, C);

            maskDigest.write(Z, idx, zLen);
            maskDigest.write(C, 0, C.length);
            maskDigest.read(hashBuf, 0);

            System.arraycopy(hashBuf, 0, mask, counter * maskDigestSize, mask.length - (counter * maskDigestSize));
        }

        return mask;
    }
    
    /**
     * A maskDigest that is also a CipherEngine acts as an extendable source: the input is written
     * once and doFinal emits outLen bytes directly. Any other digest goes through mgf1.
     */
    private byte[] maskWith(byte[] mask, int idx, int length, int outLen) {
        if (maskDigest instanceof CipherEngine) {
            byte[] out = new byte[outLen];
            maskDigest.write(mask, idx, length);
            ((CipherEngine)maskDigest).doFinal(out, 0,  outLen);
            return out;
        }
        else {
            return mgf1(mask, idx, length, outLen);
        }
    }

    /**
     * Initialise the encryptor.
     * 
     * @param forEncryption
     *            true if we are encrypting, false otherwise.
     * @param param
     *            the necessary RSA key parameters.
     */
    @Override
    public void init(
        boolean             forEncryption,
        CipherParameters2 param)
    {
        CipherParameters2  parameters;
        
        // A RandomizedParameters wrapper supplies both the key parameters and the random source.
        // Without it, a random source is fetched only for encryption, so random keeps its earlier
        // value when verifying.
        if (param instanceof RandomizedParameters)
        {
            RandomizedParameters    rParam = (RandomizedParameters)param;

            parameters = rParam.getParameters();
            random = rParam.getRandom();
        }
        else
        {
            parameters = param;
            if (forEncryption) {
                random = CipherRegistry.getRandom();
            }
        }
        
        RsaKeyParams key;
        
        // For BlindingParameters2 the key comes from the blinding wrapper, but the engine receives
        // the original param with any random wrapper still around it; otherwise the unwrapped
        // parameters go to the engine and must be an RsaKeyParams.
        if (parameters instanceof BlindingParameters2) {
            key = ((BlindingParameters2)parameters).getKey();
            engine.init(forEncryption, param);
        }
        else {
            key = (RsaKeyParams)parameters;
            engine.init(forEncryption, parameters);
        }
        
        unusedBits = key.getModulus().bitLength() - 1;
        // The key must leave room for the hash, the seed and 9 more bits. Example: a 1024-bit
        // modulus gives 1023, while a 20-byte hash with a 20-byte seed needs 329, so the check
        // passes and encodedBlock gets 128 bytes.
        if (unusedBits >= 8*digestSize + 8*seedLength + 9) {
            encodedBlock = new byte[(unusedBits + 7) / 8];
            // Flushing digest here makes message input start empty after init.
            reset();
        }
        else {
            // A modulus that is too small raises IllegalArgumentException, with a message
            // assembled from a char array.
            char[] cs = new char[49];
            cs[42] = (char) (0x1789 ^ 0x17e5);
            cs[5] = (char) (cs[42] ^ 3);
            cs[24] = (char) (cs[42] ^ 5);
            cs[45] = (char) (cs[42] ^ 0xb);
            cs[1] = (char) (cs[5] ^ 0xa);
            cs[46] = (char) (cs[1] ^ 0x11);
            cs[2] = (char) (cs[46] ^ 0xd);
            cs[20] = (char) (cs[46] ^ 0x11);
            cs[23] = (char) (cs[2] ^ 0x1f);
            cs[48] = (char) (cs[42] ^ 0x1f);
            cs[35] = (char) (cs[20] ^ 1);
            cs[44] = (char) (cs[23] ^ 8);
            cs[25] = (char) (cs[48] ^ 0x16);
            cs[31] = (char) (cs[25] ^ 0xd);
            cs[21] = (char) (cs[46] ^ 0x17);
            cs[4] = (char) (cs[46] ^ 0);
            cs[8] = (char) (cs[4] ^ 7);
            cs[36] = (char) (cs[25] ^ 0x45);
            cs[19] = (char) (cs[8] ^ 3);
            cs[37] = (char) (cs[19] ^ 3);
            cs[28] = (char) (cs[23] ^ 0xe);
            cs[17] = (char) (cs[37] ^ 0x53);
            cs[29] = (char) (cs[44] ^ 0xf);
            cs[16] = (char) (cs[17] ^ 0x52);
            cs[6] = (char) (cs[25] ^ 0xa);
            cs[43] = (char) (cs[17] ^ 0x45);
            cs[13] = (char) (cs[29] ^ 0x41);
            cs[12] = (char) (cs[29] ^ 0xd);
            cs[22] = (char) (cs[19] ^ 0x19);
            cs[9] = (char) (cs[13] ^ 0x4d);
            cs[18] = (char) (cs[6] ^ 0x1c);
            cs[10] = (char) (cs[21] ^ 2);
            cs[38] = (char) (cs[9] ^ 0xc);
            cs[3] = (char) (cs[21] ^ 0x43);
            cs[41] = (char) (cs[21] ^ 0x43);
            cs[11] = (char) (cs[44] ^ 2);
            cs[26] = (char) (cs[4] ^ 0x10);
            cs[33] = (char) (cs[16] ^ 0x13);
            cs[7] = (char) (cs[2] ^ 0x59);
            cs[47] = (char) (cs[7] ^ 0x48);
            cs[27] = (char) (cs[20] ^ 0x45);
            cs[0] = (char) (cs[5] ^ 4);
            cs[15] = (char) (cs[0] ^ 4);
            cs[14] = (char) (cs[26] ^ 2);
            cs[30] = (char) (cs[12] ^ 0x1f);
            cs[32] = (char) (cs[30] ^ 0x53);
            cs[40] = (char) (cs[42] ^ 0x18);
            cs[34] = (char) (cs[13] ^ 0x4e);
            cs[39] = (char) (cs[40] ^ 0x18);
            String s = new String(cs).intern();
            throw new IllegalArgumentException(s);
        }
        

    }

    /**
     * Write a single byte to a stream processor.
     * 
     * @param op
     *            the byte to be processed.
     */
    @Override
    public void processByte(byte op)
    {
        // Message bytes only feed digest; the engine sees nothing until encodeBlock or
        // verifyBlock.
        digest.writeByte(op);
    }

    /**
     * Write a block of bytes to a stream processor.
     * 
     * @param input
     *            the input byte array.
     * @param inOff
     *            the offset into the byte array where the data starts.
     * @param len
     *            the length of the block to be processed.
     */
    @Override
    public void processBytes(byte[] input, int inOff, int len)
    {
        digest.write(input, inOff, len);
    }

    /**
     * return the result after the operation on the input.
     * 
     * @return the result array.
     */
    @Override
    public byte[] encodeBlock()
        throws InvalidCipherException, ServiceException
    {
        // digest must report exactly digestSize, the size taken from innerDigest at construction;
        // otherwise the call fails before any state changes.
        if (digest.size() != digestSize) {
            throw new IllegalStateException();
        }

        // The message hash lands just after the 8 zero bytes at the start of dataBlock, at offset
        // 8 in the 48-byte example.
        digest.read(dataBlock, dataBlock.length - digestSize - seedLength);
        // With seedLength 0 no seed is drawn or copied, and a supplied seed is used as is.
        if (seedLength != 0) {
            if (!seedProvided) {
                random.nextBytes(seed);
            }
            System.arraycopy(seed, 0, dataBlock, dataBlock.length - seedLength, seedLength);
        }

        int length = digestSize;
        byte[] hash = new byte[length];
        // hash is the digest of the whole dataBlock: the zero prefix, the message hash and the
        // seed.
        innerDigest.write(dataBlock, 0, dataBlock.length);
        innerDigest.read(hash, 0);

        // Puts the 0x01 separator just before the seed, which sits just before the hash slot. In a
        // 128-byte block with a 20-byte hash and a 20-byte seed, the separator is at 86, the seed
        // at 87 to 106, the hash at 107 to 126 and the trailer at 127, while bytes 0 to 85 stay
        // zero.
        encodedBlock[encodedBlock.length - seedLength - 1 - digestSize - 1] = 0x01;
        System.arraycopy(seed, 0, encodedBlock, encodedBlock.length - seedLength - digestSize - 1, seedLength);

        // The mask covers everything before the hash slot (107 bytes in that example), so padding,
        // separator and seed are all masked by output derived from hash.
        byte[] mask = maskWith(hash, 0, hash.length, encodedBlock.length - digestSize - 1);
        for (int i = 0; i != mask.length; i++)
        {
            encodedBlock[i] ^= mask[i];
        }

        System.arraycopy(hash, 0, encodedBlock, encodedBlock.length - digestSize - 1, digestSize);

        // Clears the bits of the first byte above unusedBits: with 128 bytes and unusedBits 1023
        // the shift is 1, so the byte is ANDed with 0x7f.
        encodedBlock[0] &= 0xff >>> (encodedBlock.length * 8 - unusedBits);

        encodedBlock[encodedBlock.length - 1] = trailer;

        byte[] data = engine.processBlock(encodedBlock, 0, encodedBlock.length);

        // Zeroing here keeps the padding region zero for the next encodeBlock call.
        clearBlock(encodedBlock);

        return data;

    }

    /**
     * return true if the internal digest hash corresponds to the input block
     * 
     * @param block
     *            input block to be checked
     * @return boolean
     */
    @Override
    public boolean verifyBlock(byte[] block)
    {
        if (digest.size() != digestSize) {
            throw new IllegalStateException();
        }

        // The hash of the claimed message goes into dataBlock exactly as in encodeBlock.
        digest.read(dataBlock, dataBlock.length - digestSize - seedLength);

        try
        {
            // The engine output can be shorter than encodedBlock, so it is right-aligned and the
            // bytes in front are zeroed; any exception in this block yields false.
            byte[] res = engine.processBlock(block, 0, block.length);

            ByteArrays3.fill(encodedBlock, 0, encodedBlock.length - res.length, (byte)0);
            System.arraycopy(res, 0, encodedBlock, encodedBlock.length - res.length, res.length);
        }
        catch (Exception e) {
            return false;
        }

        // Rejects a block whose first byte has bits set above unusedBits, or whose last byte is
        // not the expected trailer.
        if ((encodedBlock[0] & 0xff) != (encodedBlock[0] & (0xff >>> (encodedBlock.length * 8 - unusedBits)))
                || encodedBlock[encodedBlock.length - 1] != trailer) {
            clearBlock(encodedBlock);
            return false;
        }

        // unmask the data block.
        byte[] mask = maskWith(encodedBlock, encodedBlock.length - digestSize - 1, digestSize, encodedBlock.length - digestSize - 1);
        
        for (int i = 0; i != mask.length; i++)
        {
            encodedBlock[i] ^= mask[i];
        }

        // clear the bits above the key size.
        encodedBlock[0] &= (0xff >>> (encodedBlock.length * 8 - unusedBits));

        // check the zero padding and the separator byte.
        int start;
        // Every byte before the separator must be zero, which is indices 0 to 85 in the 128-byte
        // example; the separator itself is checked at 86.
        for (start = 0; start != encodedBlock.length - digestSize - seedLength - 2; start++) {
            if (encodedBlock[start] != 0) {
                clearBlock(encodedBlock);
                return false;
            }
        }

        if (encodedBlock[encodedBlock.length - digestSize - seedLength - 2] != 0x01) {
            clearBlock(encodedBlock);
            return false;
        }
        
        // The seed comes from the caller's copy when one was supplied, and otherwise from the
        // decoded block right after the separator (index 87 in the example).
        if (seedProvided) {
            System.arraycopy(seed, 0, dataBlock, dataBlock.length - seedLength, seedLength);
        }
        else {
            System.arraycopy(encodedBlock, encodedBlock.length - digestSize - seedLength - 1, dataBlock, dataBlock.length - seedLength, seedLength);
        }

        // Hashes dataBlock and writes the result over its last digestSize bytes; the seed has
        // already been used as hash input by then.
        innerDigest.write(dataBlock, 0, dataBlock.length);
        innerDigest.read(dataBlock, dataBlock.length - digestSize);

        // Compares the recomputed hash with the one stored before the trailer. The first differing
        // byte zeroes both blocks and ends the check with false.
        for (int i = encodedBlock.length - digestSize - 1, j = dataBlock.length - digestSize; j != dataBlock.length; j++, i++) {
            if ((encodedBlock[i] ^ dataBlock[j]) != 0) {
                clearBlock(dataBlock);
                clearBlock(encodedBlock);
                return false;
            }
        }

        clearBlock(dataBlock);
        clearBlock(encodedBlock);

        return true;
    }

    @Override
    public void reset()
    {
        // Only digest is flushed; seed, dataBlock and encodedBlock keep their contents.
        digest.flush();
    }
}
