package solretia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the app's view models (CloseableTagHolder) of an owner, as androidx's ViewModelProvider does for its
 * own: one instance per class and owner, made by the factory on first request, kept while the owner's
 * ViewModelStore lives (a fragment's survives its re-creation) and cleared when that store is cleared.
 */
public final class ViewModelResolver {
    private final ViewModelStoreOwner owner;
    private final ViewModelFactory factory;

    public ViewModelResolver(final ViewModelStoreOwner owner, final ViewModelFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public <T extends CloseableTagHolder> T get(final Class<T> modelClass) {
        return new ViewModelProvider(owner).get(Models.class).get(modelClass, factory);
    }

    /** The owner's models, kept in its ViewModelStore; clearing the store clears each of them. */
    public static final class Models extends ViewModel {
        private final Map<Class<?>, CloseableTagHolder> models = new HashMap<>();

        public Models() {
        }

        <T extends CloseableTagHolder> T get(final Class<T> modelClass, final ViewModelFactory factory) {
            CloseableTagHolder model = models.get(modelClass);
            if (model == null) {
                model = factory.create(modelClass);
                models.put(modelClass, model);
            }
            return modelClass.cast(model);
        }

        @Override
        protected void onCleared() {
            for (CloseableTagHolder model : models.values()) {
                model.clear();
            }
            models.clear();
        }
    }
}
