/*
 * Configures AbstractCipher with an ExecutorFactory over a JsonSerializer and the fixed arguments
 * 0, 1, 64 and 8.
 */
package solretia;

public class DefaultSpec extends AbstractCipher {
    public DefaultSpec() {
        super(new ExecutorFactory(new JsonSerializer()), 0, 1, 64, 8);
    }
}
