package app.sync;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.TimeoutException;

import app.async.ViewUtil;
import app.listener.ResultListener;
import app.reflect.ReflectiveBridge;

/**
 * Singleton that blocks a caller until an asynchronous result code arrives. awaitValue holds lock
 * while it starts a request through a reflectively resolved static method that gets this instance
 * as its ResultListener. It then waits up to 30 seconds for onResult to set ready and value and
 * call notifyAll. Once ready is true, awaitValue returns the stored value without starting another
 * request.
 */
public final class ResultWaiter implements ResultListener {
    private static byte[] nameBytes = {};

    /**
     * Written only inside onResult's synchronized block; 0 until a result arrives.
     */
    private int value = 0;
    private final Object lock = new Object();
    /**
     * Guarded by lock and never reset, so the first result is kept for the life of the process.
     */
    private boolean ready = false;

    private static final ResultWaiter INSTANCE = new ResultWaiter();

    private ResultWaiter() {}

    public static ResultWaiter getInstance() {
        return INSTANCE;
    }

    public int awaitValue(Context context) throws TimeoutException {
        ViewUtil.verifyThread();
        synchronized (lock) {
            if (ready) return value;
            ViewUtil.verifyThread();

            // Starts the request through a reflectively resolved static method that reports back via onResult.
            try {
                // Passing this lets the callee report back through onResult.
                Object[] args = new Object[]{context, 0, 131072, this};
                Object method = ReflectiveBridge.methodCache.get(-870543005);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // resolveSize(0, 0) and normalizeMetaState(0) are 0, and a child packed
                    // position is negative, giving 11, 129 and 36855.
                    Class<?> type = (Class<?>) ReflectiveBridge.loadClass(View.resolveSize(0, 0) + 11,
                            128 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (char) (KeyEvent.normalizeMetaState(0) + 36855));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, zero, name);
                    method = type.getMethod((String) name[0], Context.class, int.class, int.class,
                            ResultListener.class);
                    ReflectiveBridge.methodCache.put(-870543005, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            // Locks are reentrant, so an onResult made during invoke on the same thread sets ready
            // before this check and skips the wait.
            if (!ready) {
                try {
                    // wait releases lock, so onResult on another thread can enter and notify.
                    lock.wait(30000L);
                    ViewUtil.verifyThread();
                } catch (InterruptedException e) {
                    // An interrupt is reported as a timeout.
                    throw new TimeoutException();
                }
                // There is only one wait, so an early wakeup without a result also ends in
                // TimeoutException.
                if (!ready) throw new TimeoutException();
            }
        }
        return value;
    }

    @Override
    public void onResult(int resultCode) {
        ViewUtil.verifyThread();
        synchronized (lock) {
            ready = true;
            value = resultCode;
            lock.notifyAll();
        }
    }

    /**
     * Reads value without taking lock.
     */
    public int getValue() {
        ViewUtil.verifyThread();
        return value;
    }

    private static void decodeName(int start, byte count, int offset, Object[] out) {
        byte[] data = nameBytes;
        int index = 4 - offset * 2;
        int current = start * 4 + 99;
        // Emits count * 4 + 1 bytes, starting at start * 4 + 99 and subtracting nameBytes entries
        // from 5 - offset * 2 onward.
        int length = count * 4 + 1;
        byte[] result = new byte[length];
        int i = 0;
        if (data == null) {
            current = index + -length;
            index++;
        }
        while (true) {
            int next = i + 1;
            result[i] = (byte) current;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            current += -data[index];
            i = next;
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
