/*
 * Keeps one java.security.KeyStore, whose type comes from a CryptoContext, and serves keys,
 * certificates and alias checks from it, loading the store lazily on first use. Each lookup calls
 * load first, so callers need no setup step, and each checked keystore exception becomes a
 * KeyException whose text is a fixed prefix plus the cause's message. Saving runs a fixed pipeline
 * of request validation, the subclass hooks prepareEntry and validateEntry, and then insertEntry;
 * if insertion fails, the alias is deleted again before the error is rethrown. Two self-checks
 * push 32 random bytes through a cipher round trip or a sign-and-verify round trip and throw
 * VerificationException when the bytes do not survive.
 */
package solretia;

import android.util.Log;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Arrays;

/**
 * Subclasses supply how an entry is prepared, checked and written by implementing prepareEntry,
 * validateEntry and insertEntry. This class owns loading, lookup, the rollback on a failed insert
 * and error wrapping around them.
 */
public abstract class KeyStoreKeyManager implements KeyManager {
    private static final String TAG = "KeyStoreKeyManager";
    /**
     * Fixed at construction. It decides both the keystore type passed to KeyStore.getInstance and
     * whether load must run the bootstrap step first.
     */
    private final CryptoContext kind;
    /**
     * Stays null until load succeeds and is then reused for the life of the object. Being non-null
     * is the only sign that loading has finished.
     */
    private KeyStore keyStore;

    /**
     * Uses CryptoContext.DEFAULT, so the default keystore type is used and, unless DEFAULT is
     * REQUIRES_BOOTSTRAP, no bootstrap runs.
     */
    public KeyStoreKeyManager() {
        this(CryptoContext.DEFAULT);
    }

    public KeyStoreKeyManager(CryptoContext kind) {
        this.kind = kind;
    }

