/*
 * Finishes a hide animation on an AnimationHost once the view animator reports that it has ended.
 * It resets translations, hides the container, clears the running-animation field, runs deferred
 * actions and asks the overlay to re-apply insets.
 */
package solretia;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class EndAnimationListener extends ViewPropertyAnimatorListenerAdapter {
    final AnimationHost host;
    EndAnimationListener(AnimationHost host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(View view) {
        if (this.host.contentAnimationsEnabled && this.host.contentView != null) {
            this.host.contentView.setTranslationY(0);
            this.host.containerView.setTranslationY(0);
        }
        this.host.containerView.setVisibility(View.GONE);
        this.host.containerView.setTransitioning(false);
        // Cleared before completeDeferredActions, so that deferred work runs with no animation
        // recorded as current.
        this.host.currentAnimation = null;
        this.host.completeDeferredActions();
        if (this.host.overlayLayout != null) {
            ViewCompat.requestApplyInsets(this.host.overlayLayout);
        }
    }
}
