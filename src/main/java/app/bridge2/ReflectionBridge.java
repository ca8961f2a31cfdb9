/*
 * Converts between Record objects and DataMap entries for SnapshotList. wrap sends a Record
 * through dispatch to toDataMap, and fromRecord passes a DataMap to readRecord, which rebuilds the
 * Record. Each map key is produced at run time by decodeString. It maps a slice of charTable
 * through methods found by reflection, which are cached in ReflectiveBridge.methodCache under
 * fixed integer ids and named by decodeName from nameBytes. The static initializer fills
 * nameBytes, charTable and charKey before any conversion runs. The writer and the reader derive
 * the same key char, offset and length for each of the four fields, which is what lets a written
 * map be read back.
 */
package app.bridge2;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.async.AppUtils;
import app.config6.Record;
import app.data.AppException;
import app.data.DataMap;
import app.decode5.Token;
import app.reflect.ReflectiveBridge;
import app.util.Tag2;

public final class ReflectionBridge extends SnapshotList {

    /**
     * Byte table that decodeName walks to build the names of reflectively looked-up methods;
     * initBytes fills it.
     */
    private static byte[] nameBytes = null;
    private static int nameOffset = 0;
    /**
     * Source characters for decodeString; each key reads the slice that starts at its offset.
     */
    private static char[] charTable;
    /**
     * Seed passed to the mixing method for every character that decodeString produces.
     */
    private static long charKey;
    /**
     * decodeCounter/decodeMirror and stateCounter/stateMirror are step counters; each update adds
     * a constant and keeps the remainder mod 128, so stored values stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeMirror;
    private static int stateCounter;
    private static int stateMirror;

    static {
        // initBytes runs first so nameBytes is in place before initTables and before any
        // decodeName call.
        initBytes();
        decodeCounter = 0;
        decodeMirror = 1;
        stateCounter = 0;
        stateMirror = 1;
        initTables();
        android.os.Process.myPid();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        int next = stateCounter + 27;
        stateMirror = next % 128;
        int parity = next % 2;
    }

    /**
     * key, check and salt are not read; every call builds the map from args[0], which must be a
     * Record.
     */
    public static Object dispatch(Object[] args, int key, int check, int salt) {
        return toDataMap(args);
    }

