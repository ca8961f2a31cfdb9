/*
 * Converts between OkHttp objects and the program's own request and response types. parseResponse
 * reads the body of an OkHttp Response into bytes and wraps them, with the content type and
 * declared length, into an Envelope2. It flattens the headers through toHeaderMap and assembles a
 * Response3 with status, message and URL. buildRequest goes the other way: it logs the
 * HttpRequest, attaches a body only for one method, writes the URL and method into the caller's
 * Request.Builder, then adds the policy's non-empty headers. A missing response body and a
 * rejected URL or method are reported as error-coded exceptions.
 */
package solretia;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.ByteString;

public class HttpParseUtils {

    private static final String TAG = "ParseHttpUtils";

    public static Response3 parseResponse(Response response)
            throws DelegatingAdapter {
        ResponseBody body = response.body();
        if (body == null) {
            // Code 10300 marks a response with no body, and the method stops here before touching
            // headers or data.
            ErrorCode4 errorCode = ErrorCode4.fromCode(10300);
            throw new DelegatingAdapter(errorCode);
        }
        // Headers are flattened before the body is read; see toHeaderMap for how repeated names
        // collapse.
        HashMap<String, String> headers = toHeaderMap(response.headers());
        MediaType contentType = body.contentType();

        byte[] data = HttpUtils.readBytes(body.byteStream());
        TokenBuilder tb = new TokenBuilder()
                .setSignature(data)
                .setSubject(contentType != null ? contentType.toString() : new String(new char[0]).intern())
                .setExpiry(body.contentLength());
        Envelope2 envelope2 = tb.build();

        Headers2 headers2 = new Headers2().setHeaders(headers);
        return new ResponseBuilder().setBody(envelope2).setHeaders(headers2).setMessage(response.message())
                .setCode(response.code()).setUrl(response.request().url().toString()).build();
    }

    // Repeated header names keep only their last value.
    private static HashMap<String, String> toHeaderMap(Headers headers) {
        HashMap<String, String> headerMap = new HashMap<>();
        final Set<String> keys = headers.names();
        for (String key : keys) {
            final List<String> values = headers.values(key);
            if (values.isEmpty()) {
                continue;
            }
            for (String value : values) {
                // Each put overwrites the last one, so for values [a, b] under one name the map
                // ends holding b.
                headerMap.put(key, value);
            }
        }
        return headerMap;
    }

