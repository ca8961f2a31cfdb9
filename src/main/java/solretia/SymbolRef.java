package solretia;

import java.util.ArrayList;

/**
 * Holds one name split into outer and simple parts. The given outerPart or innerPart wins over
 * what is parsed from rawName, and everything is resolved once, in the constructor.
 */
public class SymbolRef
{
	public static final int SYNTHETIC_FLAG = 0x10000;
	
	protected String rawName;
	protected int flags;
	protected String outerPart;
	protected String innerPart;
	private final int declaredIndex;
	private final int outerIndexSource;
	private final int simpleIndexSource;
	private final int lineNumber;
	private String outerName;
	private String simpleName;
	private boolean named = true;
	private boolean numericName;
	private boolean numericOuter;
	private boolean resolved;
	private boolean sMissing;
	private boolean uMissing;
	private int outerIndex = -1;
	private int simpleIndex = -1;
	private int hashValue;
	private boolean hashed;

	/**
	 * rawName must not be null, because splitByDollar reads its length. A null outerPart or
	 * innerPart marks that part as missing.
	 */
	public SymbolRef(String rawName, int flags, 
		String outerPart, String innerPart, int declaredIndex, 
		int outerIndexSource, int simpleIndexSource, int line)
	{
		this.rawName = rawName;
		this.flags = flags;
		this.outerPart = outerPart;
		this.innerPart = innerPart;
		this.declaredIndex = declaredIndex;
		this.outerIndexSource = outerIndexSource;
		this.simpleIndexSource = simpleIndexSource;
		lineNumber = line; 
		if (innerPart == null)
		{
			sMissing = true;
		}
		if (outerPart == null)
		{
			uMissing = true;
		}
		resolve();
	}
	
	public boolean hasMissingPart()
	{
		return uMissing || sMissing;
	}
	
	public boolean isSynthetic()
	{
		return (flags&SYNTHETIC_FLAG) == SYNTHETIC_FLAG;  
	}
	
	/**
	* Splits the value at every character up to and including '$'.
	*/
	public String[] splitByDollar(String value)
	{
		ArrayList parts = new ArrayList();
		int start = 0;
		int i = 0;
		
		while (i < value.length())
		{
			if (value.charAt(i) <= '$')
			{
				parts.add(value.substring(start, i));
				start = i+1;
			}
			i++;
			if (i >= value.length())
			{
				parts.add(value.substring(start));
			}  		
		}
		
		String[] array = new String[parts.size()];
		for (int j = 0; j < parts.size(); j++)
		{
			array[j] = (String) parts.get(j);
		}
		
		return array;
	}
	
	public String getOuterName()
	{
		return outerName;
	}
	
	public String getSimpleName()
	{
		return simpleName;
	}
		
	public String getQualifiedName()
	{
		if (this.hasMissingPart())
		{
			return rawName;
		}
		else
		{
			char[] chars = {(char) (0x6dba ^ 0x6d9e)};
			return outerPart + new String(chars).intern() + innerPart;
		}
	}
	
	/**
	* Answers whether the name of the receiver is made of named parts only.
	* 
	* @return false if a part of the name consists of digits only
	*/	
	public boolean isNamed()
	{  
		return named;
	}

	/**
	* Answers whether the simple name of the receiver is numbered.
	* 
	* @return true if the final part of the name consists of digits only.
	*/	
	public boolean isNumericName()
	{  
		return numericName;
	}

	/**
	* Answers whether the outer name of the receiver contains a numbered part.
	* 
	* @return true if a part of the outer name consists of digits only
	*/	
	public boolean isNumericOuter()
	{  
		return numericOuter;
	}

