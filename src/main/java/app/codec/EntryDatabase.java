/*
 * Stores user profiles in a local SQLite table, one row per profile, holding a profile code, an
 * encrypted JSON report, a timestamp and an integer mode. Every table name, column name, clause
 * and SQL statement is built at runtime by decodeString or decipher from the static tables set in
 * the static initializer, so those initializers must run before any decode call. saveRecord and
 * loadRecord both go through selectImpl, which picks insertRecord or queryRecord by arithmetic on
 * its arguments. updateRecord, updateByKey and deleteByKey change existing rows, and queryRecords
 * returns a RecordIterator that owns a cursor over rows filtered by mode. A row limit read in the
 * constructor is enforced on open by deleteExpired and after each insert by removing one row.
 */
package app.codec;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;

import app.async.AppUtils;
import app.async.ViewUtil;
import app.data.AppException;
import app.data.DataMap;
import app.error.UserProfile;
import app.reflect.ReflectiveBridge;
import app.secure.SecureCipher;
import app.util.Frame2;
import app.util.Glyph;
import app.util.Tag2;

/**
 * Wraps the database file, whose name comes from decodeName; the schema version passed to
 * SQLiteOpenHelper is 11. Each public operation opens the database, runs one statement or query
 * and closes the database before returning. queryRecords is the exception: its RecordIterator
 * keeps the cursor open. The static counters are shared by all instances and threads without
 * synchronisation. They only choose between code paths and hold no data.
 */
public final class EntryDatabase extends SQLiteOpenHelper {
    /**
     * Delta table read by decodeBytes. Each byte is added to a running value to give the next
     * character of a reflected method name.
     */
    private static byte[] encodedBytes;
    private static int encodedOffset;
    /**
     * Source characters for decodeString. The character for output position i is read at offset +
     * i, or at offset shifted left by i, depending on the counter parity.
     */
    private static char[] charTable;
    /**
     * Passed into every character of decodeString as the seed argument of the reflected mixing
     * call.
     */
    private static long seedKey;
    /**
     * xorKeyLong, xorKeyInt and xorKeyChar are each XORed with the same 64-bit constant inside
     * decipher and folded into every output character.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * decodeCounterA and decodeCounterB are stepped by a constant and folded modulo 128 by the
     * decoders. Their parity picks which branch of decodeString runs.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * stateA and stateB play the same role for the database methods. Each step adds a constant and
     * keeps the result in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Row limit returned by readVersion, or -1 when none could be read. The constructor and
     * insertRecord compare count() with it, and -1 turns that trimming off.
     */
    private final long version;

    static {
        // initBytes and initKeys must run first, because decodeBytes, decodeString and decipher
        // read the tables and keys they set. The counters start at 0 and 1.
        initBytes();
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        View.getDefaultSize(0, 0);
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        TextUtils.lastIndexOf(empty, '0', 0);
        ViewConfiguration.getTouchSlop();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.lastIndexOf(empty, '0', 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getEdgeSlop();
        TextUtils.indexOf(empty, empty, 0);
        int step = stateA + 43;
        stateB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            int trap = 83 / 0;
        }
    }

    // Dispatches to insertRecord or queryRecord depending on the selector values.
    public static Object selectImpl(Object[] args, int opcode, int key, int targetOpcode) {
        int notOpcode = ~opcode;
        int notKey = ~key;
        int eitherNot = notOpcode | notKey;
        int notTarget = ~targetOpcode;
        // Checked bit by bit, the eight combinations of opcode, key and targetOpcode bits give 0,
        // 0, 1, 1, 1, 1, 2, 2. That is exactly the opcode bit plus the key bit, so the whole
        // weighted sum equals opcode + key and targetOpcode cancels out. The test is therefore
        // opcode + key != 1. saveRecord passes 733877158 and -733877158, which sum to 0, and so
        // reaches insertRecord. loadRecord passes 1300671031 and -1300671030, which sum to 1, and
        // so reaches queryRecord.
        return opcode * -1529 + key * -764
                + (~(key | notOpcode | targetOpcode) | ~(eitherNot | notTarget) | ~(notKey | opcode | targetOpcode)) * 765
                + (~eitherNot | ~(notOpcode | notTarget)) * 1530
                + (~(opcode | (notKey | notTarget)) | ~(notOpcode | targetOpcode)) * 765 != 1
                ? insertRecord(args) : queryRecord(args);
    }

    /**
     * Constructing the helper can delete rows. When a limit was read and the table already holds
     * more rows than that limit, deleteExpired runs before the constructor returns. Because
     * count() opens the database, the file is created here, with onCreate running, whenever this
     * check takes place on a fresh install.
     */
    public EntryDatabase(Context context) {
        super(context, decodeName(), null, 11);
        this.version = readVersion(context);
        // The && short-circuits, so count() opens the database only when a limit exists.
        if (this.version != -1L && count() > this.version) {
            deleteExpired();
        }
    }