    @Override
    public final void clear() {
        // Counter bookkeeping only; the clearing itself is delegated to SnapshotList.clear.
        int next = stateCounter + 101;
        stateMirror = next % 128;
        int parity = next % 2;
        super.clear();
        int after = stateCounter + 75;
        stateMirror = after % 128;
        if ((after % 2 == 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Rebuilds a Record from data via readRecord; the counter updates around that call do not
     * touch the result.
     */
    @Override
    public final Object fromRecord(DataMap data) throws AppException {
        int next = stateMirror + 113;
        stateCounter = next % 128;
        int parity = next % 2;
        Record record = readRecord(data);
        int after = stateCounter + 59;
        stateMirror = after % 128;
        int afterParity = after % 2;
        return record;
    }

    @Override
    public final DataMap wrap(Object value) throws AppException {
        int next = stateCounter + 25;
        stateMirror = next % 128;
        int parity = next % 2;
        // value is cast to Record and routed through dispatch, which ignores its last three
        // arguments, so the current time passed as salt has no effect on the map.
        DataMap data = (DataMap) dispatch(new Object[]{(Record) value}, 602244945, -602244945, (int) System.currentTimeMillis());
        int after = stateMirror + 23;
        stateCounter = after % 128;
        int afterParity = after % 2;
        return data;
    }

    // Writes the record's fields into a new DataMap under decoded keys.
    private static Object toDataMap(Object[] args) {
        int zero = 0;
        Object[] putToken = new Object[3];
        Object[] putThird = new Object[3];
        Object[] thirdKeyArgs = new Object[1];
        Object[] putKinds = new Object[3];
        Object[] putFirst = new Object[3];
        Object[] firstKeyArgs = new Object[1];
        // A non-Record element fails here with ClassCastException.
        Record record = (Record) args[0];
        firstKeyArgs[0] = record;
        DataMap data = new DataMap();
        // loadChars returns an empty array, so empty is the empty string, and the key arguments
        // below are computed from platform calls on it.
        char[] chars = loadChars(-112 - 728552990 ^ 0xddb096b9);
        String empty = new String(chars).intern();
        // For the empty name getGidForName yields -1, giving key char 10261, offset 0 and length
        // 2; readRecord derives the same triple for the first field.
        char firstChar = (char) (android.os.Process.getGidForName(empty) + 10262);
        int firstOffset = TextUtils.lastIndexOf(empty, '0', 0, 0) + 1;
        int firstLength = 2 - KeyEvent.getDeadChar(0, 0);
        Object[] firstOut = new Object[1];
        decodeString(firstChar, firstOffset, firstLength, firstOut);
        String firstName = ((String) firstOut[0]).intern();
        putFirst[0] = data;
        putFirst[1] = firstName;
        // The first value comes from Record.dispatch on the record; each put goes through
        // DataMap.dispatch with the map, the key and the value in that order.
        putFirst[2] = (String) Record.dispatch(firstKeyArgs, 608952287, -608952286, System.identityHashCode(record));
        putKinds[0] = data;
        DataMap afterFirst = (DataMap) DataMap.dispatch(putFirst, -53075845, 53075851, System.identityHashCode(data));
        char kindsChar = (char) (TextUtils.indexOf(empty, '0', 0) + 64847);
        int kindsOffset = 2 - TextUtils.getTrimmedLength(empty);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so kindsLength is 10; with the empty string, indexOf gives -1
        // and getTrimmedLength gives 0, making the triple 64846, 2, 10.
        int kindsLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 10;
        Object[] kindsOut = new Object[1];
        decodeString(kindsChar, kindsOffset, kindsLength, kindsOut);
        putKinds[1] = ((String) kindsOut[0]).intern();
        // Kinds are stored as the string from AppUtils.encode; readRecord turns them back into an
        // array through DataMap.dispatch with Record.Kind.class.
        putKinds[2] = AppUtils.encode(record.getKinds());
        thirdKeyArgs[0] = record;
        DataMap afterKinds = (DataMap) DataMap.dispatch(putKinds, -53075845, 53075851, System.identityHashCode(data));
        char thirdChar = (char) KeyEvent.getDeadChar(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // CPU time is positive while the process runs, so the sign adds 1 for offset 12, and the
        // maximum AudioTrack volume of 1.0 gives length 4.
        int thirdOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11;
        float maxVolume = AudioTrack.getMaxVolume();
        int thirdLength = 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] thirdOut = new Object[1];
        decodeString(thirdChar, thirdOffset, thirdLength, thirdOut);
        String thirdName = ((String) thirdOut[0]).intern();
        putThird[0] = data;
        putThird[1] = thirdName;
        putThird[2] = (String) Record.dispatch(thirdKeyArgs, -38614693, 38614693, System.identityHashCode(record));
        putToken[0] = data;
        DataMap afterThird = (DataMap) DataMap.dispatch(putThird, -53075845, 53075851, System.identityHashCode(data));
        char tokenChar = (char) (61547 - View.combineMeasuredStates(0, 0));
        int tokenOffset = 16 - KeyEvent.normalizeMetaState(0);
        // Thread priorities run from -20 to 19, so priority + 20 stays below 64 and the shift
        // yields 0, giving length 7; with offset 16 and key char 61547 this matches readRecord.
        int tokenLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
        Object[] tokenOut = new Object[1];
        decodeString(tokenChar, tokenOffset, tokenLength, tokenOut);
        putToken[1] = ((String) tokenOut[0]).intern();
        // The token is written as-is under the fourth key; readRecord wraps the stored string in a
        // new Token.
        putToken[2] = record.getToken();
        DataMap afterToken = (DataMap) DataMap.dispatch(putToken, -53075845, 53075851, System.identityHashCode(data));
        int next = stateMirror + 111;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 1 : zero) == 1) {
            throw null;
        }
        return data;
    }

    // Reads a record back from a DataMap using the same decoded keys.
    private static Record readRecord(DataMap data) throws AppException {
        int next = stateCounter + 117;
        stateMirror = next % 128;
        int parity = next % 2;
        // getPackedPositionType(0L) is the group type 0, so the key char is 10261; the empty
        // string gives offset 0, and a positive zoom timeout makes the length 2, matching the
        // first key written by toDataMap.
        char firstChar = (char) (10261 - ExpandableListView.getPackedPositionType(0L));
        char[] chars = new char[0];
        String empty = new String(chars).intern();
        int offsetAfter = TextUtils.getOffsetAfter(empty, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int zoomSign = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        int one = 1;
        Object[] firstOut = new Object[1];
        decodeString(firstChar, offsetAfter, zoomSign + 1, firstOut);
        String first = data.getString(((String) firstOut[0]).intern());
        // The key repeat timeout shifted right by 16 is 0 for any timeout below 65536 ms, so
        // kindsChar is 64846; normalizeMetaState(0) gives offset 2, and indexOf("", "", 0) = 0
        // gives length 10.
        char kindsChar = (char) (64846 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int kindsOffset = 2 - KeyEvent.normalizeMetaState(0);
        int kindsLength = TextUtils.indexOf(empty, empty, 0) + 10;
        Object[] kindsArgs = new Object[3];
        kindsArgs[0] = data;
        kindsArgs[1] = Record.Kind.class;
        Object[] kindsOut = new Object[1];
        decodeString(kindsChar, kindsOffset, kindsLength, kindsOut);
        kindsArgs[2] = ((String) kindsOut[0]).intern();
        // DataMap.dispatch receives the map, the enum class and the key, and returns an Enum array
        // that is cast to Record.Kind[].
        Record.Kind[] kinds = (Record.Kind[]) (Enum[]) DataMap.dispatch(kindsArgs, -1209400809, 1209400811, System.identityHashCode(data));
        // For packed position 0L the child index is -1, so thirdChar is 0; positive uptime and CPU
        // time give offset 12 and length 4, the same triple toDataMap uses.
        char thirdChar = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        long uptimeMillis = SystemClock.uptimeMillis();
        int thirdOffset = 13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int thirdLength = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] thirdOut = new Object[1];
        decodeString(thirdChar, thirdOffset, thirdLength, thirdOut);
        String third = data.optString(((String) thirdOut[0]).intern());
        char tokenChar = (char) (TextUtils.indexOf(empty, '0', 0) + 61548);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Elapsed realtime is positive, so the offset is 16; together with 61547 and length 7 this
        // matches the token key.
        int tokenOffset = 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int tokenLength = TextUtils.getOffsetAfter(empty, 0) + 7;
        Object[] tokenOut = new Object[1];
        decodeString(tokenChar, tokenOffset, tokenLength, tokenOut);
        String tokenValue = data.optString(((String) tokenOut[0]).intern());
        // A missing token value leaves the token null instead of building a Token from nothing.
        Token token = tokenValue != null ? new Token(tokenValue) : null;
        // Constructor arguments follow the write order: first, kinds, third, token.
        Record record = new Record(first, kinds, third, token);
        int after = stateMirror + 97;
        stateCounter = after % 128;
        if ((after % 2 == 0 ? 0 : one) != 0) {
            int fault = 3 / 0;
        }
        return record;
    }

    // Decodes length chars of the table from offset with the given key char.
    private static void decodeString(char key, int offset, int length, Object[] out) {
        // Phase one fills decoded with one long per source char; phase two narrows each long to a
        // char and publishes the string in out[0]. Any failure is unwrapped to its cause and
        // rethrown unchecked through rethrow.
        try {
            char[] keyChars = loadKeyChars(91 - 514037772 ^ 0x8fc3178d);
            String empty = new String(keyChars).intern();
            // cursor.index is the shared loop position; only the reflective step method with id
            // 1244634395 advances it, and that method receives the cursor twice.
            Tag2 cursor = new Tag2();
            // Holds the mixed values until every position is processed, because chars are
            // assembled only afterwards.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // When the index reaches length, decoding is finished and control switches to
                // assembling the result.
                if ((cursor.index < length ? 0 : 1) == 1) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        // Every position has been copied, so the string is handed back through the
                        // one-element out array.
                        if (cursor.index >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        int next = decodeCounter + 1;
                        decodeMirror = next % 128;
                        if ((next % 2 == 0 ? 15 : 10) == 15) {
                            // The cast keeps only the low 16 bits of each mixed long.
                            result[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] stepArgs = {cursor, cursor};
                                // Lookups are cached by id; on a miss the owning class comes from
                                // ReflectiveBridge, the name comes from decodeName, and the method
                                // is stored for later calls.
                                Object method = ReflectiveBridge.methodCache.get(1244634395);
                                if (method == null) {
                                    int classOffset = 11 - (ViewConfiguration.getTouchSlop() >> 8);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(classOffset,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 276,
                                            (char) (58354
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(1244634395, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            throw null;
                        }
                        result[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] stepArgs = {cursor, cursor};
                            Object method = ReflectiveBridge.methodCache.get(1244634395);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(TextUtils.indexOf(empty, empty) + 11,
                                        276 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (58354 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int next = decodeCounter + 73;
                decodeMirror = next % 128;
                int parity = next % 2;
                int position = cursor.index;
                // offset + index must stay inside charTable, or the array access throws; that
                // exception propagates through the outer catch.
                char source = charTable[offset + cursor.index];
                long mapped;
                try {
                    // The char is widened to int and passed to the method cached under 1680653674,
                    // which returns a long.
                    Object[] mapArgs = {(int) source};
                    Object method = ReflectiveBridge.methodCache.get(1680653674);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12,
                                539 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) KeyEvent.getDeadChar(0, 0));
                        byte size = (byte) nameBytes.length;
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 0, size, (byte) (size - 4), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectiveBridge.methodCache.put(1680653674, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, mapArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long index = cursor.index;
                long seed = charKey;
                long mixed;
                try {
                    // The arguments are the mapped value, the position, charKey and the key char,
                    // matching the long, long, long, int signature looked up below.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = index;
                    mixArgs[0] = mapped;
                    Object method = ReflectiveBridge.methodCache.get(-1431405420);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(AndroidCharacter.getMirror('0') - 36,
                                504 - (android.os.Process.myPid() >> 22), (char) (android.os.Process.myPid() >> 22));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 3);
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) (second - 3), nameOut);
                        method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectiveBridge.methodCache.put(-1431405420, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The value is stored at the position captured before the step call, so advancing
                // the cursor cannot shift where it lands.
                decoded[position] = mixed;
                try {
                    Object[] stepArgs = {cursor, cursor};
                    Object method = ReflectiveBridge.methodCache.get(1244634395);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 276,
                                (char) (58354 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(1244634395, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    // A successful step goes on to the next position; a caught failure falls
                    // through to the break and the rethrow below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective invoke wraps thrown exceptions in InvocationTargetException, so the
            // cause, when present, is what the invoked method actually threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initTables() {
        // Runs from the static initializer after initBytes; decodeString reads both fields on
        // every call.
        charTable = new char[]{};
        charKey = 5985845813299027662L;
    }

    /**
     * Same path as wrap, taking a Record directly instead of casting from Object.
     */
    private static DataMap serialize(Record record) throws AppException {
        return (DataMap) dispatch(new Object[]{record}, 602244945, -602244945, (int) System.currentTimeMillis());
    }

    /**
     * key is not read; the result is always an empty array.
     */
    private static char[] loadChars(int key) {
        return new char[0];
    }

    /**
     * key is not read; the result is always an empty array.
     */
    private static char[] loadKeyChars(int key) {
        return new char[0];
    }

    // Builds a method name from the byte table.
    private static void decodeName(short start, short base, short count, Object[] out) {
        // Writes count * 3 + 1 bytes. The first byte is 104 - base, and each later byte subtracts
        // the next table entry from the running value, with the walk starting just after index 3 -
        // start * 3.
        byte[] table = nameBytes;
        int value = 104 - base;
        int position = 3 - start * 3;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            value = position + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor puts 0 in each char's high byte, so each char equals its
                // byte read as unsigned 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value += -table[position];
        }
    }

    /**
     * Must run before any decodeName call; the static initializer calls it first.
     */
    public static void initBytes() {
        nameBytes = new byte[]{};
        nameOffset = 61;
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked throwable passes without
     * being declared; the return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
