/*
 * Generates RSA key pairs: init stores the parameters and submits a constraint check to
 * CipherRegistry, after which generateKeyPair draws primes p and q through findPrime until they
 * pass the distance, modulus-size, modulus-weight and private-exponent checks. findPrime screens
 * random candidates with isProbablePrime, whose Miller-Rabin round count comes from
 * getRoundsForBits. init must run first, since every other instance method reads params.
 */
package solretia;

import java.math.BigInteger;

public class PrimeGenerator implements KeyGenerator2 {

    private static final BigInteger ONE = BigInteger.valueOf((long) 1);
    /**
     * Assigned by init and null until then.
     */
    private RsaKeyGenerationParams params;

    // Number of Miller-Rabin rounds for the given bit length and certainty.
    private static int getRoundsForBits(int bitLength, int certainty) {
        // Traced examples: 2048 bits with certainty 100 gives 3 rounds and with 130 gives 4 + 3/2
        // = 5; 1024 bits with certainty 120 gives 9/2 + 5 = 9; 512 bits with certainty 90 gives 7;
        // 256 bits with certainty 90 gives 40 + 11/2 = 45. Shorter numbers get more rounds.
        int rounds = 4;
        if (bitLength >= 1536) {
            if (certainty <= 100) {
                rounds = 3;
            } else if (certainty > 128) {
                // For 1536 bits and up, a certainty from 101 through 128 keeps the default of 4
                // rounds.
                rounds = 4 + ((certainty - 128) + 1) / 2;
            }
            return rounds;
        }
        int smallRounds = 5;
        if (bitLength >= 1024) {
            if (certainty > 100) {
                if (certainty <= 112) {
                    rounds = 5;
                } else {
                    rounds = ((certainty - 112) + 1) / 2 + 5;
                }
            }
            return rounds;
        }
        if (bitLength >= 512) {
            if (certainty > 80) {
                smallRounds = 7;
                if (certainty > 100) {
                    smallRounds = 7 + ((certainty - 100) + 1) / 2;
                }
            }
            return smallRounds;
        }
        return certainty > 80 ? 40 + ((certainty - 80) + 1) / 2 : 40;
    }

    protected BigInteger findPrime(int bitLength, BigInteger exponent, BigInteger squaredBound) {
        // Gives up after bitLength * 5 candidates, so a 1024-bit search tries at most 5120.
        for (int attempt = 0; attempt != bitLength * 5; attempt++) {
            BigInteger candidate = BigIntegerUtil.randomPrime(bitLength, 1, this.params.getRandom());
            // A candidate is kept only if it is not 1 mod e, its square is at least squaredBound
            // (2^(strength-1)) so that the product of two kept primes reaches the full bit length,
            // it passes isProbablePrime, and gcd(e, candidate - 1) is 1 so e is invertible modulo
            // candidate - 1. The && chain stops at the first failed test, so the primality test
            // runs only on candidates that pass the cheaper checks.
            if (!candidate.mod(exponent).equals(ONE) && candidate.multiply(candidate).compareTo(squaredBound) >= 0 && isProbablePrime(candidate) && exponent.gcd(candidate.subtract(ONE)).equals(ONE)) {
                return candidate;
            }
        }
        // builds the error message
        char[] chars = new char[43];
        chars[4] = (char) (0x4452 ^ 0x443e);
        chars[3] = (char) (chars[4] ^ 0xe);
        chars[42] = (char) (chars[3] ^ 0x1b);
        chars[14] = (char) (chars[42] ^ 0xb);
        chars[40] = (char) (chars[42] ^ 0x12);
        chars[34] = (char) (chars[40] ^ 0x19);
        chars[31] = (char) (chars[34] ^ 0x52);
        chars[10] = (char) (chars[14] ^ 0x15);
        chars[30] = (char) (chars[14] ^ 0);
        chars[11] = (char) (chars[40] ^ 0xe);
        chars[1] = (char) (chars[14] ^ 0x1c);
        chars[17] = (char) (chars[34] ^ 0x17);
        chars[38] = (char) (chars[40] ^ 0x2a);
        chars[19] = (char) (chars[1] ^ 0x1e);
        chars[28] = (char) (chars[30] ^ 0x10);
        chars[29] = (char) (chars[28] ^ 7);
        chars[20] = (char) (chars[38] ^ 0x33);
        chars[12] = (char) (chars[10] ^ 9);
        chars[7] = (char) (chars[11] ^ 0x11);
        chars[35] = (char) (chars[3] ^ 0x42);
        chars[5] = (char) (chars[7] ^ 0x11);
        chars[15] = (char) (chars[4] ^ 0xd);
        chars[9] = (char) (chars[12] ^ 0x4e);
        chars[25] = (char) (chars[19] ^ 0x1e);
        chars[8] = (char) (chars[38] ^ 0x2e);
        chars[33] = (char) (chars[29] ^ 0xa);
        chars[13] = (char) (chars[20] ^ 0x17);
        chars[21] = (char) (chars[10] ^ 0xe);
        chars[39] = (char) (chars[1] ^ 0x4e);
        chars[32] = (char) (chars[3] ^ 4);
        chars[22] = (char) (chars[12] ^ 3);
        chars[26] = (char) (chars[1] ^ 0x1b);
        chars[27] = (char) (chars[4] ^ 1);
        chars[18] = (char) (chars[26] ^ 0x55);
        chars[16] = (char) (chars[31] ^ 0x54);
        chars[37] = (char) (chars[29] ^ 0x36);
        chars[6] = (char) (chars[31] ^ 0);
        chars[24] = (char) (chars[17] ^ 0x45);
        chars[0] = (char) (chars[8] ^ 0x1a);
        chars[23] = (char) (chars[37] ^ 0x36);
        chars[36] = (char) (chars[22] ^ 0x3f);
        chars[41] = (char) (chars[12] ^ 0xb);
        chars[2] = (char) (chars[15] ^ 0);
        String message = new String(chars).intern();
        // Reached only when every attempt was rejected; generateKeyPair does not catch it, so key
        // generation ends here.
        throw new IllegalStateException(message);
    }

