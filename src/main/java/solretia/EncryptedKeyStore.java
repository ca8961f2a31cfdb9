package solretia;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.Map;

/**
 * A key store that guards key retrieval with a per-alias check based on scrypt. Each instance
 * draws a random 32-byte salt. For any alias and password, engineGetKey derives a 32-byte value
 * from the password and the alias. The first successful retrieval of an alias stores that value,
 * and later retrievals must derive the same value before the call is passed to the superclass.
 * Writing or deleting entries through this class always throws KeyStoreException, whatever the
 * arguments.
 */
public class EncryptedKeyStore extends BaseKeyStoreSpi implements CertificateEntrySupport, Constants3 {

    /**
     * The salt is random, drawn once per instance and kept only in memory. A new instance derives
     * different values for the same alias and password.
     */
    private final byte[] salt;

    /**
     * Maps each alias to the value derived on its first successful retrieval. It is a plain
     * HashMap, and no shown method removes entries.
     */
    private final Map<String, byte[]> verifiedKeys;

    public EncryptedKeyStore(final SecureRandomSource2 secureRandomSource2) {
        super(secureRandomSource2);
        try {
            // The generator name passed to getInstance is built from character operations. Its
            // nextBytes call fills all 32 salt bytes.
            this.salt = new byte[32];
            char[] algorithm = new char[7];
            algorithm[3] = (char) (0xfffff74a ^ 0xfffff70b);
            algorithm[0] = (char) (algorithm[3] ^ 5);
            algorithm[6] = (char) (algorithm[0] ^ 0x10);
            algorithm[1] = (char) (algorithm[3] ^ 4);
            algorithm[2] = (char) (algorithm[1] ^ 3);
            algorithm[5] = (char) (algorithm[0] ^ 8);
            algorithm[4] = (char) (algorithm[5] ^ 0x19);
            secureRandomSource2.getInstance(new String(algorithm).intern()).nextBytes(this.salt);
        } catch (GeneralSecurityException e) {
            char[] message = new char[22];
            message[11] = (char) (0xffffa8b3 ^ 0xffffa8d6);
            message[5] = (char) (message[11] ^ 0x45);
            message[7] = (char) (message[11] ^ 0x17);
            message[3] = (char) (message[5] ^ 7);
            message[16] = (char) (message[11] ^ 1);
            message[15] = (char) (message[3] ^ 0x49);
            message[17] = (char) (message[11] ^ 0xa);
            message[18] = (char) (message[5] ^ 0x4d);
            message[19] = (char) (message[17] ^ 0x4f);
            message[13] = (char) (message[17] ^ 0x1d);
            message[4] = (char) (message[3] ^ 0x53);
            message[10] = (char) (message[4] ^ 0);
            message[1] = (char) (message[15] ^ 0xf);
            message[0] = (char) (message[1] ^ 2);
            message[12] = (char) (message[0] ^ 0x43);
            message[21] = (char) (message[12] ^ 0);
            message[9] = (char) (message[16] ^ 5);
            message[6] = (char) (message[11] ^ 6);
            message[20] = (char) (message[0] ^ 0x4e);
            message[14] = (char) (message[10] ^ 0x15);
            message[8] = (char) (message[6] ^ 6);
            message[2] = (char) (message[20] ^ 0x43);
            throw new IllegalArgumentException(new String(message).intern().concat(e.toString()));
        }
        // The map starts empty, so the first retrieval of each alias only records a value and does
        // not compare one.
        this.verifiedKeys = new HashMap<>();
    }

    /**
     * Uses scrypt with cost N = 16384, block size r = 8 and parallelism p = 1, producing 32 bytes.
     * scrypt needs about 128 * N * r bytes of memory, so 128 * 16384 * 8 = 16 MiB for each call.
     */
    private byte[] deriveKey(final String keyAlias, final char[] password) throws NoSuchAlgorithmException, InvalidKeyException {
        final int costFactor = 1 << 14;
        final int blockSizeFactor = 8;
        final int parallelizationFactor = 1;
        return ScryptKdf.derive(toPasswordBytes(password, keyAlias),
                this.salt,
                costFactor,
                blockSizeFactor,
                parallelizationFactor,
                32);
    }

