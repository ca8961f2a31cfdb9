package solretia;

import java.lang.reflect.Method;
import java.security.spec.AlgorithmParameterSpec;
import java.security.PrivilegedAction;

/**
 * The privileged lookup behind ReflectionUtils3.describeSpec: a parameter spec that is not one of
 * the known named types may still carry a public no-argument getName(); its result is the spec's
 * name. A spec without such a method, or one that fails, gives null.
 */
class SpecDescribeAction implements PrivilegedAction {
    private final AlgorithmParameterSpec spec;

    SpecDescribeAction(AlgorithmParameterSpec spec) {
        this.spec = spec;
    }

    @Override
    public Object run() {
        try {
            Method getName = spec.getClass().getMethod("getName", ReflectionUtils3.EMPTY_CLASSES);
            return getName.invoke(spec, ReflectionUtils3.EMPTY_ARGS);
        } catch (Exception e) {
            // No usable getName: the spec has no name.
        }
        return null;
    }
}
