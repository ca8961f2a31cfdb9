/*
 * Builds buffered collections of source items whose openings and closings are set by other
 * publishers. bufferOpen is an opening publisher, bufferClose maps each opening value to a closing
 * publisher, and bufferSupplier creates each collection. Every subscription builds a fresh
 * BufferBoundarySubscriber from these three, hands it to the downstream subscriber, and then
 * subscribes it to the source.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Collection;

public final class BufferBoundaryOperator<T, U extends Collection<? super T>, Open, Close>
    extends Observable4<T, U> {
  final FlowablePublisher<? extends Open> bufferOpen;
  final Function4<? super Open, ? extends FlowablePublisher<? extends Close>>
      bufferClose;
  final ThrowingSupplier<U> bufferSupplier;

  public BufferBoundaryOperator(Observable2<T> source,
                                FlowablePublisher<? extends Open> bufferOpen,
                                Function4<? super Open, ? extends FlowablePublisher<? extends Close>> bufferClose,
                                ThrowingSupplier<U> bufferSupplier) {
    super(source);
    this.bufferOpen = bufferOpen;
    this.bufferClose = bufferClose;
    this.bufferSupplier = bufferSupplier;
  }

  @Override
  public void subscribeActual(FlowableSubscriber<? super U> t) {
    final BufferBoundarySubscriber<T, U, Open, Close> parent =
        new BufferBoundarySubscriber<T, U, Open, Close>(t, bufferOpen, bufferClose, bufferSupplier);

    // parent goes to the downstream before the source subscription starts, so that step is done
    // before any source item can reach parent.
    t.a(parent);

    source.subscribe(parent);
  }
}
