package solretia;

/**
 * Cipher feedback mode over a BlockCipher4. Output is produced in segments of byteSize bytes, and
 * each finished segment of ciphertext is shifted into the feedback register.
 */
public class CfbBlockCipher
        extends BlockStreamCipher
{
    /**
     * Whole bytes only: bitSize / 8 drops any remainder, so 64 bits gives 8 and 12 bits gives 1.
     */
    private final int byteSize;
    private BlockCipher4 cipher = null;

    private byte[]  outputBuffer;
    private byte[]  register; // internal buffer

    private int     blockSize;
    private int     position = 0;
    private byte[]  keystream;
    private byte[]  iv; // IV for both encryption and decryption

    private boolean encrypting;
    private int     bufferSize;
    private boolean initialised = false;

    /**
     * Creates a cipher in CFB mode whose output size equals the block size of the underlying cipher.
     *
     * @param cipher the underlying block cipher this feedback mode cipher encapsulates.
     */
    public CfbBlockCipher(BlockCipher4 cipher)
    {
        // Full-block feedback: a 16-byte block gives 128 bits, so byteSize is 16.
        this(cipher, cipher.getBlockSize() * 8);
    }

    /**
     * Basic constructor.
     *
     * @param bitSize the bit size of the output; between 8 and the cipher's block size in bits
     * @param cipher  the block cipher to be used as the basis for the feedback mode.
     */
    public CfbBlockCipher(BlockCipher4 cipher, int bitSize)
    {
        super(cipher);

        // bitSize may run from 8 up to the block size in bits, inclusive. The message gets that
        // limit in bits appended.
        if (bitSize < 8 ||
                bitSize > cipher.getBlockSize() * 8)
        {
            char[] chars = new char[60];
            chars[19] = (char) (0xffffa8af ^ 0xffffa8c6);
            chars[58] = (char) (chars[19] ^ 0x54);
            chars[53] = (char) (chars[58] ^ 0x54);
            chars[28] = (char) (chars[19] ^ 0xb);
            chars[33] = (char) (chars[19] ^ 0x49);
            chars[48] = (char) (chars[53] ^ 5);
            chars[57] = (char) (chars[19] ^ 0x55);
            chars[9] = (char) (chars[58] ^ 0x1d);
            chars[44] = (char) (chars[48] ^ 0xe);
            chars[5] = (char) (chars[28] ^ 7);
            chars[31] = (char) (chars[58] ^ 0x54);
            chars[4] = (char) (chars[9] ^ 0x4d);
            chars[34] = (char) (chars[31] ^ 0x1b);
            chars[26] = (char) (chars[4] ^ 0x19);
            chars[23] = (char) (chars[58] ^ 0x50);
            chars[52] = (char) (chars[44] ^ 0x31);
            chars[25] = (char) (chars[52] ^ 0x20);
            chars[6] = (char) (chars[26] ^ 0);
            chars[32] = (char) (chars[57] ^ 0x52);
            chars[12] = (char) (chars[4] ^ 0x19);
            chars[40] = (char) (chars[5] ^ 0x55);
            chars[16] = (char) (chars[5] ^ 6);
            chars[13] = (char) (chars[44] ^ 0x20);
            chars[0] = (char) (chars[26] ^ 0x24);
            chars[18] = (char) (chars[12] ^ 0x27);
            chars[11] = (char) (chars[9] ^ 0x49);
            chars[2] = (char) (chars[52] ^ 0x21);
            chars[35] = (char) (chars[40] ^ 0x51);
            chars[51] = (char) (chars[12] ^ 0x1f);
            chars[27] = (char) (chars[19] ^ 0x49);
            chars[50] = (char) (chars[23] ^ 0xe);
            chars[46] = (char) (chars[25] ^ 7);
            chars[55] = (char) (chars[44] ^ 7);
            chars[20] = (char) (chars[46] ^ 0xe);
            chars[29] = (char) (chars[34] ^ 0x17);
            chars[37] = (char) (chars[40] ^ 0x57);
            chars[10] = (char) (chars[31] ^ 0xb);
            chars[49] = (char) (chars[13] ^ 0x2d);
            chars[15] = (char) (chars[46] ^ 0x1b);
            chars[42] = (char) (chars[27] ^ 0x1c);
            chars[54] = (char) (chars[0] ^ 0x2a);
            chars[39] = (char) (chars[35] ^ 0x41);
            chars[56] = (char) (chars[15] ^ 0x4f);
            chars[3] = (char) (chars[19] ^ 8);
            chars[14] = (char) (chars[23] ^ 1);
            chars[43] = (char) (chars[10] ^ 0x42);
            chars[22] = (char) (chars[14] ^ 0x4c);
            chars[24] = (char) (chars[28] ^ 0x17);
            chars[59] = (char) (chars[40] ^ 0x10);
            chars[38] = (char) (chars[40] ^ 0x55);
            chars[17] = (char) (chars[38] ^ 0xe);
            chars[30] = (char) (chars[10] ^ 0x42);
            chars[45] = (char) (chars[10] ^ 0xb);
            chars[47] = (char) (chars[53] ^ 0x2b);
            chars[36] = (char) (chars[25] ^ 0x1d);
            chars[1] = (char) (chars[37] ^ 6);
            chars[7] = (char) (chars[55] ^ 0);
            chars[8] = (char) (chars[31] ^ 0x1b);
            chars[41] = (char) (chars[54] ^ 0x5a);
            chars[21] = (char) (chars[58] ^ 0x58);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(new StringBuilder(message).append(cipher.getBlockSize() * 8).toString());
        }

        this.blockSize = cipher.getBlockSize();
        this.cipher = cipher;

        byteSize = bitSize / 8;
        // Sized by getBlockSize(), which is byteSize, so it holds exactly one segment.
        outputBuffer = new byte[getBlockSize()];
    }

    /**
     * The register spans two blocks, so a 16-byte block gives a 32-byte register.
     */
    private void setBufferSize()
    {
        bufferSize = blockSize * 2;
    }

    /**
     * register and iv have the same length, so the later arraycopy of iv into register always
     * fits.
     */
    private void allocateBuffers()
    {
        int blockSize = bufferSize;
        register = new byte[blockSize];
        iv = new byte[blockSize];
        position = 0;
    }

    @Override
    public void init(boolean encrypting, CipherParameters2 params)
            throws IllegalArgumentException
    {
        this.encrypting = encrypting;

        // With AeadParameters, the key bytes become the IV and set the register length. They must
        // cover at least one block, because generateKeystream reads blockSize bytes from the
        // register.
        if (params instanceof AeadParameters)
        {
            AeadParameters p = (AeadParameters) params;

            byte[] params0 = p.getKey();

            if (params0.length < blockSize)
            {
                char[] chars = new char[31];
                chars[28] = (char) (0x7218 ^ 0x7225);
                chars[10] = (char) (chars[28] ^ 0x50);
                chars[0] = (char) (chars[28] ^ 0x6d);
                chars[6] = (char) (chars[10] ^ 0x19);
                chars[4] = (char) (chars[28] ^ 0x50);
                chars[2] = (char) (chars[28] ^ 0x4f);
                chars[7] = (char) (chars[6] ^ 0x11);
                chars[18] = (char) (chars[28] ^ 0x51);
                chars[27] = (char) (chars[0] ^ 0x6c);
                chars[19] = (char) (chars[2] ^ 0x1d);
                chars[20] = (char) (chars[10] ^ 0xe);
                chars[1] = (char) (chars[20] ^ 2);
                chars[23] = (char) (chars[20] ^ 0xa);
                chars[24] = (char) (chars[10] ^ 0x17);
                chars[26] = (char) (chars[27] ^ 0x1c);
                chars[8] = (char) (chars[23] ^ 0x1b);
                chars[16] = (char) (chars[1] ^ 0x41);
                chars[29] = (char) (chars[6] ^ 0x54);
                chars[3] = (char) (chars[24] ^ 0x1b);
                chars[30] = (char) (chars[27] ^ 0x51);
                chars[21] = (char) (chars[6] ^ 0x1f);
                chars[17] = (char) (chars[26] ^ 0x42);
                chars[25] = (char) (chars[2] ^ 0x17);
                chars[5] = (char) (chars[30] ^ 8);
                chars[12] = (char) (chars[30] ^ 0);
                chars[14] = (char) (chars[20] ^ 0x10);
                chars[15] = (char) (chars[4] ^ 0x19);
                chars[13] = (char) (chars[25] ^ 0x10);
                chars[11] = (char) (chars[13] ^ 0x55);
                chars[9] = (char) (chars[21] ^ 0x4b);
                chars[22] = (char) (chars[28] ^ 0x6e);
                String message = new String(chars).intern();
                throw new IllegalArgumentException(message);
            }

            bufferSize = params0.length;
            allocateBuffers();

            iv = ByteArrays3.copy(params0);

            // iv is kept apart from register so that reset() can reload the starting state.
            System.arraycopy(iv, 0, register, 0, iv.length);

            if (p.getAssociatedData() != null)
            {
                // The underlying cipher is set up for encryption in both directions, because CFB
                // only ever encrypts the register.
                cipher.init(true, p.getAssociatedData());
            }
        }
        else
        {
            setBufferSize();
            allocateBuffers();

            // Load the IV into the register
            System.arraycopy(iv, 0, register, 0, iv.length);

            // With null params the underlying cipher is not set up by this call.
            if (params != null)
            {
                cipher.init(true, params);
            }
        }

        // reset() only reloads the register once this is set, because register and iv are not
        // allocated before init.
        initialised = true;
    }

    /**
     * Shift-register step: the retained bytes move to the front and byteSize bytes of output fill
     * the end. For example, with bufferSize 32 and byteSize 8, 24 bytes are kept and 8 are
     * appended. output must hold at least byteSize bytes.
     */
    void updateRegister(byte[] output)
    {
        // Shift the register
        byte[] tmp = ByteUtils3.tail(register, bufferSize - byteSize);
        System.arraycopy(tmp, 0, register, 0, tmp.length);
        // Tack on the cipher text
        System.arraycopy(output, 0, register, tmp.length, bufferSize - tmp.length);
    }

    @Override
    public byte processByte(byte in)
    {
        byte result;

        // A fresh keystream segment is made at the start of each segment only.
        if (position == 0)
        {
            keystream = generateKeystream();
        }

        result = (byte)(keystream[position] ^ in);
        // The feedback is always ciphertext: the result when encrypting, the input when
        // decrypting.
        outputBuffer[position++] = encrypting ? result : in;

        // Once a segment is complete, it is fed into the register before the next keystream is
        // made.
        if (position == getBlockSize())
        {
            position = 0;
            updateRegister(outputBuffer);
        }

        return result;
    }

    @Override
    public String getAlgorithmName()
    {
        String name = cipher.getAlgorithmName();
        char[] chars = new char[4];
        chars[1] = (char) (0x19a4 ^ 0x19e7);
        chars[3] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[1] ^ 5);
        chars[0] = (char) (chars[3] ^ 0x6d);
        // The size shown is the underlying block size in bits, not the segment size.
        return name + new String(chars).intern() + blockSize * 8;
    }


    /**
     * return the block size we are operating at (in bytes).
     *
     * @return the block size we are operating at (in bytes).
     */
    @Override
    public int getBlockSize()
    {
        // This is the segment size byteSize, not the block size of the underlying cipher.
        return byteSize;
    }

    /**
     * Process one block of input from the array in and write it to
     * the out array.
     *
     * @param in    the array containing the input data.
     * @param inOff offset into the in array the data starts at.
     * @param out   the array the output data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @return the number of bytes processed and produced.
     */
    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff)
            throws ServiceException, IllegalStateException
    {
        // Handles exactly one segment of byteSize bytes and reports that count.
        processBytes(in, inOff, getBlockSize(), out, outOff);
        return getBlockSize();
    }

    /**
     * Encrypts the leading block of the feedback register with the underlying
     * cipher and returns the first byteSize bytes of the result as keystream.
     */
    byte[] generateKeystream()
    {
        // Only the leading block of the register is encrypted. The remaining bytes wait their turn
        // to reach the front.
        byte[] out = ByteUtils3.head(register, blockSize);
        byte[] encryptedRegister = new byte[out.length];
        cipher.processBlock(out, 0, encryptedRegister, 0);
        return ByteUtils3.head(encryptedRegister, byteSize);
    }

    /**
     * reset the chaining vector back to the IV and reset the underlying
     * cipher.
     */
    @Override
    public void reset()
    {
        // Drops any partly used segment, so the next byte starts a new keystream.
        position = 0;
        ByteArrays3.clear(outputBuffer);
        ByteArrays3.clear(keystream);

        if (initialised)
        {
            System.arraycopy(iv, 0, register, 0, iv.length);
            cipher.reset();
        }
    }
}
