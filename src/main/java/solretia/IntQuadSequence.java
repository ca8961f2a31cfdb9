/*
 * Holds four ints and converts them to and from a nested ASN.1-style structure. Parsing takes
 * element 0 as the first value, and element 1 either as a single integer giving the second value
 * or as a three-element sequence giving the second, third and fourth. Encoding writes the nested
 * form only when third is nonzero, so the two-argument constructor always yields the flat form.
 */
package solretia;

public class IntQuadSequence
    extends AbstractWrapper {
  private int first;
  private int second;
  private int third;
  private int fourth;
  public IntQuadSequence(int numeral, int degree) {
    this(numeral, degree, 0, 0);
  }
  public IntQuadSequence(int numeral, int degree, int third,
                         int fourth) {
    this.first = numeral;
    this.second = degree;
    this.third = third;
    this.fourth = fourth;
  }
  private IntQuadSequence(
      ElementSequence entry) {
    this.first = ASN1Integer.getInstance(entry.elementAt(0)).b();
    // Element 1 decides the layout: an ASN1Integer leaves third and fourth at 0, an
    // ElementSequence supplies all three remaining values, and anything else throws below.
    if (entry.elementAt(1) instanceof ASN1Integer) {
      this.second =
          ((ASN1Integer) entry.elementAt
                                  (1)).b();
    }
    else if (entry.elementAt(1) instanceof ElementSequence) {
      ElementSequence hierarchic =
          ElementSequence.
                 fromObject(entry.elementAt
                                       (1));
      // The nested sequence is read at indexes 0, 1 and 2 in that order, filling second, third and
      // fourth.
      this.second = ASN1Integer.getInstance(hierarchic.elementAt(0)).b();
      this.third = ASN1Integer.getInstance(hierarchic.elementAt(1)).b();
      this.fourth = ASN1Integer.getInstance(hierarchic.elementAt(2)).b();
    }
    else {
      char[] cs = new char[18];
      cs[11] = (char) (0xfffff42b ^ 0xfffff44e);
      cs[15] = (char) (cs[11] ^ 0x17);
      cs[3] = (char) (cs[15] ^ 0x17);
      cs[7] = (char) (cs[11] ^ 0x15);
      cs[14] = (char) (cs[15] ^ 0);
      cs[5] = (char) (cs[14] ^ 6);
      cs[1] = (char) (cs[11] ^ 7);
      cs[9] = (char) (cs[11] ^ 0x17);
      cs[8] = (char) (cs[7] ^ 0x11);
      cs[0] = (char) (cs[8] ^ 0xe);
      cs[16] = (char) (cs[9] ^ 0x1d);
      cs[10] = (char) (cs[14] ^ 1);
      cs[13] = (char) (cs[5] ^ 0x11);
      cs[6] = (char) (cs[7] ^ 0x50);
      cs[17] = (char) (cs[6] ^ 0x52);
      cs[4] = (char) (cs[14] ^ 0x11);
      cs[12] = (char) (cs[6] ^ 0);
      cs[2] = (char) (cs[7] ^ 0x1a);
      String s = new String(cs).intern();
      // The message text is built from a constant by XOR steps and thrown as an
      // IllegalArgumentException, so no fields are left partly set for the caller.
      throw new IllegalArgumentException(s);
    }
  }
  public static IntQuadSequence fromObject(Object obj) {
    // An existing instance is returned as is, null gives null, and any other object is first
    // converted with ElementSequence.fromObject and then parsed.
    if (obj instanceof IntQuadSequence) {
      return (IntQuadSequence) obj;
    }
    else if (obj != null) {
      return new IntQuadSequence(
          ElementSequence.fromObject(obj));
    }
    return null;
  }
  public int getSecond() {
    return this.second;
  }
  public int getThird() {
    return this.third;
  }
  public int getFirst() {
    return this.first;
  }
  public int getFourth() {
    return this.fourth;
  }
  @Override public ValueNode toASN1Primitive() {
    ASN1EncodableVector stage =
        new ASN1EncodableVector(2);
    stage.add(new ASN1Integer(this.first));
    // When third is 0 only first and second are written, whatever fourth holds.
    if (this.third == 0) {
      stage.add(new ASN1Integer(this.second));
    }
    else {
      ASN1EncodableVector leaf = new ASN1EncodableVector(
          3);
      leaf.add(new ASN1Integer(this.second));
      leaf.add(new ASN1Integer(this.third));
      leaf.add(new ASN1Integer(this.fourth));
      // The three inner integers go into their own CachedDERSet, nested as the second entry of the
      // outer one.
      stage.add(new CachedDERSet(leaf));
    }
    return new CachedDERSet(stage);
  }
}
