/*
 * Builds an HttpRequest through fluent setters that each return this. It gathers the client id, an
 * app id with a fixed default, payload bytes with a content type, key-sorted headers, Headers2
 * parameters and a token. build fills in a missing token before handing the builder itself to
 * HttpRequest.
 */
package solretia;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public final class RequestBuilder10 {

    String clientId;
    String contentType;
    String appId;
    byte[] payload;
    SortedMap<String, String> headers;
    String token;
    Headers2 requestParams;


    /**
     * Replaces any parameters gathered so far, including with null.
     */
    public RequestBuilder10 setRequestParams(Headers2 requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public RequestBuilder10 fromPayloadSource(JsonRequestBody jsonPayload) {
        // String.getBytes() with no argument uses the platform default charset.
        this.payload = jsonPayload.getBody().getBytes();
        this.contentType = jsonPayload.label();
        return this;
    }

    public RequestBuilder10 fromPayload(ContentPayload byteArrayPayload) {
        this.payload = byteArrayPayload.getData();
        this.contentType = byteArrayPayload.label();
        return this;
    }

    public RequestBuilder10 addParam(String name) {
        // Unlike setParams and addRequestParam, this does not create a Headers2, so the name is
        // dropped until parameters exist.
        if (this.requestParams == null) {
            return this;
        }
        this.requestParams.append(name);
        return this;
    }

    public RequestBuilder10 addHeader(String key, String value) {
        // TextUtils.isEmpty treats null and "" alike, so either makes the call a no-op.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return this;
        }

        if (this.headers == null) {
            // A TreeMap keeps headers in key order. A repeated key overwrites the earlier value.
            this.headers = new TreeMap<>();
        }
        this.headers.put(key, value);
        return this;
    }

    public RequestBuilder10 setParams(HashMap<String, String> params) {
        if (this.requestParams == null) {
            // The Headers2 is created even when params is null, so the request still carries an
            // empty parameter set.
            this.requestParams = new Headers2();
        }
        if (params != null) {
            this.requestParams.addAll(params);
        }
        return this;
    }

    public RequestBuilder10 addHeaders(SortedMap<String, String> headers) {
        if (headers == null) {
            return this;
        }

        if (this.headers == null) {
            this.headers = new TreeMap<>();
        }
        // putAll lets incoming values win for keys that are already present.
        this.headers.putAll(headers);
        return this;
    }

    public RequestBuilder10 setPayload(byte[] payload, String type) {
        // Stores the caller's array itself, so later changes to it are seen here.
        this.payload = payload;
        this.contentType = type;
        return this;
    }

    public HttpRequest build() {
        // A null or empty token triggers a lookup through GrsUrlHelper with a fixed key. The
        // result is stored, so later builds reuse it unless setToken overrides it.
        if (TextUtils.isEmpty(this.token)) {
            char[] chars = decodeTokenKey(1821747380 - 49397407 + 89);
            this.token = GrsUrlHelper.fetchNlpUrlForCountry(new String(chars).intern());
        }

        return new HttpRequest(this);
    }

    public RequestBuilder10 setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public RequestBuilder10(String clientId) {
        char[] chars = new char[4];
        chars[0] = (char) (0x4a55 ^ 0x4a05);
        chars[2] = (char) (chars[0] ^ 3);
        chars[1] = (char) (chars[0] ^ 0x1f);
        chars[3] = (char) (chars[0] ^ 4);
        // appId defaults to a fixed four-character value until setAppId replaces it.
        this.appId = new String(chars).intern();
        this.clientId = clientId;
    }

    public RequestBuilder10 addRequestParam(String key, String value) {
        if (this.requestParams == null) {
            this.requestParams = new Headers2();
        }
        this.requestParams.put(key, value);
        return this;
    }

    public RequestBuilder10 setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * Fills each of the 23 slots once. chars[21] takes the seed, and every other slot is an XOR of
     * one set earlier, so the step order cannot change.
     */
    private char[] decodeTokenKey(int seed) {
        char[] chars = new char[23];
        chars[21] = (char) (0xffffea01 ^ seed);
        chars[15] = (char) (chars[21] ^ 3);
        chars[17] = (char) (chars[21] ^ 0xc);
        chars[13] = (char) (chars[17] ^ 0x10);
        chars[5] = (char) (chars[15] ^ 0x19);
        chars[8] = (char) (chars[13] ^ 0x16);
        chars[3] = (char) (chars[5] ^ 0x5b);
        chars[22] = (char) (chars[17] ^ 0xd);
        chars[16] = (char) (chars[8] ^ 0xa);
        chars[14] = (char) (chars[3] ^ 0);
        chars[10] = (char) (chars[14] ^ 0);
        chars[20] = (char) (chars[21] ^ 6);
        chars[6] = (char) (chars[20] ^ 8);
        chars[7] = (char) (chars[17] ^ 0x14);
        chars[4] = (char) (chars[6] ^ 9);
        chars[9] = (char) (chars[20] ^ 0);
        chars[19] = (char) (chars[21] ^ 0x1b);
        chars[1] = (char) (chars[9] ^ 6);
        chars[0] = (char) (chars[19] ^ 0x17);
        chars[18] = (char) (chars[15] ^ 0xd);
        chars[11] = (char) (chars[19] ^ 0x1c);
        chars[12] = (char) (chars[0] ^ 0xe);
        chars[2] = (char) (chars[5] ^ 0x18);
        return chars;
    }
}
