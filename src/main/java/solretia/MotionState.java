/*
 * Mutable holder of nine int and twenty double values with no behaviour of its own. Each field is
 * public and also has a static setter and an instance getter. The setter takes the target instance
 * and returns the value it stored. Nothing validates or links fields, so callers own any
 * consistency between them and any thread confinement.
 */
package solretia;

public class MotionState
{
    public int intA;
    public double doubleB;
    public double doubleC;
    /**
     * intA and doubleA are two different fields, since the type prefix is part of each name, so
     * getIntA and getDoubleA read separate values.
     */
    public double doubleA;
    public double doubleB2;
    public double doubleC2;
    public double doubleD;
    public double doubleE;
    public int intF;
    public double doubleG;
    public double doubleH;
    public double doubleI;
    public double doubleJ;
    public double doubleK;
    public int intL;
    public double doubleM;
    public int intN;
    public int intO;
    public double doubleP;
    public int intQ;
    public double doubleR;
    public double doubleS;
    public double doubleT;
    public double doubleU;
    public double doubleV;
    public int intW;
    public int intX;
    public double doubleY;
    public int intZ;

    /**
     * The constructor assigns nothing, so every field starts at 0 or 0.0, and a reader can't tell
     * an unset field from one set to zero.
     */
    public MotionState()
    {
    }

    /**
     * Takes the instance explicitly and returns d unchanged, so a store can sit inside an
     * expression: x = setDoubleM(s, 2.5) * 2 leaves s.doubleM at 2.5 and x at 5.0. A null
     * motionstate throws NullPointerException before anything is stored.
     */
    public static double setDoubleM(MotionState motionstate, double d)
    {
        motionstate.doubleM = d;
        return d;
    }

    /**
     * Int setters follow the same pattern and return exactly their argument, so setIntQ(s, 7)
     * yields 7.
     */
    public static int setIntQ(MotionState motionstate, int i)
    {
        motionstate.intQ = i;
        return i;
    }

    public static double setDoubleP(MotionState motionstate, double d)
    {
        motionstate.doubleP = d;
        return d;
    }

    /**
     * No range check applies, so negative values and Integer.MIN_VALUE are stored as given.
     */
    public static int setIntF(MotionState motionstate, int i)
    {
        motionstate.intF = i;
        return i;
    }

    public static double setDoubleJ(MotionState motionstate, double d)
    {
        motionstate.doubleJ = d;
        return d;
    }

    public static int setIntA(MotionState motionstate, int i)
    {
        motionstate.intA = i;
        return i;
    }

    public static double setDoubleV(MotionState motionstate, double d)
    {
        motionstate.doubleV = d;
        return d;
    }

    public static int setIntN(MotionState motionstate, int i)
    {
        motionstate.intN = i;
        return i;
    }

    public static double setDoubleR(MotionState motionstate, double d)
    {
        motionstate.doubleR = d;
        return d;
    }

    public static int setIntL(MotionState motionstate, int i)
    {
        motionstate.intL = i;
        return i;
    }

    public static double setDoubleC(MotionState motionstate, double d)
    {
        motionstate.doubleC = d;
        return d;
    }

    public static int setIntW(MotionState motionstate, int i)
    {
        motionstate.intW = i;
        return i;
    }

    public static double setDoubleS(MotionState motionstate, double d)
    {
        motionstate.doubleS = d;
        return d;
    }

    public static int setIntO(MotionState motionstate, int i)
    {
        motionstate.intO = i;
        return i;
    }

    public static double setDoubleK(MotionState motionstate, double d)
    {
        motionstate.doubleK = d;
        return d;
    }

    public static int setIntZ(MotionState motionstate, int i)
    {
        motionstate.intZ = i;
        return i;
    }

    public static double setDoubleI(MotionState motionstate, double d)
    {
        motionstate.doubleI = d;
        return d;
    }

    public static int setIntX(MotionState motionstate, int i)
    {
        motionstate.intX = i;
        return i;
    }

    public static double setDoubleY(MotionState motionstate, double d)
    {
        motionstate.doubleY = d;
        return d;
    }

    /**
     * doubleC2 is a field separate from doubleC, just as doubleB2 is separate from doubleB; mixing
     * them up writes the wrong value silently.
     */
    public static double setDoubleC2(MotionState motionstate, double d)
    {
        motionstate.doubleC2 = d;
        return d;
    }

    public static double setDoubleA(MotionState motionstate, double d)
    {
        motionstate.doubleA = d;
        return d;
    }

    public static double setDoubleB2(MotionState motionstate, double d)
    {
        motionstate.doubleB2 = d;
        return d;
    }

    public static double setDoubleE(MotionState motionstate, double d)
    {
        motionstate.doubleE = d;
        return d;
    }

    public static double setDoubleU(MotionState motionstate, double d)
    {
        motionstate.doubleU = d;
        return d;
    }

    public static double setDoubleD(MotionState motionstate, double d)
    {
        motionstate.doubleD = d;
        return d;
    }

    public static double setDoubleH(MotionState motionstate, double d)
    {
        motionstate.doubleH = d;
        return d;
    }

    public static double setDoubleG(MotionState motionstate, double d)
    {
        motionstate.doubleG = d;
        return d;
    }

    public static double setDoubleB(MotionState motionstate, double d)
    {
        motionstate.doubleB = d;
        return d;
    }

    public static double setDoubleT(MotionState motionstate, double d)
    {
        motionstate.doubleT = d;
        return d;
    }

    /**
     * Getters are plain instance reads with no defaults or conversion and return the same values
     * the public fields expose.
     */
    public double getDoubleY()
    {
        return doubleY;
    }

    public double getDoubleS()
    {
        return doubleS;
    }

    public int getIntL()
    {
        return intL;
    }

    public double getDoubleM()
    {
        return doubleM;
    }

    public int getIntA()
    {
        return intA;
    }

    public int getIntF()
    {
        return intF;
    }

    public double getDoubleK()
    {
        return doubleK;
    }

    public double getDoubleV()
    {
        return doubleV;
    }

    public double getDoubleC()
    {
        return doubleC;
    }

    public double getDoubleI()
    {
        return doubleI;
    }

    public double getDoubleD()
    {
        return doubleD;
    }

    public double getDoubleG()
    {
        return doubleG;
    }

    public double getDoubleP()
    {
        return doubleP;
    }

    public int getIntQ()
    {
        return intQ;
    }

    public double getDoubleA()
    {
        return doubleA;
    }

    public double getDoubleH()
    {
        return doubleH;
    }

    public double getDoubleT()
    {
        return doubleT;
    }

    public double getDoubleB2()
    {
        return doubleB2;
    }

    public double getDoubleE()
    {
        return doubleE;
    }

    public int getIntN()
    {
        return intN;
    }

    public int getIntO()
    {
        return intO;
    }

    public double getDoubleJ()
    {
        return doubleJ;
    }

    public int getIntX()
    {
        return intX;
    }

    public double getDoubleU()
    {
        return doubleU;
    }

    public int getIntW()
    {
        return intW;
    }

    public double getDoubleR()
    {
        return doubleR;
    }

    public double getDoubleB()
    {
        return doubleB;
    }

    public double getDoubleC2()
    {
        return doubleC2;
    }

    /**
     * A new field needs its own static setter and getter in this style to keep every field
     * reachable both ways.
     */
    public int getIntZ()
    {
        return intZ;
    }
}
