/*
 * Holds 64 int IDs as public static fields, none final, so any code can reassign them. Sixty-three
 * are literals sharing the high half 0x7f0c. The last is copied from another class's field once,
 * when this class initializes, so later changes to either field don't reach the other. The private
 * constructor keeps the class from being instantiated.
 */
package solretia;

public final class LayoutIds13 {
    private LayoutIds13() {}

    /**
     * Because these aren't compile-time constants, callers read the current value from this class
     * at run time instead of inlining it, and none can be a switch case label. The 63 literals are
     * all distinct, with low halves from 0x0002 to 0x0054 and gaps such as 0x0004 and 0x0009 to
     * 0x000d.
     */
    public static int resIdA = 0x7f0c0027;
    public static int resIdB = 0x7f0c001a;
    public static int resIdC = 0x7f0c0021;
    public static int resIdD = 0x7f0c0030;
    public static int resIdE = 0x7f0c004c;
    public static int resIdF = 0x7f0c002c;
    public static int resIdG = 0x7f0c001e;
    public static int resIdH = 0x7f0c003e;
    public static int resIdI = 0x7f0c0047;
    public static int resIdJ = 0x7f0c000f;
    public static int resIdK = 0x7f0c004b;
    public static int resIdL = 0x7f0c0002;
    public static int resIdM = 0x7f0c001c;
    public static int resIdN = 0x7f0c0046;
    public static int resIdO = 0x7f0c0022;
    public static int resIdP = 0x7f0c002d;
    public static int resIdQ = 0x7f0c003f;
    public static int resIdR = 0x7f0c0003;
    public static int resIdS = 0x7f0c0031;
    public static int resIdT = 0x7f0c002b;
    public static int resIdU = 0x7f0c0043;
    public static int resIdV = 0x7f0c0038;
    public static int resIdW = 0x7f0c0035;
    public static int resIdX = 0x7f0c0045;
    public static int resIdY = 0x7f0c0044;
    public static int resIdZ = 0x7f0c0032;
    /**
     * The names carry no order of value: for example, resIdLowerA is 0x7f0c0040 while resIdLowerB
     * is 0x7f0c0033, and the resIdLowerAa to resIdLowerAk entries sit between them.
     */
    public static int resIdLowerA = 0x7f0c0040;
    public static int resIdLowerAa = 0x7f0c0042;
    public static int resIdLowerAb = 0x7f0c0029;
    public static int resIdLowerAc = 0x7f0c001b;
    public static int resIdLowerAd = 0x7f0c0036;
    public static int resIdLowerAe = 0x7f0c003d;
    public static int resIdLowerAf = 0x7f0c0006;
    public static int resIdLowerAg = 0x7f0c003b;
    public static int resIdLowerAh = 0x7f0c0054;
    public static int resIdLowerAi = 0x7f0c0020;
    public static int resIdLowerAj = 0x7f0c000e;
    public static int resIdLowerAk = 0x7f0c0037;
    public static int resIdLowerB = 0x7f0c0033;
    public static int resIdLowerC = 0x7f0c001d;
    public static int resIdLowerD = 0x7f0c002f;
    public static int resIdLowerE = 0x7f0c002e;
    public static int resIdLowerF = 0x7f0c0049;
    public static int resIdLowerG = 0x7f0c002a;
    public static int resIdLowerH = 0x7f0c0007;
    public static int resIdLowerI = 0x7f0c0039;
    public static int resIdLowerJ = 0x7f0c0034;
    public static int resIdLowerK = 0x7f0c0018;
    public static int resIdLowerL = 0x7f0c0041;
    public static int resIdLowerM = 0x7f0c003c;
    public static int resIdLowerN = 0x7f0c0008;
    public static int resIdLowerO = 0x7f0c0025;
    public static int resIdLowerP = 0x7f0c0005;
    public static int resIdLowerQ = 0x7f0c0026;
    public static int resIdLowerR = 0x7f0c004a;
    public static int resIdLowerS = 0x7f0c0028;
    public static int resIdLowerT = 0x7f0c0048;
    public static int resIdLowerU = 0x7f0c0024;
    public static int resIdLowerV = 0x7f0c0053;
    public static int resIdLowerW = 0x7f0c003a;
    public static int resIdLowerX = 0x7f0c0023;
    public static int resIdLowerY = 0x7f0c0017;
    public static int resIdLowerZ = 0x7f0c001f;

    /** The passcode length of the passcode prompt's keypad (app.passcode.PasscodePrompt), an integer resource. */
    public static int passcodeMaxAttempts = bank.telvoro.mobilepay.R.integer.passcode_max_attempts;
}
