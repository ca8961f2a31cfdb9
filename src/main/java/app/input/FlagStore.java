/*
 * Keeps a boolean for each AuthMethod in a HashMap and moves it to and from a DataMap. load reads
 * a format number stored under a built key and removes that key. It then reads the remaining keys
 * either as enum names (format 2 and later) or as legacy names matched to four fixed methods. Data
 * below format 3 sets locked, which makes isSet store and return true for absent methods. setFlag
 * and isSet write through dispatch and applyFlag, which also set dirty, and snapshot writes every
 * entry plus format 3.
 */
package app.input;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.util.Cursor2;
import app.reflect.ReflectiveBridge;
import app.data.AppException;
import app.data.DataMap;
import app.async.ViewUtil;
import app.async.AppUtils;
import app.auth.AuthMethod;

/**
 * Holds per-method flags and reads and writes them through a DataMap.
 */
public final class FlagStore {

    /**
     * Table read by buildName. initKeys sets it to an empty array, and every call here asks for a
     * one-byte name, so buildName returns before indexing it.
     */
    private static byte[] keyBytes;
    /**
     * initKeys sets this to 51, and fillName uses keyOffset & 5, which is 1, as a name seed.
     */
    private static int keyOffset;
    /**
     * Counters shared by every instance and rewritten by fillName; each update keeps them in
     * 0..127 through % 128.
     */
    private static int indexA;
    private static int indexB;
    /**
     * Second argument passed to the reflective per-character transform in fillName; initSeed sets
     * it during class initialisation.
     */
    private static int seedValue;
    /**
     * Counters shared by all instances and rewritten by most methods here; each update keeps them
     * in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Only load sets this, and only to true, for data below format 3. While it is true, isSet
     * treats an absent method as set.
     */
    private boolean locked;
    /**
     * True after any write through applyFlag, including writes that store an unchanged value;
     * clearDirty resets it.
     */
    private boolean dirty;
    /**
     * Stored value for each method; isSet answers a method with no entry from locked.
     */
    private final HashMap<AuthMethod, Boolean> flags;

    static {
        keyOffset = 0;
        // Must run before any fillName call, because buildName reads keyBytes and keyOffset. It
        // also replaces the zero just stored in keyOffset with 51.
        initKeys();
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        // seedValue must be set here, before load or snapshot build any string through fillName.
        initSeed();
        View.MeasureSpec.makeMeasureSpec(0, 0); ViewConfiguration.getKeyRepeatTimeout(); ViewConfiguration.getScrollFriction(); Color.rgb(0, 0, 0); android.os.Process.myPid(); char[] empty = new char[0]; String blank = new String(empty).intern(); TextUtils.lastIndexOf(blank, '0', 0); ImageFormat.getBitsPerPixel(0); View.getDefaultSize(0, 0); ViewConfiguration.getZoomControlsTimeout(); ViewConfiguration.getScrollDefaultDelay(); KeyEvent.keyCodeFromString(blank); ExpandableListView.getPackedPositionForGroup(0); ViewConfiguration.getKeyRepeatTimeout(); SystemClock.elapsedRealtimeNanos(); ViewConfiguration.getMaximumDrawingCacheSize(); View.getDefaultSize(0, 0); ViewConfiguration.getZoomControlsTimeout(); TextUtils.getOffsetAfter(blank, 0);
        int counter = stateB + 89;
        stateA = counter % 128;
        int parity = counter % 2;
    }

    /**
     * A new store starts unlocked and clean with no entries, so isSet answers false for every
     * method until load or setFlag adds entries.
     */
    public FlagStore() {
        this.locked = false;
        this.dirty = false;
        this.flags = new HashMap<>();
    }

