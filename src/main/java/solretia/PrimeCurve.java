package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;
import java.security.SecureRandom;

public class PrimeCurve extends ModularGroup {
    public static final BigInteger FIELD_PRIME = BigFieldElement.Q;
    private static final int SUPPORTED_COORD_SYSTEM = 2;
    static final ECFieldElement[] ZS_ARRAY = {new BigFieldElement(BigIntegerConstants.ONE)};
    protected PrimePoint infinity = new PrimePoint(this, null, null);

    public PrimeCurve() {
        super(FIELD_PRIME);
        char[] arrc = new char[56];
        arrc[15] = (char) (0xFFFF88CC ^ 0xFFFF888A);
        arrc[20] = (char) (arrc[15] ^ '\u0000');
        arrc[45] = (char) (arrc[15] ^ '\u0000');
        arrc[10] = (char) (arrc[20] ^ '\u0000');
        arrc[34] = (char) (arrc[20] ^ '\u0000');
        arrc[5] = (char) (arrc[10] ^ '\u0000');
        arrc[3] = (char) (arrc[20] ^ '\u0000');
        arrc[21] = (char) (arrc[3] ^ '\u0000');
        arrc[14] = (char) (arrc[21] ^ '\u0000');
        arrc[44] = (char) (arrc[3] ^ '\u0000');
        arrc[25] = (char) (arrc[45] ^ '\u0000');
        arrc[26] = (char) (arrc[3] ^ '\u0000');
        arrc[42] = (char) (arrc[45] ^ '\u0000');
        arrc[54] = (char) (arrc[10] ^ '\u0000');
        arrc[22] = (char) (arrc[42] ^ '\u0000');
        arrc[43] = (char) (arrc[15] ^ '\u0000');
        arrc[13] = (char) (arrc[26] ^ '\u0000');
        arrc[1] = (char) (arrc[13] ^ '\u0000');
        arrc[4] = (char) (arrc[1] ^ '\u0000');
        arrc[16] = (char) (arrc[3] ^ '\u0000');
        arrc[38] = (char) (arrc[20] ^ '\u0000');
        arrc[48] = (char) (arrc[26] ^ '\u0000');
        arrc[46] = (char) (arrc[42] ^ '\u0000');
        arrc[28] = (char) (arrc[45] ^ '\u0000');
        arrc[8] = (char) (arrc[10] ^ '\u0000');
        arrc[37] = (char) (arrc[25] ^ '\u0000');
        arrc[11] = (char) (arrc[14] ^ '\u0000');
        arrc[19] = (char) (arrc[46] ^ '\u0000');
        arrc[35] = (char) (arrc[3] ^ '\u0000');
        arrc[39] = (char) (arrc[35] ^ '\u0000');
        arrc[55] = (char) (arrc[16] ^ '\u0003');
        arrc[7] = (char) (arrc[4] ^ '\u0000');
        arrc[17] = (char) (arrc[28] ^ '\u0000');
        arrc[40] = (char) (arrc[48] ^ '\u0000');
        arrc[24] = (char) (arrc[17] ^ '\u0000');
        arrc[29] = (char) (arrc[44] ^ '\u0000');
        arrc[32] = (char) (arrc[25] ^ '\u0000');
        arrc[49] = (char) (arrc[29] ^ '\u0000');
        arrc[36] = (char) (arrc[34] ^ '\u0000');
        arrc[0] = (char) (arrc[38] ^ '\u0000');
        arrc[52] = (char) (arrc[22] ^ '\u0000');
        arrc[31] = (char) (arrc[20] ^ '\u0003');
        arrc[51] = (char) (arrc[28] ^ '\u0000');
        arrc[27] = (char) (arrc[15] ^ '\u0000');
        arrc[6] = (char) (arrc[31] ^ '\u0003');
        arrc[41] = (char) (arrc[21] ^ '\u0000');
        arrc[50] = (char) (arrc[48] ^ '\u0000');
        arrc[47] = (char) (arrc[15] ^ '\u0000');
        arrc[23] = (char) (arrc[31] ^ '\u0003');
        arrc[2] = (char) (arrc[22] ^ '\u0000');
        arrc[53] = (char) (arrc[29] ^ '\u0000');
        arrc[33] = (char) (arrc[27] ^ '\u0000');
        arrc[9] = (char) (arrc[52] ^ '\u0000');
        arrc[18] = (char) (arrc[46] ^ '\u0000');
        arrc[30] = (char) (arrc[53] ^ '\u0000');
        arrc[12] = (char) (arrc[25] ^ '\u0000');
        byte[] arrby = BaseCodec.decodeAll(new String(arrc).intern());
        this.order = this.fromBigInteger(new BigInteger(1, arrby));
        char[] arrc2 = new char[56];
        arrc2[28] = (char) (14945 ^ 14883);
        arrc2[1] = (char) (arrc2[28] ^ 'v');
        arrc2[43] = (char) (arrc2[28] ^ '\u0000');
        arrc2[33] = (char) (arrc2[1] ^ '\u0003');
        arrc2[52] = (char) (arrc2[1] ^ 'r');
        arrc2[26] = (char) (arrc2[43] ^ 'v');
        arrc2[8] = (char) (arrc2[43] ^ 'r');
        arrc2[38] = (char) (arrc2[26] ^ 'v');
        arrc2[2] = (char) (arrc2[33] ^ '\u0007');
        arrc2[4] = (char) (arrc2[52] ^ 'v');
        arrc2[23] = (char) (arrc2[2] ^ '\u0006');
        arrc2[50] = (char) (arrc2[52] ^ 's');
        arrc2[49] = (char) (arrc2[4] ^ '\u0003');
        arrc2[51] = (char) (arrc2[2] ^ '\u0005');
        arrc2[46] = (char) (arrc2[49] ^ '\u0007');
        arrc2[42] = (char) (arrc2[50] ^ '\u0005');
        arrc2[9] = (char) (arrc2[2] ^ 's');
        arrc2[18] = (char) (arrc2[46] ^ '\u0000');
        arrc2[0] = (char) (arrc2[38] ^ '\u0000');
        arrc2[32] = (char) (arrc2[38] ^ '\u0006');
        arrc2[5] = (char) (arrc2[1] ^ 'u');
        arrc2[55] = (char) (arrc2[43] ^ 'v');
        arrc2[21] = (char) (arrc2[2] ^ '\u0002');
        arrc2[34] = (char) (arrc2[42] ^ 'r');
        arrc2[35] = (char) (arrc2[23] ^ 'p');
        arrc2[31] = (char) (arrc2[23] ^ '\u0001');
        arrc2[6] = (char) (arrc2[38] ^ 'z');
        arrc2[10] = (char) (arrc2[34] ^ 'r');
        arrc2[29] = (char) (arrc2[42] ^ '\u0000');
        arrc2[19] = (char) (arrc2[29] ^ '\u0001');
        arrc2[11] = (char) (arrc2[29] ^ '\u0004');
        arrc2[3] = (char) (arrc2[29] ^ '\u0005');
        arrc2[36] = (char) (arrc2[26] ^ 'p');
        arrc2[17] = (char) (arrc2[51] ^ '\u0000');
        arrc2[48] = (char) (arrc2[9] ^ 'q');
        arrc2[13] = (char) (arrc2[48] ^ '\u0001');
        arrc2[37] = (char) (arrc2[13] ^ '\u000b');
        arrc2[24] = (char) (arrc2[50] ^ '\u0000');
        arrc2[53] = (char) (arrc2[46] ^ 'r');
        arrc2[39] = (char) (arrc2[38] ^ '\u0003');
        arrc2[30] = (char) (arrc2[18] ^ 'v');
        arrc2[14] = (char) (arrc2[23] ^ 'w');
        arrc2[22] = (char) (arrc2[46] ^ '\u0001');
        arrc2[47] = (char) (arrc2[6] ^ '\u000b');
        arrc2[44] = (char) (arrc2[28] ^ 'q');
        arrc2[54] = (char) (arrc2[1] ^ 'v');
        arrc2[40] = (char) (arrc2[52] ^ 't');
        arrc2[16] = (char) (arrc2[1] ^ 'r');
        arrc2[20] = (char) (arrc2[24] ^ '\u0006');
        arrc2[12] = (char) (arrc2[37] ^ 'z');
        arrc2[7] = (char) (arrc2[43] ^ 'w');
        arrc2[15] = (char) (arrc2[3] ^ 'w');
        arrc2[27] = (char) (arrc2[49] ^ '\u0007');
        arrc2[45] = (char) (arrc2[5] ^ 'x');
        arrc2[25] = (char) (arrc2[20] ^ '\u0003');
        arrc2[41] = (char) (arrc2[34] ^ 'u');
        byte[] arrby2 = BaseCodec.decodeAll(new String(arrc2).intern());
        this.prime = this.fromBigInteger(new BigInteger(1, arrby2));
        char[] arrc3 = new char[56];
        arrc3[17] = (char) (29800 ^ 29742);
        arrc3[44] = (char) (arrc3[17] ^ 't');
        arrc3[11] = (char) (arrc3[17] ^ '\u0000');
        arrc3[12] = (char) (arrc3[17] ^ '\u0000');
        arrc3[8] = (char) (arrc3[11] ^ '\u0000');
        arrc3[29] = (char) (arrc3[17] ^ 'p');
        arrc3[31] = (char) (arrc3[8] ^ 't');
        arrc3[7] = (char) (arrc3[44] ^ 't');
        arrc3[52] = (char) (arrc3[17] ^ 't');
        arrc3[5] = (char) (arrc3[17] ^ '\u0000');
        arrc3[47] = (char) (arrc3[29] ^ '\u0003');
        arrc3[36] = (char) (arrc3[17] ^ '\u0000');
        arrc3[39] = (char) (arrc3[44] ^ 'w');
        arrc3[2] = (char) (arrc3[47] ^ 's');
        arrc3[30] = (char) (arrc3[39] ^ '\u0004');
        arrc3[55] = (char) (arrc3[47] ^ 'q');
        arrc3[19] = (char) (arrc3[31] ^ 't');
        arrc3[41] = (char) (arrc3[7] ^ 'u');
        arrc3[35] = (char) (arrc3[44] ^ '\n');
        arrc3[9] = (char) (arrc3[52] ^ 't');
        arrc3[34] = (char) (arrc3[31] ^ 'p');
        arrc3[24] = (char) (arrc3[2] ^ '\u0000');
        arrc3[15] = (char) (arrc3[9] ^ '\u0000');
        arrc3[33] = (char) (arrc3[52] ^ '\u0002');
        arrc3[14] = (char) (arrc3[52] ^ 't');
        arrc3[3] = (char) (arrc3[11] ^ '\u0000');
        arrc3[21] = (char) (arrc3[33] ^ 'v');
        arrc3[20] = (char) (arrc3[44] ^ 't');
        arrc3[40] = (char) (arrc3[7] ^ 'w');
        arrc3[53] = (char) (arrc3[36] ^ '\u0007');
        arrc3[6] = (char) (arrc3[7] ^ '\u0000');
        arrc3[43] = (char) (arrc3[44] ^ 'v');
        arrc3[38] = (char) (arrc3[33] ^ '\u0003');
        arrc3[42] = (char) (arrc3[41] ^ 'w');
        arrc3[26] = (char) (arrc3[30] ^ '\u0007');
        arrc3[32] = (char) (arrc3[40] ^ 't');
        arrc3[45] = (char) (arrc3[35] ^ '\u0001');
        arrc3[22] = (char) (arrc3[52] ^ 't');
        arrc3[50] = (char) (arrc3[42] ^ 'q');
        arrc3[1] = (char) (arrc3[22] ^ '\u0000');
        arrc3[25] = (char) (arrc3[9] ^ '\u0000');
        arrc3[0] = (char) (arrc3[41] ^ 'u');
        arrc3[28] = (char) (arrc3[41] ^ '\u0002');
        arrc3[54] = (char) (arrc3[2] ^ 'u');
        arrc3[51] = (char) (arrc3[2] ^ '\u0005');
        arrc3[4] = (char) (arrc3[2] ^ '\u0000');
        arrc3[48] = (char) (arrc3[52] ^ '\u0007');
        arrc3[18] = (char) (arrc3[53] ^ '\u0007');
        arrc3[10] = (char) (arrc3[53] ^ '\u0007');
        arrc3[27] = (char) (arrc3[40] ^ 'w');
        arrc3[23] = (char) (arrc3[40] ^ 'w');
        arrc3[49] = (char) (arrc3[19] ^ '\u0005');
        arrc3[46] = (char) (arrc3[11] ^ 'r');
        arrc3[37] = (char) (arrc3[20] ^ 'v');
        arrc3[13] = (char) (arrc3[47] ^ 's');
        arrc3[16] = (char) (arrc3[40] ^ 'w');
        byte[] arrby3 = BaseCodec.decodeAll(new String(arrc3).intern());
        this.seed = new BigInteger(1, arrby3);
        this.unit = BigInteger.valueOf((long)1);
        this.coordinateSystem = 2;
    }

