/*
 * Runs a key-establishment scheme over integer matrices modulo q = 2^logQ. encrypt writes a public
 * byte string and a private byte string. decryptBlinded takes the public bytes plus fresh
 * randomness and produces a ciphertext and a secret; decrypt takes that ciphertext plus the
 * private bytes and derives a secret. Matrices are row-major short arrays whose small entries come
 * from reduceCoefficient over XOF output, and two pairs of pack and unpack methods convert them to
 * and from bytes. Every operation writes into and finalizes the single xof field in a fixed order,
 * so calls on one instance must not overlap.
 */
package solretia;

import java.security.SecureRandom;

public class NtruEngine
{
    private static final int MAX_BITS = 0x0080;
    private static final int BLOCK_BITS = 0x0080;
    private static final int BYTE_BITS = 0x0008;
    private static final int SEED_BYTES = 0x0010;
    /**
     * Bytes per 16-bit matrix word, used for word offsets into XOF output and into the stored
     * private matrix.
     */
    private static final int DIMENSION_SCALE = 0x0002;

    static final int BYTE_SIZE = 0x0008;

    /**
     * Length of the tag that polySampler expands into the large matrix, and of its slot at the
     * start of the public bytes.
     */
    private static final int TAG_BYTES = 0x0010;
    private static final int KEY_BYTES = 0x0010;

    private final int dimension, logQ, q, extractBits, messageBits, seedBits, hashBits, keyBits, sharedBits, secretBits, messageBytes, seedBytes, secretBytes, keyBytes, hashBytes, sharedBytes, ciphertextBytes, publicKeyBytes, privateKeyBytes;
    /**
     * Cut points compared against the top 15 bits of each 16-bit sample; the number of entries
     * exceeded becomes the sample's magnitude.
     */
    private final short[] thresholds;
    private final CipherEngine xof;
    /**
     * Its decode result is used as a dimension × dimension matrix.
     */
    private final ByteToShortDecoder polySampler;

    /**
     * For degree 640, modExp 15 and coeffBits 2, each secret-sized field is 16 bytes,
     * ciphertextBytes = 120 + 9600 = 9720, publicKeyBytes = 9600 + 16 = 9616 and privateKeyBytes =
     * 16 + 9616 + 10240 + 16 = 19888.
     */
    public NtruEngine(int degree, int modExp, int coeffBits, short[] thresholds, CipherEngine xof, ByteToShortDecoder polySampler)
    {
        this.dimension = degree;
        this.logQ = modExp;
        // q is a power of two, so every reduction mod q below is a mask with q - 1.
        this.q = 0x0001 << modExp;
        this.extractBits = coeffBits;
        // packPoly packs 64 coefficients of coeffBits bits each, giving coeffBits × 64 bits; the
        // chained fields below all take that value.
        this.messageBits = coeffBits * 8 * 8;
        this.seedBits = messageBits;
        this.hashBits = seedBits;
        this.keyBits = hashBits;
        this.sharedBits = keyBits;
        this.secretBits = sharedBits;
        this.messageBytes = secretBits / BYTE_BITS;
        this.seedBytes = secretBits / BYTE_BITS;
        this.secretBytes = secretBits / BYTE_BITS;
        this.keyBytes = secretBits / BYTE_BITS;
        this.hashBytes = secretBits / BYTE_BITS;
        this.sharedBytes = secretBits / BYTE_BITS;
        // Size of a packed 8 × 8 matrix (8 × modExp bytes) plus a packed 8 × dimension matrix
        // (modExp × dimension bytes).
        this.ciphertextBytes = (modExp * 8 * 8) / BYTE_BITS + (modExp * dimension * 8) / BYTE_BITS;
        this.publicKeyBytes = (modExp * dimension * 8) / BYTE_BITS + SEED_BYTES;
        // Layout: secretBytes seed, the public bytes, 8 × dimension 2-byte words and a hashBytes
        // digest, the same order encrypt writes.
        this.privateKeyBytes = secretBytes + publicKeyBytes + ((dimension * DIMENSION_SCALE * 8) + hashBytes);
        this.thresholds = thresholds;
        this.xof = xof;
        this.polySampler = polySampler;
    }

