package solretia;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.DSTU7624Engine;

public class DefaultBufferedCodec extends AbstractCipher
{
    public DefaultBufferedCodec() {
        // Passes 512 to DSTU7624Engine, KeyGen and the superclass alike.
        super(new BufferedBlockCipher(new KeyGen(new DSTU7624Engine(512), 512)), 512);
    }
}
