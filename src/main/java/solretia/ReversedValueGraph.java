/*
 * Presents a delegate graph with every query turned around: each pair of single-node methods is
 * swapped (f with c, k with j), two-node calls reverse their arguments, and endpoint-based calls
 * pass the endpoints through fAZ.a first.
 */
package solretia;

import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A view of a graph with the direction of every edge reversed.
 */
public class ReversedValueGraph<N, V> extends DelegatingValueGraph<N, V> {
    ReversedValueGraph(bKJ<N, V> graph) {
        this.graph = graph;
    }

    final bKJ<N, V> graph;

    @Override
    public bKJ<N, V> delegate() {
        return graph;
    }

    @Override
    public Set<N> f(N node) {
        return delegate().c(node);
    }

    @Override
    public Set<N> c(N node) {
        return delegate().f(node);
    }

    @Override
    public int k(N node) {
        return delegate().j(node);
    }

    @Override
    public int j(N node) {
        return delegate().k(node);
    }

    /**
     * Example: c(u, v) on this view answers with the delegate's c(v, u).
     */
    @Override
    public boolean c(N nodeU, N nodeV) {
        return delegate().c(nodeV, nodeU);
    }

    @Override
    public boolean d(cjB<N> endpoints) {
        return delegate().d(fAZ.a(endpoints));
    }

    @CheckForNull
    @Override
    public V b(N nodeU, N nodeV, @CheckForNull V value) {
        // value passes through unchanged; only the node order flips.
        return delegate().b(nodeV, nodeU, value);
    }

    @CheckForNull
    @Override
    public V a(cjB<N> endpoints, @CheckForNull V value) {
        return delegate().a(fAZ.a(endpoints), value);
    }
}
