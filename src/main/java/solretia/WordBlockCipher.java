/*
 * Encrypts and decrypts one block held as four 64-bit words. After an initial key addition,
 * encryptBlock makes nine passes, each running two groups of eight add-then-mix steps with a key
 * and tweak addition after each group. The words added are chosen through ChunkBuffer2's two index
 * tables, and a counter is added to the last word. decryptBlock undoes the same steps in exact
 * reverse order with unmix, then removes the initial key addition. Both methods require a
 * nine-word key schedule and a five-word tweak.
 */
package solretia;

/**
 * Block cipher over four 64-bit words with a nine-word key schedule and a five-word tweak.
 */
public final class WordBlockCipher extends BlockCipherBase {
    /**
     * Rotation amounts passed to mix and unmix; each constant must be used at the matching step in
     * both directions, or decryption will not invert encryption.
     */
    private final static int ROTATION_A = 16;
    private final static int ROTATION_B = 52;
    private final static int ROTATION_C = 33;
    private final static int ROTATION_D = 32;
    private final static int ROTATION_E = 37;
    private final static int ROTATION_F = 12;
    private final static int ROTATION_G = 58;
    private final static int ROTATION_H = 57;
    private final static int ROTATION_I = 23;
    private final static int ROTATION_J = 46;

    private final static int ROTATION_L = 5;
    private final static int ROTATION_M = 25;
    private final static int ROTATION_N = 40;
    private final static int ROTATION_O = 14;
    private final static int ROTATION_P = 32;
    private final static int ROTATION_Q = 22;

    public WordBlockCipher(long[] keySchedule, long[] tweak) {
        super(keySchedule, tweak);
    }

    @Override
    public void encryptBlock(long[] input, long[] output) {
        final long[] keySchedule = this.keySchedule;
        final long[] tweak = this.tweak;
        final int[] permutationA = ChunkBuffer2.indexTableA;
        final int[] permutationB = ChunkBuffer2.indexTableB;

        // A key schedule or tweak of the wrong length is rejected with IllegalArgumentException
        // before any word is read.
        if (keySchedule.length != 9)
            throw new IllegalArgumentException();

        if (tweak.length != 5)
            throw new IllegalArgumentException();

        // input and output need at least four elements; all input is read into locals before any
        // output is written, so both may be the same array.
        long b0 = input[0];
        long b1 = input[1];
        long b2 = input[2];
        long b3 = input[3];

        int rot_A_offset;    //  index into permutation[]
        int rot_B_offset;    //  index into permutation[]

        // Initial key addition; long arithmetic wraps modulo 2^64, which the subtraction in
        // decryptBlock undoes exactly.
        b0 += keySchedule[0];
        b1 += keySchedule[1] + tweak[0];
        b2 += keySchedule[2] + tweak[1];
        b3 += keySchedule[3];
        //  start at 1 since the first key injection is done above
        for (int r = 1; r < 18; r += 2)
        {
            // Indexing reaches rot_A_offset+4 in the nine-word schedule and rot_B_offset+2 in the
            // five-word tweak, so the tables must hold at most 4 and 2 at each odd index up to 17.
            rot_A_offset = permutationA[r];
            rot_B_offset = permutationB[r];

            // Each step adds one word into another, then replaces the added word with mix of
            // itself, a rotation amount and the new sum; every step reads the previous results, so
            // the order is fixed.
            b0 += b1;
            b1 = ChunkBuffer2.mix(b1, ROTATION_O, b0);
            b2 += b3;
            b3 = ChunkBuffer2.mix(b3, ROTATION_A, b2);
            b0 += b3;
            b3 = ChunkBuffer2.mix(b3, ROTATION_B, b0);
            b2 += b1;
            b1 = ChunkBuffer2.mix(b1, ROTATION_H, b2);
            b0 += b1;
            b1 = ChunkBuffer2.mix(b1, ROTATION_I, b0);
            b2 += b3;
            b3 = ChunkBuffer2.mix(b3, ROTATION_N, b2);
            b0 += b3;
            b3 = ChunkBuffer2.mix(b3, ROTATION_L, b0);
            b2 += b1;
            b1 = ChunkBuffer2.mix(b1, ROTATION_E, b2);

            b0 += keySchedule[rot_A_offset];
            b1 += keySchedule[rot_A_offset+1] + tweak[rot_B_offset];
            b2 += keySchedule[rot_A_offset+2] + tweak[rot_B_offset+1];
            // The counter r is added along with the key: for r = 1 this adds 1 here and 2 in the
            // second addition, and the last pass, r = 17, adds 17 and 18, so the counters run from
            // 1 through 18.
            b3 += keySchedule[rot_A_offset+3] + r;

            b0 += b1;
            b1 = ChunkBuffer2.mix(b1, ROTATION_M, b0);
            b2 += b3;
            b3 = ChunkBuffer2.mix(b3, ROTATION_C, b2);
            b0 += b3;
            b3 = ChunkBuffer2.mix(b3, ROTATION_J, b0);
            b2 += b1;
            b1 = ChunkBuffer2.mix(b1, ROTATION_F, b2);
            b0 += b1;
            b1 = ChunkBuffer2.mix(b1, ROTATION_G, b0);
            b2 += b3;
            b3 = ChunkBuffer2.mix(b3, ROTATION_Q, b2);
            b0 += b3;
            b3 = ChunkBuffer2.mix(b3, ROTATION_D, b0);
            b2 += b1;
            b1 = ChunkBuffer2.mix(b1, ROTATION_P, b2);

            // The second addition uses key and tweak words one position further along than the
            // first addition.
            b0 += keySchedule[rot_A_offset+1];
            b1 += keySchedule[rot_A_offset+2] + tweak[rot_B_offset+1];
            b2 += keySchedule[rot_A_offset+3] + tweak[rot_B_offset+2];
            b3 += keySchedule[rot_A_offset+4] + r + 1;
        }
        output[0] = b0;
        output[1] = b1;
        output[2] = b2;
        output[3] = b3;
    }

