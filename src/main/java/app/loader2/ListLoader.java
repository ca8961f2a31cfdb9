/*
 * Defines a loader whose refresh starts a sync task; each task is a fresh Request2 that reports
 * list changes to a Listener. Request2 fills in the host's hooks: building a tagged request,
 * opening a session map, writing data, and handling step completion, failure and session binding.
 * The string keys and tags these hooks need are built at run time by decode, which turns entries
 * of a static char table into characters through methods found by reflection and cached in
 * ReflectiveBridge.cache. Binding and data receipt both go through dispatch, which chooses its
 * branch from the sum of two int arguments. Every static counter pair is updated as (other +
 * constant) % 128 in nearly every method, and the parity of the result picks a branch.
 */
package app.loader2;

import android.content.Context;
import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.data.AppException;
import app.data.DataMap;
import app.keys.KeyHolder;
import app.notice.EntryStore;
import app.reflect.ReflectiveBridge;
import app.secure.SecureCipher;
import app.session.Config2;
import app.session.SessionHandle;
import app.session5.PageBundler;
import app.session5.Session2;
import app.session5.TaggedView;
import app.sync3.AbstractSyncTask;
import app.sync3.SyncTask;
import app.sync3.TaskHost;
import app.util.Tag2;

public final class ListLoader extends TaskHost<ListLoader.Listener>
{
    private static char[] table;
    private static char seed;
    private static int counterA = 1;
    private static int counterB;

