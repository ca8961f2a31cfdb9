package solretia;

import java.math.BigInteger;

public class PrimeFieldElement extends AbstractFieldElement {
    public static final BigInteger modulus;
    private static final int[] reductionConstants;
    protected int[] limbs;

    static {
        char[] cs = new char[56];
        cs[7] = (char) (0xffffe89d ^ 0xffffe8db);
        cs[14] = (char) (cs[7] ^ '\0');
        cs[25] = (char) (cs[14] ^ '\0');
        cs[45] = (char) (cs[14] ^ '\0');
        cs[8] = (char) (cs[14] ^ '\0');
        cs[43] = (char) (cs[25] ^ '\0');
        cs[28] = (char) (cs[8] ^ '\0');
        cs[35] = (char) (cs[14] ^ '\0');
        cs[49] = (char) (cs[45] ^ '\0');
        cs[12] = (char) (cs[45] ^ '\0');
        cs[40] = (char) (cs[12] ^ '\0');
        cs[4] = (char) (cs[40] ^ '\0');
        cs[48] = (char) (cs[14] ^ '\0');
        cs[19] = (char) (cs[4] ^ '\0');
        cs[37] = (char) (cs[14] ^ '\0');
        cs[0] = (char) (cs[4] ^ '\0');
        cs[6] = (char) (cs[48] ^ '\0');
        cs[42] = (char) (cs[35] ^ '\0');
        cs[46] = (char) (cs[0] ^ '\0');
        cs[51] = (char) (cs[6] ^ '\0');
        cs[18] = (char) (cs[4] ^ '\0');
        cs[52] = (char) (cs[40] ^ '\u0003');
        cs[22] = (char) (cs[25] ^ '\0');
        cs[10] = (char) (cs[25] ^ '\0');
        cs[21] = (char) (cs[18] ^ '\0');
        cs[24] = (char) (cs[28] ^ '\0');
        cs[54] = (char) (cs[22] ^ 'p');
        cs[36] = (char) (cs[10] ^ '\0');
        cs[27] = (char) (cs[46] ^ '\0');
        cs[11] = (char) (cs[52] ^ '\u0003');
        cs[26] = (char) (cs[6] ^ '\0');
        cs[34] = (char) (cs[40] ^ '\0');
        cs[3] = (char) (cs[36] ^ '\0');
        cs[33] = (char) (cs[52] ^ '\u0003');
        cs[38] = (char) (cs[4] ^ '\0');
        cs[30] = (char) (cs[11] ^ '\0');
        cs[55] = (char) (cs[4] ^ '\u0002');
        cs[15] = (char) (cs[21] ^ '\0');
        cs[13] = (char) (cs[46] ^ '\0');
        cs[9] = (char) (cs[49] ^ '\0');
        cs[1] = (char) (cs[14] ^ '\0');
        cs[47] = (char) (cs[49] ^ '\u0003');
        cs[39] = (char) (cs[54] ^ 'p');
        cs[17] = (char) (cs[13] ^ '\0');
        cs[20] = (char) (cs[35] ^ '\0');
        cs[23] = (char) (cs[0] ^ '\0');
        cs[53] = (char) (cs[8] ^ 's');
        cs[16] = (char) (cs[7] ^ '\0');
        cs[31] = (char) (cs[26] ^ '\0');
        cs[5] = (char) (cs[42] ^ '\0');
        cs[32] = (char) (cs[1] ^ '\0');
        cs[29] = (char) (cs[54] ^ 'p');
        cs[44] = (char) (cs[43] ^ '\0');
        cs[2] = (char) (cs[54] ^ 'p');
        cs[41] = (char) (cs[16] ^ '\0');
        cs[50] = (char) (cs[36] ^ '\0');
        String string = new String(cs).intern();
        byte[] modBytes = ByteCodec.decodeAll(string);
        modulus = new BigInteger(1, modBytes);
        reductionConstants = new int[]{868209154, -587542221, 579297866, -1014948952, -1470801668, 514782679, -1897982644};
    }

    public PrimeFieldElement() {
        this.limbs = NatHelper.create();
    }

