/*
 * Lets callers throw any Exception, checked or not, without declaring it.
 */
package solretia;

public class SneakyThrows {
   public static void sneakyThrow(Exception exception) {
      // With no constraint on E, Java infers RuntimeException here, so no throws clause is needed
      // even for a checked exception.
      rethrow(exception);
   }

   // Rethrows any throwable without declaring it.
   private static <E extends Throwable> void rethrow(Throwable throwable) throws E {
      throw (E) throwable;
   }

   private SneakyThrows() {
   }
}
