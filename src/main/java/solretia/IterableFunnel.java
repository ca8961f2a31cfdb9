package solretia;

import com.google.common.hash.PrimitiveSink;

/** Funnels each element of an iterable in order with the element funnel (Guava's Funnels.sequentialFunnel). */
final class IterableFunnel<E extends Object> implements ResultConsumer2<Iterable<? extends E>> {
    private static final long serialVersionUID = 0;

    private final ResultConsumer2<E> elementFunnel;

    IterableFunnel(ResultConsumer2<E> elementFunnel) {
        this.elementFunnel = Preconditions5.checkNotNull(elementFunnel);
    }

    @Override
    public void accept(Iterable<? extends E> from, PrimitiveSink into) {
        for (E e : from) {
            elementFunnel.accept(e, into);
        }
    }
}
