/*
 * Defers building an EffectiveConfig until it is first requested, then returns that same result on
 * every later call.
 */
package solretia;

import android.content.Context;

public class LazyConfigHolder extends ConfigHolderBase {
    private boolean useCache;

    private boolean resolved = false;

    private EffectiveConfig config;

    LazyConfigHolder(ConfigSource source, ConfigKey type, boolean useCache) {
        super(source, type);
        this.useCache = useCache;
    }

    /**
     * The separate resolved flag means even a null result is cached. Only the first call's context
     * is used; later contexts are ignored.
     */
    EffectiveConfig resolveConfig(Context context) {
        if (resolved) {
            return config;
        }
        EffectiveConfig created = config = ConfigFactory.create(context, getKey().getName(), getKey().getKind() == KeyKind.PRIMARY, useCache);
        resolved = true;
        return created;
    }
}
