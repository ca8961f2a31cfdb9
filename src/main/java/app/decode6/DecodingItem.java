/*
 * Builds a request payload from a cached list of timestamped records and a text label, and reports
 * those records through a channel when attached to a context. buildRequest takes the map from the
 * superclass and adds, under keys produced at run time by decodeText, a nested item map and the
 * wrapped label; buildItem fills that item map with the label and a JSON array of record dates
 * formatted against the current period. attach sends each record a report with a SecureCipher made
 * from the context, then clears the list. decodeText reads static tables and keys set up by the
 * static initializer, and it looks up helper methods by reflection, keeping them in
 * ReflectiveBridge.methodCache. Most methods also rewrite the static counters stateIndex,
 * stateFlag, opCounterA and opCounterB modulo 128; these are shared by every instance and are not
 * synchronized.
 */
package app.decode6;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.async.ViewUtil;
import app.codec9.BaseCodec;
import app.codec9.ResultCache;
import app.core.BaseChannel;
import app.data.AppException;
import app.data.DataMap;
import app.data.JsonArray;
import app.dates.Period;
import app.net.PacketFactory;
import app.parser.Parser;
import app.reflect.ReflectiveBridge;
import app.reflect2.Request2;
import app.secure.SecureCipher;
import app.timestamp.TimestampedRecord;
import app.util.Pair2;
import app.values.ValueWrapper;

public final class DecodingItem extends ResultCache<TimestampedRecord> {

    /**
     * Byte table that decodeName reads cumulatively to build member names; initKeyTable assigns
     * it, so that call must come before any decodeName call.
     */
    private static byte[] keyTable;
    private static int keyOffset;
    /**
     * Byte table that decodeText reads for character deltas when it is not null; it is assigned in
     * initKeys3.
     */
    private static byte[] cipherBytes2;
    /**
     * Passed as the third argument of the reflective call that decodeText makes to produce the
     * first character.
     */
    private static int seed;
    /**
     * Salt for the reflective length lookup in decodeText; when the length comes from a table, it
     * is also mixed into the stored length.
     */
    private static int keyA;
    /**
     * Salt for the reflective offset lookup, and mixed into the start index that decodeText
     * computes.
     */
    private static int keyB;
    /**
     * Short table that decodeText reads instead of cipherBytes2 when that byte table is null.
     */
    private static short[] cipherShorts;
    /**
     * opCounterA and opCounterB are updated only inside decodeText; each new value is taken modulo
     * 128, so it stays in 0..127.
     */
    private static int opCounterA;
    private static int opCounterB;
    /**
     * stateIndex and stateFlag are rewritten by the instance methods; their parity picks branches,
     * so changing the order of the updates changes which branch runs.
     */
    private static int stateIndex;
    private static int stateFlag;
    /**
     * Instance label; setLabel stores it, buildItem writes it raw into the item map and
     * buildRequest writes it wrapped by ValueWrapper.
     */
    private String label;

