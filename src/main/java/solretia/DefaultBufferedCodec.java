package solretia;

import solretia.bbn;

public class DefaultBufferedCodec extends AbstractCipher
{
    public DefaultBufferedCodec() {
        // Passes 512 to bbn, KeyGen and the superclass alike.
        super(new BlockCipherEngine2(new KeyGen(new bbn(512), 512)), 512);
    }
}
