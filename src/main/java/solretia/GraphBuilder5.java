/*
 * Fluent builder that copies a GraphBuilder2, sets its incident-edge order and builds a
 * MutableGraph from it, forwards each node, edge and option addition to that graph, and wraps it
 * in an IncidenceView.
 */
package solretia;

public class GraphBuilder5<N> {

    private final MutableGraph<N> builder;

    GraphBuilder5(final GraphBuilder2<N> graph) {
        builder = (MutableGraph<N>)
                graph.copy().setIncidentEdgeOrder(cDC.f()).build();
    }

    public GraphBuilder5<N> addNode(final N node) {
        builder.a(node);
        return this;
    }

    public GraphBuilder5<N> addEdge(final N src, final N dst) {
        builder.a(src, dst);
        return this;
    }

    public GraphBuilder5<N> putOption(final cjB<N> edge) {
        builder.c(edge);
        return this;
    }

    public IncidenceView<N> build() {
        return IncidenceView.wrap(builder);
    }

}