    static {
        // Both initializers run before any decoding: decodeName needs keyTable and decodeText
        // needs cipherBytes2 and the keys.
        initKeyTable();
        opCounterA = 0;
        opCounterB = 1;
        stateIndex = 0;
        stateFlag = 1;
        initKeys3();
        // The platform calls that follow throw their results away and set no field of this class.
        Color.argb(0, 0, 0, 0);
        KeyEvent.getModifierMetaStateMask();
        TypedValue.complexToFloat(0);
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        TextUtils.indexOf(empty, '0', 0);
        ViewConfiguration.getMaximumFlingVelocity();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getDoubleTapTimeout();
        PointF.length(0.0F, 0.0F);
        TextUtils.getCapsMode(empty, 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        View.combineMeasuredStates(0, 0);
        TextUtils.lastIndexOf(empty, '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollFriction();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ExpandableListView.getPackedPositionType(0L);
        ExpandableListView.getPackedPositionType(0L);
        android.os.Process.getElapsedCpuTime();
        KeyEvent.keyCodeFromString(empty);
        AudioTrack.getMaxVolume();
        KeyEvent.getModifierMetaStateMask();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getTouchSlop();
        // With stateIndex at 0 this gives step 69, so stateFlag starts at 69.
        int step = stateIndex + 69;
        stateFlag = step % 128;
        int parity = step % 2;
    }

    /**
     * Sets the two salts, the seed and the byte table that decodeText reads; the static
     * initializer calls it once, so from then on decodeText sees a non-null cipherBytes2.
     */
    static void initKeys3() {
        keyB = -1945789013;
        keyA = -372036911;
        seed = 1644475297;
        cipherBytes2 = new byte[]{};
    }

    /**
     * Ignores op, arg0 and arg1 and passes inputWords to createEntry, which does not read it
     * either; each call gives a new Entry.
     */
    public static Object obtainEntry(Object[] inputWords, int op, int arg0, int arg1) {
        return createEntry(inputWords);
    }

    /**
     * Returns a new Entry as this cache's codec. Worked example with stateIndex 0: step is 53, so
     * stateFlag becomes 53; next is 53 + 13 = 66, so stateIndex becomes 66, and since 66 is even
     * the method returns at the early return.
     */
    @Override
    public final BaseCodec createLoader() {
        int step = stateIndex + 53;
        stateFlag = step % 128;
        int parity = step % 2;
        Entry entry = (Entry) obtainEntry(new Object[0], -1614248681, 1614248681, (int) System.currentTimeMillis());
        int next = stateFlag + 13;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return entry;
        }
        int trap = 57 / 0;
        return entry;
    }

    /**
     * Returns a new PacketFactory from newOptions as the parser; the counter updates around the
     * call only shift stateIndex and stateFlag.
     */
    @Override
    public final Parser createAdapter() {
        int step = stateFlag + 23;
        stateIndex = step % 128;
        int parity = step % 2;
        PacketFactory factory = newOptions();
        int next = stateIndex + 109;
        stateFlag = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    /**
     * Hands all three arguments to ResultCache; label stays null until setLabel is called.
     */
    public DecodingItem(String t, String url, boolean simpleUrl) {
        super(t, url, simpleUrl);
    }

    /**
     * Makes a new Entry; which branch follows depends on the parity of stateIndex + 113. For
     * example, stateIndex 66 gives step 179, stateFlag 51 and an odd step, so the entry is
     * returned.
     */
    private static Object createEntry(Object[] inputWords) {
        Entry entry = new Entry();
        int step = stateIndex + 113;
        stateFlag = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return entry;
    }

    /**
     * Creates a new PacketFactory each call and updates stateFlag from stateIndex + 109.
     */
    private static PacketFactory newOptions() {
        PacketFactory factory = new PacketFactory();
        int step = stateIndex + 109;
        stateFlag = step % 128;
        int parity = step % 2;
        return factory;
    }

    /**
     * Reads label; which path runs depends on the parity of stateIndex plus 5 and plus 60, taken
     * modulo 128.
     */
    public final String getLabel() {
        int counter = stateIndex;
        int step = counter + 5;
        stateFlag = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 1) {
            ((Object) null).hashCode();
            throw null;
        }
        String current = this.label;
        counter += 55;
        stateFlag = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 1) {
            throw null;
        }
        return current;
    }

