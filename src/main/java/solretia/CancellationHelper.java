/*
 * Static helpers that create an Android CancellationSignal and cancel one that is passed in as a
 * plain Object.
 */
package solretia;

import android.os.CancellationSignal;

public class CancellationHelper {
    private CancellationHelper() {
    }

    static CancellationSignal create() {
        return new CancellationSignal();
    }

    /**
     * Throws ClassCastException unless it is given a CancellationSignal.
     */
    static void cancel5(Object cancellationSignal) {
        ((CancellationSignal) cancellationSignal).cancel();
    }
}
