/*
 * Builds key-wrap ciphers that are ready to wrap or unwrap, and can first run the supplied key
 * through a key-derivation step. newEncryptor and newDecryptor each pick a WrapCipher by name
 * through forAlgorithm. They then initialise it with the raw key when the spec has no KDF
 * algorithm, or with the bytes returned by applyParameters when it does. applyParameters chooses a
 * derivation scheme by matching the KDF OID, and for two schemes it asks selectCipherEngine for
 * the underlying ByteStream named in the KDF parameters. The algorithm names compared against and
 * the exception message prefixes are assembled character by character at run time.
 */
package solretia;

import java.security.InvalidKeyException;

public class CipherFactory5 {
    /**
     * Returns a cipher already initialised with true (the wrap direction), so callers need no
     * further init call. On the derived-key path, applyParameters passes sym to ByteArrays.fill
     * with zero after deriving, so sym should not be reused afterwards.
     */
    public static WrapCipher newEncryptor(KeyWrapSpec spec, byte[] sym)
        throws InvalidKeyException
    {
        // An unknown wrap algorithm name throws UnsupportedOperationException here, before the key
        // is touched.
        WrapCipher fish = forAlgorithm(spec.getWrapAlgorithm());
        // Only a null KDF selects the raw-key path; any non-null identifier goes through
        // applyParameters, which throws for OIDs it does not know.
        if (spec.getKdfAlgorithm() == null) {
            fish.init(true, new KeyParameter(sym));
        } else {
            fish.init(true, new KeyParameter(applyParameters(spec, sym)));
        }
        return fish;
    }

    /**
     * Mirrors newEncryptor but passes false to init. Unwrapping only recovers the key if the same
     * spec, and so the same derivation, key size and IV, is used as when wrapping.
     */
    public static WrapCipher newDecryptor(KeyWrapSpec spec, byte[] sym)
        throws InvalidKeyException
    {
        WrapCipher fish = forAlgorithm(spec.getWrapAlgorithm());
        if (spec.getKdfAlgorithm() == null) {
            fish.init(false, new KeyParameter(sym));
        } else {
            fish.init(false, new KeyParameter(applyParameters(spec, sym)));
        }
        return fish;
    }

