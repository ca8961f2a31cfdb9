/*
 * A cipher whose engine is always a new BlockCipherEngine built with 512.
 */
package solretia;

public class DefaultBuffer2 extends AbstractCipher {
    public DefaultBuffer2() {
        super(new BlockCipherEngine(512));
    }
}
