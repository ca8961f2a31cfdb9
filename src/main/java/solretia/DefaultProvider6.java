/*
 * Provider preset to KeyAlgorithm.DEFAULT through BaseProvider's constructor, adding nothing else.
 */
package solretia;

public class DefaultProvider6
    extends BaseProvider
{
    public DefaultProvider6()
    {
        super(KeyAlgorithm.DEFAULT);
    }
}
