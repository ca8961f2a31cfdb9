package solretia;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Loads typefaces from font files or from a downloadable font provider.
 */
public class FontsCompat {
    /**
     * Only static entry points; never instantiated.
     */
    private FontsCompat() { }

    @Deprecated
    public static final String RESULTS_KEY = "font_results";

    @Deprecated
    static final int RESULT_CODE_FAILURE = -1;

    /**
     * Builds a {@link android.graphics.Typeface} in the normal style from the given font files.
     *
     * @param context A {@link Context} that is needed to access font files.
     * @param cancellationSignal A signal to cancel the operation in progress, or null if none.
     * @param fonts An array of {@link FontFileInfo}
     * @return A {@link Typeface} object
     */
    public static Typeface fetchFonts(final Context context,
            final CancellationSignal cancellationSignal, final FontFileInfo[] fonts) {
        // The style is always Typeface.NORMAL here.
        return TypefaceBuilder.build(context, cancellationSignal, fonts,
                Typeface.NORMAL /* style */);
    }

    /**
     * Queries the font provider described by the request.
     *
     * @param context A {@link Context} that is needed to access font files.
     * @param cancellationSignal A {@link CancellationSignal} instance to cancel a request
     * @param request A {@link FontRequest} object that identifies the provider and query for the
     *         request.
     * @return a {@link FontQueryResult} object.
     * @throws PackageManager.NameNotFoundException If requested package is not found
     */
    public static FontQueryResult queryProvider(
            final Context context,
            final CancellationSignal cancellationSignal,
            final FontRequest request) throws PackageManager.NameNotFoundException {
        return ProviderLookup.query(context, request, cancellationSignal);
    }

    /**
     * Request the font from downloadable font provider.
     *
     * @param context A {@link Context} to start querying the font provider.
     * @param request A {@link FontRequest} object to specify the content provider and a query.
     * @param callback A {@link ResultCallback} object.
     * @param handler A {@link Handler} object used to build the executor for the request.
     */
    public static void requestFontAsync(
            final Context context,
            final FontRequest request,
            final ResultCallback callback,
            final Handler handler) {
        // The handler is used to build the executor rather than being given to the dispatcher,
        // unlike requestFontSync.
        final FontResultDispatcher dispatcher = new FontResultDispatcher(callback);
        final Executor executor = ThreadUtils.handlerExecutor(handler);
        // The application context is passed, so a pending request does not keep the caller's own
        // context, such as an Activity, alive.
        FontLoader.loadFontAsync(context.getApplicationContext(),
                request, Typeface.NORMAL, executor, dispatcher);
    }

    /**
     * Request the font from downloadable font provider.
     *
     * @param context A {@link Context} to start querying the font provider.
     * @param request A {@link FontRequest} object to specify the content provider and a query.
     * @param style A target font style. See {@link Typeface} for details.
     * @param isBlockingFetch true if the request should be blocking.
     * @param timeout timeout value for the blocking call.
     * @param handler A {@link Handler} object passed to the result dispatcher.
     * @param callback A {@link ResultCallback} object.
     */
    public static Typeface requestFontSync(
            final Context context,
            final FontRequest request,
            int style,
            boolean isBlockingFetch,
            int timeout,
            final Handler handler,
            final ResultCallback callback) {
        // Here the handler goes to the dispatcher, and no executor is built from it.
        final FontResultDispatcher dispatcher = new FontResultDispatcher(callback, handler);
        // The timeout is used only on the blocking path. The non-blocking path passes a null
        // executor and ignores the timeout.
        return isBlockingFetch
                ? FontLoader.loadFont(context, request, dispatcher, style, timeout)
                : FontLoader.loadFontAsync(context, request, style, null, dispatcher);
    }

    /**
     * Clear the downloadable font cache.
     */
    public static void clearFontCache() {
        // Clears the same cache as clearFontCacheLegacy.
        FontLoader.clearCache();
    }

    /**
     * Requests a font, delivering events to a {@link FontCallback}.
     *
     * @param context A {@link Context} that is needed to access font files.
     * @param request A {@link FontRequest} object to specify the content provider and a query.
     * @param fontCallback A {@link FontCallback} object to receive events.
     * @param handler A {@link Handler} object to receive callback events.
     * @param isBlockingFetch Whether fetch is blocking in this call.
     * @param timeout timeout value for blocking call.
     * @param style A target font style.
     * @return A {@link Typeface} object
     */
    @Deprecated
    public static Typeface requestFontLegacy(final Context context,
            final FontRequest request,
            final FontCallback fontCallback,
            final Handler handler,
            boolean isBlockingFetch, int timeout, int style) {
        // Adapts the older FontCallback to ResultCallback. The handler first goes through
        // FontCallback.mainHandler before it reaches the dispatcher.
        final CallbackAdapter adapter = new CallbackAdapter(fontCallback);
        return requestFontSync(context, request, style, isBlockingFetch, timeout,
                FontCallback.mainHandler(handler), adapter);
    }

    /**
     * Clear the downloadable font cache.
     */
    @Deprecated
    public static void clearFontCacheLegacy() {
        FontLoader.clearCache();
    }

    @Deprecated
    static final int RESULT_CODE_PROVIDER_NOT_FOUND = -2;

    /**
     * Maps the given font files to their contents.
     */
    @Deprecated
    public static Map<Uri, ByteBuffer> fetchFontBuffers(
            Context context,
            final FontFileInfo[] fonts,
            CancellationSignal cancellationSignal) {
        // Passes the work straight to FontFileUtil and keeps the argument order expected there.
        return FontFileUtil.mapFonts(context, fonts, cancellationSignal);
    }

    /**
     * Query for the content provider info for given package.
     */
    @Deprecated
    public static ProviderInfo queryProviderInfo(final PackageManager packageManager,
            final FontRequest request, Resources resources)
            throws PackageManager.NameNotFoundException {
        return ProviderLookup.queryInfo(packageManager, request, resources);
    }
}
