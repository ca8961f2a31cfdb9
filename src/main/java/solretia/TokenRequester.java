/*
 * Base class for requesting a credential through a client. requestToken records the given ids and
 * tokens in public fields, then runs the subclass hooks in a fixed order: ensureReady,
 * buildRequestBody, the call through client.receive, readTokenResponse and exchangeCode. Status
 * codes 2xx, 400, 403 and 500 go on to response parsing; others end in a CredentialException with
 * code 1013. An IOException ends in an error from ErrorFactory with code 1006. isKnownValue tests
 * a string case-insensitively against two fixed values built at runtime.
 */
package solretia;

import android.content.Context;

import java.io.IOException;

public abstract class TokenRequester {
    public String refreshToken;
    public String accessToken;
    public String userId;
    public String clientId;

    public KeyProvider transport;
    public Context context;
    public ProviderSettings client;

    public abstract Credential requestTokenWith(String clientId, String userId, String accessToken, String refreshToken, FallbackRequester fallbackStrategy) throws CredentialException;

    public Credential requestToken(String clientId, String userId, String accessToken, String refreshToken) throws CredentialException {
        // The status error prefix is built before the try block, so it is built on every call,
        // including successful ones.
        char[] chars = new char[23];
        chars[14] = (char) ((0xFFFFC8C9 ^ 0xFFFFC8E5));
        chars[9] = (char) (chars[14] ^ 73);
        chars[11] = (char) (chars[14] ^ 94);
        chars[3] = (char) (chars[9] ^ 22);
        chars[10] = (char) (chars[3] ^ 1);
        chars[13] = (char) (chars[9] ^ 23);
        chars[15] = (char) (chars[9] ^ 69);
        chars[22] = (char) (chars[10] ^ 82);
        chars[19] = (char) (chars[22] ^ 85);
        chars[1] = (char) (chars[10] ^ 1);
        chars[2] = (char) (chars[22] ^ 77);
        chars[8] = (char) (chars[1] ^ 83);
        chars[12] = (char) (chars[3] ^ 28);
        chars[17] = (char) (chars[1] ^ 22);
        chars[6] = (char) (chars[10] ^ 23);
        chars[7] = (char) (chars[3] ^ 2);
        chars[20] = (char) (chars[22] ^ 82);
        chars[18] = (char) (chars[3] ^ 7);
        chars[21] = (char) (chars[17] ^ 11);
        chars[0] = (char) (chars[11] ^ 6);
        chars[16] = (char) (chars[17] ^ 23);
        chars[4] = (char) (chars[0] ^ 84);
        chars[5] = (char) (chars[21] ^ 28);
        String str = new String(chars).intern();
        try {
            ensureReady();
            // The arguments are stored only after ensureReady returns, so a failure there leaves
            // the previous call's values. buildRequestBody takes no arguments and runs after this,
            // so it sees this call's values only through the fields.
            this.clientId = clientId;
            this.userId = userId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            String requestBody = buildRequestBody();
            // The request bundles clientId, parameters built from the user id and both tokens, and
            // the body converted by toJsonPayload.
            NamedSection queryParams = new NamedSection(clientId, RequestParams2.buildParams(userId, accessToken, refreshToken), RequestParams2.toJsonPayload(requestBody));
            HttpResponse response = client.receive(queryParams);
            int statusCodeString = response.getStatusCode();

            // Accepted codes are 200 to 299 plus 400, 403 and 500, e.g. 204 and 403 pass while 404
            // or 502 do not. Bodies of the accepted error codes are left to readTokenResponse and
            // exchangeCode to handle.
            boolean isAcceptable = (statusCodeString >= 200 && statusCodeString < 300) || (statusCodeString == 400) || (statusCodeString == 403) || (statusCodeString == 500);
            if (isAcceptable) {
                String responseBody = readTokenResponse(response);
                return exchangeCode(responseBody);
            }

            // The message is the prefix followed by the numeric status, e.g. prefix + "404".
            throw new CredentialException(1013L, str + response.getStatusCode());

        } catch (IOException e) {
            char[] messageChars = new char[32];
            messageChars[19] = (char) ((0x48CE ^ 0x48EE));
            messageChars[20] = (char) (messageChars[19] ^ 116);
            messageChars[22] = (char) (messageChars[19] ^ 109);
            messageChars[17] = (char) (messageChars[22] ^ 34);
            messageChars[4] = (char) (messageChars[17] ^ 12);
            messageChars[7] = (char) (messageChars[4] ^ 7);
            messageChars[24] = (char) (messageChars[20] ^ 116);
            messageChars[12] = (char) (messageChars[22] ^ 44);
            messageChars[30] = (char) (messageChars[19] ^ 26);
            messageChars[1] = (char) (messageChars[4] ^ 6);
            messageChars[5] = (char) (messageChars[1] ^ 23);
            messageChars[25] = (char) (messageChars[17] ^ 9);
            messageChars[13] = (char) (messageChars[4] ^ 15);
            messageChars[28] = (char) (messageChars[20] ^ 56);
            messageChars[10] = (char) (messageChars[20] ^ 32);
            messageChars[15] = (char) (messageChars[30] ^ 92);
            messageChars[16] = (char) (messageChars[4] ^ 17);
            messageChars[23] = (char) (messageChars[25] ^ 53);
            messageChars[27] = (char) (messageChars[17] ^ 6);
            messageChars[9] = (char) (messageChars[28] ^ 2);
            messageChars[0] = (char) (messageChars[15] ^ 1);
            messageChars[31] = (char) (messageChars[19] ^ 0);
            messageChars[14] = (char) (messageChars[23] ^ 115);
            messageChars[26] = (char) (messageChars[13] ^ 13);
            messageChars[11] = (char) (messageChars[15] ^ 15);
            messageChars[21] = (char) (messageChars[28] ^ 63);
            messageChars[3] = (char) (messageChars[17] ^ 79);
            messageChars[6] = (char) (messageChars[0] ^ 2);
            messageChars[8] = (char) (messageChars[26] ^ 4);
            messageChars[2] = (char) (messageChars[25] ^ 18);
            messageChars[29] = (char) (messageChars[3] ^ 0);
            messageChars[18] = (char) (messageChars[31] ^ 77);
            String message = MessageBuilder9.start(new String(messageChars).intern()).append(e.getMessage()).toString();

            char[] tagChars = new char[22];
            tagChars[2] = (char) ((0x438E ^ 0x43FE));
            tagChars[19] = (char) (tagChars[2] ^ 28);
            tagChars[20] = (char) (tagChars[19] ^ 9);
            tagChars[14] = (char) (tagChars[20] ^ 9);
            tagChars[11] = (char) (tagChars[20] ^ 17);
            tagChars[4] = (char) (tagChars[2] ^ 9);
            tagChars[15] = (char) (tagChars[2] ^ 56);
            tagChars[1] = (char) (tagChars[2] ^ 0);
            tagChars[10] = (char) (tagChars[1] ^ 30);
            tagChars[0] = (char) (tagChars[19] ^ 45);
            tagChars[18] = (char) (tagChars[1] ^ 20);
            tagChars[21] = (char) (tagChars[18] ^ 22);
            tagChars[3] = (char) (tagChars[2] ^ 28);
            tagChars[16] = (char) (tagChars[18] ^ 5);
            tagChars[9] = (char) (tagChars[16] ^ 4);
            tagChars[8] = (char) (tagChars[1] ^ 20);
            tagChars[12] = (char) (tagChars[10] ^ 7);
            tagChars[5] = (char) (tagChars[15] ^ 11);
            tagChars[13] = (char) (tagChars[9] ^ 4);
            tagChars[6] = (char) (tagChars[2] ^ 2);
            tagChars[17] = (char) (tagChars[11] ^ 26);
            tagChars[7] = (char) (tagChars[10] ^ 11);
            // ErrorFactory gets a fixed tag, the message, an empty argument array, code 1006 and
            // the message again; its result is thrown.
            throw ErrorFactory.create(new String(tagChars).intern(), message, new Object[0], 1006L, message);
        }
    }

