/*
 * Immutable value graph built by copying a SourceGraph. copyOf reuses an existing immutable
 * instance or snapshots the source. A snapshot builds one adjacency entry per node, in the
 * source's node iteration order, and hands the source's edge count to ConnectedValueGraph.
 * Directed sources keep their incident edges through HashConnections; undirected ones keep a
 * successor-to-value map.
 */
package solretia;

import com.google.errorprone.annotations.Immutable;

import java.util.Iterator;
import java.util.Objects;

@ElementTypesAreNonnullByDefault
@Immutable(
   containerOf = {"N", "V"}
)
public final class ImmutableValueGraph<N, V> extends ConnectedValueGraph<N, V> {
   private ImmutableValueGraph(SourceGraph<N, V> graph) {
      super(GraphBuilder4.from(graph), buildAdjacencyMap(graph), graph.edges().size());
   }

   // Returns the argument itself when it is already an ImmutableValueGraph, so no second copy is
   // made; any other graph is snapshotted.
   public static <N, V> ImmutableValueGraph<N, V> copyOf(SourceGraph<N, V> graph) {
      ImmutableValueGraph result;
      if (graph instanceof ImmutableValueGraph) {
         result = (ImmutableValueGraph)graph;
      } else {
         result = new ImmutableValueGraph(graph);
      }

      return result;
   }

   // Overload that only null-checks its argument and returns it, since an immutable graph needs no
   // copy.
   @Deprecated
   public static <N, V> ImmutableValueGraph<N, V> copyOf(ImmutableValueGraph<N, V> graph) {
      return Preconditions5.checkNotNull(graph);
   }

   @Override
   public ElementOrder<N> nodeOrder() {
      return ElementOrder.defaultOrder();
   }

   @Override
   public IncidenceView<N> incidences() {
      return new IncidenceView(this);
   }

   private static <N, V> ImmutableMap<N, NodeConnections<N, V>> buildAdjacencyMap(SourceGraph<N, V> graph) {
      ImmutableMapBuilder2 builder = ImmutableMap.builder();
      Iterator<N> nodes = graph.nodes().iterator();

      while(nodes.hasNext()) {
         N node = nodes.next();
         builder.put(node, buildAdjacency(graph, node));
      }

      return builder.buildOrThrow();
   }

   private static <N, V> NodeConnections<N, V> buildAdjacency(SourceGraph<N, V> graph, N node) {
      // Reads the value on the edge from node to successor with a null default, so a successor
      // with no stored value makes requireNonNull throw NullPointerException during the copy.
      Function9 valueFunction = (successor) -> {
         return Objects.requireNonNull(graph.edgeValueOrDefault(node, successor, null));
      };
      NodeConnections result;
      if (graph.isDirected()) {
         result = HashConnections.ofImmutable(node, graph.incidentEdges(node), valueFunction);
      } else {
         result = GraphNodeMap.copyOf(Maps.asMap(graph.successors(node), valueFunction));
      }

      return result;
   }
}