    /**
     * The small-factor screen runs first and short-circuits, so the randomized test, with rounds
     * set by bit length and configured certainty, runs only on survivors.
     */
    protected boolean isProbablePrime(BigInteger bigInteger) {
        return !PrimeTests.hasSmallFactors(bigInteger) && PrimeTests.passesMillerRabin(bigInteger, this.params.getRandom(), getRoundsForBits(bigInteger.bitLength(), this.params.getCertainty()));
    }

    @Override
    public void init(Context5 context5) {
        // Throws ClassCastException unless the context is an RsaKeyGenerationParams; params is
        // assigned before the constraint check, so it stays set even if that check throws.
        this.params = (RsaKeyGenerationParams) context5;
        // The requested strength is turned into a security level that, with the KEYGEN purpose and
        // the name built below, goes to CipherRegistry.checkConstraints.
        int securityBits = KeyUtils.bitsOfSecurity(context5.getStrength());
        Algorithm purpose = Algorithm.KEYGEN;
        // builds the algorithm name
        char[] chars = new char[9];
        chars[1] = (char) (0x5223 ^ 0x5270);
        chars[2] = (char) (chars[1] ^ 0x12);
        chars[8] = (char) (chars[1] ^ 0x3d);
        chars[3] = (char) (chars[2] ^ 0xa);
        chars[6] = (char) (chars[8] ^ 0x29);
        chars[0] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[2] ^ 0x24);
        chars[5] = (char) (chars[0] ^ 0x2b);
        chars[4] = (char) (chars[0] ^ 0x37);
        String name = new String(chars).intern();
        CipherRegistry.checkConstraints(new TypedValue2(name, securityBits, null, purpose));
    }

    @Override
    public KeyPair4 generateKeyPair() {
        KeyPair4 keyPair4 = null;
        boolean z = false;
        int strength = this.params.getStrength();
        // For strength 2048: pBits = qBits = 1024, halfStrength = 1024, minDiffBits = max(924,
        // 682) = 924, minWeight = 512, dLowerBound = 2^1024 and squaredBound = 2^2047. An odd
        // strength such as 2049 gives pBits 1025 and qBits 1024.
        int pBits = (strength + 1) / 2;
        int qBits = strength - pBits;
        int halfStrength = strength / 2;
        int minDiffBits = halfStrength - 100;
        int thirdStrength = strength / 3;
        if (minDiffBits < thirdStrength) {
            minDiffBits = thirdStrength;
        }
        int minWeight = strength >> 2;
        BigInteger dLowerBound = BigInteger.valueOf(2).pow(halfStrength);
        BigInteger squaredBound = ONE.shiftLeft(strength - 1);
        BigInteger minDiff = ONE.shiftLeft(minDiffBits);
        outer:
        while (!z) {
            BigInteger e = this.params.getPublicExponent();
            while (true) {
                BigInteger p = findPrime(pBits, e, squaredBound);
                while (true) {
                    BigInteger q = findPrime(qBits, e, squaredBound);
                    BigInteger diff = q.subtract(p).abs();
                    // p and q must differ by more than 2^minDiffBits; otherwise the innermost loop
                    // draws another q for the same p.
                    if (diff.bitLength() >= minDiffBits && diff.compareTo(minDiff) > 0) {
                        BigInteger n = p.multiply(q);
                        // A product of the wrong bit length keeps the larger prime as p and draws
                        // a new q.
                        if (n.bitLength() != strength) {
                            p = p.max(q);
                            continue;
                        }
                        // A modulus whose NAF weight is below strength/4 discards p as well: break
                        // leaves the q loop and the middle loop draws a new p.
                        if (NafUtil.nafWeight(n) < minWeight) {
                            break;
                        }
                        BigInteger smaller;
                        // Orders the pair so p is the larger prime and smaller the other, the
                        // order the CRT values below are built from.
                        if (p.compareTo(q) < 0) {
                            smaller = p;
                            p = q;
                        } else {
                            smaller = q;
                        }
                        BigInteger pSub1 = p.subtract(ONE);
                        BigInteger qSub1 = smaller.subtract(ONE);
                        // d is the inverse of e modulo lcm(p-1, q-1), computed as (p-1)/gcd(p-1,
                        // q-1) * (q-1); findPrime's gcd test makes e coprime to both factors, so
                        // the inverse exists.
                        BigInteger d = e.modInverse(pSub1.divide(pSub1.gcd(qSub1)).multiply(qSub1));
                        // A d not above 2^halfStrength is dropped, and continue outer then
                        // restarts with a new p.
                        if (d.compareTo(dLowerBound) > 0) {
                            // The private key carries the CRT values d mod (p-1), d mod (q-1) and
                            // the result of modOddInverse(p, smaller).
                            keyPair4 = new KeyPair4(new RsaKeyParams(false, n, e, true), new RsaPrivateCrtKeyParams(n, e, d, p, smaller, d.remainder(pSub1), d.remainder(qSub1), BigIntegerUtil.modOddInverse(p, smaller), true));
                            z = true;
                        }
                        continue outer;
                    }
                }
            }
        }
        return keyPair4;
    }
}
