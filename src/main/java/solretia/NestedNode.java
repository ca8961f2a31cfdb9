/*
 * TreeNode that also returns another TreeNode through getInner, plus an int depth.
 */
package solretia;

public interface NestedNode extends TreeNode {
    TreeNode getInner();

    public int getDepth();

}
