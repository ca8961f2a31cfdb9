/*
 * Holds twenty-six numeric fields: fourteen that alternate double and int, then twelve doubles.
 * Each field is read through an instance getter and written either directly or through a static
 * setter. Setters take the target object first and return the value they stored, so a call can sit
 * inside a larger expression. For example, x = setMetricL(m, 2.5) stores 2.5 in m and then assigns
 * 2.5 to x.
 */
package solretia;

/**
 * A group of fields with measurements.
 */
public class Measurements2 {
  /**
   * Fields are public with no checks, so any code may write them without the setters; a new object
   * starts with every value at zero.
   */
  public double metricL;
  public int metricI;
  public double metricP;
  public int metricX;
  public double metricK;
  public int metricQ;
  public double metricF;
  public int metricR;
  public double metricM;
  public int metricU;
  public double metricT;
  public int metricO;
  public double metricJ;
  /**
   * metricE is the last int field; every field from metricD down is a double.
   */
  public int metricE;
  public double metricD;
  public double metricZ;
  public double metricY;
  public double metricS;
  public double metricH;
  public double metricW;
  public double metricN;
  public double metricB;
  public double metricA;
  public double metricV;
  public double metricC;
  public double metricG;

  /**
   * Getters return the current field value as it stands, with no checks.
   */
  public double getMetricL() {
    return metricL;
  }

  public int getMetricI() {
    return metricI;
  }

  public double getMetricP() {
    return metricP;
  }

  public int getMetricX() {
    return metricX;
  }

  public double getMetricK() {
    return metricK;
  }

  public int getMetricQ() {
    return metricQ;
  }

  public double getMetricF() {
    return metricF;
  }

  public int getMetricR() {
    return metricR;
  }

  public double getMetricM() {
    return metricM;
  }

  public int getMetricU() {
    return metricU;
  }

  public double getMetricT() {
    return metricT;
  }

  public int getMetricO() {
    return metricO;
  }

  public double getMetricJ() {
    return metricJ;
  }

  public int getMetricE() {
    return metricE;
  }

  public double getMetricD() {
    return metricD;
  }

  public double getMetricZ() {
    return metricZ;
  }

  public double getMetricY() {
    return metricY;
  }

  public double getMetricS() {
    return metricS;
  }

  public double getMetricH() {
    return metricH;
  }

  public double getMetricW() {
    return metricW;
  }

  public double getMetricN() {
    return metricN;
  }

  public double getMetricB() {
    return metricB;
  }

  public double getMetricA() {
    return metricA;
  }

  public double getMetricV() {
    return metricV;
  }

  public double getMetricC() {
    return metricC;
  }

  public double getMetricG() {
    return metricG;
  }

  /**
   * A null messurem2 throws NullPointerException at the assignment, before anything is returned.
   */
  public static double setMetricL(Measurements2 messurem2, double a) {
    messurem2.metricL = a;

    return a;
  }

  /**
   * Int setters take only int arguments; a double needs an explicit cast, which truncates toward
   * zero, e.g. (int) 3.9 stores 3.
   */
  public static int setMetricI(Measurements2 messurem2, int a) {
    messurem2.metricI = a;

    return a;
  }

  /**
   * These are static, so the object to change is always passed as the first argument rather than
   * used as the receiver.
   */
  public static double setMetricP(Measurements2 messurem2, double a) {
    messurem2.metricP = a;

    return a;
  }

  public static int setMetricX(Measurements2 messurem2, int a) {
    messurem2.metricX = a;

    return a;
  }

  public static double setMetricK(Measurements2 messurem2, double a) {
    messurem2.metricK = a;

    return a;
  }

  public static int setMetricQ(Measurements2 messurem2, int a) {
    messurem2.metricQ = a;

    return a;
  }

  public static double setMetricF(Measurements2 messurem2, double a) {
    messurem2.metricF = a;

    return a;
  }

  public static int setMetricR(Measurements2 messurem2, int a) {
    messurem2.metricR = a;

    return a;
  }

  public static double setMetricM(Measurements2 messurem2, double a) {
    messurem2.metricM = a;

    return a;
  }

  public static int setMetricU(Measurements2 messurem2, int a) {
    messurem2.metricU = a;

    return a;
  }

  public static double setMetricT(Measurements2 messurem2, double a) {
    messurem2.metricT = a;

    return a;
  }

  public static int setMetricO(Measurements2 messurem2, int a) {
    messurem2.metricO = a;

    return a;
  }

  public static double setMetricJ(Measurements2 messurem2, double a) {
    messurem2.metricJ = a;

    return a;
  }

  /**
   * A long passed here needs a cast, which keeps only its low 32 bits.
   */
  public static int setMetricE(Measurements2 messurem2, int a) {
    messurem2.metricE = a;

    return a;
  }

  /**
   * No range check is made, so NaN and infinities are stored and returned unchanged.
   */
  public static double setMetricD(Measurements2 messurem2, double a) {
    messurem2.metricD = a;

    return a;
  }

  public static double setMetricZ(Measurements2 messurem2, double a) {
    messurem2.metricZ = a;

    return a;
  }

  public static double setMetricY(Measurements2 messurem2, double a) {
    messurem2.metricY = a;

    return a;
  }

  public static double setMetricS(Measurements2 messurem2, double a) {
    messurem2.metricS = a;

    return a;
  }

  public static double setMetricH(Measurements2 messurem2, double a) {
    messurem2.metricH = a;

    return a;
  }

  public static double setMetricW(Measurements2 messurem2, double a) {
    messurem2.metricW = a;

    return a;
  }

  public static double setMetricN(Measurements2 messurem2, double a) {
    messurem2.metricN = a;

    return a;
  }

  public static double setMetricB(Measurements2 messurem2, double a) {
    messurem2.metricB = a;

    return a;
  }

  public static double setMetricA(Measurements2 messurem2, double a) {
    messurem2.metricA = a;

    return a;
  }

  public static double setMetricV(Measurements2 messurem2, double a) {
    messurem2.metricV = a;

    return a;
  }

  public static double setMetricC(Measurements2 messurem2, double a) {
    messurem2.metricC = a;

    return a;
  }

  public static double setMetricG(Measurements2 messurem2, double a) {
    messurem2.metricG = a;

    // The returned value is the argument itself, not a re-read of the field.
    return a;
  }

}
