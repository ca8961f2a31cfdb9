package solretia;

/**
 * create() always throws ProvisionException with the stored message and never returns an instance.
 */
public class FailingProvider implements Instantiator {

   final ValueConverter source;
   final String message;

   FailingProvider(ValueConverter source, String message) {
      this.source = source;
      this.message = message;
   }

   @Override
   public Object create() {
      throw new ProvisionException(this.message);
   }

}
