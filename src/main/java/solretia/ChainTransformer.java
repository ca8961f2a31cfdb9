package solretia;

/**
 * Stateless adapter that hands each stream to Entropy.process unchanged.
 */
public final class ChainTransformer implements CopyFactoryContract {
   ChainTransformer() {
   }

   @Override
   public ByteStream copy(ByteStream stream) {
      return Entropy.process(stream);
   }
}
