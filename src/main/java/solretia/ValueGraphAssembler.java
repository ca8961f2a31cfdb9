/*
 * Fluent builder that sends nodes and valued edges to one graph object, which the constructor
 * creates from the given graph builder. addNode, addEdge and putEdgeValue each forward to that
 * graph and return this, so calls can be chained. build passes the same graph to dKx.a and returns
 * the result.
 */
package solretia;

public class ValueGraphAssembler<N, V> {
  private final dKA<N, V> graph;

  ValueGraphAssembler(hBi<N, V> graphBuilder) {
    this.graph =
            (dKA<N, V>) graphBuilder
                    .e()
                    .a(cDC.f())
                    .a();
  }

  public ValueGraphAssembler<N, V> addNode(N node) {
    this.graph.e(node);
    return this;
  }

  public ValueGraphAssembler<N, V> addEdge(N nodeU, N nodeV, V value) {
    this.graph.a(nodeU, nodeV, value);
    return this;
  }

  public ValueGraphAssembler<N, V> putEdgeValue(cjB<N> endpointPair, V value) {
    this.graph.b(endpointPair, value);
    return this;
  }

  public dKx<N, V> build() {
    return dKx.a(this.graph);
  }
}
