/*
 * Passes each Handler message, with the stored owner, to LocationTaskManager.dispatchMessage and
 * returns its handled result.
 */
package solretia;

import android.os.Handler;
import android.os.Message;

public class HandlerCallback implements Handler.Callback {

    final LocationTaskManager owner;

    HandlerCallback(LocationTaskManager owner){
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return LocationTaskManager.dispatchMessage(owner, msg);
    }
}
