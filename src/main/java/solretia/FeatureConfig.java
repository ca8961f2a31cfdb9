/*
 * Bundles a data source, view model, listener and an enabled flag into one object that cannot be
 * changed after construction. The getters return the references exactly as the constructor
 * received them.
 */
package solretia;

public class FeatureConfig {
    private final FeatureDataSource dataSource;
    private final FeatureViewModel viewModel;
    private final FeatureListener listener;
    private final boolean enabled;

    /**
     * Stores the arguments as given, without null checks.
     */
    public FeatureConfig(FeatureDataSource dataSource, FeatureViewModel viewModel, FeatureListener listener, boolean enabled) {
        this.dataSource = dataSource;
        this.viewModel = viewModel;
        this.listener = listener;
        this.enabled = enabled;
    }

    public FeatureDataSource getDataSource() {
        return dataSource;
    }

    public FeatureViewModel getViewModel() {
        return viewModel;
    }

    public FeatureListener getListener() {
        return listener;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
