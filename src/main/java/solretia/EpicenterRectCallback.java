package solretia;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * This {@link Transition.EpicenterCallback}
 * will return the {@link Rect} provided as an epicenter for the transition.
 */
public class EpicenterRectCallback extends Transition.EpicenterCallback {
    final TransitionHelper owner;
    /**
     * The same Rect instance is returned for every transition, so changing it after construction
     * moves the epicenter.
     */
    final Rect epicenter;

    /**
     * Constructor.
     *
     * @param epicenter
     *     {@link Rect} that will be the epicenter of the {@link Transition}.
     */
    EpicenterRectCallback(TransitionHelper owner, Rect epicenter) {
        this.owner = owner;
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        return epicenter;
    }
}
