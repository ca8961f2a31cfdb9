package solretia;

/**
 * Caches one Curve and one EcKeyHolder per instance. A create method returning null is retried on
 * the next call.
 */
public abstract class LazyProvider {
    private EcKeyHolder result;
    private Curve config;

    public abstract EcKeyHolder createResult();

    public synchronized Curve getConfig() {
        if (config == null) {
            config = createConfig();
        }
        return config;
    }

    /**
     * This default builds a fresh result instead of using the cached one.
     */
    public Curve createConfig() {
        return createResult().getCurve();
    }

    public synchronized EcKeyHolder getResult() {
        if (result == null) {
            result = createResult();
        }
        return result;
    }
}
