/*
 * Generates a key pair from matrices of shorts combined through MatrixOps, and can run in two
 * directions. generateKeyPair draws secretT through keyJ from a stream seeded by a fresh
 * secretEta, then derives keyC through keyK and the cipher and mask arrays from them. The two
 * compressed variants also draw a fresh rho. They sample keyC through keyK from a rho-seeded
 * stream and derive secretT through keyJ back from them, so the public key can carry rho instead
 * of those arrays. Every step reads and writes the shared fields, so each call overwrites the
 * state left by the previous one.
 */
package solretia;

import java.security.SecureRandom;

public class LatticeKeyGenerator
{
    /**
     * This is working state shared by all steps: matrices drawn from seeded streams and arrays
     * derived from them. Each generate or expand call reassigns these fields.
     */
    private short[][] matrixA;
    private short[][][] cipherD;
    private short[][][] secretE;
    private short[][][] cipherF;
    private short[][][] noiseG;
    private short[][][] secretA;
    private short[][][] cipherB;
    private short[][][] keyC;
    private short[][][] keyD;
    private short[][][] cipherEx;
    private short[][][] maskF;
    private short[][][] keyH;
    private short[][][] cipherI;
    private short[][][] keyJ;
    private short[][][] keyK;
    private short[][] secretS;
    private short[][][] secretQ;
    private short[][] secretR;
    private short[][][] secretT;
    private short[][][] secretV;
    private short[][][] keyW;
    private short[][][] keyX;
    private short[][] errorY;
    private short[][] publicZ;
    MatrixOps ops = new MatrixOps();
    private KeyAlgorithm params;
    private SecureRandom secureRandom;
    private Priority2 shakeDigest;
    /**
     * These come from params: n from getDim, k from getRank and l from getSampleCount. k bounds
     * the loops over keyC, keyW and the cipherF group, and l bounds the loops over keyD through
     * keyK and cipherD.
     */
    private int n;
    private int k;
    private int l;
    /**
     * rho seeds sampleMatrices and secretEta seeds sampleSecrets. They are set by the seed
     * constructor or drawn fresh by the generate methods.
     */
    private byte[] rho;
    private byte[] secretEta;

    /**
     * This constructor is needed for the three generate methods, because they call
     * secureRandom.nextBytes.
     */
    public LatticeKeyGenerator(KeyAlgorithm params, SecureRandom random)
    {
        this.params = params;
        this.secureRandom = random;
        shakeDigest = params.getXof();
        n = this.params.getDim();
        k = this.params.getRank();
        l = this.params.getSampleCount();
    }

    /**
     * This constructor serves expandPrivateKey. secureRandom is null here, so any generate method
     * would throw NullPointerException at nextBytes.
     */
    public LatticeKeyGenerator(KeyAlgorithm params, byte[] rho, byte[] secretEta)
    {
        this.params = params;
        this.secureRandom = null;
        this.shakeDigest = params.getXof();
        this.rho = rho;
        this.secretEta = secretEta;
        n = this.params.getDim();
        k = this.params.getRank();
        l = this.params.getSampleCount();
    }

    /**
     * Draws secretS, matrixA, errorY and secretR from one stream, in that order, with size
     * arguments (k,l), (n,k), (n,l) and (k,l). Reordering these calls would change which values
     * each field receives.
     */
    private void sampleSecrets(SecureRandom rng)
    {
        secretS = MatrixSampler.randomMatrix(rng, k, l);
        matrixA = MatrixSampler.randomMatrix(rng, n, k);
        errorY = MatrixSampler.randomMatrix(rng, n, l);
        secretR = MatrixSampler.randomMatrix(rng, k, l);
    }

    /**
     * For each l index, computes message·(secretE·errorY + secretA·secretR + noiseG) +
     * secretRᵀ·(secretV·secretR + keyJ) and keeps its upper-triangular form. This means secretE,
     * secretA, noiseG, secretV and keyJ must already be set.
     */
    private void buildCipherD(short[][] message)
    {
        cipherD = new short[l][][];

        for (int b = 0; b < l; b++)
        {
            cipherD[b] = ops.multiply(secretE[b], errorY);
            short[][] ar = ops.multiply(secretA[b], secretR);
            cipherD[b] = ops.add(cipherD[b], ar);
            cipherD[b] = ops.add(cipherD[b], noiseG[b]);
            cipherD[b] = ops.multiply(message, cipherD[b]);
            short[][] vr = ops.multiply(secretV[b], secretR);
            short[][] vrj = ops.add(vr, keyJ[b]);

            MatrixOps calc = ops;
            short[][] rvrj = calc.multiply(calc.transpose(secretR), vrj);

            cipherD[b] = ops.add(cipherD[b], rvrj);
            cipherD[b] = ops.toUpperTriangular(cipherD[b]);
        }
    }

