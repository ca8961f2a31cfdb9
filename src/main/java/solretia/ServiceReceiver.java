/*
 * Broadcast receiver that forwards each received intent to WifiScanner.onScanEvent for its
 * service, but only while the service's scanAllowed flag is false.
 */
package solretia;

import android.content.Context;
import android.content.Intent;

public class ServiceReceiver extends Receiver
{
	final WifiScanner service;

	ServiceReceiver(WifiScanner service)
	{
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (!service.scanAllowed)
		{
			WifiScanner.onScanEvent(service, intent);
		}
	}
}
