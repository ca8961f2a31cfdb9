/*
 * Runs a subclass's execute body at most once per instance, and always on Android's main thread.
 * start flips an atomic flag so that only the first caller, from any thread, goes on. That caller
 * runs the body directly when it is already on the main looper and posts it there otherwise.
 * isStarted reports the flag, which turns true before the body has run. The static
 * assertMainThread is a separate check that throws when it is called from a thread other than the
 * main looper's thread.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task that is executed at most once on the main thread.
 */
public abstract class MainThreadOnceTask implements Disposable3 {
    /**
     * start sets this flag once and nothing clears it, so a task cannot be started again. Because
     * it is an AtomicBoolean, concurrent start calls agree on a single winner.
     */
    private final AtomicBoolean started = new AtomicBoolean();

    public static void assertMainThread() {
        // Looper.myLooper returns null on a thread that has no looper, so such a thread also fails
        // this comparison and throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Assembles a fixed message one character at a time from a table.
            char[] myArray = new char[49];
            myArray[29] = (char) (0x33e1 ^ 0x338c);
            myArray[8] = (char) (myArray[29] ^ 0x4d);
            myArray[13] = (char) (myArray[8] ^ 0x45);
            myArray[24] = (char) (myArray[13] ^ 0x45);
            myArray[41] = (char) (myArray[8] ^ 0x42);
            myArray[14] = (char) (myArray[29] ^ 0x4d);
            myArray[47] = (char) (myArray[13] ^ 0x16);
            myArray[34] = (char) (myArray[13] ^ 0x11);
            myArray[7] = (char) (myArray[47] ^ 0x17);
            myArray[6] = (char) (myArray[24] ^ 0x45);
            myArray[48] = (char) (myArray[24] ^ 0);
            myArray[22] = (char) (myArray[8] ^ 0x4f);
            myArray[28] = (char) (myArray[6] ^ 0x45);
            myArray[21] = (char) (myArray[13] ^ 0x45);
            myArray[46] = (char) (myArray[8] ^ 0x41);
            myArray[26] = (char) (myArray[13] ^ 0xd);
            myArray[11] = (char) (myArray[22] ^ 0x4f);
            myArray[30] = (char) (myArray[46] ^ 0);
            myArray[16] = (char) (myArray[11] ^ 0x41);
            myArray[33] = (char) (myArray[48] ^ 0);
            myArray[32] = (char) (myArray[33] ^ 0x4e);
            myArray[3] = (char) (myArray[11] ^ 0x45);
            myArray[43] = (char) (myArray[13] ^ 0x11);
            myArray[0] = (char) (myArray[7] ^ 0x21);
            myArray[2] = (char) (myArray[48] ^ 0x50);
            myArray[36] = (char) (myArray[22] ^ 0x1d);
            myArray[25] = (char) (myArray[46] ^ 0x15);
            myArray[4] = (char) (myArray[3] ^ 6);
            myArray[23] = (char) (myArray[33] ^ 0x4e);
            myArray[19] = (char) (myArray[29] ^ 8);
            myArray[12] = (char) (myArray[4] ^ 1);
            myArray[10] = (char) (myArray[43] ^ 0x1b);
            myArray[37] = (char) (myArray[24] ^ 0x45);
            myArray[42] = (char) (myArray[28] ^ 0x55);
            myArray[1] = (char) (myArray[3] ^ 0x1d);
            myArray[15] = (char) (myArray[0] ^ 0x26);
            myArray[35] = (char) (myArray[37] ^ 0xd);
            myArray[9] = (char) (myArray[25] ^ 0);
            myArray[5] = (char) (myArray[4] ^ 0x17);
            myArray[31] = (char) (myArray[32] ^ 7);
            myArray[38] = (char) (myArray[36] ^ 0x13);
            myArray[18] = (char) (myArray[48] ^ 0x4c);
            myArray[17] = (char) (myArray[15] ^ 0xf);
            myArray[20] = (char) (myArray[1] ^ 0x1c);
            myArray[45] = (char) (myArray[47] ^ 4);
            myArray[39] = (char) (myArray[13] ^ 1);
            myArray[40] = (char) (myArray[48] ^ 0);
            myArray[27] = (char) (myArray[45] ^ 0x12);
            myArray[44] = (char) (myArray[21] ^ 0);
            StringBuilder sb = new StringBuilder();
            sb.append(new String(myArray).intern());
            // The current thread's name is appended to the message, so the exception shows which
            // thread made the call.
            sb.append(Thread.currentThread().getName());
            throw new IllegalStateException(sb.toString());
        }
    }

    /**
     * Returns true if this task has been started.
     *
     * @return true if this task has been started
     */
    @Override
    public final boolean isStarted() {
        // This can already be true while a posted body is still waiting in the main looper's
        // queue.
        return started.get();
    }

    /**
     * Starts this task, executing its body on the main thread.
     */
    @Override
    public final void start() {
        // compareAndSet succeeds for exactly one caller. Every later call does nothing, including
        // a call from the main thread.
        if (started.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the main thread the body runs synchronously inside start, so any exception
                // from execute reaches the caller of start.
                execute();
            } else {
                // From any other thread the body is posted to the main looper instead, so
                // start() returns before it runs.
                new Handler(Looper.getMainLooper()).post(this::execute);
            }
        }
    }

    /// Override this method to implement your behavior
    protected abstract void execute();
}
