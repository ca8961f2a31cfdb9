/*
 * Supplies AbstractCipher with a provider-backed executor and the values 2, 4, 192 and 16.
 */
package solretia;

public class DefaultKeyConfig2 extends AbstractCipher {

    public DefaultKeyConfig2() {
        super(ExecutorFactory.create(DefaultKeyProvider.get()), 2, 4,
                (3 + 1) * 8 * 6, 16);
    }

}
