/*
 * Animator listener that gives a view a hardware layer for the length of an animation and resets
 * its transition alpha to 1 when the animation ends.
 */
package solretia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewCompat;

public class LayerAnimatorListener extends AnimatorListenerAdapter {
    private boolean layerSet = false;
    private final View view;

    LayerAnimatorListener(View view) {
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        // Only views with overlapping rendering and no layer of their own get one; layerSet
        // records this so onAnimationEnd removes only a layer this listener added.
        if (ViewCompat.hasOverlappingRendering(this.view) && this.view.getLayerType() == View.LAYER_TYPE_NONE) {
            this.layerSet = true;
            this.view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        ViewUtils3.setTransitionAlpha(this.view, 1.0f);
        if (this.layerSet) {
            this.view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
