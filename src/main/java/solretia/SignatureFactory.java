/*
 * Maps a Nimbus JWSAlgorithm to a java.security.Signature. getSignature tests the token against
 * each RSA variant in turn and builds one or more candidate names for it. Each name is passed to
 * createSignature, or, for the first PSS candidate, to createPssSignature together with a
 * PSSParameterSpec. A null result means that name is unavailable, so the next candidate is tried,
 * and the first non-null Signature is returned. When no candidate is left, a CipherException is
 * thrown. If a provider rejects a PSS spec, the search ends at once with a CipherException instead
 * of falling through.
 */
package solretia;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.crypto.impl.RSASSAProvider;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

/**
 * Builds a Signature for a JWS algorithm by trying candidate algorithm names in a fixed order. Each name
 * is assembled from a char array on every call and interned, so equal names share one String
 * instance.
 */
public class SignatureFactory {
    // Tries the candidate algorithms for the token in order; the first one the provider supports is returned.
    public static Signature getSignature(JWSAlgorithm token, Provider provider) throws CipherException {
        // Assigned only in the RS256, RS384 and RS512 branches; the PSS branches use their own
        // locals.
        String algorithm;
        // Tokens are matched with equals. If this single candidate comes back null, none of the
        // later checks match RS256, so control ends at the final exception.
        if (token.equals(JWSAlgorithm.RS256)) {
            // The one slot set from two constants is the seed, and each later slot is XORed from a
            // slot filled before it. Reordering these assignments would therefore read unset zero
            // chars.
            char[] chars = new char[13];
            chars[10] = (char)(30913 ^ 30867);
            chars[4] = (char)(chars[10] ^ 103);
            chars[12] = (char)(chars[4] ^ 't');
            chars[9] = (char)(chars[10] ^ ':');
            chars[11] = (char)(chars[10] ^ 1);
            // XOR with 0 copies the value, so chars[2] always equals chars[12].
            chars[2] = (char)(chars[12] ^ 0);
            chars[7] = (char)(chars[11] ^ 58);
            chars[3] = (char)(chars[11] ^ 'a');
            chars[1] = (char)(chars[7] ^ '!');
            chars[0] = (char)(chars[1] ^ 27);
            chars[6] = (char)(chars[9] ^ 31);
            chars[5] = (char)(chars[12] ^ 'w');
            chars[8] = (char)(chars[12] ^ 53);
            algorithm = (new String(chars)).intern();
            // Requested with no parameter spec. A null return means the name is unknown to the
            // given provider or, when provider is null, to every installed provider.
            Signature signature = createSignature(algorithm, provider);
            if (signature != null) {
                return signature;
            }
        }

        // RS384 follows the same pattern: one 13-character candidate, returned if available,
        // otherwise control falls through to the final exception.
        if (token.equals(JWSAlgorithm.RS384)) {
            char[] chars = new char[13];
            chars[4] = (char)(26942 ^ 26886);
            chars[0] = (char)(chars[4] ^ 107);
            chars[6] = (char)(chars[4] ^ 79);
            chars[10] = (char)(chars[0] ^ 1);
            chars[7] = (char)(chars[10] ^ 59);
            chars[9] = (char)(chars[10] ^ 58);
            chars[12] = (char)(chars[6] ^ 54);
            chars[8] = (char)(chars[0] ^ 39);
            chars[2] = (char)(chars[7] ^ 40);
            chars[5] = (char)(chars[6] ^ 67);
            chars[3] = (char)(chars[0] ^ 96);
            chars[11] = (char)(chars[3] ^ 96);
            chars[1] = (char)(chars[12] ^ 9);
            algorithm = (new String(chars)).intern();
            Signature signature = createSignature(algorithm, provider);
            if (signature != null) {
                return signature;
            }
        }

        // RS512 is the last single-candidate branch and works the same way as RS256 and RS384.
        if (token.equals(JWSAlgorithm.RS512)) {
            char[] chars = new char[13];
            chars[1] = (char)(4702 ^ 4630);
            chars[12] = (char)(chars[1] ^ 9);
            chars[4] = (char)(chars[12] ^ 112);
            chars[11] = (char)(chars[4] ^ 98);
            chars[3] = (char)(chars[12] ^ 116);
            chars[10] = (char)(chars[11] ^ 1);
            chars[8] = (char)(chars[1] ^ 60);
            chars[7] = (char)(chars[11] ^ 58);
            chars[9] = (char)(chars[8] ^ 28);
            chars[5] = (char)(chars[10] ^ 96);
            chars[2] = (char)(chars[3] ^ 116);
            chars[6] = (char)(chars[11] ^ 36);
            chars[0] = (char)(chars[5] ^ 97);
            algorithm = (new String(chars)).intern();
            Signature signature = createSignature(algorithm, provider);
            if (signature != null) {
                return signature;
            }
        }

        // Only the first PS256 attempt reads this flag; the two PS256 fallbacks below test the
        // token again.
        boolean isPssSha256 = token.equals(JWSAlgorithm.PS256);
        // The PSS name is built on every call that gets this far, whatever the token. The PS256,
        // PS384 and PS512 branches all pass this same name, each with its own PSSParameterSpec.
        char seed = (char)(9469 ^ 9390);
        char[] pssChars = new char[10];
        pssChars[1] = seed;
        // Several XORs with 0 copy the seed: slots 1, 3, 4, 8 and 9 all hold the seed value, and
        // slots 2 and 5 both hold seed ^ 18.
        pssChars[3] = (char)(pssChars[1] ^ 0);
        pssChars[8] = (char)(pssChars[3] ^ 0);
        pssChars[9] = (char)(pssChars[1] ^ 0);
        pssChars[2] = (char)(pssChars[3] ^ 18);
        pssChars[7] = (char)(pssChars[3] ^ 3);
        pssChars[6] = (char)(pssChars[7] ^ 125);
        pssChars[0] = (char)(pssChars[7] ^ 2);
        pssChars[4] = (char)(pssChars[9] ^ 0);
        pssChars[5] = (char)(pssChars[9] ^ 18);
        String pssAlgorithm = (new String(pssChars)).intern();
        if (isPssSha256) {
            // The digest name for the spec is built from its own seed, in the same chained way.
            char digestSeed = (char)(17866 ^ 17919);
            char[] digestChars = new char[7];
            digestChars[5] = digestSeed;
            digestChars[4] = (char)(digestChars[5] ^ 7);
            digestChars[0] = (char)(digestChars[4] ^ 97);
            digestChars[2] = (char)(digestChars[4] ^ 115);
            digestChars[6] = (char)(digestChars[2] ^ 119);
            digestChars[1] = (char)(digestChars[6] ^ 126);
            digestChars[3] = (char)(digestChars[0] ^ 126);
            String digestName = (new String(digestChars)).intern();
            // The four-character mask-generation-function name, chained from mgfSeed.
            char mgfSeed = (char)(41523 ^ 41598);
            char[] mgfChars = new char[4];
            mgfChars[0] = mgfSeed;
            mgfChars[2] = (char)(mgfChars[0] ^ 11);
            mgfChars[1] = (char)(mgfChars[2] ^ 1);
            mgfChars[3] = (char)(mgfChars[1] ^ 118);
            String mgfName = (new String(mgfChars)).intern();
            // MGF1 runs over SHA-256 here. The salt length of 32 equals SHA-256's 32-byte output,
            // and trailer field 1 is PSSParameterSpec.TRAILER_FIELD_BC.
            MGF1ParameterSpec mgfSpec = MGF1ParameterSpec.SHA256;
            PSSParameterSpec pssSpec = new PSSParameterSpec(digestName, mgfName, mgfSpec, 32, 1);
            // Unlike createSignature, this call applies the spec. If the provider rejects it, a
            // CipherException propagates and neither PS256 fallback below is tried.
            Signature signature = createPssSignature(pssAlgorithm, provider, pssSpec);
            if (signature != null) {
                return signature;
            }
        }

        // Second PS256 candidate, a 17-character name requested without any parameter spec; it is
        // reached only when the PSS lookup returned null.
        if (token.equals(JWSAlgorithm.PS256)) {
            char fallbackSeed = (char)(47605 ^ 47552);
            char[] chars = new char[17];
            chars[4] = fallbackSeed;
            chars[13] = (char)(chars[4] ^ 26);
            chars[8] = (char)(chars[13] ^ 91);
            chars[0] = (char)(chars[8] ^ 39);
            chars[2] = (char)(chars[0] ^ 18);
            chars[7] = (char)(chars[4] ^ 92);
            chars[5] = (char)(chars[4] ^ 3);
            chars[14] = (char)(chars[8] ^ 36);
            chars[6] = (char)(chars[7] ^ 30);
            chars[16] = (char)(chars[4] ^ 102);
            chars[1] = (char)(chars[7] ^ 33);
            chars[11] = (char)(chars[4] ^ 'f');
            chars[12] = (char)(chars[0] ^ 18);
            chars[15] = (char)(chars[8] ^ 39);
            chars[3] = (char)(chars[16] ^ 97);
            chars[10] = (char)(chars[6] ^ 37);
            chars[9] = (char)(chars[10] ^ 58);
            String fallbackAlgorithm = (new String(chars)).intern();
            Signature signature = createSignature(fallbackAlgorithm, provider);
            if (signature != null) {
                return signature;
            }
        }

        // Third and last PS256 candidate, 20 characters, again without a spec. If it is also null,
        // no later branch matches PS256 and the final exception follows.
        if (token.equals(JWSAlgorithm.PS256)) {
            char[] chars = new char[20];
            chars[6] = (char)(36747 ^ 36860);
            chars[1] = (char)(chars[6] ^ 63);
            chars[3] = (char)(chars[6] ^ 69);
            chars[11] = (char)(chars[1] ^ 27);
            chars[14] = (char)(chars[11] ^ 61);
            chars[18] = (char)(chars[14] ^ 40);
            chars[15] = (char)(chars[1] ^ 44);
            chars[13] = (char)(chars[14] ^ 15);
            chars[9] = (char)(chars[11] ^ 59);
            chars[16] = (char)(chars[15] ^ 41);
            chars[12] = (char)(chars[1] ^ 9);
            chars[7] = (char)(chars[13] ^ 8);
            chars[0] = (char)(chars[18] ^ 21);
            chars[2] = (char)(chars[16] ^ 12);
            chars[8] = (char)(chars[2] ^ 53);
            chars[19] = (char)(chars[6] ^ 70);
            chars[4] = (char)(chars[14] ^ 91);
            chars[17] = (char)(chars[3] ^ 117);
            chars[10] = (char)(chars[4] ^ 103);
            chars[5] = (char)(chars[10] ^ 100);
            String fallbackAlgorithm = (new String(chars)).intern();
            Signature signature = createSignature(fallbackAlgorithm, provider);
            if (signature != null) {
                return signature;
            }
        }

        // PS384 mirrors PS256: first the shared PSS name with a spec, then two fallbacks of 17 and
        // 20 characters without one.
        if (token.equals(JWSAlgorithm.PS384)) {
            char[] digestChars = new char[7];
            digestChars[3] = (char)(56801 ^ 56780);
            digestChars[2] = (char)(digestChars[3] ^ 108);
            digestChars[0] = (char)(digestChars[3] ^ 126);
            digestChars[6] = (char)(digestChars[0] ^ 103);
            digestChars[4] = (char)(digestChars[2] ^ 114);
            digestChars[1] = (char)(digestChars[0] ^ 27);
            digestChars[5] = (char)(digestChars[3] ^ 21);
            String digestName = (new String(digestChars)).intern();
            char[] mgfChars = new char[4];
            mgfChars[3] = (char)(58804 ^ 58757);
            mgfChars[2] = (char)(mgfChars[3] ^ 119);
            mgfChars[1] = (char)(mgfChars[3] ^ 118);
            mgfChars[0] = (char)(mgfChars[2] ^ 11);
            String mgfName = (new String(mgfChars)).intern();
            // MGF1 over SHA-384 with a 48-byte salt, which is SHA-384's output size; the trailer
            // field stays 1.
            MGF1ParameterSpec mgfSpec = MGF1ParameterSpec.SHA384;
            PSSParameterSpec pssSpec = new PSSParameterSpec(digestName, mgfName, mgfSpec, 48, 1);
            // pssAlgorithm was built above for every token, so this branch reuses the same name
            // and changes only the spec.
            Signature signature = createPssSignature(pssAlgorithm, provider, pssSpec);
            if (signature != null) {
                return signature;
            }
        }

        // Second PS384 candidate, tried only after the PSS lookup returned null.
        if (token.equals(JWSAlgorithm.PS384)) {
            char[] chars = new char[17];
            chars[9] = (char)(20127 ^ 20215);
            chars[8] = (char)(chars[9] ^ 28);
            chars[16] = (char)(chars[9] ^ 59);
            chars[3] = (char)(chars[16] ^ 96);
            chars[5] = (char)(chars[9] ^ 92);
            chars[13] = (char)(chars[8] ^ 91);
            chars[4] = (char)(chars[5] ^ 12);
            chars[12] = (char)(chars[4] ^ 121);
            chars[10] = (char)(chars[13] ^ 125);
            chars[6] = (char)(chars[9] ^ 31);
            chars[7] = (char)(chars[8] ^ 29);
            chars[2] = (char)(chars[6] ^ 54);
            chars[15] = (char)(chars[3] ^ 96);
            chars[0] = (char)(chars[12] ^ 18);
            chars[1] = (char)(chars[2] ^ 9);
            // XOR with 0 makes chars[11] a copy of chars[0].
            chars[11] = (char)(chars[0] ^ 0);
            chars[14] = (char)(chars[10] ^ 2);
            String fallbackAlgorithm = (new String(chars)).intern();
            Signature signature = createSignature(fallbackAlgorithm, provider);
            if (signature != null) {
                return signature;
            }
        }

        // Last PS384 candidate; a null here leads to the final exception.
        if (token.equals(JWSAlgorithm.PS384)) {
            char[] chars = new char[20];
            chars[14] = (char)(3796 ^ 3770);
            chars[7] = (char)(chars[14] ^ 7);
            chars[10] = (char)(chars[7] ^ 59);
            chars[9] = (char)(chars[7] ^ 1);
            chars[17] = (char)(chars[7] ^ 46);
            chars[0] = (char)(chars[9] ^ 59);
            chars[3] = (char)(chars[7] ^ 90);
            chars[11] = (char)(chars[0] ^ 0);
            chars[13] = (char)(chars[11] ^ 50);
            chars[4] = (char)(chars[10] ^ 106);
            chars[2] = (char)(chars[13] ^ 32);
            chars[16] = (char)(chars[4] ^ 117);
            chars[19] = (char)(chars[4] ^ 9);
            chars[18] = (char)(chars[0] ^ 21);
            chars[8] = (char)(chars[2] ^ 53);
            chars[12] = (char)(chars[7] ^ 40);
            chars[6] = (char)(chars[14] ^ 25);
            chars[15] = (char)(chars[16] ^ 41);
            chars[1] = (char)(chars[15] ^ 44);
            chars[5] = (char)(chars[9] ^ 92);
            String fallbackAlgorithm = (new String(chars)).intern();
            Signature signature = createSignature(fallbackAlgorithm, provider);
            if (signature != null) {
                return signature;
            }

        }

        // PS512 repeats the three-step order: the shared PSS name with a spec, then a 17-character
        // and a 20-character fallback.
        if (token.equals(JWSAlgorithm.PS512)) {
            char[] digestChars = new char[7];
            digestChars[5] = (char)(33204 ^ 33157);
            digestChars[1] = (char)(digestChars[5] ^ 121);
            digestChars[0] = (char)(digestChars[5] ^ 98);
            digestChars[2] = (char)(digestChars[5] ^ 112);
            digestChars[3] = (char)(digestChars[1] ^ 101);
            digestChars[4] = (char)(digestChars[0] ^ 102);
            digestChars[6] = (char)(digestChars[4] ^ 7);
            String digestName = (new String(digestChars)).intern();
            char[] mgfChars = new char[4];
            mgfChars[3] = (char)(13167 ^ 13150);
            mgfChars[2] = (char)(mgfChars[3] ^ 119);
            mgfChars[0] = (char)(mgfChars[3] ^ 124);
            mgfChars[1] = (char)(mgfChars[3] ^ 118);
            String mgfName = (new String(mgfChars)).intern();
            // MGF1 over SHA-512 with a 64-byte salt, SHA-512's output size. So the salt lengths
            // across the three PSS branches are 32, 48 and 64.
            MGF1ParameterSpec mgfSpec = MGF1ParameterSpec.SHA512;
            PSSParameterSpec pssSpec = new PSSParameterSpec(digestName, mgfName, mgfSpec, 64, 1);
            Signature signature = createPssSignature(pssAlgorithm, provider, pssSpec);
            if (signature != null) {
                return signature;
            }
        }

        if (token.equals(JWSAlgorithm.PS512)) {
            char[] chars = new char[17];
            chars[7] = (char)(55364 ^ 55341);
            chars[14] = (char)(chars[7] ^ 57);
            chars[13] = (char)(chars[7] ^ 70);
            chars[1] = (char)(chars[14] ^ 24);
            chars[9] = (char)(chars[14] ^ 56);
            chars[15] = (char)(chars[14] ^ 3);
            chars[16] = (char)(chars[1] ^ 27);
            chars[5] = (char)(chars[16] ^ 97);
            chars[4] = (char)(chars[16] ^ 98);
            chars[0] = (char)(chars[5] ^ 97);
            chars[2] = (char)(chars[7] ^ 40);
            chars[11] = (char)(chars[1] ^ 27);
            chars[3] = (char)(chars[13] ^ 26);
            chars[8] = (char)(chars[1] ^ 60);
            // chars[12] is copied from chars[2] by XOR with 0.
            chars[12] = (char)(chars[2] ^ 0);
            chars[10] = (char)(chars[7] ^ 59);
            chars[6] = (char)(chars[7] ^ 30);
            String fallbackAlgorithm = (new String(chars)).intern();
            Signature signature = createSignature(fallbackAlgorithm, provider);
            if (signature != null) {
                return signature;
            }
        }

        // Final PS512 candidate; if it is null, control drops to the exception below.
        if (token.equals(JWSAlgorithm.PS512)) {
            char[] chars = new char[20];
            chars[3] = (char)(52084 ^ 52033);
            chars[16] = (char)(chars[3] ^ 120);
            chars[10] = (char)(chars[3] ^ 103);
            chars[15] = (char)(chars[3] ^ 81);
            chars[5] = (char)(chars[3] ^ 7);
            chars[8] = (char)(chars[15] ^ 16);
            chars[18] = (char)(chars[3] ^ 115);
            chars[4] = (char)(chars[3] ^ 4);
            chars[13] = (char)(chars[18] ^ 39);
            chars[9] = (char)(chars[3] ^ 93);
            chars[7] = (char)(chars[18] ^ 47);
            chars[6] = (char)(chars[9] ^ 31);
            chars[12] = (char)(chars[3] ^ 116);
            chars[17] = (char)(chars[7] ^ 46);
            chars[19] = (char)(chars[10] ^ 99);
            chars[1] = (char)(chars[8] ^ 60);
            chars[2] = (char)(chars[6] ^ 54);
            chars[0] = (char)(chars[18] ^ 21);
            chars[11] = (char)(chars[13] ^ 50);
            chars[14] = (char)(chars[10] ^ 60);
            String fallbackAlgorithm = (new String(chars)).intern();
            Signature signature = createSignature(fallbackAlgorithm, provider);
            if (signature != null) {
                return signature;
            }
        }

        // Reached when the token is none of the six handled values, or when every candidate for it
        // came back null. The message is built from the token and from the algorithm set that
        // RSASSAProvider declares.
        String message = ListFormatter.formatTokenList(token, RSASSAProvider.SUPPORTED_ALGORITHMS);
        throw new CipherException(message);
    }

