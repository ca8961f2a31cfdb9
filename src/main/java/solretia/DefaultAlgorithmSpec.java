package solretia;

import org.bouncycastle.jcajce.provider.asymmetric.edec.KeyFactorySpi;

/**
 * Has no state of its own. Every instance passes the same three fixed arguments to KeyFactorySpi.
 */
public class DefaultAlgorithmSpec extends KeyFactorySpi {

   // Builds the first constructor argument from its encoded characters.
   private static String buildArgument() {
      char[] chars = new char[5];
      chars[3] = (char)(0x781 ^ 0x7b5);
      chars[1] = (char)(chars[3] ^ 0x50);
      chars[0] = (char)(chars[1] ^ '!');
      chars[2] = (char)(chars[3] ^ 0);
      chars[4] = (char)(chars[2] ^ 12);
      return new String(chars).intern();
   }

   public DefaultAlgorithmSpec() {
      super(buildArgument(), false, 113);
   }
}