    /**
     * The three int arguments are ignored. args must hold the store, the AuthMethod and a Boolean
     * in that order, because applyFlag casts them by position.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        return applyFlag(args);
    }

    /**
     * Loads the flags from the given data; data written before format 2 uses the legacy keys.
     */
    public void load(final DataMap data) throws AppException {
        ViewUtil.check();
        char[] empty = new char[0];
        String blank = new String(empty).intern();
        int zero = 0;
        // A null DataMap skips all reading and ends in the AppException thrown below.
        if (data != null) {
            ViewUtil.check();
            // The arguments to fillName come from platform calls on zero or empty input. For
            // example PointF.length(0, 0) is 0, so offset is 216, and TextUtils.indexOf on an
            // empty string gives -1, so size is 7.
            int shift = (android.os.Process.myPid() >> 22) + 5;
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset = 216 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int size = TextUtils.indexOf(blank, '0') + 8;
            Object[] out = new Object[1];
            fillName(shift, offset, false, "", size, out);
            // A missing version key yields the default 1, which routes the data through
            // loadEntries and sets locked below.
            int version = data.getIntegerOr(((String) out[0]).intern(), Integer.valueOf(1)).intValue();
            long uptime = SystemClock.uptimeMillis();
            int versionShift = 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int versionOffset = 216 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int versionSize = 7 - Color.argb(0, 0, 0, 0);
            Object[] versionOut = new Object[1];
            fillName(versionShift, versionOffset, false, "", versionSize, versionOut);
            // The version key is removed before iterating, so neither reader sees it as a flag
            // name.
            data.remove(((String) versionOut[0]).intern());
            // True when version is 2 or more: then keys are read as enum names, while version 1 or
            // below goes to loadEntries. Existing entries stay, and loaded keys overwrite them.
            if ((version >= 2 ? 0 : 1) != 1) {
                loadFlags(data);
                int counter = stateA + 15;
                stateB = counter % 128;
                int parity = counter % 2;
            } else {
                loadEntries(data);
            }
            // Data older than format 3 treats missing flags as set.
            if ((version >= 3 ? 1 : zero) != 1) {
                int counter = stateB + 77;
                stateA = counter % 128;
                int parity = counter % 2;
                this.locked = true;
            }
            return;
        }
        // The exception message is also built by fillName, here with length 37, since indexOf on
        // an empty string returns -1.
        int shift = TextUtils.getOffsetAfter(blank, 0) + 9;
        int offset = TextUtils.indexOf(blank, blank) + 203;
        int size = 36 - TextUtils.indexOf(blank, '0');
        Object[] out = new Object[1];
        fillName(shift, offset, false, "", size, out);
        String message = ((String) out[0]).intern();
        throw new AppException(message);
    }

