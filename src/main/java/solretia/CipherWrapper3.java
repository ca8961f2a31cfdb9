/*
 * Adapts an AeadCipher to the CipherEngine6 interface by forwarding most calls to the wrapped
 * engine unchanged. The static initializer runs once per class load. It tries to load a class by a
 * name built at runtime and caches that class's public String constructor. doFinal then uses the
 * cached constructor to turn an AppException8 into a BadPaddingException. If no constructor was
 * found, it builds a plain BadPaddingException instead. When the engine also implements
 * ValueSupplier4, getAlgorithmName and getEngineSpec read from its result instead.
 */
package solretia;

import java.lang.reflect.Constructor;

import javax.crypto.BadPaddingException;

public class CipherWrapper3 implements CipherEngine6 {
    private static final Constructor stringConstructor;

    static {
        // Loads the class through ClassLoaderHelper relative to AbstractCipher. The seed passed to
        // buildChars is a constant expression. When the class cannot be loaded, stringConstructor
        // becomes null and doFinal uses the plain fallback.
        Class aClass = ClassLoaderHelper.loadClass(AbstractCipher.class, new String(buildChars(1677600931 - 1538531371 - 99)).intern());
        if (aClass != null) {
            stringConstructor = findConstructor(aClass);
        } else {
            stringConstructor = null;
        }
    }

    AeadCipher engine;

    CipherWrapper3(AeadCipher aeadCipher) {
        this.engine = aeadCipher;
    }

    /**
     * Returns null on any reflection failure, for example when the class has no public constructor
     * that takes a String.
     */
    private static Constructor findConstructor(Class aClass) {
        try {
            return aClass.getConstructor(String.class);
        } catch (Exception e) {
            return null;
        }
    }

    // Assembles the class name looked up in the static initializer.
    private static char[] buildChars(int seed) {
        // All 32 slots are assigned. Each one is derived by XOR from the seed or from an element
        // set on an earlier line, so no line can be moved above the element it reads.
        char[] chars = new char[32];
        // Only this element reads the seed, and every other element derives from it, so changing
        // the seed changes every character.
        chars[19] = (char) (0x871 ^ seed);
        chars[24] = (char) (chars[19] ^ 0x1c);
        chars[11] = (char) (chars[19] ^ 0xb);
        chars[5] = (char) (chars[11] ^ 0x41);
        chars[18] = (char) (chars[19] ^ 5);
        chars[13] = (char) (chars[11] ^ 0x2e);
        chars[10] = (char) (chars[11] ^ 0x1b);
        chars[22] = (char) (chars[24] ^ 0x1f);
        chars[12] = (char) (chars[10] ^ 0x5a);
        chars[16] = (char) (chars[19] ^ 0x20);
        chars[0] = (char) (chars[18] ^ 0xb);
        chars[15] = (char) (chars[16] ^ 5);
        chars[4] = (char) (chars[0] ^ 0x12);
        chars[3] = (char) (chars[24] ^ 0x19);
        chars[2] = (char) (chars[16] ^ 0x32);
        chars[9] = (char) (chars[22] ^ 0x17);
        chars[28] = (char) (chars[13] ^ 0x35);
        chars[8] = (char) (chars[28] ^ 0xd);
        chars[14] = (char) (chars[16] ^ 1);
        chars[30] = (char) (chars[15] ^ 0x2e);
        chars[21] = (char) (chars[3] ^ 0);
        chars[17] = (char) (chars[11] ^ 0x2d);
        chars[23] = (char) (chars[11] ^ 0x2a);
        chars[20] = (char) (chars[22] ^ 0x33);
        chars[7] = (char) (chars[28] ^ 6);
        chars[31] = (char) (chars[8] ^ 0x17);
        chars[29] = (char) (chars[19] ^ 0xd);
        chars[27] = (char) (chars[13] ^ 0x31);
        chars[26] = (char) (chars[24] ^ 0x1d);
        chars[25] = (char) (chars[16] ^ 0x27);
        chars[6] = (char) (chars[21] ^ 2);
        chars[1] = (char) (chars[28] ^ 0x15);
        return chars;
    }

    @Override
    public int processByte(byte in, byte[] out, int outOff)
            throws DataLengthException {
        return this.engine.processByte(in, out, outOff);
    }

    @Override
    public int doFinal(byte[] out, int outOff)
            throws IllegalStateException, BadPaddingException {
        try {
            return this.engine.doFinal(out, outOff);
        } catch (AppException8 e) {
            // The static field is read once into a local, so the null check and the use refer to
            // the same value.
            Constructor constructor = stringConstructor;
            if (constructor != null) {
                BadPaddingException exception = null;

                try {
                    // The cast fails if the loaded class is not a BadPaddingException. A
                    // constructor error fails the same way. Either failure is swallowed and leaves
                    // exception null, which leads to the plain exception below.
                    exception = (BadPaddingException) constructor.newInstance(e.getMessage());
                } catch (Exception ignored) {
                }

                if (exception != null) {
                    throw exception;
                }
            }

            // This is reached when there is no cached constructor or when building the custom
            // exception failed. The original message is kept in both cases.
            throw new BadPaddingException(e.getMessage());
        }
    }

    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff)
            throws DataLengthException {
        return this.engine.processBytes(in, inOff, len, out, outOff);
    }

    @Override
    public String getAlgorithmName() {
        AeadCipher cipher = this.engine;
        return cipher instanceof ValueSupplier4 ? ((ValueSupplier4) cipher).getResult().getAlgorithmName() : cipher.getAlgorithmName();
    }

    @Override
    public void init(boolean forEncryption, CipherParameters2 params)
            throws IllegalArgumentException {
        this.engine.init(forEncryption, params);
    }

    @Override
    public void updateAad(byte[] in, int inOff, int len) {
        // AAD is passed to processAadBytes, which is this class's only renamed forwarding call.
        this.engine.processAadBytes(in, inOff, len);
    }

    @Override
    public int getOutputSize(int len) {
        return this.engine.getOutputSize(len);
    }

    @Override
    public BlockCipher4 getEngineSpec() {
        AeadCipher cipher = this.engine;
        // This returns null when the engine does not implement ValueSupplier4.
        return cipher instanceof ValueSupplier4 ? ((ValueSupplier4) cipher).getResult() : null;
    }

    @Override
    public int getUpdateOutputSize(int len) {
        return this.engine.getUpdateOutputSize(len);
    }

    @Override
    public boolean wrapOnNoPadding() {
        // This wrapper always reports false.
        return false;
    }
}
