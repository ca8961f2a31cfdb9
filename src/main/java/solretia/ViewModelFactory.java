package solretia;

/**
 * Creates the app's view models (CloseableTagHolder, its copy of androidx's ViewModel) for a ViewModelResolver,
 * as androidx's ViewModelProvider.Factory does for its own.
 */
public interface ViewModelFactory {
    <T extends CloseableTagHolder> T create(Class<T> modelClass);

    /**
     * The factory for models kept in the given scope: it builds them with their public no-argument
     * constructor, which reads what it needs through ServiceLocator.
     */
    static ViewModelFactory forScope(final ViewModelScopes scope) {
        return new ViewModelFactory() {
            @Override
            public <T extends CloseableTagHolder> T create(final Class<T> modelClass) {
                try {
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("cannot create " + modelClass.getName() + " for " + scope, e);
                }
            }
        };
    }
}
