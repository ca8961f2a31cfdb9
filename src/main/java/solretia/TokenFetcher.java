/*
 * Requests an access token for a user. A PostRequest is built with the domain from info, a fixed
 * path, the caller's extra parameters, the username and token as credentials, and one more
 * parameter that carries the token again. The reply is read as a TokenResponse and turned into a
 * RequestInfo holding the server domain and access token. Debug lines with a shared tag are logged
 * at the start and on failure, and a missing reply yields null.
 */
package solretia;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TokenFetcher {
    /**
     * Posts the given parameters and credentials and reads the server's reply.
     *
     * @param info domain and user of the request
     * @param otherParams extra parameters added to the request
     * @param token credential token sent with the request
     * @return the server domain and access token of the reply, or null if there was none
     */
    public RequestInfo fetchToken(RequestInfo info, Map<String, String> otherParams, String token) {
        // strings are assembled from XOR-encoded characters
        char[] messageChars = new char[24];
        // Builds the debug message logged at the start of each call.
        messageChars[18] = (char) (0x6d67 ^ 0x6d47);
        messageChars[8] = (char) (messageChars[18] ^ 0x4e);
        messageChars[0] = (char) (messageChars[18] ^ 0x47);
        messageChars[19] = (char) (messageChars[0] ^ 0x14);
        messageChars[13] = (char) (messageChars[19] ^ 0x30);
        messageChars[22] = (char) (messageChars[8] ^ 0x1c);
        messageChars[14] = (char) (messageChars[18] ^ 0x4c);
        messageChars[10] = (char) (messageChars[22] ^ 0);
        messageChars[3] = (char) (messageChars[22] ^ 0x36);
        messageChars[21] = (char) (messageChars[14] ^ 0xd);
        messageChars[9] = (char) (messageChars[0] ^ 0x21);
        messageChars[4] = (char) (messageChars[0] ^ 8);
        messageChars[5] = (char) (messageChars[4] ^ 2);
        messageChars[12] = (char) (messageChars[0] ^ 0xa);
        messageChars[1] = (char) (messageChars[18] ^ 0x45);
        messageChars[17] = (char) (messageChars[14] ^ 8);
        messageChars[2] = (char) (messageChars[0] ^ 0x13);
        messageChars[16] = (char) (messageChars[14] ^ 0x19);
        messageChars[20] = (char) (messageChars[16] ^ 1);
        messageChars[23] = (char) (messageChars[22] ^ 6);
        messageChars[11] = (char) (messageChars[0] ^ 8);
        messageChars[6] = (char) (messageChars[5] ^ 0xc);
        messageChars[15] = (char) (messageChars[3] ^ 0x2b);
        messageChars[7] = (char) (messageChars[6] ^ 8);
        String message = new String(messageChars).intern();
        // Builds the tag used for both debug lines in this method.
        char[] tagChars = new char[15];
        tagChars[7] = (char) (0xffffcacc ^ 0xffffcaa9);
        tagChars[11] = (char) (tagChars[7] ^ 8);
        tagChars[9] = (char) (tagChars[11] ^ 0x29);
        tagChars[12] = (char) (tagChars[11] ^ 0xc);
        tagChars[5] = (char) (tagChars[7] ^ 0x17);
        tagChars[1] = (char) (tagChars[12] ^ 4);
        tagChars[13] = (char) (tagChars[11] ^ 4);
        tagChars[3] = (char) (tagChars[9] ^ 0x17);
        tagChars[10] = (char) (tagChars[13] ^ 6);
        tagChars[0] = (char) (tagChars[13] ^ 0x2e);
        tagChars[2] = (char) (tagChars[12] ^ 0x15);
        tagChars[14] = (char) (tagChars[13] ^ 7);
        tagChars[8] = (char) (tagChars[10] ^ 0x1d);
        tagChars[6] = (char) (tagChars[11] ^ 0x1b);
        tagChars[4] = (char) (tagChars[9] ^ 0x21);
        final String TAG = new String(tagChars).intern();
        Logger4.d(TAG, message);
        // Builds the request path that is passed to PostRequest together with info.domain.
        char[] pathChars = new char[19];
        pathChars[0] = (char) (0xffffd009 ^ 0xffffd026);
        pathChars[12] = (char) (pathChars[0] ^ 0x5d);
        pathChars[13] = (char) (pathChars[0] ^ 0x6b);
        pathChars[2] = (char) (pathChars[12] ^ 0x40);
        pathChars[3] = (char) (pathChars[2] ^ 0x1d);
        pathChars[4] = (char) (pathChars[0] ^ 0x48);
        pathChars[7] = (char) (pathChars[4] ^ 0x34);
        pathChars[10] = (char) (pathChars[3] ^ 0x59);
        pathChars[15] = (char) (pathChars[10] ^ 0x1b);
        pathChars[11] = (char) (pathChars[15] ^ 8);
        pathChars[16] = (char) (pathChars[10] ^ 0x17);
        pathChars[6] = (char) (pathChars[3] ^ 0x5b);
        pathChars[18] = (char) (pathChars[13] ^ 0x2a);
        pathChars[14] = (char) (pathChars[2] ^ 0x5d);
        pathChars[9] = (char) (pathChars[4] ^ 0x15);
        pathChars[5] = (char) (pathChars[15] ^ 8);
        pathChars[8] = (char) (pathChars[15] ^ 8);
        pathChars[17] = (char) (pathChars[15] ^ 4);
        pathChars[1] = (char) (pathChars[6] ^ 2);
        // info.domain gives the target and info.username supplies the credential name, so both
        // should be set before calling.
        PostRequest postRequest = new PostRequest(info.domain, new String(pathChars).intern());
        // Builds the name of the extra parameter that sends token a second time, in addition to
        // the credentials.
        char[] paramNameChars = new char[5];
        paramNameChars[0] = (char) (0xffffedc0 ^ 0xffffeda1);
        paramNameChars[2] = (char) (paramNameChars[0] ^ 0x11);
        paramNameChars[1] = (char) (paramNameChars[2] ^ 0);
        paramNameChars[3] = (char) (paramNameChars[2] ^ 0x39);
        paramNameChars[4] = (char) (paramNameChars[3] ^ 0xd);
        // Order of building: the caller's parameters first, then the credentials, then the extra
        // token parameter.
        postRequest.addParams(otherParams)
                .setCredentials(info.username, token)
                .addParam(new String(paramNameChars).intern(), token);
        // send returns the reply parsed into TokenResponse; null is the only outcome this method
        // treats as failure.
        TokenResponse response = postRequest.send(TokenResponse.class);
        // Any non-null reply becomes a RequestInfo whatever its resCode, because this method does
        // not read resCode; a missing domain or token arrives as an empty string.
        if (response != null) {
            return new RequestInfo(response.getServerDomain(), response.getAccessToken());
        }
        // Builds the failure message logged just before null is returned.
        char[] failureChars = new char[13];
        failureChars[7] = (char) (0xfffff277 ^ 0xfffff257);
        failureChars[3] = (char) (failureChars[7] ^ 0x50);
        failureChars[1] = (char) (failureChars[7] ^ 0x45);
        failureChars[6] = (char) (failureChars[7] ^ 0x53);
        failureChars[0] = (char) (failureChars[1] ^ 0x17);
        failureChars[8] = (char) (failureChars[1] ^ 0xb);
        failureChars[12] = (char) (failureChars[8] ^ 0x54);
        failureChars[2] = (char) (failureChars[12] ^ 0x49);
        failureChars[11] = (char) (failureChars[6] ^ 0x1f);
        failureChars[10] = (char) (failureChars[1] ^ 9);
        failureChars[9] = (char) (failureChars[6] ^ 6);
        failureChars[5] = (char) (failureChars[12] ^ 0x53);
        failureChars[4] = (char) (failureChars[10] ^ 0x4c);
        Logger4.d(TAG, new String(failureChars).intern());
        return null;
    }

    /**
     * Reply body mapped by its SerializedName keys. resCode starts at -1, so a reply without that
     * key keeps -1.
     */
    private static class TokenResponse extends ApiResponse {
        @SerializedName("resCode")
        private int resCode = -1;
        @SerializedName("reason")
        private String reason;
        @SerializedName("accessToken")
        private String accessToken;
        @SerializedName("serverDomain")
        private String serverDomain;

        /**
         * Null becomes an empty string, so callers never receive null from here.
         */
        public String getServerDomain() {
            if (serverDomain == null) {
                return "";
            }
            return serverDomain;
        }

        /**
         * Same null-to-empty rule as the server domain getter.
         */
        public String getAccessToken() {
            if (accessToken == null) {
                return "";
            }
            return accessToken;
        }

        /**
         * Success depends only on resCode, judged by CodeStrings.isZero.
         */
        @Override
        public boolean isSuccess() {
            return CodeStrings.isZero(resCode);
        }

        /**
         * The message text comes from resCode through CodeStrings, not from the reason field.
         */
        @Override
        public String getMessage() {
            return CodeStrings.codeToString(resCode);
        }
    }
}
