/*
 * Keeps one shared key store client and uses it to install a wrapping key under an alias, read raw
 * bytes from a store, and fetch certificate chains. getInstance (or initialize) has to run first,
 * because the other methods read the static client field directly. In each method, a KeyException
 * from the client is logged under a tag and rethrown as a CertException whose message includes the
 * cause. Tags and messages are built at run time from chains of XOR steps on char arrays. The
 * client, INSTANCE and LOCK fields are static, so every caller shares them.
 */
package solretia;

import android.text.TextUtils;

import java.security.cert.Certificate;

/**
 * Shared {@link CertificateSource} backed by a single key store client.
 */
public class CertificateStore implements CertificateSource {

    /**
     * Null until initialize runs for the first time. It is replaced whenever getInstance sees a
     * different store kind, so every method then uses the newest client.
     */
    public static KeyStoreKeyManager client;

    /*reserve a unique instance*/
    public final static CertificateSource INSTANCE = new CertificateStore();

    /**
     * Taken only in fetchBytes, around the connect-and-read chain. Those reads therefore run one
     * at a time, while the other methods read the client without holding it.
     */
    public static final Object LOCK = new Object();

	/**
	 * Makes sure a wrap key exists under the alias uri. If the client already reports the alias,
	 * the method logs at info level and returns. Otherwise it calls verifyWrapKey with a request
	 * for that alias, MASK_HIGH and a 256 key size. Either client call can fail, and each failure
	 * is logged and converted to a CertException.
	 */
	public void installCertificate(final String uri) throws CertException {
        // The first slot written takes its value from an XOR of two constants, and each later slot
        // XORs a slot that is already filled. The assignment order is therefore required: moving a
        // line earlier would read a slot still holding zero and yield a different string.
        char[] tagChars = new char[15];
        tagChars[2] = (char) (0xffffaf84 ^ 0xffffaffd);
        tagChars[14] = (char) (tagChars[2] ^ 0xb);
        tagChars[7] = (char) (tagChars[2] ^ 0x1c);
        tagChars[13] = (char) (tagChars[14] ^ 0x17);
        tagChars[3] = (char) (tagChars[14] ^ 0x21);
        tagChars[4] = (char) (tagChars[13] ^ 0x11);
        tagChars[6] = (char) (tagChars[2] ^ 0xb);
        tagChars[12] = (char) (tagChars[3] ^ 0x34);
        tagChars[8] = (char) (tagChars[3] ^ 0x1e);
        tagChars[11] = (char) (tagChars[14] ^ 0x13);
        tagChars[0] = (char) (tagChars[14] ^ 0x39);
        tagChars[5] = (char) (tagChars[7] ^ 0xa);
        tagChars[1] = (char) (tagChars[3] ^ 0x36);
        tagChars[10] = (char) (tagChars[6] ^ 0x1c);
        tagChars[9] = (char) (tagChars[6] ^ 0x13);
        // interned once and reused as the tag for every log call in this method, on both the
        // success and the failure paths.
        final String tag = new String(tagChars).intern();
        boolean aliasPresent;
        try {
            // If the lookup itself fails, the method cannot tell whether the key exists, so it
            // aborts here instead of trying to create the key.
            aliasPresent = client.hasAlias(uri);
        } catch (KeyException cause) {
            // Built with the same XOR chaining as the tag. The text goes through
            // MessageBuilder9.build and then ErrorFormatter.format together with the cause before
            // it is logged.
            char[] logChars = new char[22];
            logChars[18] = (char) (0xffff8cf4 ^ 0xffff8c91);
            logChars[9] = (char) (logChars[18] ^ 9);
            logChars[17] = (char) (logChars[9] ^ 0);
            logChars[13] = (char) (logChars[18] ^ 0x45);
            logChars[16] = (char) (logChars[13] ^ 0x49);
            logChars[6] = (char) (logChars[9] ^ 2);
            logChars[4] = (char) (logChars[9] ^ 0xd);
            logChars[8] = (char) (logChars[9] ^ 0x2d);
            logChars[15] = (char) (logChars[13] ^ 0x41);
            logChars[11] = (char) (logChars[9] ^ 0xd);
            logChars[20] = (char) (logChars[11] ^ 0x4d);
            logChars[12] = (char) (logChars[18] ^ 0x16);
            logChars[2] = (char) (logChars[8] ^ 0x2f);
            logChars[7] = (char) (logChars[6] ^ 0x1d);
            logChars[10] = (char) (logChars[6] ^ 7);
            logChars[1] = (char) (logChars[10] ^ 6);
            logChars[0] = (char) (logChars[2] ^ 0xd);
            logChars[5] = (char) (logChars[6] ^ 7);
            logChars[21] = (char) (logChars[5] ^ 0x49);
            logChars[19] = (char) (logChars[20] ^ 0x48);
            logChars[14] = (char) (logChars[7] ^ 0x15);
            logChars[3] = (char) (logChars[8] ^ 0x35);
            Logger7.logError(tag, ErrorFormatter.format(cause, MessageBuilder9.build(
                    new String(logChars).intern())));
            // This separate text becomes the CertException message. Callers see only the
            // CertException, and its text is produced by ErrorFormatter.format from the cause.
            char[] errorChars = new char[33];
            errorChars[19] = (char) (0xffff9a2d ^ 0xffff9a49);
            errorChars[17] = (char) (errorChars[19] ^ 8);
            errorChars[14] = (char) (errorChars[17] ^ 0xa);
            errorChars[25] = (char) (errorChars[17] ^ 0xf);
            errorChars[11] = (char) (errorChars[17] ^ 0xd);
            errorChars[10] = (char) (errorChars[11] ^ 8);
            errorChars[5] = (char) (errorChars[14] ^ 0xf);
            errorChars[6] = (char) (errorChars[17] ^ 2);
            errorChars[24] = (char) (errorChars[25] ^ 0x1b);
            errorChars[0] = (char) (errorChars[5] ^ 0xa);
            errorChars[21] = (char) (errorChars[5] ^ 0x45);
            errorChars[1] = (char) (errorChars[24] ^ 0x17);
            errorChars[15] = (char) (errorChars[1] ^ 0xe);
            errorChars[31] = (char) (errorChars[25] ^ 0xd);
            errorChars[22] = (char) (errorChars[10] ^ 0x49);
            errorChars[13] = (char) (errorChars[6] ^ 0x4e);
            errorChars[8] = (char) (errorChars[10] ^ 0x28);
            errorChars[32] = (char) (errorChars[8] ^ 0x61);
            errorChars[12] = (char) (errorChars[21] ^ 0x5f);
            errorChars[29] = (char) (errorChars[14] ^ 0xf);
            errorChars[28] = (char) (errorChars[19] ^ 0x10);
            errorChars[30] = (char) (errorChars[28] ^ 0x1b);
            errorChars[7] = (char) (errorChars[0] ^ 0x10);
            errorChars[16] = (char) (errorChars[21] ^ 0x45);
            errorChars[4] = (char) (errorChars[12] ^ 0x12);
            errorChars[27] = (char) (errorChars[8] ^ 0x31);
            errorChars[3] = (char) (errorChars[24] ^ 0xc);
            errorChars[18] = (char) (errorChars[29] ^ 0xc);
            errorChars[2] = (char) (errorChars[7] ^ 0x1d);
            errorChars[9] = (char) (errorChars[1] ^ 3);
            errorChars[23] = (char) (errorChars[9] ^ 9);
            errorChars[20] = (char) (errorChars[10] ^ 0x49);
            errorChars[26] = (char) (errorChars[18] ^ 0);
            throw new CertException(ErrorFormatter.format(cause, MessageBuilder9.build(
                    new String(errorChars).intern())));
        }
        // Returning early when the alias exists means a second call for the same uri does not
        // request another key. The empty args array gives the info message no format arguments.
        if (aliasPresent) {
            Object[] args = new Object[0];
            char[] messageChars = new char[16];
            messageChars[4] = (char) (0x6881 ^ 0x68e0);
            messageChars[1] = (char) (messageChars[4] ^ 9);
            messageChars[15] = (char) (messageChars[1] ^ 0x1b);
            messageChars[7] = (char) (messageChars[15] ^ 0x12);
            messageChars[3] = (char) (messageChars[4] ^ 0x41);
            messageChars[2] = (char) (messageChars[4] ^ 4);
            messageChars[8] = (char) (messageChars[3] ^ 0x53);
            messageChars[12] = (char) (messageChars[4] ^ 8);
            messageChars[13] = (char) (messageChars[4] ^ 0x12);
            messageChars[11] = (char) (messageChars[15] ^ 0xb);
            messageChars[9] = (char) (messageChars[15] ^ 0x53);
            messageChars[14] = (char) (messageChars[9] ^ 0x54);
            messageChars[6] = (char) (messageChars[12] ^ 0);
            messageChars[10] = (char) (messageChars[8] ^ 0x16);
            messageChars[5] = (char) (messageChars[1] ^ 4);
            messageChars[0] = (char) (messageChars[15] ^ 7);
            Logger7.logInfo(tag, new String(messageChars).intern(), args);
            return;
        }
        try {
            // The request is assembled in one builder chain, and build() produces the object that
            // verifyWrapKey checks or sets up for the alias.
            client.verifyWrapKey(new RequestBuilder3().withAlias(uri)
                    .withMask(KeyMaskType.MASK_HIGH)
                    .withKeySize(256)
                    .build());
            // Reached only when verifyWrapKey returns without throwing, which is the normal end
            // for an alias that was not present before.
            return;
        } catch (KeyException cause) {
            // Same log-then-throw pattern as the hasAlias failure, but with its own log text and
            // exception text for the key-setup step.
            char[] logChars = new char[24];
            logChars[0] = (char) (0x62cc ^ 0x62ab);
            logChars[3] = (char) (logChars[0] ^ 2);
            logChars[10] = (char) (logChars[0] ^ 0x1e);
            logChars[11] = (char) (logChars[0] ^ 0x37);
            logChars[13] = (char) (logChars[3] ^ 0xc);
            logChars[23] = (char) (logChars[0] ^ 0x47);
            logChars[19] = (char) (logChars[13] ^ 5);
            logChars[7] = (char) (logChars[23] ^ 0x45);
            logChars[21] = (char) (logChars[3] ^ 1);
            logChars[16] = (char) (logChars[0] ^ 1);
            logChars[9] = (char) (logChars[21] ^ 1);
            logChars[1] = (char) (logChars[11] ^ 0x35);
            logChars[18] = (char) (logChars[7] ^ 0xc);
            logChars[12] = (char) (logChars[9] ^ 4);
            logChars[5] = (char) (logChars[21] ^ 5);
            logChars[15] = (char) (logChars[13] ^ 0x49);
            logChars[20] = (char) (logChars[11] ^ 0x35);
            logChars[14] = (char) (logChars[7] ^ 0x17);
            logChars[4] = (char) (logChars[23] ^ 0x52);
            logChars[6] = (char) (logChars[15] ^ 0x54);
            logChars[2] = (char) (logChars[23] ^ 0x4e);
            logChars[17] = (char) (logChars[6] ^ 0x15);
            logChars[8] = (char) (logChars[21] ^ 0x2f);
            logChars[22] = (char) (logChars[12] ^ 0x4d);
            Logger7.logError(tag, ErrorFormatter.format(cause, MessageBuilder9.build(
                    new String(logChars).intern())));
            // The exception text is built separately from the log text above, so the log line and
            // the thrown message can differ.
            char[] errorChars = new char[35];
            errorChars[7] = (char) (0xffffbdab ^ 0xffffbdce);
            errorChars[6] = (char) (errorChars[7] ^ 0x11);
            errorChars[31] = (char) (errorChars[7] ^ 0xc);
            errorChars[25] = (char) (errorChars[6] ^ 0x11);
            errorChars[0] = (char) (errorChars[25] ^ 2);
            errorChars[2] = (char) (errorChars[7] ^ 0xb);
            errorChars[26] = (char) (errorChars[6] ^ 0xc);
            errorChars[14] = (char) (errorChars[26] ^ 0xa);
            errorChars[24] = (char) (errorChars[7] ^ 0x45);
            errorChars[23] = (char) (errorChars[26] ^ 0x54);
            errorChars[20] = (char) (errorChars[0] ^ 2);
            errorChars[12] = (char) (errorChars[24] ^ 0x41);
            errorChars[29] = (char) (errorChars[7] ^ 0x15);
            errorChars[8] = (char) (errorChars[23] ^ 0x67);
            errorChars[4] = (char) (errorChars[7] ^ 0x17);
            errorChars[34] = (char) (errorChars[23] ^ 0xc);
            errorChars[16] = (char) (errorChars[2] ^ 8);
            errorChars[10] = (char) (errorChars[7] ^ 0x1c);
            errorChars[32] = (char) (errorChars[6] ^ 0x1b);
            errorChars[18] = (char) (errorChars[20] ^ 0xc);
            errorChars[21] = (char) (errorChars[12] ^ 5);
            errorChars[15] = (char) (errorChars[0] ^ 0x47);
            errorChars[9] = (char) (errorChars[32] ^ 0xa);
            errorChars[11] = (char) (errorChars[12] ^ 0x31);
            errorChars[28] = (char) (errorChars[0] ^ 2);
            errorChars[13] = (char) (errorChars[10] ^ 0x10);
            errorChars[27] = (char) (errorChars[32] ^ 0xc);
            errorChars[17] = (char) (errorChars[23] ^ 0x4d);
            errorChars[19] = (char) (errorChars[23] ^ 0x40);
            errorChars[1] = (char) (errorChars[23] ^ 0x49);
            errorChars[3] = (char) (errorChars[13] ^ 0xc);
            errorChars[33] = (char) (errorChars[1] ^ 0xb);
            errorChars[22] = (char) (errorChars[10] ^ 0x59);
            errorChars[30] = (char) (errorChars[19] ^ 0x18);
            errorChars[5] = (char) (errorChars[13] ^ 8);
            throw new CertException(ErrorFormatter.format(cause, MessageBuilder9.build(
                    new String(errorChars).intern())));
        }
	}

