/*
 * Cipher whose only constructor passes a new EngineConfig to AbstractCipher.
 */
package solretia;

public class DefaultEngine7 extends AbstractCipher
{
	public DefaultEngine7()
	{
		super(new EngineConfig());
	}
}
