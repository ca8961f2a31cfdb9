/*
 * Sets up AbstractCipher with an ExecutorFactory over a JsonSerializer, and 64.
 */
package solretia;

public class DigestWrapper3
	extends AbstractCipher
{
    public DigestWrapper3()
    {
        super(new ExecutorFactory(new JsonSerializer()), 64);
    }
}
