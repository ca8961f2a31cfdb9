/*
 * Obtains credentials and records each attempt as a timing report. queryCredential and
 * checkCredential check the ID and the calling thread, then build a CredentialRequest through
 * buildRequest. They log the start, call sessionHelper.execute with type 2 or 1, copy the helper's
 * lastResult into the report params, and record size 0 on success or an error code on failure.
 * fetchCredential follows the same pattern with a TokenRequest and Credential.parse, without the
 * ID and thread checks. The finally block of each method hands the report to report(), which adds
 * the user ID, package name and a fixed text before calling the CredentialStore.
 */
package solretia;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.wisesecurity.ucs.credential.nativelib.UcsLib;

import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Requests UCS credentials through {@link SessionHelper} and reports every call.
 * Log texts, report keys and report values are assembled from character arrays at runtime.
 */
public class CredentialClient {
    /**
     * Holds the value the private constructor receives as traceId. It is the second log argument
     * in the start and done messages and becomes the report kind through putKind in report(). The
     * same value is also passed to the SessionHelper.
     */
    private String userId;

    /**
     * Application context. report() reads the package name from it, fetchCredential passes it to
     * Credential.parse, and the store receives it with each report.
     */
    private Context context;

    /**
     * Created once in the constructor with a reference to this client. The query methods call
     * execute on it and then read its lastResult field straight afterwards to put into the report.
     */
    private SessionHelper sessionHelper;

    /**
     * Receives each finished report's context, tag and code in report(). Any Throwable it raises
     * is caught there and logged, so a failing store never changes a credential call's result.
     */
    private CredentialStore resultReporter;

    private static final String logTag = "CredentialClient";

    /**
     * Creates the report for a credential request. It adds two params, sets traceId as the tag and
     * the built code, then calls start(). The cast on the return line fails with
     * ClassCastException unless start() returns a CredentialRequest.
     */
    private CredentialRequest buildRequest(String credentialId, String traceId) {
        TimingReport report = new CredentialRequest();
        LinkedHashMap<String, String> params = report.params;
        // Each key character is the XOR of an already-set character and a constant, with the first
        // one seeded from a literal pair. The statements must stay in this order, because moving
        // one before the index it reads would give a zero character.
        char[] keyChars = new char[6];
        keyChars[0] = (char) (0x2a49 ^ 0x2a2f);
        keyChars[4] = (char) (keyChars[0] ^ 9);
        keyChars[5] = (char) (keyChars[0] ^ 0x14);
        keyChars[1] = (char) (keyChars[5] ^ 0x1e);
        keyChars[2] = (char) (keyChars[4] ^ 0xe);
        keyChars[3] = (char) (keyChars[4] ^ 0x19);
        String key = new String(keyChars).intern();
        // Builds the value paired with the key above, by the same chained XOR scheme. Index 7 is
        // seeded first and every other index derives from it.
        char[] valueChars = new char[10];
        valueChars[7] = (char) (0xffff875c ^ 0xffff8739);
        valueChars[6] = (char) (valueChars[7] ^ 0x15);
        valueChars[5] = (char) (valueChars[6] ^ 0x1f);
        valueChars[4] = (char) (valueChars[6] ^ 0x1c);
        valueChars[1] = (char) (valueChars[6] ^ 0x15);
        valueChars[3] = (char) (valueChars[5] ^ 0xa);
        valueChars[8] = (char) (valueChars[4] ^ 0x1e);
        valueChars[2] = (char) (valueChars[1] ^ 0x13);
        valueChars[9] = (char) (valueChars[5] ^ 0x1c);
        valueChars[0] = (char) (valueChars[2] ^ 0x12);
        // LinkedHashMap keeps insertion order, so this fixed pair comes before the credential ID
        // entry in the report params.
        params.put(key, new String(valueChars).intern());
        // Reads the same report.params field again, so both puts go into one map.
        LinkedHashMap<String, String> idParams = report.params;
        // Key for the credential ID entry, 21 characters long, chained from index 6.
        char[] idKeyChars = new char[21];
        idKeyChars[6] = (char) (0x3364 ^ 0x3310);
        idKeyChars[19] = (char) (idKeyChars[6] ^ 0x19);
        idKeyChars[3] = (char) (idKeyChars[19] ^ 9);
        idKeyChars[7] = (char) (idKeyChars[6] ^ 0x1d);
        idKeyChars[12] = (char) (idKeyChars[7] ^ 0xa);
        idKeyChars[14] = (char) (idKeyChars[19] ^ 0xc);
        idKeyChars[20] = (char) (idKeyChars[3] ^ 1);
        idKeyChars[5] = (char) (idKeyChars[14] ^ 0xf);
        idKeyChars[16] = (char) (idKeyChars[20] ^ 0);
        idKeyChars[11] = (char) (idKeyChars[20] ^ 4);
        idKeyChars[17] = (char) (idKeyChars[11] ^ 0x2f);
        idKeyChars[18] = (char) (idKeyChars[7] ^ 8);
        idKeyChars[1] = (char) (idKeyChars[6] ^ 6);
        idKeyChars[4] = (char) (idKeyChars[7] ^ 0xc);
        idKeyChars[2] = (char) (idKeyChars[18] ^ 4);
        idKeyChars[0] = (char) (idKeyChars[7] ^ 0xa);
        idKeyChars[15] = (char) (idKeyChars[12] ^ 4);
        idKeyChars[9] = (char) (idKeyChars[14] ^ 0xd);
        idKeyChars[10] = (char) (idKeyChars[12] ^ 0x33);
        idKeyChars[8] = (char) (idKeyChars[14] ^ 0);
        idKeyChars[13] = (char) (idKeyChars[7] ^ 2);
        // Stores the caller's credentialId under this key. Because it is a map put, a repeated key
        // would replace the earlier value rather than add a second entry.
        idParams.put(new String(idKeyChars).intern(), credentialId);
        // The trace ID becomes the report tag, which report() later passes to the store through
        // getTag.
        TimingReport tagged = report.putTag(traceId);
        // The int expression is evaluated at run time and XORed into the first character inside
        // buildCodeChars. Changing it would change every character of the code.
        char[] codeChars = buildCodeChars((0x67368723 ^ 0x5fd46e2d) + 79);
        // start() is called only after the params, tag and code are set. The chain result is then
        // cast back to the concrete request type.
        return (CredentialRequest) tagged.putCode(new String(codeChars).intern()).start();
    }

