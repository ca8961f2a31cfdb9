/*
 * Implements a prime-field element for BouncyCastle's ECFieldElement, storing its value as an int
 * limb array. The modulus is built once, when the class initialises. Each arithmetic method
 * allocates a fresh limb array with LimbArray.create, fills it through a FieldOps routine and
 * wraps it in a new FieldElement, so the operands are left unchanged. Binary operations cast their
 * argument to FieldElement. sqrt runs a fixed chain of squarings and multiplications and checks
 * the candidate before returning it.
 */
package solretia;

import org.bouncycastle.math.ec.ECFieldElement;
import java.math.BigInteger;

public class FieldElement
		extends PrimeFieldElement {
	/**
	 * Shared by all instances: the BigInteger constructor rejects values outside [0, modulus),
	 * getFieldSize returns its bit length, and hashCode mixes in its hash.
	 */
	public static final BigInteger modulus;
	static {
		// Each position is filled by XOR from a constant or from a position written on an earlier
		// line. The line order therefore matters: moving a line ahead of its source would read an
		// unset char.
		char[] modulusChars = new char[64];
		modulusChars[43] = (char) (0xffffe76b ^ 0xffffe72d);
		modulusChars[62] = (char) (modulusChars[43] ^ 0x74);
		modulusChars[59] = (char) (modulusChars[43] ^ 0);
		modulusChars[34] = (char) (modulusChars[43] ^ 0);
		modulusChars[10] = (char) (modulusChars[59] ^ 0);
		modulusChars[38] = (char) (modulusChars[62] ^ 0x74);
		modulusChars[6] = (char) (modulusChars[34] ^ 0);
		modulusChars[53] = (char) (modulusChars[6] ^ 0);
		modulusChars[4] = (char) (modulusChars[62] ^ 0x74);
		modulusChars[29] = (char) (modulusChars[62] ^ 0x74);
		modulusChars[54] = (char) (modulusChars[59] ^ 0);
		modulusChars[22] = (char) (modulusChars[43] ^ 0);
		modulusChars[40] = (char) (modulusChars[38] ^ 0);
		modulusChars[19] = (char) (modulusChars[6] ^ 0);
		modulusChars[60] = (char) (modulusChars[4] ^ 0);
		modulusChars[49] = (char) (modulusChars[6] ^ 0);
		modulusChars[3] = (char) (modulusChars[6] ^ 0);
		modulusChars[42] = (char) (modulusChars[54] ^ 0);
		modulusChars[15] = (char) (modulusChars[62] ^ 0x74);
		modulusChars[45] = (char) (modulusChars[60] ^ 0);
		modulusChars[26] = (char) (modulusChars[29] ^ 0);
		modulusChars[61] = (char) (modulusChars[38] ^ 5);
		modulusChars[28] = (char) (modulusChars[42] ^ 0);
		modulusChars[11] = (char) (modulusChars[22] ^ 0);
		modulusChars[7] = (char) (modulusChars[28] ^ 0);
		modulusChars[17] = (char) (modulusChars[34] ^ 0);
		modulusChars[5] = (char) (modulusChars[28] ^ 0);
		modulusChars[47] = (char) (modulusChars[42] ^ 0);
		modulusChars[44] = (char) (modulusChars[4] ^ 0);
		modulusChars[9] = (char) (modulusChars[60] ^ 0);
		modulusChars[33] = (char) (modulusChars[10] ^ 0);
		modulusChars[51] = (char) (modulusChars[54] ^ 0);
		modulusChars[57] = (char) (modulusChars[15] ^ 0);
		modulusChars[37] = (char) (modulusChars[43] ^ 0);
		modulusChars[30] = (char) (modulusChars[26] ^ 0);
		modulusChars[1] = (char) (modulusChars[54] ^ 0);
		modulusChars[35] = (char) (modulusChars[61] ^ 5);
		modulusChars[50] = (char) (modulusChars[34] ^ 0);
		modulusChars[14] = (char) (modulusChars[26] ^ 0);
		modulusChars[8] = (char) (modulusChars[47] ^ 0);
		modulusChars[2] = (char) (modulusChars[44] ^ 0);
		modulusChars[25] = (char) (modulusChars[44] ^ 0);
		modulusChars[18] = (char) (modulusChars[29] ^ 0);
		modulusChars[58] = (char) (modulusChars[25] ^ 0);
		modulusChars[52] = (char) (modulusChars[29] ^ 0);
		modulusChars[23] = (char) (modulusChars[19] ^ 0);
		modulusChars[55] = (char) (modulusChars[42] ^ 3);
		modulusChars[41] = (char) (modulusChars[61] ^ 5);
		modulusChars[32] = (char) (modulusChars[34] ^ 0);
		modulusChars[0] = (char) (modulusChars[5] ^ 0);
		modulusChars[31] = (char) (modulusChars[28] ^ 0);
		modulusChars[36] = (char) (modulusChars[1] ^ 0);
		modulusChars[56] = (char) (modulusChars[29] ^ 0);
		modulusChars[27] = (char) (modulusChars[8] ^ 0);
		modulusChars[16] = (char) (modulusChars[41] ^ 0);
		modulusChars[21] = (char) (modulusChars[37] ^ 0);
		modulusChars[63] = (char) (modulusChars[40] ^ 0);
		modulusChars[24] = (char) (modulusChars[5] ^ 0);
		modulusChars[39] = (char) (modulusChars[57] ^ 0);
		modulusChars[46] = (char) (modulusChars[27] ^ 0);
		modulusChars[20] = (char) (modulusChars[7] ^ 0);
		modulusChars[13] = (char) (modulusChars[33] ^ 0);
		modulusChars[12] = (char) (modulusChars[20] ^ 0);
		modulusChars[48] = (char) (modulusChars[15] ^ 0);
		String modulusEncoded = new String(modulusChars).intern();
		// The assembled 64-char string is decoded by BaseCodec.decodeAll. The sign argument 1
		// makes BigInteger treat the bytes as a non-negative magnitude even when the top bit is
		// set.
		byte[] modulusBytes = BaseCodec.decodeAll(modulusEncoded);
		modulus = new BigInteger(1, modulusBytes);
	}

	/**
	 * Limb form of the value, read by FieldOps and LimbArray. The protected constructor stores the
	 * array it is given, and every caller in this class passes a freshly created array that
	 * nothing else writes afterwards.
	 */
	protected int[] limbs;

	public FieldElement() {
		// Takes whatever initial contents LimbArray.create produces.
		this.limbs = LimbArray.create();
	}

	public FieldElement(BigInteger x) {
		// Rejects null, negative values and anything at or above the modulus with an
		// IllegalArgumentException whose message is assembled below. For example, 0 and modulus−1
		// pass, while modulus itself throws.
		if (x == null || x.signum() < 0 || x.compareTo(modulus) >= 0) {
			char[] errorChars = new char[41];
			errorChars[38] = (char) (0xffffc5c0 ^ 0xffffc5a5);
			errorChars[18] = (char) (errorChars[38] ^ 0x17);
			errorChars[25] = (char) (errorChars[18] ^ 0x47);
			errorChars[20] = (char) (errorChars[25] ^ 0x66);
			errorChars[31] = (char) (errorChars[38] ^ 0);
			errorChars[8] = (char) (errorChars[20] ^ 0x3a);
			errorChars[1] = (char) (errorChars[18] ^ 0x52);
			errorChars[5] = (char) (errorChars[31] ^ 0x10);
			errorChars[4] = (char) (errorChars[20] ^ 0x3f);
			errorChars[28] = (char) (errorChars[5] ^ 0x44);
			errorChars[35] = (char) (errorChars[18] ^ 0x1e);
			errorChars[10] = (char) (errorChars[8] ^ 0x1f);
			errorChars[22] = (char) (errorChars[31] ^ 6);
			errorChars[6] = (char) (errorChars[22] ^ 6);
			errorChars[3] = (char) (errorChars[18] ^ 0x13);
			errorChars[21] = (char) (errorChars[25] ^ 0x50);
			errorChars[29] = (char) (errorChars[6] ^ 0x23);
			errorChars[27] = (char) (errorChars[38] ^ 0x2e);
			errorChars[2] = (char) (errorChars[21] ^ 0x13);
			errorChars[12] = (char) (errorChars[5] ^ 0x19);
			errorChars[0] = (char) (errorChars[38] ^ 0x1d);
			errorChars[16] = (char) (errorChars[0] ^ 0x1e);
			errorChars[17] = (char) (errorChars[28] ^ 0x5e);
			errorChars[7] = (char) (errorChars[17] ^ 0x4f);
			errorChars[32] = (char) (errorChars[5] ^ 0x19);
			errorChars[37] = (char) (errorChars[22] ^ 0xe);
			errorChars[33] = (char) (errorChars[17] ^ 0xb);
			errorChars[36] = (char) (errorChars[27] ^ 0x2e);
			errorChars[30] = (char) (errorChars[2] ^ 0x1f);
			errorChars[15] = (char) (errorChars[20] ^ 0x73);
			errorChars[14] = (char) (errorChars[38] ^ 1);
			errorChars[39] = (char) (errorChars[0] ^ 0x16);
			errorChars[40] = (char) (errorChars[31] ^ 0x11);
			errorChars[11] = (char) (errorChars[20] ^ 0x32);
			errorChars[34] = (char) (errorChars[31] ^ 0x20);
			errorChars[13] = (char) (errorChars[20] ^ 0x3a);
			errorChars[26] = (char) (errorChars[38] ^ 0x53);
			errorChars[9] = (char) (errorChars[8] ^ 7);
			errorChars[23] = (char) (errorChars[35] ^ 0x3c);
			errorChars[24] = (char) (errorChars[21] ^ 0x57);
			errorChars[19] = (char) (errorChars[13] ^ 0x49);
			String errorMsg = new String(errorChars).intern();
			throw new IllegalArgumentException(errorMsg);
		}
		// Conversion to limbs happens only after the range check has passed.
		this.limbs = FieldOps.fromBigInteger(x);
	}

	/**
	 * Stores the array without copying it, so a caller that later changes the array would change
	 * this element.
	 */
	protected FieldElement(int[] x) {
		this.limbs = x;
	}

	@Override
	public ECFieldElement add(ECFieldElement b) {
		// The sum goes into a new array, and neither this nor b is modified.
		int[] z = LimbArray.create();
		// The operand must be a FieldElement. Any other ECFieldElement throws ClassCastException.
		FieldOps.add(limbs, ((FieldElement) b).limbs, z);
		return new FieldElement(z);
	}

	@Override
	public ECFieldElement subtract(ECFieldElement b) {
		int[] z = LimbArray.create();
		FieldOps.subtract(limbs, ((FieldElement) b).limbs, z);
		return new FieldElement(z);
	}

	@Override
	public ECFieldElement multiply(ECFieldElement b) {
		int[] z = LimbArray.create();
		FieldOps.multiply(limbs, ((FieldElement) b).limbs, z);
		return new FieldElement(z);
	}

	/**
	 * Equality is by limb contents. Two elements built separately from the same BigInteger are
	 * equal, and any object that is not a FieldElement never is.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof FieldElement)) {
			return false;
		}
		FieldElement o = (FieldElement) other;
		return LimbArray.equal(limbs, o.limbs);
	}

	@Override
	public ECFieldElement twice() {
		int[] z = LimbArray.create();
		FieldOps.twice(limbs, z);
		return new FieldElement(z);
	}

	@Override
	public int hashCode() {
		// Equal limb arrays produce the same hash because modulus is shared, which keeps hashCode
		// consistent with equals.
		return modulus.hashCode() ^ ByteArrays3.hash(limbs, 0, 8);
	}

	@Override
	public ECFieldElement square() {
		int[] z = LimbArray.create();
		FieldOps.square(limbs, z);
		return new FieldElement(z);
	}

	@Override
	public ECFieldElement negate() {
		int[] z = LimbArray.create();
		FieldOps.negate(limbs, z);
		return new FieldElement(z);
	}

	@Override
	public boolean isOne() {
		return LimbArray.isOne(limbs);
	}

	@Override
	public boolean isZero() {
		return LimbArray.isZero(limbs);
	}

	@Override
	public boolean isOdd() {
		// Returns the lowest bit of the limb array.
		return LimbArray.getBit(limbs, 0) == 1;
	}

	@Override
	public BigInteger toBigInteger() {
		return LimbArray.toBigInteger(limbs);
	}

	/**
	 * Computes m² − this, not this·m². It squares m into t, then subtracts this from t in place.
	 * Example: with this = 3 and m = 5, t becomes 25 and then 22 (mod the modulus).
	 */
	@Override
	public ECFieldElement multiplySquare(ECFieldElement m) {
		int[] t = LimbArray.create();
		FieldOps.square(((FieldElement) m).limbs, t);
		FieldOps.subtract(t, limbs, t);
		return new FieldElement(t);
	}

	@Override
	public String getName() {
		// Rebuilds the 14-char name by the same XOR chaining on every call and interns it, so
		// repeated calls return the same String instance.
		char[] nameChars = new char[14];
		nameChars[4] = (char) (0x378 ^ 0x34a);
		nameChars[5] = (char) (nameChars[4] ^ 7);
		nameChars[11] = (char) (nameChars[4] ^ 0x57);
		nameChars[12] = (char) (nameChars[5] ^ 0x59);
		nameChars[8] = (char) (nameChars[11] ^ 0x54);
		nameChars[0] = (char) (nameChars[12] ^ 0x3f);
		nameChars[6] = (char) (nameChars[0] ^ 0x65);
		nameChars[3] = (char) (nameChars[5] ^ 0x65);
		nameChars[9] = (char) (nameChars[8] ^ 0x77);
		nameChars[1] = (char) (nameChars[11] ^ 0);
		nameChars[13] = (char) (nameChars[4] ^ 0x56);
		nameChars[7] = (char) (nameChars[13] ^ 0x2f);
		nameChars[10] = (char) (nameChars[7] ^ 0x22);
		nameChars[2] = (char) (nameChars[5] ^ 0x56);
		return new String(nameChars).intern();
	}

	@Override
	public int getFieldSize() {
		return modulus.bitLength();
	}

	@Override
	public ECFieldElement cube() {
		int[] z = LimbArray.create();
		FieldOps.cube(limbs, z);
		return new FieldElement(z);
	}

	@Override
	public ECFieldElement sqrt() {
		int[] x = limbs;
		// Zero and one are their own square roots, so this is returned without running the chain.
		if (LimbArray.isZero(x) || LimbArray.isOne(x)) {
			return this;
		}

		// fixed chain of squarings and multiplications; the candidate root is
		// accepted only if squaring it gives this element back
		int[] t1 = LimbArray.createScratch();
		// The exponent comments below follow the power of x held in each variable. t2 = x²·x = x³.
		int[] t2 = LimbArray.create();
		FieldOps.squareWithScratch(x, t2, t1);
		FieldOps.multiplyWithScratch(t2, x, t2, t1);

		int[] t3 = LimbArray.create();
		// t3 = (x³)²·x = x⁷.
		FieldOps.squareWithScratch(t2, t3, t1);
		FieldOps.multiplyWithScratch(t3, x, t3, t1);

		int[] t4 = LimbArray.create();
		// t4 = x⁷ squared 3 times then times x⁷ = x^(7·8+7) = x^63 = x^(2⁶−1).
		FieldOps.squareRepeated(t3, 3, t4, t1);
		FieldOps.multiplyWithScratch(t4, t3, t4, t1);

		// Another 3 squarings and ×x⁷ give x^(63·8+7) = x^(2⁹−1).
		FieldOps.squareRepeated(t4, 3, t4, t1);
		FieldOps.multiplyWithScratch(t4, t3, t4, t1);

		// Two squarings and ×x³ give x^((2⁹−1)·4+3) = x^(2¹¹−1).
		FieldOps.squareRepeated(t4, 2, t4, t1);
		FieldOps.multiplyWithScratch(t4, t2, t4, t1);

		int[] t5 = LimbArray.create();
		// The 11 squarings go into a new array, so t4 still holds x^(2¹¹−1) for the multiply. t5 =
		// x^(2²²−1).
		FieldOps.squareRepeated(t4, 11, t5, t1);
		FieldOps.multiplyWithScratch(t5, t4, t5, t1);

		// t4 = x^(2⁴⁴−1), which is overwritten here because t4's old value is no longer needed.
		FieldOps.squareRepeated(t5, 22, t4, t1);
		FieldOps.multiplyWithScratch(t4, t5, t4, t1);

		int[] t6 = LimbArray.create();
		// t6 = x^(2⁸⁸−1).
		FieldOps.squareRepeated(t4, 44, t6, t1);
		FieldOps.multiplyWithScratch(t6, t4, t6, t1);

		int[] t7 = LimbArray.create();
		// t7 = x^(2¹⁷⁶−1).
		FieldOps.squareRepeated(t6, 88, t7, t1);
		FieldOps.multiplyWithScratch(t7, t6, t7, t1);

		// 44 squarings times x^(2⁴⁴−1) give t6 = x^(2²²⁰−1). t4 must still hold x^(2⁴⁴−1) at this
		// point.
		FieldOps.squareRepeated(t7, 44, t6, t1);
		FieldOps.multiplyWithScratch(t6, t4, t6, t1);
		// 3 squarings times x⁷ give x^(2²²³−1) in t4.
		FieldOps.squareRepeated(t6, 3, t4, t1);
		FieldOps.multiplyWithScratch(t4, t3, t4, t1);
		// t4 = x^((2²²³−1)·2²³ + 2²²−1).
		FieldOps.squareRepeated(t4, 23, t4, t1);
		FieldOps.multiplyWithScratch(t4, t5, t4, t1);
		// Six squarings and ×x³ append the bits 000011 to the exponent.
		FieldOps.squareRepeated(t4, 6, t4, t1);
		FieldOps.multiplyWithScratch(t4, t2, t4, t1);
		// Two more squarings leave the candidate root in t4. Squaring it into t2 reuses t2, whose
		// x³ value is no longer needed.
		FieldOps.squareRepeated(t4, 2, t4, t1);
		FieldOps.squareWithScratch(t4, t2, t1);

		// If the candidate squared does not give x back, the element has no square root and null
		// is returned.
		return LimbArray.equal(x, t2) ? new FieldElement(t4) : null;
	}

}