    // Maps a 16-bit value to a small signed value using the threshold table; the lowest bit gives the sign.
    private short reduceCoefficient(short input)
    {
        // Read the input as unsigned and drop its lowest bit; bits 1 to 15 form the magnitude
        // sample.
        int low = input & 0xFFFF;
        short highBit = (short)(low >>> 0x0001);
        short sign = 0;

        // Every entry is compared. With thresholds {10, 20}, input 43 gives sample 21 and a count
        // of 2.
        for (short idx = 0; idx < thresholds.length; idx++)
        {
            if (highBit > thresholds[idx])
            {
                sign++;
            }
        }

        // An odd input negates the count, so 43 returns -2 while 42 returns 2.
        return (low % 0x0002 == 0x0001) ? (short)(sign * (short)-1 & 0xFFFF) : sign;
    }

    // Returns 0 when tag0 equals tag2 and tag1 equals tag3, otherwise -1.
    private short compareTags(short[] tag0, short[] tag1, short[] tag2, short[] tag3)
    {
        short diff = 0;

        // Differences are ORed with no early exit, so every element is visited even after a
        // mismatch; tag2 and tag3 must be at least as long as tag0 and tag1.
        for (short idx = 0; idx < tag0.length; idx++)
        {
            diff |= tag0[idx] ^ tag2[idx];
        }

        for (short idx = 0; idx < tag1.length; idx++)
        {
            diff |= tag1[idx] ^ tag3[idx];
        }

        return diff == 0 ? (short)0x0000 : (short)-0x0001;
    }

    // Picks truePath when mask is 0 and falsePath when mask is all ones, without branching.
    private byte[] selectBytes(byte[] truePath, byte[] falsePath, short mask)
    {
        byte[] output = new byte[truePath.length];

        for (int idx = 0; idx < truePath.length; idx++)
        {
            // Only the low byte of mask takes part: 0 keeps truePath and -1 keeps falsePath.
            output[idx] = (byte)((~mask & truePath[idx] & 0xFF) | (falsePath[idx] & mask & 0xFF));
        }

        return output;
    }

    /**
     * Rounds the first 64 entries to their top extractBits bits. It packs eight per long and
     * writes each long little-endian as extractBits bytes, giving extractBits × 8 bytes in all;
     * extractBits must be at most 8 for a group to fit the long.
     */
    private byte[] packPoly(short[] poly)
    {
        short coeffMask = (short)((0x0001 << extractBits) - 1);
        short valueMask = (short)((0x0001 << logQ) - 1);
        byte[] output = new byte[extractBits * BYTE_BITS];
        int index = 0;

        for (int block = 0; block < BYTE_BITS; block++)
        {
            long value = 0;

            for (int lane = 0; lane < BYTE_BITS; lane++)
            {
                short coeff = (short)(poly[index] & valueMask);
                // Adds half a step, then keeps the top bits. With logQ 15 and extractBits 2,
                // 0x3000 + 0x1000 = 0x4000, and 0x4000 >> 13 = 2; 0x7000 rounds past the top and
                // masks to 0.
                value |= (long)((short)((coeff + (0x0001 << (logQ - extractBits - 0x0001))) >> (logQ - extractBits)) & coeffMask) << (extractBits * lane);
                index++;
            }

            for (int byteIndex = 0; byteIndex < extractBits; byteIndex++)
            {
                output[extractBits * block + byteIndex] = (byte)((value >> (byteIndex * BYTE_BITS)) & 0xFF);
            }
        }

        return output;
    }

