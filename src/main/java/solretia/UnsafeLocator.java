/*
 * A PrivilegedExceptionAction that returns the sun.misc.Unsafe instance by reading Unsafe's
 * declared fields through reflection.
 */
package solretia;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public class UnsafeLocator implements PrivilegedExceptionAction<Unsafe> {

  UnsafeLocator() {
  }

  @Override
  public Unsafe run() throws Exception {
    // Each field is made accessible and read with a null receiver. The first value that is an
    // Unsafe is returned; if none is, NoSuchFieldError is thrown.
    for (Field f : Unsafe.class.getDeclaredFields()) {
      f.setAccessible(true);
      Object val = f.get(null);
      if (Unsafe.class.isInstance(val)) {
        return Unsafe.class.cast(val);
      }
    }
    throw new NoSuchFieldError("the Unsafe");
  }

}
