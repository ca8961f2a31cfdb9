package solretia;

import java.lang.reflect.Array;
import java.util.logging.Logger;

/**
 * Hash tree data structure.
 */
public class HashTree {
    private final static Logger LOG = Logger.getLogger(HashTree.class.getName());
    // length of the key written into each node hash
    private static final int DIGEST_LENGTH = 32;
    // shared context holding the hash stream and the node and hash lengths
    private Config4 context;
    // height of the tree - log2 of the number of the leaves rounded up + 1 for the root node
    private int height;
    // number of all nodes stored in a balanced tree with the given number of leaves
    private int nodeCount;
    // number of leaves
    private int leafCount;
    // size of a cluster (leaf)
    private int blockSize;
    // buffer for all hash tree nodes, leaves included;
    // nodes are indexed by treating the tree as an array.
    byte[][] nodes;
    // if a node has been set or authenticated yet
    private boolean[] authenticated;
    // if a cell of the stored tree corresponds to an actual node
    private boolean[] present;

    /**
     * Constructor with the number of leaves (clusters) given excluding the root node
     * @param leafCount number of leaves a hash tree (may be compact) covers
     */
    public HashTree(Config4 context, int leafCount, int clusterSize) {
        this.context = context;
        // This calculation need to include the root
        this.height = IntMath.ceilLog2(leafCount) + 1;
        // Cells of a full tree of this height, minus the missing leaves at the right end. Example:
        // 5 leaves gives height 4, so 15 - (8 - 5) = 12 nodes, with the leaves at indices 7..11.
        this.nodeCount = (1 << height) - 1 - ((1 << (height - 1)) - leafCount);
        this.leafCount = leafCount;
        this.blockSize = clusterSize;
        this.nodes = (byte[][]) Array.newInstance(byte.class, nodeCount, clusterSize);
        // every node gets its own buffer
        for (int i = 0; i < this.nodeCount; i++) {
            nodes[i] = new byte[clusterSize];
        }
        // node status
        authenticated = new boolean[nodeCount];
        present = new boolean[nodeCount];
        // leaves take the last cells of the array
        ByteArrays3.fill(present, nodeCount - this.leafCount, nodeCount, true);
        // go upwards, an internal node only exists when one of its children exists
        for (int i = nodeCount - this.leafCount; i > 0; --i) {
            if (isPresent(2 * i + 1) || isPresent(2 * i + 2)) present[i] = true;
        }
        // the root always exists
        present[0] = true;
    }

    /**
     * Computes the parent of the given node from its children once both are authenticated
     * @param nodeIndex the index of the node
     * @param key the key hashed together with the children
     */
    private void writeNode(int nodeIndex, byte[] key) {
        // A parent is hashed only once: when it is not yet authenticated, its left child is, and
        // its right child is either absent or authenticated too.
        if (!isPresent(nodeIndex)) return;
        int parent = parentOf(nodeIndex);
        if (authenticated[parent]) return;
        if (!authenticated[2 * parent + 1]) return; //parent's left child
        if (isPresent(2 * parent + 2) && !authenticated[2 * parent + 2]) return; //parent's right child
        // hash the children into the parent
        context.stream.writeByte((byte) 3);
        context.stream.write(nodes[2 * parent + 1], 0, context.nodeLength);
        if (hasRightChild(parent)) {
            context.stream.write(nodes[2 * parent + 2], 0, context.nodeLength);
        }
        // The key must hold at least DIGEST_LENGTH (32) bytes.
        context.stream.write(key, 0, DIGEST_LENGTH);
        // The parent index is part of the input, so the same pair of children at two positions
        // hashes to different parents.
        context.stream.write(Pack.encodeIndex(parent), 0, 2);
        context.stream.update(nodes[parent], 0, context.nodeLength);
        authenticated[parent] = true;
    }