    /**
     * Runs a type 2 request on the session helper and reports the outcome.
     */
    public Credential queryCredential(String credentialId, String traceId) throws CredentialException {
        // Prefix for the log line when execute throws a CredentialException. It is built on every
        // call, although only the failure path uses it.
        char[] failChars = new char[40];
        failChars[21] = (char) (0xfffff460 ^ 0xfffff407);
        failChars[31] = (char) (failChars[21] ^ 2);
        failChars[20] = (char) (failChars[31] ^ 0x45);
        failChars[18] = (char) (failChars[20] ^ 0x65);
        failChars[22] = (char) (failChars[21] ^ 2);
        failChars[39] = (char) (failChars[31] ^ 0x45);
        failChars[24] = (char) (failChars[20] ^ 0);
        failChars[6] = (char) (failChars[39] ^ 0x45);
        failChars[2] = (char) (failChars[20] ^ 0x54);
        failChars[14] = (char) (failChars[22] ^ 0x45);
        failChars[38] = (char) (failChars[24] ^ 0x1a);
        failChars[32] = (char) (failChars[14] ^ 0x50);
        failChars[10] = (char) (failChars[31] ^ 0x11);
        failChars[3] = (char) (failChars[32] ^ 0x50);
        failChars[25] = (char) (failChars[38] ^ 0x6f);
        failChars[1] = (char) (failChars[10] ^ 0x11);
        failChars[15] = (char) (failChars[38] ^ 0x58);
        failChars[16] = (char) (failChars[22] ^ 0x1c);
        failChars[7] = (char) (failChars[10] ^ 0x10);
        failChars[13] = (char) (failChars[6] ^ 9);
        failChars[29] = (char) (failChars[3] ^ 0x58);
        failChars[11] = (char) (failChars[31] ^ 0xc);
        failChars[26] = (char) (failChars[39] ^ 0x43);
        failChars[8] = (char) (failChars[22] ^ 0);
        failChars[30] = (char) (failChars[16] ^ 0x1a);
        failChars[37] = (char) (failChars[7] ^ 0x44);
        failChars[0] = (char) (failChars[38] ^ 0x5d);
        failChars[9] = (char) (failChars[20] ^ 0x4e);
        failChars[23] = (char) (failChars[16] ^ 0xd);
        failChars[4] = (char) (failChars[18] ^ 6);
        failChars[5] = (char) (failChars[6] ^ 0x17);
        failChars[27] = (char) (failChars[3] ^ 0x53);
        failChars[19] = (char) (failChars[29] ^ 0x3b);
        failChars[35] = (char) (failChars[3] ^ 0x4f);
        failChars[36] = (char) (failChars[23] ^ 0x1a);
        failChars[34] = (char) (failChars[7] ^ 0xd);
        failChars[17] = (char) (failChars[1] ^ 0x45);
        failChars[28] = (char) (failChars[36] ^ 0x2b);
        failChars[12] = (char) (failChars[17] ^ 0x41);
        failChars[33] = (char) (failChars[0] ^ 0x13);
        String failurePrefix = new String(failChars).intern();
        // Prefix for unexpected exceptions. It starts both the logged line and the message of the
        // CredentialException that replaces the original one.
        char[] errChars = new char[37];
        errChars[31] = (char) (0xffff8674 ^ 0xffff861d);
        errChars[21] = (char) (errChars[31] ^ 0xe);
        errChars[29] = (char) (errChars[31] ^ 0x19);
        errChars[30] = (char) (errChars[21] ^ 0x13);
        errChars[33] = (char) (errChars[21] ^ 9);
        errChars[15] = (char) (errChars[31] ^ 0xb);
        errChars[25] = (char) (errChars[33] ^ 0xb);
        errChars[23] = (char) (errChars[15] ^ 0x16);
        errChars[34] = (char) (errChars[29] ^ 0x50);
        errChars[14] = (char) (errChars[23] ^ 0x54);
        errChars[11] = (char) (errChars[21] ^ 0xe);
        errChars[8] = (char) (errChars[34] ^ 0x45);
        errChars[10] = (char) (errChars[30] ^ 0);
        errChars[26] = (char) (errChars[14] ^ 0x58);
        errChars[20] = (char) (errChars[29] ^ 0x50);
        errChars[9] = (char) (errChars[21] ^ 9);
        errChars[18] = (char) (errChars[25] ^ 0x20);
        errChars[2] = (char) (errChars[11] ^ 0x1d);
        errChars[4] = (char) (errChars[10] ^ 0x37);
        errChars[24] = (char) (errChars[25] ^ 0x45);
        errChars[0] = (char) (errChars[30] ^ 0x13);
        errChars[19] = (char) (errChars[26] ^ 0x3b);
        errChars[36] = (char) (errChars[9] ^ 0x4e);
        errChars[1] = (char) (errChars[24] ^ 0x45);
        errChars[3] = (char) (errChars[10] ^ 0x54);
        errChars[13] = (char) (errChars[23] ^ 0x18);
        errChars[32] = (char) (errChars[4] ^ 0x2c);
        errChars[17] = (char) (errChars[18] ^ 0x65);
        errChars[7] = (char) (errChars[25] ^ 1);
        errChars[5] = (char) (errChars[30] ^ 6);
        errChars[16] = (char) (errChars[24] ^ 0x59);
        errChars[35] = (char) (errChars[5] ^ 0x48);
        errChars[22] = (char) (errChars[0] ^ 2);
        errChars[6] = (char) (errChars[4] ^ 0x26);
        errChars[28] = (char) (errChars[32] ^ 0xa);
        errChars[27] = (char) (errChars[8] ^ 6);
        errChars[12] = (char) (errChars[23] ^ 0x15);
        String errorPrefix = new String(errChars).intern();
        // Both checks run before the report is created and before the try block. An empty ID or a
        // main-thread call therefore throws without any report being sent.
        checkNotEmpty(credentialId);
        checkNotMainThread();
        // Built outside the try so the finally block can always reach it and report the attempt.
        CredentialRequest credentialRequest = buildRequest(credentialId, traceId);
        // Format arguments for the start log line: the requested ID, then the stored user ID.
        Object[] startArgs = {credentialId, this.userId};
        char[] startChars = new char[51];
        startChars[44] = (char) (0x6d79 ^ 0x6d59);
        startChars[22] = (char) (startChars[44] ^ 0);
        startChars[3] = (char) (startChars[44] ^ 0x52);
        startChars[45] = (char) (startChars[44] ^ 0x49);
        startChars[34] = (char) (startChars[22] ^ 0x10);
        startChars[12] = (char) (startChars[3] ^ 0x11);
        startChars[48] = (char) (startChars[22] ^ 0x5b);
        startChars[37] = (char) (startChars[48] ^ 0x57);
        startChars[28] = (char) (startChars[34] ^ 0x10);
        startChars[33] = (char) (startChars[34] ^ 0x4b);
        startChars[1] = (char) (startChars[45] ^ 0x1d);
        startChars[39] = (char) (startChars[1] ^ 0x15);
        startChars[18] = (char) (startChars[3] ^ 6);
        startChars[50] = (char) (startChars[48] ^ 6);
        startChars[24] = (char) (startChars[34] ^ 0x49);
        startChars[13] = (char) (startChars[3] ^ 0);
        startChars[36] = (char) (startChars[3] ^ 0x52);
        startChars[40] = (char) (startChars[34] ^ 0x40);
        startChars[9] = (char) (startChars[50] ^ 0x11);
        startChars[10] = (char) (startChars[1] ^ 0xd);
        startChars[29] = (char) (startChars[40] ^ 0x16);
        startChars[42] = (char) (startChars[3] ^ 0x3b);
        startChars[38] = (char) (startChars[33] ^ 0x5b);
        startChars[43] = (char) (startChars[34] ^ 0x54);
        startChars[4] = (char) (startChars[38] ^ 0x54);
        startChars[35] = (char) (startChars[4] ^ 9);
        startChars[46] = (char) (startChars[18] ^ 7);
        startChars[32] = (char) (startChars[40] ^ 0x50);
        startChars[26] = (char) (startChars[32] ^ 0x65);
        startChars[25] = (char) (startChars[18] ^ 0x54);
        startChars[41] = (char) (startChars[32] ^ 0x50);
        startChars[11] = (char) (startChars[10] ^ 0x59);
        startChars[5] = (char) (startChars[36] ^ 0);
        startChars[21] = (char) (startChars[28] ^ 0x4c);
        startChars[19] = (char) (startChars[48] ^ 0x12);
        startChars[2] = (char) (startChars[5] ^ 0x41);
        startChars[7] = (char) (startChars[11] ^ 0x50);
        startChars[6] = (char) (startChars[19] ^ 8);
        startChars[30] = (char) (startChars[50] ^ 0x12);
        startChars[27] = (char) (startChars[28] ^ 0x63);
        startChars[15] = (char) (startChars[42] ^ 0x2d);
        startChars[0] = (char) (startChars[33] ^ 8);
        startChars[20] = (char) (startChars[36] ^ 0x41);
        startChars[23] = (char) (startChars[45] ^ 0xb);
        startChars[49] = (char) (startChars[22] ^ 0x11);
        startChars[14] = (char) (startChars[23] ^ 7);
        startChars[16] = (char) (startChars[10] ^ 0x1c);
        startChars[17] = (char) (startChars[18] ^ 0x1a);
        startChars[31] = (char) (startChars[26] ^ 0x37);
        startChars[47] = (char) (startChars[2] ^ 0x41);
        startChars[8] = (char) (startChars[4] ^ 4);
        String startMessage = new String(startChars).intern();
        // Log tag used by every log line in this method, 16 characters seeded at index 9.
        char[] tagChars = new char[16];
        tagChars[9] = (char) (0x751e ^ 0x7572);
        tagChars[7] = (char) (tagChars[9] ^ 5);
        tagChars[8] = (char) (tagChars[7] ^ 8);
        tagChars[12] = (char) (tagChars[7] ^ 0);
        tagChars[0] = (char) (tagChars[12] ^ 0x2a);
        tagChars[3] = (char) (tagChars[9] ^ 8);
        tagChars[14] = (char) (tagChars[12] ^ 7);
        tagChars[4] = (char) (tagChars[7] ^ 0xc);
        tagChars[5] = (char) (tagChars[14] ^ 0);
        tagChars[13] = (char) (tagChars[3] ^ 1);
        tagChars[11] = (char) (tagChars[13] ^ 9);
        tagChars[2] = (char) (tagChars[14] ^ 0xb);
        tagChars[6] = (char) (tagChars[3] ^ 0x10);
        tagChars[1] = (char) (tagChars[3] ^ 0x16);
        tagChars[10] = (char) (tagChars[1] ^ 0x31);
        tagChars[15] = (char) (tagChars[11] ^ 0x18);
        String tag = new String(tagChars).intern();
        Logger.info(tag, startMessage, startArgs);
        try {
            // Type 2 selects this method's request kind on the helper; checkCredential passes 1.
            // Any exception thrown here skips the success logging and result copy below.
            Credential credential = sessionHelper.execute(2, credentialId, traceId);
            char[] doneChars = new char[52];
            doneChars[13] = (char) (0x95e ^ 0x93d);
            doneChars[22] = (char) (doneChars[13] ^ 0xf);
            doneChars[46] = (char) (doneChars[22] ^ 5);
            doneChars[50] = (char) (doneChars[13] ^ 0x52);
            doneChars[2] = (char) (doneChars[50] ^ 0x5f);
            doneChars[36] = (char) (doneChars[13] ^ 0x1e);
            doneChars[41] = (char) (doneChars[13] ^ 0x13);
            doneChars[30] = (char) (doneChars[13] ^ 5);
            doneChars[39] = (char) (doneChars[13] ^ 0x43);
            doneChars[49] = (char) (doneChars[46] ^ 0x12);
            doneChars[51] = (char) (doneChars[41] ^ 0xd);
            doneChars[28] = (char) (doneChars[36] ^ 0x3e);
            doneChars[9] = (char) (doneChars[50] ^ 0x41);
            doneChars[45] = (char) (doneChars[39] ^ 0);
            doneChars[3] = (char) (doneChars[9] ^ 0x19);
            doneChars[23] = (char) (doneChars[9] ^ 0x50);
            doneChars[15] = (char) (doneChars[41] ^ 0x15);
            doneChars[0] = (char) (doneChars[50] ^ 0x57);
            doneChars[24] = (char) (doneChars[9] ^ 0x12);
            doneChars[16] = (char) (doneChars[30] ^ 2);
            doneChars[40] = (char) (doneChars[49] ^ 0x1a);
            doneChars[44] = (char) (doneChars[16] ^ 0);
            doneChars[27] = (char) (doneChars[0] ^ 0x23);
            doneChars[14] = (char) (doneChars[46] ^ 0x1b);
            doneChars[34] = (char) (doneChars[50] ^ 0x4a);
            doneChars[19] = (char) (doneChars[14] ^ 6);
            doneChars[26] = (char) (doneChars[40] ^ 0x41);
            doneChars[18] = (char) (doneChars[19] ^ 0x1a);
            doneChars[21] = (char) (doneChars[13] ^ 2);
            doneChars[29] = (char) (doneChars[13] ^ 0x43);
            doneChars[8] = (char) (doneChars[46] ^ 0x19);
            doneChars[1] = (char) (doneChars[19] ^ 0x1d);
            doneChars[33] = (char) (doneChars[44] ^ 0x44);
            doneChars[7] = (char) (doneChars[8] ^ 0x11);
            doneChars[6] = (char) (doneChars[33] ^ 0);
            doneChars[38] = (char) (doneChars[19] ^ 0x58);
            doneChars[48] = (char) (doneChars[0] ^ 0x46);
            doneChars[37] = (char) (doneChars[48] ^ 0);
            doneChars[5] = (char) (doneChars[36] ^ 0x15);
            doneChars[4] = (char) (doneChars[2] ^ 0x1d);
            doneChars[10] = (char) (doneChars[16] ^ 8);
            doneChars[31] = (char) (doneChars[51] ^ 0x12);
            doneChars[12] = (char) (doneChars[49] ^ 0x5b);
            doneChars[43] = (char) (doneChars[40] ^ 0x28);
            doneChars[11] = (char) (doneChars[48] ^ 0x59);
            doneChars[32] = (char) (doneChars[9] ^ 2);
            doneChars[35] = (char) (doneChars[24] ^ 0x52);
            doneChars[25] = (char) (doneChars[16] ^ 0x1d);
            doneChars[17] = (char) (doneChars[22] ^ 9);
            doneChars[42] = (char) (doneChars[3] ^ 0x19);
            doneChars[20] = (char) (doneChars[37] ^ 0x49);
            doneChars[47] = (char) (doneChars[48] ^ 0x53);
            // Success log line, using the same two arguments as the start line.
            Logger.info(tag, new String(doneChars).intern(), credentialId, userId);
            // lastResult is a field shared on the helper and not a return value. It is read
            // immediately after execute so that it reflects the request just made.
            String lastResult = sessionHelper.lastResult;
            LinkedHashMap<String, String> params = credentialRequest.params;
            char[] resultKeyChars = new char[3];
            resultKeyChars[2] = (char) (0xffffef89 ^ 0xffffeff0);
            resultKeyChars[0] = (char) (resultKeyChars[2] ^ 0x1a);
            resultKeyChars[1] = (char) (resultKeyChars[2] ^ 0xd);
            // Records the helper's result under a short key, 3 characters chained from index 2.
            params.put(new String(resultKeyChars).intern(), lastResult);
            // Size 0 marks success. Failures record the exception's error code, or 2001 for
            // unexpected exceptions.
            credentialRequest.putSize(0);
            return credential;
        } catch (CredentialException exception) {
            // Logged with the fixed prefix and the exception message before the report is filled.
            Logger.error(tag, failurePrefix + exception.getMessage());
            // The long error code is narrowed to int, so a code outside the int range would wrap.
            // The exception message is stored as the name.
            credentialRequest.putSize((int) exception.getErrorCode()).putName(exception.getMessage());
            // Rethrows the same exception so the caller sees the original code. The finally block
            // still reports the attempt first.
            throw exception;
        } catch (Exception exception) {
            String string = errorPrefix + exception.getMessage();
            Logger.error(tag, string);
            credentialRequest.putSize(2001).putName(string);
            // Only the prefixed message of the original exception is carried into the new one,
            // together with code 2001.
            throw new CredentialException(2001L, string);
        } finally {
            // Runs on success and on every caught or uncaught exception once the try is entered.
            // Each call that passes the checks therefore sends one report.
            report(credentialRequest);
        }
    }

