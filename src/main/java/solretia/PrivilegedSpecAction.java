package solretia;

import java.security.PrivilegedExceptionAction;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Reads the nonce and the tag length (bits) of a spec of ReflectionCache2's class into the GCM
 * parameters, whose tag length is in bytes.
 */
class PrivilegedSpecAction implements PrivilegedExceptionAction {
    private final AlgorithmParameterSpec spec;

    PrivilegedSpecAction(AlgorithmParameterSpec spec) {
        this.spec = spec;
    }

    @Override
    public Object run() throws Exception {
        return new KeyParams3((byte[]) ReflectionCache2.fallbackMethod.invoke(spec, new Object[0]),
                ((Integer) ReflectionCache2.lookupMethod.invoke(spec, new Object[0])).intValue() / 8);
    }
}
