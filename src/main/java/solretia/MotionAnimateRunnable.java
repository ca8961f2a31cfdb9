/*
 * When run, animates the MotionLayout reached through the given MotionHolder, passing 5, 1f and
 * the stored float to touchAnimateTo.
 */
package solretia;

public class MotionAnimateRunnable implements Runnable {

  final MotionHolder outer;
  final float value;

  MotionAnimateRunnable(final MotionHolder outer, final float value) {
    this.outer = outer;
    this.value = value;
  }

  @Override
  public void run() {
    outer.a.mMotionLayout.touchAnimateTo(5, 1f, value);
  }
}
