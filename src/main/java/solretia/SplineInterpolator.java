/*
 * Fits one cubic spline per coordinate through a list of sample points and evaluates the resulting
 * curve by normalized arc length. fit transposes the point rows into per-coordinate columns,
 * builds the segments with computeSplines, then measures each segment across all coordinates with
 * arcLength. The evaluate methods scale t to a distance, find the segment holding it, and read
 * each coordinate at the fraction of that segment. fit must run before any evaluation, and the
 * no-argument constructor leaves that call to the caller.
 */
package solretia;

public class SplineInterpolator {
  /**
   * Approximate length of each segment between consecutive sample rows; totalLength is their sum.
   */
  double[] segmentLengths;
  int columns, rows;
  double totalLength;
  double[][] samples;
  /**
   * splines[c][k] is the segment of coordinate c running between sample rows k and k+1.
   */
  SplineSegment[][] splines;

  public SplineInterpolator(double[][] samples) {
    fit(samples);
  }

  public SplineInterpolator() {
    ;
  }

  public void fit(double[][] samples) {
    // Needs at least two rows, and every row must have at least samples[0].length entries; any
    // extra entries are ignored.
    columns = samples[0].length;
    rows = samples.length;
    this.samples = new double[columns][rows];
    this.splines = new SplineSegment[columns][];

    for (int i = 0; i < columns; i++) {
      for (int j = 0; j < rows; j++) {
        this.samples[i][j] = samples[j][i];
      }
    }

    for (int i = 0; i < columns; i++) {
      this.splines[i] = computeSplines(this.samples[i].length, this.samples[i]);
    }
    this.segmentLengths = new double[rows - 1];
    this.totalLength = 0;
    SplineSegment[] segment = new SplineSegment[columns];
    double length;
    for (int segmentIndex = 0; segmentIndex < this.segmentLengths.length; segmentIndex++) {

      for (int i = 0; i < columns; i++) {
        segment[i] = this.splines[i][segmentIndex];
      }
      length = arcLength(segment);
      this.segmentLengths[segmentIndex] = length;
      this.totalLength += length;
    }
  }

  public void evaluate(double t, double[] out) {

    // The loop subtracts whole segment lengths until the rest fits, and it never moves past the
    // last segment. With lengths {2, 3} and t = 0.6, the distance 3 exceeds 2, so segment 1 is
    // used at fraction 1/3. A distance exactly equal to a segment's length stays in that segment
    // at fraction 1.
    double distance = t * this.totalLength;

    int segmentIndex;

    for (segmentIndex = 0; segmentIndex < this.segmentLengths.length - 1; segmentIndex++) {
      if (!(this.segmentLengths[segmentIndex] < distance)) {
        break;
      }

      distance -= this.segmentLengths[segmentIndex];

    }

    // out.length decides how many coordinates are written, so it must not exceed columns.
    for (int i = 0; i < out.length; i++) {
      double frac = distance / this.segmentLengths[segmentIndex];
      out[i] = this.splines[i][segmentIndex].valueAt(frac);
    }
  }

  /**
   * Uses the same segment search as evaluate, but reads slopeAt instead of valueAt.
   */
  public void derivative(double t, double[] out) {

    double distance = t * this.totalLength;

    int segmentIndex;

    for (segmentIndex = 0; segmentIndex < this.segmentLengths.length - 1; segmentIndex++) {
      if (!(this.segmentLengths[segmentIndex] < distance)) {
        break;
      }

      distance -= this.segmentLengths[segmentIndex];

    }

    for (int i = 0; i < out.length; i++) {
      double frac = distance / this.segmentLengths[segmentIndex];
      out[i] = this.splines[i][segmentIndex].slopeAt(frac);
    }
  }

