/*
 * Walks the graph one node at a time and returns an EndpointPair for each successor that is not
 * yet visited. A node is marked visited only once all of its successors are exhausted. So after a
 * pair from a to b is returned, a later pair from b back to a is skipped.
 */
package solretia;

import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class VisitedNodeIterator<N> extends BaseEndpointIterator<N> {
  @CheckForNull
  private Set<N> visited;

  public VisitedNodeIterator(BaseGraph graph, Stub2 stub) {
    this(graph);
  }

  private VisitedNodeIterator(BaseGraph<N> graph) {
    super(graph, null);
    this.visited = KeySets.newSetWithCapacity(graph.nodes().size() + 1);
  }

  @Override
  @CheckForNull
  protected EndpointPair<N> computeNext() {
    while (true) {
      Objects.requireNonNull(this.visited);
      while (this.successors.hasNext()) {
        N next = this.successors.next();
        if (!this.visited.contains(next)) {
          return EndpointPair.of(Objects.requireNonNull(this.node), next);
        }
      }
      this.visited.add(this.node);
      if (!advance()) {
        // Drops the set once there are no more nodes to advance to.
        this.visited = null;
        return (EndpointPair) endOfData();
      }
    }
  }
}
