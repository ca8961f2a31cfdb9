/*
 * Immutable holder of two FloatPoint values and an int position, with package-private getters.
 */
package solretia;

public final class IndexedPair {

  private final FloatPoint first;
  private final FloatPoint second;
  private final int position;

  IndexedPair(FloatPoint first, FloatPoint second, int position) {
    this.first = first;
    this.second = second;
    this.position = position;
  }

  FloatPoint getFirst() {
    return first;
  }

  FloatPoint getSecond() {
    return second;
  }

  int getPosition() {
    return position;
  }

  @Override
  public String toString() {
    // Joins the three fields with slashes, so position 3 gives a string ending in "/3".
    return first + "/" + second + "/" + position;
  }
}
