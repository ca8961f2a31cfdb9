package solretia;

import java.security.AccessController;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Shared empty Class and Object arrays, plus a helper that runs SpecDescribeAction under
 * AccessController.doPrivileged and casts its result to String.
 */
public class ReflectionUtils3 {
    static Class[] EMPTY_CLASSES;
    static Object[] EMPTY_ARGS;

    static {
        ReflectionUtils3.EMPTY_CLASSES = new Class[0];
        ReflectionUtils3.EMPTY_ARGS = new Object[0];
    }

    public ReflectionUtils3() {
        super();
    }

    public static String describeSpec(AlgorithmParameterSpec spec) {
        return (String) AccessController.doPrivileged(new SpecDescribeAction(spec));
    }
}