    /**
     * Reads data in the older key scheme. Each key is checked first by its hash and then by full
     * equality against a name built by fillName, which picks one of four slots. Keys that match
     * none keep slot -1 and are skipped by the switch.
     */
    private void loadEntries(final DataMap data) throws AppException {
        // With these constants DataMap.dispatch returns an Iterator whose elements are used as the
        // String keys of data.
        Iterator iterator = (Iterator) DataMap.dispatch(new Object[]{data}, 875745089, -875745082, System.identityHashCode(data));
        while ((iterator.hasNext() ? 51 : 93) != 93) {
            int counter = stateA + 39;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                ((String) iterator.next()).hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            String string = (String) iterator.next();
            int hash = string.hashCode();
            int slot = -1;
            int marker = 0;
            // The hash test only narrows the choice; the equals test in each branch still rejects
            // another key that shares the hash.
            if (hash != 2658) {
                char[] emptyChars = emptyKey(14 - 1689145104 ^ 0xe9a89674);
                String blank = new String(emptyChars).intern();
                if (hash != 69551) {
                    if (hash != 79221) {
                        if (hash == 2402104) {
                            int shift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
                            int offset = TextUtils.lastIndexOf(blank, '0', 0) + 183;
                            char[] sourceChars = fourCharKey(2052670717 - 932786370 + 13);
                            String source = new String(sourceChars).intern();
                            int size = TextUtils.indexOf(blank, '0', 0, 0) + 5;
                            Object[] out = new Object[1];
                            fillName(shift, offset, true, source, size, out);
                            if ((string.equals(((String) out[0]).intern()) ? 1 : 0) != 0) {
                                int matchCounter = stateA + 53;
                                stateB = matchCounter % 128;
                                int matchParity = matchCounter % 2;
                                slot = 0;
                            }
                        }
                    } else {
                        int shift = 3 - TextUtils.indexOf(blank, blank, 0);
                        int offset = 183 - TextUtils.getOffsetBefore(blank, 0);
                        char[] sourceChars = otherThreeCharKey(-110 - 1976852169 ^ 0xc2529850);
                        String source = new String(sourceChars).intern();
                        float minVolume = AudioTrack.getMinVolume();
                        int size = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3;
                        Object[] out = new Object[1];
                        fillName(shift, offset, true, source, size, out);
                        // marker becomes 1 when the key differs, so slot 3 is chosen only on an
                        // exact match.
                        if (!string.equals(((String) out[0]).intern())) {
                            marker = 1;
                        }
                        if (marker != 1) {
                            slot = 3;
                        }
                    }
                } else {
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    int shift = 4 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                    int offset = TextUtils.indexOf(blank, blank, 0, 0) + 179;
                    char[] sourceChars = threeCharKey((0x3ab2a948 ^ 0x585590f3) - 65);
                    String source = new String(sourceChars).intern();
                    int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
                    Object[] out = new Object[1];
                    fillName(shift, offset, false, source, size, out);
                    if (string.equals(((String) out[0]).intern())) {
                        marker = 1;
                    }
                    // Here marker is 1 on a match, the reverse sense of the branch for slot 3.
                    if (marker == 1) {
                        int matchCounter = stateA + 99;
                        stateB = matchCounter % 128;
                        int matchParity = matchCounter % 2;
                        slot = 2;
                    }
                }
            } else {
                int shift = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int offset = (KeyEvent.getMaxKeyCode() >> 16) + 190;
                char[] sourceChars = twoCharKey((0x78eb24a ^ 0x66cb0fa3) + 97);
                String source = new String(sourceChars).intern();
                int size = (byte) KeyEvent.getModifierMetaStateMask() + 3;
                Object[] out = new Object[1];
                fillName(shift, offset, false, source, size, out);
                if (string.equals(((String) out[0]).intern())) {
                    int matchCounter = stateA + 73;
                    stateB = matchCounter % 128;
                    int matchParity = matchCounter % 2;
                    slot = 1;
                }
            }
            // Slot 0 maps to f, 1 to c_3, 2 to b and 3 to e_3, each with the value read by
            // getBoolean under the matched key. Slot -1 matches no case, so nothing is stored.
            switch (slot) {
                case 0:
                    this.flags.put(AuthMethod.f, data.getBoolean(string));
                    break;
                case 1:
                    this.flags.put(AuthMethod.c_3, data.getBoolean(string));
                    break;
                case 2:
                    this.flags.put(AuthMethod.b, data.getBoolean(string));
                    break;
                case 3:
                    this.flags.put(AuthMethod.e_3, data.getBoolean(string));
                    break;
            }
        }
    }

    /**
     * Reads data written in format 2 or later. Each remaining key is turned into an AuthMethod by
     * AppUtils.findEnumByName, and its boolean is stored under that method.
     */
    private void loadFlags(final DataMap data) throws AppException {
        int counter = stateB + 105;
        stateA = counter % 128;
        int parity = counter % 2;
        Iterator iterator = (Iterator) DataMap.dispatch(new Object[]{data}, 875745089, -875745082, System.identityHashCode(data));
        while ((iterator.hasNext() ? 86 : 55) != 55) {
            int stepCounter = stateB + 81;
            stateA = stepCounter % 128;
            if ((stepCounter % 2 != 0 ? 1 : 0) != 1) {
                Class cls = AuthMethod.class;
                String string = (String) iterator.next();
                AuthMethod authMethod = (AuthMethod) AppUtils.findEnumByName(cls, string);
                this.flags.put(authMethod, data.getBoolean(string));
            } else {
                Class cls = AuthMethod.class;
                String string = (String) iterator.next();
                AuthMethod authMethod = (AuthMethod) AppUtils.findEnumByName(cls, string);
                this.flags.put(authMethod, data.getBoolean(string));
                int trap = 83 / 0;
            }
            int nextCounter = stateB + 67;
            stateA = nextCounter % 128;
            int nextParity = nextCounter % 2;
        }
    }

