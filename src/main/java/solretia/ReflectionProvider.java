/*
 * Abstract contract for reflective lookups: constructors, field accessors, type support and record
 * component names.
 */
package solretia;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionProvider {
   private ReflectionProvider() {
   }

   /**
    * config is not stored; this only chains to the private constructor.
    */
   public ReflectionProvider(ProviderConfig config) {
      this();
   }

   public abstract <T> Constructor<T> findConstructor(Class<T> type);

   public abstract Method findAccessor(Class<?> type, Field field);

   public abstract boolean isSupported(Class<?> type);

   public abstract String[] getRecordComponentNames(Class<?> type);
}
