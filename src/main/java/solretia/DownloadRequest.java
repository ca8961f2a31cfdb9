/*
 * Pairs a named URI and a RequestListener with a Session and drives that session on the request's
 * behalf. Both start and stop call the session's refresh with the given context and callback,
 * passing true and false respectively. isOffline compares the session's level with
 * AccountState.OFFLINE. toString assembles a description from label strings built out of character
 * arrays, interleaved with the name, URI, listener and offline flag.
 */
package solretia;

import android.content.Context;

import app.group.AccountState;
import app.group.Session;

import java.net.URI;
import java.util.Objects;

public final class DownloadRequest {
    private final String name;
    private final URI uri;
    private final RequestListener listener;
    /**
     * isOffline, start, stop and toString all dereference this session, so it must be non-null for
     * them to work.
     */
    private final Session transport;

    public DownloadRequest(String name, URI uri, RequestListener listener, Session transport) {
        this.name = name;
        this.uri = uri;
        this.listener = listener;
        this.transport = transport;
    }

    public final String getName() {
        return this.name;
    }

    public final URI getUri() {
        return this.uri;
    }

    public final RequestListener getListener() {
        return this.listener;
    }

    public final boolean isOffline() {
        // Objects.equals accepts a null level, which simply counts as not offline.
        return Objects.equals(this.transport.getLevel(), AccountState.OFFLINE);
    }

    public final void start(Context context, Callback2 callback) throws AuthException {
        // Passes true to refresh, and any AuthException from the session propagates to the caller.
        this.transport.refresh(context, true, callback);
    }

    public final void stop(Context context, Callback2 callback) throws AuthException {
        // Makes the same call as start but passes false.
        this.transport.refresh(context, false, callback);
    }

    @Override
    public final String toString() {
        // Each label string is assembled one character at a time by XOR from a seed value and then
        // interned.
        char[] chars = new char[29];
        chars[8] = (char) (987 ^ 920);
        chars[12] = (char) (chars[8] ^ 42);
        chars[20] = (char) (chars[12] ^ 6);
        chars[7] = (char) (chars[8] ^ 39);
        chars[23] = (char) (chars[7] ^ 7);
        chars[26] = (char) (chars[7] ^ 0);
        chars[11] = (char) (chars[20] ^ 11);
        chars[10] = (char) (chars[12] ^ 7);
        chars[22] = (char) (chars[11] ^ 22);
        chars[1] = (char) (chars[10] ^ 11);
        chars[19] = (char) (chars[22] ^ 1);
        chars[27] = (char) (chars[10] ^ 83);
        chars[16] = (char) (chars[10] ^ 0);
        chars[14] = (char) (chars[16] ^ 7);
        chars[0] = (char) (chars[19] ^ 39);
        chars[25] = (char) (chars[23] ^ 42);
        chars[6] = (char) (chars[19] ^ 29);
        chars[2] = (char) (chars[10] ^ 28);
        chars[5] = (char) (chars[8] ^ 2);
        chars[4] = (char) (chars[20] ^ 28);
        chars[15] = (char) (chars[23] ^ 12);
        chars[9] = (char) (chars[27] ^ 82);
        chars[3] = (char) (chars[2] ^ 31);
        chars[17] = (char) (chars[23] ^ 16);
        chars[21] = (char) (chars[7] ^ 17);
        chars[18] = (char) (chars[16] ^ 21);
        chars[13] = (char) (chars[21] ^ 1);
        chars[28] = (char) (chars[3] ^ 74);
        chars[24] = (char) (chars[11] ^ 1);
        String s = new String(chars).intern();
        // The name follows the first label; StringBuilder.append prints a null name as null.
        StringBuilder sb = new StringBuilder(s).append(this.name);
        char[] chars2 = new char[7];
        chars2[2] = (char) (32128 ^ 32160);
        chars2[0] = (char) (chars2[2] ^ 7);
        chars2[1] = (char) (chars2[0] ^ 11);
        chars2[4] = (char) (chars2[2] ^ 82);
        chars2[5] = (char) (chars2[0] ^ 78);
        chars2[6] = (char) (chars2[2] ^ 29);
        chars2[3] = (char) (chars2[4] ^ 7);
        // A second label comes before the URI, which is appended through its string form, or as
        // null.
        StringBuilder sb2 = sb.append(new String(chars2).intern()).append(this.uri);
        char[] chars3 = new char[13];
        chars3[6] = (char) (22922 ^ 23017);
        chars3[12] = (char) (chars3[6] ^ 94);
        chars3[2] = (char) (chars3[12] ^ 78);
        chars3[11] = (char) (chars3[6] ^ 6);
        chars3[8] = (char) (chars3[2] ^ 39);
        chars3[9] = (char) (chars3[12] ^ 68);
        chars3[5] = (char) (chars3[2] ^ 1);
        chars3[0] = (char) (chars3[6] ^ 79);
        chars3[7] = (char) (chars3[6] ^ 6);
        chars3[10] = (char) (chars3[2] ^ 3);
        chars3[4] = (char) (chars3[5] ^ 7);
        chars3[1] = (char) (chars3[10] ^ 80);
        chars3[3] = (char) (chars3[7] ^ 10);
        // The listener is appended through String.valueOf, so a null listener prints as null.
        StringBuilder sb3 = sb2.append(new String(chars3).intern()).append(this.listener);
        char[] chars4 = new char[18];
        chars4[2] = (char) (4143 ^ 4189);
        chars4[1] = (char) (chars4[2] ^ 82);
        chars4[0] = (char) (chars4[1] ^ 12);
        chars4[5] = (char) (chars4[1] ^ 85);
        chars4[12] = (char) (chars4[1] ^ 82);
        chars4[10] = (char) (chars4[5] ^ 5);
        chars4[15] = (char) (chars4[2] ^ 19);
        chars4[14] = (char) (chars4[2] ^ 4);
        chars4[7] = (char) (chars4[10] ^ 2);
        chars4[13] = (char) (chars4[5] ^ 26);
        chars4[17] = (char) (chars4[14] ^ 75);
        chars4[3] = (char) (chars4[12] ^ 23);
        chars4[4] = (char) (chars4[5] ^ 4);
        chars4[16] = (char) (chars4[17] ^ 81);
        chars4[11] = (char) (chars4[1] ^ 80);
        chars4[8] = (char) (chars4[15] ^ 4);
        chars4[9] = (char) (chars4[16] ^ 45);
        chars4[6] = (char) (chars4[0] ^ 69);
        // The offline flag is queried from the session on every call, and a closing brace ends the
        // text.
        return sb3.append(new String(chars4).intern()).append(isOffline()).append('}').toString();
    }
}
