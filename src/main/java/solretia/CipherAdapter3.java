/*
 * Adapts a buffered block-cipher engine to the CipherEngine6 interface by forwarding nearly every
 * call to one wrapped BlockCipherEngine2. A raw BlockCipher4 is first wrapped in BufferedCipher
 * together with a padding processor, Pkcs7Padding unless another is given, while a ready
 * BlockCipherEngine2 is used as it is. Callers init the engine, feed data through processByte or
 * processBytes, then finish with doFinal, and can size output arrays beforehand with getOutputSize
 * and getUpdateOutputSize. Associated data is not supported.
 */
package solretia;

import javax.crypto.BadPaddingException;

public class CipherAdapter3 implements CipherEngine6 {

    /**
     * Set once in a constructor and never replaced; every call below goes to it.
     */
    private BlockCipherEngine2 engine;

    CipherAdapter3(BlockCipher4 engine) {
        this(engine, new Pkcs7Padding());
    }

    /**
     * The padding processor is handed to BufferedCipher along with the cipher, and this adapter
     * never touches it afterwards.
     */
    CipherAdapter3(BlockCipher4 engine, ByteProcessor padding) {
        this.engine = new BufferedCipher(engine, padding);
    }

    /**
     * Uses the given engine directly, without adding BufferedCipher or any padding around it.
     */
    CipherAdapter3(BlockCipherEngine2 engine) {
        this.engine = engine;
    }


    @Override
    public void init(boolean forEncryption, CipherParameters2 param)
            throws IllegalArgumentException {
        engine.init(forEncryption, param);
    }

    @Override
    public String getAlgorithmName() {
        // The name comes from the underlying block cipher, so it says nothing about the padding or
        // buffering wrapped around it.
        return engine.getUnderlyingCipher().getAlgorithmName();
    }

    @Override
    public boolean isPadded() {
        // Padding is decided by engine type alone: only a StreamCipherEngine counts as unpadded,
        // and any other engine, including one built by the first two constructors, counts as
        // padded.
        return !(engine instanceof StreamCipherEngine);
    }

    @Override
    public BlockCipher4 getUnderlyingCipher() {
        return engine.getUnderlyingCipher();
    }

    @Override
    public int getOutputSize(int length) {
        return engine.getOutputSize(length);
    }

    @Override
    public int getUpdateOutputSize(int length) {
        return engine.getUpdateOutputSize(length);
    }

    @Override
    public int processByte(byte in, byte[] out, int outOff)
            throws ServiceException {
        return engine.processByte(in, out, outOff);
    }

    @Override
    public void updateAad(byte[] in, int inOff, int len) {
        // Throws UnsupportedOperationException on every call, whatever the arguments; the message
        // is built in a character array and interned before the throw.
        char[] cs = new char[41];
        cs[34] = (char) (0x497e ^ 0x490a);
        cs[0] = (char) (cs[34] ^ 0x35);
        cs[11] = (char) (cs[0] ^ 0x32);
        cs[29] = (char) (cs[0] ^ 0x34);
        cs[36] = (char) (cs[29] ^ 0x18);
        cs[6] = (char) (cs[36] ^ 0x4d);
        cs[31] = (char) (cs[11] ^ 1);
        cs[32] = (char) (cs[6] ^ 0x45);
        cs[30] = (char) (cs[6] ^ 0x52);
        cs[10] = (char) (cs[6] ^ 0);
        cs[18] = (char) (cs[10] ^ 0x45);
        cs[27] = (char) (cs[11] ^ 0x53);
        cs[4] = (char) (cs[11] ^ 0x1a);
        cs[2] = (char) (cs[4] ^ 0x2d);
        cs[39] = (char) (cs[11] ^ 0x16);
        cs[3] = (char) (cs[10] ^ 0);
        cs[1] = (char) (cs[3] ^ 0x61);
        cs[19] = (char) (cs[34] ^ 0x10);
        cs[16] = (char) (cs[3] ^ 0x52);
        cs[8] = (char) (cs[18] ^ 0xa);
        cs[5] = (char) (cs[6] ^ 0x53);
        cs[23] = (char) (cs[10] ^ 0);
        cs[13] = (char) (cs[31] ^ 2);
        cs[26] = (char) (cs[2] ^ 0x21);
        cs[38] = (char) (cs[29] ^ 0x11);
        cs[28] = (char) (cs[29] ^ 0x16);
        cs[24] = (char) (cs[18] ^ 0x11);
        cs[21] = (char) (cs[29] ^ 0x1c);
        cs[7] = (char) (cs[13] ^ 0x1e);
        cs[9] = (char) (cs[11] ^ 7);
        cs[25] = (char) (cs[1] ^ 0x29);
        cs[14] = (char) (cs[34] ^ 4);
        cs[33] = (char) (cs[27] ^ 0x4e);
        cs[40] = (char) (cs[24] ^ 0x5a);
        cs[15] = (char) (cs[40] ^ 0x41);
        cs[37] = (char) (cs[14] ^ 0x1f);
        cs[12] = (char) (cs[21] ^ 0x1c);
        cs[20] = (char) (cs[33] ^ 0x4e);
        cs[17] = (char) (cs[4] ^ 0x1d);
        cs[35] = (char) (cs[38] ^ 0x44);
        cs[22] = (char) (cs[9] ^ 0x1a);
        throw new UnsupportedOperationException(new String(cs).intern());
    }

    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) throws ServiceException {
        return engine.processBytes(in, inOff, len, out, outOff);
    }

    @Override
    public int doFinal(byte[] out, int outOff) throws IllegalStateException, BadPaddingException {
        // An AppException8 from the engine is rethrown as the javax.crypto BadPaddingException,
        // keeping only its message, so callers deal with the standard JCE exception type.
        try {
            return engine.doFinal(out, outOff);
        } catch (AppException8 ex){
            throw new BadPaddingException(ex.getMessage());
        }
    }


}
