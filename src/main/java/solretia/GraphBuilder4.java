/*
 * Fluent builder for value graphs. The static factories fix directedness, and the setters record
 * self-loop permission, expected node count, node order and incident-edge order. build() hands the
 * builder to MutableValueGraphImpl, and buildImmutable() wraps it in a GraphBuilder. The setters
 * that narrow the type parameters return this same object cast, so all calls share one
 * configuration; copy() is the way to get an independent builder.
 */
package solretia;


@ElementTypesAreNonnullByDefault
public final class GraphBuilder4<N, V> extends GraphBuilder3<N> {
    private GraphBuilder4(boolean directed) {
        super(directed);
    }

    public static GraphBuilder4<Object, Object> directed() {
        return new GraphBuilder4<>(true);
    }

    public static GraphBuilder4<Object, Object> undirected() {
        return new GraphBuilder4<>(false);
    }

    /**
     * Copies directedness, the self-loop setting, node order and incident-edge order from an
     * existing graph; the expected node count is not carried over.
     */
    public static <N, V> GraphBuilder4<N, V> from(Graph<N, V> graph) {
        return new GraphBuilder4<N, V>(graph.isDirected()).allowsSelfLoops(graph.allowsSelfLoops()).nodeOrder(graph.nodeOrder()).incidentEdgeOrder(graph.incidentEdgeOrder());
    }

    public <N1 extends N, V1 extends V> GraphBuilder<N1, V1> buildImmutable() {
        GraphBuilder4<N1, V1> newBuilder = castSelf();
        return new GraphBuilder<>(newBuilder);
    }

    public GraphBuilder4<N, V> allowsSelfLoops(boolean allowsSelfLoops) {
        this.allowsSelfLoops = allowsSelfLoops;
        return this;
    }

    /**
     * GraphStats.checkNonNegative screens the count before the boxed value is stored through
     * Immutables.of.
     */
    public GraphBuilder4<N, V> expectedNodeCount(int expectedNodeCount) {
        this.expectedNodeCount = Immutables.of(Integer.valueOf(GraphStats.checkNonNegative(expectedNodeCount)));
        return this;
    }

    /**
     * Returns this same builder with a narrowed node type; a null order fails in checkNotNull.
     */
    public <N1 extends N> GraphBuilder4<N1, V> nodeOrder(ElementOrder<N1> nodeOrder) {
        GraphBuilder4<N1, V> newBuilder = castSelf();
        newBuilder.nodeOrder = Preconditions5.checkNotNull(nodeOrder);
        return newBuilder;
    }

    public <N1 extends N> GraphBuilder4<N1, V> incidentEdgeOrder(ElementOrder<N1> incidentEdgeOrder) {
        // Only the Variant6 kinds FIRST and SECOND pass; any other order type fails this check
        // before anything is stored. A null argument throws NullPointerException at type() before
        // checkNotNull is reached.
        Preconditions5.checkArgument(incidentEdgeOrder.type() == Variant6.FIRST || incidentEdgeOrder.type() == Variant6.SECOND, "The given elementOrder (%s) is unsupported. incidentEdgeOrder() only supports ElementOrder.unordered() and ElementOrder.stable().", incidentEdgeOrder);
        GraphBuilder4<N1, V> newBuilder = castSelf();
        newBuilder.incidentEdgeOrder = Preconditions5.checkNotNull(incidentEdgeOrder);
        return newBuilder;
    }

    public <N1 extends N, V1 extends V> ValueGraph<N1, V1> build() {
        return new MutableValueGraphImpl<>(this);
    }

    /**
     * Produces a builder with the same settings but its own fields, so later setter calls on
     * either builder leave the other unchanged; the field values themselves are shared references.
     */
    GraphBuilder4<N, V> copy() {
        GraphBuilder4<N, V> newBuilder = new GraphBuilder4<>(this.directed);
        newBuilder.allowsSelfLoops = this.allowsSelfLoops;
        newBuilder.nodeOrder = this.nodeOrder;
        newBuilder.expectedNodeCount = this.expectedNodeCount;
        newBuilder.incidentEdgeOrder = this.incidentEdgeOrder;
        return newBuilder;
    }

    /**
     * An unchecked cast: no new object is created, and only the compile-time type parameters
     * change.
     */
    private <N1 extends N, V1 extends V> GraphBuilder4<N1, V1> castSelf() {
        return (GraphBuilder4<N1, V1>) this;
    }
}
