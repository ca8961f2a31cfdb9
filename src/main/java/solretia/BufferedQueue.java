package solretia;

import org.bouncycastle.crypto.engines.DSTU7624Engine;
import org.bouncycastle.crypto.modes.KGCMBlockCipher;

public class BufferedQueue extends BaseCodec2 {

    public BufferedQueue() {
        // DSTU7624Engine is nested in KGCMBlockCipher, then in MacAdapter, each given 128.
        super(
                new MacAdapter(
                        new KGCMBlockCipher(new DSTU7624Engine(128)),
                        128));
    }
}