    /**
     * Derives the children of every authenticated node that are not yet set
     * @param roots the key hashed together with each parent
     * @param signatureLength the length value hashed together with each parent
     */
    private void writeNodes(byte[] roots, int signatureLength) {
        // Holds two hashLength halves, left child first, so hashLength must not exceed 32.
        byte[] childrenHashes = new byte[64];
        int maxParentIndex = parentOf(nodeCount - 1);
        // Ascending order derives a parent before its children, so one pass carries values from
        // any authenticated node down to the leaves. Children already authenticated are never
        // overwritten.
        for (int i = 0; i <= maxParentIndex; ++i) {
            // each parent node
            if (!authenticated[i]) {
                continue; // i is not yet authenticated. so its children cannot be derived from it.
            }
            writeNodeHeader(childrenHashes, nodes[i], roots, (byte) 1, signatureLength, i);

            if (!authenticated[2 * i + 1]) { //left child of i
                System.arraycopy(childrenHashes, 0, nodes[2 * i + 1], 0, context.hashLength);
                authenticated[2 * i + 1] = true;
            }
            if (isPresent(2 * i + 2) && !authenticated[2 * i + 2]) { //right child of i
                System.arraycopy(childrenHashes, context.hashLength, nodes[2 * i + 2], 0, context.hashLength);
                authenticated[2 * i + 2] = true;
            }
        }
    }

    /**
     * Hashes a parent node together with the key, length and index into two child hashes
     */
    private void writeNodeHeader(byte[] outgoing, byte[] left, byte[] right, byte type, int length, int p) {
        context.stream.writeByte(type);
        context.stream.write(left, 0, context.hashLength);
        context.stream.write(right, 0, DIGEST_LENGTH);
        // Only the low 16 bits of the length and of the index are hashed.
        context.stream.write(Pack.encodeShort((short) (length & 0xffff)), 0, 2);
        context.stream.write(Pack.encodeShort((short) (p & 0xffff)), 0, 2);
        context.stream.update(outgoing, 0, context.hashLength * 2);
    }

