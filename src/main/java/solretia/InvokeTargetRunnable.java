/*
 * Adapts an InvokeTarget to Runnable: each run calls the stored target's invoke method once.
 */
package solretia;

public final class InvokeTargetRunnable implements Runnable
{
    final InvokeTarget target;

    InvokeTargetRunnable(InvokeTarget target)
    {
        this.target = target;
    }

    @Override
    public void run()
    {
        target.invoke();
    }
}