    @Override
    public int getFieldSize() {
        return this.FIELD_PRIME.bitLength();
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x) {
        return new BigFieldElement(x);
    }

    @Override
    protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new PrimePoint(this, x, y);
    }

    @Override
    protected ECPoint createRawPointPrecomp(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new PrimePoint(this, x, y, zs);
    }

    @Override
    public PointBatch createLookupTable(ECPoint[] points, int off, int len) {
        int fes = len * 2 * 7;
        int[] table = new int[fes];
        int pos = 0;
        for (int i = 0; i < len; ++i) {
            ECPoint p = points[off + i];
            Nat7.copy(((BigFieldElement)p.getX()).limbs, 0, table, pos);
            pos += 7;
            Nat7.copy(((BigFieldElement)p.getY()).limbs, 0, table, pos);
            pos += 7;
        }
        return new LookupTable(this, len, table);
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        switch (coordinateSystem) {
            case SUPPORTED_COORD_SYSTEM: {
                return true;
            }
        }
        return false;
    }

    @Override
    public ECFieldElement randomFieldElement(SecureRandom r) {
        int[] x = Nat7.create();
        Nat256Util.randomize(r, x);
        return new BigFieldElement(x);
    }

    @Override
    public ECFieldElement randomFieldElementVariant(SecureRandom r) {
        int[] x = Nat7.create();
        Nat256Util.randomizeVariant(r, x);
        return new BigFieldElement(x);
    }

    @Override
    protected ECCurve cloneCurve() {
        return new PrimeCurve();
    }

    public BigInteger getFieldPrime() {
        return this.FIELD_PRIME;
    }

    @Override
    public ECPoint getInfinity() {
        return this.infinity;
    }


}
