/*
 * Callable that passes the stored url and entry to CompositionFactory.a and returns the resulting
 * dGO when it runs.
 */
package solretia;

import java.util.concurrent.Callable;

public class LoadTask implements Callable<dGO<CachedResource>> {
    final String url;
    final String entry;

    LoadTask(String url, String entry) {
        this.url = url;
        this.entry = entry;
    }

    @Override public dGO<CachedResource> call() {
        return CompositionFactory.a(url, entry);
    }
}