    /**
     * The password bytes are followed by the alias bytes, so the same password gives different
     * derived values for different aliases.
     */
    private byte[] toPasswordBytes(char[] password, String keyAlias) {
        if (password != null) {
            return ByteArrays3.concat(AlgorithmNames2.toBytes(password), AlgorithmNames2.toBytes(keyAlias));
        } else {
            // With a null password, the instance salt takes the place of the password bytes. The
            // result still differs per alias and per instance.
            return ByteArrays3.concat(this.salt, AlgorithmNames2.toBytes(keyAlias));
        }
    }

    /**
     * Adding a key entry is rejected outright. None of the arguments are read.
     */
    @Override
    public void engineSetKeyEntry(
            final String alias,
            final Key key,
            final char[] password,
            final Certificate[] chain) throws KeyStoreException {
        char[] chars = new char[42];
        chars[2] = (char) (0x518e ^ 0x51fa);
        chars[0] = (char) (chars[2] ^ 7);
        chars[23] = (char) (chars[0] ^ 1);
        chars[36] = (char) (chars[0] ^ 0x17);
        chars[34] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[36] ^ 0x44);
        chars[33] = (char) (chars[34] ^ 0x13);
        chars[9] = (char) (chars[2] ^ 0);
        chars[10] = (char) (chars[9] ^ 0x1d);
        chars[22] = (char) (chars[33] ^ 0xe);
        chars[6] = (char) (chars[3] ^ 0x45);
        chars[35] = (char) (chars[3] ^ 0x45);
        chars[1] = (char) (chars[34] ^ 0x17);
        chars[5] = (char) (chars[0] ^ 3);
        chars[27] = (char) (chars[36] ^ 0x44);
        chars[24] = (char) (chars[5] ^ 4);
        chars[20] = (char) (chars[6] ^ 0x15);
        chars[31] = (char) (chars[34] ^ 1);
        chars[30] = (char) (chars[1] ^ 0x45);
        chars[11] = (char) (chars[0] ^ 0x1c);
        chars[8] = (char) (chars[22] ^ 0xe);
        chars[40] = (char) (chars[0] ^ 0x17);
        chars[4] = (char) (chars[34] ^ 0x1d);
        chars[41] = (char) (chars[35] ^ 0);
        chars[37] = (char) (chars[35] ^ 0x45);
        chars[16] = (char) (chars[33] ^ 0x15);
        chars[7] = (char) (chars[41] ^ 0x17);
        chars[32] = (char) (chars[3] ^ 0x48);
        chars[39] = (char) (chars[10] ^ 6);
        chars[21] = (char) (chars[33] ^ 0x11);
        chars[38] = (char) (chars[41] ^ 8);
        chars[17] = (char) (chars[3] ^ 0);
        chars[14] = (char) (chars[16] ^ 0x1a);
        chars[29] = (char) (chars[30] ^ 0x4e);
        chars[13] = (char) (chars[27] ^ 0);
        chars[12] = (char) (chars[23] ^ 0x1c);
        chars[18] = (char) (chars[20] ^ 3);
        chars[15] = (char) (chars[33] ^ 0xe);
        chars[28] = (char) (chars[0] ^ 0x1a);
        chars[19] = (char) (chars[7] ^ 7);
        chars[26] = (char) (chars[4] ^ 0xb);
        chars[25] = (char) (chars[24] ^ 0x11);
        throw new KeyStoreException(new String(chars).intern());
    }

    /**
     * Adding an entry from encoded key bytes is rejected the same way.
     */
    @Override
    public void engineSetKeyEntry(
            final String alias,
            final byte[] key,
            final Certificate[] chain) throws KeyStoreException {
        char[] chars = new char[42];
        chars[17] = (char) (0xfffff94e ^ 0xfffff96e);
        chars[9] = (char) (chars[17] ^ 0x54);
        chars[10] = (char) (chars[17] ^ 0x49);
        chars[25] = (char) (chars[9] ^ 0x11);
        chars[8] = (char) (chars[17] ^ 0x41);
        chars[11] = (char) (chars[8] ^ 0xe);
        chars[29] = (char) (chars[11] ^ 1);
        chars[34] = (char) (chars[25] ^ 0x17);
        chars[27] = (char) (chars[17] ^ 0);
        chars[24] = (char) (chars[9] ^ 0);
        chars[33] = (char) (chars[34] ^ 0x13);
        chars[36] = (char) (chars[34] ^ 0x16);
        chars[0] = (char) (chars[27] ^ 0x53);
        chars[13] = (char) (chars[11] ^ 0x4f);
        chars[14] = (char) (chars[13] ^ 0x4e);
        chars[4] = (char) (chars[33] ^ 0xe);
        chars[30] = (char) (chars[25] ^ 0x45);
        chars[41] = (char) (chars[0] ^ 0x16);
        chars[15] = (char) (chars[8] ^ 0xe);
        chars[2] = (char) (chars[25] ^ 0x11);
        chars[3] = (char) (chars[17] ^ 0);
        chars[37] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[25] ^ 0x17);
        chars[22] = (char) (chars[37] ^ 0x4f);
        chars[26] = (char) (chars[4] ^ 0xb);
        chars[16] = (char) (chars[26] ^ 0x10);
        chars[19] = (char) (chars[33] ^ 0x14);
        chars[40] = (char) (chars[33] ^ 5);
        chars[6] = (char) (chars[37] ^ 0x45);
        chars[20] = (char) (chars[37] ^ 0x50);
        chars[21] = (char) (chars[3] ^ 0x50);
        chars[38] = (char) (chars[13] ^ 0x4d);
        chars[12] = (char) (chars[29] ^ 0);
        chars[32] = (char) (chars[22] ^ 7);
        chars[5] = (char) (chars[29] ^ 0x1e);
        chars[35] = (char) (chars[19] ^ 0x10);
        chars[18] = (char) (chars[36] ^ 0x17);
        chars[28] = (char) (chars[22] ^ 6);
        chars[39] = (char) (chars[26] ^ 0xb);
        chars[1] = (char) (chars[4] ^ 0xa);
        chars[31] = (char) (chars[22] ^ 0x1c);
        chars[23] = (char) (chars[10] ^ 0x1b);
        throw new KeyStoreException(new String(chars).intern());
    }

    /**
     * Adding a certificate entry is rejected outright.
     */
    @Override
    public void engineSetCertificateEntry(
            final String alias,
            final Certificate cert) throws KeyStoreException {
        char[] chars = new char[42];
        chars[12] = (char) (0xfffff585 ^ 0xfffff5eb);
        chars[29] = (char) (chars[12] ^ 0);
        chars[22] = (char) (chars[12] ^ 1);
        chars[14] = (char) (chars[12] ^ 0);
        chars[27] = (char) (chars[12] ^ 0x4e);
        chars[15] = (char) (chars[27] ^ 0x4f);
        chars[26] = (char) (chars[14] ^ 0xa);
        chars[19] = (char) (chars[27] ^ 0x55);
        chars[39] = (char) (chars[27] ^ 0x4f);
        chars[6] = (char) (chars[22] ^ 0xa);
        chars[13] = (char) (chars[27] ^ 0);
        chars[40] = (char) (chars[22] ^ 0xb);
        chars[41] = (char) (chars[40] ^ 1);
        chars[32] = (char) (chars[14] ^ 6);
        chars[20] = (char) (chars[27] ^ 0x50);
        chars[30] = (char) (chars[14] ^ 0x4e);
        chars[21] = (char) (chars[40] ^ 0x14);
        chars[0] = (char) (chars[12] ^ 0x1d);
        chars[35] = (char) (chars[29] ^ 0xb);
        chars[24] = (char) (chars[32] ^ 0x1c);
        chars[36] = (char) (chars[30] ^ 0x44);
        chars[7] = (char) (chars[14] ^ 0x1c);
        chars[16] = (char) (chars[7] ^ 6);
        chars[37] = (char) (chars[22] ^ 0x4f);
        chars[38] = (char) (chars[36] ^ 9);
        chars[33] = (char) (chars[0] ^ 0x12);
        chars[18] = (char) (chars[19] ^ 6);
        chars[4] = (char) (chars[14] ^ 1);
        chars[25] = (char) (chars[20] ^ 0x15);
        chars[5] = (char) (chars[26] ^ 0x14);
        chars[10] = (char) (chars[40] ^ 0xd);
        chars[8] = (char) (chars[40] ^ 5);
        chars[11] = (char) (chars[32] ^ 7);
        chars[17] = (char) (chars[38] ^ 0x4d);
        chars[9] = (char) (chars[0] ^ 7);
        chars[34] = (char) (chars[8] ^ 0x13);
        chars[28] = (char) (chars[14] ^ 7);
        chars[3] = (char) (chars[38] ^ 0x4d);
        chars[23] = (char) (chars[6] ^ 0x17);
        chars[31] = (char) (chars[33] ^ 0x12);
        chars[1] = (char) (chars[3] ^ 0x45);
        chars[2] = (char) (chars[9] ^ 0);
        throw new KeyStoreException(new String(chars).intern());
    }

    /**
     * Derives a value from the password and alias, and rejects the call if it differs from the
     * value stored for that alias. Otherwise it delegates to the superclass and stores the value
     * once the superclass returns a key. Every call runs a full scrypt derivation, including calls
     * for aliases already verified.
     */
    @Override
    public Key engineGetKey(final String alias, final char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        char[] prefixChars = new char[23];
        prefixChars[22] = (char) (0x414c ^ 0x4164);
        prefixChars[8] = (char) (prefixChars[22] ^ 0x47);
        prefixChars[7] = (char) (prefixChars[22] ^ 0x5c);
        prefixChars[0] = (char) (prefixChars[8] ^ 0x1a);
        prefixChars[15] = (char) (prefixChars[7] ^ 0x11);
        prefixChars[21] = (char) (prefixChars[0] ^ 0x55);
        prefixChars[16] = (char) (prefixChars[22] ^ 0x5a);
        prefixChars[18] = (char) (prefixChars[0] ^ 0x1e);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x17);
        prefixChars[17] = (char) (prefixChars[15] ^ 0x45);
        prefixChars[4] = (char) (prefixChars[17] ^ 0x4c);
        prefixChars[13] = (char) (prefixChars[8] ^ 0);
        prefixChars[14] = (char) (prefixChars[17] ^ 0x56);
        prefixChars[1] = (char) (prefixChars[8] ^ 1);
        prefixChars[9] = (char) (prefixChars[7] ^ 0x54);
        prefixChars[20] = (char) (prefixChars[9] ^ 0x59);
        prefixChars[19] = (char) (prefixChars[9] ^ 0x45);
        prefixChars[2] = (char) (prefixChars[18] ^ 0xa);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x1e);
        prefixChars[11] = (char) (prefixChars[0] ^ 0x10);
        prefixChars[5] = (char) (prefixChars[0] ^ 0x10);
        prefixChars[6] = (char) (prefixChars[15] ^ 0x45);
        prefixChars[12] = (char) (prefixChars[20] ^ 0x1a);
        // This prefix starts both UnrecoverableKeyException messages, and the alias follows it.
        final String prefix = new String(prefixChars).intern();

        final byte[] key;

        try {
            key = deriveKey(alias, password);
        } catch (InvalidKeyException e) {
            char[] separatorChars = new char[3];
            separatorChars[2] = (char) (0xffffe044 ^ 0xffffe064);
            separatorChars[1] = (char) (separatorChars[2] ^ 0x1a);
            separatorChars[0] = (char) (separatorChars[1] ^ 0x13);
            throw new UnrecoverableKeyException(prefix + alias + new String(separatorChars).intern() + e.getMessage());
        }

        // Example: the first call with password "a" succeeds and stores K("a"). A later call with
        // "b" derives K("b"), which does not equal K("a"), so it throws here and never reaches the
        // superclass.
        if (this.verifiedKeys.containsKey(alias)) {
            if (!ByteArrays3.areEqual(this.verifiedKeys.get(alias), key)) {
                char[] suffixChars = {(char) (0xffffd2a9 ^ 0xffffd280)};
                throw new UnrecoverableKeyException(prefix + alias + new String(suffixChars).intern());
            }
        }

        // The superclass receives the same password, so it can still reject a password that this
        // class accepted.
        final Key extractedKey = super.engineGetKey(alias, password);

        // A null result stores nothing, so the next call for the same alias is compared against
        // nothing.
        if (extractedKey != null) {
            // The first stored value is never overwritten, so only the password from the first
            // successful retrieval keeps working on this instance.
            if (!this.verifiedKeys.containsKey(alias)) {
                this.verifiedKeys.put(alias, key);
            }
        }

        return extractedKey;
    }

    /**
     * Deleting an entry is rejected outright, which also means stored values are never cleared
     * through this class.
     */
    @Override
    public void engineDeleteEntry(final String alias) throws KeyStoreException {
        char[] chars = new char[45];
        chars[14] = (char) (0x6eeb ^ 0x6e84);
        chars[25] = (char) (chars[14] ^ 0);
        chars[38] = (char) (chars[25] ^ 0xa);
        chars[28] = (char) (chars[38] ^ 0);
        chars[11] = (char) (chars[14] ^ 0xe);
        chars[0] = (char) (chars[38] ^ 1);
        chars[22] = (char) (chars[28] ^ 0x10);
        chars[43] = (char) (chars[14] ^ 0xb);
        chars[19] = (char) (chars[0] ^ 0x10);
        chars[33] = (char) (chars[14] ^ 0x4f);
        chars[20] = (char) (chars[11] ^ 0x41);
        chars[15] = (char) (chars[20] ^ 0x4e);
        chars[17] = (char) (chars[25] ^ 1);
        chars[9] = (char) (chars[43] ^ 1);
        chars[23] = (char) (chars[0] ^ 0x14);
        chars[40] = (char) (chars[14] ^ 0x4f);
        chars[42] = (char) (chars[17] ^ 1);
        chars[31] = (char) (chars[25] ^ 6);
        chars[34] = (char) (chars[42] ^ 0x1c);
        chars[5] = (char) (chars[19] ^ 0x11);
        chars[6] = (char) (chars[19] ^ 0x54);
        chars[4] = (char) (chars[31] ^ 0x1d);
        chars[39] = (char) (chars[20] ^ 0x44);
        chars[3] = (char) (chars[40] ^ 0x45);
        chars[16] = (char) (chars[15] ^ 0x4e);
        chars[2] = (char) (chars[28] ^ 9);
        chars[12] = (char) (chars[17] ^ 0x1a);
        chars[44] = (char) (chars[15] ^ 0xb);
        chars[32] = (char) (chars[14] ^ 1);
        chars[24] = (char) (chars[23] ^ 0);
        chars[29] = (char) (chars[28] ^ 1);
        chars[35] = (char) (chars[11] ^ 9);
        chars[41] = (char) (chars[42] ^ 2);
        chars[27] = (char) (chars[40] ^ 0x54);
        chars[7] = (char) (chars[4] ^ 0x1b);
        chars[21] = (char) (chars[6] ^ 0x53);
        chars[36] = (char) (chars[39] ^ 5);
        chars[30] = (char) (chars[39] ^ 0x44);
        chars[10] = (char) (chars[21] ^ 1);
        chars[26] = (char) (chars[24] ^ 2);
        chars[18] = (char) (chars[17] ^ 1);
        chars[37] = (char) (chars[14] ^ 0x1d);
        chars[8] = (char) (chars[2] ^ 0x1c);
        chars[1] = (char) (chars[4] ^ 0x11);
        chars[13] = (char) (chars[14] ^ 6);
        throw new KeyStoreException(new String(chars).intern());
    }
}
