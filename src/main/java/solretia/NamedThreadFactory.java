/*
 * Thread factory that names each new thread with the given prefix, a one-character separator and a
 * running number.
 */
package solretia;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 为线程取名的线程池工厂
 */
class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 1, and getAndIncrement hands out 1, 2, 3 and so on even under concurrent calls, so
     * names from one factory don't repeat.
     */
    private final AtomicInteger threadCount = new AtomicInteger(1);
    private final String namePrefix;

    NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Builds the one-character separator placed between prefix and number.
        char[] chars = {(char) (0xffffb1b0 ^ 0xffffb19d)};
        String name = namePrefix + new String(chars).intern() + threadCount.getAndIncrement();
        return new Thread(r, name);
    }
}
