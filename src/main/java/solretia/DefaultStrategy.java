/*
 * Builds AbstractStrategy from a new SHA3-512 digest and a DefaultEntropy source.
 */
package solretia;

public class DefaultStrategy extends AbstractStrategy {
    public DefaultStrategy() {
        super(DigestRegistry.newSha3_512(), new DefaultEntropy());
    }
}
