/*
 * Extends the standard ECParameterSpec with a curve name. Constructors taking a Bouncy Castle
 * ECCurve and point convert them to the java.security.spec types. The point goes through
 * EC5Util.convertPoint and the curve through toECCurve, which maps the field via toECField and
 * copies coefficients a and b as BigIntegers. Constructors taking the standard types pass them
 * straight to the superclass.
 */
package solretia;

import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.field.FiniteField;
import org.bouncycastle.math.field.Polynomial;
import org.bouncycastle.math.field.PolynomialExtensionField;
import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class NamedECParameterSpec
    extends ECParameterSpec
{
    private String  name;

    public NamedECParameterSpec(
        String           name,
        ECCurve            curve,
        org.bouncycastle.math.ec.ECPoint G,
        BigInteger       n)
    {
        // With no cofactor argument the cofactor is 1.
        super(toECCurve(curve, null), EC5Util.convertPoint(G), n, 1);

        this.name = name;
    }

    public NamedECParameterSpec(
        String           name,
        ECCurve            curve,
        org.bouncycastle.math.ec.ECPoint G,
        BigInteger       n,
        BigInteger       h)
    {
        // The BigInteger cofactor is narrowed with intValue, which keeps only its low 32 bits, and
        // ECParameterSpec rejects a result that is not positive.
        super(toECCurve(curve, null), EC5Util.convertPoint(G), n, h.intValue());

        this.name = name;
    }

    public NamedECParameterSpec(
        String           name,
        ECCurve            curve,
        org.bouncycastle.math.ec.ECPoint G,
        BigInteger       n,
        BigInteger       h,
        byte[]           seed)
    {
        // The seed goes into the EllipticCurve and may be null, as the other ECCurve constructors
        // pass.
        super(toECCurve(curve, seed), EC5Util.convertPoint(G), n, h.intValue());

        this.name = name;
    }

    public NamedECParameterSpec(
        String          name,
        EllipticCurve   curve,
        ECPoint         g,
        BigInteger      n)
    {
        super(curve, g, n, 1);

        this.name = name;
    }

    public NamedECParameterSpec(
        String           name,
        EllipticCurve    curve,
        ECPoint          g,
        BigInteger       n,
        BigInteger       h)
    {
        super(curve, g, n, h.intValue());

        this.name = name;
    }

    private static ECField toECField(FiniteField field)
    {
        // A prime field maps to ECFieldFp, with its characteristic as the prime.
        if (ECAlgorithms.isFpField(field))
        {
            return new ECFieldFp(field.getCharacteristic());
        }

        PolynomialExtensionField gf2 = (PolynomialExtensionField)field;
        Polynomial poly = gf2.getMinimalPolynomial();
        // ECFieldF2m takes the degree separately and wants the middle-term exponents in descending
        // order, hence the reverse after slicing.
        int[] exponents = poly.getExponentsPresent();
        // Remove the msb exponent
        int[] ks = ByteArrays3.reverse(ByteArrays3.copyRange(exponents, 1, exponents.length - 1));

        return new ECFieldF2m(poly.getDegree(), ks);
    }

    private static EllipticCurve toECCurve(ECCurve curve, byte[] seed)
    {
        ECField field = toECField(curve.getField());
        BigInteger a = curve.getA().toBigInteger(), b = curve.getB().toBigInteger();

        return new EllipticCurve(field, a, b, seed);
    }

    public String getName()
    {
        return name;
    }
}
