package solretia;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory {
    private HandlerFactory() {
    }

    /**
     * A handler on the calling thread's looper, so that results posted to it come back to the
     * thread that asked. A thread without a looper gets the main looper, as MainThreadExecutor3's
     * handler does.
     */
    public static Handler create() {
        Looper looper = Looper.myLooper();
        return new Handler(looper == null ? Looper.getMainLooper() : looper);
    }

    /**
     * Messages from this handler are not held back by synchronization barriers.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
