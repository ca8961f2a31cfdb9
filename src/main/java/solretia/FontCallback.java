package solretia;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontCallback 
{

    /**
     * Called when the font retrieval failed.
     *
     * @param reason the failure reason.
     */
    public abstract void onFontRetrievalFailed(int reason);


    /**
     * Called when a typeface is retrieved.
     *
     * @param typeface a newly loaded typeface.
     */
    public abstract void onFontRetrieved(Typeface typeface);

    /**
     * Posts a runnable on a given handler or main thread if the handler is null that call
     * {@link #onFontRetrieved(Typeface)}.
     */
    public final void postFontRetrieved(final Typeface typeface,
            Handler handler) 
    {
        // The callback runs later on the handler's thread, not inside this call, so
        // implementations must not expect synchronous delivery.
        mainHandler(handler).post(() -> onFontRetrieved(typeface));
    }

    /**
     * Posts a runnable on a given handler or main thread if the handler is null that call
     * {@link #onFontRetrievalFailed(int)}.
     */
    public final void postFontRetrievalFailed(final int reason, Handler handler) 
    {
        mainHandler(handler).post(() -> onFontRetrievalFailed(reason));
    }

    /**
     * A null handler falls back to a new Handler on the main looper; a non-null one is returned
     * unchanged.
     */
    public static Handler mainHandler(Handler handler) 
    {
        return handler == null ? new Handler(Looper.getMainLooper()) : handler;
    }
}
