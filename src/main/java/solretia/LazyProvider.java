package solretia;

import org.bouncycastle.math.ec.ECCurve;

/**
 * Caches one ECCurve and one EcKeyHolder per instance. A create method returning null is retried on
 * the next call.
 */
public abstract class LazyProvider {
    private EcKeyHolder result;
    private ECCurve config;

    public abstract EcKeyHolder createKeyHolder();

    public synchronized ECCurve getConfig() {
        if (config == null) {
            config = createCurve();
        }
        return config;
    }

    /**
     * This default builds a fresh result instead of using the cached one.
     */
    public ECCurve createCurve() {
        return createKeyHolder().getCurve();
    }

    public synchronized EcKeyHolder getResult() {
        if (result == null) {
            result = createKeyHolder();
        }
        return result;
    }
}
