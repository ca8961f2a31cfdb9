/*
 * Declares two getters for a primary and a secondary resource, and either may throw
 * CipherException3.
 */
package solretia;

public interface ResourceProvider {

    PrimaryResource getPrimary() throws CipherException3;

    ChainedEncoder getSecondary() throws CipherException3;

}
