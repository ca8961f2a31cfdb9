/*
 * Keeps a list of transmitter items with an expiry, and turns that state into a DataMap descriptor
 * or into the first active item. Items come in through store, which hands them to putItem: a new
 * id is appended, and a known id is replaced only while the stored item is STALE. getFilter
 * returns nothing when the list is empty, the expiry is missing, or the expiry passed more than
 * two minutes ago. createDescriptor decodes its map keys at run time through decodeString and
 * decodeWords, which depend on the static key fields set in the static initializer. Every method
 * also steps the shared static counters, and the parity of those counters picks which branch runs.
 */
package app.codec9;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.core.BaseChannel;
import app.core.Transmitter;
import app.core.TransmitterState;
import app.data.AppException;
import app.data.DataMap;
import app.data.JsonArray;
import app.dates.Period;
import app.reflect.ReflectiveBridge;
import app.reflect2.Request2;
import app.trace.Tracer;
import app.util.Counter;
import app.util.WordMath;

public abstract class ResultCache<T extends Transmitter> extends ItemGroup {

    /**
     * Byte table that decodeName walks to build the names it looks up reflectively, and initBytes
     * fills it during class initialization.
     */
    private static byte[] cipherBytes = null;
    /**
     * Mask whose low bits become the first byte argument that decodeName receives from
     * decodeString and decodeWords.
     */
    private static int cipherMask;

    /**
     * Key chars for the 16-round routine in decodeString; charKeyA and charKeyD go to the
     * reflective round call, while charKeyB and charKeyE are mixed into the shifted halves.
     */
    private static char charKeyA;
    private static char charKeyB;
    /**
     * Key words for decodeWords; each entry goes through a reflective int-to-int call before use,
     * and at least 18 entries are needed because the rounds read key[0] to key[17].
     */
    private static int[] intKeys;
    private static char charKeyD;
    private static char charKeyE;

    // Counters that steer the branches of the string decoders
    private static int decodeStep;
    /**
     * Every update has the form (x + constant) % 128, so with non-negative inputs all four
     * counters stay in 0..127; they are static and shared by all instances and threads.
     */
    private static int decodeTurn;
    // Counters that steer the branches of the instance methods
    private static int flowStep;
    private static int flowTurn;

    static {
        // Order matters here: initBytes and initKeys2 must run before any decoder is called,
        // because the decoders read cipherMask, cipherBytes, intKeys and the char keys with no
        // null guard on the char path.
        cipherMask = 0;
        initBytes();
        decodeStep = 0;
        decodeTurn = 1;
        flowStep = 0;
        flowTurn = 1;
        initKeys2();
        SystemClock.currentThreadTimeMillis();
        // Right after class initialization this leaves flowTurn at 35 (0 + 35), which is the value
        // the first instance method starts from.
        int next = flowStep + 35;
        flowTurn = next % 128;
        int parity = next % 2;
    }

    /**
     * Casts the channel to a Transmitter and adds it through putItem, so the result is true only
     * when the id was new; for example, starting from flowTurn 35, step is 144 and flowStep
     * becomes 16, which is even, so the ordinary path runs, and next is 107, which is odd, so the
     * result is returned.
     */
    @Override
    public final boolean store(Context context, BaseChannel channel) {
        int step = flowTurn + 109;
        flowStep = step % 128;
        Transmitter item = (Transmitter) channel;
        if (step % 2 != 0) {
            putItem((T) item);
            ((Object) null).hashCode();
            throw null;
        }
        // The cast to T is unchecked, so a channel of the wrong Transmitter subtype is only caught
        // later, when an item method is called on it.
        boolean added = putItem((T) item);
        int next = flowStep + 91;
        flowTurn = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return added;
    }

    public ResultCache(String t, String title, boolean result) {super(t, title, result);}