	/**
	* Checks the parts of the outer name for one that consists of digits only.
	* 
	* @return true if such a part exists
	*/	
	private boolean checkNumericOuter()
	{  
		String[] parts = this.splitByDollar(outerName);
		
		// This is reached when the outer name is empty, e.g. raw name "$1" with no outer part. The
		// Error then leaves the constructor.
		if (parts.length == 0) 
		{
			char[] chars = new char[54];
			chars[11] = (char) (0x39fd ^ 0x39dd);
			chars[0] = (char) (chars[11] ^ 0x73);
			chars[4] = (char) (chars[11] ^ 0x4c);
			chars[2] = (char) (chars[0] ^ 0x3c);
			chars[47] = (char) (chars[11] ^ 0x4f);
			chars[48] = (char) (chars[11] ^ 0x4e);
			chars[22] = (char) (chars[2] ^ 0xa);
			chars[26] = (char) (chars[2] ^ 0xa);
			chars[3] = (char) (chars[22] ^ 0x10);
			chars[18] = (char) (chars[11] ^ 0x45);
			chars[12] = (char) (chars[4] ^ 0xd);
			chars[39] = (char) (chars[26] ^ 0x45);
			chars[8] = (char) (chars[4] ^ 0xd);
			chars[27] = (char) (chars[4] ^ 0x4c);
			chars[13] = (char) (chars[4] ^ 2);
			chars[32] = (char) (chars[12] ^ 0xa);
			chars[9] = (char) (chars[32] ^ 0x1d);
			chars[34] = (char) (chars[9] ^ 0x18);
			chars[44] = (char) (chars[27] ^ 0);
			chars[40] = (char) (chars[0] ^ 0x3a);
			chars[14] = (char) (chars[3] ^ 0x55);
			chars[7] = (char) (chars[32] ^ 3);
			chars[21] = (char) (chars[12] ^ 3);
			chars[16] = (char) (chars[4] ^ 0x19);
			chars[43] = (char) (chars[8] ^ 0x12);
			chars[50] = (char) (chars[16] ^ 0x18);
			chars[33] = (char) (chars[50] ^ 4);
			chars[45] = (char) (chars[4] ^ 0xd);
			chars[31] = (char) (chars[11] ^ 0x43);
			chars[37] = (char) (chars[27] ^ 0x49);
			chars[29] = (char) (chars[39] ^ 0x48);
			chars[17] = (char) (chars[27] ^ 0x54);
			chars[6] = (char) (chars[40] ^ 0x49);
			chars[24] = (char) (chars[40] ^ 6);
			chars[51] = (char) (chars[31] ^ 0xc);
			chars[53] = (char) (chars[43] ^ 0);
			chars[42] = (char) (chars[53] ^ 0x54);
			chars[36] = (char) (chars[32] ^ 0x4b);
			chars[23] = (char) (chars[45] ^ 7);
			chars[25] = (char) (chars[45] ^ 0x13);
			chars[46] = (char) (chars[26] ^ 0xb);
			chars[38] = (char) (chars[7] ^ 0xe);
			chars[15] = (char) (chars[50] ^ 2);
			chars[20] = (char) (chars[36] ^ 0);
			chars[49] = (char) (chars[15] ^ 0x16);
			chars[5] = (char) (chars[0] ^ 0x37);
			chars[30] = (char) (chars[29] ^ 0xd);
			chars[52] = (char) (chars[44] ^ 0x55);
			chars[35] = (char) (chars[51] ^ 8);
			chars[1] = (char) (chars[38] ^ 0xe);
			chars[19] = (char) (chars[43] ^ 1);
			chars[10] = (char) (chars[52] ^ 0x10);
			chars[41] = (char) (chars[21] ^ 0x16);
			chars[28] = (char) (chars[10] ^ 6);
			throw new Error(new String(chars).intern()); 
		}

		for (int i = 0; i < parts.length; i++)
		{
			if (isAllDigits(parts[i]))
			{
				return true;
			}
		}
		
		return false;
	}

	private void resolve()
	{
		if (resolved) return;
		
		resolved = true;
		
		// These are set before parsing so the early return below still keeps the given parts.
		if (!sMissing)
		{
			// A known inner part is taken as the simple name.
			simpleName = innerPart;
		}
		
		if (!uMissing)
		{
			// A known outer part is taken as the outer name.
			outerName = outerPart;
		}
			
		String[] parts = this.splitByDollar(this.rawName);
		int start = 0;
		int end = parts.length-1;
			
		// With under two parts, the names stay as given (possibly null), the indices stay -1 and
		// both numeric flags stay false.
		if (parts.length  < 2) 
		{
			return; 
		}

		// The final part of the name is the simple name.
		simpleName = parts[parts.length-1]; 
			
		// Build the outer name as best we can
		outerName = "";
		for (int i = start; i < end; i++)
		{
			// Parts are rejoined with '$' whatever character split them, e.g. "a b$c" gives outer
			// "a$b" and simple "c".
			outerName = outerName + parts[i];
			// An empty part counts as all digits, so "a$$b" clears named. This is not undone when
			// outerPart later replaces the outer name.
			if (isAllDigits(parts[i]))
			{
				named = false;
			}
			
			if (i+1 != end)
			{
				outerName += "$";
			}		
		}
		
		if (!sMissing)
		{
			// A known inner part overrides the parsed simple name.
			simpleName = innerPart;
			// The indices are only taken over on this path, which needs rawName to split into two
			// or more parts.
			simpleIndex = simpleIndexSource;
		}
		
		if (!uMissing)
		{
			// A known outer part overrides the parsed outer name.
			outerName = outerPart;
			outerIndex = outerIndexSource;
		}
		
		// Numbered simple names like $1, $2 etc...
		if (isAllDigits(simpleName))
		{
			numericName = true;
			named = false;
			
			// A synthetic reference stays named, even when an outer part was all digits.
			if (isSynthetic()) named = true;			
		}

		numericOuter = checkNumericOuter();			
	}
	
