package solretia;

import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.jcajce.spec.TLSKeyMaterialSpec;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;

/**
 * The TLS 1.0/1.1 pseudo-random function (RFC 2246, section 5): the secret is split into two
 * halves (overlapping by one byte when its length is odd), P_MD5 runs over the first and P_SHA1
 * over the second, each on label + seed, and the two outputs are XORed.
 */
final class KeySpecEncoder {

    private KeySpecEncoder() {
    }

    static byte[] encode(TLSKeyMaterialSpec spec) {
        byte[] labelSeed = Arrays.concatenate(Strings.toByteArray(spec.getLabel()), spec.getSeed());
        byte[] secret = spec.getSecret();

        int half = (secret.length + 1) / 2;
        byte[] s1 = new byte[half];
        byte[] s2 = new byte[half];
        System.arraycopy(secret, 0, s1, 0, half);
        System.arraycopy(secret, secret.length - half, s2, 0, half);

        int size = spec.getLength();
        byte[] b1 = new byte[size];
        byte[] b2 = new byte[size];
        expand(new HMac(new MD5Digest()), s1, labelSeed, b1);
        expand(new HMac(new SHA1Digest()), s2, labelSeed, b2);
        for (int i = 0; i < size; i++) {
            b1[i] ^= b2[i];
        }
        return b1;
    }

    // P_hash: A(0) = seed, A(i) = HMAC(secret, A(i-1)); output HMAC(secret, A(i) + seed), ...
    private static void expand(Mac mac, byte[] secret, byte[] seed, byte[] out) {
        mac.init(new KeyParameter(secret));
        int size = mac.getMacSize();
        byte[] a = seed;
        byte[] block = new byte[size];
        for (int pos = 0; pos < out.length; pos += size) {
            mac.update(a, 0, a.length);
            a = new byte[size];
            mac.doFinal(a, 0);
            mac.update(a, 0, a.length);
            mac.update(seed, 0, seed.length);
            mac.doFinal(block, 0);
            System.arraycopy(block, 0, out, pos, Math.min(size, out.length - pos));
        }
    }
}
