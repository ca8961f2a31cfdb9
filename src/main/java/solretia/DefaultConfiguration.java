/*
 * Passes ServiceBase2 a SHA3-384 digest, a ConnectionPolicy around a deterministic generator with
 * its own SHA3-384 digest, and DefaultPolicy2.DEFAULT.
 */
package solretia;

public class DefaultConfiguration extends ServiceBase2 {


    public DefaultConfiguration () {
        super(DigestRegistry.newSha3_384(),
            new ConnectionPolicy(
            		new DeterministicKGenerator(DigestRegistry.newSha3_384())),
                    DefaultPolicy2.DEFAULT);
    }
}
