/*
 * Sets up a 128 cipher by wrapping BlockEngine in BlockModeCipher, then BlockCipherEngine2.
 */
package solretia;

public class Aes128Cipher extends AbstractCipher {

   public Aes128Cipher() {
      super(new BlockCipherEngine2(new BlockModeCipher(new BlockEngine(), 128)), 128);
   }
}
