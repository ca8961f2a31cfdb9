/*
 * Callable that runs a synchronous composition load on whichever thread executes it, using the
 * context and the two keys fixed when it was built; call blocks until the load returns.
 */
package solretia;

import android.content.Context;

import java.util.concurrent.Callable;

public class AsyncLoader2 implements Callable<LoadResult<Composition>> {
    final Context context;
    final String primaryKey;
    final String secondaryKey;

    @Override
    public LoadResult<Composition> call() {
        return CompositionFactory.loadSync(this.context, this.primaryKey, this.secondaryKey);
    }

    AsyncLoader2(Context context, String primaryKey, String secondaryKey) {
        this.context = context;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }
}
