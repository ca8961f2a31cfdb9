/*
 * Declares callbacks for a stream of item lists being appended or removed, plus start, stop, pause
 * and active-state changes.
 */
package solretia;

import java.util.List;

public abstract class ResultCallback6<T> {
    public abstract void onStart();
    public abstract void onAppend(final List<T> items);
    public abstract void onRemove(final List<T> items);
    public abstract void onStop();
    public abstract void setPaused(final boolean paused);
    public abstract void setActive(final boolean active);
}
