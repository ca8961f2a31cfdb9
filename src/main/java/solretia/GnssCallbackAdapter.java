package solretia;

import android.location.GnssStatus;

/**
 * Forwards GNSS status callbacks to an event listener.
 */
public class GnssCallbackAdapter extends GnssStatus.Callback
{

	/**
	 * The event listener. 
	 */
	final CallbackAdapter2 eventListener;

	/**
 * Instantiates a new gnss callback adapter.
 *
 * @param eventListenerParam
 *          the event listener param
 */
	GnssCallbackAdapter(final CallbackAdapter2 eventListenerParam)
	{
		// A null listener is rejected here, so the callbacks below never check for it.
		Checks.require(eventListenerParam != null, (Object) "invalid null callback"); 
		this.eventListener = eventListenerParam;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.location.GnssStatus.Callback#onStarted()
	 */
	@Override
	public void onStarted()
	{
		eventListener.onClose();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.location.GnssStatus.Callback#onStopped()
	 */
	@Override
	public void onStopped()
	{
		eventListener.onOpen();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.location.GnssStatus.Callback#onFirstFix(int)
	 */
	@Override
	public void onFirstFix(final int ttffMillis)
	{
		// The time to first fix, in milliseconds, is passed on unchanged.
		eventListener.onProgress(ttffMillis);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.location.GnssStatus.Callback#onSatelliteStatusChanged(android.location.GnssStatus)
	 */
	@Override
	public void onSatelliteStatusChanged(final GnssStatus status)
	{
		// Every status update becomes a new SatelliteStatusEvent before it reaches the listener.
		eventListener.onEvent(SatelliteStatusEvent.fromStatus(status));
	}

}
