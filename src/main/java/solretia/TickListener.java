/*
 * Callback that receives the number of seconds remaining at each tick.
 */
package solretia;

public interface TickListener {
  void onTick( long remainingSeconds );
}
