/*
 * A Context5 set up with the given SecureRandom and the fixed value 8448, also carrying a
 * ByteStream that getEngine returns unchanged.
 */
package solretia;

import java.security.SecureRandom;

public class EngineRandom extends Context5 {
    private final ByteStream engine;

    public EngineRandom(SecureRandom secureRandom, ByteStream byteGenerator) {
        super(secureRandom, 8448);
        this.engine = byteGenerator;
    }

    public ByteStream getEngine() {
        return this.engine;
    }
}
