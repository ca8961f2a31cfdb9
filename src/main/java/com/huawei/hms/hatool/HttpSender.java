/*
 * Sends a byte body over HttpURLConnection and wraps the status code and response text in an
 * HttpResponse. post fixes the request method and hands off to send. send asks openConnection3 for
 * a configured connection, and openConnection3 calls applySslSettings to install a custom socket
 * factory and hostname verifier on HTTPS connections before setting the method, timeouts and
 * headers. send then writes the body, reads the status and calls readResponse for the text; each
 * failure it catches becomes a logged warning and a negative or partial result rather than an
 * exception. The class keeps no fields, so each call owns its connection and streams, and send
 * closes them in its finally block.
 */
package com.huawei.hms.hatool;

import android.text.TextUtils;

import com.huawei.secure.android.common.ssl.AppSslSocketFactory;
import com.huawei.secure.android.common.ssl.StrictHostnameVerifier;

import solretia.AppContextHolder;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly; callers use
 * post or send.
 */
public abstract class HttpSender {
    /**
     * Checked exception that applySslSettings throws when no SSL socket factory could be built. It
     * passes through openConnection3 and is caught first in send, where it becomes -101 instead of
     * the retCode that the other catch clauses return.
     */
    private static class ConnectionException extends Exception {
        ConnectionException(String message) {
            super(message);
        }
    }

    /**
     * Entry point that supplies a fixed request method. The map may be null, but data must not be,
     * because send reads its length before anything else.
     */
    public static HttpResponse post(String urlValue, byte[] data, Map<String, String> properties) {
        // The four characters come from one seed: each later slot is XORed from a slot assigned
        // before it, so the order of these assignments matters. The resulting string becomes the
        // type argument of send.
        char[] cArr = new char[4];
        cArr[2] = 11470 ^ 11421;
        cArr[1] = (char) (cArr[2] ^ 28);
        cArr[0] = (char) (cArr[1] ^ 31);
        cArr[3] = (char) (cArr[2] ^ 7);
        // intern() returns the pooled instance, so repeated calls reuse one String for the same
        // characters.
        return send(urlValue, data, properties, new String(cArr).intern());
    }

