package solretia;

import org.bouncycastle.crypto.SecretWithEncapsulation;

/**
 * Turns one Descriptor7 into a SecretWithEncapsulation; nothing else is defined here.
 */
public interface Transformer {
    SecretWithEncapsulation transform(Descriptor7 taskParams);
}
