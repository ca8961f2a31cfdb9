/*
 * Wraps a write lock so that LockTracker sees each acquisition attempt. Every lock method calls
 * recordAcquire with the owner and holder before delegating, then calls recordRelease in finally,
 * whether the lock was taken, refused or interrupted. unlock releases first and then calls
 * recordRelease, also in finally.
 */
package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TrackingWriteLock extends ReentrantReadWriteLock.WriteLock {
  final LockTracker owner;

  final LockHolder lockHolder;

  TrackingWriteLock(LockTracker owner, LockHolder lockHolder) {
    // The WriteLock constructor binds this lock to lockHolder's read-write lock, so lockHolder
    // must be the ReentrantReadWriteLock whose write side this object is.
    super(lockHolder);
    this.owner = owner;
    this.lockHolder = lockHolder;
  }

  @Override
  public void lock() {
    LockTracker.recordAcquire(owner, lockHolder);
    try {
      super.lock();
    } finally {
      LockTracker.recordRelease(lockHolder);
    }
  }

  @Override
  public void lockInterruptibly() throws InterruptedException {
    LockTracker.recordAcquire(owner, lockHolder);
    try {
      super.lockInterruptibly();
    } finally {
      LockTracker.recordRelease(lockHolder);
    }
  }

  @Override
  public boolean tryLock() {
    LockTracker.recordAcquire(owner, lockHolder);
    try {
      return super.tryLock();
    } finally {
      LockTracker.recordRelease(lockHolder);
    }
  }

  @Override
  public boolean tryLock(long timeout, TimeUnit unit) throws InterruptedException {
    LockTracker.recordAcquire(owner, lockHolder);
    try {
      return super.tryLock(timeout, unit);
    } finally {
      LockTracker.recordRelease(lockHolder);
    }
  }

  @Override
  public void unlock() {
    try {
      super.unlock();
    } finally {
      LockTracker.recordRelease(lockHolder);
    }
  }
}
