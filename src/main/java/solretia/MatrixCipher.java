/*
 * Implements key generation, encryption and decryption over polynomial vectors sized by
 * CryptoParams. keyGen hashes 32 random bytes into a public seed and a noise seed, expands the
 * public seed into a rank×rank matrix, samples secret and error vectors, and returns the packed
 * public key with the secret vector bytes. encrypt reads that key back through extractSeed,
 * regenerates the matrix transposed, and packs a vector and a polynomial. decrypt splits that
 * output at firstPartLen and combines it with the secret vector to produce the message bytes.
 */
package solretia;

public class MatrixCipher {

    private CryptoParams params;

    /**
     * Vector length and matrix dimension; the loops over rows, columns and sampled polynomials all
     * run to this bound.
     */
    private int rank;
    private int pubKeyLen;
    private int cipherLen;
    /**
     * Byte position in a packed public key where the 32-byte seed starts; packCiphertext writes
     * the seed there and extractSeed reads it back.
     */
    private int seedOffset;

    private int secretLen;
    /**
     * Split point between the vector part and the polynomial part of encrypt's output, shared by
     * packKeys and unpackKeys.
     */
    private int firstPartLen;
    private int secondPartLen;

    /**
     * Used both for matrix expansion through absorb and squeeze and as the 64-byte hash in keyGen.
     */
    private ByteSink ring;
    public final int blockCount;


    public MatrixCipher(CryptoParams params) {
        this.params = params;

        rank = params.getRank();
        pubKeyLen = params.getPubKeyLen();
        cipherLen = params.getCipherLen();
        seedOffset = params.getSeedOffset();

        secretLen = params.getSecretLen();
        firstPartLen = params.getFirstPartLen();
        secondPartLen = params.getSecondPartLen();

        ring = params.getRing();
        // Width-sized blocks squeezed first for each matrix entry, by integer division. Example: a
        // width of 168 gives (472 + 168) / 168 = 640 / 168 = 3 blocks, which is 504 bytes.
        blockCount = (472 + this.ring.width) / this.ring.width;
    }


    // Reads two 12-bit candidates from every three bytes and keeps those below 3329.
    private static int decodeCoefficients(Polynomial poly, int offset, int maxCount, byte[] data, int limit) {
        int count = 0;
        int index = 0;

        while (count < maxCount) {
            // Stops when fewer than three bytes remain, leaving a partial group for the caller to
            // carry over, so the return value can be below maxCount.
            if (index + 3 > limit)
                break;

            // Example: bytes 0x12, 0x34, 0x56 give first = (0x34 << 8 | 0x12) & 0xfff = 0x412 =
            // 1042 and second = (0x56 << 4 | 0x34 >> 4) & 0xfff = 0x563 = 1379; both are below
            // 3329 and kept.
            short first = (short)((short)((char)(data[index] & 255)) >> 0);
            short high = (short)((data[index + 1] & 255) << 8);
            first |= high;
            // The mask clears the sign bits the short gets when the second byte is 0x80 or above,
            // so every candidate lies in 0..4095.
            first &= 4095;

            index++;
            short second = (short)(data[index + 1] & 255);

            second = (short)(second << 4);
            second |= (short)((data[index] & 255) >> 4);
            second &= 4095;

            index++;

            if (first < 3329) {
                poly.setCoefficient(offset + count++, first);
            }
            // count is checked again so that, when the first candidate filled the last slot, the
            // second is not written past maxCount.
            if (count < maxCount && second < 3329) {
                poly.setCoefficient(offset + count++, second);
            }

            index++;
        }
        return count;
    }


    private void unpackKeys(PolyVector vector, Polynomial poly, byte[] data) {
        vector.decompress(ByteArrays3.copyOfRange(data, 0, params.getFirstPartLen()));
        poly.decompress(ByteArrays3.copyOfRange(data, params.getFirstPartLen(), data.length));
    }


    /**
     * Output is exactly secretLen bytes, and both compress results must be at least as long as
     * their parts for the copies to succeed.
     */
    private byte[] packKeys(PolyVector vector, Polynomial poly) {
        byte[] packed = new byte[secretLen];
        System.arraycopy(vector.compress(), 0, packed, 0, firstPartLen);
        System.arraycopy(poly.compress(), 0, packed, firstPartLen, secondPartLen);
        return packed;
    }


    public void generateMatrix(PolyVector[] matrix, byte[] seed, boolean transposed) {

        // The two spare bytes leave room for up to two leftover bytes moved to the front before a
        // one-width refill.
        byte[] buffer = new byte[this.blockCount * this.ring.width + 2];

        for(int i = 0; i < this.rank; i++) {
            for(int j = 0; j < this.rank; j++) {

                int index = 0;

                // The flag only swaps the two index bytes given to absorb, so keyGen (false) and
                // encrypt (true) derive transposed matrices from the same seed.
                if (transposed) {
                    this.ring.absorb(seed,(byte)i,(byte)j);
                } else {
                    this.ring.absorb(seed,(byte)j,(byte)i);
                }

                this.ring.squeeze(buffer, 0, this.ring.width * this.blockCount);
                index = this.blockCount * this.ring.width;
                int p = decodeCoefficients(matrix[i].getPoly(j), 0, 256, buffer, index);

                // Keep the unread tail bytes and squeeze more until the polynomial is full.
                while(p < 256) {
                    // These index % 3 bytes were left unread, and moving them to the front lets
                    // three-byte groups continue across the refill. Example: index 504 leaves 0
                    // bytes, and 505 would leave 1.
                    int k = index % 3;

                    for(int k2 = 0; k2 < k; k2++) {
                        buffer[k2] = buffer[index - k + k2];
                    }

                    this.ring.squeeze(buffer, k, this.ring.width);

                    index = this.ring.width + k;
                    p += decodeCoefficients(matrix[i].getPoly(j), p, 256 - p, buffer, index);
                }
            }
        }
    }

