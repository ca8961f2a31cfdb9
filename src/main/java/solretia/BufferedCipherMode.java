/*
 * Collects all input for one cipher operation in an in-memory buffer and hands the whole of it to
 * a subclass only when the operation is finalized. An init method records the mode (decrypt or
 * encrypt) and passes key setup to setupEncrypt or setupEncryptWithRandom. Update calls then
 * append to the shared buffer and produce no output. doFinal checks the total size against the
 * encryptSize or decryptSize limits, drains the buffer and dispatches to decryptFinal or
 * encryptFinal. The mode set by the last init call selects the size rule, the reported block size
 * and the final step.
 */
package solretia;

import java.io.ByteArrayOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/**
 * Subclasses supply key setup and the one-shot transforms. The methods declared final here fix
 * buffering, size checks and dispatch, so no subclass can change them.
 */
public abstract class BufferedCipherMode extends CipherModeBase {
    /**
     * Holds every byte passed to update or doFinal since the last doFinal. This class resets it
     * only in doFinal, so the init methods here leave earlier buffered bytes in place.
     */
    protected ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * Largest total input accepted in encrypt mode, and the block size reported in encrypt mode.
     * It is read here but never assigned in this class.
     */
    protected int encryptSize;
    /**
     * Exact total input required in decrypt mode, and the block size reported in any mode other
     * than encrypt. Like encryptSize, it is only read here.
     */
    protected int decryptSize;
    /**
     * Returned unchanged by getParameters.
     */
    protected AlgorithmParameterSpec spec;

    /**
     * Decrypt init with a null spec. An InvalidAlgorithmParameterException becomes the unchecked
     * InvalidParameterException, so a bad key is the only checked failure callers must handle.
     */
    public final void initDecrypt(Key key) throws InvalidKeyException {
        try {
            this.initDecrypt(key, null);
        } catch (InvalidAlgorithmParameterException iape) {
            // Assembles the exception text one char at a time in a 75-char array. Each entry comes
            // by XOR from a constant or from an entry set earlier, so the order of these
            // assignments has to be kept.
            char[] cs = new char[75];
            cs[66] = (char) (0x7a6e ^ 0x7a0c);
            cs[57] = (char) (cs[66] ^ 0x42);
            cs[71] = (char) (cs[57] ^ 0x4c);
            cs[44] = (char) (cs[66] ^ 0xc);
            cs[45] = (char) (cs[57] ^ 0x49);
            cs[3] = (char) (cs[57] ^ 0x53);
            cs[29] = (char) (cs[57] ^ 0x41);
            cs[40] = (char) (cs[71] ^ 3);
            cs[11] = (char) (cs[40] ^ 0x4f);
            cs[74] = (char) (cs[57] ^ 0xe);
            cs[23] = (char) (cs[3] ^ 0x1a);
            cs[33] = (char) (cs[74] ^ 0x4b);
            cs[39] = (char) (cs[40] ^ 9);
            cs[13] = (char) (cs[33] ^ 0);
            cs[35] = (char) (cs[44] ^ 0xb);
            cs[43] = (char) (cs[13] ^ 0xc);
            cs[69] = (char) (cs[43] ^ 7);
            cs[9] = (char) (cs[35] ^ 0);
            cs[65] = (char) (cs[11] ^ 0);
            cs[52] = (char) (cs[29] ^ 0);
            cs[26] = (char) (cs[45] ^ 4);
            cs[41] = (char) (cs[74] ^ 0x5c);
            cs[31] = (char) (cs[44] ^ 0xf);
            cs[49] = (char) (cs[57] ^ 0x4c);
            cs[28] = (char) (cs[23] ^ 0x19);
            cs[47] = (char) (cs[35] ^ 0xc);
            cs[59] = (char) (cs[57] ^ 0x43);
            cs[17] = (char) (cs[26] ^ 0x4d);
            cs[61] = (char) (cs[45] ^ 7);
            cs[36] = (char) (cs[69] ^ 0x1c);
            cs[7] = (char) (cs[44] ^ 0x1e);
            cs[20] = (char) (cs[28] ^ 0x17);
            cs[58] = (char) (cs[13] ^ 0x4d);
            cs[73] = (char) (cs[3] ^ 0x5a);
            cs[16] = (char) (cs[57] ^ 0x53);
            cs[15] = (char) (cs[40] ^ 0xb);
            cs[67] = (char) (cs[36] ^ 0x17);
            cs[46] = (char) (cs[3] ^ 7);
            cs[30] = (char) (cs[57] ^ 0x52);
            cs[72] = (char) (cs[73] ^ 0x45);
            cs[51] = (char) (cs[11] ^ 0x5a);
            cs[34] = (char) (cs[30] ^ 6);
            cs[4] = (char) (cs[46] ^ 0x54);
            cs[56] = (char) (cs[20] ^ 9);
            cs[63] = (char) (cs[4] ^ 0x4f);
            cs[8] = (char) (cs[11] ^ 0x48);
            cs[12] = (char) (cs[7] ^ 0x1e);
            cs[64] = (char) (cs[11] ^ 0x54);
            cs[27] = (char) (cs[30] ^ 0x52);
            cs[54] = (char) (cs[63] ^ 6);
            cs[14] = (char) (cs[59] ^ 6);
            cs[6] = (char) (cs[56] ^ 7);
            cs[50] = (char) (cs[52] ^ 8);
            cs[62] = (char) (cs[6] ^ 7);
            cs[42] = (char) (cs[61] ^ 0x4e);
            cs[68] = (char) (cs[51] ^ 0x5a);
            cs[38] = (char) (cs[8] ^ 0x48);
            cs[2] = (char) (cs[40] ^ 6);
            cs[25] = (char) (cs[33] ^ 0xd);
            cs[53] = (char) (cs[43] ^ 0x1d);
            cs[21] = (char) (cs[53] ^ 0x1b);
            cs[55] = (char) (cs[46] ^ 0x1b);
            cs[60] = (char) (cs[17] ^ 0x41);
            cs[19] = (char) (cs[15] ^ 8);
            cs[37] = (char) (cs[52] ^ 0x12);
            cs[24] = (char) (cs[34] ^ 0);
            cs[5] = (char) (cs[71] ^ 0xf);
            cs[70] = (char) (cs[2] ^ 0x1c);
            cs[48] = (char) (cs[44] ^ 0xf);
            cs[10] = (char) (cs[53] ^ 6);
            cs[18] = (char) (cs[74] ^ 0x4f);
            cs[32] = (char) (cs[66] ^ 0xf);
            cs[1] = (char) (cs[10] ^ 0x1a);
            cs[22] = (char) (cs[59] ^ 0x11);
            cs[0] = (char) (cs[39] ^ 0x32);
            // The caught exception is not chained, so only this message reaches the caller.
            throw new InvalidParameterException(new String(cs).intern());
        }
    }

