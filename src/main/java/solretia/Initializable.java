/*
 * Declares two setup entry points, one that takes an Android Context and one that takes none.
 */
package solretia;

import android.content.Context;

public interface Initializable {
    void initialize(Context context);
    void initialize();
}
