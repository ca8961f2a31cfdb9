package solretia;

/**
 * Stateless copier: hands each SHA-256 stream to Entropy.newInstance, which copies it.
 */
public final class ChainTransformer implements CopyFactoryContract {
   ChainTransformer() {
   }

   @Override
   public ByteStream copy(ByteStream stream) {
      return Entropy.newInstance(stream);
   }
}
