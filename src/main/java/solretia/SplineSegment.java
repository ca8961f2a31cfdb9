package solretia;

/**
 * One cubic piece a + b*t + c*t^2 + d*t^3 on the unit interval.
 */
final class SplineSegment {
  final float a;
  final double b;
  final double c;
  final double d;

  SplineSegment(float a, double b, double c, double d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  double valueAt(double t) {
    return a + t * (b + t * (c + t * d));
  }

  double slopeAt(double t) {
    return b + t * (2 * c + 3 * d * t);
  }
}
