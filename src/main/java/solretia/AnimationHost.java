package solretia;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Holds the views and animation state that the end listeners update.
 */
public class AnimationHost {
    View view;
    ViewPropertyAnimatorCompat animator;

    boolean contentAnimationsEnabled;
    View contentView;
    ActionBarContainer containerView;
    Object currentAnimation;
    View overlayLayout;

    ActionMode deferredDestroyMode;
    ActionMode.Callback deferredDestroyCallback;

    /** Destroys a mode whose destruction was put off while the bar was hidden. */
    void completeDeferredActions() {
        if (deferredDestroyCallback != null) {
            deferredDestroyCallback.onDestroyActionMode(deferredDestroyMode);
            deferredDestroyMode = null;
            deferredDestroyCallback = null;
        }
    }
}
