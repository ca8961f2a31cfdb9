/*
 * Wraps a network-kit REST client so that callers of ResponseStream can issue GET and POST calls
 * and get back an HttpResponse with status code, headers and body text. setRange must run first:
 * it initializes the kit and builds the RestApi proxy kept in api, which send and receive
 * dereference. Both request methods block on execute() and share parseBody, which turns a failed
 * response's error body into text instead of raising. Setup failures become an ApiException2,
 * while body-read failures are only logged.
 */
package solretia;

import android.content.Context;

import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.restclient.RestClient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class HttpApiClient implements ResponseStream {
    /**
     * Proxy built in setRange; it stays null until that call succeeds and is replaced on each
     * later successful call.
     */
    public RestApi api;
    public Context context;

    public HttpApiClient(Context context) {
        this.context = context;
    }

    @Override
    public void setRange(int t, int r) throws ApiException2 {
        try {
            NetworkKit.init(context, new NetworkResultCallback(this));
            api = new RestClient.Builder()
                    .httpClient(new HttpClient.Builder()
                            .connectTimeout(t)
                            .callTimeout(t)
                            .retryTimeOnConnectionFailure(r)
                            .build())
                    .build()
                    .create(RestApi.class);
        } catch (Exception e) {
            // Any failure from init or from building the client lands here; the character table
            // assembles a fixed message prefix that ExceptionFormatter combines with the caught
            // exception.
            char[] chars = new char[30];
            chars[3] = (char) (0xffffc2a2 ^ 0xffffc2cd);
            chars[1] = (char) (chars[3] ^ 0xa);
            chars[0] = (char) (chars[3] ^ 0x3d);
            chars[14] = (char) (chars[0] ^ 0x3c);
            chars[19] = (char) (chars[3] ^ 6);
            chars[10] = (char) (chars[1] ^ 0x26);
            chars[18] = (char) (chars[3] ^ 1);
            chars[11] = (char) (chars[14] ^ 2);
            chars[28] = (char) (chars[18] ^ 0x42);
            chars[4] = (char) (chars[19] ^ 0x1d);
            chars[6] = (char) (chars[28] ^ 0x7e);
            chars[9] = (char) (chars[14] ^ 0x1a);
            chars[20] = (char) (chars[4] ^ 0);
            chars[21] = (char) (chars[9] ^ 0x54);
            chars[25] = (char) (chars[28] ^ 0x40);
            chars[2] = (char) (chars[10] ^ 0x2e);
            chars[26] = (char) (chars[18] ^ 0xb);
            chars[12] = (char) (chars[25] ^ 5);
            chars[7] = (char) (chars[2] ^ 8);
            chars[8] = (char) (chars[14] ^ 0x1d);
            chars[17] = (char) (chars[12] ^ 0);
            chars[24] = (char) (chars[20] ^ 0x1d);
            chars[27] = (char) (chars[8] ^ 0x17);
            chars[29] = (char) (chars[3] ^ 0x4f);
            chars[13] = (char) (chars[20] ^ 0x11);
            chars[5] = (char) (chars[0] ^ 0x37);
            chars[23] = (char) (chars[12] ^ 8);
            chars[16] = (char) (chars[1] ^ 0x45);
            chars[22] = (char) (chars[8] ^ 0x15);
            chars[15] = (char) (chars[17] ^ 0x1d);
            String message = ExceptionFormatter.format(e, LogBuilderFactory.newBuilder(new String(chars).intern()));
            Object[] args = new Object[0];
            char[] tagChars = new char[16];
            tagChars[4] = (char) (0x791b ^ 0x796f);
            tagChars[0] = (char) (tagChars[4] ^ 0x26);
            tagChars[15] = (char) (tagChars[4] ^ 0);
            tagChars[2] = (char) (tagChars[15] ^ 0x19);
            tagChars[8] = (char) (tagChars[4] ^ 7);
            tagChars[12] = (char) (tagChars[0] ^ 0x3b);
            tagChars[7] = (char) (tagChars[12] ^ 0xc);
            tagChars[13] = (char) (tagChars[0] ^ 0x37);
            tagChars[10] = (char) (tagChars[8] ^ 0x30);
            tagChars[14] = (char) (tagChars[7] ^ 0xb);
            tagChars[1] = (char) (tagChars[2] ^ 8);
            tagChars[6] = (char) (tagChars[1] ^ 0x37);
            tagChars[11] = (char) (tagChars[14] ^ 2);
            tagChars[5] = (char) (tagChars[15] ^ 0x11);
            tagChars[3] = (char) (tagChars[6] ^ 0x3d);
            tagChars[9] = (char) (tagChars[0] ^ 0x26);
            // Always throws, and api is assigned only at the end of the try, so a failed setup
            // leaves its previous value in place (null on first use). 2001 is passed as the error
            // code, and message fills both the message and the final argument.
            throw ApiExceptionFactory.create(new String(tagChars).intern(), message, args, 2001L, message);
        }
    }

    @Override
    public HttpResponse send(NamedSection section) throws IOException {
        HttpResponse result = new HttpResponse();
        Response response = this.api.get(section.getName(), section.getValues())
                .execute();
        result.setCode(response.getCode());
        result.setHeaders(response.getHeaders());
        // The raw Response is cast to Response<String> so that parseBody can read its body as
        // text.
        result.setBody(this.parseBody((Response<String>) response));
        return result;
    }

    @Override
    public HttpResponse receive(NamedSection section) throws IOException {
        HttpResponse result = new HttpResponse();
        Response response = this.api.post(
                        section.getName(), section.getValues(), section.getTag())
                .execute();
        result.setCode(response.getCode());
        result.setHeaders(response.getHeaders());
        result.setBody(this.parseBody((Response<String>) response));
        return result;
    }

    /**
     * Never throws. A successful response yields getBody(), and a failed one yields its error body
     * as text, so a 404 whose error body reads "not found" returns "not found". Callers must check
     * the status code to tell these cases apart.
     */
    public final String parseBody(Response<String> response) {
        if (response.isSuccessful()) return response.getBody();
        try {
            // Explicit UTF-8 keeps the decoded text independent of the platform default charset.
            return new String(response.getErrorBody().bytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            char[] chars = new char[20];
            chars[6] = (char) (0xfffff971 ^ 0xfffff91e);
            chars[15] = (char) (chars[6] ^ 6);
            chars[10] = (char) (chars[15] ^ 0xd);
            chars[11] = (char) (chars[6] ^ 0x16);
            chars[7] = (char) (chars[15] ^ 0x1b);
            chars[1] = (char) (chars[10] ^ 1);
            chars[8] = (char) (chars[10] ^ 0x26);
            chars[5] = (char) (chars[1] ^ 0x17);
            chars[17] = (char) (chars[11] ^ 0x59);
            chars[3] = (char) (chars[11] ^ 0x3c);
            chars[13] = (char) (chars[10] ^ 2);
            chars[12] = (char) (chars[3] ^ 0x65);
            chars[0] = (char) (chars[5] ^ 0x15);
            chars[4] = (char) (chars[10] ^ 0x16);
            chars[2] = (char) (chars[1] ^ 0x11);
            chars[9] = (char) (chars[17] ^ 0x4f);
            chars[14] = (char) (chars[11] ^ 0x18);
            chars[18] = (char) (chars[1] ^ 0x5f);
            chars[16] = (char) (chars[0] ^ 0xb);
            chars[19] = (char) (chars[10] ^ 0x44);
            // The IOException's message is appended to the assembled prefix; the tag built below
            // is logged with no format arguments.
            String message = LogBuilderFactory.newBuilder(new String(chars).intern()).append(e.getMessage())
                    .toString();
            Object[] args = new Object[0];
            char[] tagChars = new char[16];
            tagChars[7] = (char) (0x1439 ^ 0x145c);
            tagChars[5] = (char) (tagChars[7] ^ 0);
            tagChars[1] = (char) (tagChars[7] ^ 0);
            tagChars[3] = (char) (tagChars[7] ^ 0xa);
            tagChars[8] = (char) (tagChars[1] ^ 0x16);
            tagChars[9] = (char) (tagChars[5] ^ 0x11);
            tagChars[10] = (char) (tagChars[8] ^ 0x30);
            tagChars[12] = (char) (tagChars[1] ^ 0xc);
            tagChars[15] = (char) (tagChars[12] ^ 0x1d);
            tagChars[4] = (char) (tagChars[5] ^ 0x11);
            tagChars[6] = (char) (tagChars[8] ^ 0x21);
            tagChars[14] = (char) (tagChars[15] ^ 0x1a);
            tagChars[2] = (char) (tagChars[8] ^ 0x1e);
            tagChars[13] = (char) (tagChars[10] ^ 0x26);
            tagChars[0] = (char) (tagChars[7] ^ 0x37);
            tagChars[11] = (char) (tagChars[5] ^ 9);
            Logger4.log(new String(tagChars).intern(), message, args);
        }
        // Reached only after a logged read failure, so callers get an empty body rather than an
        // exception.
        return "";
    }
}
