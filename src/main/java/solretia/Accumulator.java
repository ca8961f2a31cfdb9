/*
 * Adapts a consumer of a state and an iaa observer into an igf step that runs the consumer and
 * returns the same state unchanged.
 */
package solretia;

public final class Accumulator<T, S> implements igf<S, iaa<T>, S> {
   final iqZ<S, iaa<T>> consumer;

   Accumulator(final iqZ<S, iaa<T>> consumer) {
      this.consumer = consumer;
   }

   @Override
   public S a(final S state, final iaa<T> observer) throws Exception {
      this.consumer.a(state, observer);
      return state;
   }
}
