package solretia;

import android.location.GnssStatus;

import androidx.core.location.GnssStatusCompat;

/**
 * Forwards GNSS status callbacks to an event listener.
 */
public class GnssCallbackAdapter extends GnssStatus.Callback
{

	/**
	 * The event listener. 
	 */
	final GnssStatusCompat.Callback eventListener;

	/**
 * Instantiates a new gnss callback adapter.
 *
 * @param eventListenerParam
 *          the event listener param
 */
	GnssCallbackAdapter(final GnssStatusCompat.Callback eventListenerParam)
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
		eventListener.onStarted();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.location.GnssStatus.Callback#onStopped()
	 */
	@Override
	public void onStopped()
	{
		eventListener.onStopped();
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
		eventListener.onFirstFix(ttffMillis);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.location.GnssStatus.Callback#onSatelliteStatusChanged(android.location.GnssStatus)
	 */
	@Override
	public void onSatelliteStatusChanged(final GnssStatus status)
	{
		// Every status update is wrapped in a new GnssStatusCompat before it reaches the listener.
		eventListener.onSatelliteStatusChanged(GnssStatusCompat.wrap(status));
	}

}
