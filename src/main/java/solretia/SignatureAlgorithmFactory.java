/*
 * A NamedAlgorithm fixed to the HeaderNames.SIGNATURE_ALGORITHM name, with no other behaviour.
 */
package solretia;

public class SignatureAlgorithmFactory
    extends NamedAlgorithm
{
    public SignatureAlgorithmFactory()
    {
        super(HeaderNames.SIGNATURE_ALGORITHM);
    }
}