    @Override
    public final void initDecrypt(Key key, AlgorithmParameterSpec spec) throws InvalidKeyException, InvalidAlgorithmParameterException {
        // The mode is recorded before setup runs, so it is already in place for setup, the later
        // size checks and the doFinal dispatch. If setup throws, the mode stays changed.
        this.mode = Cipher.DECRYPT_MODE;
        // Decrypt init goes through setupEncrypt, the variant without a random source. Key and
        // parameter exceptions from it propagate unchanged.
        this.setupEncrypt(key, spec);
    }

    /**
     * Encrypt init with a null spec and the random source from RandomSource.getRandom(). As in
     * initDecrypt(Key), a parameter failure is rethrown unchecked.
     */
    public final void initEncrypt(Key key) throws InvalidKeyException {
        try {
            this.initEncrypt(key, null, RandomSource.getRandom());
        } catch (InvalidAlgorithmParameterException iape) {
            // Builds the text the same way as in initDecrypt(Key), from its own 75-char array and
            // constants, with the same dependence on assignment order.
            char[] cs = new char[75];
            cs[13] = (char) (0x4cf ^ 0x4aa);
            cs[15] = (char) (cs[13] ^ 1);
            cs[69] = (char) (cs[15] ^ 0xa);
            cs[50] = (char) (cs[13] ^ 0xc);
            cs[51] = (char) (cs[69] ^ 0x14);
            cs[39] = (char) (cs[15] ^ 2);
            cs[67] = (char) (cs[50] ^ 0xc);
            cs[17] = (char) (cs[50] ^ 0x49);
            cs[26] = (char) (cs[69] ^ 3);
            cs[3] = (char) (cs[13] ^ 0x16);
            cs[64] = (char) (cs[17] ^ 0x54);
            cs[1] = (char) (cs[13] ^ 0xd);
            cs[25] = (char) (cs[39] ^ 0xe);
            cs[52] = (char) (cs[39] ^ 7);
            cs[66] = (char) (cs[1] ^ 0xa);
            cs[43] = (char) (cs[1] ^ 1);
            cs[74] = (char) (cs[15] ^ 0x4a);
            cs[40] = (char) (cs[52] ^ 0xe);
            cs[48] = (char) (cs[66] ^ 3);
            cs[28] = (char) (cs[52] ^ 0x11);
            cs[57] = (char) (cs[52] ^ 0x41);
            cs[59] = (char) (cs[15] ^ 7);
            cs[29] = (char) (cs[28] ^ 0x11);
            cs[19] = (char) (cs[1] ^ 4);
            cs[65] = (char) (cs[64] ^ 0x54);
            cs[6] = (char) (cs[52] ^ 8);
            cs[53] = (char) (cs[28] ^ 4);
            cs[24] = (char) (cs[19] ^ 0x18);
            cs[7] = (char) (cs[39] ^ 0x16);
            cs[30] = (char) (cs[67] ^ 0x17);
            cs[70] = (char) (cs[65] ^ 0x55);
            cs[34] = (char) (cs[50] ^ 0x1d);
            cs[11] = (char) (cs[70] ^ 0x55);
            cs[68] = (char) (cs[13] ^ 0x45);
            cs[41] = (char) (cs[64] ^ 6);
            cs[72] = (char) (cs[15] ^ 8);
            cs[61] = (char) (cs[7] ^ 0x1e);
            cs[14] = (char) (cs[67] ^ 0);
            cs[35] = (char) (cs[61] ^ 0xb);
            cs[73] = (char) (cs[66] ^ 0x4b);
            cs[5] = (char) (cs[69] ^ 0xd);
            cs[37] = (char) (cs[7] ^ 3);
            cs[44] = (char) (cs[64] ^ 0x1a);
            cs[38] = (char) (cs[11] ^ 0);
            cs[22] = (char) (cs[30] ^ 0);
            cs[31] = (char) (cs[43] ^ 8);
            cs[47] = (char) (cs[15] ^ 0xd);
            cs[49] = (char) (cs[65] ^ 0x4c);
            cs[58] = (char) (cs[67] ^ 0x4d);
            cs[18] = (char) (cs[43] ^ 8);
            cs[62] = (char) (cs[19] ^ 2);
            cs[4] = (char) (cs[57] ^ 0);
            cs[23] = (char) (cs[64] ^ 0x1d);
            cs[12] = (char) (cs[35] ^ 0xb);
            cs[71] = (char) (cs[44] ^ 2);
            cs[10] = (char) (cs[64] ^ 6);
            cs[9] = (char) (cs[17] ^ 0x45);
            cs[63] = (char) (cs[6] ^ 6);
            cs[2] = (char) (cs[71] ^ 5);
            cs[46] = (char) (cs[67] ^ 0x11);
            cs[27] = (char) (cs[4] ^ 0);
            cs[8] = (char) (cs[35] ^ 0xd);
            cs[33] = (char) (cs[7] ^ 0x15);
            cs[20] = (char) (cs[1] ^ 0xf);
            cs[0] = (char) (cs[61] ^ 0x3a);
            cs[42] = (char) (cs[53] ^ 0x54);
            cs[32] = (char) (cs[43] ^ 4);
            cs[55] = (char) (cs[26] ^ 2);
            cs[21] = (char) (cs[33] ^ 0xa);
            cs[56] = (char) (cs[12] ^ 0);
            cs[45] = (char) (cs[52] ^ 8);
            cs[16] = (char) (cs[74] ^ 0x5d);
            cs[60] = (char) (cs[31] ^ 0);
            cs[36] = (char) (cs[1] ^ 0x1a);
            cs[54] = (char) (cs[6] ^ 0);
            throw new InvalidParameterException(new String(cs).intern());
        }
    }

