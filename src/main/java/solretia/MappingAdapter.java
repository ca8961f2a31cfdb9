/*
 * Adapts a Graph to a Guava Function: for an EndpointPair it calls the graph's b with the pair's
 * c() and f() and a null third argument. A null result throws NullPointerException.
 */
package solretia;

import com.google.common.base.Function;
import java.util.Objects;

public class MappingAdapter implements Function {
    final Graph delegate;

    MappingAdapter(Graph graph) {
        this.delegate = graph;
    }

    @Override
    public Object transform(Object pair) {
        // The untyped entry point casts its input, so anything other than an EndpointPair throws
        // ClassCastException.
        return transform((EndpointPair) pair);
    }

    public Object transform(EndpointPair pair) {
        return Objects.requireNonNull(this.delegate.b(pair.c(), pair.f(), (Object)null));
    }
}
