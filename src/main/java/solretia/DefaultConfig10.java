package solretia;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.GOST3412_2015Engine;
import org.bouncycastle.crypto.modes.G3413CFBBlockCipher;

public class DefaultConfig10 extends AbstractCipher {
    public DefaultConfig10() {
        // Wraps G3413CFBBlockCipher in BufferedBlockCipher, passing false and 128 to AbstractCipher.
        super(new BufferedBlockCipher(new G3413CFBBlockCipher(new GOST3412_2015Engine(), 8)), false, 128);
    }
}
