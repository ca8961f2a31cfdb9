/*
 * Hashes input into a digest of configurable size. Input is processed in 64-byte blocks grouped
 * into 1024-byte chunks, and each block goes through a seven-round compression over a 16-word
 * state; chunk chaining values are merged pairwise through a stack of subtree values. write and
 * writeByte compress a block only once more input follows it, so the last block waits for
 * readOutput. readOutput closes that block, folds the stack into a root node, and then streams
 * output 64 bytes at a time by recompressing the root with a rising counter. keyLength carries
 * mode flags mixed into every compression, and flush keeps both those flags and hashState, so one
 * setup from init serves many digests.
 */
package solretia;

import java.util.Stack;

public class dVZ implements CountedSource, Copyable, CipherEngine {
    private static final int LAST_NODE_INDEX = 14;
    private static final int LAST_WORD_INDEX = 15;
    private static final int WORKING_SIZE = 16;
    private static final String OUTPUT_ERROR_MESSAGE = "Already outputting";
    /**
     * The first four words are copied into workState words 8 to 11 before every compression;
     * initState copies all eight into hashState.
     */
    private static final int[] IV = {1779033703, -1150833019, 1013904242, -1521486534, 1359893119, -1694144372, 528734635, 1541459225};
    /**
     * shufflePermutation replaces each entry p of permutation with SIGMA[p], so after k shuffles
     * the order is SIGMA applied k times to the identity.
     */
    private static final byte[] SIGMA = {2, 6, 3, 10, 7, 0, 4, 13, 1, 11, 12, 5, 9, 14, 15, 8};
    private static final int ROUND_COUNT = 10;
    private static final int BLOCK_SIZE = 64;
    private static final int MAX_OUTPUT_BLOCK = 64;
    private static final int MAX_BUFFER_BYTES = 1024;
    private static final int KEY_BYTE_LIMIT = 32;
    private static final int INDEX_12 = 12;
    private static final int FLAG_TREE_NODE = 4;
    private static final int FLAG_ONE_BIT = 1;
    private static final int ROUND_LAST = 7;
    private static final int NINE_INDEX = 9;
    private static final int SHUFFLE_ROUNDS = 6;
    private static final int OCTET_COUNT = 8;
    private static final int FLAG_FIRST = 1;
    private static final int FLAG_KEYED = 2;
    private static final int ZERO_INDEX = 0;
    private static final int ROTATE_13 = 13;
    private static final int WORDS_PER_IV = 4;
    private static final int TWO_VALUE = 2;
    private static final int ROTATE_P = 11;
    private static final int ROTATE_N = 5;
    private static final int HALF_ROUND = 8;
    private static final int HALF_STATE_WORDS = 8;
    private static final int SCHEDULE_STEP = 3;
    private static final int ROUND_SEVEN = 7;
    /**
     * While input is being absorbed, this holds the pending bytes and bufferLength counts them.
     * Once finalized, it holds the current 64 output bytes and bufferLength counts those already
     * handed out.
     */
    private final byte[] buffer = new byte[64];
    /**
     * Starting chaining value for each chunk's first block and for every parent node: IV, a key,
     * or a value derived in init; flush leaves it intact.
     */
    private final int[] hashState = new int[8];
    /**
     * Holds the chaining value of the chunk in progress or of the latest parent merge. After
     * setLastNode it holds the root's input value, which finishState XORs into the upper half of
     * every output block.
     */
    private final int[] chainState = new int[8];
    private final int[] workState = new int[16];
    /**
     * The current block as 16 words; it is kept after finalization so advanceNode can recompress
     * the root block.
     */
    private final int[] messageWords = new int[16];
    /**
     * The order in which mixG picks message words; compress resets it to the identity each time.
     */
    private final byte[] permutation = new byte[16];
    /**
     * Chaining values of completed subtrees, in left-to-right order; after n chunks it holds one
     * entry per set bit of n.
     */
    private final Stack stateStack = new Stack();
    private final Algorithm config;
    private final int digestLength;
    /**
     * While absorbing, counts completed 1024-byte chunks; once setLastNode zeroes it, counts
     * output blocks. Its low and high 32 bits go into workState words 12 and 13.
     */
    private long byteCounter;
    /**
     * nodeOffset and nodeFlags hold the block length and flag word of the root compression;
     * setLastNode saves them so advanceNode can repeat that compression with a new counter.
     */
    private int nodeOffset;
    /**
     * readOutput checks this limit only when it is non-negative; setLastNode sets it to -1, and
     * each read subtracts from it, so it stays negative.
     */
    private long outputRemaining;

