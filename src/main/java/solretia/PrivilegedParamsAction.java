package solretia;

import java.security.PrivilegedExceptionAction;
import java.security.spec.AlgorithmParameterSpec;

/** Builds the AEAD parameters from a key and a spec of ReflectionCache2's class (tag length in bits, nonce). */
class PrivilegedParamsAction implements PrivilegedExceptionAction {
    private final KeyParameter parameter;
    private final AlgorithmParameterSpec spec;

    PrivilegedParamsAction(KeyParameter parameter, AlgorithmParameterSpec spec) {
        this.parameter = parameter;
        this.spec = spec;
    }

    @Override
    public Object run() throws Exception {
        return new AlgorithmParams3(parameter,
                ((Integer) ReflectionCache2.lookupMethod.invoke(spec, new Object[0])).intValue(),
                (byte[]) ReflectionCache2.fallbackMethod.invoke(spec, new Object[0]));
    }
}