    /**
     * Compares algo case-insensitively against eight names in a fixed order, and the first match
     * wins. Each call returns a new instance: BaseCipher4 or Dispatcher6 around one of four
     * providers. A null algo throws NullPointerException at the first equalsIgnoreCase call.
     */
    public static WrapCipher forAlgorithm(String algo) {
        // Each name is rebuilt on every call. Only one element comes from a pair of literals, and
        // every other element is XORed from one filled earlier, so the assignment order must be
        // kept.
        char[] defaultKeyName = new char[7];
        defaultKeyName[2] = (char) (0x73de ^ 0x738d);
        defaultKeyName[5] = (char) (defaultKeyName[2] ^ 0x12);
        defaultKeyName[6] = (char) (defaultKeyName[5] ^ 0x11);
        defaultKeyName[4] = (char) (defaultKeyName[6] ^ 2);
        defaultKeyName[3] = (char) (defaultKeyName[2] ^ 4);
        defaultKeyName[0] = (char) (defaultKeyName[5] ^ 0);
        defaultKeyName[1] = (char) (defaultKeyName[5] ^ 4);
        if (algo.equalsIgnoreCase(new String(defaultKeyName).intern()))
            return new BaseCipher4(new DefaultKeyProvider());
        // This second name maps to the same BaseCipher4 and DefaultKeyProvider pair as the first,
        // so either spelling gives the same kind of cipher.
        char[] defaultKeyAltName = new char[3];
        defaultKeyAltName[2] = (char) (0xffffa17e ^ 0xffffa12d);
        defaultKeyAltName[0] = (char) (defaultKeyAltName[2] ^ 0x12);
        defaultKeyAltName[1] = (char) (defaultKeyAltName[0] ^ 4);
        if (algo.equalsIgnoreCase(new String(defaultKeyAltName).intern()))
            return new BaseCipher4(new DefaultKeyProvider());
        char[] coreName = new char[4];
        coreName[2] = (char) (0xffff8cfb ^ 0xffff8cb2);
        coreName[1] = (char) (coreName[2] ^ 0x1b);
        coreName[0] = (char) (coreName[2] ^ 8);
        coreName[3] = (char) (coreName[0] ^ 0);
        if (algo.equalsIgnoreCase(new String(coreName).intern()))
            return new BaseCipher4(new CoreProcessor());
        char[] serviceName = new char[8];
        serviceName[6] = (char) (0x185d ^ 0x1834);
        serviceName[3] = (char) (serviceName[6] ^ 0xc);
        serviceName[1] = (char) (serviceName[6] ^ 8);
        serviceName[4] = (char) (serviceName[3] ^ 9);
        serviceName[7] = (char) (serviceName[3] ^ 4);
        serviceName[5] = (char) (serviceName[6] ^ 5);
        serviceName[2] = (char) (serviceName[7] ^ 0xc);
        serviceName[0] = (char) (serviceName[5] ^ 0x2f);
        if (algo.equalsIgnoreCase(new String(serviceName).intern()))
            return new BaseCipher4(new DefaultServiceProvider());
        char[] engineName = new char[4];
        engineName[3] = (char) (0x4296 ^ 0x42d2);
        engineName[1] = (char) (engineName[3] ^ 1);
        engineName[2] = (char) (engineName[3] ^ 1);
        engineName[0] = (char) (engineName[1] ^ 0x16);
        if (algo.equalsIgnoreCase(new String(engineName).intern()))
            return new BaseCipher4(new CipherEngine());
        // The remaining three names reuse DefaultKeyProvider, DefaultServiceProvider and
        // CoreProcessor, but wrap them in Dispatcher6 instead of BaseCipher4.
        char[] dispatchKeyName = new char[7];
        dispatchKeyName[0] = (char) (0xffffc9da ^ 0xffffc99b);
        dispatchKeyName[6] = (char) (dispatchKeyName[0] ^ 0x11);
        dispatchKeyName[4] = (char) (dispatchKeyName[0] ^ 0xa);
        dispatchKeyName[3] = (char) (dispatchKeyName[4] ^ 0x66);
        dispatchKeyName[5] = (char) (dispatchKeyName[0] ^ 0x16);
        dispatchKeyName[2] = (char) (dispatchKeyName[6] ^ 3);
        dispatchKeyName[1] = (char) (dispatchKeyName[5] ^ 0x12);
        if (algo.equalsIgnoreCase(new String(dispatchKeyName).intern()))
            return new Dispatcher6(new DefaultKeyProvider());
        char[] dispatchServiceName = new char[12];
        dispatchServiceName[1] = (char) (0xffff8051 ^ 0xffff8030);
        dispatchServiceName[7] = (char) (dispatchServiceName[1] ^ 0);
        dispatchServiceName[4] = (char) (dispatchServiceName[1] ^ 0xd);
        dispatchServiceName[0] = (char) (dispatchServiceName[4] ^ 0x2f);
        dispatchServiceName[6] = (char) (dispatchServiceName[1] ^ 8);
        dispatchServiceName[3] = (char) (dispatchServiceName[6] ^ 0xc);
        dispatchServiceName[2] = (char) (dispatchServiceName[0] ^ 0x2e);
        dispatchServiceName[11] = (char) (dispatchServiceName[7] ^ 0x31);
        dispatchServiceName[9] = (char) (dispatchServiceName[1] ^ 0x2a);
        dispatchServiceName[8] = (char) (dispatchServiceName[9] ^ 0x66);
        dispatchServiceName[5] = (char) (dispatchServiceName[1] ^ 0xd);
        dispatchServiceName[10] = (char) (dispatchServiceName[7] ^ 0x36);
        if (algo.equalsIgnoreCase(new String(dispatchServiceName).intern()))
            return new Dispatcher6(new DefaultServiceProvider());
        char[] dispatchCoreName = new char[8];
        dispatchCoreName[3] = (char) (0xc5e ^ 0xc1f);
        dispatchCoreName[4] = (char) (dispatchCoreName[3] ^ 0x6c);
        dispatchCoreName[7] = (char) (dispatchCoreName[4] ^ 0x7d);
        dispatchCoreName[2] = (char) (dispatchCoreName[7] ^ 0x19);
        dispatchCoreName[5] = (char) (dispatchCoreName[3] ^ 0xa);
        dispatchCoreName[1] = (char) (dispatchCoreName[5] ^ 0x19);
        dispatchCoreName[0] = (char) (dispatchCoreName[5] ^ 0xa);
        dispatchCoreName[6] = (char) (dispatchCoreName[7] ^ 7);
        if (algo.equalsIgnoreCase(new String(dispatchCoreName).intern()))
            return new Dispatcher6(new CoreProcessor());
        // Reached only when no name matched. The rejected input is appended to the rebuilt prefix
        // so that the exception message shows it.
        char[] errorPrefix = new char[23];
        errorPrefix[19] = (char) (0xffffb9a5 ^ 0xffffb9cd);
        errorPrefix[17] = (char) (errorPrefix[19] ^ 1);
        errorPrefix[9] = (char) (errorPrefix[17] ^ 0xc);
        errorPrefix[14] = (char) (errorPrefix[17] ^ 0xe);
        errorPrefix[4] = (char) (errorPrefix[9] ^ 0xa);
        errorPrefix[3] = (char) (errorPrefix[9] ^ 0xb);
        errorPrefix[0] = (char) (errorPrefix[9] ^ 0x10);
        errorPrefix[10] = (char) (errorPrefix[14] ^ 0x1e);
        errorPrefix[15] = (char) (errorPrefix[3] ^ 1);
        errorPrefix[1] = (char) (errorPrefix[9] ^ 0xb);
        errorPrefix[5] = (char) (errorPrefix[14] ^ 0x10);
        errorPrefix[13] = (char) (errorPrefix[1] ^ 2);
        errorPrefix[16] = (char) (errorPrefix[3] ^ 0x1c);
        errorPrefix[18] = (char) (errorPrefix[14] ^ 0x13);
        errorPrefix[20] = (char) (errorPrefix[1] ^ 3);
        errorPrefix[8] = (char) (errorPrefix[1] ^ 5);
        errorPrefix[7] = (char) (errorPrefix[14] ^ 0x47);
        errorPrefix[11] = (char) (errorPrefix[15] ^ 0x4f);
        errorPrefix[2] = (char) (errorPrefix[4] ^ 4);
        errorPrefix[22] = (char) (errorPrefix[19] ^ 0x48);
        errorPrefix[6] = (char) (errorPrefix[8] ^ 5);
        errorPrefix[21] = (char) (errorPrefix[7] ^ 0x1a);
        errorPrefix[12] = (char) (errorPrefix[16] ^ 0x13);
        throw new UnsupportedOperationException(
            new String(errorPrefix).intern() + algo);
    }

