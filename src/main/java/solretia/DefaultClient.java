/*
 * Scheduler4 built with the DEFAULT constants, the default DigestRegistry and a new RetryPolicy
 * over a new AlgorithmIdentifier2.
 */
package solretia;

public class DefaultClient extends Scheduler4
{
	public DefaultClient()
	{
		super(Constants3.DEFAULT, DigestRegistry.getDefault(), new RetryPolicy(new AlgorithmIdentifier2()));
	}
}