	private boolean isAllDigits(String value)
	{
		// An empty string passes as all digits.
		if (value == null) return false;
		
		for (int i=0; i < value.length(); i++)
		{
			if (!Character.isDigit(value.charAt(i))) return false;
		}
		
		return true;
	}
	
	public String toString()
	{
		char[] prefix = new char[9];
		prefix[7] = (char) (0xffff877b ^ 0xffff875b);
		prefix[3] = (char) (prefix[7] ^ 0x55);
		prefix[2] = (char) (prefix[7] ^ 0x74);
		prefix[6] = (char) (prefix[2] ^ 0x31);
		prefix[5] = (char) (prefix[6] ^ 9);
		prefix[1] = (char) (prefix[7] ^ 0x43);
		prefix[8] = (char) (prefix[7] ^ 8);
		prefix[4] = (char) (prefix[7] ^ 0x50);
		prefix[0] = (char) (prefix[1] ^ 0x2a);
		char[] separator = new char[4];
		separator[2] = (char) (0xfffff55c ^ 0xfffff532);
		separator[3] = (char) (separator[2] ^ 0x4e);
		separator[1] = (char) (separator[3] ^ 0x49);
		separator[0] = (char) (separator[1] ^ 0x49);
		return 
			new StringBuffer(new String(prefix).intern())
				.append(getSimpleName())
				.append(new String(separator).intern())
				.append(getOuterName())
				.append(')')
				.toString();
	}

	public boolean equalsNullSafe(String a, String b)
	{
		if (a == null) 
		{
			return b == null;
		}
		else 
		{
			return a.equals(b);
		}
	}
	
	public boolean equals(Object object)
	{
		// An exact class match is required, so a subclass instance never equals a SymbolRef.
		// Flags, indices and line number are ignored.
		if (object == null || object.getClass() != this.getClass())
		{
			return false;
		}
		
		SymbolRef o = (SymbolRef) object;
		
		if (!equalsNullSafe(this.rawName, o.rawName)) return false;

		if (!equalsNullSafe(this.outerPart, o.outerPart)) return false;	
									
		if (!equalsNullSafe(this.innerPart, o.innerPart)) return false;	
		
		return true;
	}
	
	private void computeHash()
	{
		hashed = true;
		hashValue = 17;
		// Each non-null field replaces the value before it. The hash comes from the last non-null
		// of rawName, outerPart and innerPart, or is 17 when all are null.
		if (rawName != null)
		{
			hashValue = rawName.hashCode();
		}
		if (outerPart != null)
		{
			hashValue = outerPart.hashCode();
		}  
		if (innerPart != null)
		{
			hashValue = innerPart.hashCode();
		}
	}
	
	public int hashCode()
	{
		// The value is cached on first use, so later changes to the protected fields are not
		// reflected.
		if (!hashed) 
		{
			computeHash();
		}
		return hashValue;
	}

	public String getRawName()
	{
		return rawName;
	}

	public int getFlags()
	{
		return flags;
	}

	public String getOuterPart()
	{
		return outerPart;
	}

	public String getInnerPart()
	{
		return innerPart;
	}
	
	public int getLineNumber()
	{
		return lineNumber;
	}
	
	/**
	* Answers the declared index when a part of the name is missing.
	* 
	* @return int. -1 when both the outer and inner part are known.
	*/
	public int getDeclaredIndex()
	{
		if (this.hasMissingPart())
		{
			return declaredIndex;
		}
		else
		{
			return -1;
		}
	}

	public int getOuterIndex()
	{
		return outerIndex;
	}

	public int getSimpleIndex()
	{
		return simpleIndex;
	}	
}
