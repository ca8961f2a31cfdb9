/*
 * Builds HttpsURLConnection objects, either to an address assembled from strings decoded at run
 * time or to a caller's URL, optionally with trust managers built from PinnedCertificates. connect
 * picks between openPinned and openDefault through useDefaultEndpoint, then sets one request
 * header and disables caching. openSecure and openDefault both go through openConnection, which
 * sets a JVM system property, opens the URL and, when its flag is true, installs a
 * TlsSocketFactory over one PinningTrustManager per pinned certificate. Property names, header
 * names, keystore types and algorithm names all come from decodeString and decipherInts. Those two
 * methods read the static tables that the static initializer sets, and all methods share and
 * update the four counter fields.
 */
package app.tls;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.async.AppUtils;
import app.async.ViewUtil;
import app.reflect.ReflectiveBridge;
import app.util.BitPermuter;
import app.util.WordMath;

/**
 * Opens HTTPS connections, pinning the server certificates when requested.
 */
public final class TlsConnector {
    /**
     * Key schedule for decipherInts, set by initState. decipherInts copies its entries into a
     * working array and indexes that array from 0 to 17, so any non-empty input block needs at
     * least 18 entries here.
     */
    private static int[] keyWords;
    /**
     * 64-bit key for decodeString. That method XORs it with a constant before passing it to
     * BitPermuter.permute, and passes it unchanged to the per-character reflective method.
     */
    private static long mixKey;
    /**
     * stateA and stateB are stepped as (other + k) % 128 inside the decode loops; they only ever
     * hold values from 0 to 127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * counter and altCounter are stepped the same way on most public and private paths.
     * useDefaultEndpoint returns the parity of the value it stores in altCounter, so the sequence
     * of earlier calls affects which endpoint connect chooses.
     */
    private static int counter;
    private static int altCounter;
    /**
     * Byte table that decodeBytes reads from. It is set by initTableData before any decode can
     * run.
     */
    private static byte[] tableBytes;
    private static int tableOffset;
    static {
        // Order matters: the table and the key state must be set before anything in the class
        // calls decodeBytes, decodeString or decipherInts, and the static initializer runs before
        // the first such call.
        initTableData();
        stateA = 0;
        stateB = 1;
        counter = 0;
        altCounter = 1;
        initState();
        KeyEvent.getModifierMetaStateMask();
        // Re-seeds altCounter from counter. With counter just set to 0, altCounter becomes 107.
        int altIndex = (counter + 107) % 128;
        altCounter = altIndex;
        int parity = altIndex % 2;
    }

    /**
     * Returns a configured connection, using the pinned path unless useDefaultEndpoint says
     * otherwise. The five checked TLS and keystore failures are turned into TrustException
     * carrying only the original message. NameNotFoundException from openPinned passes through
     * unchanged.
     */
    public final HttpsURLConnection connect(Context context) throws PackageManager.NameNotFoundException, TrustException {
        char[] emptyPath = new char[0];
        String emptyPathString = new String(emptyPath).intern();
        int nextIndex = (altCounter + 41) % 128;
        counter = nextIndex;
        int next2 = nextIndex % 2;
        Throwable configError;
        try {
            int flow = 4;
            // flow 4 selects openPinned, and 31 selects openDefault. Only a true result from
            // useDefaultEndpoint changes the value.
            if (useDefaultEndpoint()) {
                flow = 31;
            }
            HttpsURLConnection connection2;
            if (flow == 4) {
                connection2 = openPinned(context);
            } else {
                int altIndex2 = (counter + 85) % 128;
                altCounter = altIndex2;
                int next3 = altIndex2 % 2;
                connection2 = openDefault();
            }
            int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
            Object[] headerName = new Object[1];
            // decipherInts writes its output into headerName[0]. The length argument is how many
            // chars of the decoded block output are kept for the header name.
            decipherInts(new int[]{}, nameLength, headerName);
            String propertyName = ((String) headerName[0]).intern();
            int valueStart = TextUtils.indexOf(emptyPathString, emptyPathString, 0);
            Object[] headerValue = new Object[1];
            // decodeString writes into headerValue[0] the permuted and decoded chars after the
            // first four.
            decodeString("", valueStart, headerValue);
            // The header and the cache flag are set here because both must be in place before the
            // connection is used. openConnection has already set the same kind of header, so this
            // call sets that header name again.
            connection2.setRequestProperty(propertyName, ((String) headerValue[0]).intern());
            connection2.setUseCaches(false);
            int altIndex3 = (counter + 123) % 128;
            altCounter = altIndex3;
            int next4 = altIndex3 % 2;
            return connection2;
        } catch (CertificateException e9) {
            configError = e9;
        } catch (IOException e10) {
            configError = e10;
        } catch (KeyManagementException e11) {
            configError = e11;
        } catch (KeyStoreException e12) {
            configError = e12;
        } catch (NoSuchAlgorithmException e13) {
            configError = e13;
        }
        // ViewUtil.update runs on every failure path before the throw, matching the catch blocks
        // in openSecure.
        ViewUtil.update();
        throw new TrustException(configError.getMessage());
    }

