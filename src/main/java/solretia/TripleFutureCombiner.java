/*
 * Keeps three futures, given to the base class as one fixed list and also held in fields, and
 * builds a combined future from a three-argument callback and an executor. Both apply methods wrap
 * the callback together with this combiner and hand the wrapper to submit, returning the future
 * that submit yields.
 */
package solretia;

import java.util.concurrent.Executor;

public final class TripleFutureCombiner<V1, V2, V3>
        extends FutureCombinerBase {
    final ChainedFuture<V1> source1;
    final ChainedFuture<V2> source2;
    final ChainedFuture<V3> source3;

    TripleFutureCombiner(
            ChainedFuture<V1> source1, ChainedFuture<V2> source2, ChainedFuture<V3> source3) {
        super(true, FixedList.of(source1, source2, source3));
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
    }

    public <U> ChainedFuture<U> applyFunction(
            TripleFunction<V1, V2, V3, U> function, Executor executor) {
        return submit(new FieldExtractor(this, function), executor);
    }

    public <U> ChainedFuture<U> applyOperation(TripleOperation<V1, V2, V3, U> operation,
                                                Executor executor) {
        return submit(new OperationCall(this, operation), executor);
    }
}