    private int bufferLength;
    /**
     * Bytes of the current chunk already compressed; 0 means the next block starts a new chunk.
     */
    private int bufferedBytes;
    private int nodeFlags;
    /**
     * Mode flags added into every chunk and parent flag word: 0 without parameters, 16 after a
     * key, 32 while absorbing init's second parameter, and 64 afterwards.
     */
    private int keyLength;
    /**
     * Set once the root node is built; it blocks further input and switches finishState to
     * producing output.
     */
    private boolean finalized;

    public dVZ() {
        // The default output is 256 bits, which is 32 bytes.
        this(256);
    }

    public dVZ(int i) {
        // Values up to 100 are taken as bytes and larger ones as bits: 32 becomes 256 bits, while
        // 256 stays 256, and both give a 32-byte digest.
        this(i <= 100 ? i * 8 : i, Algorithm.c);
    }

    public dVZ(int i, Algorithm algorithm) {
        config = algorithm;
        // digestLength is in bytes; integer division drops any bits beyond a whole byte.
        digestLength = i / 8;
        // Passes this, the digest size in bits and the algorithm to CipherRegistry.a, before init
        // has set any hashing state.
        CipherRegistry.a(ItemFactory2.create(this, size() * 8, algorithm));
        // init(null) starts an unparameterized hash from IV with mode flags 0.
        init(null);
    }

    public dVZ(dVZ other) {
        digestLength = other.digestLength;

        config = other.config;

        // The copy constructor neither registers nor calls init; copyFrom supplies all running
        // state.
        copyFrom(other);
    }

    private void initState() {
        System.arraycopy(IV, ZERO_INDEX, hashState, ZERO_INDEX, OCTET_COUNT);
    }

    /**
     * Compresses the buffered last block, 0 to 64 bytes long, with flag 2. If nothing is stacked,
     * initWorkState has already marked it as root; otherwise drainStack folds the stack into the
     * root. Empty input gives one 0-length block with flags 1 and 2 plus the mode, and it is the
     * root.
     */
    private void finalizeBlock(int style) {
        initWorkState(style, true);
        loadMessage(buffer, ZERO_INDEX);
        compress();
        drainStack();
    }

    /**
     * Mixes four state words, a=i2, b=i3, c=i4 and d=i5, with message words permutation[2i] and
     * permutation[2i+1]. First a gets b plus the first word; d is XORed with a and passed to
     * IntBits.b with 16; c adds d; b is XORed with c and passed with 12. The same steps then
     * repeat with the second word and the amounts 8 and 7, and all int additions wrap modulo 2^32.
     */
    private void mixG(int i, int i2, int i3, int i4, int i5) {
        int i6 = i << 1;
        byte[] bArr = permutation;
        int[] iArr = workState;
        iArr[i2] = iArr[i2] + iArr[i3] + messageWords[bArr[i6]];
        int[] iArr2 = workState;
        iArr2[i5] = IntBits.b(iArr2[i5] ^ iArr2[i2], 16);
        int[] iArr3 = workState;
        iArr3[i4] = iArr3[i4] + iArr3[i5];
        workState[i3] = IntBits.b(workState[i3] ^ workState[i4], 12);
        bArr = permutation;
        iArr = workState;
        iArr[i2] = iArr[i2] + iArr[i3] + messageWords[bArr[i6 + 1]];
        workState[i5] = IntBits.b(workState[i5] ^ workState[i2], 8);
        iArr = workState;
        iArr[i4] = iArr[i4] + iArr[i5];
        workState[i3] = IntBits.b(workState[i3] ^ workState[i4], 7);
    }

