/*
 * Plain mutable holder of twenty-six public numeric fields, eight int and eighteen double, with no
 * behavior. Callers read and write the fields directly, and every field starts at zero until it is
 * assigned.
 */
package solretia;

public class Coefficients {
    public int coefficientA;
    public double coefficientB;
    public int coefficientQ;
    public int coefficientW;
    public int coefficientE;
    public int coefficientF;
    public double coefficientC;
    public int coefficientU;
    public double coefficientD;
    public int coefficientG;
    public int coefficientO;
    public double coefficientH;
    public double coefficientI;
    public double coefficientJ;
    public double coefficientK;
    public double coefficientL;
    public double coefficientM;
    public double coefficientN;
    public double coefficientP;
    public double coefficientR;
    public double coefficientS;
    public double coefficientT;
    public double coefficientV;
    public double coefficientX;
    public double coefficientY;
    public double coefficientZ;
}
