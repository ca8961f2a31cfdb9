/*
 * Computes full 512-bit products of 16-word values into 32-word results using one level of
 * Karatsuba over Nat256 halves; no modular reduction is applied.
 */
package solretia;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat256;

public abstract class FieldMath {

    /**
     * x and y hold 16 words each and z receives 32. The middle term xH*yL + xL*yH comes from xH*yH
     * + xL*yL - (xH-xL)(yH-yL). For example, xH=3, xL=5, yH=4, yL=2 gives 12+10-(-2)(2) = 26 =
     * 3*2+5*4.
     */
    public static void multiplyField(int[] x, int[] y, int[] z) {
        Nat256.mul(x, y, z);

        Nat256.mul(x, 8, y, 8, z, 16);
        int c = Nat256.addToEachOther(z, 8, z, 16);

        c += Nat256.addTo(z, 24, z, 16, Nat256.addTo(z, 0, z, 8, 0) + c);

        int[] tt0 = Nat256.create();
        int[] tt1 = Nat256.create();

        // u is true when the two differences have opposite signs, meaning the true (xH-xL)(yH-yL)
        // is negative.
        boolean u = Nat256.diff(x, 8, x, 0, tt0, 0) != Nat256.diff(y, 8,
                y, 0, tt1, 0);

        int[] tt2 = Nat256.createExt();

        Nat256.mul(tt0, tt1, tt2);

        // A negative difference product is added, otherwise it is subtracted, from the middle
        // words z[8..23].
        c += u ? Nat.addTo(16, tt2, 0, z, 8) : Nat.subFrom(16, tt2, 0, z, 8);

        Nat.addWordAt(32, c, z, 24);
    }

    public static void squareField(int[] x, int[] z) {
        Nat256.square(x, z);

        Nat256.square(x, 8, z, 16);
        int c = Nat256.addToEachOther(z, 8, z, 16);

        c += Nat256.addTo(z, 24, z, 16, Nat256.addTo(z, 0, z, 8, 0) + c);

        int[] tt0 = Nat256.create();

        Nat256.diff(x, 8, x, 0, tt0, 0);

        int[] tt1 = Nat256.createExt();

        Nat256.square(tt0, tt1);

        // With equal operands the difference product is a square and never negative, so it is
        // always subtracted and the sign from diff is ignored.
        c += Nat.subFrom(16, tt1, 0, z, 8);
        Nat.addWordAt(32, c, z, 24);
    }
}
