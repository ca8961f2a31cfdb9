/*
 * Android service whose onBind returns one shared ForwardingStats binder for every intent. Its
 * native methods are declared, but none is called here.
 */
package solretia;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RemoteService extends Service
{
	private final StatsBase binder = new ForwardingStats(this);

	public native IBinder a(Intent intent);

	native int a();

	native int b();

	native int d();

	native boolean c();

	@Override
	public IBinder onBind(Intent intent)
	{
		return this.binder;
	}
}
