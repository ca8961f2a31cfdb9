/*
 * Implements the steps of a credential token request: checking readiness, building a signed
 * request body, reading the HTTP response and turning the response text into a credential.
 * requestTokenWith logs the request and delegates to the inherited requestToken; any throwable is
 * logged and the same arguments are handed to the router instead. buildRequestBody reads
 * certificates from the shared CertificateFetcher singleton, builds a JSON payload from the
 * inherited token and openuid fields plus two values returned by UcsLib.a, and joins the signature
 * text, the payload and a signature over both into one string. readTokenResponse and exchangeCode
 * map each failure to a CredentialException with its own numeric code, and exchangeCode passes a
 * zero status on to the inherited fallbackParser. Every string literal is rebuilt at run time as a
 * char array in which each character is XORed from an earlier one.
 */
package solretia;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.wisesecurity.ucs.credential.nativelib.UcsLib;

import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Failures are reported as CredentialException with numeric codes: 1022 from ensureReady, 1006 and
 * 2001 from buildRequestBody, 1024 from readTokenResponse, and 1002, 2001 and 1017 from
 * exchangeCode.
 */
public class UcsCredentialHandler extends TokenRequester {

    /**
     * Passes all three arguments unchanged to TokenRequester and adds no state of its own.
     */
    public UcsCredentialHandler(CredentialClient client, Context context, ResponseStream settings) throws CredentialException {
        super(client, context, settings);
    }

    /**
     * Rebuilds a 15-character text from the key. Only cs[10] uses the key directly. Every later
     * slot XORs a fixed constant onto a slot that was already written, so the assignment order
     * cannot be rearranged without changing the result, and a different key changes every
     * character.
     */
    private static char[] tagChars(int key) {
        char[] cs = new char[15];
        // The (char) cast keeps only the low 16 bits of the XOR, so bits of the key above bit 15
        // have no effect on the result.
        cs[10] = (char) (0xfffff397 ^ key);
        cs[11] = (char) (cs[10] ^ 0xa);
        cs[6] = (char) (cs[10] ^ 0x1c);
        cs[13] = (char) (cs[6] ^ 0x17);
        cs[7] = (char) (cs[11] ^ 1);
        cs[5] = (char) (cs[6] ^ 0x1d);
        cs[8] = (char) (cs[11] ^ 0x2c);
        cs[4] = (char) (cs[10] ^ 0x1a);
        cs[12] = (char) (cs[6] ^ 0x1e);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[2] = (char) (cs[6] ^ 0xb);
        cs[14] = (char) (cs[3] ^ 0x21);
        cs[9] = (char) (cs[7] ^ 4);
        cs[0] = (char) (cs[7] ^ 0x2e);
        cs[1] = (char) (cs[6] ^ 0x17);
        return cs;
    }

    /**
     * Same scheme as tagChars, but for a 51-character text. It is seeded at cs[24] from the key,
     * and each following slot is derived from a slot set earlier in the sequence.
     */
    private static char[] errorPrefixChars(int key) {
        char[] cs = new char[51];
        // Only the low 16 bits of 0xe57 ^ key survive the char cast. With the key passed in
        // requestTokenWith, 1203823857 - 517396210 + 36 = 686427683, and the low 16 bits of that
        // value are what get mixed in here.
        cs[24] = (char) (0xe57 ^ key);
        cs[25] = (char) (cs[24] ^ 0x1b);
        cs[31] = (char) (cs[24] ^ 0x10);
        cs[29] = (char) (cs[31] ^ 5);
        cs[15] = (char) (cs[24] ^ 0x54);
        cs[2] = (char) (cs[15] ^ 0x50);
        cs[1] = (char) (cs[24] ^ 4);
        cs[21] = (char) (cs[15] ^ 0x45);
        cs[41] = (char) (cs[2] ^ 8);
        cs[45] = (char) (cs[41] ^ 0xc);
        cs[38] = (char) (cs[2] ^ 4);
        cs[30] = (char) (cs[41] ^ 0x16);
        cs[7] = (char) (cs[2] ^ 0x15);
        cs[6] = (char) (cs[1] ^ 2);
        cs[35] = (char) (cs[30] ^ 0x4e);
        cs[22] = (char) (cs[38] ^ 0xd);
        cs[33] = (char) (cs[30] ^ 0xb);
        cs[4] = (char) (cs[31] ^ 0x1d);
        cs[26] = (char) (cs[41] ^ 0xa);
        cs[9] = (char) (cs[15] ^ 0x45);
        cs[49] = (char) (cs[7] ^ 0x5f);
        cs[37] = (char) (cs[30] ^ 0xb);
        cs[10] = (char) (cs[37] ^ 0xb);
        cs[18] = (char) (cs[15] ^ 0x45);
        cs[23] = (char) (cs[33] ^ 0x36);
        cs[16] = (char) (cs[6] ^ 7);
        cs[20] = (char) (cs[23] ^ 0x18);
        cs[50] = (char) (cs[25] ^ 0x4f);
        cs[28] = (char) (cs[24] ^ 0x3c);
        cs[5] = (char) (cs[45] ^ 0x37);
        cs[12] = (char) (cs[4] ^ 0x10);
        cs[46] = (char) (cs[50] ^ 0x49);
        cs[3] = (char) (cs[1] ^ 0x1c);
        cs[36] = (char) (cs[46] ^ 0xe);
        cs[17] = (char) (cs[20] ^ 0x38);
        cs[8] = (char) (cs[2] ^ 0x14);
        cs[42] = (char) (cs[30] ^ 0xd);
        cs[13] = (char) (cs[31] ^ 5);
        cs[14] = (char) (cs[42] ^ 0xf);
        cs[43] = (char) (cs[35] ^ 0x45);
        cs[47] = (char) (cs[31] ^ 0xb);
        cs[34] = (char) (cs[38] ^ 6);
        cs[11] = (char) (cs[33] ^ 0x11);
        cs[48] = (char) (cs[41] ^ 0x16);
        cs[39] = (char) (cs[46] ^ 0x49);
        cs[32] = (char) (cs[15] ^ 0x4c);
        cs[27] = (char) (cs[28] ^ 0x2d);
        cs[0] = (char) (cs[36] ^ 6);
        cs[19] = (char) (cs[10] ^ 0x4e);
        cs[44] = (char) (cs[6] ^ 2);
        cs[40] = (char) (cs[2] ^ 0x15);
        return cs;
    }

