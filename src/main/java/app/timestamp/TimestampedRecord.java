/*
 * Keeps a creation and a modification Timestamp on top of Frame2 and turns them into formatted
 * entries in the record's DataMap. onStarted stamps createdTime after the superclass has run, and
 * accept goes through dispatch to acceptImpl, which stamps modifiedTime only when the superclass
 * check passes. formatDate chooses a date from the Codec mode, formats it with a SimpleDateFormat
 * in a fixed time zone, and passes key/value pairs to DataMap.dispatch. Every key, label, zone id
 * and pattern is built at run time by decryptString from the static tables, reaching helper
 * methods through reflection whose Method objects are cached in ReflectiveBridge.methodCache. Most
 * methods also advance the shared static counters modulo 128.
 */
package app.timestamp;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.codec10.Frame2;
import app.core.Codec;
import app.data.AppException;
import app.data.DataMap;
import app.encoding.Session;
import app.error.UserProfile;
import app.reflect.ReflectiveBridge;
import app.secure.SecureCipher;
import app.util.Pair2;

public final class TimestampedRecord extends Frame2 {

    /**
     * Byte table read by decodeString to build reflective method names, set by initSeed in the
     * static initializer before any decoding can run.
     */
    private static byte[] seedBytes;

    private static int seedOffset;

    /**
     * XORed with the 64-bit constant and narrowed to int, it shifts indexes into shortTable and
     * the start index pair.third, and it is the second argument of the reflective index lookup.
     */
    private static int cacheKey;

    /**
     * Passed as the second argument of the reflective length lookup; its XORed, narrowed form is
     * also added to a length read from a table.
     */
    private static int keyOffset;

    /**
     * Source of 16-bit character deltas, used by decryptString whenever byteTable is null.
     */
    private static short[] shortTable;

    /**
     * Source of 8-bit character deltas; when it is non-null, decryptString reads from it instead
     * of shortTable.
     */
    private static byte[] byteTable;

    /**
     * Passed unchanged as the third argument of the reflective call that yields the first
     * character.
     */
    private static int argTag;

    /**
     * stateA and stateB are counters that only decryptString advances, each new value being (other
     * + constant) % 128, so they stay in 0..127.
     */
    private static int stateA;

    private static int stateB;

    /**
     * stateF and stateG are the counters the instance methods advance the same way; each update
     * reads one and writes the other, e.g. stateG = (stateF + 109) % 128.
     */
    private static int stateF;
    private static int stateG;

    /**
     * Null until onStarted or setCreatedTime assigns it; formatDate reads it for the CREATED,
     * RESTORED and ARCHIVED modes.
     */
    private Timestamp createdTime;
    /**
     * Null until accept passes or setModifiedTime assigns it; formatDate reads it for the MODIFIED
     * mode.
     */
    private Timestamp modifiedTime;