    public PrimeFieldElement(BigInteger bigInteger) {
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(PrimeFieldElement.modulus) >= 0) {
            char[] string = new char[41];
            string[39] = (char) (0x44e9 ^ 0x4487);
            string[4] = (char) (string[39] ^ '\u0002');
            string[1] = (char) (string[4] ^ 'L');
            string[11] = (char) (string[4] ^ '\r');
            string[13] = (char) (string[1] ^ 'I');
            string[34] = (char) (string[39] ^ '+');
            string[20] = (char) (string[39] ^ '=');
            string[27] = (char) (string[11] ^ '*');
            string[33] = (char) (string[20] ^ '7');
            string[21] = (char) (string[33] ^ '\u0001');
            string[16] = (char) (string[34] ^ '#');
            string[15] = (char) (string[34] ^ 'e');
            string[6] = (char) (string[39] ^ '\u000b');
            string[28] = (char) (string[16] ^ 'W');
            string[7] = (char) (string[39] ^ 'N');
            string[38] = (char) (string[6] ^ '\0');
            string[25] = (char) (string[16] ^ 'T');
            string[0] = (char) (string[7] ^ 'X');
            string[2] = (char) (string[1] ^ 'V');
            string[19] = (char) (string[13] ^ 'I');
            string[30] = (char) (string[2] ^ '\u001f');
            string[37] = (char) (string[16] ^ '\u000b');
            string[31] = (char) (string[30] ^ '\f');
            string[26] = (char) (string[11] ^ 'U');
            string[29] = (char) (string[4] ^ '*');
            string[24] = (char) (string[38] ^ 'W');
            string[32] = (char) (string[26] ^ 'X');
            string[22] = (char) (string[28] ^ 'R');
            string[23] = (char) (string[30] ^ '9');
            string[14] = (char) (string[0] ^ '\u001c');
            string[40] = (char) (string[19] ^ 'T');
            string[3] = (char) (string[29] ^ '\'');
            string[5] = (char) (string[3] ^ '\u0014');
            string[36] = (char) (string[20] ^ '6');
            string[10] = (char) (string[11] ^ '\u0017');
            string[12] = (char) (string[22] ^ '\u000f');
            string[17] = (char) (string[11] ^ '\u000e');
            string[35] = (char) (string[17] ^ '\u0003');
            string[9] = (char) (string[26] ^ 'Z');
            string[8] = (char) (string[33] ^ '\r');
            string[18] = (char) (string[9] ^ '\u001c');
            String string2 = new String(string).intern();
            throw new IllegalArgumentException(string2);
        }

