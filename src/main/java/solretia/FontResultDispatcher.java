/*
 * Hands a font load result to a FontCallback by posting it onto a Handler: a successful result
 * posts its typeface and any other result posts its failure reason. The callback therefore runs
 * later from the handler's queue, never inside dispatch itself.
 */
package solretia;

import android.graphics.Typeface;
import android.os.Handler;

public class FontResultDispatcher {
    private final FontCallback callback;
    private final Handler handler;

    FontResultDispatcher(FontCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    FontResultDispatcher(FontCallback callback) {
        this.callback = callback;
        this.handler = HandlerFactory.create();
    }

    private void postTypeface(final Typeface typeface) {
        final FontCallback finalCallback = callback;
        handler.post(new TypefaceApplier(this,finalCallback,typeface));
    }

    private void postError(final int reason) {
        final FontCallback finalCallback = callback;
        handler.post(new FailureNotifier(this,finalCallback,reason));
    }

    /**
     * isSuccess decides which field is read; the result's other field is ignored.
     */
    void dispatch(Event3 result) {
        if (result.isSuccess()) {
            postTypeface(result.typeface);
        } else {
            postError(result.reason);
        }
    }
}