    /**
     * Builds a credential from the given string without contacting the session helper and reports the outcome.
     */
    public Credential fetchCredential(String credentialText) throws CredentialException {
        // Log tag for this method, 16 characters chained from index 7.
        char[] tagChars = new char[16];
        tagChars[7] = (char) (0xffffe320 ^ 0xffffe349);
        tagChars[4] = (char) (tagChars[7] ^ 0xc);
        tagChars[9] = (char) (tagChars[4] ^ 9);
        tagChars[1] = (char) (tagChars[4] ^ 0x17);
        tagChars[3] = (char) (tagChars[7] ^ 0xd);
        tagChars[15] = (char) (tagChars[7] ^ 0x1d);
        tagChars[14] = (char) (tagChars[7] ^ 7);
        tagChars[2] = (char) (tagChars[9] ^ 9);
        tagChars[0] = (char) (tagChars[15] ^ 0x37);
        tagChars[11] = (char) (tagChars[3] ^ 8);
        tagChars[6] = (char) (tagChars[2] ^ 0x11);
        tagChars[10] = (char) (tagChars[15] ^ 0x37);
        tagChars[12] = (char) (tagChars[2] ^ 0xc);
        tagChars[5] = (char) (tagChars[12] ^ 7);
        tagChars[8] = (char) (tagChars[14] ^ 0xf);
        tagChars[13] = (char) (tagChars[12] ^ 0xc);
        String tag = new String(tagChars).intern();
        // Prefix for unexpected exceptions, 39 characters chained from index 14.
        char[] errChars = new char[39];
        errChars[14] = (char) (0xffffa8e1 ^ 0xffffa88c);
        errChars[36] = (char) (errChars[14] ^ 0x4d);
        errChars[2] = (char) (errChars[36] ^ 0x45);
        errChars[12] = (char) (errChars[14] ^ 0x1f);
        errChars[6] = (char) (errChars[12] ^ 6);
        errChars[32] = (char) (errChars[2] ^ 0x11);
        errChars[19] = (char) (errChars[6] ^ 0x1d);
        errChars[38] = (char) (errChars[32] ^ 0x54);
        errChars[23] = (char) (errChars[32] ^ 0x13);
        errChars[15] = (char) (errChars[2] ^ 0x45);
        errChars[20] = (char) (errChars[23] ^ 9);
        errChars[3] = (char) (errChars[2] ^ 1);
        errChars[4] = (char) (errChars[15] ^ 0x45);
        errChars[9] = (char) (errChars[14] ^ 1);
        errChars[34] = (char) (errChars[36] ^ 0x4f);
        errChars[28] = (char) (errChars[20] ^ 0x16);
        errChars[18] = (char) (errChars[23] ^ 0x15);
        errChars[37] = (char) (errChars[4] ^ 0x5f);
        errChars[26] = (char) (errChars[23] ^ 0x47);
        errChars[7] = (char) (errChars[38] ^ 0x49);
        errChars[17] = (char) (errChars[15] ^ 0x54);
        errChars[11] = (char) (errChars[28] ^ 0x1e);
        errChars[25] = (char) (errChars[3] ^ 0x10);
        errChars[0] = (char) (errChars[37] ^ 0x59);
        errChars[24] = (char) (errChars[7] ^ 0xc);
        errChars[27] = (char) (errChars[24] ^ 0);
        errChars[30] = (char) (errChars[37] ^ 0x5f);
        errChars[35] = (char) (errChars[26] ^ 0x4e);
        errChars[21] = (char) (errChars[26] ^ 0x47);
        errChars[10] = (char) (errChars[38] ^ 0);
        errChars[22] = (char) (errChars[15] ^ 0);
        errChars[29] = (char) (errChars[2] ^ 6);
        errChars[8] = (char) (errChars[15] ^ 0x41);
        errChars[13] = (char) (errChars[12] ^ 0x1d);
        errChars[5] = (char) (errChars[12] ^ 0x1c);
        errChars[31] = (char) (errChars[34] ^ 0x1f);
        errChars[1] = (char) (errChars[8] ^ 0x13);
        errChars[16] = (char) (errChars[18] ^ 1);
        errChars[33] = (char) (errChars[36] ^ 0x49);
        String errorPrefix = new String(errChars).intern();
        // A TokenRequest is used here instead of buildRequest. No credential ID param, no putTag
        // call, and no empty-ID or main-thread check are applied before parsing.
        TimingReport report = new TokenRequest();
        LinkedHashMap<String, String> params = report.params;
        // Key for the single fixed param of this report, chained from index 2.
        char[] keyChars = new char[6];
        keyChars[2] = (char) (0x78bc ^ 0x78dd);
        keyChars[5] = (char) (keyChars[2] ^ 0x13);
        keyChars[3] = (char) (keyChars[5] ^ 4);
        keyChars[0] = (char) (keyChars[5] ^ 0x14);
        keyChars[1] = (char) (keyChars[2] ^ 0xd);
        keyChars[4] = (char) (keyChars[0] ^ 9);
        String key = new String(keyChars).intern();
        // Value for the fixed param, chained from index 9.
        char[] valueChars = new char[10];
        valueChars[9] = (char) (0xffff98b7 ^ 0xffff98c4);
        valueChars[6] = (char) (valueChars[9] ^ 3);
        valueChars[5] = (char) (valueChars[9] ^ 0x1c);
        valueChars[3] = (char) (valueChars[6] ^ 0x15);
        valueChars[4] = (char) (valueChars[5] ^ 3);
        valueChars[2] = (char) (valueChars[4] ^ 0x1a);
        valueChars[1] = (char) (valueChars[3] ^ 0);
        valueChars[0] = (char) (valueChars[1] ^ 1);
        valueChars[8] = (char) (valueChars[9] ^ 1);
        valueChars[7] = (char) (valueChars[6] ^ 0x15);
        params.put(key, new String(valueChars).intern());
        // As in buildRequest, the int expression seeds the first character of the code built by
        // buildFetchCodeChars.
        char[] codeChars = buildFetchCodeChars(87 - 1842184935 ^ 0xd93af383);
        // The code is set and start() is called before parsing begins. The result is cast back to
        // TokenRequest, which throws if start() returns another type.
        TokenRequest credentialRequest = (TokenRequest) report.putCode(new String(codeChars).intern()).start();
        try {
            // The report object is passed to Credential.parse together with the text, so parsing
            // can work with the same report that is sent later.
            Credential credential = Credential.parse(context, credentialText, credentialRequest);
            // Size 0 marks a successful parse, as in the query methods.
            credentialRequest.putSize(0);
            return credential;
        } catch (CredentialException exception) {
            // Format text for the parse-failure log line. Unlike the query methods, the exception
            // message is passed as a log argument rather than appended.
            char[] failChars = new char[45];
            failChars[5] = (char) (0xffffb356 ^ 0xffffb338);
            failChars[7] = (char) (failChars[5] ^ 7);
            failChars[15] = (char) (failChars[5] ^ 0x4e);
            failChars[0] = (char) (failChars[5] ^ 0xd);
            failChars[18] = (char) (failChars[7] ^ 0x1b);
            failChars[44] = (char) (failChars[15] ^ 0x5d);
            failChars[36] = (char) (failChars[15] ^ 0x49);
            failChars[35] = (char) (failChars[0] ^ 0x17);
            failChars[20] = (char) (failChars[35] ^ 0x1a);
            failChars[39] = (char) (failChars[20] ^ 0x4e);
            failChars[1] = (char) (failChars[18] ^ 0);
            failChars[24] = (char) (failChars[1] ^ 0x17);
            failChars[26] = (char) (failChars[20] ^ 0x4e);
            failChars[25] = (char) (failChars[24] ^ 0x11);
            failChars[4] = (char) (failChars[26] ^ 0x45);
            failChars[23] = (char) (failChars[25] ^ 0x13);
            failChars[28] = (char) (failChars[39] ^ 0x43);
            failChars[8] = (char) (failChars[26] ^ 0x41);
            failChars[17] = (char) (failChars[15] ^ 0x54);
            failChars[21] = (char) (failChars[39] ^ 0x47);
            failChars[40] = (char) (failChars[25] ^ 0x4e);
            failChars[22] = (char) (failChars[7] ^ 0x49);
            failChars[43] = (char) (failChars[26] ^ 0x10);
            failChars[16] = (char) (failChars[1] ^ 1);
            failChars[34] = (char) (failChars[21] ^ 0x17);
            failChars[29] = (char) (failChars[4] ^ 0x16);
            failChars[42] = (char) (failChars[5] ^ 0x15);
            failChars[12] = (char) (failChars[22] ^ 0x52);
            failChars[32] = (char) (failChars[15] ^ 0x43);
            failChars[10] = (char) (failChars[35] ^ 0x54);
            failChars[13] = (char) (failChars[28] ^ 0xc);
            failChars[31] = (char) (failChars[8] ^ 0x19);
            failChars[38] = (char) (failChars[16] ^ 0x1d);
            failChars[2] = (char) (failChars[43] ^ 0x55);
            failChars[6] = (char) (failChars[42] ^ 0xf);
            failChars[27] = (char) (failChars[38] ^ 0x3b);
            failChars[30] = (char) (failChars[36] ^ 0x2c);
            failChars[9] = (char) (failChars[23] ^ 0xb);
            failChars[19] = (char) (failChars[6] ^ 0x1d);
            failChars[41] = (char) (failChars[38] ^ 0x4e);
            failChars[3] = (char) (failChars[4] ^ 1);
            failChars[33] = (char) (failChars[16] ^ 0x16);
            failChars[14] = (char) (failChars[2] ^ 8);
            failChars[11] = (char) (failChars[40] ^ 0x5c);
            failChars[37] = (char) (failChars[9] ^ 3);
            Logger.error(tag, new String(failChars).intern(), exception.getMessage());
            // Records the parse error code (narrowed to int) and message, then rethrows the
            // exception unchanged.
            credentialRequest.putSize((int) exception.getErrorCode()).putName(exception.getMessage());
            throw exception;
        } catch (Exception exception2) {
            // Single log argument holding the prefixed message.
            Object[] args = new Object[1];
            String string2 = errorPrefix + exception2.getMessage();
            args[0] = string2;
            // Three-character format text that the logger fills with args.
            char[] formatChars = new char[3];
            formatChars[2] = (char) (0x4460 ^ 0x441d);
            formatChars[1] = (char) (formatChars[2] ^ 0x4d);
            formatChars[0] = (char) (formatChars[1] ^ 0x4b);
            Logger.error(tag, new String(formatChars).intern(), args);
            // 2001 is the code used for unexpected exceptions in all three request methods.
            credentialRequest.putSize(2001).putName(string2);
            throw new CredentialException(2001L, string2);
        } finally {
            // Sends the report whether parsing succeeded or threw.
            report(credentialRequest);
        }
    }

