/*
 * Reads record metadata through Class methods looked up by name in the constructor, so no record
 * type is named in the code. The constructor throws NoSuchMethodException when the running Class
 * lacks them. Each other method invokes the cached handles and passes any
 * ReflectiveOperationException to ReflectionErrors.access$4100, throwing its result.
 */
package solretia;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class RecordReflector extends RecordSupport {
  private final Method isRecordMethod;
  private final Method getRecordComponentsMethod;
  private final Method nameGetterMethod;
  private final Method typeGetterMethod;

  RecordReflector() throws NoSuchMethodException {
    isRecordMethod = Class.class.getMethod("isRecord");
    getRecordComponentsMethod = Class.class.getMethod("getRecordComponents");
    // The element type of getRecordComponents' array return type is the record-component class,
    // reached without naming it.
    Class<?> recordComponentClass = getRecordComponentsMethod.getReturnType().getComponentType();
    nameGetterMethod = recordComponentClass.getMethod("getName");
    typeGetterMethod = recordComponentClass.getMethod("getType");
  }

  @Override
  public boolean isRecord(Class<?> clazz) {
    try {
      return (Boolean) isRecordMethod.invoke(clazz);
    } catch (ReflectiveOperationException e) {
      throw ReflectionErrors.access$4100(e);
    }
  }

  @Override
  public String[] getComponentNames(Class<?> clazz) {
    try {
      // getRecordComponents lists components in declaration order, so the names line up with the
      // canonical constructor's parameters.
      Object[] recordComponents = (Object[]) getRecordComponentsMethod.invoke(clazz);
      String[] names = new String[recordComponents.length];
      for (int i = 0; i < recordComponents.length; i++) {
        names[i] = (String) nameGetterMethod.invoke(recordComponents[i]);
      }
      return names;
    } catch (ReflectiveOperationException e) {
      throw ReflectionErrors.access$4100(e);
    }
  }

  @Override
  public <T> Constructor<T> getCanonicalConstructor(Class<T> clazz) {
    try {
      Object[] recordComponents = (Object[]) getRecordComponentsMethod.invoke(clazz);
      Class<?>[] recordComponentTypes = new Class<?>[recordComponents.length];
      for (int i = 0; i < recordComponents.length; i++) {
        recordComponentTypes[i] = (Class<?>) typeGetterMethod.invoke(recordComponents[i]);
      }
      // A record's canonical constructor takes the component types in order, and
      // getDeclaredConstructor finds it even when it is not public.
      return clazz.getDeclaredConstructor(recordComponentTypes);
    } catch (ReflectiveOperationException e) {
      throw ReflectionErrors.access$4100(e);
    }
  }

  @Override
  public Method getAccessor(Class<?> recordType, Field field) {
    try {
      // getMethod finds only public accessors, named like the field and taking no parameters; a
      // missing one surfaces as NoSuchMethodException.
      return recordType.getMethod(field.getName());
    } catch (ReflectiveOperationException e) {
      throw ReflectionErrors.access$4100(e);
    }
  }
}