    /**
     * Same scheme again, for a 36-character text seeded at cs[16]. Steps that XOR with 0, such as
     * cs[9] and cs[27] from cs[18], copy a character unchanged, so those slots repeat an earlier
     * one.
     */
    private static char[] requestLogChars(int key) {
        char[] cs = new char[36];
        cs[16] = (char) (0x6353 ^ key);
        cs[4] = (char) (cs[16] ^ 0xc);
        cs[0] = (char) (cs[4] ^ 0x18);
        cs[28] = (char) (cs[4] ^ 0x31);
        cs[17] = (char) (cs[28] ^ 0x3b);
        cs[8] = (char) (cs[28] ^ 0x2c);
        cs[23] = (char) (cs[4] ^ 0x2a);
        cs[24] = (char) (cs[0] ^ 0x15);
        cs[11] = (char) (cs[16] ^ 1);
        cs[6] = (char) (cs[4] ^ 0xb);
        cs[33] = (char) (cs[23] ^ 0x36);
        cs[21] = (char) (cs[6] ^ 0x17);
        cs[2] = (char) (cs[16] ^ 5);
        cs[18] = (char) (cs[28] ^ 0x2d);
        cs[9] = (char) (cs[18] ^ 0);
        cs[29] = (char) (cs[18] ^ 4);
        cs[32] = (char) (cs[18] ^ 9);
        cs[30] = (char) (cs[32] ^ 2);
        cs[15] = (char) (cs[8] ^ 0x44);
        cs[35] = (char) (cs[15] ^ 0xe);
        cs[25] = (char) (cs[33] ^ 0xa);
        cs[1] = (char) (cs[2] ^ 0);
        cs[3] = (char) (cs[4] ^ 0x15);
        cs[14] = (char) (cs[0] ^ 0xd);
        cs[26] = (char) (cs[17] ^ 1);
        cs[5] = (char) (cs[23] ^ 0x10);
        cs[13] = (char) (cs[11] ^ 0x15);
        cs[20] = (char) (cs[9] ^ 0x2e);
        cs[7] = (char) (cs[32] ^ 9);
        cs[10] = (char) (cs[8] ^ 0xa);
        cs[22] = (char) (cs[13] ^ 0x18);
        cs[27] = (char) (cs[18] ^ 0);
        cs[34] = (char) (cs[10] ^ 0x1c);
        cs[12] = (char) (cs[11] ^ 0x1d);
        cs[19] = (char) (cs[18] ^ 0x45);
        cs[31] = (char) (cs[26] ^ 0x16);
        return cs;
    }

    @Override
    public Credential requestTokenWith(String code, String state, String callback, String codeVerifier, CommandRouter router) throws CredentialException {
        String message;
        // Subtraction binds tighter than ^, so the key is (-7 - 1106307795) ^ 0x969ee6df, which is
        // -1106307802 XORed with the constant, not -7 minus the XOR result.
        char[] cs = tagChars(-7 - 1106307795 ^ 0x969ee6df);
        // The tag is built outside the try, so a failure here propagates to the caller instead of
        // reaching the router fallback.
        String tag = new String(cs).intern();
        try {
            // The parentheses force the XOR of the two constants first, and 33 is added to that
            // result afterwards.
            cs = requestLogChars((0x5d75bb30 ^ 0x793d835) + 33);
            message = new String(cs).intern();
            // Because the log call sits inside the try, a throwable raised while logging also
            // leads to the router fallback rather than escaping.
            Logger.info(tag, message);
            // On success the router is not used at all, and the result of the inherited
            // requestToken is returned as is.
            return requestToken(code, state, callback, codeVerifier);
        } catch (Throwable e) {
            cs = errorPrefixChars(1203823857 - 517396210 + 36);
            message = new String(cs).intern();
            // The log line is the fixed prefix followed by the throwable's own message text.
            String m = MessageBuilder.start(message).append(e.getMessage()).toString();
            Logger.error(tag, m);
            // Retries through the router with 0 as the first argument and the four original
            // request values; the router is also passed to itself as the last argument.
            return router.dispatch(0, code, state, callback, codeVerifier, router);
        }
    }

