/*
 * Singleton equality strategy that defers to equals and hashCode and treats null as equal only to
 * null.
 */
package solretia;

import java.io.Serializable;

public class EqualsStrategy<T> implements Equalizer<T>, Serializable {

   private static final long serialVersionUID = 825802648423525485L;
   public static final int HASH_NULL = -1;
   public static final EqualsStrategy INSTANCE = new EqualsStrategy<>();

   public static <T> EqualsStrategy<T> getInstance() {
      return INSTANCE;
   }

   private EqualsStrategy() {
   }

   @Override
   public boolean isEqual(T first, T second) {
      // Reference equality is tested first, so two nulls are equal; equals is never called on a
      // null first argument.
      return first == second || first != null && first.equals(second);
   }

   @Override
   public int hash(T value) {
      // Null hashes to -1, the same value as HASH_NULL, so it collides with any object whose
      // hashCode is -1.
      return value == null ? -1 : value.hashCode();
   }

   /**
    * Deserialisation returns the shared INSTANCE, so no second copy of the singleton appears.
    */
   private Object readResolve() {
      return INSTANCE;
   }
}
