/*
 * Stores a preference value as a Holder together with the time it was last updated, and converts
 * between Holder objects and DataMap records. toRecord passes the holder to toDataMap, which
 * writes the field type under one key and the value under another, turning Frequency and TimeZone
 * values into strings and String or Integer arrays into a JsonArray. fromRecord goes through
 * createValue, which reads the type back with FieldType2.valueOf and rebuilds the matching Holder.
 * serialize and restore add and read lastUpdated on top of KeyHolder's own record, and clear
 * resets it. Every key and message string is produced at runtime by decryptString, and the static
 * counters it and the public methods update are shared by all instances.
 */
package app.bridge2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.Frequency;

import app.data.AppException;
import app.data.DataMap;
import app.data.JsonArray;
import app.flags.FieldType2;
import app.flags.Holder;
import app.group.Session;
import app.reflect.ReflectiveBridge;
import app.util.IntBox;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;
import java.util.TimeZone;

/**
 * Keeps a {@link Holder} record together with its last update time and converts it
 * to and from a {@link DataMap}.
 */
public final class PrefEntry extends KeyHolder {

    /**
     * Passed as the session argument of every Holder that createValue builds; the shown code never
     * assigns it.
     */
    private Session config;
    /**
     * Written under its own key by serialize and read back by restore; the constructor and clear
     * both reset it to the current time.
     */
    private Date lastUpdated;

    /**
     * Stamps the creation time so a fresh entry serializes a non-null date before any restore.
     */
    public PrefEntry() {
        lastUpdated = new Date();
    }

    /**
     * Reads a {@link Holder} from the given record, typed by the field type stored in it.
     *
     * @param record The {@link DataMap} containing persisted data.
     * @return A {@link Holder} with the typed content.
     * @throws AppException If the stored type is not supported.
     */
    @Override
    public final Object fromRecord(DataMap record) throws AppException {
        // The modulo-128 updates keep index and nextIndex within 0..127. Both are static, so every
        // instance advances the same pair; for example nextIndex 1 gives step 42 and index 42.
        int step = nextIndex + 41;
        index = step % 128;
        // createValue reads only args; the two constants and the identity hash do not affect the
        // result.
        Holder<?> holder = (Holder<?>) createValue(new Object[]{this, record}, -1081724415, 1081724415, System.identityHashCode(this));
        int next = index + 113;
        nextIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }

    /**
     * Converts a {@link Holder} value into a {@link DataMap} for persistence.
     *
     * @param value The value to convert (expected to be a {@link Holder}).
     * @return A populated {@link DataMap} representing the serialized holder.
     * @throws AppException If unsupported value types are encountered.
     */
    @Override
    public final DataMap toRecord(Object value) throws AppException {
        int step = nextIndex + 53;
        index = step % 128;
        // A value that is not a Holder fails this cast with ClassCastException before any record
        // is built, and null fails inside toDataMap at value.getKind().
        DataMap record = toDataMap((Holder<?>) value);
        int next = index + 121;
        nextIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return record;
    }

    /**
     * Performs the same lookup as fromRecord without updating the shared counters.
     */
    private Holder<?> readHolder(DataMap record) throws AppException {
        return (Holder<?>) createValue(new Object[]{this, record}, -1081724415, 1081724415, System.identityHashCode(this));
    }

