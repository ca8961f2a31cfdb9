/*
 * Screens broadcasts before subclasses see them. onReceive drops calls with a null context or
 * intent, intents whose extra lookup throws, and intents with no action. It passes the rest to
 * handleIntent, wrapped in IntentWrapper.
 */
package solretia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiver that checks the received intent and passes it on wrapped.
 */
@Deprecated
public abstract class IntentReceiver extends BroadcastReceiver {
    @Override
    @Deprecated
    final public void onReceive(Context context, Intent intent) {
        if (!isValidIntent(context, intent)) {
            return;
        }
        handleIntent(context, new IntentWrapper(intent));
    }

    @Deprecated
    public abstract void handleIntent(Context context, Intent intent);

    private boolean isValidIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }

        try {
            // The extra's key is assembled character by character, each character from an earlier
            // one, so the assignment order matters.
            char[] cs = new char[10];
            cs[1] = (char) (0x7d4c ^ 0x7d29);
            cs[0] = (char) (cs[1] ^ 0x31);
            cs[8] = (char) (cs[0] ^ 0x3a);
            cs[6] = (char) (cs[8] ^ 0x1a);
            cs[5] = (char) (cs[6] ^ 0x1a);
            cs[4] = (char) (cs[6] ^ 0x3d);
            cs[9] = (char) (cs[1] ^ 0x11);
            cs[7] = (char) (cs[5] ^ 0xb);
            cs[2] = (char) (cs[1] ^ 0x16);
            cs[3] = (char) (cs[4] ^ 0x3d);
            // reading an extra fails on intents whose extras cannot be unparcelled
            intent.getStringExtra(new String(cs).intern());
        } catch (Exception ex) {
            return false;
        }

        // An intent that passed the extra read is still rejected when it has no action.
        return intent.getAction() != null;
    }
}
