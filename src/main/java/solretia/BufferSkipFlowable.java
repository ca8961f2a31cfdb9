package solretia;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferSkipFlowable<T, C extends Collection<? super T>> extends ara<T, C> {
    final int size;
    final int skip;
    final Callable<C> bufferSupplier;

    public BufferSkipFlowable(FlowablePublisher<T> source, int size, int skip, Callable<C> bufferSupplier) {
        super(source);
        this.size = size;
        this.skip = skip;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void c(FlowableSubscriber<? super C> s) {
        // Equal size and skip give back-to-back buffers, and a larger skip leaves gaps between
        // them. A smaller skip overlaps them: with size 3 and skip 2, buffers start at items 0, 2
        // and 4.
        if(size == skip) {
            i.f(new eFw<>(s, this.size, bufferSupplier));
        }
        else if(skip > size) {
            i.f(new gGa<>(s, this.size, this.skip, bufferSupplier));
        }
        else {
            i.f(new clJ<>(s, this.size, this.skip, bufferSupplier));
        }
    }
}