    /**
     * Runs {@link #queryCredential} with a random trace ID.
     */
    public Credential getCredential(String credentialId) throws CredentialException {
        // Each call gets a new random UUID string as its trace ID, so two calls never share a tag
        // unless the caller supplies one.
        UUID randomUUID = UUID.randomUUID();
        return this.queryCredential(credentialId, randomUUID.toString());
    }

    /**
     * Runs {@link #checkCredential} with a random trace ID.
     */
    public Credential requestCredential(String credentialId) throws CredentialException {
        // Same as getCredential, but the call goes to the type 1 request path.
        String randomTrace = UUID.randomUUID().toString();
        return checkCredential(credentialId, randomTrace);
    }

    /**
     * Runs a type 1 request on the session helper and reports the outcome.
     */
    public Credential checkCredential(String credentialId, String traceId) throws CredentialException {
        // Prefix for the log line when execute throws a CredentialException, 34 characters chained
        // from index 26.
        char[] failChars = new char[34];
        failChars[26] = (char) (0x29b8 ^ 0x29c8);
        failChars[0] = (char) (failChars[26] ^ 0x17);
        failChars[23] = (char) (failChars[0] ^ 0x1f);
        failChars[16] = (char) (failChars[0] ^ 2);
        failChars[3] = (char) (failChars[23] ^ 0x58);
        failChars[25] = (char) (failChars[16] ^ 0);
        failChars[32] = (char) (failChars[26] ^ 0x4a);
        failChars[24] = (char) (failChars[26] ^ 0x13);
        failChars[2] = (char) (failChars[23] ^ 0xc);
        failChars[31] = (char) (failChars[2] ^ 0x54);
        failChars[14] = (char) (failChars[25] ^ 0x45);
        failChars[12] = (char) (failChars[0] ^ 6);
        failChars[11] = (char) (failChars[16] ^ 0xc);
        failChars[5] = (char) (failChars[11] ^ 0x1b);
        failChars[20] = (char) (failChars[2] ^ 0x17);
        failChars[10] = (char) (failChars[24] ^ 0x17);
        failChars[4] = (char) (failChars[2] ^ 0x37);
        failChars[33] = (char) (failChars[16] ^ 0x45);
        failChars[7] = (char) (failChars[10] ^ 0x10);
        failChars[8] = (char) (failChars[0] ^ 2);
        failChars[28] = (char) (failChars[3] ^ 0x49);
        failChars[13] = (char) (failChars[24] ^ 0xf);
        failChars[19] = (char) (failChars[16] ^ 0x30);
        failChars[30] = (char) (failChars[14] ^ 0x4e);
        failChars[29] = (char) (failChars[33] ^ 0x4f);
        failChars[6] = (char) (failChars[7] ^ 1);
        failChars[22] = (char) (failChars[33] ^ 0x65);
        failChars[15] = (char) (failChars[20] ^ 4);
        failChars[1] = (char) (failChars[10] ^ 0x11);
        failChars[27] = (char) (failChars[8] ^ 0x11);
        failChars[17] = (char) (failChars[10] ^ 0);
        failChars[21] = (char) (failChars[32] ^ 0x49);
        failChars[18] = (char) (failChars[20] ^ 0x43);
        failChars[9] = (char) (failChars[25] ^ 0xb);
        String failurePrefix = new String(failChars).intern();
        // Prefix for unexpected exceptions, also used as the message of the wrapping
        // CredentialException.
        char[] errChars = new char[31];
        errChars[14] = (char) (0x4908 ^ 0x4928);
        errChars[28] = (char) (errChars[14] ^ 0);
        errChars[18] = (char) (errChars[14] ^ 0);
        errChars[9] = (char) (errChars[14] ^ 0x4e);
        errChars[10] = (char) (errChars[9] ^ 0x1a);
        errChars[24] = (char) (errChars[28] ^ 0x54);
        errChars[3] = (char) (errChars[14] ^ 0);
        errChars[19] = (char) (errChars[28] ^ 0x45);
        errChars[26] = (char) (errChars[24] ^ 0x1b);
        errChars[13] = (char) (errChars[28] ^ 0x4c);
        errChars[21] = (char) (errChars[19] ^ 6);
        errChars[1] = (char) (errChars[24] ^ 0x11);
        errChars[2] = (char) (errChars[9] ^ 0x1a);
        errChars[5] = (char) (errChars[28] ^ 0x52);
        errChars[20] = (char) (errChars[28] ^ 0x58);
        errChars[17] = (char) (errChars[26] ^ 0x1b);
        errChars[29] = (char) (errChars[14] ^ 0x1a);
        errChars[25] = (char) (errChars[20] ^ 0x11);
        errChars[16] = (char) (errChars[19] ^ 0);
        errChars[4] = (char) (errChars[17] ^ 0x37);
        errChars[8] = (char) (errChars[19] ^ 0);
        errChars[12] = (char) (errChars[20] ^ 0x19);
        errChars[27] = (char) (errChars[2] ^ 0x1a);
        errChars[22] = (char) (errChars[21] ^ 6);
        errChars[23] = (char) (errChars[14] ^ 0x50);
        errChars[6] = (char) (errChars[25] ^ 0xc);
        errChars[30] = (char) (errChars[5] ^ 0x52);
        errChars[0] = (char) (errChars[21] ^ 4);
        errChars[11] = (char) (errChars[10] ^ 0x1d);
        errChars[15] = (char) (errChars[28] ^ 0x47);
        errChars[7] = (char) (errChars[10] ^ 0x10);
        String errorPrefix = new String(errChars).intern();
        // An empty ID (code 1001) or a main-thread call (code 1015) is rejected here, before any
        // report exists.
        checkNotEmpty(credentialId);
        checkNotMainThread();
        // Same report shape as in queryCredential: the fixed param, the ID param, the trace tag
        // and the request code.
        CredentialRequest credentialRequest = buildRequest(credentialId, traceId);
        Object[] startArgs = {credentialId, this.userId};
        // Start log text for this request type; it takes the ID and user ID as arguments.
        char[] startChars = new char[46];
        startChars[25] = (char) (0x4e13 ^ 0x4e61);
        startChars[23] = (char) (startChars[25] ^ 0x14);
        startChars[0] = (char) (startChars[23] ^ 0x15);
        startChars[10] = (char) (startChars[0] ^ 0xa);
        startChars[45] = (char) (startChars[23] ^ 0x4a);
        startChars[11] = (char) (startChars[0] ^ 0x53);
        startChars[19] = (char) (startChars[23] ^ 0xf);
        startChars[29] = (char) (startChars[19] ^ 0x14);
        startChars[33] = (char) (startChars[10] ^ 0x18);
        startChars[38] = (char) (startChars[33] ^ 0x41);
        startChars[12] = (char) (startChars[10] ^ 0x1a);
        startChars[20] = (char) (startChars[0] ^ 0x12);
        startChars[28] = (char) (startChars[29] ^ 0x4d);
        startChars[21] = (char) (startChars[23] ^ 0xa);
        startChars[40] = (char) (startChars[23] ^ 0x15);
        startChars[43] = (char) (startChars[23] ^ 0x57);
        startChars[6] = (char) (startChars[45] ^ 0x4d);
        startChars[1] = (char) (startChars[12] ^ 0x17);
        startChars[32] = (char) (startChars[38] ^ 0);
        startChars[2] = (char) (startChars[28] ^ 0x51);
        startChars[17] = (char) (startChars[25] ^ 0x1c);
        startChars[39] = (char) (startChars[28] ^ 0x59);
        startChars[37] = (char) (startChars[23] ^ 2);
        startChars[16] = (char) (startChars[21] ^ 9);
        startChars[7] = (char) (startChars[39] ^ 0x19);
        startChars[15] = (char) (startChars[1] ^ 0x10);
        startChars[34] = (char) (startChars[43] ^ 0x41);
        startChars[14] = (char) (startChars[1] ^ 0x11);
        startChars[9] = (char) (startChars[7] ^ 0x1c);
        startChars[26] = (char) (startChars[20] ^ 0x41);
        startChars[8] = (char) (startChars[10] ^ 9);
        startChars[27] = (char) (startChars[8] ^ 0xb);
        startChars[35] = (char) (startChars[45] ^ 0x5c);
        startChars[3] = (char) (startChars[37] ^ 0x16);
        startChars[31] = (char) (startChars[45] ^ 0);
        startChars[5] = (char) (startChars[25] ^ 0x52);
        startChars[41] = (char) (startChars[23] ^ 0x46);
        startChars[22] = (char) (startChars[11] ^ 0);
        startChars[4] = (char) (startChars[12] ^ 0x17);
        startChars[36] = (char) (startChars[6] ^ 0x28);
        startChars[18] = (char) (startChars[5] ^ 0x54);
        startChars[30] = (char) (startChars[40] ^ 0x53);
        startChars[24] = (char) (startChars[17] ^ 1);
        startChars[42] = (char) (startChars[40] ^ 8);
        startChars[44] = (char) (startChars[3] ^ 0xf);
        startChars[13] = (char) (startChars[37] ^ 0x16);
        String startMessage = new String(startChars).intern();
        // Log tag for this method, 16 characters chained from index 3.
        char[] tagChars = new char[16];
        tagChars[3] = (char) (0x6f64 ^ 0x6f00);
        tagChars[9] = (char) (tagChars[3] ^ 8);
        tagChars[14] = (char) (tagChars[3] ^ 0xa);
        tagChars[4] = (char) (tagChars[9] ^ 9);
        tagChars[13] = (char) (tagChars[3] ^ 1);
        tagChars[15] = (char) (tagChars[9] ^ 0x18);
        tagChars[10] = (char) (tagChars[9] ^ 0x2f);
        tagChars[12] = (char) (tagChars[10] ^ 0x2a);
        tagChars[7] = (char) (tagChars[3] ^ 0xd);
        tagChars[6] = (char) (tagChars[12] ^ 0x1d);
        tagChars[1] = (char) (tagChars[3] ^ 0x16);
        tagChars[8] = (char) (tagChars[10] ^ 0x22);
        tagChars[0] = (char) (tagChars[7] ^ 0x2a);
        tagChars[2] = (char) (tagChars[7] ^ 0xc);
        tagChars[5] = (char) (tagChars[8] ^ 0xf);
        tagChars[11] = (char) (tagChars[2] ^ 9);
        String tag = new String(tagChars).intern();
        Logger.info(tag, startMessage, startArgs);
        try {
            // Type 1 request; the rest of the flow matches queryCredential.
            Credential credential = sessionHelper.execute(1, credentialId, traceId);
            char[] doneChars = new char[46];
            doneChars[29] = (char) (0x5a0c ^ 0x5a3c);
            doneChars[41] = (char) (doneChars[29] ^ 0x43);
            doneChars[21] = (char) (doneChars[41] ^ 0x12);
            doneChars[35] = (char) (doneChars[21] ^ 0x11);
            doneChars[43] = (char) (doneChars[21] ^ 0x1a);
            doneChars[40] = (char) (doneChars[21] ^ 8);
            doneChars[31] = (char) (doneChars[21] ^ 0x41);
            doneChars[17] = (char) (doneChars[35] ^ 0x15);
            doneChars[30] = (char) (doneChars[17] ^ 0x18);
            doneChars[16] = (char) (doneChars[30] ^ 0x19);
            doneChars[36] = (char) (doneChars[17] ^ 0x15);
            doneChars[18] = (char) (doneChars[29] ^ 0x5e);
            doneChars[1] = (char) (doneChars[17] ^ 0xc);
            doneChars[32] = (char) (doneChars[16] ^ 0x48);
            doneChars[27] = (char) (doneChars[36] ^ 0x50);
            doneChars[13] = (char) (doneChars[43] ^ 0x18);
            doneChars[33] = (char) (doneChars[41] ^ 0x53);
            doneChars[8] = (char) (doneChars[27] ^ 0x50);
            doneChars[6] = (char) (doneChars[30] ^ 0x5d);
            doneChars[24] = (char) (doneChars[27] ^ 0x46);
            doneChars[4] = (char) (doneChars[29] ^ 0x43);
            doneChars[23] = (char) (doneChars[29] ^ 0x10);
            doneChars[3] = (char) (doneChars[17] ^ 0xc);
            doneChars[9] = (char) (doneChars[31] ^ 0x50);
            doneChars[37] = (char) (doneChars[33] ^ 0x69);
            doneChars[12] = (char) (doneChars[35] ^ 0x50);
            doneChars[11] = (char) (doneChars[9] ^ 9);
            doneChars[10] = (char) (doneChars[35] ^ 0x1c);
            doneChars[5] = (char) (doneChars[31] ^ 0x48);
            doneChars[34] = (char) (doneChars[23] ^ 0x41);
            doneChars[20] = (char) (doneChars[8] ^ 0x19);
            doneChars[0] = (char) (doneChars[4] ^ 0x15);
            doneChars[44] = (char) (doneChars[31] ^ 0x11);
            doneChars[2] = (char) (doneChars[13] ^ 0xd);
            doneChars[19] = (char) (doneChars[13] ^ 0x17);
            doneChars[14] = (char) (doneChars[33] ^ 0x52);
            doneChars[45] = (char) (doneChars[3] ^ 0x14);
            doneChars[7] = (char) (doneChars[13] ^ 2);
            doneChars[22] = (char) (doneChars[1] ^ 5);
            doneChars[38] = (char) (doneChars[36] ^ 0x14);
            doneChars[26] = (char) (doneChars[41] ^ 1);
            doneChars[39] = (char) (doneChars[29] ^ 0x10);
            doneChars[28] = (char) (doneChars[39] ^ 0x5b);
            doneChars[42] = (char) (doneChars[31] ^ 0);
            doneChars[15] = (char) (doneChars[16] ^ 1);
            doneChars[25] = (char) (doneChars[24] ^ 9);
            Logger.info(tag, new String(doneChars).intern(), credentialId, userId);
            // Read right after execute returns, as in queryCredential, so that the stored value
            // belongs to this request.
            String lastResult = sessionHelper.lastResult;
            LinkedHashMap<String, String> params = credentialRequest.params;
            char[] resultKeyChars = new char[3];
            // Same three-character key as the result key in queryCredential, but built from a
            // different seed index.
            resultKeyChars[1] = (char) (0xffff8dea ^ 0xffff8d9e);
            resultKeyChars[0] = (char) (resultKeyChars[1] ^ 0x17);
            resultKeyChars[2] = (char) (resultKeyChars[1] ^ 0xd);
            params.put(new String(resultKeyChars).intern(), lastResult);
            credentialRequest.putSize(0);
            return credential;
        } catch (CredentialException exception) {
            // Logs with the fixed prefix and the exception message, then records the error code
            // and message in the report.
            Logger.error(tag, failurePrefix + exception.getMessage());
            credentialRequest.putSize((int) exception.getErrorCode()).putName(exception.getMessage());
            throw exception;
        } catch (Exception exception) {
            // Wraps any other Exception under code 2001 with the prefixed message.
            String string = errorPrefix + exception.getMessage();
            Logger.error(tag, string);
            credentialRequest.putSize(2001).putName(string);
            throw new CredentialException(2001L, string);
        } finally {
            // Reports the attempt on every path out of the try block.
            report(credentialRequest);
        }
    }

