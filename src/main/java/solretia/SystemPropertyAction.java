/*
 * PrivilegedAction that returns the named system property when run, or null if it is unset.
 */
package solretia;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction {
    final String name;

    SystemPropertyAction(String name) {
        this.name = name;
    }

    @Override
    public Object run() {
        return System.getProperty(name);
    }
}
