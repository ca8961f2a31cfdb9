/*
 * Wraps Handler.createAsync, whose handler posts asynchronous messages that are not held back by
 * synchronization barriers on the looper.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory2 {

    private HandlerFactory2() {
    }

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

}