    /**
     * Reverses packPoly's bit layout. It reads 64 values of extractBits bits each, least
     * significant bit first in each byte, and scales each by q / 2^extractBits; with logQ 15 and
     * extractBits 2, 3 becomes 24576.
     */
    private short[] unpackPoly(byte[] input)
    {
        short[] output = new short[BYTE_BITS * BYTE_BITS];
        int position = 0;
        byte mask = 0x01;

        for (int block = 0; block < BYTE_BITS; block++)
        {
            for (int lane = 0; lane < BYTE_BITS; lane++)
            {
                int value = 0;

                for (int bit = 0; bit < extractBits; bit++)
                {
                    value += (0x0001 << bit) * ((input[position] & mask) == mask ? 0x0001 : 0x0000);
                    // The mask walks from 0x01 to 0x80; one more shift leaves 0 in the byte, which
                    // moves to the next input byte.
                    mask <<= 0x0001;

                    if (mask == 0x00)
                    {
                        position++;
                        mask = 0x01;
                    }
                }

                output[block * BYTE_BITS + lane] = (short)(value * (q / (0x0001 << extractBits)));
            }
        }

        return output;
    }

    // Reads consecutive logQ-bit values from the packed bytes, most significant bits first.
    private short[] unpackBits(byte[] packed, int outRows, int outCols)
    {
        short[] output = new short[outRows * outCols];
        int index = 0;
        int accum = 0x00;
        byte bitsAvailable = 0x00;
        byte current = 0x00;

        // Stops when the output is full or the input runs out; a final value with fewer than logQ
        // bits keeps its partial bits, and entries after it stay 0.
        while (index < output.length && (accum < packed.length || (accum == packed.length && bitsAvailable > 0x00)))
        {
            byte bitsFilled = 0x00;

            while (bitsFilled < logQ)
            {
                // bitsAvailable starts at 0, so the first pass takes no bits and only loads a
                // byte; with logQ 15 a value takes 8 bits from one byte and 7 from the next.
                int bitsTaken = Math.min(logQ - bitsFilled, bitsAvailable);
                short bitMask = (short)(((0x0001 << bitsTaken) - 1) & 0xFFFF);

                output[index] = (short)((output[index] & 0xFFFF) + (((byte)(((current & 0xFF) >>> ((bitsAvailable & 0xFF) - bitsTaken)) & (bitMask & 0xFFFF) & 0xFF) & 0xFF) << (logQ - (bitsFilled & 0xFF) - bitsTaken)) & 0xFFFF);
                bitsFilled += bitsTaken;
                bitsAvailable -= bitsTaken;
                current = (byte)(current & (~(bitMask << bitsAvailable)));

                if (bitsAvailable == 0x00)
                {
                    if (accum < packed.length)
                    {
                        current = packed[accum++];
                        bitsAvailable = 0x08;
                    }
                    else
                    {
                        break;
                    }
                }
            }

            if (bitsFilled == logQ)
            {
                index++;
            }
        }

        return output;
    }

    /**
     * Turns row-major rows × cols into row-major cols × rows; it lets the 8 × dimension matrix
     * serve as dimension × 8.
     */
    private short[] transpose(short[] input, int rows, int cols)
    {
        short[] output = new short[rows * cols];

        for (int col = 0; col < cols; col++)
        {
            for (int row = 0; row < rows; row++)
            {
                output[col * rows + row] = input[row * cols + col];
            }
        }

        return output;
    }

    /**
     * Callers pass offsets that do not overlap, so several independent small matrices come from
     * one XOF output.
     */
    private short[] reduceMatrix(short[] input, int offset, int rows, int cols)
    {
        short[] output = new short[rows * cols];

        for (int row = 0; row < rows; row++)
        {
            for (int col = 0; col < cols; col++)
            {
                output[row * cols + col] = reduceCoefficient(input[row * cols + col + offset]);
            }
        }

        return output;
    }