    /**
     * Writes the field type first and then the value, picking the stored form by the holder's
     * field class: Boolean and BigDecimal as they are, Frequency through getValue, TimeZone
     * through its ID, and String[] or Integer[] as a JsonArray. Any other class raises
     * AppException before the value key is written. A null Frequency or TimeZone is stored as an
     * empty string, while a null array leaves the value key absent.
     */
    private static DataMap toDataMap(Holder<?> value) throws AppException {
        Object[] keyOut = new Object[1];
        // The value key is decoded with reverse set to true and the type key with false, the same
        // pairs createValue uses when reading, so both sides must change together.
        decryptString("", new int[] {}, true, keyOut);
        String valueKey = ((String) keyOut[0]).intern();
        Object[] typeArgs = new Object[3];
        DataMap record = new DataMap();
        typeArgs[0] = record;
        Object[] typeKeyOut = new Object[1];
        decryptString("", new int[] {}, false, typeKeyOut);
        typeArgs[1] = ((String) typeKeyOut[0]).intern();
        typeArgs[2] = value.getKind();
        // Every invokeSet call takes the argument layout {map, key, value}.
        DataMap.invokeSet(typeArgs, -53075845, 53075851, System.identityHashCode(record));

        // Boolean and BigDecimal skip all conversion and reach the plain write in the else branch.
        if (value.getKind().getFieldClass() != Boolean.class && value.getKind().getFieldClass() != BigDecimal.class) {
            Class<?> fieldClass = value.getKind().getFieldClass();
            // This empty string marks an absent Frequency or TimeZone; it is non-null, so
            // createValue does not treat it as missing and instead checks for it explicitly in the
            // TimeZone case.
            String empty = new String(new char[0]).intern();
            if (fieldClass == Frequency.class) {
                Frequency freq = (Frequency) Holder.invokeGetValue(new Object[]{value}, 2094960910, -2094960910, System.identityHashCode(value));
                DataMap.invokeSet(new Object[]{record, valueKey, freq != null ? freq.getValue() : empty}, -53075845, 53075851,
                        System.identityHashCode(record));
                int step = nextIndex + 81;
                index = step % 128;
            } else if (value.getKind().getFieldClass() == TimeZone.class) {
                int step = nextIndex + 29;
                index = step % 128;
                TimeZone tz = (TimeZone) Holder.invokeGetValue(new Object[]{value}, 2094960910, -2094960910, System.identityHashCode(value));
                // A zone such as UTC is stored as the ID "UTC" and rebuilt by
                // TimeZone.getTimeZone; a null zone becomes the empty string, which createValue
                // turns back into null.
                if (tz != null) {
                    DataMap.invokeSet(new Object[]{record, valueKey, tz.getID()}, -53075845, 53075851,
                            System.identityHashCode(record));
                } else {
                    DataMap.invokeSet(new Object[]{record, valueKey, empty}, -53075845, 53075851,
                            System.identityHashCode(record));
                }
            } else {
                // Inside this labelled block, String[] and Integer[] break out to the JsonArray
                // write, and every other class falls through to the AppException below.
                checked: {
                    if (value.getKind().getFieldClass() != String[].class) {
                        int step = nextIndex + 65;
                        index = step % 128;
                        if (step % 2 != 0) {
                            Class<?> arrayClass = value.getKind().getFieldClass();
                            int trap = 87 / 0;
                            if (arrayClass == Integer[].class) {
                                break checked;
                            }
                        } else if (value.getKind().getFieldClass() == Integer[].class) {
                            break checked;
                        }
                        // The message is a decoded prefix followed by the field class's simple
                        // name, so a Long field ends with "Long".
                        StringBuilder builder = new StringBuilder();
                        Object[] messageOut = new Object[1];
                        decryptString("", new int[] {}, true, messageOut);
                        String message = builder.append(((String) messageOut[0]).intern())
                                .append(value.getKind().getFieldClass().getSimpleName()).toString();
                        throw new AppException(message);
                    }
                }
                // When the array is null, no value key is written, and createValue then builds the
                // holder with a null value.
                Object vals = Holder.invokeGetValue(new Object[]{value}, 2094960910, -2094960910, System.identityHashCode(value));
                if (vals != null) {
                    Object[] arrayArgs = new Object[3];
                    arrayArgs[0] = record;
                    arrayArgs[1] = valueKey;
                    // The holder's value is fetched a second time to wrap it in the JsonArray.
                    arrayArgs[2] = new JsonArray(Holder.invokeGetValue(new Object[]{value}, 2094960910, -2094960910, System.identityHashCode(value)));
                    DataMap.invokeSet(arrayArgs, -53075845, 53075851, System.identityHashCode(record));
                }
            }
        } else {
            // For Boolean and BigDecimal, the holder's value object is stored directly, including
            // null.
            Object[] plainArgs = {record, valueKey,
                    Holder.invokeGetValue(new Object[]{value}, 2094960910, -2094960910, System.identityHashCode(value))};
            DataMap.invokeSet(plainArgs, -53075845, 53075851, System.identityHashCode(record));
        }

        // Only the type and value keys are present here; lastUpdated and the KeyHolder fields are
        // added by serialize, not by this method.
        return record;
    }