    /**
     * Prepares one chunk block of offset bytes. A chunk's first block (bufferedBytes 0) starts
     * from hashState and adds flag 1, while later blocks continue from chainState; last adds flag
     * 2. Words 12 and 13 receive the chunk counter before any increment.
     */
    private void initWorkState(int offset, boolean last) {
        System.arraycopy(bufferedBytes == 0 ? hashState : chainState, ZERO_INDEX, workState, ZERO_INDEX, OCTET_COUNT);
        System.arraycopy(IV, ZERO_INDEX, workState, OCTET_COUNT, WORDS_PER_IV);
        workState[INDEX_12] = (int) byteCounter;
        workState[ROTATE_13] = (int) (byteCounter >> 32);
        workState[LAST_NODE_INDEX] = offset;
        workState[LAST_WORD_INDEX] = keyLength +
                (bufferedBytes == 0 ? FLAG_FIRST : ZERO_INDEX) +
                (last ? FLAG_KEYED : ZERO_INDEX);
        // When the chunk reaches 1024 bytes, the block also gets flag 2 and the counter moves on:
        // the 16th 64-byte block brings bufferedBytes to 1024, closing chunk 0 and making
        // byteCounter 1.
        bufferedBytes += offset;
        if (bufferedBytes >= MAX_BUFFER_BYTES) {
            incrementCounter();
            workState[LAST_WORD_INDEX] |= FLAG_KEYED;
        }
        // A last block with nothing stacked is the whole tree, so it becomes the root here, before
        // compress runs.
        if (last && stateStack.isEmpty()) {
            setLastNode();
        }
    }

    /**
     * hashState is filled from the key through Pack.b, and the mode flag becomes 16, which is
     * 32/2.
     */
    private void loadKey(byte[] key) {
        Pack.b(key, ZERO_INDEX, hashState);
        keyLength = KEY_BYTE_LIMIT / TWO_VALUE;
    }

    /**
     * Used only for a full block that more input follows. When the block completes a chunk
     * (bufferedBytes back to 0), collapseStack merges the chunk's chaining value into the stack.
     */
    private void compressBlock(byte[] block, int offset) {
        initWorkState(BLOCK_SIZE, false);
        loadMessage(block, offset);
        compress();
        if (bufferedBytes == 0) {
            collapseStack();
        }
    }

    /**
     * Makes the next 64 output bytes by repeating the root compression with the saved chainState,
     * messageWords, nodeOffset and nodeFlags, but with byteCounter one higher.
     */
    private void advanceNode() {
        byteCounter += 1;
        System.arraycopy(chainState, ZERO_INDEX, workState, ZERO_INDEX, OCTET_COUNT);
        System.arraycopy(IV, ZERO_INDEX, workState, OCTET_COUNT, WORDS_PER_IV);
        workState[INDEX_12] = (int) byteCounter;
        workState[ROTATE_13] = (int) (byteCounter >> 32);
        workState[LAST_NODE_INDEX] = nodeOffset;
        workState[LAST_WORD_INDEX] = nodeFlags;
        compress();
    }

    private void loadMessage(byte[] block, int offset) {
        Pack.b(block, offset, messageWords);
    }

    /**
     * After init's derive run, the first 8 words of workState, already XORed by finishState,
     * become the new starting value, and mode 64 applies to all later input.
     */
    private void saveHashState() {
        System.arraycopy(workState, ZERO_INDEX, hashState, ZERO_INDEX, OCTET_COUNT);
        keyLength = BLOCK_SIZE;
    }