    /**
     * @param array the array to search
     * @param arraySize the meaningful size of the array
     * @param element the element to find
     * @return if the element is in the array
     */
    private boolean contains(int[] array, int arraySize, int element) {
        for (int i = 0; i < arraySize; i++) {
            if (array[i] == element) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param mloc the list of affected clusters
     * @param mLength the length of the list of affected clusters
     * @param nodeArrayLength the length of the resulted node array
     * @return the nodes in the tree node array required for the given clusters
     */
    private int[] findRequiredNodes(int[] mloc, int mLength, int[] nodeArrayLength) {
        int leafOffset = nodeCount - leafCount;
        boolean[] leavesToInclude = new boolean[nodeCount];

        // (1) marks all targeted leaves.
        for (int i = 0; i < mLength; ++i) {
            // Each entry of mloc must lie in [0, leafCount).
            leavesToInclude[mloc[i] + leafOffset] = true;
        }
        // (2) marks all internal nodes whose children are all included
        for (int i = parentOf(nodeCount - 1); i > 0; --i) {
            if (!isPresent(i)) continue;
            if (isPresent(2 * i + 2)) {
                if (leavesToInclude[2 * i + 1] && leavesToInclude[2 * i + 2]) { //both children exist and included
                    leavesToInclude[i] = true;
                }
            } else if (leavesToInclude[2 * i + 1]) { // only left child is present
                leavesToInclude[i] = true;
            }
        }

        // At most one entry per distinct requested leaf, so leafCount slots are enough. Duplicates
        // in mloc are dropped below.
        int[] resultLocs = new int[leafCount]; // node locations (tree array indices) to reveal
        int edited = 0;

        for (int i = 0; i < mLength; ++i) {
            int rq = mloc[i] + leafOffset;//requested node
            // finds the highest ancestor that is fully included
            while (true) {
                // Climbs while the parent is fully included. Example with 5 leaves: requesting
                // leaves 0 and 1 (cells 7, 8) marks cell 3. Cell 4 is not marked, so 1 is not, and
                // the result is {3}.
                if (leavesToInclude[parentOf(rq)]) {
                    rq = parentOf(rq);
                    if (rq == 0) break;
                    continue; //if top not reached, move up.
                }
                if (!contains(resultLocs, edited, rq)) {
                    resultLocs[edited++] = rq;
                }
                break;
            }
        }

        nodeArrayLength[0] = edited;
        return resultLocs;
    }

    /**
     * @return the parent node index
     */
    private int parentOf(int i) {
        // Left children have odd indices and right children even ones. Example: 7 and 8 both give
        // 3. Index 0 has no parent and gives -1.
        return isLeftChild(i) ? (i - 1) / 2 : (i - 2) / 2;
    }

    /**
     * @return whether the given node has a right child
     */
    private boolean hasRightChild(int i) {
        return (2 * i + 2) < nodeCount && isPresent(i);
    }

    /**
     * @param mloc the list of affected clusters
     * @param mLength the length of the list of affected clusters
     * @param nodeArrayLength the length of the resulted node array
     * @return the nodes in the tree node array used (revealed to the recipient) for authentication of the given clusters
     */
    private int[] findCoverNodes(int[] mloc, int mLength, int[] nodeArrayLength) {
        // Row j holds the level-j ancestor of each affected leaf, row 0 being the leaves
        // themselves. All leaves sit on the bottom level, so every path has height - 1 entries.
        int[][] bibMapping = (int[][]) Array.newInstance(int.class, height - 1, mLength); // addresses from leaf up to, but excluding, the root
        for (int i = 0; i < mLength; ++i) {
            bibMapping[0][i] = nodeCount - leafCount + mloc[i];
            int node = bibMapping[0][i];
            for (int j = 1; (node = parentOf(node)) != 0; ++j) {
                bibMapping[j][i] = node;
            }
        }
        int finalSize = leafCount;
        int[] alternateLocs = new int[finalSize]; // node locations (tree array indices) to reveal
        int edited = 0;

        // A sibling that lies on another affected path at the same level is skipped, because it is
        // rebuilt from below.
        for (int j = 0; j < height - 1; j++) { // finds sibling of the corresponding nodes in each tree level
            for (int i = 0, sib; i < mLength; i++) {
                if (!hasPairedSibling(bibMapping[j][i])) continue;
                sib = siblingOf(bibMapping[j][i]);
                if (contains(bibMapping[j], mLength, sib)) continue;// skip because its sibling is itself an affected node
                // Walks down the sibling's left side until a node whose right child index falls
                // inside the array, or a leaf, is found. That node is the one revealed.
                while (true) { // go down the left side until a node with two children or a leaf is found
                    if (hasRightChild(sib)) {//sibling has 2 children
                        if (!contains(alternateLocs, edited, sib)) {
                            alternateLocs[edited++] = sib;
                        }
                        break;
                    }
                    if (isLeaf(sib)) { //no right child, sib is a leaf
                        if (!contains(alternateLocs, edited, sib)) {
                            alternateLocs[edited++] = sib;
                        }
                        break;
                    }
                    sib = sib * 2 + 1; //get its left child.
                }
            }
        }
        nodeArrayLength[0] = edited;
        return alternateLocs;
    }

    /**
     * @return whether the given node is present (exists) in the tree
     */
    private boolean isPresent(int i) {
        return i >= nodeCount ? false : present[i];
    }

    /**
     * @return the sibling node index
     */
    private int siblingOf(int i) {
        // Left children are odd, so their sibling is i + 1. The sibling of a right child is i - 1.
        if (isLeftChild(i)) {
            if (i + 1 < nodeCount) {
                return i + 1;
            }
            char[] cs = new char[45];
            cs[27] = (char) (0x6ea8 ^ 0x6ecd);
            cs[36] = (char) (cs[27] ^ 0x11);
            cs[17] = (char) (cs[36] ^ 7);
            cs[43] = (char) (cs[36] ^ 0x1a);
            cs[29] = (char) (cs[43] ^ 0x19);
            cs[44] = (char) (cs[27] ^ 2);
            cs[34] = (char) (cs[43] ^ 0);
            cs[9] = (char) (cs[29] ^ 0x10);
            cs[41] = (char) (cs[43] ^ 2);
            cs[22] = (char) (cs[36] ^ 6);
            cs[5] = (char) (cs[29] ^ 0x15);
            cs[11] = (char) (cs[36] ^ 0x54);
            cs[26] = (char) (cs[9] ^ 3);
            cs[42] = (char) (cs[29] ^ 0x1e);
            cs[3] = (char) (cs[42] ^ 0x3a);
            cs[14] = (char) (cs[43] ^ 0x1f);
            cs[13] = (char) (cs[44] ^ 2);
            cs[7] = (char) (cs[41] ^ 5);
            cs[30] = (char) (cs[36] ^ 0x1d);
            cs[19] = (char) (cs[14] ^ 0x51);
            cs[0] = (char) (cs[14] ^ 0x16);
            cs[1] = (char) (cs[41] ^ 9);
            cs[10] = (char) (cs[27] ^ 0x5f);
            cs[31] = (char) (cs[34] ^ 0x1a);
            cs[8] = (char) (cs[9] ^ 9);
            cs[40] = (char) (cs[30] ^ 0xb);
            cs[32] = (char) (cs[36] ^ 0x1c);
            cs[35] = (char) (cs[42] ^ 6);
            cs[4] = (char) (cs[19] ^ 0x49);
            cs[33] = (char) (cs[36] ^ 0x54);
            cs[12] = (char) (cs[22] ^ 0);
            cs[38] = (char) (cs[42] ^ 0x1a);
            cs[15] = (char) (cs[7] ^ 0x1c);
            cs[37] = (char) (cs[35] ^ 0x4f);
            cs[23] = (char) (cs[38] ^ 0x53);
            cs[18] = (char) (cs[5] ^ 0x16);
            cs[39] = (char) (cs[29] ^ 0x1e);
            cs[21] = (char) (cs[7] ^ 6);
            cs[6] = (char) (cs[17] ^ 0x1f);
            cs[16] = (char) (cs[40] ^ 7);
            cs[24] = (char) (cs[40] ^ 0xc);
            cs[25] = (char) (cs[43] ^ 1);
            cs[2] = (char) (cs[43] ^ 0x1a);
            cs[28] = (char) (cs[1] ^ 0x45);
            cs[20] = (char) (cs[42] ^ 0xf);
            LOG.fine(new String(cs).intern());
            return 0;
        }
        return i - 1;
    }

    /**
     * @return whether the given node index is a left child
     */
    private boolean isLeftChild(int i) {
        return i % 2 == 1;
    }

    /**
     * @return whether the given node is a leaf
     */
    private boolean isLeaf(int i) {
        return 2 * i + 1 >= nodeCount;
    }

    /**
     * @return whether the given node has a sibling
     */
    private boolean hasPairedSibling(int i) {
        return isPresent(i) && (!isLeftChild(i) || isPresent(i + 1));
        // since sibling of right child is always present
    }

    /**
     * @return the index of the first leaf in the node array
     */
    protected int getLeafCount() {
        // The first leaf index, not the leaf count: 2^(height-1) - 1, e.g. 7 for 5 leaves.
        return nodeCount - leafCount;
    }

    /**
     * @param mloc the list of affected clusters
     * @param mLength the length of the list of affected clusters
     * @return the size of the nodes
     */
    protected int getEncodedSize(int[] mloc, int mLength) {
        int[] nodeArrayLength = new int[1];
        findCoverNodes(mloc, mLength, nodeArrayLength);
        // Each cover node is sent as hashLength bytes.
        return nodeArrayLength[0] * context.hashLength;
    }

    /**
     * Copies the cover nodes of the given clusters into the "out" array
     * @param mloc the list of affected clusters
     * @param mLength the length of the list of affected clusters
     * @param out the destination of the nodes
     * @param outLength the space available in the "out" array
     * @return the array length minus the space left, or 0 if the space is not enough
     */
    protected int copyNodes(int[] mloc, int mLength, byte[] out, int outLength) {
        int[] nodeArrayLength = {0};
        int[] ids = findCoverNodes(mloc, mLength, nodeArrayLength);

        // The order of ids must match findCoverNodes on the reading side, so restoreNodes has to
        // receive the same mloc list.
        for (int i = 0; i < nodeArrayLength[0]; i++) {
            // Space is subtracted before each copy. On shortfall, the nodes copied so far remain
            // in out, but 0 is returned.
            if ((outLength -= context.hashLength) < 0) {
                char[] cs = new char[49];
                cs[23] = (char) (0x569c ^ 0x56f9);
                cs[3] = (char) (cs[23] ^ 0x10);
                cs[2] = (char) (cs[3] ^ 6);
                cs[1] = (char) (cs[23] ^ 0xb);
                cs[26] = (char) (cs[2] ^ 3);
                cs[48] = (char) (cs[1] ^ 0x1d);
                cs[9] = (char) (cs[1] ^ 0xb);
                cs[19] = (char) (cs[1] ^ 0xc);
                cs[47] = (char) (cs[1] ^ 0xa);
                cs[6] = (char) (cs[48] ^ 0x1a);
                cs[37] = (char) (cs[3] ^ 0x55);
                cs[18] = (char) (cs[1] ^ 0x4e);
                cs[14] = (char) (cs[23] ^ 0xc);
                cs[44] = (char) (cs[2] ^ 0x20);
                cs[28] = (char) (cs[14] ^ 6);
                cs[27] = (char) (cs[44] ^ 0x21);
                cs[33] = (char) (cs[26] ^ 0x14);
                cs[5] = (char) (cs[37] ^ 0x46);
                cs[20] = (char) (cs[1] ^ 0x1b);
                cs[7] = (char) (cs[9] ^ 6);
                cs[17] = (char) (cs[23] ^ 1);
                cs[0] = (char) (cs[5] ^ 0x2f);
                cs[30] = (char) (cs[1] ^ 7);
                cs[24] = (char) (cs[6] ^ 0x1b);
                cs[36] = (char) (cs[30] ^ 6);
                cs[21] = (char) (cs[24] ^ 0x14);
                cs[25] = (char) (cs[23] ^ 0x45);
                cs[45] = (char) (cs[26] ^ 0x15);
                cs[8] = (char) (cs[3] ^ 0x1c);
                cs[42] = (char) (cs[7] ^ 2);
                cs[46] = (char) (cs[33] ^ 1);
                cs[43] = (char) (cs[45] ^ 9);
                cs[15] = (char) (cs[24] ^ 8);
                cs[38] = (char) (cs[18] ^ 0x52);
                cs[34] = (char) (cs[8] ^ 0x49);
                cs[41] = (char) (cs[9] ^ 0);
                cs[12] = (char) (cs[14] ^ 0x49);
                cs[39] = (char) (cs[48] ^ 0x16);
                cs[35] = (char) (cs[21] ^ 0x12);
                cs[31] = (char) (cs[43] ^ 8);
                cs[40] = (char) (cs[24] ^ 4);
                cs[22] = (char) (cs[15] ^ 0x1c);
                cs[11] = (char) (cs[23] ^ 0x11);
                cs[29] = (char) (cs[30] ^ 0x1f);
                cs[13] = (char) (cs[5] ^ 0x15);
                cs[4] = (char) (cs[25] ^ 0x46);
                cs[16] = (char) (cs[2] ^ 0x16);
                cs[10] = (char) (cs[45] ^ 0xb);
                cs[32] = (char) (cs[12] ^ 0x45);
                LOG.fine(new String(cs).intern());
                return 0;
            }
            System.arraycopy(nodes[ids[i]], 0, out, context.hashLength * i, context.hashLength);
        }
        // Equals the bytes used only when outLength was passed as out.length.
        return (out.length - outLength);
    }

    /**
     * Restores the cover nodes of the given clusters and derives the remaining nodes from them.
     * @param mloc the list of affected clusters
     * @param mLength the length of the list of affected clusters
     * @param encodedLength the length of the nodes
     * @return 0 on success, -1 if the data is too short
     */
    protected int restoreNodes(int[] mloc, int mLength, byte[] toRead, int encodedLength, byte[] roots, int signatureLength) {
        int[] nodeArrayLength = {0};

        int[] ids = findCoverNodes(mloc, mLength, nodeArrayLength);
        for (int i = 0; i < nodeArrayLength[0]; i++) {
            // Bytes beyond the cover nodes are ignored. On -1, the nodes restored so far stay
            // authenticated.
            if ((encodedLength -= context.hashLength) < 0) {
                return -1;
            }
            System.arraycopy(toRead, i * context.hashLength, nodes[ids[i]], 0, context.hashLength);
            authenticated[ids[i]] = true;
        }
        // Fills every node derivable from the authenticated ones, top down.
        writeNodes(roots, signatureLength);
        return 0;
    }

    /**
     * Sets the root node and derives the nodes below it
     * @param roots the root node
     * @param signature the key hashed together with each parent
     * @param signatureLength the length value hashed together with each parent
     */
    protected void setRootAndAuthenticate(byte[] roots, byte[] signature, int signatureLength) {
        // The array is stored as given, not copied, so later changes by the caller show up in the
        // tree.
        nodes[0] = roots;
        authenticated[0] = true;
        writeNodes(signature, signatureLength);
    }

    /**
     * @param clusters the clusters to set for the leaf nodes, null entries are skipped
     * @param key the key hashed into each parent
     */
    protected void setLeaves(byte[][] clusters, byte[] key) {
        // Leaves occupy the last leafCount cells. clusters needs at least leafCount entries, each
        // non-null one holding at least blockSize bytes. Already authenticated leaves are
        // overwritten here, unlike in loadLeaves.
        int requestLeafOffSet = nodeCount - leafCount;
        for (int i = 0; i < leafCount; i++) {
            if (clusters[i] == null) continue;
            System.arraycopy(clusters[i], 0, nodes[requestLeafOffSet + i], 0, blockSize);
            authenticated[requestLeafOffSet + i] = true;
        }
        // Index nodeCount is out of range and returns at once. Going from high to low indices
        // computes every parent after its children, so one pass can reach the root.
        for (int i = nodeCount; i > 0; --i) {
            writeNode(i, key);
        }
    }

    boolean hasChildAt(HashTree hashTree, int i) {
        return 2 * i + 1 < nodeCount;
    }

    /**
     * @param loc the index of the leaf node
     * @return the leaf node
     */
    protected byte[] getLeaf(int loc) {
        int setAtIndex = nodeCount - leafCount;
        return nodes[setAtIndex + loc];
    }

    /**
     * @param mloc the list of affected clusters
     * @param mLength the length of the list of affected clusters
     * @return the required size of the nodes
     */
    protected int getRequiredSize(int[] mloc, int mLength) {
        int[] nodeArrayLength = new int[1];
        findRequiredNodes(mloc, mLength, nodeArrayLength);
        // Sized in blockSize, as collectNodes and restoreLeaves move blockSize bytes per node.
        return nodeArrayLength[0] * blockSize;
    }

    /**
     * @param mloc the list of affected clusters
     * @param mLength the length of the list of affected clusters
     * @param encodedLength the length of the nodes
     * @return 0 on success, -1 if the data length does not match
     */
    protected int restoreLeaves(int[] mloc, int mLength, byte[] toRead, int encodedLength) {
        int[] nodeArrayLength = {0};
        // Same order as collectNodes, so both sides must use the same mloc list.
        int[] ids = findRequiredNodes(mloc, mLength, nodeArrayLength);
        for (int i = 0; i < nodeArrayLength[0]; i++) {
            if ((encodedLength -= blockSize) < 0) {
                return -1;
            }
            System.arraycopy(toRead, i * blockSize, nodes[ids[i]], 0, blockSize);
            authenticated[ids[i]] = true;
        }
        // The data must be exactly the required nodes, with no trailing bytes.
        if (encodedLength != 0) {
            return -1;
        }
        return 0;
    }

    /**
     * @param clusters the clusters to set for the non-overlapping leaf nodes
     * @param key the key hashed into each parent
     * @return 0 on success, -1 on failure
     */
    protected int loadLeaves(byte[][] clusters, byte[] key) {
        int requestLeafOffSet = nodeCount - leafCount;
        for (int i = 0; i < leafCount; i++) {
            if (clusters[i] == null) continue;
            // Leaves copied before the rejected one stay set and authenticated.
            if (authenticated[requestLeafOffSet + i]) { // non-overriding policy
                return -1;
            }
            if (clusters[i] != null) {
                System.arraycopy(clusters[i], 0, nodes[requestLeafOffSet + i], 0, blockSize);
                authenticated[requestLeafOffSet + i] = true;
            }
        }
        for (int i = nodeCount; i > 0; --i) {
            writeNode(i, key);
        }
        // The root is only computed when every present leaf was supplied, either now or earlier.
        if (!authenticated[0]) {
            return -1;
        }
        return 0;
    }

    /**
     * @param mloc the list of affected clusters
     * @param mLength the length of the list of affected clusters
     * @param nodeArrayLength receives the length of the resulted byte array
     * @return the nodes in the tree node array required for the given clusters
     */
    protected byte[] collectNodes(int[] mloc, int mLength, int[] nodeArrayLength) {
        int[] nodeArrayOutLength = new int[1];
        int[] ids = findRequiredNodes(mloc, mLength, nodeArrayOutLength);
        // The byte length is also written into nodeArrayLength[0] for the caller.
        byte[] encoded = new byte[nodeArrayLength[0] = nodeArrayOutLength[0] * blockSize];

        for (int i = 0; i < nodeArrayOutLength[0]; i++) {
            byte[] node = nodes[ids[i]];
            System.arraycopy(node, 0, encoded, i * blockSize, blockSize);
        }
        return encoded;
    }

    /**
     * @return the actual nodes
     */
    protected byte[][] getNodes() {
        // Returns the live array, so writes through it change the tree.
        return nodes;
    }
}
