/*
 * An animator listener that removes a view's clip bounds once its animation ends.
 */
package solretia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewCompat;

public class ClipBoundsResetListener extends AnimatorListenerAdapter {
    final ViewOwner owner;
    final View view;

    ClipBoundsResetListener(ViewOwner owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Passing null clears any clip rectangle, so the whole view is drawn again after the
        // animation.
        ViewCompat.setClipBounds(this.view, null);
    }
}
