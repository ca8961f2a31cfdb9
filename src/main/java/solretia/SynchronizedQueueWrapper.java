package solretia;

import java.util.Queue;

import javax.annotation.CheckForNull;

/**
 * Each queue operation runs while holding mutex. A sequence of several calls still needs the
 * caller to hold the same mutex.
 */
public class SynchronizedQueueWrapper<E> extends SynchronizedCollectionWrapper<E> implements Queue<E> {

	private static final long SERIAL_VERSION = 0L;

	SynchronizedQueueWrapper(Queue<E> delegate, @CheckForNull Object mutex) {
		super(delegate, mutex);
	}

	@Override
	public Queue<E> getValue() {
		return (Queue<E>) super.getValue();
	}

	@Override
	public E element() {
		synchronized (mutex) {
			return getValue().element();
		}
	}

	@Override
	public boolean offer(E e) {
		synchronized (mutex) {
			return getValue().offer(e);
		}
	}

	@Override
	@CheckForNull
	public E peek() {
		synchronized (mutex) {
			return getValue().peek();
		}
	}

	@Override
	@CheckForNull
	public E poll() {
		synchronized (mutex) {
			return getValue().poll();
		}
	}

	@Override
	public E remove() {
		synchronized (mutex) {
			return getValue().remove();
		}
	}
}
