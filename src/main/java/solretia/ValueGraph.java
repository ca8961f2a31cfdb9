/*
 * Extends Graph with edge-value lookups by node pair or by EndpointPair, each of which may return
 * null, plus checks for whether a node is present and whether it is isolated.
 */
package solretia;


import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public interface ValueGraph<N, V> extends Graph<N, V> {

    @CheckForNull
    V edgeValue(EndpointPair<N> endpoints);

    @CheckForNull
    V edgeValue(N nodeU, N nodeV);

    /**
     * Marked CheckForNull, so a caller cannot assume a non-null result even when it passes a
     * default.
     */
    @CheckForNull
    V edgeValueOrDefault(N nodeU, N nodeV, V defaultValue);

    @CheckForNull
    V edgeValueOrDefault(EndpointPair<N> endpoints, V defaultValue);

    boolean containsNode(N node);

    boolean isIsolated(N node);
}
