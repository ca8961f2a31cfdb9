/*
 * Captures a context, key and tag at construction and, on each call, passes them unchanged to
 * ResourceLoader.loadSync and returns its result.
 */
package solretia;

import android.content.Context;

import java.util.concurrent.Callable;

public class ConfigLoader5 implements Callable<dGO<CachedResource>> {
    final Context context;
    final String key;
    final String tag;
    ConfigLoader5(Context context, String key, String tag) {
        this.context = context;
        this.key = key;
        this.tag = tag;
    }
    @Override
    public dGO<CachedResource> call() {
        return ResourceLoader.loadSync(this.context, this.key, this.tag);
    }
}
