/*
 * Supplies BaseCipher with DigestRegistry.newSha3Keyed() and a new AlgorithmIdentifier2.
 */
package solretia;

public class ShapeFactory extends BaseCipher {
   public ShapeFactory() {
      super(DigestRegistry.newSha3Keyed(), new AlgorithmIdentifier2());
   }
}
