/*
 * Holds one Intent together with a list of ReceiverRegistration entries. The list reference is
 * stored as given, not copied.
 */
package solretia;

import android.content.Intent;

import java.util.ArrayList;

public class IntentHolder {
    final Intent intent;
    final ArrayList<ReceiverRegistration> entries;

    IntentHolder(Intent intent, ArrayList<ReceiverRegistration> entries) {
        this.intent = intent;
        this.entries = entries;
    }
}
