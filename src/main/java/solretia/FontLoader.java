/*
 * Resolves a Typeface for a FontRequest and style, memoizing results in a 16-entry LruCache keyed
 * by the request identifier and the style. loadFont answers from the cache when it can. Otherwise
 * it fetches on the calling thread when timeout is -1, or runs SyncFontFetch on the shared pool
 * through ThreadUtils.submitWithTimeout. Each of these branches hands an Event3 to the dispatcher
 * and returns its typeface. loadFontAsync also answers from the cache; otherwise it coalesces
 * requests for the same key in pendingRequests under pendingLock, so only the first request starts
 * an AsyncFontFetch. fetchFont does the actual fetch, maps the provider status to a result code
 * and caches any Typeface it builds.
 */
package solretia;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class FontLoader {
    static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);
    private static final ExecutorService fontExecutor = ThreadUtils.newNamedThreadPool("fonts-androidx", 10, 10000);
    /**
     * Maps a key to the callbacks waiting on its in-flight async fetch; the code here touches it
     * only while holding pendingLock.
     */
    static final TimestampMap<String, ArrayList<Callback2<Event3>>> pendingRequests = new TimestampMap();
    static final Object pendingLock = new Object();

    private FontLoader() {
    }

    static void clearCache() {
        typefaceCache.evictAll();
    }

    static Typeface loadFont(Context context, FontRequest request, FontResultDispatcher runnable, int style, int timeout) {
        String id = buildCacheKey(request, style);
        Typeface cachedFont = typefaceCache.get(id);
        if (cachedFont != null) {
            runnable.dispatch(new Event3(cachedFont));
            return cachedFont;
        } else if (timeout == -1) {
            Event3 result = fetchFont(id, context, request, style);
            runnable.dispatch(result);
            return result.typeface;
        } else {
            try {
                Event3 result = ThreadUtils.submitWithTimeout(fontExecutor, new SyncFontFetch(id, context, request, style), timeout);
                runnable.dispatch(result);
                return result.typeface;
            } catch (InterruptedException e) {
                runnable.dispatch(new Event3(-3));
                return null;
            }
        }
    }

    static Typeface loadFontAsync(Context context, FontRequest request, int style, Executor executor, FontResultDispatcher runnable) {
        String id = buildCacheKey(request, style);
        Typeface typeface = typefaceCache.get(id);
        if (typeface != null) {
            runnable.dispatch(new Event3(typeface));
            return typeface;
        }

        DispatchCallback callback = new DispatchCallback(runnable);
        synchronized (pendingLock) {
            // A request for the same key is already running: only queue the callback
            ArrayList<Callback2<Event3>> pendingCallbacks = pendingRequests.get(id);
            if (pendingCallbacks != null) {
                pendingCallbacks.add(callback);
                return null;
            }

            ArrayList<Callback2<Event3>> newCallbacks = new ArrayList<>();
            newCallbacks.add(callback);
            // The entry is stored before the fetch starts, so any later request for the same key
            // only appends its callback.
            pendingRequests.put(id, newCallbacks);
        }

        AsyncFontFetch fetch = new AsyncFontFetch(id, context, request, style);
        // A null executor falls back to the shared font pool.
        Executor targetExecutor = executor != null ? executor : fontExecutor;
        ThreadUtils.executeWithHandler(targetExecutor, fetch, new KeyedCallbackRunner(id));
        return null;
    }

    private static String buildCacheKey(FontRequest request, int style) {
        // For identifier "abc" and style 1, the key is "abc-1".
        return request.getIdentifier() + "-" + style;
    }

    static Event3 fetchFont(String id, Context context, FontRequest request, int style) {
        // Checked again because a fetch for this key may have finished since the caller looked in
        // the cache.
        Typeface cachedFont = typefaceCache.get(id);
        if (cachedFont != null) {
            return new Event3(cachedFont);
        }

        FontFamilyResult result;
        try {
            result = FontProvider.fetchFonts(context, request, null);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider package is reported as -1.
            return new Event3(-1);
        }

        int resultCode = getResultCode(result);
        // Any nonzero code from getResultCode, including 1 for an empty font list, stops here
        // without building a Typeface.
        if (resultCode != 0) {
            return new Event3(resultCode);
        }
        Typeface typeface = TypefaceCreator.createFromFonts(context, null, result.getFonts(), style);
        if (typeface != null) {
            typefaceCache.put(id, typeface);
            return new Event3(typeface);
        }
        // -3 when no Typeface could be built from the fonts.
        return new Event3(-3);
    }

    /**
     * Status 1 maps to -2, and any other nonzero status maps to -3. With status 0, a null or empty
     * font array gives 1; otherwise the first font with a nonzero code decides, and a negative
     * code becomes -3. Codes {0, 2} give 2, codes {0, -5} give -3, and all zeros give 0.
     */
    private static int getResultCode(FontFamilyResult result) {
        if (result.getStatusCode() != 0) {
            return result.getStatusCode() != 1 ? -3 : -2;
        } else {
            FontInfo[] fonts = result.getFonts();
            if (fonts != null && fonts.length != 0) {
                FontInfo[] error = fonts;
                int length = fonts.length;
                int index = 0;
                while (index < length) {
                    FontInfo font = error[index];
                    int resultCode = font.getCode();
                    if (resultCode != 0) {
                        return resultCode < 0 ? -3 : resultCode;
                    }

                    ++index;
                }
                return 0;
            } else {
                return 1;
            }
        }
    }
}
