package solretia;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Subclasses capture values per TransitionValues, name their targets and return a long from animate.
 */
public abstract class TransitionAnimator2 {

    public abstract long animate(
                    ViewGroup sceneRoot,
                    Transition values,
                    TransitionValues fromInfo, 
             TransitionValues toInfo);

    public abstract String[] getTargetNames();
     public abstract void captureValues(TransitionValues info);
}
