package solretia;

import java.security.SecureRandom;

/**
 * Source of a SecureRandom. Implementations give it under one of the two names; each name leads to
 * the other.
 */
public interface RandomProvider {

    default SecureRandom getSecureRandom() {
        return getRandom();
    }

    default SecureRandom getRandom() {
        return getSecureRandom();
    }
}
