/*
 * Defers a two-argument submit on the owner's delegate until call() runs, then waits for and
 * returns that submission's result.
 */
package solretia;

import java.util.concurrent.Callable;

public class DeferredCall
    implements Callable
{
    final ExecutorFunction owner;

    final Object first;
    final Object second;

    DeferredCall(ExecutorFunction owner, Object first, Object second)
    {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call()
        throws Exception
    {
        // The get() blocks the calling thread until the submitted work finishes.
        return owner.delegate.submit(first, second).get();
    }
}
