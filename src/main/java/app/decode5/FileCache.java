/*
 * Keeps decoded objects for Loadable items in a process-wide LruCache, backed by files in the
 * app's cache directory whose names come from buildKey. writeToDisk copies a loadable's source
 * stream into its cache file and then calls loadIntoCache, which runs the loadable's decoder on
 * that file and stores the result under the same key. getFromCache runs the same load step and
 * then checks the stored object against the decoder's declared type. removeOtherFiles deletes
 * files that share a type's name prefix but are not in a keep set, and evicts their entries.
 * Message and name strings come from decipher, decodeString and decodeBytes, which read the static
 * key fields, so the static initializer must set those fields before any of them run.
 */
package app.decode5;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.drawable.FileLoader;
import app.logging.Logger;
import app.reflect.ReflectiveBridge;
import app.text2.TextSource;
import app.util.Counter;
import app.util.Range2;

/**
 * A single instance is built in the static initializer and handed out by getInstance; the private
 * constructor blocks any other instance.
 */
public final class FileCache {
    /**
     * Table that decodeBytes walks backwards from, subtracting one entry per output byte; set once
     * by initKeyBytes.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * Seed that decodeString passes through a reflected int method; the returned value is the
     * shift subtracted from every decoded character.
     */
    private static int keyHash;
    /**
     * Character table that decodeString indexes; when non-null, each entry is first mapped through
     * a reflected method into a fresh copy, so the field itself is never changed.
     */
    private static char[] keyChars;
    /**
     * Chooses the encodedInput character path in decodeString, but only when useKeyBytes is false.
     */
    private static boolean useInputChars;
    private static char xorKeyF;
    private static char xorKeyG;
    /**
     * When true, decodeString takes the bytes of encodedText and ignores encodedInput and codes.
     */
    private static boolean useKeyBytes;
    private static char xorKeyI;
    private static char xorKeyJ;
    /**
     * Four step counters shared by every static and instance method; each update adds a constant
     * and keeps the remainder mod 128, so the values stay in 0..127.
     */
    private static int cipherCounter;
    private static int cipherState;
    private static int flowCounter;
    private static int flowState;
    private static final FileCache INSTANCE;
    /**
     * No sizeOf override is given, so each entry counts as 1 and the limit is 4194304 entries
     * rather than bytes; every access outside construction synchronizes on this object, apart from
     * the eviction in removeOtherFiles.
     */
    private final LruCache<String, Object> cache = new LruCache<>(4194304);

