/*
 * Wraps a reflective Field and forwards queries for its name, type, generic type, annotations,
 * declaring class and modifiers.
 */
package solretia;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class FieldInfo2 {
   private final Field field;

   public FieldInfo2(Field field) {
      // A null field fails here with NullPointerException, so no other method needs a null check.
      this.field = Objects.requireNonNull(field);
   }

   public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
      return this.field.getAnnotation(annotationClass);
   }

   public Collection<Annotation> getAnnotations() {
      // Arrays.asList returns a fixed-size view, so add or remove on the result throws
      // UnsupportedOperationException.
      return Arrays.asList(this.field.getAnnotations());
   }

   public Class<?> getDeclaringClass() {
      return this.field.getDeclaringClass();
   }

   public Type getGenericType() {
      return this.field.getGenericType();
   }

   public String getName() {
      return this.field.getName();
   }

   public Class<?> getType() {
      return this.field.getType();
   }

   public boolean hasModifier(int modifiers) {
      boolean result;
      // True if any of the given bits are set. Example: a public instance field with
      // Modifier.PUBLIC | Modifier.STATIC returns true, because only one bit has to match.
      if ((this.field.getModifiers() & modifiers) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public String toString() {
      return this.field.toString();
   }
}