    /**
     * For each k index, builds four arrays from secretT, secretQ, secretR and errorY. cipherF is
     * sym(T)·errorY + Q·R, and cipherEx is the upper triangle of message·(T·matrixA + Q). cipherI
     * is message·cipherF + Qᵀ·errorY, and maskF is the upper triangle of Y·(T·errorY + Q·R). Both
     * callers pass the transposes of matrixA and errorY.
     */
    private void buildCipherF(short[][] message, short[][] Y)
    {
        cipherF = new short[k][][];
        cipherEx = new short[k][][];
        cipherI = new short[k][][];
        maskF = new short[k][][];

        for (int b = 0; b < k; b++)
        {
            short[][] qr = ops.multiply(secretQ[b], secretR);

            cipherF[b] = ops.symmetrize(secretT[b]);
            cipherF[b] = ops.multiply(cipherF[b], errorY);
            cipherF[b] = ops.add(cipherF[b], qr);

            cipherEx[b] = ops.multiply(secretT[b], matrixA);

            cipherEx[b] = ops.add(cipherEx[b], secretQ[b]);
            cipherEx[b] = ops.multiply(message, cipherEx[b]);
            cipherEx[b] = ops.toUpperTriangular(cipherEx[b]);

            MatrixOps calc = ops;
            short[][] qY = calc.multiply(calc.transpose(secretQ[b]), errorY);

            // Reads cipherF[b] from this same iteration, so this line must stay after the three
            // lines that finish it.
            cipherI[b] = ops.multiply(message, cipherF[b]);
            cipherI[b] = ops.add(cipherI[b], qY);

            short[][] tY = ops.multiply(secretT[b], errorY);
            maskF[b] = ops.add(tY, qr);
            maskF[b] = ops.multiply(Y, maskF[b]);
            maskF[b] = ops.toUpperTriangular(maskF[b]);
        }
    }

    /**
     * Draws seven array groups from one stream in a fixed order. The first count argument matches
     * how many matrices the later loops index: k for keyC and keyW, l for the others.
     */
    private void sampleMatrices(SecureRandom rng)
    {
        keyC = MatrixSampler.randomMatrices(rng, k, n, n, true);
        keyW = MatrixSampler.randomMatrices(rng, k, n, k, false);
        keyD = MatrixSampler.randomMatrices(rng, l, n, n, true);
        keyX = MatrixSampler.randomMatrices(rng, l, n, k, false);
        cipherB = MatrixSampler.randomMatrices(rng, l, n, l, false);
        keyH = MatrixSampler.randomMatrices(rng, l, k, k, true);
        keyK = MatrixSampler.randomMatrices(rng, l, k, l, false);
    }

    // Rebuilds the secret values from the stored seeds.
    private void deriveKeys()
    {
        // Needs both secretEta and rho to be set. Each seed drives its own stream, in the mode
        // that params gives.
        SeededStream secretRng = new SeededStream(secretEta, params.getStreamMode());
        SeededStream matRng = new SeededStream(rho, params.getStreamMode());

        sampleSecrets(secretRng);
        // publicZ has to exist before expandPublic runs, because expandPublic multiplies by it.
        computePublicZ();

        sampleMatrices(matRng);

        // Only keyC and keyW are mixed with secretS here, and this happens before expandPublic, so
        // secretT and secretQ are derived from the mixed values.
        keyC = ops.applyLinearMap(secretS, keyD, keyC);
        keyW = ops.applyLinearMap(secretS, keyX, keyW);

        expandPublic();
    }

    /**
     * Sets publicZ = matrixA·secretR + errorY, so sampleSecrets must have run first.
     */
    private void computePublicZ()
    {
        short[][] ar = ops.multiply(matrixA, secretR);
        publicZ = ops.add(ar, errorY);
    }

    private void generateKeys()
    {
        // Needs secureRandom, which only the first constructor sets.
        secretEta = new byte[params.getSecretSeedLength()];
        secureRandom.nextBytes(secretEta);
        SeededStream secretRng = new SeededStream(secretEta, params.getStreamMode());

        sampleSecrets(secretRng);

        // These seven groups are drawn from the same stream after sampleSecrets, so their values
        // depend on that order.
        secretT = MatrixSampler.randomMatrices(secretRng, k, n, n, true);
        secretQ = MatrixSampler.randomMatrices(secretRng, k, n, k, false);
        secretE = MatrixSampler.randomMatrices(secretRng, l, n, n, true);
        secretA = MatrixSampler.randomMatrices(secretRng, l, n, k, false);
        noiseG = MatrixSampler.randomMatrices(secretRng, l, n, l, false);
        secretV = MatrixSampler.randomMatrices(secretRng, l, k, k, true);
        keyJ = MatrixSampler.randomMatrices(secretRng, l, k, l, false);

        // expandFromSeed fills keyC through keyK and, through buildCipherF and buildCipherD, the
        // cipher and mask arrays. It never reads publicZ, so computing publicZ afterwards is
        // enough.
        expandFromSeed();
        computePublicZ();

        // Each of the six stored results mixes secretS with an l-indexed array into the array that
        // was just derived.
        keyC = ops.applyLinearMap(secretS, keyD, keyC);
        keyW = ops.applyLinearMap(secretS, keyX, keyW);
        cipherF = ops.applyLinearMap(secretS, cipherB, cipherF);
        cipherEx = ops.applyLinearMap(secretS, keyH, cipherEx);
        cipherI = ops.applyLinearMap(secretS, keyK, cipherI);
        maskF = ops.applyLinearMap(secretS, cipherD, maskF);
    }

