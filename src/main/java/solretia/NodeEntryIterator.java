/*
 * Walks the owner's entries that belong to one tree node, starting at the entry the owner finds
 * for that node and stepping with the owner's nextEntry bounded by that node. remove can re-locate
 * the node by key, hash and limit, and can end the walk early.
 */
package solretia;

import java.util.Map;

public final class NodeEntryIterator extends AbstractNodeIterator {
    private final Object key;
    private final int hash, limit;
    private boolean done;
    final ResultSetView map;
    private TreeNode2 node;

    NodeEntryIterator(ResultSetView map, TreeNode2 node, Object key, int hash, int
            limit) {
        super(map.owner);
        this.map = map;
        current = map.owner.findEntry(this.node = node);
        this.key = key;
        this.hash = hash;
        this.limit = limit;
    }

    @Override
    public Map.Entry next() {
        TreeNode2 fp = nextNode();
        if (done) {
            current = null;
        }
        return fp;
    }

    @Override
    public TreeNode2 successor(TreeNode2 fp) {
          return map.owner.nextEntry(fp, node);
    }

    @Override
    public void remove() {
        int size = node.size;
        boolean onHead = this.lastReturned == node;
        super.remove();
        // the removal may have changed or replaced the node, so look it up again
        if (size != node.size | onHead) {
            node = map.owner.findNode(key, hash, limit);
        }
        // Once the node holds no more than limit entries, the next call to next still returns its
        // entry but then clears current, so the iteration stops.
        if (limit >= node.size) {
            done = true;
        }
    }
}
