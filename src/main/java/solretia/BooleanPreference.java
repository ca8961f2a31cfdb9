package solretia;

/**
 * Holds a store together with a default and a fallback boolean. Both getters box the primitive
 * fields.
 */
public class BooleanPreference extends Failure2<Boolean> {
    private static final long serialVersionUID = 1L;
    final ErrorKind store;
    final boolean defaultValue;
    final boolean fallbackValue;

    BooleanPreference(ErrorKind store, String response, boolean defaultValue, boolean fallbackValue) {
        super(response);
        this.store = store;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public Boolean getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Boolean getFallbackValue() {
        return fallbackValue;
    }
}