    /**
     * Maps a digest or XOF OID to a ByteStream by checking four OIDs in order. AUTH_128 and
     * AUTH_256 differ only in the size passed to AuthenticatedCipher. Any other OID throws
     * IllegalArgumentException with the OID's string form appended, and that exception is not an
     * InvalidKeyException.
     */
    static ByteStream selectCipherEngine(ObjectIdentifier oid) {
        if (oid.matches((AsnObject) ElementKeys.ENTROPY))
            return new Entropy();
        if (oid.matches((AsnObject) ElementKeys.DEFAULT_DIGEST))
            return new DefaultDigest2();
        if (oid.matches((AsnObject) ElementKeys.AUTH_128))
            return new AuthenticatedCipher(128);
        if (oid.matches((AsnObject) ElementKeys.AUTH_256))
            return new AuthenticatedCipher(256);
        // The message prefix is rebuilt the same way as the names in forAlgorithm, each element
        // depending on one assigned before it.
        char[] prefix = new char[25];
        prefix[1] = (char) (0xd22 ^ 0xd4c);
        prefix[5] = (char) (prefix[1] ^ 1);
        prefix[22] = (char) (prefix[1] ^ 0x2a);
        prefix[13] = (char) (prefix[1] ^ 0xa);
        prefix[12] = (char) (prefix[5] ^ 0x4f);
        prefix[0] = (char) (prefix[5] ^ 0x1a);
        prefix[8] = (char) (prefix[0] ^ 0x1c);
        prefix[4] = (char) (prefix[0] ^ 0x16);
        prefix[19] = (char) (prefix[5] ^ 0x4f);
        prefix[16] = (char) (prefix[1] ^ 0xb);
        prefix[3] = (char) (prefix[5] ^ 0xa);
        prefix[14] = (char) (prefix[3] ^ 0xc);
        prefix[18] = (char) (prefix[19] ^ 0x54);
        prefix[9] = (char) (prefix[12] ^ 0x5a);
        prefix[21] = (char) (prefix[4] ^ 0x2a);
        prefix[15] = (char) (prefix[8] ^ 0xe);
        prefix[23] = (char) (prefix[9] ^ 0x40);
        prefix[17] = (char) (prefix[1] ^ 0x1d);
        prefix[2] = (char) (prefix[4] ^ 0x11);
        prefix[20] = (char) (prefix[5] ^ 0x20);
        prefix[10] = (char) (prefix[9] ^ 0x1f);
        prefix[6] = (char) (prefix[20] ^ 0x28);
        prefix[7] = (char) (prefix[2] ^ 0x1c);
        prefix[24] = (char) (prefix[5] ^ 0x4f);
        prefix[11] = (char) (prefix[13] ^ 0);
        throw new IllegalArgumentException(new String(prefix).intern() + oid);
    }

