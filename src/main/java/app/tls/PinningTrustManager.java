/*
 * Wraps a platform X509TrustManager so that a server chain must pass the delegate's own validation
 * and then two comparisons against fields of the first certificate's subject name.
 * checkServerTrusted runs the delegate first. It then uses extractField to pull one field and
 * compare it with expectedCommonName, and pulls a second field to compare with pinnedValue when
 * that value is non-empty. Every rejection calls ViewUtil.onTrustFailure before a
 * CertificateException leaves the method. Field keys and error messages are built at run time by
 * decodeString, which maps each char through reflectively resolved methods and the static seed,
 * while client checks and accepted issuers go straight to the delegate.
 */
package app.tls;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import app.util.Point2;
import app.async.ViewUtil;
import app.reflect.ReflectiveBridge;

public final class PinningTrustManager implements X509TrustManager {
    /**
     * Byte table read by decodeBytes; it is set by initKeys in the static initializer.
     */
    private static byte[] nameBytes = null;
    private static int nameBase = 0;
    /**
     * Mixed into every decoded value by decodeString, so initSeed must set it before any decode
     * runs.
     */
    private static long seed = 0;
    /**
     * decodeState and decodeCounter are stepped by adding small constants modulo 128 on each
     * decode, and the parity of a step picks the mixing branch; opaqueCounter and opaqueState are
     * stepped the same way in the trust methods without changing their results.
     */
    private static int decodeState = 0;
    private static int decodeCounter = 1;
    private static int opaqueCounter = 0;
    private static int opaqueState = 1;
    /**
     * Every trust method forwards to this manager, and checkServerTrusted consults it before any
     * field check.
     */
    private final X509TrustManager delegate;
    /**
     * Compared with the first subject-name field; an absent field yields null, which never equals
     * this value.
     */
    private final String expectedCommonName;
    /**
     * Compared with the second subject-name field; an empty value turns that comparison off, and
     * the value must be non-null because isEmpty is called on it.
     */
    private final String pinnedValue;

