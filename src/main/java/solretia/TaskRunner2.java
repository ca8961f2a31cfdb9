/*
 * Runs one Callable, stores its return value in a shared AtomicReference, then, under a shared
 * lock, sets a done flag and signals a condition so that a thread waiting on it can read the
 * result.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class TaskRunner2 implements Runnable {
    final CompletionListener callback;
    final AtomicReference result;
    final Callable task;
    final ReentrantLock lock;
    final AtomicBoolean done;
    final Condition doneCondition;

    TaskRunner2(CompletionListener callback, AtomicReference result, Callable task, ReentrantLock lock, AtomicBoolean done, Condition doneCondition){
        this.callback = callback;
        this.result = result;
        this.task = task;
        this.lock = lock;
        this.done = done;
        this.doneCondition = doneCondition;
    }

    @Override
    public void run(){
        try {
            this.result.set(this.task.call());
        } catch (Exception e){
            // a failed task leaves the result unset; the waiter is still woken below
        }
        // Setting done while holding the lock lets a waiter that checks the flag under the same
        // lock avoid missing the signal; signal wakes only one waiter.
        this.lock.lock();
        try {
            this.done.set(true);
            this.doneCondition.signal();
        } finally {
            this.lock.unlock();
        }
    }
}
