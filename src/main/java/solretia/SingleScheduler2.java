/*
 * Runs scheduled work on one ScheduledExecutorService kept in an AtomicReference. A pool that is
 * already shut down serves as the marker for the stopped state. onStop swaps that marker in and
 * stops the old executor, and onStart replaces the marker with a fresh executor through
 * compareAndSet. The scheduling methods read the reference at call time. A rejection, as happens
 * while the marker is installed, is reported to RxErrors and ErrorNotifier.INSTANCE is returned. A
 * shared thread factory whose priority comes from a system property is built at class load.
 */
package solretia;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler2 extends Scheduler7 {

	private static final String PRIORITY_PROPERTY = "rx3.single-priority";
	private static final String THREAD_NAME = "RxSingleScheduler";

	static final NamedThreadFactory2 SINGLE_SCHEDULER;
	
	/**
	 * Shut down as soon as it is created, so any task handed to it is rejected with
	 * RejectedExecutionException.
	 */
	static final ScheduledExecutorService SHUTDOWN_EXECUTOR;
	static {
		SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
		SHUTDOWN_EXECUTOR.shutdown();
		// the priority property key and the thread name are assembled from encoded characters
		char[] chars = buildName((0x735642f9 ^ 0x49cffd81) - 43);
		String expression = new String(chars).intern();
		
		// The priority defaults to Thread.NORM_PRIORITY when the property is absent or not a
		// number, and is clamped to 1..10: a value of 15 becomes 10 and 0 becomes 1.
		int defaultThreadNumPriority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger(expression, Thread.NORM_PRIORITY) ));
		char[] chars2 = new char[17];
		chars2[3] = (char) (0xffffcd11 ^ 0xffffcd78);
		chars2[7] = (char) (chars2[3] ^ 0xc);
		chars2[14] = (char) (chars2[3] ^ 5);
		chars2[12] = (char) (chars2[7] ^ 1);
		chars2[10] = (char) (chars2[12] ^ 0xc);
		chars2[8] = (char) (chars2[3] ^ 0x3a);
		chars2[6] = (char) (chars2[14] ^ 0);
		chars2[9] = (char) (chars2[6] ^ 0xf);
		chars2[2] = (char) (chars2[14] ^ 0x3f);
		chars2[16] = (char) (chars2[6] ^ 0x1e);
		chars2[4] = (char) (chars2[3] ^ 7);
		chars2[1] = (char) (chars2[4] ^ 0x16);
		chars2[5] = (char) (chars2[2] ^ 0x34);
		chars2[15] = (char) (chars2[14] ^ 9);
		chars2[13] = (char) (chars2[7] ^ 0x10);
		chars2[0] = (char) (chars2[3] ^ 0x3b);
		chars2[11] = (char) (chars2[5] ^ 2);
		String name = new String(chars2).intern();
		// This one factory backs every instance built with the no-argument constructor.
		NamedThreadFactory2 threadFactory = new NamedThreadFactory2(name, defaultThreadNumPriority, true);
		SINGLE_SCHEDULER = threadFactory;
	}

	final ThreadFactory threadFactory;
	
	final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();
	
	public SingleScheduler2() {
		this(SINGLE_SCHEDULER);
	}
	
	public SingleScheduler2(ThreadFactory threadFactory) {
		this.threadFactory = threadFactory;
		// A new instance is running at once: its executor is created here, not in onStart.
		executor.lazySet( createExecutor(threadFactory) );
	}
	
	@Override
	public void onStart() {
		// Restarts only from the stopped marker. If an executor is already running, the method
		// returns and shuts down any executor it built on an earlier pass of the loop.
		ScheduledExecutorService next = null;
		ScheduledExecutorService current;
		do {
			current = executor.get();
			if (current != SHUTDOWN_EXECUTOR) {
				if (next != null) {
					next.shutdown();
				}
				return;
			}
			// The replacement is built at most once per call and reused across compareAndSet
			// retries.
			if (next == null) {
				next = createExecutor(threadFactory);
			}
		} while (!executor.compareAndSet(current, next));
	}
	
	static ScheduledExecutorService createExecutor(ThreadFactory threadFactory) {
		return ExecutorRegistry.create(threadFactory);
	}

	@Override
	public void onStop() {
		// The marker goes in first, so later schedule calls are rejected; a second onStop finds
		// the marker and shuts down nothing.
		ScheduledExecutorService previous = executor.getAndSet(SHUTDOWN_EXECUTOR);
		if (previous != SHUTDOWN_EXECUTOR) {
			previous.shutdownNow();
		}
	}

	@Override
	public AbstractScheduler createWorker() {
		// The worker binds to whichever executor is current at this call, which after onStop is
		// the shut-down marker.
		return new ExecutorWorker( executor.get() );
	}

	@Override
	public Disposable3 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
		Runnable decoratedRun = RxErrors.onSchedule(run);
		ScheduledRunnable2 task = new ScheduledRunnable2(decoratedRun, true);
		try {
			Future<?> f;
			// A delay of zero or less is submitted at once; for example, -5 ms runs as soon as the
			// single thread is free.
			if (delay <= 0) {
				f = executor.get().submit(task);
			} else {
				f = executor.get().schedule(task, delay, unit);
			}
			task.setFuture(f);
			return task;
		} catch (RejectedExecutionException ex) {
			RxErrors.onError(ex);
			return ErrorNotifier.INSTANCE;
		}
	}

	@Override
	public Disposable3 scheduleAtFixedRate2(Runnable run, long initialDelay, long period, TimeUnit unit) {
		Runnable decoratedRun = RxErrors.onSchedule(run);

		// A period of zero or less is not handed to scheduleAtFixedRate: a ScheduledRunnable
		// holding the executor gets one submit or schedule call here, depending on initialDelay.
		if (period <= 0L) {
			ScheduledExecutorService exec = executor.get();
			ScheduledRunnable newTask = new ScheduledRunnable(decoratedRun, exec);
			ScheduledRunnable task = newTask;
			try {
				Future<?> future;
				if (initialDelay <= 0) {
					future = exec.submit(task);
				} else {
					future = exec.schedule(task, initialDelay, unit);
				}
				task.setForegroundFuture(future);
				return task;
			} catch (RejectedExecutionException ex) {
				RxErrors.onError(ex);
				return ErrorNotifier.INSTANCE;
			}
		}
		Disposable3 periodicTask = new ScheduledPeriodicTask(decoratedRun, true);
		Disposable3 task2 = periodicTask;
		try {
			// Positive periods use the executor's own fixed-rate scheduling; for example,
			// initialDelay 0 and period 1 second start now and repeat every second.
			Future<?> future = executor.get().scheduleAtFixedRate((ScheduledPeriodicTask)periodicTask, initialDelay, period, unit);
			((ScheduledPeriodicTask)task2).setFuture(future);
			return task2;
		} catch (RejectedExecutionException ex) {
			RxErrors.onError(ex);
			return ErrorNotifier.INSTANCE;
		}
	}


	/**
	 * Fills a 19-character array in which only the first computed character uses xorKey and every
	 * other one comes from an earlier character, so the whole result follows from the key.
	 */
	private static char[] buildName(int xorKey) {
		char[] chars = new char[19];
		chars[10] = (char) (0xffffbf60 ^ xorKey);
		chars[6] = (char) (chars[10] ^ 0x43);
		chars[7] = (char) (chars[6] ^ 9);
		chars[15] = (char) (chars[6] ^ 0x1c);
		chars[16] = (char) (chars[6] ^ 7);
		chars[1] = (char) (chars[15] ^ 0xa);
		chars[11] = (char) (chars[10] ^ 0x5d);
		chars[17] = (char) (chars[16] ^ 0x1d);
		chars[3] = (char) (chars[7] ^ 0x49);
		chars[5] = (char) (chars[15] ^ 0x1b);
		chars[0] = (char) (chars[5] ^ 0x1b);
		chars[12] = (char) (chars[3] ^ 0x5c);
		chars[14] = (char) (chars[15] ^ 0x1d);
		chars[2] = (char) (chars[10] ^ 0x1e);
		chars[9] = (char) (chars[17] ^ 0x11);
		chars[4] = (char) (chars[1] ^ 0xb);
		chars[8] = (char) (chars[12] ^ 0x1e);
		chars[13] = (char) (chars[7] ^ 0xe);
		chars[18] = (char) (chars[16] ^ 0x10);
		return chars;
	}
}
