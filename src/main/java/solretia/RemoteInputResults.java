/*
 * Static pass-throughs to Android's RemoteInput for writing and reading the results source on an
 * Intent; the private constructor blocks instantiation.
 */
package solretia;

import android.app.RemoteInput;
import android.content.Intent;

public class RemoteInputResults {

    private RemoteInputResults() {
    }

    static void setResultsSource(Intent i, int source) {
        RemoteInput.setResultsSource(i, source);
    }

    static int getResultsSource(Intent intent) {
        return RemoteInput.getResultsSource(intent);
    }
}
