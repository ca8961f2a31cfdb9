/*
 * An Android Activity that adds no behaviour of its own.
 */
package solretia;

import android.app.Activity;

public final class EmptyActivity extends Activity {
    public EmptyActivity() {
    }
}
