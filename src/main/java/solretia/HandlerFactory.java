package solretia;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory {
    private HandlerFactory() {
    }

    /**
     * Messages from this handler are not held back by synchronization barriers.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
