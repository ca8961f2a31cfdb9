/*
 * Runs one HTTP request through an interceptor chain and turns the result into bytes, text or a
 * parsed response object, recording timing and outcome codes along the way. performRequest is the
 * core. It appends interceptors to the task controller's queue and drives a RelaySession from
 * index 0. It maps a missing, unsuccessful or failing response to a DelegatingAdapter and reports
 * that error code in its finally block. getBodyBytes, getBodyText and execute build on it and
 * report success (200) only once they hold a body or a parsed response. enqueue runs the same
 * parsing path on HttpThreadPool and routes the outcome to a callback.
 */
package solretia;

import com.huawei.location.lite.common.http.response.BaseResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class ApiRequester implements HttpTransport {

    private static final String SUBMIT_TAG = "SubmitEx";

    private final TaskController request;
    private final HttpRequest session;
    /**
     * Receives request ticks and result codes for every path through this class; it is shared by
     * the synchronous and the enqueued calls.
     */
    private RequestStatsReporter tracker;

    public ApiRequester(HttpRequest session, TaskController request) {
        this.request = request;
        this.session = session;
        // Only a StatsTaskController supplies a stats helper; for any other controller the
        // reporter is built with null.
        tracker = new RequestStatsReporter(request instanceof StatsTaskController
                ? ((StatsTaskController) request).getStatsHelper()
                : null);
    }

    /**
     * Returns the raw body of a successful response. performRequest already reports failures, so
     * this adds only the 200 success report, and only when the body is non-empty; a null or empty
     * body is returned with no success report.
     */
    @Override
    public byte[] getBodyBytes() throws ApiException3, DelegatingAdapter {
        HttpResponse response = performRequest();
        byte[] data = response.getRequest().getBytes();
        if (data != null && data.length > 0) {
            tracker.reportResult(
                    session,
                    String.valueOf(200),
                    ErrorCode4.getMessage(200)
            );
        }
        return data;
    }

    /**
     * Reads the body as UTF-8 text and runs it through execute with LocationApiResponse as a
     * check. A body that fails to parse, or that parses with a failure flag, throws here. The
     * parsed object is discarded and the raw text is returned.
     */
    @Override
    public String getBodyText() throws ApiException3, DelegatingAdapter {
        String body = readBody();
        execute(body, LocationApiResponse.class);
        return body;
    }

    /**
     * Decodes the response bytes as UTF-8; performRequest has already rejected a null response
     * holder.
     */
    private String readBody() throws DelegatingAdapter, ApiException3 {
        HttpResponse response = performRequest();
        return new String(response.getRequest().getBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Performs the request, then parses the body into the given type, so all reporting and error
     * mapping come from the two-argument execute.
     */
    @Override
    public <T extends BaseResponse> T execute(Class<T> type) throws DelegatingAdapter, ApiException3 {
        String raw = readBody();
        return execute(raw, type);
    }

    /**
     * Parses jsonBody into type and handles three outcomes. A success flag returns the object and
     * reports 200. A failure flag reports and throws ApiException3 with the response's own code
     * and message. A null parse result or any parsing exception logs under the execute tag,
     * reports 10304 and throws DelegatingAdapter. The cast back to T relies on fromJson returning
     * an instance of the requested type.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseResponse> T execute(String jsonBody, Class<T> type) throws DelegatingAdapter, ApiException3 {
        String tag = new String(decodeExecuteTag()).intern();

        try {
            BaseResponse parsed = JsonCodec.getInstance().fromJson(jsonBody, type);
            if (parsed != null) {
                if (parsed.isSuccess()) {
                    tracker.reportResult(
                            session,
                            String.valueOf(200),
                            ErrorCode4.getMessage(200)
                    );
                    return (T) parsed;
                } else {
                    tracker.reportResult(session, parsed.getApiCode(), parsed.getMsg());
                    throw new ApiException3(parsed.getApiCode(), parsed.getMsg());
                }
            } else {
                String message = new String(decodeTable15()).intern();
                Logger4.error(tag, message);
                tracker.reportResult(
                        session,
                        String.valueOf(10304),
                        ErrorCode4.getMessage(10304)
                );
                throw new DelegatingAdapter(ErrorCode4.fromCode(10304));
            }
        } catch (DelegatingAdapter | ApiException3 e) {
            throw e;
        } catch (Exception e) {
            // The logged message carries the whole raw body that failed to parse.
            String message = new String(decodeTable29()).intern() + jsonBody;
            Logger4.error(tag, message);
            tracker.reportResult(
                    session,
                    String.valueOf(10304),
                    ErrorCode4.getMessage(10304)
            );
            throw new DelegatingAdapter(ErrorCode4.fromCode(10304));
        }
    }

    /**
     * Runs execute on a pool thread. The outcome goes to onResult on success, onError for
     * DelegatingAdapter and onException for ApiException3. Exceptions of other types are not
     * caught here and propagate on the pool thread.
     */
    @Override
    public <T extends BaseResponse> void enqueue(ResponseCallback<T> callback) {
        HttpThreadPool.getInstance().execute2(() -> {
            try {
                T result = execute(resolveResponseType(callback));
                callback.onResult(result);
            } catch (DelegatingAdapter e) {
                callback.onError(e);
            } catch (ApiException3 re) {
                callback.onException(re);
            }
        });
    }

    /**
     * Recovers the response class from the callback's runtime class by taking the first directly
     * implemented generic interface and its first type argument. This requires that argument to be
     * a concrete class. A class with no direct interfaces fails with
     * ArrayIndexOutOfBoundsException. A non-parameterized first interface fails with
     * ClassCastException, as does a type argument that is itself parameterized or a variable, on
     * the cast to Class. Interfaces inherited from a superclass are not examined.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseResponse> Class<T> resolveResponseType(Object callback) {
        Type[] interfaces = callback.getClass().getGenericInterfaces();
        ParameterizedType pt = (ParameterizedType) interfaces[0];
        return (Class<T>) pt.getActualTypeArguments()[0];
    }

    /**
     * Returns the response only if it is present, has a body holder and is successful. errCode
     * records any failure so the finally block can report it. start stays -1 unless a response
     * arrived, so reportTicks receives -1 when none came back. Success is not reported here; the
     * callers report it after reading the body.
     */
    public HttpResponse performRequest() throws DelegatingAdapter, ApiException3 {
        ErrorCode4 errCode = null;
        long start = -1;
        HttpResponse result;
        // The log tag and the two messages written before dispatch and in the finally block are
        // each assembled at run time by a char-array builder and interned.
        String tag = new String(decodeTable8(43 - 1921193612 ^ 0xb26f6fd3)).intern();
        String deliverTag = new String(decodeTable42(1909438385 - 309959347 + 82)).intern();
        String finishTag = new String(decodeTable40(1852343688 - 636484530 + 120)).intern();
        Logger4.info(tag, deliverTag);

        try {
            try {
                // An interceptor resolved for the session path, if there is one, goes ahead of
                // FinalInterceptor, which is appended last to end the chain. Both are appended to
                // the controller's own queue on every call.
                Interceptor2 authRelay = InterceptorResolver.resolve(session.getPath());
                if (authRelay != null) {
                    request.getQueue().add(authRelay);
                }
                request.getQueue().add(new FinalInterceptor());
                TaskController current = request;
                HttpRequest url = session;
                List<Interceptor2> interceptors = current.getQueue();
                Result3 rs = request.load();
                // The chain starts at index 0 with the controller, the session, the full queue and
                // the controller's loaded Result3, and proceed walks the interceptors in queue
                // order.
                RelaySession dispatch = new RelaySession(current, url, interceptors, 0, rs);
                HttpResponse response = dispatch.proceed(session);

                // A null response or a null getRequest() becomes error 10307. getBodyBytes and
                // readBody later call getRequest().getBytes(), so this check ensures they never
                // receive a null holder.
                if (response == null
                        || response.getRequest() == null) {
                    errCode = ErrorCode4.fromCode(10307);
                    throw new DelegatingAdapter(errCode);
                }
                // Ticks are read before the success check, so a response with a failing code still
                // has its timing reported.
                start = response.getTicks();
                if (!response.isSuccessful()) {
                    // The response's own code becomes the error code; for example, a response code
                    // of 404 gives ErrorCode4.fromCode(404).
                    errCode = ErrorCode4.fromCode(response.getResponseCode());
                    throw new DelegatingAdapter(errCode);
                }
                result = response;
            } catch (IOException e) {
                // A TransportException carries its own error code. Any other IOException becomes
                // 10300, with a single character from decodeSingle and the exception's simple
                // class name appended to the standard message.
                if (e instanceof TransportException) {
                    errCode = ((TransportException) e).getErrorCode();
                } else {
                    errCode = new ErrorCode4(
                            10300,
                            ErrorCode4.getMessage(10300)
                                    + new String(decodeSingle(80 - 1568040549 ^ 0xaeb3e8bb)).intern()
                                    + e.getClass().getSimpleName()
                    );
                }
                throw new DelegatingAdapter(errCode);
            } catch (DelegatingAdapter | ApiException3 re) {
                errCode = re.getErrorCode();
                throw re;
            }
        } finally {
            // Runs on both success and failure: ticks are always reported, and an error result
            // only when a failure was recorded. Unchecked exceptions from the chain leave errCode
            // null, so only their ticks are reported.
            Logger4.info(tag, finishTag);
            tracker.reportTicks(start);
            if (errCode != null) {
                tracker.reportResult(session,
                        String.valueOf(errCode.code),
                        String.valueOf(errCode.message));
            }
        }
        return result;
    }

    /**
     * Returns a one-element char array holding the fixed constant XORed with key.
     */
    private static char[] decodeSingle(int key) {
        return new char[]{(char) (0x716a ^ key)};
    }

    /**
     * Builds a 40-char array by seeding one slot from key and deriving each other slot by XOR from
     * a slot filled earlier, so every character follows the key. The statements must keep their
     * order because each one reads a slot set before it.
     */
    private static char[] decodeTable40(int key) {
        char[] chars = new char[40];
        chars[36] = (char) (0xffff8a2a ^ key);
        chars[23] = (char) (chars[36] ^ 6);
        chars[9] = (char) (chars[23] ^ 0xd);
        chars[20] = (char) (chars[36] ^ 1);
        chars[38] = (char) (chars[20] ^ 0x4b);
        chars[24] = (char) (chars[20] ^ 0x1c);
        chars[35] = (char) (chars[23] ^ 0xc);
        chars[22] = (char) (chars[23] ^ 0x42);
        chars[13] = (char) (chars[36] ^ 0xb);
        chars[28] = (char) (chars[9] ^ 0x1b);
        chars[15] = (char) (chars[23] ^ 0x42);
        chars[32] = (char) (chars[9] ^ 4);
        chars[5] = (char) (chars[28] ^ 0x54);
        chars[12] = (char) (chars[22] ^ 0x52);
        chars[18] = (char) (chars[15] ^ 0x52);
        chars[3] = (char) (chars[18] ^ 0x11);
        chars[6] = (char) (chars[15] ^ 0x49);
        chars[4] = (char) (chars[24] ^ 0x11);
        chars[31] = (char) (chars[13] ^ 0x1d);
        chars[21] = (char) (chars[15] ^ 0x52);
        chars[0] = (char) (chars[5] ^ 0x46);
        chars[34] = (char) (chars[12] ^ 0x17);
        chars[39] = (char) (chars[15] ^ 0xe);
        chars[7] = (char) (chars[15] ^ 0x4e);
        chars[37] = (char) (chars[21] ^ 0x5c);
        chars[10] = (char) (chars[39] ^ 0xe);
        chars[25] = (char) (chars[13] ^ 0x4f);
        chars[26] = (char) (chars[20] ^ 0xb);
        chars[2] = (char) (chars[31] ^ 6);
        chars[1] = (char) (chars[31] ^ 0x17);
        chars[33] = (char) (chars[9] ^ 0x4f);
        chars[17] = (char) (chars[21] ^ 0x17);
        chars[11] = (char) (chars[1] ^ 3);
        chars[27] = (char) (chars[31] ^ 0x17);
        chars[30] = (char) (chars[32] ^ 4);
        chars[8] = (char) (chars[12] ^ 0x14);
        chars[19] = (char) (chars[22] ^ 0x56);
        chars[16] = (char) (chars[33] ^ 0x53);
        chars[29] = (char) (chars[25] ^ 0x57);
        chars[14] = (char) (chars[38] ^ 0x43);
        return chars;
    }

    /**
     * Same seeded XOR chain as decodeTable40, producing 42 chars from key.
     */
    private static char[] decodeTable42(int key) {
        char[] chars = new char[42];
        chars[16] = (char) (0x1d23 ^ key);
        chars[0] = (char) (chars[16] ^ 0x15);
        chars[40] = (char) (chars[16] ^ 0x5d);
        chars[27] = (char) (chars[0] ^ 3);
        chars[23] = (char) (chars[40] ^ 0x4c);
        chars[26] = (char) (chars[27] ^ 0xb);
        chars[29] = (char) (chars[16] ^ 4);
        chars[37] = (char) (chars[26] ^ 0x1c);
        chars[6] = (char) (chars[26] ^ 7);
        chars[24] = (char) (chars[23] ^ 0x1b);
        chars[22] = (char) (chars[16] ^ 0x53);
        chars[20] = (char) (chars[23] ^ 7);
        chars[31] = (char) (chars[29] ^ 5);
        chars[13] = (char) (chars[20] ^ 0xa);
        chars[8] = (char) (chars[29] ^ 0x11);
        chars[35] = (char) (chars[37] ^ 6);
        chars[5] = (char) (chars[0] ^ 0x46);
        chars[19] = (char) (chars[22] ^ 0x56);
        chars[34] = (char) (chars[24] ^ 0xa);
        chars[17] = (char) (chars[37] ^ 0x17);
        chars[9] = (char) (chars[16] ^ 0x1c);
        chars[10] = (char) (chars[17] ^ 0x45);
        chars[14] = (char) (chars[29] ^ 0x1a);
        chars[2] = (char) (chars[16] ^ 7);
        chars[3] = (char) (chars[20] ^ 6);
        chars[39] = (char) (chars[17] ^ 0x4b);
        chars[28] = (char) (chars[8] ^ 0x12);
        chars[4] = (char) (chars[19] ^ 0x1e);
        chars[18] = (char) (chars[40] ^ 0x5c);
        chars[38] = (char) (chars[24] ^ 0xd);
        chars[41] = (char) (chars[40] ^ 0);
        chars[12] = (char) (chars[0] ^ 0x14);
        chars[36] = (char) (chars[35] ^ 0x15);
        chars[7] = (char) (chars[38] ^ 0x1a);
        chars[15] = (char) (chars[20] ^ 0x45);
        chars[32] = (char) (chars[12] ^ 0x19);
        chars[33] = (char) (chars[32] ^ 0x4b);
        chars[21] = (char) (chars[40] ^ 0x5c);
        chars[30] = (char) (chars[19] ^ 0x19);
        chars[25] = (char) (chars[30] ^ 0x4f);
        chars[1] = (char) (chars[37] ^ 0x17);
        chars[11] = (char) (chars[5] ^ 0x46);
        return chars;
    }

    /**
     * Same seeded XOR chain, producing 8 chars from key.
     */
    private static char[] decodeTable8(int key) {
        char[] chars = new char[8];
        chars[4] = (char) (0xffff8625 ^ key);
        chars[6] = (char) (chars[4] ^ 0x2c);
        chars[7] = (char) (chars[6] ^ 0x3d);
        chars[3] = (char) (chars[4] ^ 4);
        chars[2] = (char) (chars[3] ^ 0xf);
        chars[0] = (char) (chars[6] ^ 0x16);
        chars[5] = (char) (chars[4] ^ 0x1d);
        chars[1] = (char) (chars[4] ^ 0x1c);
        return chars;
    }

    /**
     * Same XOR chain with a fixed seed instead of a key argument; its result is the tag used for
     * execute's error logs.
     */
    private static char[] decodeExecuteTag() {
        char[] chars = new char[8];
        chars[1] = (char) (0x5402 ^ 0x5477);
        chars[2] = (char) (chars[1] ^ 0x17);
        chars[7] = (char) (chars[1] ^ 0xd);
        chars[6] = (char) (chars[7] ^ 0x3d);
        chars[3] = (char) (chars[1] ^ 0x18);
        chars[0] = (char) (chars[6] ^ 0x16);
        chars[4] = (char) (chars[3] ^ 4);
        chars[5] = (char) (chars[7] ^ 0xc);
        return chars;
    }

    /**
     * Fixed-seed XOR chain giving the message logged when parsing returns null.
     */
    private static char[] decodeTable15() {
        char[] chars = new char[15];
        chars[4] = (char) (0x1982 ^ 0x19ef);
        chars[14] = (char) (chars[4] ^ 3);
        chars[13] = (char) (chars[4] ^ 2);
        chars[5] = (char) (chars[13] ^ 0x4f);
        chars[8] = (char) (chars[4] ^ 0xe);
        chars[1] = (char) (chars[8] ^ 2);
        chars[2] = (char) (chars[13] ^ 0x1d);
        chars[9] = (char) (chars[8] ^ 6);
        chars[7] = (char) (chars[4] ^ 0x15);
        chars[6] = (char) (chars[7] ^ 0x1d);
        chars[0] = (char) (chars[9] ^ 0x15);
        chars[12] = (char) (chars[0] ^ 0x19);
        chars[11] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 0);
        chars[10] = (char) (chars[6] ^ 0x15);
        return chars;
    }

    /**
     * Fixed-seed XOR chain giving the prefix logged before the raw body when parsing throws.
     */
    private static char[] decodeTable29() {
        char[] chars = new char[29];
        chars[10] = (char) (0x60ae ^ 0x60cb);
        chars[21] = (char) (chars[10] ^ 0xa);
        chars[5] = (char) (chars[10] ^ 0x11);
        chars[15] = (char) (chars[5] ^ 0);
        chars[18] = (char) (chars[5] ^ 0x1a);
        chars[26] = (char) (chars[10] ^ 0x16);
        chars[6] = (char) (chars[26] ^ 0x1a);
        chars[27] = (char) (chars[6] ^ 0x49);
        chars[17] = (char) (chars[15] ^ 0x1b);
        chars[8] = (char) (chars[18] ^ 0x17);
        chars[14] = (char) (chars[8] ^ 9);
        chars[9] = (char) (chars[26] ^ 0x53);
        chars[24] = (char) (chars[17] ^ 0x4f);
        chars[0] = (char) (chars[26] ^ 0x14);
        chars[11] = (char) (chars[21] ^ 0x17);
        chars[13] = (char) (chars[27] ^ 0x45);
        chars[22] = (char) (chars[26] ^ 0x17);
        chars[28] = (char) (chars[6] ^ 0x53);
        chars[1] = (char) (chars[13] ^ 0);
        chars[3] = (char) (chars[8] ^ 0x3c);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[19] = (char) (chars[6] ^ 0x49);
        chars[20] = (char) (chars[17] ^ 0xd);
        chars[23] = (char) (chars[17] ^ 0x16);
        chars[25] = (char) (chars[5] ^ 0x1d);
        chars[12] = (char) (chars[11] ^ 0x1b);
        chars[7] = (char) (chars[19] ^ 0x54);
        chars[16] = (char) (chars[13] ^ 0xc);
        chars[4] = (char) (chars[6] ^ 7);
        return chars;
    }
}
