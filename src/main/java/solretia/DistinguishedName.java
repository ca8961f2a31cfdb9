/*
 * Adapts NameBase to java.security.Principal. Each constructor turns its input (another name, an
 * ASN object, encoded bytes, a directory string, or lookup tables with optional ordering or OID
 * and value vectors) into NameBase state. The byte constructor first parses the bytes into an
 * ElementSequence. getName returns toString(), and toDerBytes returns getEncoded output for a
 * fixed encoding name.
 */
package solretia;

import java.io.IOException;
import java.security.Principal;
import java.util.Hashtable;
import java.util.Vector;

public class DistinguishedName extends NameBase implements Principal
{
	public DistinguishedName(NameBase dn)
	{
		// Casts the other name's primitive form to ElementSequence; any other primitive type fails
		// with ClassCastException before NameBase sees it.
		super((ElementSequence)dn.toAsnPrimitive());
	}

    public DistinguishedName(AsnObject seq)
    {
        super((ElementSequence)seq.toAsnPrimitive());
    }

    public DistinguishedName(byte[] ary) throws IOException
    {
        super(parseEncoding(new ByteStreamReader(ary)));
    }

    /**
     * Reads one object from the stream and converts it with ElementSequence.fromObject, so the
     * encoded bytes must hold a sequence at their start.
     */
    private static ElementSequence parseEncoding(ByteStreamReader dIn)
        throws IOException
    {
        try
        {
            return ElementSequence.fromObject((Object) dIn.readObject());
        }
        catch (IllegalArgumentException e)
        {
            char[] chars = new char[23];
            chars[4] = (char) (0x6686 ^ 0x66e7);
            chars[9] = (char) (chars[4] ^ 0x2f);
            chars[7] = (char) (chars[4] ^ 0x20);
            chars[0] = (char) (chars[4] ^ 0xf);
            chars[5] = (char) (chars[9] ^ 0x20);
            chars[11] = (char) (chars[7] ^ 0x70);
            chars[19] = (char) (chars[9] ^ 0x2d);
            chars[10] = (char) (chars[7] ^ 0x6f);
            chars[2] = (char) (chars[11] ^ 0x45);
            chars[1] = (char) (chars[11] ^ 0x5e);
            chars[13] = (char) (chars[11] ^ 0x62);
            chars[6] = (char) (chars[10] ^ 0xe);
            chars[8] = (char) (chars[1] ^ 0x3c);
            chars[12] = (char) (chars[4] ^ 0x41);
            chars[14] = (char) (chars[2] ^ 0x11);
            chars[17] = (char) (chars[5] ^ 0xb);
            chars[22] = (char) (chars[10] ^ 0xe);
            chars[3] = (char) (chars[17] ^ 0x45);
            chars[15] = (char) (chars[1] ^ 0x1e);
            chars[20] = (char) (chars[7] ^ 0x24);
            chars[16] = (char) (chars[7] ^ 0x34);
            chars[18] = (char) (chars[4] ^ 0xf);
            chars[21] = (char) (chars[3] ^ 0x1a);
            // An IllegalArgumentException from the conversion is rethrown as an IOException whose
            // message ends with the original exception's text.
            throw new IOException(
                new String(chars).intern() + e);
        }
    }

    public DistinguishedName(String dirName)
    {
        super(dirName);
    }

    public DistinguishedName(
        boolean reverse,
        String  dirName)
    {
        super(reverse, dirName);
    }
    
    public DistinguishedName(
            Hashtable   lookup)
        {
            super(lookup);
        }
    
    public DistinguishedName(
            Vector      ordering,
            Hashtable   lookup)
        {
            super(ordering, lookup);
        }
    
    public DistinguishedName(
            boolean     reverse,
            Hashtable   lookup,
            String      dirName)
        {
            super(reverse, lookup, dirName);
        }
    
    public DistinguishedName(
            Vector      oids,
            Vector      values)
        {
            super(oids, values);
        }
    
    /**
     * Passes a fixed encoding name to getEncoded; any IOException is rethrown as an unchecked
     * RuntimeException whose message is the IOException's toString().
     */
    @Override
    public byte[] toDerBytes()
    {
        try
        {
            char[] chars = new char[3];
            chars[1] = (char) (0xfffff77f ^ 0xfffff73a);
            chars[0] = (char) (chars[1] ^ 1);
            chars[2] = (char) (chars[1] ^ 0x17);
            return getEncoded(new String(chars).intern());
        }
        catch (IOException e)
        {
            throw new RuntimeException(e.toString());
        }
    }
    
    /**
     * The principal name is the same text that toString produces.
     */
    @Override
    public String getName()
    {
    	return this.toString();
    }
}