    /**
     * Row-major product of lhsRows × lhsCols by lhsCols × rhsCols; rhsRows must equal lhsCols.
     */
    private short[] multiplyMatrix(short[] lhs, int lhsRows, int lhsCols, short[] rhs, int rhsRows, int rhsCols)
    {
        short[] output = new short[lhsRows * rhsCols];
        int modulus = q - 1;

        for (int row = 0; row < lhsRows; row++)
        {
            for (int col = 0; col < rhsCols; col++)
            {
                int sum = 0;

                for (int idx = 0; idx < lhsCols; idx++)
                {
                    sum += lhs[row * lhsCols + idx] * rhs[idx * rhsCols + col];
                }

                // The int sum may overflow, but it wraps modulo 2^32, a multiple of q, so the mask
                // still gives the right residue; negative small entries reduce the same way.
                output[row * rhsCols + col] = (short)(sum & modulus);
            }
        }

        return output;
    }

    private short[] addMatrix(short[] lhs, short[] rhs, int rows, int cols)
    {
        short[] output = new short[rows * cols];
        int modulus = q - 1;

        for (int row = 0; row < rows; row++)
        {
            for (int col = 0; col < cols; col++)
            {
                output[row * cols + col] = (short)((lhs[row * cols + col] + rhs[row * cols + col]) & modulus);
            }
        }

        return output;
    }

    /**
     * Reverses unpackBits: writes the low logQ bits of each entry, most significant first. 64
     * entries at logQ 15 give 120 bytes, and the length rounds down.
     */
    private byte[] packCoefficients(short[] input)
    {
        int length = input.length * logQ / BYTE_BITS;
        byte[] output = new byte[length];
        int accum = 0x00;
        byte bitsAvailable = 0x00;
        int outputPos = 0;
        short elements = 0x0000;

        while (outputPos < length && (accum < input.length || (accum == input.length && bitsAvailable > 0x00)))
        {
            byte bitsFilled = 0x00;

            while (bitsFilled < BYTE_BITS)
            {
                int capacity = BYTE_BITS - bitsFilled;
                int bitsTaken = Math.min(capacity, bitsAvailable);
                bitsAvailable -= bitsTaken;
                // += works because output starts zeroed and each step fills a different bit range;
                // shifting elements puts its next bitsTaken unused bits lowest.
                output[outputPos] += (byte)(((short)((0x0001 << bitsTaken) - 0x0001)) & (elements >> bitsAvailable)) << (capacity - bitsTaken);
                bitsFilled += bitsTaken;

                if (bitsAvailable == 0x00)
                {
                    if (accum < input.length)
                    {
                        elements = input[accum++];
                        bitsAvailable = (byte)logQ;
                    }
                    else
                    {
                        break;
                    }
                }
            }

            if (bitsFilled == BYTE_BITS)
            {
                outputPos++;
            }
        }

        return output;
    }

    private short[] subtractMatrix(short[] lhs, short[] rhs, int rows, int cols)
    {
        short[] output = new short[rows * cols];
        int modulus = q - 1;

        for (int row = 0; row < rows; row++)
        {
            for (int col = 0; col < cols; col++)
            {
                // A negative difference wraps through the mask: with q 32768, 5 - 7 = -2 becomes
                // 32766.
                output[row * cols + col] = (short)((lhs[row * cols + col] - rhs[row * cols + col]) & modulus);
            }
        }

        return output;
    }

    /**
     * Returns the length of the public bytes that encrypt writes to audit.
     */
    public int getSeedSize()
    {
        return publicKeyBytes;
    }