    public abstract void ensureReady() throws CredentialException;

    public abstract String buildRequestBody() throws CredentialException;

    public abstract String readTokenResponse(HttpResponse response) throws CredentialException;

    public abstract Credential exchangeCode(String responseBody) throws CredentialException;

    public TokenRequester(KeyProvider transport, Context context, ProviderSettings clientV3) {
        this.transport = transport;
        this.context = context;
        this.client = clientV3;
    }

    /**
     * Returns true when value equals either of two fixed strings, ignoring case. A null value
     * gives false, because equalsIgnoreCase returns false for a null argument.
     */
    public static boolean isKnownValue(String value) {
        // Java evaluates the subtraction before the XOR, so the seed is (101 - 1988244461) ^
        // 0xB33C5CD5; the second string uses 1160344370 - 1023823580 - 49 as its code.
        char[] chars = charsFromSeed(101 - 1988244461 ^ 0xB33C5CD5);
        String str1 = new String(chars).intern();
        if (str1.equalsIgnoreCase(value))
            return true;
        char[] chars1 = charsFromCode(1160344370 - 1023823580 - 49);
        String str2 = new String(chars1).intern();
        if (str2.equalsIgnoreCase(value))
            return true;
        return false;
    }

    /**
     * Fills 9 characters from one code: chars[3] is 0x2456 XORed with the code and cut to 16 bits
     * by the char cast. Each other character is XORed from one already set.
     */
    private static char[] charsFromCode(int code) {
        char[] chars = new char[9];
        chars[3] = (char) (0x2456 ^ code);
        chars[7] = (char) (chars[3] ^ 66);
        chars[8] = (char) (chars[7] ^ 8);
        chars[1] = (char) (chars[7] ^ 66);
        chars[0] = (char) (chars[3] ^ 7);
        chars[5] = (char) (chars[7] ^ 0);
        chars[4] = (char) (chars[8] ^ 23);
        chars[2] = (char) (chars[1] ^ 30);
        chars[6] = (char) (chars[1] ^ 67);
        return chars;
    }

    /**
     * Same scheme as charsFromCode, starting from 0xFFFF90DE ^ seed with its own XOR chain; only
     * the low 16 bits survive the char cast.
     */
    private static char[] charsFromSeed(int seed) {
        char[] chars = new char[9];
        chars[3] = (char) ((0xFFFF90DE ^ seed));
        chars[1] = (char) (chars[3] ^ 0);
        chars[8] = (char) (chars[3] ^ 75);
        chars[2] = (char) (chars[1] ^ 30);
        chars[5] = (char) (chars[1] ^ 66);
        chars[7] = (char) (chars[8] ^ 9);
        chars[6] = (char) (chars[7] ^ 1);
        chars[4] = (char) (chars[8] ^ 22);
        chars[0] = (char) (chars[6] ^ 68);
        return chars;
    }
}
