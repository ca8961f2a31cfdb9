/*
 * Forwards each content change, including ones this observer caused itself, to its ChangeHandler;
 * the Handler built in the constructor takes the current thread's Looper.
 */
package solretia;

import android.database.ContentObserver;
import android.os.Handler;

public class ContentChangeObserver extends ContentObserver {

    final ChangeHandler owner;

    ContentChangeObserver(ChangeHandler h) {
        super(new Handler());
        owner = h;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        owner.onChanged();
    }
}
