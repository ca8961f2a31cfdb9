/*
 * Android binder interface exposing a manual-selection flag, a state, a count and a limit.
 */
package solretia;

import android.os.IInterface;

public interface ServiceState2 extends IInterface {
    boolean getIsManualSelection();
    int getState();
    int getCount();
    int getLimit();
}
