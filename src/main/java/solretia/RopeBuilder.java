package solretia;

import java.util.ArrayDeque;
import java.util.Arrays;

// Joins two trees of ByteStrings into one, rebalancing the nodes by their depth bounds.
public class RopeBuilder {

  private final ArrayDeque<ByteString2> stack = new ArrayDeque<ByteString2>();

  RopeBuilder() {}
  
  /**
   * The stack must be empty on entry; the loop below drains it, so each call leaves it empty for
   * the next.
   */
  final ByteString2 concatenate(ByteString2 a, ByteString2 b) {
    pushTree(a);
    pushTree(b);
    // The top of the stack is the rightmost piece, so folding pops with next on the left keeps the
    // bytes in order.
    ByteString2 result = stack.pop();
    while (!stack.isEmpty()) {
      ByteString2 next = stack.pop();
      result = new ParentNode(next, result);
    }
    return result;
  }

  private void pushTree(ByteString2 currentTree) {
    if (currentTree.isLeaf()) {
      pushLeaf(currentTree);
    } else if (currentTree instanceof ParentNode) {
      ParentNode parent = (ParentNode) currentTree;
      // Left before right, so leaves reach pushLeaf in byte order.
      pushTree(parent.left);
      pushTree(parent.right);
    } else {
      // Only leaves and ParentNode can be split; any other subclass fails here.
      throw new IllegalArgumentException(
          "Has a new type of ByteString been created? Found " + currentTree.getClass());
    }
  }

  // The stack holds trees in order; its top is the rightmost piece pushed so far.
  private void pushLeaf(ByteString2 byteString) {
    int newTreeDepth = depthIndex(byteString.size());
    int newTreeMinLength = ParentNode.depthOf(newTreeDepth + 1);
    // A top shorter than the bound one step above this leaf's depth is merged with the leaf rather
    // than left beside it.
    if (!stack.isEmpty() && stack.peek().size() < newTreeMinLength) {
      // The newTree is shallower than the stack top. So build up the sub-stack.
      int leftTreeMinLength = ParentNode.depthOf(newTreeDepth);
      ByteString2 newTreeLeftChild = stack.pop();
      // Earlier pieces that are still below the leaf's own depth bound are folded into the left
      // child first.
      while (!stack.isEmpty() && stack.peek().size() < leftTreeMinLength) {
        newTreeLeftChild = new ParentNode(stack.pop(), newTreeLeftChild);
      }
      ByteString2 newTree = new ParentNode(newTreeLeftChild, byteString);

      // Keep joining trees from the stack on the left while they are too short
      // for the depth of the tree built so far.
      while (!stack.isEmpty()) {
        int depthIndex = depthIndex(newTree.size()) + 1;
        int minExtendedLength = ParentNode.depthOf(depthIndex);
        if (stack.peek().size() >= minExtendedLength) {
          break;
        }
        newTree = new ParentNode(stack.pop(), newTree);
      }

      // The merged tree takes the place of every piece popped to build it.
      stack.push(newTree);

    } else {
      stack.push(byteString);
    }
  }

  private int depthIndex(int length) {
    // On a miss, binarySearch returns -(insertion point) - 1, so this yields the index of the last
    // bound below length. If length lies between bounds 3 and 4, the result is 3. A length below
    // every bound gives -1.
    int depth = Arrays.binarySearch(ParentNode.depthBounds, length);
    if (depth < 0) {
      depth = -(depth + 1) - 1;
    }
    return depth;
  }
}
