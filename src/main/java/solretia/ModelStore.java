package solretia;

import android.app.Activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a collection of {@link BasePresenter}s.
 *
 * <p>
 * After calling {@link #clear()}, the store's models are cleared
 */
public class ModelStore {

    /**
     * Keyed by presenter key. The public mutators lock on this store, but getAll does not.
     */
    private final HashMap<String, BasePresenter<? extends Releasable>> stores = new HashMap<>();

    private ModelStore() {
    }

    /**
     * Reuses the store retained by the container across a configuration change, otherwise returns
     * a new empty one. A retained object of another type makes the cast throw ClassCastException.
     */
    public static ModelStore getOrCreate(HostActivity pinViewContainer) {
        if (pinViewContainer.getRetainedInstance() == null) {
            return new ModelStore();
        } else {
            return (ModelStore) pinViewContainer.getRetainedInstance();
        }
    }

    @Deprecated
    public static ModelStore getOrCreateFromActivity(Activity activity) {
        if (activity.getLastNonConfigurationInstance() == null) {
            return new ModelStore();
        } else {
            return (ModelStore) activity.getLastNonConfigurationInstance();
        }
    }

    /**
     * Remove get by {@code key} BasePresenter.
     * <p>
     * It doesn't clear BasePresenter, just removes from this store. Note, if this BasePresenter is
     * still used in other places, you will have 2 different instances of {@code BasePresenter}
     * associated with one object.
     *
     * @param key - key of BasePresenter to remove
     */
    public synchronized void remove(String key) {
        stores.remove(key);
    }

    /**
     * Clears internal storage.
     */
    public synchronized void clear() {
        stores.clear();
    }

    /**
     * Returns an unmodifiable view of all stored {@link BasePresenter}s, keyed by their keys.
     */
    Map<String, BasePresenter<? extends Releasable>> getAll() {
        return Collections.unmodifiableMap(stores);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends Releasable> PresenterResult<T> getOrCreateModel(String presenterKey, Class<? extends BasePresenter<T>> type) {
        BasePresenter<? extends Releasable> presenter = stores.get(presenterKey);
        if (presenter != null) {
            return new PresenterResult<>((BasePresenter<T>) presenter, false);
        }
        try {
            presenter = type.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        presenter.setTag(presenterKey);
        stores.put(presenterKey, presenter);
        return new PresenterResult<>((BasePresenter<T>) presenter, true);
    }
}
