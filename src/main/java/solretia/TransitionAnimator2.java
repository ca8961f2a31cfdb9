package solretia;

import android.view.ViewGroup;

/**
 * Subclasses capture values per ViewInfo, name their targets and return a long from animate.
 */
public abstract class TransitionAnimator2 {

    public abstract long animate(
                    ViewGroup sceneRoot,
                    TransitionValues values,
                    ViewInfo fromInfo, 
             ViewInfo toInfo);

    public abstract String[] getTargetNames();
     public abstract void captureValues(ViewInfo info);
}
