/*
 * Runs one synchronization round with a remote server and turns the answer into local state on an
 * Android device. sync builds a request from a URL resolved through store and optional parameters,
 * sends it through the injected executor, and hands the result to handleResponse. On success
 * handleResponse stores the body as a credential, copies up to two response headers and a
 * timestamp through NativeGuard, and writes the body to a file in device-protected storage. A 304
 * reply only refreshes the timestamp and reloads the credential, while other status codes are just
 * logged. IOExceptions in sync become ApiException2 code 1010, and file-write failures become code
 * 1011.
 */
package solretia;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 响应处理器
 * 负责请求服务器、处理返回的响应并更新本地状态
 */
public class ResponseHandler2 {

    /**
     * Passed unchanged to CredentialStore and to every NativeGuard write, and used to reach
     * device-protected storage for the response file. It is public and mutable, so reassigning it
     * between calls changes where later state is written.
     */
    public Context context;                       // Android上下文
    /**
     * Only its send method is used. sync passes it one NamedSection and takes back a
     * RequestResult; an IOException from it is turned into ApiException2 with code 1010.
     */
    public ProviderSettings executor;            // 请求执行器
    /**
     * Consulted once per sync through combine, with a key built at run time and a second string
     * from unmaskSecond. Whatever combine returns is used as the request URL and as the argument
     * of the request log line.
     */
    public Labeled2 store;             // 用于生成请求地址

    /**
     * 构造函数
     * @param base 应用基础上下文
     * @param store 用于生成请求地址
     * @param executor 请求执行器实现
     */
    public ResponseHandler2(Context base, Labeled2 store, ProviderSettings executor) {
        // The three references are stored as given, with no null checks. A null executor or store
        // only fails later inside sync, and a null context fails at the first credential or
        // storage call in handleResponse.
        this.context = base;
        this.executor = executor;
        this.store = store;
    }

