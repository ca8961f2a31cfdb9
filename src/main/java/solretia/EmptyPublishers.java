/*
 * Hands out one shared no-op-style consumer instance, typed for any element type.
 */
package solretia;

public final class EmptyPublishers {
   public static <T> Consumer3<T> empty() {
      // The unchecked cast returns the same instance for every T.
      return (Consumer3<T>)NonNullMembersInjector.INSTANCE;
   }

   private EmptyPublishers() {
   }
}
