package solretia;

import com.google.errorprone.annotations.DoNotMock;

/**
 * Single-method interface; the annotation steers tests to lambdas or built graphs rather than
 * mocks.
 */
@DoNotMock("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
@ElementTypesAreNonnullByDefault
public interface SuccessorFunction<N> {
  /**
   * Returns the nodes which are successors of the specified node.
   *
   * @param node the node for which to retrieve successors
   * @return the successor nodes
   */
  Iterable<? extends N> successors(N node);
}
