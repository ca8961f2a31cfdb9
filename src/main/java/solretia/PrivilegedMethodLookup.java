package solretia;

import java.security.PrivilegedExceptionAction;

/** Looks up a no-argument method of ReflectionCache2's class by name. */
class PrivilegedMethodLookup implements PrivilegedExceptionAction {
    private final String name;

    PrivilegedMethodLookup(String name) {
        this.name = name;
    }

    @Override
    public Object run() throws Exception {
        return ReflectionCache2.targetClass.getDeclaredMethod(name, new Class[0]);
    }
}
