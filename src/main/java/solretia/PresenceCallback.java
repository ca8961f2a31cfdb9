/*
 * Lifecycle3 hooks for a PhoneEntryFragment. stop suspends the PresenceTracker obtained from
 * ServiceLocator and then opens the app settings through the owner with request code 99. start
 * shows one of two error-message resources, depending on whether the owner's activity has NFC
 * hardware.
 */
package solretia;

import bank.telvoro.mobilepay.service.PresenceTracker;

public class PresenceCallback implements Lifecycle3
{
	@Override
	public void stop()
	{
		PresenceTracker presenceTracker = ServiceLocator.get3(PresenceTracker.class);
		presenceTracker.suspend();
		NotificationPermissionHelper.openAppSettings(PresenceCallback.this.owner, 99);
	}

	@Override
	public void start()
	{
		// Check if the device has NFC.
		if (NfcUtils.hasNfcHardware(PresenceCallback.this.owner.getActivity()))
		{
			PresenceCallback.this.owner.showErrorResId(ResourceIds81.HAS_NFC_MESSAGE);
		}
		else
		{
			PresenceCallback.this.owner.showErrorResId(ResourceIds81.NO_NFC_MESSAGE);
		}
	}

	final PhoneEntryFragment owner;

	PresenceCallback(PhoneEntryFragment owner)
	{
		this.owner = owner;
	}

}
