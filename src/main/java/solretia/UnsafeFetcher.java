/*
 * PrivilegedExceptionAction that finds the Unsafe instance by scanning Unsafe's declared fields
 * and returning the first whose static value is an Unsafe.
 */
package solretia;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Looks up the {@link Unsafe} instance among the static fields of {@link Unsafe}.
 */
public class UnsafeFetcher 
    implements
        PrivilegedExceptionAction<Unsafe> {

    UnsafeFetcher() {
        super();
    }


    @Override
    public Unsafe run() throws Exception {
        for (Field f : Unsafe.class.getDeclaredFields()) {
            f.setAccessible(true);
            // Passing null reads a static field; on an instance field, Field.get(null) throws
            // NullPointerException.
            Object x = f.get(null);
            if (Unsafe.class.isInstance(x)) {
                return Unsafe.class.cast(x);
            }
        }
        // NoSuchFieldError is an Error, so callers that catch only Exception will not catch it.
        throw 
            new NoSuchFieldError(
                "the Unsafe"
            );
    }

}
