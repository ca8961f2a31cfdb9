package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

/**
 * This class includes the parameter set for the domain parameters.
 */
public class CurveParameterSpec
    implements AlgorithmParameterSpec
{
	/** Elliptic Curve parameters a and b */
	private ECCurve curve;
	/** G Base Point */
	private ECPoint generator;
	/** Order of the G Base Point. */
	private BigInteger order;
	/** Cofactor */
	private BigInteger cofactor;
	/** Seed used to generate G, if any. */
	private byte[] seed;
    
	/**
	 * Creates new CurveParameterSpec object
	 * @param curve Elliptic Curve 
	 * @param generator Base Point
	 * @param order Order of the Base Point
	 */
    public CurveParameterSpec(
        ECCurve curve, 
        ECPoint generator, 
        BigInteger  order) 
    {
        this.curve = curve;
        // The generator is normalized once here, so getGenerator() returns the normalized point; a
        // null generator throws NullPointerException.
        this.generator = generator.normalize();
        this.order = order;
        // Without an explicit cofactor, it defaults to 1 and the seed stays null.
        this.cofactor = BigInteger.valueOf(1);
        this.seed = null;
    }

	/**
	 * Creates new CurveParameterSpec object
	 * @param curve Elliptic Curve 
	 * @param generator Base Point
	 * @param order Order of the Base Point
	 * @param cofactor Cofactor
	 */
    public CurveParameterSpec(
        ECCurve curve, 
        ECPoint generator, 
        BigInteger  order,
        BigInteger cofactor) 
    {
        this.curve = curve;
        this.generator = generator.normalize();
        this.order = order;
        this.cofactor = cofactor;
        this.seed = null;
    }

	/**
	 * Creates new CurveParameterSpec object
	 * @param curve Elliptic Curve 
	 * @param generator Base Point
	 * @param order Order of the Base Point
	 * @param cofactor Cofactor
	 * @param seed Seed
	 */
    public CurveParameterSpec(
        ECCurve curve, 
        ECPoint generator, 
        BigInteger  order,
        BigInteger cofactor,
        byte[] seed) 
    {
        this.curve = curve;
        this.generator = generator.normalize();
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
    }

	/**
	 * Get the G Base Point value. 
	 * @return an ECPoint that is the G value
	 */
    public ECPoint getGenerator() 
    { 
        return generator; 
    }
    
	/**
	 * Get the Order of G value. 
	 * @return a BigInteger that is the Order of G value
	 */
    public BigInteger getOrder() 
    { 
        return order; 
    }

	/**
	 * Get the Seed to generate G value. 
	 * @return a byte[] that is the Seed to generate G value
	 */
    public byte[] getSeed() 
    {
        // Returns the stored array itself, which may be null; writes to it change this spec.
        return seed;
    }

	/**
	 * Get the Cofactor value, 
	 * whether it has been specified (in the constructor) or not. 
	 * @return a BigInteger that is the Cofactor value
	 */
    public BigInteger getCofactor() 
    { 
        return cofactor; 
    }
    
	/** Override method for comparing */
    @Override
    public boolean equals(
    	Object o) {
        // Only curve and generator are compared, so specs that differ only in order, cofactor or
        // seed are equal. hashCode uses the same two fields.
        if (!(o instanceof CurveParameterSpec)) {
        	return false;
        }
        CurveParameterSpec other = (CurveParameterSpec)o;
        return this.getCurve().equals(other.getCurve()) 
        && this.getGenerator().equals(other.getGenerator());
    }
    
    /**
     * Get the ECCurve. 
     * @return an ECCurve instance that is the Elliptic Curve parameters
     */
    public ECCurve getCurve() 
    { 
        return curve; 
    }
    
    /**
     * Get Hashcode value. 
     * @return a Hashcode value
     */
    @Override
    public int hashCode()
    {
    	return getCurve().hashCode() ^ getGenerator().hashCode();
    }
}