    /**
     * Stores label with no check, so null is accepted and later reaches buildItem and
     * ValueWrapper.wrap as it is.
     */
    public final void setLabel(String label) {
        int counter = stateIndex;
        int step = counter + 13;
        stateFlag = step % 128;
        int parity = step % 2;
        this.label = label;
        int next = counter + 45;
        stateFlag = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    /**
     * Takes the superclass's request map and passes it, with a decoded key and a value, to
     * DataMap.dispatch twice: first with the map from buildItem, then with the wrapped label.
     */
    @Override
    public final DataMap buildRequest(Request2 request) throws AppException {
        int step = stateIndex + 57;
        stateFlag = step % 128;
        int parity = step % 2;
        // Each argument array holds the target map, the key and the value, in that order, as
        // DataMap.dispatch is called with them.
        Object[] labelArgs = new Object[3];
        Object[] itemArgs = new Object[3];
        DataMap data = super.buildRequest(request);
        itemArgs[0] = data;
        int zero = 0;
        // The five decodeText arguments are made from platform calls combined with fixed
        // constants; together they choose the key string that decodeText writes.
        byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
        int lengthKey = -91 - ExpandableListView.getPackedPositionGroup(0L);
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        int seedArg = 1948804931 - KeyEvent.keyCodeFromString(empty);
        int offsetKey = -1708570400 - (KeyEvent.getMaxKeyCode() >> 16);
        short shift = (short) Color.alpha(0);
        Object[] decoded = new Object[1];
        // decodeText returns nothing and writes the string into decoded[0], so the one-element
        // array must exist before the call.
        decodeText(mask, lengthKey, seedArg, offsetKey, shift, decoded);
        itemArgs[1] = ((String) decoded[0]).intern();
        // buildItem runs here, so the item map is built again on every request and shows the items
        // and period as they are now.
        itemArgs[2] = buildItem();
        labelArgs[0] = data;
        // The identity hash of the base map goes along as the last argument; the two opcodes are
        // the same as in the label call below.
        DataMap withItem = (DataMap) DataMap.dispatch(itemArgs, -53075845, 53075851, System.identityHashCode(data));
        byte mask2 = (byte) View.resolveSizeAndState(0, 0, 0);
        int lengthKey2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 91;
        int seedArg2 = 1948804930 - TextUtils.indexOf(empty, '0');
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offsetKey2 = -1708570379 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        short shift2 = (short) KeyEvent.keyCodeFromString(empty);
        Object[] decoded2 = new Object[1];
        decodeText(mask2, lengthKey2, seedArg2, offsetKey2, shift2, decoded2);
        labelArgs[1] = ((String) decoded2[0]).intern();
        // The label is wrapped here, but buildItem stores it raw.
        labelArgs[2] = ValueWrapper.wrap(label);
        DataMap withLabel = (DataMap) DataMap.dispatch(labelArgs, -53075845, 53075851, System.identityHashCode(data));
        int next = stateIndex + 19;
        stateFlag = next % 128;
        if ((next % 2 != 0 ? 1 : zero) == 0) {
            throw null;
        }
        // Returns the same object that came from super.buildRequest and that both dispatch calls
        // were given as args[0].
        return data;
    }

    /**
     * Makes a new map holding the label under one decoded key and a JSON array of formatted record
     * dates under another.
     */
    private DataMap buildItem() throws AppException {
        Object[] labelArgs = new Object[3];
        DataMap item = new DataMap();
        labelArgs[0] = item;
        // newCharBuffer ignores its key and returns an empty array, so buffered is the interned
        // empty string that the arguments below use.
        char[] bufferChars = newCharBuffer(66 - 541433062 ^ 0xb4ff649b);
        String buffered = new String(bufferChars).intern();
        byte mask = (byte) (-1 - TextUtils.indexOf(buffered, '0', 0));
        int lengthKey = View.MeasureSpec.getSize(0) - 91;
        long uptimeMillis = SystemClock.uptimeMillis();
        int seedArg = 1948804939 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int offsetKey = -1708570357 - TextUtils.indexOf(buffered, buffered, 0);
        short shift = (short) Color.alpha(0);
        Object[] decoded = new Object[1];
        decodeText(mask, lengthKey, seedArg, offsetKey, shift, decoded);
        labelArgs[1] = ((String) decoded[0]).intern();
        labelArgs[2] = label;
        DataMap withLabel = (DataMap) DataMap.dispatch(labelArgs, -53075845, 53075851, System.identityHashCode(item));
        JsonArray dates = new JsonArray();
        // Dates are collected only when getPeriod() is not null and getItems() is not null;
        // otherwise the array stays empty but is still stored.
        if ((getPeriod() != null ? 27 : 34) != 34) {
            int step = stateFlag + 77;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                getItems();
                ((Object) null).hashCode();
                throw null;
            }
            if (getItems() != null) {
                int next = stateFlag + 101;
                stateIndex = next % 128;
                int parity = next % 2;
                // getItems() is called again for the iterator; the list must not be swapped
                // between the null check and this call.
                Iterator<TimestampedRecord> iterator = getItems().iterator();
                int loopStep = stateFlag + 55;
                stateIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                while (iterator.hasNext()) {
                    Object[] appendArgs = new Object[2];
                    appendArgs[0] = dates;
                    TimestampedRecord record = iterator.next();
                    Object[] periodArgs = new Object[1];
                    // Period.dispatch turns the current period into a Date, and each record
                    // formats its date against it; getPeriod() is called again for each record.
                    appendArgs[1] = record.formatDate((Date) Period.dispatch(periodArgs, 2053536215, -2053536215, System.identityHashCode(periodArgs[0] = getPeriod())));
                    // Appends the formatted value to dates through JsonArray.dispatch, with dates
                    // as the target in appendArgs[0].
                    JsonArray appended = (JsonArray) JsonArray.dispatch(appendArgs, -2141027847, 2141027847, System.identityHashCode(dates));
                }
            }
        }
        float minVolume = AudioTrack.getMinVolume();
        byte mask2 = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int lengthKey2 = -91 - TextUtils.indexOf(buffered, buffered);
        int seedArg2 = 1948804938 - Drawable.resolveOpacity(0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offsetKey2 = -1708570337 + (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        short shift2 = (short) (-1 - TextUtils.indexOf(buffered, '0', 0));
        Object[] datesArgs = new Object[3];
        datesArgs[0] = item;
        Object[] decoded2 = new Object[1];
        decodeText(mask2, lengthKey2, seedArg2, offsetKey2, shift2, decoded2);
        datesArgs[1] = ((String) decoded2[0]).intern();
        datesArgs[2] = dates;
        // Stores the dates array under the second decoded key, even when it is empty.
        DataMap withDates = (DataMap) DataMap.dispatch(datesArgs, -53075845, 53075851, System.identityHashCode(item));
        int step = stateIndex + 97;
        stateFlag = step % 128;
        int parity = step % 2;
        // Returns the same map that every dispatch call in this method was given as target.
        return item;
    }

    /**
     * Sends each cached record a report and then drops the list; a second call finds the list null
     * and reports nothing.
     */
    @Override
    public final void attach(Context context) {
        int step = stateIndex + 43;
        stateFlag = step % 128;
        int parity = step % 2;
        ViewUtil.isReady();
        // Each element is cast to BaseChannel below, so every stored TimestampedRecord must also
        // be a BaseChannel or the loop throws ClassCastException.
        List<TimestampedRecord> items = getItems();
        if ((items != null ? 32 : 69) != 69) {
            int next = stateIndex + 115;
            stateFlag = next % 128;
            if ((next % 2 == 0 ? 18 : 62) == 18) {
                items.iterator();
                ((Object) null).hashCode();
                throw null;
            }
            Iterator<TimestampedRecord> iterator = items.iterator();
            int loopStep = stateFlag + 101;
            stateIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            // A new SecureCipher is made from the context for each record, and each report goes to
            // getTarget().
            while (iterator.hasNext()) {
                ((BaseChannel) iterator.next()).report(getTarget(), new SecureCipher(context));
            }
        }
        // Runs whether or not items was null, so after attach the cache holds no items.
        setItems((List) null);
    }

    // Decodes an obfuscated string into out[0]; helper methods are resolved reflectively and cached.
    private static void decodeText(byte mask, int lengthKey, int seedArg, int offsetKey, short shift, Object[] out) {
        try {
            Pair2 state = new Pair2();
            StringBuilder builder = new StringBuilder();
            // The length lookup calls a static (int, int) method with lengthKey and keyA; a result
            // of -1 means the length must instead be read from a table.
            int lengthSalt = keyA;
            Throwable failure;
            decode: {
                int length;
                int known;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthKey;
                    // Cache key 314488572 is also used for the offset lookup below, so both
                    // resolve to one method, found on first use from an owner class and a name
                    // that decodeName builds.
                    Object method = ReflectiveBridge.methodCache.get(314488572);
                    if (method == null) {
                        int nameLength = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int nameOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 329;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(nameLength, nameOffset,
                                (char) (31713 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                        byte start = (byte) 0;
                        byte end = (byte) (start + 3);
                        Object[] name = new Object[1];
                        decodeName(start, end, (byte) (end - 3), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(314488572, method);
                    }
                    // A result other than -1 is used directly as the number of characters, and the
                    // table-length path is skipped.
                    length = (Integer) ((Method) method).invoke(null, args);
                    known = length == -1 ? 0 : 1;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromTable;
                if (known != 0) {
                    int step = opCounterA + 97;
                    opCounterB = step % 128;
                    int parity = step % 2;
                    fromTable = 0;
                } else {
                    fromTable = 1;
                }
                char[] emptyChars = newCharArray(605561609 + 1233472753 + 2);
                String empty = new String(emptyChars).intern();
                // Table path: cipherBytes2 is first copied, element by element, through a static
                // (int) method that returns a byte, cached under key 1119013253.
                if (fromTable != 0) {
                    byte[] table = cipherBytes2;
                    if (table != null) {
                        int step = opCounterB + 43;
                        opCounterA = step % 128;
                        int tableLength;
                        byte[] decoded;
                        if (step % 2 != 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        int index = 0;
                        while (index < tableLength) {
                            int loopStep = opCounterB + 125;
                            opCounterA = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                byte raw = table[index];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectiveBridge.methodCache.get(1119013253);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs((scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1) + 9,
                                                (android.os.Process.myTid() >> 22) + 287,
                                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 64516));
                                        byte start = (byte) 0;
                                        byte end = (byte) start;
                                        Object[] name = new Object[1];
                                        decodeName(start, end, (byte) end, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectiveBridge.methodCache.put(1119013253, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[index] = value;
                                index--;
                                continue;
                            }
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectiveBridge.methodCache.get(1119013253);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(11
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            287 - KeyEvent.normalizeMetaState(0),
                                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64515));
                                    byte start = (byte) 0;
                                    byte end = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeName(start, end, (byte) end, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectiveBridge.methodCache.put(1119013253, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = value;
                            index++;
                        }
                        // From here table is the transformed copy, so the null check below tests
                        // that copy rather than cipherBytes2 itself.
                        table = decoded;
                    }
                    // With a byte table the position comes from a reflective call on offsetKey and
                    // keyB; without one, the length is read from cipherShorts at offsetKey plus a
                    // value derived from keyB.
                    if (table != null) {
                        byte[] source = cipherBytes2;
                        int offsetSalt = keyB;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSalt;
                            args[0] = offsetKey;
                            Object method = ReflectiveBridge.methodCache.get(314488572);
                            if (method == null) {
                                int nameLength = TextUtils.getOffsetBefore(empty, 0) + 11;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(nameLength,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 328,
                                        (char) (TextUtils.indexOf(empty, empty, 0, 0) + 31713));
                                byte start = (byte) 0;
                                byte end = (byte) (start + 3);
                                Object[] name = new Object[1];
                                decodeName(start, end, (byte) (end - 3), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The cast to byte limits this length to -128..127, and any value of zero
                        // or less gives an empty result.
                        length = (byte) ((byte) (int) (source[position] ^ 0xb594e531e9d32a8bL)
                                + (int) (keyA ^ 0xb594e531e9d32a8bL));
                    } else {
                        length = (short) ((short) (int) (cipherShorts[offsetKey + (int) (keyB ^ 0xb594e531e9d32a8bL)]
                                ^ 0xb594e531e9d32a8bL) + (int) (keyA ^ 0xb594e531e9d32a8bL));
                    }
                }
                // A length of zero or less skips all character output, so out[0] becomes the empty
                // string.
                if (length > 0) {
                    int step = opCounterB + 121;
                    opCounterA = step % 128;
                    int position;
                    int adjust;
                    if (step % 2 != 0) {
                        position = ((offsetKey << length) - 2) / (int) (keyB - -5362409253752329589L);
                        if ((fromTable != 0 ? 0 : 1) != 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        position = offsetKey + length - 2 + (int) (keyB ^ 0xb594e531e9d32a8bL);
                        if (fromTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    // state.score is the index of the next table entry to read; it is one higher
                    // when the length came from a table.
                    state.score = position + adjust;
                    int seedValue = seed;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = seedArg;
                        args[0] = state;
                        // Cache key 375136311 holds a static (Object, int, int, Object) method
                        // called with state, seedArg, seed and builder; it must set state.second
                        // to the first character and return a StringBuilder.
                        Object method = ReflectiveBridge.methodCache.get(375136311);
                        if (method == null) {
                            Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(10 - TextUtils.getOffsetBefore(empty, 0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 308,
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53753));
                            byte start = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(start, (byte) (start | 0x37), start, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectiveBridge.methodCache.put(375136311, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.second);
                    // state.first holds the previous character, because each later character is
                    // that character plus a masked, shifted table value.
                    state.first = state.second;
                    byte[] table = cipherBytes2;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; (index < tableLength ? 67 : 39) == 67; index++) {
                            int loopStep = opCounterB + 49;
                            opCounterA = loopStep % 128;
                            int parity = loopStep % 2;
                            decoded[index] = (byte) (int) (table[index] ^ 0xb594e531e9d32a8bL);
                        }
                        table = decoded;
                    }
                    int hasTable;
                    // hasTable picks the source for the later characters: cipherBytes2 when a byte
                    // table exists, cipherShorts otherwise.
                    if ((table != null ? 31 : 41) != 31) {
                        hasTable = 0;
                    } else {
                        int next = opCounterA + 71;
                        opCounterB = next % 128;
                        int parity = next % 2;
                        hasTable = 1;
                    }
                    // state.weight counts from 1, so the loop appends length - 1 characters; for
                    // example, a length of 3 runs it with weight 1 and 2, adding two characters.
                    state.weight = 1;
                    while (state.weight < length) {
                        int loopStep = opCounterB + 25;
                        int counter = loopStep % 128;
                        opCounterA = counter;
                        if (loopStep % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if ((hasTable != 0 ? 92 : 63) != 63) {
                            counter += 119;
                            opCounterB = counter % 128;
                            int charCode;
                            if ((counter % 2 == 0 ? 33 : 50) != 33) {
                                // The index is read and then decremented, so the byte table is
                                // read backwards from the start index.
                                byte raw = (byte) (int) (cipherBytes2[state.score--] ^ 0xb594e531e9d32a8bL);
                                charCode = state.first + ((byte) (raw + shift) ^ mask);
                            } else {
                                byte[] source = cipherBytes2;
                                int current = state.score;
                                state.score = current * 0;
                                byte raw = (byte) (int) (source[current] - -5362409253752329589L);
                                charCode = state.first - ((byte) (raw << shift) ^ mask);
                            }
                            state.second = (char) charCode;
                        } else {
                            // Without a byte table, the short values are read backwards in the
                            // same way, with the same shift and mask steps applied to shorts.
                            short raw = (short) (int) (cipherShorts[state.score--] ^ 0xb594e531e9d32a8bL);
                            state.second = (char) (state.first + ((short) (raw + shift) ^ mask));
                        }
                        builder.append(state.second);
                        state.first = state.second;
                        state.weight++;
                    }
                }
                // Whatever builder holds becomes the result, interned later by the callers.
                out[0] = builder.toString();
                return;
            }
            // For a reflective failure, the exception's cause is thrown when one is present, so an
            // exception raised inside the invoked method comes out unwrapped rather than inside
            // InvocationTargetException.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow always throws, so the throw here never runs; it only lets the compiler
            // accept that this path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates an entry the same way createLoader does, but leaves the counters unchanged.
     */
    private static Entry newEntry() {
        return (Entry) obtainEntry(new Object[0], -1614248681, 1614248681, (int) System.currentTimeMillis());
    }

    // Builds a member name from the key table into out[0].
    private static void decodeName(short count, byte base, byte offset, Object[] out) {
        // index starts at 3 - offset * 3 and goes up by one before each table read, so an offset
        // of 0 first reads keyTable[4].
        int index = 3 - offset * 3;
        int value = 120 - base;
        byte[] table = keyTable;
        // count * 2 + 1 bytes are written: the first is 120 - base, and each later one subtracts
        // the next table byte from the running value; for example, count 2 makes 5 bytes and reads
        // the table four times.
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        // With no table, the first byte becomes last - index instead of 120 - base.
        if (table == null) {
            value = last + -index;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor takes a high byte, here 0, so each character
                // is the byte's value from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -table[index];
        }
    }

    /**
     * Ignores key and always returns a new empty array.
     */
    private char[] newCharBuffer(int key) {
        return new char[0];
    }

    /**
     * Ignores key and always returns a new empty array, which decodeText turns into the interned
     * empty string.
     */
    private static char[] newCharArray(int key) {
        return new char[0];
    }

    /**
     * Must run before decodeName is first called, because decodeName reads keyTable; the static
     * initializer calls it first.
     */
    public static void initKeyTable() {
        keyTable = new byte[]{};
        keyOffset = 174;
    }

    // Lets a checked Throwable pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown leaves unchanged and never wrapped; the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
