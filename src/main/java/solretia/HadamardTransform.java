/*
 * Evaluates a polynomial at all 256 byte values, adding with XOR and multiplying with GaloisField;
 * decodeBits marks the zero entries of an evaluation array. transformRecursive uses
 * transformDispatch to split the coefficients into f0 and f1, where f(x) = f0(x²+x) + x·f1(x²+x).
 * transformHalf evaluates each part recursively on a transformed basis, and the results are
 * combined so out[i] belongs to a point p and out[128 + i] to p XOR 1. decodeBits reads this
 * layout. Every method is static and no state is shared.
 */
package solretia;

class HadamardTransform {
    HadamardTransform() {}

    /**
     * The value at point row0Generated[i] is in[i], and the value at that point XOR 1 is
     * in[expandGenerated + i]; a zero value toggles out[255 - logExpandGenerated[point]].
     * expandGenerated must be at least 128, since 128 points are built.
     */
    static void decodeBits(byte[] out, int[] in, int expandGenerated, int[] logExpandGenerated) {
        int[] expanded = new int[7];
        int[] row0Generated = new int[expandGenerated];
        fillPowers(expanded, 8);
        expandHadamard(row0Generated, expanded, 7);
        // Points 0 and 1 skip the table and both toggle out[0]. For 0 ≤ v < 32768, -v >> 15 is 0
        // when v is 0 and -1 otherwise, so the term is 1 only for a zero value: v = 0 gives 0 ^ 1
        // = 1, and v = 5 gives abs(-1) ^ 1 = 0.
        out[0] ^= (CodecUtils.toUnsignedShort(-in[0] >> 15) ^ 1) ^ (CodecUtils.toUnsignedShort(-in[expandGenerated] >> 15) ^ 1);
        for (int expandIndex = 1; expandIndex < expandGenerated; ++expandIndex) {
            out[(255 - logExpandGenerated[row0Generated[expandIndex]])] ^= ((Math.abs(-in[expandIndex] >> 15)) ^ 1);
            // Second half of the input.
            out[(255 - logExpandGenerated[(row0Generated[expandIndex] ^ 1)])] ^= ((Math.abs(-in[expandGenerated + expandIndex] >> 15)) ^ 1);
        }
    }

    /**
     * Writes sign - 1 descending powers of two; with sign 8, as both callers pass, the result is
     * [128, 64, 32, 16, 8, 4, 2].
     */
    static void fillPowers(int[] generated, int sign) {
        for (int arrayIndex = 0; arrayIndex < (sign - 1); ++arrayIndex) {
            generated[arrayIndex] = (1 << ((sign - 1) - arrayIndex));
        }
    }

    /**
     * dst[k] becomes the XOR of src[b] over the set bits b of k, filling 2^count entries by
     * doubling the filled prefix once per element; with src [128, 64, ...], dst[1] = 128, dst[2] =
     * 64 and dst[3] = 192.
     */
    static void expandHadamard(int[] dst, int[] src, int count) {
        dst[0] = 0;
        for (int bitIndex = 0; bitIndex < count; ++bitIndex) {
            for (int rowIndex = 0; rowIndex < (1 << bitIndex); ++rowIndex) {
                dst[((1 << bitIndex) + rowIndex)] = (src[bitIndex] ^ dst[rowIndex]);
            }
        }
    }

    /*
     * Divide & conquer algorithm.
     * Writes 256 output values.
     * */
    static void transformRecursive(int[] out, int[] in, int dimA, int dimB) {
        int[] expandedDimA;
        int[] row0DimA;
        int[] rows1DimA;
        int[] row0DimB;
        int[] row1DimB;
        int[] transformedRow0;
        int[] transformedRow1;
        // Allocates.
        row0DimA = new int[(1 << dimB)];
        rows1DimA = new int[(1 << dimB)];
        expandedDimA = new int[7];
        transformedRow0 = new int[128];
        transformedRow1 = new int[128];
        row0DimB = new int[7];
        row1DimB = new int[128];
        fillPowers(row0DimB, 8);
        expandHadamard(row1DimB, row0DimB, 7);
        transformDispatch(row0DimA, rows1DimA, in, dimB, dimB);
        // x and x XOR 1 give the same x² + x, so each half is evaluated on the basis images b² +
        // b, and 128 values per half yield 256 outputs.
        for (int i = 0; i < 7; i++) {
            expandedDimA[i] = GaloisField.multiply(row0DimB[i], row0DimB[i]) ^ row0DimB[i];
        }
        // Transform both halves.
        transformHalf(transformedRow0, row0DimA, (dimA + 1) / 2, 7, dimB - 1, expandedDimA, dimB, 8);
        transformHalf(transformedRow1, rows1DimA, dimA / 2, 7, dimB - 1, expandedDimA, dimB, 8);
        // The upper half starts as f1's values and then gets the lower half XORed in, giving f(p
        // XOR 1) = f(p) + f1(p² + p); the lower half is f0 + p·f1, and p = 0 needs no product.
        System.arraycopy(transformedRow1, 0, out, 128, 128);
        out[0] = transformedRow0[0];
        out[128] ^= transformedRow0[0];
        for (int i = 1; i < 128; i++) {
            out[i] = transformedRow0[i] ^ GaloisField.multiply(row1DimB[i], transformedRow1[i]);
            out[128 + i] ^= out[i];
        }
    }

