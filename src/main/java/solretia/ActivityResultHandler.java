/*
 * Passes an activity result to a ListenerRegistry using only requestCode and returns
 * notifyListener's boolean as is; resultCode and the Intent are ignored.
 */
package solretia;

import android.content.Intent;

import app.async.ListenerRegistry;

public final class ActivityResultHandler {

    private final ListenerRegistry handler;

    public ActivityResultHandler(ListenerRegistry handler) {
        this.handler = handler;
    }

    public final boolean handleResult(int requestCode, int resultCode, Intent data) {
        return handler.notifyListener(requestCode);
    }
}
