/*
 * Implements cipher feedback (CFB) mode over a block cipher, with a segment size given in bits.
 * The shift register in feedback is encrypted, the result is XORed with the input, and the output
 * is shifted into the register. init loads the IV and keys the cipher in the encrypt direction,
 * and reset restores the register from the IV. processBlock can be called repeatedly after init.
 */
package solretia;

import org.bouncycastle.crypto.OutputLengthException;

public class MacEngine2 {
    private BlockCipher4 cipher;
    private int blockSize;

    private byte[] initialState;
    private byte[] feedback;
    private byte[] work;

    public MacEngine2(BlockCipher4 cipher, int bitBlockSize)
    {
        this.cipher = cipher;
        // The segment size is converted to bytes, so 64 bits gives 8. Each processBlock call
        // handles this many bytes, and the value must not exceed the cipher block size.
        this.blockSize = bitBlockSize / 8;

        this.initialState = new byte[cipher.getBlockSize()];
        this.feedback = new byte[cipher.getBlockSize()];
        this.work = new byte[cipher.getBlockSize()];
    }

    public String getAlgorithmName()
    {
        String cipherName = cipher.getAlgorithmName();
        final char[] cs = new char[4];
        cs[3] = (char) (0x1B67 ^ 0x1B25);
        cs[2] = (char) (cs[3] ^ 0x04);
        cs[1] = (char) (cs[3] ^ 0x01);
        cs[0] = (char) (cs[1] ^ 0x6C);
        String s = new String(cs).intern();
        // The name is the cipher name, a fixed separator and the segment size in bits. For
        // example, a segment of 8 bytes gives the cipher name, the separator and 64.
        return cipherName + s + blockSize * 8;

    }

    public void init(CipherParameters2 params)
            throws IllegalArgumentException
    {
        // With AEAD parameters, the nonce is used as the IV and only the key reaches the cipher.
        // Any other parameters go to the cipher unchanged and leave initialState as it was.
        if (params instanceof AeadParameters)
        {
            AeadParameters aeadParam = (AeadParameters)params;

            byte[] iv = aeadParam.getNonce();

            // A shorter IV is right-aligned in the state, and the leading bytes are set to
            // zero. A longer IV is truncated to the cipher block size.
            if (iv.length < initialState.length)
            {
                java.util.Arrays.fill(initialState, 0, initialState.length - iv.length, (byte)0);
                System.arraycopy(iv, 0, initialState, initialState.length - iv.length, iv.length);
            }
            else
            {
                System.arraycopy(iv, 0, initialState, 0, initialState.length);
            }

            // The feedback register must be reloaded from the new IV before the cipher is keyed,
            // so no stale state carries over.
            reset();

            // The cipher is always keyed for encryption, because CFB only ever encrypts the
            // register.
            cipher.init(true, aeadParam.getKey());
        }
        else
        {
            reset();

            cipher.init(true, params);
        }
    }


    void encryptState(byte[] b)
    {
        // Encrypts the current register into b without changing feedback.
        cipher.processBlock(feedback, 0, b, 0);
    }

    public int getBlockSize()
    {
        return blockSize;
    }

    public int processBlock(byte[] in, int inOff, byte[] out, int outOff)
            throws ServiceException, IllegalStateException
    {
        // Both bounds checks run before any state changes, so a short buffer leaves the register
        // untouched.
        if (inOff + blockSize > in.length)
        {
            char[] cs = new char[22];
            cs[4] = (char) (0x5652 ^ 0x5626);
            cs[21] = (char) (cs[4] ^ 0x00);
            cs[1] = (char) (cs[21] ^ 0x1A);
            cs[2] = (char) (cs[4] ^ 0x04);
            cs[11] = (char) (cs[21] ^ 0x06);
            cs[8] = (char) (cs[4] ^ 0x12);
            cs[18] = (char) (cs[2] ^ 0x18);
            cs[16] = (char) (cs[8] ^ 0x46);
            cs[0] = (char) (cs[18] ^ 0x01);
            cs[10] = (char) (cs[0] ^ 0xC);
            cs[9] = (char) (cs[21] ^ 0x12);
            cs[13] = (char) (cs[18] ^ 0x1C);
            cs[5] = (char) (cs[18] ^ 0x48);
            cs[15] = (char) (cs[11] ^ 0x1D);
            cs[19] = (char) (cs[8] ^ 0x09);
            cs[17] = (char) (cs[11] ^ 0x01);
            cs[6] = (char) (cs[1] ^ 0xC);
            cs[3] = (char) (cs[15] ^ 0x1A);
            cs[7] = (char) (cs[0] ^ 0x1C);
            cs[12] = (char) (cs[11] ^ 0x52);
            cs[20] = (char) (cs[7] ^ 0x07);
            cs[14] = (char) (cs[6] ^ 0xD);
            String s = new String(cs).intern();
            throw new ServiceException(s);
        }
        if (outOff + blockSize > out.length)
        {
            char[] cs = new char[23];
            cs[19] = (char) (0x7A1C ^ 0x7A74);
            cs[11] = (char) (cs[19] ^ 0x0D);
            cs[4] = (char) (cs[19] ^ 0x1D);
            cs[10] = (char) (cs[11] ^ 0x03);
            cs[6] = (char) (cs[19] ^ 0x48);
            cs[21] = (char) (cs[10] ^ 0x14);
            cs[12] = (char) (cs[11] ^ 0x17);
            cs[3] = (char) (cs[19] ^ 0x18);
            cs[16] = (char) (cs[3] ^ 0x1F);
            cs[7] = (char) (cs[11] ^ 0x07);
            cs[2] = (char) (cs[21] ^ 0x06);
            cs[0] = (char) (cs[19] ^ 0x07);
            cs[1] = (char) (cs[11] ^ 0x10);
            cs[14] = (char) (cs[1] ^ 0x01);
            cs[13] = (char) (cs[16] ^ 0x4F);
            cs[9] = (char) (cs[12] ^ 0x14);
            cs[22] = (char) (cs[10] ^ 0x12);
            cs[8] = (char) (cs[7] ^ 0x17);
            cs[18] = (char) (cs[7] ^ 0x11);
            cs[20] = (char) (cs[8] ^ 0x1A);
            cs[15] = (char) (cs[10] ^ 0x09);
            cs[17] = (char) (cs[16] ^ 0x4F);
            cs[5] = (char) (cs[22] ^ 0x00);
            final String s = new String(cs).intern();
            throw new OutputLengthException(s);
        }

        // Encrypting the register produces the keystream for this segment. Only its first
        // blockSize bytes are used.
        cipher.processBlock(feedback, 0, work, 0);

        for (int i = 0; i < blockSize; i++)
        {
            out[outOff + i] = (byte)(work[i] ^ in[inOff + i]);
        }

        // The register is shifted left by one segment. For example, with a 16-byte cipher and
        // 8-byte segments, bytes 8 to 15 move to 0 to 7.
        System.arraycopy(feedback, blockSize, feedback, 0, feedback.length - blockSize);

        // The produced output becomes the newest segment of the register. This is the ciphertext
        // when the input is plaintext, so the next block depends on this one.
        System.arraycopy(out, outOff, feedback, feedback.length - blockSize, blockSize);

        return blockSize;
    }

    public void reset()
    {
        // The register is set back to the last loaded IV, all zero if no AEAD nonce was given, and
        // the cipher's own state is reset too.
        System.arraycopy(initialState, 0, feedback, 0, initialState.length);

        cipher.reset();
    }
}