    /**
     * Builds a string of length chars into out[0]. For each position, the source char plus offset
     * is passed with seedValue to a static method found by reflection and cached in
     * ReflectiveBridge.methodCache. A second cached method is then called on the cursor before the
     * next step, and the loop ends once cursor.depth reaches length. The finished chars are
     * rotated left by shift and, when reverse is set, reversed.
     */
    private static void fillName(int shift, int offset, boolean reverse, String source, int length, Object[] out) {
        try {
            int counter = indexB + 49;
            indexA = counter % 128;
            Object chars;
            if (counter % 2 != 0) {
                int trap = 98 / 0;
                if ((source != null ? 1 : 0) == 0) {
                    chars = source;
                } else {
                    chars = source.toCharArray();
                }
            } else if (source == null) {
                chars = source;
            } else {
                chars = source.toCharArray();
            }
            char[] sourceChars = (char[]) chars;
            Cursor2 cursor = new Cursor2();
            char[] result = new char[length];
            cursor.depth = 0;
            Throwable failure;
            outer:
            while (true) {
                int index = cursor.depth;
                char[] emptyChars = emptyStaticKey(1765558503 - 568979777 - 63);
                String blank = new String(emptyChars).intern();
                // Reaching length ends the character loop and applies the rotation and reversal to
                // the filled result.
                if (index >= length) {
                    if ((shift > 0 ? 43 : 49) != 49) {
                        int rotateCounter = indexB + 107;
                        indexA = rotateCounter % 128;
                        int rotateParity = rotateCounter % 2;
                        // Left rotation by shift: with "abcde" and shift 2, copy[0..2) moves to
                        // the end and the rest to the front, giving "cdeab". shift must not exceed
                        // length, or arraycopy gets a negative length.
                        cursor.rotation = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation);
                        System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation);
                    }
                    if (reverse) {
                        int reverseCounter = indexB + 25;
                        indexA = reverseCounter % 128;
                        int reverseParity = reverseCounter % 2;
                        char[] reversed = new char[length];
                        cursor.depth = 0;
                        while ((cursor.depth < length ? 47 : 17) != 17) {
                            int stepCounter = indexB + 77;
                            indexA = stepCounter % 128;
                            int stepParity = stepCounter % 2;
                            // Position d takes the char at length - d - 1, so "cdeab" becomes
                            // "baedc".
                            reversed[cursor.depth] = result[length - cursor.depth - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                // The method is resolved once, through ReflectiveBridge.loadClass
                                // and a name from buildName, and is reused from the cache by id
                                // afterwards. The main loop below uses the same id.
                                Object method = ReflectiveBridge.methodCache.get(269271676);
                                if (method == null) {
                                    int classId = 11 - ExpandableListView.getPackedPositionGroup(0L);
                                    int classOffset = 340 - TextUtils.getTrimmedLength(blank);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) ReflectiveBridge.loadClass(classId, classOffset,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    byte nameSeed = (byte) 0;
                                    byte nameLength = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    buildName(nameSeed, nameLength, (byte) nameLength, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(269271676, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break outer;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                cursor.lowerBits = sourceChars[cursor.depth];
                // The source char is shifted by offset before the transform, and the transform's
                // Character result then replaces it at the same position.
                result[cursor.depth] = (char) (offset + cursor.lowerBits);
                int at = cursor.depth;
                char plain = result[at];
                int seed = seedValue;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) plain;
                    Object method = ReflectiveBridge.methodCache.get(286578844);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.loadClass(11 - TextUtils.getTrimmedLength(blank),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 318,
                                (char) TextUtils.getCapsMode(blank, 0, 0));
                        // keyOffset & 5 is 51 & 5 = 1, so nameLength is 0 and buildName yields a
                        // single byte of value 98.
                        byte nameSeed = (byte) (keyOffset & 5);
                        byte nameLength = (byte) (nameSeed - 1);
                        Object[] name = new Object[1];
                        buildName(nameSeed, nameLength, (byte) nameLength, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(286578844, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                result[at] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveBridge.methodCache.get(269271676);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.loadClass(View.resolveSizeAndState(0, 0, 0) + 11, TextUtils.indexOf(blank, '0') + 341,
                                (char) KeyEvent.normalizeMetaState(0));
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        Object[] name = new Object[1];
                        buildName(nameSeed, nameLength, (byte) nameLength, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(269271676, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful cursor call continues the loop; any failure falls to the
                    // break with failure set.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // A failure thrown inside an invoked method arrives wrapped, so its cause is rethrown
            // when present, and otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method, which declares none, without
            // wrapping them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes the flags and the format version into a new DataMap.
     *
     * @return map holding the flags
     * @throws AppException when the map cannot be filled
     */
    final DataMap snapshot() throws AppException {
        final DataMap dataMap = new DataMap();
        Iterator<Map.Entry<AuthMethod, Boolean>> iterator = this.flags.entrySet().iterator();
        while ((iterator.hasNext() ? 1 : 0) != 0) {
            int counter = stateB + 11;
            stateA = counter % 128;
            int parity = counter % 2;
            // Each entry is written through DataMap.dispatch as the map, the enum's toString and
            // its Boolean. Only dataMap itself is returned, not the dispatch result.
            Object[] args = new Object[3];
            args[0] = dataMap;
            Map.Entry<AuthMethod, Boolean> entry = iterator.next();
            args[1] = entry.getKey().toString();
            args[2] = entry.getValue();
            DataMap updated = (DataMap) DataMap.dispatch(args, -53075845, 53075851, System.identityHashCode(dataMap));
        }
        long uptime = SystemClock.uptimeMillis();
        // shift is 5 whenever uptimeMillis is positive, and size is 7 once the process has used
        // CPU time.
        int shift = 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 216;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int size = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 6;
        Object[] out = new Object[1];
        fillName(shift, offset, false, "", size, out);
        // Storing 3 as the version means data written here is read back through loadFlags without
        // setting locked.
        dataMap.putInt(((String) out[0]).intern(), 3);
        int endCounter = stateB + 83;
        stateA = endCounter % 128;
        int endParity = endCounter % 2;
        return dataMap;
    }

    /**
     * Removes all stored flags.
     */
    public void clear() {
        int counter = stateB + 83;
        stateA = counter % 128;
        if ((counter % 2 != 0 ? 53 : 30) == 53) {
            this.flags.clear();
            ((Object) null).hashCode();
            throw null;
        }
        // Only the map is emptied, while dirty and locked keep their values. After clear, a locked
        // store therefore reports every method as set again.
        this.flags.clear();
        int nextCounter = stateA + 33;
        stateB = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    boolean isDirty() {
        int counter = stateA + 81;
        stateB = counter % 128;
        boolean result;
        if ((counter % 2 == 0 ? 7 : 52) != 52) {
            // dirty is set by applyFlag and reset only by clearDirty or a new instance.
            result = this.dirty;
            int trap = 56 / 0;
        } else {
            result = this.dirty;
        }
        return result;
    }

    void clearDirty() {
        int current = stateB;
        int counter = current + 37;
        stateA = counter % 128;
        int parity = counter % 2;
        // Resets dirty only; entries and locked are left as they are.
        this.dirty = false;
        int nextCounter = current + 101;
        stateA = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 1 : 0) != 1) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads a flag. A missing flag is stored and reported as set when data older than
     * format 3 was loaded, and reported as unset otherwise.
     *
     * @param authMethod authentication method key
     * @return stored or default flag value
     */
    public boolean isSet(final AuthMethod authMethod) {
        int counter = stateA + 67;
        stateB = counter % 128;
        int parity = counter % 2;
        // A stored value takes precedence over locked.
        Boolean result = flags.get(authMethod);
        int zero = 0;
        if ((result != null ? 63 : 11) != 11) {
            boolean value = result;
            int nextCounter = stateB + 69;
            stateA = nextCounter % 128;
            if ((nextCounter % 2 == 0 ? 1 : zero) != 1) {
                throw null;
            }
            return value;
        }
        // When unlocked, an absent method reads as false and nothing is stored.
        if ((locked ? 70 : 40) != 70) {
            return false;
        }
        // When locked, the default true is stored through dispatch, which also sets dirty. Later
        // calls then find the entry, and a following snapshot includes it.
        dispatch(new Object[]{this, authMethod, Boolean.valueOf(true)}, -453728166, 453728166, System.identityHashCode(this));
        int nextCounter = stateA + 89;
        stateB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return true;
    }

    private static Object applyFlag(Object[] args) {
        // Stores args[2] under args[1] in the store args[0] and sets dirty even when the value is
        // unchanged. A null Boolean in args[2] fails on unboxing.
        FlagStore flagStore = (FlagStore) args[0];
        AuthMethod authMethod = (AuthMethod) args[1];
        boolean value = (Boolean) args[2];
        int counter = stateB + 115;
        stateA = counter % 128;
        if (counter % 2 != 0) {}
        flagStore.dirty = true;
        flagStore.flags.put(authMethod, value);
        int nextCounter = stateB + 109;
        stateA = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 0 : 1) != 1) {
            int trap = 57 / 0;
        }
        return null;
    }

    static void initSeed() {
        seedValue = 2002106;
    }

    /**
     * Updates a flag value.
     *
     * @param authMethod authentication method key
     * @param flag new boolean value
     */
    public void setFlag(final AuthMethod authMethod, final boolean flag) {
        // Goes through dispatch so that the write also sets dirty.
        dispatch(new Object[]{this, authMethod, Boolean.valueOf(flag)}, -453728166, 453728166, System.identityHashCode(this));
    }

    /**
     * Derives four chars from seed by XOR, with chars[1] taken from seed and the others from
     * chars[0] or chars[1]. Each char cast keeps only the low 16 bits.
     */
    private char[] fourCharKey(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0x144a ^ seed);
        chars[0] = (char) (chars[1] ^ 0xfffffffb);
        chars[2] = (char) (chars[0] ^ 0xfffffffa);
        chars[3] = (char) (chars[0] ^ 0xfffffffb);
        return chars;
    }

    /**
     * Same scheme with three chars, the first taken from seed and each later one from an earlier
     * char.
     */
    private char[] threeCharKey(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffc687 ^ seed);
        chars[2] = (char) (chars[0] ^ 0xfffffffa);
        chars[1] = (char) (chars[2] ^ 0xfffffff9);
        return chars;
    }

    private char[] twoCharKey(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0x41b5 ^ seed);
        chars[0] = (char) (chars[1] ^ 0xfffffffe);
        return chars;
    }

    /**
     * Returns an empty array whatever the seed, so the blank strings built from it are empty and
     * the TextUtils calls on them return fixed values.
     */
    private static char[] emptyStaticKey(int seed) {
        return new char[0];
    }

    private char[] otherThreeCharKey(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffffc765 ^ seed);
        chars[0] = (char) (chars[1] ^ 0xfffffffd);
        chars[2] = (char) ~chars[1];
        return chars;
    }

    private char[] emptyKey(int seed) {
        return new char[0];
    }

    /**
     * Writes size = count * 4 + 1 bytes into out[0] as a String with high byte 0, starting from
     * start + 97 and subtracting the next keyBytes entry for each later byte. With count 0, as in
     * every call here, the loop stores one byte and returns before reading the table. For example,
     * start 0 gives one char of value 97.
     */
    private static void buildName(byte start, int count, int step, Object[] out) {
        int value = start + 97;
        int size = count * 4 + 1;
        byte[] table = keyBytes;
        int position = 3 - step * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            value += -delta;
        }
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 51;
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged and callers need not declare
     * it. The RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