    /**
     * Evaluates dimA coefficients at all 2^dimB XOR combinations of expandedA[0..dimB-1]; dimAA is
     * the split depth passed to transformDispatch, and dimBB and dimBBBB only size the scratch
     * arrays.
     */
    static void transformHalf(int[] out, int[] in, int dimA, int dimB, int dimAA, int[] expandedA, int dimBB, int dimBBBB) {
        int[] row0DimA;
        int[] rows1DimA;
        int[] expandedDimB;
        int[] row0DimB;
        int[] row1DimB;
        int[] expandedHalf;
        int dimC;
        int[] transformedHalf;
        int[] result;
        // Allocates.
        row0DimA = new int[(1 << (dimBB - 2))];
        rows1DimA = new int[(1 << (dimBB - 2))];
        expandedDimB = new int[(dimBBBB - 2)];
        row0DimB = new int[(dimBBBB - 2)];
        row1DimB = new int[(1 << (dimBBBB - 2))];
        expandedHalf = new int[(1 << (dimBBBB - 2))];
        transformedHalf = new int[(1 << (dimBBBB - 2))];
        result = new int[(dimBBBB - dimBB + 1)];
        dimC = 1;
        if (dimAA == 1) {
            for (int i = 0; i < dimB; i++) {
                result[i] = GaloisField.multiply(expandedA[i], in[1]);
            }
            out[0] = in[0];
            for (int i = 0; i < dimB; i++) {
                for (int j = 0; j < dimC; j++) {
                    out[dimC + j] = out[j] ^ result[i];
                }
                dimC = 2 * dimC;
            }
            return;
        } else {
            // Scale the input by powers of the last coefficient.
            if (expandedA[dimB - 1] != 1) {
                int count = 1 << dimAA;
                for (int i = 1; i < count; i++) {
                    dimC = GaloisField.multiply(dimC, expandedA[dimB - 1]);
                    in[i] = GaloisField.multiply(dimC, in[i]);
                }
            }
            transformDispatch(row0DimA, rows1DimA, in, dimAA, dimBB);
            for (int i = 0; i < (dimB - 1); i++) {
                expandedDimB[i] = GaloisField.multiply(expandedA[i], GaloisField.inverse(expandedA[dimB - 1]));
                row0DimB[i] = GaloisField.multiply(expandedDimB[i], expandedDimB[i]) ^ expandedDimB[i];
            }
            expandHadamard(row1DimB, expandedDimB, dimB - 1);
            transformHalf(expandedHalf, row0DimA, (dimA + 1) / 2, dimB - 1, dimAA - 1, row0DimB, dimBB, dimBBBB);
            dimC = 1 << ((dimB - 1) & 0xF);
            // With at most 3 coefficients, f1 has dimA / 2 ≤ 1 coefficient, a constant, so its
            // values are all rows1DimA[0] and the second recursion is skipped; e.g. dimA 3 splits
            // into 2 and 1.
            if (dimA <= 3) {
                out[0] = expandedHalf[0];
                out[dimC] = (expandedHalf[0] ^ rows1DimA[0]);
                for (int i = 1; i < dimC; i++) {
                    out[i] = expandedHalf[i] ^ GaloisField.multiply(row1DimB[i], rows1DimA[0]);
                    out[dimC + i] = out[i] ^ rows1DimA[0];
                }
            }
            else {
                transformHalf(transformedHalf, rows1DimA, dimA / 2, dimB - 1, dimAA - 1, row0DimB, dimBB, dimBBBB);
                System.arraycopy(transformedHalf, 0, out, dimC, dimC);
                out[0] = expandedHalf[0];
                out[dimC] ^= expandedHalf[0];
                for (int i = 1; i < dimC; i++) {
                    // We do half sums.
                    out[i] = expandedHalf[i] ^ GaloisField.multiply(row1DimB[i], transformedHalf[i]);
                    out[dimC + i] ^= out[i];
                }
            }
        }
    }

