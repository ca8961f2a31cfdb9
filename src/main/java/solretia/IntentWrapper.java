package solretia;

import android.content.Intent;

/**
 * The intent a receiver or service reads its extras through: a copy of the delivered intent
 * (IntentReceiver hands it to handleIntent, BackgroundService reads the notification extras from it).
 */
public class IntentWrapper extends Intent {

    public IntentWrapper(Intent intent) {
        super(intent);
    }
}
