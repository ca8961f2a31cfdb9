/*
 * Key generator that takes its SecureRandom from the context passed to init and, in the same call,
 * registers a KEYGEN entry with CipherRegistry; generate then builds key material from that
 * random. init must run before generate, since the random field is set only there.
 */
package solretia;

import java.security.SecureRandom;

public class RandomKeyProvider implements KeyGenerator2 {
    private SecureRandom random;

    @Override // solretia.KeyGenerator2
    public void init(Context5 context) {
        this.random = context.getSecureRandom();
        Algorithm f = Algorithm.KEYGEN;
        // The registered name is assembled from a computed character array and is passed to
        // TypedValue2 together with the value 128 and a null argument.
        char[] chars = new char[13];
        chars[3] = (char) (0xffffafe1 ^ 0xffffafd4);
        chars[11] = (char) (chars[3] ^ 80);
        chars[12] = (char) (chars[3] ^ 91);
        chars[1] = (char) (chars[12] ^ '\n');
        chars[6] = (char) (chars[11] ^ '\\');
        chars[4] = (char) (chars[11] ^ 'P');
        chars[5] = (char) (chars[6] ^ 8);
        chars[7] = (char) (chars[12] ^ 37);
        chars[10] = (char) (chars[3] ^ 114);
        chars[8] = (char) (chars[10] ^ '\"');
        chars[2] = (char) (chars[7] ^ 'y');
        chars[0] = (char) (chars[8] ^ ' ');
        chars[9] = (char) (chars[7] ^ '2');
        String intern = new String(chars).intern();
        CipherRegistry.register(new TypedValue2(intern, 128, null, f));
    }

    @Override // solretia.KeyGenerator2
    public KeyPair4 generate() {
        // Each call makes a fresh KeyMaterialGenerator over the shared random and returns its
        // parameters paired with the generator itself.
        KeyMaterialGenerator data = new KeyMaterialGenerator(this.random);
        KeyParameters dataP = data.generateParameters();
        return new KeyPair4(dataP, data);
    }
}
