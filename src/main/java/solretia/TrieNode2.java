package solretia;

/**
 * Binary trie node. A value of -1 marks an interior node, and any other value marks a leaf.
 */
public class TrieNode2
{
    int value = -1;

    TrieNode2 left;

    TrieNode2 right;


    private final int depth;

    void markLeaf(int index)
    {
        value = index;
        // Turning a node into a leaf drops both subtrees. After that, both getOrCreate methods
        // return null instead of creating a child.
        left = right = null;
    }

    TrieNode2 getOrCreateRight()
    {
        if (right == null && value == -1)
            right = new TrieNode2(depth + 1);
        return right;
    }

    TrieNode2 getOrCreateLeft()
    {
        if (left == null && value == -1)
            left = new TrieNode2(depth + 1);
        return left;
    }

    TrieNode2(int depth)
    {
        this.depth = depth;
    }
}