    /**
     * Reached for dimA outside 1 to 4. Quarters of coefs have msb_8 = 2^(dimA-2) entries (8 for
     * dimA 5) and are folded into two arrays that transformDispatch splits one level lower; out
     * receives the c and a parts, while `in` receives the d and b parts.
     */
    static void transformSplit(int[] out, int[] in, int[] coefs, int dimA, int dimB) {
        int[] expanded_a, expanded_b, expanded_c, expanded_d;
        int[] expanded_ab, expanded_cd;
        int msb_8, msb_4, msb_4m1;
        int till_8m1, till_4m1;
        // Calculates size of halves.
        msb_8 = (1 << (dimA - 2));
        msb_4 = (1 << (dimB - 2));
        msb_4m1 = 2 * msb_4;
        till_8m1 = msb_8;
        till_4m1 = msb_4;
        //  Allocates 2 larger arrays.
        expanded_ab = new int[msb_4m1];
        expanded_cd = new int[msb_4m1];
        //  Allocates 4 smaller arrays.
        expanded_a = new int[till_4m1];
        expanded_b = new int[till_4m1];
        expanded_c = new int[till_4m1];
        expanded_d = new int[till_4m1];
        // Prepares the two signals.
        CodecUtils.copyIntsHalf(coefs, 3 * msb_8, expanded_ab, 0, 2 * msb_8);
        CodecUtils.copyIntsHalf(coefs, 3 * msb_8, expanded_ab, till_8m1, 2 * msb_8);
        CodecUtils.copyIntsHalf(coefs, 0, expanded_cd, 0, 4 * msb_8);
        // cd[msb_8 + i] reads ab[i] after its XOR in the same iteration, so the two lines cannot
        // swap.
        for (int i = 0; i < msb_8; i++) {
            expanded_ab[i] ^= coefs[2 * msb_8 + i];
            expanded_cd[i + msb_8] ^= expanded_ab[i];
        }
        transformDispatch(expanded_a, expanded_b, expanded_ab, dimA - 1, dimB);
        transformDispatch(expanded_c, expanded_d, expanded_cd, dimA - 1, dimB);
        // Put the parts into both outputs.
        CodecUtils.copyIntsHalf(expanded_c, 0, out, 0, 2 * msb_8);
        CodecUtils.copyIntsHalf(expanded_a, 0, out, till_8m1, 2 * msb_8);
        CodecUtils.copyIntsHalf(expanded_d, 0, in, 0, 2 * msb_8);
        CodecUtils.copyIntsHalf(expanded_b, 0, in, till_8m1, 2 * msb_8);
    }

    /**
     * Splits 2^dimA coefficients into f0, written to out, and f1, written to `in` (an output here
     * too), with f(x) = f0(x²+x) + x·f1(x²+x). Case 2 check: c0 + c1x + c2x² + c3x³ gives f0 = c0
     * + (c2+c3)y and f1 = (c1+c2+c3) + c3y, which expand back to f.
     */
    static void transformDispatch(int[] out, int[] in, int[] coefs, int dimA, int dimB) {
        switch (dimA) {
            case 1:
                out[0] = coefs[0];
                in[0] = coefs[1];
                break;
            case 2:
                out[0] = coefs[0];
                out[1] = coefs[2] ^ coefs[3];
                in[0] = coefs[1] ^ out[1];
                in[1] = coefs[3];
                break;
            case 3:
                out[0] = coefs[0];
                out[2] = coefs[4] ^ coefs[6];
                out[3] = coefs[6] ^ coefs[7];
                in[1] = (coefs[3] ^ coefs[5] ^ coefs[7]);
                in[2] = (coefs[6] ^ coefs[5]);
                in[3] = coefs[7];
                out[1] = coefs[2] ^ out[2] ^ in[1];
                in[0] = coefs[1] ^ out[1];
                break;
            case 4:
                out[4] = coefs[8] ^ coefs[12];
                out[6] = coefs[12] ^ coefs[14];
                out[7] = coefs[14] ^ coefs[15];
                in[5] = coefs[11] ^ coefs[13];
                in[6] = coefs[13] ^ coefs[14];
                in[7] = coefs[15];
                // Entries read earlier results (out[5] uses in[5], in[4] uses out[5]), so these
                // statements cannot be reordered.
                out[5] = coefs[12] ^ coefs[10] ^ in[5];
                in[4] = out[5] ^ (coefs[9] ^ coefs[13]);
                out[0] = coefs[0];
                in[3] = coefs[7] ^ coefs[11] ^ coefs[15];
                out[3] = coefs[14] ^ (coefs[6] ^ coefs[10]) ^ in[3];
                out[2] = coefs[4] ^ out[4] ^ out[3] ^ in[3];
                in[1] = coefs[5] ^ coefs[3] ^ coefs[9] ^ coefs[13] ^ in[3];
                in[2] = out[3] ^ (coefs[3] ^ in[1]);
                out[1] = coefs[2] ^ out[2] ^ in[1];
                in[0] = coefs[1] ^ out[1];
                break;
            // Recursion case.
            default:
                transformSplit(out, in, coefs, dimA, dimB);
        }
    }
}
