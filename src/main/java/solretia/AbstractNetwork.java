/*
 * Tracks the edges touching one node by storing, per edge, the node at its source end in one map
 * and the node at its target end in another, plus a separate edge counter. Edges are added and
 * removed through paired put/remove methods for each map. The `counted` flag decides whether an
 * operation also moves the counter, so the counter can stay below either map's size. The
 * adjacent-node and edge views are built from these maps and from the source and target node sets
 * of the subclass.
 */
package solretia;


import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@ElementTypesAreNonnullByDefault
public abstract  class AbstractNetwork<N, E> implements NodeConnections<N, E>
{
    /**
     * Map from each edge to the node at its source end; its key set backs edgesBySource().
     */
    final Map<E, N> sourceByEdge;
    /**
     * Map from each edge to the node at its target end; its key set backs edgesByTarget().
     */
    final Map<E, N> targetByEdge;
    /**
     * Counts only edges added or removed with counted set to true, so it may be smaller than
     * either map; it must stay non-negative.
     */
    int edgeCount;

    @Override
    public Set<N> adjacentNodes()
    {
        // The union merges both node sets, so a node reached both as a source and as a target
        // appears once.
        return KeySets.union(sourceNodes(), targetNodes());
    }

    @Override
    public Set<E> edges()
    {
        return new IncidentEdgeSet(this);
    }

    @Override
    public Set<E> edgesBySource()
    {
        return Collections.unmodifiableSet(sourceByEdge.keySet());
    }

    @Override
    public Set<E> edgesByTarget()
    {
        return Collections.unmodifiableSet(targetByEdge.keySet());
    }

    @Override
    public N targetNode(E e)
    {
        // requireNonNull turns a lookup of an edge with no target entry into a
        // NullPointerException instead of returning null.
        return Objects.requireNonNull(targetByEdge.get(e));
    }

    @Override
    public N removeSourceEdge(E e,boolean counted)
    {

        // The decrement comes first, so a counter already at 0 becomes -1 and fails
        // checkNonNegative.
        if (counted) GraphStats.checkNonNegative(--edgeCount);
        return Objects.requireNonNull(this.sourceByEdge.remove(e));
    }

    @Override
    public N removeTargetEdge(E e)
    {
        return Objects.requireNonNull(targetByEdge.remove(e));
    }

    @Override
    public void putSourceEdge(E e, N v, boolean counted)
    {
        GraphPreconditions.checkNotNull(e);
        GraphPreconditions.checkNotNull(v);
        // Pre-increment, then checkPositive: a counter at 0 becomes 1 and passes, but an overflow
        // to a negative value fails.
        if (counted) GraphStats.checkPositive(++edgeCount);
        // put returns the previous node for the edge, so checkArgument rejects an edge that
        // already had a source entry.
        GraphPreconditions.checkArgument(sourceByEdge.put(e, v) == null);
    }

    @Override
    public void putTargetEdge(E e, N v)
    {
        GraphPreconditions.checkNotNull(e);
        GraphPreconditions.checkNotNull(v);
        // Same duplicate rule as putSourceEdge, applied to the target map; this method never
        // touches edgeCount.
        GraphPreconditions.checkArgument(targetByEdge.put(e, v) == null);
    }

    /**
     * Creates a new instance with the specified properties.
     *
     * @param e initial edge count; may not exceed the size of either map
     */
    public AbstractNetwork(Map<E, N> incidentNodes, Map<E, N> incidentEdges, int e)
    {
        this.sourceByEdge = GraphPreconditions.checkNotNull(incidentNodes);
        this.targetByEdge = GraphPreconditions.checkNotNull(incidentEdges);
        this.edgeCount = GraphStats.checkNonNegative(e);
        // The initial count may not exceed either map's size, matching the rule that uncounted
        // puts let the counter lag the maps; for example, maps of sizes 3 and 2 allow e up to 2.
        GraphPreconditions.checkArgument(e <= incidentNodes.size() && e <= incidentEdges.size());
    }
}
