/*
 * Wraps two Activity and ContextWrapper calls from newer platform levels behind package-private
 * static methods, so callers never invoke those methods directly.
 */
package solretia;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.LocusIdCompat;

/** Static wrappers for Activity and ContextWrapper methods of newer API levels. */
public class ActivityDisplayHelper {

    private ActivityDisplayHelper() {
    }

    static void applyLocusContext(@NonNull Activity activity,
            @Nullable LocusIdCompat locusIdCompat,
            @Nullable Bundle nonNullBundle) {
        // A null LocusIdCompat is passed through as null, which clears the locus context;
        // otherwise it is converted to the platform LocusId first.
        activity.setLocusContext(locusIdCompat == null ? null : locusIdCompat.toLocusId(), nonNullBundle);
    }

    @Nullable
    static Display display(@NonNull ContextWrapper contextWrapper) {
        return contextWrapper.getDisplay();
    }
}
