package app.registry;

import app.session9.StoreLoadException;

/**
 * Stand-in for the wallet SDK's base of a value read from its store (registry.Sample extends it: created with
 * true when its values were read, false for an empty one), which is not in the tree. A getter checks the named value
 * with ensureLoaded first: an empty value fails with StoreLoadException, naming the value.
 */
public abstract class FixedBytes<S extends FixedBytes<S>> {
    private final boolean loaded;

    protected FixedBytes(boolean loaded) {
        this.loaded = loaded;
    }

    public abstract boolean sameAs(S other);

    protected final void ensureLoaded(String name) throws StoreLoadException {
        if (!loaded) {
            throw new StoreLoadException(name);
        }
    }
}