    /**
     * Returns normally only when StartupHelper reports ready and the stored preference read below
     * is not 0. In every other case it throws code 1022 through ExceptionFactory, so callers can
     * treat a normal return as confirmation of readiness.
     */
    @Override
    public void ensureReady() throws CredentialException {
        Context context = this.context;
        boolean ready = false;
        char[] cs;
        // The preference is read only when StartupHelper is ready, so a not-ready helper alone is
        // enough to reach the exception.
        if (StartupHelper.isReady()) {
            // Builds the preference key from fixed constants only; no argument affects it, so the
            // same key is read on every call.
            cs = new char[21];
            cs[4] = (char) (0xffffc333 ^ 0xffffc358);
            cs[8] = (char) (cs[4] ^ 0x1f);
            cs[10] = (char) (cs[4] ^ 0x19);
            cs[20] = (char) (cs[4] ^ 0x1f);
            cs[13] = (char) (cs[8] ^ 7);
            cs[14] = (char) (cs[10] ^ 2);
            cs[5] = (char) (cs[8] ^ 0x11);
            cs[2] = (char) (cs[8] ^ 7);
            cs[15] = (char) (cs[14] ^ 0x2f);
            cs[6] = (char) (cs[2] ^ 0xa);
            cs[19] = (char) (cs[5] ^ 0x3a);
            cs[3] = (char) (cs[15] ^ 0);
            cs[1] = (char) (cs[4] ^ 8);
            cs[9] = (char) (cs[8] ^ 0x1b);
            cs[0] = (char) (cs[20] ^ 1);
            cs[12] = (char) (cs[13] ^ 0x2c);
            cs[7] = (char) (cs[15] ^ 0x2c);
            cs[16] = (char) (cs[6] ^ 0x12);
            cs[11] = (char) (cs[16] ^ 0xe);
            cs[17] = (char) (cs[2] ^ 0x16);
            cs[18] = (char) (cs[20] ^ 0xd);
            // Any returned value except exactly 0 counts as ready. For example, a result of -1 or
            // 5 makes ready true and the method returns, while 0 leads to the 1022 exception.
            ready = 0 != UcsPreferences.getInt(new String(cs).intern(), -1, context);
        }
        if (ready) {
            return;
        }
        // An empty argument array, so the message built below is passed to ExceptionFactory.create
        // with nothing to fill in.
        Object[] msgAr = new Object[]{};
        // Builds the log tag passed as the first argument to ExceptionFactory.create.
        cs = new char[15];
        cs[3] = (char) (0xffffc706 ^ 0xffffc755);
        cs[10] = (char) (cs[3] ^ 0x3d);
        cs[14] = (char) (cs[10] ^ 0x1c);
        cs[11] = (char) (cs[14] ^ 0x16);
        cs[13] = (char) (cs[3] ^ 0x36);
        cs[7] = (char) (cs[3] ^ 0x36);
        cs[2] = (char) (cs[7] ^ 0x1c);
        cs[9] = (char) (cs[7] ^ 4);
        cs[12] = (char) (cs[11] ^ 8);
        cs[4] = (char) (cs[9] ^ 0x15);
        cs[5] = (char) (cs[10] ^ 1);
        cs[0] = (char) (cs[5] ^ 0x24);
        cs[1] = (char) (cs[4] ^ 0x11);
        cs[6] = (char) (cs[13] ^ 0x17);
        cs[8] = (char) (cs[13] ^ 0x2d);
        String tag = new String(cs).intern();
        // Builds the 58-character message, seeded at cs[8] from two fixed constants.
        cs = new char[58];
        cs[8] = (char) (0x6fbd ^ 0x6ffe);
        cs[1] = (char) (cs[8] ^ 0x26);
        cs[26] = (char) (cs[8] ^ 0x30);
        cs[51] = (char) (cs[26] ^ 1);
        cs[10] = (char) (cs[8] ^ 0x31);
        cs[7] = (char) (cs[1] ^ 0);
        cs[11] = (char) (cs[1] ^ 0x11);
        cs[48] = (char) (cs[51] ^ 0x21);
        cs[55] = (char) (cs[51] ^ 0x21);
        cs[50] = (char) (cs[11] ^ 0x1b);
        cs[38] = (char) (cs[26] ^ 6);
        cs[20] = (char) (cs[8] ^ 0x2b);
        cs[6] = (char) (cs[55] ^ 0x21);
        cs[34] = (char) (cs[50] ^ 0);
        cs[23] = (char) (cs[10] ^ 0x1c);
        cs[46] = (char) (cs[8] ^ 0x26);
        cs[0] = (char) (cs[1] ^ 0xe);
        cs[24] = (char) (cs[20] ^ 0x48);
        cs[56] = (char) (cs[11] ^ 0x35);
        cs[40] = (char) (cs[7] ^ 0x15);
        cs[4] = (char) (cs[11] ^ 0);
        cs[42] = (char) (cs[23] ^ 0x1c);
        cs[35] = (char) (cs[38] ^ 1);
        cs[36] = (char) (cs[8] ^ 0x63);
        cs[29] = (char) (cs[8] ^ 0x25);
        cs[21] = (char) (cs[38] ^ 0x14);
        cs[25] = (char) (cs[23] ^ 7);
        cs[12] = (char) (cs[1] ^ 0xc);
        cs[30] = (char) (cs[51] ^ 0x14);
        cs[39] = (char) (cs[12] ^ 0x19);
        cs[16] = (char) (cs[34] ^ 0xe);
        cs[43] = (char) (cs[16] ^ 0x15);
        cs[47] = (char) (cs[55] ^ 0x2a);
        cs[52] = (char) (cs[34] ^ 0xa);
        cs[2] = (char) (cs[26] ^ 0xa);
        cs[32] = (char) (cs[6] ^ 0x52);
        cs[49] = (char) (cs[47] ^ 0xd);
        cs[45] = (char) (cs[21] ^ 0xa);
        cs[41] = (char) (cs[25] ^ 6);
        cs[5] = (char) (cs[41] ^ 0);
        cs[53] = (char) (cs[41] ^ 0x4f);
        cs[28] = (char) (cs[11] ^ 0x1b);
        cs[27] = (char) (cs[12] ^ 0x49);
        cs[33] = (char) (cs[16] ^ 0xf);
        cs[14] = (char) (cs[30] ^ 0xf);
        cs[18] = (char) (cs[25] ^ 0xc);
        cs[19] = (char) (cs[18] ^ 0x26);
        cs[13] = (char) (cs[27] ^ 0x46);
        cs[22] = (char) (cs[25] ^ 0);
        cs[3] = (char) (cs[45] ^ 0x38);
        cs[44] = (char) (cs[50] ^ 0x4f);
        cs[9] = (char) (cs[45] ^ 0xe);
        cs[17] = (char) (cs[7] ^ 0x11);
        cs[31] = (char) (cs[50] ^ 0x41);
        cs[37] = (char) (cs[43] ^ 7);
        cs[57] = (char) (cs[39] ^ 0x5e);
        cs[15] = (char) (cs[4] ^ 0x17);
        cs[54] = (char) (cs[42] ^ 0x20);
        String msg = new String(cs).intern();
        // Builds the separate detail text that goes to the factory as its last argument, after the
        // code.
        cs = new char[58];
        cs[10] = (char) (0x75f7 ^ 0x7585);
        cs[35] = (char) (cs[10] ^ 6);
        cs[39] = (char) (cs[10] ^ 2);
        cs[42] = (char) (cs[39] ^ 2);
        cs[23] = (char) (cs[10] ^ 0x1c);
        cs[29] = (char) (cs[35] ^ 0x12);
        cs[26] = (char) (cs[23] ^ 0x1d);
        cs[19] = (char) (cs[39] ^ 0x33);
        cs[7] = (char) (cs[35] ^ 0x11);
        cs[14] = (char) (cs[39] ^ 0x19);
        cs[15] = (char) (cs[23] ^ 0xd);
        cs[37] = (char) (cs[42] ^ 1);
        cs[53] = (char) (cs[37] ^ 0x53);
        cs[16] = (char) (cs[15] ^ 2);
        cs[24] = (char) (cs[53] ^ 0);
        cs[21] = (char) (cs[15] ^ 2);
        cs[5] = (char) (cs[37] ^ 0x1c);
        cs[57] = (char) (cs[7] ^ 0x4b);
        cs[38] = (char) (cs[35] ^ 1);
        cs[48] = (char) (cs[23] ^ 0x3d);
        cs[41] = (char) (cs[21] ^ 0xe);
        cs[12] = (char) (cs[42] ^ 0x1b);
        cs[27] = (char) (cs[21] ^ 0x41);
        cs[20] = (char) (cs[57] ^ 0x46);
        cs[9] = (char) (cs[20] ^ 0xd);
        cs[31] = (char) (cs[10] ^ 0x5c);
        cs[17] = (char) (cs[48] ^ 0x27);
        cs[52] = (char) (cs[42] ^ 0x17);
        cs[49] = (char) (cs[23] ^ 0x1a);
        cs[40] = (char) (cs[57] ^ 0x5e);
        cs[2] = (char) (cs[9] ^ 0x1c);
        cs[4] = (char) (cs[20] ^ 0x1c);
        cs[25] = (char) (cs[10] ^ 0x1b);
        cs[44] = (char) (cs[9] ^ 0x45);
        cs[28] = (char) (cs[53] ^ 0x4f);
        cs[33] = (char) (cs[31] ^ 0x40);
        cs[3] = (char) (cs[7] ^ 0x36);
        cs[51] = (char) (cs[29] ^ 0x14);
        cs[34] = (char) (cs[29] ^ 9);
        cs[22] = (char) (cs[57] ^ 0x47);
        cs[55] = (char) (cs[5] ^ 0x3c);
        cs[45] = (char) (cs[23] ^ 5);
        cs[30] = (char) (cs[28] ^ 9);
        cs[46] = (char) (cs[2] ^ 0x1c);
        cs[18] = (char) (cs[14] ^ 0xc);
        cs[1] = (char) (cs[38] ^ 0x10);
        cs[8] = (char) (cs[30] ^ 0x25);
        cs[32] = (char) (cs[42] ^ 0x52);
        cs[43] = (char) (cs[3] ^ 0x27);
        cs[56] = (char) (cs[45] ^ 0x2a);
        cs[13] = (char) (cs[22] ^ 0xf);
        cs[6] = (char) (cs[24] ^ 0x52);
        cs[11] = (char) (cs[49] ^ 0);
        cs[36] = (char) (cs[14] ^ 0x49);
        cs[0] = (char) (cs[25] ^ 2);
        cs[54] = (char) (cs[6] ^ 0x20);
        cs[50] = (char) (cs[10] ^ 0x1d);
        cs[47] = (char) (cs[46] ^ 0x1c);
        String detail = new String(cs).intern();
        // The factory builds the throwable from the tag, the message, the empty arguments, code
        // 1022 and the detail text; this method throws it rather than returning.
        throw ExceptionFactory.create(tag, msg, msgAr, 1022L, detail);
    }

