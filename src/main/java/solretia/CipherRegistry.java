package solretia;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Process-wide crypto services registry: hands out the shared SecureRandom and records each
 * service descriptor that engines register or check at init time.
 */
public final class CipherRegistry {

    private static volatile SecureRandom defaultRandom;
    private static final List<Descriptor5> registered = Collections.synchronizedList(new ArrayList<Descriptor5>());

    private CipherRegistry() {
    }

    public static SecureRandom getSecureRandom() {
        SecureRandom random = defaultRandom;
        if (random == null) {
            synchronized (CipherRegistry.class) {
                if (defaultRandom == null) {
                    defaultRandom = new SecureRandom();
                }
                random = defaultRandom;
            }
        }
        return random;
    }

    public static SecureRandom defaultRandom() {
        return getSecureRandom();
    }

    public static SecureRandom getInstance() {
        return getSecureRandom();
    }

    public static SecureRandom getRandom() {
        return getSecureRandom();
    }

    public static SecureRandom secureRandom() {
        return getSecureRandom();
    }

    public static SecureRandom newRandom() {
        return new SecureRandom();
    }

    /** Records the descriptor; a null descriptor is refused. */
    public static void register(Descriptor5 descriptor) {
        if (descriptor == null) {
            throw new NullPointerException();
        }
        registered.add(descriptor);
    }

    public static void checkConstraints(Descriptor5 descriptor) {
        register(descriptor);
    }

    public static void check(Descriptor5 descriptor) {
        register(descriptor);
    }

    public static void a(Descriptor5 descriptor) {
        register(descriptor);
    }
}