    // Result codes: -100 empty url, -101 no connection, -102 no response code read yet.
    public static HttpResponse send(String urlValue, byte[] data, Map<String, String> properties, String type) {
        // send always returns an HttpResponse for the failures it catches: -100 before any network
        // work, -101 for a null connection or a failed socket factory setup, and otherwise the
        // status read so far with either the body text or an empty string. A null data array
        // throws NullPointerException at data.length, and no catch clause below handles it.
        char[] tagChars = new char[6];
        tagChars[5] = 19375 ^ 19396;
        tagChars[2] = (char) (tagChars[5] ^ 24);
        tagChars[3] = (char) (tagChars[5] ^ 56);
        tagChars[4] = (char) (tagChars[5] ^ 15);
        tagChars[0] = (char) (tagChars[4] ^ 12);
        tagChars[1] = (char) (tagChars[3] ^ 62);
        // This six-character tag is built the same way, and every warning logged from the catch
        // blocks of this method uses it.
        String tag = new String(tagChars).intern();
        // Checked before any connection work, so an empty or null url never reaches URL parsing;
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(urlValue)) {
            return new HttpResponse(-100, "");
        }
        // Stays -102 until getResponseCode succeeds. Most catch blocks return this value, so a
        // failure before the status is known yields -102, while one after it yields the real
        // status with an empty text.
        int retCode = -102;
        // Declared outside the try so the finally block can close whatever was opened, even after
        // a partial failure.
        HttpURLConnection conn = null;
        OutputStream os = null;
        BufferedOutputStream bos = null;
        try {
            // data.length is read here and becomes a header value in openConnection3. Exceptions
            // from URL parsing, setRequestMethod and SSL setup surface at this call and land in
            // the catch clauses below.
            conn = openConnection3(urlValue, data.length, properties, type);
            // A null connection is reported as -101 instead of being dereferenced.
            if (conn == null) {
                return new HttpResponse(-101, "");
            }
            // getOutputStream opens the connection if it is not yet open, so connect, DNS and TLS
            // handshake failures are thrown here. It works only because openConnection3 enabled
            // output, and all headers must be set before this point because the request is
            // committed once the connection opens.
            os = conn.getOutputStream();
            // Buffering sends the array in larger chunks. bos wraps os, which is why the finally
            // block closes bos first.
            bos = new BufferedOutputStream(os);
            bos.write(data);
            // Pushes any bytes still held in the buffer to os; without it, part of the body could
            // remain in bos when the status is requested.
            bos.flush();
            // Reading the status completes the request. Once it returns, retCode holds the real
            // code, so a later failure reports that code instead of -102.
            retCode = conn.getResponseCode();
            // readResponse yields the body text for a readable response, and an empty string when
            // the input stream cannot be opened or read, as with a 404.
            String str = readResponse(conn);
            // The return value is fully computed before the finally block runs, so the body is
            // read before the streams and connection are closed.
            return new HttpResponse(retCode, str);
        } catch (ConnectionException e) {
            // The fixed warning text is assembled from a 47-character XOR chain, every slot
            // derived from the one seeded first.
            char[] cArr = new char[47];
            cArr[23] = -29270 ^ -29302;
            cArr[45] = (char) (cArr[23] ^ 84);
            cArr[43] = (char) (cArr[45] ^ 7);
            cArr[40] = (char) (cArr[45] ^ 6);
            cArr[4] = (char) (cArr[23] ^ 114);
            cArr[28] = (char) (cArr[45] ^ 7);
            cArr[30] = (char) (cArr[28] ^ 16);
            cArr[14] = (char) (cArr[40] ^ 6);
            cArr[8] = (char) (cArr[14] ^ 17);
            cArr[41] = (char) (cArr[4] ^ 43);
            cArr[46] = (char) (cArr[43] ^ 82);
            cArr[26] = (char) (cArr[4] ^ 62);
            cArr[33] = (char) (cArr[23] ^ 84);
            cArr[18] = (char) (cArr[30] ^ 74);
            cArr[34] = (char) (cArr[4] ^ 114);
            cArr[12] = (char) (cArr[30] ^ 1);
            cArr[10] = (char) (cArr[40] ^ 6);
            cArr[20] = (char) (cArr[30] ^ 67);
            cArr[42] = (char) (cArr[34] ^ 0);
            cArr[13] = (char) (cArr[40] ^ 11);
            cArr[7] = (char) (cArr[41] ^ 12);
            cArr[35] = (char) (cArr[12] ^ 4);
            cArr[31] = (char) (cArr[46] ^ 74);
            cArr[29] = (char) (cArr[31] ^ 4);
            cArr[2] = (char) (cArr[28] ^ 0);
            cArr[24] = (char) (cArr[14] ^ 7);
            cArr[27] = (char) (cArr[28] ^ 83);
            cArr[5] = (char) (cArr[14] ^ 17);
            cArr[38] = (char) (cArr[42] ^ 84);
            cArr[6] = (char) (cArr[38] ^ 5);
            cArr[0] = (char) (cArr[13] ^ 41);
            cArr[19] = (char) (cArr[28] ^ 73);
            cArr[39] = (char) (cArr[14] ^ 27);
            cArr[37] = (char) (cArr[38] ^ 23);
            cArr[44] = (char) (cArr[38] ^ 17);
            cArr[3] = (char) (cArr[44] ^ 17);
            cArr[36] = (char) (cArr[10] ^ 21);
            cArr[1] = (char) (cArr[14] ^ 27);
            cArr[15] = (char) (cArr[45] ^ 17);
            cArr[11] = (char) (cArr[8] ^ 77);
            cArr[21] = (char) (cArr[10] ^ 58);
            cArr[22] = (char) (cArr[43] ^ 28);
            cArr[9] = (char) (cArr[3] ^ 7);
            cArr[16] = (char) (cArr[11] ^ 115);
            cArr[32] = (char) (cArr[24] ^ 22);
            cArr[17] = (char) (cArr[15] ^ 56);
            cArr[25] = (char) (cArr[40] ^ 1);
            Logger2.warn(tag, new String(cArr).intern());
            // Returns -101 without looking at retCode, because this failure happens before the
            // connection is opened.
            return new HttpResponse(-101, "");
        } catch (SecurityException e) {
            // Built from its own seed; the catch blocks differ only in the text they log.
            char[] cArr = new char[68];
            cArr[19] = 18457 ^ 18544;
            cArr[67] = (char) (cArr[19] ^ 71);
            cArr[38] = (char) (cArr[19] ^ 8);
            cArr[17] = (char) (cArr[67] ^ 14);
            cArr[29] = (char) (cArr[67] ^ 71);
            cArr[9] = (char) (cArr[17] ^ 88);
            cArr[44] = (char) (cArr[19] ^ 12);
            cArr[63] = (char) (cArr[17] ^ 83);
            cArr[27] = (char) (cArr[63] ^ 48);
            cArr[47] = (char) (cArr[27] ^ 99);
            cArr[61] = (char) (cArr[17] ^ 73);
            cArr[54] = (char) (cArr[63] ^ 54);
            cArr[18] = (char) (cArr[27] ^ 52);
            cArr[16] = (char) (cArr[44] ^ 11);
            cArr[5] = (char) (cArr[17] ^ 73);
            cArr[46] = (char) (cArr[17] ^ 75);
            cArr[6] = (char) (cArr[38] ^ 21);
            cArr[20] = (char) (cArr[46] ^ 31);
            cArr[33] = (char) (cArr[20] ^ 90);
            cArr[41] = (char) (cArr[19] ^ 73);
            cArr[51] = (char) (cArr[29] ^ 44);
            cArr[40] = (char) (cArr[17] ^ 69);
            cArr[15] = (char) (cArr[29] ^ 6);
            cArr[31] = (char) (cArr[38] ^ 15);
            cArr[1] = (char) (cArr[38] ^ 4);
            cArr[8] = (char) (cArr[54] ^ 0);
            cArr[43] = (char) (cArr[19] ^ 1);
            cArr[59] = (char) (cArr[40] ^ 23);
            cArr[34] = (char) (cArr[38] ^ 65);
            cArr[39] = (char) (cArr[17] ^ 83);
            cArr[26] = (char) (cArr[47] ^ 80);
            cArr[55] = (char) (cArr[16] ^ 58);
            cArr[57] = (char) (cArr[20] ^ 4);
            cArr[53] = (char) (cArr[9] ^ 54);
            cArr[50] = (char) (cArr[51] ^ 17);
            cArr[21] = (char) (cArr[59] ^ 26);
            cArr[32] = (char) (cArr[38] ^ 21);
            cArr[0] = (char) (cArr[67] ^ 125);
            cArr[11] = (char) (cArr[63] ^ 22);
            cArr[42] = (char) (cArr[38] ^ 2);
            cArr[10] = (char) (cArr[34] ^ 67);
            cArr[60] = (char) (cArr[5] ^ 4);
            cArr[12] = (char) (cArr[33] ^ 94);
            cArr[48] = (char) (cArr[18] ^ 62);
            cArr[25] = (char) (cArr[5] ^ 29);
            cArr[52] = (char) (cArr[50] ^ 6);
            cArr[23] = (char) (cArr[33] ^ 102);
            cArr[22] = (char) (cArr[47] ^ 0);
            cArr[4] = (char) (cArr[20] ^ 6);
            cArr[56] = (char) (cArr[63] ^ 83);
            cArr[45] = (char) (cArr[26] ^ 19);
            cArr[3] = (char) (cArr[12] ^ 5);
            cArr[14] = (char) (cArr[3] ^ 28);
            cArr[2] = (char) (cArr[46] ^ 8);
            cArr[24] = (char) (cArr[20] ^ 0);
            cArr[62] = (char) (cArr[24] ^ 7);
            cArr[49] = (char) (cArr[56] ^ 110);
            cArr[65] = (char) (cArr[0] ^ 60);
            cArr[13] = (char) (cArr[39] ^ 7);
            cArr[7] = (char) (cArr[46] ^ 18);
            cArr[58] = (char) (cArr[54] ^ 32);
            cArr[30] = (char) (cArr[52] ^ 55);
            cArr[28] = (char) (cArr[42] ^ 15);
            cArr[35] = (char) (cArr[27] ^ 19);
            cArr[64] = (char) (cArr[6] ^ 29);
            cArr[37] = (char) (cArr[35] ^ 53);
            cArr[66] = (char) (cArr[62] ^ 29);
            cArr[36] = (char) (cArr[66] ^ 2);
            Logger2.warn(tag, new String(cArr).intern());
            return new HttpResponse(retCode, "");
        } catch (SSLPeerUnverifiedException e) {
            // TLS failures occur while connecting, before the status is read, so the returned code
            // here is normally -102.
            char[] cArr = new char[56];
            cArr[0] = -4302 ^ -4239;
            cArr[6] = (char) (cArr[0] ^ 42);
            cArr[38] = (char) (cArr[6] ^ 12);
            cArr[1] = (char) (cArr[6] ^ 12);
            cArr[12] = (char) (cArr[38] ^ 13);
            cArr[32] = (char) (cArr[6] ^ 13);
            cArr[37] = (char) (cArr[0] ^ 54);
            cArr[8] = (char) (cArr[0] ^ 34);
            cArr[49] = (char) (cArr[38] ^ 23);
            cArr[24] = (char) (cArr[1] ^ 69);
            cArr[4] = (char) (cArr[8] ^ 8);
            cArr[40] = (char) (cArr[12] ^ 28);
            cArr[10] = (char) (cArr[12] ^ 13);
            cArr[3] = (char) (cArr[24] ^ 84);
            cArr[5] = (char) (cArr[4] ^ 15);
            cArr[42] = (char) (cArr[37] ^ 28);
            cArr[39] = (char) (cArr[8] ^ 18);
            cArr[55] = (char) (cArr[12] ^ 73);
            cArr[21] = (char) (cArr[55] ^ 68);
            cArr[47] = (char) (cArr[6] ^ 26);
            cArr[44] = (char) (cArr[21] ^ 69);
            cArr[29] = (char) (cArr[39] ^ 21);
            cArr[7] = (char) (cArr[21] ^ 6);
            cArr[13] = (char) (cArr[55] ^ 64);
            cArr[20] = (char) (cArr[38] ^ 7);
            cArr[26] = (char) (cArr[8] ^ 4);
            cArr[27] = (char) (cArr[13] ^ 19);
            cArr[53] = (char) (cArr[55] ^ 68);
            cArr[9] = (char) (cArr[42] ^ 29);
            cArr[19] = (char) (cArr[4] ^ 73);
            cArr[51] = (char) (cArr[1] ^ 6);
            cArr[48] = (char) (cArr[42] ^ 29);
            cArr[46] = (char) (cArr[20] ^ 7);
            cArr[31] = (char) (cArr[39] ^ 22);
            cArr[54] = (char) (cArr[10] ^ 1);
            cArr[22] = (char) (cArr[4] ^ 12);
            cArr[15] = (char) (cArr[1] ^ 69);
            cArr[28] = (char) (cArr[15] ^ 73);
            cArr[30] = (char) (cArr[38] ^ 12);
            cArr[43] = (char) (cArr[27] ^ 1);
            cArr[14] = (char) (cArr[29] ^ 21);
            cArr[36] = (char) (cArr[38] ^ 20);
            cArr[45] = (char) (cArr[48] ^ 6);
            cArr[33] = (char) (cArr[46] ^ 73);
            cArr[52] = (char) (cArr[10] ^ 17);
            cArr[17] = (char) (cArr[4] ^ 6);
            cArr[35] = (char) (cArr[36] ^ 20);
            cArr[2] = (char) (cArr[13] ^ 19);
            cArr[18] = (char) (cArr[3] ^ 0);
            cArr[34] = (char) (cArr[10] ^ 55);
            cArr[25] = (char) (cArr[5] ^ 16);
            cArr[50] = (char) (cArr[55] ^ 72);
            cArr[16] = (char) (cArr[50] ^ 7);
            cArr[41] = (char) (cArr[2] ^ 82);
            cArr[11] = (char) (cArr[35] ^ 69);
            cArr[23] = (char) (cArr[35] ^ 11);
            Logger2.warn(tag, new String(cArr).intern());
            return new HttpResponse(retCode, "");
        } catch (SSLHandshakeException e) {
            char[] cArr = new char[43];
            cArr[24] = -6939 ^ -7002;
            cArr[23] = (char) (cArr[24] ^ 111);
            cArr[9] = (char) (cArr[23] ^ 69);
            cArr[6] = (char) (cArr[9] ^ 31);
            cArr[4] = (char) (cArr[23] ^ 66);
            cArr[33] = (char) (cArr[24] ^ 55);
            cArr[15] = (char) (cArr[23] ^ 66);
            cArr[32] = (char) (cArr[23] ^ 77);
            cArr[39] = (char) (cArr[9] ^ 0);
            cArr[40] = (char) (cArr[6] ^ 4);
            cArr[14] = (char) (cArr[32] ^ 14);
            cArr[1] = (char) (cArr[6] ^ 30);
            cArr[25] = (char) (cArr[32] ^ 4);
            cArr[41] = (char) (cArr[6] ^ 19);
            cArr[7] = (char) (cArr[40] ^ 19);
            cArr[19] = (char) (cArr[25] ^ 12);
            cArr[10] = (char) (cArr[23] ^ 72);
            cArr[3] = (char) (cArr[41] ^ 12);
            cArr[5] = (char) (cArr[4] ^ 78);
            cArr[26] = (char) (cArr[1] ^ 26);
            cArr[29] = (char) (cArr[9] ^ 15);
            cArr[34] = (char) (cArr[23] ^ 73);
            cArr[22] = (char) (cArr[40] ^ 22);
            cArr[30] = (char) (cArr[41] ^ 12);
            cArr[37] = (char) (cArr[29] ^ 30);
            cArr[27] = (char) (cArr[9] ^ 29);
            cArr[36] = (char) (cArr[30] ^ 12);
            cArr[31] = (char) (cArr[23] ^ 79);
            cArr[2] = (char) (cArr[3] ^ 8);
            cArr[38] = (char) (cArr[34] ^ 21);
            cArr[17] = (char) (cArr[37] ^ 30);
            cArr[0] = (char) (cArr[17] ^ 37);
            cArr[11] = (char) (cArr[40] ^ 19);
            cArr[35] = (char) (cArr[0] ^ 99);
            cArr[8] = (char) (cArr[41] ^ 9);
            cArr[20] = (char) (cArr[26] ^ 30);
            cArr[28] = (char) (cArr[26] ^ 27);
            cArr[16] = (char) (cArr[38] ^ 80);
            cArr[21] = (char) (cArr[22] ^ 1);
            cArr[13] = (char) (cArr[20] ^ 5);
            cArr[42] = (char) (cArr[32] ^ 5);
            cArr[18] = (char) (cArr[6] ^ 23);
            cArr[12] = (char) (cArr[30] ^ 29);
            // The text goes only to the log; the returned response carries an empty string.
            String sslError = new String(cArr).intern();
            Logger2.warn(tag, sslError);
            // Each catch block returns an empty text, so callers tell failures apart by code
            // alone.
            return new HttpResponse(retCode, "");
        } catch (ConnectException e) {
            char[] cArr = new char[44];
            cArr[17] = -6254 ^ -6150;
            cArr[23] = (char) (cArr[17] ^ 7);
            cArr[25] = (char) (cArr[17] ^ 72);
            cArr[19] = (char) (cArr[17] ^ 10);
            cArr[7] = (char) (cArr[23] ^ 79);
            cArr[31] = (char) (cArr[19] ^ 1);
            cArr[37] = (char) (cArr[31] ^ 17);
            cArr[14] = (char) (cArr[25] ^ 69);
            cArr[13] = (char) (cArr[14] ^ 23);
            cArr[1] = (char) (cArr[17] ^ 13);
            cArr[8] = (char) (cArr[7] ^ 73);
            cArr[15] = (char) (cArr[8] ^ 8);
            cArr[39] = (char) (cArr[17] ^ 14);
            cArr[22] = (char) (cArr[8] ^ 73);
            cArr[21] = (char) (cArr[1] ^ 0);
            cArr[42] = (char) (cArr[17] ^ 13);
            cArr[33] = (char) (cArr[7] ^ 73);
            cArr[32] = (char) (cArr[13] ^ 6);
            cArr[38] = (char) (cArr[17] ^ 13);
            cArr[5] = (char) (cArr[33] ^ 27);
            cArr[3] = (char) (cArr[1] ^ 18);
            cArr[10] = (char) (cArr[39] ^ 70);
            cArr[4] = (char) (cArr[19] ^ 13);
            cArr[26] = (char) (cArr[14] ^ 38);
            cArr[2] = (char) (cArr[23] ^ 27);
            cArr[40] = (char) (cArr[37] ^ 7);
            cArr[24] = (char) (cArr[26] ^ 49);
            cArr[18] = (char) (cArr[40] ^ 20);
            cArr[16] = (char) (cArr[23] ^ 12);
            cArr[0] = (char) (cArr[22] ^ 110);
            cArr[34] = (char) (cArr[3] ^ 24);
            cArr[6] = (char) (cArr[4] ^ 4);
            cArr[36] = (char) (cArr[24] ^ 82);
            cArr[30] = (char) (cArr[23] ^ 10);
            cArr[43] = (char) (cArr[39] ^ 2);
            cArr[9] = (char) (cArr[10] ^ 83);
            cArr[11] = (char) (cArr[5] ^ 7);
            cArr[35] = (char) (cArr[38] ^ 11);
            cArr[29] = (char) (cArr[33] ^ 7);
            cArr[41] = (char) (cArr[6] ^ 24);
            cArr[28] = (char) (cArr[22] ^ 78);
            cArr[12] = (char) (cArr[19] ^ 12);
            cArr[20] = (char) (cArr[43] ^ 8);
            cArr[27] = (char) (cArr[24] ^ 29);
            Logger2.warn(tag, new String(cArr).intern());
            // Same result as the other network failures: retCode with an empty text.
            return new HttpResponse(retCode, "");
        } catch (UnknownHostException e) {
            char[] cArr = new char[49];
            cArr[20] = 26880 ^ 26980;
            cArr[11] = (char) (cArr[20] ^ 5);
            cArr[27] = (char) (cArr[20] ^ 12);
            cArr[34] = (char) (cArr[20] ^ 1);
            cArr[45] = (char) (cArr[27] ^ 31);
            cArr[4] = (char) (cArr[20] ^ 0);
            cArr[22] = (char) (cArr[4] ^ 19);
            cArr[30] = (char) (cArr[22] ^ 3);
            cArr[28] = (char) (cArr[27] ^ 7);
            cArr[5] = (char) (cArr[30] ^ 16);
            cArr[10] = (char) (cArr[30] ^ 84);
            cArr[26] = (char) (cArr[30] ^ 84);
            cArr[29] = (char) (cArr[22] ^ 4);
            cArr[42] = (char) (cArr[26] ^ 78);
            cArr[47] = (char) (cArr[30] ^ 6);
            cArr[46] = (char) (cArr[11] ^ 14);
            cArr[9] = (char) (cArr[22] ^ 4);
            cArr[19] = (char) (cArr[10] ^ 69);
            cArr[16] = (char) (cArr[22] ^ 30);
            cArr[7] = (char) (cArr[29] ^ 22);
            cArr[33] = (char) (cArr[42] ^ 3);
            cArr[31] = (char) (cArr[42] ^ 0);
            cArr[15] = (char) (cArr[20] ^ 7);
            cArr[6] = (char) (cArr[10] ^ 82);
            cArr[14] = (char) (cArr[31] ^ 1);
            cArr[23] = (char) (cArr[29] ^ 26);
            cArr[40] = (char) (cArr[4] ^ 11);
            cArr[43] = (char) (cArr[4] ^ 1);
            cArr[32] = (char) (cArr[5] ^ 5);
            cArr[8] = (char) (cArr[23] ^ 26);
            cArr[48] = (char) (cArr[32] ^ 10);
            cArr[21] = (char) (cArr[30] ^ 84);
            cArr[12] = (char) (cArr[4] ^ 23);
            cArr[2] = (char) (cArr[5] ^ 68);
            cArr[3] = (char) (cArr[10] ^ 65);
            cArr[18] = (char) (cArr[29] ^ 7);
            cArr[13] = (char) (cArr[47] ^ 1);
            cArr[37] = (char) (cArr[48] ^ 25);
            cArr[24] = (char) (cArr[42] ^ 26);
            cArr[39] = (char) (cArr[15] ^ 45);
            cArr[1] = (char) (cArr[6] ^ 29);
            cArr[0] = (char) (cArr[5] ^ 42);
            cArr[17] = (char) (cArr[32] ^ 0);
            cArr[25] = (char) (cArr[4] ^ 12);
            cArr[38] = (char) (cArr[7] ^ 69);
            cArr[41] = (char) (cArr[8] ^ 83);
            cArr[35] = (char) (cArr[29] ^ 83);
            cArr[44] = (char) (cArr[8] ^ 7);
            cArr[36] = (char) (cArr[48] ^ 4);
            Logger2.warn(tag, new String(cArr).intern());
            return new HttpResponse(retCode, "");
        } catch (IOException e) {
            char[] cArr = new char[49];
            cArr[35] = 21090 ^ 21014;
            cArr[29] = (char) (cArr[35] ^ 59);
            cArr[2] = (char) (cArr[35] ^ 17);
            cArr[47] = (char) (cArr[2] ^ 1);
            cArr[5] = (char) (cArr[2] ^ 22);
            cArr[9] = (char) (cArr[2] ^ 22);
            cArr[17] = (char) (cArr[29] ^ 59);
            cArr[34] = (char) (cArr[2] ^ 21);
            cArr[20] = (char) (cArr[9] ^ 10);
            cArr[21] = (char) (cArr[20] ^ 13);
            cArr[45] = (char) (cArr[9] ^ 1);
            cArr[40] = (char) (cArr[5] ^ 28);
            cArr[12] = (char) (cArr[21] ^ 17);
            cArr[48] = (char) (cArr[2] ^ 75);
            cArr[10] = (char) (cArr[29] ^ 59);
            cArr[16] = (char) (cArr[35] ^ 7);
            cArr[7] = (char) (cArr[29] ^ 31);
            cArr[39] = (char) (cArr[48] ^ 14);
            cArr[42] = (char) (cArr[45] ^ 17);
            cArr[41] = (char) (cArr[7] ^ 51);
            cArr[38] = (char) (cArr[47] ^ 10);
            cArr[8] = (char) (cArr[34] ^ 31);
            cArr[44] = (char) (cArr[20] ^ 11);
            cArr[22] = (char) (cArr[45] ^ 23);
            cArr[26] = (char) (cArr[47] ^ 94);
            cArr[32] = (char) (cArr[38] ^ 13);
            cArr[1] = (char) (cArr[22] ^ 19);
            cArr[13] = (char) (cArr[7] ^ 33);
            cArr[15] = (char) (cArr[16] ^ 22);
            cArr[19] = (char) (cArr[8] ^ 13);
            cArr[3] = (char) (cArr[10] ^ 26);
            cArr[27] = (char) (cArr[15] ^ 69);
            cArr[4] = (char) (cArr[5] ^ 7);
            cArr[24] = (char) (cArr[13] ^ 44);
            cArr[0] = (char) (cArr[26] ^ 95);
            cArr[14] = (char) (cArr[22] ^ 16);
            cArr[18] = (char) (cArr[40] ^ 71);
            cArr[25] = (char) (cArr[15] ^ 76);
            cArr[36] = (char) (cArr[3] ^ 7);
            cArr[31] = (char) (cArr[40] ^ 23);
            cArr[28] = (char) (cArr[24] ^ 20);
            cArr[33] = (char) (cArr[12] ^ 0);
            cArr[6] = (char) (cArr[13] ^ 81);
            cArr[30] = (char) (cArr[42] ^ 38);
            cArr[11] = (char) (cArr[3] ^ 60);
            cArr[46] = (char) (cArr[31] ^ 29);
            cArr[37] = (char) (cArr[29] ^ 32);
            cArr[43] = (char) (cArr[36] ^ 28);
            cArr[23] = (char) (cArr[46] ^ 62);
            Logger2.warn(tag, new String(cArr).intern());
            // Whether this returns -102 or a real status depends on whether getResponseCode had
            // returned before the failure.
            return new HttpResponse(retCode, "");
        } finally {
            // Closes the wrapper before the stream it wraps, so buffered bytes reach os before os
            // is closed. Both are still null if the failure came before getOutputStream.
            StreamUtils.closeQuietly(bos);
            StreamUtils.closeQuietly(os);
            // conn is null when openConnection3 threw or returned null, so closeConnection is
            // reached only for a connection that was created.
            if (conn != null) {
                StreamUtils.closeConnection(conn);
            }
        }
    }

    /**
     * Creates and configures a connection without opening it: SSL settings, method, timeouts,
     * output mode and headers. It returns null only for an empty url, throws ConnectionException
     * when HTTPS socket factory setup fails, and throws IOException for a bad url or method.
     * dataLength is written out as a header value.
     */
    private static HttpURLConnection openConnection3(String urlValue, int dataLength, Map<String, String> properties, String type) throws ConnectionException, IOException {
        // Tag for this method's error log, from its own XOR chain.
        char[] cArr = new char[6];
        cArr[5] = 11272 ^ 11363;
        cArr[0] = (char) (cArr[5] ^ 3);
        cArr[1] = (char) (cArr[5] ^ 6);
        cArr[3] = (char) (cArr[0] ^ 59);
        cArr[2] = (char) (cArr[1] ^ 30);
        cArr[4] = (char) (cArr[1] ^ 9);
        String tag = new String(cArr).intern();
        // Guards URL parsing: an empty url is logged as an error and yields null, which send
        // reports as -101.
        if (TextUtils.isEmpty(urlValue)) {
            // Error text built from a 34-character XOR chain seeded in one slot.
            char[] cArr2 = new char[34];
            cArr2[7] = 16471 ^ 16440;
            cArr2[14] = (char) (cArr2[7] ^ 0);
            cArr2[21] = (char) (cArr2[14] ^ 14);
            cArr2[4] = (char) (cArr2[14] ^ 27);
            cArr2[11] = (char) (cArr2[14] ^ 12);
            cArr2[6] = (char) (cArr2[7] ^ 44);
            cArr2[3] = (char) (cArr2[21] ^ 0);
            cArr2[28] = (char) (cArr2[14] ^ 3);
            cArr2[10] = (char) (cArr2[4] ^ 17);
            cArr2[32] = (char) (cArr2[7] ^ 7);
            cArr2[17] = (char) (cArr2[21] ^ 65);
            cArr2[30] = (char) (cArr2[10] ^ 4);
            cArr2[13] = (char) (cArr2[6] ^ 42);
            cArr2[29] = (char) (cArr2[3] ^ 49);
            cArr2[19] = (char) (cArr2[11] ^ 13);
            cArr2[16] = (char) (cArr2[7] ^ 85);
            cArr2[5] = (char) (cArr2[6] ^ 38);
            cArr2[22] = (char) (cArr2[30] ^ 13);
            cArr2[27] = (char) (cArr2[30] ^ 19);
            cArr2[0] = (char) (cArr2[27] ^ 49);
            cArr2[12] = (char) (cArr2[21] ^ 21);
            cArr2[2] = (char) (cArr2[21] ^ 4);
            cArr2[33] = (char) (cArr2[0] ^ 109);
            cArr2[23] = (char) (cArr2[17] ^ 73);
            cArr2[20] = (char) (cArr2[6] ^ 53);
            cArr2[15] = (char) (cArr2[17] ^ 78);
            cArr2[1] = (char) (cArr2[23] ^ 27);
            cArr2[18] = (char) (cArr2[30] ^ 8);
            cArr2[26] = (char) (cArr2[11] ^ 22);
            cArr2[9] = (char) (cArr2[3] ^ 15);
            cArr2[31] = (char) (cArr2[15] ^ 26);
            cArr2[24] = (char) (cArr2[21] ^ 5);
            cArr2[8] = (char) (cArr2[15] ^ 0);
            cArr2[25] = (char) (cArr2[31] ^ 84);
            String parameterError = new String(cArr2).intern();
            Logger2.error(tag, parameterError);
            // Callers must handle null here.
            return null;
        }
        // new URL throws MalformedURLException for an unparseable url, which reaches the
        // IOException catch in send. openConnection only creates the connection object and does no
        // network traffic yet. The url is expected to use http or https, since the cast requires
        // an HttpURLConnection.
        HttpURLConnection conn = (HttpURLConnection) new URL(urlValue).openConnection();
        // Runs before the connection opens, so an HTTPS connection uses the custom socket factory
        // from its first handshake; plain HTTP connections are left unchanged.
        applySslSettings(conn);
        // setRequestMethod throws ProtocolException for a method name HttpURLConnection does not
        // accept; send logs it as an IOException.
        conn.setRequestMethod(type);
        // Both timeouts are 15000 milliseconds, so a stalled connect or a stalled read each fails
        // after about 15 seconds with SocketTimeoutException, which the IOException catch in send
        // handles.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        // Required for getOutputStream in send to succeed; without it the body write throws
        // ProtocolException.
        conn.setDoOutput(true);
        // The header names and values below come from XOR chains seeded with fixed numbers. Among
        // the fixed headers, only the length header takes a value known at run time.
        char[] cArr3 = new char[12];
        cArr3[10] = 29774 ^ 29758;
        cArr3[5] = (char) (cArr3[10] ^ 30);
        cArr3[11] = (char) (cArr3[10] ^ 21);
        cArr3[3] = (char) (cArr3[11] ^ 17);
        cArr3[7] = (char) (cArr3[5] ^ 67);
        cArr3[8] = (char) (cArr3[7] ^ 121);
        cArr3[4] = (char) (cArr3[10] ^ 21);
        cArr3[0] = (char) (cArr3[3] ^ 55);
        cArr3[6] = (char) (cArr3[10] ^ 4);
        cArr3[1] = (char) (cArr3[5] ^ 1);
        cArr3[2] = (char) (cArr3[10] ^ 30);
        cArr3[9] = (char) (cArr3[8] ^ 45);
        String headerName = new String(cArr3).intern();
        // The 31-character value is derived the same way: each slot traces back to the first one
        // assigned.
        char[] headerValue = new char[31];
        headerValue[17] = 2181 ^ 2213;
        headerValue[11] = (char) (headerValue[17] ^ 15);
        headerValue[25] = (char) (headerValue[11] ^ 18);
        headerValue[28] = (char) (headerValue[11] ^ 105);
        headerValue[29] = (char) (headerValue[28] ^ 107);
        headerValue[16] = (char) (headerValue[28] ^ 125);
        headerValue[10] = (char) (headerValue[28] ^ 40);
        headerValue[8] = (char) (headerValue[25] ^ 84);
        headerValue[18] = (char) (headerValue[16] ^ 88);
        headerValue[7] = (char) (headerValue[25] ^ 73);
        headerValue[0] = (char) (headerValue[11] ^ 78);
        headerValue[2] = (char) (headerValue[8] ^ 25);
        headerValue[19] = (char) (headerValue[7] ^ 28);
        headerValue[1] = (char) (headerValue[16] ^ 75);
        headerValue[5] = (char) (headerValue[16] ^ 88);
        headerValue[30] = (char) (headerValue[0] ^ 89);
        headerValue[9] = (char) (headerValue[5] ^ 12);
        headerValue[14] = (char) (headerValue[11] ^ 64);
        headerValue[15] = (char) (headerValue[28] ^ 40);
        headerValue[27] = (char) (headerValue[1] ^ 36);
        headerValue[4] = (char) (headerValue[8] ^ 0);
        headerValue[3] = (char) (headerValue[15] ^ 2);
        headerValue[24] = (char) (headerValue[29] ^ 89);
        headerValue[23] = (char) (headerValue[3] ^ 9);
        headerValue[13] = (char) (headerValue[3] ^ 31);
        headerValue[12] = (char) (headerValue[3] ^ 6);
        headerValue[20] = (char) (headerValue[9] ^ 14);
        headerValue[22] = (char) (headerValue[24] ^ 7);
        headerValue[6] = (char) (headerValue[13] ^ 18);
        headerValue[21] = (char) (headerValue[22] ^ 1);
        headerValue[26] = (char) (headerValue[12] ^ 63);
        // setRequestProperty replaces any earlier value for the same name, so a caller property
        // with this name, applied later, overrides it.
        conn.setRequestProperty(headerName, new String(headerValue).intern());
        // Decimal text of the body length; a 256-byte array gives "256". It is taken from
        // data.length in send, so it matches the bytes written.
        String length = String.valueOf(dataLength);
        // Header name for the length value, built from a 14-character chain.
        char[] lengthName = new char[14];
        lengthName[3] = 7822 ^ 7930;
        lengthName[6] = (char) (lengthName[3] ^ 0);
        lengthName[5] = (char) (lengthName[3] ^ 26);
        lengthName[7] = (char) (lengthName[5] ^ 67);
        lengthName[9] = (char) (lengthName[5] ^ 11);
        lengthName[12] = (char) (lengthName[3] ^ 0);
        lengthName[11] = (char) (lengthName[5] ^ 9);
        lengthName[0] = (char) (lengthName[7] ^ 110);
        lengthName[8] = (char) (lengthName[11] ^ 43);
        lengthName[1] = (char) (lengthName[8] ^ 35);
        lengthName[4] = (char) (lengthName[7] ^ 72);
        lengthName[10] = (char) (lengthName[0] ^ 45);
        lengthName[2] = (char) (lengthName[7] ^ 67);
        lengthName[13] = (char) (lengthName[12] ^ 28);
        conn.setRequestProperty(new String(lengthName).intern(), length);
        // A third fixed header: a ten-character name paired with a five-character value.
        char[] cArr4 = new char[10];
        cArr4[4] = 32451 ^ 32422;
        cArr4[6] = (char) (cArr4[4] ^ 17);
        cArr4[9] = (char) (cArr4[6] ^ 26);
        cArr4[7] = (char) (cArr4[4] ^ 12);
        cArr4[0] = (char) (cArr4[6] ^ 55);
        cArr4[3] = (char) (cArr4[7] ^ 7);
        cArr4[1] = (char) (cArr4[9] ^ 1);
        cArr4[2] = (char) (cArr4[7] ^ 7);
        cArr4[8] = (char) (cArr4[2] ^ 1);
        cArr4[5] = (char) (cArr4[7] ^ 10);
        String s = new String(cArr4).intern();
        char[] cArr5 = new char[5];
        cArr5[0] = -2637 ^ -2608;
        cArr5[4] = (char) (cArr5[0] ^ 6);
        cArr5[3] = (char) (cArr5[0] ^ 16);
        cArr5[1] = (char) (cArr5[0] ^ 15);
        cArr5[2] = (char) (cArr5[0] ^ 12);
        conn.setRequestProperty(s, new String(cArr5).intern());
        // A null or empty map adds nothing. Otherwise each entry is applied after the fixed
        // headers, so a caller entry with the same name wins.
        if (properties != null && properties.size() >= 1) {
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                String title = entry.getKey();
                // Entries with a null or empty key are skipped, because setRequestProperty rejects
                // a null key; values are passed on as given.
                if (!(title == null || TextUtils.isEmpty(title))) {
                    conn.setRequestProperty(title, entry.getValue());
                }
            }
        }
        // Returned unconnected; send opens it when it requests the output stream.
        return conn;
    }

    /**
     * For HTTPS only, installs an AppSslSocketFactory built from the context that AppContextHolder
     * supplies, plus a StrictHostnameVerifier. Every caught factory failure is logged and then
     * turned into ConnectionException, so an HTTPS connection never goes ahead with the default
     * socket factory.
     */
    private static void applySslSettings(HttpURLConnection conn) throws ConnectionException {
        // Tag for this method's warnings, built from a six-character chain.
        char[] cArr = new char[6];
        cArr[3] = -23355 ^ -23402;
        cArr[4] = (char) (cArr[3] ^ 55);
        cArr[5] = (char) (cArr[3] ^ 56);
        cArr[2] = (char) (cArr[4] ^ 23);
        cArr[0] = (char) (cArr[3] ^ 59);
        cArr[1] = (char) (cArr[5] ^ 6);
        String tag = new String(cArr).intern();
        // Plain http connections skip the whole block and keep their defaults.
        if (conn instanceof HttpsURLConnection) {
            HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
            AppSslSocketFactory sslSocketFactory = null;
            try {
                // Each checked exception from getInstance is caught below only to log it, which
                // leaves sslSocketFactory null; the null check after the catches then decides the
                // outcome.
                sslSocketFactory = AppSslSocketFactory.getInstance(AppContextHolder.getContext());
            } catch (NoSuchAlgorithmException e) {
                char[] cArr2 = new char[40];
                cArr2[2] = 2385 ^ 2341;
                cArr2[1] = (char) (cArr2[2] ^ 17);
                cArr2[20] = (char) (cArr2[1] ^ 36);
                cArr2[31] = (char) (cArr2[1] ^ 29);
                cArr2[36] = (char) (cArr2[1] ^ 12);
                cArr2[23] = (char) (cArr2[2] ^ 27);
                cArr2[0] = (char) (cArr2[31] ^ 31);
                cArr2[5] = (char) (cArr2[1] ^ 6);
                cArr2[33] = (char) (cArr2[2] ^ 17);
                cArr2[17] = (char) (cArr2[1] ^ 76);
                cArr2[39] = (char) (cArr2[31] ^ 89);
                cArr2[15] = (char) (cArr2[23] ^ 22);
                cArr2[16] = (char) (cArr2[1] ^ 77);
                cArr2[11] = (char) (cArr2[17] ^ 74);
                cArr2[34] = (char) (cArr2[5] ^ 19);
                cArr2[19] = (char) (cArr2[36] ^ 73);
                cArr2[25] = (char) (cArr2[0] ^ 14);
                cArr2[6] = (char) (cArr2[17] ^ 66);
                cArr2[12] = (char) (cArr2[1] ^ 17);
                cArr2[18] = (char) (cArr2[25] ^ 83);
                cArr2[26] = (char) (cArr2[17] ^ 93);
                cArr2[38] = (char) (cArr2[15] ^ 23);
                cArr2[37] = (char) (cArr2[23] ^ 0);
                cArr2[21] = (char) (cArr2[11] ^ 15);
                cArr2[3] = (char) (cArr2[2] ^ 39);
                cArr2[9] = (char) (cArr2[18] ^ 124);
                cArr2[10] = (char) (cArr2[16] ^ 73);
                cArr2[27] = (char) (cArr2[21] ^ 4);
                cArr2[32] = (char) (cArr2[6] ^ 8);
                cArr2[8] = (char) (cArr2[34] ^ 4);
                cArr2[35] = (char) (cArr2[20] ^ 53);
                cArr2[14] = (char) (cArr2[33] ^ 23);
                cArr2[7] = (char) (cArr2[1] ^ 0);
                cArr2[24] = (char) (cArr2[7] ^ 23);
                cArr2[22] = (char) (cArr2[39] ^ 70);
                cArr2[28] = (char) (cArr2[24] ^ 31);
                cArr2[4] = (char) (cArr2[14] ^ 29);
                cArr2[30] = (char) (cArr2[34] ^ 53);
                cArr2[29] = (char) (cArr2[20] ^ 97);
                cArr2[13] = (char) (cArr2[32] ^ 12);
                String warning1 = new String(cArr2).intern();
                Logger2.warn(tag, warning1);
            } catch (KeyStoreException e2) {
                char[] cArr3 = new char[39];
                cArr3[1] = 30633 ^ 30668;
                cArr3[25] = (char) (cArr3[1] ^ 17);
                cArr3[4] = (char) (cArr3[1] ^ 10);
                cArr3[12] = (char) (cArr3[1] ^ 17);
                cArr3[35] = (char) (cArr3[4] ^ 27);
                cArr3[17] = (char) (cArr3[12] ^ 93);
                cArr3[21] = (char) (cArr3[35] ^ 17);
                cArr3[11] = (char) (cArr3[12] ^ 23);
                cArr3[36] = (char) (cArr3[11] ^ 10);
                cArr3[6] = (char) (cArr3[35] ^ 31);
                cArr3[15] = (char) (cArr3[11] ^ 26);
                cArr3[20] = (char) (cArr3[15] ^ 50);
                cArr3[8] = (char) (cArr3[20] ^ 63);
                cArr3[14] = (char) (cArr3[21] ^ 23);
                cArr3[19] = (char) (cArr3[17] ^ 9);
                cArr3[26] = (char) (cArr3[36] ^ 6);
                cArr3[2] = (char) (cArr3[25] ^ 0);
                cArr3[32] = (char) (cArr3[17] ^ 74);
                cArr3[10] = (char) (cArr3[19] ^ 65);
                cArr3[38] = (char) (cArr3[12] ^ 26);
                cArr3[9] = (char) (cArr3[2] ^ 50);
                cArr3[34] = (char) (cArr3[8] ^ 4);
                cArr3[18] = (char) (cArr3[1] ^ 95);
                cArr3[13] = (char) (cArr3[2] ^ 27);
                cArr3[7] = (char) (cArr3[10] ^ 4);
                cArr3[30] = (char) (cArr3[38] ^ 11);
                cArr3[27] = (char) (cArr3[12] ^ 6);
                cArr3[37] = (char) (cArr3[9] ^ 41);
                cArr3[29] = (char) (cArr3[36] ^ 73);
                cArr3[0] = (char) (cArr3[10] ^ 6);
                cArr3[16] = (char) (cArr3[7] ^ 77);
                cArr3[5] = (char) (cArr3[7] ^ 6);
                cArr3[31] = (char) (cArr3[26] ^ 23);
                cArr3[23] = (char) (cArr3[2] ^ 84);
                cArr3[33] = (char) (cArr3[6] ^ 14);
                cArr3[3] = (char) (cArr3[26] ^ 60);
                cArr3[22] = (char) (cArr3[15] ^ 0);
                cArr3[28] = (char) (cArr3[5] ^ 6);
                cArr3[24] = (char) (cArr3[10] ^ 50);
                String warning2 = new String(cArr3).intern();
                Logger2.warn(tag, warning2);
            } catch (GeneralSecurityException e3) {
                char[] cArr4 = new char[46];
                cArr4[10] = -25227 ^ -25324;
                cArr4[45] = (char) (cArr4[10] ^ 15);
                cArr4[11] = (char) (cArr4[45] ^ 13);
                cArr4[30] = (char) (cArr4[10] ^ 2);
                cArr4[31] = (char) (cArr4[30] ^ 22);
                cArr4[2] = (char) (cArr4[11] ^ 23);
                cArr4[3] = (char) (cArr4[2] ^ 39);
                cArr4[12] = (char) (cArr4[11] ^ 23);
                cArr4[28] = (char) (cArr4[10] ^ 50);
                cArr4[34] = (char) (cArr4[45] ^ 26);
                cArr4[24] = (char) (cArr4[31] ^ 7);
                cArr4[15] = (char) (cArr4[10] ^ 24);
                cArr4[21] = (char) (cArr4[15] ^ 28);
                cArr4[35] = (char) (cArr4[30] ^ 26);
                cArr4[17] = (char) (cArr4[15] ^ 80);
                cArr4[13] = (char) (cArr4[45] ^ 1);
                cArr4[14] = (char) (cArr4[13] ^ 29);
                cArr4[0] = (char) (cArr4[31] ^ 18);
                cArr4[42] = (char) (cArr4[17] ^ 93);
                cArr4[26] = (char) (cArr4[2] ^ 24);
                cArr4[38] = (char) (cArr4[45] ^ 22);
                cArr4[44] = (char) (cArr4[35] ^ 22);
                cArr4[40] = (char) (cArr4[10] ^ 4);
                cArr4[8] = (char) (cArr4[42] ^ 0);
                cArr4[41] = (char) (cArr4[34] ^ 4);
                cArr4[27] = (char) (cArr4[35] ^ 89);
                cArr4[20] = (char) (cArr4[8] ^ 51);
                cArr4[39] = (char) (cArr4[40] ^ 6);
                cArr4[16] = (char) (cArr4[26] ^ 68);
                cArr4[9] = (char) (cArr4[14] ^ 52);
                cArr4[7] = (char) (cArr4[17] ^ 76);
                cArr4[32] = (char) (cArr4[3] ^ 33);
                cArr4[23] = (char) (cArr4[12] ^ 17);
                cArr4[4] = (char) (cArr4[23] ^ 10);
                cArr4[5] = (char) (cArr4[26] ^ 15);
                cArr4[18] = (char) (cArr4[31] ^ 79);
                cArr4[36] = (char) (cArr4[45] ^ 78);
                cArr4[37] = (char) (cArr4[34] ^ 49);
                cArr4[6] = (char) (cArr4[39] ^ 8);
                cArr4[19] = (char) (cArr4[39] ^ 67);
                cArr4[22] = (char) (cArr4[13] ^ 1);
                cArr4[1] = (char) (cArr4[13] ^ 10);
                cArr4[33] = (char) (cArr4[9] ^ 47);
                cArr4[29] = (char) (cArr4[3] ^ 54);
                cArr4[25] = (char) (cArr4[39] ^ 2);
                cArr4[43] = (char) (cArr4[17] ^ 64);
                String warning3 = new String(cArr4).intern();
                Logger2.warn(tag, warning3);
            } catch (IOException e4) {
                char[] cArr5 = new char[33];
                cArr5[3] = 10013 ^ 10062;
                cArr5[10] = (char) (cArr5[3] ^ 50);
                cArr5[26] = (char) (cArr5[10] ^ 4);
                cArr5[8] = (char) (cArr5[3] ^ 39);
                cArr5[20] = (char) (cArr5[8] ^ 61);
                cArr5[2] = (char) (cArr5[8] ^ 0);
                cArr5[31] = (char) (cArr5[10] ^ 15);
                cArr5[14] = (char) (cArr5[2] ^ 6);
                cArr5[4] = (char) (cArr5[3] ^ 60);
                cArr5[24] = (char) (cArr5[10] ^ 25);
                cArr5[22] = (char) (cArr5[8] ^ 84);
                cArr5[12] = (char) (cArr5[2] ^ 0);
                cArr5[18] = (char) (cArr5[14] ^ 72);
                cArr5[1] = (char) (cArr5[8] ^ 17);
                cArr5[11] = (char) (cArr5[26] ^ 6);
                cArr5[30] = (char) (cArr5[22] ^ 79);
                cArr5[7] = (char) (cArr5[30] ^ 10);
                cArr5[15] = (char) (cArr5[14] ^ 11);
                cArr5[5] = (char) (cArr5[1] ^ 6);
                cArr5[9] = (char) (cArr5[10] ^ 39);
                cArr5[29] = (char) (cArr5[31] ^ 7);
                cArr5[23] = (char) (cArr5[20] ^ 12);
                cArr5[27] = (char) (cArr5[9] ^ 54);
                cArr5[13] = (char) (cArr5[26] ^ 10);
                cArr5[6] = (char) (cArr5[20] ^ 34);
                cArr5[25] = (char) (cArr5[2] ^ 23);
                cArr5[16] = (char) (cArr5[5] ^ 75);
                cArr5[32] = (char) (cArr5[4] ^ 78);
                cArr5[17] = (char) (cArr5[14] ^ 91);
                cArr5[19] = (char) (cArr5[12] ^ 84);
                cArr5[28] = (char) (cArr5[5] ^ 23);
                cArr5[0] = (char) (cArr5[30] ^ 8);
                cArr5[21] = (char) (cArr5[28] ^ 59);
                String warning4 = new String(cArr5).intern();
                Logger2.warn(tag, warning4);
            } catch (IllegalAccessException e5) {
                char[] cArr6 = new char[45];
                cArr6[13] = -16425 ^ -16456;
                cArr6[15] = (char) (cArr6[13] ^ 22);
                cArr6[12] = (char) (cArr6[15] ^ 13);
                cArr6[14] = (char) (cArr6[12] ^ 6);
                cArr6[40] = (char) (cArr6[14] ^ 6);
                cArr6[19] = (char) (cArr6[12] ^ 84);
                cArr6[21] = (char) (cArr6[12] ^ 24);
                cArr6[2] = (char) (cArr6[15] ^ 13);
                cArr6[5] = (char) (cArr6[40] ^ 23);
                cArr6[18] = (char) (cArr6[12] ^ 78);
                cArr6[11] = (char) (cArr6[19] ^ 67);
                cArr6[43] = (char) (cArr6[15] ^ 23);
                cArr6[22] = (char) (cArr6[13] ^ 3);
                cArr6[28] = (char) (cArr6[13] ^ 46);
                cArr6[10] = (char) (cArr6[19] ^ 65);
                cArr6[33] = (char) (cArr6[19] ^ 83);
                cArr6[0] = (char) (cArr6[14] ^ 21);
                cArr6[30] = (char) (cArr6[13] ^ 12);
                cArr6[29] = (char) (cArr6[15] ^ 26);
                cArr6[35] = (char) (cArr6[12] ^ 49);
                cArr6[39] = (char) (cArr6[22] ^ 28);
                cArr6[8] = (char) (cArr6[29] ^ 23);
                cArr6[42] = (char) (cArr6[19] ^ 79);
                cArr6[6] = (char) (cArr6[2] ^ 31);
                cArr6[1] = (char) (cArr6[33] ^ 22);
                cArr6[9] = (char) (cArr6[13] ^ 41);
                cArr6[34] = (char) (cArr6[0] ^ 71);
                cArr6[27] = (char) (cArr6[28] ^ 97);
                cArr6[36] = (char) (cArr6[40] ^ 12);
                cArr6[25] = (char) (cArr6[0] ^ 6);
                cArr6[7] = (char) (cArr6[14] ^ 23);
                cArr6[32] = (char) (cArr6[9] ^ 53);
                cArr6[23] = (char) (cArr6[39] ^ 21);
                cArr6[24] = (char) (cArr6[43] ^ 9);
                cArr6[26] = (char) (cArr6[28] ^ 45);
                cArr6[38] = (char) (cArr6[23] ^ 0);
                cArr6[4] = (char) (cArr6[7] ^ 10);
                cArr6[16] = (char) (cArr6[15] ^ 81);
                cArr6[37] = (char) (cArr6[12] ^ 23);
                cArr6[31] = (char) (cArr6[36] ^ 29);
                cArr6[3] = (char) (cArr6[10] ^ 50);
                cArr6[41] = (char) (cArr6[39] ^ 25);
                cArr6[17] = (char) (cArr6[37] ^ 74);
                cArr6[20] = (char) (cArr6[14] ^ 59);
                cArr6[44] = (char) (cArr6[34] ^ 0);
                String warning5 = new String(cArr6).intern();
                Logger2.warn(tag, warning5);
            }
            // Reached after a successful call or after any caught failure. A null factory becomes
            // ConnectionException, so send returns -101 instead of connecting with default
            // settings.
            if (sslSocketFactory == null) {
                // Exception message built from a 25-character chain.
                char[] cArr7 = new char[25];
                cArr7[4] = 24420 ^ 24343;
                cArr7[11] = (char) (cArr7[4] ^ 22);
                cArr7[17] = (char) (cArr7[4] ^ 7);
                cArr7[8] = (char) (cArr7[4] ^ 28);
                cArr7[12] = (char) (cArr7[4] ^ 7);
                cArr7[18] = (char) (cArr7[11] ^ 10);
                cArr7[0] = (char) (cArr7[18] ^ 33);
                cArr7[7] = (char) (cArr7[18] ^ 28);
                cArr7[5] = (char) (cArr7[12] ^ 24);
                cArr7[9] = (char) (cArr7[12] ^ 23);
                cArr7[2] = (char) (cArr7[12] ^ 84);
                cArr7[1] = (char) (cArr7[18] ^ 0);
                cArr7[21] = (char) (cArr7[4] ^ 83);
                cArr7[13] = (char) (cArr7[5] ^ 76);
                cArr7[24] = (char) (cArr7[21] ^ 84);
                cArr7[10] = (char) (cArr7[5] ^ 7);
                cArr7[20] = (char) (cArr7[17] ^ 13);
                cArr7[14] = (char) (cArr7[20] ^ 31);
                cArr7[16] = (char) (cArr7[21] ^ 67);
                cArr7[3] = (char) (cArr7[10] ^ 24);
                cArr7[6] = (char) (cArr7[2] ^ 0);
                cArr7[22] = (char) (cArr7[12] ^ 7);
                cArr7[23] = (char) (cArr7[3] ^ 22);
                cArr7[19] = (char) (cArr7[0] ^ 60);
                cArr7[15] = (char) (cArr7[9] ^ 2);
                throw new ConnectionException(new String(cArr7).intern());
            }
            // Installed before the connection opens, so the first handshake uses this factory.
            httpsConn.setSSLSocketFactory(sslSocketFactory);
            // If the verifier rejects the host name, the connection fails with an IOException
            // subclass, which one of the catch blocks in send handles.
            httpsConn.setHostnameVerifier(new StrictHostnameVerifier());
        }
    }

    /**
     * Returns the body of a readable response as a string. When the input stream cannot be opened
     * or read, it logs a fixed prefix followed by the status code and returns an empty string. It
     * can still throw IOException if getResponseCode fails on that fallback path.
     */
    private static String readResponse(HttpURLConnection conn) throws IOException {
        // The 71-character log prefix is built up front so the failure path can use it.
        char[] cArr = new char[71];
        cArr[33] = 1594 ^ 1614;
        cArr[58] = (char) (cArr[33] ^ 26);
        cArr[14] = (char) (cArr[58] ^ 45);
        cArr[42] = (char) (cArr[58] ^ 26);
        cArr[9] = (char) (cArr[42] ^ 27);
        cArr[12] = (char) (cArr[42] ^ 17);
        cArr[63] = (char) (cArr[12] ^ 0);
        cArr[39] = (char) (cArr[9] ^ 1);
        cArr[6] = (char) (cArr[33] ^ 17);
        cArr[18] = (char) (cArr[42] ^ 17);
        cArr[11] = (char) (cArr[12] ^ 22);
        cArr[21] = (char) (cArr[6] ^ 69);
        cArr[64] = (char) (cArr[18] ^ 21);
        cArr[62] = (char) (cArr[11] ^ 16);
        cArr[31] = (char) (cArr[64] ^ 21);
        cArr[70] = (char) (cArr[14] ^ 99);
        cArr[16] = (char) (cArr[33] ^ 26);
        cArr[23] = (char) (cArr[14] ^ 49);
        cArr[36] = (char) (cArr[42] ^ 26);
        cArr[53] = (char) (cArr[23] ^ 0);
        cArr[2] = (char) (cArr[53] ^ 23);
        cArr[19] = (char) (cArr[53] ^ 28);
        cArr[3] = (char) (cArr[33] ^ 26);
        cArr[4] = (char) (cArr[53] ^ 82);
        cArr[43] = (char) (cArr[23] ^ 33);
        cArr[34] = (char) (cArr[36] ^ 7);
        cArr[41] = (char) (cArr[34] ^ 28);
        cArr[1] = (char) (cArr[12] ^ 13);
        cArr[49] = (char) (cArr[41] ^ 85);
        cArr[35] = (char) (cArr[31] ^ 10);
        cArr[25] = (char) (cArr[16] ^ 3);
        cArr[69] = (char) (cArr[23] ^ 83);
        cArr[8] = (char) (cArr[35] ^ 31);
        cArr[44] = (char) (cArr[35] ^ 27);
        cArr[20] = (char) (cArr[53] ^ 6);
        cArr[50] = (char) (cArr[31] ^ 10);
        cArr[66] = (char) (cArr[58] ^ 7);
        cArr[45] = (char) (cArr[35] ^ 29);
        cArr[52] = (char) (cArr[45] ^ 23);
        cArr[54] = (char) (cArr[66] ^ 8);
        cArr[57] = (char) (cArr[54] ^ 14);
        cArr[46] = (char) (cArr[64] ^ 21);
        cArr[37] = (char) (cArr[53] ^ 82);
        cArr[17] = (char) (cArr[43] ^ 39);
        cArr[38] = (char) (cArr[19] ^ 7);
        cArr[0] = (char) (cArr[42] ^ 35);
        cArr[67] = (char) (cArr[66] ^ 6);
        cArr[60] = (char) (cArr[39] ^ 11);
        cArr[7] = (char) (cArr[49] ^ 83);
        cArr[59] = (char) (cArr[3] ^ 78);
        cArr[28] = (char) (cArr[58] ^ 1);
        cArr[10] = (char) (cArr[7] ^ 29);
        cArr[61] = (char) (cArr[14] ^ 59);
        cArr[51] = (char) (cArr[58] ^ 30);
        cArr[65] = (char) (cArr[14] ^ 55);
        cArr[27] = (char) (cArr[38] ^ 42);
        cArr[24] = (char) (cArr[42] ^ 27);
        cArr[68] = (char) (cArr[51] ^ 30);
        cArr[47] = (char) (cArr[37] ^ 65);
        cArr[13] = (char) (cArr[60] ^ 69);
        cArr[56] = (char) (cArr[4] ^ 73);
        cArr[29] = (char) (cArr[65] ^ 26);
        cArr[5] = (char) (cArr[12] ^ 55);
        cArr[22] = (char) (cArr[57] ^ 41);
        cArr[48] = (char) (cArr[21] ^ 77);
        cArr[55] = (char) (cArr[22] ^ 50);
        cArr[40] = (char) (cArr[57] ^ 31);
        cArr[32] = (char) (cArr[28] ^ 12);
        cArr[26] = (char) (cArr[69] ^ 1);
        cArr[15] = (char) (cArr[21] ^ 79);
        cArr[30] = (char) (cArr[54] ^ 15);
        String prefix = new String(cArr).intern();
        // Stays null if getInputStream throws, in which case the finally block receives null.
        InputStream is = null;
        try {
            int responseCode;
            // The inner try returns directly on success, so the code after it runs only when
            // opening or reading the stream failed.
            try {
                is = conn.getInputStream();
                // The outer finally block still closes is after this return.
                return StreamUtils.readStreamToString(is);
            } catch (IOException e) {
                // HttpURLConnection.getInputStream throws for error statuses such as 404 or 500,
                // so this recovers the status for the log; it is the same status send read
                // earlier.
                responseCode = conn.getResponseCode();
            }
            // A separate six-character tag used only for this warning.
            char[] cArr3 = new char[6];
            cArr3[0] = 27209 ^ 27169;
            cArr3[2] = (char) (cArr3[0] ^ 27);
            cArr3[1] = (char) (cArr3[0] ^ 5);
            cArr3[3] = (char) (cArr3[2] ^ 32);
            cArr3[4] = (char) (cArr3[1] ^ 9);
            cArr3[5] = (char) (cArr3[2] ^ 24);
            String logTag = new String(cArr3).intern();
            // No separator is added here: a 503 response logs the prefix directly followed by
            // "503".
            StringBuilder append = new StringBuilder(prefix).append(responseCode);
            Logger2.warn(logTag, append.toString());
            // The error body is not returned; callers get the status from send and an empty text.
            return "";
        } finally {
            // Closes the stream on both the success and the failure path.
            StreamUtils.closeQuietly(is);
        }
    }
}