    /**
     * Creates the client for the store kind that matches the given type.
     *
     * @param kind - provide store kind to address the specific source of data
     */
    public void initialize(final KeyStoreType kind) throws CertException {
        // kind must be non-null, because getName is called on it. TextUtils.equals compares the
        // two names as strings. A name equal to the name of KEY_STORE_EC selects the EC store, and
        // any other name, including null, falls back to KEY_STORE_DEFAULT.
        client = new EnvironmentClient(TextUtils.equals(kind.getName(),
                CryptoContext.KEY_STORE_EC.getName()) ? CryptoContext.KEY_STORE_EC
                : CryptoContext.KEY_STORE_DEFAULT);
    }

    /**
     * @return - the shared instance; NOT synchronized, the client is re-created when the requested kind differs
     */
    public static CertificateSource getInstance(final KeyStoreType kind) throws CertException {
        // Recreates the client when there is none yet, or when its kind differs from the one the
        // requested name maps to. Example: a client on KEY_STORE_DEFAULT plus a request with an
        // unknown name maps to KEY_STORE_DEFAULT, so the client is kept. A request with the EC
        // name maps to KEY_STORE_EC, so initialize builds a new client. The kinds are compared
        // with != (identity).
        if (null != client ) {
            if(client.getKind() != (TextUtils.equals(kind.getName(),
                    CryptoContext.KEY_STORE_EC.getName())
                    ? CryptoContext.KEY_STORE_EC : CryptoContext.KEY_STORE_DEFAULT)) {
                ((CertificateStore) INSTANCE).initialize(kind);
            }
        } else {
            ((CertificateStore) INSTANCE).initialize(kind);
        }
        // The same INSTANCE object is returned whichever kind is requested; only the static client
        // behind it changes.
        return INSTANCE;
    }

