/*
 * Models an unordered ASN.1-style set of AsnValue elements that keeps two arrays: elements in
 * insertion order and sortedElements in encoding order. Instances come from the constructors, from
 * getInstance or parse through the shared codec, or from raw bytes. The sorted array is either
 * built up front or left null and built once by unwrap when first needed. Equality and hashing
 * both ignore insertion order. Iteration, toArray, size and toString all follow insertion order.
 */
package solretia;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public abstract class AbstractAsnSet 
  extends ValueNode
  implements EncodableCollection<AsnValue>
{
  /**
   * Insertion-ordered elements. They are never reassigned after construction, and every size and
   * index query reads them.
   */
  protected final AsnValue[] elements;
  /**
   * Elements in sorted encoding order, or null until unwrap sorts a clone of elements.
   * Constructors leave it null only when sorting was not requested and there are two or more
   * elements, since zero or one element is already sorted.
   */
  protected AsnValue[] sortedElements;

  /**
   * Shared codec used by getInstance for byte arrays and by parse for tagged objects.
   */
  static final SetCodec codec = new SetTypeCodec(AbstractAsnSet.class, 17);

  public AbstractAsnSet() 
  {
    // An empty set can share the same array as its sorted form, because there is nothing to order.
    elements = EncodableVector.EMPTY_ELEMENTS;
    sortedElements = elements;
  }

  /**
   * Convenience method for a type safe downcast.
   * 
   * @param obj       the object to be cast to {@link solretia.AbstractAsnSet}
   * @return          {@link solretia.AbstractAsnSet} or <code>null</code> if
   *                  obj is <code>null</code>.
   * @throws IllegalArgumentException if obj cannot be converted.
   */
  public static AbstractAsnSet getInstance(Object obj) 
  {
    // A null argument returns null rather than throwing, and an existing set is returned without
    // conversion.
    if(obj == null || obj instanceof AbstractAsnSet) 
    {
      return((AbstractAsnSet)obj);
    }
    else if(obj instanceof AsnValue) 
    {
      // A generic value is converted to its node form, and the method succeeds only if that node
      // is itself a set. Otherwise control falls through to the final throw.
      ValueNode value = ((AsnValue)obj).toValueNode();
      if(value instanceof AbstractAsnSet) 
      {
        return((AbstractAsnSet)value);
      }
    }
    else if(obj instanceof byte[]) 
    {
      try 
      {
        // Raw bytes are decoded by the codec and cast. A decoding IOException is rethrown below as
        // an IllegalArgumentException whose text ends with the cause's message.
        return((AbstractAsnSet)codec.fromByteArray((byte[])obj));
      } 
      catch(IOException e) 
      {
        char[] cs = new char[37];
        cs[15] = (char) (0xffff9938 ^ 0xffff994a);
        cs[5] = (char) (cs[15] ^ 0x16);
        cs[8] = (char) (cs[15] ^ 0x1d);
        cs[28] = (char) (cs[15] ^ 0x52);
        cs[27] = (char) (cs[15] ^ 0x1f);
        cs[21] = (char) (cs[15] ^ 0x17);
        cs[12] = (char) (cs[8] ^ 1);
        cs[11] = (char) (cs[5] ^ 0xb);
        cs[24] = (char) (cs[28] ^ 0x46);
        cs[25] = (char) (cs[12] ^ 0x1c);
        cs[13] = (char) (cs[5] ^ 0x17);
        cs[23] = (char) (cs[28] ^ 0);
        cs[34] = (char) (cs[21] ^ 0x38);
        cs[3] = (char) (cs[34] ^ 0x31);
        cs[33] = (char) (cs[27] ^ 0x36);
        cs[2] = (char) (cs[28] ^ 0x49);
        cs[4] = (char) (cs[24] ^ 3);
        cs[19] = (char) (cs[13] ^ 0x53);
        cs[0] = (char) (cs[12] ^ 8);
        cs[18] = (char) (cs[24] ^ 0x12);
        cs[9] = (char) (cs[18] ^ 0x54);
        cs[26] = (char) (cs[0] ^ 9);
        cs[7] = (char) (cs[24] ^ 0x12);
        cs[35] = (char) (cs[9] ^ 0x1a);
        cs[17] = (char) (cs[19] ^ 0x43);
        cs[1] = (char) (cs[13] ^ 0x12);
        cs[22] = (char) (cs[33] ^ 0x2f);
        cs[16] = (char) (cs[17] ^ 0x16);
        cs[31] = (char) (cs[17] ^ 0x17);
        cs[20] = (char) (cs[17] ^ 0x10);
        cs[14] = (char) (cs[13] ^ 7);
        cs[6] = (char) (cs[27] ^ 0x4d);
        cs[36] = (char) (cs[35] ^ 0x1a);
        cs[10] = (char) (cs[11] ^ 0xc);
        cs[30] = (char) (cs[25] ^ 0xb);
        cs[32] = (char) (cs[2] ^ 0xc);
        cs[29] = (char) (cs[27] ^ 0xf);
        String s = new String(cs).intern();
        throw new IllegalArgumentException(
          s
          +e.getMessage());
      }
    }
    // Reached for any unsupported type, including a value whose node is not a set. The thrown
    // message ends with the argument's class name.
    char[] cs = new char[31];
    cs[3] = (char) (0x1841 ^ 0x182f);
    cs[28] = (char) (cs[3] ^ 0xb);
    cs[4] = (char) (cs[28] ^ 0xa);
    cs[5] = (char) (cs[4] ^ 0x18);
    cs[20] = (char) (cs[3] ^ 0x1a);
    cs[18] = (char) (cs[5] ^ 0x10);
    cs[14] = (char) (cs[20] ^ 0x54);
    cs[25] = (char) (cs[28] ^ 4);
    cs[26] = (char) (cs[28] ^ 0xb);
    cs[27] = (char) (cs[4] ^ 0xc);
    cs[21] = (char) (cs[5] ^ 0x3e);
    cs[24] = (char) (cs[21] ^ 0x3d);
    cs[11] = (char) (cs[28] ^ 0);
    cs[1] = (char) (cs[27] ^ 0xd);
    cs[10] = (char) (cs[21] ^ 0x23);
    cs[9] = (char) (cs[1] ^ 0xc);
    cs[6] = (char) (cs[21] ^ 0x27);
    cs[29] = (char) (cs[28] ^ 0x5f);
    cs[19] = (char) (cs[18] ^ 2);
    cs[23] = (char) (cs[4] ^ 0x1c);
    cs[0] = (char) (cs[4] ^ 0x1a);
    cs[8] = (char) (cs[21] ^ 0x26);
    cs[13] = (char) (cs[25] ^ 0x15);
    cs[17] = (char) (cs[11] ^ 0x45);
    cs[30] = (char) (cs[10] ^ 0x4a);
    cs[15] = (char) (cs[14] ^ 0x49);
    cs[2] = (char) (cs[11] ^ 0xe);
    cs[22] = (char) (cs[26] ^ 0);
    cs[16] = (char) (cs[21] ^ 0x27);
    cs[7] = (char) (cs[20] ^ 0x54);
    cs[12] = (char) (cs[23] ^ 0x10);
    String s = new String(cs).intern();
    throw new IllegalArgumentException(
      s
      +obj.getClass().getName());
  }

  public AbstractAsnSet(AsnValue value) 
  {
    // A null element is rejected with a NullPointerException before any field is set.
    if(value == null)
    {
      char[] cs = new char[24];
      cs[2] = (char) (0x65df ^ 0x65b3);
      cs[9] = (char) (cs[2] ^ 0x4c);
      cs[7] = (char) (cs[9] ^ 0x54);
      cs[10] = (char) (cs[7] ^ 0x17);
      cs[11] = (char) (cs[10] ^ 2);
      cs[14] = (char) (cs[9] ^ 0x4f);
      cs[17] = (char) (cs[14] ^ 0xd);
      cs[0] = (char) (cs[7] ^ 0x53);
      cs[3] = (char) (cs[14] ^ 0xa);
      cs[4] = (char) (cs[9] ^ 0x4d);
      cs[18] = (char) (cs[0] ^ 0x42);
      cs[13] = (char) (cs[11] ^ 0xf);
      cs[6] = (char) (cs[14] ^ 1);
      cs[15] = (char) (cs[7] ^ 0);
      cs[22] = (char) (cs[14] ^ 3);
      cs[20] = (char) (cs[4] ^ 3);
      cs[19] = (char) (cs[18] ^ 0x45);
      cs[12] = (char) (cs[22] ^ 2);
      cs[16] = (char) (cs[20] ^ 0x4e);
      cs[21] = (char) (cs[15] ^ 1);
      cs[1] = (char) (cs[10] ^ 6);
      cs[8] = (char) (cs[10] ^ 0x44);
      cs[23] = (char) (cs[6] ^ 2);
      cs[5] = (char) (cs[15] ^ 0x11);
      String s = new String(cs).intern();
      throw new NullPointerException(s);
    }
    // A one-element set is trivially sorted, so both fields share the same array.
    this.elements = new AsnValue[]{ value };
    this.sortedElements = elements;
  }

  protected AbstractAsnSet(AsnValue[] elements, boolean sort) 
  {
    // Rejects a null array or any null entry up front, so the sorting and encoding steps never
    // meet a null.
    if(ByteArrays3.isNullOrContainsNull(elements))
    {
      char[] cs = new char[42];
      cs[25] = (char) (0x27b6 ^ 0x279a);
      cs[26] = (char) (cs[25] ^ 0xc);
      cs[2] = (char) (cs[26] ^ 0x4c);
      cs[24] = (char) (cs[2] ^ 0);
      cs[11] = (char) (cs[26] ^ 0x43);
      cs[1] = (char) (cs[25] ^ 0x49);
      cs[14] = (char) (cs[25] ^ 0x42);
      cs[35] = (char) (cs[26] ^ 0x49);
      cs[13] = (char) (cs[14] ^ 0);
      cs[0] = (char) (cs[1] ^ 0x42);
      cs[3] = (char) (cs[13] ^ 0xb);
      cs[5] = (char) (cs[14] ^ 0xb);
      cs[20] = (char) (cs[3] ^ 0x45);
      cs[4] = (char) (cs[0] ^ 0x4a);
      cs[29] = (char) (cs[14] ^ 0x4e);
      cs[10] = (char) (cs[20] ^ 0);
      cs[23] = (char) (cs[20] ^ 0x4c);
      cs[17] = (char) (cs[29] ^ 0);
      cs[15] = (char) (cs[0] ^ 0x48);
      cs[30] = (char) (cs[20] ^ 0x43);
      cs[32] = (char) (cs[26] ^ 0x4e);
      cs[18] = (char) (cs[4] ^ 0xf);
      cs[22] = (char) (cs[5] ^ 0x10);
      cs[31] = (char) (cs[18] ^ 0xd);
      cs[9] = (char) (cs[3] ^ 0x42);
      cs[28] = (char) (cs[26] ^ 0x52);
      cs[36] = (char) (cs[32] ^ 0);
      cs[37] = (char) (cs[35] ^ 0x49);
      cs[6] = (char) (cs[3] ^ 0xb);
      cs[12] = (char) (cs[35] ^ 8);
      cs[40] = (char) (cs[24] ^ 0);
      cs[33] = (char) (cs[26] ^ 0x54);
      cs[34] = (char) (cs[29] ^ 0x41);
      cs[27] = (char) (cs[36] ^ 1);
      cs[38] = (char) (cs[22] ^ 0x1b);
      cs[8] = (char) (cs[13] ^ 0x1d);
      cs[7] = (char) (cs[1] ^ 0x11);
      cs[21] = (char) (cs[5] ^ 0xb);
      cs[41] = (char) (cs[4] ^ 1);
      cs[19] = (char) (cs[26] ^ 0x45);
      cs[39] = (char) (cs[41] ^ 0x19);
      cs[16] = (char) (cs[23] ^ 0x18);
      String s = new String(cs).intern();
      throw new NullPointerException(s);
    }
    // The constructor works on the array returned by cloneElements and sorts only that array,
    // never the caller's.
    AsnValue[] tmp = EncodableVector.cloneElements(elements);
    if(sort && tmp.length >= 2) 
    {
      sortElements(tmp);
    }
    this.elements = tmp;
    // Keeps the array as the sorted form when it was sorted or has fewer than two entries.
    // Otherwise the field stays null so that unwrap sorts it lazily.
    this.sortedElements = !sort && this.elements.length >= 2 ? null : tmp;
  }

  protected AbstractAsnSet(EncodableVector container, boolean sort) 
  {
    if(container == null)
    {
      char[] cs = new char[30];
      cs[5] = (char) (0x215e ^ 0x213b);
      cs[1] = (char) (cs[5] ^ 0);
      cs[24] = (char) (cs[1] ^ 0);
      cs[3] = (char) (cs[1] ^ 0);
      cs[14] = (char) (cs[24] ^ 0x42);
      cs[6] = (char) (cs[1] ^ 0xb);
      cs[21] = (char) (cs[5] ^ 0x11);
      cs[7] = (char) (cs[6] ^ 0x1a);
      cs[22] = (char) (cs[3] ^ 0x45);
      cs[4] = (char) (cs[21] ^ 0x19);
      cs[13] = (char) (cs[21] ^ 6);
      cs[16] = (char) (cs[13] ^ 0x11);
      cs[26] = (char) (cs[16] ^ 0xd);
      cs[25] = (char) (cs[24] ^ 0x45);
      cs[10] = (char) (cs[5] ^ 6);
      cs[12] = (char) (cs[25] ^ 0x4f);
      cs[27] = (char) (cs[25] ^ 0x55);
      cs[28] = (char) (cs[5] ^ 9);
      cs[29] = (char) (cs[5] ^ 9);
      cs[2] = (char) (cs[26] ^ 2);
      cs[18] = (char) (cs[4] ^ 3);
      cs[15] = (char) (cs[4] ^ 0x4d);
      cs[8] = (char) (cs[27] ^ 0x23);
      cs[0] = (char) (cs[6] ^ 0x49);
      cs[23] = (char) (cs[7] ^ 0x16);
      cs[17] = (char) (cs[22] ^ 0x41);
      cs[11] = (char) (cs[4] ^ 0x19);
      cs[19] = (char) (cs[8] ^ 0x38);
      cs[9] = (char) (cs[10] ^ 6);
      cs[20] = (char) (cs[5] ^ 0xa);
      String s = new String(cs).intern();
      throw new NullPointerException(s);
    }
    AsnValue[] tmp;
    // A container is only copied when a sort is needed, so the shared element array from
    // getElements is never reordered.
    if(!sort || container.size() < 2) 
    {
      tmp = container.getElements();
    } 
    else 
    {
      tmp = container.copyElements();
      sortElements(tmp);
    }
    this.elements = tmp;
    // Applies the same rule as the array constructor: null only for an unsorted input with two or
    // more elements.
    this.sortedElements = !sort && elements.length >= 2 ? null : tmp;
  }

  public AbstractAsnSet(boolean isSorted, AsnValue[] asnvalues) 
  {
    // Stores the caller's array as given, with no null check or copy. When isSorted is true, the
    // caller must supply an array already in sorted order.
    this.elements      = asnvalues;
    this.sortedElements = !isSorted && asnvalues.length >= 2 ? null : asnvalues;
  }
   
  public AbstractAsnSet(AsnValue[] elements, AsnValue[] sortedElements ) 
  {
    // Both arrays are taken as given. The caller is responsible for sortedElements being either
    // null or the sorted form of elements.
    this.elements = elements;
    this.sortedElements = sortedElements;
  }

  public static AbstractAsnSet parse(TaggedObject taggedObject, boolean declaredExplicit) 
  {
    // Delegates to the shared codec and casts its result to a set.
    return (AbstractAsnSet)codec.fromTaggedObject(taggedObject, declaredExplicit);
  }

  /** sorts the elements in place by their DER encodings. */
  private static void sortElements(AsnValue[] elements) {
    // The sort keeps the two largest elements seen so far in tmp0 (smaller) and tmp1 (largest).
    // Each element that is not one of those two is written into the prefix elements[0..i-2], kept
    // sorted. Example with A<B<C given as [C,A,B]: after the swap tmp0=A and tmp1=C. Then B falls
    // between them, so A goes to slot 0 and tmp0=B. The final writes give [A,B,C].
    int length = elements.length;
    int i = 2;
    if (length < 2) {
      return;
    }

    AsnValue tmp0 = elements[0];
    AsnValue tmp1 = elements[1];

    byte[] enc0 = encodeElement(tmp0);
    byte[] enc1 = encodeElement(tmp1);
    // Orders the first pair so that tmp0 is the smaller one. When the two are equal they are
    // swapped, which is harmless.
    if (isEncodingLessOrEqual(enc1, enc0)) {
      AsnValue t = tmp1;
      tmp1 = tmp0;
      tmp0 = t;
      byte[] enc = enc1;
      enc1 = enc0;
      enc0 = enc;
    }

    // tmp0 and tmp1 hold the two largest elements seen so far
    for (; i < length; i++) {
      AsnValue next = elements[i];
      byte[] encNext = encodeElement(next);

      // The new element is the largest so far. The smaller held element is released into slot i-2,
      // and the other two shift up.
      if (isEncodingLessOrEqual(enc1, encNext)) {
        elements[i-2] = tmp0;
        tmp0 = tmp1;
        enc0 = enc1;
        tmp1 = next;
        enc1 = encNext;
      } else if (isEncodingLessOrEqual(enc0, encNext)) {
        elements[i-2] = tmp0;
        tmp0 = next;
        enc0 = encNext;
      } else {
        // insert into the already placed part below the two held elements
        int j = i - 1;
        // Shifts larger prefix entries up by one until an entry no larger than next is found. When
        // i is 2 the loop does not run and next lands in slot 0.
        while (--j > 0) {
          AsnValue tmp = elements[j-1];
          if (isEncodingLessOrEqual(encodeElement(tmp), encNext))
            break;

          elements[j] = tmp;
        }
        elements[j] = next;
      }
    }

    // The two held elements are the largest of all, so they fill the last two slots.
    elements[length-2] = tmp0;
    elements[length-1] = tmp1;
  }

  /** compares the tag ignoring the constructed bit, then the remaining bytes unsigned. */
  private static boolean isEncodingLessOrEqual(byte[] a, byte[] b) {
    // Masking with 0xdf clears bit 0x20, the constructed flag. For example, tag bytes 0x04 and
    // 0x24 compare as equal here, and the decision passes to the remaining bytes.
    final int tca = a[0] & 0xdf;
    final int tcb = b[0] & 0xdf;
    if (tca != tcb) {
      return tca < tcb;
    }

    // Both arrays must be non-empty. Bytes 1 to lim-1 are compared as unsigned values, and the
    // byte at index lim decides ties with <=. Example: [0x04,0x01,0x05] against [0x24,0x01,0x07]
    // gives lim=2, byte 1 is equal, and 5<=7 returns true.
    final int lim = Math.min(a.length, b.length) - 1;
    for (int i = 1; i < lim; i++) {
      final byte ai = a[i];
      final byte bi = b[i];
      if (ai != bi) {
        return (ai & 0xFF) < (bi & 0xFF);
      }
    }

    return (a[lim] & 0xFF) <= (b[lim] & 0xFF);
  }

  private static byte[] encodeElement(AsnValue asnEncodable) 
  {
    try 
    {
      // Encodes the element's node form with the named encoding. An IOException becomes an
      // unchecked IllegalArgumentException, so sortElements has no checked exceptions to handle.
      ValueNode value = asnEncodable.toValueNode();
      char[] cs = new char[3];
      cs[2] = (char) (0x5e7a ^ 0x5e28);
      cs[0] = (char) (cs[2] ^ 0x16);
      cs[1] = (char) (cs[2] ^ 0x17);
      return value.getEncoded(new String(cs).intern());
    } 
    catch(IOException e) 
    {
      char[] cs = new char[33];
      cs[27] = (char) (0xffffc221 ^ 0xffffc255);
      cs[16] = (char) (cs[27] ^ 0x1e);
      cs[17] = (char) (cs[16] ^ 0xf);
      cs[18] = (char) (cs[16] ^ 9);
      cs[8] = (char) (cs[17] ^ 0xb);
      cs[10] = (char) (cs[27] ^ 0x1b);
      cs[1] = (char) (cs[18] ^ 2);
      cs[4] = (char) (cs[1] ^ 0xe);
      cs[24] = (char) (cs[10] ^ 0xa);
      cs[9] = (char) (cs[27] ^ 0x17);
      cs[29] = (char) (cs[17] ^ 0x45);
      cs[7] = (char) (cs[27] ^ 0x11);
      cs[30] = (char) (cs[9] ^ 0x30);
      cs[15] = (char) (cs[24] ^ 7);
      cs[25] = (char) (cs[29] ^ 0x44);
      cs[11] = (char) (cs[16] ^ 0xe);
      cs[28] = (char) (cs[10] ^ 0);
      cs[32] = (char) (cs[29] ^ 0x74);
      cs[3] = (char) (cs[10] ^ 1);
      cs[21] = (char) (cs[18] ^ 2);
      cs[2] = (char) (cs[11] ^ 0xa);
      cs[26] = (char) (cs[10] ^ 0x4f);
      cs[12] = (char) (cs[32] ^ 0x31);
      cs[0] = (char) (cs[28] ^ 0xc);
      cs[13] = (char) (cs[27] ^ 0x54);
      cs[6] = (char) (cs[2] ^ 0x4e);
      cs[19] = (char) (cs[15] ^ 0x16);
      cs[20] = (char) (cs[28] ^ 0x4f);
      cs[22] = (char) (cs[30] ^ 0x37);
      cs[5] = (char) (cs[28] ^ 0x1b);
      cs[14] = (char) (cs[20] ^ 0x4f);
      cs[23] = (char) (cs[8] ^ 0xa);
      cs[31] = (char) (cs[23] ^ 0x21);
      String s = new String(cs).intern();
      throw new IllegalArgumentException(s);
    }
   }  
  
  public int size() 
  {
    return elements.length;
  }

  public AsnValue elementAt(int index) 
  {
    return elements[index];
  }

  public Enumeration getElements() 
  {
    return new ElementEnumeration(this);
  }

  @Override
  public boolean isEqualTo(ValueNode otherVal) 
  {
    if(otherVal instanceof AbstractAsnSet) 
    {
      AbstractAsnSet other = (AbstractAsnSet)otherVal;
      int count = size();
      if(other.size() == count) 
      {
        // Both sides are compared in their sorted order, so two sets holding the same elements in
        // different insertion orders are equal. Calling unwrap may sort and cache either set's
        // sortedElements.
        SortedSetView set1 = (SortedSetView)unwrap();
        SortedSetView set2 = (SortedSetView)other.unwrap();
        for(int i = 0; i < count; ++i) 
        {
          ValueNode o1 = set1.elements[i].toValueNode();
          ValueNode o2 = set2.elements[i].toValueNode();
          // The identity check skips the equality call when both sides share a node.
          if(o1 == o2 || o1.isEqualTo(o2)) 
          {
            continue;
          }
          return(false);
        }
        return(true);
      }
    }
    return(false);
  }  

  public ElementIterator elementCursor() 
  {
    // The cursor is created with the current size.
    return new ElementCursor(this, size());
  }

  public AsnValue[] toArray() 
  {
    // Returns the result of cloneElements on the insertion-ordered array, rather than the elements
    // field itself.
    return EncodableVector.cloneElements(elements);
  }

  @Override
  public int hashCode() 
  {
    // The element hashes are summed, which ignores order and so stays consistent with isEqualTo.
    // Example: two elements with hashes 10 and 20 give 3+30=33.
    int     ret = elements.length + 1;
    for(int i = elements.length - 1; i >=0; --i) 
    {
      ret += elements[i].toValueNode().hashCode();
    }
    return(ret);
  }

  @Override
  public Iterator<AsnValue> iterator() 
  {
    // Iterates over the array from toArray, in insertion order.
    return new ArrayIterator<>(toArray());
  }

  @Override
  public boolean isConstructed() 
  {
    return(true);
  }

  @Override
  public ValueNode unwrap() 
  {
    // The sort runs on a clone, so elements keeps its insertion order. The sorted result is cached
    // for later calls.
    if(sortedElements == null) 
    {
      sortElements(sortedElements = elements.clone());
    }
    return new SortedSetView(true, sortedElements);
  }

  @Override
  public ValueNode unwrapAll() 
  {
    // Exposes both arrays without forcing a sort, so sortedElements may still be null here.
    return new UnsortedSetView(elements, sortedElements);
  }
  
  @Override
  public String toString() 
  {
    int count = size();
    // An empty set returns a fixed two-character string.
    if(count == 0)
    {
      char[] cs = new char[2];
      cs[0] = (char) (0xffffeb5a ^ 0xffffeb01);
      cs[1] = (char) (cs[0] ^ 6);
      return(new String(cs).intern());
    }
    char[] cs = {(char) (0x6dc3 ^ 0x6d98)};
    StringBuffer buf = new StringBuffer(new String(cs).intern());
    int i = 0;
    // Appends each element in insertion order, with a separator only between consecutive elements,
    // then closes the text with ']'.
    for(;;) 
    {
      buf.append(elements[i]);
      if(++i >= count)
        break;
      char[] cs1 = new char[2];
      cs1[0] = (char) (0x104b ^ 0x1067);
      cs1[1] = (char) (cs1[0] ^ 0xc);
      buf.append(new String(cs1).intern());
    }
    return(buf.append(']').toString());
  }

}
