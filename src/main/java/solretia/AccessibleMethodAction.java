/*
 * Privileged action that makes the held method reflectively accessible when run, and returns null
 * in every case.
 */
package solretia;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public class AccessibleMethodAction implements PrivilegedAction {
    Method method;

    public AccessibleMethodAction(Method method) {
        this.method = method;
    }

    @Override
    public Object run() {
        // A null method makes run a no-op.
        if (method == null) {
            return null;
        }

        method.setAccessible(true);
        return null;
    }
}