    @Override
    public final void initEncrypt(Key key, AlgorithmParameterSpec spec, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
        // Every encrypt init path in this class ends here: the mode is set first, then setup runs
        // with whatever random source the caller chose.
        this.mode = Cipher.ENCRYPT_MODE;
        // Exceptions from setup propagate unchanged from this overload. Only the wrappers that
        // pass a null spec convert them.
        this.setupEncryptWithRandom(key, spec, random);
    }

    /**
     * Encrypt init with a caller spec and the RandomSource random. Unlike the null-spec overloads,
     * it lets InvalidAlgorithmParameterException reach the caller.
     */
    public final void initEncryptWithSpec(Key key, AlgorithmParameterSpec iv) throws
            InvalidKeyException, InvalidAlgorithmParameterException {
        this.initEncrypt(key, iv, RandomSource.getRandom());
    }

    /**
     * Encrypt init with a caller-supplied random source and a null spec. A parameter failure
     * becomes InvalidParameterException.
     */
    public final void initEncrypt(Key key, SecureRandom random) throws InvalidKeyException {
        try {
            this.initEncrypt(key, null, random);
        } catch (InvalidAlgorithmParameterException iape) {
            // The message is built in the same order-dependent way, from its own starting
            // constant.
            char[] cs = new char[75];
            cs[45] = (char) (0xffffb492 ^ 0xffffb4fb);
            cs[52] = (char) (cs[45] ^ 8);
            cs[5] = (char) (cs[52] ^ 2);
            cs[7] = (char) (cs[52] ^ 0x11);
            cs[57] = (char) (cs[52] ^ 0x41);
            cs[27] = (char) (cs[52] ^ 0x41);
            cs[50] = (char) (cs[27] ^ 0x49);
            cs[71] = (char) (cs[45] ^ 5);
            cs[8] = (char) (cs[45] ^ 1);
            cs[36] = (char) (cs[57] ^ 0x52);
            cs[49] = (char) (cs[45] ^ 5);
            cs[51] = (char) (cs[52] ^ 0x1b);
            cs[32] = (char) (cs[45] ^ 4);
            cs[60] = (char) (cs[5] ^ 2);
            cs[4] = (char) (cs[51] ^ 0x5a);
            cs[21] = (char) (cs[8] ^ 7);
            cs[1] = (char) (cs[52] ^ 9);
            cs[30] = (char) (cs[36] ^ 0);
            cs[61] = (char) (cs[30] ^ 0x1c);
            cs[66] = (char) (cs[7] ^ 0x12);
            cs[58] = (char) (cs[50] ^ 0x41);
            cs[3] = (char) (cs[7] ^ 3);
            cs[18] = (char) (cs[50] ^ 8);
            cs[28] = (char) (cs[71] ^ 0x1c);
            cs[13] = (char) (cs[27] ^ 0x45);
            cs[39] = (char) (cs[58] ^ 0x4e);
            cs[46] = (char) (cs[66] ^ 0x16);
            cs[10] = (char) (cs[60] ^ 0x13);
            cs[74] = (char) (cs[57] ^ 0xe);
            cs[6] = (char) (cs[52] ^ 8);
            cs[59] = (char) (cs[74] ^ 0x4d);
            cs[42] = (char) (cs[49] ^ 0x4c);
            cs[25] = (char) (cs[6] ^ 1);
            cs[15] = (char) (cs[27] ^ 0x44);
            cs[12] = (char) (cs[49] ^ 2);
            cs[69] = (char) (cs[46] ^ 0x1a);
            cs[37] = (char) (cs[61] ^ 0x1d);
            cs[48] = (char) (cs[18] ^ 0);
            cs[62] = (char) (cs[60] ^ 0xf);
            cs[73] = (char) (cs[30] ^ 0x5b);
            cs[54] = (char) (cs[30] ^ 0x1b);
            cs[63] = (char) (cs[54] ^ 6);
            cs[35] = (char) (cs[37] ^ 0x16);
            cs[70] = (char) (cs[54] ^ 0x1c);
            cs[19] = (char) (cs[54] ^ 5);
            cs[43] = (char) (cs[8] ^ 1);
            cs[2] = (char) (cs[49] ^ 5);
            cs[16] = (char) (cs[45] ^ 0x1a);
            cs[53] = (char) (cs[63] ^ 0x1b);
            cs[11] = (char) (cs[50] ^ 0x49);
            cs[14] = (char) (cs[63] ^ 0xa);
            cs[23] = (char) (cs[36] ^ 0x1b);
            cs[34] = (char) (cs[10] ^ 6);
            cs[47] = (char) (cs[23] ^ 0);
            cs[26] = (char) (cs[50] ^ 4);
            cs[55] = (char) (cs[36] ^ 0x1d);
            cs[33] = (char) (cs[10] ^ 0x17);
            cs[41] = (char) (cs[53] ^ 6);
            cs[24] = (char) (cs[4] ^ 0x54);
            cs[22] = (char) (cs[74] ^ 0x5c);
            cs[29] = (char) (cs[27] ^ 0x41);
            cs[68] = (char) (cs[26] ^ 0x4d);
            cs[9] = (char) (cs[32] ^ 8);
            cs[64] = (char) (cs[3] ^ 7);
            cs[40] = (char) (cs[34] ^ 0x1b);
            cs[20] = (char) (cs[13] ^ 2);
            cs[38] = (char) (cs[58] ^ 8);
            cs[17] = (char) (cs[7] ^ 0x50);
            cs[72] = (char) (cs[50] ^ 5);
            cs[44] = (char) (cs[63] ^ 1);
            cs[56] = (char) (cs[42] ^ 0x4e);
            cs[65] = (char) (cs[12] ^ 0x4e);
            cs[31] = (char) (cs[47] ^ 8);
            cs[67] = (char) (cs[74] ^ 0x4b);
            cs[0] = (char) (cs[58] ^ 0x7c);
            throw new InvalidParameterException(new String(cs).intern());
        }
    }

