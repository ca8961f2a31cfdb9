/*
 * Pairs a SecureRandom with Config10 parameters and passes the random source and 320 to the
 * Context5 superclass.
 */
package solretia;

import java.security.SecureRandom;

public class SecureKeyParams extends Context5 {

   private final Config10 parameters;

   public SecureKeyParams(SecureRandom random, Config10 parameters) {
      super(random, 320);
      this.parameters = parameters;
   }

   public Config10 getParameters() {
      return this.parameters;
   }
}
