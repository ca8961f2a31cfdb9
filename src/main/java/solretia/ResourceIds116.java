/*
 * Mirrors a set of view ids from R.id into public static fields. Their values are taken once, when
 * the class initializes. They are not final, so any code can reassign them, and after that a field
 * no longer matches R.id.
 */
package solretia;

/**
 * Holds resource ids.
 */
public final class ResourceIds116 {

  public static int resourceA = R.id.aIdx;

  public static int resourceB = R.id.bIdx;

  public static int resourceC = R.id.cIdx;

  public static int resourceD = R.id.dIdx;

  public static int resourceE = R.id.eIdx;

  public static int resourceF = R.id.fIdx;

  public static int resourceG = R.id.gIdx;

  public static int resourceH = R.id.hIdx;

  public static int resourceI = R.id.iIdx;

  public static int resourceJ = R.id.jIdx;

  public static int resourceK = R.id.kIdx;

  public static int resourceL = R.id.lIdx;

  public static int resourceM = R.id.mIdx;

  public static int resourceN = R.id.nIdx;

  public static int resourceO = R.id.oIdx;

  public static int resourceP = R.id.pIdx;

  public static int resourceQ = R.id.qIdx;

  public static int resourceR = R.id.rIdx;

  public static int resourceS = R.id.sIdx;

  public static int resourceT = R.id.tIdx;

  public static int resourceU = R.id.uIdx;

  public static int resourceV = R.id.vIdx;

  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private ResourceIds116() {
  }

}
