/*
 * Runs the parent's onDispose hook, then disposes the held Disposable2. A non-fatal failure in the
 * hook goes to ErrorHandler2, so the dispose step still runs.
 */
package solretia;

public class DisposeRunnable implements Runnable
{
    final CallbackObserver3 owner;

    final Disposable2 disposable;

    @Override
    public void run()
    {
        try
        {
            owner.parent.onDispose.run();
        } catch (Throwable ex)
        {
            // Fatal throwables are rethrown here, and in that case the dispose call below is
            // skipped.
            Exceptions.throwIfFatal(ex);
            ErrorHandler2.onError(ex);
        }

        disposable.dispose();
    }

    DisposeRunnable(CallbackObserver3 owner, Disposable2 disposable)
    {
        this.owner = owner;
        this.disposable = disposable;
    }
}
