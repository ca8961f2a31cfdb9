/*
 * Subscribes to a source and collects its items into collections supplied by bufferSupplier, with
 * boundary passed along to mark where buffers are split.
 */
package solretia;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundary<T, U extends Collection<? super T>, B> extends SourceObservable4<T, U> {
   final ObservableSource3<B> boundary;
   final Callable<U> bufferSupplier;

   public BufferBoundary(ObservableSource3<T> source, ObservableSource3<B> boundary, Callable<U> bufferSupplier) {
      super(source);
      this.boundary = boundary;
      this.bufferSupplier = bufferSupplier;
   }

   @Override
   public void subscribeActual(Observer<? super U> observer) {
      // The downstream observer is wrapped in SerializedObserver, and the resulting bCJ is built
      // with the supplier and the boundary source.
      this.b.d(new bCJ<>(new SerializedObserver<>(observer), this.bufferSupplier, this.boundary));
   }
}
