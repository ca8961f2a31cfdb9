/*
 * Clears the host's stored animator when a view property animation ends, then asks the host's view
 * to lay out again.
 */
package solretia;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class AnimationEndListener
extends ViewPropertyAnimatorListenerAdapter {
    final  AnimationHost host;

    AnimationEndListener(AnimationHost host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(View view) {
        this.host.animator = null;
        this.host.view.requestLayout();
    }
}
