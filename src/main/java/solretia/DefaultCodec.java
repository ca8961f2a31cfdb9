/*
 * AbstractCipher set up with a new CodecEngine for each instance.
 */
package solretia;

public class DefaultCodec extends AbstractCipher {
   public DefaultCodec() {
      super(new CodecEngine());
   }
}
