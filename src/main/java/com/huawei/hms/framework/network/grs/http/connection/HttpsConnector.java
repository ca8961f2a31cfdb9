/*
 * Opens HTTPS connections set up with a TLS socket factory, a hostname verifier, timeouts and one
 * request header built from UserAgentUtils, and writes a request body into such a connection.
 * openConnection returns an unconnected HttpsURLConnection, or null when the URL is empty or the
 * opened connection is not HTTPS. writeBody takes that connection from the caller, streams the
 * body out and closes the stream. The methods share no fields and are linked only by the
 * connection the caller passes along, so all setup in openConnection has to finish before
 * writeBody's getOutputStream connects. Each log tag, message, header name and charset name is
 * built at run time in a char array and then interned.
 */
package com.huawei.hms.framework.network.grs.http.connection;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.cache2.UserAgentUtils;
import com.huawei.hms.framework.network.grs.ssl.SslSocketProvider;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Stateless holder of two static helpers; callers use openConnection first and hand its result to
 * writeBody.
 */
public class HttpsConnector {

    /**
     * Builds and configures the connection but never connects it, so request properties can still
     * be set, since setRequestProperty throws IllegalStateException once connected. A malformed
     * URL surfaces as MalformedURLException, and failures in URL.openConnection propagate as
     * IOException; callers must also handle a null return.
     */
    public static HttpsURLConnection openConnection(String url, Context context, String serviceName)
            throws IOException {
        // An empty or null URL gives null before any URL object is made, so no exception is raised
        // for that case.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The scheme decides the connection type: only an https URL yields the HttpsURLConnection
        // checked below, while other schemes fall through to the warning and a null result.
        URLConnection connection = new URL(url).openConnection();
        // strings below are assembled at runtime from XOR-chained char codes
        char[] tagChars = new char[19];
        // Each entry here comes from the seed constant or from an entry assigned earlier in this
        // sequence, and each of the 19 indices is written once; reordering these lines would read
        // an unset entry, which Java holds as char zero, and change the text.
        tagChars[16] = (char) (20556 ^ 20540);
        tagChars[7] = (char) (tagChars[16] ^ 21);
        tagChars[12] = (char) (tagChars[7] ^ 11);
        tagChars[10] = (char) (tagChars[12] ^ 7);
        tagChars[2] = (char) (tagChars[10] ^ '%');
        tagChars[13] = (char) (tagChars[7] ^ '-');
        tagChars[6] = (char) (tagChars[12] ^ 0);
        tagChars[5] = (char) (tagChars[6] ^ 0);
        tagChars[8] = (char) (tagChars[7] ^ 6);
        tagChars[15] = (char) (tagChars[10] ^ 5);
        tagChars[11] = (char) (tagChars[16] ^ 31);
        tagChars[14] = (char) (tagChars[12] ^ 11);
        tagChars[17] = (char) (tagChars[15] ^ 9);
        tagChars[18] = (char) (tagChars[16] ^ 2);
        tagChars[3] = (char) (tagChars[13] ^ 11);
        tagChars[9] = (char) (tagChars[2] ^ '8');
        tagChars[0] = (char) (tagChars[18] ^ '\'');
        tagChars[4] = (char) (tagChars[16] ^ 31);
        tagChars[1] = (char) (tagChars[13] ^ 26);
        // intern returns the pooled instance for equal text, so repeated calls share one String
        // for the tag instead of keeping a new copy each time.
        String tag = new String(tagChars).intern();
        // The same tag is reused by every log call below in this method, including the warning on
        // the non-HTTPS path.
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection urlConnection = (HttpsURLConnection) connection;
            // Both setters are in one try, so if the factory setter throws, the verifier setter is
            // skipped and the connection keeps its default verifier as well as its default
            // factory.
            try {
                urlConnection.setSSLSocketFactory(SslSocketProvider.getSslSocketFactory(context));
                urlConnection.setHostnameVerifier(SslSocketProvider.getHostnameVerifier());
            } catch (IllegalArgumentException e) {
                // HttpsURLConnection's setters throw IllegalArgumentException for a null argument,
                // so a null factory or verifier from SslSocketProvider ends up here; the failure
                // is only logged and setup continues with the defaults.
                char[] sslErrorChars = new char[29];
                sslErrorChars[26] = (char) (64452 ^ 64417);
                sslErrorChars[8] = (char) (sslErrorChars[26] ^ 21);
                sslErrorChars[15] = (char) (sslErrorChars[26] ^ 22);
                sslErrorChars[4] = (char) (sslErrorChars[15] ^ 83);
                sslErrorChars[1] = (char) (sslErrorChars[26] ^ 11);
                sslErrorChars[11] = (char) (sslErrorChars[4] ^ 83);
                sslErrorChars[2] = (char) (sslErrorChars[8] ^ 25);
                sslErrorChars[22] = (char) (sslErrorChars[4] ^ 70);
                sslErrorChars[6] = (char) (sslErrorChars[26] ^ 17);
                sslErrorChars[28] = (char) (sslErrorChars[6] ^ 90);
                sslErrorChars[23] = (char) (sslErrorChars[28] ^ 79);
                sslErrorChars[16] = (char) (sslErrorChars[2] ^ 6);
                sslErrorChars[21] = (char) (sslErrorChars[4] ^ 0);
                sslErrorChars[3] = (char) (sslErrorChars[23] ^ 21);
                sslErrorChars[10] = (char) (sslErrorChars[16] ^ 79);
                sslErrorChars[18] = (char) (sslErrorChars[22] ^ 13);
                sslErrorChars[9] = (char) (sslErrorChars[26] ^ 22);
                sslErrorChars[14] = (char) (sslErrorChars[3] ^ 84);
                sslErrorChars[25] = (char) (sslErrorChars[23] ^ 13);
                sslErrorChars[27] = (char) (sslErrorChars[3] ^ 16);
                sslErrorChars[17] = (char) (sslErrorChars[18] ^ 8);
                sslErrorChars[19] = (char) (sslErrorChars[25] ^ 9);
                sslErrorChars[24] = (char) (sslErrorChars[14] ^ 73);
                sslErrorChars[7] = (char) (sslErrorChars[14] ^ 84);
                sslErrorChars[20] = (char) (sslErrorChars[17] ^ 23);
                sslErrorChars[0] = (char) (sslErrorChars[21] ^ 73);
                sslErrorChars[5] = (char) (sslErrorChars[21] ^ 72);
                sslErrorChars[13] = (char) (sslErrorChars[1] ^ 2);
                sslErrorChars[12] = (char) (sslErrorChars[3] ^ 7);
                Logger.w(tag, new String(sslErrorChars).intern());
            }
            // Both limits are in milliseconds: connecting may wait up to 10000 ms, that is 10
            // seconds, and after that each read on the stream may block up to another 10 seconds
            // before timing out.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);
            // writeBody calls getOutputStream on this connection, and URLConnection only allows
            // that when doOutput is true; without this line the write would throw instead of
            // sending the body.
            urlConnection.setDoOutput(true);
            // Turns off the URL cache for this connection, so the response is neither served from
            // nor stored in the cache.
            urlConnection.setUseCaches(false);
            // This 14-char text is the fixed second argument to UserAgentUtils.getUserAgent,
            // alongside the context and the caller's serviceName.
            char[] headerArgChars = new char[14];
            headerArgChars[3] = (char) (10250 ^ 10365);
            headerArgChars[9] = (char) (headerArgChars[3] ^ 3);
            headerArgChars[0] = (char) (headerArgChars[3] ^ 57);
            headerArgChars[5] = (char) (headerArgChars[0] ^ 60);
            headerArgChars[6] = (char) (headerArgChars[3] ^ 28);
            headerArgChars[12] = (char) (headerArgChars[6] ^ 25);
            headerArgChars[10] = (char) (headerArgChars[9] ^ 89);
            headerArgChars[8] = (char) (headerArgChars[9] ^ 29);
            headerArgChars[11] = (char) (headerArgChars[0] ^ 41);
            headerArgChars[2] = (char) (headerArgChars[10] ^ 89);
            headerArgChars[7] = (char) (headerArgChars[11] ^ 44);
            headerArgChars[13] = (char) (headerArgChars[0] ^ 61);
            headerArgChars[4] = (char) (headerArgChars[13] ^ 28);
            headerArgChars[1] = (char) (headerArgChars[0] ^ 43);
            // The header value is computed once and used twice, for the debug log and for the
            // request property, so both always carry the same text.
            String headerValue = UserAgentUtils.getUserAgent(context, new String(headerArgChars).intern(), serviceName);
            // Same chained scheme with 51 entries, giving the fixed text placed in front of the
            // header value in the debug line.
            char[] prefixChars = new char[51];
            prefixChars[28] = (char) (48392 ^ 48424);
            prefixChars[33] = (char) (prefixChars[28] ^ 13);
            prefixChars[27] = (char) (prefixChars[28] ^ 65);
            prefixChars[25] = (char) (prefixChars[27] ^ 9);
            prefixChars[17] = (char) (prefixChars[25] ^ 26);
            prefixChars[14] = (char) (prefixChars[25] ^ 72);
            prefixChars[9] = (char) (prefixChars[25] ^ 7);
            prefixChars[3] = (char) (prefixChars[25] ^ 29);
            prefixChars[13] = (char) (prefixChars[33] ^ 94);
            prefixChars[15] = (char) (prefixChars[9] ^ 28);
            prefixChars[45] = (char) (prefixChars[28] ^ 82);
            prefixChars[20] = (char) (prefixChars[25] ^ 26);
            prefixChars[46] = (char) (prefixChars[17] ^ 82);
            prefixChars[31] = (char) (prefixChars[28] ^ 69);
            prefixChars[36] = (char) (prefixChars[13] ^ 22);
            prefixChars[41] = (char) (prefixChars[17] ^ 23);
            prefixChars[7] = (char) (prefixChars[15] ^ 83);
            prefixChars[19] = (char) (prefixChars[20] ^ 23);
            prefixChars[26] = (char) (prefixChars[25] ^ 72);
            prefixChars[47] = (char) (prefixChars[33] ^ 68);
            prefixChars[40] = (char) (prefixChars[46] ^ 72);
            prefixChars[10] = (char) (prefixChars[20] ^ 82);
            prefixChars[24] = (char) (prefixChars[27] ^ 21);
            prefixChars[8] = (char) (prefixChars[47] ^ 29);
            prefixChars[2] = (char) (prefixChars[10] ^ 81);
            prefixChars[34] = (char) (prefixChars[40] ^ 41);
            prefixChars[11] = (char) (prefixChars[27] ^ 6);
            prefixChars[23] = (char) (prefixChars[45] ^ 27);
            prefixChars[37] = (char) (prefixChars[41] ^ 11);
            prefixChars[38] = (char) (prefixChars[9] ^ 27);
            prefixChars[35] = (char) (prefixChars[47] ^ 14);
            prefixChars[4] = (char) (prefixChars[11] ^ 2);
            prefixChars[16] = (char) (prefixChars[10] ^ 69);
            prefixChars[48] = (char) (prefixChars[8] ^ 7);
            prefixChars[12] = (char) (prefixChars[7] ^ 82);
            prefixChars[22] = (char) (prefixChars[31] ^ 18);
            prefixChars[42] = (char) (prefixChars[26] ^ 65);
            prefixChars[29] = (char) (prefixChars[11] ^ 50);
            prefixChars[6] = (char) (prefixChars[4] ^ 17);
            prefixChars[32] = (char) (prefixChars[29] ^ 39);
            prefixChars[49] = (char) (prefixChars[3] ^ 79);
            prefixChars[1] = (char) (prefixChars[24] ^ 17);
            prefixChars[30] = (char) (prefixChars[37] ^ 29);
            prefixChars[50] = (char) (prefixChars[17] ^ 82);
            prefixChars[18] = (char) (prefixChars[19] ^ 19);
            prefixChars[39] = (char) (prefixChars[33] ^ 13);
            prefixChars[0] = (char) (prefixChars[8] ^ 6);
            prefixChars[44] = (char) (prefixChars[20] ^ 23);
            prefixChars[43] = (char) (prefixChars[30] ^ 23);
            prefixChars[21] = (char) (prefixChars[36] ^ 69);
            prefixChars[5] = (char) (prefixChars[33] ^ 94);
            String logPrefix = new String(prefixChars).intern();
            // The prefix is fixed text and the header value is appended as returned by
            // UserAgentUtils.
            Logger.d(tag, new StringBuilder(logPrefix).append(headerValue).toString());
            // A 10-char header name; setRequestProperty replaces any earlier value under that
            // name, so the header is sent once with headerValue.
            char[] headerNameChars = new char[10];
            headerNameChars[7] = (char) (1013 ^ 912);
            headerNameChars[0] = (char) (headerNameChars[7] ^ '0');
            headerNameChars[5] = (char) (headerNameChars[0] ^ 20);
            headerNameChars[1] = (char) (headerNameChars[0] ^ 38);
            headerNameChars[6] = (char) (headerNameChars[1] ^ 20);
            headerNameChars[9] = (char) (headerNameChars[6] ^ 19);
            headerNameChars[4] = (char) (headerNameChars[6] ^ 74);
            headerNameChars[8] = (char) (headerNameChars[6] ^ 9);
            headerNameChars[2] = (char) (headerNameChars[4] ^ 72);
            headerNameChars[3] = (char) (headerNameChars[4] ^ 95);
            // Must run before the connection is used, since setting a request property on a
            // connected URLConnection throws IllegalStateException.
            urlConnection.setRequestProperty(new String(headerNameChars).intern(), headerValue);
            // Returned still unconnected; the first call to getOutputStream, getResponseCode or
            // similar opens the socket with the settings above.
            return urlConnection;
        }
        // Reached only when the opened connection is not an HttpsURLConnection; a warning is
        // logged with the shared tag and the caller gets null just as for an empty URL.
        char[] notHttpsChars = new char[54];
        notHttpsChars[47] = (char) (39810 ^ 39916);
        notHttpsChars[1] = (char) (notHttpsChars[47] ^ 28);
        notHttpsChars[45] = (char) (notHttpsChars[1] ^ 29);
        notHttpsChars[25] = (char) (notHttpsChars[1] ^ 28);
        notHttpsChars[2] = (char) (notHttpsChars[45] ^ 3);
        notHttpsChars[9] = (char) (notHttpsChars[25] ^ 26);
        notHttpsChars[37] = (char) (notHttpsChars[9] ^ 0);
        notHttpsChars[12] = (char) (notHttpsChars[47] ^ 0);
        notHttpsChars[20] = (char) (notHttpsChars[25] ^ 78);
        notHttpsChars[16] = (char) (notHttpsChars[12] ^ 78);
        notHttpsChars[18] = (char) (notHttpsChars[45] ^ 0);
        notHttpsChars[35] = (char) (notHttpsChars[16] ^ 0);
        notHttpsChars[49] = (char) (notHttpsChars[18] ^ 12);
        notHttpsChars[40] = (char) (notHttpsChars[45] ^ 28);
        notHttpsChars[15] = (char) (notHttpsChars[37] ^ 7);
        notHttpsChars[4] = (char) (notHttpsChars[9] ^ 27);
        notHttpsChars[43] = (char) (notHttpsChars[25] ^ 34);
        notHttpsChars[28] = (char) (notHttpsChars[40] ^ 18);
        notHttpsChars[41] = (char) (notHttpsChars[15] ^ 38);
        notHttpsChars[11] = (char) (notHttpsChars[2] ^ 3);
        notHttpsChars[27] = (char) (notHttpsChars[37] ^ 0);
        notHttpsChars[23] = (char) (notHttpsChars[28] ^ 65);
        notHttpsChars[34] = (char) (notHttpsChars[35] ^ 70);
        notHttpsChars[36] = (char) (notHttpsChars[25] ^ 38);
        notHttpsChars[26] = (char) (notHttpsChars[37] ^ 7);
        notHttpsChars[5] = (char) (notHttpsChars[26] ^ 29);
        notHttpsChars[39] = (char) (notHttpsChars[16] ^ 80);
        notHttpsChars[53] = (char) (notHttpsChars[16] ^ 78);
        notHttpsChars[22] = (char) (notHttpsChars[2] ^ 2);
        notHttpsChars[10] = (char) (notHttpsChars[20] ^ 73);
        notHttpsChars[33] = (char) (notHttpsChars[35] ^ 79);
        notHttpsChars[32] = (char) (notHttpsChars[20] ^ 0);
        notHttpsChars[30] = (char) (notHttpsChars[45] ^ 12);
        notHttpsChars[6] = (char) (notHttpsChars[20] ^ 78);
        notHttpsChars[29] = (char) (notHttpsChars[5] ^ 0);
        notHttpsChars[0] = (char) (notHttpsChars[18] ^ 26);
        notHttpsChars[8] = (char) (notHttpsChars[9] ^ 23);
        notHttpsChars[13] = (char) (notHttpsChars[40] ^ 83);
        notHttpsChars[48] = (char) (notHttpsChars[22] ^ 11);
        notHttpsChars[3] = (char) (notHttpsChars[47] ^ 45);
        notHttpsChars[7] = (char) (notHttpsChars[36] ^ 45);
        notHttpsChars[51] = (char) (notHttpsChars[13] ^ 73);
        notHttpsChars[24] = (char) (notHttpsChars[28] ^ 8);
        notHttpsChars[44] = (char) (notHttpsChars[48] ^ 38);
        notHttpsChars[38] = (char) (notHttpsChars[47] ^ 26);
        notHttpsChars[42] = (char) (notHttpsChars[41] ^ 7);
        notHttpsChars[52] = (char) (notHttpsChars[43] ^ 35);
        notHttpsChars[19] = (char) (notHttpsChars[37] ^ 0);
        notHttpsChars[21] = (char) (notHttpsChars[52] ^ 14);
        notHttpsChars[17] = (char) (notHttpsChars[25] ^ 0);
        notHttpsChars[46] = (char) (notHttpsChars[45] ^ 1);
        notHttpsChars[50] = (char) (notHttpsChars[37] ^ 0);
        notHttpsChars[31] = (char) (notHttpsChars[23] ^ 69);
        notHttpsChars[14] = (char) (notHttpsChars[36] ^ 33);
        Logger.w(tag, new String(notHttpsChars).intern());
        return null;
    }

    /**
     * Sends body through the connection's output stream, or only logs when body or the connection
     * is null. Writing opens the connection if needed, and errors from getOutputStream, the
     * charset lookup or the write propagate as IOException after the stream is closed.
     */
    public static void writeBody(HttpsURLConnection urlConnection, String body) throws IOException {
        String message;
        // Builds its own 19-char tag from a different seed, used for the single log call at the
        // end.
        char[] tagChars = new char[19];
        tagChars[6] = (char) (49716 ^ 49754);
        tagChars[10] = (char) (tagChars[6] ^ 7);
        tagChars[17] = (char) (tagChars[6] ^ 11);
        tagChars[8] = (char) (tagChars[17] ^ 6);
        tagChars[4] = (char) (tagChars[8] ^ 12);
        tagChars[0] = (char) (tagChars[17] ^ 48);
        tagChars[18] = (char) (tagChars[10] ^ 27);
        tagChars[13] = (char) (tagChars[18] ^ 58);
        tagChars[9] = (char) (tagChars[10] ^ 29);
        tagChars[15] = (char) (tagChars[13] ^ 36);
        tagChars[16] = (char) (tagChars[15] ^ 28);
        tagChars[1] = (char) (tagChars[6] ^ 60);
        tagChars[5] = (char) (tagChars[4] ^ 1);
        tagChars[12] = (char) (tagChars[18] ^ 28);
        tagChars[7] = (char) (tagChars[9] ^ 17);
        tagChars[2] = (char) (tagChars[17] ^ 41);
        tagChars[14] = (char) (tagChars[8] ^ 6);
        tagChars[11] = (char) (tagChars[8] ^ 12);
        tagChars[3] = (char) (tagChars[2] ^ 15);
        String tag = new String(tagChars).intern();
        // The body is checked before the connection, so when both are null only the null-body
        // message is logged and nothing is written.
        if (body == null) {
            char[] nullBodyChars = new char[35];
            nullBodyChars[8] = (char) (22596 ^ 22534);
            nullBodyChars[20] = (char) (nullBodyChars[8] ^ 38);
            nullBodyChars[10] = (char) (nullBodyChars[20] ^ 0);
            nullBodyChars[16] = (char) (nullBodyChars[8] ^ 39);
            nullBodyChars[0] = (char) (nullBodyChars[8] ^ 49);
            nullBodyChars[27] = (char) (nullBodyChars[0] ^ 83);
            nullBodyChars[31] = (char) (nullBodyChars[10] ^ 42);
            nullBodyChars[34] = (char) (nullBodyChars[27] ^ 76);
            nullBodyChars[22] = (char) (nullBodyChars[10] ^ 68);
            nullBodyChars[18] = (char) (nullBodyChars[22] ^ 98);
            nullBodyChars[9] = (char) (nullBodyChars[22] ^ 79);
            nullBodyChars[17] = (char) (nullBodyChars[34] ^ 76);
            nullBodyChars[5] = (char) (nullBodyChars[17] ^ 84);
            nullBodyChars[15] = (char) (nullBodyChars[18] ^ 42);
            nullBodyChars[12] = (char) (nullBodyChars[15] ^ 82);
            nullBodyChars[13] = (char) (nullBodyChars[12] ^ 26);
            nullBodyChars[3] = (char) (nullBodyChars[13] ^ 68);
            nullBodyChars[24] = (char) (nullBodyChars[5] ^ 21);
            nullBodyChars[25] = (char) (nullBodyChars[20] ^ 16);
            nullBodyChars[4] = (char) (nullBodyChars[16] ^ 45);
            nullBodyChars[1] = (char) (nullBodyChars[12] ^ 95);
            nullBodyChars[23] = (char) (nullBodyChars[9] ^ 43);
            nullBodyChars[26] = (char) (nullBodyChars[27] ^ 65);
            nullBodyChars[2] = (char) (nullBodyChars[15] ^ 6);
            nullBodyChars[14] = (char) (nullBodyChars[2] ^ 58);
            nullBodyChars[11] = (char) (nullBodyChars[1] ^ 28);
            nullBodyChars[28] = (char) (nullBodyChars[10] ^ 13);
            nullBodyChars[6] = (char) (nullBodyChars[27] ^ 84);
            nullBodyChars[19] = (char) (nullBodyChars[27] ^ 79);
            nullBodyChars[32] = (char) (nullBodyChars[15] ^ 29);
            nullBodyChars[21] = (char) (nullBodyChars[5] ^ 13);
            nullBodyChars[7] = (char) (nullBodyChars[32] ^ 5);
            nullBodyChars[29] = (char) (nullBodyChars[28] ^ 26);
            nullBodyChars[33] = (char) (nullBodyChars[20] ^ 8);
            nullBodyChars[30] = (char) (nullBodyChars[2] ^ 78);
            message = new String(nullBodyChars).intern();
        } else if (urlConnection != null) {
            // Starts as null so the finally block has a defined value even when getOutputStream
            // itself throws before assigning it.
            OutputStream outputStream = null;
            try {
                outputStream = urlConnection.getOutputStream();
                // A 5-char charset name for String.getBytes; an unsupported name would raise
                // UnsupportedEncodingException, which is an IOException and so leaves through this
                // method's throws clause.
                char[] charsetChars = new char[5];
                charsetChars[4] = (char) (28300 ^ 28340);
                charsetChars[3] = (char) (charsetChars[4] ^ 21);
                charsetChars[0] = (char) (charsetChars[3] ^ 120);
                charsetChars[1] = (char) (charsetChars[4] ^ 108);
                charsetChars[2] = (char) (charsetChars[0] ^ 19);
                // The whole body is encoded into one byte array and written in a single call, so
                // memory use grows with the body length.
                outputStream.write(body.getBytes(new String(charsetChars).intern()));
                // Flush pushes any buffered bytes before the stream is closed in the finally
                // block.
                outputStream.flush();
                return;
            } finally {
                // Runs on success and on any exception from the lines above, so the stream is
                // closed in both cases; exceptions still propagate after it.
                IoUtils.closeSecure(outputStream);
            }
        } else {
            // Reached with a non-null body but a null connection, a case that can follow a null
            // return from openConnection; a 40-char message is built and logged below.
            char[] nullConnectionChars = new char[40];
            nullConnectionChars[19] = (char) (40889 ^ 40940);
            nullConnectionChars[26] = (char) (nullConnectionChars[19] ^ 48);
            nullConnectionChars[21] = (char) (nullConnectionChars[19] ^ 25);
            nullConnectionChars[10] = (char) (nullConnectionChars[19] ^ 49);
            nullConnectionChars[2] = (char) (nullConnectionChars[26] ^ 11);
            nullConnectionChars[17] = (char) (nullConnectionChars[2] ^ 30);
            nullConnectionChars[34] = (char) (nullConnectionChars[2] ^ 29);
            nullConnectionChars[7] = (char) (nullConnectionChars[26] ^ 21);
            nullConnectionChars[16] = (char) (nullConnectionChars[21] ^ 56);
            nullConnectionChars[8] = (char) (nullConnectionChars[16] ^ 54);
            nullConnectionChars[3] = (char) (nullConnectionChars[19] ^ 49);
            nullConnectionChars[36] = (char) (nullConnectionChars[34] ^ 61);
            nullConnectionChars[13] = (char) (nullConnectionChars[21] ^ 108);
            nullConnectionChars[11] = (char) (nullConnectionChars[17] ^ 9);
            nullConnectionChars[0] = (char) (nullConnectionChars[10] ^ 23);
            nullConnectionChars[39] = (char) (nullConnectionChars[21] ^ 32);
            nullConnectionChars[4] = (char) (nullConnectionChars[8] ^ 10);
            nullConnectionChars[9] = (char) (nullConnectionChars[34] ^ 28);
            nullConnectionChars[18] = (char) (nullConnectionChars[7] ^ 3);
            nullConnectionChars[27] = (char) (nullConnectionChars[36] ^ 45);
            nullConnectionChars[31] = (char) (nullConnectionChars[10] ^ 10);
            nullConnectionChars[33] = (char) (nullConnectionChars[3] ^ 13);
            nullConnectionChars[6] = (char) (nullConnectionChars[10] ^ 16);
            nullConnectionChars[29] = (char) (nullConnectionChars[11] ^ 16);
            nullConnectionChars[20] = (char) (nullConnectionChars[26] ^ 55);
            nullConnectionChars[14] = (char) (nullConnectionChars[3] ^ 44);
            nullConnectionChars[22] = (char) (nullConnectionChars[31] ^ 45);
            nullConnectionChars[28] = (char) (nullConnectionChars[10] ^ 16);
            nullConnectionChars[37] = (char) (nullConnectionChars[34] ^ 6);
            nullConnectionChars[24] = (char) (nullConnectionChars[21] ^ 34);
            nullConnectionChars[25] = (char) (nullConnectionChars[26] ^ 11);
            nullConnectionChars[1] = (char) (nullConnectionChars[4] ^ 45);
            nullConnectionChars[38] = (char) (nullConnectionChars[19] ^ 57);
            nullConnectionChars[35] = (char) (nullConnectionChars[25] ^ 78);
            nullConnectionChars[5] = (char) (nullConnectionChars[6] ^ 0);
            nullConnectionChars[23] = (char) (nullConnectionChars[5] ^ 27);
            nullConnectionChars[15] = (char) (nullConnectionChars[17] ^ 4);
            nullConnectionChars[32] = (char) (nullConnectionChars[29] ^ 73);
            nullConnectionChars[12] = (char) (nullConnectionChars[14] ^ 114);
            nullConnectionChars[30] = (char) (nullConnectionChars[16] ^ 27);
            message = new String(nullConnectionChars).intern();
        }
        // Info level for both error messages; note that no exception is thrown, so callers cannot
        // tell from the return alone that nothing was sent.
        Logger.i(tag, message);
    }
}