    private void collapseStack() {
        // Merges stacked subtree values while the counter is even, then pushes the current chain value.
        for (long tmp = byteCounter; tmp > 0 && (tmp & 1) != 1; tmp = tmp >> 1) {
            // Each merge uses the popped left value and chainState as the parent's 64-byte
            // message, and the result replaces chainState. After the 4th chunk byteCounter is 4,
            // so two merges run (tmp 4, then 2) before tmp 1 stops the loop; after the 3rd chunk,
            // 3 is odd and the value is only pushed.
            int[] parent = (int[]) stateStack.pop();
            System.arraycopy(parent, ZERO_INDEX, messageWords, ZERO_INDEX, OCTET_COUNT);
            System.arraycopy(chainState, ZERO_INDEX, messageWords, OCTET_COUNT, OCTET_COUNT);
            setFinalParams();
            compress();
        }
        stateStack.push(ByteArrays3.c(chainState, OCTET_COUNT));
    }

    private void shufflePermutation() {
        for (int i = ZERO_INDEX; i < permutation.length; i++) {
            permutation[i] = SIGMA[permutation[i]];
        }
    }

    private void resetPermutation() {
        for (int i = ZERO_INDEX; i < permutation.length; i++) {
            permutation[i] = (byte) i;
        }
    }

    /**
     * Seven rounds in all: six passes of a round followed by a permutation, then one final round,
     * so round r uses SIGMA applied r times to the identity; finishState then stores the result.
     */
    private void compress() {
        resetPermutation();
        for (int i = ZERO_INDEX; i < SHUFFLE_ROUNDS; i++) {
            rounds();
            shufflePermutation();
        }
        rounds();
        finishState();
    }

    /**
     * Called only from initWorkState, after the current block's counter words are already written.
     */
    private void incrementCounter() {
        byteCounter += 1;
        bufferedBytes = ZERO_INDEX;
    }

    /**
     * Adds flag 8 to the current node's flag word and freezes the node for output. It saves the
     * flags and block length, restarts byteCounter at 0 to count output blocks, lifts the read
     * limit, and copies the node's input value (words 0 to 7) into chainState for finishState.
     */
    private void setLastNode() {
        workState[LAST_WORD_INDEX] |= HALF_ROUND;
        nodeFlags = workState[LAST_WORD_INDEX];
        nodeOffset = workState[LAST_NODE_INDEX];
        byteCounter = ZERO_INDEX;
        finalized = true;
        outputRemaining = -1;
        System.arraycopy(workState, ZERO_INDEX, chainState, ZERO_INDEX, OCTET_COUNT);
    }

    /**
     * Folds the stacked subtrees into chainState from right to left; the merge that empties the
     * stack is the root, so setLastNode runs before its compress. With three chunks, the stack
     * holds one parent of chunks 0 and 1, and a single merge with chunk 2 forms the root.
     */
    private void drainStack() {
        while (!stateStack.isEmpty()) {
            int[] parent = (int[]) stateStack.pop();
            System.arraycopy(parent, ZERO_INDEX, messageWords,
                    ZERO_INDEX, OCTET_COUNT);
            System.arraycopy(chainState, ZERO_INDEX,
                    messageWords, OCTET_COUNT, OCTET_COUNT);
            setFinalParams();
            if (stateStack.isEmpty()) {
                setLastNode();
            }
            compress();
        }
    }

    /**
     * Sets up a parent node: it starts from hashState with counter 0, block length 64 and flags
     * keyLength|4. The caller has already placed the left and right child values in messageWords.
     */
    private void setFinalParams() {
        System.arraycopy(hashState, ZERO_INDEX, workState, ZERO_INDEX, OCTET_COUNT);
        System.arraycopy(IV, ZERO_INDEX, workState, OCTET_COUNT, FLAG_KEYED * FLAG_KEYED);
        workState[INDEX_12] = ZERO_INDEX;
        workState[ROTATE_13] = ZERO_INDEX;
        workState[LAST_NODE_INDEX] = MAX_OUTPUT_BLOCK;
        workState[LAST_WORD_INDEX] = keyLength | FLAG_TREE_NODE;
    }

