/*
 * Extends Guava's Graph with boolean-returning methods that take a node, a pair of nodes or an
 * EndpointPair, and it declares its element types non-null by default.
 */
package solretia;

import com.google.common.graph.EndpointPair;
import com.google.common.graph.Graph;


@ElementTypesAreNonnullByDefault
public interface MutableGraph<N> extends Graph<N> {
    boolean a(EndpointPair<N> endpointPair);

    boolean a(N n);

    boolean a(N nodeU, N nodeV);

    boolean b(N n);

    boolean b(N nodeU, N nodeV);

    boolean c(EndpointPair<N> endpointPair);
}
