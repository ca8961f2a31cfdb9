/*
 * PrivilegedAction that yields a SecureRandom. It first looks up a public static no-argument
 * method on SecureRandom, by a name assembled from XOR-derived chars, and calls it by reflection.
 * Failing that, it returns a ProviderSecureRandom built from
 * SecureRandomFactory2.createProviderPair().
 */
package solretia;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;
import java.security.SecureRandom;

public final class StrongRandomAction implements PrivilegedAction<SecureRandom> {
    /**
     * Package-private, so only code in solretia can create the action.
     */
    StrongRandomAction() {}
    @Override
    public SecureRandom run() {
        try {
            char[] decodedMethodName = new char[17];
            decodedMethodName[13] = (char) (0xffff97a4 ^ 0xffff97d6);
            decodedMethodName[2] = (char) (decodedMethodName[13] ^ 6);
            decodedMethodName[14] = (char) (decodedMethodName[13] ^ 0x1d);
            decodedMethodName[6] = (char) (decodedMethodName[14] ^ 0x1b);
            decodedMethodName[15] = (char) (decodedMethodName[2] ^ 0x1a);
            decodedMethodName[8] = (char) (decodedMethodName[13] ^ 0x1c);
            decodedMethodName[10] = (char) (decodedMethodName[2] ^ 0x11);
            decodedMethodName[3] = (char) (decodedMethodName[10] ^ 0x2c);
            decodedMethodName[4] = (char) (decodedMethodName[10] ^ 0xb);
            decodedMethodName[7] = (char) (decodedMethodName[14] ^ 0xe);
            decodedMethodName[0] = (char) (decodedMethodName[2] ^ 0x13);
            decodedMethodName[16] = (char) (decodedMethodName[14] ^ 8);
            decodedMethodName[9] = (char) (decodedMethodName[16] ^ 4);
            decodedMethodName[5] = (char) (decodedMethodName[15] ^ 0x1d);
            decodedMethodName[12] = (char) (decodedMethodName[13] ^ 6);
            decodedMethodName[11] = (char) (decodedMethodName[15] ^ 0x3d);
            decodedMethodName[1] = (char) (decodedMethodName[9] ^ 6);

            Class<SecureRandom> c = SecureRandom.class;
            Method m = c.getMethod(new String(decodedMethodName).intern());
            // The receiver is null because the method is static; the returned object is cast to
            // SecureRandom.
            return (SecureRandom) m.invoke(null);
        } catch (Exception e) {
            // Any exception from the lookup, the call or the cast leads here, so run returns the
            // fallback unless creating it throws as well.
            return new ProviderSecureRandom(SecureRandomFactory2.createProviderPair());
        }
    }
}