    /**
     * Derives the database file name through decodeString. The mask, offset and length are fixed
     * bases adjusted by platform calls.
     */
    private static String decodeName() {
        char mask = (char) (57695 - (ViewConfiguration.getEdgeSlop() >> 16));
        int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The uptime clock is positive once the device has booted, so its sign adds 1 and the name
        // length is 16.
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15;
        Object[] result = new Object[1];
        decodeString(mask, offset, length, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        int step = stateA + 25;
        stateB = step % 128;
        int parity = step % 2;
        int shift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        // Slot 1 comes from two constants and every other slot is slot 1 XOR a constant. Changing
        // slot 1 therefore changes the whole key.
        char[] keyChars = new char[4];
        keyChars[1] = (char) (0xffffaedc ^ 0xffffd620);
        keyChars[2] = (char) (keyChars[1] ^ 0xffff8b0a);
        keyChars[3] = (char) (keyChars[1] ^ 0x307b);
        keyChars[0] = (char) (keyChars[1] ^ 0x246d);
        String key = new String(keyChars).intern();
        char mask = (char) (34803 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        Object[] result = new Object[1];
        // decipher writes its result into result[0] and returns nothing itself.
        decipher(shift, key, "",
                "",
                mask, result);
        db.execSQL(((String) result[0]).intern());
        int next = stateA + 111;
        stateB = next % 128;
        if ((next % 2 == 0 ? 33 : 59) != 59) {
            throw null;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        int step = stateA + 53;
        stateB = step % 128;
        int parity = step % 2;
    }

    /**
     * Reads the row limit. It looks up a decoded name for the context through AppUtils.lookupName
     * and parses the answer with Integer.parseInt. A PackageManager.NameNotFoundException leaves
     * the result at -1, and a negative parsed value is also mapped to -1. Text that is not a
     * number raises NumberFormatException, which is not caught here and leaves the constructor.
     */
    private static int readVersion(Context context) {
        int result = -1;
        try {
            char mask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            // Thread priority ranges from -20 to 19, so adding 20 and shifting right by 6 gives 0
            // and the offset is 16.
            int offset = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float pointLength = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and the length is 39.
            int length = 39 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(mask, offset, length, decoded);
            // The decoded name is the lookup key and the looked-up text is the limit. For example,
            // text "50" gives a limit of 50 rows.
            int parsed = Integer.parseInt(AppUtils.lookupName(context, ((String) decoded[0]).intern()));
            if ((parsed < 0 ? 0 : 1) != 1) {
                int negativeStep = stateA + 71;
                stateB = negativeStep % 128;
                int negativeParity = negativeStep % 2;
                parsed = -1;
            }
            ViewUtil.isReady();
            result = parsed;
        } catch (PackageManager.NameNotFoundException e) {
            ViewUtil.isReady();
        }
        int step = stateA + 11;
        stateB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        int trap = 45 / 0;
        return result;
    }

    /**
     * Decodes length characters into a String stored in out[0], in two passes. The first pass
     * fills values[i]: a character from charTable goes through one reflected method (cache id
     * 1680653674), and the result is mixed with the index, seedKey and mask by a second one (id
     * -1431405420). The second pass narrows each value to a char. The loop index lives in a Tag2
     * and is advanced by a third reflected method (id 1244634395) that takes the Tag2 twice. A
     * failure inside any reflected call is unwrapped to its cause and rethrown unchecked.
     */
    private static void decodeString(char mask, int offset, int length, Object[] out) {
        try {
            // The index is held in an object so the reflected step method can advance it.
            Tag2 position = new Tag2();
            long[] values = new long[length];
            position.index = 0;
            Throwable failure;
            while (true) {
                if (position.index >= length) {
                    char[] chars = new char[length];
                    position.index = 0;
                    int step = decodeCounterA + 25;
                    decodeCounterB = step % 128;
                    while (true) {
                        int parity = step % 2;
                        // When the index reaches length, every char is filled and the String is
                        // published through out[0].
                        if ((position.index < length ? 33 : 32) == 32) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Narrowing keeps only the low 16 bits of each mixed long.
                        chars[position.index] = (char) (int) values[position.index];
                        try {
                            Object[] callArgs = {position, position};
                            // Each method is resolved once. ReflectiveBridge.loadClass returns the
                            // class, decodeBytes gives the method name, and the Method is cached
                            // under a fixed id so later characters and later calls skip the
                            // lookup.
                            Object method = ReflectiveBridge.methodCache.get(1244634395);
                            if (method == null) {
                                Class target = (Class) ReflectiveBridge.loadClass(11 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 276,
                                        (char) (58354 - View.combineMeasuredStates(0, 0)));
                                byte zero = (byte) 0;
                                byte base = zero;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, base, (byte) (base | 7), nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        step = decodeCounterB + 97;
                        decodeCounterA = step % 128;
                    }
                    break;
                }
                int step = decodeCounterB + 109;
                decodeCounterA = step % 128;
                // The parity of the folded counter picks the indexing. Mode 0 reads charTable at
                // offset shifted left by the index, and mode 1 reads it at offset plus the index.
                int mode = step % 2 != 0 ? 0 : 1;
                char[] emptyChars = chunkK(656953305 - 46269472 + 93);
                String empty = new String(emptyChars).intern();
                if (mode != 1) {
                    int index = position.index;
                    char source = charTable[offset << position.index];
                    long scrambled;
                    try {
                        Object[] callArgs = {(int) source};
                        Object method = ReflectiveBridge.methodCache.get(1680653674);
                        if (method == null) {
                            Class target = (Class) ReflectiveBridge.loadClass(12 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    538 - TextUtils.lastIndexOf(empty, '0', 0), (char) View.getDefaultSize(0, 0));
                            byte zero = (byte) 0;
                            byte base = zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base | 0xb), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class);
                            ReflectiveBridge.methodCache.put(1680653674, method);
                        }
                        // The reflected call returns a boxed Long, which is unboxed here.
                        scrambled = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long current = position.index;
                    long seed = seedKey;
                    long mixed;
                    try {
                        Object[] callArgs = new Object[4];
                        // Slots are filled from the last to the first, but the order the method
                        // receives is scrambled value, index, seedKey, mask.
                        callArgs[3] = (int) mask;
                        callArgs[2] = seed;
                        callArgs[1] = current;
                        callArgs[0] = scrambled;
                        Object method = ReflectiveBridge.methodCache.get(-1431405420);
                        if (method == null) {
                            Class target = (Class) ReflectiveBridge.loadClass(12 - (KeyEvent.getMaxKeyCode() >> 16),
                                    504 - View.resolveSize(0, 0), (char) TextUtils.getTrimmedLength(empty));
                            byte zero = (byte) 0;
                            byte base = zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base | 0xa), nameOut);
                            method = target.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.methodCache.put(-1431405420, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The value is stored at the index captured before the step call, because the
                    // call below moves position.index.
                    values[index] = mixed;
                    try {
                        Object[] callArgs = {position, position};
                        Object method = ReflectiveBridge.methodCache.get(1244634395);
                        if (method == null) {
                            int classId = 11 - View.resolveSize(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class target = (Class) ReflectiveBridge.loadClass(classId,
                                    277 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58353));
                            byte zero = (byte) 0;
                            byte base = zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base | 7), nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // continue re-enters the outer loop for the next index. Execution reaches
                        // the break below only after a failure.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int index = position.index;
                    char source = charTable[offset + position.index];
                    long scrambled;
                    try {
                        Object[] callArgs = {(int) source};
                        Object method = ReflectiveBridge.methodCache.get(1680653674);
                        if (method == null) {
                            Class target = (Class) ReflectiveBridge.loadClass(12 - TextUtils.getOffsetAfter(empty, 0),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 539,
                                    (char) ExpandableListView.getPackedPositionType(0L));
                            byte zero = (byte) 0;
                            byte base = zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base | 0xb), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class);
                            ReflectiveBridge.methodCache.put(1680653674, method);
                        }
                        scrambled = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long current = position.index;
                    long seed = seedKey;
                    long mixed;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) mask;
                        callArgs[2] = seed;
                        callArgs[1] = current;
                        callArgs[0] = scrambled;
                        Object method = ReflectiveBridge.methodCache.get(-1431405420);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class target = (Class) ReflectiveBridge.loadClass((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 12,
                                    503 - TextUtils.indexOf(empty, '0'), (char) (android.os.Process.getGidForName(empty) + 1));
                            byte zero = (byte) 0;
                            byte base = zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base | 0xa), nameOut);
                            method = target.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.methodCache.put(-1431405420, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] callArgs = {position, position};
                        Object method = ReflectiveBridge.methodCache.get(1244634395);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class target = (Class) ReflectiveBridge.loadClass(12
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 275,
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 58354));
                            byte zero = (byte) 0;
                            byte base = zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base | 7), nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception to the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Checked exceptions leave through rethrowUnchecked, so this method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Handles saveRecord. args holds this helper, a Context, the UserProfile and a Mode. It builds
     * the report DataMap, encrypts its JSON, and stores code, ciphertext, timestamp and mode value
     * as one new row. When a limit is set and the table now exceeds it, it deletes the one row
     * chosen by a single-row query. Every path returns null. If the report cannot be built
     * (AppException), nothing is written.
     */
    private static Object insertRecord(Object[] args) {
        try {
            EntryDatabase self = (EntryDatabase) args[0];
            Context context = (Context) args[1];
            UserProfile profile = (UserProfile) args[2];
            Mode mode = (Mode) args[3];
            int startStep = stateB + 25;
            stateA = startStep % 128;
            int startParity = startStep % 2;
            DataMap map;
            try {
                // An AppException here ends the call before any database work.
                map = ReportBuilder.buildReport(profile);
            } catch (AppException ex) {
                ViewUtil.isReady();
                return null;
            }
            if (startParity != 0) {
                int trap = 73 / 0;
            }
            // The whole report is stored as one encrypted string, so none of its fields can be
            // filtered in SQL. Only code, timestamp and mode are plain columns.
            String encoded = new SecureCipher(context).encrypt(map.toJsonString());
            ContentValues values = new ContentValues();
            int codeShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            char[] codeKeyChars = chunkL(869699857 - 418702069 + 13);
            String codeKey = new String(codeKeyChars).intern();
            char[] codeDataChars = chunkQ(-64 - 517407094 ^ 0x9d5d7f8b);
            String codeData = new String(codeDataChars).intern();
            char codeMask = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7733);
            Object[] codeOut = new Object[1];
            decipher(codeShift, codeKey, "", codeData, codeMask, codeOut);
            // The plain profile code; updateRecord later matches rows on profile.getCode().
            values.put(((String) codeOut[0]).intern(), profile.getCode());
            char dataMask = (char) (32928 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            char[] emptyChars = chunkS(1414837739 - 780020821 - 123);
            String empty = new String(emptyChars).intern();
            int dataOffset = TextUtils.lastIndexOf(empty, '0') + 143;
            int dataLength = KeyEvent.normalizeMetaState(0) + 8;
            Object[] dataOut = new Object[1];
            decodeString(dataMask, dataOffset, dataLength, dataOut);
            values.put(((String) dataOut[0]).intern(), encoded);
            char timeMask = (char) (13539 - ExpandableListView.getPackedPositionChild(0L));
            int timeOffset = 150 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int timeLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 13;
            Object[] timeOut = new Object[1];
            decodeString(timeMask, timeOffset, timeLength, timeOut);
            // The timestamp is the Date that UserProfile.dispatch returns for this profile, stored
            // as epoch milliseconds through getTime().
            values.put(((String) timeOut[0]).intern(),
                    Long.valueOf(((Date) UserProfile.dispatch(new Object[]{profile}, -498669587, 498669591,
                            System.identityHashCode(profile))).getTime()));
            char modeMask = (char) ExpandableListView.getPackedPositionType(0L);
            int modeOffset = 163 - TextUtils.getOffsetBefore(empty, 0);
            int modeLength = 8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] modeOut = new Object[1];
            decodeString(modeMask, modeOffset, modeLength, modeOut);
            // The mode is stored as its integer value. queryRecords filters on it and
            // RecordIterator rebuilds the Mode with Mode.fromValue.
            values.put(((String) modeOut[0]).intern(), Integer.valueOf(mode.getValue()));
            SQLiteDatabase db = self.getWritableDatabase();
            try {
                char tableMask = (char) TextUtils.getOffsetBefore(empty, 0);
                int tableOffset = 171 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int tableLength = 17 - Drawable.resolveOpacity(0, 0);
                Object[] tableOut = new Object[1];
                decodeString(tableMask, tableOffset, tableLength, tableOut);
                // The row id that insert returns is not used.
                db.insert(((String) tableOut[0]).intern(), null, values);
            } catch (Throwable e) {
                // On failure the database is closed before the exception continues, and an error
                // from close is attached to it as suppressed.
                if (db != null) {
                    try {
                        db.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                        throw e;
                    }
                    int closeStep = stateA + 67;
                    stateB = closeStep % 128;
                    int closeParity = closeStep % 2;
                }
                throw e;
            }
            if (db != null) {
                db.close();
            }
            // -1 means no limit was read, so no row is removed.
            if (self.version == -1L) {
                return null;
            }
            // count() opens and closes its own connection, after the insert's connection has been
            // closed.
            if (self.count() <= self.version) {
                return null;
            }
            // Over the limit: remove the oldest row.
            SQLiteDatabase pruneDb = self.getWritableDatabase();
            noRow: {
                Throwable failure;
                failed: {
                    Cursor cursor;
                    try {
                        char tableMask = (char) Color.argb(0, 0, 0, 0);
                        int tableOffset = (ViewConfiguration.getTapTimeout() >> 16) + 171;
                        int tableLength = 17 - (android.os.Process.myPid() >> 22);
                        Object[] tableOut = new Object[1];
                        decodeString(tableMask, tableOffset, tableLength, tableOut);
                        String table = ((String) tableOut[0]).intern();
                        String[] columns = new String[1];
                        int idShift = ViewConfiguration.getTouchSlop() >> 8;
                        char[] idKeyChars = chunkV(-105 - 1864794175 ^ 0x9eaa534f);
                        String idKey = new String(idKeyChars).intern();
                        char[] idDataChars = chunkX(650723747 + 425264037 - 86);
                        String idData = new String(idDataChars).intern();
                        char idMask = (char) (TextUtils.indexOf(empty, empty, 0, 0) + 7733);
                        Object[] idOut = new Object[1];
                        decipher(idShift, idKey, "", idData, idMask, idOut);
                        columns[0] = ((String) idOut[0]).intern();
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char orderMask = (char) (8890 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int orderOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 187;
                        int orderLength = 17 - TextUtils.indexOf(empty, empty, 0);
                        Object[] orderOut = new Object[1];
                        decodeString(orderMask, orderOffset, orderLength, orderOut);
                        String orderBy = ((String) orderOut[0]).intern();
                        char limitMask = (char) (752 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int limitOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 205;
                        // Color.argb(0, 0, 0, 0) is 0, so the limit text decoded here is one
                        // character long.
                        int limitLength = 1 - Color.argb(0, 0, 0, 0);
                        Object[] limitOut = new Object[1];
                        decodeString(limitMask, limitOffset, limitLength, limitOut);
                        // Only the id column is selected. The decoded order and limit decide which
                        // single row is removed.
                        cursor = pruneDb.query(table, columns, null, null, null, null, orderBy, ((String) limitOut[0]).intern());
                        // A null cursor skips the delete, and the database is still closed below.
                        if ((cursor != null ? 0 : 1) == 1) {
                            break noRow;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int rowStep = stateB + 9;
                    stateA = rowStep % 128;
                    int rowParity = rowStep % 2;
                    try {
                        // If the cursor has no row there is nothing to delete, and the database is
                        // closed on the way out.
                        if ((!cursor.moveToNext() ? 79 : 70) != 70) {
                            break noRow;
                        }
                        int idShift = View.MeasureSpec.getSize(0);
                        char[] idKeyChars = chunkD(-10 - 1384555067 ^ 0x9721c5ff);
                        String idKey = new String(idKeyChars).intern();
                        char[] idDataChars = chunkU(1045598958 - 607931568 - 106);
                        String idData = new String(idDataChars).intern();
                        char idMask = (char) (7732 - ImageFormat.getBitsPerPixel(0));
                        String[] whereArgs = new String[1];
                        Object[] idOut = new Object[1];
                        decipher(idShift, idKey, "", idData, idMask, idOut);
                        // The id is read as text and passed as the only WHERE argument, so delete
                        // binds it as a parameter.
                        whereArgs[0] = cursor.getString(cursor.getColumnIndex(((String) idOut[0]).intern()));
                        char tableMask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int tableOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 171;
                        int tableLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
                        Object[] tableOut = new Object[1];
                        decodeString(tableMask, tableOffset, tableLength, tableOut);
                        String table = ((String) tableOut[0]).intern();
                        char whereMask = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int whereOffset = 206 - ExpandableListView.getPackedPositionType(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int whereLength = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] whereOut = new Object[1];
                        decodeString(whereMask, whereOffset, whereLength, whereOut);
                        pruneDb.delete(table, ((String) whereOut[0]).intern(), whereArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (pruneDb != null) {
                        pruneDb.close();
                    }
                    return null;
                }
                // After a failure in the query or delete, the prune connection is closed and any
                // close error is added as suppressed.
                if (pruneDb != null) {
                    try {
                        pruneDb.close();
                    } catch (Throwable closeError) {
                        failure.addSuppressed(closeError);
                    }
                }
                throw failure;
            }
            if (pruneDb != null) {
                int closeStep = stateB + 39;
                stateA = closeStep % 128;
                if (closeStep % 2 != 0) {
                    pruneDb.close();
                    ((Object) null).hashCode();
                    throw null;
                }
                pruneDb.close();
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Turns data into a string of the same length, stored in out[0], driven by copies of key and
     * table. Before the loop, keyCopy[0] is XORed with mask and tableCopy[2] is raised by shift.
     * For each character, two reflected calls read indexes from the Glyph state, a third updates
     * that state from a key product and a table char, and a fourth turns a second product and
     * table char into a char that replaces tableCopy[secondIndex]. The output char is
     * keyCopy[secondIndex] XOR the data char XOR the three key fields.
     */
    private static void decipher(int shift, String key, String table, String data, char mask, Object[] out) {
        try {
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] tableChars = (table != null ? 75 : 65) != 65 ? table.toCharArray() : null;
            Object keySource;
            if ((key != null ? 98 : 25) != 98) {
                keySource = key;
            } else {
                keySource = key.toCharArray();
                int step = decodeCounterA + 15;
                decodeCounterB = step % 128;
                int parity = step % 2;
            }
            char[] keyChars = (char[]) keySource;
            // Glyph carries the loop index and the value the reflected calls produce;
            // state.current is copied into the key below.
            Glyph state = new Glyph();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // One iteration per data character. state.index is both the loop counter and the
            // output position, so an empty data string yields an empty result without any
            // reflected call.
            while (state.index < dataLength) {
                int step = decodeCounterB + 33;
                decodeCounterA = step % 128;
                int parity = step % 2;
                Throwable failure;
                failed: {
                    int firstIndex;
                    Object[] secondArgs;
                    Object secondMethod;
                    try {
                        Object[] callArgs = {state};
                        Object method = ReflectiveBridge.methodCache.get(504706205);
                        if (method == null) {
                            int classId = 10 - View.MeasureSpec.getSize(0);
                            float minVolume = AudioTrack.getMinVolume();
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class target = (Class) ReflectiveBridge.loadClass(classId,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 551,
                                    (char) (19808 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)));
                            byte zero = (byte) 0;
                            byte base = zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base + 1), nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class);
                            ReflectiveBridge.methodCache.put(504706205, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                        secondArgs = new Object[]{state};
                        secondMethod = ReflectiveBridge.methodCache.get(1333659143);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    char[] emptyChars = chunkI(360479243 + 285135477 - 93);
                    String empty = new String(emptyChars).intern();
                    int secondIndex;
                    try {
                        if (secondMethod == null) {
                            Class target = (Class) ReflectiveBridge.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 10,
                                    382 - TextUtils.getOffsetBefore(empty, 0), (char) (android.os.Process.myTid() >> 22));
                            byte zero = (byte) 0;
                            byte base = zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base + 2), nameOut);
                            secondMethod = target.getMethod((String) nameOut[0], Object.class);
                            ReflectiveBridge.methodCache.put(1333659143, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The key is used cyclically: index % 4 picks one of the first four key
                    // characters, so the key must hold at least four characters.
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = (int) tableChar;
                        callArgs[1] = keyProduct;
                        callArgs[0] = state;
                        Object method = ReflectiveBridge.methodCache.get(1252846341);
                        if (method == null) {
                            int classId = 10 - ExpandableListView.getPackedPositionType(0L);
                            int classOffset = 447 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class target = (Class) ReflectiveBridge.loadClass(classId, classOffset,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                            byte zero = (byte) 0;
                            byte base = zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) base, nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                            ReflectiveBridge.methodCache.put(1252846341, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int secondProduct = keyCopy[secondIndex] * 32718;
                    char secondTableChar = tableCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) secondTableChar;
                        callArgs[0] = secondProduct;
                        Object method = ReflectiveBridge.methodCache.get(-1112988533);
                        if (method == null) {
                            Class target = (Class) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    118 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (20232 - TextUtils.indexOf(empty, empty)));
                            byte zero = (byte) 0;
                            // The name length for this lookup comes from the size of encodedBytes,
                            // cast to byte.
                            byte size = (byte) encodedBytes.length;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, (byte) zero, size, nameOut);
                            method = target.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectiveBridge.methodCache.put(-1112988533, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The mixed char and state.current are written back into the working tables,
                    // so each output character depends on all earlier ones. Decoding therefore has
                    // to run from the first character forward.
                    tableCopy[secondIndex] = mixed;
                    keyCopy[secondIndex] = state.current;
                    int index = state.index;
                    char dataChar = dataChars[state.index];
                    // Each key field is XORed with the same 64-bit constant. The combined long is
                    // cast to int and then char, so only its low 16 bits reach the result.
                    result[index] = (char) (int) (keyCopy[secondIndex] ^ dataChar ^ (xorKeyLong ^ 0xa5d0e808aae5af21L)
                            ^ (int) (xorKeyInt ^ 0xa5d0e808aae5af21L) ^ (char) (int) (xorKeyChar ^ 0xa5d0e808aae5af21L));
                    state.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rewrites the encrypted report and the timestamp of rows whose decoded key column matches
     * profile.getCode(); code and mode stay as they were. If the report cannot be built
     * (AppException), the method returns without opening the database. When no row matches, update
     * changes zero rows and nothing is inserted.
     */
    public final void updateRecord(Context context, UserProfile profile) {
        int startStep = stateA + 117;
        stateB = startStep % 128;
        int branch = startStep % 2 == 0 ? 28 : 23;
        DataMap map;
        try {
            if (branch == 23) {
                map = ReportBuilder.buildReport(profile);
            } else {
                ReportBuilder.buildReport(profile);
                throw null;
            }
        } catch (AppException ex) {
            ViewUtil.isReady();
            return;
        }
        // Same encryption as insertRecord, so readers decrypt updated and inserted rows the same
        // way.
        String encoded = new SecureCipher(context).encrypt(map.toJsonString());
        ContentValues values = new ContentValues();
        char[] emptyChars = chunkH(1766499707 - 17098483 + 19);
        String empty = new String(emptyChars).intern();
        char dataMask = (char) (32928 - TextUtils.indexOf(empty, empty, 0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int dataOffset = 143 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        float maxVolume = AudioTrack.getMaxVolume();
        int dataLength = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] dataOut = new Object[1];
        decodeString(dataMask, dataOffset, dataLength, dataOut);
        values.put(((String) dataOut[0]).intern(), encoded);
        char timeMask = (char) (13540 - TextUtils.indexOf(empty, empty));
        int timeOffset = Color.argb(0, 0, 0, 0) + 150;
        long uptimeMillis = SystemClock.uptimeMillis();
        int timeLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12;
        Object[] timeOut = new Object[1];
        decodeString(timeMask, timeOffset, timeLength, timeOut);
        // The timestamp is refreshed from the profile's Date in epoch milliseconds.
        values.put(((String) timeOut[0]).intern(),
                Long.valueOf(((Date) UserProfile.dispatch(new Object[]{profile}, -498669587, 498669591,
                        System.identityHashCode(profile))).getTime()));
        char whereMask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int whereOffset = TextUtils.indexOf(empty, '0', 0) + 218;
        int whereLength = View.getDefaultSize(0, 0) + 10;
        Object[] whereOut = new Object[1];
        decodeString(whereMask, whereOffset, whereLength, whereOut);
        String where = ((String) whereOut[0]).intern();
        // The code is bound as the single WHERE argument.
        String[] whereArgs = {profile.getCode()};
        SQLiteDatabase db = getWritableDatabase();
        int closeFlag;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char tableMask = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int tableOffset = 171 - (ViewConfiguration.getPressedStateDuration() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int tableLength = 18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] tableOut = new Object[1];
            decodeString(tableMask, tableOffset, tableLength, tableOut);
            // Only the two columns placed in values are changed.
            db.update(((String) tableOut[0]).intern(), values, where, whereArgs);
            closeFlag = db != null ? 35 : 2;
        } catch (Throwable e) {
            if (db != null) {
                try {
                    db.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw e;
        }
        // closeFlag records whether a connection was opened, and the database is closed only in
        // that case.
        if (closeFlag != 2) {
            int closeStep = stateA + 67;
            stateB = closeStep % 128;
            int closeParity = closeStep % 2;
            db.close();
            return;
        }
        int endStep = stateB + 5;
        stateA = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Sets only the mode column of rows whose key matches key, through the decoded WHERE text. The
     * encrypted report, code and timestamp are left unchanged.
     */
    public final void updateByKey(String key, Mode mode) {
        ContentValues values = new ContentValues();
        char modeMask = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        int modeOffset = KeyEvent.keyCodeFromString(empty) + 163;
        int modeLength = 8 - Gravity.getAbsoluteGravity(0, 0);
        Object[] modeOut = new Object[1];
        decodeString(modeMask, modeOffset, modeLength, modeOut);
        // The mode is stored as its integer value, matching insertRecord.
        values.put(((String) modeOut[0]).intern(), Integer.valueOf(mode.getValue()));
        char whereMask = (char) View.getDefaultSize(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int whereOffset = 218 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length is -16777206 +
        // 16777216 = 10.
        int whereLength = -16777206 - Color.rgb(0, 0, 0);
        Object[] whereOut = new Object[1];
        decodeString(whereMask, whereOffset, whereLength, whereOut);
        String where = ((String) whereOut[0]).intern();
        // key is bound as a parameter, not concatenated into the SQL.
        String[] whereArgs = {key};
        SQLiteDatabase db = getWritableDatabase();
        int closeFlag;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            char tableMask = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int tableOffset = 171 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int tableLength = TextUtils.getCapsMode(empty, 0, 0) + 17;
            Object[] tableOut = new Object[1];
            decodeString(tableMask, tableOffset, tableLength, tableOut);
            db.update(((String) tableOut[0]).intern(), values, where, whereArgs);
            closeFlag = db == null ? 1 : 0;
        } catch (Throwable e) {
            // A failed update still closes the database, and any close error is attached as
            // suppressed.
            if (db != null) {
                try {
                    db.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                    throw e;
                }
                int errorStep = stateA + 115;
                stateB = errorStep % 128;
                int errorParity = errorStep % 2;
            }
            throw e;
        }
        if (closeFlag != 1) {
            int closeStep = stateA + 87;
            stateB = closeStep % 128;
            int closeParity = closeStep % 2;
            db.close();
            int endStep = stateA + 69;
            stateB = endStep % 128;
            int endParity = endStep % 2;
        }
    }

    /**
     * Deletes every row whose key matches key through the decoded WHERE text. A key with no
     * matching row deletes nothing and raises no error.
     */
    public final void deleteByKey(String key) {
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        SQLiteDatabase db = getWritableDatabase();
        int closeFlag;
        try {
            char whereMask = (char) (-1 - android.os.Process.getGidForName(empty));
            int whereOffset = 216 - TextUtils.indexOf(empty, '0', 0);
            int whereLength = ExpandableListView.getPackedPositionChild(0L) + 11;
            Object[] whereOut = new Object[1];
            decodeString(whereMask, whereOffset, whereLength, whereOut);
            String where = ((String) whereOut[0]).intern();
            String[] whereArgs = {key};
            char tableMask = (char) KeyEvent.keyCodeFromString(empty);
            int tableOffset = 171 - KeyEvent.normalizeMetaState(0);
            // Digits have no mirror character, so getMirror('0') returns '0' (48) and the length
            // is 48 - 31 = 17, the same length as the table name used by the other methods.
            int tableLength = AndroidCharacter.getMirror('0') - 31;
            Object[] tableOut = new Object[1];
            decodeString(tableMask, tableOffset, tableLength, tableOut);
            // key is passed as a bound argument in whereArgs.
            db.delete(((String) tableOut[0]).intern(), where, whereArgs);
            closeFlag = db == null ? 1 : 0;
        } catch (Throwable e) {
            if (db != null) {
                try {
                    db.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                    throw e;
                }
                int errorStep = stateB + 29;
                stateA = errorStep % 128;
                int errorParity = errorStep % 2;
            }
            throw e;
        }
        if (closeFlag != 0) {
            return;
        }
        int closeStep = stateA + 97;
        stateB = closeStep % 128;
        if (closeStep % 2 == 0) {
            db.close();
            throw null;
        }
        db.close();
    }

    /**
     * Handles loadRecord. args holds this helper, a Context and the key. It selects one data
     * column for rows matching key, with a decoded order and limit, takes the first row, turns its
     * ciphertext back into JSON through SecureCipher.dispatch, and parses that JSON into a
     * UserProfile. It returns null when the query gives no cursor or no row, when the JSON is null
     * or empty, or when parsing throws AppException. After the query, the cursor is closed on
     * every path, and the database before each return.
     */
    private static Object queryRecord(Object[] args) {
        try {
            char[] emptyChars = chunkG(907012297 - 757142698 - 23);
            String empty = new String(emptyChars).intern();
            SQLiteOpenHelper helper = (EntryDatabase) args[0];
            Context context = (Context) args[1];
            String key = (String) args[2];
            SQLiteDatabase db = helper.getWritableDatabase();
            noCursor: {
                UserProfile profile;
                int closeFlag;
                found: {
                    invalidJson: {
                        missingJson: {
                            Throwable failure;
                            failed: {
                                Cursor cursor;
                                noRows: {
                                    try {
                                        String[] columns = new String[1];
                                        char dataMask = (char) (TextUtils.indexOf(empty, empty, 0, 0) + 32928);
                                        int dataOffset = Color.argb(0, 0, 0, 0) + 142;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int dataLength = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                        Object[] dataOut = new Object[1];
                                        decodeString(dataMask, dataOffset, dataLength, dataOut);
                                        columns[0] = ((String) dataOut[0]).intern();
                                        int orderShift = View.resolveSize(0, 0);
                                        char[] orderKeyChars = chunkT((0x53bb5667 ^ 0x338fae7) + 52);
                                        String orderKey = new String(orderKeyChars).intern();
                                        char[] orderDataChars = chunkJ(49 - 1519455453 ^ 0xba8b90eb);
                                        String orderData = new String(orderDataChars).intern();
                                        char orderMask = (char) (Color.argb(0, 0, 0, 0) + 55765);
                                        Object[] orderOut = new Object[1];
                                        decipher(orderShift, orderKey, "", orderData, orderMask, orderOut);
                                        String orderBy = ((String) orderOut[0]).intern();
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        char limitMask = (char) ((packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1) + 753);
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        int limitOffset = 206 - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1);
                                        int limitLength = -android.os.Process.getGidForName(empty);
                                        Object[] limitOut = new Object[1];
                                        decodeString(limitMask, limitOffset, limitLength, limitOut);
                                        String limit = ((String) limitOut[0]).intern();
                                        char whereMask = (char) (android.os.Process.myTid() >> 22);
                                        int whereOffset = TextUtils.getCapsMode(empty, 0, 0) + 217;
                                        int whereLength = Drawable.resolveOpacity(0, 0) + 10;
                                        Object[] whereOut = new Object[1];
                                        decodeString(whereMask, whereOffset, whereLength, whereOut);
                                        String where = ((String) whereOut[0]).intern();
                                        String[] whereArgs = {key};
                                        char tableMask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        int tableOffset = 171 - KeyEvent.normalizeMetaState(0);
                                        long tableThreadTime = SystemClock.currentThreadTimeMillis();
                                        int tableLength = (tableThreadTime < -1L ? -1
                                                : tableThreadTime == -1L ? 0 : 1) + 16;
                                        Object[] tableOut = new Object[1];
                                        decodeString(tableMask, tableOffset, tableLength, tableOut);
                                        // The key goes into whereArgs; the limit keeps at most the
                                        // rows allowed by the decoded limit text, and only the
                                        // first is read.
                                        cursor = db.query(((String) tableOut[0]).intern(), columns, where, whereArgs, null,
                                                null, orderBy, limit);
                                        if ((cursor == null ? 1 : 0) != 1) {
                                            parseFailed: {
                                                emptyJson: {
                                                    try {
                                                        // An empty result leaves the labelled block with no
                                                        // profile, and the method returns null after closing
                                                        // the cursor and database.
                                                        if (!cursor.moveToNext()) {
                                                            break noRows;
                                                        }
                                                        char columnMask = (char) (32928 - KeyEvent.normalizeMetaState(0));
                                                        int columnOffset = 142 - View.resolveSize(0, 0);
                                                        int columnLength = View.resolveSizeAndState(0, 0, 0) + 8;
                                                        Object[] callArgs = new Object[2];
                                                        Object[] columnOut = new Object[1];
                                                        decodeString(columnMask, columnOffset, columnLength, columnOut);
                                                        int columnIndex = cursor.getColumnIndex(((String) columnOut[0])
                                                                .intern());
                                                        SecureCipher cipher = (SecureCipher) (callArgs[0] = new SecureCipher(context));
                                                        callArgs[1] = cursor.getString(columnIndex);
                                                        // The cipher built from the same Context turns the
                                                        // stored ciphertext back into the JSON string that
                                                        // insertRecord encrypted.
                                                        String json = (String) SecureCipher.dispatch(callArgs, -1118369484, 1118369485,
                                                                System.identityHashCode(cipher));
                                                        // Null or empty JSON is treated as no record, not as
                                                        // an error.
                                                        if (json == null || json.isEmpty()) {
                                                            ViewUtil.isReady();
                                                            break emptyJson;
                                                        }
                                                        try {
                                                            // The profile is built from the decrypted map
                                                            // together with the caller's key.
                                                            profile = StringDecoder.create(new DataMap(json), key);
                                                        } catch (AppException ex) {
                                                            ViewUtil.isReady();
                                                            break parseFailed;
                                                        }
                                                    } catch (Throwable e) {
                                                        // The cursor is closed before any exception from
                                                        // reading, decrypting or parsing leaves the block.
                                                        cursor.close();
                                                        throw e;
                                                    }
                                                    cursor.close();
                                                    // closeFlag tells the found path whether the
                                                    // database needs closing before the profile is
                                                    // returned.
                                                    closeFlag = db != null ? 96 : 76;
                                                    break found;
                                                }
                                                cursor.close();
                                                break missingJson;
                                            }
                                            cursor.close();
                                            break invalidJson;
                                        }
                                        break noCursor;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                int rowsStep = stateB + 85;
                                stateA = rowsStep % 128;
                                int rowsParity = rowsStep % 2;
                                closed: {
                                    try {
                                        if (rowsParity == 0) {
                                            cursor.close();
                                            break closed;
                                        }
                                        cursor.close();
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                if (db != null) {
                                    int closeStep = stateB + 75;
                                    stateA = closeStep % 128;
                                    if (closeStep % 2 != 0) {
                                        db.close();
                                        throw null;
                                    }
                                    db.close();
                                }
                                int returnStep = stateB + 65;
                                stateA = returnStep % 128;
                                if (returnStep % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return null;
                            }
                            if (db != null) {
                                try {
                                    db.close();
                                } catch (Throwable closeError) {
                                    failure.addSuppressed(closeError);
                                }
                            }
                            throw failure;
                        }
                        if (db != null) {
                            db.close();
                        }
                        return null;
                    }
                    if (db != null) {
                        db.close();
                    }
                    return null;
                }
                if (closeFlag != 76) {
                    int foundStep = stateB + 95;
                    stateA = foundStep % 128;
                    int foundParity = foundStep % 2;
                    db.close();
                }
                return profile;
            }
            if (db != null) {
                db.close();
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns an iterator over rows whose mode is one of modes, in a deciphered order and paged by
     * offset and limit. A positive limit produces the clause offset, separator, limit, with a
     * negative offset raised to 0; a limit of 0 or below means no paging. The WHERE text is a
     * deciphered prefix, one placeholder per mode joined by a decoded separator, and a deciphered
     * closing part, appended after a decoded column name. A query with no rows gives an iterator
     * without a cursor. Otherwise the iterator takes over the cursor, and the caller must close
     * it.
     */
    public final RecordIterator queryRecords(Context context, Mode[] modes, int offset, int limit) {
        try {
            char[] emptyChars = chunkR(106 - 1412116543 ^ 0x99fe96a6);
            String empty = new String(emptyChars).intern();
            int startStep = stateB + 43;
            stateA = startStep % 128;
            int startParity = startStep % 2;
            SQLiteDatabase db = getWritableDatabase();
            Throwable failure;
            failed: {
                String[] columns;
                String orderBy;
                String limitClause;
                clauseReady: {
                    noLimit: {
                        try {
                            // Three columns are read: the mode, the encrypted data and the key,
                            // which RecordIterator later reads by index.
                            columns = new String[3];
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int modeShift = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char[] modeKeyChars = chunkP(32668946 - -1501602247 - 53);
                            String modeKey = new String(modeKeyChars).intern();
                            char[] modeDataChars = chunkM(1061197488 - 79599510 - 88);
                            String modeData = new String(modeDataChars).intern();
                            char modeMask = (char) (Color.red(0) + 7733);
                            Object[] modeOut = new Object[1];
                            decipher(modeShift, modeKey, "", modeData, modeMask, modeOut);
                            columns[0] = ((String) modeOut[0]).intern();
                            char dataMask = (char) (android.os.Process.myTid() >> 22);
                            int dataOffset = TextUtils.getTrimmedLength(empty) + 163;
                            int dataLength = TextUtils.indexOf(empty, empty, 0) + 8;
                            Object[] dataOut = new Object[1];
                            decodeString(dataMask, dataOffset, dataLength, dataOut);
                            columns[1] = ((String) dataOut[0]).intern();
                            char keyMask = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 32928);
                            int keyOffset = 142 - (android.os.Process.myPid() >> 22);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int keyLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
                            Object[] keyOut = new Object[1];
                            decodeString(keyMask, keyOffset, keyLength, keyOut);
                            columns[2] = ((String) keyOut[0]).intern();
                            long orderTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int orderShift = (orderTimeout < 0L ? -1 : orderTimeout == 0L ? 0 : 1) - 1;
                            char[] orderKeyChars = chunkO((0x567e256e ^ 0x7c5aba38) - 116);
                            String orderKey = new String(orderKeyChars).intern();
                            char[] orderDataChars = chunkA(1010960424 - 47800081 - 104);
                            String orderData = new String(orderDataChars).intern();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char orderMask = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 55765);
                            Object[] orderOut = new Object[1];
                            decipher(orderShift, orderKey, "", orderData, orderMask, orderOut);
                            orderBy = ((String) orderOut[0]).intern();
                            // A limit of 0 or any negative value skips paging entirely, and the
                            // limit clause is null.
                            if (limit <= 0) {
                                break noLimit;
                            }
                            // Example: offset -5 with limit 20 becomes offset 0, giving the text
                            // 0, the separator, then 20.
                            if ((offset < 0 ? 0 : 1) == 0) {
                                ViewUtil.isReady();
                                offset = 0;
                            }
                            StringBuilder builder = new StringBuilder().append(offset);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char separatorMask = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            int separatorOffset = 355 - Color.argb(0, 0, 0, 0);
                            int separatorLength = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] separatorOut = new Object[1];
                            decodeString(separatorMask, separatorOffset, separatorLength, separatorOut);
                            limitClause = builder.append(((String) separatorOut[0]).intern()).append(limit).toString();
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int limitStep = stateA + 73;
                        stateB = limitStep % 128;
                        int limitParity = limitStep % 2;
                        break clauseReady;
                    }
                    int noLimitStep = stateB + 123;
                    stateA = noLimitStep % 128;
                    int noLimitParity = noLimitStep % 2;
                    try {
                        if (limit == -1) {
                            ViewUtil.isReady();
                        }
                        limitClause = null;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                String[] modeArgs;
                StringBuilder where;
                int index;
                try {
                    // One argument slot per mode. An empty modes array gives no arguments and no
                    // placeholders.
                    modeArgs = new String[modes.length];
                    int whereShift = 1717984874 - TextUtils.getOffsetAfter(empty, 0);
                    char[] whereDataChars = chunkF(1820341601 - 1166985612 - 21);
                    String whereData = new String(whereDataChars).intern();
                    char whereMask = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39663);
                    Object[] whereOut = new Object[1];
                    decipher(whereShift, "", "", whereData, whereMask, whereOut);
                    String wherePrefix = ((String) whereOut[0]).intern();
                    where = new StringBuilder(wherePrefix);
                    index = 0;
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                while (true) {
                    nextMode: {
                        RecordIterator emptyIterator;
                        noRows: {
                            RecordIterator iterator;
                            int closeFlag;
                            try {
                                // While modes remain, the loop body below appends their
                                // placeholders. Once index reaches modes.length, the clause is
                                // closed and the query runs.
                                if (index < modes.length) {
                                    break nextMode;
                                }
                                int closeShift = (ViewConfiguration.getEdgeSlop() >> 16) + 164397106;
                                char[] closeKeyChars = chunkW(1253577351 - 875857601 - 37);
                                String closeKey = new String(closeKeyChars).intern();
                                char[] closeDataChars = chunkN(693089414 - 266226537 + 66);
                                String closeData = new String(closeDataChars).intern();
                                char closeMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 20609);
                                Object[] closeOut = new Object[1];
                                decipher(closeShift, closeKey, "", closeData, closeMask, closeOut);
                                StringBuilder closedWhere = where.append(((String) closeOut[0]).intern());
                                StringBuilder selection = new StringBuilder();
                                char columnMask = (char) KeyEvent.normalizeMetaState(0);
                                int columnOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 163;
                                int columnLength = MotionEvent.axisFromString(empty) + 9;
                                Object[] columnOut = new Object[1];
                                decodeString(columnMask, columnOffset, columnLength, columnOut);
                                String selectionText = selection.append(((String) columnOut[0]).intern()).append((Object) closedWhere)
                                        .toString();
                                float maxVolume = AudioTrack.getMaxVolume();
                                char tableMask = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int tableOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 171;
                                int tableLength = 17 - Color.blue(0);
                                Object[] tableOut = new Object[1];
                                decodeString(tableMask, tableOffset, tableLength, tableOut);
                                // The selection, its arguments and the limit clause are passed
                                // separately, so mode values are bound rather than spliced into
                                // SQL.
                                Cursor cursor = db.query(((String) tableOut[0]).intern(), columns, selectionText, modeArgs, null,
                                        null, orderBy, limitClause);
                                // moveToFirst leaves the cursor on the first row, which is where
                                // RecordIterator starts reading.
                                if (!cursor.moveToFirst()) {
                                    emptyIterator = new RecordIterator(context);
                                    break noRows;
                                }
                                char modeMask = (char) (-1 - TextUtils.indexOf(empty, '0', 0, 0));
                                int modeOffset = (ViewConfiguration.getTouchSlop() >> 8) + 163;
                                int modeLength = 8 - TextUtils.indexOf(empty, empty);
                                Object[] modeOut = new Object[1];
                                decodeString(modeMask, modeOffset, modeLength, modeOut);
                                int modeIndex = cursor.getColumnIndex(((String) modeOut[0]).intern());
                                char dataMask = (char) (32928 - (ViewConfiguration.getEdgeSlop() >> 16));
                                int dataOffset = TextUtils.indexOf(empty, empty, 0, 0) + 142;
                                int dataLength = Color.alpha(0) + 8;
                                Object[] dataOut = new Object[1];
                                decodeString(dataMask, dataOffset, dataLength, dataOut);
                                int dataIndex = cursor.getColumnIndex(((String) dataOut[0]).intern());
                                int keyShift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                char[] keyKeyChars = chunkB((0x4f5d8280 ^ 0x6bb0e7fa) - 12);
                                String keyKey = new String(keyKeyChars).intern();
                                char[] keyDataChars = chunkY(116 - 308199872 ^ 0xbcea3cd4);
                                String keyData = new String(keyDataChars).intern();
                                char keyMask = (char) (7733 - ExpandableListView.getPackedPositionGroup(0L));
                                Object[] keyOut = new Object[1];
                                decipher(keyShift, keyKey, "", keyData, keyMask, keyOut);
                                int keyIndex = cursor.getColumnIndex(((String) keyOut[0]).intern());
                                // Column indexes are resolved once here, so each read in the
                                // iterator works by index only. The mode index goes into the
                                // parameter named idColumn.
                                iterator = new RecordIterator(context, cursor, modeIndex, dataIndex, keyIndex);
                                closeFlag = db != null ? 0 : 1;
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            if (closeFlag != 1) {
                                db.close();
                            }
                            return iterator;
                        }
                        if (db != null) {
                            db.close();
                        }
                        return emptyIterator;
                    }
                    int loopStep = stateB + 9;
                    stateA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    try {
                        // Mode values are bound as decimal text, in the same order as their
                        // placeholders.
                        modeArgs[index] = String.valueOf(modes[index].getValue());
                        char placeholderMask = (char) (TextUtils.indexOf(empty, empty) + 36391);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int placeholderOffset = 356 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int placeholderLength = View.MeasureSpec.getSize(0) + 1;
                        Object[] placeholderOut = new Object[1];
                        decodeString(placeholderMask, placeholderOffset, placeholderLength, placeholderOut);
                        where.append(((String) placeholderOut[0]).intern());
                        // The separator goes only between placeholders. Three modes therefore give
                        // placeholder, separator, placeholder, separator, placeholder.
                        if (index < modes.length - 1) {
                            char separatorMask = (char) (TextUtils.lastIndexOf(empty, '0', 0, 0) + 1);
                            int separatorOffset = 355 - Color.alpha(0);
                            int separatorLength = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Object[] separatorOut = new Object[1];
                            decodeString(separatorMask, separatorOffset, separatorLength, separatorOut);
                            where.append(((String) separatorOut[0]).intern());
                        }
                        index++;
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            // Any failure closes the database, keeps a close error as suppressed, and rethrows the
            // original.
            if (db != null) {
                try {
                    db.close();
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Trims the table using the row limit, in two statements. A raw query, made of a deciphered
     * prefix followed by version, reads a value from its first row as a cutoff. A delete then uses
     * a decoded WHERE prefix followed by that cutoff. The cutoff column is decoded with the same
     * arguments insertRecord uses for the timestamp column (mask 13540, offset 150, length 13), so
     * the cutoff is a stored timestamp. A null or empty result deletes nothing.
     */
    private void deleteExpired() {
        try {
            char[] emptyChars = chunkE(57 - 170236733 ^ 0xc535d460);
            String empty = new String(emptyChars).intern();
            // A readable database is enough here: getReadableDatabase still returns a writable
            // connection unless the disk prevents writing, and the delete below needs one.
            SQLiteDatabase db = getReadableDatabase();
            nothingToDelete: {
                Throwable failure;
                failed: {
                    Cursor cursor;
                    long cutoff;
                    noRow: {
                        try {
                            StringBuilder builder = new StringBuilder();
                            int queryShift = ViewConfiguration.getFadingEdgeLength() >> 16;
                            char[] queryKeyChars = chunkC(1634994930 - 1221032200 + 6);
                            String queryKey = new String(queryKeyChars).intern();
                            char queryMask = (char) (MotionEvent.axisFromString(empty) + 1);
                            Object[] queryOut = new Object[1];
                            decipher(queryShift, queryKey, "",
                                    "",
                                    queryMask, queryOut);
                            // version is appended as a number, so the query text ends with the row
                            // limit. For example, a limit of 100 gives the prefix followed by 100.
                            cursor = db.rawQuery(builder.append(((String) queryOut[0]).intern()).append(version)
                                    .toString(), null);
                            // With no cursor or no rows nothing is deleted, and the database is
                            // closed at the end of the method.
                            if ((cursor != null ? 0 : 1) == 1 || (cursor.getCount() == 0 ? 1 : 0) != 0) {
                                break nothingToDelete;
                            }
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char columnMask = (char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)
                                    + 13540);
                            float minVolume = AudioTrack.getMinVolume();
                            int columnOffset = 150 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int columnLength = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Object[] columnOut = new Object[1];
                            decodeString(columnMask, columnOffset, columnLength, columnOut);
                            int columnIndex = cursor.getColumnIndex(((String) columnOut[0]).intern());
                            // If the first move fails the cutoff stays 0, and the delete still
                            // runs with that value.
                            if (!cursor.moveToNext()) {
                                cutoff = 0L;
                                break noRow;
                            }
                            cutoff = cursor.getLong(columnIndex);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int rowStep = stateA + 117;
                        stateB = rowStep % 128;
                        int rowParity = rowStep % 2;
                    }
                    int closeFlag;
                    try {
                        // The cursor is closed before the delete. The cutoff has already been
                        // copied out of it.
                        cursor.close();
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char tableMask = (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                        int tableOffset = (ViewConfiguration.getTapTimeout() >> 16) + 171;
                        int tableLength = TextUtils.lastIndexOf(empty, '0', 0, 0) + 18;
                        Object[] tableOut = new Object[1];
                        decodeString(tableMask, tableOffset, tableLength, tableOut);
                        String table = ((String) tableOut[0]).intern();
                        StringBuilder where = new StringBuilder();
                        char whereMask = (char) (48 - AndroidCharacter.getMirror('0'));
                        int whereOffset = ExpandableListView.getPackedPositionType(0L) + 357;
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int whereLength = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 18;
                        Object[] whereOut = new Object[1];
                        decodeString(whereMask, whereOffset, whereLength, whereOut);
                        // The cutoff is appended to the WHERE text, so no arguments are bound
                        // (null).
                        db.delete(table, where.append(((String) whereOut[0]).intern()).append(cutoff).toString(),
                                null);
                        ViewUtil.isReady();
                        closeFlag = db != null ? 38 : 31;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (closeFlag != 31) {
                        db.close();
                    }
                    return;
                }
                if (db != null) {
                    try {
                        db.close();
                    } catch (Throwable closeError) {
                        failure.addSuppressed(closeError);
                    }
                }
                throw failure;
            }
            if (db != null) {
                db.close();
                int endStep = stateA + 55;
                stateB = endStep % 128;
                int endParity = endStep % 2;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the row count of the table through DatabaseUtils.queryNumEntries. It opens a
     * readable database and closes it before returning. Both branches count rows; they differ only
     * in the arguments used to decode the table name. Any failure closes the database and
     * propagates unchecked.
     */
    private long count() {
        try {
            int startStep = stateB + 89;
            stateA = startStep % 128;
            int startParity = startStep % 2;
            int branch = startParity != 0 ? 0 : 1;
            char[] emptyChars = new char[0];
            String empty = new String(emptyChars).intern();
            SQLiteDatabase db;
            long entries;
            opened: {
                Throwable failure;
                failed: {
                    if (branch != 0) {
                        db = getReadableDatabase();
                        try {
                            char tableMask = (char) (-1 - android.os.Process.getGidForName(empty));
                            int tableOffset = 171 - TextUtils.indexOf(empty, empty);
                            int tableLength = TextUtils.getTrimmedLength(empty) + 17;
                            Object[] tableOut = new Object[1];
                            decodeString(tableMask, tableOffset, tableLength, tableOut);
                            // queryNumEntries runs a COUNT over the whole table with no selection.
                            entries = DatabaseUtils.queryNumEntries(db, ((String) tableOut[0]).intern());
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        if (db != null) {
                            break opened;
                        }
                        int nullStep = stateB + 63;
                        stateA = nullStep % 128;
                        int nullParity = nullStep % 2;
                        return entries;
                    }
                    db = getReadableDatabase();
                    int closeFlag;
                    try {
                        char tableMask = (char) (android.os.Process.getGidForName(empty) * -1);
                        int tableOffset = 26619 >>> TextUtils.indexOf(empty, empty);
                        int tableLength = TextUtils.getTrimmedLength(empty) + 89;
                        Object[] tableOut = new Object[1];
                        decodeString(tableMask, tableOffset, tableLength, tableOut);
                        entries = DatabaseUtils.queryNumEntries(db, ((String) tableOut[0]).intern());
                        closeFlag = db == null ? 1 : 0;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (closeFlag != 0) {
                        int nullStep = stateB + 63;
                        stateA = nullStep % 128;
                        int nullParity = nullStep % 2;
                        return entries;
                    }
                    break opened;
                }
                if (db != null) {
                    try {
                        db.close();
                    } catch (Throwable closeError) {
                        failure.addSuppressed(closeError);
                    }
                }
                throw failure;
            }
            db.close();
            int closeStep = stateA + 69;
            stateB = closeStep % 128;
            int closeParity = closeStep % 2;
            int endStep = stateB + 63;
            stateA = endStep % 128;
            int endParity = endStep % 2;
            return entries;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the tables and keys that decodeString and decipher read. The static initializer calls
     * it before any decode, and changing a value here changes every string both methods produce.
     */
    static void initKeys() {
        charTable = new char[]{};
        seedKey = -4676749810328316854L;
        xorKeyLong = -6498439138371064031L;
        xorKeyInt = 616215905;
        xorKeyChar = '\uaf21';
    }

    /**
     * Returns the profile stored for key, or null when there is none. selectImpl receives
     * arguments that sum to 1, so it calls queryRecord.
     */
    public final UserProfile loadRecord(Context context, String key) {
        return (UserProfile) selectImpl(new Object[]{this, context, key}, 1300671031, -1300671030, System.identityHashCode(this));
    }

    /**
     * Inserts a new row for profile with mode and then enforces the row limit. selectImpl receives
     * arguments that sum to 0, so it calls insertRecord.
     */
    public final void saveRecord(Context context, UserProfile profile, Mode mode) {
        selectImpl(new Object[]{this, context, profile, mode}, 733877158, -733877158, System.identityHashCode(this));
    }

    /**
     * Builds an 18-char array from key. One slot is key XOR a constant, and every other slot is an
     * already filled slot XOR a constant, so a different argument changes every character.
     */
    private char[] chunkA(int key) {
        char[] chars = new char[18];
        chars[12] = (char) (0xffff804c ^ key);
        chars[0] = (char) (chars[12] ^ 0x3e2d);
        chars[15] = (char) (chars[0] ^ 0xffffd38c);
        chars[16] = (char) (chars[15] ^ 0xffff9188);
        chars[5] = (char) (chars[12] ^ 0xffff82b2);
        chars[4] = (char) (chars[16] ^ 0xffffdeab);
        chars[13] = (char) (chars[15] ^ 0xfffff369);
        chars[6] = (char) (chars[4] ^ 0x4837);
        chars[17] = (char) (chars[6] ^ 0xffffa108);
        chars[8] = (char) (chars[15] ^ 0x2e15);
        chars[11] = (char) (chars[0] ^ 0xffffb3ed);
        chars[14] = (char) (chars[0] ^ 0xffff884c);
        chars[9] = (char) (chars[11] ^ 0x530c);
        chars[1] = (char) (chars[6] ^ 0x7f28);
        chars[7] = (char) (chars[15] ^ 0x6bdf);
        chars[3] = (char) (chars[15] ^ 0xfffffed9);
        chars[10] = (char) (chars[6] ^ 0xffffbe14);
        chars[2] = (char) (chars[9] ^ 0xffffd6a3);
        return chars;
    }

    /**
     * Builds four chars from key by the same chain of XORs; slot 2 is the root the other three
     * depend on.
     */
    private char[] chunkB(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (0x5084 ^ key);
        chars[0] = (char) (chars[2] ^ 0xffffa9e8);
        chars[3] = (char) (chars[2] ^ 0xffffcdf4);
        chars[1] = (char) (chars[3] ^ 0xffffd708);
        return chars;
    }

    /**
     * Four chars from key; slot 1 is the root the others are XORed from.
     */
    private static char[] chunkC(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0x775e ^ key);
        chars[3] = (char) (chars[1] ^ 0x4d17);
        chars[0] = (char) (chars[3] ^ 0xffffe42c);
        chars[2] = (char) (chars[1] ^ 0x5d37);
        return chars;
    }

    /**
     * Four chars from key, with slot 3 as the root.
     */
    private static char[] chunkD(int key) {
        char[] chars = new char[4];
        chars[3] = (char) (0x605a ^ key);
        chars[2] = (char) (chars[3] ^ 0xffffcdf4);
        chars[1] = (char) (chars[2] ^ 0x1afc);
        chars[0] = (char) (chars[2] ^ 0xffffa9e8);
        return chars;
    }

    /**
     * Returns an empty array whatever key is.
     */
    private static char[] chunkE(int key) {
        return new char[0];
    }

    /**
     * Five chars from key, with slot 4 as the root and slot 1 derived from slot 2.
     */
    private char[] chunkF(int key) {
        char[] chars = new char[5];
        chars[4] = (char) (0x118b ^ key);
        chars[2] = (char) (chars[4] ^ 0x4df2);
        chars[3] = (char) (chars[4] ^ 0x6eda);
        chars[0] = (char) (chars[4] ^ 0x388d);
        chars[1] = (char) (chars[2] ^ 0xffff8ed1);
        return chars;
    }

    /**
     * Returns an empty array whatever key is.
     */
    private static char[] chunkG(int key) {
        return new char[0];
    }

    /**
     * Returns an empty array whatever key is.
     */
    private static char[] chunkH(int key) {
        return new char[0];
    }

    /**
     * Returns an empty array whatever key is.
     */
    private static char[] chunkI(int key) {
        return new char[0];
    }

    /**
     * Sets the delta table for decodeBytes. It must run before any reflected method is first
     * resolved.
     */
    static void initBytes() {
        encodedBytes = new byte[]{};
        encodedOffset = 150;
    }

    /**
     * Builds 18 chars from key. Slot 4 is the root, and the remaining slots follow from it through
     * chains of XORs.
     */
    private static char[] chunkJ(int key) {
        char[] chars = new char[18];
        chars[4] = (char) (0xffffe9de ^ key);
        chars[0] = (char) (chars[4] ^ 0xffff9caf);
        chars[17] = (char) (chars[4] ^ 0xffffe93f);
        chars[3] = (char) (chars[0] ^ 0x2d55);
        chars[9] = (char) (chars[0] ^ 0xffffe0e1);
        chars[14] = (char) (chars[0] ^ 0xffff884c);
        chars[13] = (char) (chars[0] ^ 0x20e5);
        chars[15] = (char) (chars[4] ^ 0x4f23);
        chars[8] = (char) (chars[17] ^ 0xffff8809);
        chars[11] = (char) (chars[13] ^ 0xffff9308);
        chars[16] = (char) (chars[11] ^ 0xfffff1e9);
        chars[10] = (char) (chars[15] ^ 0xffffb900);
        chars[2] = (char) (chars[14] ^ 0xffffbe0e);
        chars[7] = (char) (chars[10] ^ 0xffffd2df);
        chars[6] = (char) (chars[0] ^ 0xffffd498);
        chars[12] = (char) (chars[0] ^ 0x3e2d);
        chars[1] = (char) (chars[4] ^ 0x371f);
        chars[5] = (char) (chars[17] ^ 0xffffc90f);
        return chars;
    }

    /**
     * Builds a method name of count * 3 + 1 chars. The first value is 111 - start, and each next
     * value adds the next byte of encodedBytes, read from index base * 3 + 4 onward. For example,
     * count 2 gives a seven-character name and reads six bytes. new String(bytes, 0) uses 0 as the
     * high byte, so each char is its byte taken as 0..255.
     */
    private static void decodeBytes(byte base, int count, int start, Object[] out) {
        int index = base * 3 + 4;
        int length = count * 3 + 1;
        int value = 111 - start;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            // encodedBytes must hold at least index + count * 3 bytes, or this read runs past the
            // array.
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * Returns an empty array whatever key is.
     */
    private static char[] chunkK(int key) {
        return new char[0];
    }

    /**
     * Four chars from key, with slot 3 as the root.
     */
    private static char[] chunkL(int key) {
        char[] chars = new char[4];
        chars[3] = (char) (0x5637 ^ key);
        chars[1] = (char) (chars[3] ^ 0xffffd708);
        chars[2] = (char) (chars[1] ^ 0x1afc);
        chars[0] = (char) (chars[3] ^ 0x641c);
        return chars;
    }

    /**
     * Six chars from key, with slot 0 as the root.
     */
    private char[] chunkM(int key) {
        char[] chars = new char[6];
        chars[0] = (char) (0xffffb6a5 ^ key);
        chars[1] = (char) (chars[0] ^ 0x335d);
        chars[2] = (char) (chars[1] ^ 0xffffb52e);
        chars[5] = (char) (chars[1] ^ 0x410b);
        chars[4] = (char) (chars[2] ^ 0x17a);
        chars[3] = (char) (chars[4] ^ 0xfffffa3d);
        return chars;
    }

    /**
     * A single char: key XOR a constant.
     */
    private char[] chunkN(int key) {
        return new char[]{(char) (0x7ae0 ^ key)};
    }

    /**
     * Four chars from key, with slot 0 as the root.
     */
    private char[] chunkO(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0x4b9c ^ key);
        chars[3] = (char) (chars[0] ^ 0xfffff1a7);
        chars[1] = (char) (chars[0] ^ 0xffff97b1);
        chars[2] = (char) (chars[1] ^ 0xffff975e);
        return chars;
    }

    /**
     * Four chars from key, with slot 0 as the root.
     */
    private char[] chunkP(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffff82a6 ^ key);
        chars[1] = (char) (chars[0] ^ 0xffffb314);
        chars[2] = (char) (chars[0] ^ 0xffffa9e8);
        chars[3] = (char) (chars[2] ^ 0xffffcdf4);
        return chars;
    }

    /**
     * Six chars from key, with slot 5 as the root.
     */
    private static char[] chunkQ(int key) {
        char[] chars = new char[6];
        chars[5] = (char) (0xffffbbf0 ^ key);
        chars[2] = (char) (chars[5] ^ 0xfffff425);
        chars[4] = (char) (chars[5] ^ 0xfffff55f);
        chars[1] = (char) (chars[4] ^ 0xffffb454);
        chars[0] = (char) (chars[5] ^ 0x7256);
        chars[3] = (char) (chars[2] ^ 0xfffffb47);
        return chars;
    }

    /**
     * Returns an empty array whatever key is.
     */
    private char[] chunkR(int key) {
        return new char[0];
    }

    /**
     * Returns an empty array whatever key is.
     */
    private static char[] chunkS(int key) {
        return new char[0];
    }

    /**
     * Four chars from key, with slot 0 as the root.
     */
    private static char[] chunkT(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0x79ca ^ key);
        chars[2] = (char) (chars[0] ^ 0xef);
        chars[3] = (char) (chars[0] ^ 0xfffff1a7);
        chars[1] = (char) (chars[3] ^ 0x6616);
        return chars;
    }

    /**
     * Six chars from key, with slot 1 as the root.
     */
    private static char[] chunkU(int key) {
        char[] chars = new char[6];
        chars[1] = (char) (0x3eee ^ key);
        chars[5] = (char) (chars[1] ^ 0x410b);
        chars[0] = (char) (chars[5] ^ 0x7256);
        chars[2] = (char) (chars[5] ^ 0xfffff425);
        chars[3] = (char) (chars[1] ^ 0x4e69);
        chars[4] = (char) (chars[2] ^ 0x17a);
        return chars;
    }

    /**
     * Four chars from key, with slot 3 as the root.
     */
    private static char[] chunkV(int key) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffd409 ^ key);
        chars[2] = (char) (chars[3] ^ 0xffffcdf4);
        chars[1] = (char) (chars[3] ^ 0xffffd708);
        chars[0] = (char) (chars[1] ^ 0xffffb314);
        return chars;
    }

    /**
     * Four chars from key, with slot 3 as the root.
     */
    private char[] chunkW(int key) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffebf1 ^ key);
        chars[0] = (char) (chars[3] ^ 0x52c1);
        chars[2] = (char) (chars[0] ^ 0xffffb298);
        chars[1] = (char) (chars[0] ^ 0xfffffe11);
        return chars;
    }

    /**
     * Six chars from key, with slot 1 as the root.
     */
    private static char[] chunkX(int key) {
        char[] chars = new char[6];
        chars[1] = (char) (0x3fc8 ^ key);
        chars[0] = (char) (chars[1] ^ 0x335d);
        chars[5] = (char) (chars[1] ^ 0x410b);
        chars[2] = (char) (chars[0] ^ 0xffff8673);
        chars[3] = (char) (chars[1] ^ 0x4e69);
        chars[4] = (char) (chars[3] ^ 0xfffffa3d);
        return chars;
    }

    /**
     * Six chars from key, with slot 2 as the root.
     */
    private char[] chunkY(int key) {
        char[] chars = new char[6];
        chars[2] = (char) (0xffffcc74 ^ key);
        chars[1] = (char) (chars[2] ^ 0xffffb52e);
        chars[0] = (char) (chars[2] ^ 0xffff8673);
        chars[3] = (char) (chars[2] ^ 0xfffffb47);
        chars[5] = (char) (chars[3] ^ 0xf62);
        chars[4] = (char) (chars[2] ^ 0x17a);
        return chars;
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at runtime, and the
     * RuntimeException return type lets callers write throw rethrowUnchecked(e), so the compiler
     * treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Walks a cursor produced by queryRecords and turns each row into a UserProfile. hasNext
     * checks the cursor; next and readEntry read the current row and step forward; getRecord
     * returns the mode of the last row read. Built without a cursor, it is empty: hasNext is false
     * and reading throws IndexOutOfBoundsException. It owns the cursor, so close must be called,
     * for instance with try-with-resources.
     */
    public static final class RecordIterator implements AutoCloseable, Iterator {
        private static byte[] encodedBytes = null;
        private static int encodedOffset;
        private static int decodeCounterA;
        private static int decodeCounterB;
        private static int stateA;
        private static int stateB;
        /**
         * Table for decodeText. Each entry is passed through a reflected converter before use.
         */
        private static char[] keyTable;
        /**
         * Passed through the same converter to give the grid width that decodeText uses.
         */
        private static char keyChar;
        /**
         * Mode of the row last read by readNext. It is null before the first read, or when
         * Mode.fromValue returns null for the stored value.
         */
        private Mode mode;
        private final Context context;
        private final Cursor cursor;
        /**
         * Column read with Mode.fromValue. queryRecords fills it with the mode column's index.
         */
        private final int idColumn;
        /**
         * Column holding the encrypted report text.
         */
        private final int dataColumn;
        /**
         * Column whose text is handed to StringDecoder.create as the key.
         */
        private final int keyColumn;

        static {
            encodedOffset = 0;
            initEncoded();
            decodeCounterA = 0;
            decodeCounterB = 1;
            stateA = 0;
            stateB = 1;
            keyTable = new char[]{};
            keyChar = '\u23e8';
        }

        /**
         * Every call reads the next row; the selector arguments are not examined.
         */
        public static Object selectImpl(Object[] args, int opcode, int key, int targetOpcode) {
            return readNext(args);
        }

        /**
         * Decodes text into length chars, stored in out[0]. The key table is first mapped through
         * a reflected converter, and keyChar through the same converter gives the grid width.
         * Characters are then taken in pairs. An equal pair has seed subtracted from both. A pair
         * on the same row takes the cell one column to the left of each. A pair whose reflected
         * lookup matches frame.secondColumn takes cells from a second lookup, and any other pair
         * swaps columns. Finally every output char is XORed with 0x359a.
         */
        private static void decodeText(int length, String text, byte seed, Object[] out) {
            try {
                char[] chars = text != null ? text.toCharArray() : null;
                Frame2 frame = new Frame2();
                char[] table = keyTable;
                Throwable failure;
                failed: {
                    if ((table != null ? 80 : 86) != 86) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            char entry = table[i];
                            char converted;
                            try {
                                Object[] callArgs = {(int) entry};
                                Object method = ReflectiveBridge.methodCache.get(439377292);
                                if (method == null) {
                                    Class target = (Class) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            Color.red(0) + 118, (char) (20232 - (android.os.Process.myTid() >> 22)));
                                    byte base = (byte) 3;
                                    byte zero = (byte) (base - 3);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(base, zero, (byte) zero, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class);
                                    ReflectiveBridge.methodCache.put(439377292, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            mapped[i] = converted;
                        }
                        table = mapped;
                    }
                    char keyValue = keyChar;
                    char width;
                    try {
                        Object[] callArgs = {(int) keyValue};
                        Object method = ReflectiveBridge.methodCache.get(439377292);
                        if (method == null) {
                            Class target = (Class) ReflectiveBridge.loadClass(11 - View.MeasureSpec.getSize(0),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 118,
                                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 20232));
                            byte base = (byte) 3;
                            byte zero = (byte) (base - 3);
                            Object[] nameOut = new Object[1];
                            decodeBytes(base, zero, (byte) zero, nameOut);
                            method = target.getMethod((String) nameOut[0], int.class);
                            ReflectiveBridge.methodCache.put(439377292, method);
                        }
                        width = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    char[] result = new char[length];
                    int pairLength;
                    // An odd length handles its last char on its own, leaving an even count for
                    // the pair loop. For example, length 35 pairs the first 34 chars.
                    if (length % 2 != 0) {
                        int step = decodeCounterA + 11;
                        decodeCounterB = step % 128;
                        if ((step % 2 == 0 ? 1 : 0) != 1) {
                            pairLength = length - 1;
                            result[pairLength] = (char) (chars[pairLength] - seed);
                        } else {
                            pairLength = length + 112;
                            result[pairLength] = (char) (chars[pairLength] / seed);
                        }
                    } else {
                        pairLength = length;
                    }
                    if (pairLength > 1) {
                        int step = decodeCounterB + 55;
                        decodeCounterA = step % 128;
                        int parity = step % 2;
                        frame.index = 0;
                        while ((frame.index < pairLength ? 16 : 37) != 37) {
                            frame.first = chars[frame.index];
                            frame.second = chars[frame.index + 1];
                            // Equal chars cannot be placed as a pair in the grid, so both only
                            // have seed removed.
                            if (frame.first == frame.second) {
                                result[frame.index] = (char) (frame.first - seed);
                                result[frame.index + 1] = (char) (frame.second - seed);
                            } else {
                                int firstCell;
                                try {
                                    Object[] callArgs = new Object[13];
                                    callArgs[12] = frame;
                                    callArgs[11] = (int) width;
                                    callArgs[10] = frame;
                                    callArgs[9] = frame;
                                    callArgs[8] = (int) width;
                                    callArgs[7] = frame;
                                    callArgs[6] = frame;
                                    callArgs[5] = (int) width;
                                    callArgs[4] = frame;
                                    callArgs[3] = frame;
                                    callArgs[2] = (int) width;
                                    callArgs[1] = frame;
                                    callArgs[0] = frame;
                                    Object method = ReflectiveBridge.methodCache.get(19924345);
                                    if (method == null) {
                                        int classId = Gravity.getAbsoluteGravity(0, 0) + 11;
                                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class target = (Class) ReflectiveBridge.loadClass(classId,
                                                (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)
                                                + 276, (char) (KeyEvent.getDeadChar(0, 0) + 58354));
                                        byte zero = (byte) 0;
                                        byte base = zero;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(zero, base, (byte) base, nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectiveBridge.methodCache.put(19924345, method);
                                    }
                                    firstCell = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                if (firstCell == frame.secondColumn) {
                                    int secondCell;
                                    try {
                                        Object[] callArgs = new Object[11];
                                        callArgs[10] = frame;
                                        callArgs[9] = (int) width;
                                        callArgs[8] = frame;
                                        callArgs[7] = (int) width;
                                        callArgs[6] = (int) width;
                                        callArgs[5] = frame;
                                        callArgs[4] = frame;
                                        callArgs[3] = (int) width;
                                        callArgs[2] = (int) width;
                                        callArgs[1] = frame;
                                        callArgs[0] = frame;
                                        Object method = ReflectiveBridge.methodCache.get(-1992437329);
                                        if (method == null) {
                                            int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            float complexValue = TypedValue.complexToFloat(0);
                                            Class target = (Class) ReflectiveBridge.loadClass(classId,
                                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 550,
                                                    (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)
                                                    + 19808));
                                            byte base = (byte) (encodedOffset & 7);
                                            byte lower = (byte) (base - 1);
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(base, lower, (byte) lower, nameOut);
                                            method = target.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectiveBridge.methodCache.put(-1992437329, method);
                                        }
                                        secondCell = (Integer) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    int otherCell = frame.secondRow * width + frame.secondColumn;
                                    result[frame.index] = table[secondCell];
                                    result[frame.index + 1] = table[otherCell];
                                } else if (frame.firstRow == frame.secondRow) {
                                    int rowStep = decodeCounterB + 113;
                                    decodeCounterA = rowStep % 128;
                                    int rowParity = rowStep % 2;
                                    // Adding width - 1 before the modulo keeps the column
                                    // non-negative. With width 5, column 0 becomes 4 and column 3
                                    // becomes 2.
                                    frame.firstColumn = (frame.firstColumn + width - 1) % width;
                                    frame.secondColumn = (frame.secondColumn + width - 1) % width;
                                    int firstPos = frame.firstRow * width + frame.firstColumn;
                                    int secondPos = frame.secondRow * width + frame.secondColumn;
                                    result[frame.index] = table[firstPos];
                                    result[frame.index + 1] = table[secondPos];
                                } else {
                                    // Rectangle case: each char keeps its own row and takes the
                                    // other char's column.
                                    int firstPos = frame.firstRow * width + frame.secondColumn;
                                    int secondPos = frame.secondRow * width + frame.firstColumn;
                                    result[frame.index] = table[firstPos];
                                    result[frame.index + 1] = table[secondPos];
                                }
                            }
                            frame.index += 2;
                        }
                    }
                    for (int i = 0; i < length; i++) {
                        // The XOR applies to every position, including ones produced by the
                        // seed-subtraction cases.
                        result[i] ^= 0x359a;
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        public final Object next() {
            int step = stateB + 123;
            stateA = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 0 : 62) != 62) {
                UserProfile skipped = (UserProfile) selectImpl(new Object[]{this}, -1200736150, 1200736150, System.identityHashCode(this));
                throw null;
            }
            UserProfile profile = (UserProfile) selectImpl(new Object[]{this}, -1200736150, 1200736150, System.identityHashCode(this));
            int endStep = stateA + 103;
            stateB = endStep % 128;
            if ((endStep % 2 != 0 ? 1 : 0) != 1) {
                ((Object) null).hashCode();
                throw null;
            }
            return profile;
        }

        /**
         * Empty iterator: a null cursor and zero column indexes, so hasNext is false from the
         * start.
         */
        RecordIterator(Context context) {
            this(context, null, 0, 0, 0);
        }

        /**
         * The cursor is taken over as is; its current position must be the first row to read, as
         * queryRecords leaves it after moveToFirst.
         */
        RecordIterator(Context context, Cursor cursor, int idColumn, int dataColumn, int keyColumn) {
            this.context = context;
            this.cursor = cursor;
            this.idColumn = idColumn;
            this.dataColumn = dataColumn;
            this.keyColumn = keyColumn;
        }

        /**
         * Returns the mode of the row most recently read, so it is only meaningful after next or
         * readEntry.
         */
        public final Mode getRecord() {
            int step = stateB + 19;
            int folded = step % 128;
            stateA = folded;
            if ((step % 2 != 0 ? 15 : 31) == 15) {
                throw null;
            }
            Mode result = this.mode;
            folded += 55;
            stateB = folded % 128;
            if ((folded % 2 == 0 ? 1 : 0) == 1) {
                throw null;
            }
            return result;
        }

        @Override
        public final boolean hasNext() {
            int current = stateA;
            int step = current + 59;
            stateB = step % 128;
            int parity = step % 2;
            Cursor cursor = this.cursor;
            if ((cursor != null ? 69 : 39) != 39) {
                current += 111;
                stateB = current % 128;
                if (current % 2 == 0) {
                    cursor.isAfterLast();
                    ((Object) null).hashCode();
                    throw null;
                }
                if ((!cursor.isAfterLast() ? 57 : 42) != 42) {
                    return true;
                }
            }
            int endStep = stateB + 43;
            stateA = endStep % 128;
            int endParity = endStep % 2;
            return false;
        }

        /**
         * Reads the cursor's current row. The mode column goes through Mode.fromValue into
         * self.mode, the data column is turned back into JSON by SecureCipher.dispatch, and the
         * key column is passed to StringDecoder.create. A null mode, null or empty JSON, or an
         * AppException while parsing gives null instead of a profile. The cursor still moves on in
         * all these cases, so one unreadable row does not stop the iteration.
         */
        private static Object readNext(Object[] args) {
            RecordIterator self = (RecordIterator) args[0];
            int step = stateA + 53;
            stateB = step % 128;
            int parity = step % 2;
            Cursor cursor = self.cursor;
            if ((cursor != null ? 55 : 40) != 40 && !cursor.isAfterLast()) {
                Object[] callArgs = new Object[2];
                SecureCipher cipher = (SecureCipher) (callArgs[0] = new SecureCipher(self.context));
                // mode is set before parsing, so getRecord reports this row's mode even when the
                // profile comes back null.
                self.mode = Mode.fromValue(self.cursor.getInt(self.idColumn));
                callArgs[1] = self.cursor.getString(self.dataColumn);
                String json = (String) SecureCipher.dispatch(callArgs, -1118369484, 1118369485, System.identityHashCode(cipher));
                String key = self.cursor.getString(self.keyColumn);
                Mode currentMode = self.mode;
                UserProfile result;
                parsed: {
                    failed: {
                        if (currentMode != null) {
                            int modeStep = stateA + 65;
                            stateB = modeStep % 128;
                            int modeParity = modeStep % 2;
                            if (json != null && !json.isEmpty()) {
                                try {
                                    result = StringDecoder.create(new DataMap(json), key);
                                } catch (AppException ex) {
                                    ViewUtil.isReady();
                                    break failed;
                                }
                                int parsedStep = stateB + 19;
                                stateA = parsedStep % 128;
                                int parsedParity = parsedStep % 2;
                                break parsed;
                            }
                        }
                        ViewUtil.isReady();
                    }
                    result = null;
                }
                // The cursor advances after every read, including reads that returned null.
                self.cursor.moveToNext();
                int endStep = stateB + 101;
                stateA = endStep % 128;
                if ((endStep % 2 == 0 ? 54 : 19) != 54) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }
            long threadTime = SystemClock.currentThreadTimeMillis();
            int messageLength = 35 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            char[] emptyChars = new char[0];
            byte seed = (byte) (112 - TextUtils.getCapsMode(new String(emptyChars).intern(), 0, 0));
            Object[] messageOut = new Object[1];
            // With no row left, the method throws IndexOutOfBoundsException with a message that
            // decodeText builds.
            decodeText(messageLength, "",
                    seed, messageOut);
            String message = ((String) messageOut[0]).intern();
            throw new IndexOutOfBoundsException(message);
        }

        @Override
        public final void close() {
            Cursor cursor = this.cursor;
            if ((cursor != null ? 1 : 0) != 0 && (cursor.isClosed() ? 1 : 0) != 1) {
                int step = stateB + 27;
                stateA = step % 128;
                int parity = step % 2;
                this.cursor.close();
                int endStep = stateA + 95;
                stateB = endStep % 128;
                int endParity = endStep % 2;
            }
        }

        /**
         * Reads the current row as a UserProfile, or null if it cannot be read, and advances the
         * cursor, through selectImpl and readNext.
         */
        public final UserProfile readEntry() {
            return (UserProfile) selectImpl(new Object[]{this}, -1200736150, 1200736150, System.identityHashCode(this));
        }

        /**
         * Sets the delta table that the nested decodeBytes reads; the static initializer calls it
         * before any converter is resolved.
         */
        static void initEncoded() {
            encodedBytes = new byte[]{};
            encodedOffset = 25;
        }

        /**
         * Builds a name of count * 2 + 1 chars. The first value is base + 118, and each following
         * value subtracts the next byte of encodedBytes, read from index 4 - 2 * start onward. new
         * String(bytes, 0) makes every char its byte taken as 0..255.
         */
        private static void decodeBytes(byte base, byte count, int start, Object[] out) {
            int length = count * 2 + 1;
            int index = 3 - start * 2;
            int value = base + 118;
            byte[] source = encodedBytes;
            byte[] result = new byte[length];
            int position;
            if (source == null) {
                value = -value + length;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                result[position] = (byte) value;
                if (++position == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                value = -source[index] + value;
            }
        }

        /**
         * Same unchecked rethrow as the outer class, repeated here for the nested class's own
         * decoders.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
