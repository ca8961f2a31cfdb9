/*
 * Lazily builds one shared EventDispatcher that forwards wallet and card events from a Context to
 * two listener objects, each created by name through AppUtils with a fallback listener when the
 * name lookup fails. The dispatcher owns a Handler on its own HandlerThread, so listener callbacks
 * run on that thread rather than on the caller's. Each notify method wraps its listener calls in a
 * Runnable and either posts it at once or, when the task is deferrable and delivery is not yet
 * open, holds it in a static queue; flushPending later posts that queue in order, and resume
 * closes delivery again. Some notifications go through dispatch, which picks a case from the sum
 * of two integers. Strings such as the thread name and the listener keys come from decodeString,
 * which runs 16 rounds per char pair through methods found by reflection and cached in
 * ReflectiveBridge.methodCache.
 */
package app.wallet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.async.AppUtils;
import app.async.MessageHandler;
import app.async.ViewUtil;
import app.reflect.ReflectiveBridge;
import app.util.Counter;

import solretia.CardApplication;
import solretia.CardListener;
import solretia.NoOpListener4;
import solretia.Position;
import solretia.WalletListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class WalletEvents {
    /**
     * Byte source walked by decodeBytes; decodeString also reads its element 0 as a seed whenever
     * a reflective round method is not yet cached.
     */
    private static byte[] keyData = null;
    private static int keyIndex;
    /**
     * Round constants set by initChars: maskA and maskC feed the mixed term of the right-half and
     * left-half updates, while maskB and maskD are passed as the fourth argument to the reflective
     * round method.
     */
    private static char maskA;
    private static char maskB;
    /**
     * The one dispatcher returned by getInstance; flushPending posts queued tasks through this
     * instance's handler, so it must be set before anything is flushed.
     */
    static EventDispatcher instance = null;
    private static char maskC;
    private static char maskD;
    /**
     * Rolling values for decodeString, kept in 0..127: each step stores (slotB + a constant) mod
     * 128 into slotA.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * counter and cursor alternate the same way: each update adds a constant to one and keeps the
     * result mod 128 in the other, and the parity of the sum picks branches such as the one in
     * getInstance.
     */
    private static int counter = 0;
    private static int cursor = 1;

    static {
        // Runs after the field initializers above, so keyData and keyIndex are overwritten here;
        // initKeyData and initChars must finish before the first decodeString call, which
        // getInstance can trigger. The TextUtils and KeyEvent calls below discard their results.
        keyIndex = 0;
        initKeyData();
        initChars();
        char[] noChars = new char[0];
        String empty = new String(noChars).intern();
        TextUtils.indexOf(empty, '0', 0);
        TextUtils.getCapsMode(empty, 0, 0);
        KeyEvent.getModifierMetaStateMask();
        // With cursor at its initial value of 1 this gives 116, so counter starts at 116.
        int next = cursor + 115;
        counter = next % 128;
        int parity = next % 2;
    }

    /**
     * Loads both listeners first, then names and starts the HandlerThread, so a listener failure
     * that escapes leaves instance null and starts no thread.
     */
    private static void createDispatcher(Context context) {
        WalletListener listener = loadWalletListener(context);
        CardListener cardListener = loadCardListener(context);
        // The shifted term is zero for any fading edge length below 65536, leaving 41, so the
        // decoded name keeps 41 of the 42 enciphered chars.
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 41;
        Object[] result = new Object[1];
        // Each entry is built by XOR from entry 0 or from an entry set earlier, so the assignment
        // order matters: moving a line above the one it reads would make it read a zero char.
        char[] encoded = new char[42];
        encoded[0] = (char) (0xffffa969 ^ 0x152f);
        encoded[5] = (char) (encoded[0] ^ 0xffff97a4);
        encoded[37] = (char) (encoded[0] ^ 0xffffe5ea);
        encoded[34] = (char) (encoded[5] ^ 0x6333);
        encoded[3] = (char) (encoded[5] ^ 0x71eb);
        encoded[25] = (char) (encoded[0] ^ 0xffffe1d4);
        encoded[35] = (char) (encoded[5] ^ 0x408);
        encoded[9] = (char) (encoded[37] ^ 0x296a);
        encoded[32] = (char) (encoded[0] ^ 0xffff8ce6);
        encoded[14] = (char) (encoded[35] ^ 0xffffed91);
        encoded[16] = (char) (encoded[35] ^ 0x5c88);
        encoded[23] = (char) (encoded[37] ^ 0x3a5);
        encoded[6] = (char) (encoded[34] ^ 0xffffc2f6);
        encoded[11] = (char) (encoded[34] ^ 0xffff81ce);
        encoded[27] = (char) (encoded[35] ^ 0xffffa414);
        encoded[28] = (char) (encoded[3] ^ 0xc2c);
        encoded[19] = (char) (encoded[0] ^ 0x1495);
        encoded[7] = (char) (encoded[32] ^ 0xffffe6ae);
        encoded[13] = (char) (encoded[3] ^ 0xffffa52b);
        encoded[29] = (char) (encoded[28] ^ 0x37d7);
        encoded[33] = (char) (encoded[25] ^ 0xffffded2);
        encoded[40] = (char) (encoded[9] ^ 0x42a);
        encoded[2] = (char) (encoded[28] ^ 0x61f);
        encoded[12] = (char) (encoded[34] ^ 0x35c1);
        encoded[21] = (char) (encoded[33] ^ 0xffffb0e4);
        encoded[22] = (char) (encoded[3] ^ 0xa33);
        encoded[15] = (char) (encoded[11] ^ 0x7167);
        encoded[30] = (char) (encoded[32] ^ 0xffffbb0c);
        encoded[41] = (char) (encoded[22] ^ 0xffffdd34);
        encoded[10] = (char) (encoded[13] ^ 0xffffc1a5);
        encoded[1] = (char) (encoded[21] ^ 0x6d12);
        encoded[36] = (char) (encoded[21] ^ 0x2237);
        encoded[18] = (char) (encoded[23] ^ 0xffffeefd);
        encoded[26] = (char) (encoded[22] ^ 0x15f8);
        encoded[38] = (char) (encoded[12] ^ 0xd57);
        encoded[20] = (char) (encoded[6] ^ 0x6b7c);
        encoded[8] = (char) (encoded[26] ^ 0x4472);
        encoded[4] = (char) (encoded[19] ^ 0x3254);
        encoded[31] = (char) (encoded[34] ^ 0xffffae36);
        encoded[17] = (char) (encoded[8] ^ 0x71ba);
        encoded[24] = (char) (encoded[23] ^ 0x6674);
        encoded[39] = (char) (encoded[35] ^ 0xffffc68a);
        // decodeString writes its result into result[0]; interning returns the canonical copy of
        // that text.
        decodeString(new String(encoded).intern(), length, result);
        String threadName = ((String) result[0]).intern();
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        // getLooper waits until the started thread has created its Looper, so the Handler below is
        // bound to that thread's queue.
        Looper looper = thread.getLooper();
        Handler handler = new MessageHandler(looper);
        // The dispatcher is published only after its handler and both listeners exist.
        instance = new EventDispatcher(handler, listener, cardListener);
        int next = counter + 41;
        cursor = next % 128;
        int parity = next % 2;
    }

    public static EventDispatcher getInstance(Context context) {
        // The first call builds the dispatcher from this context; later calls return the same
        // object and ignore their context argument.
        if (instance == null) {
            int next = counter + 91;
            cursor = next % 128;
            if (next % 2 != 0) {
                createDispatcher(context);
            } else {
                createDispatcher(context);
                int unused = 36 / 0;
            }
            int after = counter + 23;
            cursor = after % 128;
            int afterParity = after % 2;
        }
        return instance;
    }

    /**
     * Resolves a name through AppUtils.lookupName, then asks AppUtils.createInstance for a
     * WalletListener under that name. Only the lookup is guarded: if it throws, a KeyHolder is
     * returned instead, while a failure inside createInstance propagates out to getInstance.
     */
    private static WalletListener loadWalletListener(Context context) {
        int next = cursor + 71;
        counter = next % 128;
        int parity = next % 2;
        String resourceName;
        try {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 31 - Long.compare(zoomTimeout, 0L);
            Object[] result = new Object[1];
            decodeString("", length, result);
            resourceName = AppUtils.lookupName(context, ((String) result[0]).intern());
        } catch (Exception ex) {
            ViewUtil.isReady();
            return new KeyHolder();
        }
        int after = counter + 117;
        cursor = after % 128;
        WalletListener listener;
        // The parity of counter + 117 changes only how the decode length is computed; both
        // branches create the listener the same way.
        if (after % 2 != 0) {
            long cpuTime = Process.getElapsedCpuTime();
            int length = Long.compare(cpuTime, 0L) + 29;
            Object[] result = new Object[1];
            decodeString("", length, result);
            listener = AppUtils.createInstance(WalletListener.class, resourceName, ((String) result[0]).intern());
        } else {
            long cpuTime = Process.getElapsedCpuTime();
            int length = Long.compare(cpuTime, 1L) * 10;
            Object[] result = new Object[1];
            decodeString("", length, result);
            listener = AppUtils.createInstance(WalletListener.class, resourceName, ((String) result[0]).intern());
        }
        return listener;
    }

    /**
     * Two guarded stages: a failed name lookup returns a new NoOpListener4 directly, while a
     * failed createInstance retries createInstance for NoOpListener4 under the same resolved name.
     * An exception from that retry is not caught here.
     */
    private static CardListener loadCardListener(Context context) {
        int next = cursor + 41;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        String resourceName;
        try {
            String key;
            if (odd) {
                int length = 113 << (Process.getThreadPriority(1) >>> 46) / 0;
                Object[] result = new Object[1];
                decodeString("", length, result);
                key = (String) result[0];
            } else {
                // Android thread priorities run from -20 to 19, so adding 20 and shifting right by
                // 6 yields 0 and the length is 30.
                int length = (Process.getThreadPriority(0) + 20 >> 6) + 30;
                Object[] result = new Object[1];
                decodeString("", length, result);
                key = (String) result[0];
            }
            resourceName = AppUtils.lookupName(context, key.intern());
        } catch (Exception ex) {
            ViewUtil.isReady();
            return new NoOpListener4();
        }
        int after = cursor + 91;
        counter = after % 128;
        boolean afterOdd = after % 2 != 0;
        try {
            String key;
            if (!afterOdd) {
                int length = (Process.myTid() >> 22) + 30;
                Object[] result = new Object[1];
                decodeString("", length, result);
                key = ((String) result[0]).intern();
            } else {
                int length = Process.myTid() - 99 + 21;
                Object[] result = new Object[1];
                decodeString("", length, result);
                key = ((String) result[0]).intern();
            }
            return AppUtils.createInstance(CardListener.class, resourceName, key);
        } catch (Exception ex) {
            // The key repeat timeout shifted right by 16 is zero for timeouts under 65536 ms,
            // giving a length of 30.
            int length = 30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString("", length, result);
            return AppUtils.createInstance(NoOpListener4.class, resourceName, ((String) result[0]).intern());
        }
    }

    // Deciphers pairs of chars in 16 rounds through reflectively loaded helpers; the result's first length chars go to out[0].
    private static void decodeString(String input, int length, Object[] out) {
        // Any failure, including a NullPointerException for a null input, is rethrown unchecked
        // through sneakyThrow, so callers see the original exception type without wrapping.
        try {
            char[] data = input == null ? null : input.toCharArray();
            Counter state = new Counter();
            // The output buffer has the input's length; pairs are read as data[i] and data[i+1],
            // so the input must have an even length or the last pair read runs past the end.
            char[] work = new char[data.length];
            state.total = 0;
            char[] pair = new char[2];
            int next = slotB + 111;
            slotA = next % 128;
            int parity = next % 2;
            // Only the reflective advance call at the end of each pair changes state.total, so the
            // loop ends only if that call moves it forward to data.length or beyond.
            while (state.total < data.length) {
                int step = slotB + 7;
                slotA = step % 128;
                int stepParity = step % 2;
                pair[0] = data[state.total];
                pair[1] = data[state.total + 1];
                // sum starts at 58224 and drops by 40503 after each round, reaching 58224 - 16 ×
                // 40503 = -589824 after the sixteenth; the current sum feeds both half updates of
                // a round.
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        char left = pair[0];
                        // Addition binds tighter than ^, so this is (left + sum) XOR ((left << 4)
                        // + k), where k keeps only the low 16 bits of maskA XOR the long constant
                        // because of the casts to int and then char.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (maskA ^ 0x196ed3d970ba94f9L);
                        int shifted = left >>> 5;
                        char roundKey = maskB;
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Looked up by a fixed key; on a miss, the class comes from
                        // ReflectiveBridge.loadClass and the method name from decodeBytes, and the
                        // Method is cached so later rounds skip this block.
                        Object method = ReflectiveBridge.methodCache.get(1180170716);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(
                                    11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    Long.compare(threadTime, -1L) + 572,
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39321));
                            byte first = (byte) (keyIndex & 5);
                            byte second = keyData[0];
                            Object[] nameOut = new Object[1];
                            decodeBytes(first, second, second, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectiveBridge.methodCache.put(1180170716, method);
                        }
                        // Static invoke with a null receiver; the char result becomes the new
                        // right half before the left half is updated, and that order matters
                        // because the left update is keyed on this new value.
                        char value = (Character) ((Method) method).invoke(null, args);
                        pair[1] = value;
                        char leftAgain = pair[0];
                        int mixedAgain = value + sum ^ (value << 4) + (char) (int) (maskC ^ 0x196ed3d970ba94f9L);
                        int shiftedAgain = value >>> 5;
                        char secondKey = maskD;
                        Object[] argsAgain = new Object[4];
                        argsAgain[3] = (int) secondKey;
                        argsAgain[2] = shiftedAgain;
                        argsAgain[1] = mixedAgain;
                        argsAgain[0] = (int) leftAgain;
                        // Same cache key as the first lookup, so once the first block has filled
                        // the cache this branch is skipped.
                        Object methodAgain = ReflectiveBridge.methodCache.get(1180170716);
                        if (methodAgain == null) {
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(11 - Drawable.resolveOpacity(0, 0),
                                    Gravity.getAbsoluteGravity(0, 0) + 573,
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 39321));
                            byte first = (byte) (keyIndex & 5);
                            byte second = keyData[0];
                            Object[] nameOut = new Object[1];
                            decodeBytes(first, second, second, nameOut);
                            methodAgain = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectiveBridge.methodCache.put(1180170716, methodAgain);
                        }
                        pair[0] = (Character) ((Method) methodAgain).invoke(null, argsAgain);
                        sum -= 40503;
                    }
                    // Stores the finished pair at the same positions it was read from.
                    work[state.total] = pair[0];
                    work[state.total + 1] = pair[1];
                    Object[] advanceArgs = {state, state};
                    // Cached under its own key; it receives state as both of its arguments.
                    Object advance = ReflectiveBridge.methodCache.get(-976071649);
                    if (advance == null) {
                        int classSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                        int offset = Color.green(0) + 297;
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(classSeed, offset,
                                (char) (Long.compare(actionTimeout, 0L) + 43002));
                        byte first = keyData[0];
                        byte second = first;
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, second, second, nameOut);
                        advance = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-976071649, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable failure) {
                    // Reflective calls wrap target exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the exception raised inside the helper itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps the first length chars of the deciphered buffer; a length larger than the
            // input's throws here, and the catch below rethrows it.
            out[0] = new String(work, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the four round constants that decodeString reads; the static initializer calls it after
     * initKeyData.
     */
    static void initChars() {
        maskC = '\u3f33';
        maskD = '\uc7e3';
        maskA = '\uf1de';
        maskB = '\ucc97';
    }

    /**
     * Builds a string one byte at a time: the first byte is 115 - 3 × valueSeed, and each later
     * byte is the previous one minus the next keyData element, with reads starting just after
     * index 4 - 3 × indexSeed. The length is 1 - 4 × lengthSeed, so lengthSeed must be zero or
     * negative; for example, -1 gives five bytes built from four keyData elements.
     */
    private static void decodeBytes(byte valueSeed, int lengthSeed, int indexSeed, Object[] out) {
        int value = 115 - valueSeed * 3;
        int index = 4 - indexSeed * 3;
        int length = 1 - lengthSeed * 4;
        byte[] source = keyData;
        byte[] buf = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            value = -value + last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            buf[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                // The two-argument String constructor sets each char's high byte to 0, so each
                // char is its byte read as 0..255.
                out[0] = new String(buf, 0);
                return;
            }
            value = -source[index] + value;
            pos = nextPos;
        }
    }

    /**
     * Sets keyData and keyIndex; decodeString passes keyIndex & 5 as a seed to decodeBytes.
     */
    static void initKeyData() {
        keyData = new byte[]{};
        keyIndex = 115;
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked Throwable leaves without a throws
     * clause; the RuntimeException return type only lets callers write throw sneakyThrow(e), and
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds a handler and two listeners; the deferral state in pending and queue is static, so
     * every dispatcher instance shares it.
     */
    public static final class EventDispatcher {

        private static int seedC;
        private static int seedA;
        private static byte[] keyBytes;
        private static int seedB;
        private static int slotA = 0;
        /**
         * Starts false, so after class load deferrable tasks are queued until flushPending sets it
         * to true; resume sets it back to false.
         */
        private static boolean pending = false;
        /**
         * Deferred tasks in arrival order; flushPending posts them in that order to one handler,
         * whose looper runs them first in, first out.
         */
        private static final List<Runnable> queue = new ArrayList<>();
        private static int slotB = 1;
        /**
         * Bound to the looper of the thread started in createDispatcher, so posted callbacks run
         * one at a time on that thread.
         */
        private final Handler handler;
        private final WalletListener listener;
        private final CardListener cardListener;

        static {
            // Sets the seed fields before anything else in the class runs; the calls after it
            // discard their results.
            initStatics();
            Process.myTid();
            Color.green(0);
            char[] noChars = new char[0];
            String empty = new String(noChars).intern();
            TextUtils.indexOf(empty, empty, 0);
            Process.getGidForName(empty);
            TextUtils.getOffsetBefore(empty, 0);
            int next = slotA + 9;
            slotB = next % 128;
            int parity = next % 2;
        }

        // Routes an event by the selector computed from first, second and hash.
        public static Object dispatch(Object[] args, int first, int second, int hash) {
            // By De Morgan's law this is first & second.
            int both = ~(~first | ~second);
            int either = first | second;
            // In two's-complement int arithmetic the terms cancel to first + second, so hash never
            // changes the selector. For example, notifyCardsUpdated passes -623395401 and
            // 623395404, giving 3; notifyWalletLocked passes 883578308 and -883578307, giving 1.
            int selector = first * -755 + second * -755 + both * 1512 + (~(either | hash) | both) * -756
                    + (either | ~hash) * 756;
            Object result = null;
            // Selector 1 locks both listeners, 2 schedules the wallet-loaded delivery, 3 sends a
            // card update to the wallet listener only, and 4 sends an EMV credentials update to
            // the wallet listener only; any other value, including the 0 sent by
            // deliverWalletLoaded, calls onWalletLoaded on both listeners.
            switch (selector) {
                case 1: {
                    EventDispatcher dispatcher = (EventDispatcher) args[0];
                    Context context = (Context) args[1];
                    Position position = (Position) args[2];
                    int next = slotB + 69;
                    slotA = next % 128;
                    int parity = next % 2;
                    // The wallet listener is told before the card listener, and both receive the
                    // same position.
                    dispatcher.listener.onWalletLocked(context, position);
                    dispatcher.cardListener.onWalletLocked(context, position);
                    int last = slotB + 75;
                    slotA = last % 128;
                    int lastParity = last % 2;
                    break;
                }
                case 2: {
                    result = scheduleWalletLoaded(args);
                    break;
                }
                case 3: {
                    EventDispatcher dispatcher = (EventDispatcher) args[0];
                    Context context = (Context) args[1];
                    int next = slotA + 109;
                    slotB = next % 128;
                    int parity = next % 2;
                    dispatcher.listener.onCardsUpdated(context);
                    int last = slotB + 79;
                    slotA = last % 128;
                    int lastParity = last % 2;
                    break;
                }
                case 4: {
                    result = notifyEmvCredentialsUpdated(args);
                    break;
                }
                default: {
                    EventDispatcher dispatcher = (EventDispatcher) args[0];
                    Context context = (Context) args[1];
                    int next = slotA + 65;
                    slotB = next % 128;
                    int parity = next % 2;
                    dispatcher.listener.onWalletLoaded(context);
                    dispatcher.cardListener.onWalletLoaded(context);
                    int last = slotA + 13;
                    slotB = last % 128;
                    int lastParity = last % 2;
                    break;
                }
            }
            return result;
        }

        /**
         * Package-private; createDispatcher builds it with a handler already bound to a started
         * thread.
         */
        EventDispatcher(Handler handler, WalletListener listener, CardListener cardListener) {
            this.handler = handler;
            this.listener = listener;
            this.cardListener = cardListener;
        }

        /**
         * When delivery is not yet open, sets pending and posts every queued task, then empties
         * the queue. Like enqueue, it is synchronized on this instance, so the same dispatcher's
         * enqueue cannot add to the queue while it is being drained.
         */
        public final synchronized void flushPending() {
            int next = slotB + 19;
            slotA = next % 128;
            if (next % 2 == 0) {
                if (pending) {
                    return;
                }
            } else {
                boolean wasPending = pending;
                int unused = 94 / 0;
                if (wasPending) {
                    return;
                }
            }
            // pending is set before draining, so tasks enqueued afterwards go straight to the
            // handler instead of into the queue being emptied.
            ViewUtil.isReady();
            pending = true;

            Iterator<Runnable> it = queue.iterator();
            while (it.hasNext()) {
                int step = slotA + 59;
                slotB = step % 128;
                Runnable runnable = it.next();
                // Posts through WalletEvents.instance rather than this; for the dispatcher that
                // getInstance returns, that is this same handler.
                WalletEvents.instance.handler.post(runnable);
                if (step % 2 == 0) {
                    int unused = 83 / 0;
                }
            }

            queue.clear();
        }

        /**
         * When delivery is open, clears pending so that later deferrable tasks wait in the queue
         * until the next flushPending; tasks already posted are unaffected.
         */
        public final synchronized void resume() {
            int current = slotA;
            int next = current + 53;
            slotB = next % 128;
            if (next % 2 == 0) {
                boolean wasPending = pending;
                int unused = 42 / 0;
                if (!wasPending) {
                    return;
                }
            } else if (!pending) {
                return;
            }
            current += 111;
            slotB = current % 128;
            ViewUtil.isReady();
            pending = false;
        }

        // Queues the runnable until flushPending() when deferIfPaused is set; otherwise posts it right away.
        private synchronized void enqueue(Runnable runnable, boolean deferIfPaused) {
            if (deferIfPaused) {
                int current = slotB;
                int next = current + 1;
                slotA = next % 128;
                int parity = next % 2;
                // A task is deferred only when its flag is set and pending is false; once
                // flushPending has opened delivery, deferrable tasks post immediately like the
                // rest.
                if (!pending) {
                    current += 123;
                    slotA = current % 128;
                    ViewUtil.isReady();
                    queue.add(runnable);
                    if (current % 2 != 0) {
                        int unused = 90 / 0;
                    }
                    return;
                }
            }
            ViewUtil.isReady();
            // Non-deferred tasks, and deferrable ones that arrive while delivery is open, reach
            // the handler here, so they can run ahead of tasks still waiting in the queue.
            handler.post(runnable);
        }

        /**
         * Reached from dispatch case 2; it postpones the actual callback by enqueueing a
         * deferrable task that calls deliverWalletLoaded on the handler thread.
         */
        private static Object scheduleWalletLoaded(Object[] args) {
            EventDispatcher dispatcher = (EventDispatcher) args[0];
            Context context = (Context) args[1];
            int next = slotB + 27;
            slotA = next % 128;
            int parity = next % 2;
            dispatcher.enqueue(() -> dispatcher.deliverWalletLoaded(context), true);
            int last = slotA + 3;
            slotB = last % 128;
            if (last % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * The task reaches both listeners; whether it can be deferred depends on the parity of
         * slotB + 23, so with slotB at 1 the sum is 24, which is even, and the task is deferrable.
         */
        public final void notifySettingsUpdated(Context context) {
            int next = slotB + 23;
            slotA = next % 128;
            Runnable task = () -> {
                int step = slotB + 1;
                slotA = step % 128;
                int stepParity = step % 2;
                listener.onSettingsUpdated(context);
                cardListener.onSettingsUpdated(context);
                int after = slotB + 51;
                slotA = after % 128;
                int afterParity = after % 2;
            };
            enqueue(task, next % 2 == 0);
            int last = slotA + 89;
            slotB = last % 128;
            if (last % 2 == 0) {
                throw null;
            }
        }

        /**
         * Only the card listener is told, and the task is always deferrable.
         */
        public final void notifyRefresh(Context context) {
            int next = slotB + 77;
            slotA = next % 128;
            enqueue(() -> {
                int step = slotA + 19;
                slotB = step % 128;
                if (step % 2 != 0) {
                    cardListener.onRefresh(context);
                } else {
                    cardListener.onRefresh(context);
                    int unused = 38 / 0;
                }
            }, true);
        }

        /**
         * Never deferred: the task is posted straight to the handler even while other tasks wait
         * in the queue.
         */
        public final void notifyCountersUpdated(Context context) {
            int next = slotB + 31;
            slotA = next % 128;
            int parity = next % 2;
            enqueue(() -> {
                int step = slotA + 49;
                slotB = step % 128;
                int stepParity = step % 2;
                listener.onCountersUpdated(context);
                cardListener.onCountersUpdated(context);
                int after = slotB + 107;
                slotA = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
            }, false);
            int last = slotA + 47;
            slotB = last % 128;
            if (last % 2 == 0) {
                throw null;
            }
        }

        /**
         * Always deferrable; the task later calls dispatch with values summing to 3, which reaches
         * only the wallet listener's onCardsUpdated.
         */
        public final void notifyCardsUpdated(Context context) {
            int next = slotA + 15;
            slotB = next % 128;
            int parity = next % 2;
            enqueue(() -> dispatch(new Object[]{this, context}, -623395401, 623395404, System.identityHashCode(this)), true);
            int last = slotB + 83;
            slotA = last % 128;
            int lastParity = last % 2;
        }

        /**
         * Only the wallet listener is told; the lambda captures the list reference, so changes
         * made to the list before the task runs are visible to the listener.
         */
        public final void notifyEmvApplicationActivationRequired(Context context, String applicationId,
                List<CardApplication> applications) {
            int next = slotA + 3;
            slotB = next % 128;
            Runnable task = () -> {
                int step = slotA + 1;
                slotB = step % 128;
                boolean even = step % 2 == 0;
                listener.onEmvApplicationActivationRequired(context, applicationId, applications);
                if (even) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int after = slotB + 59;
                slotA = after % 128;
                if (after % 2 != 0) {
                    int unused = 16 / 0;
                }
            };
            // Deferrable only when slotA + 3 is odd.
            enqueue(task, next % 2 != 0);
        }

        /**
         * Reached from dispatch case 4; only the wallet listener gets the callback.
         */
        private static Object notifyEmvCredentialsUpdated(Object[] args) {
            EventDispatcher dispatcher = (EventDispatcher) args[0];
            Context context = (Context) args[1];
            int next = slotA + 59;
            slotB = next % 128;
            if (next % 2 != 0) {
                dispatcher.listener.onEmvApplicationCredentialsUpdated(context);
            } else {
                dispatcher.listener.onEmvApplicationCredentialsUpdated(context);
                int unused = 39 / 0;
            }
            return null;
        }

        /**
         * Always deferrable; the task's dispatch values sum to 4, so on the handler thread it
         * lands in notifyEmvCredentialsUpdated.
         */
        public final void notifyEmvApplicationCredentialsUpdated(Context context) {
            int next = slotB + 37;
            slotA = next % 128;
            int parity = next % 2;
            enqueue(() -> dispatch(new Object[]{this, context}, -1078645315, 1078645319, System.identityHashCode(this)), true);
            int last = slotA + 31;
            slotB = last % 128;
            if (last % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * The values sum to 1, so the task runs case 1 with the captured position; deferral
         * depends on slotA + 77 being even.
         */
        public final void notifyWalletLocked(Context context, Position position) {
            int next = slotA + 77;
            slotB = next % 128;
            enqueue(() -> dispatch(new Object[]{this, context, position}, 883578308, -883578307, System.identityHashCode(this)),
                    next % 2 == 0);
            int last = slotB + 55;
            slotA = last % 128;
            int lastParity = last % 2;
        }

        /**
         * Tells both listeners, the wallet listener first; the task is deferrable only when slotB
         * + 81 is odd.
         */
        public final void notifyWalletUnlocked(Context context) {
            int next = slotB + 81;
            slotA = next % 128;
            enqueue(() -> {
                int step = slotA + 3;
                slotB = step % 128;
                if (step % 2 == 0) {
                    listener.onWalletUnlocked(context);
                    cardListener.onWalletUnlocked(context);
                    throw null;
                }
                listener.onWalletUnlocked(context);
                cardListener.onWalletUnlocked(context);
            }, next % 2 != 0);
        }

        /**
         * Logout, wallet deletion, credential reset, sunset and lost eligibility are never
         * deferred; each posts a task that calls the wallet listener and then the card listener.
         */
        public final void notifyLogout(Context context) {
            int next = slotA + 21;
            slotB = next % 128;
            int parity = next % 2;
            enqueue(() -> {
                int step = slotB + 77;
                slotA = step % 128;
                if (step % 2 != 0) {
                    listener.onLogout(context);
                    cardListener.onLogout(context);
                    throw null;
                }
                listener.onLogout(context);
                cardListener.onLogout(context);
            }, false);
            int last = slotA + 83;
            slotB = last % 128;
            int lastParity = last % 2;
        }

        public final void notifyWalletDeleted(Context context) {
            int next = slotB + 93;
            slotA = next % 128;
            int parity = next % 2;
            enqueue(() -> {
                int step = slotB + 11;
                slotA = step % 128;
                if (step % 2 != 0) {
                    listener.onWalletDeleted(context);
                    cardListener.onWalletDeleted(context);
                    throw null;
                }
                listener.onWalletDeleted(context);
                cardListener.onWalletDeleted(context);
                int after = slotA + 97;
                slotB = after % 128;
                int afterParity = after % 2;
            }, false);
            int last = slotA + 55;
            slotB = last % 128;
            int lastParity = last % 2;
        }

        public final void notifyCustomerCredentialsReset(Context context) {
            int next = slotB + 87;
            slotA = next % 128;
            enqueue(() -> {
                int step = slotB + 29;
                slotA = step % 128;
                int stepParity = step % 2;
                listener.onCustomerCredentialsReset(context);
                cardListener.onCustomerCredentialsReset(context);
                int after = slotA + 9;
                slotB = after % 128;
                int afterParity = after % 2;
            }, false);
            int last = slotB + 23;
            slotA = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
        }

        /**
         * The same Date reference reaches both listeners.
         */
        public final void notifySunsetScheduled(Context context, Date date) {
            int next = slotB + 57;
            slotA = next % 128;
            enqueue(() -> {
                int step = slotB + 3;
                slotA = step % 128;
                if (step % 2 != 0) {
                    listener.onSunsetScheduled(context, date);
                    cardListener.onSunsetScheduled(context, date);
                    ((Object) null).hashCode();
                    throw null;
                }
                listener.onSunsetScheduled(context, date);
                cardListener.onSunsetScheduled(context, date);
            }, false);
        }

        public final void notifyLostEligibility(Context context) {
            int next = slotA + 125;
            slotB = next % 128;
            int parity = next % 2;
            enqueue(() -> {
                int step = slotB + 25;
                slotA = step % 128;
                int stepParity = step % 2;
                listener.onLostEligibility(context);
                cardListener.onLostEligibility(context);
                int after = slotB + 87;
                slotA = after % 128;
                int afterParity = after % 2;
            }, false);
            int last = slotB + 35;
            slotA = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
        }

        /**
         * Called from the static initializer to set the seeds and keyBytes.
         */
        static void initStatics() {
            seedA = 396765835;
            seedB = -372036882;
            seedC = -19052005;
            keyBytes = new byte[]{};
        }

        /**
         * Target of the task scheduled by scheduleWalletLoaded: the values sum to 0, which falls
         * to dispatch's default case and calls onWalletLoaded on both listeners.
         */
        private void deliverWalletLoaded(Context context) {
            dispatch(new Object[]{this, context}, 1113309521, -1113309521, System.identityHashCode(this));
        }

        /**
         * Runs dispatch on the caller's thread with values summing to 2, which only enqueues the
         * delivery; the listeners are told later on the handler thread, once delivery is open.
         */
        public final void notifyWalletLoaded(Context context) {
            dispatch(new Object[]{this, context}, -1314623776, 1314623778, System.identityHashCode(this));
        }
    }
}
