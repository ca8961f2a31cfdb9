/*
 * Collects the settings for a CredentialClient through chained setters, each returning this, and
 * turns them into a client in build. build rejects a body longer than 30 characters, runs
 * ValidatorRegistry2 on the builder, and then resolves three parts through ComponentResolver: a
 * label from config, context and url, a response stream from pool, context, timeout and retries,
 * and a signer from handler, label and mode. All of these go to the CredentialClient constructor.
 * Failures are sorted by type: a NamedException becomes an ExecutionFailureException, a
 * CredentialException is logged and rethrown as is, and any other Throwable is turned into an
 * error by ErrorFactory.
 */
package solretia;

import android.content.Context;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotNull;

public class RequestBuilder2 {
    private String url;
    private String body;

    /**
     * KfsNotNull is on context and on no other field; build passes context to resolveLabel, to
     * resolveStream and to the CredentialClient constructor.
     */
    @KfsNotNull
    private Context context;

    /**
     * config, pool and handler may stay null; build passes them to ComponentResolver as they are,
     * together with what that resolver needs to work without them.
     */
    private Store config;
    private ResponseStream pool;
    private CredentialStore2 handler;

    /**
     * These defaults apply when setTimeout, setRetries or setMode is never called. timeout and
     * retries reach only resolveStream and mode reaches only resolveHandler, and no setter checks
     * their range.
     */
    private int    timeout = 15000;
    private int    retries = 2;
    private ConnectionMode mode    = ConnectionMode.DEFAULT;

    public RequestBuilder2 setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public RequestBuilder2 setContext(Context context) {
        this.context = context;
        return this;
    }

    public RequestBuilder2 setListener(MessageLogger listener) {
        // The listener is not kept in a field; it goes straight to Logger7 through a static call,
        // so it is set as soon as this method runs, not when build is called.
        Logger7.setLogger(listener);
        return this;
    }

    public RequestBuilder2 setHandler(CredentialStore2 resolver) {
        this.handler = resolver;
        return this;
    }

    public RequestBuilder2 setMode(ConnectionMode mode) {
        this.mode = mode;
        return this;
    }

    public RequestBuilder2 setConfig(Store config) {
        this.config = config;
        return this;
    }

    public RequestBuilder2 setPool(ResponseStream pool) {
        this.pool = pool;
        return this;
    }

