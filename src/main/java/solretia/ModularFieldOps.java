/*
 * Arithmetic on seven-word little-endian values modulo the prime held in negLimit, with
 * fourteen-word intermediates, built on the raw Nat and Nat224 routines. Most operations compute a
 * raw result and then apply at most one correction when a carry left the top word or the value
 * reached the modulus, so operands are expected to be reduced already. Product paths form a
 * fourteen-word value and hand it to square, which folds it back to seven words.
 */
package solretia;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat224;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Arithmetic modulo the seven-word prime held in {@link #negLimit}; double-width values use fourteen words.
 */
public class ModularFieldOps {

	private static final int limit = 6803;
	private static final int allOnes = -1;
	private static final int allOnesAux = -1;

	/**
	 * Least significant word first; because the top word is all ones, a value whose z[6] differs
	 * is already below the modulus, which is why each check tests z[6] first.
	 */
	static final int[] negLimit = { -6803, -2, allOnes, allOnes, allOnes, allOnes, allOnes };

	/**
	 * Fourteen-word bound for double-width results; reduceWordsNeg is the nine-word correction
	 * added after a carry or reaching this bound, and subtracted after a borrow.
	 */
	private static final int[] reduceWords = { 46280809, 13606, 1, 0, 0,
											 0, 0, -13606, -3, -1,
											 -1, -1, -1, -1 };

	private static final int[] reduceWordsNeg = {
			 -46280809, -13607, -2,
			 -1, -1, -1, -1,
			 13605, 2
	};

	/**
	 * Returns -1 when all seven words are zero, else 0, without branching: acc = 0 gives (0 - 1)
	 * >> 31 = -1, while any nonzero acc stays non-negative after the minus one, since >>> 1 clears
	 * the top bit and | (acc & 1) keeps it nonzero.
	 */
	public static int zeroMask(int[] z) {
		int acc = 0;
		for (int i = 0; i < 7; ++i) {
			acc |= z[i];
		}
		return ((acc >>> 1) | (acc & 1)) - 1 >> 31;
	}

	public static void addIntReduce(int c, int[] z) {
		if (( c != 0 && Nat224.mul33WordAdd(limit, c, z, 0) != 0)
			|| (z[6] == allOnes && Nat224.gte(z, negLimit))) {
			Nat.add33To(7, limit, z);
		}
	}

	/**
	 * Rejection sampling: 28 random bytes fill seven words and the draw repeats until the value is
	 * below the modulus.
	 */
	public static void randomize(SecureRandom random, int[] z) {
		byte[] bytes = new byte[28];
		do {
			random.nextBytes(bytes);
			org.bouncycastle.util.Pack.littleEndianToInt(bytes, 0, z, 0, 7);
		} while (Nat.lessThan(7, z, negLimit) == 0);
	}

	/**
	 * With n <= 0 the loop still squares once, since the check follows the first reduction.
	 */
	public static void squareN(int[] x, int n, int[] z) {
		int[] tt16 = Nat224.createExt();
		Nat224.square(x, tt16);
		for (;;) {
			square(tt16, z);
			if (--n <= 0) {
				break;
			}
			Nat224.square(z, tt16);
		}
	}

	/**
	 * Folds the fourteen-word x into seven-word z: the high half times limit is added to the low
	 * half, and the carry from that is folded in again before the final check.
	 */
	public static void square(int[] x, int[] z) {
		if (Nat224.mul33DWordAdd(limit,
				Nat224.mul33Add(limit, x, 7, x, 0, z, 0), z, 0) != 0
				|| (z[6] == allOnes && Nat224.gte(z, negLimit))) {
			Nat.add33To(7, limit, z);
		}
	}

	public static void multiplyReduce(int[] x, int[] y, int[] z) {
		int[] tt16 = Nat224.createExt();
		Nat224.mul(x, y, tt16);
		square(tt16, z);
	}

	public static int[] fromBigInteger(BigInteger x) {
		int[] z = Nat224.fromBigInteger(x);
		if (z[6] == allOnes && Nat224.gte(z, negLimit)) {
			Nat.add33To(7, limit, z);
		}
		return z;
	}

	public static void randomNonZero(SecureRandom random, int[] z) {
		do {
			randomize(random, z);
		} while (zeroMask(z) != 0);
	}

	public static void squareViaTemp(int[] x, int[] z) {
		int[] tt16 = Nat224.createExt();
		Nat224.square(x, tt16);
		square(tt16, z);
	}

	public static void addModReduced(int[] x, int[] y, int[] z) {
		if ((Nat224.mulAddTo(x, y, z) != 0)
			|| (z[13] == allOnes && Nat.gte(14, z, reduceWords))) {
			if (Nat.addTo(reduceWordsNeg.length, reduceWordsNeg, z) != 0) {
				Nat.incAt(14, z, reduceWordsNeg.length);
			}
		}
	}

	/**
	 * Negates x modulo the prime; zero maps to zero through negLimit - negLimit instead of to the
	 * modulus itself.
	 */
	public static void copyReduce(final int[] x, int[] z) {
		if (zeroMask(x) != 0) {
			Nat224.sub(negLimit, negLimit, z);
		} else {
			Nat224.sub(negLimit, x, z);
		}
	}

	public static void subModReduced(int[] x, int[] y, int[] z) {
		if (Nat.sub(14, x, y, z) != 0) {
			if (Nat.subFrom(reduceWordsNeg.length, reduceWordsNeg, z) != 0) {
				Nat.decAt(14, z, reduceWordsNeg.length);
			}
		}
	}

	/**
	 * Odd x first gets the odd modulus added so the sum is even; the carry of that addition is
	 * shifted back in as the new top bit.
	 */
	public static void halve(int[] x, int[] z) {
		if ((x[0] & 1) == 0) {
			Nat.shiftDownBit(7, x, 0, z);
		} else {
			Nat.shiftDownBit(7, z, Nat224.add(x, negLimit, z));
		}
	}

	/**
	 * Plain fourteen-word addition with one correction.
	 */
	public static void mulModReduced(int[] x, int[] y, int[] z) {
		if (Nat.add(14, x, y, z) != 0
			|| (z[13] == allOnes && Nat.gte(14, z, reduceWords))) {
			if (Nat.addTo(reduceWordsNeg.length, reduceWordsNeg, z) != 0) {
				Nat.incAt(14, z, reduceWordsNeg.length);
			}
		}
	}

	/**
	 * Adds one to x.
	 */
	public static void copyMod(int[] x, int[] z) {
		if ((Nat.inc(7, x, z) != 0)
			|| (z[6] == allOnes && Nat224.gte(z, negLimit))) {
			Nat.add33To(7, limit, z);
		}
	}

	public static void addIfCarry(int[] x, int[] y, int[] z) {
		if (Nat224.sub(x, y, z) != 0) {
			Nat.sub33From(7, limit, z);   // underflowed; add modulus
		}
	}

	/**
	 * Doubles x by a one-bit shift; the shifted-out bit acts as the carry.
	 */
	public static void reduceInto(int[] x, int[] z) {
		if ((Nat.shiftUpBit(7, x, 0, z) != 0)
			|| (z[6] == allOnes && Nat224.gte(z, negLimit))) {
			Nat.add33To(7, limit, z);
		}
	}

	public static void addMod(int[] x, int[] y, int[] z) {
		if (Nat224.add(x, y, z) != 0
			|| (z[6] == allOnes && Nat224.gte(z, negLimit))) {
			Nat.add33To(7, limit, z);
		}
	}

	public static void modularDivide(int[] x, int[] z) {
		LimbArithmetic.modularDivide(negLimit, x, z);
	}


}
