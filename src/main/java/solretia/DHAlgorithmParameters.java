/*
 * Holds Diffie-Hellman domain parameters (a prime p and a generator g) in a DHValueSpec and
 * converts them to and from the forms the JCA parameters interface asks for. Either engineInit
 * overload must run first: the spec overload stores or converts a parameter spec, and the byte
 * overloads parse an encoded pair of big integers. toParameterSpec, engineGetEncoded and their
 * helpers then read the stored field. Every message and format name is rebuilt on each call by XOR
 * chains over char arrays rather than kept as literals.
 */
package solretia;

import java.io.IOException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.spec.DHParameterSpec;

/**
 * Provider-side parameters object whose public toParameterSpec and protected engine methods all
 * work on the single params field.
 */
public class DHAlgorithmParameters
    extends BaseAlgorithmParameters
{
    /**
     * Set only by the engineInit overloads and read by toParameterSpec and engineGetEncoded; it
     * stays null until an init call succeeds.
     */
    DHValueSpec params;

	// Builds a five-character string from the given key.
	private char[] decodeChars(int n) {
		
		// Only v[3] depends on the argument; every later entry is XORed from an entry already set,
		// so reordering these lines would read zero chars.
		char[] v = new char[5];
		v[3] = (char)(0x7699 ^ n);
		v[2] = (char)(0x0005 ^ v[3]);
		v[0] = (char)(0x006d ^ v[2]);
		v[1] = (char)(0x001e ^ v[3]);
		v[4] = (char)(0x0017 ^ v[1]);
		return v;
	}

	// Builds a five-character string from the given key.
	private char[] decodeCharsAlt(int n) {
		
		// Same scheme with v[4] as the seed; each of the other four entries reads v[4] directly or
		// v[1], which is derived from it.
		char[] v = new char[5];
		v[4] = (char)(0xffffe57c ^ n);
		v[1] = (char)(0x0017 ^ v[4]);
		v[3] = (char)(0x001e ^ v[1]);
		v[0] = (char)(0x0076 ^ v[1]);
		v[2] = (char)(0x001b ^ v[1]);
		return v;
	}
	
    /**
     * Returns the stored spec itself, a fresh DHParameterSpec, or throws, depending on which class
     * the caller requests; it needs a prior engineInit.
     */
    @Override
    public AlgorithmParameterSpec toParameterSpec(
        Class paramSpec)
        throws InvalidParameterSpecException
    {
        // Asking for the generic AlgorithmParameterSpec type also yields the stored DHValueSpec
        // object itself, not a copy.
        if (paramSpec == DHValueSpec.class
			|| paramSpec == AlgorithmParameterSpec.class)
        {
            return params;
        }

        // Only p and g are carried over into the standard JCE spec.
        if (paramSpec == DHParameterSpec.class)
        {
            return new DHParameterSpec(params.getP(), params.getG());
        }
		 
        // Any other requested class gets an exception whose 59-character message is assembled
        // here; the first entry comes from two constants and each later entry XORs a constant with
        // an entry set earlier.
        char[] v = new char[59];
        v[16] = (char)(0xffff8dec ^ 0xffff8d9e);
        v[42] = (char)(0x0013 ^ v[16]);
        v[0] = (char)(0x0014 ^ v[42]);
        v[3] = (char)(0x000f ^ v[42]);
        v[30] = (char)(0x0006 ^ v[16]);
        v[37] = (char)(0x0018 ^ v[0]);
        v[32] = (char)(0x0052 ^ v[16]);
        v[1] = (char)(0x001b ^ v[0]);
        v[43] = (char)(0x0007 ^ v[0]);
        v[41] = (char)(0x0002 ^ v[43]);
        v[48] = (char)(0x0015 ^ v[41]);
        v[57] = (char)(0x0054 ^ v[32]);
        v[40] = (char)(0x0052 ^ v[16]);
        v[10] = (char)(0x0052 ^ v[40]);
        v[55] = (char)(0x0011 ^ v[57]);
        v[6] = (char)(0x000f ^ v[42]);
        v[15] = (char)(0x0017 ^ v[16]);
        v[29] = (char)(0x0054 ^ v[57]);
        v[17] = (char)(0x0052 ^ v[10]);
        v[9] = (char)(0x0015 ^ v[30]);
        v[8] = (char)(0x0015 ^ v[15]);
        v[2] = (char)(0x0019 ^ v[43]);
        v[20] = (char)(0x0011 ^ v[57]);
        v[38] = (char)(0x0000 ^ v[42]);
        v[12] = (char)(0x0003 ^ v[6]);
        v[5] = (char)(0x0005 ^ v[43]);
        v[19] = (char)(0x001e ^ v[1]);
        v[26] = (char)(0x0016 ^ v[48]);
        v[11] = (char)(0x0011 ^ v[8]);
        v[44] = (char)(0x0015 ^ v[30]);
        v[33] = (char)(0x0035 ^ v[41]);
        v[53] = (char)(0x0012 ^ v[41]);
        v[25] = (char)(0x0003 ^ v[19]);
        v[34] = (char)(0x001e ^ v[10]);
        v[56] = (char)(0x0013 ^ v[8]);
        v[36] = (char)(0x0041 ^ v[29]);
        v[18] = (char)(0x0000 ^ v[26]);
        v[14] = (char)(0x0054 ^ v[17]);
        v[28] = (char)(0x0009 ^ v[37]);
        v[49] = (char)(0x0011 ^ v[56]);
        v[52] = (char)(0x004f ^ v[17]);
        v[51] = (char)(0x0054 ^ v[57]);
        v[35] = (char)(0x002a ^ v[12]);
        v[45] = (char)(0x0006 ^ v[2]);
        v[46] = (char)(0x0017 ^ v[49]);
        v[23] = (char)(0x0002 ^ v[49]);
        v[21] = (char)(0x0017 ^ v[14]);
        v[54] = (char)(0x004a ^ v[17]);
        v[27] = (char)(0x0045 ^ v[32]);
        v[31] = (char)(0x001f ^ v[19]);
        v[24] = (char)(0x0011 ^ v[41]);
        v[4] = (char)(0x000e ^ v[42]);
        v[13] = (char)(0x0016 ^ v[18]);
        v[58] = (char)(0x005d ^ v[18]);
        v[47] = (char)(0x0004 ^ v[23]);
        v[7] = (char)(0x0000 ^ v[40]);
        v[22] = (char)(0x0057 ^ v[5]);
        v[50] = (char)(0x0007 ^ v[47]);
        v[39] = (char)(0x0009 ^ v[13]);
        String startExpn = new String(v).intern();
        throw new InvalidParameterSpecException(startExpn);
    }

    /**
     * Encodes p and g as a BigIntegerPair, so the output round-trips through engineInit(byte[]),
     * which reads the pair back in the same first/second order.
     */
    @Override
    protected byte[] engineGetEncoded() 
    {
        try
        {
            // Order matters: p is the first element and g the second, matching getFirst and
            // getSecond in the decoder.
            BigIntegerPair asn1Params = new BigIntegerPair(params.getP(), params.getG());

			// Builds the three-character format name passed to toBytes, using the same seeded XOR
			// chain as the other strings.
			char[] v = new char[3];
			v[0] = (char)(0x24d6 ^ 0x2492);
			v[1] = (char)(0x0001 ^ v[0]);
			v[2] = (char)(0x0017 ^ v[1]);
			return asn1Params.toBytes(new String(v).intern());
        }
        catch (IOException e)
        {
            // An IOException from toBytes cannot pass through this signature, so it is rethrown
            // unchecked with a 32-character message built the same way.
            char[] v = new char[32];
            v[0] = (char)(0x4509 ^ 0x454c);
            v[25] = (char)(0x0024 ^ v[0]);
            v[30] = (char)(0x0037 ^ v[0]);
            v[23] = (char)(0x0024 ^ v[0]);
            v[31] = (char)(0x0001 ^ v[30]);
            v[18] = (char)(0x0024 ^ v[0]);
            v[27] = (char)(0x0004 ^ v[18]);
            v[26] = (char)(0x000c ^ v[23]);
            v[28] = (char)(0x0006 ^ v[30]);
            v[11] = (char)(0x001d ^ v[28]);
            v[7] = (char)(0x0003 ^ v[26]);
            v[9] = (char)(0x0006 ^ v[11]);
            v[6] = (char)(0x000c ^ v[11]);
            v[13] = (char)(0x0006 ^ v[23]);
            v[2] = (char)(0x0013 ^ v[25]);
            v[16] = (char)(0x001e ^ v[30]);
            v[21] = (char)(0x000d ^ v[25]);
            v[14] = (char)(0x0052 ^ v[30]);
            v[17] = (char)(0x002b ^ v[21]);
            v[3] = (char)(0x002a ^ v[0]);
            v[10] = (char)(0x0016 ^ v[2]);
            v[22] = (char)(0x003c ^ v[16]);
            v[15] = (char)(0x0020 ^ v[27]);
            v[12] = (char)(0x000a ^ v[10]);
            v[29] = (char)(0x0009 ^ v[21]);
            v[5] = (char)(0x004f ^ v[9]);
            v[4] = (char)(0x0017 ^ v[27]);
            v[20] = (char)(0x000d ^ v[16]);
            v[19] = (char)(0x0008 ^ v[27]);
            v[24] = (char)(0x0006 ^ v[28]);
            v[8] = (char)(0x0024 ^ v[17]);
            v[1] = (char)(0x0000 ^ v[4]);
            String startExpn = new String(v).intern();
            throw new RuntimeException(startExpn);
        }
    }

    /**
     * Returns null, not an exception, for an unsupported format; callers must check for it.
     */
    @Override
    protected byte[] engineGetEncoded(
        String format)
    {
        // Both tests must fail to reject: if isASN1FormatString accepts the name, or the name
        // matches the string decodeCharsAlt builds from the computed key regardless of case,
        // control reaches the encoder.
        if (!isASN1FormatString(format))
        if (!(format.equalsIgnoreCase(new String(decodeCharsAlt((32 - 448377881) ^ 0xa315a942)).intern())))		
        {
            return null;
        }

        // Every accepted format name produces the same bytes as the no-argument overload.
        return engineGetEncoded();
    }

    /**
     * Accepts either the class's own DHValueSpec or the JCE DHParameterSpec and normalises both
     * into params.
     */
    @Override
    protected void engineInit(
		AlgorithmParameterSpec paramSpec)
        throws InvalidParameterSpecException
    {
        // Any other spec type, including null since instanceof is false for null, fails here
        // before params is touched, so a failed call leaves earlier state intact.
        if (!(paramSpec instanceof DHValueSpec) &&
			!(paramSpec instanceof DHParameterSpec))
        {
            // Assembles the 76-character rejection message; as elsewhere, each entry depends on
            // one assigned above it.
            char[] v = new char[76];
            v[13] =	(char)(0x04b5 ^ 0x04d0);
            v[14] = (char)(0x0006 ^ v[13]);
            v[16] = (char)(0x0017 ^ v[13]);
            v[46] = (char)(0x0002 ^ v[14]);
            v[1] = (char)(0x0029 ^ v[46]);
            v[41] = (char)(0x000d ^ v[1]);
            v[34] = (char)(0x000f ^ v[14]);
            v[74] = (char)(0x000f ^ v[34]);
            v[71] = (char)(0x0003 ^ v[46]);
            v[70] = (char)(0x000c ^ v[74]);
            v[73] = (char)(0x0007 ^ v[71]);
            v[75] = (char)(0x0015 ^ v[46]);
            v[5] = (char)(0x0003 ^ v[71]);
            v[43] = (char)(0x0002 ^ v[41]);
            v[24] = (char)(0x0041 ^ v[46]);
            v[17] = (char)(0x0022 ^ v[43]);
            v[4] = (char)(0x0017 ^ v[13]);
            v[60] = (char)(0x0026 ^ v[43]);
            v[29] = (char)(0x000b ^ v[17]);
            v[64] = (char)(0x0022 ^ v[43]);
            v[2] = (char)(0x003c ^ v[34]);
            v[61] = (char)(0x0000 ^ v[16]);
            v[27] = (char)(0x0045 ^ v[73]);
            v[19] = (char)(0x0014 ^ v[5]);
            v[40] = (char)(0x0000 ^ v[27]);
            v[49] = (char)(0x0041 ^ v[40]);
            v[25] = (char)(0x0031 ^ v[41]);
            v[28] = (char)(0x001b ^ v[16]);
            v[54] = (char)(0x002e ^ v[43]);
            v[63] = (char)(0x001f ^ v[16]);
            v[69] = (char)(0x0041 ^ v[46]);
            v[21] = (char)(0x0000 ^ v[4]);
            v[57] = (char)(0x000c ^ v[49]);
            v[55] = (char)(0x001a ^ v[29]);
            v[44] = (char)(0x0000 ^ v[5]);
            v[30] = (char)(0x001b ^ v[16]);
            v[51] = (char)(0x002f ^ v[1]);
            v[18] = (char)(0x0003 ^ v[61]);
            v[11] = (char)(0x0036 ^ v[73]);
            v[67] = (char)(0x0021 ^ v[11]);
            v[68] = (char)(0x0001 ^ v[61]);
            v[53] = (char)(0x0035 ^ v[43]);
            v[56] = (char)(0x000b ^ v[14]);
            v[35] = (char)(0x000a ^ v[14]);
            v[48] = (char)(0x0052 ^ v[53]);
            v[33] = (char)(0x0013 ^ v[4]);
            v[65] = (char)(0x0031 ^ v[41]);
            v[9] = (char)(0x0022 ^ v[43]);
            v[23] = (char)(0x0010 ^ v[65]);
            v[72] = (char)(0x000f ^ v[73]);
            v[26] = (char)(0x0027 ^ v[1]);
            v[66] = (char)(0x000c ^ v[28]);
            v[12] = (char)(0x0013 ^ v[74]);
            v[15] = (char)(0x004f ^ v[26]);
            v[52] = (char)(0x000e ^ v[33]);
            v[32] = (char)(0x000c ^ v[73]);
            v[6] = (char)(0x0008 ^ v[13]);
            v[20] = (char)(0x000c ^ v[13]);
            v[39] = (char)(0x0026 ^ v[43]);
            v[8] = (char)(0x0007 ^ v[68]);
            v[45] = (char)(0x003e ^ v[11]);
            v[3] = (char)(0x0000 ^ v[5]);
            v[50] = (char)(0x0009 ^ v[73]);
            v[7] = (char)(0x0000 ^ v[9]);
            v[37] = (char)(0x0004 ^ v[44]);
            v[0] = (char)(0x0025 ^ v[60]);
            v[42] = (char)(0x0009 ^ v[9]);
            v[59] = (char)(0x0015 ^ v[17]);
            v[36] = (char)(0x001c ^ v[26]);
            v[31] = (char)(0x0011 ^ v[66]);
            v[38] = (char)(0x0041 ^ v[39]);
            v[62] = (char)(0x000c ^ v[57]);
            v[22] = (char)(0x0016 ^ v[36]);
            v[58] = (char)(0x004d ^ v[6]);
            v[47] = (char)(0x001c ^ v[12]);
            v[10] = (char)(0x001b ^ v[35]);
            String startExpn = new String(v).intern();
            throw new InvalidParameterSpecException(startExpn);
        }

        // A DHValueSpec is kept by reference, so toParameterSpec later hands back that same
        // object.
        if (paramSpec instanceof DHValueSpec)
        {
            params = (DHValueSpec)paramSpec;
        }
        else
        {
            // Conversion keeps only p and g; any other value the DHParameterSpec carries is not
            // passed to the new DHValueSpec.
            DHParameterSpec p = (DHParameterSpec)paramSpec;

            params = new DHValueSpec(p.getP(), p.getG());
        }
    }

    /**
     * Parses an encoded pair of big integers and stores them as p and g; the parameter name
     * shadows the field, hence this.params below.
     */
    @Override
    protected void engineInit(
        byte[]    params)
        throws IOException
    {
        // The 39-character error message is built before the try on every call, even when parsing
        // succeeds.
        char[] v = new char[39];
        v[30] = (char)(0x22c8 ^ 0x22ad);
        v[10] = (char)(0x0001 ^ v[30]);
        v[33] = (char)(0x000b ^ v[10]);
        v[18] = (char)(0x0003 ^ v[33]);
        v[3] = (char)(0x004f ^ v[33]);
        v[26] = (char)(0x0011 ^ v[30]);
        v[17] = (char)(0x000e ^ v[33]);
        v[16] = (char)(0x0009 ^ v[10]);
        v[23] = (char)(0x0000 ^ v[17]);
        v[8] = (char)(0x0008 ^ v[10]);
        v[22] = (char)(0x001f ^ v[16]);
        v[7] = (char)(0x0015 ^ v[26]);
        v[37] = (char)(0x0015 ^ v[22]);
        v[14] = (char)(0x0023 ^ v[10]);
        v[28] = (char)(0x001f ^ v[16]);
        v[32] = (char)(0x0007 ^ v[10]);
        v[27] = (char)(0x000a ^ v[33]);
        v[5] = (char)(0x0045 ^ v[27]);
        v[38] = (char)(0x0042 ^ v[8]);
        v[21] = (char)(0x0005 ^ v[10]);
        v[6] = (char)(0x0011 ^ v[37]);
        v[36] = (char)(0x0001 ^ v[33]);
        v[29] = (char)(0x0044 ^ v[10]);
        v[34] = (char)(0x0005 ^ v[17]);
        v[35] = (char)(0x0049 ^ v[3]);
        v[0] = (char)(0x002b ^ v[30]);
        v[2] = (char)(0x001a ^ v[36]);
        v[15] = (char)(0x0005 ^ v[10]);
        v[25] = (char)(0x0004 ^ v[23]);
        v[19] = (char)(0x0052 ^ v[22]);
        v[24] = (char)(0x0004 ^ v[35]);
        v[12] = (char)(0x0024 ^ v[15]);
        v[11] = (char)(0x0000 ^ v[5]);
        v[9] = (char)(0x002c ^ v[12]);
        v[31] = (char)(0x000f ^ v[7]);
        v[13] = (char)(0x0009 ^ v[27]);
        v[4] = (char)(0x0008 ^ v[35]);
        v[1] = (char)(0x000e ^ v[7]);
        v[20] = (char)(0x0070 ^ v[29]);
        String startExpn = new String(v).intern();
        try
        {
            // ASN1Primitive.decode turns the bytes into a primitive and BigIntegerPair.getInstance
            // reads the pair from it; a wrong structure or truncated data shows up as the
            // exceptions caught below.
            BigIntegerPair      bInt = BigIntegerPair.getInstance(
												ASN1Primitive.decode(params)
											);

            // The field is assigned only after both values are read, so a parse failure leaves the
            // previous params unchanged.
            this.params = new DHValueSpec(bInt.getFirst(), bInt.getSecond());
        }
        catch (ClassCastException e)
        {
            // Only ClassCastException and ArrayIndexOutOfBoundsException are mapped to
            // IOException; anything else thrown by decode or getInstance propagates unchanged.
            throw new IOException(startExpn);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            throw new IOException(startExpn);
        }
    }

    /**
     * Checks the format name, then hands off to the single-argument parser.
     */
    @Override
    protected void engineInit(
        byte[]    params,
        String    format)
        throws IOException
    {
        // Mirrors the check in engineGetEncoded(String): a name is rejected only when
        // isASN1FormatString refuses it and it also differs, ignoring case, from the string
        // decodeChars builds from the computed key.
        if (!isASN1FormatString(format))
        if (!(format.equalsIgnoreCase(new String(decodeChars(2115993565 - 1140656417 - 19)).intern())))		
        {
            // Builds a fixed 25-character prefix for the rejection message.
            char[] v = new char[25];
            v[12] = (char)(0x8803 ^ 0x886e);
            v[23] = (char)(0x0019 ^ v[12]);
            v[18] = (char)(0x0012 ^ v[23]);
            v[10] = (char)(0x001f ^ v[12]);
            v[4] = (char)(0x001b ^ v[23]);
            v[2] = (char)(0x0019 ^ v[10]);
            v[3] = (char)(0x0003 ^ v[12]);
            v[7] = (char)(0x0052 ^ v[10]);
            v[14] = (char)(0x0054 ^ v[7]);
            v[15] = (char)(0x000a ^ v[4]);
            v[0] = (char)(0x0027 ^ v[10]);
            v[1] = (char)(0x001c ^ v[10]);
            v[20] = (char)(0x001d ^ v[4]);
            v[5] = (char)(0x0003 ^ v[23]);
            v[22] = (char)(0x000a ^ v[2]);
            v[9] = (char)(0x0013 ^ v[10]);
            v[17] = (char)(0x004e ^ v[3]);
            v[24] = (char)(0x0052 ^ v[20]);
            v[11] = (char)(0x0034 ^ v[0]);
            v[8] = (char)(0x0004 ^ v[23]);
            v[16] = (char)(0x0000 ^ v[10]);
            v[21] = (char)(0x0019 ^ v[23]);
            v[13] = (char)(0x0017 ^ v[20]);
            v[19] = (char)(0x003a ^ v[0]);
            v[6] = (char)(0x000f ^ v[22]);
            String startExpn = new String(v).intern();
            // The caller's format text is appended after the prefix, so the exception names the
            // rejected format.
            String		formatName = startExpn + format;
            throw new IOException(formatName);
        }
        // All accepted format names parse identically, through the same exception mapping as
        // engineInit(byte[]).
        engineInit(params);       
    }

    /**
     * Returns the same fixed 18-character text whether or not params is set; it does not include p
     * or g.
     */
    @Override
    protected String engineToString()
    {
		// Seeded from two constants at v[11]; the other entries chain from it, so the result never
		// depends on object state.
		char[] v = new char[18];
		v[11] = (char)(0x617c ^ 0x611d);
		v[17] = (char)(0x0012 ^ v[11]);
		v[9] = (char)(0x0000 ^ v[11]);
		v[15] = (char)(0x0004 ^ v[11]);
		v[0] = (char)(0x0024 ^ v[11]);
		v[5] = (char)(0x0012 ^ v[17]);
		v[7] = (char)(0x0065 ^ v[0]);
		v[8] = (char)(0x0031 ^ v[11]);
		v[2] = (char)(0x0002 ^ v[0]);
		v[6] = (char)(0x0029 ^ v[0]);
		v[3] = (char)(0x0031 ^ v[8]);
		v[13] = (char)(0x0000 ^ v[15]);
		v[1] = (char)(0x0000 ^ v[6]);
		v[4] = (char)(0x003d ^ v[8]);
		v[16] = (char)(0x0022 ^ v[8]);
		v[12] = (char)(0x001f ^ v[16]);
		v[10] = (char)(0x0017 ^ v[13]);
		v[14] = (char)(0x0015 ^ v[9]);
		return new String(v).intern();
    }
}
