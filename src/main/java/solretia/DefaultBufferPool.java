package solretia;

import org.bouncycastle.crypto.engines.HC256Engine;

public class DefaultBufferPool extends BaseConfig {

    /**
     * 创建一个 {@link DefaultBufferPool}.
     */
    public DefaultBufferPool() {
        // Each pool gets its own new HC-256 engine (32-byte IV).
        super(new HC256Engine(), 32);
    }

}
