/*
 * Holds one HTTP request built from a RequestBuilder10: url and path, sorted query parameters, a
 * body with the builder's contentType (kept as name), an app label and a RequestHeader policy. The
 * constructor copies the builder's fields and then calls parseQuery. When the path contains a
 * marker character, parseQuery moves the query of url + path into params, reduces url to scheme,
 * host and port, and reduces path to the bare path. buildUrl and buildQueryString later turn url,
 * path and params back into text, toBuilder maps the fields onto a new builder, and toString
 * prints them all.
 */
package solretia;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class HttpRequest {
    public static final String METHOD_GET = "GET";               // 请求方法 - GET
    public static final String METHOD_POST = "POST";             // 请求方法 - POST

    private String url;                                         // 服务器地址
    private String path;                                        // 请求路径
    private final String label;                                        // appId
    private final String name;                                        // contentType
    private final byte[] body;                                        // 请求体
    /**
     * Not final because parseQuery may create or fill it. When the builder's headers map is
     * non-null, this is that same map object, so pairs parseQuery adds also land in it.
     */
    private SortedMap<String, String> params;                   // 请求参数
    private final RequestHeader policy;

    /**
     * Builder fields land under other names: token to url, requestParams to policy, payload to
     * body, appId to label, contentType to name, clientId to path and headers to params. toBuilder
     * applies the reverse mapping, so the two must change together.
     */
    public HttpRequest(RequestBuilder10 builder) {
        this.url = builder.token;
        this.policy = builder.requestParams;
        this.body = builder.payload;

        this.label = builder.appId;
        this.name = builder.contentType;

        this.path = builder.clientId;
        this.params = builder.headers;

        // Called last, so url, path and params are all set before it reads and rewrites them.
        parseQuery();
    }

    private void parseQuery() {
        // path must be non-null here. A path without pathMarker leaves url, path and params
        // exactly as the builder gave them.
        char[] pathMarker = {(char) (0x77bc ^ 0x7783)};
        if (!path.contains(new String(pathMarker).intern()))
            return;

        // 解析path中的参数
        if (params == null) {
            // Created before parsing, so once the marker is present params is non-null even if
            // parsing then fails or finds no query.
            params = new TreeMap<>();
        }
        URI uri;
        try {
            // The decoded url + path must be valid URI syntax; otherwise URI.create throws
            // IllegalArgumentException, which is caught below.
            uri = URI.create(HttpUtils.urlDecode(url + path));
            String query = uri.getQuery();
            // With no query, url and path keep the builder's values, and params may be left as a
            // new empty map.
            if (query == null) {
                return;
            }

            // get params
            char[] hostPrefix = new char[3];
            hostPrefix[1] = (char) (0xffffeaca ^ 0xffffeae5);
            hostPrefix[0] = (char) (hostPrefix[1] ^ 0x15);
            hostPrefix[2] = (char) (hostPrefix[0] ^ 0x15);
            // Only scheme, host and port are taken from the parsed URI. User info in the
            // original url does not reach the new url.
            url = uri.getScheme() + new String(hostPrefix).intern() + uri.getHost()
                    + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
            // uri.getPath() is the decoded path without the query, so from here on the query lives
            // only in params and comes back only through buildUrl, buildQueryString or toBuilder.
            path = uri.getPath();
            char[] pairDelimiter = {(char) (0xffffe9c1 ^ 0xffffe9e7)};
            // String.split drops trailing empty strings, so a query ending in pairDelimiter adds
            // no extra empty piece.
            for (String param : query.split(new String(pairDelimiter).intern())) {
                char[] keyValueDelimiter = {(char) (0xcc3 ^ 0xcfe)};
                String[] arr = param.split(new String(keyValueDelimiter).intern(), 2);
                if (arr.length == 2) {
                    // A key already in params, whether from the builder or an earlier pair, is
                    // overwritten. The value is all that follows the first keyValueDelimiter, so
                    // one ending in it, as padded base64 does, stays whole. A piece without the
                    // delimiter is dropped.
                    params.put(arr[0], arr[1]);
                }
            }
        } catch (IllegalArgumentException iae) {
            // When URI.create fails, url and path have not yet been reassigned, so both keep their
            // builder values and params stays as set above.
            char[] tagChars = new char[11];
            tagChars[8] = (char) (0xffffeff2 ^ 0xffffef97);
            tagChars[3] = (char) (tagChars[8] ^ 0);
            tagChars[9] = (char) (tagChars[3] ^ 0x16);
            tagChars[1] = (char) (tagChars[8] ^ 4);
            tagChars[10] = (char) (tagChars[8] ^ 0x11);
            tagChars[5] = (char) (tagChars[10] ^ 0x11);
            tagChars[7] = (char) (tagChars[3] ^ 0x10);
            tagChars[6] = (char) (tagChars[10] ^ 5);
            tagChars[0] = (char) (tagChars[7] ^ 0x37);
            tagChars[2] = (char) (tagChars[0] ^ 0x31);
            tagChars[4] = (char) (tagChars[2] ^ 0x21);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[18];
            messageChars[2] = (char) (0x1db0 ^ 0x1dc2);
            messageChars[9] = (char) (messageChars[2] ^ 0);
            messageChars[6] = (char) (messageChars[2] ^ 3);
            messageChars[5] = (char) (messageChars[2] ^ 0x52);
            messageChars[1] = (char) (messageChars[9] ^ 0x13);
            messageChars[0] = (char) (messageChars[9] ^ 2);
            messageChars[15] = (char) (messageChars[0] ^ 0x1c);
            messageChars[10] = (char) (messageChars[2] ^ 0xb);
            messageChars[16] = (char) (messageChars[0] ^ 0x15);
            messageChars[14] = (char) (messageChars[1] ^ 8);
            messageChars[12] = (char) (messageChars[15] ^ 0xa);
            messageChars[13] = (char) (messageChars[0] ^ 0x11);
            messageChars[11] = (char) (messageChars[5] ^ 0);
            messageChars[4] = (char) (messageChars[12] ^ 3);
            messageChars[7] = (char) (messageChars[5] ^ 0x55);
            messageChars[17] = (char) (messageChars[16] ^ 1);
            messageChars[8] = (char) (messageChars[13] ^ 4);
            messageChars[3] = (char) (messageChars[8] ^ 0x16);
            // The failure is only logged; construction still completes and the request remains
            // usable with its unparsed path.
            Logger2.error(tag, new String(messageChars).intern());
        }
    }

    @Override
    public String toString() {
        // Produces labelTag + label, urlTag + url, pathTag + path, policyTag + policy, nameTag +
        // name and bodyTag + body, closed by '}'. A null label, url, path, policy or name prints
        // as null.
        char[] labelTag = new char[20];
        labelTag[2] = (char) (0xffffea63 ^ 0xffffea10);
        labelTag[17] = (char) (labelTag[2] ^ 0x17);
        labelTag[1] = (char) (labelTag[2] ^ 0x12);
        labelTag[6] = (char) (labelTag[17] ^ 0x15);
        labelTag[18] = (char) (labelTag[1] ^ 0x5c);
        labelTag[9] = (char) (labelTag[6] ^ 2);
        labelTag[4] = (char) (labelTag[18] ^ 0x6f);
        labelTag[10] = (char) (labelTag[17] ^ 0x10);
        labelTag[16] = (char) (labelTag[18] ^ 0x52);
        labelTag[13] = (char) (labelTag[9] ^ 0x16);
        labelTag[3] = (char) (labelTag[18] ^ 0x58);
        labelTag[12] = (char) (labelTag[1] ^ 0xc);
        labelTag[14] = (char) (labelTag[16] ^ 0x1b);
        labelTag[15] = (char) (labelTag[10] ^ 0x1c);
        labelTag[7] = (char) (labelTag[15] ^ 0x1d);
        labelTag[19] = (char) (labelTag[14] ^ 0x53);
        labelTag[8] = (char) (labelTag[3] ^ 0);
        labelTag[11] = (char) (labelTag[2] ^ 8);
        labelTag[5] = (char) (labelTag[4] ^ 0x37);
        labelTag[0] = (char) (labelTag[6] ^ 0x33);
        StringBuilder builder = new StringBuilder(new String(labelTag).intern()).append(label);
        char[] urlTag = new char[12];
        urlTag[7] = (char) (0x2179 ^ 0x212c);
        urlTag[5] = (char) (urlTag[7] ^ 0x26);
        urlTag[8] = (char) (urlTag[5] ^ 1);
        urlTag[3] = (char) (urlTag[7] ^ 0x37);
        urlTag[1] = (char) (urlTag[3] ^ 0x4e);
        urlTag[6] = (char) (urlTag[5] ^ 0x16);
        urlTag[11] = (char) (urlTag[1] ^ 0xb);
        urlTag[4] = (char) (urlTag[3] ^ 3);
        urlTag[9] = (char) (urlTag[8] ^ 0x1e);
        urlTag[2] = (char) (urlTag[1] ^ 0xc);
        urlTag[10] = (char) (urlTag[8] ^ 0x4f);
        urlTag[0] = (char) (urlTag[7] ^ 0x72);
        builder.append(new String(urlTag).intern()).append(url);
        char[] pathTag = new char[9];
        pathTag[6] = (char) (0x11ca ^ 0x11a2);
        pathTag[7] = (char) (pathTag[6] ^ 0x55);
        pathTag[8] = (char) (pathTag[7] ^ 0x1a);
        pathTag[1] = (char) (pathTag[6] ^ 0x44);
        pathTag[0] = (char) (pathTag[6] ^ 0x4f);
        pathTag[2] = (char) (pathTag[6] ^ 0x48);
        pathTag[4] = (char) (pathTag[0] ^ 0x46);
        pathTag[3] = (char) (pathTag[6] ^ 0x18);
        pathTag[5] = (char) (pathTag[2] ^ 0x54);
        builder.append(new String(pathTag).intern()).append(path);
        char[] policyTag = new char[9];
        policyTag[7] = (char) (0x5f40 ^ 0x5f33);
        policyTag[3] = (char) (policyTag[7] ^ 0x1b);
        policyTag[5] = (char) (policyTag[7] ^ 0x12);
        policyTag[4] = (char) (policyTag[3] ^ 0xd);
        policyTag[6] = (char) (policyTag[7] ^ 0x17);
        policyTag[2] = (char) (policyTag[6] ^ 0x44);
        policyTag[0] = (char) (policyTag[6] ^ 0x43);
        policyTag[1] = (char) (policyTag[6] ^ 0x48);
        policyTag[8] = (char) (policyTag[3] ^ 0x55);
        builder.append(new String(policyTag).intern()).append(policy);
        char[] nameTag = new char[15];
        nameTag[1] = (char) (0xffffa534 ^ 0xffffa514);
        nameTag[13] = (char) (nameTag[1] ^ 0x1d);
        nameTag[11] = (char) (nameTag[13] ^ 0x4d);
        nameTag[6] = (char) (nameTag[13] ^ 0x58);
        nameTag[5] = (char) (nameTag[1] ^ 0x54);
        nameTag[0] = (char) (nameTag[13] ^ 0x11);
        nameTag[7] = (char) (nameTag[13] ^ 0x53);
        nameTag[4] = (char) (nameTag[13] ^ 0x53);
        nameTag[9] = (char) (nameTag[5] ^ 0x20);
        nameTag[3] = (char) (nameTag[13] ^ 0x52);
        nameTag[14] = (char) (nameTag[7] ^ 0x49);
        nameTag[12] = (char) (nameTag[3] ^ 0xa);
        nameTag[2] = (char) (nameTag[6] ^ 6);
        nameTag[10] = (char) (nameTag[12] ^ 0x1c);
        nameTag[8] = (char) (nameTag[6] ^ 0x11);
        builder.append(new String(nameTag).intern()).append(name);
        char[] bodyTag = new char[8];
        bodyTag[2] = (char) (0x640f ^ 0x642f);
        bodyTag[4] = (char) (bodyTag[2] ^ 0x4f);
        bodyTag[5] = (char) (bodyTag[2] ^ 0x44);
        bodyTag[0] = (char) (bodyTag[2] ^ 7);
        bodyTag[6] = (char) (bodyTag[2] ^ 0x59);
        bodyTag[3] = (char) (bodyTag[4] ^ 0xd);
        bodyTag[1] = (char) (bodyTag[4] ^ 0x43);
        bodyTag[7] = (char) (bodyTag[1] ^ 0x11);
        builder.append(new String(bodyTag).intern());
        // The body is decoded as UTF-8, so it must be non-null. Invalid byte sequences become
        // replacement characters instead of throwing.
        Charset charset = StandardCharsets.UTF_8;
        return builder.append(new String(body, charset)).append('}').toString();
    }

    public String getUrl() {
        return url;
    }

    public RequestBuilder10 toBuilder() {
        // path goes back through the RequestBuilder10 constructor and params through addHeaders,
        // so pairs that parseQuery took out of the path come back as headers, not as part of the
        // path.
        return new RequestBuilder10(path)
                .setToken(url)
                .setPayload(body, name)
                .setRequestParams(policy)
                .setAppId(label)
                .addHeaders(params);
    }

    public String buildUrl() {
        // Uri.parse keeps any path and query url already carries. path replaces that path only
        // when it is non-empty, and params are appended after any existing query.
        Uri.Builder urlBuilder = Uri.parse(url).buildUpon();

        if (!TextUtils.isEmpty(path)) {
            urlBuilder.path(path);
        }

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries are appended in the SortedMap's key order, so the same params give the
                // same URL however they were added.
                urlBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        // The string Uri.Builder produces goes through HttpUtils.urlDecode before it is returned.
        return HttpUtils.urlDecode(urlBuilder.build().toString());
    }

    public byte[] getBody() {
        return body;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String buildQueryString() {
        // Null params gives an empty string, and an empty map also yields an empty string through
        // the loop.
        if (params == null) {
            char[] empty = new char[0];
            return new String(empty).intern();
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> item : params.entrySet()) {
            // The pair delimiter goes before every entry but the first, and keys and values are
            // not encoded. Example: params a=1 and b=2 give a, keyValueDelimiter, 1,
            // pairDelimiter, b, keyValueDelimiter, 2.
            if (builder.length() > 0) {
                char[] pairDelimiter = {(char) (0x66c6 ^ 0x66e0)};
                builder.append(new String(pairDelimiter).intern());
            }
            char[] keyValueDelimiter = {(char) (0x708b ^ 0x70b6)};
            builder.append(item.getKey())
                    .append(new String(keyValueDelimiter).intern())
                    .append(item.getValue());
        }
        return builder.toString();
    }

    /**
     * Returns the live map, possibly null, so a caller's changes show up in buildUrl,
     * buildQueryString and toBuilder.
     */
    public SortedMap<String, String> getParams() {
        return params;
    }

    public RequestHeader getPolicy() {
        return policy;
    }

    public String getLabel() {
        return label;
    }
}
