/*
 * Mutable value graph that keeps one connections object per node in the inherited nodeConnections
 * map; each object holds that node's successors and predecessors together with the edge values.
 * Adding an edge creates any missing endpoint on the fly and records the edge at both ends, so
 * every recorded neighbour also has its own entry. Removing a node first detaches it from each
 * neighbour's connections and only then drops its own entry. This keeps the inherited edgeCount
 * equal to the number of distinct edges.
 */
package solretia;


import java.util.Objects;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class MutableValueGraphImpl<N, V> extends AbstractValueGraph<N, V>
    implements MutableValueGraph<N, V> {
  private final ElementOrder<N> nodeOrder;

  /**
   * Creates a new instance with the specified properties.
   *
   * @param builder the builder to copy properties from
   */
  public MutableValueGraphImpl(GraphBuilder3<? super N> builder) {
    super(builder);
    this.nodeOrder = builder.nodeOrder.cast();
  }

  @Override
  public ElementOrder<N> nodeOrder() {
    return nodeOrder;
  }

  @Override
  public boolean addNode(N node) {
    Preconditions5.checkNotNull(node, "node");

    if (containsNode(node)) {
      return false;
    }

    createConnections(node);
    return true;
  }

  private NodeConnections<N, V> createConnections(N node) {
    NodeConnections<N, V> connections = createConnections();
    // The put must not replace anything. Callers reach this point only after finding no entry for
    // the node, so a non-null result means connections were already stored, and the check fails.
    Preconditions5.checkState(nodeConnections.put(node, connections) == null);
    return connections;
  }

  @Override
  @CheckForNull
  public V putEdgeValue(N nodeU, N nodeV, V value) {
    Preconditions5.checkNotNull(nodeU, "nodeU");
    Preconditions5.checkNotNull(nodeV, "nodeV");
    Preconditions5.checkNotNull(value, "value");

    if (!allowsSelfLoops()) {
      Preconditions5.checkArgument(
          !nodeU.equals(nodeV),
          "Cannot add self-loop edge on node %s, as self-loops are not allowed. To construct a"
              + " graph that allows self-loops, call allowsSelfLoops(true) on the Builder.",
          nodeU);
    }

    NodeConnections<N, V> connectionsU = nodeConnections.get(nodeU);
    if (connectionsU == null) {
      connectionsU = createConnections(nodeU);
    }
    V previousValue = connectionsU.addSuccessor(nodeV, value);

    NodeConnections<N, V> connectionsV = nodeConnections.get(nodeV);
    if (connectionsV == null) {
      connectionsV = createConnections(nodeV);
    }
    connectionsV.addPredecessor(nodeU, value);

    // Only a new edge, one with no previous value, raises edgeCount. Putting A->B twice with
    // different values replaces the value and still counts as one edge.
    if (previousValue == null) {
      GraphStats.checkPositive(++edgeCount);
    }
    return previousValue;
  }

  @Override
  @CheckForNull
  public V putEdgeValue(EndpointPair<N> endpoints, V value) {
    validateEndpoints(endpoints);
    return putEdgeValue(endpoints.nodeU(), endpoints.nodeV(), value);
  }

  @Override
  public boolean removeNode(N node) {
    Preconditions5.checkNotNull(node, "node");

    NodeConnections<N, V> connections = nodeConnections.get(node);
    if (connections == null) {
      return false;
    }

    // A self-loop is removed and counted here first. Otherwise the node would show up among its
    // own successors and also its own predecessors, and the loops below would decrement the count
    // twice.
    if (allowsSelfLoops() && connections.removeSuccessor(node) != null) {
      connections.removePredecessor(node);
      edgeCount--;
    }

    for (N successor : connections.successors()) {
      // Each successor has its own entry, because putEdgeValue creates connections for both
      // endpoints of every edge.
      Objects.requireNonNull(nodeConnections.getWithoutCaching(successor)).removePredecessor(node);
      edgeCount--;
    }

    // In an undirected graph the successor loop has already visited every neighbour. Predecessors
    // are walked only when the graph is directed, which avoids a second decrement for each edge.
    if (isDirected()) { // if directed
      for (N predecessor : connections.predecessors()) {
        Preconditions5.checkState(
            Objects.requireNonNull(nodeConnections.getWithoutCaching(predecessor)).removeSuccessor(node) != null);
        edgeCount--;
      }
    }
    // The node's own entry is removed only after every neighbour is detached, because the loops
    // above read its connections.
    nodeConnections.remove(node);
    GraphStats.checkNonNegative(edgeCount);
    return true;
  }

  @Override
  @CheckForNull
  public V removeEdge(N nodeU, N nodeV) {
    Preconditions5.checkNotNull(nodeU, "nodeU");
    Preconditions5.checkNotNull(nodeV, "nodeV");

    NodeConnections<N, V> connectionsU = nodeConnections.get(nodeU);
    NodeConnections<N, V> connectionsV = nodeConnections.get(nodeV);
    // If either endpoint is missing, no edge can exist between them, so null is returned and the
    // count is left alone.
    if (connectionsU == null || connectionsV == null) {
      return null;
    }

    V previousValue = connectionsU.removeSuccessor(nodeV);
    // The predecessor side is cleared and edgeCount lowered only when an edge was actually
    // removed, which keeps both ends in step.
    if (previousValue != null) {
      connectionsV.removePredecessor(nodeU);
      GraphStats.checkNonNegative(--edgeCount);
    }
    return previousValue;
  }

  @Override
  @CheckForNull
  public V removeEdge(EndpointPair<N> endpoints) {
    validateEndpoints(endpoints);
    return removeEdge(endpoints.nodeU(), endpoints.nodeV());
  }

  private NodeConnections<N, V> createConnections() {
    // Directed graphs get HashConnections and undirected ones get GraphNodeMap, both built with
    // the graph's node order.
    return isDirected()
        ? HashConnections.create(nodeOrder)
        : GraphNodeMap.create(nodeOrder);
  }
}