    /**
     * Returns null rather than throwing when request is null, so callers must check the result.
     * The builder is the caller's own, and URL, method and headers are written into it before
     * build().
     */
    public static Request buildRequest(HttpRequest request, Request.Builder builder)
            throws ApiException3 {
        if (request == null) {
            return null;
        }
        // Each entry of the log prefix is an XOR of a constant with an entry set earlier, so these
        // assignments must keep their order.
        char[] prefixChars = new char[12];
        prefixChars[11] = (char) (0x5e2c ^ 0x5e16);
        prefixChars[2] = (char) (prefixChars[11] ^ 0x49);
        prefixChars[5] = (char) (prefixChars[2] ^ 0x16);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x12);
        prefixChars[6] = (char) (prefixChars[2] ^ 2);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x23);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x27);
        prefixChars[0] = (char) (prefixChars[5] ^ 7);
        prefixChars[9] = (char) (prefixChars[1] ^ 0x12);
        prefixChars[3] = (char) (prefixChars[5] ^ 0);
        prefixChars[8] = (char) (prefixChars[9] ^ 0x16);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x26);
        // The log line is the prefix followed by the request's toString form.
        String message = new StringBuilder(new String(prefixChars).intern()).append(request).toString();
        // The log tag is built the same way, starting from entry 12.
        char[] tagChars = new char[14];
        tagChars[12] = (char) (0xffffef01 ^ 0xffffef6d);
        tagChars[2] = (char) (tagChars[12] ^ 0x1e);
        tagChars[8] = (char) (tagChars[2] ^ 2);
        tagChars[5] = (char) (tagChars[8] ^ 0x38);
        tagChars[13] = (char) (tagChars[12] ^ 0x1f);
        tagChars[3] = (char) (tagChars[8] ^ 3);
        tagChars[6] = (char) (tagChars[12] ^ 0x18);
        tagChars[0] = (char) (tagChars[2] ^ 0x22);
        tagChars[9] = (char) (tagChars[2] ^ 0x27);
        tagChars[4] = (char) (tagChars[13] ^ 0x16);
        tagChars[7] = (char) (tagChars[3] ^ 7);
        tagChars[10] = (char) (tagChars[5] ^ 0x3c);
        tagChars[11] = (char) (tagChars[6] ^ 0x1d);
        tagChars[1] = (char) (tagChars[9] ^ 0x34);
        Logger4.log(new String(tagChars).intern(), message);

        RequestBody body = null;
        String method = request.getLabel();
        // Built the same way, then compared below with request.getLabel(), which supplies the HTTP
        // method name.
        char[] methodChars = new char[4];
        methodChars[0] = (char) (0x757 ^ 0x707);
        methodChars[2] = (char) (methodChars[0] ^ 3);
        methodChars[3] = (char) (methodChars[2] ^ 7);
        methodChars[1] = (char) (methodChars[2] ^ 0x1c);
        // Only this method carries a request body.
        if (TextUtils.equals(new String(methodChars).intern(), method)) {
            String mediaType;
            // A non-null, non-empty getName() becomes the body's media type; otherwise a fixed
            // default assembled below is used.
            if (!TextUtils.isEmpty(request.getName())) {
                mediaType = request.getName();
            } else {
                char[] mediaTypeChars = new char[31];
                mediaTypeChars[26] = (char) (0x23db ^ 0x23ae);
                mediaTypeChars[19] = (char) (mediaTypeChars[26] ^ 0x1d);
                mediaTypeChars[2] = (char) (mediaTypeChars[26] ^ 5);
                mediaTypeChars[1] = (char) (mediaTypeChars[2] ^ 0);
                mediaTypeChars[18] = (char) (mediaTypeChars[2] ^ 0x13);
                mediaTypeChars[20] = (char) (mediaTypeChars[19] ^ 9);
                mediaTypeChars[0] = (char) (mediaTypeChars[26] ^ 0x14);
                mediaTypeChars[3] = (char) (mediaTypeChars[0] ^ 0xd);
                mediaTypeChars[16] = (char) (mediaTypeChars[20] ^ 0x5a);
                mediaTypeChars[27] = (char) (mediaTypeChars[16] ^ 0x4f);
                mediaTypeChars[14] = (char) (mediaTypeChars[26] ^ 0x1a);
                mediaTypeChars[12] = (char) (mediaTypeChars[26] ^ 0x1f);
                mediaTypeChars[29] = (char) (mediaTypeChars[27] ^ 0x59);
                mediaTypeChars[21] = (char) (mediaTypeChars[2] ^ 2);
                mediaTypeChars[10] = (char) (mediaTypeChars[3] ^ 2);
                mediaTypeChars[4] = (char) (mediaTypeChars[12] ^ 3);
                mediaTypeChars[17] = (char) (mediaTypeChars[18] ^ 0x43);
                mediaTypeChars[30] = (char) (mediaTypeChars[3] ^ 0x54);
                mediaTypeChars[7] = (char) (mediaTypeChars[14] ^ 0x1b);
                mediaTypeChars[11] = (char) (mediaTypeChars[30] ^ 0x17);
                mediaTypeChars[24] = (char) (mediaTypeChars[26] ^ 1);
                mediaTypeChars[13] = (char) (mediaTypeChars[26] ^ 6);
                mediaTypeChars[22] = (char) (mediaTypeChars[21] ^ 1);
                mediaTypeChars[28] = (char) (mediaTypeChars[24] ^ 0x12);
                mediaTypeChars[23] = (char) (mediaTypeChars[2] ^ 0x15);
                mediaTypeChars[25] = (char) (mediaTypeChars[13] ^ 0x4e);
                mediaTypeChars[5] = (char) (mediaTypeChars[10] ^ 0xd);
                mediaTypeChars[15] = (char) (mediaTypeChars[18] ^ 0xd);
                mediaTypeChars[8] = (char) (mediaTypeChars[1] ^ 0x19);
                mediaTypeChars[9] = (char) (mediaTypeChars[27] ^ 0x1b);
                mediaTypeChars[6] = (char) (mediaTypeChars[19] ^ 9);
                mediaType = new String(mediaTypeChars).intern();
            }
            // MediaType.parse returns null for a string it cannot parse, which leaves the body
            // with no media type.
            body = RequestBody.create(MediaType.parse(mediaType),
                    ByteString.of(request.getBody()));
        }
        try {
            // url() throws IllegalArgumentException for a malformed URL, and method() does the
            // same when a body-requiring method arrives with body null, as any such method other
            // than the one matched above does. Both cases become code 10309.
            builder = builder.url(request.buildUrl()).method(method, body);
        } catch (IllegalArgumentException e) {
            ErrorCode4 errorCode = ErrorCode4.fromCode(10309);
            throw new ApiException3(errorCode);
        }
        HashMap<String, String> headers = request.getPolicy().getHeaders();
        // Without policy headers the request is built as it stands.
        if (headers == null) {
            return builder.build();
        }
        for (Map.Entry<String, String> it : headers.entrySet()) {
            // Entries whose value is null or empty are dropped. addHeader appends, so a name
            // already on the builder gets a second value instead of being replaced.
            if (!TextUtils.isEmpty(it.getValue())) {
                builder.addHeader(it.getKey(), it.getValue());
            }
        }
        return builder.build();
    }

}
