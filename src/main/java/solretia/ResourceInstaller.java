/*
 * Pairs an attach call with a detach call, and each takes a context and a resource id.
 */
package solretia;

import android.content.Context;

public interface ResourceInstaller {

    void attach(Context context, String resourceId);

    void detach(Context context, String resourceId);
}
