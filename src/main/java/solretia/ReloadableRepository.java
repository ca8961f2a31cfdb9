/*
 * Each override defers its work by passing a lambda or method reference to TaggedRunner-free
 * TaskRunner.execute: setPaused forwards its flag to setActive, onRemove hands its list to
 * onAppend, and onStop calls onStart.
 */
package solretia;

import java.util.List;

/**
 * Runs the callbacks through {@link TaskRunner}.
 *
 * @param <T> data set item type
 */
public abstract class ReloadableRepository<T> extends ResultCallback6<T> {

    private void loadData(final boolean entriesRemoved) {
        this.setActive(entriesRemoved);
    }

    private void applyData(final List<T> data) {
        this.onAppend(data);
    }

    @Override
    public void setPaused(final boolean paused) {
        TaskRunner.execute(() -> loadData(paused));
    }

    @Override
    public void onRemove(final List<T> data) {
        TaskRunner.execute(() -> applyData(data));
    }

    @Override
    public void onStop() {
        TaskRunner.execute(this::onStart);
    }
}
