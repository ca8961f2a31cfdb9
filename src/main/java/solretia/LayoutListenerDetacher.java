/*
 * When its view is detached, this removes the host's global layout listener and then unregisters
 * itself from the view, so the cleanup runs once for each registration.
 */
package solretia;

import android.view.View;

public class LayoutListenerDetacher implements View.OnAttachStateChangeListener
{
	final ViewHost host;
	
	LayoutListenerDetacher(ViewHost host)
	{
		this.host = host;
	}

	@Override
	public void onViewAttachedToWindow(View v) {}
	
	@Override
	public void onViewDetachedFromWindow(View v) {
		if (host.viewTreeObserver != null) {
			// A ViewTreeObserver that is no longer alive cannot be used to remove listeners, so
			// the view's current observer is fetched and saved in the host first.
			if (!host.viewTreeObserver.isAlive()) {
				host.viewTreeObserver = v.getViewTreeObserver();
			}
			host.viewTreeObserver.removeGlobalOnLayoutListener(host.layoutListener);
		}
		v.removeOnAttachStateChangeListener(this);
	}
}