    public void encrypt(byte[] audit, byte[] outputMessage, SecureRandom rng)
    {
        // One random draw is split three ways: secretBytes copied into the private bytes,
        // seedBytes for the small matrices, and 16 bytes hashed into the tag.
        byte[] buffer = new byte[secretBytes + seedBytes + TAG_BYTES];
        rng.nextBytes(buffer);
        byte[] seedA = ByteArrays3.slice(buffer, 0, secretBytes);
        byte[] seedB = ByteArrays3.slice(buffer, secretBytes, secretBytes + seedBytes);
        byte[] seedC = ByteArrays3.slice(buffer, secretBytes + seedBytes, secretBytes + seedBytes + TAG_BYTES);
        byte[] tag = new byte[TAG_BYTES];

        // Only the hashed tag is published; polySampler expands it into the dimension × dimension
        // matrix.
        xof.write(seedC, 0, seedC.length);
        xof.processFinal(tag, 0, tag.length);
        short[] expanded = polySampler.decode(tag);

        // Domain byte 0x5F starts a separate XOF call that yields 2 × 8 × dimension words: the
        // first half becomes left and the second half becomes bias.
        byte[] temp = new byte[dimension * DIMENSION_SCALE * 8 * DIMENSION_SCALE];
        xof.writeByte((byte)0x5F);
        xof.write(seedB, 0, seedB.length);
        xof.processFinal(temp, 0, temp.length);
        short[] words = new short[dimension * DIMENSION_SCALE * 8];

        for (int idx = 0; idx < words.length; idx++)
        {
            words[idx] = Pack.e(temp, idx * DIMENSION_SCALE);
        }

        short[] left = reduceMatrix(words, 0, 8, dimension);
        short[] right = transpose(left, 8, dimension);
        short[] bias = reduceMatrix(words, dimension * 8, dimension, 8);

        // The packed dimension × 8 result is dimension × logQ bytes, so tag plus core fills
        // exactly publicKeyBytes of audit.
        byte[] core = packCoefficients(addMatrix(multiplyMatrix(expanded, dimension, dimension, right, dimension, 8), bias, dimension, 8));
        System.arraycopy(ByteArrays3.concat(tag, core), 0, audit, 0, publicKeyBytes);

        byte[] digest = new byte[hashBytes];
        // The digest covers the whole audit array; decryptBlinded hashes the first publicKeyBytes
        // of its input, so the two match when audit is exactly that long.
        xof.write(audit, 0, audit.length);
        xof.processFinal(digest, 0, digest.length);
        System.arraycopy(ByteArrays3.concat(seedA, audit), 0, outputMessage, 0, secretBytes + publicKeyBytes);

        // Stores left row by row as 2-byte words after seedA and audit; decrypt reads this region
        // back as keyHigh.
        for (int row = 0; row < 8; row++)
        {
            for (int col = 0; col < dimension; col++)
            {
                System.arraycopy(Pack.encodeShort(left[row * dimension + col]), 0, outputMessage, (secretBytes + publicKeyBytes) + dimension * row * DIMENSION_SCALE + col * DIMENSION_SCALE, DIMENSION_SCALE);
            }
        }

        // Placing the digest in the last hashBytes completes the layout seedA, audit, left,
        // digest.
        System.arraycopy(digest, 0, outputMessage, privateKeyBytes - hashBytes, hashBytes);
    }

