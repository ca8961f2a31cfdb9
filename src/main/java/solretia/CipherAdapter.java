/*
 * Adapts a PrivateKeyInfo4 to the CipherEngine2 interface. The constructor builds a cipher once
 * from the object's parameters. Each transform call then runs that cipher over the message with
 * the object's key.
 */
package solretia;

public class CipherAdapter implements CipherEngine2
{
    private PrivateKeyInfo4 config;
    private CryptoParams cipher;

    public CipherAdapter(PrivateKeyInfo4 config)
    {
        this.config = config;
        initCipher(config);
    }

    private void initCipher(Descriptor7 parameters)
    {
        // The cast assumes the descriptor is a PrivateKeyInfo4, which the constructor always
        // passes.
        PrivateKeyInfo4 config = (PrivateKeyInfo4)parameters;
        cipher = config.getParams().build();
    }

    @Override
    public int getBlockSize()
    {
        return cipher.getBlockSize();
    }

    @Override
    public byte[] transform(byte[] message)
    {
        return cipher.transform(message, config.getKey());
    }
}