    /**
     * Reads bytes at path data from the store at URL store. It builds a Connector for the client's
     * kind with EcSpec.DEFAULT, casts the built object to StoreHandle, connects, sets the path and
     * reads. Both message prefixes are built before the lock is taken, so the locked section holds
     * only the client work and the failure handling.
     */
    @Override
    public byte[] fetchBytes(String store, String data) throws CertException {
        // The exception-message prefix; the cause's message text is appended to it when a read
        // fails.
        char[] errorChars = new char[26];
        errorChars[11] = (char) (0x5970 ^ 0x5915);
        errorChars[19] = (char) (errorChars[11] ^ 0);
        errorChars[4] = (char) (errorChars[11] ^ 2);
        errorChars[20] = (char) (errorChars[4] ^ 0x17);
        errorChars[2] = (char) (errorChars[11] ^ 0x36);
        errorChars[10] = (char) (errorChars[4] ^ 0xb);
        errorChars[0] = (char) (errorChars[2] ^ 0x37);
        errorChars[13] = (char) (errorChars[2] ^ 0x73);
        errorChars[15] = (char) (errorChars[2] ^ 0x73);
        errorChars[21] = (char) (errorChars[19] ^ 0x11);
        errorChars[6] = (char) (errorChars[0] ^ 0x44);
        errorChars[18] = (char) (errorChars[2] ^ 0x30);
        errorChars[1] = (char) (errorChars[11] ^ 0xa);
        errorChars[17] = (char) (errorChars[20] ^ 8);
        errorChars[8] = (char) (errorChars[20] ^ 0x11);
        errorChars[22] = (char) (errorChars[2] ^ 0x3a);
        errorChars[9] = (char) (errorChars[22] ^ 0);
        errorChars[24] = (char) (errorChars[9] ^ 7);
        errorChars[25] = (char) (errorChars[1] ^ 0x4f);
        errorChars[3] = (char) (errorChars[19] ^ 0xc);
        errorChars[16] = (char) (errorChars[9] ^ 0xc);
        errorChars[23] = (char) (errorChars[6] ^ 0x4f);
        errorChars[5] = (char) (errorChars[11] ^ 0xb);
        errorChars[12] = (char) (errorChars[9] ^ 0xd);
        errorChars[7] = (char) (errorChars[13] ^ 0x46);
        errorChars[14] = (char) (errorChars[24] ^ 0x42);
        final String errorMsg = new String(errorChars).intern();
        // The log-message prefix; the cause's message text is appended to it for the error log.
        char[] logChars = new char[15];
        logChars[0] = (char) (0xfffffe0d ^ 0xfffffe69);
        logChars[12] = (char) (logChars[0] ^ 0);
        logChars[9] = (char) (logChars[12] ^ 0xd);
        logChars[2] = (char) (logChars[0] ^ 0x37);
        logChars[6] = (char) (logChars[9] ^ 0x49);
        logChars[7] = (char) (logChars[9] ^ 0xf);
        logChars[5] = (char) (logChars[2] ^ 0x3d);
        logChars[1] = (char) (logChars[0] ^ 0xb);
        logChars[11] = (char) (logChars[12] ^ 1);
        logChars[14] = (char) (logChars[9] ^ 0x49);
        logChars[13] = (char) (logChars[1] ^ 0x43);
        logChars[3] = (char) (logChars[11] ^ 0xc);
        logChars[4] = (char) (logChars[7] ^ 1);
        logChars[10] = (char) (logChars[13] ^ 0x40);
        logChars[8] = (char) (logChars[4] ^ 6);
        final String logMsg = new String(logChars).intern();
        // Building, connecting and reading all run under LOCK, so concurrent fetchBytes calls on
        // the shared client take turns.
        synchronized (LOCK) {
            try {
                return ((StoreHandle) new Connector(client.getKind())
                        .withSpec(EcSpec.DEFAULT)
                        .withUrl(store)
                        .build())
                        .connect()
                        .withPath(data)
                        .read();
            } catch (KeyException cause) {
                // StringBuilder.append writes "null" when the cause has no message, so both the
                // log text and the thrown text always contain the prefix.
                String ecMsg = new StringBuilder(logMsg).append(cause.getMessage()).toString();
                char[] tagChars = new char[15];
                tagChars[0] = (char) (0xffffd4a5 ^ 0xffffd4ee);
                tagChars[1] = (char) (tagChars[0] ^ 0x2e);
                tagChars[13] = (char) (tagChars[0] ^ 0x2e);
                tagChars[5] = (char) (tagChars[0] ^ 0x24);
                tagChars[2] = (char) (tagChars[1] ^ 0x1c);
                tagChars[9] = (char) (tagChars[1] ^ 4);
                tagChars[11] = (char) (tagChars[2] ^ 0x18);
                tagChars[10] = (char) (tagChars[9] ^ 0xf);
                tagChars[8] = (char) (tagChars[2] ^ 0x34);
                tagChars[12] = (char) (tagChars[8] ^ 0x2a);
                tagChars[7] = (char) (tagChars[10] ^ 0xb);
                tagChars[4] = (char) (tagChars[5] ^ 0x1b);
                tagChars[3] = (char) (tagChars[8] ^ 0x1e);
                tagChars[14] = (char) (tagChars[7] ^ 0x17);
                tagChars[6] = (char) (tagChars[2] ^ 0xb);
                final String tag = new String(tagChars).intern();
                Logger7.logError(tag, ecMsg);
                // Only the text is carried over: the CertException is built from a string and is
                // not given the KeyException as its cause.
                String msg = new StringBuilder(errorMsg).append(cause.getMessage()).toString();
                throw new CertException(msg);
            }
        }
    }