    /**
     * Produces either a request body or an exception. When certificates exist, the result is
     * signature, separator, Base64 payload, separator and Base64 signature over the first three
     * parts. Empty pieces raise 1006. When no certificates exist, the startup state is reset and
     * 2001 is thrown.
     */
    @Override
    public String buildRequestBody() throws CredentialException {
        // Initializes the shared CertificateFetcher on first use, detected by its static client
        // field still being null; later calls skip this.
        if (CertificateFetcher.client == null) {
            CertificateFetcher.INSTANCE.initialize(null);
        }
        CertificateFetcher manager = CertificateFetcher.INSTANCE;
        // Builds the certificate tag. The same tag is used for fetching, for the lookup and later
        // for manager.sign, so all three refer to the same entry.
        char[] cs = new char[17];
        cs[6] = (char) (0x7da2 ^ 0x7dcb);
        cs[10] = (char) (cs[6] ^ 0x1b);
        cs[8] = (char) (cs[6] ^ 0x1a);
        cs[0] = (char) (cs[8] ^ 6);
        cs[2] = (char) (cs[0] ^ 6);
        cs[11] = (char) (cs[0] ^ 0x1a);
        cs[12] = (char) (cs[2] ^ 0x1c);
        cs[9] = (char) (cs[10] ^ 0x2d);
        cs[16] = (char) (cs[6] ^ 0x10);
        cs[1] = (char) (cs[8] ^ 0x10);
        cs[14] = (char) (cs[1] ^ 0x28);
        cs[13] = (char) (cs[12] ^ 0x1b);
        cs[7] = (char) (cs[16] ^ 0x18);
        cs[4] = (char) (cs[12] ^ 0xe);
        cs[3] = (char) (cs[14] ^ 0x14);
        cs[15] = (char) (cs[13] ^ 0x11);
        cs[5] = (char) (cs[12] ^ 3);
        String tag = new String(cs).intern();
        // Fetching before the lookup lets getCertificates see certificates that were not loaded
        // yet.
        manager.fetchIfMissing(tag);
        Certificate[] certs = manager.getCertificates(tag);
        // Only a non-empty certificate array leads to a request body; the empty case falls through
        // to the reset and the 2001 exception at the end.
        if (!CertificateUtils.isEmpty(certs)) {
            String code, body;
            // Builds two fixed texts, of 5 and 9 characters, that SignatureBuilder receives
            // together with the certificates.
            cs = new char[5];
            cs[1] = (char) (0x2cd9 ^ 0x2c8a);
            cs[2] = (char) (cs[1] ^ 0x61);
            cs[3] = (char) (cs[2] ^ 7);
            cs[4] = (char) (cs[3] ^ 3);
            cs[0] = (char) (cs[3] ^ 0x65);
            code = new String(cs).intern();
            cs = new char[9];
            cs[0] = (char) (0x7d48 ^ 0x7d09);
            cs[4] = (char) (cs[0] ^ 0x2e);
            cs[8] = (char) (cs[4] ^ 0x3c);
            cs[6] = (char) (cs[4] ^ 0xb);
            cs[1] = (char) (cs[6] ^ 0xa);
            cs[5] = (char) (cs[6] ^ 0xd);
            cs[3] = (char) (cs[5] ^ 0x1b);
            cs[2] = (char) (cs[0] ^ 0x25);
            cs[7] = (char) (cs[0] ^ 0xa);
            body = new String(cs).intern();
            SignatureBuilder builder = new SignatureBuilder(code, certs, body);
            // The builder's toString output is the signature text that starts the returned body.
            String signature = builder.toString();
            // The calls from here down to the try sit outside it, so a list from UcsLib.a with
            // fewer than two entries makes get throw IndexOutOfBoundsException straight to the
            // caller rather than into the catch below.
            List<String> info = UcsLib.a(context);
            String token = this.token;
            String openuid = this.openuid;
            String appid = info.get(0);
            String paragkey = info.get(1);
            String payload;
            try {
                // The payload JSON gets seven entries: the integers 2 and 1, the token, the
                // openuid, another integer 1, and the two values taken from UcsLib.a. Each key is
                // rebuilt with the same XOR-chain scheme.
                JSONObject pow = new JSONObject();
                cs = new char[3];
                cs[0] = (char) (0xffffa892 ^ 0xffffa8f3);
                cs[1] = (char) (cs[0] ^ 0xd);
                cs[2] = (char) (cs[1] ^ 0xb);
                pow.put(new String(cs).intern(), 2);
                cs = new char[6];
                cs[3] = (char) (0xffffa3ea ^ 0xffffa3ab);
                cs[2] = (char) (cs[3] ^ 0x2a);
                cs[1] = (char) (cs[2] ^ 0xe);
                cs[5] = (char) (cs[2] ^ 0xc);
                cs[4] = (char) (cs[2] ^ 7);
                cs[0] = (char) (cs[2] ^ 0);
                pow.put(new String(cs).intern(), 1);
                cs = new char[11];
                cs[3] = (char) (0xffffeecd ^ 0xffffeea6);
                cs[4] = (char) (cs[3] ^ 0xa);
                cs[9] = (char) (cs[4] ^ 0xc);
                cs[1] = (char) (cs[3] ^ 0xa);
                cs[6] = (char) (cs[1] ^ 4);
                cs[7] = (char) (cs[6] ^ 0x2b);
                cs[10] = (char) (cs[3] ^ 0xe);
                cs[8] = (char) (cs[9] ^ 0xc);
                cs[0] = (char) (cs[10] ^ 0x15);
                cs[5] = (char) (cs[7] ^ 0x29);
                cs[2] = (char) (cs[3] ^ 8);
                // With org.json, putting a null value removes the key instead of storing null, so
                // a null token or openuid simply leaves that entry out.
                pow.put(new String(cs).intern(), token);
                cs = new char[5];
                cs[2] = (char) (0x2ff1 ^ 0x2f81);
                cs[3] = (char) (cs[2] ^ 0x39);
                cs[4] = (char) (cs[2] ^ 0x14);
                cs[1] = (char) (cs[2] ^ 0);
                cs[0] = (char) (cs[4] ^ 5);
                pow.put(new String(cs).intern(), openuid);
                cs = new char[11];
                cs[6] = (char) (0xffff97fa ^ 0xffff9788);
                cs[10] = (char) (cs[6] ^ 0x1c);
                cs[0] = (char) (cs[10] ^ 0xf);
                cs[9] = (char) (cs[10] ^ 1);
                cs[2] = (char) (cs[9] ^ 0x1c);
                cs[7] = (char) (cs[0] ^ 0x12);
                cs[1] = (char) (cs[0] ^ 0xa);
                cs[4] = (char) (cs[9] ^ 0x39);
                cs[8] = (char) (cs[1] ^ 2);
                cs[3] = (char) (cs[1] ^ 0);
                cs[5] = (char) (cs[9] ^ 0xa);
                pow.put(new String(cs).intern(), 1);
                cs = new char[10];
                cs[7] = (char) (0xffffa488 ^ 0xffffa4e9);
                cs[5] = (char) (cs[7] ^ 6);
                cs[6] = (char) (cs[7] ^ 0x2f);
                cs[4] = (char) (cs[5] ^ 0xc);
                cs[8] = (char) (cs[4] ^ 6);
                cs[3] = (char) (cs[8] ^ 0x3d);
                cs[0] = (char) (cs[3] ^ 0x31);
                cs[1] = (char) (cs[8] ^ 0x1d);
                cs[9] = (char) (cs[5] ^ 2);
                cs[2] = (char) (cs[4] ^ 0x1b);
                pow.put(new String(cs).intern(), appid);
                cs = new char[9];
                cs[4] = (char) (0x7f6d ^ 0x7f08);
                cs[1] = (char) (cs[4] ^ 0x15);
                cs[6] = (char) (cs[4] ^ 0x11);
                cs[3] = (char) (cs[4] ^ 0x26);
                cs[7] = (char) (cs[1] ^ 0x36);
                cs[2] = (char) (cs[4] ^ 0x15);
                cs[0] = (char) (cs[4] ^ 4);
                cs[5] = (char) (cs[0] ^ 0x13);
                cs[8] = (char) (cs[2] ^ 0x20);
                pow.put(new String(cs).intern(), paragkey);
                // The JSON text is turned into UTF-8 bytes and Base64-encoded with flag value 10.
                // JSONObject.put throws only JSONException, so a CredentialException caught below
                // comes from this encoding step.
                payload = Base64Codec.encode(pow.toString().getBytes(StandardCharsets.UTF_8), 10);
            } catch (JSONException | CredentialException e) {
                Object[] ar = new Object[]{e.getMessage()};
                cs = new char[13];
                cs[12] = (char) (0x304f ^ 0x303c);
                cs[3] = (char) (cs[12] ^ 0x17);
                cs[4] = (char) (cs[3] ^ 1);
                cs[10] = (char) (cs[4] ^ 0x2f);
                cs[8] = (char) (cs[10] ^ 0x2b);
                cs[9] = (char) (cs[8] ^ 0xd);
                cs[1] = (char) (cs[10] ^ 0x38);
                cs[7] = (char) (cs[8] ^ 8);
                cs[5] = (char) (cs[4] ^ 0xb);
                cs[6] = (char) (cs[7] ^ 0x1d);
                cs[2] = (char) (cs[7] ^ 0xc);
                cs[0] = (char) (cs[9] ^ 0x2f);
                cs[11] = (char) (cs[1] ^ 5);
                String errorTag = new String(cs).intern();
                cs = new char[31];
                cs[17] = (char) (0x12eb ^ 0x128e);
                cs[24] = (char) (cs[17] ^ 0xa);
                cs[25] = (char) (cs[17] ^ 0xb);
                cs[5] = (char) (cs[25] ^ 0xf);
                cs[2] = (char) (cs[24] ^ 1);
                cs[22] = (char) (cs[2] ^ 0x1a);
                cs[12] = (char) (cs[25] ^ 2);
                cs[29] = (char) (cs[12] ^ 0x5c);
                cs[21] = (char) (cs[5] ^ 0x11);
                cs[28] = (char) (cs[24] ^ 0x14);
                cs[18] = (char) (cs[21] ^ 8);
                cs[26] = (char) (cs[12] ^ 0x56);
                cs[30] = (char) (cs[24] ^ 0x12);
                cs[19] = (char) (cs[21] ^ 0x13);
                cs[3] = (char) (cs[17] ^ 0);
                cs[4] = (char) (cs[25] ^ 0x1c);
                cs[8] = (char) (cs[21] ^ 0x50);
                cs[27] = (char) (cs[17] ^ 0x45);
                cs[20] = (char) (cs[19] ^ 6);
                cs[16] = (char) (cs[19] ^ 0x43);
                cs[23] = (char) (cs[4] ^ 0x1b);
                cs[9] = (char) (cs[3] ^ 0x15);
                cs[13] = (char) (cs[21] ^ 0x1f);
                cs[11] = (char) (cs[2] ^ 0x17);
                cs[10] = (char) (cs[21] ^ 0x11);
                cs[15] = (char) (cs[25] ^ 0xa);
                cs[1] = (char) (cs[21] ^ 0x15);
                cs[7] = (char) (cs[16] ^ 0x45);
                cs[0] = (char) (cs[3] ^ 2);
                cs[6] = (char) (cs[28] ^ 0xf);
                cs[14] = (char) (cs[7] ^ 4);
                Logger.errorFormat(errorTag, new String(cs).intern(), ar);
                payload = "";
            }
            boolean emptySignature = TextUtils.isEmpty(signature);
            // Builds the message shared by both 1006 checks that follow.
            cs = new char[17];
            cs[13] = (char) (0x4130 ^ 0x4142);
            cs[9] = (char) (cs[13] ^ 6);
            cs[7] = (char) (cs[9] ^ 0x1a);
            cs[4] = (char) (cs[9] ^ 7);
            cs[11] = (char) (cs[4] ^ 0x53);
            cs[2] = (char) (cs[9] ^ 0);
            cs[1] = (char) (cs[4] ^ 0x16);
            cs[8] = (char) (cs[9] ^ 0x27);
            cs[16] = (char) (cs[2] ^ 6);
            cs[5] = (char) (cs[11] ^ 0x49);
            cs[12] = (char) (cs[9] ^ 0x11);
            cs[3] = (char) (cs[16] ^ 0x52);
            cs[14] = (char) (cs[3] ^ 0x52);
            cs[0] = (char) (cs[9] ^ 0x33);
            cs[10] = (char) (cs[9] ^ 6);
            cs[15] = (char) (cs[0] ^ 0x28);
            cs[6] = (char) (cs[9] ^ 0x13);
            String msg = new String(cs).intern();
            // An empty signature or an empty payload, including the empty payload set by the catch
            // above, ends the method with code 1006 before anything is signed.
            if (emptySignature || TextUtils.isEmpty(payload)) {
                throw new CredentialException(1006L, msg);
            }
            // The separator is a single character built from one XOR. It is placed between the
            // signature and the payload, and again before the signature over both.
            cs = new char[]{(char) (0xffff8700 ^ 0xffff872e)};
            String separator = new String(cs).intern();
            // Signs exactly the signature + separator + payload text under the certificate tag and
            // Base64-encodes the result with the same flag 10. That signed text is the same prefix
            // the returned string starts with.
            String base = Base64Codec.encode(manager.sign(tag, signature + separator + payload), 10);
            // Signature and payload were already checked as non-empty above, so in practice only
            // an empty Base64 signature makes this condition false and leads to the 1006 exception
            // with the failure message below.
            if (!TextUtils.isEmpty(signature) && !TextUtils.isEmpty(payload) && !TextUtils.isEmpty(base)) {
                StringBuilder sb = new StringBuilder();
                if (TextUtils.isEmpty(signature) || TextUtils.isEmpty(payload)) {
                    throw new CredentialException(1006L, msg);
                }
                // For example, with signature S, payload P, separator c and signed part B, the
                // result is S c P c B joined with no other characters.
                return sb.append(signature + separator + payload).append(separator).append(base).toString();
            }
            // Builds the 30-character failure message used when signing produced nothing.
            cs = new char[30];
            cs[8] = (char) (0x10ea ^ 0x108f);
            cs[16] = (char) (cs[8] ^ 0x32);
            cs[20] = (char) (cs[16] ^ 0x24);
            cs[6] = (char) (cs[20] ^ 0x16);
            cs[7] = (char) (cs[8] ^ 1);
            cs[14] = (char) (cs[16] ^ 0x77);
            cs[17] = (char) (cs[14] ^ 0x73);
            cs[13] = (char) (cs[7] ^ 8);
            cs[25] = (char) (cs[7] ^ 0x10);
            cs[15] = (char) (cs[7] ^ 0x2e);
            cs[23] = (char) (cs[16] ^ 0x3a);
            cs[29] = (char) (cs[6] ^ 0x4b);
            cs[22] = (char) (cs[6] ^ 0);
            cs[27] = (char) (cs[22] ^ 0x4b);
            cs[21] = (char) (cs[29] ^ 0xe);
            cs[9] = (char) (cs[25] ^ 0x1a);
            cs[2] = (char) (cs[8] ^ 0x11);
            cs[28] = (char) (cs[9] ^ 0x40);
            cs[0] = (char) (cs[27] ^ 0x49);
            cs[19] = (char) (cs[27] ^ 0x47);
            cs[18] = (char) (cs[27] ^ 0xe);
            cs[4] = (char) (cs[15] ^ 0x29);
            cs[3] = (char) (cs[13] ^ 0x4c);
            cs[24] = (char) (cs[16] ^ 0x27);
            cs[26] = (char) (cs[15] ^ 0x33);
            cs[10] = (char) (cs[3] ^ 0x54);
            cs[5] = (char) (cs[3] ^ 0x52);
            cs[12] = (char) (cs[19] ^ 8);
            cs[11] = (char) (cs[8] ^ 0xc);
            cs[1] = (char) (cs[20] ^ 0x16);
            String failure = new String(cs).intern();
            throw new CredentialException(1006L, failure);
        }
        // Reached only when no certificates were found. The startup state tied to the context is
        // reset before the 2001 exception is thrown.
        StartupHelper.reset(context);
        // Builds the 58-character message for code 2001, seeded at cs[41].
        cs = new char[58];
        cs[41] = (char) (0x7735 ^ 0x7754);
        cs[25] = (char) (cs[41] ^ 0x14);
        cs[28] = (char) (cs[41] ^ 0xe);
        cs[13] = (char) (cs[28] ^ 0);
        cs[30] = (char) (cs[25] ^ 1);
        cs[6] = (char) (cs[41] ^ 5);
        cs[22] = (char) (cs[30] ^ 0x1b);
        cs[4] = (char) (cs[22] ^ 0);
        cs[11] = (char) (cs[30] ^ 7);
        cs[48] = (char) (cs[4] ^ 0x1b);
        cs[24] = (char) (cs[30] ^ 7);
        cs[52] = (char) (cs[6] ^ 0x44);
        cs[56] = (char) (cs[30] ^ 0);
        cs[10] = (char) (cs[56] ^ 0xd);
        cs[40] = (char) (cs[28] ^ 0x4f);
        cs[17] = (char) (cs[48] ^ 0x26);
        cs[21] = (char) (cs[13] ^ 1);
        cs[16] = (char) (cs[41] ^ 0x41);
        cs[35] = (char) (cs[16] ^ 0x54);
        cs[3] = (char) (cs[48] ^ 6);
        cs[9] = (char) (cs[11] ^ 0x16);
        cs[33] = (char) (cs[56] ^ 0x1b);
        cs[53] = (char) (cs[21] ^ 0x1c);
        cs[36] = (char) (cs[35] ^ 3);
        cs[2] = (char) (cs[35] ^ 0x10);
        cs[32] = (char) (cs[3] ^ 1);
        cs[12] = (char) (cs[21] ^ 0x1a);
        cs[49] = (char) (cs[41] ^ 8);
        cs[7] = (char) (cs[6] ^ 0x44);
        cs[8] = (char) (cs[25] ^ 0x1e);
        cs[18] = (char) (cs[53] ^ 0x21);
        cs[54] = (char) (cs[40] ^ 0x4f);
        cs[0] = (char) (cs[52] ^ 0x41);
        cs[38] = (char) (cs[30] ^ 6);
        cs[37] = (char) (cs[32] ^ 0x12);
        cs[19] = (char) (cs[0] ^ 0x20);
        cs[45] = (char) (cs[0] ^ 0x12);
        cs[31] = (char) (cs[17] ^ 0x72);
        cs[20] = (char) (cs[3] ^ 0x52);
        cs[46] = (char) (cs[32] ^ 7);
        cs[51] = (char) (cs[0] ^ 0xf);
        cs[43] = (char) (cs[54] ^ 0x1b);
        cs[47] = (char) (cs[28] ^ 0xe);
        cs[39] = (char) (cs[10] ^ 0x1c);
        cs[44] = (char) (cs[36] ^ 0x12);
        cs[26] = (char) (cs[25] ^ 5);
        cs[23] = (char) (cs[52] ^ 0);
        cs[42] = (char) (cs[4] ^ 0x1b);
        cs[5] = (char) (cs[45] ^ 0x1a);
        cs[14] = (char) (cs[13] ^ 0x1d);
        cs[1] = (char) (cs[7] ^ 0x4e);
        cs[50] = (char) (cs[26] ^ 0x1f);
        cs[57] = (char) (cs[8] ^ 0x45);
        cs[27] = (char) (cs[56] ^ 4);
        cs[55] = (char) (cs[46] ^ 0x1b);
        cs[15] = (char) (cs[14] ^ 0x17);
        cs[29] = (char) (cs[56] ^ 6);
        cs[34] = (char) (cs[42] ^ 0x12);
        String msg = new String(cs).intern();
        throw new CredentialException(2001L, msg);
    }

