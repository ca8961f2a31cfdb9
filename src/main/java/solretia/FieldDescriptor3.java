/*
 * Describes a numeric field by its number, a kind code and a wire-type code, and holds its value
 * either as a long or as a double. Factory methods fix the kind and wire type for each value type.
 * tagFor packs a size code and the kind into one byte. sizeOf tries widths 1 to 32 in doubling
 * steps and falls back to 3 when none matches.
 */
package solretia;

/**
Describe numeric state fields.
*/
 public class FieldDescriptor3
{
	final int kind;
    final int wireType;
    int number;
    long longValue;
    final double doubleValue;

    static FieldDescriptor3 forBoolean(int number, boolean hi)
		{
        return new FieldDescriptor3(number, 26, 0, hi ? 1L : 0L);
		}
    
		FieldDescriptor3(int capacity, int length, int streamwidth, long factor)
			{
      this.number = capacity;
      this.kind = length;
      this.wireType = streamwidth;
      this.longValue = factor;
      // Double.MIN_VALUE fills the unused double slot of long-valued descriptors, and the other
      // constructor fills the long slot with Long.MIN_VALUE.
      this.doubleValue = Double.MIN_VALUE;
			}
    
		FieldDescriptor3(int owner, int measured, int upstream, double decimates)
			{
      this.number = owner;
      this.kind = measured;
      this.wireType = upstream;
      this.doubleValue = decimates;
      this.longValue =  Long.MIN_VALUE;
			}
  
  static FieldDescriptor3 create(int field, int value, int width, int wire)
		{
    // The argument order differs from the constructor's: width becomes the kind and value becomes
    // the long value. For example, create(5, 9, 1, 0) gives number 5, kind 1, wire type 0 and
    // value 9.
    return new FieldDescriptor3(field, width, wire, value);
		}
    
  static FieldDescriptor3 varintInt(int number, int y)
		{return new FieldDescriptor3(number, 1, 0, (long) y);}
    
  static FieldDescriptor3 varintSint(int number, int y)
		{return new FieldDescriptor3(number, 1, 1, (long) y);}
    
  static FieldDescriptor3 varintBool(int number, int v)
		{return new FieldDescriptor3(number, 1, 2, (long) v);}
		
  static FieldDescriptor3 varint64(int number, long z)
		{return new FieldDescriptor3(number, 1, 3, z);}
    
  static FieldDescriptor3 fixed32Int(int number, int y)
		{return new FieldDescriptor3(number, 2, 0, (long) y);}
    
  static FieldDescriptor3 fixed32Sint(int number, int y)
		{return new FieldDescriptor3(number, 2, 1, (long) y);}
    
  static FieldDescriptor3 fixed32Bool(int number, int big)
		{return new FieldDescriptor3(number, 2, 2, (long) big);}
    
  static FieldDescriptor3 fixed64(int number, long z)
		{return new FieldDescriptor3(number, 2, 3, z);}
    
  /** Constructs a {@code float} field descriptor. */
  static FieldDescriptor3 floatField(int fieldNumber, float value)
		{
    return new FieldDescriptor3(fieldNumber, 3, 2, (double) value);
		}
    
  /** Constructs a {@code double} field descriptor. */
  static FieldDescriptor3 doubleField(int fieldNumber, double value)
		{
    return new FieldDescriptor3(fieldNumber, 3, 3, value);
		}
    
  /**
    * Returns the descriptor of a field, to be used as a tag.
    */
  final byte tagByte()
  {return tagFor(0);}
  
  final byte tagFor(int slots)
  {
    return packTag(minimumSize(slots), kind);
  }
  
  private int minimumSize(int c)
  {
    // For special-bound kinds the size is at least c, so wire type 1 with c 3 gives 3; other kinds
    // ignore c.
    return BinaryValues.isSpecialBound(kind) ? Math.max(wireType, c) : wireType;
  }
  
  final int computeSize(int offs, int row)
		{return sizeOf(kind, wireType, longValue, offs, row);}
    
  static int sizeOf(int kind, int streamwidth, long value, int start, int rows)
		{
    if (!BinaryValues.isSpecialBound(kind))
			{
      for (int count = 1; count <= 32; count *= 2)
				{
        // The sum is computed as a long because value is long, then truncated to int. The exponent
        // is returned only when 2 raised to it equals the count being tried.
        int magnitude = (int) (alignPadding(start, count) + start + rows * count - value);
        int bitLevel = Numbers2.sizeExponent(magnitude);
        if (1L << bitLevel == count)
				  {
            return bitLevel;
				  }
			  }
      return 3;
		  }
    return streamwidth;
		}

  private static byte packTag(int intDelta, int quadDelta)
		{
    // The size code goes in the low two bits and the kind above them, so size 3 with kind 2 gives
    // 3 | 8 = 11. The cast keeps only the low eight bits, and kind 26 with size 0 gives 104.
    return (byte) (intDelta | (quadDelta << 2));
		}

  // Padding that rounds offset up to the next multiple of a power-of-two alignment.
  static int alignPadding(int offset, int alignment)
		{
    // ~offset + 1 equals -offset, and masking with alignment - 1 leaves the gap to the next
    // multiple: offset 13 with alignment 8 gives 3, while offset 16 gives 0.
    return ~offset + 1 & alignment - 1;
		}
}
