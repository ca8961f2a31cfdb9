/*
 * Adapts a Session held as delegate to AdSdkClient. Name, enabled state, token, endpoint, attach
 * and close are forwarded straight to the delegate. The two register methods and getTimestamp go
 * through the static Session.invoke, and getItems goes through AppUtils.invoke; each is passed an
 * Object array of arguments and a set of integer codes. toString builds its labels from char
 * arrays computed at run time and joins them with the version, name, byte and timestamp values, so
 * printing an instance also runs the timestamp call.
 */
package solretia;

import android.content.Context;

import app.async.AppUtils;
import app.auth2.AuthSession;
import app.auth2.WalletPresenter;
import app.auth3.Session;

import java.util.Arrays;
import java.util.List;

public final class SessionWrapper implements AdSdkClient {

    /**
     * The only state; every method reads it and none replaces it.
     */
    private final Session delegate;

    public SessionWrapper(Session session) {
        delegate = session;
    }

    public final void registerWithHandle(Context initData, TransactionListener3 handler) throws AuthException {
        // The argument order is delegate, context, then an AuthSession that wraps the handler,
        // this wrapper and the delegate. The last int is the delegate's identity hash code.
        Object[] args = new Object[3];
        args[0] = delegate;
        args[1] = initData;
        args[2] = new AuthSession(initData, handler, this, delegate);
        Session.invoke(args, -1985612394, 1985612394, System.identityHashCode(delegate));
    }

    public final void registerWithMeta(Context initData, ArchiveEventListener metaListener) throws AuthException {
        // Uses the same array layout and codes as registerWithHandle, except that the third slot
        // is a WalletPresenter wrapping the meta listener.
        Object[] args = new Object[3];
        args[0] = delegate;
        args[1] = initData;
        args[2] = new WalletPresenter(initData, metaListener, this, delegate);
        Session.invoke(args, -1985612394, 1985612394, System.identityHashCode(delegate));
    }

    public final void close(Context ctx) throws AuthException {
        delegate.close(ctx);
    }

    @Override
    public final void attach(Context context, Attachment localAdClient) throws AuthException {
        delegate.attach(context, localAdClient);
    }

    @Override
    public final List<EntryKey> getItems() {
        // The delegate's entries are wrapped in a one-element array. The last argument is the
        // current time in milliseconds truncated to int. The cast to List<EntryKey> is unchecked,
        // so a wrong element type only fails when an element is read.
        return (List<EntryKey>) AppUtils.invoke(new Object[]{delegate.getEntries()}, -1115926814, 1115926816,
            (int) System.currentTimeMillis());
    }

    @Override
    public final String getName() {
        return delegate.getName();
    }

    @Override
    public final boolean isEnabled() {
        // Inverts the delegate's isDisabled flag.
        return !delegate.isDisabled();
    }

    /**
     * Returns the delegate's token; toString prints it through Arrays.toString.
     */
    public final byte[] getBytes() {
        return delegate.getToken();
    }

    /**
     * Returns the delegate's endpoint. toString appends this value right after the first label.
     */
    public final String getVersion() {
        return delegate.getEndpoint();
    }

    public final long getTimestamp() {
        Object[] args = new Object[1];
        args[0] = delegate;
        // The result is cast to Long and unboxed, so a null result throws NullPointerException and
        // a non-Long result throws ClassCastException.
        return ((Long) Session.invoke(args, 1256826402, -1256826399, System.identityHashCode(delegate))).longValue();
    }

    @Override
    public final String getTag() {
        // Always returns null.
        return null;
    }