    public RequestBuilder2 setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * The catch clauses are tried in the order written, so an exception matching NamedException
     * never reaches the CredentialException clause. An exception thrown inside one catch clause is
     * not caught by the later clauses of the same try, so each rethrow leaves build directly.
     */
    public CredentialClient build() throws CredentialException {
        try {
            // a body longer than 30 characters is rejected
            if(this.body != null && this.body.length() > 30) {
                // The rejection message is built into a char array and interned. Because the throw
                // is inside the try, the ExecutionFailureException is handled by whichever catch
                // clause below matches its type, like any other failure.
                char[] chars = new char[24];
                chars[10] = (char) (0xffffc05d ^ 0xffffc029);
                chars[17] = (char) (chars[10] ^ 0x1b);
                chars[22] = (char) (chars[17] ^ 1);
                chars[16] = (char) (chars[10] ^ 0);
                chars[11] = (char) (chars[10] ^ 0x1c);
                chars[4] = (char) (chars[10] ^ 0x10);
                chars[14] = (char) (chars[4] ^ 0x17);
                chars[8] = (char) (chars[14] ^ 0x1d);
                chars[18] = (char) (chars[4] ^ 0xb);
                chars[0] = (char) (chars[11] ^ 9);
                chars[12] = (char) (chars[4] ^ 0x44);
                chars[15] = (char) (chars[0] ^ 0x41);
                chars[3] = (char) (chars[18] ^ 0x26);
                chars[23] = (char) (chars[14] ^ 0x14);
                chars[21] = (char) (chars[17] ^ 0);
                chars[19] = (char) (chars[18] ^ 0x4f);
                chars[7] = (char) (chars[21] ^ 0xa);
                chars[13] = (char) (chars[3] ^ 0x20);
                chars[6] = (char) (chars[19] ^ 0x4c);
                chars[1] = (char) (chars[13] ^ 0x19);
                chars[20] = (char) (chars[0] ^ 0xd);
                chars[5] = (char) (chars[19] ^ 0);
                chars[9] = (char) (chars[14] ^ 0x14);
                chars[2] = (char) (chars[1] ^ 0);
                throw new ExecutionFailureException(new String(chars).intern());
            }

            // Validation runs only after the length check, so an overlong body is reported even
            // when other fields would also fail validation.
            ValidatorRegistry2.validate(this);

            // The label is resolved first because resolveHandler needs it; url and config are
            // passed through unchanged, so a null there is left to the resolver.
            Labeled2 label = ComponentResolver.resolveLabel(this.config, context, this.url);
            // timeout and retries are read here at build time, so setter calls made after an
            // earlier build only affect later builds.
            ResponseStream clientPool = ComponentResolver.resolveStream(this.pool, context, this.timeout, this.retries);
            CredentialStore2 signer = ComponentResolver.resolveHandler(this.handler, label, mode);

            // body goes to the client unchanged. The last constructor argument is always null on
            // this path.
            return new CredentialClient(context, this.body, label, clientPool, signer, null);

        } catch (NamedException e) {
            // A fixed prefix is assembled in a char array, and MessageBuilder9 appends the
            // NamedException's message to it. Only that text is carried into the
            // ExecutionFailureException; e itself is not attached as its cause.
            char[] chars = new char[37];
            chars[26] = (char) (0xffffc2f6 ^ 0xffffc297);
            chars[5] = (char) (chars[26] ^ 0xf);
            chars[1] = (char) (chars[26] ^ 0x13);
            chars[22] = (char) (chars[1] ^ 0x52);
            chars[31] = (char) (chars[1] ^ 0);
            chars[21] = (char) (chars[31] ^ 0x19);
            chars[11] = (char) (chars[26] ^ 0xd);
            chars[10] = (char) (chars[11] ^ 0x2f);
            chars[23] = (char) (chars[10] ^ 0x33);
            chars[4] = (char) (chars[21] ^ 0xe);
            chars[27] = (char) (chars[4] ^ 8);
            chars[25] = (char) (chars[5] ^ 0x1c);
            chars[3] = (char) (chars[1] ^ 0x16);
            chars[2] = (char) (chars[3] ^ 1);
            chars[7] = (char) (chars[2] ^ 0xc);
            chars[16] = (char) (chars[3] ^ 0x44);
            chars[8] = (char) (chars[16] ^ 0x41);
            chars[14] = (char) (chars[8] ^ 0xf);
            chars[24] = (char) (chars[8] ^ 0);
            chars[36] = (char) (chars[3] ^ 0x44);
            chars[18] = (char) (chars[7] ^ 1);
            chars[0] = (char) (chars[11] ^ 0x2f);
            chars[15] = (char) (chars[4] ^ 0x11);
            chars[32] = (char) (chars[2] ^ 0xa);
            chars[19] = (char) (chars[14] ^ 0xb);
            chars[30] = (char) (chars[4] ^ 0x17);
            chars[17] = (char) (chars[27] ^ 0xe);
            chars[35] = (char) (chars[15] ^ 0x4e);
            chars[34] = (char) (chars[35] ^ 0x1a);
            chars[29] = (char) (chars[3] ^ 1);
            chars[13] = (char) (chars[35] ^ 0x5f);
            chars[12] = (char) (chars[1] ^ 0x1b);
            chars[20] = (char) (chars[31] ^ 0x11);
            chars[33] = (char) (chars[34] ^ 0x52);
            chars[28] = (char) (chars[0] ^ 0x63);
            chars[9] = (char) (chars[18] ^ 4);
            chars[6] = (char) (chars[13] ^ 0x11);
            String m = MessageBuilder9.start(new String(chars).intern()).append(e.getMessage()).toString();
            throw new ExecutionFailureException(m);
        } catch (CredentialException e) {
            // The error code and message are collected as the arguments for the log call that
            // follows.
            Object[] args = {e.getCode(), e.getMessage()};
            char[] chars = new char[16];
            chars[13] = (char) (0x1bd9 ^ 0x1bbc);
            chars[7] = (char) (chars[13] ^ 0xc);
            chars[14] = (char) (chars[7] ^ 7);
            chars[6] = (char) (chars[7] ^ 0x1d);
            chars[11] = (char) (chars[13] ^ 9);
            chars[15] = (char) (chars[11] ^ 0x18);
            chars[4] = (char) (chars[14] ^ 0xb);
            chars[0] = (char) (chars[7] ^ 0x2a);
            chars[5] = (char) (chars[11] ^ 2);
            chars[9] = (char) (chars[14] ^ 2);
            chars[12] = (char) (chars[5] ^ 7);
            chars[3] = (char) (chars[11] ^ 8);
            chars[2] = (char) (chars[14] ^ 0xb);
            chars[1] = (char) (chars[12] ^ 0x1b);
            chars[8] = (char) (chars[4] ^ 4);
            chars[10] = (char) (chars[2] ^ 0x26);
            String first = new String(chars).intern();
            char[] otherChars = new char[73];
            otherChars[31] = (char) (0xfffff193 ^ 0xfffff1f6);
            otherChars[16] = (char) (otherChars[31] ^ 0x45);
            otherChars[64] = (char) (otherChars[16] ^ 0x6d);
            otherChars[0] = (char) (otherChars[31] ^ 0x26);
            otherChars[5] = (char) (otherChars[64] ^ 0x23);
            otherChars[27] = (char) (otherChars[0] ^ 0x16);
            otherChars[50] = (char) (otherChars[27] ^ 0x31);
            otherChars[10] = (char) (otherChars[64] ^ 0xe);
            otherChars[68] = (char) (otherChars[31] ^ 0x5f);
            otherChars[24] = (char) (otherChars[27] ^ 0x30);
            otherChars[66] = (char) (otherChars[50] ^ 3);
            otherChars[14] = (char) (otherChars[64] ^ 0x23);
            otherChars[6] = (char) (otherChars[50] ^ 0x10);
            otherChars[11] = (char) (otherChars[5] ^ 2);
            otherChars[39] = (char) (otherChars[68] ^ 0x54);
            otherChars[57] = (char) (otherChars[39] ^ 0x13);
            otherChars[28] = (char) (otherChars[39] ^ 0x2d);
            otherChars[19] = (char) (otherChars[57] ^ 0x14);
            otherChars[55] = (char) (otherChars[24] ^ 0x1e);
            otherChars[54] = (char) (otherChars[19] ^ 0x49);
            otherChars[43] = (char) (otherChars[24] ^ 0);
            otherChars[37] = (char) (otherChars[31] ^ 0xc);
            otherChars[63] = (char) (otherChars[31] ^ 0x17);
            otherChars[32] = (char) (otherChars[16] ^ 0x58);
            otherChars[20] = (char) (otherChars[14] ^ 2);
            otherChars[33] = (char) (otherChars[5] ^ 0xd);
            otherChars[72] = (char) (otherChars[39] ^ 0x13);
            otherChars[17] = (char) (otherChars[24] ^ 7);
            otherChars[58] = (char) (otherChars[39] ^ 0x4e);
            otherChars[40] = (char) (otherChars[20] ^ 0x4c);
            otherChars[44] = (char) (otherChars[27] ^ 0x27);
            otherChars[69] = (char) (otherChars[58] ^ 0);
            otherChars[21] = (char) (otherChars[24] ^ 1);
            otherChars[8] = (char) (otherChars[40] ^ 0x41);
            otherChars[65] = (char) (otherChars[10] ^ 0x30);
            otherChars[46] = (char) (otherChars[64] ^ 0x22);
            otherChars[61] = (char) (otherChars[0] ^ 0x31);
            otherChars[29] = (char) (otherChars[55] ^ 0x28);
            otherChars[15] = (char) (otherChars[24] ^ 0x11);
            otherChars[26] = (char) (otherChars[37] ^ 0x49);
            otherChars[22] = (char) (otherChars[55] ^ 0x5b);
            otherChars[52] = (char) (otherChars[29] ^ 0x73);
            otherChars[36] = (char) (otherChars[58] ^ 0x54);
            otherChars[2] = (char) (otherChars[69] ^ 0x45);
            otherChars[60] = (char) (otherChars[31] ^ 0x17);
            otherChars[48] = (char) (otherChars[40] ^ 0x63);
            otherChars[53] = (char) (otherChars[69] ^ 0x1a);
            otherChars[35] = (char) (otherChars[33] ^ 0x13);
            otherChars[59] = (char) (otherChars[28] ^ 0x26);
            otherChars[41] = (char) (otherChars[22] ^ 0x1a);
            otherChars[56] = (char) (otherChars[14] ^ 0x5e);
            otherChars[67] = (char) (otherChars[27] ^ 0x75);
            otherChars[47] = (char) (otherChars[41] ^ 0x48);
            otherChars[25] = (char) (otherChars[40] ^ 0x54);
            otherChars[30] = (char) (otherChars[56] ^ 0x10);
            otherChars[51] = (char) (otherChars[30] ^ 0x45);
            otherChars[45] = (char) (otherChars[37] ^ 0x1b);
            otherChars[42] = (char) (otherChars[24] ^ 0x45);
            otherChars[34] = (char) (otherChars[65] ^ 0x16);
            otherChars[13] = (char) (otherChars[31] ^ 0);
            otherChars[23] = (char) (otherChars[60] ^ 0x15);
            otherChars[38] = (char) (otherChars[26] ^ 0x4f);
            otherChars[7] = (char) (otherChars[22] ^ 0x49);
            otherChars[18] = (char) (otherChars[35] ^ 5);
            otherChars[71] = (char) (otherChars[10] ^ 0x72);
            otherChars[70] = (char) (otherChars[46] ^ 0x14);
            otherChars[1] = (char) (otherChars[61] ^ 0);
            otherChars[49] = (char) (otherChars[26] ^ 0x4f);
            otherChars[9] = (char) (otherChars[41] ^ 0x56);
            otherChars[4] = (char) (otherChars[9] ^ 9);
            otherChars[12] = (char) (otherChars[36] ^ 0x1d);
            otherChars[3] = (char) (otherChars[4] ^ 1);
            otherChars[62] = (char) (otherChars[36] ^ 0x1b);
            // Logger7.log gets two interned strings built from char arrays, plus the code and
            // message. The same exception object is then rethrown, so callers still see its
            // original code and message.
            Logger7.log(first, new String(otherChars).intern(), args);
            throw e;
        } catch (Throwable e) {
            // This clause catches everything the earlier clauses did not, including runtime
            // exceptions and Errors raised by validation or resolution. The prefix built here has
            // e's message appended to form m.
            char[] chars = new char[39];
            chars[7] = (char) (0xfffffb1c ^ 0xfffffb75);
            chars[0] = (char) (chars[7] ^ 0x2a);
            chars[23] = (char) (chars[7] ^ 0xe);
            chars[29] = (char) (chars[7] ^ 0xa);
            chars[2] = (char) (chars[7] ^ 0xc);
            chars[34] = (char) (chars[0] ^ 0x2c);
            chars[21] = (char) (chars[2] ^ 1);
            chars[30] = (char) (chars[2] ^ 0);
            chars[35] = (char) (chars[7] ^ 7);
            chars[36] = (char) (chars[23] ^ 0x47);
            chars[12] = (char) (chars[30] ^ 0xc);
            chars[28] = (char) (chars[36] ^ 0x58);
            chars[5] = (char) (chars[28] ^ 0x16);
            chars[17] = (char) (chars[5] ^ 0xc);
            chars[1] = (char) (chars[30] ^ 0x17);
            chars[38] = (char) (chars[7] ^ 0x49);
            chars[9] = (char) (chars[38] ^ 0x4c);
            chars[24] = (char) (chars[5] ^ 0xb);
            chars[31] = (char) (chars[17] ^ 0x12);
            chars[14] = (char) (chars[30] ^ 0xb);
            chars[26] = (char) (chars[29] ^ 0x43);
            chars[25] = (char) (chars[29] ^ 0x17);
            chars[19] = (char) (chars[35] ^ 7);
            chars[13] = (char) (chars[31] ^ 0x15);
            chars[8] = (char) (chars[23] ^ 6);
            chars[16] = (char) (chars[5] ^ 0x4e);
            chars[32] = (char) (chars[8] ^ 0x15);
            chars[22] = (char) (chars[34] ^ 0x4f);
            chars[10] = (char) (chars[35] ^ 0x2d);
            chars[37] = (char) (chars[5] ^ 0x54);
            chars[18] = (char) (chars[1] ^ 7);
            chars[33] = (char) (chars[24] ^ 0xc);
            chars[15] = (char) (chars[22] ^ 0x54);
            chars[6] = (char) (chars[34] ^ 0x1b);
            chars[20] = (char) (chars[36] ^ 0x4c);
            chars[4] = (char) (chars[13] ^ 0);
            chars[11] = (char) (chars[8] ^ 0xd);
            chars[27] = (char) (chars[36] ^ 0x45);
            chars[3] = (char) (chars[5] ^ 0xa);
            String m = MessageBuilder9.start(new String(chars).intern()).append(e.getMessage()).toString();
            // No format arguments are passed, so m is the full text.
            Object[] args = new Object[0];
            char[] otherChars = new char[16];
            otherChars[10] = (char) (0xffff9598 ^ 0xffff95db);
            otherChars[2] = (char) (otherChars[10] ^ 0x26);
            otherChars[9] = (char) (otherChars[2] ^ 9);
            otherChars[6] = (char) (otherChars[2] ^ 0x11);
            otherChars[15] = (char) (otherChars[2] ^ 0x11);
            otherChars[11] = (char) (otherChars[10] ^ 0x2f);
            otherChars[5] = (char) (otherChars[6] ^ 0x1a);
            otherChars[8] = (char) (otherChars[10] ^ 0x22);
            otherChars[1] = (char) (otherChars[2] ^ 0x17);
            otherChars[12] = (char) (otherChars[9] ^ 5);
            otherChars[13] = (char) (otherChars[9] ^ 9);
            otherChars[4] = (char) (otherChars[8] ^ 4);
            otherChars[0] = (char) (otherChars[2] ^ 0x26);
            otherChars[3] = (char) (otherChars[0] ^ 0x27);
            otherChars[7] = (char) (otherChars[4] ^ 0xc);
            otherChars[14] = (char) (otherChars[5] ^ 0);
            // ErrorFactory.create gets an interned tag string, m twice, the empty args array and
            // the code 2001L, and build throws what it returns instead of the original Throwable.
            throw ErrorFactory.create(new String(otherChars).intern(), m, args, 2001L, m);
        }
    }

    /**
     * No length check here; the 30-character limit is enforced only in build, so setBody accepts a
     * 31-character body and the next build call rejects it.
     */
    public RequestBuilder2 setBody(String body) {
        this.body = body;
        return this;
    }

    /**
     * Any int is stored, including zero or negative values; the value is used only when build
     * passes it to resolveStream.
     */
    public RequestBuilder2 setRetries(int retries) {
        this.retries = retries;
        return this;
    }
}
