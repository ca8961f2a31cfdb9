/*
 * Creates live query trackers for one database and holds the set of trackers currently registered
 * with it.
 */
package solretia;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public class LiveDataRegistry {
    private final Database owner;

    final Set<Config2> activeTrackers;

    LiveDataRegistry(final Database owner) {
        // Identity-based, so two distinct trackers that compare equal are both kept and each is
        // removed only by itself.
        activeTrackers = Collections.newSetFromMap(new IdentityHashMap<>());
        this.owner = owner;
    }

    <T> Config2<T> createLiveData(final String[] tableNames,
            final boolean inTransaction, final Callable<T> computeFunction) {
        return new ExecutorTask<T>(owner, this, inTransaction, computeFunction, tableNames);
    }

    void add(final Config2 observer) {
        activeTrackers.add(observer);
    }

    void remove(final Config2 observer) {
        activeTrackers.remove(observer);
    }
}
