/*
 * Listener for an overlay fade: start makes the owner's overlay view visible, and end fixes its
 * alpha at 1 and releases the owner's fade animator.
 */
package solretia;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class ViewAnimatorListener2 extends ViewPropertyAnimatorListenerAdapter {
    final PopupShowRunnable host;

    ViewAnimatorListener2(PopupShowRunnable dialogQuickContact) {
        this.host = dialogQuickContact;
    }

    @Override
    public void onAnimationStart(View view) {
        this.host.owner.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        this.host.owner.overlayView.setAlpha(1.0f);
        // The listener is detached before the reference is dropped, so the old animator no longer
        // calls back into this host.
        this.host.owner.fadeAnimator.setListener(null);
        this.host.owner.fadeAnimator = null;
    }
}
