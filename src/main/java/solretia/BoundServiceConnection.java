/*
 * Connects Android service binding to an owner object. On connect it wraps the binder and stores
 * the result on the owner, then schedules one owner task. On disconnect it schedules another owner
 * task and then clears the stored interface.
 */
package solretia;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BoundServiceConnection implements ServiceConnection {

    final bqj owner;

    BoundServiceConnection(bqj _owner) {
        this.owner = _owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.owner.b = DefaultHolder3.asInterface(service);
        this.owner.k.execute(this.owner.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.owner.k.execute(this.owner.a);
        this.owner.b = null;
    }

}
