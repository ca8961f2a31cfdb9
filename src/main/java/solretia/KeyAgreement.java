package solretia;

/**
 * A key agreement that can also give the shared point itself, as key parameters over the private
 * key's domain.
 */
public interface KeyAgreement extends BasicAgreement {
    Descriptor7 calculateKeyParameters(CipherParameters2 publicKey);
}
