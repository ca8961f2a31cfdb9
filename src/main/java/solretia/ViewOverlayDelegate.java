/*
 * Adapts a View's ViewOverlay to OverlayTarget. It fetches the overlay once at construction and
 * forwards drawable additions and removals to it.
 */
package solretia;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayDelegate
implements OverlayTarget {
	private final ViewOverlay overlay;
	
	ViewOverlayDelegate(View v) {
		this.overlay = v.getOverlay();
	}
	@Override
	public void addDrawable(Drawable d)
	{ overlay.add(d); }
	@Override
	public void removeDrawable(Drawable d)
	{ overlay.remove(d); }
}
