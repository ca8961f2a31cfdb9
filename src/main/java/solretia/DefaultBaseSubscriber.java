/*
 * Ready-made AbstractCipher that supplies a new SessionProviderFactory to the superclass
 * constructor.
 */
package solretia;

public class DefaultBaseSubscriber extends AbstractCipher {
   public DefaultBaseSubscriber() {
      super(new SessionProviderFactory());
   }
}
