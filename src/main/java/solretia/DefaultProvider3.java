/*
 * Scheduler4 preconfigured with the default provider key, a fresh ProviderSpec and a RetryPolicy.
 */
package solretia;

public class DefaultProvider3 extends Scheduler4 {
    public DefaultProvider3() {
        super(Constants3.DEFAULT_PROVIDER_KEY, new ProviderSpec(), new RetryPolicy(new AlgorithmIdentifier2()));
    }
}
