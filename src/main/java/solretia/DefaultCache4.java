/*
 * Preconfigures AbstractCipher with a new Block64Cipher for each instance.
 */
package solretia;

public class DefaultCache4 extends AbstractCipher {

    public DefaultCache4() {
        super(new Block64Cipher());
    }
}
