/*
 * Presents a view of a node-edge graph with the direction of each edge flipped, without copying
 * the graph. Each query is forwarded to the wrapped graph with roles swapped: predecessors become
 * successors, in-degree becomes out-degree, and in-edges become out-edges. Endpoint arguments are
 * passed in reverse order or transposed. Node and edge sets are left to the forwarding parent,
 * since reversal does not change them.
 */
package solretia;

import java.util.Set;

import javax.annotation.CheckForNull;

public class ReversedNetwork<N, E> extends ForwardingNodeEdgeGraph<N, E> {
  final NodeEdgeGraph<N, E> network;

  ReversedNetwork(NodeEdgeGraph<N, E> network) {
    this.network = network;
  }

  @Override
  public NodeEdgeGraph<N, E> delegate() {
    return network;
  }

  @Override
  public Set<N> predecessors(N node) {
    return delegate().successors(node);
  }

  @Override
  public Set<N> successors(N node) {
    return delegate().predecessors(node);
  }

  @Override
  public int inDegree(N node) {
    return delegate().outDegree(node);
  }

  @Override
  public int outDegree(N node) {
    return delegate().inDegree(node);
  }

  @Override
  public Set<E> inEdges(N node) {
    return delegate().outEdges(node);
  }

  @Override
  public Set<E> outEdges(N node) {
    return delegate().inEdges(node);
  }

  @Override
  public NodePair<N> incidentNodes(E edge) {
    NodePair<N> endpointPair = delegate().incidentNodes(edge);
    // Builds the pair with the wrapped graph and the ends swapped, so an edge a→b is reported as
    // b→a.
    return NodePair.of(network, endpointPair.second(), endpointPair.first());
  }

  @Override
  public Set<E> edgesConnecting(N nodeU, N nodeV) {
    // An edge u→v in this view is v→u in the wrapped graph, so the arguments are swapped.
    return delegate().edgesConnecting(nodeV, nodeU);
  }

  @Override
  public Set<E> edgesConnecting(NodePair<N> endpoints) {
    return delegate().edgesConnecting(GraphStats.transpose(endpoints));
  }

  @Override
  @CheckForNull
  public E edgeConnectingOrNull(N nodeU, N nodeV) {
    return delegate().edgeConnectingOrNull(nodeV, nodeU);
  }

  @Override
  @CheckForNull
  public E edgeConnectingOrNull(NodePair<N> endpoints) {
    return delegate().edgeConnectingOrNull(GraphStats.transpose(endpoints));
  }

  @Override
  public boolean hasEdgeConnecting(N nodeU, N nodeV) {
    return delegate().hasEdgeConnecting(nodeV, nodeU);
  }

  @Override
  public boolean hasEdgeConnecting(NodePair<N> endpoints) {
    return delegate().hasEdgeConnecting(GraphStats.transpose(endpoints));
  }

}