    /**
     * Runs buildCipherF and buildCipherD on the secret arrays that expandPublic produced, using
     * the transposes of matrixA and errorY.
     */
    private void deriveFromPublic()
    {
        short[][] matB = ops.transpose(matrixA);
        short[][] yT = ops.transpose(errorY);

        buildCipherF(matB, yT);
        buildCipherD(yT);
    }

    /**
     * Derives the public-side arrays from the secret ones. keyC is a copy of secretT, and keyW[b]
     * is sym(secretT[b])·matrixA + secretQ[b]. For each l index, keyX, cipherB, keyH and keyK are
     * then built from secretE, secretA, noiseG, secretV and keyJ.
     */
    private void expandFromSeed()
    {
        short[][] matB = ops.transpose(matrixA);
        short[][] yT = ops.transpose(errorY);

        keyC = MatrixSampler.copy(secretT);

        keyW = new short[k][][];
        for (int b = 0; b < k; b++)
        {
            keyW[b] = ops.symmetrize(secretT[b]);
            keyW[b] = ops.multiply(keyW[b], matrixA);
            keyW[b] = ops.add(keyW[b], secretQ[b]);
        }

        buildCipherF(matB, yT);

        keyX = new short[l][][];
        cipherB = new short[l][][];
        keyH = new short[l][][];
        keyK = new short[l][][];

        keyD = MatrixSampler.copy(secretE);

        for (int b = 0; b < l; b++)
        {
            short[][] gE = ops.symmetrize(secretE[b]);

            keyX[b] = ops.multiply(gE, matrixA);
            keyX[b] = ops.add(keyX[b], secretA[b]);

            cipherB[b] = ops.multiply(gE, errorY);
            short[][] ar = ops.multiply(secretA[b], secretR);
            cipherB[b] = ops.add(cipherB[b], ar);
            cipherB[b] = ops.add(cipherB[b], noiseG[b]);

            short[][] erSa = ops.multiply(secretE[b], matrixA);
            erSa = ops.add(erSa, secretA[b]);
            // Sets keyH[b] to the upper triangle of matrixAᵀ·(secretE·matrixA + secretA) +
            // secretV.
            keyH[b] = ops.multiply(matB, erSa);
            keyH[b] = ops.add(keyH[b], secretV[b]);
            keyH[b] = ops.toUpperTriangular(keyH[b]);

            // Reads cipherB[b] from this iteration. keyK ends up as matrixAᵀ·cipherB +
            // secretAᵀ·errorY + sym(secretV)·secretR + keyJ.
            keyK[b] = ops.multiply(matB, cipherB[b]);
            short[][] garbleCorr = ops.multiply(ops.transpose(secretA[b]), errorY);
            keyK[b] = ops.add(keyK[b], garbleCorr);
            short[][] garble = ops.symmetrize(secretV[b]);
            short[][] Vr = ops.multiply(garble, secretR);
            keyK[b] = ops.add(keyK[b], Vr);
            keyK[b] = ops.add(keyK[b], keyJ[b]);
        }

        buildCipherD(yT);
    }

    /**
     * Draws fresh secretEta and rho, derives everything from them, and then mixes the four cipher
     * and mask groups with secretS. keyC and keyW were already mixed inside deriveKeys.
     */
    private void generateKeysFromSeeds()
    {
        secretEta = new byte[params.getSecretSeedLength()];
        secureRandom.nextBytes(secretEta);

        rho = new byte[params.getPublicSeedLength()];
        secureRandom.nextBytes(rho);

        deriveKeys();
        deriveFromPublic();

        cipherF = ops.applyLinearMap(secretS, cipherB, cipherF);
        cipherEx = ops.applyLinearMap(secretS, keyH, cipherEx);
        cipherI = ops.applyLinearMap(secretS, keyK, cipherI);
        maskF = ops.applyLinearMap(secretS, cipherD, maskF);
    }

