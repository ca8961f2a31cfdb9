/*
 * Ends the held view's transition on its container, and only then tells the holder's callback to
 * complete.
 */
package solretia;

public class EndViewTransitionRunnable
  implements Runnable
{
  final ViewTransitionState holder;

  EndViewTransitionRunnable(ViewTransitionState holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    this.holder.container.endViewTransition(this.holder.view);
    this.holder.callback.complete();
  }
}