    private static Signature createSignature(String algorithm, Provider provider) throws CipherException {
        // With a null spec, setParameter is skipped, so this path can only return a Signature or
        // null and never reaches the InvalidAlgorithmParameterException handler.
        return createPssSignature(algorithm, provider, null);
    }

    // Returns null when the algorithm is not available.
    private static Signature createPssSignature(String algorithm, Provider provider, PSSParameterSpec spec) throws CipherException {
        try {
            Signature signature;
            // Signature.getInstance(String, Provider) rejects a null provider with
            // IllegalArgumentException, so null selects the lookup across all installed providers
            // instead.
            if (provider != null) {
                signature = Signature.getInstance(algorithm, provider);
            } else {
                signature = Signature.getInstance(algorithm);
            }

            // The spec is set on the fresh instance, so callers receive the Signature already
            // configured for PSS.
            if (spec != null) {
                signature.setParameter(spec);
            }

            return signature;
        } catch (NoSuchAlgorithmException e) {
            // Turning the miss into null is what lets getSignature move on to its next candidate.
            return null;
        } catch (InvalidAlgorithmParameterException e) {
            // A known algorithm that refuses the spec is treated as an error, not a miss. The
            // 42-character prefix built here gets the exception's message appended, and the
            // exception is kept as the cause.
            char[] chars = new char[42];
            // Seed of the prefix chain; each of the other 41 slots is XORed from a slot assigned
            // before it.
            chars[40] = (char)(26857 ^ 26835);
            chars[24] = (char)(chars[40] ^ 86);
            chars[0] = (char)(chars[40] ^ 115);
            chars[41] = (char)(chars[24] ^ 76);
            chars[30] = (char)(chars[24] ^ 76);
            chars[38] = (char)(chars[30] ^ 69);
            chars[19] = (char)(chars[24] ^ 31);
            chars[29] = (char)(chars[24] ^ 4);
            chars[26] = (char)(chars[24] ^ 2);
            chars[2] = (char)(chars[26] ^ 24);
            chars[12] = (char)(chars[30] ^ 115);
            chars[34] = (char)(chars[26] ^ 15);
            chars[28] = (char)(chars[0] ^ 61);
            chars[14] = (char)(chars[30] ^ 13);
            chars[27] = (char)(chars[28] ^ 19);
            chars[13] = (char)(chars[38] ^ 36);
            chars[37] = (char)(chars[0] ^ 61);
            chars[3] = (char)(chars[26] ^ 15);
            chars[4] = (char)(chars[29] ^ 4);
            chars[16] = (char)(chars[24] ^ 63);
            chars[17] = (char)(chars[27] ^ 52);
            chars[33] = (char)(chars[2] ^ 4);
            chars[6] = (char)(chars[27] ^ 3);
            chars[18] = (char)(chars[28] ^ 84);
            chars[35] = (char)(chars[37] ^ 25);
            chars[32] = (char)(chars[29] ^ 9);
            chars[23] = (char)(chars[18] ^ 0);
            chars[15] = (char)(chars[6] ^ 52);
            chars[1] = (char)(chars[13] ^ 47);
            chars[7] = (char)(chars[15] ^ 112);
            chars[20] = (char)(chars[2] ^ 23);
            chars[25] = (char)(chars[34] ^ 4);
            chars[10] = (char)(chars[28] ^ 53);
            chars[11] = (char)(chars[17] ^ 0);
            chars[31] = (char)(chars[40] ^ 74);
            chars[5] = (char)(chars[12] ^ 58);
            chars[39] = (char)(chars[14] ^ 95);
            chars[22] = (char)(chars[37] ^ 0);
            chars[21] = (char)(chars[18] ^ 76);
            chars[8] = (char)(chars[26] ^ 60);
            chars[36] = (char)(chars[28] ^ 17);
            chars[9] = (char)(chars[39] ^ 33);
            String prefix = (new String(chars)).intern();
            StringBuilder message = new StringBuilder(prefix);
            // If getMessage returns null, StringBuilder.append adds the four characters "null"
            // after the prefix.
            message.append(e.getMessage());
            throw new CipherException(message.toString(), e);
        }
    }

    /**
     * The private constructor stops instantiation, so the class is used only through its static
     * methods.
     */
    private SignatureFactory() {
    }
}