    /**
     * Derives the secret-side arrays from the public-side ones. secretT is a copy of keyC, and
     * secretQ[b] is sym(keyC[b])·matrixA + keyW[b]. For each l index, secretA, noiseG, secretV and
     * keyJ come from keyD, keyX, cipherB, keyH and keyK.
     */
    private void expandPublic()
    {
        secretT = MatrixSampler.copy(keyC);

        secretQ = new short[k][][];
        for (int b = 0; b < k; b++)
        {
            secretQ[b] = ops.symmetrize(keyC[b]);
            secretQ[b] = ops.multiply(secretQ[b], matrixA);
            secretQ[b] = ops.add(secretQ[b], keyW[b]);
        }

        secretA = new short[l][][];
        noiseG = new short[l][][];
        secretV = new short[l][][];
        keyJ = new short[l][][];

        secretE = MatrixSampler.copy(keyD);

        for (int b = 0; b < l; b++)
        {
            short[][] gE = ops.symmetrize(keyD[b]);

            secretA[b] = ops.multiply(gE, matrixA);
            secretA[b] = ops.add(secretA[b], keyX[b]);

            // Multiplies by publicZ here, whereas expandFromSeed builds cipherB from errorY, so
            // computePublicZ must run before this method.
            noiseG[b] = ops.multiply(gE, publicZ);

            short[][] xR = ops.multiply(keyX[b], secretR);
            noiseG[b] = ops.add(noiseG[b], xR);
            noiseG[b] = ops.add(noiseG[b], cipherB[b]);

            short[][] horizoI = ops.multiply(keyD[b], matrixA);
            horizoI = ops.add(horizoI, keyX[b]);
            short[][] matBT = ops.transpose(matrixA);
            secretV[b] = ops.multiply(matBT, horizoI);
            secretV[b] = ops.add(secretV[b], keyH[b]);
            secretV[b] = ops.toUpperTriangular(secretV[b]);

            // Reads noiseG[b], which was finished earlier in this same iteration.
            keyJ[b] = ops.multiply(matBT, noiseG[b]);

            short[][] hZ = ops.multiply(ops.transpose(keyX[b]), publicZ);
            keyJ[b] = ops.add(keyJ[b], hZ);

            short[][] rH = ops.symmetrize(keyH[b]);
            rH = ops.multiply(rH, secretR);
            keyJ[b] = ops.add(keyJ[b], rH);
            keyJ[b] = ops.add(keyJ[b], keyK[b]);
        }
    }

    // Full public key and full private key.
    public KeyPair4 generateKeyPair()
    {
        // Runs the unseeded direction. The private key also embeds the public key's encoding from
        // pk.toBytes().
        generateKeys();

        PackedCubeTable pk = new PackedCubeTable(params, keyC, keyW, cipherF, cipherEx, cipherI, maskF, keyD, keyX, cipherB, keyH, keyK, cipherD);
        KeyInfo3 sk = new KeyInfo3(params, secretEta, secretS, matrixA, secretR, publicZ, secretT, secretQ, secretE, secretA, noiseG, secretV, keyJ, pk.toBytes());

        return new KeyPair4(pk, sk);
    }

    // Seed-based public key and full private key.
    public KeyPair4 generateCompressedPublicKeyPair()
    {
        // The public key keeps only rho plus the cipher and mask arrays, while the private key
        // still carries every secret matrix.
        generateKeysFromSeeds();

        PackedCubeTable pk = new PackedCubeTable(params, rho, cipherF, cipherEx, cipherI, maskF, cipherD);
        KeyInfo3 sk = new KeyInfo3(params, secretEta, secretS, matrixA, secretR, publicZ, secretT, secretQ, secretE, secretA, noiseG, secretV, keyJ, pk.toBytes());

        return new KeyPair4(pk, sk);
    }

    // Seed-based public key and a private key holding only the seeds.
    public KeyPair4 generateCompressedKeyPair()
    {
        generateKeysFromSeeds();

        PackedCubeTable pk = new PackedCubeTable(params, rho, cipherF, cipherEx, cipherI, maskF, cipherD);
        // The private key holds just rho, secretEta and the public encoding. These are the same
        // seeds that expandPrivateKey derives from.
        KeyInfo3 sk = new KeyInfo3(params, rho, secretEta, pk.toBytes());

        return new KeyPair4(pk, sk);
    }

    /**
     * Rebuilds the full private key from rho and secretEta through deriveKeys. Both seed fields
     * are first replaced by ByteArrays3.copy results, and null is passed in the slot for the
     * public key encoding.
     */
    KeyInfo3 expandPrivateKey()
    {
        secretEta = ByteArrays3.copy(secretEta);
        rho = ByteArrays3.copy(rho);

        deriveKeys();

        return new KeyInfo3(params, secretEta, secretS, matrixA, secretR, publicZ, secretT, secretQ, secretE, secretA, noiseG, secretV, keyJ, null);
    }
}
