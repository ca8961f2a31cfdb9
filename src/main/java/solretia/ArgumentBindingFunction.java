/*
 * Adapts a four-input combining function to Extractor: each call reads the completed results of
 * the source combiner's four futures from the execution scope and passes them, after the closer,
 * to the function.
 */
package solretia;


public class ArgumentBindingFunction implements Extractor {

    final Combiner4 source;
    final CombiningFunction4 function;

    ArgumentBindingFunction(Combiner4 source, CombiningFunction4 function) {
        this.source = source;
        this.function = function;
    }

    @Override
    @ParametricNullness
    public Object call(Closer2 closer, ExecutionScope scope) throws Exception {
        return function.apply(
                closer,
                scope.getDone(source.future1),
                scope.getDone(source.future2),
                scope.getDone(source.future3),
                scope.getDone(source.future4));
    }

    @Override
    public String toString() {
        // Delegates to the wrapped function, so descriptions show that function.
        return function.toString();
    }
}
