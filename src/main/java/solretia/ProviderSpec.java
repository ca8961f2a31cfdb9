/*
 * Configures BaseScreen with a new ScreenController2 and KeyAlgorithm.DEFAULT_KEY.
 */
package solretia;

public class ProviderSpec extends BaseScreen {
    public ProviderSpec() {
        super(new ScreenController2(), KeyAlgorithm.DEFAULT_KEY);
    }
}
