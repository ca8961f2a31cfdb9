/*
 * Supplies Scheduler4 with BuildInfo.VALUE, a new HashTable and a RetryPolicy.
 */
package solretia;

public class DefaultConfigHandler extends Scheduler4 {

    public DefaultConfigHandler() {
        super(BuildInfo.VALUE, new HashTable(), new RetryPolicy(new AlgorithmIdentifier2()));
    }
}