    /**
     * counterA starts at 1, so this block sets counterB to (1 + 29) % 128 = 30; 30 is even, so the
     * guarded branch is not taken.
     */
    static
    {
        initTables();
        ViewConfiguration.getScrollFriction();
        String str = new String(new char[0]).intern();
        TextUtils.getOffsetAfter(str, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.lastIndexOf(str, '0', 0);
        int i = counterA + 29;
        counterB = i % 128;
        if ((i % 2 != 0 ? 45 : 54) != 54)
        {
            int j = 79 / 0;
        }
    }

    /**
     * Passes Config2.defaultConfig to the host, so every ListLoader uses the default configuration
     * together with the caller's listener and key holder.
     */
    public ListLoader(Context paramContext, Listener paramListener, KeyHolder paramKeyHolder)
    {
        super(paramContext, paramListener, paramKeyHolder, Config2.defaultConfig);
    }

    /**
     * Apart from counter updates, the only work here is startTask from TaskHost.
     */
    public final void refresh()
    {
        int i = counterB + 25;
        counterA = i % 128;
        i %= 2;
        startTask();
        int j = counterB + 45;
        counterA = j % 128;
        if ((j % 2 == 0 ? 1 : 0) == 1)
            throw null;
    }

    /**
     * A new Request2 bound to this loader is built on each call, so no task state carries over
     * between runs.
     */
    @Override
    public final SyncTask<?> createTask()
    {
        Request2 localRequest2 = new Request2(this);
        int i = counterB + 1;
        counterA = i % 128;
        if ((i % 2 == 0 ? 42 : 62) == 42)
            throw null;
        return localRequest2;
    }

    static void initTables()
    {
        table = new char[]{};
        seed = '\u23e9';
    }

    /**
     * Receives the items reported by Request2: onItemAdded when a session is bound, onItemRemoved
     * when one is released.
     */
    public interface Listener
    {
        void onItemAdded(SessionHandle paramSessionHandle);

        void onItemRemoved(SessionHandle paramSessionHandle);
    }

    static final class Request2 extends AbstractSyncTask<ListLoader>
    {
        /**
         * Byte source read by decodeString; initFields replaces the null start value with an
         * array.
         */
        private static byte[] data = null;
        /**
         * Set to 81 by initFields; decode uses its low three bits to pick decodeString arguments.
         */
        private static int dataIndex;
        private static int counterA;
        private static int counterB;
        /**
         * stateA and stateB are updated in turn by the task hooks, each new value being (other +
         * constant) % 128, which keeps both in 0 to 127.
         */
        private static int stateA;
        private static int stateB;
        /**
         * Char table indexed by decode as offset plus position.
         */
        private static char[] chars;
        /**
         * Fixed long passed with each character to the second per-character reflective call in
         * decode.
         */
        private static long key;

        static
        {
            dataIndex = 0;
            // Runs after dataIndex is zeroed, so the value initFields writes, 81, is the one that
            // stays.
            initFields();
            counterA = 0;
            counterB = 1;
            stateA = 0;
            stateB = 1;
            chars = new char[]{};
            key = 621232588311956394L;
        }

        // Entry point selected by the mixed arithmetic of the three int arguments.
        public static Object dispatch(Object[] arrayOfObject, int paramInt1, int paramInt2, int paramInt3)
        {
            int i = ~paramInt3;
            int j = ~paramInt2;
            // By bitwise case analysis the expression equals paramInt1 + paramInt2 for any
            // paramInt3, so the third argument never changes the branch. onSessionBound passes
            // 1200593911 and -1200593910, giving 1 and the else branch; onDataReceived passes
            // 1535719200 and -1535719200, giving 0 and this branch.
            if (paramInt1 * 860 + paramInt2 * -858 + (paramInt1 | paramInt3) * -859 + (~(paramInt3 | (~paramInt1 | j)) | ~(i | paramInt1)) * 859
                    + (~(paramInt1 | j) | ~(j | i)) * 859 != 1)
            {
                // Reached from onDataReceived; it casts its two arguments and updates the
                // counters, with no other effect.
                Request2 localRequest2 = (Request2) arrayOfObject[0];
                DataMap localDataMap = (DataMap) arrayOfObject[1];
                int k = stateA + 19;
                stateB = k % 128;
                k %= 2;
            }
            else
            {
                // Reached from onSessionBound; the task's owner is the ListLoader given to the
                // constructor, and its listener gets the bound handle through onItemAdded.
                SyncTask localSyncTask = (Request2) arrayOfObject[0];
                SessionHandle localSessionHandle = (SessionHandle) arrayOfObject[1];
                int k = stateB + 41;
                stateA = k % 128;
                k %= 2;
                ((ListLoader) localSyncTask.getOwner()).getListener().onItemAdded(localSessionHandle);
                int m = stateA + 115;
                stateB = m % 128;
                m %= 2;
            }
            // Both branches yield null; callers use dispatch only for its side effects.
            return null;
        }

        Request2(ListLoader paramListLoader)
        {
            super(paramListLoader, true);
        }

        @Override
        public final String getTag()
        {
            int i = stateA + 71;
            stateB = i % 128;
            i %= 2;
            Object[] arrayOfObject = new Object[1];
            // The scroll bar fade duration shifted right by 16 and resolveSizeAndState(0, 0, 0)
            // are both 0, so the tag starts at table offset 0.
            decode((char)(ViewConfiguration.getScrollBarFadeDuration() >> 16), View.resolveSizeAndState(0, 0, 0), 4 - TextUtils.indexOf("", "", 0), arrayOfObject);
            // decode leaves its result in slot 0 of the array; interning returns the shared
            // instance for equal tags.
            String str = ((String)arrayOfObject[0]).intern();
            int j = stateB + 103;
            stateA = j % 128;
            j %= 2;
            return str;
        }

        @Override
        public final Session2 createRequest(Context paramContext)
        {
            Object[] arrayOfObject = new Object[1];
            // combineMeasuredStates(0, 0) and resolveSize(0, 0) give 0 and Color.green(0) gives 0,
            // so this is char 31118, offset 4, length 19.
            decode((char)(View.combineMeasuredStates(0, 0) + 31118), 4 - Color.green(0), View.resolveSize(0, 0) + 19, arrayOfObject);
            String str = ((String)arrayOfObject[0]).intern();
            // The decoded string and the int 3 are handed to TaggedView, which is returned as the
            // session request.
            TaggedView localTaggedView = new TaggedView(paramContext, 3, str);
            int i = stateA + 107;
            stateB = i % 128;
            if ((i % 2 == 0 ? 89 : 60) != 60)
            {
                int j = 98 / 0;
            }
            return localTaggedView;
        }

        @Override
        public final DataMap openSession()
            throws AppException
        {
            // The three-slot array is the argument list for DataMap.on: the new map, a decoded
            // key, and the identity state from the store.
            Object[] arrayOfObject = new Object[3];
            DataMap localDataMap = new DataMap();
            arrayOfObject[0] = localDataMap;
            // Color.blue(0) is 0, so the char is 12490.
            char c = (char)(12490 - Color.blue(0));
            long l = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild(0, 0) sets the top bit and so is negative, making the
            // offset 22 - (-1) = 23; the length on the next call is 0 + 18 = 18.
            int i = 22 - (l < 0L ? -1 : l == 0L ? 0 : 1);
            Object[] arrayOfObject1 = new Object[1];
            decode(c, i, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18, arrayOfObject1);
            arrayOfObject[1] = ((String)arrayOfObject1[0]).intern();
            arrayOfObject[2] = getStore().getIdentity().getState();
            // The identity hash of the new map is passed with the fixed pair of ints as the fourth
            // argument.
            DataMap localDataMap2 = (DataMap) DataMap.on(arrayOfObject, -53075845, 53075851, System.identityHashCode(localDataMap));
            Object[] arrayOfObject2 = new Object[1];
            // Color.green(0) and Color.alpha(0) are 0, giving char 18491 and length 22; the offset
            // depends on the calling thread's id shifted right by 22.
            decode((char)(18491 - Color.green(0)), 41 - (Process.myTid() >> 22), Color.alpha(0) + 22, arrayOfObject2);
            // The map returned to the host carries this decoded key set to true in addition to
            // whatever DataMap.on added.
            localDataMap.putBoolean(((String)arrayOfObject2[0]).intern(), true);
            int j = stateA + 107;
            stateB = j % 128;
            if (j % 2 == 0)
            {
                ((Object) null).hashCode();
                throw null;
            }
            return localDataMap;
        }

        // Builds a string of the given length from the character table, starting at the given offset.
        private static void decode(char paramChar, int paramInt1, int paramInt2, Object[] arrayOfObject)
        {
            // Works in two passes: the first fills a long per output position, the second narrows
            // them to chars. Any failure inside the reflective calls ends both loops and is
            // rethrown from below.
            try
            {
                Tag2 localTag2 = new Tag2();
                // Holds one transformed value per output character; tagValue in localTag2 is the
                // shared position counter for both passes.
                long[] arrayOfLong = new long[paramInt2];
                localTag2.tagValue = 0;
                int i = counterA + 67;
                counterB = i % 128;
                i %= 2;
                Throwable localThrowable;
                while (true)
                {
                    // 7 means positions remain in the first pass; 34 sends control to the second
                    // pass.
                    int j = localTag2.tagValue < paramInt2 ? 7 : 34;
                    // blankChars ignores its argument and returns a zero-length array, so str is
                    // built from no characters.
                    char[] arrayOfChar = blankChars(-36 - 63587151 ^ 0x8B6D5F31);
                    String str = new String(arrayOfChar).intern();
                    if (j != 7)
                    {
                        // Second pass: the tagValue counter is reset so it can walk the longs
                        // again from position 0.
                        char[] arrayOfChar1 = new char[paramInt2];
                        localTag2.tagValue = 0;
                        int k = counterA + 67;
                        counterB = k % 128;
                        k %= 2;
                        while (true)
                        {
                            if (localTag2.tagValue >= paramInt2)
                            {
                                // Reached once every position has been copied; this is the only
                                // normal exit from decode.
                                arrayOfObject[0] = new String(arrayOfChar1);
                                return;
                            }
                            int m = counterA + 41;
                            counterB = m % 128;
                            if (m % 2 == 0)
                            {
                                arrayOfChar1[localTag2.tagValue] = (char)(int)arrayOfLong[localTag2.tagValue];
                                try
                                {
                                    Object[] arrayOfObject1 = { localTag2, localTag2 };
                                    Object localObject = ReflectiveBridge.cache.get(1244634395);
                                    if (localObject == null)
                                    {
                                        Class localClass = (Class) ReflectiveBridge.findClass(View.getDefaultSize(0, 0) + 11,
                                                TextUtils.getOffsetAfter(str, 0) + 276,
                                                (char)(TextUtils.indexOf(str, str, 0, 0) + 58354));
                                        byte b1 = (byte) data.length;
                                        byte b2 = (byte)(b1 - 4);
                                        Object[] arrayOfObject2 = new Object[1];
                                        decodeString(b1, b2, (byte) b2, arrayOfObject2);
                                        localObject = localClass.getMethod((String) arrayOfObject2[0], Object.class, Object.class);
                                        ReflectiveBridge.cache.put(1244634395, localObject);
                                    }
                                    ((Method) localObject).invoke(null, arrayOfObject1);
                                }
                                catch (Throwable localThrowable1)
                                {
                                    localThrowable = localThrowable1;
                                    break;
                                }
                                int n = 76 / 0;
                                continue;
                            }
                            // The cast to char keeps the low 16 bits of each long.
                            arrayOfChar1[localTag2.tagValue] = (char)(int)arrayOfLong[localTag2.tagValue];
                            try
                            {
                                Object[] arrayOfObject1 = { localTag2, localTag2 };
                                // The same two-argument method is called with the counter object
                                // in both slots after each step of either pass. Nothing else in
                                // decode changes tagValue, so each loop's progress depends on this
                                // call.
                                Object localObject = ReflectiveBridge.cache.get(1244634395);
                                if (localObject == null)
                                {
                                    int i2 = 11 - Color.green(0);
                                    long l5 = SystemClock.uptimeMillis();
                                    // Lookup happens only when the cache has no entry for this
                                    // key; once stored, later calls reuse the Method without
                                    // findClass or getMethod.
                                    Class localClass = (Class) ReflectiveBridge.findClass(i2,
                                            277 - (l5 < 0L ? -1 : l5 == 0L ? 0 : 1),
                                            (char)((ViewConfiguration.getEdgeSlop() >> 16) + 58354));
                                    byte b1 = (byte) data.length;
                                    byte b2 = (byte)(b1 - 4);
                                    Object[] arrayOfObject2 = new Object[1];
                                    decodeString(b1, b2, (byte) b2, arrayOfObject2);
                                    localObject = localClass.getMethod((String) arrayOfObject2[0], Object.class, Object.class);
                                    ReflectiveBridge.cache.put(1244634395, localObject);
                                }
                                ((Method) localObject).invoke(null, arrayOfObject1);
                            }
                            catch (Throwable localThrowable1)
                            {
                                localThrowable = localThrowable1;
                                break;
                            }
                        }
                        break;
                    }
                    int i1 = localTag2.tagValue;
                    // The input character comes from chars at the given offset plus the current
                    // position, e.g. offset 23 and position 2 read chars[25].
                    char c = chars[paramInt1 + localTag2.tagValue];
                    long l1;
                    try
                    {
                        // First step per character: the char, widened to int, goes to a cached
                        // static method that returns a Long.
                        Object[] arrayOfObject1 = { (int) c };
                        Object localObject = ReflectiveBridge.cache.get(1680653674);
                        if (localObject == null)
                        {
                            Class localClass = (Class) ReflectiveBridge.findClass(12 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    Gravity.getAbsoluteGravity(0, 0) + 539,
                                    (char)(ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] arrayOfObject2 = new Object[1];
                            decodeString(b1, b2, (byte) b2, arrayOfObject2);
                            localObject = localClass.getMethod((String) arrayOfObject2[0], int.class);
                            ReflectiveBridge.cache.put(1680653674, localObject);
                        }
                        l1 = (Long) ((Method) localObject).invoke(null, arrayOfObject1);
                    }
                    catch (Throwable localThrowable1)
                    {
                        localThrowable = localThrowable1;
                        break;
                    }
                    long l2 = localTag2.tagValue;
                    long l3 = key;
                    long l4;
                    try
                    {
                        Object[] arrayOfObject1 = new Object[4];
                        // Argument order matches the lookup's parameter list (long, long, long,
                        // int): the first step's result, the position, key, and the caller's char
                        // as an int.
                        arrayOfObject1[3] = (int) paramChar;
                        arrayOfObject1[2] = l3;
                        arrayOfObject1[1] = l2;
                        arrayOfObject1[0] = l1;
                        Object localObject = ReflectiveBridge.cache.get(-1431405420);
                        if (localObject == null)
                        {
                            long l5 = SystemClock.elapsedRealtimeNanos();
                            Class localClass = (Class) ReflectiveBridge.findClass((l5 < 0L ? -1 : l5 == 0L ? 0 : 1) + 11,
                                    TextUtils.indexOf(str, str, 0, 0) + 504,
                                    (char) TextUtils.getTrimmedLength(str));
                            // dataIndex is 81 after static setup, and 81 & 7 is 1, so b1 is 1 and
                            // b2 is 0.
                            byte b1 = (byte)(dataIndex & 7);
                            byte b2 = (byte)(b1 - 1);
                            Object[] arrayOfObject2 = new Object[1];
                            decodeString(b1, b2, (byte) b2, arrayOfObject2);
                            localObject = localClass.getMethod((String) arrayOfObject2[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.cache.put(-1431405420, localObject);
                        }
                        l4 = (Long) ((Method) localObject).invoke(null, arrayOfObject1);
                    }
                    catch (Throwable localThrowable1)
                    {
                        localThrowable = localThrowable1;
                        break;
                    }
                    // Stored at the position read before the calls, i1, because the counter step
                    // that follows may change tagValue.
                    arrayOfLong[i1] = l4;
                    try
                    {
                        Object[] arrayOfObject1 = { localTag2, localTag2 };
                        Object localObject = ReflectiveBridge.cache.get(1244634395);
                        if (localObject == null)
                        {
                            Class localClass = (Class) ReflectiveBridge.findClass(11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    ExpandableListView.getPackedPositionChild(0L) + 277,
                                    (char)(Gravity.getAbsoluteGravity(0, 0) + 58354));
                            byte b1 = (byte) data.length;
                            byte b2 = (byte)(b1 - 4);
                            Object[] arrayOfObject2 = new Object[1];
                            decodeString(b1, b2, (byte) b2, arrayOfObject2);
                            localObject = localClass.getMethod((String) arrayOfObject2[0], Object.class, Object.class);
                            ReflectiveBridge.cache.put(1244634395, localObject);
                        }
                        ((Method) localObject).invoke(null, arrayOfObject1);
                        // Goes back to the top of the first pass to test the advanced position.
                        continue;
                    }
                    catch (Throwable localThrowable1)
                    {
                        localThrowable = localThrowable1;
                    }
                    break;
                }
                // Method.invoke wraps exceptions thrown by the invoked method, so the cause is
                // thrown when present; failures with no cause, such as lookup errors, are thrown
                // themselves.
                Throwable localThrowable2 = localThrowable.getCause();
                if (localThrowable2 != null)
                    throw localThrowable2;
                throw localThrowable;
            }
            catch (Throwable localThrowable3)
            {
                // rethrow lets checked throwables leave decode without a throws clause.
                throw rethrow(localThrowable3);
            }
        }

        @Override
        public final void writeData(DataMap paramDataMap)
            throws AppException
        {
            int i = stateB + 75;
            stateA = i % 128;
            i %= 2;
            // Same argument layout as in openSession, but with the caller's map, a decoded key,
            // and the current session snapshot.
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[0] = paramDataMap;
            DataMap localDataMap = getStore().getSession().getSnapshot();
            char c = (char)(Process.myTid() >> 22);
            int j = 63 - TextUtils.getTrimmedLength("");
            float f = ViewConfiguration.getScrollFriction();
            Object[] arrayOfObject1 = new Object[1];
            // With the usual positive scroll friction the sign term is 1, so the length is 12.
            decode(c, j, (f > 0.0F ? 1 : f == 0.0F ? 0 : -1) + 11, arrayOfObject1);
            arrayOfObject[1] = ((String)arrayOfObject1[0]).intern();
            arrayOfObject[2] = localDataMap;
            // Ties the call to the caller's map through its identity hash.
            DataMap localDataMap2 = (DataMap) DataMap.on(arrayOfObject, -53075845, 53075851, System.identityHashCode(paramDataMap));
            int k = stateA + 73;
            stateB = k % 128;
            k %= 2;
        }

        @Override
        public final void afterStep()
        {
            // Entries EntryStore judges invalid for this context are pruned before a new
            // SecureCipher is registered in the session registry.
            EntryStore.pruneInvalid(getContext());
            getStore().getSession().getRegistry().register(new SecureCipher(getContext()));
            int i = stateA + 3;
            stateB = i % 128;
            i %= 2;
        }

        @Override
        public final PageBundler getBundler()
        {
            int i = stateA + 15;
            stateB = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0)
            {
                ((Object) null).hashCode();
                throw null;
            }
            // On the path that returns, no page bundler is supplied.
            return null;
        }

        @Override
        public final byte[][] getBlobs()
        {
            int i = stateB + 111;
            int j = stateA = i % 128;
            i %= 2;
            int k = j + 83;
            stateB = k % 128;
            if ((k % 2 == 0 ? 89 : 8) == 89)
            {
                ((Object) null).hashCode();
                throw null;
            }
            // On the path that returns, no blobs are supplied.
            return null;
        }

        /**
         * Accepts any map; only the counters change.
         */
        @Override
        public final void validateData(DataMap paramDataMap)
            throws AppException
        {
            int i = stateB + 19;
            stateA = (i % 128);
            i %= 2;
        }

        @Override
        public final void handleFailure()
        {
            // Registers a fresh SecureCipher for this context in the session registry, as
            // afterStep does after a step.
            getStore().getSession().getRegistry().register(new SecureCipher(getContext()));
            int i = stateB + 73;
            stateA = i % 128;
            if (i % 2 != 0)
                throw null;
        }

        @Override
        public final void onSessionReleased(SessionHandle paramSessionHandle)
        {
            // Both parity branches first report the released handle to the owner's listener
            // through onItemRemoved.
            int i = stateB + 69;
            stateA = i % 128;
            if (i % 2 != 0)
            {
                ((ListLoader)getOwner()).getListener().onItemRemoved(paramSessionHandle);
                ((Object) null).hashCode();
                throw null;
            }
            ((ListLoader)getOwner()).getListener().onItemRemoved(paramSessionHandle);
            int j = stateB + 23;
            stateA = (j % 128);
            j %= 2;
        }

        @Override
        public final void onSessionBound(SessionHandle paramSessionHandle)
        {
            // The first two ints sum to 1, which sends dispatch to the branch that calls
            // onItemAdded with this handle.
            dispatch(new Object[] { this, paramSessionHandle }, 1200593911, -1200593910, System.identityHashCode(this));
        }

        @Override
        public final void onDataReceived(DataMap paramDataMap)
            throws AppException
        {
            // The first two ints sum to 0, so dispatch takes the branch that only touches
            // counters.
            dispatch(new Object[] { this, paramDataMap }, 1535719200, -1535719200, System.identityHashCode(this));
        }

        private static char[] blankChars(int paramInt)
        {
            return new char[0];
        }

        /**
         * Also called from the static initializer after dataIndex is zeroed, setting the values
         * decode later reads.
         */
        public static void initFields()
        {
            data = new byte[]{};
            dataIndex = 81;
        }

        // Builds a method name from the byte table.
        private static void decodeString(int paramInt1, byte paramByte, short paramShort, Object[] paramArrayOfObject)
        {
            // The output has 1 + 2 * paramShort bytes, e.g. paramShort 2 gives 5 bytes and n = 4;
            // reading of data starts at index 4 + 2 * paramByte.
            int i = 1 + paramShort * 2;
            byte[] arrayOfByte = data;
            int k = 4 + paramByte * 2;
            // The first byte is 100 + paramInt1; each later byte is the previous one minus the
            // next data byte.
            int m = 100 + paramInt1;
            byte[] arrayOfByte1 = new byte[i];
            int n = i + -1;
            int j;
            // With no table, the start value comes from the read index minus n instead, and the
            // index moves up by one.
            if (arrayOfByte == null)
            {
                int i1 = k;
                k++;
                m = i1 + -n;
                j = 0;
            }
            else
            {
                j = 0;
            }
            while (true)
            {
                // The byte is written before the end test, so position n is filled before the loop
                // returns.
                arrayOfByte1[j] = ((byte)m);
                if (j == n)
                {
                    // The deprecated String(byte[], int) constructor uses 0 as the high byte, so
                    // each byte becomes one char from 0 to 255.
                    paramArrayOfObject[0] = new String(arrayOfByte1, 0);
                    return;
                }
                j++;
                byte b = arrayOfByte[k];
                k++;
                m += -b;
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
            throws T
        {
            // The cast to T is erased at run time, so the throwable is thrown unchanged and
            // checked types escape undeclared; the RuntimeException return type lets callers write
            // throw rethrow(x) so the compiler sees the path end.
            throw (T) paramThrowable;
        }
    }
}
