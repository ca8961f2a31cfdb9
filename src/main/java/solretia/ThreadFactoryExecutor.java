/*
 * ThreadPoolScheduler whose threads come from the supplied ThreadFactory, with no behavior of its
 * own.
 */
package solretia;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryExecutor extends ThreadPoolScheduler {

    public ThreadFactoryExecutor(ThreadFactory factory) {
        super(factory);
    }

}