    @Override
    public final String toString() {
        char[] prefix = new char[29];
        prefix[11] = (char) (0x281c ^ 0x2875);
        prefix[12] = (char) (prefix[11] ^ 0xa);
        prefix[18] = (char) (prefix[11] ^ 0x3b);
        prefix[19] = (char) (prefix[18] ^ 0x37);
        prefix[25] = (char) (prefix[19] ^ 0x1e);
        prefix[7] = (char) (prefix[18] ^ 0x3a);
        prefix[2] = (char) (prefix[19] ^ 0x16);
        prefix[5] = (char) (prefix[12] ^ 0x16);
        prefix[16] = (char) (prefix[5] ^ 0x1a);
        prefix[13] = (char) (prefix[18] ^ 0x33);
        prefix[8] = (char) (prefix[11] ^ 0xc);
        prefix[24] = (char) (prefix[12] ^ 0x17);
        prefix[3] = (char) (prefix[5] ^ 0x1d);
        prefix[26] = (char) (prefix[13] ^ 8);
        prefix[6] = (char) (prefix[24] ^ 0);
        prefix[0] = (char) (prefix[6] ^ 0x24);
        prefix[20] = (char) (prefix[8] ^ 0x14);
        prefix[27] = (char) (prefix[13] ^ 5);
        prefix[4] = (char) (prefix[12] ^ 0x22);
        prefix[14] = (char) (prefix[27] ^ 0x10);
        prefix[15] = (char) (prefix[19] ^ 0xc);
        prefix[23] = (char) (prefix[20] ^ 2);
        prefix[17] = (char) (prefix[26] ^ 7);
        prefix[21] = (char) (prefix[15] ^ 0x1c);
        prefix[1] = (char) (prefix[25] ^ 0xe);
        prefix[28] = (char) (prefix[12] ^ 0x5e);
        prefix[10] = (char) (prefix[18] ^ 0x26);
        prefix[22] = (char) (prefix[4] ^ 0x24);
        prefix[9] = (char) (prefix[24] ^ 0x1a);
        // intern makes each label a single shared String instance across calls.
        StringBuilder builder = new StringBuilder(new String(prefix).intern())
            .append(getVersion());

        char[] nameSep = new char[36];
        nameSep[20] = (char) (0x59c5 ^ 0x59b1);
        nameSep[24] = (char) (nameSep[20] ^ 0x24);
        nameSep[27] = (char) (nameSep[24] ^ 0x24);
        nameSep[31] = (char) (nameSep[20] ^ 0x3a);
        nameSep[3] = (char) (nameSep[31] ^ 0x3b);
        nameSep[14] = (char) (nameSep[27] ^ 0x11);
        nameSep[8] = (char) (nameSep[14] ^ 0);
        nameSep[22] = (char) (nameSep[14] ^ 0xa);
        nameSep[7] = (char) (nameSep[20] ^ 0x19);
        nameSep[28] = (char) (nameSep[27] ^ 0x11);
        nameSep[29] = (char) (nameSep[31] ^ 0x3c);
        nameSep[2] = (char) (nameSep[14] ^ 6);
        nameSep[9] = (char) (nameSep[29] ^ 0);
        nameSep[34] = (char) (nameSep[2] ^ 6);
        nameSep[6] = (char) (nameSep[24] ^ 0x3f);
        nameSep[16] = (char) (nameSep[8] ^ 0x11);
        nameSep[18] = (char) (nameSep[20] ^ 0x17);
        nameSep[21] = (char) (nameSep[24] ^ 0x39);
        nameSep[35] = (char) (nameSep[2] ^ 0x5e);
        nameSep[5] = (char) (nameSep[20] ^ 0);
        nameSep[26] = (char) (nameSep[29] ^ 6);
        nameSep[10] = (char) (nameSep[18] ^ 0x22);
        nameSep[19] = (char) (nameSep[9] ^ 0x13);
        nameSep[4] = (char) (nameSep[22] ^ 0x1c);
        nameSep[30] = (char) (nameSep[5] ^ 0x1a);
        nameSep[32] = (char) (nameSep[20] ^ 0x15);
        nameSep[23] = (char) (nameSep[7] ^ 3);
        nameSep[0] = (char) (nameSep[3] ^ 0x59);
        nameSep[1] = (char) (nameSep[3] ^ 0x55);
        nameSep[17] = (char) (nameSep[7] ^ 4);
        nameSep[12] = (char) (nameSep[4] ^ 7);
        nameSep[25] = (char) (nameSep[23] ^ 0xf);
        nameSep[11] = (char) (nameSep[14] ^ 0x10);
        nameSep[13] = (char) (nameSep[3] ^ 0x1d);
        nameSep[33] = (char) (nameSep[4] ^ 0x1e);
        nameSep[15] = (char) (nameSep[12] ^ 0x1a);
        // The second label goes between the version and the name.
        builder.append(new String(nameSep).intern()).append(getName());

        char[] bytesSep = new char[13];
        bytesSep[3] = (char) (0xffffeee7 ^ 0xffffee94);
        bytesSep[1] = (char) (bytesSep[3] ^ 0x53);
        bytesSep[4] = (char) (bytesSep[3] ^ 0);
        bytesSep[11] = (char) (bytesSep[3] ^ 0x12);
        bytesSep[2] = (char) (bytesSep[11] ^ 8);
        bytesSep[8] = (char) (bytesSep[3] ^ 0x37);
        bytesSep[7] = (char) (bytesSep[1] ^ 0x52);
        bytesSep[10] = (char) (bytesSep[11] ^ 0x15);
        bytesSep[5] = (char) (bytesSep[3] ^ 6);
        bytesSep[12] = (char) (bytesSep[5] ^ 0x48);
        bytesSep[9] = (char) (bytesSep[10] ^ 0x15);
        bytesSep[0] = (char) (bytesSep[3] ^ 0x5f);
        bytesSep[6] = (char) (bytesSep[3] ^ 0x16);
        // Arrays.toString prints "null" for a null token, otherwise a bracketed list such as [1,
        // 2].
        builder.append(new String(bytesSep).intern()).append(Arrays.toString(getBytes()));

        char[] timeSep = new char[18];
        timeSep[0] = (char) (0x5a26 ^ 0x5a0a);
        timeSep[8] = (char) (timeSep[0] ^ 0x78);
        timeSep[6] = (char) (timeSep[0] ^ 0x5e);
        timeSep[15] = (char) (timeSep[0] ^ 0x41);
        timeSep[10] = (char) (timeSep[0] ^ 0x41);
        timeSep[11] = (char) (timeSep[0] ^ 0x49);
        timeSep[17] = (char) (timeSep[0] ^ 0x11);
        timeSep[7] = (char) (timeSep[17] ^ 0x44);
        timeSep[5] = (char) (timeSep[0] ^ 0x45);
        timeSep[2] = (char) (timeSep[8] ^ 0x31);
        timeSep[14] = (char) (timeSep[2] ^ 4);
        timeSep[9] = (char) (timeSep[5] ^ 0);
        timeSep[3] = (char) (timeSep[6] ^ 0xa);
        timeSep[4] = (char) (timeSep[5] ^ 0x19);
        timeSep[1] = (char) (timeSep[7] ^ 0x59);
        timeSep[16] = (char) (timeSep[14] ^ 0x11);
        timeSep[12] = (char) (timeSep[8] ^ 0x27);
        timeSep[13] = (char) (timeSep[0] ^ 0x58);
        // getTimestamp goes through Session.invoke, so any exception it throws escapes from
        // toString.
        builder.append(new String(timeSep).intern()).append(getTimestamp());
        // The closing brace ends the whole text.
        return builder.append('}').toString();
    }
}