    static {
        // initSeed must run before anything calls decodeString, because decodeString reads
        // seedBytes without loading it.
        initSeed();
        stateA = 0;
        stateB = 1;
        stateF = 0;
        stateG = 1;
        // Sets cacheKey, keyOffset, argTag and byteTable, which every decryptString call reads.
        initStatics();
        char[] chars = new char[0];
        String empty = new String(chars).intern();
        TextUtils.indexOf(empty, empty, 0, 0);
        TextUtils.lastIndexOf(empty, '0', 0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        Color.argb(0, 0, 0, 0);
        Color.green(0);
        TextUtils.indexOf(empty, empty, 0, 0);
        TextUtils.indexOf(empty, '0');
        ViewConfiguration.getPressedStateDuration();
        ImageFormat.getBitsPerPixel(0);
        SystemClock.elapsedRealtime();
        Color.alpha(0);
        SystemClock.elapsedRealtimeNanos();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getWindowTouchSlop();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.os.Process.getGidForName(empty);
        android.os.Process.getThreadPriority(0);
        TextUtils.lastIndexOf(empty, '0', 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getTapTimeout();
        Color.green(0);
        // With stateF at 0 this gives 109, so stateG starts at 109 once the class is loaded.
        int counter = stateF + 109;
        stateG = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Ignores first, second and hash and forwards args to acceptImpl, which expects the record,
     * the time format and the cipher in slots 0 to 2, the layout accept builds.
     */
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        return acceptImpl(args);
    }

    /**
     * Passes all three arguments straight to Frame2 and leaves both timestamps null.
     */
    public TimestampedRecord(boolean callback, Codec codec, short modulo) {
        super(callback, codec, modulo);
    }

    /**
     * Stores the given value, which may be null, and moves the counters: from stateF 0, stateG
     * becomes 91 and then stateF becomes (91 + 65) % 128 = 28.
     */
    public final void setModifiedTime(Timestamp modifiedTime) {
        int next = stateF + 91;
        int counter = next % 128;
        stateG = counter;
        int parity = next % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 1) {
            this.modifiedTime = modifiedTime;
            ((Object) null).hashCode();
            throw null;
        }
        this.modifiedTime = modifiedTime;
        counter += 65;
        stateF = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores the given timestamp; both counter writes go to stateG, e.g. from stateF 0 it becomes
     * 123 and then 113, and stateF is left unchanged.
     */
    public final void setCreatedTime(Timestamp createdTime) {
        int counter = stateF;
        int next = counter + 123;
        stateG = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            this.createdTime = createdTime;
            int crash = 75 / 0;
        } else {
            this.createdTime = createdTime;
        }
        counter += 113;
        stateG = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Returns the field as stored, so it is null if neither accept nor setModifiedTime has
     * assigned it.
     */
    public final Timestamp getModifiedTime() {
        int counter = stateG;
        int next = counter + 35;
        stateF = next % 128;
        if ((next % 2 != 0 ? 75 : 92) == 75) {
            throw null;
        }
        Timestamp modifiedTime = this.modifiedTime;
        counter += 117;
        stateF = counter % 128;
        int parity = counter % 2;
        return modifiedTime;
    }

    /**
     * Returns the field as stored, so it is null before onStarted or setCreatedTime.
     */
    public final Timestamp getCreatedTime() {
        int next = stateG + 81;
        int counter = stateF = next % 128;
        int parity = next % 2;
        Timestamp createdTime = this.createdTime;
        int after = counter + 73;
        stateG = after % 128;
        if ((after % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return createdTime;
    }

    // Runs the superclass check and stamps the modification time when it passes.
    private static Object acceptImpl(Object[] args) {
        // The casts throw ClassCastException when the array does not follow the record, format and
        // cipher order that accept builds.
        TimestampedRecord record = (TimestampedRecord) args[0];
        String timeFormat = (String) args[1];
        SecureCipher decryptor = (SecureCipher) args[2];
        int counter = stateG + 51;
        stateF = counter % 128;
        int even = counter % 2 != 0 ? 0 : 1;
        // The superclass check runs first, so a rejected call returns false and leaves
        // modifiedTime as it was.
        boolean allowed = record.superAccept(timeFormat, decryptor);
        if (even != 0) {
            if (!allowed) {
                return false;
            }
        } else {
            int crash = 65 / 0;
            if (!allowed) {
                return false;
            }
        }
        // Only a passed check reaches here; the stamp is wall-clock milliseconds, and the Boolean
        // result is unboxed by accept.
        record.modifiedTime = new Timestamp(System.currentTimeMillis());
        int after = stateG + 75;
        stateF = after % 128;
        int parity = after % 2;
        return true;
    }

    /**
     * The superclass handler runs before the stamp, so createdTime is taken after whatever Frame2
     * does on start.
     */
    @Override
    public final void onStarted(Session started, SecureCipher published, UserProfile caller) {
        super.onStarted(started, published, caller);
        this.createdTime = new Timestamp(System.currentTimeMillis());
        int counter = stateG + 97;
        stateF = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Looks up the superclass DataMap and the current Codec, picks a date and a label for that
     * mode, formats the date, and sends a date entry and a label entry to DataMap.dispatch.
     */
    public final DataMap formatDate(Date options) throws AppException {
        int counter = stateF + 57;
        stateG = counter % 128;
        int parity = counter % 2;
        DataMap previous = super.getDataMap();
        Codec mode = getCodec();
        char[] chars = loadChars(1957561877 - 690505350 - 59);
        String empty = new String(chars).intern();
        String label;
        Timestamp actionDate;

        // Switching on an enum that is null throws NullPointerException, so getCodec must return a
        // value here.
        switch (mode) {
            // Uses the present wall-clock time, independent of both stored timestamps.
            case CURRENT: {
                long currentTimeMillis = System.currentTimeMillis();
                actionDate = new Timestamp(currentTimeMillis);
                byte key = (byte) (-58 - TextUtils.lastIndexOf(empty, '0'));
                int lengthSeed = -5 - TextUtils.getOffsetAfter(empty, 0);
                int charSeed = -1646511513 - View.getDefaultSize(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = 1330494401 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                short shift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] out = new Object[1];
                decryptString(key, lengthSeed, charSeed, offset, shift, out);
                label = ((String) out[0]).intern();
                break;
            }

            // Takes options only when it lies before modifiedTime, otherwise modifiedTime; e.g.
            // options 10:00 with modifiedTime 11:00 gives 10:00, and options 12:00 gives 11:00.
            // before() needs modifiedTime to be non-null.
            case MODIFIED: {
                if ((options != null ? 66 : 55) != 55) {
                    if (options.before(this.modifiedTime)) {
                        long time = options.getTime();
                        actionDate = new Timestamp(time);
                    } else {
                        actionDate = this.modifiedTime;
                    }
                } else {
                    actionDate = this.modifiedTime;
                }
                // The five decryptString arguments are constants adjusted by platform calls on
                // fixed inputs, so each mode produces the same label on every call.
                byte key = (byte) (-43 - ExpandableListView.getPackedPositionGroup(0L));
                int lengthSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 2;
                int charSeed = -1646511513 - View.resolveSize(0, 0);
                int offset = 1330494412 - Gravity.getAbsoluteGravity(0, 0);
                short shift = (short) Color.alpha(0);
                Object[] out = new Object[1];
                decryptString(key, lengthSeed, charSeed, offset, shift, out);
                label = ((String) out[0]).intern();
                int after = stateG + 71;
                stateF = after % 128;
                int afterParity = after % 2;
                break;
            }

            // All three modes share the creation time and one label.
            case CREATED:
            case RESTORED:
            case ARCHIVED: {
                actionDate = this.createdTime;
                byte key = (byte) (TextUtils.indexOf(empty, '0') + 88);
                int lengthSeed = Drawable.resolveOpacity(0, 0) + 2;
                int charSeed = -1646511513 - (KeyEvent.getMaxKeyCode() >> 16);
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 1330494427;
                short shift = (short) TextUtils.indexOf(empty, empty, 0, 0);
                Object[] out = new Object[1];
                decryptString(key, lengthSeed, charSeed, offset, shift, out);
                label = ((String) out[0]).intern();
                break;
            }

            // Any other mode leaves the label empty and no date.
            default:
                label = empty;
                actionDate = null;
                break;
        }

        // Builds the time-zone id; TimeZone.getTimeZone falls back to GMT when it does not
        // recognise the id.
        byte zoneKey = (byte) (-91 - TextUtils.getCapsMode(empty, 0, 0));
        int zoneLengthSeed = -16 - TextUtils.indexOf(empty, '0');
        int zoneCharSeed = -1646511513 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        // The sign of the maximum volume, -1, 0 or 1, is subtracted from the base offset.
        float maxVolume = AudioTrack.getMaxVolume();
        int zoneOffset = 1330494447 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        short zoneShift = (short) View.MeasureSpec.getMode(0);
        Object[] zoneOut = new Object[1];
        decryptString(zoneKey, zoneLengthSeed, zoneCharSeed, zoneOffset, zoneShift, zoneOut);
        TimeZone timeZone = TimeZone.getTimeZone(((String) zoneOut[0]).intern());

        // DataMap.dispatch takes the map, an entry name and a value in slots 0 to 2.
        Object[] dateArgs = new Object[3];
        dateArgs[0] = previous;
        byte patternKey = (byte) (35 - Gravity.getAbsoluteGravity(0, 0));
        int patternLengthSeed = ExpandableListView.getPackedPositionChild(0L) + 7;
        float complexToFloat = TypedValue.complexToFloat(0);
        int patternCharSeed = -1646511477 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int patternOffset = 1330494448 - Color.green(0);
        short patternShift = (short) (-1 - TextUtils.lastIndexOf(empty, '0', 0));
        Object[] patternOut = new Object[1];
        decryptString(patternKey, patternLengthSeed, patternCharSeed, patternOffset, patternShift, patternOut);
        String pattern = ((String) patternOut[0]).intern();
        // A fixed English locale keeps any month and day names in the output independent of the
        // device language.
        Locale locale = Locale.ENGLISH;
        DateFormat formatter = new SimpleDateFormat(pattern, locale);

        // The zone must be set before format is called, otherwise the device's default zone would
        // be used.
        formatter.setTimeZone(timeZone);

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte dateNameKey = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 75);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int dateNameLengthSeed = -8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int dateNameCharSeed = -1646511482 - Gravity.getAbsoluteGravity(0, 0);
        int dateNameOffset = 1330494471 - (android.os.Process.myTid() >> 22);
        short dateNameShift = (short) TextUtils.indexOf(empty, empty, 0, 0);
        Object[] dateNameOut = new Object[1];
        decryptString(dateNameKey, dateNameLengthSeed, dateNameCharSeed, dateNameOffset, dateNameShift, dateNameOut);
        dateArgs[1] = ((String) dateNameOut[0]).intern();
        // The formatted date string becomes the entry value, with the name decoded just above as
        // its key.
        dateArgs[2] = formatter.format(actionDate);
        // The same ids are passed for both entries, with the identity hash of the map as the last
        // argument.
        DataMap withDate = (DataMap) DataMap.dispatch(dateArgs, -53075845, 53075851, System.identityHashCode(previous));

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte labelNameKey = (byte) (-20 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int labelNameLengthSeed = -12 - KeyEvent.normalizeMetaState(0);
        int labelNameCharSeed = -1646511483 - TextUtils.getOffsetBefore(empty, 0);
        int labelNameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 1330494479;
        short labelNameShift = (short) (-1 - TextUtils.indexOf(empty, '0', 0));
        // The second entry reuses the map and stores the label chosen in the switch under another
        // decoded name.
        Object[] labelArgs = new Object[3];
        labelArgs[0] = previous;
        Object[] labelNameOut = new Object[1];
        decryptString(labelNameKey, labelNameLengthSeed, labelNameCharSeed, labelNameOffset, labelNameShift, labelNameOut);
        labelArgs[1] = ((String) labelNameOut[0]).intern();
        labelArgs[2] = label;
        DataMap withLabel = (DataMap) DataMap.dispatch(labelArgs, -53075845, 53075851, System.identityHashCode(previous));

        // The counter update is the same (counter + constant) % 128 step the other methods use.
        int after = stateG + 117;
        stateF = after % 128;
        if ((after % 2 != 0 ? 16 : 50) == 16) {
            throw null;
        }
        return previous;
    }

    // Assembles an obfuscated string from the static tables and stores it in dest[0].
    private static void decryptString(byte xorKey, int lengthSeed, int charSeed, int offset, short shift, Object[] dest) {
        // Any throwable, checked or not, is passed through rethrow, so the method needs no throws
        // clause.
        try {
            char[] chars = decodeChars(37 - 1173612867 ^ 0xc5e45d4a);
            String empty = new String(chars).intern();
            Pair2 pair = new Pair2();
            StringBuilder sb = new StringBuilder();
            int off = keyOffset;
            Throwable failure;
            decode: {
                int length;
                int valid;
                try {
                    Object[] args = new Object[2];
                    args[1] = off;
                    args[0] = lengthSeed;
                    // The Method is looked up by a numeric id; on a cache miss the class is loaded
                    // and the name decoded once, and the Method is stored so that later calls skip
                    // the lookup.
                    Object method = ReflectiveBridge.methodCache.get(314488572);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classId = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int classOffset = Color.blue(0) + 329;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectiveBridge.loadClass(classId, classOffset,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 31712));
                        byte start = (byte) 0;
                        byte base = (byte) (start + 3);
                        Object[] name = new Object[1];
                        decodeString(start, base, (byte) (base - 3), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(314488572, method);
                    }
                    // The reflective static (int, int) call maps lengthSeed and keyOffset to the
                    // string length; -1 marks that the length must come from a table instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                    valid = length == -1 ? 0 : 1;
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // invalid is 1 exactly when the reflective lookup returned -1.
                int invalid = valid ^ 1;
                if (invalid != 0) {
                    // Builds a per-element copy of byteTable, each byte passed through a cached
                    // reflective int-to-Byte method; an empty table gives an empty copy.
                    byte[] table = byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] copy = new byte[size];
                        for (int k = 0; k < size; k++) {
                            byte value = table[k];
                            byte decoded;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectiveBridge.methodCache.get(1119013253);
                                if (method == null) {
                                    int classId = 10 - Color.alpha(0);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectiveBridge.loadClass(classId,
                                            287 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 64514));
                                    byte start = (byte) 0;
                                    byte base = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeString(start, base, (byte) base, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectiveBridge.methodCache.put(1119013253, method);
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            copy[k] = decoded;
                        }
                        table = copy;
                    }
                    // A non-null table means the length byte comes from byteTable at an index
                    // returned by the same (int, int) lookup, called with offset and cacheKey.
                    if (table != null) {
                        int counter = stateB + 23;
                        stateA = counter % 128;
                        int parity = counter % 2;
                        byte[] source = byteTable;
                        int key = cacheKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = offset;
                            Object method = ReflectiveBridge.methodCache.get(314488572);
                            if (method == null) {
                                int classId = View.resolveSizeAndState(0, 0, 0) + 11;
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectiveBridge.loadClass(classId,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 328,
                                        (char) (31713
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)));
                                byte start = (byte) 0;
                                byte base = (byte) (start + 3);
                                Object[] name = new Object[1];
                                decodeString(start, base, (byte) (base - 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // XOR with the long constant and the byte casts keep only the low 8 bits,
                        // so the length lands in -128..127 before keyOffset is added.
                        length = (byte) ((byte) (int) (source[index] ^ 0xb594e531e9d32a8bL)
                                + (int) (keyOffset ^ 0xb594e531e9d32a8bL));
                    } else {
                        // Without a byte table the length comes from shortTable, indexed by offset
                        // plus the narrowed cacheKey term, kept in 16 bits.
                        length = (short) ((short) (int) (shortTable[offset + (int) (cacheKey ^ 0xb594e531e9d32a8bL)]
                                ^ 0xb594e531e9d32a8bL) + (int) (keyOffset ^ 0xb594e531e9d32a8bL));
                    }
                }
                // Only a positive length produces characters; zero or negative leaves the builder
                // empty, so dest[0] becomes an empty string.
                if ((length > 0 ? 0 : 1) == 0) {
                    int counter = stateA + 103;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    // Start index for the backward walk: offset + length - 2 plus the cacheKey
                    // term, plus 1 when the length came from a table.
                    pair.third = offset + length - 2 + (int) (cacheKey ^ 0xb594e531e9d32a8bL) + ((invalid != 0 ? 1 : 0) != 1 ? 0 : 1);
                    int tag = argTag;
                    Object target;
                    try {
                        // The four-argument reflective call receives the pair, charSeed, argTag
                        // and the builder; it returns the object the first character is appended
                        // to and leaves that character in pair.second.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = tag;
                        args[1] = charSeed;
                        args[0] = pair;
                        Object method = ReflectiveBridge.methodCache.get(375136311);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectiveBridge.loadClass(9
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 308,
                                    (char) (53753 - TextUtils.indexOf(empty, empty)));
                            byte start = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(start, (byte) (start | 0x37), start, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectiveBridge.methodCache.put(375136311, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) target).append(pair.second);
                    // pair.first always holds the previous character, since each new one is
                    // computed as a delta from it.
                    pair.first = pair.second;
                    byte[] table = byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] copy = new byte[size];
                        for (int k = 0; k < size; k++) {
                            // The XOR and byte cast keep the low 8 bits of each entry; the copy
                            // only decides which branch the loop takes, since the loop reads
                            // byteTable directly.
                            copy[k] = (byte) (int) (table[k] ^ 0xb594e531e9d32a8bL);
                        }
                        table = copy;
                    }
                    // useBytes is 1 exactly when byteTable is non-null.
                    int useBytes = (table != null ? 18 : 63) != 63 ? 1 : 0;
                    pair.count = 1;
                    // Starting at count 1 adds length - 1 characters after the first one; e.g.
                    // length 4 runs for counts 1, 2 and 3.
                    while (pair.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[pair.third--] ^ 0xb594e531e9d32a8bL);
                            // Each character is the previous one plus ((entry + shift) ^ xorKey);
                            // e.g. previous 97, entry + shift 3 and xorKey 0 give 100. pair.third
                            // is decremented, so the table is read backwards.
                            pair.second = (char) (pair.first + ((byte) (value + shift) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[pair.third--] ^ 0xb594e531e9d32a8bL);
                            pair.second = (char) (pair.first + ((short) (value + shift) ^ xorKey));
                        }
                        sb.append(pair.second);
                        pair.first = pair.second;
                        pair.count++;
                        int loopCounter = stateB + 113;
                        stateA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                    }
                }
                // The result goes out through the one-slot array because the method returns
                // nothing.
                dest[0] = sb.toString();
                return;
            }
            // Reflective calls wrap thrown exceptions in InvocationTargetException, so the cause
            // is rethrown when present to surface the original error.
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
     * Fixes the keys read by decryptString; byteTable is set to a non-null array, so the
     * byte-table branches are taken rather than the shortTable ones.
     */
    static void initStatics() {
        cacheKey = 1499557579;
        keyOffset = -372036967;
        argTag = -1947144347;
        byteTable = new byte[]{};
    }

    @Override
    public final boolean accept(String timeFormat, SecureCipher decryptor) {
        // Routes through dispatch with the record, format and cipher in slots 0 to 2; dispatch
        // ignores the three int arguments.
        return (Boolean) dispatch(new Object[]{this, timeFormat, decryptor}, -1704761349, 1704761349, System.identityHashCode(this));
    }

    /**
     * Returns an empty array whatever the seed is.
     */
    private static char[] decodeChars(int seed) {
        return new char[0];
    }

    /**
     * Returns an empty array whatever the seed is, so formatDate's fallback label is built from no
     * characters.
     */
    private char[] loadChars(int seed) {
        return new char[0];
    }

    /**
     * Leaves seedBytes non-null, so decodeString takes the branch that does not subtract size from
     * the first value.
     */
    static void initSeed() {
        seedBytes = new byte[]{};
        seedOffset = 30;
    }

    // Builds a method name from the seed table and stores it in dest[0].
    private static void decodeString(short start, byte base, short count, Object[] dest) {
        // index starts at 3 - 4 * start and is incremented before each byte, so the first seed
        // read is at 4 - 4 * start.
        int index = 3 - start * 4;
        // The result holds 4 * count + 1 bytes; with count 0 the loop writes one byte, 120 - base,
        // and returns without reading seed.
        int size = count * 4 + 1;
        int value = 120 - base;
        byte[] seed = seedBytes;
        byte[] out = new byte[size];
        int position;
        // Only a null seed lowers the first value by size, and in that case a count of 0 is
        // needed, since any later step reads seed.
        if (seed == null) {
            value += -size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            // Stops after writing the last byte, before the next seed read, so exactly size bytes
            // are produced.
            if (next == size) {
                // The deprecated (byte[], int) constructor with high byte 0 turns each byte into a
                // char in 0..255.
                dest[0] = new String(out, 0);
                return;
            }
            // Each following byte is the previous value minus the next seed entry.
            value += -seed[index];
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged and unchecked; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Lets the static acceptImpl reach Frame2.accept directly; calling accept on the record would
     * come back through dispatch to acceptImpl instead.
     */
    private boolean superAccept(String timeFormat, SecureCipher decryptor) {
        return super.accept(timeFormat, decryptor);
    }
}