    /**
     * input is a ciphertext in decryptBlinded's layout and privateKey is encrypt's outputMessage;
     * every slice size below follows those layouts.
     */
    public void decrypt(byte[] recovered, byte[] input, byte[] privateKey)
    {
        // left is the packed 8 × dimension matrix (dimension × logQ bytes), and right is the
        // packed 8 × 8 matrix (8 × logQ bytes).
        byte[] left = ByteArrays3.slice(input, 0, dimension * 8 * logQ / BYTE_BITS);
        byte[] right = ByteArrays3.slice(input, dimension * 8 * logQ / BYTE_BITS, (dimension * 8 * logQ / BYTE_BITS) + (logQ * 64 / BYTE_BITS));

        // The private key splits back into seedA, the 16-byte tag, the packed public matrix and
        // the word matrix; the digest follows as secondSeed.
        byte[] keyHead = ByteArrays3.slice(privateKey, 0x00, secretBytes);
        byte[] keyMid = ByteArrays3.slice(privateKey, secretBytes, secretBytes + TAG_BYTES);
        byte[] keyLow = ByteArrays3.slice(privateKey, secretBytes + TAG_BYTES, secretBytes + TAG_BYTES + logQ * dimension * 8 / BYTE_BITS);
        byte[] keyHigh = ByteArrays3.slice(privateKey, secretBytes + TAG_BYTES + logQ * dimension * 8 / BYTE_BITS, secretBytes + TAG_BYTES + logQ * dimension * 8 / BYTE_BITS + dimension * 8 * 16 / BYTE_BITS);

        short[] packedPair = new short[dimension * 8];

        for (int row = 0; row < 8; row++)
        {
            for (int col = 0; col < dimension; col++)
            {
                packedPair[row * dimension + col] = Pack.e(keyHigh, dimension * row * DIMENSION_SCALE + col * DIMENSION_SCALE);
            }
        }

        short[] transposedPair = transpose(packedPair, 8, dimension);
        byte[] secondSeed = ByteArrays3.slice(privateKey, secretBytes + TAG_BYTES + logQ * dimension * 8 / BYTE_BITS + dimension * 8 * 16 / BYTE_BITS, secretBytes + TAG_BYTES + logQ * dimension * 8 / BYTE_BITS + dimension * 8 * 16 / BYTE_BITS + hashBytes);

        short[] headPoly = unpackBits(left, 8, dimension);
        short[] tailPoly = unpackBits(right, 8, 8);
        // Computes tail minus head times the stored matrix, then rounds the 8 × 8 result into
        // messageBytes with packPoly.
        byte[] headPacked = packPoly(subtractMatrix(tailPoly, multiplyMatrix(headPoly, 8, dimension, transposedPair, dimension, 8), 8, 8));

        // Same derivation as in decryptBlinded: the digest and the recovered bytes yield a seed
        // half and a key half.
        byte[] stretched = new byte[seedBytes + keyBytes];
        xof.write(secondSeed, 0, hashBytes);
        xof.write(headPacked, 0, messageBytes);
        xof.processFinal(stretched, 0, stretched.length);
        byte[] seedPart = ByteArrays3.slice(stretched, seedBytes, seedBytes + keyBytes);

        // Domain byte 0x96 and dimension × 16 + 64 words match decryptBlinded, giving two 8 ×
        // dimension matrices and an 8 × 8 offset at separate positions.
        byte[] temp = new byte[(dimension * 16 + 64) * DIMENSION_SCALE];
        xof.writeByte((byte)0x96);
        xof.write(stretched, 0, seedBytes);
        xof.processFinal(temp, 0, temp.length);
        short[] words = new short[dimension * 16 + 64];

        for (int idx = 0; idx < words.length; idx++)
        {
            words[idx] = Pack.e(temp, idx * DIMENSION_SCALE);
        }

        short[] matrixA = reduceMatrix(words, 0x00, 8, dimension);
        short[] matrixB = reduceMatrix(words, dimension * 8, 8, dimension);

        short[] keyTagPoly = polySampler.decode(keyMid);
        // Rebuilds both ciphertext parts from the recovered bytes so they can be checked against
        // headPoly and tailPoly.
        short[] tagsA = addMatrix(multiplyMatrix(matrixA, 8, dimension, keyTagPoly, dimension, dimension), matrixB, 8, dimension);

        short[] offset = reduceMatrix(words, dimension * 16, 8, 8);
        short[] headKey = unpackBits(keyLow, dimension, 8);
        short[] tagsB = addMatrix(addMatrix(multiplyMatrix(matrixA, 8, dimension, headKey, dimension, 8), offset, 8, 8), unpackPoly(headPacked), 8, 8);

        // A match gives 0 and selects seedPart; a mismatch gives -1 and selects keyHead, the seed
        // encrypt stored, without branching.
        short predicate = compareTags(headPoly, tailPoly, tagsA, tagsB);
        byte[] response = selectBytes(seedPart, keyHead, predicate);

        // The derived secret hashes the received ciphertext bytes with the chosen response.
        xof.write(left, 0, left.length);
        xof.write(right, 0, right.length);
        xof.write(response, 0, response.length);
        xof.processFinal(recovered, 0, sharedBytes);
    }

