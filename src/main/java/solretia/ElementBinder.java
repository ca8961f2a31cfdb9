/*
 * bind stores the context, which must be a SecureKeyGenerator or the cast fails. createView must
 * follow bind and pairs the generated key's public part with the whole key.
 */
package solretia;

public class ElementBinder implements KeyGenerator2 {
    SecureKeyGenerator element;

    @Override
    public void bind(Context5 context) {
        element = (SecureKeyGenerator) context;
    }

    @Override
    public KeyPair4 createView() {
        VectorKey vectorKey = ChainSigner.generateKeys(element);
        return new KeyPair4(vectorKey.getPublicPart(), vectorKey);
    }
}
