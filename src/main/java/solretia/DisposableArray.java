package solretia;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Represents a fixed size of disposable resources and allows
 * replacing of the Disposable items and disposing the whole
 * array atomically.
 */
public final class DisposableArray extends AtomicReferenceArray<ReactiveSubscription> implements Disposable3 {

  private static final long serialVersionUID = 2746389416410565408L;

  /**
   * Constructs an DisposableArray of the given size
   * without initial resources.
   * @param size the initial capacity
   */
  public DisposableArray(int size) {
    super(size);
  }

  /**
   * Atomically replaces the Disposable at the given index
   * with the new Disposable or returns false if this DisposableArray
   * has been disposed.
   * <p>If the DisposableArray is disposed, the newly added item will be
   * disposed as well. The replaced Disposable is disposed.
   * @param index the target index
   * @param next the Disposable to replace the current one
   * @return true if successful, false if the DisposableArray has been
   * disposed
   */
  public boolean setIfNotDisposed(int index, ReactiveSubscription next) {
    ReactiveSubscription current;
    do {
      current = get(index);
      // CANCELLED marks a disposed slot. An item offered after disposal is cancelled at once
      // rather than left open.
      if (current == RequestValidator.CANCELLED) {
        if (next != null) {
          next.cancel();
        }
        return false;
      }
    } while (!compareAndSet(index, current, next));

    // Only the replaced item is cancelled, and only after the swap has succeeded.
    if (current != null) {
      current.cancel();
    }

    return true;
  }

  /**
   * Atomically replaces the Disposable at the given index
   * with the new Disposable or returns null if this DisposableArray
   * has been disposed.
   * <p>If the DisposableArray is disposed, the newly added item will be
   * disposed as well and the old Disposable is not replaced.
   * @param index the target index
   * @param next the Disposable to replace the current one
   * @return the old Disposable, null if no old Disposable was present
   * or the DisposableArray has been disposed
   */
  public ReactiveSubscription replaceIfOpen(int index, ReactiveSubscription next) {
    ReactiveSubscription current;
    do {
      current = get(index);
      if (current == RequestValidator.CANCELLED) {
        if (next != null) {
          next.cancel();
        }
        return null;
      }
    } while (!compareAndSet(index, current, next));

    // Unlike setIfNotDisposed, the old item is returned uncancelled and the caller becomes
    // responsible for it.
    return current;
  }

  @Override
  public void dispose() {
    // Slot 0 doubles as the disposed flag, so the array must have at least one slot.
    if (get(0) == RequestValidator.CANCELLED) {
      return;
    }

    int size = length();

    for (int i = 0; i < size; i++) {
      ReactiveSubscription resource = get(i);
      if (resource != RequestValidator.CANCELLED) {
        // getAndSet ensures each resource is cancelled exactly once, even when dispose races with
        // another dispose or a replace.
        resource = getAndSet(i, RequestValidator.CANCELLED);
        if (resource != RequestValidator.CANCELLED && resource != null) {
          resource.cancel();
        }
      }
    }
  }

  @Override
  public boolean isDisposed() {
    // Becomes true once dispose has marked slot 0, possibly before the later slots are cancelled.
    return get(0) == RequestValidator.CANCELLED;
  }
}