    @Override
    public final void restore(DataMap record) throws AppException {
        // The base class restores its fields first, and then lastUpdated is read from its own key,
        // which must match the key serialize writes.
        int step = index + 91;
        nextIndex = step % 128;
        super.restore(record);
        Object[] keyOut = new Object[1];
        decryptString("", new int[] {}, false, keyOut);
        Object lastUpdatedKey = keyOut[0];
        this.lastUpdated = record.getDateOrNull(((String) lastUpdatedKey).intern(), false);
    }

    @Override
    public final DataMap serialize() throws AppException {
        // Both branches append lastUpdated to the map returned by KeyHolder.serialize; they differ
        // only in the reverse flag passed to decryptString for the key.
        int step = index + 73;
        nextIndex = step % 128;
        DataMap map;
        if (step % 2 != 0) {
            Object[] args = new Object[3];
            map = super.serialize();
            args[0] = map;
            Object[] keyOut = new Object[1];
            decryptString("", new int[] {}, false, keyOut);
            args[1] = ((String) keyOut[0]).intern();
            args[2] = lastUpdated;
            DataMap.invokeSet(args, -53075845, 53075851, System.identityHashCode(map));
        } else {
            Object[] args = new Object[3];
            map = super.serialize();
            args[0] = map;
            Object[] keyOut = new Object[1];
            decryptString("", new int[] {}, true, keyOut);
            args[1] = ((String) keyOut[0]).intern();
            args[2] = lastUpdated;
            DataMap.invokeSet(args, -53075845, 53075851, System.identityHashCode(map));
        }
        int next = index + 25;
        nextIndex = next % 128;
        return map;
    }