  /**
   * Computes in double and narrows each coordinate to float only when storing it.
   */
  public void evaluateFloats(double t, float[] out) {

    double distance = t * this.totalLength;

    int segmentIndex;

    for (segmentIndex = 0; segmentIndex < this.segmentLengths.length - 1; segmentIndex++) {
      if (!(this.segmentLengths[segmentIndex] < distance)) {
        break;
      }

      distance -= this.segmentLengths[segmentIndex];

    }

    for (int i = 0; i < out.length; i++) {
      double frac = distance / this.segmentLengths[segmentIndex];
      out[i] = (float) this.splines[i][segmentIndex].valueAt(frac);
    }
  }

  public double evaluateComponent(double t, int componentIndex) {

    double distance = t * this.totalLength;
    int segmentIndex;

    for (segmentIndex = 0; segmentIndex < this.segmentLengths.length - 1; segmentIndex++) {

      if (this.segmentLengths[segmentIndex] < distance) {

        distance -= this.segmentLengths[segmentIndex];

      } else {

        break;
      }
    }

    // Returns a single coordinate, so componentIndex must be below columns.
    return this.splines[componentIndex][segmentIndex].valueAt(distance / this.segmentLengths[segmentIndex]);
  }

  /**
   * Approximates a segment's length with straight chords between points sampled at t steps of 0.1,
   * plus a last chord to t = 1.0. Each chord is the Euclidean distance across all coordinates. The
   * sample at t = 0 only seeds lastv, so the starting zeros in lastv never add length.
   */
  public double arcLength(SplineSegment[] splines) {

    double lastv[] = new double[splines.length];
    double v[] = new double[splines.length];
    double length = 0;

    for (double t = 0; t < 1.0; t += 0.1) {

      double sum2 = 0;

      for (int i = 0; i < splines.length; i++) {

        v[i] = splines[i].valueAt(t);
        double delta = v[i] - lastv[i];
        sum2 += delta * delta;
        lastv[i] = v[i];
      }

      if (t > 0) {
        length += Math.sqrt(sum2);
      }
    }

    double sum2 = 0;
    for (int i = 0; i < splines.length; i++) {
      v[i] = splines[i].valueAt(1.0);
      double delta = v[i] - lastv[i];
      sum2 += delta * delta;
      lastv[i] = v[i];
    }

    length += Math.sqrt(sum2);

    return length;
  }

  /**
   * Solves the tridiagonal system for the slope at each sample of a natural cubic spline: a
   * forward sweep fills q and u, and back substitution fills u2. Each interval then becomes the
   * four coefficients of a cubic over a 0-to-1 parameter. Needs length of at least 2. For values
   * 0, 1, 2 the slopes come out as 1, 1, 1 and both higher coefficients are 0, which gives
   * straight lines.
   */
  static SplineSegment[] computeSplines(int length, double[] sampleValues) {
    double[] q = new double[length];
    double[] u = new double[length];
    double[] u2 = new double[length];

    q[0] = 0.5;

    for (int i = 1; i < length - 1; i++) {
      q[i] = 1.0 / (4.0 - q[i - 1]);
    }
    q[length - 1] = 1.0 / (2.0 - q[length - 2]);
    u[0] = 3.0 * (sampleValues[1] - sampleValues[0]) * q[0];

    for (int i = 1; i < length - 1; i++) {
      u[i] = (3.0 * (sampleValues[i + 1] - sampleValues[i - 1]) - u[i - 1]) * q[i];
    }
    u[length - 1] = (3.0 * (sampleValues[length - 1] - sampleValues[length - 2]) - u[length - 2]) * q[length - 1];
    u2[length - 1] = u[length - 1];

    for (int i = length - 2; i >= 0; i--) {
      u2[i] = u[i] - q[i] * u2[i + 1];
    }

    SplineSegment[] s = new SplineSegment[length - 1];
    for (int i = 0; i < length - 1; i++) {
      // sampleValues[i] is cast to float, so the start value keeps only float precision.
      s[i] = new SplineSegment((float) sampleValues[i], u2[i],
          3 * (sampleValues[i + 1] - sampleValues[i]) - 2 * u2[i] - u2[i + 1],
          2 * (sampleValues[i] - sampleValues[i + 1]) + u2[i] + u2[i + 1]);
    }

    return s;
  }

}
