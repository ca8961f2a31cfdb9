/*
 * Decrypts a pair of ints with Feistel-style rounds, using a subkey array and four tables, and
 * writes the two halves swapped into out.
 */
package app.util;

public final class RoundCipher { // Feistel rounds with four 256-entry lookup tables

    public static void decryptBlock(int v0, int v1, boolean rev, int rounds, int[] v2, int[][] midKey, int[] out) {
        // v2 is reversed in place for the call and restored at the end. It needs at least rounds
        // entries, and its last two after any reversal are xored into the outputs.
        if (!rev) reverse(v2);

        for (int i = 0; i < rounds; i++) {
            int v4 = v0 ^ v2[i];
            int sum = midKey[0][v4 >>> 24] + midKey[1][(v4 >>> 16) & 0xFF];
            // + binds tighter than ^, so the round function is ((T0 + T1) ^ T2) + T3 over the four
            // bytes of v4.
            v0 = v1 ^ (midKey[2][(v4 >>> 8) & 0xFF] ^ sum) + midKey[3][v4 & 0xFF];

            v1 = v4;
        }

        int out1 = v0 ^ v2[v2.length - 2];
        int out2 = v1 ^ v2[v2.length - 1];

        if (!rev) reverse(v2);

        out[0] = out2;
        out[1] = out1;
    }

    private static void reverse(int[] arr) {
        for (int i = 0; i < (arr.length / 2); i++) {
            int tmp = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = tmp;
        }
    }
}