    /**
     * 向服务器发送请求并处理响应
     * @param skipParams 为true时不携带请求参数
     * @param handler 提供请求参数与时间戳键名
     * @throws ApiException2 API异常
     */
    public synchronized void sync(boolean skipParams, TrialChecker handler) throws ApiException2 {
        // The method is synchronized on this instance, so two sync calls on the same handler run
        // one after the other. Separate instances sharing one context are not serialized by this
        // lock. noArgs is the empty argument array for the start log call.
        Object[] noArgs = new Object[0];
        // Each log tag and message here is built the same way. One element is seeded from an XOR
        // of two constants whose upper bits are equal, and every other element is an element
        // assigned on an earlier line XORed with a small constant. The assignment order is
        // therefore part of the data: moving a line above the one that sets its source would read
        // the default zero char and change the text.
        char[] startTagChars = new char[18];
        startTagChars[6] = (char) (0xffff8a67 ^ 0xffff8a17);
        startTagChars[7] = (char) (startTagChars[6] ^ 0x1f);
        startTagChars[16] = (char) (startTagChars[6] ^ 0x15);
        startTagChars[8] = (char) (startTagChars[7] ^ 1);
        startTagChars[4] = (char) (startTagChars[8] ^ 1);
        startTagChars[10] = (char) (startTagChars[16] ^ 0xb);
        startTagChars[15] = (char) (startTagChars[8] ^ 9);
        startTagChars[11] = (char) (startTagChars[15] ^ 0x13);
        startTagChars[9] = (char) (startTagChars[10] ^ 0xb);
        startTagChars[2] = (char) (startTagChars[4] ^ 0x16);
        startTagChars[14] = (char) (startTagChars[6] ^ 0x1e);
        startTagChars[13] = (char) (startTagChars[2] ^ 0x18);
        startTagChars[1] = (char) (startTagChars[6] ^ 0x15);
        startTagChars[0] = (char) (startTagChars[7] ^ 0x24);
        startTagChars[3] = (char) (startTagChars[16] ^ 0x26);
        startTagChars[12] = (char) (startTagChars[0] ^ 6);
        startTagChars[5] = (char) (startTagChars[0] ^ 0x26);
        startTagChars[17] = (char) (startTagChars[11] ^ 6);
        // intern returns the pooled instance for equal text, so repeated sync calls reuse one tag
        // string instead of keeping a new copy each time.
        String startTag = new String(startTagChars).intern();
        char[] startMsgChars = new char[35];
        startMsgChars[22] = (char) (0xfffff7e9 ^ 0xfffff7c9);
        startMsgChars[6] = (char) (startMsgChars[22] ^ 0x44);
        startMsgChars[2] = (char) (startMsgChars[6] ^ 5);
        startMsgChars[14] = (char) (startMsgChars[22] ^ 0);
        startMsgChars[20] = (char) (startMsgChars[6] ^ 8);
        startMsgChars[10] = (char) (startMsgChars[14] ^ 0x4c);
        startMsgChars[31] = (char) (startMsgChars[22] ^ 0x56);
        startMsgChars[21] = (char) (startMsgChars[20] ^ 9);
        startMsgChars[26] = (char) (startMsgChars[14] ^ 0x4d);
        startMsgChars[11] = (char) (startMsgChars[10] ^ 3);
        startMsgChars[30] = (char) (startMsgChars[22] ^ 0x52);
        startMsgChars[17] = (char) (startMsgChars[30] ^ 0x52);
        startMsgChars[19] = (char) (startMsgChars[14] ^ 0x49);
        startMsgChars[16] = (char) (startMsgChars[17] ^ 0x11);
        startMsgChars[34] = (char) (startMsgChars[26] ^ 8);
        startMsgChars[9] = (char) (startMsgChars[10] ^ 2);
        startMsgChars[28] = (char) (startMsgChars[22] ^ 0x73);
        startMsgChars[33] = (char) (startMsgChars[22] ^ 0x43);
        startMsgChars[18] = (char) (startMsgChars[22] ^ 0x46);
        startMsgChars[7] = (char) (startMsgChars[6] ^ 0xb);
        startMsgChars[5] = (char) (startMsgChars[14] ^ 0);
        startMsgChars[12] = (char) (startMsgChars[17] ^ 0x41);
        startMsgChars[25] = (char) (startMsgChars[9] ^ 1);
        startMsgChars[0] = (char) (startMsgChars[6] ^ 0x17);
        startMsgChars[8] = (char) (startMsgChars[31] ^ 1);
        startMsgChars[4] = (char) (startMsgChars[10] ^ 0x18);
        startMsgChars[3] = (char) (startMsgChars[33] ^ 0x11);
        startMsgChars[29] = (char) (startMsgChars[34] ^ 0);
        startMsgChars[32] = (char) (startMsgChars[30] ^ 0x1b);
        startMsgChars[23] = (char) (startMsgChars[16] ^ 0x57);
        startMsgChars[13] = (char) (startMsgChars[22] ^ 0x44);
        startMsgChars[24] = (char) (startMsgChars[30] ^ 0);
        startMsgChars[27] = (char) (startMsgChars[9] ^ 0x4e);
        startMsgChars[15] = (char) (startMsgChars[34] ^ 0x26);
        startMsgChars[1] = (char) (startMsgChars[15] ^ 0x37);
        // Logged before any parameters are gathered or any request is made, so it appears even
        // when the request later fails.
        Logger4.info(startTag, new String(startMsgChars).intern(), noArgs);
        // Only IOException is caught by this block. An ApiException2 thrown by handleResponse, or
        // any unchecked exception from buildParams, combine or the logger, leaves sync unchanged,
        // so its own code, such as 1011, reaches the caller.
        try {
            // 构建请求参数
            Map<String, String> params = new HashMap<>();
            // With skipParams true, the request carries the empty HashMap created above and
            // buildParams is never called. handler must still be non-null, because handleResponse
            // calls handler.getKeyName on a successful or 304 reply.
            if (!skipParams) {
                // The map returned by buildParams replaces the empty one and is handed to
                // NamedSection as is; buildParams receives the stored context.
                params = handler.buildParams(context);
            }
            // Single-slot argument array that the request log call receives, with the resolved URL
            // in slot 0.
            Object[] urlArgs = new Object[1];
            // Key passed as the first argument to store.combine; it is a twelve-char chain seeded
            // at index 2.
            char[] urlKeyChars = new char[12];
            urlKeyChars[2] = (char) (0xffff9ed4 ^ 0xffff9ea7);
            urlKeyChars[7] = (char) (urlKeyChars[2] ^ 0x1c);
            urlKeyChars[1] = (char) (urlKeyChars[7] ^ 0xc);
            urlKeyChars[3] = (char) (urlKeyChars[1] ^ 0);
            urlKeyChars[0] = (char) (urlKeyChars[3] ^ 0x16);
            urlKeyChars[5] = (char) (urlKeyChars[2] ^ 0x1e);
            urlKeyChars[4] = (char) (urlKeyChars[7] ^ 0);
            urlKeyChars[6] = (char) (urlKeyChars[3] ^ 0x13);
            urlKeyChars[11] = (char) (urlKeyChars[1] ^ 0x17);
            urlKeyChars[10] = (char) (urlKeyChars[5] ^ 3);
            urlKeyChars[8] = (char) (urlKeyChars[3] ^ 0xd);
            urlKeyChars[9] = (char) (urlKeyChars[1] ^ 6);
            String urlKey = new String(urlKeyChars).intern();
            // The argument is a constant int expression; unmaskSecond XORs it into its seed
            // element, so changing any of the three terms changes every char of the result. The
            // resulting array becomes the second argument of combine.
            char[] urlDefaultChars = unmaskSecond(1879572121 - 1182178585 + 43);
            // The URL is resolved on every call rather than cached, so a change in what store
            // returns takes effect on the next sync.
            String url = store.combine(urlKey, new String(urlDefaultChars).intern());
            urlArgs[0] = url;
            // Request tag, 18 chars seeded at index 0. It is built only after combine has
            // returned, so a failure there skips it.
            char[] requestTagChars = new char[18];
            requestTagChars[0] = (char) (0x5f50 ^ 0x5f1b);
            requestTagChars[11] = (char) (requestTagChars[0] ^ 0x3f);
            requestTagChars[4] = (char) (requestTagChars[0] ^ 0x24);
            requestTagChars[9] = (char) (requestTagChars[11] ^ 0x11);
            requestTagChars[12] = (char) (requestTagChars[0] ^ 6);
            requestTagChars[13] = (char) (requestTagChars[11] ^ 0x15);
            requestTagChars[17] = (char) (requestTagChars[11] ^ 6);
            requestTagChars[15] = (char) (requestTagChars[9] ^ 2);
            requestTagChars[7] = (char) (requestTagChars[11] ^ 0x1b);
            requestTagChars[8] = (char) (requestTagChars[11] ^ 0x1a);
            requestTagChars[3] = (char) (requestTagChars[11] ^ 0x37);
            requestTagChars[10] = (char) (requestTagChars[4] ^ 1);
            requestTagChars[1] = (char) (requestTagChars[9] ^ 0);
            requestTagChars[14] = (char) (requestTagChars[1] ^ 0xb);
            requestTagChars[5] = (char) (requestTagChars[9] ^ 8);
            requestTagChars[16] = (char) (requestTagChars[11] ^ 0x11);
            requestTagChars[2] = (char) (requestTagChars[5] ^ 0x14);
            requestTagChars[6] = (char) (requestTagChars[7] ^ 0x1f);
            String requestTag = new String(requestTagChars).intern();
            char[] requestMsgChars = new char[31];
            requestMsgChars[8] = (char) (0x4019 ^ 0x4075);
            requestMsgChars[21] = (char) (requestMsgChars[8] ^ 0xd);
            requestMsgChars[5] = (char) (requestMsgChars[21] ^ 4);
            requestMsgChars[9] = (char) (requestMsgChars[8] ^ 9);
            requestMsgChars[20] = (char) (requestMsgChars[9] ^ 8);
            requestMsgChars[26] = (char) (requestMsgChars[5] ^ 0x16);
            requestMsgChars[24] = (char) (requestMsgChars[21] ^ 0x41);
            requestMsgChars[16] = (char) (requestMsgChars[24] ^ 0x6e);
            requestMsgChars[2] = (char) (requestMsgChars[26] ^ 0x17);
            requestMsgChars[3] = (char) (requestMsgChars[5] ^ 4);
            requestMsgChars[27] = (char) (requestMsgChars[16] ^ 0x6e);
            requestMsgChars[1] = (char) (requestMsgChars[8] ^ 0x1c);
            requestMsgChars[10] = (char) (requestMsgChars[21] ^ 0x27);
            requestMsgChars[7] = (char) (requestMsgChars[27] ^ 0x49);
            requestMsgChars[17] = (char) (requestMsgChars[10] ^ 0x66);
            requestMsgChars[19] = (char) (requestMsgChars[24] ^ 0x4f);
            requestMsgChars[14] = (char) (requestMsgChars[27] ^ 0x63);
            requestMsgChars[13] = (char) (requestMsgChars[8] ^ 1);
            requestMsgChars[30] = (char) (requestMsgChars[26] ^ 0xe);
            requestMsgChars[18] = (char) (requestMsgChars[3] ^ 5);
            requestMsgChars[22] = (char) (requestMsgChars[10] ^ 0x2f);
            requestMsgChars[11] = (char) (requestMsgChars[13] ^ 0x1f);
            requestMsgChars[25] = (char) (requestMsgChars[26] ^ 0x1a);
            requestMsgChars[15] = (char) (requestMsgChars[25] ^ 0x2d);
            requestMsgChars[0] = (char) (requestMsgChars[20] ^ 0x18);
            requestMsgChars[12] = (char) (requestMsgChars[15] ^ 0x2b);
            requestMsgChars[4] = (char) (requestMsgChars[30] ^ 9);
            requestMsgChars[29] = (char) (requestMsgChars[26] ^ 0x43);
            requestMsgChars[23] = (char) (requestMsgChars[27] ^ 0x4e);
            requestMsgChars[28] = (char) (requestMsgChars[22] ^ 0x12);
            requestMsgChars[6] = (char) (requestMsgChars[1] ^ 0x36);
            // The request is logged with the resolved URL only; the parameter map is not passed to
            // the logger.
            Logger4.info(requestTag, new String(requestMsgChars).intern(), urlArgs);
            // NamedSection pairs the URL with the parameter map, and it is the only value the
            // executor receives.
            NamedSection request = new NamedSection(url, params);
            // If send throws IOException, handleResponse is skipped entirely, so no credential,
            // header value, timestamp or file is touched for this round.
            RequestResult response = executor.send(request);
            // handleResponse runs while the instance lock is still held, so the writes it makes
            // finish before another sync on this instance can start.
            handleResponse(response, handler);
            // Completion tag, 18 chars seeded at index 2. It is built only when handleResponse has
            // returned without throwing.
            char[] doneTagChars = new char[18];
            doneTagChars[2] = (char) (0x17c5 ^ 0x17bc);
            doneTagChars[1] = (char) (doneTagChars[2] ^ 0x1c);
            doneTagChars[0] = (char) (doneTagChars[1] ^ 0x2e);
            doneTagChars[6] = (char) (doneTagChars[1] ^ 0x15);
            doneTagChars[3] = (char) (doneTagChars[0] ^ 8);
            doneTagChars[9] = (char) (doneTagChars[6] ^ 0x15);
            doneTagChars[5] = (char) (doneTagChars[6] ^ 0x1d);
            doneTagChars[12] = (char) (doneTagChars[6] ^ 0x3d);
            doneTagChars[17] = (char) (doneTagChars[1] ^ 0x17);
            doneTagChars[15] = (char) (doneTagChars[6] ^ 0x17);
            doneTagChars[13] = (char) (doneTagChars[9] ^ 4);
            doneTagChars[10] = (char) (doneTagChars[1] ^ 0xb);
            doneTagChars[16] = (char) (doneTagChars[12] ^ 0x28);
            doneTagChars[8] = (char) (doneTagChars[15] ^ 9);
            doneTagChars[7] = (char) (doneTagChars[0] ^ 0x24);
            doneTagChars[4] = (char) (doneTagChars[16] ^ 0xa);
            doneTagChars[11] = (char) (doneTagChars[17] ^ 6);
            doneTagChars[14] = (char) (doneTagChars[5] ^ 3);
            String doneTag = new String(doneTagChars).intern();
            char[] doneMsgChars = new char[20];
            doneMsgChars[13] = (char) (0xffffb19f ^ 0xffffb1f2);
            doneMsgChars[0] = (char) (doneMsgChars[13] ^ 0x18);
            doneMsgChars[18] = (char) (doneMsgChars[0] ^ 0x3a);
            doneMsgChars[5] = (char) (doneMsgChars[13] ^ 8);
            doneMsgChars[12] = (char) (doneMsgChars[18] ^ 0x20);
            doneMsgChars[6] = (char) (doneMsgChars[13] ^ 0x2b);
            doneMsgChars[1] = (char) (doneMsgChars[5] ^ 0x15);
            doneMsgChars[14] = (char) (doneMsgChars[13] ^ 0x2e);
            doneMsgChars[8] = (char) (doneMsgChars[12] ^ 3);
            doneMsgChars[7] = (char) (doneMsgChars[14] ^ 0x2a);
            doneMsgChars[19] = (char) (doneMsgChars[13] ^ 0x26);
            doneMsgChars[4] = (char) (doneMsgChars[14] ^ 0x37);
            doneMsgChars[15] = (char) (doneMsgChars[5] ^ 0x21);
            doneMsgChars[3] = (char) (doneMsgChars[5] ^ 4);
            doneMsgChars[9] = (char) (doneMsgChars[5] ^ 0);
            doneMsgChars[11] = (char) (doneMsgChars[19] ^ 0x39);
            doneMsgChars[10] = (char) (doneMsgChars[12] ^ 0x29);
            doneMsgChars[2] = (char) (doneMsgChars[6] ^ 0x22);
            doneMsgChars[16] = (char) (doneMsgChars[7] ^ 0x27);
            doneMsgChars[17] = (char) (doneMsgChars[16] ^ 0x6e);
            // Reached after any normal return from handleResponse, including 304 replies and other
            // status codes that handleResponse only logs. Unlike the other info calls, this one
            // passes no argument array.
            Logger4.info(doneTag, new String(doneMsgChars).intern());
        } catch (IOException e) {
            // A 44-char prefix built with the same chained scheme. It precedes the IOException
            // message in both the logged text and the exception.
            char[] errorPrefixChars = new char[44];
            errorPrefixChars[20] = (char) (0x3ac4 ^ 0x3ae4);
            errorPrefixChars[11] = (char) (errorPrefixChars[20] ^ 0);
            errorPrefixChars[9] = (char) (errorPrefixChars[20] ^ 0x4c);
            errorPrefixChars[40] = (char) (errorPrefixChars[11] ^ 0x4f);
            errorPrefixChars[37] = (char) (errorPrefixChars[40] ^ 0x1f);
            errorPrefixChars[24] = (char) (errorPrefixChars[40] ^ 0x17);
            errorPrefixChars[0] = (char) (errorPrefixChars[11] ^ 0x75);
            errorPrefixChars[12] = (char) (errorPrefixChars[24] ^ 0x1c);
            errorPrefixChars[43] = (char) (errorPrefixChars[37] ^ 0x50);
            errorPrefixChars[18] = (char) (errorPrefixChars[43] ^ 0x45);
            errorPrefixChars[7] = (char) (errorPrefixChars[18] ^ 3);
            errorPrefixChars[26] = (char) (errorPrefixChars[11] ^ 0x45);
            errorPrefixChars[28] = (char) (errorPrefixChars[11] ^ 0x54);
            errorPrefixChars[36] = (char) (errorPrefixChars[28] ^ 0x11);
            errorPrefixChars[39] = (char) (errorPrefixChars[24] ^ 0x11);
            errorPrefixChars[32] = (char) (errorPrefixChars[7] ^ 0xffffff6a);
            errorPrefixChars[34] = (char) (errorPrefixChars[39] ^ 0x11);
            errorPrefixChars[17] = (char) (errorPrefixChars[39] ^ 0xe);
            errorPrefixChars[31] = (char) (errorPrefixChars[20] ^ 0x4e);
            errorPrefixChars[16] = (char) (errorPrefixChars[37] ^ 0x50);
            errorPrefixChars[3] = (char) (errorPrefixChars[36] ^ 4);
            errorPrefixChars[41] = (char) (errorPrefixChars[11] ^ 0x4e);
            errorPrefixChars[29] = (char) (errorPrefixChars[26] ^ 0xc);
            errorPrefixChars[27] = (char) (errorPrefixChars[7] ^ 0x16);
            errorPrefixChars[22] = (char) (errorPrefixChars[7] ^ 0x29);
            errorPrefixChars[1] = (char) (errorPrefixChars[17] ^ 0x17);
            errorPrefixChars[25] = (char) (errorPrefixChars[31] ^ 0xd);
            errorPrefixChars[10] = (char) (errorPrefixChars[11] ^ 0x45);
            errorPrefixChars[5] = (char) (errorPrefixChars[18] ^ 0);
            errorPrefixChars[6] = (char) (errorPrefixChars[16] ^ 0);
            errorPrefixChars[33] = (char) (errorPrefixChars[34] ^ 0x1d);
            errorPrefixChars[38] = (char) (errorPrefixChars[34] ^ 0xc);
            errorPrefixChars[23] = (char) (errorPrefixChars[31] ^ 0x2b);
            errorPrefixChars[8] = (char) (errorPrefixChars[41] ^ 7);
            errorPrefixChars[35] = (char) (errorPrefixChars[5] ^ 6);
            errorPrefixChars[15] = (char) (errorPrefixChars[16] ^ 0x41);
            errorPrefixChars[42] = (char) (errorPrefixChars[20] ^ 0x1a);
            errorPrefixChars[13] = (char) (errorPrefixChars[12] ^ 5);
            errorPrefixChars[19] = (char) (errorPrefixChars[28] ^ 0);
            errorPrefixChars[2] = (char) (errorPrefixChars[1] ^ 0x14);
            errorPrefixChars[4] = (char) (errorPrefixChars[20] ^ 0x54);
            errorPrefixChars[14] = (char) (errorPrefixChars[4] ^ 0);
            errorPrefixChars[21] = (char) (errorPrefixChars[22] ^ 6);
            errorPrefixChars[30] = (char) (errorPrefixChars[43] ^ 0x4f);
            // The IOException message is appended as returned by getMessage, which is null when
            // the exception carries no detail.
            String msg = StringUtil.builder(new String(errorPrefixChars).intern()).append(e.getMessage()).toString();
            Object[] noErrorArgs = new Object[0];
            char[] errorTagChars = new char[18];
            // Failure tag, 18 chars seeded at index 3. Like the prefix, it is computed only when
            // an IOException was caught.
            errorTagChars[3] = (char) (0xffff8bb2 ^ 0xffff8bf1);
            errorTagChars[15] = (char) (errorTagChars[3] ^ 0x24);
            errorTagChars[9] = (char) (errorTagChars[15] ^ 2);
            errorTagChars[10] = (char) (errorTagChars[15] ^ 9);
            errorTagChars[8] = (char) (errorTagChars[3] ^ 0x2d);
            errorTagChars[16] = (char) (errorTagChars[10] ^ 0xb);
            errorTagChars[6] = (char) (errorTagChars[3] ^ 0x33);
            errorTagChars[1] = (char) (errorTagChars[6] ^ 0x15);
            errorTagChars[17] = (char) (errorTagChars[16] ^ 0x17);
            errorTagChars[12] = (char) (errorTagChars[1] ^ 0x28);
            errorTagChars[0] = (char) (errorTagChars[16] ^ 0x2e);
            errorTagChars[11] = (char) (errorTagChars[8] ^ 0x1a);
            errorTagChars[14] = (char) (errorTagChars[12] ^ 0x23);
            errorTagChars[5] = (char) (errorTagChars[9] ^ 8);
            errorTagChars[13] = (char) (errorTagChars[0] ^ 0x2a);
            errorTagChars[4] = (char) (errorTagChars[12] ^ 0x22);
            errorTagChars[7] = (char) (errorTagChars[6] ^ 0x1f);
            errorTagChars[2] = (char) (errorTagChars[5] ^ 0x14);
            // logAndCreate receives the tag, the message, an empty argument array, code 1010 and
            // the message again, and its result is thrown. 1010 covers IOExceptions raised in the
            // try block above, distinct from 1011, which is used when the response file cannot be
            // written.
            throw ExceptionFactory.logAndCreate(new String(errorTagChars).intern(), msg, noErrorArgs, 1010L, msg);
        }
    }