    public byte[] toBytes(PolyVector vector) {

        return vector.toBytes();
    }

    /**
     * Loads the vector from the whole key, then copies the 32 bytes at seedOffset, the layout
     * packCiphertext writes.
     */
    public byte[] extractSeed(PolyVector publicVector, byte[] publicKey) {
        byte[] seed = new byte[32];
        publicVector.setFromBytes(publicKey);
        System.arraycopy(publicKey, seedOffset, seed, 0, 32);
        return seed;
    }

    public byte[] decrypt(byte[] cipherText, byte[] secretKey) {
        byte[] buffer = new byte[CryptoParams.getMessageLen()];
        PolyVector vector = new PolyVector(params);
        PolyVector secretVector = new PolyVector(params);
        Polynomial poly = new Polynomial(params);
        Polynomial result = new Polynomial(params);
        // cipherText must follow the layout packKeys produces.
        unpackKeys(vector, poly, cipherText);
        setBytes(secretVector, secretKey);
        vector.ntt();
        PolyVector.innerProduct(result, secretVector, vector, params);
        result.forwardTransform();
        result.subtract(poly);
        result.toMontgomery();
        return result.toMessage();
    }

    public byte[] encrypt(byte[] message, byte[] publicKey, byte[] coins) {
        PolyVector noiseVector = new PolyVector(params);
        PolyVector publicVector = new PolyVector(params);
        PolyVector errorVector = new PolyVector(params);
        PolyVector resultVector = new PolyVector(params);
        PolyVector[] matrix = new PolyVector[params.getRank()];
        Polynomial errorPoly = new Polynomial(params);
        Polynomial resultPoly = new Polynomial(params);
        Polynomial messagePoly = new Polynomial(params);
        byte[] seed = extractSeed(publicVector, publicKey);
        messagePoly.fromMessage(message);
        for (int i = 0; i < rank; i++) {
            matrix[i] = new PolyVector(params);
        }
        generateMatrix(matrix, seed, true);
        // A nonce counter shared across the sampling loops gives each polynomial its own byte.
        // Example: with rank 3, the noise vector uses 0–2, the error vector 3–5 and errorPoly 6.
        int n = 0;
        for (int i = 0; i < rank; i++) {
            noiseVector.getPoly(i).sampleNoise2(coins, (byte) n);
            n = (byte) (n + 1);
        }
        for (int i = 0; i < rank; i++) {
            errorVector.getPoly(i).sampleCbd(coins, (byte) n);
            n = (byte) (n + 1);
        }
        errorPoly.sampleCbd(coins, (byte) n);
        noiseVector.ntt();
        for (int i = 0; i < rank; i++) {
            PolyVector.innerProduct(resultVector.getPoly(i), matrix[i], noiseVector, params);
        }
        PolyVector.innerProduct(resultPoly, publicVector, noiseVector, params);
        resultVector.toMont();
         resultPoly.forwardTransform();
        resultVector.copyFrom(errorVector);
         resultPoly.add(errorPoly);
         resultPoly.add(messagePoly);
        resultVector.invNtt();
         resultPoly.toMontgomery();
        return packKeys(resultVector, resultPoly);
    }

    public byte[][] keyGen() {
        PolyVector secretVector = new PolyVector(params);
        PolyVector resultVector = new PolyVector(params);
        PolyVector errorVector = new PolyVector(params);
        byte[] randomSeed = new byte[32];
        params.fillRandom(randomSeed);
        byte[] hashed = new byte[64];
        // The first half of the 64-byte hash becomes the public seed stored in the public key; the
        // second half becomes the noise seed, which is not returned.
        ring.hash(hashed, randomSeed);
        byte[] publicSeed = new byte[32];
        byte[] noiseSeed = new byte[32];
        System.arraycopy(hashed, 0, publicSeed, 0, 32);
        System.arraycopy(hashed, 32, noiseSeed, 0, 32);
        PolyVector[] matrix = new PolyVector[rank];
        for (int i = 0; i < rank; i++) {
            matrix[i] = new PolyVector(params);
        }
        generateMatrix(matrix, publicSeed, false);
        int n = 0;
        for (int i = 0; i < rank; i++) {
            secretVector.getPoly(i).sampleNoise2(noiseSeed, (byte) n);
            n = (byte) (n + 1);
        }
        for (int i = 0; i < rank; i++) {
            errorVector.getPoly(i).sampleNoise2(noiseSeed, (byte) n);
            n = (byte) (n + 1);
        }
        secretVector.ntt();
        errorVector.ntt();
        for (int i = 0; i < rank; i++) {
            PolyVector.innerProduct(resultVector.getPoly(i), matrix[i], secretVector, params);
            resultVector.getPoly(i).toMontgomeryScaled();
        }
        resultVector.copyFrom(errorVector);
        resultVector.invNtt();
        // Index 0 holds the public key from packCiphertext, and index 1 holds the secret vector
        // bytes that decrypt loads through setBytes.
        return new byte[][]{packCiphertext(resultVector, publicSeed), toBytes(secretVector)};
    }

    /**
     * Builds the layout extractSeed reads: vector bytes up to seedOffset, then the 32-byte seed,
     * in a pubKeyLen array.
     */
    public byte[] packCiphertext(PolyVector vector, byte[] seed) {
        byte[] packed = new byte[pubKeyLen];
        System.arraycopy(vector.toBytes(), 0, packed, 0, seedOffset);
        System.arraycopy(seed, 0, packed, seedOffset, 32);
        return packed;
    }

    public void setBytes(PolyVector vector, byte[] data) {

        vector.setFromBytes(data);
    }

}