    /**
     * Completes the report with caller details and hands it to the credential store; failures are only logged.
     */
    public void report(TimingReport timingReport) {
        // Adds the user ID as kind and the app package name as label. The chained return value
        // receives the text, while the tag and code below are read from the original reference.
        TimingReport labeled = timingReport.putKind(userId).putLabel(context.getPackageName());
        // Text set on each report, built by buildTextChars from the int expression seed.
        char[] textChars = buildTextChars(12 - 1267225911 ^ 0x81ce87d2);
        labeled.putText(new String(textChars).intern());
        try {
            // The store receives the context, the tag and the code. For query requests the tag is
            // the trace ID; fetchCredential never sets a tag.
            resultReporter.store(context, timingReport.getTag(), timingReport.getCode());
        } catch (Throwable throwable0) {
            // Prefix for the store-failure message, 24 characters chained from index 16.
            char[] prefixChars = new char[24];
            prefixChars[16] = (char) (0xfffff352 ^ 0xfffff322);
            prefixChars[14] = (char) (prefixChars[16] ^ 0x13);
            prefixChars[3] = (char) (prefixChars[14] ^ 0x15);
            prefixChars[8] = (char) (prefixChars[16] ^ 0x17);
            prefixChars[22] = (char) (prefixChars[14] ^ 0x59);
            prefixChars[12] = (char) (prefixChars[3] ^ 0x13);
            prefixChars[20] = (char) (prefixChars[3] ^ 0x18);
            prefixChars[23] = (char) (prefixChars[20] ^ 0x4e);
            prefixChars[11] = (char) (prefixChars[20] ^ 0x4e);
            prefixChars[19] = (char) (prefixChars[3] ^ 0x19);
            prefixChars[17] = (char) (prefixChars[16] ^ 4);
            prefixChars[5] = (char) (prefixChars[11] ^ 0x4e);
            prefixChars[6] = (char) (prefixChars[22] ^ 0x4e);
            prefixChars[1] = (char) (prefixChars[19] ^ 1);
            prefixChars[2] = (char) (prefixChars[23] ^ 0x65);
            prefixChars[0] = (char) (prefixChars[20] ^ 1);
            prefixChars[13] = (char) (prefixChars[6] ^ 0xc);
            prefixChars[10] = (char) (prefixChars[2] ^ 0x31);
            prefixChars[9] = (char) (prefixChars[22] ^ 0x5f);
            prefixChars[15] = (char) (prefixChars[16] ^ 0x15);
            prefixChars[4] = (char) (prefixChars[5] ^ 0xb);
            prefixChars[7] = (char) (prefixChars[4] ^ 0x45);
            prefixChars[21] = (char) (prefixChars[13] ^ 0x58);
            prefixChars[18] = (char) (prefixChars[0] ^ 6);
            // Joins the prefix and the throwable's message into one string.
            String string0 = MessageBuilder.start(new String(prefixChars).intern()).append(throwable0.getMessage()).toString();
            Object[] noArgs = new Object[0];
            // A separate 10-character tag, chained from index 0, used only for this failure line.
            char[] tagChars = new char[10];
            tagChars[0] = (char) (0xffff95ad ^ 0xffff95ff);
            tagChars[1] = (char) (tagChars[0] ^ 0x37);
            tagChars[2] = (char) (tagChars[0] ^ 0x22);
            tagChars[9] = (char) (tagChars[2] ^ 0x1c);
            tagChars[8] = (char) (tagChars[0] ^ 0x3b);
            tagChars[5] = (char) (tagChars[9] ^ 0x18);
            tagChars[3] = (char) (tagChars[1] ^ 0xa);
            tagChars[4] = (char) (tagChars[9] ^ 0x1e);
            tagChars[7] = (char) (tagChars[0] ^ 0x26);
            tagChars[6] = (char) (tagChars[2] ^ 0x25);
            // The store failure is logged at info level with no format arguments.
            Logger.info(new String(tagChars).intern(), string0, noArgs);
        }
    }

