/*
 * Deprecated helpers that build a StoreProvider for a fragment-side or activity-side owner, either
 * from the owner alone or from the owner's store plus a chosen factory.
 */
package solretia;

@Deprecated
public class ViewModelProviderCompat {

    @Deprecated
    public ViewModelProviderCompat() {
    }

    @Deprecated
    public static StoreProvider createFactory(ViewModelOwnerFragment owner) {
        return new StoreProvider(owner);
    }

    @Deprecated
    public static StoreProvider createFactory(ViewModelOwnerActivity activity) {
        return new StoreProvider(activity);
    }

    /**
     * A null factory falls back to the owner's default factory. The store always comes from the
     * owner, so only the factory can vary between calls.
     */
    @Deprecated
    public static StoreProvider createFactory(ViewModelOwnerFragment owner, ViewModelFactory factory) {
        ViewModelFactory chosen = factory;
        if (chosen == null) {
            chosen = owner.getDefaultViewModelFactory();
        }
        return new StoreProvider(owner.getViewModelStore(), chosen);
    }

    @Deprecated
    public static StoreProvider createFactory(ViewModelOwnerActivity activity, ViewModelFactory factory) {
        ViewModelFactory chosen = factory;
        if (chosen == null) {
            chosen = activity.getDefaultViewModelFactory();
        }
        return new StoreProvider(activity.getViewModelStore(), chosen);
    }
}