    //Must initialize spec for getParameters() to return nonnull
    public abstract void setupEncrypt(Key key, AlgorithmParameterSpec spec) throws InvalidKeyException,
            InvalidAlgorithmParameterException;

    /**
     * Encrypt-side setup. It receives the random source picked by the initEncrypt overloads,
     * either the RandomSource instance or the caller's own.
     */
    public abstract void setupEncryptWithRandom(Key key, AlgorithmParameterSpec spec, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException;

    @Override
    public final AlgorithmParameterSpec getParameters() {
        // Null unless setup assigned spec.
        return spec;
    }

    @Override
    public final byte[] getIV() {
        // Always null: no IV is exposed through this method, whatever spec holds.
        return null;
    }

    /**
     * Receives the whole buffered input of one decrypt operation. checkInputSize has already
     * confirmed that its length equals decryptSize.
     */
    public abstract byte[] decryptFinal(byte[] input) throws IllegalBlockSizeException, BadPaddingException;

    /**
     * Receives the whole buffered input of one encrypt operation, at most encryptSize bytes and
     * possibly empty.
     */
    public abstract byte[] encryptFinal(byte[] input) throws IllegalBlockSizeException, BadPaddingException;

    /**
     * Finishes one operation over everything buffered plus buf[off, off+len). Example: encrypt
     * mode, encryptSize 10, 4 bytes buffered, len 5. The total is 9, which is at most 10, so all 9
     * bytes go to encryptFinal in one array.
     */
    @Override
    public final byte[] doFinal(byte[] buf, int off, int len) throws IllegalBlockSizeException,
            BadPaddingException {
        // Checked before buffering. On a size failure the new bytes are not appended and the
        // earlier buffer stays intact.
        this.checkInputSize(len);
        this.bufferInput(buf, off, len);
        // The buffer is copied and reset before the subclass transform runs. If decryptFinal or
        // encryptFinal throws, the buffered input is already gone and the next operation starts
        // empty.
        byte[] out, cipher = this.buffer.toByteArray();
        this.buffer.reset();
        switch (this.mode) {
            case Cipher.DECRYPT_MODE:
                out = this.decryptFinal(cipher);
                break;
            case Cipher.ENCRYPT_MODE:
                out = this.encryptFinal(cipher);
                break;
            // Any mode other than decrypt or encrypt yields null output, after the buffer has
            // already been cleared.
            default:
                out = null;
        }

        return out;
    }

    /**
     * Same work as doFinal, but the result is copied into out starting at outOfs, and the return
     * value is the number of bytes written.
     */
    @Override
    public final int doFinalInto(byte[] buf, int off, int len, byte[] out, int outOfs) throws
            ShortBufferException, IllegalBlockSizeException, BadPaddingException {
        // The room check uses outputSize(len), which counts the buffer before these len bytes are
        // added. Example: encrypt mode, encryptSize 10, decryptSize 16, 4 bytes buffered. With len
        // 5 the total is 9, not above block size 10, so 16 bytes of room are required. With len 7
        // the total is 11, outputSize gives 0, the check passes for any out, and doFinal then
        // throws IllegalBlockSizeException from checkInputSize.
        if (out.length - outOfs >= this.outputSize(len)) {
            byte[] result = this.doFinal(buf, off, len);
            // Copies result.length bytes. If that is more than the room from outOfs to the end of
            // out, arraycopy throws IndexOutOfBoundsException after the buffer has already been
            // consumed.
            System.arraycopy(result, 0, out, outOfs, result.length);
            return result.length;
        }

        // Reached only when the room from outOfs to the end of out is smaller than the expected
        // output size. Nothing is buffered or consumed in that case.
        char[] cs = new char[24];
        // Builds the 24-char ShortBufferException text entry by entry, each derived from a
        // constant or an entry set earlier.
        cs[9] = (char) (0xffffa21d ^ 0xffffa27b);
        cs[7] = (char) (cs[9] ^ 4);
        cs[6] = (char) (cs[7] ^ 0x42);
        cs[3] = (char) (cs[6] ^ 0x50);
        cs[12] = (char) (cs[9] ^ 0x14);
        cs[4] = (char) (cs[12] ^ 7);
        cs[16] = (char) (cs[3] ^ 0x1f);
        cs[23] = (char) (cs[7] ^ 0x4c);
        cs[5] = (char) (cs[6] ^ 0x54);
        cs[22] = (char) (cs[16] ^ 0x1b);
        cs[21] = (char) (cs[6] ^ 0x52);
        cs[8] = (char) (cs[3] ^ 5);
        cs[18] = (char) (cs[22] ^ 7);
        cs[19] = (char) (cs[12] ^ 0x1a);
        cs[15] = (char) (cs[6] ^ 0x4f);
        cs[1] = (char) (cs[23] ^ 0x5b);
        cs[11] = (char) (cs[15] ^ 0xa);
        cs[14] = (char) (cs[5] ^ 0);
        cs[13] = (char) (cs[19] ^ 0x48);
        cs[0] = (char) (cs[22] ^ 0x3b);
        cs[10] = (char) (cs[23] ^ 0x48);
        cs[17] = (char) (cs[13] ^ 0);
        cs[20] = (char) (cs[14] ^ 0x1b);
        cs[2] = (char) (cs[6] ^ 0x54);
        throw new ShortBufferException(new String(cs).intern());
    }

    /**
     * Appends to the shared buffer and never produces output. Zero-length input is skipped, and
     * each call returns a new empty array.
     */
    @Override
    public final byte[] bufferInput(byte[] in, int off, int len) {
        if (len != 0) this.buffer.write(in, off, len);
        return new byte[0];
    }

    /**
     * An update only accumulates input: nothing is written to output, outOfs is ignored and the
     * count is always 0.
     */
    @Override
    public final int updateNoOutput(byte[] buf, int off, int len, byte[] output, int outOfs) {
        this.bufferInput(buf, off, len);
        return 0;
    }

    /**
     * Reports decryptSize in encrypt mode and encryptSize otherwise, or 0 once input plus buffered
     * bytes exceed getBlockSize(). Example: decrypt mode, decryptSize 16, encryptSize 10, empty
     * buffer. Input 16 gives 10, and input 17 gives 0.
     */
    @Override
    public final int outputSize(int inputSize) {
        return (inputSize + this.buffer.size() > this.getBlockSize()) ?
                0 : (this.mode == Cipher.ENCRYPT_MODE) ? this.decryptSize
                : this.encryptSize;
    }

    /**
     * encryptSize in encrypt mode, decryptSize in every other mode, including before any init has
     * set one.
     */
    @Override
    public final int getBlockSize() {
        return (this.mode == Cipher.ENCRYPT_MODE) ? this.encryptSize
                : this.decryptSize;
    }

    /**
     * Validates the total that doFinal would hand to the subclass. In decrypt mode it must equal
     * decryptSize exactly. In encrypt mode it may be anything up to encryptSize. Any other mode is
     * not checked. Example: decryptSize 16 with 10 bytes buffered accepts only len 6.
     */
    protected void checkInputSize(int dataSize) throws IllegalBlockSizeException {
        // Includes bytes buffered by earlier updates, so the limit applies to the whole operation
        // rather than to this call alone.
        int bufSize = dataSize + this.buffer.size();
        // Closing text shared by both error messages. It is assembled before the mode is examined,
        // so it is built even when the check passes.
        char[] cs = new char[8];
        cs[4] = (char) (0xfffffaa4 ^ 0xfffffac1);
        cs[3] = (char) (cs[4] ^ 0x11);
        cs[1] = (char) (cs[4] ^ 7);
        cs[7] = (char) (cs[1] ^ 0x4c);
        cs[5] = (char) (cs[3] ^ 7);
        cs[2] = (char) (cs[4] ^ 0x1c);
        cs[0] = (char) (cs[2] ^ 0x59);
        cs[6] = (char) (cs[0] ^ 9);
        String suffix = new String(cs).intern();
        switch (this.mode) {
            case Cipher.DECRYPT_MODE:
                // Any mismatch fails, including shorter input such as a final call with nothing
                // buffered and len 0.
                if (this.decryptSize != bufSize) {
                    // Builds the 36-char message prefix the same order-dependent way. The full
                    // message is the prefix, decryptSize, the middle text, the actual total, then
                    // the suffix.
                    char[] cs1 = new char[36];
                    cs1[34] = (char) (0x1fcb ^ 0x1faf);
                    cs1[17] = (char) (cs1[34] ^ 0x10);
                    cs1[33] = (char) (cs1[34] ^ 1);
                    cs1[4] = (char) (cs1[33] ^ 2);
                    cs1[16] = (char) (cs1[33] ^ 0x1d);
                    cs1[21] = (char) (cs1[17] ^ 0x1a);
                    cs1[27] = (char) (cs1[21] ^ 0xb);
                    cs1[24] = (char) (cs1[17] ^ 0x1c);
                    cs1[6] = (char) (cs1[16] ^ 0x14);
                    cs1[31] = (char) (cs1[16] ^ 0x1b);
                    cs1[20] = (char) (cs1[4] ^ 2);
                    cs1[18] = (char) (cs1[6] ^ 0x4c);
                    cs1[5] = (char) (cs1[16] ^ 0x19);
                    cs1[8] = (char) (cs1[20] ^ 6);
                    cs1[35] = (char) (cs1[33] ^ 0x45);
                    cs1[9] = (char) (cs1[21] ^ 7);
                    cs1[13] = (char) (cs1[24] ^ 0x1a);
                    cs1[22] = (char) (cs1[9] ^ 0xe);
                    cs1[1] = (char) (cs1[16] ^ 0x14);
                    cs1[26] = (char) (cs1[6] ^ 0x44);
                    cs1[11] = (char) (cs1[16] ^ 0x10);
                    cs1[28] = (char) (cs1[11] ^ 0x10);
                    cs1[3] = (char) (cs1[34] ^ 1);
                    cs1[25] = (char) (cs1[27] ^ 0x45);
                    cs1[30] = (char) (cs1[4] ^ 2);
                    cs1[29] = (char) (cs1[24] ^ 0x18);
                    cs1[2] = (char) (cs1[28] ^ 0x14);
                    cs1[7] = (char) (cs1[24] ^ 0x48);
                    cs1[0] = (char) (cs1[33] ^ 0x2c);
                    cs1[15] = (char) (cs1[34] ^ 1);
                    cs1[19] = (char) (cs1[22] ^ 0xb);
                    cs1[12] = (char) (cs1[35] ^ 0x45);
                    cs1[10] = (char) (cs1[27] ^ 0x15);
                    cs1[32] = (char) (cs1[6] ^ 0x18);
                    cs1[23] = (char) (cs1[31] ^ 0x17);
                    cs1[14] = (char) (cs1[5] ^ 0x15);
                    String prefix = new String(cs1).intern();
                    // The expected size comes first in this message.
                    StringBuilder builder = new StringBuilder(prefix).append(this.decryptSize);
                    char[] cs2 = new char[12];
                    cs2[0] = (char) (0x1e97 ^ 0x1eb7);
                    cs2[2] = (char) (cs2[0] ^ 0x59);
                    cs2[10] = (char) (cs2[2] ^ 0xa);
                    cs2[4] = (char) (cs2[10] ^ 0x16);
                    cs2[9] = (char) (cs2[2] ^ 0x18);
                    cs2[3] = (char) (cs2[2] ^ 0xd);
                    cs2[6] = (char) (cs2[9] ^ 0x4d);
                    cs2[5] = (char) (cs2[4] ^ 0x16);
                    cs2[11] = (char) (cs2[5] ^ 0x53);
                    cs2[8] = (char) (cs2[10] ^ 4);
                    cs2[7] = (char) (cs2[0] ^ 0);
                    cs2[1] = (char) (cs2[0] ^ 0x42);
                    // Throwing here leaves the buffer untouched, because doFinal has not yet
                    // appended the new bytes.
                    throw new IllegalBlockSizeException(builder.append(new String(cs2).intern())
                            .append(bufSize).append(suffix).toString());
                }
                // Ends the decrypt case so that control does not fall through into the encrypt
                // check.
                break;
            case Cipher.ENCRYPT_MODE:
                // A total equal to encryptSize is allowed, and so is a total of zero bytes.
                if (bufSize > this.encryptSize) {
                    // In this branch the message order is the prefix, the actual total, the middle
                    // text, encryptSize, then the suffix.
                    char[] cs1 = new char[29];
                    cs1[8] = (char) (0xffffa1cc ^ 0xffffa1b8);
                    cs1[22] = (char) (cs1[8] ^ 0x1a);
                    cs1[17] = (char) (cs1[22] ^ 0x4e);
                    cs1[7] = (char) (cs1[8] ^ 0x13);
                    cs1[20] = (char) (cs1[17] ^ 0x41);
                    cs1[28] = (char) (cs1[7] ^ 0x4f);
                    cs1[0] = (char) (cs1[7] ^ 0x33);
                    cs1[4] = (char) (cs1[22] ^ 2);
                    cs1[14] = (char) (cs1[4] ^ 0x18);
                    cs1[24] = (char) (cs1[28] ^ 0x4d);
                    cs1[3] = (char) (cs1[4] ^ 0x4c);
                    cs1[1] = (char) (cs1[14] ^ 0x1c);
                    cs1[2] = (char) (cs1[14] ^ 0x11);
                    cs1[25] = (char) (cs1[8] ^ 0xc);
                    cs1[6] = (char) (cs1[17] ^ 0x4e);
                    cs1[12] = (char) (cs1[0] ^ 0x32);
                    cs1[11] = (char) (cs1[24] ^ 0xa);
                    cs1[5] = (char) (cs1[20] ^ 4);
                    cs1[18] = (char) (cs1[12] ^ 0x16);
                    cs1[27] = (char) (cs1[18] ^ 0x50);
                    cs1[13] = (char) (cs1[0] ^ 0x74);
                    cs1[19] = (char) (cs1[14] ^ 0x18);
                    cs1[15] = (char) (cs1[28] ^ 0x40);
                    cs1[26] = (char) (cs1[17] ^ 0x54);
                    cs1[9] = (char) (cs1[6] ^ 6);
                    cs1[23] = (char) (cs1[19] ^ 0x18);
                    cs1[10] = (char) (cs1[13] ^ 0);
                    cs1[21] = (char) (cs1[15] ^ 1);
                    cs1[16] = (char) (cs1[5] ^ 0);
                    String prefix = new String(cs1).intern();
                    // The actual total comes first here, the reverse of the decrypt message.
                    StringBuilder builder = new StringBuilder(prefix).append(bufSize);
                    char[] cs2 = new char[45];
                    cs2[0] = (char) (0xffffde4b ^ 0xffffde6b);
                    cs2[5] = (char) (cs2[0] ^ 0x53);
                    cs2[22] = (char) (cs2[5] ^ 0x16);
                    cs2[41] = (char) (cs2[5] ^ 0x12);
                    cs2[43] = (char) (cs2[41] ^ 0x4f);
                    cs2[29] = (char) (cs2[5] ^ 0x1b);
                    cs2[23] = (char) (cs2[41] ^ 5);
                    cs2[26] = (char) (cs2[29] ^ 0x11);
                    cs2[9] = (char) (cs2[43] ^ 0x5d);
                    cs2[20] = (char) (cs2[0] ^ 0x52);
                    cs2[15] = (char) (cs2[26] ^ 0xa);
                    cs2[25] = (char) (cs2[41] ^ 3);
                    cs2[34] = (char) (cs2[22] ^ 0x15);
                    cs2[7] = (char) (cs2[34] ^ 0x50);
                    cs2[4] = (char) (cs2[41] ^ 4);
                    cs2[44] = (char) (cs2[5] ^ 0x53);
                    cs2[6] = (char) (cs2[41] ^ 0x48);
                    cs2[35] = (char) (cs2[23] ^ 0xc);
                    cs2[37] = (char) (cs2[6] ^ 0x5b);
                    cs2[19] = (char) (cs2[35] ^ 7);
                    cs2[21] = (char) (cs2[0] ^ 0x54);
                    cs2[16] = (char) (cs2[22] ^ 0x10);
                    cs2[12] = (char) (cs2[20] ^ 0x1d);
                    cs2[13] = (char) (cs2[34] ^ 4);
                    cs2[8] = (char) (cs2[21] ^ 0x1d);
                    cs2[2] = (char) (cs2[43] ^ 0x57);
                    cs2[3] = (char) (cs2[23] ^ 0x10);
                    cs2[27] = (char) (cs2[29] ^ 0x48);
                    cs2[14] = (char) (cs2[44] ^ 0);
                    cs2[32] = (char) (cs2[12] ^ 0xc);
                    cs2[33] = (char) (cs2[0] ^ 0x49);
                    cs2[28] = (char) (cs2[6] ^ 0x5d);
                    cs2[39] = (char) (cs2[9] ^ 0x5b);
                    cs2[30] = (char) (cs2[25] ^ 7);
                    cs2[11] = (char) (cs2[16] ^ 0x1b);
                    cs2[31] = (char) (cs2[32] ^ 0x43);
                    cs2[10] = (char) (cs2[19] ^ 0x4f);
                    cs2[40] = (char) (cs2[2] ^ 0x14);
                    cs2[18] = (char) (cs2[7] ^ 0x50);
                    cs2[38] = (char) (cs2[43] ^ 0xe);
                    cs2[1] = (char) (cs2[35] ^ 0xa);
                    cs2[36] = (char) (cs2[0] ^ 0x45);
                    cs2[24] = (char) (cs2[44] ^ 0);
                    cs2[17] = (char) (cs2[8] ^ 0x19);
                    cs2[42] = (char) (cs2[1] ^ 0x1a);
                    throw new IllegalBlockSizeException(builder.append(new String(cs2).intern())
                            .append(this.encryptSize).append(suffix).toString());
                }
        }
    }

    /**
     * Padding names are accepted and ignored, so nothing in this object changes.
     */
    @Override
    public final void setPadding(String padding) {
        //No-op, do nothing
    }

    /**
     * Mode names are also ignored. Within this class, the mode field is set only by the init
     * methods.
     */
    @Override
    public final void setMode(String mode) {
        //No-op, do nothing
    }
}
