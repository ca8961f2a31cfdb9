/*
 * Passes results to the dispatcher's handleResult, but sends errors straight to the dispatcher's
 * own callback, skipping that handling step.
 */
package solretia;

public class ForwardingCallback extends ResultCallback4
{
    final Dispatcher6 target;

    ForwardingCallback(Dispatcher6 target)
    {
        this.target = target;
    }

    @Override
    public void onResult(Result result)
    {
        target.handleResult(result);
    }

    @Override
    public void onError(Throwable e)
    {
        target.callback.onError(e);
    }
}