    @Override
    public final void clear() {
        // Base state is cleared first, and then the entry is restamped with the current time, as a
        // new entry would be.
        super.clear();
        lastUpdated = new Date();
        int step = nextIndex + 49;
        index = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Source table for decryptString, filled by initChars from the static initializer; each decode
     * reads a slice of it given by an offset and a size.
     */
    private static char[] chars;
    /**
     * Delta table walked by decodeBytes: each byte after the first is the previous value plus the
     * next entry.
     */
    private static byte[] keyBytes11;
    private static int keyOffset;
    /**
     * counterA and counterB are modulo-128 counters updated by decryptString; the parity of
     * counterB plus 41 selects which rotation formula is applied.
     */
    private static int counterA;
    private static int counterB;
    /**
     * index and nextIndex are static modulo-128 counters advanced by the public methods; only
     * their parity is ever tested.
     */
    private static int index;
    private static int nextIndex;
    static {
        // The key data and the counters are set before initChars, and then nextIndex is advanced
        // once from index 0 to 121.
        initKeyData();
        counterA = 0;
        counterB = 1;
        PrefEntry.index = 0;
        PrefEntry.nextIndex = 1;
        initChars();
        int step = PrefEntry.index + 121;
        PrefEntry.nextIndex = step % 128;
    }
    static void initChars() {
        chars = new char[] {};
    }

    /**
     * Rebuilds a Holder from args {PrefEntry, DataMap}. It reads the stored type name with
     * FieldType2.valueOf and then the raw value, and branches on the type's field class in the
     * same order toDataMap uses. Every holder receives Boolean.TRUE and the owning entry's config.
     * Any Throwable, including AppException, is rethrown through rethrow without being wrapped.
     */
    public static Object createValue(Object[] args, int key1, int key2, int hash) {
        try {
            PrefEntry this0 = (PrefEntry) args[0];
            DataMap record = (DataMap) args[1];
            Object[] keyOut = new Object[1];
            decryptString("", new int[] {}, true, keyOut);
            String valueKey = ((String) keyOut[0]).intern();
            Object[] typeKeyOut = new Object[1];
            decryptString("", new int[] {}, false, typeKeyOut);
            FieldType2 expectedType = FieldType2.valueOf(record.getString(((String) typeKeyOut[0]).intern()));
            Object raw = record.getRaw(valueKey);
            TimeZone noZone = null;
            Holder<?> holder;

            // The null check runs before the type checks, so a missing value gives a null holder
            // even for a field class that would otherwise be rejected.
            if (raw == null) {
                holder = new Holder<>(null, expectedType, Boolean.TRUE, this0.config);
            } else if (expectedType.getFieldClass() == Boolean.class) {
                holder = new Holder<>(record.getBoolean(valueKey), expectedType, Boolean.TRUE, this0.config);
            } else if (expectedType.getFieldClass() == BigDecimal.class) {
                holder = new Holder<>(record.getBigDecimal(valueKey), expectedType, Boolean.TRUE, this0.config);
            } else if (expectedType.getFieldClass() == String[].class) {
                holder = new Holder<>(record.getStringArray(valueKey), expectedType, Boolean.TRUE, this0.config);
            } else if (expectedType.getFieldClass() == Integer[].class) {
                holder = new Holder<>(record.getIntegerArray(valueKey), expectedType, Boolean.TRUE, this0.config);
            } else if (expectedType.getFieldClass() == Frequency.class) {
                holder = new Holder<>(Frequency.fromValue(record.getString(valueKey)), expectedType, Boolean.TRUE, this0.config);
            } else {
                // A field class with no matching branch ends here with AppException carrying a
                // decoded message.
                if (expectedType.getFieldClass() != TimeZone.class) {
                    Object[] messageOut = new Object[1];
                    decryptString("", new int[] {}, false, messageOut);
                    throw new AppException(((String) messageOut[0]).intern());
                }
                String timeZoneId = record.getString(valueKey);
                // An empty ID, written by toDataMap for a null zone, maps back to null. Any other
                // ID goes to TimeZone.getTimeZone, which returns GMT for IDs it does not
                // recognise.
                TimeZone tz = !timeZoneId.equals(new String(new char[0]).intern()) ? TimeZone.getTimeZone(timeZoneId) : noZone;
                holder = new Holder<>(tz, expectedType, Boolean.TRUE, this0.config);
            }
            return holder;
        } catch (Throwable thrown) {
            // rethrow's unchecked cast lets checked exceptions leave this method even though it
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the delta table that decodeBytes reads; it runs first in the static initializer.
     */
    public static void initKeyData() {
        keyBytes11 = new byte[] {};
        keyOffset = 69;
    }

    /**
     * Produces a one-character name by XOR-ing the seed with a fixed mask.
     */
    private static char[] makeKey(int y0) {
        return new char[] {(char) (0xffffca92 ^ y0)};
    }

    // Derives a 10-character name from a seed by chained XORs.
    private static char[] decodeTable(int i) {
        char[] ret = new char[10];
        // ret[2] is the only character taken directly from the seed, and every other character is
        // chained from it. ret[9] and ret[0] need ret[2], ret[1] and ret[7] need ret[0], and
        // ret[8] needs ret[4], so the assignments must stay in this order.
        ret[2] = (char) (0x5da5 ^ i);
        ret[9] = (char) (ret[2] ^ 0x7e);
        ret[6] = (char) (ret[9] ^ 4);
        ret[5] = (char) (ret[9] ^ 9);
        ret[4] = (char) (ret[5] ^ 0);
        ret[0] = (char) (ret[2] ^ 6);
        ret[3] = (char) (ret[9] ^ 0x1c);
        ret[8] = (char) (ret[4] ^ 0x15);
        ret[1] = (char) (ret[0] ^ 0x1a);
        ret[7] = (char) (ret[0] ^ 0x70);
        return ret;
    }

    // Builds a string whose bytes are running sums of the deltas stored in keyBytes11.
    private static void decodeBytes(byte block, short half, byte seed, Object[] ret) {
        // The output has half*2+1 bytes, so a half of 0 gives one byte. The loop then returns
        // after writing val and never reads keyBytes11. The delta walk starts at position 4 -
        // block*4.
        int len = half * 2 + 1;
        int val = 122 - seed;
        int x = 4 - block * 4;
        byte[] base = keyBytes11;
        byte[] out = new byte[len];
        int len2 = len - 1;
        int i = 0;
        // Without a table, the start value becomes x + len2 and the walk position advances by one.
        if (base == null) {
            val = x + len2;
            x++;
        }
        while (true) {
            out[i] = (byte) val;
            if (i == len2) {
                // This String constructor sets each char's high byte to 0, so every output char is
                // the byte value taken as unsigned 0..255.
                ret[0] = new String(out, 0);
                return;
            }
            i++;
            // Adds the next delta; the byte cast on the next write wraps any overflow.
            val += base[x];
            x++;
        }
    }

    // Decodes a slice of the character table: optional per-character transforms, rotation,
    // reversal and a subtracted offset; the result is stored in ret[0].
    private static void decryptString(String encoded, int[] params, boolean reverse, Object[] ret) {
        try {
            Object source = encoded;
            // The encoded text is converted to bytes in the charset named by decodeTable, and each
            // byte then acts as the per-position flag for the transform stage. A null input leaves
            // flags null, and that stage is skipped.
            if (encoded != null) {
                char[] charsetName = decodeTable(1955936700 - 92134338 - 16);
                source = encoded.getBytes(new String(charsetName).intern());
            }
            byte[] flags = (byte[]) source;
            IntBox x = new IntBox();
            // params holds {offset, size, offset2, start}. The value at index 2 works both as the
            // switch for the final subtraction and as the amount subtracted.
            int offset = params[0];
            int size = params[1];
            int offset2 = params[2];
            int start = params[3];
            char[] levelTwo = PrefEntry.chars;
            Throwable failure;
            decode: {
                // The whole table is first mapped one character at a time through a one-argument
                // method. That method is resolved once, stored in ReflectiveBridge.methodCache
                // under its id, and reused by later calls.
                if (levelTwo != null) {
                    int length = levelTwo.length;
                    char[] levelThree = new char[length];
                    for (int i = 0; i < length; i++) {
                        int step = counterA + 13;
                        counterB = step % 128;
                        char current = levelTwo[i];
                        char decoded;
                        try {
                            Object[] callArgs = {(int) current};
                            Object method = ReflectiveBridge.methodCache.get(437768578);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int nameLength = 10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                int nameOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 118;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class<?> target = (Class<?>) ReflectiveBridge.resolveClass(nameLength, nameOffset,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20231));
                                byte zero = (byte) 0;
                                byte same = zero;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, same, (byte) (same | 0x37), nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                ReflectiveBridge.methodCache.put(437768578, method);
                            }
                            // A null receiver means the resolved method is static; any failure
                            // leaves the labelled block with failure set.
                            decoded = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable internalError) {
                            failure = internalError;
                            break decode;
                        }
                        levelThree[i] = decoded;
                    }
                    levelTwo = levelThree;
                }
                char[] levelFive = new char[size];
                // The decoded string is taken from the range offset to offset+size, and arraycopy
                // throws IndexOutOfBoundsException if that range leaves the table.
                System.arraycopy(levelTwo, offset, levelFive, 0, size);
                // A flag of 1 selects one two-argument method and any other value selects a second
                // one. Both receive the current character and the previous output character,
                // starting from '\0', so each result depends on everything decoded before it.
                if (flags != null) {
                    char[] levelSix = new char[size];
                    x.value = 0;
                    char previous = '\0';
                    while (x.value < size) {
                        if (flags[x.value] == 1) {
                            int position = x.value;
                            char current = levelFive[x.value];
                            char decoded;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectiveBridge.methodCache.get(941879197);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class<?> target = (Class<?>) ReflectiveBridge.resolveClass(11
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            108 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte zero = (byte) 0;
                                    byte same = zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, same, same, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(941879197, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable internalError) {
                                failure = internalError;
                                break decode;
                            }
                            levelSix[position] = decoded;
                        } else {
                            int position = x.value;
                            char current = levelFive[x.value];
                            char decoded;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectiveBridge.methodCache.get(1868684751);
                                if (method == null) {
                                    Class<?> target = (Class<?>) ReflectiveBridge.resolveClass(11 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            -16777087 - Color.rgb(0, 0, 0), (char) (36855 - View.getDefaultSize(0, 0)));
                                    byte zero = (byte) 0;
                                    byte same = zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, same, (byte) (same | 0x35), nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1868684751, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable internalError) {
                                failure = internalError;
                                break decode;
                            }
                            levelSix[position] = decoded;
                        }
                        // The next position's previous character is taken from the output just
                        // written. x is then passed twice to a cached method, and this call is the
                        // only thing in the loop that changes x.value.
                        previous = levelSix[x.value];
                        try {
                            Object[] callArgs = {x, x};
                            Object method = ReflectiveBridge.methodCache.get(-317880728);
                            if (method == null) {
                                int nameLength = View.getDefaultSize(0, 0) + 11;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class<?> target = (Class<?>) ReflectiveBridge.resolveClass(nameLength,
                                        convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1,
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                                char[] methodName = makeKey(2042354481 - -76083107 + 6);
                                method = target.getMethod(new String(methodName).intern(), Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-317880728, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable internalError) {
                            failure = internalError;
                            break decode;
                        }
                        int step = counterA + 45;
                        counterB = step % 128;
                    }
                    levelFive = levelSix;
                }
                // In the even branch, the slice is rotated left by start: with size 5 and start 2,
                // levelEight is 3, so "ABCDE" becomes "CDEAB".
                if (start > 0) {
                    int step = counterB + 41;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        char[] levelSeven = new char[size];
                        System.arraycopy(levelFive, 0, levelSeven, 0, size);
                        int levelEight = size >>> start;
                        System.arraycopy(levelSeven, 1, levelFive, levelEight, start);
                        System.arraycopy(levelSeven, start, levelFive, 0, levelEight);
                    } else {
                        char[] levelSeven = new char[size];
                        System.arraycopy(levelFive, 0, levelSeven, 0, size);
                        int levelEight = size - start;
                        System.arraycopy(levelSeven, 0, levelFive, levelEight, start);
                        System.arraycopy(levelSeven, start, levelFive, 0, levelEight);
                    }
                }
                // Characters are copied back to front, so "CDEAB" becomes "BAEDC".
                if (reverse) {
                    int step = counterA + 101;
                    counterB = step % 128;
                    char[] levelTen = new char[size];
                    x.value = 0;
                    while (x.value < size) {
                        levelTen[x.value] = levelFive[size - x.value - 1];
                        ++x.value;
                    }
                    int next = counterA + 103;
                    counterB = next % 128;
                    levelFive = levelTen;
                }
                // The amount is subtracted from every character, and the char cast wraps values
                // below zero around modulo 65536.
                if (offset2 > 0) {
                    x.value = 0;
                    while (x.value < size) {
                        levelFive[x.value] = (char) (levelFive[x.value] - params[2]);
                        ++x.value;
                    }
                }
                ret[0] = new String(levelFive);
                return;
            }
            // The cause is thrown when there is one, which removes the InvocationTargetException
            // wrapper added by Method.invoke so the invoked method's own exception propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast never fails and the original Throwable is thrown unchanged.
     * The RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
     * the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
