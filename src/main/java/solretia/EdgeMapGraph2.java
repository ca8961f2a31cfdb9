package solretia;


import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Node connections backed by a two-way map from edges to nodes. */
@ElementTypesAreNonnullByDefault
public final class EdgeMapGraph2<N, E> extends AbstractEdgeMapGraph<N, E> {
    public EdgeMapGraph2(Map<E, N> edges) {
        super(edges);
    }

    /**
     * Creates a new, empty EdgeMapGraph2.
     */
    static <N, E> EdgeMapGraph2<N, E> create() {
        // Starts with room for two edges.
        return new EdgeMapGraph2<N, E>(TwoWayMaps.withExpectedSize(2));
    }

    /**
     * Creates a new EdgeMapGraph2 from a copy of the specified map.
     */
    static <N, E> EdgeMapGraph2<N, E> copyOf(Map<E, N> map) {
        return new EdgeMapGraph2<N, E>(FrozenTwoWayMaps.copyOf(map));
    }

    /**
     * Nodes are the map's values; the wrapper blocks changes made through this set.
     */
    @Override
    public Set<N> adjacentNodes() {
        return Collections.unmodifiableSet(((TwoWayMap) edges).values());
    }

    @Override
    public Set<E> edgesConnecting(N node) {
        // Looks the node up in the inverse map, where each node maps back to a single edge.
        return new SingletonSet<E>(((TwoWayMap) edges).inverse(), node);
    }
}
