/*
 * An unchecked exception with the four usual constructors, each passing its message and cause
 * unchanged to `RuntimeException`; either may be null.
 */
package solretia;


import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public class WrappedRuntimeException extends RuntimeException {
   /**
    * Fixed at 0, so serialized forms depend only on the class's fields.
    */
   private static final long serialVersionUID = 0L;

   public WrappedRuntimeException() {
   }

   public WrappedRuntimeException(@CheckForNull String message) {
      super(message);
   }

   public WrappedRuntimeException(@CheckForNull Throwable cause) {
      super(cause);
   }

   public WrappedRuntimeException(@CheckForNull String message, @CheckForNull Throwable cause) {
      super(message, cause);
   }
}
