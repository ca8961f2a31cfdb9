/*
 * Wraps an SSLSocketFactory taken from an SSLContext built with the caller's trust managers, and
 * forwards every cipher-suite and socket-creating call to it. Each socket it returns first passes
 * through restrictProtocols, which enables exactly one protocol on an SSLSocket. That protocol
 * name and the SSLContext protocol name are produced at run time by decodeString. decodeString
 * resolves its per-character helpers by reflection through ReflectiveBridge and keeps them in
 * ReflectiveBridge.bridgeCache. decryptName builds the helper names from keyBytes, which the
 * static initializer sets before any instance exists.
 */
package app.tls;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.reflect.ReflectiveBridge;
import app.util.Cursor2;

/**
 * SSLSocketFactory wrapper that limits every SSLSocket it creates to a single decoded protocol.
 */
public final class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Factory from the SSLContext created in the constructor; every socket and suite list comes
     * from it, and createSocketViaBridge reads it directly from the instance passed in args.
     */
    private final SSLSocketFactory delegate;

    private static byte[] keyBytes = null;
    /**
     * Called from the static initializer, so keyBytes is non-null before decryptName can run.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        seedValue = 58;
    }

    private static int seedValue;
    /**
     * Static counters shared by all instances and threads; each method advances them and reduces
     * them modulo 128, keeping them in 0 to 127.
     */
    private static int decodePhaseA = 0;
    private static int decodePhaseB = 1;
    private static int phaseA = 0;
    private static int phaseB = 1;
    /**
     * Passed as the second int argument, next to each shifted character, to the reflective
     * per-character transform in decodeString.
     */
    private static int cipherKey = 2002028;

    /**
     * Uses only args and hands them on unchanged, so args must follow the layout that
     * createSocketViaBridge unpacks.
     */
    public static Object bridgeCall(Object[] args, int groupGate, int groupOffset, int seed) {
        return createSocketViaBridge(args);
    }
    static {initKeyBytes();}

    public TlsSocketFactory(TrustManager[] trustManagers)
            throws KeyManagementException, NoSuchAlgorithmException, IOException, KeyStoreException, CertificateException {
        // MeasureSpec.getSize(0), Color.alpha(0) and getPackedPositionGroup(0L) are all 0, so
        // rotation is 1, charOffset 260 and length 7, matching the seven chars from
        // contextProtocolChars.
        int rotation = 1 - View.MeasureSpec.getSize(0);
        int charOffset = Color.alpha(0) + 260;
        String encoded = new String(contextProtocolChars(51 - 632729367 ^ 0x953a56ac)).intern();
        int length = 7 + ExpandableListView.getPackedPositionGroup(0L);
        SSLContext ctx = null;
        Object[] decoded = new Object[1];
        decodeString(rotation, charOffset, true, encoded, length, decoded);
        String protocolName = ((String)decoded[0]).intern();
        // Throws NoSuchAlgorithmException if no installed provider supports the decoded name, so
        // no factory is built.
        ctx = SSLContext.getInstance(protocolName);
        // Null key managers and a null random source let the provider use its defaults; only the
        // trust decisions come from the caller.
        ctx.init(null, trustManagers, null);
        delegate = ctx.getSocketFactory();
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        int step = phaseB + 115;
        phaseA = step % 128;
        if ((step % 2 != 0 ? 50 : 45) != 45) {
            delegate.getDefaultCipherSuites();
            ((Object) null).hashCode();
            throw null;
        }
        // Suites come straight from the delegate; restricting protocols does not change the cipher
        // list reported here.
        String[] suites = delegate.getDefaultCipherSuites();
        int next = phaseA + 81;
        phaseB = next % 128;
        if ((next % 2 == 0 ? 78 : 55) == 78) {
            ((Object) null).hashCode();
            throw null;
        }
        return suites;
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        int step = phaseA + 79;
        phaseB = step % 128;
        int parity = step % 2;
        String[] suites = delegate.getSupportedCipherSuites();
        int next = phaseA + 37;
        phaseB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int trap = 96 / 0;
        }
        return suites;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        int step = phaseB + 43;
        phaseA = step % 128;
        int parity = step % 2;
        if (parity != 0) {
            restrictProtocols(delegate.createSocket(socket, host, port, autoClose));
            throw null;
        }
        // Layers TLS over an already connected socket; autoClose is passed through, so closing the
        // result can close the underlying socket.
        Socket created = restrictProtocols(delegate.createSocket(socket, host, port, autoClose));
        int next = phaseB + 113;
        phaseA = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            throw null;
        }
        return created;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        int step = phaseA + 45;
        phaseB = step % 128;
        int parity = step % 2;
        // Restricts the new socket before returning it, so callers never receive a socket with the
        // delegate's default protocol set.
        Socket created = restrictProtocols(delegate.createSocket(host, port));
        int next = phaseB + 113;
        phaseA = next % 128;
        int nextParity = next % 2;
        return created;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
            throws IOException, UnknownHostException {
        int step = phaseB + 31;
        phaseA = step % 128;
        if ((step % 2 != 0 ? 59 : 61) != 61) {
            restrictProtocols(delegate.createSocket(host, port, localAddress, localPort));
            throw null;
        }
        // The local address and port are passed through unchanged, and the socket is restricted
        // the same way as in the other overloads.
        return restrictProtocols(delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        int step = phaseB + 97;
        phaseA = step % 128;
        int parity = step % 2;
        Socket created = restrictProtocols(delegate.createSocket(address, port));
        int next = phaseB + 87;
        phaseA = next % 128;
        int nextParity = next % 2;
        return created;
    }

    @Override
    public final Socket createSocket() throws IOException {
        int step = phaseB + 97;
        phaseA = step % 128;
        if (step % 2 != 0) {
            restrictProtocols(delegate.createSocket());
            ((Object) null).hashCode();
            throw null;
        }
        Socket created = restrictProtocols(delegate.createSocket());
        int next = phaseA + 119;
        phaseB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return created;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        // Packs the receiver and arguments in the order createSocketViaBridge reads them: factory,
        // address, port, local address, local port. The ints are boxed here and read back through
        // Number.intValue.
        return (Socket)bridgeCall(new Object[]{this, address, Integer.valueOf(port), localAddress, Integer.valueOf(localPort)},
                -457638099, 457638099, port);
    }

    // Limits an SSLSocket to the single protocol decoded here; other sockets pass through unchanged.
    private static Socket restrictProtocols(Socket socket) {
        int step = phaseB + 117;
        phaseA = step % 128;
        boolean isSsl;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            isSsl = socket instanceof SSLSocket;
            int trap = 13 / 0;
        } else {
            isSsl = socket instanceof SSLSocket;
        }
        // Sockets that are not SSLSockets are returned untouched.
        if (isSsl) {
            SSLSocket sslSocket = (SSLSocket)socket;
            int rotation = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
            int charOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 260;
            String encoded = (new String(enabledProtocolChars(615506227 + 305830021 - 76))).intern();
            char[] noChars = new char[0];
            String empty = (new String(noChars)).intern();
            int length = TextUtils.indexOf(empty, empty, 0) + 7;
            // A one-element array leaves exactly one protocol enabled; setEnabledProtocols throws
            // IllegalArgumentException if the platform does not support the decoded name.
            String[] protocols = new String[1];
            Object[] decoded = new Object[1];
            decodeString(rotation, charOffset, true, encoded, length, decoded);
            protocols[0] = ((String)decoded[0]).intern();
            sslSocket.setEnabledProtocols(protocols);
        }

        int next = phaseB + 21;
        phaseA = next % 128;
        if ((next % 2 != 0 ? 9 : 55) != 55) {
            int trap = 41 / 0;
        }

        return socket;
    }

    // Shifts each source char by charOffset and passes it through a reflective transform,
    // then optionally rotates and reverses the result; the decoded string goes to output[0].
    private static void decodeString(int rotation, int charOffset, boolean reverse, String source, int length, Object[] output) {
        // Every throwable from the loop or from the reflective calls ends at sneakyThrow, so
        // callers receive the original exception type although the method declares none.
        try {
            Object sourceChars;
            // A null source leaves chars null, so reading the first character fails unless length
            // is 0.
            if (source != null) {
                int step = decodePhaseB + 125;
                decodePhaseA = step % 128;
                int parity = step % 2;
                sourceChars = source.toCharArray();
            } else {
                sourceChars = source;
            }
            char[] chars = (char[])sourceChars;
            // The cursor holds index, current char and rotation. The loop never increments
            // cursor.index itself; progress depends on the helper invoked with (cursor, cursor)
            // after each character.
            Cursor2 cursor = new Cursor2();
            char[] result = new char[length];
            cursor.index = 0;
            Throwable failure;
            decode:
            while (true) {
                // State 4 means characters remain to be decoded; once index reaches length, the
                // finishing branch rotates, reverses and returns.
                int state = cursor.index < length ? 4 : 84;
                String empty = (new String(emptyChars((0x74cd26d1 ^ 0x664437c8) - 57))).intern();
                if (state != 4) {
                    // Rotates left by rotation places. With length 7 and rotation 1, copy[0] moves
                    // to result[6] and copy[1..6] to result[0..5], so "abcdefg" becomes "bcdefga".
                    // A rotation greater than length makes arraycopy throw.
                    if (rotation > 0) {
                        cursor.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation);
                        System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation);
                    }

                    // Builds the reversed array from the end of result. This loop also relies on
                    // the (cursor, cursor) helper to advance index.
                    if ((reverse ? 82 : 79) == 82) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            int step = decodePhaseA + 35;
                            decodePhaseB = step % 128;
                            int parity = step % 2;
                            reversed[cursor.index] = result[length - cursor.index - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                // Looks up the cached helper under 269271676, the same key the
                                // per-character step uses, so whichever path runs first resolves
                                // it and the other reuses it.
                                Object method = ReflectiveBridge.bridgeCache.get(269271676);
                                if (method == null) {
                                    Class owner = (Class)ReflectiveBridge.callMethodWithMixedArgs(
                                            TextUtils.lastIndexOf(empty, '0', 0, 0) + 12,
                                            340 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char)(ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte zero = (byte)0;
                                    byte same = (byte)zero;
                                    Object[] name = new Object[1];
                                    decryptName(zero, same, (byte)same, name);
                                    method = owner.getMethod((String)name[0], Object.class, Object.class);
                                    ReflectiveBridge.bridgeCache.put(269271676, method);
                                }
                                ((Method)method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                        }
                        result = reversed;
                    }

                    // Only this return writes output[0]. Every other exit throws, so callers can
                    // cast output[0] without a null check after a normal return.
                    output[0] = new String(result);
                    return;
                }

                int step = decodePhaseA + 69;
                decodePhaseB = step % 128;
                int parity = step % 2;
                // Adds charOffset to each source char; the cast to char wraps modulo 65536.
                cursor.current = chars[cursor.index];
                result[cursor.index] = (char)(charOffset + cursor.current);
                int position = cursor.index;
                char encodedChar = result[position];
                int key = cipherKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int)encodedChar;
                    // On a cache miss, the owner class comes from callMethodWithMixedArgs and the
                    // method name from decryptName. The Method is then stored so later characters
                    // and calls skip the lookup.
                    Object method = ReflectiveBridge.bridgeCache.get(286578844);
                    if (method == null) {
                        Class owner = (Class)ReflectiveBridge.callMethodWithMixedArgs(
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11,
                                TextUtils.indexOf(empty, '0', 0) + 319,
                                (char)(ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte zero = (byte)0;
                        byte one = (byte)(zero + 1);
                        Object[] name = new Object[1];
                        decryptName(zero, one, (byte)(one - 1), name);
                        // getMethod finds only a public method taking (int, int); invoking it with
                        // a null receiver requires it to be static.
                        method = owner.getMethod((String)name[0], int.class, int.class);
                        ReflectiveBridge.bridgeCache.put(286578844, method);
                    }
                    // The helper's result is unboxed as a Character and replaces the shifted char
                    // at the same position.
                    decodedChar = (Character)((Method)method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                result[position] = decodedChar;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveBridge.bridgeCache.get(269271676);
                    if (method == null) {
                        int first = 10 - TextUtils.lastIndexOf(empty, '0');
                        int second = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 340;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class)ReflectiveBridge.callMethodWithMixedArgs(first, second,
                                (char)(1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                        byte zero = (byte)0;
                        byte same = (byte)zero;
                        Object[] name = new Object[1];
                        decryptName(zero, same, (byte)same, name);
                        method = owner.getMethod((String)name[0], Object.class, Object.class);
                        ReflectiveBridge.bridgeCache.put(269271676, method);
                    }
                    ((Method)method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                int next = decodePhaseB + 77;
                decodePhaseA = next % 128;
                int nextParity = next % 2;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is thrown when present; failures with no cause, such as a lookup error, are thrown
            // as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Object createSocketViaBridge(Object[] args) {
        try {
            // Reads fixed positions 0 to 4. A different layout raises ClassCastException or
            // ArrayIndexOutOfBoundsException, which sneakyThrow passes on unchecked.
            TlsSocketFactory factory = (TlsSocketFactory)args[0];
            InetAddress address = (InetAddress)args[1];
            int port = ((Number)args[2]).intValue();
            InetAddress localAddress = (InetAddress)args[3];
            int localPort = ((Number)args[4]).intValue();
            int step = phaseA + 123;
            phaseB = step % 128;
            Socket socket;
            if (step % 2 != 0) {
                // Builds the socket from the unpacked factory's delegate and restricts it,
                // mirroring the other createSocket overloads.
                socket = restrictProtocols(factory.delegate.createSocket(address, port, localAddress, localPort));
            } else {
                socket = restrictProtocols(factory.delegate.createSocket(address, port, localAddress, localPort));
                int trap = 0 / 0;
            }

            int next = phaseA + 13;
            phaseB = next % 128;
            int parity = next % 2;
            return socket;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Derives seven chars from seed by XOR, each from an earlier entry. restrictProtocols decodes
     * them into the protocol name it enables.
     */
    private static char[] enabledProtocolChars(int seed) {
        char[] arr = new char[7];
        arr[4] = (char)(0x7942 ^ seed);
        arr[6] = (char)(arr[4] ^ 0x2A);
        arr[1] = (char)(arr[6] ^ 0xFFFFFFEE);
        arr[2] = (char)(arr[4] ^ 0xFFFFFFC8);
        arr[3] = (char)(arr[1] ^ 0x3);
        arr[0] = (char)(arr[6] ^ 0x8);
        arr[5] = (char)(arr[4] ^ 0x25);
        return arr;
    }

    /**
     * Derives seven chars the same way; the constructor decodes them into the name passed to
     * SSLContext.getInstance.
     */
    private static char[] contextProtocolChars(int seed) {
        char[] arr = new char[7];
        arr[5] = (char)(0x7bb ^ seed);
        arr[3] = (char)(arr[5] ^ 0xFFFFFFE2);
        arr[2] = (char)(arr[3] ^ 0xF);
        arr[0] = (char)(arr[5] ^ 0x7);
        arr[1] = (char)(arr[2] ^ 0xC);
        arr[6] = (char)(arr[5] ^ 0xF);
        arr[4] = (char)(arr[3] ^ 0xFFFFFFC7);
        return arr;
    }

    /**
     * Ignores seed and returns a zero-length array. decodeString uses it to build the empty string
     * fed to the TextUtils calls that shape the bridge arguments.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * The byte arguments widen to short and int. The output has offset*2+1 bytes: the first is
     * offset2+97, and each later one subtracts the next keyBytes entry, starting at index
     * 4-3*length. With offset 0, as both callers pass, the loop stores one byte and exits before
     * reading keyBytes.
     */
    private static void decryptName(short offset, int offset2, short length, Object[] output) {
        int i = 3 - length * 3;
        int idx = offset * 2 + 1;
        int b = offset2 + 97;
        byte[] bytes = keyBytes;
        byte[] result = new byte[idx];
        int j = 0;
        if (bytes == null) {
            b += -i;
        }
        while (true) {
            i++;
            result[j] = (byte)b;
            if (++j == idx) break;
            b += -bytes[i];
        }
        // The hibyte form of the String constructor maps each byte to a char whose high byte is 0.
        output[0] = new String(result, 0);
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unwrapped. The
        // RuntimeException return type lets callers write "throw sneakyThrow(x)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }

}
