/*
 * Configures a Scheduler4 with BuildInfo's default identifier, a new AesEngine2 and a RetryPolicy.
 */
package solretia;

public class DefaultSignerProvider extends Scheduler4 {
    public DefaultSignerProvider() {
        super(BuildInfo.defaultIdentifier, new AesEngine2(), new RetryPolicy(new AlgorithmIdentifier2()));
    }
}
