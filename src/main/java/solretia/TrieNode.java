/*
 * Trie of emoji metadata keyed by codepoint, where each node keeps its children in a SparseArray
 * indexed by one codepoint. insert walks or creates one node per codepoint of the keyword, from
 * startIndex through maxIndex, and stores the metadata on the final node. getChild and getValue
 * let callers follow codepoints down and read a match.
 */
package solretia;

import android.util.SparseArray;

public class TrieNode {

    private final SparseArray<TrieNode> children;

    private EmojiMetadata value;

    private TrieNode() {
        this(1);
    }

    TrieNode(int sparseSize) {
        this.children = new SparseArray<>(sparseSize);
    }

    TrieNode getChild(int key) {
        return this.children == null ? null : this.children.get(key);
    }

    final EmojiMetadata getValue() {
        return this.value;
    }

    void insert(EmojiMetadata keyword, int startIndex, int maxIndex) {
        TrieNode item = getChild(keyword.getCodepointAt(startIndex));

        // Allocate child trie node to save values
        if (item == null) {
            // New nodes start with room for a single child, and SparseArray grows as more are put.
            item = new TrieNode();
            this.children.put(keyword.getCodepointAt(startIndex), item);
        }

        // Continue recursively
        if (maxIndex > startIndex) {
            // The bound is inclusive: a three-codepoint keyword inserted with 0 and 2 creates or
            // reuses nodes at depths one to three.
            item.insert(keyword, startIndex + 1, maxIndex);
        }
        // Link to leaf value node
        else {
            // Only the last codepoint's node holds the metadata; inserting another keyword with
            // the same codepoints replaces it.
            item.value = keyword;
        }
    }
}
