/*
 * Runs each submitted Runnable later on Android's main thread by posting it to a Handler bound to
 * the main Looper.
 */
package solretia;

public class MainThreadExecutor
    implements java.util.concurrent.Executor
{
    final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    MainThreadExecutor()
    {

    }

    @Override
    public void execute(Runnable command)
    {
        // post queues the command and returns at once; the command runs on a later pass of the
        // main thread's message loop.
        handler.post(command);
    }
}