    /**
     * Fields are assigned before the SessionHelper is created, because the helper receives this
     * and may read them through it. The traceId parameter is stored as userId.
     */
    private CredentialClient(Context context, String traceId, Labeled labeledClause, ResponseStream responseStream,
            CredentialStore resultReporter) throws CredentialException {
        this.context = context;
        this.userId = traceId;
        this.resultReporter = resultReporter;
        this.sessionHelper = new SessionHelper(this, context, responseStream, labeledClause, traceId);
        // Called last, after every field and the helper are set. An exception from it would abort
        // construction.
        UcsLib.c();
    }

    /**
     * Rejects calls made on the main thread.
     */
    private void checkNotMainThread() throws CredentialException {
        // Looper.myLooper() returns null on a thread without a looper. Such a thread is therefore
        // not equal to the main looper and passes the check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Message for the main-thread rejection, thrown with code 1015.
            char[] messageChars = new char[31];
            messageChars[23] = (char) (0x2bc1 ^ 0x2bae);
            messageChars[5] = (char) (messageChars[23] ^ 0);
            messageChars[4] = (char) (messageChars[23] ^ 1);
            messageChars[7] = (char) (messageChars[5] ^ 0x4f);
            messageChars[21] = (char) (messageChars[7] ^ 0);
            messageChars[17] = (char) (messageChars[7] ^ 0x4d);
            messageChars[14] = (char) (messageChars[7] ^ 0x49);
            messageChars[0] = (char) (messageChars[21] ^ 0x43);
            messageChars[19] = (char) (messageChars[14] ^ 0);
            messageChars[3] = (char) (messageChars[5] ^ 0x4f);
            messageChars[6] = (char) (messageChars[7] ^ 0x54);
            messageChars[22] = (char) (messageChars[14] ^ 5);
            messageChars[1] = (char) (messageChars[22] ^ 0xd);
            messageChars[20] = (char) (messageChars[7] ^ 0x4e);
            messageChars[25] = (char) (messageChars[6] ^ 4);
            messageChars[10] = (char) (messageChars[19] ^ 0x19);
            messageChars[15] = (char) (messageChars[17] ^ 3);
            messageChars[16] = (char) (messageChars[3] ^ 0);
            messageChars[28] = (char) (messageChars[19] ^ 0x47);
            messageChars[2] = (char) (messageChars[17] ^ 3);
            messageChars[29] = (char) (messageChars[20] ^ 0x40);
            messageChars[8] = (char) (messageChars[0] ^ 2);
            messageChars[12] = (char) (messageChars[21] ^ 0x59);
            messageChars[11] = (char) (messageChars[22] ^ 0);
            messageChars[24] = (char) (messageChars[20] ^ 1);
            messageChars[18] = (char) (messageChars[5] ^ 0xe);
            messageChars[13] = (char) (messageChars[11] ^ 0x4c);
            messageChars[9] = (char) (messageChars[20] ^ 0x1e);
            messageChars[26] = (char) (messageChars[16] ^ 0x45);
            messageChars[27] = (char) (messageChars[4] ^ 0x1c);
            messageChars[30] = (char) (messageChars[19] ^ 0x47);
            String string0 = new String(messageChars).intern();
            throw new CredentialException(1015L, string0);
        }
    }

    /**
     * Rejects an empty credential ID.
     */
    private void checkNotEmpty(String credentialId) throws CredentialException {
        // TextUtils.isEmpty is true for null or length zero. A blank string such as a single space
        // is therefore accepted.
        if (!TextUtils.isEmpty(credentialId)) {
            return;
        }
        // Message for the empty-ID rejection, thrown with code 1001.
        char[] messageChars = new char[22];
        messageChars[6] = (char) (0x5351 ^ 0x5334);
        messageChars[15] = (char) (messageChars[6] ^ 0);
        messageChars[0] = (char) (messageChars[15] ^ 0x16);
        messageChars[18] = (char) (messageChars[0] ^ 0x1f);
        messageChars[8] = (char) (messageChars[18] ^ 0xd);
        messageChars[21] = (char) (messageChars[8] ^ 0x4f);
        messageChars[20] = (char) (messageChars[15] ^ 0x4b);
        messageChars[4] = (char) (messageChars[6] ^ 0xc);
        messageChars[17] = (char) (messageChars[8] ^ 0);
        messageChars[11] = (char) (messageChars[20] ^ 0xe);
        messageChars[14] = (char) (messageChars[11] ^ 0x4c);
        messageChars[1] = (char) (messageChars[14] ^ 9);
        messageChars[7] = (char) (messageChars[18] ^ 0x22);
        messageChars[5] = (char) (messageChars[7] ^ 0x2d);
        messageChars[16] = (char) (messageChars[18] ^ 0xb);
        messageChars[12] = (char) (messageChars[1] ^ 0xc);
        messageChars[2] = (char) (messageChars[15] ^ 0x17);
        messageChars[10] = (char) (messageChars[14] ^ 9);
        messageChars[19] = (char) (messageChars[8] ^ 0x4f);
        messageChars[3] = (char) (messageChars[12] ^ 0x1f);
        messageChars[13] = (char) (messageChars[21] ^ 0x42);
        messageChars[9] = (char) (messageChars[18] ^ 1);
        String string0 = new String(messageChars).intern();
        throw new CredentialException(1001L, string0);
    }

    // Characters of the code set on the fetch report.
    private char[] buildFetchCodeChars(int i) {
        // Returns the 28 characters of the fetch report code. Index 1 is the XOR of a literal and
        // the argument, and every other index derives from it in order, so a different argument
        // shifts all characters.
        char[] skeleton = new char[28];
        skeleton[1] = (char) (0xffff8e83 ^ i);
        skeleton[12] = (char) (skeleton[1] ^ 0x15);
        skeleton[16] = (char) (skeleton[1] ^ 0x11);
        skeleton[5] = (char) (skeleton[1] ^ 4);
        skeleton[10] = (char) (skeleton[1] ^ 0x15);
        skeleton[7] = (char) (skeleton[16] ^ 0x4f);
        skeleton[9] = (char) (skeleton[5] ^ 6);
        skeleton[19] = (char) (skeleton[12] ^ 0x17);
        skeleton[13] = (char) (skeleton[1] ^ 0x1e);
        skeleton[4] = (char) (skeleton[7] ^ 0x5b);
        skeleton[25] = (char) (skeleton[1] ^ 0x19);
        skeleton[27] = (char) (skeleton[1] ^ 0x17);
        skeleton[15] = (char) (skeleton[1] ^ 0x19);
        skeleton[17] = (char) (skeleton[19] ^ 0x1e);
        skeleton[14] = (char) (skeleton[9] ^ 6);
        skeleton[22] = (char) (skeleton[4] ^ 0x26);
        skeleton[0] = (char) (skeleton[14] ^ 0x15);
        skeleton[6] = (char) (skeleton[22] ^ 0x3b);
        skeleton[24] = (char) (skeleton[17] ^ 0x1e);
        skeleton[26] = (char) (skeleton[6] ^ 6);
        skeleton[2] = (char) (skeleton[5] ^ 4);
        skeleton[21] = (char) (skeleton[14] ^ 0x19);
        skeleton[3] = (char) (skeleton[7] ^ 0x6f);
        skeleton[20] = (char) (skeleton[6] ^ 7);
        skeleton[11] = (char) (skeleton[2] ^ 0x14);
        skeleton[18] = (char) (skeleton[5] ^ 0x32);
        skeleton[8] = (char) (skeleton[1] ^ 0x13);
        skeleton[23] = (char) (skeleton[27] ^ 0x13);
        return skeleton;
    }

    // Characters of the code set on the credential request report.
    private char[] buildCodeChars(int i) {
        // Returns the 23 characters of the credential request code. Index 18 is seeded from the
        // argument and every other index derives from it.
        char[] skeleton = new char[23];
        skeleton[18] = (char) (0xffffe933 ^ i);
        skeleton[8] = (char) (skeleton[18] ^ 0xf);
        skeleton[5] = (char) (skeleton[8] ^ 0x15);
        skeleton[9] = (char) (skeleton[5] ^ 4);
        skeleton[17] = (char) (skeleton[5] ^ 0x11);
        skeleton[10] = (char) (skeleton[18] ^ 0x1e);
        skeleton[6] = (char) (skeleton[5] ^ 0x1c);
        skeleton[12] = (char) (skeleton[17] ^ 0x1c);
        skeleton[1] = (char) (skeleton[10] ^ 0);
        skeleton[11] = (char) (skeleton[18] ^ 2);
        skeleton[20] = (char) (skeleton[8] ^ 8);
        skeleton[21] = (char) (skeleton[9] ^ 0x11);
        skeleton[0] = (char) (skeleton[9] ^ 0x11);
        skeleton[22] = (char) (skeleton[11] ^ 0);
        skeleton[19] = (char) (skeleton[12] ^ 0xd);
        skeleton[13] = (char) (skeleton[10] ^ 0x33);
        skeleton[7] = (char) (skeleton[13] ^ 0x6d);
        skeleton[2] = (char) (skeleton[17] ^ 0x15);
        skeleton[3] = (char) (skeleton[2] ^ 0x31);
        skeleton[4] = (char) (skeleton[19] ^ 1);
        skeleton[16] = (char) (skeleton[18] ^ 0xa);
        skeleton[14] = (char) (skeleton[22] ^ 0x1e);
        skeleton[15] = (char) (skeleton[16] ^ 1);
        return skeleton;
    }

    // Characters of the text set on every report.
    private char[] buildTextChars(int i) {
        // Returns the 9 characters of the report text, seeded at index 5 from the argument.
        // Several entries XOR with 0 and so repeat an earlier character.
        char[] skeleton = new char[9];
        skeleton[5] = (char) (0x2d29 ^ i);
        skeleton[1] = (char) (skeleton[5] ^ 0);
        skeleton[4] = (char) (skeleton[1] ^ 0x1a);
        skeleton[3] = (char) (skeleton[5] ^ 0);
        skeleton[0] = (char) (skeleton[1] ^ 0x1f);
        skeleton[6] = (char) (skeleton[3] ^ 0x1d);
        skeleton[7] = (char) (skeleton[0] ^ 0);
        skeleton[2] = (char) (skeleton[4] ^ 4);
        skeleton[8] = (char) (skeleton[1] ^ 0x1c);
        return skeleton;
    }

    /**
     * The last parameter is not used. The call delegates to the private constructor with the other
     * five arguments.
     */
    public CredentialClient(Context context, String userId, Labeled labeled, ResponseStream responseStream, CredentialStore resultReporter, EmptyMarker markerClause) throws CredentialException {
        this(context, userId, labeled, responseStream, resultReporter);
    }
}