    /**
     * secret is read in the layout encrypt writes to audit, a 16-byte tag followed by the packed
     * matrix; recovered receives ciphertextBytes and response receives secretBytes.
     */
    public void decryptBlinded(byte[] recovered, byte[] response, byte[] secret, SecureRandom rng)
    {
        byte[] leftSecret = ByteArrays3.slice(secret, 0x00, TAG_BYTES);
        byte[] rightSecret = ByteArrays3.slice(secret, TAG_BYTES, publicKeyBytes);

        // patch is the random message; unpackPoly later puts each coeffBits chunk into the top
        // bits of its coefficient.
        byte[] patch = new byte[messageBytes];
        rng.nextBytes(patch);
        byte[] digest = new byte[hashBytes];
        // Hashing the public bytes reproduces the digest that encrypt stored at the end of the
        // private bytes.
        xof.write(secret, 0, publicKeyBytes);
        xof.processFinal(digest, 0, digest.length);

        byte[] expanded = new byte[seedBits + keyBits];
        xof.write(digest, 0, digest.length);
        xof.write(patch, 0, patch.length);
        xof.processFinal(expanded, 0, seedBytes + keyBytes);

        byte[] head = ByteArrays3.slice(expanded, 0x00, seedBytes);
        byte[] tail = ByteArrays3.slice(expanded, seedBytes, seedBytes + keyBytes);

        byte[] temp = new byte[(dimension * 16 + 64) * DIMENSION_SCALE];
        xof.writeByte((byte)0x96);
        xof.write(head, 0, head.length);
        xof.processFinal(temp, 0, temp.length);
        short[] words = new short[temp.length / DIMENSION_SCALE];

        for (int idx = 0; idx < words.length; idx++)
        {
            words[idx] = Pack.e(temp, idx * DIMENSION_SCALE);
        }

        short[] matrixA = reduceMatrix(words, 0x00, 8, dimension);
        short[] matrixB = reduceMatrix(words, dimension * 8, 8, dimension);

        short[] leftPoly = polySampler.decode(leftSecret);
        byte[] leftPacked = packCoefficients(addMatrix(multiplyMatrix(matrixA, 8, dimension, leftPoly, dimension, dimension), matrixB, 8, dimension));

        short[] offset = reduceMatrix(words, dimension * 16, 8, 8);
        short[] rightPoly = unpackBits(rightSecret, dimension, 8);
        byte[] rightPacked = packCoefficients(addMatrix(addMatrix(multiplyMatrix(matrixA, 8, dimension, rightPoly, dimension, 8), offset, 8, 8), unpackPoly(patch), 8, 8));

        System.arraycopy(ByteArrays3.concat(leftPacked, rightPacked), 0, recovered, 0, ciphertextBytes);

        // response hashes the ciphertext with the key half, the same inputs decrypt hashes when
        // its check matches.
        xof.write(leftPacked, 0, leftPacked.length);
        xof.write(rightPacked, 0, rightPacked.length);
        xof.write(tail, 0, keyBytes);
        xof.processFinal(response, 0, secretBytes);
    }

    public int getPrivateKeySize()
    {
        return privateKeyBytes;
    }

    /**
     * Returns the length of the ciphertext that decryptBlinded writes.
     */
    public int getPlaintextSize()
    {
        return ciphertextBytes;
    }

    public int getMessageSize()
    {
        return sharedBytes;
    }
}