    private void resetCounters() {
        byteCounter = ZERO_INDEX;
        bufferedBytes = ZERO_INDEX;
    }

    /**
     * Before finalization, only the 8-word XOR of the two halves is kept, as chainState. After
     * setLastNode all 16 words are kept, with the upper half XORed with chainState, and passed to
     * Pack.b with buffer; bufferLength goes to 0 so reads start at the block's first byte.
     */
    private void finishState() {
        if (finalized) {
            for (int i = ZERO_INDEX; i < OCTET_COUNT; i++) {
                workState[i] ^= workState[i + OCTET_COUNT];
                workState[i + OCTET_COUNT] ^= chainState[i];
            }
            Pack.b(workState, buffer, ZERO_INDEX);
            bufferLength = ZERO_INDEX;
        } else {
            for (int i = ZERO_INDEX; i < OCTET_COUNT; i++) {
                chainState[i] = workState[i] ^ workState[i + OCTET_COUNT];
            }
        }
    }

    /**
     * The first four calls mix the columns (0,4,8,12) through (3,7,11,15), and the last four mix
     * the diagonals (0,5,10,15), (1,6,11,12), (2,7,8,13) and (3,4,9,14). Call i uses message pair
     * 2i and 2i+1, so each round uses all 16 words once.
     */
    private void rounds() {
        mixG(ZERO_INDEX, ZERO_INDEX, FLAG_TREE_NODE, OCTET_COUNT, INDEX_12);
        mixG(1, 1, 5, NINE_INDEX, ROTATE_13);
        mixG(FLAG_KEYED, FLAG_KEYED, 6, 10, LAST_NODE_INDEX);
        mixG(3, 3, 7, ROTATE_P, LAST_WORD_INDEX);
        mixG(FLAG_TREE_NODE, ZERO_INDEX, 5, 10, LAST_WORD_INDEX);
        mixG(5, 1, 6, ROTATE_P, INDEX_12);
        mixG(6, FLAG_KEYED, 7, OCTET_COUNT, ROTATE_13);
        mixG(ROUND_LAST, 3, FLAG_TREE_NODE, NINE_INDEX, LAST_NODE_INDEX);
    }