    static {
        // The key tables and flags must be set before INSTANCE exists, because every decode helper
        // reads them.
        initKeyBytes();
        cipherCounter = 0;
        cipherState = 1;
        flowCounter = 0;
        flowState = 1;
        initConstants();
        android.os.Process.myPid();
        ExpandableListView.getPackedPositionForChild(0, 0);
        // Created only after initKeyBytes and initConstants, so any code reached through the
        // instance sees filled key fields.
        INSTANCE = new FileCache();
        int next = flowCounter + 7;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * Only args is read: args[0] must be a Context and args[1] a Loadable. The three int arguments
     * do not affect the returned File.
     */
    public static Object resolveFile(Object[] args, int derivedKey, int callerId, int pidSalt) {
        return buildFile(args);
    }

    /**
     * Returns the instance built once in the static initializer; no lazy creation happens here.
     */
    public static FileCache getInstance() {
        int next = flowCounter + 99;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return INSTANCE;
    }

    private FileCache() {
    }

    // Builds the charset name used to read the obfuscated strings
    private static char[] buildKeyChars(int baseValue) {
        // Every element is derived from chars[4] through a chain of fixed XOR masks, so the whole
        // ten-char result depends only on baseValue.
        char[] chars = new char[10];
        chars[4] = (char) (0x37ad ^ baseValue);
        chars[6] = (char) (chars[4] ^ 0xd);
        chars[2] = (char) (chars[4] ^ 0x77);
        chars[5] = (char) (chars[6] ^ 0xd);
        chars[8] = (char) (chars[5] ^ 0x15);
        chars[7] = (char) (chars[4] ^ 1);
        chars[1] = (char) (chars[6] ^ 0x66);
        chars[9] = (char) (chars[5] ^ 9);
        chars[3] = (char) (chars[8] ^ 0);
        chars[0] = (char) (chars[1] ^ 0x1a);
        return chars;
    }

    // Cache file name: prefix, type text, source decoder and optional key suffix
    private static String buildKey(Loadable<?, ?, ?, ?> loadable) {
        // A null key selects the empty suffix below; any other key is appended after a deciphered
        // separator.
        String key = loadable.getKey();
        StringBuilder builder = new StringBuilder();
        // MeasureSpec.makeMeasureSpec(0, 0) packs size 0 with mode UNSPECIFIED (0), so offset is
        // 127, the value every decodeString caller here ends up passing.
        int offset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] result = new Object[1];
        char[] chars = new char[3];
        chars[2] = (char) (0xffffff62 ^ 0xffffffe3);
        chars[0] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[2] ^ 3);
        // Both encodedInput and codes are null, so this call relies on the encodedText byte path
        // in decodeString; the decoded prefix comes back in result[0].
        decodeString(null, null, offset, new String(chars).intern(), result);
        // Name layout is prefix, type text, separator, source hash, then an optional suffix;
        // buildKeyPart rebuilds the first two parts, so the order here must stay in step with it.
        StringBuilder withType = builder.append(((String) result[0]).intern()).append(loadable.getType().getText());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time, -1, 0 or 1, becomes decipher's length argument for an
        // empty text.
        int sign = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        Object[] separator = new Object[1];
        decipher("", sign, separator);
        StringBuilder withSource = withType.append(((String) separator[0]).intern()).append(loadable.getSource().getHash());
        String suffix;
        // With no key the name ends at the source hash, so two loadables that differ only by a
        // null key and a non-null key get different files.
        if (key == null) {
            int next = flowState + 31;
            flowCounter = next % 128;
            int parity = next % 2;
            suffix = new String(new char[0]).intern();
        } else {
            StringBuilder keyBuilder = new StringBuilder();
            // For a pressed-state duration under 65536 ms the shift gives 0, so prefixLength is 1.
            int prefixLength = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] prefix = new Object[1];
            char[] prefixChars = new char[2];
            prefixChars[0] = (char) (0x5de5 ^ 0xfffff220);
            prefixChars[1] = (char) (prefixChars[0] ^ 0xffffa533);
            decipher(new String(prefixChars).intern(), prefixLength, prefix);
            // The suffix is the deciphered prefix followed by the raw key, with no escaping; the
            // key's characters become part of the file name as they are.
            suffix = keyBuilder.append(((String) prefix[0]).intern()).append(key).toString();
            int next = flowCounter + 21;
            flowState = next % 128;
            int parity = next % 2;
        }
        return withSource.append(suffix).toString();
    }

    /**
     * The three encoded chars here come out to the same values as those in buildKey, and offset is
     * also 127 for a key-repeat timeout under 65536 ms. So the result equals the start of any
     * buildKey name whose type has the same text, and removeOtherFiles matches on that.
     */
    private static String buildKeyPart(TextSource source) {
        StringBuilder builder = new StringBuilder();
        int offset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result = new Object[1];
        char[] chars = new char[3];
        chars[2] = (char) (0xffffc214 ^ 0xffffc295);
        chars[0] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[2] ^ 3);
        decodeString(null, null, offset, new String(chars).intern(), result);
        String part = builder.append(((String) result[0]).intern()).append(source.getText()).toString();
        int next = flowState + 67;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return part;
    }

    /**
     * Maps a Context and Loadable to getCacheDir()/buildKey(loadable) without touching the disk,
     * so the File may not exist yet.
     */
    private static Object buildFile(Object[] args) {
        Context context = (Context) args[0];
        Loadable loadable = (Loadable) args[1];
        File file = new File(context.getCacheDir(), buildKey(loadable));
        int next = flowState + 83;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return file;
    }

    /**
     * Leaves the cache unchanged if the key is present, or if the decoder throws RequestException
     * (that is logged). It throws RequestException only when the backing file is missing.
     */
    private <ObjRes> void loadIntoCache(Context context, Loadable<?, ?, ? extends FileLoader<ObjRes>, ObjRes> loadable) throws RequestException {
        String buildKey = buildKey(loadable);
        // The lock covers only the lookup; decoding runs outside it, so two callers with the same
        // key can both decode, and the later put replaces the earlier value.
        synchronized (cache) {
            if (cache.get(buildKey) != null) {
                return;
            }
        }

        // Resolves to the same path as buildKey under getCacheDir, since resolveFile uses only the
        // array.
        File file = (File) resolveFile(new Object[]{context, loadable}, 0xD55259A1, -0xD55259A1, (int) System.currentTimeMillis());
        // A directory with the cache name fails isFile and falls through to the throw below.
        if (file.exists() && file.isFile()) {
            try {
                Object obj = loadable.getDecoder().load(file);
                synchronized (cache) {
                    cache.put(buildKey, obj);
                }
                return;
            } catch (RequestException e) {
                Logger.log();
                return;
            }
        }
        // Each element is built from chars[25] through a chain of XOR masks; the array is then
        // deciphered into the exception message.
        char[] chars = new char[26];
        chars[25] = (char) (0x5f35 ^ 0x17d);
        chars[9] = (char) (chars[25] ^ 0xffffa3c7);
        chars[19] = (char) (chars[25] ^ 0xffffaf1e);
        chars[8] = (char) (chars[19] ^ 0x3464);
        chars[18] = (char) (chars[25] ^ 0x156);
        chars[1] = (char) (chars[8] ^ 0xf9f);
        chars[4] = (char) (chars[9] ^ 0x3e8d);
        chars[10] = (char) (chars[1] ^ 0xffffe1bc);
        chars[13] = (char) (chars[19] ^ 0xfffff077);
        chars[16] = (char) (chars[19] ^ 0x1f96);
        chars[14] = (char) (chars[1] ^ 0x57d2);
        chars[6] = (char) (chars[8] ^ 0xffff87ff);
        chars[15] = (char) (chars[9] ^ 0xc65);
        chars[3] = (char) (chars[13] ^ 0xffff8939);
        chars[12] = (char) (chars[10] ^ 0xffffd7c1);
        chars[24] = (char) (chars[4] ^ 0x2c85);
        chars[21] = (char) (chars[6] ^ 0xffff8700);
        chars[20] = (char) (chars[18] ^ 0x37ad);
        chars[5] = (char) (chars[9] ^ 0x915);
        chars[0] = (char) (chars[6] ^ 0x6547);
        chars[23] = (char) (chars[3] ^ 0x32d6);
        chars[22] = (char) (chars[6] ^ 0xffffb189);
        chars[11] = (char) (chars[12] ^ 0x18dd);
        chars[17] = (char) (chars[6] ^ 0x156c);
        chars[2] = (char) (chars[22] ^ 0x33af);
        chars[7] = (char) (chars[4] ^ 0x6283);
        String cipherText = new String(chars).intern();
        // When keyCodeFromString returns 0 for the empty name, length is 26, so decipher keeps the
        // full array.
        int length = KeyEvent.keyCodeFromString(new String(new char[0]).intern()) + 26;
        Object[] result = new Object[1];
        decipher(cipherText, length, result);
        throw new RequestException(((String) result[0]).intern());
    }

    // Decodes an obfuscated string in blocks of two characters, 16 rounds per block
    private static void decipher(String cipherText, int length, Object[] outputWrapper) {
        try {
            Object source;
            if (cipherText != null) {
                source = cipherText.toCharArray();
                int next = cipherCounter + 15;
                cipherState = next % 128;
                int parity = next % 2;
            } else {
                source = cipherText;
            }
            char[] input = (char[]) source;
            Counter position = new Counter();
            char[] out = new char[input.length];
            position.value = 0;
            char[] block = new char[2];
            int next = cipherCounter + 31;
            cipherState = next % 128;
            int parity = next % 2;
            while (position.value < input.length) {
                int step = cipherState + 17;
                cipherCounter = step % 128;
                if (step % 2 != 0) {
                    block[1] = input[position.value];
                    block[1] = input[position.value - 1];
                } else {
                    block[0] = input[position.value];
                    block[1] = input[position.value + 1];
                }
                // sum drops by 40503 per round, so after 16 rounds it is 58224 - 16 * 40503 =
                // -589824; it restarts at 58224 for each block.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = cipherCounter + 79;
                    cipherState = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = block[1];
                    char left = block[0];
                    // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4) + key),
                    // and the char cast keeps only the low 16 bits of the XOR with the long
                    // constant.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (xorKeyJ ^ 0x196ed3d970ba94f9L);
                    int shifted = left >>> 5;
                    char roundKey = xorKeyG;
                    Object[] callArgs = {(int) right, mixed, shifted, (int) roundKey};
                    // The Method is looked up by integer id in a shared cache. On a miss the class
                    // is loaded, the name is decoded by decodeBytes and the result is stored, so
                    // the reflective lookup happens at most once per id unless another thread
                    // races.
                    Object method = ReflectiveBridge.methodCache.get(1180170716);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectiveBridge.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                + 11, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 573,
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 39321));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 9), zero, name);
                        method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                        ReflectiveBridge.methodCache.put(1180170716, method);
                    }
                    // The reflected method returns a boxed Character; the new right half feeds the
                    // second step of the same round.
                    char firstResult = (Character) ((Method) method).invoke(null, callArgs);
                    block[1] = firstResult;
                    char nextLeft = block[0];
                    int nextMixed = firstResult + sum ^ (firstResult << 4) + (char) (int) (xorKeyF ^ 0x196ed3d970ba94f9L);
                    int nextShifted = firstResult >>> 5;
                    char nextRoundKey = xorKeyI;
                    Object[] nextArgs = {(int) nextLeft, nextMixed, nextShifted, (int) nextRoundKey};
                    // Same id as the first lookup, so after the first round this always hits the
                    // cached Method.
                    Object nextMethod = ReflectiveBridge.methodCache.get(1180170716);
                    if (nextMethod == null) {
                        char[] probe = trimmedLengthChars(1130075882 + 976569869 + 25);
                        Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(TextUtils.getTrimmedLength(new String(probe).intern()) + 11,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 573,
                                (char) (View.resolveSize(0, 0) + 39321));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 9), zero, name);
                        nextMethod = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                        ReflectiveBridge.methodCache.put(1180170716, nextMethod);
                    }
                    char secondResult = (Character) ((Method) nextMethod).invoke(null, nextArgs);
                    // The new left half comes from the old left half and the fresh right half; the
                    // order matters because nextMixed uses firstResult.
                    block[0] = secondResult;
                    sum -= 40503;
                }
                // Both halves of the finished block go back to the same two slots they came from.
                out[position.value] = block[0];
                out[position.value + 1] = block[1];
                // The loop ends only if this reflected call moves position.value forward; both
                // arguments are the same Counter.
                Object[] advanceArgs = {position, position};
                Object advance = ReflectiveBridge.methodCache.get(-976071649);
                if (advance == null) {
                    Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(10 - ImageFormat.getBitsPerPixel(0), 297 - Color.green(0),
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 43003));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeBytes(zero, (byte) (zero | 0xc), zero, name);
                    advance = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectiveBridge.methodCache.put(-976071649, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            // Only the first length chars are kept; a length greater than input.length makes the
            // String constructor throw.
            outputWrapper[0] = new String(out, 0, length);
        } catch (Throwable t) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is unwrapped
            // first to surface the original error.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(t);
        }
    }

    /**
     * Returns false without reading the source when a regular file already exists. Otherwise it
     * copies the source stream into a new file and loads it into the cache before returning true.
     * Read, write and create failures surface as RequestException.
     */
    public final boolean writeToDisk(Context context, Loadable<?, ?, ?, ?> loadable) throws RequestException {
        Logger.log();
        File file = (File) resolveFile(new Object[]{context, loadable}, 0xD55259A1, -0xD55259A1, (int) System.currentTimeMillis());
        if (file.isFile()) {
            int next = flowCounter + 39;
            flowState = next % 128;
            if (next % 2 == 0) {
                file.exists();
                throw null;
            }
            if (file.exists()) {
                Logger.log();
                return false;
            }
        }
        // The stream opens before the try, so an exception from createReader() or open() leaves
        // nothing to close here.
        InputStream input = loadable.getSource().createReader().open();
        FileOutputStream fileOutputStream = null;
        try {
            try {
                // createNewFile returns false when the path already exists. An example is a
                // directory with the cache name, which passed the isFile check above.
                if (!file.createNewFile()) {
                    // Offset is 127 for a key-repeat timeout under 65536 ms, matching the other
                    // decodeString callers.
                    int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                    char[] chars = new char[25];
                    chars[1] = (char) (0x32e8 ^ 0x3260);
                    chars[6] = (char) (chars[1] ^ 0xd);
                    chars[9] = (char) (chars[6] ^ 0);
                    chars[3] = (char) (chars[6] ^ 0x13);
                    chars[12] = (char) (chars[6] ^ 0);
                    chars[5] = (char) (chars[6] ^ 0x10);
                    chars[23] = (char) (chars[12] ^ 0xf);
                    chars[2] = (char) (chars[23] ^ 7);
                    chars[18] = (char) (chars[23] ^ 5);
                    chars[24] = (char) (chars[12] ^ 0x14);
                    chars[20] = (char) (chars[6] ^ 0xd);
                    chars[14] = (char) (chars[9] ^ 0x11);
                    chars[22] = (char) (chars[20] ^ 0x1a);
                    chars[7] = (char) (chars[5] ^ 0x1f);
                    chars[0] = (char) (chars[5] ^ 0x10);
                    chars[19] = (char) (chars[18] ^ 0xa);
                    chars[8] = (char) (chars[9] ^ 0xa);
                    chars[10] = (char) (chars[7] ^ 4);
                    chars[16] = (char) (chars[6] ^ 2);
                    chars[17] = (char) (chars[7] ^ 4);
                    chars[21] = (char) (chars[24] ^ 2);
                    chars[13] = (char) (chars[21] ^ 0x17);
                    chars[11] = (char) (chars[23] ^ 0x18);
                    chars[15] = (char) (chars[18] ^ 0);
                    chars[4] = (char) (chars[23] ^ 5);
                    String encoded = new String(chars).intern();
                    Object[] result = new Object[1];
                    decodeString(null, null, offset, encoded, result);
                    throw new IOException(((String) result[0]).intern());
                }
                fileOutputStream = new FileOutputStream(file);
                // Copies in 8 KB chunks until read returns -1; a zero-length read just writes
                // nothing and loops.
                byte[] buf = new byte[8192];
                while (true) {
                    int read = input.read(buf);
                    if (read == -1) {
                        Logger.log();
                        break;
                    }
                    fileOutputStream.write(buf, 0, read);
                }
            } catch (IOException e) {
                Logger.log();
                // Only the message survives the wrap; the IOException itself is not attached as
                // the cause.
                throw new RequestException(e.getMessage());
            }
        } catch (Throwable t) {
            // On any failure both streams are closed with close errors ignored, then the original
            // throwable propagates unchanged. A partly written file stays on disk.
            try {
                input.close();
            } catch (IOException e2) {
            }
            if (fileOutputStream != null) {
                int next = flowCounter + 75;
                flowState = next % 128;
                int parity = next % 2;
                try {
                    fileOutputStream.close();
                    if (parity == 0) {
                        throw null;
                    }
                } catch (IOException e3) {
                }
            }
            // The precise-rethrow rule lets t be rethrown here without widening the throws clause
            // to Throwable.
            throw t;
        }
        try {
            input.close();
        } catch (IOException e2) {
        }
        try {
            fileOutputStream.close();
        } catch (IOException e3) {
        }
        // A decoder failure is logged inside loadIntoCache, so writeToDisk still returns true even
        // when nothing was cached.
        loadIntoCache(context, (Loadable) loadable);
        return true;
    }

    // Decodes an obfuscated string through the key table
    private static void decodeString(String encodedInput, int[] codes, int offset, String encodedText, Object[] outputHolder) {
        try {
            // The charset name comes from buildKeyChars; an unknown name makes getBytes throw
            // UnsupportedEncodingException, which goes out through the catch below.
            byte[] textBytes = (encodedText != null) ? encodedText.getBytes(new String(buildKeyChars(-67 - 768812501 ^ 0xd407ee7d)).intern()) : null;
            char[] inputChars = (encodedInput != null) ? encodedInput.toCharArray() : null;
            // Range2 carries the output position and limit that the reflected advance call moves.
            Range2 index = new Range2();
            char[] table = keyChars;

            // The field stays untouched; the mapped copy in decodedTable replaces the local table
            // for this call only.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int i = 0;
                while (i < length) {
                    int step = cipherState + 83;
                    cipherCounter = step % 128;
                    int parity = step % 2;
                    char raw = table[i];
                    Object[] callArgs = {(int) raw};
                    Object method = ReflectiveBridge.methodCache.get(1824793200);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(11 - (android.os.Process.myPid() >> 22),
                                425 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte zero = (byte) 0;
                        byte same = zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, same, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectiveBridge.methodCache.put(1824793200, method);
                    }
                    decodedTable[i] = (Character) ((Method) method).invoke(null, callArgs);
                    i++;
                    int nextStep = cipherState + 3;
                    cipherCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                table = decodedTable;
            }

            // The shift is computed once per call and applied to every output char.
            int baseKey = keyHash;
            Object[] hashArgs = {baseKey};
            Object hashMethod = ReflectiveBridge.methodCache.get(878483878);
            if (hashMethod == null) {
                Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        View.combineMeasuredStates(0, 0) + 53,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                char[] methodName = methodNameChars(508738582 - -275996871 - 84);
                hashMethod = owner.getMethod(new String(methodName).intern(), int.class);
                ReflectiveBridge.methodCache.put(878483878, hashMethod);
            }
            int shift = (Integer) ((Method) hashMethod).invoke(null, hashArgs);

            if (!useKeyBytes) {
                if (useInputChars) {
                    int step = cipherState + 69;
                    cipherCounter = step % 128;
                    int parity = step % 2;
                    index.limit = inputChars.length;
                    char[] decodedA = new char[index.limit];
                    index.position = 0;
                    while (index.position < index.limit) {
                        int loopStep = cipherState + 49;
                        cipherCounter = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            // Output position p takes input index limit - 1 - p. For limit 3, p =
                            // 0 reads input[2] and p = 2 reads input[0], reversing the text.
                            decodedA[index.position] = (char) (table[inputChars[index.limit - 1 - index.position] - offset] - shift);
                            Object[] advanceArgs = {index, index};
                            Object advance = ReflectiveBridge.methodCache.get(-1242350988);
                            if (advance == null) {
                                Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(10 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        287 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) (64515 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                                byte zero = (byte) 0;
                                byte five = (byte) (zero + 5);
                                Object[] name = new Object[1];
                                decodeBytes(zero, five, (byte) (five - 5), name);
                                advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1242350988, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } else {
                            decodedA[index.position] = (char) (table[inputChars[index.limit - index.position] % offset] * shift);
                            Object[] advanceArgs = {index, index};
                            Object advance = ReflectiveBridge.methodCache.get(-1242350988);
                            if (advance == null) {
                                int classIndex = View.resolveSizeAndState(0, 0, 0) + 10;
                                char[] probe = keyCodeChars(288115672 - -434421653 - 34);
                                Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(classIndex,
                                        287 - KeyEvent.keyCodeFromString(new String(probe).intern()),
                                        (char) (64515 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                                byte zero = (byte) 0;
                                byte five = (byte) (zero + 5);
                                Object[] name = new Object[1];
                                decodeBytes(zero, five, (byte) (five - 5), name);
                                advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1242350988, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        }
                        int tailStep = cipherState + 111;
                        cipherCounter = tailStep % 128;
                        int tailParity = tailStep % 2;
                    }
                    outputHolder[0] = new String(decodedA);
                    return;
                }

                // This path advances with a plain increment instead of the reflected call.
                index.limit = codes.length;
                char[] decodedB = new char[index.limit];
                index.position = 0;
                while (index.position < index.limit) {
                    // A code equal to offset indexes table[0]; for offset 127, code 130 indexes
                    // table[3].
                    decodedB[index.position] = (char) (table[codes[index.limit - 1 - index.position] - offset] - shift);
                    index.position++;
                }
                outputHolder[0] = new String(decodedB);
                return;
            }

            index.limit = textBytes.length;
            char[] decodedC = new char[index.limit];
            index.position = 0;
            while (index.position < index.limit) {
                // Java bytes are signed, so with offset 127 a byte of -127 indexes table[0] and a
                // byte of 0 indexes table[127]. A byte of -128 gives index -1 and throws.
                decodedC[index.position] = (char) (table[textBytes[index.limit - 1 - index.position] + offset] - shift);
                Object[] advanceArgs = {index, index};
                Object advance = ReflectiveBridge.methodCache.get(-1242350988);
                if (advance == null) {
                    Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(ExpandableListView.getPackedPositionType(0L) + 10,
                            287 - (ViewConfiguration.getTouchSlop() >> 8),
                            (char) (64515 - (ViewConfiguration.getScrollBarSize() >> 8)));
                    byte zero = (byte) 0;
                    byte five = (byte) (zero + 5);
                    Object[] name = new Object[1];
                    decodeBytes(zero, five, (byte) (five - 5), name);
                    advance = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectiveBridge.methodCache.put(-1242350988, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
                int step = cipherCounter + 93;
                cipherState = step % 128;
                int parity = step % 2;
            }
            // The result is reported through outputHolder[0] rather than a return value; callers
            // pass a one-slot array and read slot 0.
            outputHolder[0] = new String(decodedC);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(t);
        }
    }

    /**
     * Throws RequestException if the backing file is missing, or if the cached object is not an
     * instance of the decoder's declared type. Returns null when decoding failed and nothing was
     * cached.
     */
    final <ObjRes> ObjRes getFromCache(Context context, Loadable<?, ?, ? extends FileLoader<ObjRes>, ObjRes> loadable) throws RequestException {
        Logger.log();
        loadIntoCache(context, loadable);
        Object obj;
        synchronized (cache) {
            // The key is rebuilt, so it must produce the same name loadIntoCache used; buildKey
            // depends only on the loadable, not on time or state.
            obj = cache.get(buildKey(loadable));
            if (obj == null) {
                return null;
            }
            // isAssignableFrom accepts subclasses, so a decoder typed to a supertype passes for
            // any subtype instance.
            if (!loadable.getDecoder().getType().isAssignableFrom(obj.getClass())) {
                Logger.log();
                // combineMeasuredStates(0, 0) is 0 | 0, so offset is 127.
                int offset = View.combineMeasuredStates(0, 0) + 127;
                char[] chars = new char[33];
                chars[16] = (char) (0xfffffd3d ^ 0xfffffdb8);
                chars[31] = (char) (chars[16] ^ 1);
                chars[8] = (char) (chars[31] ^ 0);
                chars[1] = (char) (chars[31] ^ 0x1f);
                chars[3] = (char) (chars[8] ^ 0x16);
                chars[7] = (char) (chars[31] ^ 3);
                chars[5] = (char) (chars[31] ^ 0xb);
                chars[19] = (char) (chars[8] ^ 0xa);
                chars[18] = (char) (chars[31] ^ 0x13);
                chars[11] = (char) (chars[19] ^ 5);
                chars[4] = (char) (chars[8] ^ 0x10);
                chars[0] = (char) (chars[11] ^ 0xe);
                chars[23] = (char) (chars[5] ^ 0xa);
                chars[24] = (char) (chars[11] ^ 0x16);
                chars[26] = (char) (chars[7] ^ 0x1b);
                chars[6] = (char) (chars[5] ^ 0x2c);
                chars[17] = (char) (chars[23] ^ 0x25);
                chars[28] = (char) (chars[18] ^ 0xf);
                chars[30] = (char) (chars[17] ^ 0x27);
                chars[13] = (char) (chars[11] ^ 0xe);
                chars[32] = (char) (chars[1] ^ 0x39);
                chars[21] = (char) (chars[26] ^ 0x12);
                chars[2] = (char) (chars[23] ^ 0x11);
                chars[15] = (char) (chars[5] ^ 0);
                chars[14] = (char) (chars[31] ^ 0);
                chars[20] = (char) (chars[23] ^ 0xa);
                chars[12] = (char) (chars[3] ^ 0);
                chars[29] = (char) (chars[6] ^ 0x29);
                chars[22] = (char) (chars[8] ^ 0x10);
                chars[27] = (char) (chars[17] ^ 0x2f);
                chars[10] = (char) (chars[7] ^ 8);
                chars[25] = (char) (chars[4] ^ 7);
                chars[9] = (char) (chars[8] ^ 0x12);
                String encoded = new String(chars).intern();
                Object[] result = new Object[1];
                decodeString(null, null, offset, encoded, result);
                throw new RequestException(((String) result[0]).intern());
            }
            Logger.log();
        }
        // Unchecked cast; the isAssignableFrom check above is the only guard that obj matches
        // ObjRes's erased decoder type.
        return (ObjRes) obj;
    }

    /**
     * Deletes every file in the cache directory whose name starts with the type's prefix and is
     * not the key of any given loadable, and evicts those names from the cache. An empty
     * collection deletes every file with the prefix.
     */
    public final <Type extends TextSource> void removeOtherFiles(Context context, final Type type, Collection<Loadable<Type, ?, ?, ?>> loadables) {
        Logger.log();
        // Keys are built up front so each file needs only a list lookup; List.contains is linear,
        // which costs files times loadables comparisons.
        List<String> arrayList = new ArrayList<>(loadables.size());
        for (Loadable loadable : loadables) {
            arrayList.add(buildKey(loadable));
        }
        FileFilter fileFilter = file -> {
            // buildKeyPart(type) is rebuilt for every file listed. A file named exactly like a
            // kept loadable's key survives; another file with the same type prefix is selected for
            // deletion.
            if (file.getName().startsWith(buildKeyPart(type)) && !arrayList.contains(file.getName())) {
                int next = flowCounter + 23;
                flowState = next % 128;
                int parity = next % 2;
                return true;
            }
            int next = flowState + 41;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int crash = 36 / 0;
            }
            return false;
        };
        // listFiles returns null when the cache directory is not a directory or cannot be read,
        // and then nothing is removed.
        File[] listFiles = context.getCacheDir().listFiles(fileFilter);
        if (listFiles != null) {
            int length = listFiles.length;
            int next = flowState + 123;
            flowCounter = next % 128;
            int parity = next % 2;
            int i = 0;
            while (i < length) {
                int step = flowCounter + 49;
                flowState = step % 128;
                File file = listFiles[i];
                Logger.log();
                // Cache keys and file names both come from buildKey, so removing by file name
                // evicts the matching entry; the removal is not synchronized on cache.
                cache.remove(file.getName());
                if (step % 2 == 0) {
                    boolean deleted = file.delete();
                    int crash = 77 / 0;
                    if (!deleted) {
                        Logger.log();
                    }
                } else {
                    // A failed delete is only logged; the entry is already evicted, so a later
                    // getFromCache would reload it from the surviving file.
                    if (!file.delete()) {
                        Logger.log();
                    }
                }
                i++;
                int tailStep = flowCounter + 31;
                flowState = tailStep % 128;
                int tailParity = tailStep % 2;
            }
        }
    }

    /**
     * Called once from the static initializer; every decode helper reads these fields and none of
     * them writes them.
     */
    static void initConstants() {
        keyChars = new char[]{};
        keyHash = -457650802;
        useInputChars = true;
        useKeyBytes = true;
        xorKeyF = '\u5eea';
        xorKeyI = '\u3590';
        xorKeyJ = '\ub541';
        xorKeyG = '\u442a';
    }

    /**
     * Called from the static initializer before initConstants; decodeBytes reads keyBytes on every
     * call with a length above zero.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 104;
    }

    /**
     * Returns the same path that writeToDisk and loadIntoCache use, without creating or checking
     * the file.
     */
    public static File getCacheFile(Context context, Loadable<?, ?, ?, ?> loadable) {
        return (File) resolveFile(new Object[]{context, loadable}, 0xD55259A1, -0xD55259A1, (int) System.currentTimeMillis());
    }

    /**
     * Returns an empty array, so at the call site TextUtils.getTrimmedLength of the empty string
     * is 0 and the class index is 0 + 11.
     */
    private static char[] trimmedLengthChars(int seed) {
        return new char[0];
    }

    /**
     * A one-char name built by XORing the seed with a fixed mask; the char cast keeps the low 16
     * bits.
     */
    private static char[] methodNameChars(int seed) {
        return new char[]{(char) (0x1ce3 ^ seed)};
    }

    private static char[] keyCodeChars(int seed) {
        return new char[0];
    }

    // Decodes a method name from the key bytes
    private static void decodeBytes(byte length, int seedByte, byte offset, Object[] outputHolder) {
        int last = seedByte + 103;
        int index = 3 - offset * 3;
        byte[] scrambled = keyBytes;
        // Every caller passes length 0, so limit is 1. The loop writes one byte and returns before
        // reading keyBytes.
        int limit = length * 4 + 1;
        byte[] bytes = new byte[limit];
        int written = 0;
        // With no table, the start value is replaced by limit - index, so the first byte no longer
        // depends on seedByte.
        if (scrambled == null) {
            last = limit + -index;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) last;
            index++;
            if (next == limit) {
                // The hibyte constructor sets each char to (0 << 8) | (b & 0xff), so a byte of -1
                // becomes char 255 rather than a negative value.
                outputHolder[0] = new String(bytes, 0);
                return;
            }
            byte delta = scrambled[index];
            written = next;
            last += -delta;
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, so checked exceptions pass through
     * without a throws clause. Because it returns RuntimeException, callers can write throw
     * rethrow(...) and the compiler knows the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
