/*
 * Callable that synchronously loads a Lottie composition from a raw resource on whichever thread
 * runs it. It prefers the weakly held context, which may have been collected by the time the task
 * runs, and otherwise uses the strongly held fallback context.
 */
package solretia;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class WeakContextLoader implements Callable<LottieResult<LottieComposition>> {
    /**
     * The reference is untyped, so call casts its referent to Context; holding it weakly means a
     * queued load does not by itself keep that context alive.
     */
    final WeakReference contextRef;
    final Context fallbackContext;
    final int resourceId;

    @Override
    public LottieResult<LottieComposition> call() {
        Context currentContext = (Context) this.contextRef.get();
        if (currentContext == null) {
            currentContext = this.fallbackContext;
        }
        // Blocks the calling thread until parsing finishes, so this work belongs on a background
        // executor rather than the main thread.
        return LottieCompositionFactory.fromRawResSync(currentContext, this.resourceId);
    }

    WeakContextLoader(WeakReference weakReference, Context fallbackContext, int resourceId) {
        this.contextRef = weakReference;
        this.fallbackContext = fallbackContext;
        this.resourceId = resourceId;
    }
}