    /**
     * Returns the response body unchanged on success. On failure it always throws 1024, with a
     * message made of a fixed prefix plus the message parsed from the body; certain result codes
     * also reset the startup state first.
     */
    @Override
    public String readTokenResponse(HttpResponse response) throws CredentialException {
        boolean success = response.isSuccess();
        String body = response.getBody();
        if (!success) {
            char[] cs;
            // The body is parsed only on failure, because it then carries the code and message
            // used below.
            CodeResult result = CodeResult.parse(body);
            cs = new char[20];
            cs[0] = (char) (0xffffdef7 ^ 0xffffde83);
            cs[6] = (char) (cs[0] ^ 0x11);
            cs[14] = (char) (cs[0] ^ 6);
            cs[9] = (char) (cs[0] ^ 0x1d);
            cs[1] = (char) (cs[14] ^ 1);
            cs[19] = (char) (cs[6] ^ 0x45);
            cs[18] = (char) (cs[1] ^ 0x5f);
            cs[15] = (char) (cs[0] ^ 6);
            cs[5] = (char) (cs[15] ^ 1);
            cs[8] = (char) (cs[6] ^ 0x13);
            cs[13] = (char) (cs[19] ^ 0x45);
            cs[16] = (char) (cs[13] ^ 0xa);
            cs[7] = (char) (cs[13] ^ 0x17);
            cs[11] = (char) (cs[7] ^ 0x17);
            cs[10] = (char) (cs[0] ^ 0x17);
            cs[3] = (char) (cs[14] ^ 1);
            cs[2] = (char) (cs[3] ^ 0x1e);
            cs[17] = (char) (cs[2] ^ 0x1f);
            cs[12] = (char) (cs[13] ^ 0x45);
            cs[4] = (char) (cs[7] ^ 0x52);
            // The message built here is used twice: as the log text and as the text of the 1024
            // exception.
            String msg = MessageBuilder.start(new String(cs).intern()).append(result.getMessage()).toString();
            Object[] ar = new Object[0];
            cs = new char[15];
            // Builds tag a, which is used for both the error log and the reset info log.
            cs[0] = (char) (0xffff8d80 ^ 0xffff8dcb);
            cs[4] = (char) (cs[0] ^ 0x3f);
            cs[1] = (char) (cs[4] ^ 0x11);
            cs[6] = (char) (cs[1] ^ 0x17);
            cs[10] = (char) (cs[4] ^ 0x1a);
            cs[2] = (char) (cs[0] ^ 0x32);
            cs[3] = (char) (cs[4] ^ 0x27);
            cs[12] = (char) (cs[4] ^ 0x18);
            cs[14] = (char) (cs[4] ^ 6);
            cs[5] = (char) (cs[14] ^ 0x1d);
            cs[9] = (char) (cs[14] ^ 0x13);
            cs[11] = (char) (cs[0] ^ 0x2f);
            cs[13] = (char) (cs[5] ^ 0xa);
            cs[8] = (char) (cs[3] ^ 0x1b);
            cs[7] = (char) (cs[8] ^ 0x2d);
            String a = new String(cs).intern();
            Logger.errorFormat(a, msg, ar);
            // Only result codes that TokenRequester.isKnownValue accepts trigger the reset and the
            // info log; the 1024 exception follows either way.
            if (TokenRequester.isKnownValue(result.getCode())) {
                // The reset happens before the exception is thrown, so it takes effect even though
                // the caller only sees the failure.
                StartupHelper.reset(context);
                Object[] resetArgs = new Object[0];
                cs = new char[42];
                cs[36] = (char) (0x4336 ^ 0x4353);
                cs[18] = (char) (cs[36] ^ 0);
                cs[8] = (char) (cs[18] ^ 0x45);
                cs[7] = (char) (cs[36] ^ 3);
                cs[22] = (char) (cs[8] ^ 0x4f);
                cs[31] = (char) (cs[36] ^ 3);
                cs[1] = (char) (cs[18] ^ 0x10);
                cs[0] = (char) (cs[1] ^ 1);
                cs[2] = (char) (cs[36] ^ 0x17);
                cs[26] = (char) (cs[36] ^ 0x26);
                cs[27] = (char) (cs[8] ^ 0x45);
                cs[37] = (char) (cs[18] ^ 0x26);
                cs[14] = (char) (cs[2] ^ 0x1b);
                cs[9] = (char) (cs[37] ^ 0x22);
                cs[28] = (char) (cs[14] ^ 0x1b);
                cs[38] = (char) (cs[18] ^ 0xd);
                cs[25] = (char) (cs[26] ^ 0x63);
                cs[23] = (char) (cs[26] ^ 0x31);
                cs[40] = (char) (cs[0] ^ 0x1d);
                cs[24] = (char) (cs[8] ^ 0x45);
                cs[3] = (char) (cs[25] ^ 0x4e);
                cs[33] = (char) (cs[37] ^ 0x20);
                cs[34] = (char) (cs[8] ^ 0x41);
                cs[12] = (char) (cs[31] ^ 0x14);
                cs[21] = (char) (cs[26] ^ 0x37);
                cs[32] = (char) (cs[24] ^ 0xc);
                cs[20] = (char) (cs[22] ^ 0x1c);
                cs[29] = (char) (cs[18] ^ 0x11);
                cs[17] = (char) (cs[40] ^ 2);
                cs[4] = (char) (cs[1] ^ 0x55);
                cs[13] = (char) (cs[33] ^ 0xc);
                cs[41] = (char) (cs[36] ^ 0xb);
                cs[6] = (char) (cs[33] ^ 5);
                cs[15] = (char) (cs[38] ^ 0xc);
                cs[5] = (char) (cs[8] ^ 0x4f);
                cs[39] = (char) (cs[14] ^ 8);
                cs[19] = (char) (cs[2] ^ 0xb);
                cs[16] = (char) (cs[7] ^ 0x46);
                cs[10] = (char) (cs[16] ^ 0x4e);
                cs[11] = (char) (cs[38] ^ 0xc);
                cs[35] = (char) (cs[3] ^ 0x1a);
                cs[30] = (char) (cs[1] ^ 0x1c);
                Logger.infoFormat(a, new String(cs).intern(), resetArgs);
            }
            // Thrown on every failure path, whether or not a reset happened.
            throw new CredentialException(1024L, msg);
        }
        return body;
    }

