/*
 * Adapts a KeyPairBuilder to the KeyPairGenerator API under an algorithm name computed at
 * construction. Each initialize call installs a new builder holding a KeyGenRequest made of the
 * caller's SecureRandom and the two values of a KeyGenSpec. generateKeyPair then builds a pair and
 * wraps its two parts as the returned keys, so it needs an earlier initialize call because the
 * builder field starts null.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public class CustomKeyPairGenerator2 extends KeyPairGenerator {

    KeyPairBuilder builder;

    public CustomKeyPairGenerator2() {
        super(decodeAlgorithm());
    }

    private static String decodeAlgorithm() {
        char[] chars1 = new char[8];
        chars1[2] = (char) (0x574b ^ 0x570e);
        chars1[7] = (char) (chars1[2] ^ 0x20);
        chars1[6] = (char) (chars1[2] ^ 0x26);
        chars1[5] = (char) (chars1[7] ^ 0);
        chars1[0] = (char) (chars1[5] ^ 0x28);
        chars1[4] = (char) (chars1[2] ^ 0x2c);
        chars1[3] = (char) (chars1[5] ^ 0x9);
        chars1[1] = (char) (chars1[0] ^ 0x2e);
        return new String(chars1).intern();
    }

    @Override
    public KeyPair generateKeyPair() {
        KeyPair4 buildResult = builder.build();
        PublicKeyParams secondParams = (PublicKeyParams) buildResult.getSecond();
        TransactionParams firstParams = (TransactionParams) buildResult.getFirst();
        return new KeyPair(new KeyPair2(firstParams), new PrivateKeyImpl2(secondParams));
    }

    @Override
    public void initialize(int keysize, SecureRandom random) {
        // keysize is ignored: a default KeyGenSpec is used, and the checked exception from the
        // other overload is dropped.
        KeyGenSpec spec = new KeyGenSpec();
        try {
            this.initialize(spec, random);
        } catch (InvalidAlgorithmParameterException e) {
        }
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        this.builder = new KeyPairBuilder();
        // A params object of any other type fails this cast with ClassCastException after the
        // builder has already been replaced.
        KeyGenSpec keyGenSpec = (KeyGenSpec) params;
        KeyGenRequest request = new KeyGenRequest(
                random,
                new KeyGenParams(keyGenSpec.getFirst(), keyGenSpec.getSecond())
        );
        this.builder.setRequest(request);
    }

}
