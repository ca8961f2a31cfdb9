/*
 * Holds a value and notifies an attached BaseKeyframeAnimation when setValue changes it.
 * interpolate fills the one shared Interpolator with frame data and passes it to valueFrom. By
 * default valueFrom ignores that data and returns the stored value, but a subclass overriding
 * valueFrom can compute from it.
 */
package solretia;

public class ObservableField<T> {
    private BaseKeyframeAnimation<?, ?> observer;
    /**
     * One instance is reused by every interpolate call rather than allocated per frame.
     */
    private final Interpolator<T> interpolator = new Interpolator<>();
    protected T value = null;

    public ObservableField() {

    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T valueFrom(Interpolator<T> interpolator) {
        return value;
    }

    public final void setValue(T value) {
        this.value = value;
        // Without an attached observer, setValue only stores the value.
        if (observer != null) observer.i();
    }

    public final T interpolate(float startFrame, float endFrame, T startValue, T endValue,
                               float startProgress, float endProgress, float linearProgress) {
        return valueFrom(interpolator.interpolate(
                startFrame, endFrame, startValue, endValue, startProgress, endProgress, linearProgress));
    }

    public final void setObserver(BaseKeyframeAnimation<?, ?> observer) {
        this.observer = observer;
    }
}
