/*
 * Gives each thread its own SecureRandom, created on that thread's first getSecureRandom call and
 * returned again on every later call from the same thread.
 */
package solretia;

import java.security.SecureRandom;

public class ThreadLocalRandomProvider implements RandomProvider {
    final ThreadLocal<SecureRandom> threadLocalRandom;

    ThreadLocalRandomProvider() {
        this.threadLocalRandom = new ThreadLocal<>();
    }

    @Override
    public SecureRandom getSecureRandom() {
        if (this.threadLocalRandom.get() == null) {
            this.threadLocalRandom.set(new SecureRandom());
        }
        return this.threadLocalRandom.get();
    }
}
