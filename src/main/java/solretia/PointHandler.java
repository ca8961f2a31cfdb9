/*
 * Callback taking an animation object and a point given as wall coordinates.
 */
package solretia;

public interface PointHandler {

  void handlePoint(AnimationBase p, float wallX, float wallY);
}
