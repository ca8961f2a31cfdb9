/*
 * A per-node adjacency contract for a graph: source, target and adjacent node sets, edge
 * iteration, and adding or removing targets with values, where those calls and valueOf may return
 * null.
 */
package solretia;

import com.google.common.graph.EndpointPair;


import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public interface Successors<N, V> {

    Set<N> sourceNodes();

    Set<N> targetNodes();

    Set<N> adjacentNodes();

    Iterator<EndpointPair<N>> edgeIterator(N node);

    @CheckForNull
    V valueOf(N node);

    @CheckForNull
    V addTarget(N node, V value);

    @CheckForNull
    V removeTarget(N node);

    void removeSource(N node);

    void addSource(N node, V value);
}
