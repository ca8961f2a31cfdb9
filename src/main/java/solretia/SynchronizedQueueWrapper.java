package solretia;

import java.util.Queue;

import javax.annotation.CheckForNull;

/**
 * Each queue operation runs while holding lock. A sequence of several calls still needs the
 * caller to hold the same lock.
 */
public class SynchronizedQueueWrapper<E> extends SynchronizedCollection3<E> implements Queue<E> {

	private static final long serialVersionUID = 0L;

	SynchronizedQueueWrapper(Queue<E> delegate, @CheckForNull Object mutex) {
		super(delegate, mutex);
	}

	@Override
	public Queue<E> getValue() {
		return (Queue<E>) super.getValue();
	}

	@Override
	public E element() {
		synchronized (lock) {
			return getValue().element();
		}
	}

	@Override
	public boolean offer(E e) {
		synchronized (lock) {
			return getValue().offer(e);
		}
	}

	@Override
	@CheckForNull
	public E peek() {
		synchronized (lock) {
			return getValue().peek();
		}
	}

	@Override
	@CheckForNull
	public E poll() {
		synchronized (lock) {
			return getValue().poll();
		}
	}

	@Override
	public E remove() {
		synchronized (lock) {
			return getValue().remove();
		}
	}
}