    /**
     * Removes the alias only if it exists, so an absent alias is a silent no-op rather than an
     * error. A successful delete writes one info log line naming the alias. A KeyStoreException
     * from the delete becomes a KeyException carrying fixed text followed by the cause's message.
     */
    private void deleteAlias(String alias) throws KeyException {
        // The log prefix is built before the existence check, even though it is read only in the
        // success path below.
        char[] prefixChars = new char[10];
        prefixChars[8] = (char) (0x63c1 ^ 0x63fb);
        prefixChars[0] = (char) (prefixChars[8] ^ 0x51);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x19);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x5f);
        prefixChars[9] = (char) (prefixChars[0] ^ 0x4b);
        prefixChars[3] = (char) (prefixChars[9] ^ 0x65);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x43);
        prefixChars[5] = (char) (prefixChars[0] ^ 0x1f);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x12);
        prefixChars[4] = (char) (prefixChars[9] ^ 0x4e);
        String prefix = new String(prefixChars).intern();
        // hasAlias calls load, so keyStore is non-null by the time deleteEntry runs, even if
        // nothing else has loaded the store yet.
        if (hasAlias(alias)) {
            try {
                keyStore.deleteEntry(alias);
                char[] tagChars = new char[18];
                tagChars[5] = (char) (0xffffe7db ^ 0xffffe7b4);
                tagChars[0] = (char) (tagChars[5] ^ 0x24);
                tagChars[11] = (char) (tagChars[0] ^ 6);
                tagChars[8] = (char) (tagChars[5] ^ 0x24);
                tagChars[2] = (char) (tagChars[8] ^ 0x32);
                tagChars[3] = (char) (tagChars[8] ^ 0x18);
                tagChars[6] = (char) (tagChars[3] ^ 0x21);
                tagChars[9] = (char) (tagChars[8] ^ 0x2e);
                tagChars[4] = (char) (tagChars[0] ^ 0x3f);
                tagChars[13] = (char) (tagChars[2] ^ 0x17);
                tagChars[1] = (char) (tagChars[8] ^ 0x2e);
                tagChars[10] = (char) (tagChars[5] ^ 0x16);
                tagChars[15] = (char) (tagChars[8] ^ 0x2c);
                tagChars[16] = (char) (tagChars[9] ^ 0);
                tagChars[17] = (char) (tagChars[3] ^ 0x21);
                tagChars[7] = (char) (tagChars[8] ^ 0x2e);
                tagChars[14] = (char) (tagChars[16] ^ 4);
                tagChars[12] = (char) (tagChars[9] ^ 4);
                String tag = new String(tagChars).intern();
                // The log text is the prefix, then the alias, then a fixed suffix. The tag is
                // built separately just above.
                StringBuilder builder = new StringBuilder(prefix).append(alias);
                char[] suffixChars = new char[8];
                suffixChars[3] = (char) (0xfffff45f ^ 0xfffff432);
                suffixChars[0] = (char) (suffixChars[3] ^ 0x4d);
                suffixChars[1] = (char) (suffixChars[0] ^ 0x52);
                suffixChars[5] = (char) (suffixChars[1] ^ 4);
                suffixChars[2] = (char) (suffixChars[3] ^ 8);
                suffixChars[6] = (char) (suffixChars[0] ^ 0x45);
                suffixChars[4] = (char) (suffixChars[6] ^ 0xa);
                suffixChars[7] = (char) (suffixChars[6] ^ 1);
                Log.i(tag, builder.append(new String(suffixChars).intern()).toString());
            } catch (KeyStoreException e) {
                char[] messageChars = new char[25];
                messageChars[12] = (char) (0x56da ^ 0x56b4);
                messageChars[16] = (char) (messageChars[12] ^ 0x4e);
                messageChars[23] = (char) (messageChars[12] ^ 0x42);
                messageChars[9] = (char) (messageChars[23] ^ 0x55);
                messageChars[8] = (char) (messageChars[23] ^ 0x49);
                messageChars[19] = (char) (messageChars[8] ^ 0xc);
                messageChars[15] = (char) (messageChars[12] ^ 0x17);
                messageChars[14] = (char) (messageChars[19] ^ 0x1b);
                messageChars[1] = (char) (messageChars[19] ^ 0xc);
                messageChars[11] = (char) (messageChars[9] ^ 0x1c);
                messageChars[17] = (char) (messageChars[16] ^ 0x46);
                messageChars[2] = (char) (messageChars[9] ^ 0x15);
                messageChars[10] = (char) (messageChars[2] ^ 0x4c);
                messageChars[0] = (char) (messageChars[8] ^ 1);
                messageChars[21] = (char) (messageChars[15] ^ 0x1c);
                messageChars[13] = (char) (messageChars[21] ^ 0x11);
                messageChars[4] = (char) (messageChars[16] ^ 0x54);
                messageChars[7] = (char) (messageChars[9] ^ 0x12);
                messageChars[18] = (char) (messageChars[21] ^ 4);
                messageChars[6] = (char) (messageChars[14] ^ 0x52);
                messageChars[3] = (char) (messageChars[12] ^ 0xb);
                messageChars[22] = (char) (messageChars[4] ^ 0x10);
                messageChars[24] = (char) (messageChars[18] ^ 0x41);
                messageChars[20] = (char) (messageChars[11] ^ 9);
                messageChars[5] = (char) (messageChars[22] ^ 1);
                // Only the cause's message text is carried into the new KeyException; the original
                // exception object is not passed along.
                String message = StringUtils.newBuilder(new String(messageChars).intern()).append(e.getMessage()).toString();
                throw new KeyException(message);
            }
        }
    }

    /**
     * Idempotent: once keyStore is set, later calls return at once. Every lookup method relies on
     * this to initialise the store on demand.
     */
    public void load() throws KeyException {
        if (keyStore != null) {
            return;
        }
        // The bootstrap runs before KeyStore.getInstance, so whatever it sets up is in place when
        // the type lookup happens. If the kind is anything else, this step is skipped.
        if (getKind() == CryptoContext.REQUIRES_BOOTSTRAP) {
            ReflectiveBootstrap.getInstance();
        }
        try {
            // The local store is assigned to the field only after load(null) succeeds. A failed
            // load therefore leaves keyStore null, and the next call tries again from scratch
            // instead of keeping a half-initialised store.
            KeyStore store = KeyStore.getInstance(kind.getKeyStoreType());
            // Passing a null LoadStoreParameter initialises the store without an input stream or
            // password.
            store.load(null);
            keyStore = store;
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            char[] chars = new char[22];
            chars[1] = (char) (0x7224 ^ 0x724a);
            chars[21] = (char) (chars[1] ^ 0x4e);
            chars[10] = (char) (chars[1] ^ 1);
            chars[5] = (char) (chars[1] ^ 5);
            chars[20] = (char) (chars[1] ^ 0x42);
            chars[16] = (char) (chars[5] ^ 2);
            chars[8] = (char) (chars[16] ^ 0x1a);
            chars[6] = (char) (chars[1] ^ 0xb);
            chars[17] = (char) (chars[21] ^ 0x4c);
            chars[13] = (char) (chars[10] ^ 0x4f);
            chars[15] = (char) (chars[1] ^ 0xf);
            chars[12] = (char) (chars[21] ^ 0x45);
            chars[14] = (char) (chars[20] ^ 0x4a);
            chars[7] = (char) (chars[1] ^ 0x17);
            chars[4] = (char) (chars[14] ^ 0x46);
            chars[0] = (char) (chars[1] ^ 7);
            chars[3] = (char) (chars[6] ^ 0x11);
            chars[2] = (char) (chars[3] ^ 0x1d);
            chars[9] = (char) (chars[7] ^ 0xd);
            chars[11] = (char) (chars[14] ^ 0x14);
            chars[19] = (char) (chars[2] ^ 0xd);
            chars[18] = (char) (chars[14] ^ 3);
            // The message is produced by ExceptionFormatter from the caught exception and a
            // builder that starts with fixed text. Any of the four failure types ends up as a
            // single KeyException.
            String message = ExceptionFormatter.format(e, StringUtils.newBuilder(new String(chars).intern()));
            throw new KeyException(message);
        }
    }

    /**
     * Encrypts 32 fresh random bytes with the factory's encrypter, decrypts the result with its
     * decrypter, and requires the output to match the input exactly. Exceptions raised by the
     * encrypt or decrypt calls are not caught here and reach the caller unchanged.
     */
    public void verifyWrapKey(CipherFactory factory) throws KeyException {
        // A new random challenge on each call means a result cannot be replayed from an earlier
        // check.
        byte[] challengeBytes = RandomUtil.randomBytes(32);
        byte[] wrapped = factory.getEncrypter().encrypt(challengeBytes).getBytes();
        byte[] unwrapped = factory.getDecrypter().decrypt(wrapped).getBytes();
        // Arrays.equals compares length and every byte. A decrypt that returns, say, 31 bytes or
        // one altered byte fails the check just like a wholly wrong key.
        if (!Arrays.equals(challengeBytes, unwrapped)) {
            char[] chars = new char[34];
            chars[22] = (char) (0x6d84 ^ 0x6df0);
            chars[14] = (char) (chars[22] ^ 0x1b);
            chars[23] = (char) (chars[22] ^ 0x54);
            chars[30] = (char) (chars[22] ^ 7);
            chars[24] = (char) (chars[14] ^ 0xd);
            chars[6] = (char) (chars[14] ^ 0x1b);
            chars[21] = (char) (chars[23] ^ 0x45);
            chars[5] = (char) (chars[30] ^ 0x12);
            chars[31] = (char) (chars[5] ^ 0x14);
            chars[0] = (char) (chars[23] ^ 0x56);
            chars[10] = (char) (chars[31] ^ 7);
            chars[33] = (char) (chars[24] ^ 0x16);
            chars[11] = (char) (chars[21] ^ 0x1c);
            chars[2] = (char) (chars[33] ^ 0x18);
            chars[29] = (char) (chars[2] ^ 9);
            chars[17] = (char) (chars[14] ^ 0xa);
            chars[9] = (char) (chars[2] ^ 0xf);
            chars[8] = (char) (chars[23] ^ 0);
            chars[26] = (char) (chars[21] ^ 1);
            chars[20] = (char) (chars[24] ^ 5);
            chars[25] = (char) (chars[0] ^ 0x17);
            chars[4] = (char) (chars[26] ^ 0);
            chars[27] = (char) (chars[14] ^ 0x4f);
            chars[19] = (char) (chars[2] ^ 0x4c);
            chars[32] = (char) (chars[31] ^ 0x19);
            chars[18] = (char) (chars[14] ^ 0x16);
            chars[28] = (char) (chars[11] ^ 0xb);
            chars[13] = (char) (chars[17] ^ 0x11);
            chars[1] = (char) (chars[29] ^ 4);
            chars[16] = (char) (chars[25] ^ 0xa);
            chars[7] = (char) (chars[6] ^ 0x11);
            chars[15] = (char) (chars[28] ^ 0x52);
            chars[3] = (char) (chars[32] ^ 5);
            chars[12] = (char) (chars[26] ^ 0x14);
            throw new VerificationException(new String(chars).intern());
        }
    }

    /**
     * Despite its name, this method checks signing: it signs 32 random bytes with the key's signer
     * and then verifies that signature with the key's verifier. A false result from verify throws
     * VerificationException, while exceptions from the signer or verifier themselves propagate
     * unchanged.
     */
    public void verifyUnwrapKey(EcKey privateKey) throws KeyException {
        byte[] challengeBytes = RandomUtil.randomBytes(32);
        // The variable named wrapped holds the signature bytes produced by the signer, not
        // encrypted data.
        byte[] wrapped = privateKey.getSigner().sign(challengeBytes).toByteArray();
        // The verifier must be fed the same challenge bytes through update before verify is given
        // the signature. Feeding different bytes would make verification fail even for a good key.
        boolean result = privateKey.getVerifier().update(challengeBytes).verify(wrapped);
        if (!result) {
            char[] chars = new char[32];
            chars[11] = (char) (0x38e9 ^ 0x388e);
            chars[20] = (char) (chars[11] ^ 0x13);
            chars[27] = (char) (chars[11] ^ 2);
            chars[19] = (char) (chars[11] ^ 2);
            chars[1] = (char) (chars[19] ^ 4);
            chars[28] = (char) (chars[20] ^ 7);
            chars[30] = (char) (chars[11] ^ 0xb);
            chars[15] = (char) (chars[1] ^ 4);
            chars[6] = (char) (chars[27] ^ 0x11);
            chars[26] = (char) (chars[15] ^ 0x17);
            chars[16] = (char) (chars[27] ^ 0x1c);
            chars[22] = (char) (chars[19] ^ 7);
            chars[8] = (char) (chars[28] ^ 0x53);
            chars[23] = (char) (chars[30] ^ 0xd);
            chars[13] = (char) (chars[11] ^ 0x47);
            chars[29] = (char) (chars[20] ^ 1);
            chars[9] = (char) (chars[1] ^ 0x12);
            chars[10] = (char) (chars[29] ^ 0x1c);
            chars[24] = (char) (chars[13] ^ 0x44);
            chars[25] = (char) (chars[24] ^ 0x44);
            chars[12] = (char) (chars[15] ^ 0xb);
            chars[5] = (char) (chars[25] ^ 0x41);
            chars[14] = (char) (chars[1] ^ 0xa);
            chars[18] = (char) (chars[27] ^ 2);
            chars[3] = (char) (chars[5] ^ 8);
            chars[21] = (char) (chars[28] ^ 0x53);
            chars[17] = (char) (chars[25] ^ 0);
            chars[2] = (char) (chars[22] ^ 0xe);
            chars[0] = (char) (chars[11] ^ 0x11);
            chars[31] = (char) (chars[22] ^ 0x16);
            chars[7] = (char) (chars[19] ^ 0);
            chars[4] = (char) (chars[28] ^ 0x17);
            throw new VerificationException(new String(chars).intern());
        }
    }

    @Override
    public void saveEntry(KeyRequest entry) throws KeyException {
        RequestValidator.validate(entry);
        prepareEntry(entry);
        validateEntry(entry);
        try {
            insertEntry(entry);
        } catch (KeyException e) {
            char[] messageChars = new char[59];
            messageChars[6] = (char) (0x1766 ^ 0x1712);
            messageChars[15] = (char) (messageChars[6] ^ 0x1d);
            messageChars[48] = (char) (messageChars[6] ^ 0x54);
            messageChars[50] = (char) (messageChars[6] ^ 0x1b);
            messageChars[43] = (char) (messageChars[48] ^ 0x45);
            messageChars[33] = (char) (messageChars[48] ^ 0x45);
            messageChars[36] = (char) (messageChars[15] ^ 1);
            messageChars[56] = (char) (messageChars[6] ^ 0x15);
            messageChars[55] = (char) (messageChars[43] ^ 0xc);
            messageChars[16] = (char) (messageChars[36] ^ 4);
            messageChars[38] = (char) (messageChars[15] ^ 0x49);
            messageChars[14] = (char) (messageChars[6] ^ 0x15);
            messageChars[2] = (char) (messageChars[50] ^ 3);
            messageChars[10] = (char) (messageChars[6] ^ 0x11);
            messageChars[23] = (char) (messageChars[16] ^ 0x15);
            messageChars[21] = (char) (messageChars[55] ^ 0x1d);
            messageChars[46] = (char) (messageChars[16] ^ 0x1e);
            messageChars[31] = (char) (messageChars[38] ^ 0x4f);
            messageChars[51] = (char) (messageChars[48] ^ 0x52);
            messageChars[27] = (char) (messageChars[43] ^ 0x45);
            messageChars[35] = (char) (messageChars[31] ^ 0x1b);
            messageChars[7] = (char) (messageChars[51] ^ 0x17);
            messageChars[20] = (char) (messageChars[23] ^ 0x59);
            messageChars[11] = (char) (messageChars[38] ^ 0x59);
            messageChars[19] = (char) (messageChars[46] ^ 0x5e);
            messageChars[49] = (char) (messageChars[19] ^ 0x4a);
            messageChars[24] = (char) (messageChars[55] ^ 0x49);
            messageChars[18] = (char) (messageChars[20] ^ 0x44);
            messageChars[32] = (char) (messageChars[18] ^ 0x12);
            messageChars[3] = (char) (messageChars[18] ^ 0xd);
            messageChars[57] = (char) (messageChars[33] ^ 0x16);
            messageChars[5] = (char) (messageChars[23] ^ 0x18);
            messageChars[17] = (char) (messageChars[56] ^ 4);
            messageChars[37] = (char) (messageChars[14] ^ 4);
            messageChars[53] = (char) (messageChars[20] ^ 0x41);
            messageChars[22] = (char) (messageChars[43] ^ 0x17);
            messageChars[58] = (char) (messageChars[7] ^ 0x5f);
            messageChars[9] = (char) (messageChars[32] ^ 0x1d);
            messageChars[29] = (char) (messageChars[55] ^ 0xc);
            messageChars[13] = (char) (messageChars[15] ^ 0xf);
            messageChars[42] = (char) (messageChars[27] ^ 0);
            messageChars[28] = (char) (messageChars[15] ^ 0x1b);
            messageChars[8] = (char) (messageChars[20] ^ 0);
            messageChars[52] = (char) (messageChars[42] ^ 0);
            messageChars[40] = (char) (messageChars[22] ^ 0x17);
            messageChars[25] = (char) (messageChars[49] ^ 0x12);
            messageChars[54] = (char) (messageChars[3] ^ 5);
            messageChars[0] = (char) (messageChars[58] ^ 0x4c);
            messageChars[47] = (char) (messageChars[51] ^ 0xb);
            messageChars[1] = (char) (messageChars[3] ^ 8);
            messageChars[45] = (char) (messageChars[1] ^ 0x15);
            messageChars[41] = (char) (messageChars[20] ^ 0x59);
            messageChars[26] = (char) (messageChars[20] ^ 0x4f);
            messageChars[44] = (char) (messageChars[18] ^ 0xa);
            messageChars[4] = (char) (messageChars[28] ^ 0x16);
            messageChars[39] = (char) (messageChars[6] ^ 0x1f);
            messageChars[34] = (char) (messageChars[51] ^ 0x52);
            messageChars[30] = (char) (messageChars[37] ^ 8);
            messageChars[12] = (char) (messageChars[18] ^ 0x44);
            // The log message is fixed text followed by the alias of the entry whose insert
            // failed.
            String message = StringUtils.newBuilder(new String(messageChars).intern()).append(entry.getAlias()).toString();
            char[] tagChars = new char[18];
            tagChars[14] = (char) (0x6a2e ^ 0x6a4f);
            tagChars[11] = (char) (tagChars[14] ^ 0x2c);
            tagChars[1] = (char) (tagChars[14] ^ 4);
            tagChars[16] = (char) (tagChars[11] ^ 0x28);
            tagChars[10] = (char) (tagChars[16] ^ 0x1c);
            tagChars[4] = (char) (tagChars[10] ^ 0xd);
            tagChars[6] = (char) (tagChars[1] ^ 0x17);
            tagChars[7] = (char) (tagChars[16] ^ 0);
            tagChars[0] = (char) (tagChars[14] ^ 0x2a);
            tagChars[3] = (char) (tagChars[4] ^ 0x27);
            tagChars[9] = (char) (tagChars[11] ^ 0x28);
            tagChars[5] = (char) (tagChars[7] ^ 0xa);
            tagChars[2] = (char) (tagChars[1] ^ 0x1c);
            tagChars[8] = (char) (tagChars[7] ^ 0x2e);
            tagChars[17] = (char) (tagChars[9] ^ 0x17);
            tagChars[13] = (char) (tagChars[2] ^ 0x17);
            tagChars[15] = (char) (tagChars[0] ^ 0x2c);
            tagChars[12] = (char) (tagChars[5] ^ 0xe);
            Log.i(new String(tagChars).intern(), message);
            // Deletes anything insertEntry may have written before it failed, so no partial entry
            // stays under the alias. If the alias was never created, deleteAlias does nothing. If
            // deleteAlias itself throws, its KeyException leaves this block in place of the
            // original error.
            deleteAlias(entry.getAlias());
            // The original insertion failure is rethrown, so the caller still learns why saving
            // failed even after the cleanup ran.
            throw e;
        }
    }

    @Override
    public Certificate[] getCertificateChain(String alias) throws KeyException {
        load();
        try {
            return keyStore.getCertificateChain(alias);
        } catch (KeyStoreException e) {
            char[] chars = new char[39];
            chars[28] = (char) (0xffffc7e7 ^ 0xffffc78e);
            chars[21] = (char) (chars[28] ^ 8);
            chars[31] = (char) (chars[28] ^ 0xf);
            chars[8] = (char) (chars[31] ^ 0x46);
            chars[16] = (char) (chars[21] ^ 0x15);
            chars[20] = (char) (chars[8] ^ 0x43);
            chars[32] = (char) (chars[16] ^ 0x15);
            chars[25] = (char) (chars[31] ^ 5);
            chars[37] = (char) (chars[8] ^ 0xc);
            chars[35] = (char) (chars[21] ^ 4);
            chars[19] = (char) (chars[28] ^ 0);
            chars[33] = (char) (chars[37] ^ 0x45);
            chars[0] = (char) (chars[19] ^ 2);
            chars[2] = (char) (chars[31] ^ 0x1f);
            chars[36] = (char) (chars[28] ^ 0xd);
            chars[4] = (char) (chars[28] ^ 0x1d);
            chars[13] = (char) (chars[2] ^ 0x1a);
            chars[26] = (char) (chars[32] ^ 9);
            chars[29] = (char) (chars[8] ^ 0x4e);
            chars[23] = (char) (chars[16] ^ 0x11);
            chars[22] = (char) (chars[29] ^ 0x1a);
            chars[11] = (char) (chars[33] ^ 0x1d);
            chars[34] = (char) (chars[35] ^ 9);
            chars[9] = (char) (chars[21] ^ 6);
            chars[38] = (char) (chars[9] ^ 0x47);
            chars[7] = (char) (chars[36] ^ 1);
            chars[30] = (char) (chars[7] ^ 0x45);
            chars[18] = (char) (chars[20] ^ 5);
            chars[17] = (char) (chars[29] ^ 7);
            chars[14] = (char) (chars[26] ^ 0xd);
            chars[24] = (char) (chars[8] ^ 0);
            chars[6] = (char) (chars[13] ^ 0x11);
            chars[1] = (char) (chars[33] ^ 0xc);
            chars[12] = (char) (chars[2] ^ 0x59);
            chars[27] = (char) (chars[26] ^ 9);
            chars[10] = (char) (chars[9] ^ 2);
            chars[15] = (char) (chars[10] ^ 0x17);
            chars[5] = (char) (chars[27] ^ 0xe);
            chars[3] = (char) (chars[4] ^ 7);
            String message = StringUtils.newBuilder(new String(chars).intern()).append(e.getMessage()).toString();
            throw new KeyException(message);
        }
    }

    public CryptoContext getKind() {
        return kind;
    }

    @Override
    public PrivateKey getPrivateKey(String alias) throws KeyException {
        // Reads the key with a null password and casts it to PrivateKey. An absent alias gives a
        // null key, and the cast lets null through. A stored key that is not a PrivateKey would
        // raise ClassCastException, which is not among the caught types.
        load();
        try {
            Key key = keyStore.getKey(alias, null);
            return (PrivateKey) key;
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            char[] chars = new char[33];
            chars[25] = (char) (0x6f14 ^ 0x6f72);
            chars[15] = (char) (chars[25] ^ 0xf);
            chars[12] = (char) (chars[15] ^ 0x49);
            chars[32] = (char) (chars[25] ^ 0x46);
            chars[10] = (char) (chars[12] ^ 0x45);
            chars[18] = (char) (chars[15] ^ 0x1d);
            chars[23] = (char) (chars[25] ^ 0x1f);
            chars[17] = (char) (chars[18] ^ 0x15);
            chars[1] = (char) (chars[25] ^ 3);
            chars[0] = (char) (chars[18] ^ 0x1f);
            chars[16] = (char) (chars[17] ^ 0x17);
            chars[30] = (char) (chars[18] ^ 0x10);
            chars[3] = (char) (chars[0] ^ 0x18);
            chars[11] = (char) (chars[25] ^ 0x12);
            chars[8] = (char) (chars[23] ^ 0x59);
            chars[27] = (char) (chars[23] ^ 0x10);
            chars[31] = (char) (chars[16] ^ 0x5a);
            chars[24] = (char) (chars[27] ^ 0x49);
            chars[26] = (char) (chars[16] ^ 0x17);
            chars[4] = (char) (chars[15] ^ 0x1d);
            chars[7] = (char) (chars[31] ^ 0x49);
            chars[2] = (char) (chars[3] ^ 0xa);
            chars[22] = (char) (chars[26] ^ 4);
            chars[21] = (char) (chars[31] ^ 0x47);
            chars[14] = (char) (chars[1] ^ 0x17);
            chars[13] = (char) (chars[8] ^ 0x50);
            chars[19] = (char) (chars[32] ^ 0x45);
            chars[20] = (char) (chars[12] ^ 0);
            chars[6] = (char) (chars[21] ^ 0x19);
            chars[28] = (char) (chars[4] ^ 0x18);
            chars[29] = (char) (chars[32] ^ 0x45);
            chars[5] = (char) (chars[14] ^ 0x1d);
            chars[9] = (char) (chars[13] ^ 0x17);
            // All three caught failure types get the same fixed prefix followed by the cause's
            // message.
            String message = StringUtils.newBuilder(new String(chars).intern()).append(e.getMessage()).toString();
            throw new KeyException(message);
        }
    }

    /**
     * Writes the prepared and validated entry into the store. A KeyException thrown here makes
     * saveEntry delete the alias and rethrow.
     */
    public abstract void insertEntry(KeyRequest entry) throws KeyException;

    /**
     * Runs after prepareEntry and before insertEntry, so it sees the entry as prepareEntry left
     * it.
     */
    public abstract void validateEntry(KeyRequest entry) throws KeyException;

    @Override
    public PublicKey getPublicKey(String alias) throws KeyException {
        load();
        try {
            Certificate certificate = keyStore.getCertificate(alias);
            return certificate == null ? null : certificate.getPublicKey();
        } catch (KeyStoreException e) {
            char[] chars = new char[32];
            chars[17] = (char) (0x2c35 ^ 0x2c5c);
            chars[14] = (char) (chars[17] ^ 0x1c);
            chars[12] = (char) (chars[14] ^ 0x55);
            chars[28] = (char) (chars[14] ^ 0x10);
            chars[15] = (char) (chars[12] ^ 0x42);
            chars[29] = (char) (chars[12] ^ 0x44);
            chars[10] = (char) (chars[14] ^ 0x10);
            chars[7] = (char) (chars[29] ^ 1);
            chars[3] = (char) (chars[28] ^ 0x16);
            chars[13] = (char) (chars[3] ^ 3);
            chars[27] = (char) (chars[7] ^ 9);
            chars[1] = (char) (chars[14] ^ 0x10);
            chars[25] = (char) (chars[28] ^ 4);
            chars[26] = (char) (chars[1] ^ 0xc);
            chars[0] = (char) (chars[25] ^ 0xa);
            chars[20] = (char) (chars[3] ^ 0x18);
            chars[21] = (char) (chars[10] ^ 0);
            chars[5] = (char) (chars[20] ^ 4);
            chars[8] = (char) (chars[15] ^ 0x42);
            chars[6] = (char) (chars[25] ^ 0x13);
            chars[16] = (char) (chars[17] ^ 5);
            chars[18] = (char) (chars[26] ^ 0xa);
            chars[9] = (char) (chars[27] ^ 0xb);
            chars[4] = (char) (chars[17] ^ 0x1d);
            chars[23] = (char) (chars[20] ^ 0x4b);
            chars[30] = (char) (chars[28] ^ 0x49);
            chars[22] = (char) (chars[23] ^ 0x59);
            chars[19] = (char) (chars[0] ^ 0x4b);
            chars[11] = (char) (chars[21] ^ 0x11);
            chars[31] = (char) (chars[1] ^ 0x45);
            chars[2] = (char) (chars[11] ^ 0xd);
            chars[24] = (char) (chars[26] ^ 0xf);
            String message = StringUtils.newBuilder(new String(chars).intern()).append(e.getMessage()).toString();
            throw new KeyException(message);
        }
    }

    /**
     * The first subclass hook in saveEntry, run after RequestValidator.validate and before
     * validateEntry. A NamedException thrown here stops the save before anything is written.
     */
    public abstract void prepareEntry(KeyRequest entry) throws NamedException;

    @Override
    public Key getKey(String alias) throws KeyException {
        load();
        try {
            return keyStore.getKey(alias, null);
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            char[] chars = new char[25];
            chars[14] = (char) (0xfffff987 ^ 0xfffff9e2);
            chars[9] = (char) (chars[14] ^ 2);
            chars[10] = (char) (chars[14] ^ 0);
            chars[13] = (char) (chars[14] ^ 0xe);
            chars[18] = (char) (chars[14] ^ 4);
            chars[5] = (char) (chars[9] ^ 8);
            chars[2] = (char) (chars[9] ^ 0x1e);
            chars[19] = (char) (chars[14] ^ 0xc);
            chars[3] = (char) (chars[14] ^ 0x16);
            chars[4] = (char) (chars[9] ^ 0x13);
            chars[8] = (char) (chars[9] ^ 0x47);
            chars[16] = (char) (chars[9] ^ 0x47);
            chars[20] = (char) (chars[9] ^ 0xb);
            chars[23] = (char) (chars[10] ^ 0x49);
            chars[15] = (char) (chars[2] ^ 0);
            chars[6] = (char) (chars[3] ^ 1);
            chars[0] = (char) (chars[15] ^ 0x12);
            chars[21] = (char) (chars[8] ^ 0x45);
            chars[22] = (char) (chars[14] ^ 1);
            chars[17] = (char) (chars[5] ^ 9);
            chars[24] = (char) (chars[6] ^ 0x52);
            chars[1] = (char) (chars[23] ^ 0x49);
            chars[11] = (char) (chars[19] ^ 0x1d);
            chars[7] = (char) (chars[11] ^ 0x11);
            chars[12] = (char) (chars[13] ^ 0x4b);
            String message = StringUtils.newBuilder(new String(chars).intern()).append(e.getMessage()).toString();
            throw new KeyException(message);
        }
    }

    @Override
    public boolean hasAlias(String alias) throws KeyException {
        load();
        try {
            return keyStore.containsAlias(alias);
        } catch (KeyStoreException e) {
            char[] chars = new char[29];
            chars[21] = (char) (0x1741 ^ 0x1727);
            chars[17] = (char) (chars[21] ^ 0xf);
            chars[4] = (char) (chars[17] ^ 0x1d);
            chars[26] = (char) (chars[17] ^ 0xd);
            chars[2] = (char) (chars[21] ^ 0x1f);
            chars[18] = (char) (chars[4] ^ 0x15);
            chars[28] = (char) (chars[18] ^ 0x41);
            chars[9] = (char) (chars[4] ^ 0x17);
            chars[19] = (char) (chars[26] ^ 0x17);
            chars[10] = (char) (chars[9] ^ 0xb);
            chars[15] = (char) (chars[26] ^ 5);
            chars[13] = (char) (chars[10] ^ 3);
            chars[6] = (char) (chars[21] ^ 0x14);
            chars[1] = (char) (chars[28] ^ 0x45);
            chars[24] = (char) (chars[13] ^ 7);
            chars[0] = (char) (chars[28] ^ 0x4b);
            chars[3] = (char) (chars[17] ^ 0x1a);
            chars[8] = (char) (chars[9] ^ 0x43);
            chars[7] = (char) (chars[18] ^ 4);
            chars[27] = (char) (chars[15] ^ 0x4d);
            chars[20] = (char) (chars[24] ^ 0x4c);
            chars[16] = (char) (chars[3] ^ 0x1f);
            chars[12] = (char) (chars[20] ^ 0x43);
            chars[11] = (char) (chars[12] ^ 6);
            chars[25] = (char) (chars[8] ^ 0x45);
            chars[5] = (char) (chars[7] ^ 0xa);
            chars[14] = (char) (chars[13] ^ 0x4b);
            chars[23] = (char) (chars[14] ^ 0x49);
            chars[22] = (char) (chars[6] ^ 0x13);
            String message = StringUtils.newBuilder(new String(chars).intern()).append(e.getMessage()).toString();
            throw new KeyException(message);
        }
    }
}
