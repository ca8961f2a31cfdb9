/*
 * Binds BaseCipher4 to a new CipherEngine, with or without an encrypt flag.
 */
package solretia;

public class DefaultEngine8 extends BaseCipher4 {
    public DefaultEngine8() {
        super(new CipherEngine());
    }

    public DefaultEngine8(boolean encrypt) {
        super(new CipherEngine(), encrypt);
    }
}