    @Override
    public int readOutput(byte[] out, int offset, int length) {
        // The range check runs before finalization, so a bad range leaves the hash unfinished and
        // still open to writes.
        if (offset > (out.length - length)) {
            char[] cs = new char[23];
            cs[9] = (char) (0x7dfc ^ 0x7d9a);
            cs[6] = (char) (cs[9] ^ 0x46);
            cs[21] = (char) (cs[6] ^ 0x52);
            cs[19] = (char) (cs[21] ^ 0x1a);
            cs[12] = (char) (cs[6] ^ 0x52);
            cs[4] = (char) (cs[6] ^ 0x55);
            cs[22] = (char) (cs[9] ^ 0x12);
            cs[10] = (char) (cs[6] ^ 0x46);
            cs[16] = (char) (cs[12] ^ 0x1d);
            cs[14] = (char) (cs[4] ^ 1);
            cs[18] = (char) (cs[4] ^ 6);
            cs[13] = (char) (cs[18] ^ 0x53);
            cs[3] = (char) (cs[19] ^ 0x18);
            cs[20] = (char) (cs[9] ^ 9);
            cs[11] = (char) (cs[12] ^ 0x17);
            cs[0] = (char) (cs[16] ^ 0);
            cs[1] = (char) (cs[22] ^ 1);
            cs[8] = (char) (cs[16] ^ 0x1a);
            cs[7] = (char) (cs[18] ^ 0x11);
            cs[2] = (char) (cs[6] ^ 0x54);
            cs[5] = (char) (cs[11] ^ 0x11);
            cs[17] = (char) (cs[8] ^ 0x55);
            cs[15] = (char) (cs[0] ^ 0);
            String message = new String(cs).intern();
            throw new gHa(message);
        }
        // The first read closes the input: the buffered last block becomes the final block.
        if (!finalized) {
            finalizeBlock(bufferLength);
        }
        // Negative lengths are rejected. The outputRemaining limit applies only while it is
        // non-negative, and finalization always leaves it at -1.
        if ((length < 0) || ((outputRemaining >= 0) && (length > outputRemaining))) {
            char[] cs = new char[28];
            cs[8] = (char) (0x5451 ^ 0x5438);
            cs[11] = (char) (cs[8] ^ 0x1d);
            cs[2] = (char) (cs[8] ^ 0x1a);
            cs[6] = (char) (cs[11] ^ 0x1d);
            cs[5] = (char) (cs[8] ^ 0xf);
            cs[25] = (char) (cs[8] ^ 0);
            cs[1] = (char) (cs[8] ^ 7);
            cs[24] = (char) (cs[2] ^ 0x1d);
            cs[21] = (char) (cs[1] ^ 3);
            cs[9] = (char) (cs[2] ^ 0x16);
            cs[14] = (char) (cs[1] ^ 0x17);
            cs[26] = (char) (cs[25] ^ 7);
            cs[0] = (char) (cs[9] ^ 0x2c);
            cs[7] = (char) (cs[2] ^ 0x10);
            cs[12] = (char) (cs[5] ^ 0x46);
            cs[10] = (char) (cs[2] ^ 0x1d);
            cs[23] = (char) (cs[2] ^ 0x1a);
            cs[3] = (char) (cs[6] ^ 0x1c);
            cs[16] = (char) (cs[10] ^ 0xb);
            cs[22] = (char) (cs[23] ^ 8);
            cs[15] = (char) (cs[14] ^ 0xd);
            cs[19] = (char) (cs[25] ^ 0x1b);
            cs[27] = (char) (cs[22] ^ 6);
            cs[13] = (char) (cs[21] ^ 0xf);
            cs[4] = (char) (cs[26] ^ 8);
            cs[17] = (char) (cs[22] ^ 0x12);
            cs[20] = (char) (cs[10] ^ 0xb);
            cs[18] = (char) (cs[22] ^ 0x41);
            String message = new String(cs).intern();
            throw new IllegalArgumentException(message);
        }
        int rem = length;
        // Serves what is left of the current block first. A 100-byte read right after finalizing
        // copies 64 bytes here; then one advanceNode builds a new block, finishState resets
        // bufferLength, and 36 more bytes leave bufferLength at 36 for the next read.
        if (bufferLength < MAX_OUTPUT_BLOCK) {
            int len = Math.min(rem, MAX_OUTPUT_BLOCK - bufferLength);
            System.arraycopy(buffer, bufferLength, out, offset, len);
            bufferLength += len;
            offset += len;
            rem -= len;
        }
        // Each further block comes from advanceNode, which refills buffer through finishState and
        // sets bufferLength back to 0.
        while (rem > ZERO_INDEX) {
            advanceNode();
            int len = Math.min(rem, MAX_OUTPUT_BLOCK);
            System.arraycopy(buffer, ZERO_INDEX, out, offset, len);
            bufferLength += len;
            offset += len;
            rem -= len;
        }
        outputRemaining -= length;
        return length;
    }

