/*
 * Provides a cipher base for algorithms that keep no IV and ignore mode and padding strings,
 * leaving the actual transform to subclasses. Every encryption entry point goes through
 * initEncryptMode, which sets mode to 1 and calls initWithParamsRandom with a SecureRandom. The
 * decryption entry points go through initDecryptMode, which sets mode to 2 and calls
 * initWithParams. That mode value then drives getOutputSize, which picks between the two subclass
 * sizing hooks. Both buffer-filling methods check that size before copying a subclass-produced
 * array into the caller's buffer.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.ShortBufferException;

public abstract class CipherSpiBase
extends CipherModeBase {
    /**
     * Returned unchanged by getParameters. Nothing in this class assigns it, so it reads null
     * unless a subclass stores a spec here.
     */
    protected AlgorithmParameterSpec params;

    /**
     * Chooses the sizing hook from the mode left by the last init call. Exactly 1 uses
     * getUpdateOutputSize, and every other value, including a mode never set by init, falls
     * through to getDecryptOutputSize. Both buffer-filling methods rely on this answer for their
     * capacity check.
     */
    @Override
    public final int getOutputSize(int inputLen) {
        // mode 1 is set by initEncryptMode, mode 2 by initDecryptMode
        if (this.mode == 1) {
            return this.getUpdateOutputSize(inputLen);
        }
        return this.getDecryptOutputSize(inputLen);
    }

    /**
     * Writes update's output into the caller's array at outputOffset and returns its length. The
     * capacity check runs first, so update is never called when the buffer is too small.
     */
    @Override
    public final int doFinalInto(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException {
        // Free space is output.length minus outputOffset. For example, a 16-byte array with offset
        // 4 leaves 12, so a required size of 16 throws while 12 passes. A null output array fails
        // here with NullPointerException before any work.
        if (output.length - outputOffset < this.getOutputSize(inputLen)) {
            // The exception message is assembled at runtime from this char array and interned
            // before being thrown.
            char[] chars = new char[6];
            chars[0] = (char)(0xFFFFD17C ^ 0xFFFFD113);
            chars[3] = (char)(chars[0] ^ 0x1F);
            chars[2] = (char)(chars[3] ^ 4);
            chars[1] = (char)(chars[0] ^ 0x1A);
            chars[4] = (char)(chars[3] ^ 5);
            chars[5] = (char)(chars[2] ^ 0);
            String message = new String(chars).intern();
            throw new ShortBufferException(message);
        }
        // The copy length comes from the array update actually returns, not from getOutputSize, so
        // a shorter result leaves the rest of the output region untouched. A result longer than
        // the free space would make arraycopy throw IndexOutOfBoundsException.
        byte[] result = this.update(input, inputOffset, inputLen);
        System.arraycopy(result, 0, output, outputOffset, result.length);
        return result.length;
    }

    /**
     * Padding names are accepted and ignored, so any value, including null, leaves behavior
     * unchanged.
     */
    @Override
    public final void setPadding(String padding) {
    }

    /**
     * Encryption setup with only a key: passes a null spec and the SecureRandom from RandomSource
     * through initEncryptMode, so mode becomes 1 before the subclass init runs.
     */
    public final void initKey(Key key) throws InvalidKeyException {
        try {
            this.initEncryptMode(key, null, RandomSource.getSecureRandom());
            return;
        }
        catch (InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
            // A checked parameter failure is rethrown as InvalidParameterException, an unchecked
            // IllegalArgumentException subtype, so this method only declares InvalidKeyException.
            // The caught exception is not attached as a cause, and InvalidKeyException from init
            // propagates unchanged.
            char[] chars = new char[75];
            chars[63] = (char)(0xFFFF8D9A ^ 0xFFFF8DF5);
            chars[74] = (char)(chars[63] ^ 0x41);
            chars[10] = (char)(chars[74] ^ 0x5C);
            chars[58] = (char)(chars[63] ^ 0x47);
            chars[25] = (char)(chars[10] ^ 0x1A);
            chars[67] = (char)(chars[25] ^ 0xD);
            chars[39] = (char)(chars[74] ^ 0x48);
            chars[4] = (char)(chars[10] ^ 0x52);
            chars[31] = (char)(chars[74] ^ 0x4F);
            chars[68] = (char)(chars[58] ^ 8);
            chars[1] = (char)(chars[58] ^ 0x40);
            chars[15] = (char)(chars[31] ^ 5);
            chars[21] = (char)(chars[31] ^ 0xE);
            chars[17] = (char)(chars[74] ^ 0xE);
            chars[23] = (char)(chars[67] ^ 0xC);
            chars[61] = (char)(chars[39] ^ 8);
            chars[16] = (char)(chars[61] ^ 0x1D);
            chars[53] = (char)(chars[68] ^ 0x54);
            chars[36] = (char)(chars[39] ^ 0x14);
            chars[64] = (char)(chars[63] ^ 0x1B);
            chars[14] = (char)(chars[15] ^ 1);
            chars[19] = (char)(chars[10] ^ 0x1E);
            chars[35] = (char)(chars[15] ^ 1);
            chars[57] = (char)(chars[15] ^ 0x44);
            chars[60] = (char)(chars[16] ^ 0x12);
            chars[49] = (char)(chars[63] ^ 3);
            chars[22] = (char)(chars[53] ^ 6);
            chars[26] = (char)(chars[31] ^ 0xC);
            chars[65] = (char)(chars[10] ^ 0x52);
            chars[42] = (char)(chars[21] ^ 0x4F);
            chars[0] = (char)(chars[58] ^ 0x7C);
            chars[2] = (char)(chars[1] ^ 1);
            chars[46] = (char)(chars[10] ^ 6);
            chars[8] = (char)(chars[17] ^ 0x48);
            chars[40] = (char)(chars[46] ^ 0x1B);
            chars[56] = (char)(chars[22] ^ 0x1C);
            chars[41] = (char)(chars[0] ^ 0x26);
            chars[5] = (char)(chars[19] ^ 0xF);
            chars[32] = (char)(chars[5] ^ 0xE);
            chars[27] = (char)(chars[74] ^ 0xE);
            chars[47] = (char)(chars[58] ^ 0x41);
            chars[72] = (char)(chars[65] ^ 0x4C);
            chars[30] = (char)(chars[65] ^ 0x52);
            chars[13] = (char)(chars[61] ^ 0xB);
            chars[43] = (char)(chars[5] ^ 0xA);
            chars[62] = (char)(chars[10] ^ 0x1C);
            chars[38] = (char)(chars[16] ^ 0x53);
            chars[66] = (char)(chars[35] ^ 7);
            chars[52] = (char)(chars[22] ^ 0x13);
            chars[70] = (char)(chars[10] ^ 7);
            chars[9] = (char)(chars[14] ^ 0);
            chars[20] = (char)(chars[15] ^ 3);
            chars[45] = (char)(chars[57] ^ 0x49);
            chars[24] = (char)(chars[46] ^ 0);
            chars[51] = (char)(chars[35] ^ 0x1F);
            chars[34] = (char)(chars[52] ^ 0x15);
            chars[33] = (char)(chars[45] ^ 0xC);
            chars[6] = (char)(chars[4] ^ 0x49);
            chars[7] = (char)(chars[1] ^ 0x18);
            chars[73] = (char)(chars[36] ^ 0x5B);
            chars[12] = (char)(chars[27] ^ 0x4E);
            chars[28] = (char)(chars[49] ^ 0x1C);
            chars[11] = (char)(chars[24] ^ 0x54);
            chars[50] = (char)(chars[8] ^ 1);
            chars[3] = (char)(chars[19] ^ 0x1F);
            chars[29] = (char)(chars[31] ^ 0);
            chars[69] = (char)(chars[16] ^ 0x1D);
            chars[37] = (char)(chars[67] ^ 0x16);
            chars[71] = (char)(chars[20] ^ 0xB);
            chars[55] = (char)(chars[0] ^ 0x3B);
            chars[59] = (char)(chars[3] ^ 0x10);
            chars[48] = (char)(chars[63] ^ 0xE);
            chars[44] = (char)(chars[34] ^ 0x1A);
            chars[54] = (char)(chars[10] ^ 0x1B);
            chars[18] = (char)(chars[39] ^ 7);
            String message = new String(chars).intern();
            throw new InvalidParameterException(message);
        }
    }

    /**
     * Same as initKey, but the caller's SecureRandom is handed to initWithParamsRandom as given,
     * with no substitution when it is null.
     */
    public final void initKeyRandom(Key key, SecureRandom secureRandom) throws InvalidKeyException {
        try {
            this.initEncryptMode(key, null, secureRandom);
            return;
        }
        catch (InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
            // Builds its own message the same way and converts the checked failure to an unchecked
            // one. Mode is already 1 at this point, because initEncryptMode sets it before
            // delegating.
            char[] chars = new char[75];
            chars[4] = (char)(0x3907 ^ 0x3927);
            chars[12] = (char)(chars[4] ^ 0x4E);
            chars[35] = (char)(chars[4] ^ 0x45);
            chars[21] = (char)(chars[35] ^ 0xA);
            chars[64] = (char)(chars[12] ^ 0x1A);
            chars[36] = (char)(chars[4] ^ 0x52);
            chars[66] = (char)(chars[4] ^ 0x42);
            chars[3] = (char)(chars[12] ^ 0x1D);
            chars[62] = (char)(chars[36] ^ 0x1C);
            chars[57] = (char)(chars[35] ^ 0x45);
            chars[48] = (char)(chars[4] ^ 0x41);
            chars[5] = (char)(chars[36] ^ 0x11);
            chars[43] = (char)(chars[66] ^ 0xB);
            chars[52] = (char)(chars[3] ^ 0x12);
            chars[59] = (char)(chars[62] ^ 0xD);
            chars[67] = (char)(chars[66] ^ 7);
            chars[16] = (char)(chars[48] ^ 0x12);
            chars[19] = (char)(chars[48] ^ 0xD);
            chars[26] = (char)(chars[62] ^ 3);
            chars[44] = (char)(chars[26] ^ 3);
            chars[37] = (char)(chars[26] ^ 0x1E);
            chars[9] = (char)(chars[44] ^ 0xB);
            chars[28] = (char)(chars[48] ^ 0x11);
            chars[23] = (char)(chars[12] ^ 7);
            chars[8] = (char)(chars[5] ^ 0xB);
            chars[53] = (char)(chars[67] ^ 0x11);
            chars[27] = (char)(chars[52] ^ 0x41);
            chars[69] = (char)(chars[48] ^ 0xF);
            chars[40] = (char)(chars[44] ^ 1);
            chars[24] = (char)(chars[69] ^ 0x1A);
            chars[20] = (char)(chars[36] ^ 0x15);
            chars[61] = (char)(chars[16] ^ 0x1D);
            chars[49] = (char)(chars[28] ^ 0x1C);
            chars[71] = (char)(chars[57] ^ 0x4C);
            chars[25] = (char)(chars[59] ^ 0xB);
            chars[65] = (char)(chars[28] ^ 0x50);
            chars[31] = (char)(chars[27] ^ 0x41);
            chars[56] = (char)(chars[23] ^ 7);
            chars[15] = (char)(chars[12] ^ 0xA);
            chars[63] = (char)(chars[15] ^ 0xB);
            chars[13] = (char)(chars[27] ^ 0x45);
            chars[68] = (char)(chars[71] ^ 0x4C);
            chars[47] = (char)(chars[63] ^ 6);
            chars[50] = (char)(chars[40] ^ 6);
            chars[70] = (char)(chars[69] ^ 0x1B);
            chars[58] = (char)(chars[66] ^ 0x4A);
            chars[1] = (char)(chars[49] ^ 4);
            chars[7] = (char)(chars[58] ^ 0x58);
            chars[45] = (char)(chars[44] ^ 7);
            chars[55] = (char)(chars[21] ^ 0);
            chars[29] = (char)(chars[26] ^ 0xC);
            chars[41] = (char)(chars[40] ^ 0x1D);
            chars[30] = (char)(chars[16] ^ 1);
            chars[39] = (char)(chars[4] ^ 0x46);
            chars[17] = (char)(chars[65] ^ 0);
            chars[42] = (char)(chars[64] ^ 0x54);
            chars[11] = (char)(chars[41] ^ 0x52);
            chars[60] = (char)(chars[11] ^ 0x41);
            chars[14] = (char)(chars[7] ^ 0x15);
            chars[38] = (char)(chars[14] ^ 0x45);
            chars[0] = (char)(chars[21] ^ 0x3B);
            chars[74] = (char)(chars[19] ^ 0x42);
            chars[33] = (char)(chars[11] ^ 0x45);
            chars[6] = (char)(chars[5] ^ 0xA);
            chars[10] = (char)(chars[42] ^ 0x52);
            chars[2] = (char)(chars[5] ^ 0xA);
            chars[32] = (char)(chars[41] ^ 0x1F);
            chars[73] = (char)(chars[13] ^ 0x4C);
            chars[46] = (char)(chars[57] ^ 0x54);
            chars[54] = (char)(chars[69] ^ 7);
            chars[34] = (char)(chars[65] ^ 0x54);
            chars[72] = (char)(chars[61] ^ 2);
            chars[22] = (char)(chars[69] ^ 0x1C);
            chars[18] = (char)(chars[34] ^ 0x15);
            chars[51] = (char)(chars[2] ^ 0x13);
            String message = new String(chars).intern();
            throw new InvalidParameterException(message);
        }
    }

    /**
     * Subclass setup for decryption, reached in this class only through initDecryptMode after mode
     * is set to 2. The spec may be null, as initWithoutParams passes.
     */
    public abstract void initWithParams(Key key, AlgorithmParameterSpec spec) throws InvalidKeyException, InvalidAlgorithmParameterException;

    /**
     * Subclass setup for encryption, reached only through initEncryptMode after mode is set to 1.
     * The spec is null when called from initKey and initKeyRandom.
     */
    public abstract void initWithParamsRandom(Key key, AlgorithmParameterSpec spec, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException;

    /**
     * No IV is kept, so this always returns null and getIVLength reports 0.
     */
    @Override
    public final byte[] getIV() {
        return null;
    }

    /**
     * Produces output for a chunk of input. doFinalInto copies whatever array this returns, so a
     * null return would make it fail with NullPointerException.
     */
    @Override
    public abstract byte[] update(byte[] input, int inputOffset, int inputLen);

    /**
     * Sizing hook used by getOutputSize while mode is 1. Its value is the minimum free space both
     * buffer-filling methods demand in that mode.
     */
    public abstract int getUpdateOutputSize(int inputLen);

    /**
     * Final step into a caller buffer: runs the same capacity check as doFinalInto, then copies
     * the array from finish. A BadPaddingException from finish propagates before anything is
     * written to output.
     */
    @Override
    public final int finalizeInto(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException, BadPaddingException {
        // The requirement depends only on inputLen and the current mode. For example, with mode 2
        // and getDecryptOutputSize returning 8, an output of length 10 at offset 3 has 7 bytes
        // free and throws ShortBufferException.
        if (output.length - outputOffset < this.getOutputSize(inputLen)) {
            // As in doFinalInto, the message is built from a char array at runtime and interned.
            char[] chars = new char[24];
            chars[13] = (char)(-26031 ^ -26031 + 32);
            chars[20] = (char)(chars[13] ^ 0x4F);
            chars[19] = (char)(chars[20] ^ 7);
            chars[21] = (char)(chars[20] ^ 0x1D);
            chars[10] = (char)(chars[21] ^ 0x14);
            chars[14] = (char)(chars[13] ^ 0x54);
            chars[17] = (char)(chars[10] ^ 0x46);
            chars[5] = (char)(chars[14] ^ 0);
            chars[22] = (char)(chars[20] ^ 0x1B);
            chars[0] = (char)(chars[22] ^ 0x3B);
            chars[7] = (char)(chars[14] ^ 0x16);
            chars[12] = (char)(chars[21] ^ 0);
            chars[3] = (char)(chars[10] ^ 0x16);
            chars[6] = (char)(chars[7] ^ 0x42);
            chars[23] = (char)(chars[21] ^ 0x5C);
            chars[9] = (char)(chars[23] ^ 0x48);
            chars[1] = (char)(chars[0] ^ 0x3A);
            chars[11] = (char)(chars[10] ^ 3);
            chars[4] = (char)(chars[5] ^ 1);
            chars[2] = (char)(chars[13] ^ 0x54);
            chars[8] = (char)(chars[19] ^ 0x1D);
            chars[16] = (char)(chars[20] ^ 0);
            chars[15] = (char)(chars[17] ^ 0x4F);
            chars[18] = (char)(chars[13] ^ 0x53);
            String message = new String(chars).intern();
            throw new ShortBufferException(message);
        }
        // finish runs only after the check passes. Its result length, not the predicted size, is
        // what gets copied and returned.
        byte[] result = this.finish(input, inputOffset, inputLen);
        System.arraycopy(result, 0, output, outputOffset, result.length);
        return result.length;
    }

    /**
     * Mode strings are ignored. This does not touch the numeric mode field, which in this class
     * only initDecryptMode and initEncryptMode set.
     */
    @Override
    public final void setMode(String mode) {
    }

    /**
     * Decryption setup with only a key: a null spec goes through initDecryptMode, so mode becomes
     * 2 and no SecureRandom is involved.
     */
    public final void initWithoutParams(Key key) throws InvalidKeyException {
        try {
            this.initDecryptMode(key, null);
            return;
        }
        catch (InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
            // Checked parameter failures become an unchecked InvalidParameterException here, as in
            // the encryption helpers, while InvalidKeyException still propagates.
            char[] chars = new char[75];
            chars[27] = (char)(18847 ^ 18847 + 32);
            chars[4] = (char)(chars[27] ^ 0);
            chars[25] = (char)(chars[27] ^ 0x48);
            chars[57] = (char)(chars[25] ^ 0x48);
            chars[71] = (char)(chars[57] ^ 0x4C);
            chars[10] = (char)(chars[27] ^ 0x52);
            chars[65] = (char)(chars[71] ^ 0x4C);
            chars[40] = (char)(chars[4] ^ 0x4F);
            chars[2] = (char)(chars[27] ^ 0x49);
            chars[54] = (char)(chars[65] ^ 0x49);
            chars[19] = (char)(chars[71] ^ 0);
            chars[37] = (char)(chars[71] ^ 0x1F);
            chars[70] = (char)(chars[65] ^ 0x55);
            chars[20] = (char)(chars[71] ^ 0xB);
            chars[15] = (char)(chars[57] ^ 0x44);
            chars[68] = (char)(chars[10] ^ 0x52);
            chars[16] = (char)(chars[40] ^ 0x1C);
            chars[22] = (char)(chars[27] ^ 0x52);
            chars[34] = (char)(chars[2] ^ 0x1D);
            chars[8] = (char)(chars[20] ^ 0xF);
            chars[69] = (char)(chars[68] ^ 0x4E);
            chars[14] = (char)(chars[57] ^ 0x45);
            chars[42] = (char)(chars[54] ^ 0x49);
            chars[13] = (char)(chars[4] ^ 0x45);
            chars[51] = (char)(chars[13] ^ 0x1F);
            chars[47] = (char)(chars[2] ^ 0);
            chars[44] = (char)(chars[37] ^ 0x1D);
            chars[55] = (char)(chars[44] ^ 1);
            chars[5] = (char)(chars[34] ^ 0x17);
            chars[28] = (char)(chars[51] ^ 0xA);
            chars[24] = (char)(chars[65] ^ 0x54);
            chars[61] = (char)(chars[51] ^ 0x14);
            chars[53] = (char)(chars[54] ^ 0x1D);
            chars[74] = (char)(chars[2] ^ 0x47);
            chars[43] = (char)(chars[24] ^ 0x1D);
            chars[0] = (char)(chars[44] ^ 0x3A);
            chars[32] = (char)(chars[5] ^ 0xE);
            chars[12] = (char)(chars[65] ^ 0x4E);
            chars[33] = (char)(chars[37] ^ 0x16);
            chars[26] = (char)(chars[55] ^ 2);
            chars[1] = (char)(chars[8] ^ 0);
            chars[35] = (char)(chars[53] ^ 0x11);
            chars[36] = (char)(chars[68] ^ 0x52);
            chars[60] = (char)(chars[69] ^ 0xF);
            chars[9] = (char)(chars[69] ^ 0xB);
            chars[52] = (char)(chars[55] ^ 0xE);
            chars[50] = (char)(chars[27] ^ 0x49);
            chars[66] = (char)(chars[25] ^ 0xA);
            chars[18] = (char)(chars[65] ^ 0x41);
            chars[56] = (char)(chars[10] ^ 0x1C);
            chars[62] = (char)(chars[44] ^ 0);
            chars[3] = (char)(chars[61] ^ 0x1D);
            chars[45] = (char)(chars[15] ^ 0xD);
            chars[31] = (char)(chars[53] ^ 0x15);
            chars[30] = (char)(chars[8] ^ 0x1A);
            chars[48] = (char)(chars[55] ^ 0xE);
            chars[49] = (char)(chars[71] ^ 0);
            chars[6] = (char)(chars[24] ^ 0x1D);
            chars[73] = (char)(chars[50] ^ 0x40);
            chars[29] = (char)(chars[71] ^ 0xD);
            chars[23] = (char)(chars[60] ^ 8);
            chars[11] = (char)(chars[43] ^ 0x49);
            chars[58] = (char)(chars[18] ^ 0x49);
            chars[59] = (char)(chars[31] ^ 2);
            chars[21] = (char)(chars[20] ^ 8);
            chars[7] = (char)(chars[21] ^ 0x1F);
            chars[41] = (char)(chars[18] ^ 0x13);
            chars[46] = (char)(chars[33] ^ 0x11);
            chars[72] = (char)(chars[4] ^ 0x4C);
            chars[67] = (char)(chars[4] ^ 0x45);
            chars[63] = (char)(chars[44] ^ 1);
            chars[64] = (char)(chars[48] ^ 0x15);
            chars[17] = (char)(chars[49] ^ 0x4C);
            chars[39] = (char)(chars[48] ^ 7);
            chars[38] = (char)(chars[16] ^ 0x53);
            String message = new String(chars).intern();
            throw new InvalidParameterException(message);
        }
    }

    @Override
    public final void initDecryptMode(Key key, AlgorithmParameterSpec algorithmParameterSpec) throws InvalidKeyException, InvalidAlgorithmParameterException {
        // Set before delegating, so getOutputSize uses decrypt sizing even if initWithParams
        // throws. A later init call overwrites it.
        this.mode = 2;
        this.initWithParams(key, algorithmParameterSpec);
    }

    @Override
    public final void initEncryptMode(Key key, AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom) throws InvalidKeyException, InvalidAlgorithmParameterException {
        // Set before delegating, so a failed encryption init still leaves mode at 1 and
        // getOutputSize on the update sizing.
        this.mode = 1;
        this.initWithParamsRandom(key, algorithmParameterSpec, secureRandom);
    }

    /**
     * Produces the last output. finalizeInto copies its whole result, and BadPaddingException is
     * the only checked failure it may report.
     */
    @Override
    public abstract byte[] finish(byte[] input, int inputOffset, int inputLen) throws BadPaddingException;

    /**
     * Encryption with an explicit spec but the SecureRandom from RandomSource. Unlike initKey, it
     * lets InvalidAlgorithmParameterException propagate as a checked exception.
     */
    public final void initWithDefaultRandom(Key key, AlgorithmParameterSpec spec) throws InvalidKeyException, InvalidAlgorithmParameterException {
        this.initEncryptMode(key, spec, RandomSource.getSecureRandom());
    }

    /**
     * Returns the params field itself rather than a copy, so callers share the same spec object.
     */
    @Override
    public final AlgorithmParameterSpec getParameters() {
        return this.params;
    }

    /**
     * Always 0, consistent with getIV returning null.
     */
    @Override
    public final int getIVLength() {
        return 0;
    }

    /**
     * Sizing hook for every mode other than 1, which covers mode 2 and a cipher never initialized.
     */
    public abstract int getDecryptOutputSize(int inputLen);
}
