/*
 * Implements CredentialStore2 with a store method that ignores every argument.
 */
package solretia;

import android.content.Context;

public class NoOpEventListener implements CredentialStore2 {

    @Override
    public void store(Context context, final String eventName, final EventData2 eventData) {
    }
}