    /**
     * 处理服务器响应
     * @param resp 请求结果
     * @param handler 提供时间戳键名
     * @throws ApiException2 写入文件失败时抛出
     */
    public void handleResponse(RequestResult resp, TrialChecker handler) throws ApiException2 {
        // Public and not synchronized, so it can also be called directly with a RequestResult
        // obtained elsewhere; such a call does not take the lock that sync holds. The branch is
        // chosen only by isSuccessful, and every other result falls to the status-code check
        // below.
        if (resp.isSuccessful()) {
            // 保存凭证信息
            CredentialStore.saveCredential(context, resp.getBody());
            // Header names are looked up with exact-key containsKey and get calls against this
            // map.
            Map<String, List<String>> headers = resp.getHeaders();
            // Message for the debug line that marks a successful response; 37 chars seeded at
            // index 27.
            char[] successMsgChars = new char[37];
            successMsgChars[27] = (char) (0x4b0 ^ 0x4c3);
            successMsgChars[7] = (char) (successMsgChars[27] ^ 0x1f);
            successMsgChars[28] = (char) (successMsgChars[27] ^ 0x10);
            successMsgChars[30] = (char) (successMsgChars[28] ^ 0xe);
            successMsgChars[20] = (char) (successMsgChars[30] ^ 0x19);
            successMsgChars[18] = (char) (successMsgChars[27] ^ 0x17);
            successMsgChars[15] = (char) (successMsgChars[30] ^ 0x19);
            successMsgChars[32] = (char) (successMsgChars[30] ^ 2);
            successMsgChars[26] = (char) (successMsgChars[27] ^ 0x10);
            successMsgChars[0] = (char) (successMsgChars[15] ^ 0x21);
            successMsgChars[35] = (char) (successMsgChars[28] ^ 0xd);
            successMsgChars[12] = (char) (successMsgChars[32] ^ 0x4f);
            successMsgChars[13] = (char) (successMsgChars[12] ^ 0x4d);
            successMsgChars[25] = (char) (successMsgChars[27] ^ 6);
            successMsgChars[17] = (char) (successMsgChars[30] ^ 0x4d);
            successMsgChars[33] = (char) (successMsgChars[15] ^ 0x1a);
            successMsgChars[21] = (char) (successMsgChars[13] ^ 0xc);
            successMsgChars[31] = (char) (successMsgChars[12] ^ 0x50);
            successMsgChars[2] = (char) (successMsgChars[17] ^ 0x44);
            successMsgChars[8] = (char) (successMsgChars[25] ^ 0x1a);
            successMsgChars[11] = (char) (successMsgChars[0] ^ 0x39);
            successMsgChars[23] = (char) (successMsgChars[7] ^ 0x56);
            successMsgChars[16] = (char) (successMsgChars[17] ^ 0x41);
            successMsgChars[5] = (char) (successMsgChars[17] ^ 0x45);
            successMsgChars[14] = (char) (successMsgChars[16] ^ 4);
            successMsgChars[3] = (char) (successMsgChars[7] ^ 0xd);
            successMsgChars[34] = (char) (successMsgChars[12] ^ 0x45);
            successMsgChars[29] = (char) (successMsgChars[34] ^ 0xa);
            successMsgChars[9] = (char) (successMsgChars[18] ^ 7);
            successMsgChars[6] = (char) (successMsgChars[32] ^ 0x4f);
            successMsgChars[24] = (char) (successMsgChars[32] ^ 0x4f);
            successMsgChars[19] = (char) (successMsgChars[28] ^ 2);
            successMsgChars[10] = (char) (successMsgChars[2] ^ 5);
            successMsgChars[22] = (char) (successMsgChars[24] ^ 0);
            successMsgChars[36] = (char) (successMsgChars[6] ^ 0x54);
            successMsgChars[1] = (char) (successMsgChars[36] ^ 4);
            successMsgChars[4] = (char) (successMsgChars[24] ^ 0x54);
            String successMsg = new String(successMsgChars).intern();
            Object[] noArgs = new Object[0];
            // This tag is shared by the success log and by both header logs in this branch.
            char[] tagChars = new char[12];
            tagChars[0] = (char) (0xffff8d01 ^ 0xffff8d4d);
            tagChars[1] = (char) (tagChars[0] ^ 0x23);
            tagChars[2] = (char) (tagChars[1] ^ 0xc);
            tagChars[8] = (char) (tagChars[0] ^ 0xa);
            tagChars[6] = (char) (tagChars[8] ^ 2);
            tagChars[9] = (char) (tagChars[8] ^ 0x2f);
            tagChars[7] = (char) (tagChars[9] ^ 0x27);
            tagChars[10] = (char) (tagChars[2] ^ 0xf);
            tagChars[5] = (char) (tagChars[10] ^ 0x2f);
            tagChars[3] = (char) (tagChars[9] ^ 8);
            tagChars[4] = (char) (tagChars[7] ^ 0x22);
            tagChars[11] = (char) (tagChars[3] ^ 4);
            String tag = new String(tagChars).intern();
            Logger4.debug(tag, successMsg, noArgs);
            // Name of the first header looked for; a four-char array seeded at index 2.
            char[] firstHeaderChars = new char[4];
            firstHeaderChars[2] = (char) (0xffff988b ^ 0xffff98ea);
            firstHeaderChars[0] = (char) (firstHeaderChars[2] ^ 4);
            firstHeaderChars[3] = (char) (firstHeaderChars[0] ^ 2);
            firstHeaderChars[1] = (char) (firstHeaderChars[0] ^ 0x11);
            String firstHeader = new String(firstHeaderChars).intern();
            // Each header is handled independently: the first may be missing while the second is
            // present. A missing header leaves any value stored earlier under its key in place.
            if (headers.containsKey(firstHeader)) {
                char[] firstMsgChars = new char[42];
                firstMsgChars[32] = (char) (0x2323 ^ 0x2350);
                firstMsgChars[41] = (char) (firstMsgChars[32] ^ 7);
                firstMsgChars[12] = (char) (firstMsgChars[41] ^ 0x54);
                firstMsgChars[39] = (char) (firstMsgChars[32] ^ 0x16);
                firstMsgChars[6] = (char) (firstMsgChars[41] ^ 0x54);
                firstMsgChars[2] = (char) (firstMsgChars[12] ^ 0x44);
                firstMsgChars[8] = (char) (firstMsgChars[41] ^ 0x1b);
                firstMsgChars[14] = (char) (firstMsgChars[39] ^ 0);
                firstMsgChars[30] = (char) (firstMsgChars[2] ^ 0x11);
                firstMsgChars[31] = (char) (firstMsgChars[12] ^ 0x43);
                firstMsgChars[40] = (char) (firstMsgChars[6] ^ 0x4e);
                firstMsgChars[18] = (char) (firstMsgChars[6] ^ 0x44);
                firstMsgChars[33] = (char) (firstMsgChars[39] ^ 6);
                firstMsgChars[10] = (char) (firstMsgChars[31] ^ 2);
                firstMsgChars[3] = (char) (firstMsgChars[30] ^ 0x14);
                firstMsgChars[29] = (char) (firstMsgChars[41] ^ 0x54);
                firstMsgChars[9] = (char) (firstMsgChars[29] ^ 0x43);
                firstMsgChars[35] = (char) (firstMsgChars[41] ^ 0x19);
                firstMsgChars[15] = (char) (firstMsgChars[39] ^ 0x11);
                firstMsgChars[27] = (char) (firstMsgChars[30] ^ 0x12);
                firstMsgChars[4] = (char) (firstMsgChars[30] ^ 1);
                firstMsgChars[7] = (char) (firstMsgChars[3] ^ 0xd);
                firstMsgChars[0] = (char) (firstMsgChars[12] ^ 0x75);
                firstMsgChars[38] = (char) (firstMsgChars[12] ^ 0x4e);
                firstMsgChars[23] = (char) (firstMsgChars[9] ^ 0x4e);
                firstMsgChars[21] = (char) (firstMsgChars[2] ^ 5);
                firstMsgChars[20] = (char) (firstMsgChars[33] ^ 0x17);
                firstMsgChars[34] = (char) (firstMsgChars[18] ^ 0xb);
                firstMsgChars[24] = (char) (firstMsgChars[15] ^ 0x11);
                firstMsgChars[13] = (char) (firstMsgChars[34] ^ 2);
                firstMsgChars[5] = (char) (firstMsgChars[18] ^ 1);
                firstMsgChars[26] = (char) (firstMsgChars[27] ^ 6);
                firstMsgChars[11] = (char) (firstMsgChars[2] ^ 8);
                firstMsgChars[22] = (char) (firstMsgChars[13] ^ 0x4d);
                firstMsgChars[1] = (char) (firstMsgChars[12] ^ 0x50);
                firstMsgChars[25] = (char) (firstMsgChars[6] ^ 0x54);
                firstMsgChars[19] = (char) (firstMsgChars[32] ^ 0x12);
                firstMsgChars[28] = (char) (firstMsgChars[6] ^ 0x1a);
                firstMsgChars[16] = (char) (firstMsgChars[2] ^ 5);
                firstMsgChars[36] = (char) (firstMsgChars[13] ^ 0x1d);
                firstMsgChars[17] = (char) (firstMsgChars[19] ^ 0x41);
                firstMsgChars[37] = (char) (firstMsgChars[28] ^ 0x55);
                Logger4.debug(tag, new String(firstMsgChars).intern());
                // Only the first value in the header's list is used; later values under the same
                // name are ignored.
                String firstValue = headers.get(firstHeader).get(0);
                char[] firstKeyChars = new char[17];
                firstKeyChars[7] = (char) (0xffff9c8e ^ 0xffff9cfd);
                firstKeyChars[5] = (char) (firstKeyChars[7] ^ 6);
                firstKeyChars[0] = (char) (firstKeyChars[7] ^ 0x36);
                firstKeyChars[1] = (char) (firstKeyChars[7] ^ 0x27);
                firstKeyChars[13] = (char) (firstKeyChars[0] ^ 0x2b);
                firstKeyChars[2] = (char) (firstKeyChars[0] ^ 0x24);
                firstKeyChars[16] = (char) (firstKeyChars[13] ^ 0x1a);
                firstKeyChars[10] = (char) (firstKeyChars[5] ^ 0x18);
                firstKeyChars[14] = (char) (firstKeyChars[13] ^ 0xb);
                firstKeyChars[6] = (char) (firstKeyChars[16] ^ 0x17);
                firstKeyChars[15] = (char) (firstKeyChars[7] ^ 0x1d);
                firstKeyChars[3] = (char) (firstKeyChars[10] ^ 0xa);
                firstKeyChars[8] = (char) (firstKeyChars[6] ^ 0);
                firstKeyChars[11] = (char) (firstKeyChars[13] ^ 0x1e);
                firstKeyChars[9] = (char) (firstKeyChars[6] ^ 0xc);
                firstKeyChars[4] = (char) (firstKeyChars[11] ^ 0x2f);
                firstKeyChars[12] = (char) (firstKeyChars[1] ^ 0x3b);
                // putString3 stores the header value under a 17-char key, with the context passed
                // along.
                NativeGuard.putString3(new String(firstKeyChars).intern(), firstValue, context);
            }
            // Second header name, 13 chars seeded at index 4. It is checked whether or not the
            // first header was found.
            char[] secondHeaderChars = new char[13];
            secondHeaderChars[4] = (char) (0xffffeb48 ^ 0xffffeb65);
            secondHeaderChars[3] = (char) (secondHeaderChars[4] ^ 0x59);
            secondHeaderChars[1] = (char) (secondHeaderChars[4] ^ 0x4c);
            secondHeaderChars[12] = (char) (secondHeaderChars[4] ^ 0x49);
            secondHeaderChars[7] = (char) (secondHeaderChars[4] ^ 0x49);
            secondHeaderChars[11] = (char) (secondHeaderChars[1] ^ 4);
            secondHeaderChars[5] = (char) (secondHeaderChars[7] ^ 9);
            secondHeaderChars[9] = (char) (secondHeaderChars[11] ^ 3);
            secondHeaderChars[6] = (char) (secondHeaderChars[5] ^ 2);
            secondHeaderChars[2] = (char) (secondHeaderChars[5] ^ 0x1e);
            secondHeaderChars[8] = (char) (secondHeaderChars[6] ^ 6);
            secondHeaderChars[10] = (char) (secondHeaderChars[7] ^ 0xd);
            secondHeaderChars[0] = (char) (secondHeaderChars[4] ^ 0x41);
            String secondHeader = new String(secondHeaderChars).intern();
            if (headers.containsKey(secondHeader)) {
                char[] secondMsgChars = new char[51];
                secondMsgChars[47] = (char) (0xffffcc71 ^ 0xffffcc1f);
                secondMsgChars[19] = (char) (secondMsgChars[47] ^ 0xf);
                secondMsgChars[5] = (char) (secondMsgChars[47] ^ 0xb);
                secondMsgChars[34] = (char) (secondMsgChars[5] ^ 0xc);
                secondMsgChars[28] = (char) (secondMsgChars[5] ^ 0x48);
                secondMsgChars[32] = (char) (secondMsgChars[19] ^ 8);
                secondMsgChars[50] = (char) (secondMsgChars[19] ^ 0x15);
                secondMsgChars[6] = (char) (secondMsgChars[50] ^ 0x54);
                secondMsgChars[4] = (char) (secondMsgChars[34] ^ 0x1d);
                secondMsgChars[29] = (char) (secondMsgChars[5] ^ 8);
                secondMsgChars[2] = (char) (secondMsgChars[4] ^ 0x10);
                secondMsgChars[17] = (char) (secondMsgChars[6] ^ 0);
                secondMsgChars[21] = (char) (secondMsgChars[32] ^ 8);
                secondMsgChars[38] = (char) (secondMsgChars[21] ^ 0x41);
                secondMsgChars[44] = (char) (secondMsgChars[38] ^ 0x4d);
                secondMsgChars[20] = (char) (secondMsgChars[2] ^ 0x10);
                secondMsgChars[46] = (char) (secondMsgChars[38] ^ 0x4f);
                secondMsgChars[3] = (char) (secondMsgChars[6] ^ 0x41);
                secondMsgChars[11] = (char) (secondMsgChars[44] ^ 1);
                secondMsgChars[30] = (char) (secondMsgChars[29] ^ 2);
                secondMsgChars[40] = (char) (secondMsgChars[3] ^ 2);
                secondMsgChars[41] = (char) (secondMsgChars[40] ^ 0x10);
                secondMsgChars[42] = (char) (secondMsgChars[20] ^ 0x17);
                secondMsgChars[36] = (char) (secondMsgChars[5] ^ 1);
                secondMsgChars[15] = (char) (secondMsgChars[28] ^ 0x59);
                secondMsgChars[1] = (char) (secondMsgChars[11] ^ 0x1c);
                secondMsgChars[37] = (char) (secondMsgChars[15] ^ 0x4e);
                secondMsgChars[7] = (char) (secondMsgChars[17] ^ 0x4c);
                secondMsgChars[39] = (char) (secondMsgChars[17] ^ 0x55);
                secondMsgChars[23] = (char) (secondMsgChars[34] ^ 0x44);
                secondMsgChars[49] = (char) (secondMsgChars[34] ^ 7);
                secondMsgChars[31] = (char) (secondMsgChars[23] ^ 0x49);
                secondMsgChars[33] = (char) (secondMsgChars[20] ^ 0x12);
                secondMsgChars[27] = (char) (secondMsgChars[2] ^ 0x10);
                secondMsgChars[25] = (char) (secondMsgChars[32] ^ 8);
                secondMsgChars[12] = (char) (secondMsgChars[40] ^ 0x43);
                secondMsgChars[45] = (char) (secondMsgChars[31] ^ 0x14);
                secondMsgChars[35] = (char) (secondMsgChars[20] ^ 0x11);
                secondMsgChars[0] = (char) (secondMsgChars[28] ^ 0x78);
                secondMsgChars[8] = (char) (secondMsgChars[39] ^ 0x1a);
                secondMsgChars[18] = (char) (secondMsgChars[27] ^ 0x10);
                secondMsgChars[22] = (char) (secondMsgChars[18] ^ 0x44);
                secondMsgChars[43] = (char) (secondMsgChars[25] ^ 0xe);
                secondMsgChars[26] = (char) (secondMsgChars[8] ^ 0x1c);
                secondMsgChars[14] = (char) (secondMsgChars[41] ^ 0x16);
                secondMsgChars[10] = (char) (secondMsgChars[29] ^ 0xc);
                secondMsgChars[48] = (char) (secondMsgChars[34] ^ 0xc);
                secondMsgChars[16] = (char) (secondMsgChars[26] ^ 0x12);
                secondMsgChars[9] = (char) (secondMsgChars[29] ^ 0xe);
                secondMsgChars[24] = (char) (secondMsgChars[6] ^ 0x4c);
                secondMsgChars[13] = (char) (secondMsgChars[1] ^ 0x1d);
                Logger4.debug(tag, new String(secondMsgChars).intern());
                // Again only the first listed value is stored, here under a 26-char key.
                String secondValue = headers.get(secondHeader).get(0);
                char[] secondKeyChars = new char[26];
                secondKeyChars[0] = (char) (0xffffe61b ^ 0xffffe657);
                secondKeyChars[13] = (char) (secondKeyChars[0] ^ 0x13);
                secondKeyChars[9] = (char) (secondKeyChars[0] ^ 0x2a);
                secondKeyChars[5] = (char) (secondKeyChars[13] ^ 0x12);
                secondKeyChars[22] = (char) (secondKeyChars[13] ^ 0x31);
                secondKeyChars[6] = (char) (secondKeyChars[22] ^ 1);
                secondKeyChars[2] = (char) (secondKeyChars[9] ^ 0x15);
                secondKeyChars[11] = (char) (secondKeyChars[5] ^ 0x28);
                secondKeyChars[10] = (char) (secondKeyChars[5] ^ 0x24);
                secondKeyChars[23] = (char) (secondKeyChars[11] ^ 0);
                secondKeyChars[18] = (char) (secondKeyChars[22] ^ 1);
                secondKeyChars[20] = (char) (secondKeyChars[13] ^ 0x2f);
                secondKeyChars[8] = (char) (secondKeyChars[18] ^ 6);
                secondKeyChars[21] = (char) (secondKeyChars[22] ^ 1);
                secondKeyChars[19] = (char) (secondKeyChars[13] ^ 0x32);
                secondKeyChars[24] = (char) (secondKeyChars[19] ^ 3);
                secondKeyChars[14] = (char) (secondKeyChars[18] ^ 0x1a);
                secondKeyChars[17] = (char) (secondKeyChars[5] ^ 0x2e);
                secondKeyChars[25] = (char) (secondKeyChars[19] ^ 0x19);
                secondKeyChars[3] = (char) (secondKeyChars[2] ^ 7);
                secondKeyChars[7] = (char) (secondKeyChars[18] ^ 0xb);
                secondKeyChars[12] = (char) (secondKeyChars[5] ^ 0x29);
                secondKeyChars[4] = (char) (secondKeyChars[17] ^ 0x4e);
                secondKeyChars[15] = (char) (secondKeyChars[8] ^ 0xa);
                secondKeyChars[1] = (char) (secondKeyChars[3] ^ 0x15);
                secondKeyChars[16] = (char) (secondKeyChars[8] ^ 0x1a);
                NativeGuard.putString3(new String(secondKeyChars).intern(), secondValue, context);
            }

            // 记录当前时间戳
            NativeGuard.putLong4(handler.getKeyName(), System.currentTimeMillis(), context);

            // 将响应内容保存到文件
            String filesDir = String.valueOf(context.createDeviceProtectedStorageContext().getFilesDir());
            char[] fileSuffixChars = new char[17];
            fileSuffixChars[2] = (char) (0xffff9bec ^ 0xffff9b8f);
            fileSuffixChars[8] = (char) (fileSuffixChars[2] ^ 0xc);
            fileSuffixChars[0] = (char) (fileSuffixChars[8] ^ 0x40);
            fileSuffixChars[6] = (char) (fileSuffixChars[2] ^ 0xe);
            fileSuffixChars[10] = (char) (fileSuffixChars[6] ^ 8);
            fileSuffixChars[4] = (char) (fileSuffixChars[0] ^ 0x4c);
            fileSuffixChars[3] = (char) (fileSuffixChars[4] ^ 0x10);
            fileSuffixChars[5] = (char) (fileSuffixChars[2] ^ 0xc);
            fileSuffixChars[14] = (char) (fileSuffixChars[8] ^ 5);
            fileSuffixChars[15] = (char) (fileSuffixChars[8] ^ 0x18);
            fileSuffixChars[13] = (char) (fileSuffixChars[15] ^ 0x59);
            fileSuffixChars[16] = (char) (fileSuffixChars[10] ^ 0x16);
            fileSuffixChars[7] = (char) (fileSuffixChars[10] ^ 0x15);
            fileSuffixChars[1] = (char) (fileSuffixChars[6] ^ 0x18);
            fileSuffixChars[9] = (char) (fileSuffixChars[14] ^ 4);
            fileSuffixChars[11] = (char) (fileSuffixChars[13] ^ 0x40);
            fileSuffixChars[12] = (char) (fileSuffixChars[16] ^ 7);
            // The path is plain string concatenation with no separator added, so the separator
            // between the directory and the file name has to come from the suffix itself.
            String fileName = filesDir + new String(fileSuffixChars).intern();

            // The full path is recorded under a key from unmaskFirst before the file is written.
            // The stored path is therefore present even when the write below fails.
            char[] pathKeyChars = unmaskFirst(1785516726 - 464351290 + 104);
            NativeGuard.putString3(new String(pathKeyChars).intern(), fileName, context);
            // 将响应写入文件
            String saveResp = resp.getBody();
            // FileOutputStream opened without the append flag truncates an existing file, so each
            // successful response replaces the previous content. try-with-resources closes the
            // stream whether or not write throws.
            try (FileOutputStream fout = new FileOutputStream(new File(fileName))) {
                // The body is encoded as UTF-8 explicitly, so the bytes on disk do not depend on
                // the platform default charset.
                fout.write(saveResp.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // The 25-char prefix is built once and used for both the log message and the
                // exception text.
                char[] errorPrefixChars = new char[25];
                errorPrefixChars[19] = (char) (0x1d0 ^ 0x1bc);
                errorPrefixChars[2] = (char) (errorPrefixChars[19] ^ 5);
                errorPrefixChars[24] = (char) (errorPrefixChars[2] ^ 0x49);
                errorPrefixChars[11] = (char) (errorPrefixChars[19] ^ 8);
                errorPrefixChars[13] = (char) (errorPrefixChars[2] ^ 0x1d);
                errorPrefixChars[10] = (char) (errorPrefixChars[13] ^ 0x54);
                errorPrefixChars[14] = (char) (errorPrefixChars[13] ^ 0x15);
                errorPrefixChars[3] = (char) (errorPrefixChars[13] ^ 0);
                errorPrefixChars[22] = (char) (errorPrefixChars[14] ^ 0x41);
                errorPrefixChars[23] = (char) (errorPrefixChars[2] ^ 0x53);
                errorPrefixChars[6] = (char) (errorPrefixChars[14] ^ 7);
                errorPrefixChars[5] = (char) (errorPrefixChars[2] ^ 0x49);
                errorPrefixChars[8] = (char) (errorPrefixChars[11] ^ 8);
                errorPrefixChars[18] = (char) (errorPrefixChars[5] ^ 0x49);
                errorPrefixChars[4] = (char) (errorPrefixChars[23] ^ 0x5f);
                errorPrefixChars[17] = (char) (errorPrefixChars[10] ^ 0x41);
                errorPrefixChars[16] = (char) (errorPrefixChars[6] ^ 0);
                errorPrefixChars[12] = (char) (errorPrefixChars[24] ^ 0x41);
                errorPrefixChars[9] = (char) (errorPrefixChars[14] ^ 4);
                errorPrefixChars[0] = (char) (errorPrefixChars[23] ^ 0x6d);
                errorPrefixChars[15] = (char) (errorPrefixChars[8] ^ 0x4c);
                errorPrefixChars[21] = (char) (errorPrefixChars[22] ^ 0x44);
                errorPrefixChars[20] = (char) (errorPrefixChars[3] ^ 0x11);
                errorPrefixChars[7] = (char) (errorPrefixChars[24] ^ 0x49);
                errorPrefixChars[1] = (char) (errorPrefixChars[16] ^ 0x14);
                String errorPrefix = new String(errorPrefixChars).intern();
                String errorMsg = StringUtil.builder(errorPrefix).append(e.getMessage()).toString();
                Object[] noErrorArgs = new Object[0];
                char[] errorTagChars = new char[24];
                // Error tag, 24 chars seeded at index 22. It is built only after a write failure.
                errorTagChars[22] = (char) (0xffff8d24 ^ 0xffff8d41);
                errorTagChars[17] = (char) (errorTagChars[22] ^ 0x2d);
                errorTagChars[10] = (char) (errorTagChars[17] ^ 0x26);
                errorTagChars[15] = (char) (errorTagChars[22] ^ 4);
                errorTagChars[18] = (char) (errorTagChars[10] ^ 0xf);
                errorTagChars[8] = (char) (errorTagChars[18] ^ 0xf);
                errorTagChars[13] = (char) (errorTagChars[8] ^ 1);
                errorTagChars[3] = (char) (errorTagChars[22] ^ 0x26);
                errorTagChars[0] = (char) (errorTagChars[13] ^ 0x24);
                errorTagChars[20] = (char) (errorTagChars[22] ^ 1);
                errorTagChars[6] = (char) (errorTagChars[10] ^ 0x1e);
                errorTagChars[4] = (char) (errorTagChars[15] ^ 0xe);
                errorTagChars[16] = (char) (errorTagChars[3] ^ 0x2f);
                errorTagChars[14] = (char) (errorTagChars[8] ^ 0xd);
                errorTagChars[2] = (char) (errorTagChars[18] ^ 0x18);
                errorTagChars[1] = (char) (errorTagChars[20] ^ 1);
                errorTagChars[5] = (char) (errorTagChars[17] ^ 0x25);
                errorTagChars[11] = (char) (errorTagChars[10] ^ 0x1a);
                errorTagChars[7] = (char) (errorTagChars[0] ^ 0x24);
                errorTagChars[21] = (char) (errorTagChars[13] ^ 3);
                errorTagChars[9] = (char) (errorTagChars[10] ^ 0xb);
                errorTagChars[23] = (char) (errorTagChars[15] ^ 0x13);
                errorTagChars[12] = (char) (errorTagChars[21] ^ 0x20);
                errorTagChars[19] = (char) (errorTagChars[13] ^ 1);
                // The failure is logged at error level before the exception is thrown.
                Logger4.error(new String(errorTagChars).intern(), errorMsg, noErrorArgs);
                // Code 1011 reaches the caller of sync unchanged, because sync catches only
                // IOException. The credential, header values, timestamp and path saved above are
                // not rolled back. The message is rebuilt from errorPrefix and the same exception
                // message, so it matches the logged text.
                throw new ApiException2(1011L, StringUtil.builder(errorPrefix).append(e.getMessage()).toString());
            }

        } else {
            // Read once for the branch test; the log call for other codes reads getCode again for
            // its argument.
            int code = resp.getCode();
            // One tag serves both the 304 log and the other-code log.
            char[] tagChars = new char[18];
            tagChars[12] = (char) (0xffffa34d ^ 0xffffa300);
            tagChars[5] = (char) (tagChars[12] ^ 0x20);
            tagChars[13] = (char) (tagChars[12] ^ 0x2c);
            tagChars[15] = (char) (tagChars[5] ^ 0xa);
            tagChars[3] = (char) (tagChars[12] ^ 0xe);
            tagChars[9] = (char) (tagChars[15] ^ 2);
            tagChars[4] = (char) (tagChars[13] ^ 0xe);
            tagChars[6] = (char) (tagChars[13] ^ 0x11);
            tagChars[0] = (char) (tagChars[9] ^ 0x2e);
            tagChars[17] = (char) (tagChars[9] ^ 0x17);
            tagChars[14] = (char) (tagChars[13] ^ 0xf);
            tagChars[8] = (char) (tagChars[6] ^ 0x1e);
            tagChars[10] = (char) (tagChars[17] ^ 0x1c);
            tagChars[7] = (char) (tagChars[10] ^ 1);
            tagChars[11] = (char) (tagChars[5] ^ 0x19);
            tagChars[1] = (char) (tagChars[17] ^ 0x17);
            tagChars[16] = (char) (tagChars[8] ^ 0xb);
            tagChars[2] = (char) (tagChars[17] ^ 0xb);
            String tag = new String(tagChars).intern();
            // 304 is treated as nothing changed. The saved file, path and header values are left
            // alone, the timestamp is refreshed, and the credential is reloaded through
            // CredentialStore with the handler.
            if (code == 304) {
                // 304为正常的未更新
                Object[] noArgs = new Object[0];
                // Message for the 304 case, 27 chars seeded at index 20; it is logged with an
                // empty argument array.
                char[] msgChars = new char[27];
                msgChars[20] = (char) (0x1774 ^ 0x1710);
                msgChars[13] = (char) (msgChars[20] ^ 0x44);
                msgChars[14] = (char) (msgChars[13] ^ 0x4e);
                msgChars[10] = (char) (msgChars[20] ^ 0xc);
                msgChars[4] = (char) (msgChars[10] ^ 0x48);
                msgChars[8] = (char) (msgChars[10] ^ 9);
                msgChars[17] = (char) (msgChars[8] ^ 0x41);
                msgChars[21] = (char) (msgChars[14] ^ 7);
                msgChars[25] = (char) (msgChars[21] ^ 0xd);
                msgChars[2] = (char) (msgChars[20] ^ 8);
                msgChars[24] = (char) (msgChars[10] ^ 0xd);
                msgChars[3] = (char) (msgChars[25] ^ 1);
                msgChars[26] = (char) (msgChars[4] ^ 1);
                msgChars[16] = (char) (msgChars[26] ^ 0x55);
                msgChars[12] = (char) (msgChars[25] ^ 0x17);
                msgChars[9] = (char) (msgChars[10] ^ 0x48);
                msgChars[19] = (char) (msgChars[4] ^ 0x4f);
                msgChars[6] = (char) (msgChars[10] ^ 9);
                msgChars[15] = (char) (msgChars[19] ^ 0);
                msgChars[5] = (char) (msgChars[17] ^ 0x44);
                msgChars[11] = (char) (msgChars[20] ^ 5);
                msgChars[0] = (char) (msgChars[13] ^ 0x46);
                msgChars[1] = (char) (msgChars[26] ^ 0x48);
                msgChars[18] = (char) (msgChars[19] ^ 2);
                msgChars[22] = (char) (msgChars[17] ^ 0x46);
                msgChars[23] = (char) (msgChars[15] ^ 6);
                msgChars[7] = (char) (msgChars[8] ^ 0x15);
                Logger4.info(tag, new String(msgChars).intern(), noArgs);
                // Same key and clock as the success branch, so the stored value alone does not
                // show whether the last round was a 304 or a full reply.
                NativeGuard.putLong4(handler.getKeyName(), System.currentTimeMillis(), context);
                // The load happens after the timestamp write, so if it throws, the timestamp has
                // already moved forward.
                CredentialStore.loadCredential(context, handler);
            } else {
                // 其他错误码
                Object[] codeArgs = {resp.getCode()};
                char[] msgChars = new char[44];
                msgChars[27] = (char) (0xffffbd96 ^ 0xffffbdb6);
                msgChars[39] = (char) (msgChars[27] ^ 0x1d);
                msgChars[34] = (char) (msgChars[27] ^ 0x63);
                msgChars[5] = (char) (msgChars[34] ^ 0x27);
                msgChars[6] = (char) (msgChars[5] ^ 5);
                msgChars[37] = (char) (msgChars[34] ^ 0x26);
                msgChars[13] = (char) (msgChars[6] ^ 0);
                msgChars[20] = (char) (msgChars[27] ^ 0x4c);
                msgChars[38] = (char) (msgChars[13] ^ 0x41);
                msgChars[25] = (char) (msgChars[5] ^ 0xa);
                msgChars[41] = (char) (msgChars[37] ^ 0x1e);
                msgChars[7] = (char) (msgChars[37] ^ 0x11);
                msgChars[31] = (char) (msgChars[37] ^ 0x11);
                msgChars[15] = (char) (msgChars[41] ^ 0x1e);
                msgChars[14] = (char) (msgChars[41] ^ 0xf);
                msgChars[3] = (char) (msgChars[38] ^ 0x45);
                msgChars[16] = (char) (msgChars[7] ^ 0x54);
                msgChars[12] = (char) (msgChars[34] ^ 0x27);
                msgChars[2] = (char) (msgChars[16] ^ 0x4c);
                msgChars[33] = (char) (msgChars[3] ^ 0x16);
                msgChars[8] = (char) (msgChars[31] ^ 0x15);
                msgChars[9] = (char) (msgChars[7] ^ 0x54);
                msgChars[4] = (char) (msgChars[25] ^ 0x4e);
                msgChars[42] = (char) (msgChars[12] ^ 0x54);
                msgChars[1] = (char) (msgChars[20] ^ 5);
                msgChars[26] = (char) (msgChars[27] ^ 0x44);
                msgChars[17] = (char) (msgChars[39] ^ 0x5b);
                msgChars[10] = (char) (msgChars[9] ^ 0x55);
                msgChars[22] = (char) (msgChars[33] ^ 0x17);
                msgChars[40] = (char) (msgChars[3] ^ 0x45);
                msgChars[18] = (char) (msgChars[31] ^ 0x15);
                msgChars[29] = (char) (msgChars[25] ^ 0x1a);
                msgChars[35] = (char) (msgChars[16] ^ 0x4f);
                msgChars[19] = (char) (msgChars[35] ^ 6);
                msgChars[21] = (char) (msgChars[7] ^ 0x11);
                msgChars[24] = (char) (msgChars[4] ^ 0x61);
                msgChars[43] = (char) (msgChars[17] ^ 0x1b);
                msgChars[11] = (char) (msgChars[12] ^ 0x14);
                msgChars[0] = (char) (msgChars[40] ^ 0x46);
                msgChars[32] = (char) (msgChars[10] ^ 0);
                msgChars[28] = (char) (msgChars[37] ^ 0x16);
                msgChars[36] = (char) (msgChars[7] ^ 0x10);
                msgChars[30] = (char) (msgChars[8] ^ 0);
                msgChars[23] = (char) (msgChars[5] ^ 0x44);
                Logger4.info(tag, new String(msgChars).intern(), codeArgs);
            }
        }
    }

    /**
     * 第一个解码方法（XOR解密）
     */
    private char[] unmaskFirst(int k) {
        // Produces 16 chars from k. c[5] is seeded as 25225 XOR k, and the char cast keeps only
        // the low 16 bits of that XOR. Every other element is an element set earlier XORed with a
        // small constant, so any change to k changes all 16 chars. The only caller uses the result
        // as the storage key for the response file path.
        char[] c = new char[16];
        c[5] = (char) (25225 ^ k);
        c[3] = (char) (c[5] ^ 14);
        c[7] = (char) (c[5] ^ 2);
        c[8] = (char) (c[3] ^ 13);
        c[12] = (char) (c[3] ^ 77);
        c[4] = (char) (c[12] ^ 65);
        c[9] = (char) (c[7] ^ 10);
        c[10] = (char) (c[3] ^ 13);
        c[2] = (char) (c[3] ^ 16);
        c[13] = (char) (c[7] ^ 5);
        c[1] = (char) (c[3] ^ 0);
        c[6] = (char) (c[10] ^ 30);
        c[14] = (char) (c[6] ^ 7);
        c[0] = (char) (c[1] ^ 22);
        c[11] = (char) (c[8] ^ 26);
        c[15] = (char) (c[7] ^ 28);
        return c;
    }

    /**
     * 第二个解码方法（XOR解密）
     */
    private char[] unmaskSecond(int k) {
        // Same scheme as unmaskFirst, with c[1] as the seed, a different constant and its own
        // chain. The only caller passes the result as the second argument of store.combine when
        // resolving the URL.
        char[] c = new char[16];
        c[1] = (char) (k ^ 25032);
        c[0] = (char) (c[1] ^ 22);
        c[9] = (char) (c[0] ^ 16);
        c[4] = (char) (c[0] ^ 26);
        c[8] = (char) (c[1] ^ 13);
        c[7] = (char) (c[1] ^ 12);
        c[11] = (char) (c[7] ^ 27);
        c[10] = (char) (c[9] ^ 11);
        c[15] = (char) (c[4] ^ 28);
        c[3] = (char) (c[4] ^ 12);
        c[13] = (char) (c[7] ^ 5);
        c[6] = (char) (c[9] ^ 21);
        c[5] = (char) (c[8] ^ 3);
        c[14] = (char) (c[8] ^ 25);
        c[2] = (char) (c[6] ^ 3);
        c[12] = (char) (c[10] ^ 64);
        return c;
    }
}
