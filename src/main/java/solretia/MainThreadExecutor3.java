/*
 * ViewLifecycleExecutor that posts each task to the front of a Handler's queue, ahead of messages
 * already waiting. The Handler is bound to the creating thread's Looper, or to the main Looper if
 * that thread has none. The lifecycle callbacks do nothing.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MainThreadExecutor3
implements
ViewLifecycleExecutor
{
  final Handler handler = createHandler();

  MainThreadExecutor3() { }//constructor

  @Override
  public void execute(Runnable runnable)
  {
    handler.postAtFrontOfQueue(
    runnable);
  }//execute

  @Override
  public void onDetach() { }//onDetach

  private Handler createHandler()
  {
    Looper l = Looper.myLooper();

    return new Handler(
    (l == null) ?
    Looper.getMainLooper() : l);
  }//createHandler

  @Override
  public void viewCreated(View view) { }//viewCreated
}//class