    @Override
    public void decryptBlock(long[] input, long[] output) {
        final long[] keySchedule = this.keySchedule;
        final long[] tweak = this.tweak;
        final int[] permutationA = ChunkBuffer2.indexTableA;
        final int[] permutationB = ChunkBuffer2.indexTableB;

        if (keySchedule.length != 9)
            throw new IllegalArgumentException();

        if (tweak.length != 5)
            throw new IllegalArgumentException();

        long b0 = input[0];
        long b1 = input[1];
        long b2 = input[2];
        long b3 = input[3];

        int rot_A_offset;    //  index into permutation[]
        int rot_B_offset;    //  index into permutation[]

        int r;               //  round number
        // Counts r down from 17 to 1 so that each pass reverses the matching encryption pass.
        for (r = 17; r >= 1; r -= 2)
        {
            rot_A_offset = permutationA[r];
            rot_B_offset = permutationB[r];

            // The second key addition is undone first, because encryption made it last in each
            // pass; b3's share is subtracted inside the first unmix argument.
            b0 -= keySchedule[rot_A_offset+1];
            b1 -= keySchedule[rot_A_offset+2] + tweak[rot_B_offset+1];
            b2 -= keySchedule[rot_A_offset+3] + tweak[rot_B_offset+2];
            b3 = ChunkBuffer2.unmix(b3 - (keySchedule[rot_A_offset+4] + r + 1), ROTATION_D, b0);
            b0 -= b3;
            b1 = ChunkBuffer2.unmix(b1, ROTATION_P, b2);
            b2 -= b1;
            b1 = ChunkBuffer2.unmix(b1, ROTATION_G, b0);
            b0 -= b1;
            b3 = ChunkBuffer2.unmix(b3, ROTATION_Q, b2);
            b2 -= b3;
            b3 = ChunkBuffer2.unmix(b3, ROTATION_J, b0);
            b0 -= b3;
            b1 = ChunkBuffer2.unmix(b1, ROTATION_F, b2);
            b2 -= b1;
            b1 = ChunkBuffer2.unmix(b1, ROTATION_M, b0);
            // These two unmix calls touch separate words, so their order relative to each other
            // doesn't matter, but both must come before the two subtractions that follow.
            b3 = ChunkBuffer2.unmix(b3, ROTATION_C, b2);
            b0 -= b1;
            b2 -= b3;

            b0 -= keySchedule[rot_A_offset];
            b1 -= keySchedule[rot_A_offset+1] + tweak[rot_B_offset];
            b2 -= keySchedule[rot_A_offset+2] + tweak[rot_B_offset+1];
            b3 = ChunkBuffer2.unmix(b3 - (keySchedule[rot_A_offset+3] + r), ROTATION_L, b0);
            b0 -= b3;
            b1 = ChunkBuffer2.unmix(b1, ROTATION_E, b2);
            b2 -= b1;
            b1 = ChunkBuffer2.unmix(b1, ROTATION_I, b0);
            b0 -= b1;
            b3 = ChunkBuffer2.unmix(b3, ROTATION_N, b2);
            b2 -= b3;
            b3 = ChunkBuffer2.unmix(b3, ROTATION_B, b0);
            b0 -= b3;
            b1 = ChunkBuffer2.unmix(b1, ROTATION_H, b2);
            b2 -= b1;
            b1 = ChunkBuffer2.unmix(b1, ROTATION_O, b0);
            b0 -= b1;
            b3 = ChunkBuffer2.unmix(b3, ROTATION_A, b2);
            b2 -= b3;
        }

        // Removes the initial key addition made before the encryption loop.
        b0 -= keySchedule[0];
        b1 -= keySchedule[1] + tweak[0];
        b2 -= keySchedule[2] + tweak[1];
        b3 -= keySchedule[3];

        output[0] = b0;
        output[1] = b1;
        output[2] = b2;
        output[3] = b3;
    }
}
