/*
 * Privileged action that scans Unsafe's declared fields, makes each accessible, reads it as a
 * static field and returns the first whose value is an Unsafe instance; if none is, it throws
 * NoSuchFieldError.
 */
package solretia;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;
import java.util.Iterator;

import sun.misc.Unsafe;

public class UnsafeFinder implements PrivilegedExceptionAction<Unsafe> {

    /** Construct instance. */
    UnsafeFinder() {
    }

    @Override
    public Unsafe run() throws Exception {
        final Iterator<Field> e = Arrays.asList(Unsafe.class.getDeclaredFields()).iterator();
        while(e.hasNext()) {
            final Field f = e.next();
            f.setAccessible(true);
            final Object o = f.get(null);
            if (Unsafe.class.isInstance(o)) {
                return Unsafe.class.cast(o);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
