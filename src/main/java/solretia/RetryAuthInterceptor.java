/*
 * Adds an auth token header to outgoing requests and decides whether a failed call is retried
 * after the token is invalidated. intercept and proceed share one retryCount, which shouldRetry
 * advances on the auth error code and resets on any other code. Up to three auth errors in a row
 * each invalidate the token and report true. proceed fetches a token, logs, and returns a rebuilt
 * request carrying it. When fetching throws a credential or token error, proceed logs it and
 * either calls itself again or logs a final message and throws TransportException.
 */
package solretia;

import java.io.IOException;

/**
 * Fetches a new auth token and retries the request when the auth error code is reported.
 */
public class RetryAuthInterceptor extends AuthInterceptor {
    /**
     * Every retry path is bounded by retryCount, which restarts after any other code or once the
     * limit is reached; the limit of three applies to one run of consecutive auth errors.
     */
    private static final String TAG = "UcsAuthInterceptor";
    // The maximum number for retries
    private static final int MAX_RETRIES = 3;
    // The auth error code that triggers a retry
    private static final int AUTH_ERROR_CODE = 1020;
    // The retries performed so far by this interceptor.
    private int retryCount = 0;

    /**
     * Check the status of request.
     *
     * @param code the error API code
     * @return the status of retry
     */
    private boolean shouldRetry(long code) {
        // Any code other than the auth error ends the run of consecutive auth errors, so the count
        // starts again at zero and no retry happens.
        if (code != AUTH_ERROR_CODE) {
            retryCount = 0;
            return false;
        }
        //重试
        retryCount++;
        // Example: the first three 1020 codes take retryCount to 1, 2 and 3 and return true; the
        // fourth takes it to 4, restarts the count and returns false without invalidating the token.
        if (retryCount <= MAX_RETRIES) {
            // Invalidation happens only on paths that return true, so a refused retry leaves the
            // current token in place.
            UcsClient.getInstance().invalidateToken();
            return true;
        } else {
            // Resetting here starts a new run. For example, a fifth consecutive 1020 takes
            // retryCount from 0 to 1 and is retried again.
            retryCount = 0;
            return false;
        }
    }

    @Override
    public Response3 intercept(RetryChain chain) throws IOException, DelegatingAdapter, ApiException3 {
        // shouldRetry runs before the chain proceeds, so the count update and any token
        // invalidation have already happened; the chain receives only the boolean.
        return chain.proceed(shouldRetry(chain.getErrorCode()));
    }

