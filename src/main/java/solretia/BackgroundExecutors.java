package solretia;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Helper class to access executors meant for background processing.
 */
public final class BackgroundExecutors
{

	private static final BackgroundExecutors INSTANCE = new BackgroundExecutors();

	/**
	 * Created once per INSTANCE, so every caller of getExecutor shares the same object.
	 */
	private final Executor executor = new SerialExecutor2();

	/**
	 * For example, 4 processors give a core size of 5 and a maximum of 9.
	 */
	private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
	private static final int CORE_POOL_SIZE = CPU_COUNT + 1;

	/**
	 * The maximum number of background processing thread.
	 */
	private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

	/**
	 * Returns a {@link ThreadPoolExecutor} instance. This upper limits background thread number to {@code (cpu_count * 2 + 1)}.
	 *
	 * <p>A new default executor service is returned whenever this method is invoked, so the caller
	 * may change its settings without affecting future uses of this method.
	 *
	 * <p>Threads are reclaimed if idle for 1 second.
	 */
	public static ExecutorService newThreadPool()
	{
		// Each call builds a new pool, so changing its settings affects no other caller.
		ThreadPoolExecutor exec = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>());
		// Core threads also exit after 1 second idle, so an unused pool ends up holding no
		// threads.
		exec.allowCoreThreadTimeOut(true);
		return exec;
	}

	/**
	 * Returns the shared executor instance.
	 */
	public static Executor getExecutor()
	{
		return INSTANCE.executor;
	}

}
