package solretia;

public final class SafeSecurityManager extends SecurityManager {
   SafeSecurityManager() {
   }

   /**
    * Re-declared in solretia so that classes in this package can call the protected getClassContext.
    */
   @Override
   protected Class<?>[] getClassContext() {
      return super.getClassContext();
   }
}
