/*
 * Turns listener callbacks into EventMessage objects, puts them on a shared EventQueue, and hands
 * draining to a background task on the AsyncTask thread pool. State and progress events go through
 * the queue's offer. Count and result events go through enqueue. While the scheduled flag stays
 * true, new events are only queued and no further task is submitted. The drain task receives this
 * dispatcher, so it can reach the queue, the listener and the flag.
 */
package solretia;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncEventDispatcher implements EventListener2
{
	/**
	 * The send methods pass these same codes as literal numbers, so changing a constant here does
	 * not change what they send.
	 */
	static final int MSG_START = 1;
	static final int MSG_PROGRESS = 2;
	static final int MSG_PUBLISH = 3;
	static final int MSG_FINISH = 4;

	final EventQueue queue;
	
	final EventListener2 listener;
	
	final Listener4 source;

	private final Executor executor;
	
	AtomicBoolean scheduled;
	
	private Runnable drainTask;

	AsyncEventDispatcher(Listener4 source, EventListener2 listener)
	{
		this.source = source;
		this.listener = listener;
		this.queue = new EventQueue();
		this.executor = AsyncTask.THREAD_POOL_EXECUTOR;
		this.scheduled = new AtomicBoolean(false);
		this.drainTask = new DrainRunnable(this);
	}

	@Override
	public void sendState(int newStage)
	{
		this.offer(EventMessage.obtain(1, newStage, null));
	}

	@Override
	public void sendProgress(int op, int oldProgress, int newProgress, int total, int nbProgress)
	{
		this.offer(EventMessage.obtain(2, op, oldProgress, newProgress, total, nbProgress, null));
	}

	@Override
	public void sendCount(int totalCount, int newCount)
	{
		this.enqueue(EventMessage.obtain(3, totalCount, newCount));
	}

	@Override
	public void sendResult(EventData result)
	{
		this.enqueue(EventMessage.obtain(4, 0, result));
	}

	private void enqueue(EventMessage message)
	{
		this.queue.enqueue(message);
		this.schedule();
	}

	private void offer(EventMessage msg)
	{
		this.queue.offer(msg);
		this.schedule();
	}

	// starts the drain task unless it is already scheduled
	private void schedule()
	{
		if (this.scheduled.compareAndSet(false, true))
			this.executor.execute(this.drainTask);

	}
}
