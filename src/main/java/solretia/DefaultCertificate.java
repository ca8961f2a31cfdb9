/*
 * BaseController preset with DigestRegistry.getProvider() and a DefaultRenderer over a
 * DeterministicKGenerator, which is also built from getProvider().
 */
package solretia;

public class DefaultCertificate
    extends BaseController
{
    public DefaultCertificate()
    {
        super(DigestRegistry.getProvider(), new DefaultRenderer(new DeterministicKGenerator(DigestRegistry.getProvider())));
    }
}