    /**
     * Builds a fresh DataMap each time; it always holds the described request and the group name,
     * while the items array, the expiry value and the expiry time are added only when both the
     * list and the expiry are non-null.
     */
    @Override
    public DataMap createDescriptor(Request2 request) throws AppException {
        // Each entry array is a triple of target map, decoded key and value, and it is handed to
        // DataMap.dispatch with the identity hash of the descriptor.
        Object[] nameEntry = new Object[3];
        Object[] requestEntry = new Object[3];
        DataMap descriptor = new DataMap();
        requestEntry[0] = descriptor;
        int requestKeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
        Object[] requestKey = new Object[1];
        // The key is decoded from chars that buildNameChars derives from a seed, and the string is
        // interned so that equal keys share one instance.
        char[] requestKeyChars = buildNameChars((0x6e62c47d ^ 0x6ebb0668) + 123);
        decodeString(new String(requestKeyChars).intern(), requestKeyLength, requestKey);
        requestEntry[1] = ((String) requestKey[0]).intern();
        requestEntry[2] = describe(request);
        nameEntry[0] = descriptor;
        DataMap withRequest = (DataMap) DataMap.dispatch(requestEntry, -53075845, 53075851,
                System.identityHashCode(descriptor));
        int[] nameKeyWords = {-1307818690, -1244839968};
        char[] emptyChars = emptyName((0x60c0924f ^ 0x2a70d924) + 106);
        String empty = new String(emptyChars).intern();
        int nameKeyLength = 1 - android.os.Process.getGidForName(empty);
        Object[] nameKey = new Object[1];
        decodeWords(nameKeyWords, nameKeyLength, nameKey);
        nameEntry[1] = ((String) nameKey[0]).intern();
        nameEntry[2] = this.getName();
        DataMap withName = (DataMap) DataMap.dispatch(nameEntry, -53075845, 53075851,
                System.identityHashCode(descriptor));
        // A missing list skips all item and expiry fields, but a present and empty list with an
        // expiry still writes an empty items array.
        if (this.getItems() != null) {
            int step = flowTurn + 25;
            flowStep = step % 128;
            int parity = step % 2;
            if (this.getExpiry() != null) {
                // Collects each item's toJson output into one JsonArray by dispatching every
                // element against the same array.
                JsonArray itemsArray = new JsonArray();
                Iterator<T> iterator = this.getItems().iterator();
                while (iterator.hasNext()) {
                    JsonArray withItem = (JsonArray) JsonArray.dispatch(new Object[]{itemsArray, iterator.next().toJson()},
                            -2141027847, 2141027847, System.identityHashCode(itemsArray));
                }
                int itemsKeyLength = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] itemsEntry = new Object[3];
                itemsEntry[0] = descriptor;
                Object[] itemsKey = new Object[1];
                char[] itemsKeyChars = buildTagChars((0x49928a90 ^ 0x11bfc305) + 105);
                decodeString(new String(itemsKeyChars).intern(), itemsKeyLength, itemsKey);
                itemsEntry[1] = ((String) itemsKey[0]).intern();
                itemsEntry[2] = itemsArray;
                DataMap withItems = (DataMap) DataMap.dispatch(itemsEntry, -53075845, 53075851,
                        System.identityHashCode(descriptor));
                int[] expiryKeyWords = {};
                int expiryKeyLength = 15 - TextUtils.lastIndexOf(empty, '0', 0, 0);
                Object[] expiryEntry = new Object[3];
                expiryEntry[0] = descriptor;
                Object[] expiryKey = new Object[1];
                decodeWords(expiryKeyWords, expiryKeyLength, expiryKey);
                expiryEntry[1] = ((String) expiryKey[0]).intern();
                // The raw expiry value is stored as well as the date derived from it below, so
                // readers of the map get both forms.
                expiryEntry[2] = this.getExpiry().getValue();
                DataMap withExpiry = (DataMap) DataMap.dispatch(expiryEntry, -53075845, 53075851,
                        System.identityHashCode(descriptor));
                Object[] dateArgs = new Object[1];
                Date expiryDate = (Date) Period.dispatch(dateArgs, 2053536215, -2053536215,
                        System.identityHashCode(dateArgs[0] = this.getExpiry()));
                // The Period dispatch can yield null, and in that case no time key is written
                // while the rest of the descriptor is kept.
                if (expiryDate != null) {
                    int next = flowTurn + 109;
                    flowStep = next % 128;
                    String timeKey;
                    long time;
                    if (next % 2 != 0) {
                        int timeKeyLength = 67 % View.getDefaultSize(0, 0);
                        Object[] timeKeyResult = new Object[1];
                        decodeString("", timeKeyLength, timeKeyResult);
                        timeKey = ((String) timeKeyResult[0]).intern();
                        time = expiryDate.getTime() - 1000L;
                    } else {
                        int timeKeyLength = View.getDefaultSize(0, 0) + 10;
                        Object[] timeKeyResult = new Object[1];
                        decodeString("", timeKeyLength, timeKeyResult);
                        timeKey = ((String) timeKeyResult[0]).intern();
                        // Converts epoch milliseconds to whole seconds, truncating toward zero;
                        // for example, 1,700,000,000,999 ms becomes 1,700,000,000.
                        time = expiryDate.getTime() / 1000L;
                    }
                    descriptor.putLong(timeKey, time);
                }
            }
        }
        Tracer.mark();
        return descriptor;
    }

    /**
     * Selects the first item that reports isActive, scanning in list order, so insertion order
     * decides which active item wins when several are active.
     */
    @Override
    public final Transmitter getFilter() {
        ViewConfiguration.getFadingEdgeLength();
        // Both a null list and an empty list give null, before the expiry is even looked at.
        if (this.getItems() == null || this.getItems().isEmpty()) {
            Tracer.mark();
            return null;
        }
        if (this.getExpiry() == null) {
            Tracer.mark();
            return null;
        }
        Object[] dateArgs = new Object[1];
        Date expiryDate = (Date) Period.dispatch(dateArgs, 2053536215, -2053536215,
                System.identityHashCode(dateArgs[0] = this.getExpiry()));
        // Entries that expired more than two minutes ago are ignored
        if (expiryDate != null && expiryDate.before(new Date(new Date().getTime() - 120000L))) {
            int step = flowTurn + 45;
            flowStep = step % 128;
            if (step % 2 == 0) {
                Tracer.mark();
            } else {
                Tracer.mark();
                int trap = 70 / 0;
            }
            int next = flowTurn + 95;
            flowStep = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        }
        // The scan reaches this point only when the expiry is missing from the Period result or
        // lies within the two-minute window.
        Iterator<T> iterator = this.getItems().iterator();
        while (iterator.hasNext()) {
            int step = flowTurn + 97;
            flowStep = step % 128;
            if (step % 2 != 0) {
                iterator.next().isActive();
                throw null;
            }
            // The counter branch above decides whether this next call runs, so each loop pass
            // consumes exactly one element on the normal path.
            T t = iterator.next();
            if (t.isActive()) {
                Tracer.mark();
                return t;
            }
            int next = flowTurn + 111;
            flowStep = next % 128;
            int parity = next % 2;
        }
        // Reached when no item is active, including the case where every item is stale or
        // inactive.
        Tracer.mark();
        return null;
    }

    // Decodes a string with a 16-round block routine that is loaded reflectively
    private static void decodeString(String encoded, int length, Object[] res) {
        // Works on pairs of chars: each pair goes through 16 rounds in which the two halves are
        // mixed in turn, and the decoded pairs are then trimmed to length and put into res[0], the
        // only output channel.
        try {
            int step = decodeStep + 39;
            int turn = step % 128;
            decodeTurn = turn;
            if (step % 2 == 0) {
                throw null;
            }
            Object source;
            if (encoded != null) {
                turn += 63;
                decodeStep = turn % 128;
                if (turn % 2 != 0) {
                    source = encoded.toCharArray();
                    int trap = 51 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            // A null input would fail here with a NullPointerException, and that exception is
            // passed on through rethrow.
            char[] chars = (char[]) source;
            Counter counter = new Counter();
            char[] decoded = new char[chars.length];
            counter.position = 0;
            char[] block = new char[2];
            // Each pass reads chars at position and position + 1, so the input must have an even
            // length or the last pass goes out of bounds.
            while (counter.position < chars.length) {
                int next = decodeTurn + 13;
                decodeStep = next % 128;
                // The round constant starts at 58224 and drops by 40503 after every round, so its
                // value depends on how many rounds have already run.
                int delta = 58224;
                if (next % 2 != 0) {
                    block[0] = chars[counter.position];
                    block[1] = chars[counter.position >> 0];
                } else {
                    block[0] = chars[counter.position];
                    block[1] = chars[counter.position + 1];
                }
                for (int i = 0; i < 16; i++) {
                    char right = block[1];
                    char left = block[0];
                    // Java precedence makes this (left + delta) XOR ((left << 4) + key), and the
                    // XOR with a long literal keeps only the low 16 bits after the int and char
                    // casts.
                    int mixedLeft = left + delta ^ (left << 4) + (char) (int) (charKeyE ^ 0x196ed3d970ba94f9L);
                    int shiftedLeft = left >>> 5;
                    char keyA = charKeyA;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyA;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // The round method is looked up once, by class and decoded name, and then
                        // cached in ReflectiveBridge.methodCache under a fixed key, so later
                        // rounds skip the reflective lookup.
                        Object method = ReflectiveBridge.methodCache.get(1180170716);
                        if (method == null) {
                            Class owner = (Class) ReflectiveBridge.loadClass(View.combineMeasuredStates(0, 0) + 11,
                                    573 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (39321 - (android.os.Process.myTid() >> 22)));
                            byte first = (byte) (cipherMask & 0xf);
                            byte second = (byte) (first - 4);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectiveBridge.methodCache.put(1180170716, method);
                        }
                        // Called as a static method with the old right half, the mixed value, the
                        // shifted value and a key char, and its Character result becomes the new
                        // right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // A reflective call wraps the target's exception in an
                        // InvocationTargetException, so the cause is thrown when present so that
                        // callers see the original error.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[1] = newRight;
                    char oldLeft = block[0];
                    // The second half-round mirrors the first, but it mixes the updated right half
                    // with charKeyB and passes charKeyD.
                    int mixedRight = newRight + delta ^ (newRight << 4) + (char) (int) (charKeyB ^ 0x196ed3d970ba94f9L);
                    int shiftedRight = newRight >>> 5;
                    char keyD = charKeyD;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) oldLeft;
                        Object method = ReflectiveBridge.methodCache.get(1180170716);
                        if (method == null) {
                            Class owner = (Class) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    ExpandableListView.getPackedPositionChild(0L) + 574,
                                    (char) (39321 - (ViewConfiguration.getFadingEdgeLength() >> 16)));
                            byte first = (byte) (cipherMask & 0xf);
                            byte second = (byte) (first - 4);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectiveBridge.methodCache.put(1180170716, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[0] = newLeft;
                    delta -= 40503;
                }
                // Writes the pair back at the same positions it was read from, so the output
                // length equals the input length.
                decoded[counter.position] = block[0];
                decoded[counter.position + 1] = block[1];
                // Moves the counter on to the next block
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectiveBridge.methodCache.get(-976071649);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.loadClass(Color.argb(0, 0, 0, 0) + 11,
                                (ViewConfiguration.getTapTimeout() >> 16) + 297,
                                (char) (Color.argb(0, 0, 0, 0) + 43003));
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-976071649, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The length must not exceed the decoded length; a shorter length drops trailing
            // chars, such as padding.
            res[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // rethrow throws any Throwable, checked ones included, without a throws clause, and
            // its declared return type lets this line be written as a throw.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the char keys of decodeString and the word keys of decodeWords, which must be in place
     * before either decoder runs.
     */
    static void initKeys2() {
        charKeyB = 0x4be1;
        charKeyD = 0x5A92;
        charKeyE = 0xAFC5;
        charKeyA = 0xF972;
        intKeys = new int[0];
    }

    // Decodes a string packed into 32-bit words with an 18-entry key schedule
    private static void decodeWords(int[] hex, int length, Object[] res) {
        // Works on pairs of 32-bit words, runs 16 keyed rounds per pair with a final swap and two
        // key XORs, and writes four chars per pair.
        try {
            WordMath w = new WordMath();
            char[] tmp = new char[4];
            // Each int carries two chars, so the output has twice as many chars as there are input
            // words, and the input must hold an even number of words.
            char[] decoded = new char[hex.length * 2];
            int[] firstKeys = intKeys;
            char[] methodChars = singleKeyChar(482296618 - -75697614 + 116);
            String str = new String(methodChars).intern();
            char[] emptyChars = emptyTag(-20 - 320178000 ^ 0xc146ba87);
            String s2 = new String(emptyChars).intern();
            // Passes each key word through the cached reflective int-to-int method; the loop below
            // repeats this on intKeys to fill key.
            if (firstKeys != null) {
                int count = firstKeys.length;
                int[] json = new int[count];
                for (int i = 0; i < count; i++) {
                    int step = decodeStep + 109;
                    decodeTurn = step % 128;
                    int parity = step % 2;
                    int h = firstKeys[i];
                    int converted;
                    try {
                        Object[] args = {h};
                        Object method = ReflectiveBridge.methodCache.get(-1659057269);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectiveBridge.loadClass(11
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    TextUtils.lastIndexOf(s2, '0', 0) + 65,
                                    (char) (View.MeasureSpec.getMode(0) + 57171))).getMethod(str, int.class);
                            ReflectiveBridge.methodCache.put(-1659057269, method);
                        }
                        converted = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    json[i] = converted;
                }
                firstKeys = json;
            }
            int keyLength = firstKeys.length;
            int[] key = new int[keyLength];
            int[] sourceKeys = intKeys;
            if (sourceKeys != null) {
                int start = decodeStep;
                int step = start + 57;
                decodeTurn = step % 128;
                int parity = step % 2;
                int count = sourceKeys.length;
                int[] decodedKeys = new int[count];
                int next = start + 47;
                decodeTurn = next % 128;
                int nextParity = next % 2;
                for (int i = 0; i < count; i++) {
                    int h = sourceKeys[i];
                    int converted;
                    try {
                        Object[] args = {h};
                        Object method = ReflectiveBridge.methodCache.get(-1659057269);
                        if (method == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classIndex = 12 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                            int classOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectiveBridge.loadClass(classIndex, classOffset,
                                    (char) (57170
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                                    .getMethod(str, int.class);
                            ReflectiveBridge.methodCache.put(-1659057269, method);
                        }
                        converted = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decodedKeys[i] = converted;
                }
                sourceKeys = decodedKeys;
            }
            // Only the first keyLength converted words are copied, and keyLength comes from the
            // first converted array, so the two arrays must agree in size.
            System.arraycopy(sourceKeys, 0, key, 0, keyLength);
            w.total = 0;
            while (w.total < hex.length) {
                tmp[0] = (char) (hex[w.total] >> 16);
                tmp[1] = (char) hex[w.total];
                tmp[2] = (char) (hex[w.total + 1] >> 16);
                tmp[3] = (char) hex[w.total + 1];
                // Rebuilds each 32-bit word from its high and low chars, undoing the split just
                // above.
                w.rounds = (tmp[0] << 16) + tmp[1];
                w.tail = (tmp[2] << 16) + tmp[3];
                // WordMath.reverse is called once before and once after each pair's rounds, and
                // the key indexes in the rounds rely on the order it leaves.
                WordMath.reverse(key);
                // In each round the left word is XORed with key[i] and passed through feistel,
                // then the reflective call combines it with the WordMath state, and the halves are
                // swapped.
                for (int i = 0; i < 16; i++) {
                    w.rounds ^= key[i];
                    int mixed = WordMath.feistel(w.rounds);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = w;
                        args[2] = w;
                        args[1] = mixed;
                        args[0] = w;
                        Object method = ReflectiveBridge.methodCache.get(-1441223734);
                        if (method == null) {
                            int classIndex = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int classOffset = TextUtils.indexOf(s2, '0', 0) + 12;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) ReflectiveBridge.loadClass(classIndex, classOffset,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            char[] nameChars = singleChar(1234835973 - -434572537 + 63);
                            method = owner.getMethod(new String(nameChars).intern(), Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectiveBridge.methodCache.put(-1441223734, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    w.rounds = w.tail;
                    w.tail = next;
                }
                // Undoes the swap of the last round before the final whitening with key[16] and
                // key[17].
                int oldWord = w.rounds;
                w.rounds = w.tail;
                w.tail = oldWord;
                w.tail ^= key[16];
                w.rounds ^= key[17];
                int left = w.rounds;
                int right = w.tail;
                tmp[0] = (char) (w.rounds >>> 16);
                tmp[1] = (char) w.rounds;
                tmp[2] = (char) (w.tail >>> 16);
                tmp[3] = (char) w.tail;
                WordMath.reverse(key);
                // Pair index total writes chars from total * 2 onward; the counter call below has
                // to step total by two words, or these writes overlap.
                decoded[w.total * 2] = tmp[0];
                decoded[w.total * 2 + 1] = tmp[1];
                decoded[w.total * 2 + 2] = tmp[2];
                decoded[w.total * 2 + 3] = tmp[3];
                // Moves the word counter on to the next pair
                try {
                    Object[] args = {w, w};
                    Object method = ReflectiveBridge.methodCache.get(-603308533);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.loadClass(KeyEvent.keyCodeFromString(s2) + 18,
                                140 - View.getDefaultSize(0, 0),
                                (char) (29457 - TextUtils.lastIndexOf(s2, '0')));
                        byte first = (byte) (cipherMask & 5);
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-603308533, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Trims the decoded chars to the requested length, which must not exceed hex.length *
            // 2.
            res[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the byte table and sets the mask, and the static initializer runs it before anything
     * else.
     */
    public static void initBytes() {
        cipherBytes = new byte[]{};
        cipherMask = 67;
    }

    /**
     * Builds nameLength * 3 + 1 bytes: the first byte comes from initKey, and each later byte is
     * the previous one minus the next table entry, read from index offset + 5 onward.
     */
    private static void decodeName(byte initKey, short offset, short nameLength, Object[] res) {
        // For example, initKey 3 gives a first byte of 112, and a table entry of 5 would make the
        // next byte 107.
        int key = 115 - initKey;
        byte[] ek = cipherBytes;
        int k = offset + 4;
        int l = nameLength * 3 + 1;
        byte[] strBytes = new byte[l];
        int count = 0;
        // When there is no table, the starting value is taken from the offset and the length
        // instead of from initKey.
        if (ek == null) {
            key = k + -l;
        }
        while (true) {
            int next = count + 1;
            strBytes[count] = (byte) key;
            if (next == l) {
                // The String(byte[], int) constructor gives every char a high byte of 0, so each
                // byte maps to one char in the range 0 to 255.
                res[0] = new String(strBytes, 0);
                return;
            }
            k++;
            byte delta = ek[k];
            count = next;
            key += -delta;
        }
    }

    /**
     * Yields one char: the low 16 bits of seed XOR a constant.
     */
    private static char[] singleChar(int seed) {
        return new char[]{(char) (seed ^ 10060)};
    }

    private static char[] singleKeyChar(int seed) {
        return new char[]{(char) (seed ^ 20760)};
    }

    /**
     * Ignores its seed and always returns a zero-length array.
     */
    private static char[] emptyName(int seed) {
        return new char[0];
    }

    private static char[] emptyTag(int seed) {
        return new char[0];
    }

    /**
     * Fills 14 chars from one seed through chained XORs; each entry reads entries that were set
     * earlier, so the assignment order cannot be changed.
     */
    private static char[] buildNameChars(int seed) {
        char[] chars = new char[14];
        chars[3] = (char) (seed ^ 42381);
        chars[4] = (char) (chars[3] ^ 21151);
        chars[2] = (char) (chars[3] ^ 13904);
        chars[13] = (char) (chars[3] ^ 8585);
        chars[5] = (char) (chars[3] ^ 44780);
        chars[7] = (char) (chars[4] ^ 64564);
        chars[8] = (char) (chars[3] ^ 22040);
        chars[6] = (char) (chars[3] ^ 30366);
        chars[9] = (char) (chars[7] ^ 533);
        chars[11] = (char) (chars[5] ^ 44284);
        chars[0] = (char) (chars[11] ^ 9948);
        chars[10] = (char) (chars[3] ^ 23898);
        chars[12] = (char) (chars[10] ^ 41456);
        chars[1] = (char) (chars[12] ^ 19975);

        return chars;
    }

    /**
     * Fills 12 chars from one seed in the same chained way, with order-dependent assignments off
     * tag[5], tag[9] and tag[10].
     */
    private static char[] buildTagChars(int seed){
        char[] tag = new char[12];
        tag[5] = (char)(seed^56323);
        tag[7] = (char)(tag[5]^37227);
        tag[10] = (char)(tag[5]^5882);
        tag[9] = (char)(tag[5]^20648);
        tag[6] = (char)(tag[10]^61845);
        tag[11] = (char)(tag[9]^48971);
        tag[2] = (char)(tag[9]^42793);
        tag[3] = (char)(tag[9]^39741);
        tag[1] = (char)(tag[10]^61427);
        tag[4] = (char)(tag[3]^44859);
        tag[0] = (char)(tag[6]^17427);
        tag[8] = (char)(tag[10]^1344);

        return tag;
    }

    /**
     * Returns true only when it appends a new item, and false whether it replaces a stale match or
     * leaves a live one in place.
     */
    private boolean putItem(T item) {
        // Creates the list lazily, so the first store on an empty group also allocates its
        // storage.
        if (this.getItems() == null) {
            this.setItems(new ArrayList<T>());
        }
        ListIterator<T> iterator = this.getItems().listIterator();
        int step = flowTurn + 1;
        flowStep = step % 128;
        int parity = step % 2;
        T itemInList;
        // A linear search by id, so each insert costs time in proportion to the list size, and at
        // most the first match is checked.
        do {
            if (!iterator.hasNext()) {
                this.getItems().add(item);
                return true;
            }
            itemInList = iterator.next();
        } while (itemInList.getId() != item.getId());
        int next = flowTurn + 125;
        flowStep = next % 128;
        int nextParity = next % 2;
        // An item with the same id replaces the stored one only while that one is stale
        if (itemInList.getState() == TransmitterState.STALE) {
            int before = flowStep + 23;
            flowTurn = before % 128;
            int beforeParity = before % 2;
            // iterator.set replaces the item at the same position, so the list keeps its order and
            // size.
            iterator.set(item);
            int after = flowStep + 43;
            flowTurn = after % 128;
            int afterParity = after % 2;
        }
        return false;
    }

    /**
     * Drops the whole list by setting it to null, so later reads see null until putItem creates a
     * new list.
     */
    @Override
    public final void prepare() {
        int step = flowStep + 95;
        flowTurn = step % 128;
        if (step % 2 != 0) {
            Tracer.mark();
            setItems((List) null);
        } else {
            Tracer.mark();
            setItems((List) null);
            int trap = 23 / 0;
        }
        int next = flowTurn + 117;
        flowStep = next % 128;
        int parity = next % 2;
    }

    /**
     * The unchecked cast to the type variable T makes the compiler accept a throw of any Throwable
     * without declaring it, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
