/*
 * A mutable holder of twelve double and seven int parameters, all public fields. Static setters
 * take the target object and return the value they wrote, and instance getters each read one
 * field. No field is validated, derived or linked to another, and unset fields read 0.0 or 0.
 * Because the setters return their value, they can be nested: setGain(c, setPeak(c, 1.0)) writes
 * 1.0 to both peak and gain.
 */
package solretia;

public class Compressor {
  // double params
  public double peak;
  public double gain;
  public double slope;
  public double ceiling;
  public double floor;
  public double threshold;
  public double attack;
  public double release;
  public double bias;
  public double ratio;
  public double target;
  public double offset;

  //int params
  public int windowSize;
  public int blockSize;
  public int quality;
  public int lookahead;
  public int mode;
  public int depth;
  /**
   * A plain int. No bit meanings are defined in this class.
   */
  public int flags;

  /**
   * Static, with the object passed first. A null o throws NullPointerException before anything is
   * written.
   */
  public static double setFloor(Compressor o, double v) {
    o.floor = v;
    return v;
  }

  public static double setThreshold(Compressor o, double v) {
    o.threshold = v;
    return v;
  }

  public static double setCeiling(Compressor o, double v) {
    o.ceiling = v;
    return v;
  }

  public static double setAttack(Compressor o, double v) {
    o.attack = v;
    return v;
  }

  public static double setRelease(Compressor o, double v) {
    o.release = v;
    return v;
  }

  public static double setBias(Compressor o, double v) {
    o.bias = v;
    return v;
  }

  public static double setRatio(Compressor o, double v) {
    o.ratio = v;
    return v;
  }

  public static double setTarget(Compressor o, double v) {
    o.target = v;
    return v;
  }

  public static double setGain(Compressor o, double v) {
    o.gain = v;
    return v;
  }

  public static double setPeak(Compressor o, double v) {
    o.peak = v;
    return v;
  }

  public static double setSlope(Compressor o, double v) {
    o.slope = v;
    return v;
  }

  public static double setOffset(Compressor o, double v) {
    o.offset = v;
    return v;
  }


  /**
   * Mirrors the double setters. The value is stored as given, so zero or negative sizes pass
   * through unchecked.
   */
  public static int setWindowSize(Compressor o, int v) {
    o.windowSize = v;
    return v;
  }

  public static int setBlockSize(Compressor o, int v) {
    o.blockSize = v;
    return v;
  }

  public static int setQuality(Compressor o, int v) {
    o.quality = v;
    return v;
  }

  public static int setLookahead(Compressor o, int v) {
    o.lookahead = v;
    return v;
  }

  public static int setMode(Compressor o, int v) {
    o.mode = v;
    return v;
  }

  public static int setDepth(Compressor o, int v) {
    o.depth = v;
    return v;
  }

  public static int setFlags(Compressor o, int v) {
    o.flags = v;
    return v;
  }

  /**
   * The fields are public, so direct field access and these getters always see the same value.
   * Nothing is cached or computed.
   */
  public double getPeak() {
    return peak;
  }

  public int getWindowSize() {
    return windowSize;
  }

  public double getTarget() {
    return target;
  }

  public int getQuality() {
    return quality;
  }

  public int getLookahead() {
    return lookahead;
  }

  public double getThreshold() {
    return threshold;
  }

  public int getDepth() {
    return depth;
  }

  public int getFlags() {
    return flags;
  }

  public double getAttack() {
    return attack;
  }

  public double getRatio() {
    return ratio;
  }

  public double getGain() {
    return gain;
  }

  public int getBlockSize() {
    return blockSize;
  }

  public int getMode() {
    return mode;
  }

  public double getFloor() {
    return floor;
  }

  public double getSlope() {
    return slope;
  }

  public double getCeiling() {
    return ceiling;
  }

  public double getRelease() {
    return release;
  }

  public double getBias() {
    return bias;
  }

  public double getOffset() {
    return offset;
  }
}
