package solretia;

import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

/**
 * Base of the algorithm-parameter SPIs: the ASN.1 format check, and engineGetParameterSpec over the
 * subclass's toParameterSpec (a null class is refused).
 */
public abstract class BaseAlgorithmParameters extends AlgorithmParametersSpi {
    /** A null format name means the default, ASN.1. */
    protected boolean isASN1FormatString(String format) {
        return format == null || format.equals("ASN.1");
    }

    @Override
    protected AlgorithmParameterSpec engineGetParameterSpec(Class paramSpec) throws InvalidParameterSpecException {
        if (paramSpec == null) {
            throw new NullPointerException("argument to getParameterSpec must not be null");
        }
        return toParameterSpec(paramSpec);
    }

    protected abstract AlgorithmParameterSpec toParameterSpec(Class paramSpec) throws InvalidParameterSpecException;
}