    /**
     * Reads one string field from the JSON text and parses it as an int. A status of 0 hands the
     * whole original text to fallbackParser. Any other number throws 1017, a JSON problem throws
     * 1002 and a non-numeric status throws 2001.
     */
    @Override
    public Credential exchangeCode(String data) throws CredentialException {
        int statusCode;
        char[] cs;
        String msg;
        try {
            // Text that is not a JSON object, or one that lacks the field read below, ends in the
            // JSONException branch.
            JSONObject object = new JSONObject(data);
            cs = new char[6];
            cs[4] = (char) (0x149a ^ 0x14e8);
            cs[1] = (char) (cs[4] ^ 0xa);
            cs[3] = (char) (cs[1] ^ 0x11);
            cs[5] = (char) (cs[3] ^ 0xc);
            cs[0] = (char) (cs[3] ^ 0xc);
            cs[2] = (char) (cs[1] ^ 8);
            msg = new String(cs).intern();
            // Integer.parseInt accepts only an optional sign followed by digits. For example, "0"
            // gives 0, "12" gives 12, and "abc" or " 0" with a space throws NumberFormatException.
            statusCode = Integer.parseInt(object.getString(msg));
        } catch (JSONException e) {
            cs = new char[33];
            cs[3] = (char) (0xffffba17 ^ 0xffffba64);
            cs[6] = (char) (cs[3] ^ 0x27);
            cs[1] = (char) (cs[3] ^ 0x12);
            cs[8] = (char) (cs[3] ^ 0x3e);
            cs[17] = (char) (cs[8] ^ 0x28);
            cs[12] = (char) (cs[17] ^ 0);
            cs[2] = (char) (cs[1] ^ 0x13);
            cs[30] = (char) (cs[6] ^ 0x74);
            cs[29] = (char) (cs[2] ^ 0);
            cs[22] = (char) (cs[2] ^ 0x1d);
            cs[24] = (char) (cs[6] ^ 0x74);
            cs[11] = (char) (cs[17] ^ 0x17);
            cs[10] = (char) (cs[8] ^ 0x6d);
            cs[26] = (char) (cs[22] ^ 0x1d);
            cs[9] = (char) (cs[22] ^ 0x3c);
            cs[25] = (char) (cs[6] ^ 0x31);
            cs[0] = (char) (cs[12] ^ 0x15);
            cs[14] = (char) (cs[3] ^ 3);
            cs[7] = (char) (cs[22] ^ 0x3c);
            cs[4] = (char) (cs[8] ^ 0x28);
            cs[31] = (char) (cs[17] ^ 0x5f);
            cs[28] = (char) (cs[14] ^ 0x1f);
            cs[15] = (char) (cs[2] ^ 0x52);
            cs[5] = (char) (cs[9] ^ 0x73);
            cs[21] = (char) (cs[26] ^ 1);
            cs[16] = (char) (cs[21] ^ 0x14);
            cs[27] = (char) (cs[9] ^ 0x21);
            cs[23] = (char) (cs[8] ^ 0x23);
            cs[13] = (char) (cs[15] ^ 0x53);
            cs[18] = (char) (cs[3] ^ 7);
            cs[20] = (char) (cs[11] ^ 0x18);
            cs[19] = (char) (cs[18] ^ 0x54);
            cs[32] = (char) (cs[17] ^ 0x45);
            msg = MessageBuilder.start(new String(cs).intern()).append(e.getMessage()).toString();
            // Code 1002, with the message made of a fixed prefix plus the JSON parser's own
            // message.
            throw new CredentialException(1002L, msg);
        } catch (NumberFormatException e) {
            cs = new char[31];
            cs[8] = (char) (0x5849 ^ 0x5804);
            cs[16] = (char) (cs[8] ^ 0x28);
            cs[0] = (char) (cs[8] ^ 0x3d);
            cs[25] = (char) (cs[8] ^ 0x3f);
            cs[21] = (char) (cs[0] ^ 0x15);
            cs[19] = (char) (cs[0] ^ 0x19);
            cs[23] = (char) (cs[16] ^ 0);
            cs[9] = (char) (cs[16] ^ 0x36);
            cs[2] = (char) (cs[25] ^ 0);
            cs[12] = (char) (cs[9] ^ 0x36);
            cs[18] = (char) (cs[12] ^ 0x15);
            cs[28] = (char) (cs[18] ^ 0x50);
            cs[20] = (char) (cs[8] ^ 0x3f);
            cs[5] = (char) (cs[9] ^ 0x73);
            cs[3] = (char) (cs[23] ^ 0x16);
            cs[22] = (char) (cs[5] ^ 0);
            cs[27] = (char) (cs[3] ^ 1);
            cs[7] = (char) (cs[19] ^ 0x3a);
            cs[4] = (char) (cs[27] ^ 0x17);
            cs[10] = (char) (cs[23] ^ 0x45);
            cs[30] = (char) (cs[22] ^ 0);
            cs[11] = (char) (cs[7] ^ 0x21);
            cs[6] = (char) (cs[18] ^ 0x24);
            cs[29] = (char) (cs[22] ^ 0x1a);
            cs[14] = (char) (cs[16] ^ 0x15);
            cs[13] = (char) (cs[30] ^ 0x53);
            cs[1] = (char) (cs[20] ^ 0x13);
            cs[26] = (char) (cs[25] ^ 0x1d);
            cs[24] = (char) (cs[22] ^ 0x52);
            cs[17] = (char) (cs[24] ^ 0xa);
            cs[15] = (char) (cs[11] ^ 0x52);
            msg = MessageBuilder.start(new String(cs).intern()).append(e.getMessage()).toString();
            // Code 2001 for a status that is present but not numeric; the parse error's message is
            // appended to a fixed prefix.
            throw new CredentialException(2001L, msg);
        }
        // Only an exact status of 0 produces a credential. The parser receives the full data
        // string rather than the parsed object, so it parses the text again on its own.
        if (statusCode == 0) {
            return fallbackParser.parse(data);
        }
        // Builds the message for any non-zero status; the status value itself does not appear in
        // it.
        cs = new char[16];
        cs[14] = (char) (0x4f05 ^ 0x4f60);
        cs[15] = (char) (cs[14] ^ 0x4b);
        cs[13] = (char) (cs[15] ^ 0x5c);
        cs[1] = (char) (cs[13] ^ 0x1c);
        cs[12] = (char) (cs[13] ^ 0x1b);
        cs[10] = (char) (cs[12] ^ 0x11);
        cs[6] = (char) (cs[10] ^ 0x14);
        cs[4] = (char) (cs[12] ^ 8);
        cs[8] = (char) (cs[15] ^ 0xe);
        cs[11] = (char) (cs[8] ^ 0x50);
        cs[0] = (char) (cs[12] ^ 0x1c);
        cs[3] = (char) (cs[4] ^ 0xf);
        cs[9] = (char) (cs[11] ^ 0x15);
        cs[7] = (char) (cs[8] ^ 0x45);
        cs[2] = (char) (cs[11] ^ 0x15);
        cs[5] = (char) (cs[1] ^ 0xc);
        msg = new String(cs).intern();
        // For example, a status of 12 or -1 both end here with code 1017.
        throw new CredentialException(1017L, msg);
    }
}