    @Override
    public void copyFrom(Copyable source) {
        byteCounter = ((dVZ) source).byteCounter;
        bufferedBytes = ((dVZ) source).bufferedBytes;
        keyLength = ((dVZ) source).keyLength;
        finalized = ((dVZ) source).finalized;
        outputRemaining = ((dVZ) source).outputRemaining;
        nodeFlags = ((dVZ) source).nodeFlags;
        nodeOffset = ((dVZ) source).nodeOffset;
        System.arraycopy(((dVZ)
                        source).chainState, ZERO_INDEX,
                chainState, ZERO_INDEX, chainState.length);
        System.arraycopy(((dVZ)
                        source).hashState, ZERO_INDEX,
                hashState, ZERO_INDEX, hashState.length);
        System.arraycopy(((dVZ)
                        source).messageWords, ZERO_INDEX,
                messageWords, ZERO_INDEX, messageWords.length);
        // Clearing first keeps this instance's own stacked values from staying under the copied
        // ones.
        stateStack.clear();
        for (Object tmp : ((dVZ) source).stateStack) {
            stateStack.push(ByteArrays3.f((int[]) tmp));
        }
        System.arraycopy(((dVZ)
                        source).buffer, ZERO_INDEX,
                buffer, ZERO_INDEX, buffer.length);
        bufferLength = ((dVZ) source).bufferLength;
    }

    /**
     * flush first discards any running input. With a key, hashState is set straight from it in
     * mode 16, and the value from c() is ignored. Without a key, hashState restarts from IV, and a
     * non-null c() value is hashed in mode 32; its digest becomes hashState in mode 64.
     */
    public void init(KeyAndSalt cipherParameters) {
        byte[] key = null;
        byte[] iv = null;
        if (cipherParameters != null) {
            key = cipherParameters.a();
            iv = cipherParameters.c();
        }
        flush();
        if (key != null) {
            loadKey(key);
            ByteArrays3.b(key, (byte) ZERO_INDEX);
        } else {
            initState();
            if (iv != null) {
                keyLength = KEY_BYTE_LIMIT;
                write(iv, ZERO_INDEX, iv.length);
                // read runs doFinal into buffer and leaves the derived words in workState, which
                // saveHashState takes before the next flush.
                read(buffer, ZERO_INDEX);
                saveHashState();
                flush();
            } else {
                keyLength = ZERO_INDEX;
            }
        }
    }

    @Override
    public void write(byte[] source, int offset, int length) {
        // Null or empty input returns early, even after finalization, where other writes throw.
        if (source == null || length == ZERO_INDEX) {
            return;
        }
        if (!finalized) {
            int fill = ZERO_INDEX;
            // A partly filled buffer is topped up and compressed only if more bytes follow (fill <
            // length); otherwise the input just joins the buffer, so the last block is never
            // compressed here.
            if (bufferLength != 0) {
                fill = BLOCK_SIZE - bufferLength;
                if (fill < length) {
                    System.arraycopy(source, offset, buffer, bufferLength, fill);
                    compressBlock(buffer, ZERO_INDEX);
                    bufferLength = ZERO_INDEX;
                    ByteArrays3.b(buffer, (byte) ZERO_INDEX);
                } else {
                    System.arraycopy(source, offset, buffer, bufferLength, length);
                    bufferLength += length;
                    return;
                }
            }
            // Full blocks are compressed straight from source only while at least one more byte
            // follows them: 128 bytes into an empty buffer compress the first 64 and keep the
            // second 64 for finalization.
            int blockwiseLimit = offset + length - BLOCK_SIZE;
            int messageStart;
            for (messageStart = offset + fill; messageStart < blockwiseLimit; messageStart += BLOCK_SIZE) {
                compressBlock(source, messageStart);
            }
            // remaining is 1 to 64 here and goes to the start of buffer, which is empty at this
            // point.
            int remaining = offset + length - messageStart;
            System.arraycopy(source, messageStart, buffer, ZERO_INDEX, remaining);
            bufferLength += remaining;
        } else {
            // Once the root is built, input is refused until flush resets the state, which doFinal
            // does.
            char[] cs = new char[18];
            cs[4] = (char) (0xffffb423 ^ 0xffffb442);
            cs[12] = (char) (cs[4] ^ 0x14);
            cs[0] = (char) (cs[12] ^ 0x34);
            cs[11] = (char) (cs[12] ^ 5);
            cs[7] = (char) (cs[4] ^ 0x41);
            cs[14] = (char) (cs[12] ^ 1);
            cs[5] = (char) (cs[12] ^ 0x11);
            cs[9] = (char) (cs[7] ^ 0x55);
            cs[6] = (char) (cs[11] ^ 9);
            cs[1] = (char) (cs[14] ^ 0x18);
            cs[3] = (char) (cs[7] ^ 0x45);
            cs[13] = (char) (cs[12] ^ 1);
            cs[16] = (char) (cs[0] ^ 0x2f);
            cs[15] = (char) (cs[3] ^ 0xc);
            cs[2] = (char) (cs[9] ^ 7);
            cs[17] = (char) (cs[13] ^ 0x13);
            cs[10] = (char) (cs[13] ^ 0);
            cs[8] = (char) (cs[0] ^ 0x2e);
            String message = new String(cs).intern();
            throw new IllegalStateException(message);
        }
    }