    static {
        // Keys and seed are set before the decodeString call below, because decoding reads seed
        // and method-name building reads nameBytes.
        initKeys();
        initSeed();
        int key = (android.os.Process.myTid() >> 22) + 60649;
        Object[] out = new Object[1];
        char[] chars = new char[18];
        chars[8] = (char) (0x25d0 ^ 0xffff8e8d);
        chars[0] = (char) (chars[8] ^ 0x677e);
        chars[17] = (char) (chars[8] ^ 0xffffdc36);
        chars[15] = (char) (chars[17] ^ 0x5acb);
        chars[1] = (char) (chars[0] ^ 0xffffecdf);
        chars[3] = (char) (chars[1] ^ 0x2a53);
        chars[5] = (char) (chars[15] ^ 0x4120);
        chars[11] = (char) (chars[8] ^ 0x4973);
        chars[14] = (char) (chars[17] ^ 0x4fd4);
        chars[13] = (char) (chars[14] ^ 0xfffff364);
        chars[6] = (char) (chars[1] ^ 0x61be);
        chars[7] = (char) (chars[13] ^ 0x7d96);
        chars[12] = (char) (chars[6] ^ 0xffff97af);
        chars[10] = (char) (chars[7] ^ 0x3b43);
        chars[2] = (char) (chars[7] ^ 0xffffa38c);
        chars[16] = (char) (chars[12] ^ 0xffffd478);
        chars[4] = (char) (chars[7] ^ 0xffffc9e6);
        chars[9] = (char) (chars[6] ^ 0xffffd960);
        decodeString(new String(chars).intern(), key, out);
        String decoded = (String) out[0];
        int next = opaqueCounter + 11;
        opaqueState = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns the value that follows {@code key} in the principal's name, up to the next separator,
     * or null when the key is not present.
     */
    private static String extractField(String key, Principal principal) {
        String name = principal.getName();
        // start is -1 when the key is absent; the null return below covers that case.
        int start = name.indexOf(key);
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        int zero = 0;
        // The separator is decoded at run time from a one-char encoded string, and its search
        // begins at start, so a separator before the key is ignored.
        int separatorKey = 5987 - TextUtils.getCapsMode(empty, 0, 0);
        Object[] out = new Object[1];
        char[] separatorChars = {(char) (0xffffa258 ^ 0x6e14)};
        decodeString(new String(separatorChars).intern(), separatorKey, out);
        int end = name.indexOf(((String) out[0]).intern(), start);
        // With no separator after the key, the value runs to the end of the name.
        if ((end == -1 ? 0 : 1) == 0) {
            end = name.length();
        }
        // Rejects a missing key and any end before the value's first index. For example, a key of
        // length 3 found at 4 with the separator at 10 gives substring(7, 10), and an end equal to
        // start plus key length yields an empty string rather than null.
        if ((start >= 0 ? 1 : zero) != 1 || (end >= key.length() + start ? 66 : 29) != 66) {
            return null;
        }
        // Counter steps only; they do not affect the returned value.
        int next = opaqueCounter + 23;
        opaqueState = next % 128;
        int parity = next % 2;
        String value = name.substring(start + key.length(), end);
        int after = opaqueState + 71;
        opaqueCounter = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Package-private, so instances are built within app.tls; the delegate is used as given for
     * all standard validation.
     */
    PinningTrustManager(X509TrustManager delegate, String expectedCommonName, String pinnedValue) {
        this.delegate = delegate;
        this.expectedCommonName = expectedCommonName;
        this.pinnedValue = pinnedValue;
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // The delegate runs first, and its failure is reported through ViewUtil.onTrustFailure and
        // rethrown unchanged, so the field checks only see chains the delegate accepted.
        try {
            this.delegate.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            ViewUtil.onTrustFailure();
            throw e;
        }
        // The parity of this step selects which branch below computes the key for the first field.
        int next = opaqueState + 49;
        opaqueCounter = next % 128;
        int parity = next % 2;
        // The first field key is stored encoded and decoded inside each branch.
        char[] commonNameKeyChars = new char[3];
        commonNameKeyChars[0] = (char) (0x72b5 ^ 0xffffbe96);
        commonNameKeyChars[2] = (char) (commonNameKeyChars[0] ^ 0xffffca00);
        commonNameKeyChars[1] = (char) (commonNameKeyChars[0] ^ 0xffffe532);
        String commonNameKey = new String(commonNameKeyChars).intern();
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // Leaving this block by break means a common-name mismatch; reaching the return at its end
        // means both checks passed.
        commonNameCheck: {
            Principal subject;
            if (parity != 0) {
                // chain[0] is read without a length check, so the chain must hold at least one
                // certificate.
                subject = chain[0].getSubjectDN();
                float length = PointF.length(0.0F, 0.0F);
                int key = 58687 / (length > 1.0F ? 1 : length == 1.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(commonNameKey, key, out);
                String commonName = extractField(((String) out[0]).intern(), subject);
                if (!expectedCommonName.equals(commonName)) {
                    break commonNameCheck;
                }
            } else {
                subject = chain[0].getSubjectDN();
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the comparison yields 0 and the key is 58687.
                int key = 58687 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(commonNameKey, key, out);
                String commonName = extractField(((String) out[0]).intern(), subject);
                // equals on the expected value returns false for a null field, so an absent field
                // counts as a mismatch.
                if ((expectedCommonName.equals(commonName) ? 1 : 0) == 0) {
                    break commonNameCheck;
                }
            }
            // The second field key is decoded the same way and read from the same subject as the
            // first.
            int pinnedKey = TextUtils.indexOf(empty, empty, 0, 0) + 3037;
            Object[] out = new Object[1];
            char[] pinnedKeyChars = new char[2];
            pinnedKeyChars[1] = (char) (0xffffe393 ^ 0x2413);
            pinnedKeyChars[0] = (char) (pinnedKeyChars[1] ^ 0xbaf);
            decodeString(new String(pinnedKeyChars).intern(), pinnedKey, out);
            String pinnedField = extractField(((String) out[0]).intern(), subject);
            // An empty pinnedValue skips this comparison, and the chain is accepted after the
            // common-name check alone.
            if ((!pinnedValue.isEmpty() ? 1 : 0) == 1) {
                int pinnedNext = opaqueState + 7;
                opaqueCounter = pinnedNext % 128;
                int pinnedParity = pinnedNext % 2;
                // A mismatch, including an absent field, is reported and then thrown with a
                // message decoded at run time.
                if (!pinnedValue.equals(pinnedField)) {
                    ViewUtil.onTrustFailure();
                    // View.getDefaultSize(0, 0) returns the size 0 for an unspecified zero measure
                    // spec, giving key 21383.
                    int messageKey = View.getDefaultSize(0, 0) + 21383;
                    Object[] messageOut = new Object[1];
                    char[] messageChars = new char[25];
                    messageChars[16] = (char) (0x2714 ^ 0xffffd370);
                    messageChars[7] = (char) (messageChars[16] ^ 0x7095);
                    messageChars[18] = (char) (messageChars[16] ^ 0xffffe715);
                    messageChars[10] = (char) (messageChars[16] ^ 0x7b25);
                    messageChars[22] = (char) (messageChars[7] ^ 0x656a);
                    messageChars[21] = (char) (messageChars[22] ^ 0xfffff7a6);
                    messageChars[8] = (char) (messageChars[21] ^ 0x462a);
                    messageChars[3] = (char) (messageChars[18] ^ 0x25e5);
                    messageChars[1] = (char) (messageChars[21] ^ 0xffff89b4);
                    messageChars[6] = (char) (messageChars[8] ^ 0x6939);
                    messageChars[13] = (char) (messageChars[21] ^ 0xffffe7ef);
                    messageChars[15] = (char) (messageChars[21] ^ 0x3ed5);
                    messageChars[14] = (char) (messageChars[13] ^ 0xffffacaa);
                    messageChars[2] = (char) (messageChars[6] ^ 0x5236);
                    messageChars[12] = (char) (messageChars[8] ^ 0x764d);
                    messageChars[0] = (char) (messageChars[7] ^ 0x48d8);
                    messageChars[17] = (char) (messageChars[3] ^ 0x716a);
                    messageChars[11] = (char) (messageChars[2] ^ 0x31d4);
                    messageChars[9] = (char) (messageChars[7] ^ 0xffffa75c);
                    messageChars[20] = (char) (messageChars[10] ^ 0xffffc58d);
                    messageChars[4] = (char) (messageChars[18] ^ 0xffff9161);
                    messageChars[24] = (char) (messageChars[14] ^ 0x45d5);
                    messageChars[23] = (char) (messageChars[11] ^ 0x17e0);
                    messageChars[19] = (char) (messageChars[2] ^ 0xffff9413);
                    messageChars[5] = (char) (messageChars[12] ^ 0x4bf0);
                    decodeString(new String(messageChars).intern(), messageKey, messageOut);
                    String message = ((String) messageOut[0]).intern();
                    throw new CertificateException(message);
                }
            }
            return;
        }
        // Reached only by the break out of the common-name block.
        ViewUtil.onTrustFailure();
        int failureKey = 53047 - TextUtils.indexOf(empty, empty, 0);
        Object[] failureOut = new Object[1];
        char[] failureChars = new char[19];
        failureChars[1] = (char) (0x2531 ^ 0x2608);
        failureChars[13] = (char) (failureChars[1] ^ 0x4afc);
        failureChars[4] = (char) (failureChars[13] ^ 0xffffb915);
        failureChars[18] = (char) (failureChars[4] ^ 0xffffad0b);
        failureChars[11] = (char) (failureChars[1] ^ 0x2869);
        failureChars[12] = (char) (failureChars[13] ^ 0x335e);
        failureChars[15] = (char) (failureChars[13] ^ 0xffffa1d2);
        failureChars[6] = (char) (failureChars[12] ^ 0x6dd5);
        failureChars[7] = (char) (failureChars[13] ^ 0x2f04);
        failureChars[8] = (char) (failureChars[6] ^ 0xffffa2d5);
        failureChars[5] = (char) (failureChars[1] ^ 0xffffc323);
        failureChars[9] = (char) (failureChars[6] ^ 0xffff93ae);
        failureChars[16] = (char) (failureChars[4] ^ 0xffffcfa1);
        failureChars[2] = (char) (failureChars[6] ^ 0x4536);
        failureChars[3] = (char) (failureChars[2] ^ 0xfffff3dc);
        failureChars[14] = (char) (failureChars[2] ^ 0xffffcb3a);
        failureChars[0] = (char) (failureChars[4] ^ 0x3cf9);
        failureChars[17] = (char) (failureChars[0] ^ 0xffffc283);
        failureChars[10] = (char) (failureChars[13] ^ 0xffff9dee);
        decodeString(new String(failureChars).intern(), failureKey, failureOut);
        String failureMessage = ((String) failureOut[0]).intern();
        throw new CertificateException(failureMessage);
    }

    /**
     * Decodes an obfuscated string with the given key and stores the result in {@code out[0]}.
     */
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            int counter = decodeCounter;
            int next = counter + 15;
            decodeState = next % 128;
            if ((next % 2 != 0 ? 46 : 66) != 66) {
                ((Object) null).hashCode();
                throw null;
            }
            Object source;
            if (encoded != null) {
                counter += 21;
                decodeState = counter % 128;
                if (counter % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // point2 carries the key in x and the current index in y, and it is the only state
            // handed to the reflected methods.
            Point2 point2 = new Point2();
            point2.x = key;
            int length = chars.length;
            // Holds the first-pass numbers, one per input char.
            long[] values = new long[length];
            point2.y = 0;
            int stateNext = decodeState + 49;
            decodeCounter = stateNext % 128;
            int stateParity = stateNext % 2;
            Throwable failure;
            // First pass: for each index a reflected method maps the char and point2 to a long,
            // which is mixed with seed. A second reflected call then receives point2, and since
            // nothing else in this loop changes point2.y, that call must advance it for the loop
            // to end.
            while (true) {
                if ((point2.y < chars.length ? 1 : 0) != 1) {
                    // Second pass: each stored long is narrowed to a char, stepping point2 through
                    // the same reflected call until y reaches the length.
                    char[] decoded = new char[length];
                    point2.y = 0;
                    while (true) {
                        if ((point2.y < chars.length ? 2 : 62) != 2) {
                            // The result goes back through out[0] because the method returns void.
                            out[0] = new String(decoded);
                            return;
                        }
                        decoded[point2.y] = (char) (int) values[point2.y];
                        try {
                            Object[] args = {point2, point2};
                            // Resolved Method objects are cached in ReflectiveBridge.methodCache
                            // under an integer id, so class resolution and name building run only
                            // when the cache returns null.
                            Object method = ReflectiveBridge.methodCache.get(2019472151);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.resolveClass(11 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        243 - Color.green(0),
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 63554));
                                byte nameCount = (byte) 0;
                                byte nameOffset = (byte) nameCount;
                                Object[] nameOut = new Object[1];
                                decodeBytes(nameCount, nameOffset, (byte) nameOffset, nameOut);
                                // getMethod finds public methods only; the name comes from
                                // decodeBytes, the parameter types must match exactly, and the
                                // null receiver used on invoke requires a static method.
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(2019472151, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // The parity of this step picks the mixing rule for the current char: remainder by
                // seed % 517844163550963189 in this branch, or XOR with seed ^ 0x72fc085e976e5f5
                // in the other.
                int branch = decodeCounter + 27;
                decodeState = branch % 128;
                if ((branch % 2 != 0 ? 1 : 0) != 0) {
                    int index = point2.y;
                    char current = chars[point2.y];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = point2;
                        args[1] = point2;
                        args[0] = (int) current;
                        Object method = ReflectiveBridge.methodCache.get(-492643282);
                        if (method == null) {
                            int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
                            char[] lookup = lookupChars(1912064484 - 579072537 - 70);
                            Class type = (Class) ReflectiveBridge.resolveClass(first, 561 - KeyEvent.keyCodeFromString(new String(lookup).intern()),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            byte nameCount = (byte) 0;
                            byte nameOffset = (byte) nameCount;
                            Object[] nameOut = new Object[1];
                            decodeBytes(nameCount, nameOffset, (byte) (nameOffset + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-492643282, method);
                        }
                        // The reflected result is unboxed from Long; any other return type fails
                        // the cast and ends decoding with that exception.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // With the seed set by initSeed, the divisor here is 259129903758938561.
                    values[index] = longValue % (seed % 517844163550963189L);
                    try {
                        Object[] args = {point2, point2};
                        Object method = ReflectiveBridge.methodCache.get(2019472151);
                        if (method == null) {
                            Class type = (Class) ReflectiveBridge.resolveClass((ViewConfiguration.getPressedStateDuration() >> 16) + 11,
                                    ExpandableListView.getPackedPositionChild(0L) + 244,
                                    (char) (63553 - ExpandableListView.getPackedPositionChild(0L)));
                            byte nameCount = (byte) 0;
                            byte nameOffset = (byte) nameCount;
                            Object[] nameOut = new Object[1];
                            decodeBytes(nameCount, nameOffset, (byte) nameOffset, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(2019472151, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue moves to the next index; reaching the catch instead records the
                        // failure and leaves the loop.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int index = point2.y;
                    char current = chars[point2.y];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = point2;
                        args[1] = point2;
                        args[0] = (int) current;
                        Object method = ReflectiveBridge.methodCache.get(-492643282);
                        if (method == null) {
                            float length1 = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectiveBridge.resolveClass(12 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                    561 - View.resolveSize(0, 0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte nameCount = (byte) 0;
                            byte nameOffset = (byte) nameCount;
                            Object[] nameOut = new Object[1];
                            decodeBytes(nameCount, nameOffset, (byte) (nameOffset + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-492643282, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = longValue ^ (seed ^ 0x72fc085e976e5f5L);
                    try {
                        Object[] args = {point2, point2};
                        Object method = ReflectiveBridge.methodCache.get(2019472151);
                        if (method == null) {
                            Class type = (Class) ReflectiveBridge.resolveClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11,
                                    243 - (android.os.Process.myPid() >> 22),
                                    (char) (63554 - ExpandableListView.getPackedPositionGroup(0L)));
                            byte nameCount = (byte) 0;
                            byte nameOffset = (byte) nameCount;
                            Object[] nameOut = new Object[1];
                            decodeBytes(nameCount, nameOffset, (byte) nameOffset, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(2019472151, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Reflection wraps errors thrown by the target in InvocationTargetException, so the
            // cause is rethrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave a method that declares no checked
            // exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        int next = opaqueCounter + 101;
        opaqueState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            this.delegate.checkClientTrusted(chain, authType);
            ((Object) null).hashCode();
            throw null;
        }
        // Client chains get only the delegate's validation, with no subject field checks.
        this.delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        int next = opaqueCounter + 17;
        opaqueState = next % 128;
        int parity = next % 2;
        // Returns the delegate's issuer list as it comes back; the surrounding steps only update
        // counters.
        X509Certificate[] acceptedIssuers = this.delegate.getAcceptedIssuers();
        int after = opaqueCounter + 7;
        opaqueState = after % 128;
        int afterParity = after % 2;
        return acceptedIssuers;
    }


    /**
     * Must run before decodeString, which reads seed in every mixing step.
     */
    static void initSeed() {
        seed = 2330506557962791317L;
    }

    /**
     * Builds a reflective method name from the byte table and stores it in {@code out[0]}.
     */
    private static void decodeBytes(short key, int offset, int rotation, Object[] out) {
        // size is 2 * key + 1 bytes, while pos and val derive the table start and the first byte
        // from offset and rotation.
        int size = key * 2 + 1;
        byte[] table = nameBytes;
        int pos = offset * 3 + 4;
        int val = 105 - rotation * 3;
        byte[] bArr = new byte[size];
        // Every call here passes key 0, so size is 1 and last is 0, and the loop stores one byte
        // and returns before any table read.
        int last = size - 1;
        int i;
        int read;
        if (table == null) {
            read = pos + 1;
            i = 0;
            val = last + pos;
        } else {
            i = 0;
            read = pos;
        }
        while (true) {
            bArr[i] = (byte) val;
            if (i == last) {
                // String(byte[], int) uses the second argument as each char's high byte, here 0,
                // so each byte maps to one char in 0..255.
                out[0] = new String(bArr, 0);
                return;
            }
            i++;
            // For longer names, each following byte adds a table delta to the previous value.
            byte delta = table[read];
            read++;
            val = delta + val;
        }
    }

    /**
     * Must run before decodeBytes reads the table; the static initializer calls it first.
     */
    static void initKeys() {
        nameBytes = new byte[]{};
        nameBase = 150;
    }


    /**
     * Returns an empty array whatever the argument, so the string built from it during class
     * resolution is empty.
     */
    private static char[] lookupChars(int i) {
        return new char[0];
    }

    /**
     * The unchecked cast lets the compiler infer T as an unchecked type, so a checked Throwable
     * escapes without a throws clause, and the RuntimeException return type lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