    @Override
    public HttpRequest proceed(HttpRequest source, SignRequest signRequest) throws IOException {
        // The log tag is assembled one character at a time. Each character after cs[12] comes from
        // a character set above it by XOR, so the assignments cannot be reordered.
        char[] cs = new char[18];
        cs[12] = (char) (0x26d9 ^ 0x26ba);
        cs[9] = (char) (cs[12] ^ 0x17);
        cs[16] = (char) (cs[12] ^ 0xc);
        cs[7] = (char) (cs[9] ^ 0x3d);
        cs[2] = (char) (cs[12] ^ 0x10);
        cs[4] = (char) (cs[16] ^ 0x1a);
        cs[11] = (char) (cs[7] ^ 0x3b);
        cs[17] = (char) (cs[12] ^ 0x11);
        cs[10] = (char) (cs[17] ^ 0x17);
        cs[1] = (char) (cs[12] ^ 0);
        cs[0] = (char) (cs[1] ^ 0x36);
        cs[6] = (char) (cs[16] ^ 7);
        cs[8] = (char) (cs[16] ^ 1);
        cs[15] = (char) (cs[17] ^ 6);
        cs[14] = (char) (cs[17] ^ 2);
        cs[13] = (char) (cs[16] ^ 0xa);
        cs[3] = (char) (cs[14] ^ 0x31);
        cs[5] = (char) (cs[14] ^ 4);
        String tag = new String(cs).intern();
        // The token log prefix and, below, the header prefix are built in the same
        // character-by-character manner.
        char[] cs1 = new char[5];
        cs1[1] = (char) (0xffff9326 ^ 0xffff9353);
        cs1[4] = (char) (cs1[1] ^ 0x4f);
        cs1[2] = (char) (cs1[4] ^ 0x4e);
        cs1[0] = (char) (cs1[4] ^ 0x5b);
        cs1[3] = (char) (cs1[4] ^ 0x52);
        String tokenPrefix = new String(cs1).intern();
        char[] cs2 = new char[13];
        cs2[0] = (char) (0xffffa755 ^ 0xffffa70d);
        cs2[7] = (char) (cs2[0] ^ 0xb);
        cs2[10] = (char) (cs2[7] ^ 0x1a);
        cs2[12] = (char) (cs2[10] ^ 0x73);
        cs2[4] = (char) (cs2[10] ^ 0x18);
        cs2[9] = (char) (cs2[12] ^ 0x65);
        cs2[6] = (char) (cs2[4] ^ 0x14);
        cs2[11] = (char) (cs2[0] ^ 0x1c);
        cs2[8] = (char) (cs2[6] ^ 0x11);
        cs2[2] = (char) (cs2[8] ^ 6);
        cs2[5] = (char) (cs2[0] ^ 0xd);
        cs2[3] = (char) (cs2[0] ^ 0x1d);
        cs2[1] = (char) (cs2[4] ^ 0xe);
        String headerPrefix = new String(cs2).intern();
        try {
            // getToken failures arrive as CredentialException or TokenException and are handled
            // below; any other exception propagates to the caller.
            String token = UcsClient.getInstance().getToken(AppContext.get(), signRequest);
            StringBuilder builder = new StringBuilder(headerPrefix);
            // This key, used for the policy lookup, is built the same way.
            char[] cs3 = new char[12];
            cs3[4] = (char) (0xfffffe72 ^ 0xfffffe03);
            cs3[9] = (char) (cs3[4] ^ 0x5c);
            cs3[1] = (char) (cs3[4] ^ 0x5c);
            cs3[8] = (char) (cs3[1] ^ 0x59);
            cs3[6] = (char) (cs3[8] ^ 0x11);
            cs3[0] = (char) (cs3[6] ^ 0x3d);
            cs3[11] = (char) (cs3[9] ^ 0x69);
            cs3[7] = (char) (cs3[0] ^ 0x2b);
            cs3[3] = (char) (cs3[6] ^ 0);
            cs3[2] = (char) (cs3[6] ^ 0x37);
            cs3[10] = (char) (cs3[2] ^ 0x1b);
            cs3[5] = (char) (cs3[8] ^ 1);
            // The first debug line joins headerPrefix with the value the request's policy returns
            // for that key.
            Logger4.debug(tag, builder.append(source.getPolicy().get(new String(cs3).intern())).toString());
            // The token itself is a credential and is not written to the log.
            Logger4.debug(tag, new StringBuilder(tokenPrefix).append("***").toString());
            // On success the token goes into a header on a builder obtained from source, and the
            // built request is returned. retryCount is not touched on this path.
            RequestBuilder10 requestBuilder = source.newBuilder();
            char[] cs4 = new char[13];
            cs4[7] = (char) (0x5bc0 ^ 0x5bba);
            cs4[6] = (char) (cs4[7] ^ 0x13);
            cs4[9] = (char) (cs4[6] ^ 0x1d);
            cs4[3] = (char) (cs4[9] ^ 0x1c);
            cs4[8] = (char) (cs4[7] ^ 0x1b);
            cs4[12] = (char) (cs4[9] ^ 0x1a);
            cs4[2] = (char) (cs4[7] ^ 0xe);
            cs4[1] = (char) (cs4[8] ^ 0x14);
            cs4[10] = (char) (cs4[8] ^ 8);
            cs4[0] = (char) (cs4[12] ^ 0xf);
            cs4[11] = (char) (cs4[6] ^ 6);
            cs4[5] = (char) (cs4[11] ^ 0x1d);
            cs4[4] = (char) (cs4[5] ^ 0x1d);
            return requestBuilder.header(new String(cs4).intern(), token).build();
        } catch (CredentialException e) {
            // The credential failure message is this prefix, the error code, a separator built
            // below, and then the exception message.
            char[] cs3 = new char[23];
            cs3[19] = (char) (0x436e ^ 0x4301);
            cs3[13] = (char) (cs3[19] ^ 0xa);
            cs3[16] = (char) (cs3[19] ^ 0);
            cs3[2] = (char) (cs3[19] ^ 0x1c);
            cs3[15] = (char) (cs3[2] ^ 1);
            cs3[11] = (char) (cs3[13] ^ 0xb);
            cs3[14] = (char) (cs3[16] ^ 0x1d);
            cs3[1] = (char) (cs3[16] ^ 0xc);
            cs3[20] = (char) (cs3[14] ^ 0x16);
            cs3[12] = (char) (cs3[14] ^ 0x48);
            cs3[18] = (char) (cs3[20] ^ 0x27);
            cs3[5] = (char) (cs3[2] ^ 0x10);
            cs3[17] = (char) (cs3[20] ^ 0x16);
            cs3[7] = (char) (cs3[20] ^ 0x14);
            cs3[3] = (char) (cs3[7] ^ 0x35);
            cs3[22] = (char) (cs3[5] ^ 0x59);
            cs3[0] = (char) (cs3[13] ^ 0x30);
            cs3[6] = (char) (cs3[5] ^ 6);
            cs3[8] = (char) (cs3[5] ^ 0x17);
            cs3[4] = (char) (cs3[13] ^ 0x1d);
            cs3[9] = (char) (cs3[6] ^ 0xc);
            cs3[21] = (char) (cs3[11] ^ 0xb);
            cs3[10] = (char) (cs3[16] ^ 0);
            String failurePrefix = new String(cs3).intern();
            StringBuilder builder = new StringBuilder(failurePrefix).append(e.getErrorCode());
            char[] cs4 = new char[9];
            cs4[3] = (char) (0x100e ^ 0x107d);
            cs4[6] = (char) (cs4[3] ^ 0x14);
            cs4[4] = (char) (cs4[6] ^ 0x14);
            cs4[5] = (char) (cs4[6] ^ 6);
            cs4[8] = (char) (cs4[4] ^ 0x49);
            cs4[2] = (char) (cs4[4] ^ 0x16);
            cs4[7] = (char) (cs4[2] ^ 0);
            cs4[1] = (char) (cs4[4] ^ 0x1e);
            cs4[0] = (char) (cs4[5] ^ 0x4d);
            Logger4.error(tag, builder.append(new String(cs4).intern()).append(e.getMessage()).toString());
            // A retry recurses with the same source and signRequest. At most three recursive calls
            // can follow in a row, because the fourth consecutive auth code makes shouldRetry
            // return false.
            if (shouldRetry(e.getErrorCode())) {
                return proceed(source, signRequest);
            }
        } catch (TokenException e) {
            // Unlike the credential branch, this log line carries only the prefix and the message,
            // not the error code, though the code still decides the retry.
            char[] cs3 = new char[19];
            cs3[18] = (char) (0xffffbf3f ^ 0xffffbf05);
            cs3[12] = (char) (cs3[18] ^ 0x5f);
            cs3[14] = (char) (cs3[18] ^ 0x4e);
            cs3[13] = (char) (cs3[14] ^ 4);
            cs3[4] = (char) (cs3[12] ^ 0x17);
            cs3[0] = (char) (cs3[18] ^ 0x6f);
            cs3[8] = (char) (cs3[0] ^ 0x3a);
            cs3[6] = (char) (cs3[0] ^ 0x25);
            cs3[5] = (char) (cs3[13] ^ 9);
            cs3[15] = (char) (cs3[4] ^ 0x1b);
            cs3[11] = (char) (cs3[14] ^ 0x17);
            cs3[7] = (char) (cs3[11] ^ 0x17);
            cs3[10] = (char) (cs3[11] ^ 0x1b);
            cs3[16] = (char) (cs3[6] ^ 0x1f);
            cs3[2] = (char) (cs3[16] ^ 0x1c);
            cs3[9] = (char) (cs3[18] ^ 0x7f);
            cs3[3] = (char) (cs3[12] ^ 0x26);
            cs3[1] = (char) (cs3[18] ^ 0x59);
            cs3[17] = (char) (cs3[0] ^ 0x3b);
            String failurePrefix = new String(cs3).intern();
            Logger4.error(tag, new StringBuilder(failurePrefix).append(e.getMessage()).toString());
            // Same bounded recursion as the credential branch; a refused retry falls through to
            // the final error below.
            if (shouldRetry(e.getErrorCode())) {
                return proceed(source, signRequest);
            }
        }

        // This point is reached only when a catch branch declines to retry, since the success path
        // returns inside the try.
        char[] cs3 = new char[19];
        cs3[5] = (char) (0x7e58 ^ 0x7e20);
        cs3[4] = (char) (cs3[5] ^ 0x3d);
        cs3[13] = (char) (cs3[5] ^ 0x42);
        cs3[17] = (char) (cs3[13] ^ 0xf);
        cs3[14] = (char) (cs3[13] ^ 0xb);
        cs3[6] = (char) (cs3[5] ^ 0x1b);
        cs3[0] = (char) (cs3[6] ^ 0x22);
        cs3[7] = (char) (cs3[17] ^ 0x50);
        cs3[2] = (char) (cs3[14] ^ 0x45);
        cs3[8] = (char) (cs3[0] ^ 0x31);
        cs3[12] = (char) (cs3[6] ^ 0xd);
        cs3[15] = (char) (cs3[6] ^ 0x53);
        cs3[18] = (char) (cs3[13] ^ 0xa);
        cs3[1] = (char) (cs3[14] ^ 0x44);
        cs3[16] = (char) (cs3[15] ^ 5);
        cs3[11] = (char) (cs3[5] ^ 0x17);
        cs3[10] = (char) (cs3[5] ^ 0x11);
        cs3[3] = (char) (cs3[10] ^ 1);
        cs3[9] = (char) (cs3[10] ^ 0x1d);
        Logger4.error(tag, new String(cs3).intern());
        // No retry left: fail with error code 10550.
        throw new TransportException(ErrorCode4.fromCode(10550));
    }
}