    @Override
    public int read(byte[] out, int offset) {
        // Writes exactly size() bytes, then resets through doFinal.
        return doFinal(out, offset, size());
    }

    @Override
    public String describe() {
        // Returns the same interned six-character name on every call.
        char[] cs = new char[6];
        cs[0] = (char) (0xffff9713 ^ 0xffff9751);
        cs[5] = (char) (cs[0] ^ 0x71);
        cs[3] = (char) (cs[0] ^ 9);
        cs[1] = (char) (cs[3] ^ 7);
        cs[4] = (char) (cs[5] ^ 0x76);
        cs[2] = (char) (cs[0] ^ 3);
        return new String(cs).intern();
    }

    @Override
    public void writeByte(byte in) {
        // A full buffer is compressed only when another byte arrives, which keeps the last block
        // for finalization, as write does.
        if (!finalized) {
            if ((buffer.length - bufferLength) == ZERO_INDEX) {
                compressBlock(buffer, ZERO_INDEX);
                ByteArrays3.b(buffer, (byte) ZERO_INDEX);
                bufferLength = ZERO_INDEX;
            }
            buffer[bufferLength] = in;
            bufferLength += 1;
        } else {
            // Single bytes are refused after finalization, as in write.
            char[] cs = new char[18];
            cs[10] = (char) (0x54bc ^ 0x54c8);
            cs[9] = (char) (cs[10] ^ 1);
            cs[1] = (char) (cs[9] ^ 0x19);
            cs[11] = (char) (cs[1] ^ 0x1c);
            cs[12] = (char) (cs[9] ^ 0);
            cs[8] = (char) (cs[9] ^ 0x1a);
            cs[14] = (char) (cs[11] ^ 4);
            cs[15] = (char) (cs[14] ^ 0x1d);
            cs[7] = (char) (cs[8] ^ 0x4f);
            cs[4] = (char) (cs[14] ^ 0x15);
            cs[13] = (char) (cs[14] ^ 0);
            cs[3] = (char) (cs[14] ^ 0x11);
            cs[6] = (char) (cs[15] ^ 0x10);
            cs[16] = (char) (cs[11] ^ 0x1e);
            cs[0] = (char) (cs[3] ^ 0x24);
            cs[2] = (char) (cs[0] ^ 0x33);
            cs[5] = (char) (cs[6] ^ 0x1d);
            cs[17] = (char) (cs[9] ^ 0x12);
            String message = new String(cs).intern();
            throw new IllegalStateException(message);
        }
    }

    @Override
    public int doFinal(byte[] out, int offset, int length) {
        int rc = readOutput(out, offset, length);
        flush();
        return rc;
    }

    @Override
    public void flush() {
        resetCounters();
        stateStack.clear();
        bufferLength = ZERO_INDEX;
        finalized = false;
        ByteArrays3.b(buffer, (byte) ZERO_INDEX);
    }

    @Override
    public int getCount() {
        // The block size in bytes.
        return MAX_OUTPUT_BLOCK;
    }

    @Override
    public int size() {
        return digestLength;
    }

    @Override
    public Copyable copy() {
        return new dVZ(this);
    }
}