        this.limbs = ModularFieldOps.fromBigInteger(bigInteger);
    }

    protected PrimeFieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public FieldElement add(FieldElement other) {
        int[] limbs = NatHelper.create();
        ModularFieldOps.addMod(this.limbs, ((PrimeFieldElement) other).limbs, limbs);
        return new PrimeFieldElement(limbs);
    }

    @Override
    public FieldElement subtract(FieldElement other) {
        int[] limbs = NatHelper.create();
        ModularFieldOps.addIfCarry(this.limbs, ((PrimeFieldElement) other).limbs, limbs);
        return new PrimeFieldElement(limbs);
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        int[] limbs = NatHelper.create();
        ModularFieldOps.multiplyReduce(this.limbs, ((PrimeFieldElement) other).limbs, limbs);
        return new PrimeFieldElement(limbs);
    }

    @Override
    public boolean isZero() {
        return NatHelper.isZero(this.limbs);
    }

    @Override
    public FieldElement divide(FieldElement other) {
        int[] limbs = NatHelper.create();
        ModularFieldOps.modularDivide(((PrimeFieldElement) other).limbs, limbs);
        ModularFieldOps.multiplyReduce(limbs, this.limbs, limbs);
        return new PrimeFieldElement(limbs);
    }

    @Override
    public boolean isOne() {
        return NatHelper.isOne(this.limbs);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof PrimeFieldElement)) {
            return false;
        } else {
            PrimeFieldElement primeFieldElement = (PrimeFieldElement) object;
            return NatHelper.equal(this.limbs, primeFieldElement.limbs);
        }
    }

    @Override
    public FieldElement square() {
        int[] limbs = NatHelper.create();
        ModularFieldOps.squareViaTemp(this.limbs, limbs);
        return new PrimeFieldElement(limbs);
    }

    @Override
    public int hashCode() {
        return PrimeFieldElement.modulus.hashCode() ^ ByteArrays2.hashInts(this.limbs, 0, 7);
    }

    @Override
    public FieldElement invert() {
        int[] limbs = NatHelper.create();
        ModularFieldOps.modularDivide(this.limbs, limbs);
        return new PrimeFieldElement(limbs);
    }

    @Override
    public boolean testBitZero() {
        return NatHelper.getBit(this.limbs, 0) == 1;
    }

    @Override
    public BigInteger toBigInteger() {
        return NatHelper.toBigInteger(this.limbs);
    }

    @Override
    public int getFieldSize() {
        return PrimeFieldElement.modulus.bitLength();
    }

    @Override
    public FieldElement negate() {
        int[] limbs = NatHelper.create();
        ModularFieldOps.subtractFromModulus(this.limbs, limbs);
        return new PrimeFieldElement(limbs);
    }

    @Override
    public FieldElement sqrt() {
        int[] limbs = this.limbs;
        if (!NatHelper.isZero(limbs) && !NatHelper.isOne(limbs)) {
            // Candidate root from a fixed chain of squarings and multiplications; verified by squaring it back
            int[] newLimbs = NatHelper.create();
            ModularFieldOps.squareViaTemp(limbs, newLimbs);
            ModularFieldOps.multiplyReduce(newLimbs, limbs, newLimbs);
            ModularFieldOps.squareViaTemp(newLimbs, newLimbs);
            ModularFieldOps.multiplyReduce(newLimbs, limbs, newLimbs);
            int[] secondSquare = NatHelper.create();
            ModularFieldOps.squareViaTemp(newLimbs, secondSquare);
            ModularFieldOps.multiplyReduce(secondSquare, limbs, secondSquare);
            int[] fourthSquare = NatHelper.create();
            ModularFieldOps.squareN(secondSquare, 4, fourthSquare);
            ModularFieldOps.multiplyReduce(fourthSquare, secondSquare, fourthSquare);
            int[] eighthSquare = NatHelper.create();
            ModularFieldOps.squareN(fourthSquare, 3, eighthSquare);
            ModularFieldOps.multiplyReduce(eighthSquare, newLimbs, eighthSquare);
            ModularFieldOps.squareN(eighthSquare, 8, eighthSquare);
            ModularFieldOps.multiplyReduce(eighthSquare, fourthSquare, eighthSquare);
            ModularFieldOps.squareN(eighthSquare, 4, fourthSquare);
            ModularFieldOps.multiplyReduce(fourthSquare, secondSquare, fourthSquare);
            ModularFieldOps.squareN(fourthSquare, 19, secondSquare);
            ModularFieldOps.multiplyReduce(secondSquare, eighthSquare, secondSquare);
            int[] sixteenthSquare = NatHelper.create();
            ModularFieldOps.squareN(secondSquare, 42, sixteenthSquare);
            ModularFieldOps.multiplyReduce(sixteenthSquare, secondSquare, sixteenthSquare);
            ModularFieldOps.squareN(sixteenthSquare, 23, secondSquare);
            ModularFieldOps.multiplyReduce(secondSquare, fourthSquare, secondSquare);
            ModularFieldOps.squareN(secondSquare, 84, fourthSquare);
            ModularFieldOps.multiplyReduce(fourthSquare, sixteenthSquare, fourthSquare);
            ModularFieldOps.squareN(fourthSquare, 20, fourthSquare);
            ModularFieldOps.multiplyReduce(fourthSquare, eighthSquare, fourthSquare);
            ModularFieldOps.squareN(fourthSquare, 3, fourthSquare);
            ModularFieldOps.multiplyReduce(fourthSquare, limbs, fourthSquare);
            ModularFieldOps.squareN(fourthSquare, 2, fourthSquare);
            ModularFieldOps.multiplyReduce(fourthSquare, limbs, fourthSquare);
            ModularFieldOps.squareN(fourthSquare, 4, fourthSquare);
            ModularFieldOps.multiplyReduce(fourthSquare, newLimbs, fourthSquare);
            ModularFieldOps.squareViaTemp(fourthSquare, fourthSquare);
            ModularFieldOps.squareViaTemp(fourthSquare, sixteenthSquare);
            if (NatHelper.equal(limbs, sixteenthSquare)) {
                return new PrimeFieldElement(fourthSquare);
            } else {
                ModularFieldOps.multiplyReduce(fourthSquare, PrimeFieldElement.reductionConstants, fourthSquare);
                ModularFieldOps.squareViaTemp(fourthSquare, sixteenthSquare);
                return NatHelper.equal(limbs, sixteenthSquare) ? new PrimeFieldElement(fourthSquare) : null;
            }
        } else {
            return this;
        }
    }

    @Override
    public FieldElement twice() {
        int[] limbs = NatHelper.create();
        ModularFieldOps.reduceInto(this.limbs, limbs);
        return new PrimeFieldElement(limbs);
    }

    @Override
    public String getFieldName() {
        char[] string = new char[14];
        string[3] = (char) (0x53e9 ^ 0x53b9);
        string[12] = (char) (string[3] ^ '<');
        string[0] = (char) (string[3] ^ '\u0003');
        string[5] = (char) (string[12] ^ '^');
        string[2] = (char) (string[5] ^ 'Q');
        string[13] = (char) (string[12] ^ '\b');
        string[4] = (char) (string[13] ^ 'V');
        string[6] = (char) (string[4] ^ '\u0006');
        string[1] = (char) (string[0] ^ '6');
        string[11] = (char) (string[13] ^ '\u0001');
        string[10] = (char) (string[4] ^ '[');
        string[9] = (char) (string[10] ^ '/');
        string[8] = (char) (string[13] ^ 'U');
        string[7] = (char) (string[3] ^ '\u001b');
        return new String(string).intern();
    }
}