    /**
     * Decodes a string into results[0] in three stages. First, BitPermuter.permute rearranges the
     * input chars using a key derived from mixKey and the start value. Next, each char from index
     * 4 onward is replaced by a reflective call on (char XOR one of the first four chars, its
     * output index, mixKey). Finally, the first four chars are dropped. A null input passes null
     * to permute. A permuted result shorter than four chars makes the final String constructor
     * throw.
     */
    private static void decodeString(String input, int start, Object[] results) {
        try {
            char[] inputChars;
            if (input != null) {
                int nextIndex = (stateB + 45) % 128;
                stateA = nextIndex;
                int i = nextIndex % 2;
                inputChars = input.toCharArray();
            } else {
                inputChars = null;
            }
            BitPermuter permuter = new BitPermuter();
            // permute receives mixKey XOR a constant, while the loop below passes the raw mixKey,
            // so the two stages use different key values.
            char[] permutedChars = BitPermuter.permute(mixKey ^ 0x57df8bc1c327a39eL, inputChars, start);
            // The first four chars act as a repeating prefix key. For example, the char at cursor
            // 9 is XORed with the one at index 9 % 4 = 1.
            permuter.cursor = 4;
            while (permuter.cursor < permutedChars.length) {
                int altIndex = (stateA + 67) % 128;
                stateB = altIndex;
                int next = altIndex % 2;
                // blockStart is the index the char will have in the returned string: cursor 4 maps
                // to 0, cursor 5 to 1.
                permuter.blockStart = permuter.cursor - 4;
                int position = permuter.cursor;
                long mixed = permutedChars[permuter.cursor] ^ permutedChars[permuter.cursor % 4];
                long block = permuter.blockStart;
                long key = mixKey;
                char decoded;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = key;
                    mixArgs[1] = block;
                    mixArgs[0] = mixed;
                    // The Method is looked up once per fixed int key and then reused from the
                    // shared ReflectiveBridge.methodCache. Any method that uses the same key gets
                    // the same cached Method.
                    Object method = ReflectiveBridge.methodCache.get(368978440);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // The first loadClass argument is 11 plus the sign of the minimum audio
                        // volume, giving -1, 0 or 1 added to 11.
                        int classKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11;
                        int classOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(classKey, classOffset,
                                (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                        char[] methodName = seedCharsC(-29 - 408154567 ^ 0xc6550171);
                        method = type.getMethod(new String(methodName).intern(), long.class, long.class, long.class);
                        ReflectiveBridge.methodCache.put(368978440, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The decoded char is written back in place. Because cursor starts at 4, the
                // prefix slots 0 to 3 read by later iterations are not overwritten.
                permutedChars[position] = decoded;
                try {
                    // The same permuter is passed in both argument slots. The loop relies on this
                    // call to advance permuter.cursor; nothing else in the loop changes it.
                    Object[] advanceArgs = {permuter, permuter};
                    Object method = ReflectiveBridge.methodCache.get(-2086039305);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 276,
                                (char) (58354 - (KeyEvent.getMaxKeyCode() >> 16)));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] nameResult = new Object[1];
                        // With offset 0, decodeBytes produces a one-byte name and does not read
                        // past its first output, so tableBytes only needs to be non-null or the
                        // output one byte long.
                        decodeBytes(first, second, (byte) (second - 1), nameResult);
                        method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-2086039305, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int altIndex2 = (stateB + 45) % 128;
                stateA = altIndex2;
                int i2 = altIndex2 % 2;
            }
            // Drops the four prefix chars. A permuted length of 7 gives a 3-char result, and a
            // length of exactly 4 gives an empty string.
            results[0] = new String(permutedChars, 4, permutedChars.length - 4);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow unchanged, which is why the
            // signature declares no exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the given URL through openConnection with the pinning flag false. That call still sets
     * the system property and the request header, but installs no PinningTrustManager. The checked
     * failures are mapped to TrustException exactly as connect maps them.
     */
    public static HttpsURLConnection openSecure(URL url) throws TrustException {
        int altIndex = (altCounter + 21) % 128;
        counter = altIndex;
        int next = altIndex % 2;
        try {
            // openConnection rethrows these unchecked; the dead throws let them be caught here
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (KeyStoreException) null;
            }
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (CertificateException) null;
            }
            if (false) {
                throw (KeyManagementException) null;
            }
            // The first array slot carries the URL and the second carries the Boolean flag,
            // matching the casts at the top of openConnection.
            HttpsURLConnection openConnection = (HttpsURLConnection) openConnection(new Object[]{url, false}, 571711977, -571711977, (int) System.currentTimeMillis());
            int altIndex2 = (altCounter + 29) % 128;
            counter = altIndex2;
            int next2 = altIndex2 % 2;
            return openConnection;
        } catch (CertificateException e) {
            ViewUtil.update();
            throw new TrustException(e.getMessage());
        } catch (IOException e2) {
            ViewUtil.update();
            throw new TrustException(e2.getMessage());
        } catch (KeyManagementException e3) {
            ViewUtil.update();
            throw new TrustException(e3.getMessage());
        } catch (KeyStoreException e4) {
            ViewUtil.update();
            throw new TrustException(e4.getMessage());
        } catch (NoSuchAlgorithmException e5) {
            ViewUtil.update();
            throw new TrustException(e5.getMessage());
        }
    }

    /**
     * Returns false when the decoded value is empty, which sends connect down the pinned path.
     * Otherwise it returns whether (counter + 99) % 128 is odd, storing that value in altCounter
     * first. For example, counter 10 gives 109, which is odd, so the result is true.
     */
    private static boolean useDefaultEndpoint() {
        // The length of the decoded value is a platform value shifted right by 16, plus 17.
        int valueLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
        Object[] result = new Object[1];
        decipherInts(new int[]{}, valueLength, result);
        if (((String) result[0]).intern().isEmpty()) {
            int altIndex = (altCounter + 39) % 128;
            counter = altIndex;
            int next2 = altIndex % 2;
            return false;
        }
        int altIndex2 = (counter + 99) % 128;
        altCounter = altIndex2;
        return altIndex2 % 2 != 0;
    }

    /**
     * Rebuilds a string from tableBytes, each byte being the running value minus the next table entry.
     */
    private static void decodeBytes(short offset, byte delta, short groupCount, Object[] results) {
        // current is the first output byte when the table is present, and it depends only on
        // delta.
        int current = 114 - delta * 46;
        // The output length is offset * 3 + 1: offset 0 gives one byte, and offset 2 gives seven.
        int groupSize = offset * 3 + 1;
        // The read position starts at groupCount * 3 + 4, so each step of groupCount skips three
        // table entries.
        int tableCursor = groupCount * 3 + 4;
        byte[] table = tableBytes;
        byte[] output = new byte[groupSize];
        int accumulator = groupSize - 1;
        decode: {
            int step;
            int outIndex;
            int maxIndex;
            // With a null table, the first byte becomes groupSize - 1 - current. Only a one-byte
            // output then finishes without reading the table.
            if (table == null) {
                step = current;
                outIndex = 0;
                maxIndex = accumulator;
            } else {
                int index = 0;
                // With a table present, the first byte is current, and each later byte is the
                // previous running value minus the next table entry.
                output[index] = (byte) current;
                outIndex = index + 1;
                if (index == accumulator) {
                    break decode;
                }
                step = table[tableCursor];
                maxIndex = accumulator;
                accumulator = current;
            }
            while (true) {
                tableCursor++;
                int index = outIndex;
                // The running value is an int, and the byte cast keeps only its low eight bits, so
                // subtraction below zero wraps.
                accumulator += -step;
                output[index] = (byte) accumulator;
                outIndex = index + 1;
                if (index == maxIndex) {
                    break;
                }
                step = table[tableCursor];
            }
        }
        // The String(byte[], int) constructor builds each char as the high byte 0 joined to the
        // byte value, so every output char lies between 0 and 255.
        results[0] = new String(output, 0);
    }

    /**
     * Decodes pairs of ints into four chars each through a 16-round Feistel structure keyed by
     * keyWords. The round function and the block step are reached by reflection. The result placed
     * in results[0] is the first outLength chars of the output, so outLength must not exceed twice
     * encoded.length or the String constructor throws. For example, two input ints produce four
     * chars, and an outLength of 3 keeps the first three.
     */
    private static void decipherInts(int[] encoded, int outLength, Object[] results) {
        try {
            WordMath word = new WordMath();
            char[] wordChars = new char[4];
            char[] outputChars = new char[encoded.length * 2];
            int[] keys = keyWords;
            // Method name for the int-to-int key conversion, built from a one-char array. It and
            // zMark are used only in the Method lookups below.
            String nameMark = new String(seedCharsA(49 - 1729880167 ^ 0xcf1cb1c2)).intern();
            String zMark = new String(emptyCharsAlt(2114397525 - 825406004 + 42)).intern();
            // After this block only the length of keys is read. The values copied into swappedKeys
            // come from the second conversion of keyWords below.
            if (keys != null) {
                int[] intKeys = new int[keys.length];
                for (int idx = 0; idx < keys.length; idx++) {
                    int keyValue = keys[idx];
                    int converted;
                    try {
                        Object[] convertArgs = {keyValue};
                        Object method = ReflectiveBridge.methodCache.get(-1659057269);
                        if (method == null) {
                            method = ((Class<?>) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    63 - TextUtils.indexOf(zMark, '0', 0), (char) (57171 - Color.blue(0))))
                                    .getMethod(nameMark, int.class);
                            ReflectiveBridge.methodCache.put(-1659057269, method);
                        }
                        converted = (Integer) ((Method) method).invoke(null, convertArgs);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    intKeys[idx] = converted;
                }
                keys = intKeys;
            }
            // swappedKeys is the working copy that the rounds reverse and read. keyWords itself is
            // not modified.
            int[] swappedKeys = new int[keys.length];
            int[] sourceKeys = keyWords;
            if (sourceKeys != null) {
                int nextIndex = (stateB + 61) % 128;
                stateA = nextIndex;
                int parity = nextIndex % 2;
                int[] convertedKeys = new int[sourceKeys.length];
                for (int idx = 0; idx < sourceKeys.length; idx++) {
                    int keyValue = sourceKeys[idx];
                    int converted;
                    try {
                        Object[] convertArgs = {keyValue};
                        Object method = ReflectiveBridge.methodCache.get(-1659057269);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // This lookup builds the class arguments differently from the one
                            // above, but both store under the same cache key. Whichever runs first
                            // decides the Method for both.
                            method = ((Class<?>) ReflectiveBridge.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11,
                                    63 - android.os.Process.getGidForName(zMark), (char) (57171 - Color.red(0))))
                                    .getMethod(nameMark, int.class);
                            ReflectiveBridge.methodCache.put(-1659057269, method);
                        }
                        converted = (Integer) ((Method) method).invoke(null, convertArgs);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    convertedKeys[idx] = converted;
                }
                sourceKeys = convertedKeys;
            }
            // Copies keys.length entries. Both arrays come from keyWords, so their lengths agree.
            System.arraycopy(sourceKeys, 0, swappedKeys, 0, keys.length);
            word.seed = 0;
            while (word.seed < encoded.length) {
                // Each int is split into two 16-bit chars and reassembled, which restores its 32
                // bits. For example, 0x12345678 becomes 0x1234 and 0x5678, then 0x12340000 +
                // 0x5678.
                wordChars[0] = (char) (encoded[word.seed] >> 16);
                wordChars[1] = (char) encoded[word.seed];
                wordChars[2] = (char) (encoded[word.seed + 1] >> 16);
                wordChars[3] = (char) encoded[word.seed + 1];
                word.rounds = wordChars[0] << 16;
                word.rounds += wordChars[1];
                word.wordB = wordChars[2] << 16;
                word.wordB += wordChars[3];
                // Reversing the schedule makes round 0 use the last key. The second reverse after
                // the block restores the order, so each block starts from the same schedule.
                WordMath.reverse(swappedKeys);
                for (int round = 0; round < 16; round++) {
                    int nextIndex = (stateA + 31) % 128;
                    stateB = nextIndex;
                    int next2 = nextIndex % 2;
                    // The left half is XORed with the round key before mixWord. The reflective
                    // call then combines the mixed value with the word state to give the new right
                    // half.
                    word.rounds ^= swappedKeys[round];
                    int mixed = WordMath.mixWord(word.rounds);
                    int roundResult;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = word;
                        roundArgs[2] = word;
                        roundArgs[1] = mixed;
                        roundArgs[0] = word;
                        Object method = ReflectiveBridge.methodCache.get(-1441223734);
                        if (method == null) {
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(11
                                    - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 11,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            char[] methodName = seedCharsB(2040368460 - 50179172 - 117);
                            method = type.getMethod(new String(methodName).intern(), Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectiveBridge.methodCache.put(-1441223734, method);
                        }
                        roundResult = (Integer) ((Method) method).invoke(null, roundArgs);
                    } catch (Throwable error2) {
                        Throwable cause = error2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error2;
                    }
                    // The halves swap each round: the old right half becomes the left, and the
                    // round result becomes the right.
                    word.rounds = word.wordB;
                    word.wordB = roundResult;
                }
                // Undoes the swap from the sixteenth round, then whitens the halves with schedule
                // entries 16 and 17, which is why the schedule needs at least 18 entries.
                int temp = word.rounds;
                word.rounds = word.wordB;
                word.wordB = temp;
                word.wordB = word.wordB ^ swappedKeys[16];
                word.rounds = word.rounds ^ swappedKeys[17];
                int leftFinal = word.rounds;
                int rightFinal = word.wordB;
                // The unsigned shift splits each half into high and low 16-bit chars without sign
                // extension.
                wordChars[0] = (char) (word.rounds >>> 16);
                wordChars[1] = (char) word.rounds;
                wordChars[2] = (char) (word.wordB >>> 16);
                wordChars[3] = (char) word.wordB;
                WordMath.reverse(swappedKeys);
                // Output is written at seed * 2. The output array holds twice encoded.length
                // chars, so each block of two ints fills four chars.
                outputChars[word.seed * 2] = wordChars[0];
                outputChars[(word.seed * 2) + 1] = wordChars[1];
                outputChars[(word.seed * 2) + 2] = wordChars[2];
                outputChars[(word.seed * 2) + 3] = wordChars[3];
                try {
                    // This reflective step receives the word state twice, and the loop relies on
                    // it to advance word.seed; the loop body does not change seed itself.
                    Object[] stepArgs = {word, word};
                    Object method = ReflectiveBridge.methodCache.get(-603308533);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18,
                                140 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (29457 - TextUtils.indexOf(zMark, '0', 0)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameResult = new Object[1];
                        // The same one-byte decodeBytes call shape as in decodeString, here with
                        // delta 0.
                        decodeBytes(first, second, (byte) second, nameResult);
                        method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-603308533, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                } catch (Throwable error3) {
                    Throwable cause = error3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error3;
                }
                int nextIndex2 = (stateB + 101) % 128;
                stateA = nextIndex2;
                int next3 = nextIndex2 % 2;
            }
            // Keeps only the first outLength chars of the decoded output.
            results[0] = new String(outputChars, 0, outLength);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assembles a URL from three decoded parts: a head from a fixed 12-char input, a body from
     * decipherInts and a tail from decodeString. It then opens the URL through openConnection with
     * the pinning flag true.
     */
    private static HttpsURLConnection openDefault() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, KeyManagementException {
        int defaultIndex = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] connectArgs = new Object[2];
        Object[] headResult = new Object[1];
        char[] headChars = new char[12];
        // Each char after the first is derived by XOR from one already set, so the assignments
        // must stay in this order.
        headChars[0] = (char) (0x97d ^ 0xffffeba0);
        headChars[5] = (char) (headChars[0] ^ 0xffffd149);
        headChars[10] = (char) (headChars[5] ^ 0xffffe0a7);
        headChars[8] = (char) (headChars[10] ^ 0xffffe395);
        headChars[11] = (char) (headChars[8] ^ 0x7314);
        headChars[2] = (char) (headChars[5] ^ 0x74f6);
        headChars[9] = (char) (headChars[10] ^ 0xffffd2e1);
        headChars[7] = (char) (headChars[5] ^ 0x271);
        headChars[4] = (char) (headChars[11] ^ 0x2fa1);
        headChars[1] = (char) (headChars[5] ^ 0xffffd121);
        headChars[6] = (char) (headChars[1] ^ 0x63d5);
        headChars[3] = (char) (headChars[6] ^ 0xffffe970);
        // The result depends on both the char array and the start value, which is a platform delay
        // shifted right by 16.
        decodeString(new String(headChars).intern(), defaultIndex, headResult);
        String urlHead = ((String) headResult[0]).intern();
        char[] noChars = new char[0];
        int bodyLength = 16 - TextUtils.indexOf(new String(noChars).intern(), '0');
        Object[] bodyResult = new Object[1];
        decipherInts(new int[]{}, bodyLength, bodyResult);
        String urlBody = ((String) bodyResult[0]).intern();
        int tailStart = Color.argb(0, 0, 0, 0);
        Object[] tailResult = new Object[1];
        decodeString("", tailStart, tailResult);
        String urlTail = ((String) tailResult[0]).intern();
        // The parts are concatenated as head, body, tail. Swapping decode calls would change the
        // URL.
        String fullUrl = new StringBuilder().append(urlHead).append(urlBody).append(urlTail).toString();
        ViewUtil.update();
        connectArgs[0] = new URL(fullUrl);
        connectArgs[1] = true;
        // The true flag makes openConnection install a PinningTrustManager for every entry of
        // PinnedCertificates.
        HttpsURLConnection openConnection = (HttpsURLConnection) openConnection(connectArgs, 571711977, -571711977, (int) System.currentTimeMillis());
        int altIndex = (altCounter + 115) % 128;
        counter = altIndex;
        if (altIndex % 2 != 0) {
            int i = 70 / 0;
        }
        return openConnection;
    }

    /**
     * Sets the key state read by decipherInts and decodeString. The static initializer calls it
     * after initTableData, and calling it again resets both fields.
     */
    static void initState() {
        keyWords = new int[]{};
        mixKey = 5585984154886526748L;
    }

    /**
     * Assembles a URL from a decoded head and two strings that AppUtils.lookupName returns for
     * decoded keys under the given Context. It then sets a JVM-wide system property and builds a
     * TrustManagerFactory over a freshly loaded KeyStore of a decoded type. The connection gets a
     * TlsSocketFactory over that factory's managers, one request header and caching disabled.
     */
    private static HttpsURLConnection openPinned(Context context) throws PackageManager.NameNotFoundException, IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, KeyManagementException {
        HttpsURLConnection pinnedConnection2;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The comparison against -1 gives 1 for any non-negative thread time. For example, a time
        // of 5 gives 1 - 1 = 0.
        int headStart = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] headResult = new Object[1];
        char[] headChars = new char[12];
        // Same chained-XOR construction as in openDefault, where each char depends on one set
        // earlier, so the order is fixed.
        headChars[10] = (char) (0xffffea66 ^ 0x3955);
        headChars[9] = (char) (headChars[10] ^ 0xffffd2e1);
        headChars[8] = (char) (headChars[9] ^ 0x3174);
        headChars[3] = (char) (headChars[9] ^ 0x69c2);
        headChars[5] = (char) (headChars[9] ^ 0x3246);
        headChars[6] = (char) (headChars[10] ^ 0x5253);
        headChars[4] = (char) (headChars[5] ^ 0x5f87);
        headChars[11] = (char) (headChars[9] ^ 0x4260);
        headChars[1] = (char) (headChars[11] ^ 0xffffa107);
        headChars[7] = (char) (headChars[9] ^ 0x3037);
        headChars[2] = (char) (headChars[6] ^ 0xffffc602);
        headChars[0] = (char) (headChars[1] ^ 0x68);
        decodeString(new String(headChars).intern(), headStart, headResult);
        String urlHead = ((String) headResult[0]).intern();
        char[] noChars = new char[0];
        String emptyMark = new String(noChars).intern();
        int bodyStart = TextUtils.lastIndexOf(emptyMark, '0', 0) + 1;
        Object[] bodyKey = new Object[1];
        char[] bodyChars = new char[27];
        bodyChars[1] = (char) (0x1ddb ^ 0xffffe6af);
        bodyChars[24] = (char) (bodyChars[1] ^ 0x1a2f);
        bodyChars[3] = (char) (bodyChars[1] ^ 0xffffe985);
        bodyChars[26] = (char) (bodyChars[1] ^ 0xffffeac7);
        bodyChars[0] = (char) (bodyChars[24] ^ 0x1a49);
        bodyChars[12] = (char) (bodyChars[24] ^ 0xffffbe36);
        bodyChars[13] = (char) (bodyChars[3] ^ 0xffffea83);
        bodyChars[19] = (char) (bodyChars[1] ^ 0xffffb35c);
        bodyChars[25] = (char) (bodyChars[12] ^ 0x313e);
        bodyChars[8] = (char) (bodyChars[12] ^ 0x7619);
        bodyChars[22] = (char) (bodyChars[3] ^ 0x314b);
        bodyChars[18] = (char) (bodyChars[26] ^ 0x5c28);
        bodyChars[5] = (char) (bodyChars[18] ^ 0xffffd9fb);
        bodyChars[4] = (char) (bodyChars[13] ^ 0x63a1);
        bodyChars[11] = (char) (bodyChars[19] ^ 0xfffffc19);
        bodyChars[23] = (char) (bodyChars[13] ^ 0xffffc66a);
        bodyChars[15] = (char) (bodyChars[8] ^ 0xffffb342);
        bodyChars[16] = (char) (bodyChars[24] ^ 0x6c34);
        bodyChars[20] = (char) (bodyChars[8] ^ 0xffff9a34);
        bodyChars[6] = (char) (bodyChars[16] ^ 0x76b4);
        bodyChars[2] = (char) (bodyChars[3] ^ 0xfffff261);
        bodyChars[7] = (char) (bodyChars[12] ^ 0xffff9959);
        bodyChars[17] = (char) (bodyChars[5] ^ 0xffff9e18);
        bodyChars[9] = (char) (bodyChars[26] ^ 0xffffb7dd);
        bodyChars[10] = (char) (bodyChars[20] ^ 0x1ad8);
        bodyChars[21] = (char) (bodyChars[3] ^ 0x4e87);
        bodyChars[14] = (char) (bodyChars[26] ^ 0xffff8e78);
        // The decoded body is not used in the URL directly; it is the key passed to lookupName,
        // and the value returned is appended to the URL.
        decodeString(new String(bodyChars).intern(), bodyStart, bodyKey);
        String urlBody = AppUtils.lookupName(context, ((String) bodyKey[0]).intern());
        int tailStart = TextUtils.lastIndexOf(emptyMark, '0', 0) + 1;
        Object[] tailKey = new Object[1];
        char[] tailChars = new char[23];
        tailChars[20] = (char) (0x285f ^ 0xffffe486);
        tailChars[12] = (char) (tailChars[20] ^ 0xffffec36);
        tailChars[11] = (char) (tailChars[12] ^ 0x4a6f);
        tailChars[6] = (char) (tailChars[12] ^ 0x453e);
        tailChars[15] = (char) (tailChars[11] ^ 0x2e11);
        tailChars[3] = (char) (tailChars[20] ^ 0x4022);
        tailChars[16] = (char) (tailChars[20] ^ 0x3e3f);
        tailChars[2] = (char) (tailChars[15] ^ 0xffff8c0c);
        tailChars[4] = (char) (tailChars[2] ^ 0xffff8dff);
        tailChars[17] = (char) (tailChars[12] ^ 0x28c);
        tailChars[7] = (char) (tailChars[12] ^ 0x386a);
        tailChars[18] = (char) (tailChars[11] ^ 0xffffb937);
        tailChars[21] = (char) (tailChars[3] ^ 0xfffff8aa);
        tailChars[10] = (char) (tailChars[17] ^ 0x15f1);
        tailChars[13] = (char) (tailChars[18] ^ 0x3c8);
        tailChars[19] = (char) (tailChars[21] ^ 0xffffe2c2);
        tailChars[1] = (char) (tailChars[4] ^ 0xffffc194);
        tailChars[9] = (char) (tailChars[21] ^ 0xfffffa32);
        tailChars[5] = (char) (tailChars[7] ^ 0xffffa4e8);
        tailChars[14] = (char) (tailChars[15] ^ 0x4550);
        tailChars[22] = (char) (tailChars[15] ^ 0xfffff93a);
        tailChars[8] = (char) (tailChars[11] ^ 0x3c76);
        tailChars[0] = (char) (tailChars[10] ^ 0xffffb302);
        decodeString(new String(tailChars).intern(), tailStart, tailKey);
        // The tail is also a lookup result, so both URL parts after the head depend on what the
        // Context provides.
        String urlTail = AppUtils.lookupName(context, ((String) tailKey[0]).intern());
        String secureUrl = new StringBuilder().append(urlHead).append(urlBody).append(urlTail).toString();
        ViewUtil.update();
        URL url = new URL(secureUrl);
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int nameLength = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 15;
        Object[] propertyName = new Object[1];
        decipherInts(new int[]{}, nameLength, propertyName);
        String systemPropertyName = ((String) propertyName[0]).intern();
        int valueLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
        Object[] propertyValue = new Object[1];
        decipherInts(new int[]{}, valueLength, propertyValue);
        // System.setProperty changes the value for the whole process, so code running later in the
        // app sees the new value.
        System.setProperty(systemPropertyName, ((String) propertyValue[0]).intern());
        // getMirror returns the char itself when it has no mirror form, which gives 51 - 48 = 3
        // chars for the keystore type.
        int storeTypeLength = 51 - AndroidCharacter.getMirror('0');
        Object[] storeType = new Object[1];
        decipherInts(new int[]{-1607252797, -1063398887}, storeTypeLength, storeType);
        KeyStore trustStore = KeyStore.getInstance(((String) storeType[0]).intern());
        // Loading with a null stream initializes an empty keystore, so the factory below is built
        // over a store with no entries.
        trustStore.load(null, null);
        int algorithmStart = Color.alpha(0);
        Object[] algorithmResult = new Object[1];
        char[] algorithmChars = new char[8];
        algorithmChars[4] = (char) (0x14be ^ 0xffffed33);
        algorithmChars[1] = (char) (algorithmChars[4] ^ 0xffffad4d);
        algorithmChars[0] = (char) (algorithmChars[4] ^ 0xffffad15);
        algorithmChars[5] = (char) (algorithmChars[0] ^ 0x8fd);
        algorithmChars[3] = (char) (algorithmChars[5] ^ 0xffff948a);
        algorithmChars[2] = (char) (algorithmChars[5] ^ 0x74b7);
        algorithmChars[6] = (char) (algorithmChars[5] ^ 0x7dbe);
        algorithmChars[7] = (char) (algorithmChars[0] ^ 0xfffff0aa);
        decodeString(new String(algorithmChars).intern(), algorithmStart, algorithmResult);
        // The algorithm name comes from an 8-char input decoded with start 0, since Color.alpha(0)
        // is 0.
        TrustManagerFactory pinningManagers = TrustManagerFactory.getInstance(((String) algorithmResult[0]).intern());
        pinningManagers.init(trustStore);
        // The cast to HttpsURLConnection fails with ClassCastException if the assembled URL does
        // not use HTTPS.
        HttpsURLConnection secureConnection = (HttpsURLConnection) url.openConnection();
        // The socket factory is attached before the connection is opened, so the handshake uses
        // these trust managers.
        secureConnection.setSSLSocketFactory(new TlsSocketFactory(pinningManagers.getTrustManagers()));
        // makeMeasureSpec(0, 0) is 0, so the header name keeps 13 decoded chars.
        int headerLength = 13 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] headerName = new Object[1];
        decipherInts(new int[]{}, headerLength, headerName);
        String headerNameString = ((String) headerName[0]).intern();
        int headerValueStart = android.os.Process.myPid() >> 22;
        Object[] headerValue = new Object[1];
        decodeString("", headerValueStart, headerValue);
        secureConnection.setRequestProperty(headerNameString, ((String) headerValue[0]).intern());
        secureConnection.setUseCaches(false);
        int nextIndex = (altCounter + 35) % 128;
        counter = nextIndex;
        if (nextIndex % 2 != 0) {
            pinnedConnection2 = secureConnection;
            int i = 64 / 0;
        } else {
            pinnedConnection2 = secureConnection;
        }
        return pinnedConnection2;
    }

    /**
     * Opens a URL with the given pinning flag through openConnection. Unlike openSecure, it leaves
     * checked failures as they are, and they arrive undeclared through rethrow.
     */
    private static HttpsURLConnection openWithFlag(URL url, boolean pinned) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, KeyManagementException {
        HttpsURLConnection connection;
        connection = (HttpsURLConnection) openConnection(new Object[]{url, pinned}, 571711977, -571711977, (int) System.currentTimeMillis());
        return connection;
    }

    /**
     * Opens args[0], a URL, and when args[1], a Boolean, is true, installs a TlsSocketFactory over
     * one PinningTrustManager per pinned certificate. It then sets the shared request header and
     * disables caching. The last three parameters are not read. Any Throwable, checked or not, is
     * rethrown unchanged through rethrow, which is why callers use placeholder throws to make
     * their catch clauses legal.
     */
    public static Object openConnection(Object[] args, int callKey, int callMask, int timestamp) {
        try {
            URL url = (URL) args[0];
            boolean pinned = (Boolean) args[1];
            int nextIndex = (altCounter + 39) % 128;
            counter = nextIndex;
            // The parity of the new counter value chooses which branch computes the property name
            // and value lengths. Both branches set a property and open the URL the same way.
            int parity = nextIndex % 2;
            char[] emptyMarkChars = emptyChars(99 - 1064712061 ^ 0x9f628ecc);
            String emptyMark = new String(emptyMarkChars).intern();
            HttpsURLConnection newConnection;
            configure: {
                if (parity != 0) {
                    int nameLength = 43 >> ViewConfiguration.getFadingEdgeLength() / 43;
                    Object[] propertyName = new Object[1];
                    decipherInts(new int[]{}, nameLength, propertyName);
                    String name = ((String) propertyName[0]).intern();
                    int valueLength = 5 >>> android.os.Process.myTid() - 61;
                    Object[] propertyValue = new Object[1];
                    decipherInts(new int[]{}, valueLength, propertyValue);
                    System.setProperty(name, ((String) propertyValue[0]).intern());
                    newConnection = (HttpsURLConnection) url.openConnection();
                    // An unpinned request skips the certificate loop and goes straight to the
                    // header setup after the labelled block.
                    if (!pinned) {
                        break configure;
                    }
                } else {
                    int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
                    Object[] propertyName = new Object[1];
                    decipherInts(new int[]{}, nameLength, propertyName);
                    String name = ((String) propertyName[0]).intern();
                    int valueLength = (android.os.Process.myTid() >> 22) + 5;
                    Object[] propertyValue = new Object[1];
                    decipherInts(new int[]{}, valueLength, propertyValue);
                    System.setProperty(name, ((String) propertyValue[0]).intern());
                    newConnection = (HttpsURLConnection) url.openConnection();
                    if (!pinned) {
                        break configure;
                    }
                }
                // PinnedCertificates.keyHashes and users are read at the same index, so they need
                // at least as many entries as certificates.
                String[] certificates = PinnedCertificates.certificates;
                TrustManager[] trustManagers = new TrustManager[certificates.length];
                int certIndex = 0;
                while (certIndex < certificates.length) {
                    int typeLength = TextUtils.getCapsMode(emptyMark, 0, 0) + 5;
                    Object[] factoryType = new Object[1];
                    decipherInts(new int[]{}, typeLength, factoryType);
                    CertificateFactory certificateFactory = CertificateFactory.getInstance(((String) factoryType[0]).intern());
                    String certificatePem = certificates[certIndex];
                    int searchLength = View.getDefaultSize(0, 0) + 1;
                    Object[] searchResult = new Object[1];
                    // A decoded search string is removed from, or replaced in, every occurrence in
                    // the PEM text before parsing, using the decodeString result as the
                    // replacement.
                    decipherInts(new int[]{2052173540, -1200829507}, searchLength, searchResult);
                    String search = ((String) searchResult[0]).intern();
                    int replacementStart = TextUtils.indexOf(emptyMark, emptyMark, 0, 0);
                    Object[] replacementResult = new Object[1];
                    decodeString("", replacementStart, replacementResult);
                    String certificateText = certificatePem.replace(search, ((String) replacementResult[0]).intern());
                    // The text is passed as UTF-8 bytes, and generateCertificate accepts either
                    // PEM or DER input.
                    X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(certificateText.getBytes(StandardCharsets.UTF_8)));
                    // A new empty store is made for each certificate, so each trust manager built
                    // from it trusts only that one certificate.
                    KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    trustStore.load(null, null);
                    int aliasLength = Drawable.resolveOpacity(0, 0) + 2;
                    Object[] aliasResult = new Object[1];
                    decipherInts(new int[]{58329235, 1105460944}, aliasLength, aliasResult);
                    trustStore.setCertificateEntry(((String) aliasResult[0]).intern(), certificate);
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustManagerFactory.init(trustStore);
                    // The first manager from the default algorithm is cast to X509TrustManager and
                    // wrapped together with that certificate's key hash and users entry.
                    trustManagers[certIndex] = new PinningTrustManager((X509TrustManager) trustManagerFactory.getTrustManagers()[0], PinnedCertificates.keyHashes[certIndex], PinnedCertificates.users[certIndex]);
                    certIndex++;
                    int altIndex = (altCounter + 19) % 128;
                    counter = altIndex;
                    int next = altIndex % 2;
                }
                // All per-certificate managers go into one socket factory. An empty certificates
                // array gives an empty manager array.
                newConnection.setSSLSocketFactory(new TlsSocketFactory(trustManagers));
            }
            int headerLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
            Object[] headerName = new Object[1];
            decipherInts(new int[]{}, headerLength, headerName);
            String keyName = ((String) headerName[0]).intern();
            int valueStart = TextUtils.indexOf(emptyMark, '0', 0, 0) + 1;
            Object[] headerValue = new Object[1];
            decodeString("", valueStart, headerValue);
            newConnection.setRequestProperty(keyName, ((String) headerValue[0]).intern());
            newConnection.setUseCaches(false);
            int altIndex2 = (counter + 119) % 128;
            altCounter = altIndex2;
            int next2 = altIndex2 % 2;
            return newConnection;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a one-char array holding the low 16 bits of a constant XOR the seed.
     */
    private static char[] seedCharsA(int seedOne) {
        return new char[]{(char) (0xffffae7c ^ seedOne)};
    }

    /**
     * Same as seedCharsA, with a different constant.
     */
    private static char[] seedCharsB(int seedTwo) {
        return new char[]{(char) (0xffffe002 ^ seedTwo)};
    }

    /**
     * Same as seedCharsA, with a different constant.
     */
    private static char[] seedCharsC(int seedThree) {
        return new char[]{(char) (0xf2f ^ seedThree)};
    }

    /**
     * Ignores its argument and returns an empty array.
     */
    private static char[] emptyChars(int emptyOne) {
        return new char[0];
    }

    /**
     * Ignores its argument and returns an empty array, like emptyChars.
     */
    private static char[] emptyCharsAlt(int emptyTwo) {
        return new char[0];
    }

    /**
     * Sets the byte table read by decodeBytes. The static initializer runs it before initState.
     */
    static void initTableData() {
        tableBytes = new byte[]{};
        tableOffset = 18;
    }

    /**
     * Throws the given Throwable as it is. The cast to T is unchecked and erased, so checked
     * exceptions leave without being declared. The RuntimeException return type lets callers write
     * throw rethrow(x), and the method always throws rather than returning.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