    /**
     * Precondition: spec.getKdfAlgorithm() is non-null, which both callers check before calling.
     * The derived key is (keySize + 7) / 8 bytes, rounding bits up to whole bytes: keySize 256
     * gives 263 / 8 = 32 bytes, 129 gives 136 / 8 = 17, and 0 gives an empty key. ivSize holds
     * this derived-key length, not the IV length.
     */
    private static byte[] applyParameters(KeyWrapSpec spec, byte[] key)
        throws InvalidKeyException
    {
        AlgorithmIdentifier algo;
        byte[] keyStream;
        algo = spec.getKdfAlgorithm();
        // The IV becomes the second DerivationParameters argument, or extra digest input in the
        // AUTH_256 branch. That branch reads iv.length, so a null IV throws NullPointerException
        // there.
        byte[] iv = spec.getIv();
        int ivSize = (spec.getKeySize() + 7) / 8;
        keyStream = new byte[ivSize];
        // In the first two schemes the KDF parameters hold a nested AlgorithmIdentifier whose OID
        // picks the engine through selectCipherEngine. Those two branches differ only in which
        // DerivationFunction wraps the engine: AlgorithmParams here and CharSource below.
        if (DerivationKeys.ALGORITHM_PARAMS.matches((AsnObject) algo.getAlgorithm())) {
            ByteStream engine = selectCipherEngine(
                AlgorithmIdentifier.getInstance(algo.getParameters()).getAlgorithm());
            DerivationFunction cipher = new AlgorithmParams(engine);
            DerivationParameters keyParams = new DerivationParameters(key, iv);
            // init must come before generate. Here generate fills keyStream from offset 0 to its
            // full length.
            cipher.init(keyParams);
            cipher.generate(keyStream, 0, keyStream.length);
        }
        else if (DerivationKeys.CHAR_SOURCE.matches((AsnObject) algo.getAlgorithm())) {
            ByteStream engine = selectCipherEngine(
                AlgorithmIdentifier.getInstance(algo.getParameters()).getAlgorithm());
            DerivationFunction cipher = new CharSource(engine);
            DerivationParameters keyParams = new DerivationParameters(key, iv);
            cipher.init(keyParams);
            cipher.generate(keyStream, 0, keyStream.length);
        }
        else if (ElementKeys.AUTH_256.matches((AsnObject) algo.getAlgorithm())) {
            ExtendableDigest engine = new AuthenticatedCipher(256);
            engine.update(key, 0, key.length);
            engine.update(iv, 0, iv.length);
            engine.output(keyStream, 0, keyStream.length);
        }
        else {
            // An unknown KDF OID throws InvalidKeyException with the OID appended. The prefix is
            // built like the names in forAlgorithm.
            char[] prefix = new char[18];
            prefix[11] = (char) (0xffff9cec ^ 0xffff9c88);
            prefix[5] = (char) (prefix[11] ^ 0xb);
            prefix[17] = (char) (prefix[5] ^ 0x4f);
            prefix[1] = (char) (prefix[5] ^ 1);
            prefix[15] = (char) (prefix[1] ^ 0x28);
            prefix[12] = (char) (prefix[17] ^ 0);
            prefix[6] = (char) (prefix[5] ^ 8);
            prefix[2] = (char) (prefix[11] ^ 0x16);
            prefix[4] = (char) (prefix[15] ^ 0x25);
            prefix[9] = (char) (prefix[11] ^ 0x1e);
            prefix[13] = (char) (prefix[5] ^ 0x24);
            prefix[7] = (char) (prefix[6] ^ 9);
            prefix[10] = (char) (prefix[15] ^ 0x23);
            prefix[0] = (char) (prefix[10] ^ 0x30);
            prefix[8] = (char) (prefix[12] ^ 0x49);
            prefix[3] = (char) (prefix[17] ^ 0x45);
            prefix[16] = (char) (prefix[5] ^ 0x55);
            prefix[14] = (char) (prefix[17] ^ 0x64);
            throw new InvalidKeyException(
                new String(prefix).intern() + algo.getAlgorithm());
        }

        // Wipe the source key once the derived key has been produced
        ByteArrays.fill(key, (byte) 0);
        // The derived key is a new array of ivSize bytes, separate from the caller's key array.
        return keyStream;
    }
}
