/*
 * Forwards each scroll change of a NestedScrollView to DialogController.syncScroll, together with
 * the two views given at construction. The scroll offsets are not used.
 */
package solretia;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ScrollSyncListener
implements ScrollChangeListener {
	final DialogController owner;
	final View anchorView;
	final View targetView;

	ScrollSyncListener(DialogController owner,
			View anchorView, View targetView) {
		this.owner = owner;
		this.anchorView = anchorView;
		this.targetView = targetView;
	}
	@Override
	public void onScrollChange(NestedScrollView v,
			int scrollX, int scrollY, int oldScrollX, int oldScrollY)
	{
		DialogController.syncScroll(v, anchorView, targetView);
	}
}
