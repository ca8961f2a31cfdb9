/*
 * After init loads the starting register, each processByte call takes its keystream byte from
 * keystreamBlock at blockIndex. It refills that buffer through keystream() whenever blockIndex is
 * 0, and moves to the next counter value through advanceCounter once feedbackBytes bytes are used.
 * processBytes and getBlockSize both work in units of feedbackBytes rather than the wrapped
 * cipher's block size. initialState keeps the starting register so reset can rewind to it, and
 * reset does nothing until init has run. Encrypting and decrypting are the same XOR, so the
 * wrapped cipher is initialised here only with true as its direction.
 */
package solretia;

/**
 * Stream cipher that XORs the input with keystream taken from encrypting a register under the
 * wrapped block cipher. After every feedbackBytes bytes the register is incremented as a counter;
 * no ciphertext is fed back into it.
 */
public class CfbStreamCipher
    extends StreamCipherBase
{
    /**
     * Wrapped block cipher; here only its processBlock on the register is used, to make keystream.
     */
    private final BlockCipher4 cipher;

    /**
     * Next unused position in keystreamBlock, from 0 to feedbackBytes - 1; the value 0 means a
     * fresh keystream block must be made before the next byte.
     */
    private int blockIndex = 0;

    /**
     * Counter block of blockSize bytes that is encrypted for each keystream block; replaced by
     * allocateBuffers and changed in place by advanceCounter, init and reset.
     */
    private byte[] register;

    /**
     * Starting register prefix of blockSize / 2 bytes, taken from the key in the AeadParameters
     * path; reset copies it back into the register.
     */
    private byte[] initialState;

    /**
     * Current keystream bytes, of which processByte reads indexes 0 up to feedbackBytes - 1.
     */
    private byte[] keystreamBlock;

    private final int blockSize;

    /**
     * Keystream bytes consumed per counter value: the feedback size in bits divided by 8.
     */
    private final int feedbackBytes;

    /**
     * Set by init; until then reset leaves every field untouched.
     */
    private boolean initialized;

    public CfbStreamCipher(BlockCipher4 cipher)
    {
        // Defaults the feedback to a whole block, so for a 16-byte block the size is 128 bits and
        // each counter value yields 16 keystream bytes.
        this(cipher, cipher.getBlockSize() * 8);
    }

    public CfbStreamCipher(BlockCipher4 cipher, int feedbackSize)
    {
        super(cipher);
        // The feedback size is in bits and must lie in 8 to blockSize * 8; the message ends with
        // that upper bound.
        if (feedbackSize < 8 || feedbackSize > cipher.getBlockSize() * 8)
        {
            // Builds the fixed part of the exception text one character at a time before throwing.
            char[] chars = new char[60];
            chars[25] = (char) (0xffffc6a1 ^ 0xffffc6d2);
            chars[34] = (char) (chars[25] ^ 1);
            chars[30] = (char) (chars[25] ^ 0x53);
            chars[26] = (char) (chars[30] ^ 0x54);
            chars[29] = (char) (chars[25] ^ 0x16);
            chars[32] = (char) (chars[25] ^ 0x1d);
            chars[57] = (char) (chars[29] ^ 0x59);
            chars[10] = (char) (chars[32] ^ 0xc);
            chars[20] = (char) (chars[30] ^ 0x5a);
            chars[50] = (char) (chars[32] ^ 0xd);
            chars[36] = (char) (chars[57] ^ 0x52);
            chars[21] = (char) (chars[50] ^ 6);
            chars[48] = (char) (chars[50] ^ 0xf);
            chars[23] = (char) (chars[20] ^ 0x17);
            chars[6] = (char) (chars[25] ^ 7);
            chars[45] = (char) (chars[25] ^ 0x1a);
            chars[16] = (char) (chars[30] ^ 0x43);
            chars[35] = (char) (chars[23] ^ 0xc);
            chars[3] = (char) (chars[20] ^ 0x1b);
            chars[44] = (char) (chars[57] ^ 0x5e);
            chars[56] = (char) (chars[48] ^ 0x4c);
            chars[17] = (char) (chars[26] ^ 0x1f);
            chars[52] = (char) (chars[57] ^ 0x6f);
            chars[53] = (char) (chars[3] ^ 8);
            chars[54] = (char) (chars[44] ^ 0x18);
            chars[47] = (char) (chars[44] ^ 0x20);
            chars[22] = (char) (chars[50] ^ 0x43);
            chars[59] = (char) (chars[34] ^ 0x52);
            chars[43] = (char) (chars[52] ^ 0x73);
            chars[12] = (char) (chars[59] ^ 0x54);
            chars[38] = (char) (chars[36] ^ 0xb);
            chars[11] = (char) (chars[36] ^ 7);
            chars[51] = (char) (chars[57] ^ 0x57);
            chars[15] = (char) (chars[47] ^ 0x2d);
            chars[14] = (char) (chars[44] ^ 0xe);
            chars[49] = (char) (chars[22] ^ 0x4f);
            chars[5] = (char) (chars[32] ^ 0xb);
            chars[24] = (char) (chars[29] ^ 0x10);
            chars[7] = (char) (chars[6] ^ 0x11);
            chars[58] = (char) (chars[38] ^ 0x58);
            chars[18] = (char) (chars[48] ^ 0x3f);
            chars[31] = (char) (chars[25] ^ 0x1a);
            chars[42] = (char) (chars[21] ^ 0x59);
            chars[37] = (char) (chars[10] ^ 5);
            chars[1] = (char) (chars[56] ^ 0x41);
            chars[33] = (char) (chars[23] ^ 0x4d);
            chars[41] = (char) (chars[23] ^ 0x4d);
            chars[46] = (char) (chars[17] ^ 0x1f);
            chars[9] = (char) (chars[46] ^ 0x54);
            chars[4] = (char) (chars[6] ^ 0x19);
            chars[55] = (char) (chars[31] ^ 0xc);
            chars[13] = (char) (chars[50] ^ 0x21);
            chars[0] = (char) (chars[13] ^ 0x12);
            chars[39] = (char) (chars[44] ^ 0x42);
            chars[28] = (char) (chars[49] ^ 0xd);
            chars[27] = (char) (chars[12] ^ 0x54);
            chars[19] = (char) (chars[35] ^ 8);
            chars[40] = (char) (chars[3] ^ 0x51);
            chars[8] = (char) (chars[17] ^ 0x19);
            chars[2] = (char) (chars[13] ^ 0x30);
            throw new IllegalArgumentException(new String(chars).intern() + cipher.getBlockSize() * 8);
        }
        this.cipher = cipher;
        blockSize = cipher.getBlockSize();
        // Integer division drops leftover bits: a feedback size of 12 passes the range check but
        // gives 1 byte, the same as 8.
        feedbackBytes = feedbackSize / 8;
        // Allocated here as well as in allocateBuffers, so the field is not null after
        // construction.
        register = new byte[blockSize];
    }

    /**
     * Encrypts the register into a fresh block and passes that block with feedbackBytes to
     * ByteUtils3.head; processByte reads only the first feedbackBytes bytes of the result.
     */
    private byte[] keystream()
    {
        byte[] keystream = new byte[register.length];
        cipher.processBlock(register, 0, keystream, 0);
        return ByteUtils3.head(keystream, feedbackBytes);
    }

    /**
     * Adds one to the register as a big-endian number: a byte that wraps from 0xFF to 0x00 carries
     * into the byte before it.
     */
    private void advanceCounter()
    {
        // Starts at the last byte: a register ending 0x01 0xFF becomes 0x02 0x00. The increment
        // runs before the pos > 0 test, so byte 0 is incremented too, and an all-0xFF register
        // wraps to all zero.
        int pos = register.length - 1;
        while (++register[pos] == 0 && pos > 0)
        {
            pos--;
        }
    }

    /**
     * Gives every working buffer a fresh zeroed array and sets blockIndex to 0, so no keystream or
     * counter position from an earlier init survives.
     */
    private void allocateBuffers()
    {
        initialState = new byte[blockSize / 2];
        register = new byte[blockSize];
        keystreamBlock = new byte[feedbackBytes];
        blockIndex = 0;
    }

    @Override
    public void init(boolean forEncryption, CipherParameters2 params)
        throws IllegalArgumentException
    {
        // With AeadParameters the key becomes the first half of the register; any other
        // parameters, including null, leave the register all zero.
        if (params instanceof AeadParameters)
        {
            AeadParameters aeadParams = (AeadParameters)params;
            allocateBuffers();
            // The key must be exactly blockSize / 2 bytes, for example 8 bytes for a 16-byte
            // block; otherwise the exception below is thrown after the buffers have already been
            // replaced.
            initialState = ByteArrays3.toByteArray(aeadParams.getKey());
            if (initialState.length != blockSize / 2)
            {
                char[] chars = new char[42];
                chars[28] = (char) (0xffffef45 ^ 0xffffef78);
                chars[32] = (char) (chars[28] ^ 0x51);
                chars[31] = (char) (chars[32] ^ 0xe);
                chars[1] = (char) (chars[31] ^ 3);
                chars[34] = (char) (chars[31] ^ 1);
                chars[37] = (char) (chars[34] ^ 0xa);
                chars[10] = (char) (chars[1] ^ 0x28);
                chars[18] = (char) (chars[37] ^ 1);
                chars[40] = (char) (chars[34] ^ 0x4c);
                chars[16] = (char) (chars[1] ^ 6);
                chars[36] = (char) (chars[16] ^ 0x34);
                chars[14] = (char) (chars[31] ^ 7);
                chars[17] = (char) (chars[18] ^ 0x1c);
                chars[11] = (char) (chars[28] ^ 0x6b);
                chars[22] = (char) (chars[28] ^ 0x4e);
                chars[5] = (char) (chars[14] ^ 0);
                chars[20] = (char) (chars[18] ^ 5);
                chars[30] = (char) (chars[10] ^ 0x69);
                chars[26] = (char) (chars[30] ^ 0x45);
                chars[4] = (char) (chars[11] ^ 0x3b);
                chars[39] = (char) (chars[28] ^ 0x58);
                chars[35] = (char) (chars[31] ^ 9);
                chars[7] = (char) (chars[35] ^ 0xe);
                chars[41] = (char) (chars[14] ^ 0x57);
                chars[0] = (char) (chars[30] ^ 0x70);
                chars[33] = (char) (chars[11] ^ 0x39);
                chars[23] = (char) (chars[22] ^ 7);
                chars[19] = (char) (chars[11] ^ 0x76);
                chars[21] = (char) (chars[33] ^ 0x1a);
                chars[27] = (char) (chars[31] ^ 0x42);
                chars[8] = (char) (chars[33] ^ 0x1d);
                chars[38] = (char) (chars[10] ^ 0x33);
                chars[9] = (char) (chars[20] ^ 0x4d);
                chars[12] = (char) (chars[31] ^ 0x42);
                chars[15] = (char) (chars[37] ^ 7);
                chars[2] = (char) (chars[8] ^ 0);
                chars[6] = (char) (chars[12] ^ 0x54);
                chars[13] = (char) (chars[21] ^ 0x19);
                chars[3] = (char) (chars[19] ^ 0x41);
                chars[29] = (char) (chars[19] ^ 0x1d);
                chars[24] = (char) (chars[20] ^ 0x4d);
                chars[25] = (char) (chars[20] ^ 0xf);
                throw new IllegalArgumentException(new String(chars).intern());
            }
            // Key bytes fill the front of the register and the loop zeroes the back half, where
            // advanceCounter's increments start.
            System.arraycopy(initialState, 0, register, 0, initialState.length);
            for (int i = initialState.length; i < blockSize; i++)
            {
                register[i] = (byte)0;
            }
            // The wrapped cipher is re-initialised only when underlying parameters are present;
            // its direction is true whatever forEncryption says, because keystream is always made
            // by encrypting.
            if (aeadParams.getUnderlyingParameters() != null)
            {
                cipher.init(true, aeadParams.getUnderlyingParameters());
            }
        }
        else
        {
            // Same fresh buffers as the other branch; null params skip re-initialising the wrapped
            // cipher.
            allocateBuffers();
            if (params != null)
            {
                cipher.init(true, params);
            }
        }
        initialized = true;
    }

    @Override
    public byte processByte(byte in)
    {
        // A keystream block is made lazily at the first byte of each group, so the counter set by
        // init or by the last advance is encrypted only when a byte needs it.
        if (blockIndex == 0)
        {
            this.keystreamBlock = keystream();
        }
        byte out = (byte)(in ^ keystreamBlock[blockIndex]);
        blockIndex++;
        // Example with feedbackBytes = 2: the first two bytes use the block from counter n, then
        // blockIndex wraps to 0 and the counter moves to n + 1, whose block the third byte makes.
        if (blockIndex == feedbackBytes)
        {
            blockIndex = 0;
            advanceCounter();
        }
        return out;
    }

    @Override
    public int processBytes(byte[] in, int inOff, byte[] out, int outOff)
        throws ServiceException, IllegalStateException
    {
        // Hands exactly feedbackBytes bytes starting at inOff to processBlocks and reports that
        // count, however long in is.
        processBlocks(in, inOff, feedbackBytes, out, outOff);
        return feedbackBytes;
    }

    @Override
    public int getBlockSize()
    {
        // Reports the feedback size in bytes rather than the wrapped cipher's block size, matching
        // the unit processBytes handles.
        return feedbackBytes;
    }

    @Override
    public String getAlgorithmName()
    {
        // The result is the wrapped cipher's name followed by a fixed five-character suffix
        // assembled here.
        char[] chars = new char[5];
        chars[4] = (char) (0xffffa1f9 ^ 0xffffa1ab);
        chars[0] = (char) (chars[4] ^ 0x7d);
        chars[3] = (char) (chars[0] ^ 0x7b);
        chars[1] = (char) (chars[0] ^ 0x68);
        chars[2] = (char) (chars[3] ^ 0x17);
        return cipher.getAlgorithmName() + new String(chars).intern();
    }

    @Override
    public void reset()
    {
        // initialState is only set by init, so the guard keeps reset from copying before there is
        // a state to restore.
        if (initialized)
        {
            // Rebuilds the register as init left it; with blockIndex at 0 the next byte encrypts
            // this restored counter instead of using the old keystreamBlock.
            System.arraycopy(initialState, 0, register, 0, initialState.length);
            for (int i = initialState.length; i < blockSize; i++)
            {
                register[i] = (byte)0;
            }
            blockIndex = 0;
            cipher.reset();
        }
    }
}
