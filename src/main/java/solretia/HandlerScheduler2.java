package solretia;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Disposing sets a volatile flag that is checked before and after posting. A message posted while
 * dispose() runs is still withdrawn.
 */
public final class HandlerScheduler2 extends AbstractScheduler {
    private final boolean async;
    private volatile boolean disposed;
    private final Handler handler;

    HandlerScheduler2(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Disposable3 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        // A null task is rejected before anything is posted.
        if (run == null) {
            // exception message is assembled at run time
            char[] chars = new char[11];
            chars[6] = (char) (0x5371 ^ 0x5351);
            chars[0] = (char) (chars[6] ^ 0x52);
            chars[3] = (char) (chars[0] ^ 0x52);
            chars[8] = (char) (chars[6] ^ 0x55);
            chars[2] = (char) (chars[3] ^ 0x4e);
            chars[10] = (char) (chars[3] ^ 0x4c);
            chars[9] = (char) (chars[6] ^ 0x4c);
            chars[4] = (char) (chars[8] ^ 0x48);
            chars[1] = (char) (chars[3] ^ 0x55);
            chars[5] = (char) (chars[3] ^ 0x1d);
            chars[7] = (char) (chars[9] ^ 2);
            throw new NullPointerException(new String(chars).intern());
        }
        if (unit == null) {
            // exception message is assembled at run time
            char[] chars = new char[12];
            chars[1] = (char) (0xffffcfb7 ^ 0xffffcfd9);
            chars[7] = (char) (chars[1] ^ 0x4e);
            chars[5] = (char) (chars[1] ^ 0x53);
            chars[9] = (char) (chars[1] ^ 0x1b);
            chars[2] = (char) (chars[1] ^ 7);
            chars[3] = (char) (chars[1] ^ 0x1a);
            chars[0] = (char) (chars[2] ^ 0x1c);
            chars[8] = (char) (chars[9] ^ 0x1b);
            chars[6] = (char) (chars[5] ^ 0);
            chars[10] = (char) (chars[0] ^ 0x19);
            chars[11] = (char) (chars[7] ^ 0x4c);
            chars[4] = (char) (chars[11] ^ 0x4c);
            throw new NullPointerException(new String(chars).intern());
        }
        // Once disposed, nothing is posted and an already-disposed handle is returned.
        if (this.disposed) {
            return Disposable3.disposed();
        }
        Runnable decoratedRun = RxErrors.onScheduleHook(run);
        HandlerRunnable scheduled = new HandlerRunnable(this.handler, decoratedRun);
        Message message = Message.obtain(this.handler, scheduled);
        // Tagging the message with this scheduler lets dispose() remove all of its pending messages
        // in one call.
        message.obj = this;
        // Asynchronous messages are not held back by synchronization barriers in the Looper queue.
        if (this.async) {
            message.setAsynchronous(true);
        }
        // The delay is truncated to whole milliseconds, so 500 microseconds becomes 0 and runs as
        // soon as possible. Handler treats a negative delay as 0.
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        // dispose() may have run on another thread between the first check and the send. This second
        // check pulls the just-posted message back out.
        if (this.disposed) {
            this.handler.removeCallbacks(scheduled);
            return Disposable3.disposed();
        }
        return scheduled;
    }

    @Override
    public void dispose() {
        // The flag is set before the queue is cleared. A concurrent scheduleDelayed that already
        // posted will then see it at its second check.
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
