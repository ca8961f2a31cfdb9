package solretia;

import org.bouncycastle.crypto.engines.DSTU7624WrapEngine;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseWrapCipher;

/**
 * Each instance gives the wrap cipher service its own new DSTU 7624 wrap engine with 256-bit blocks.
 */
public class ByteBufferSource extends BaseWrapCipher {
    public ByteBufferSource() {
        super(new DSTU7624WrapEngine(256));
    }
}
