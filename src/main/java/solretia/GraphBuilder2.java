/*
 * Fluent builder for graphs. It starts from directed(), undirected() or from(), which copies an
 * existing graph's settings. Setters write the inherited fields and return the builder, and
 * build() or toImmutable() hands the configured builder to MutableGraphView or GraphBuilder5.
 * Setters that narrow the node type go through self(), an unchecked cast of this same instance, so
 * the type parameter changes without any copy. copy() yields a separate builder with equal
 * settings.
 */
package solretia;

import com.google.errorprone.annotations.DoNotMock;

@ElementTypesAreNonnullByDefault
@DoNotMock
public final class GraphBuilder2<N> extends GraphBuilder3<N> {
  private GraphBuilder2(boolean directed) {
    super(directed);
  }

  public static GraphBuilder2<Object> directed() {
    return new GraphBuilder2<Object>(true);
  }

  public static GraphBuilder2<Object> undirected() {
    return new GraphBuilder2<Object>(false);
  }

  /**
   * Carries over direction, self-loop permission, node ordering and edge ordering; the expected
   * node count keeps its inherited default, and the graph's edge ordering must still pass
   * setIncidentEdgeOrder's type check.
   */
  public static <N> GraphBuilder2<N> from(Graph<N> graph) {
    return new GraphBuilder2<N>(graph.isDirected())
            .setAllowsSelfLoops(graph.allowsSelfLoops())
            .setNodeOrder(graph.nodeOrdering())
            .setIncidentEdgeOrder(graph.edgeOrdering());
  }

  /**
   * Passes this same instance, narrowed by self(), to GraphBuilder5 rather than a copy.
   */
  public <N1 extends N> GraphBuilder5<N1> toImmutable() {
    GraphBuilder2<N1> graphBuilder = self();
    return new GraphBuilder5<N1>(graphBuilder);
  }

  public GraphBuilder2<N> setAllowsSelfLoops(boolean allowsSelfLoops) {
    this.allowsSelfLoops = allowsSelfLoops;
    return this;
  }

  /**
   * Negative counts are rejected by checkNonNegative before the value is boxed and wrapped with
   * Immutables.of.
   */
  public GraphBuilder2<N> setExpectedNodeCount(int expectedNodeCount) {
    this.expectedNodeCount =
            Immutables.of(Integer.valueOf(GraphStats.checkNonNegative(expectedNodeCount)));
    return this;
  }

  public <N1 extends N> GraphBuilder2<N1> setNodeOrder(ElementOrder<N1> nodeOrder) {
    GraphBuilder2<N1> cast = self();
    cast.nodeOrder = Preconditions5.checkNotNull(nodeOrder);
    return cast;
  }

  public <N1 extends N> GraphBuilder2<N1> setIncidentEdgeOrder(ElementOrder<N1> incidentEdgeOrder) {
    // Only orders whose type is FIRST or SECOND are accepted; any other type fails checkArgument
    // with a message that names unordered() and stable().
    Preconditions5.checkArgument(
            incidentEdgeOrder.getType() == ElementOrders.FIRST
                    || incidentEdgeOrder.getType() == ElementOrders.SECOND,
            "The given elementOrder (%s) is unsupported. incidentEdgeOrder() only supports"
                    + " ElementOrder.unordered() and ElementOrder.stable().",
            incidentEdgeOrder);
    GraphBuilder2<N1> cast = self();
    cast.incidentEdgeOrder = Preconditions5.checkNotNull(incidentEdgeOrder);
    return cast;
  }

  public <N1 extends N> MutableGraph<N1> build() {
    return new MutableGraphView<N1>(this);
  }

  /**
   * Field-by-field copy with the same direction; the order objects and the wrapped count are
   * shared references, so only later reassignments stay independent.
   */
  GraphBuilder2<N> copy() {
    GraphBuilder2<N> copy = new GraphBuilder2<N>(directed);
    copy.allowsSelfLoops = allowsSelfLoops;
    copy.expectedNodeCount = expectedNodeCount;
    copy.nodeOrder = nodeOrder;
    copy.incidentEdgeOrder = incidentEdgeOrder;
    return copy;
  }

  /**
   * The cast changes only the type parameter and returns this, so setters that narrow N still
   * modify the caller's builder.
   */
  private <N1 extends N> GraphBuilder2<N1> self() {
    return (GraphBuilder2) this;
  }
}