	/**
	 * Returns whatever the client's getCertificateChain returns for the alias uri. On a
	 * KeyException, the method logs a warning (not an error, unlike the other methods) and then
	 * throws a CertException.
	 */
	public Certificate[] fetchCertificates(String uri) throws CertException {
        try {
            return client.getCertificateChain(uri);
        } catch (KeyException cause) {
            char[] messageChars = new char[28];
            messageChars[17] = (char) (0xffffbd93 ^ 0xffffbdfa);
            messageChars[25] = (char) (messageChars[17] ^ 0xd);
            messageChars[9] = (char) (messageChars[25] ^ 0xd);
            messageChars[26] = (char) (messageChars[25] ^ 0x48);
            messageChars[6] = (char) (messageChars[17] ^ 0x1d);
            messageChars[4] = (char) (messageChars[25] ^ 1);
            messageChars[22] = (char) (messageChars[4] ^ 0xc);
            messageChars[19] = (char) (messageChars[9] ^ 0x49);
            messageChars[13] = (char) (messageChars[26] ^ 0x49);
            messageChars[5] = (char) (messageChars[22] ^ 0x1b);
            messageChars[3] = (char) (messageChars[25] ^ 0x27);
            messageChars[20] = (char) (messageChars[17] ^ 0xf);
            messageChars[11] = (char) (messageChars[3] ^ 0x22);
            messageChars[8] = (char) (messageChars[25] ^ 2);
            messageChars[15] = (char) (messageChars[22] ^ 1);
            messageChars[2] = (char) (messageChars[19] ^ 0x54);
            messageChars[23] = (char) (messageChars[4] ^ 9);
            messageChars[16] = (char) (messageChars[26] ^ 0x4d);
            messageChars[12] = (char) (messageChars[15] ^ 0x1c);
            messageChars[10] = (char) (messageChars[23] ^ 0xf);
            messageChars[1] = (char) (messageChars[26] ^ 0x49);
            messageChars[0] = (char) (messageChars[19] ^ 0x47);
            messageChars[18] = (char) (messageChars[19] ^ 0x4e);
            messageChars[21] = (char) (messageChars[22] ^ 8);
            messageChars[14] = (char) (messageChars[8] ^ 0x25);
            messageChars[7] = (char) (messageChars[2] ^ 0x1d);
            messageChars[27] = (char) (messageChars[26] ^ 0xc);
            messageChars[24] = (char) (messageChars[22] ^ 0xc);
            // The warning text goes through the same MessageBuilder9.build and
            // ErrorFormatter.format steps as the error texts in installCertificate.
            String errorMsg = ErrorFormatter.format(cause, MessageBuilder9.build(
                    new String(messageChars).intern()));
            Object[] args = new Object[0];
            char[] tagChars = new char[15];
            tagChars[5] = (char) (0x624e ^ 0x6221);
            tagChars[1] = (char) (tagChars[5] ^ 0xa);
            tagChars[4] = (char) (tagChars[1] ^ 0x11);
            tagChars[9] = (char) (tagChars[4] ^ 0x15);
            tagChars[8] = (char) (tagChars[1] ^ 0x28);
            tagChars[14] = (char) (tagChars[1] ^ 0x17);
            tagChars[10] = (char) (tagChars[8] ^ 0x23);
            tagChars[3] = (char) (tagChars[10] ^ 0x3d);
            tagChars[11] = (char) (tagChars[1] ^ 4);
            tagChars[0] = (char) (tagChars[9] ^ 0x2a);
            tagChars[2] = (char) (tagChars[11] ^ 0x18);
            tagChars[7] = (char) (tagChars[11] ^ 4);
            tagChars[12] = (char) (tagChars[1] ^ 2);
            tagChars[13] = (char) (tagChars[12] ^ 2);
            tagChars[6] = (char) (tagChars[8] ^ 0x3f);
            final String tag = new String(tagChars).intern();
            Logger7.logWarning(tag, errorMsg, args);
            // A third text, separate from the warning, is built here and used only for the thrown
            // CertException.
            char[] causeChars = new char[39];
            causeChars[28] = (char) (0x211d ^ 0x213d);
            causeChars[0] = (char) (causeChars[28] ^ 0x47);
            causeChars[17] = (char) (causeChars[0] ^ 0xe);
            causeChars[25] = (char) (causeChars[28] ^ 0x44);
            causeChars[14] = (char) (causeChars[28] ^ 0x63);
            causeChars[38] = (char) (causeChars[25] ^ 0x44);
            causeChars[2] = (char) (causeChars[28] ^ 0x54);
            causeChars[5] = (char) (causeChars[25] ^ 0x16);
            causeChars[31] = (char) (causeChars[28] ^ 0x43);
            causeChars[23] = (char) (causeChars[25] ^ 8);
            causeChars[33] = (char) (causeChars[25] ^ 0x14);
            causeChars[37] = (char) (causeChars[28] ^ 0x4e);
            causeChars[1] = (char) (causeChars[31] ^ 6);
            causeChars[19] = (char) (causeChars[5] ^ 0x52);
            causeChars[35] = (char) (causeChars[37] ^ 7);
            causeChars[3] = (char) (causeChars[23] ^ 0x2f);
            causeChars[26] = (char) (causeChars[2] ^ 0x54);
            causeChars[21] = (char) (causeChars[19] ^ 0x41);
            causeChars[7] = (char) (causeChars[37] ^ 7);
            causeChars[29] = (char) (causeChars[28] ^ 0x45);
            causeChars[32] = (char) (causeChars[1] ^ 0);
            causeChars[11] = (char) (causeChars[38] ^ 0x41);
            causeChars[10] = (char) (causeChars[1] ^ 6);
            causeChars[34] = (char) (causeChars[35] ^ 0x1d);
            causeChars[4] = (char) (causeChars[31] ^ 6);
            causeChars[30] = (char) (causeChars[10] ^ 0x1b);
            causeChars[6] = (char) (causeChars[1] ^ 0x11);
            causeChars[24] = (char) (causeChars[10] ^ 6);
            causeChars[9] = (char) (causeChars[32] ^ 0xc);
            causeChars[20] = (char) (causeChars[3] ^ 0x25);
            causeChars[15] = (char) (causeChars[35] ^ 1);
            causeChars[8] = (char) (causeChars[37] ^ 8);
            causeChars[12] = (char) (causeChars[26] ^ 0x54);
            causeChars[18] = (char) (causeChars[11] ^ 0xf);
            causeChars[22] = (char) (causeChars[10] ^ 0xa);
            causeChars[27] = (char) (causeChars[31] ^ 0x4f);
            causeChars[36] = (char) (causeChars[7] ^ 6);
            causeChars[16] = (char) (causeChars[11] ^ 0);
            causeChars[13] = (char) (causeChars[24] ^ 0);
            throw new CertException(ErrorFormatter.format(cause, MessageBuilder9.build(
                    new String(causeChars).intern())));
        }
    }

}
