/*
 * On each animator update, invalidates the parent of the owner's view rather than the view itself.
 * The parent must be a View, or the cast fails at run time.
 */
package solretia;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public class ParentInvalidatingListener implements ViewPropertyAnimatorUpdateListener {
    final AnimationHost owner;

    ParentInvalidatingListener(AnimationHost h) {
        this.owner = h;
    }

    @Override
    public void onAnimationUpdate(View view) {
        ((View) this.owner.view.getParent()).invalidate();
    }
}
