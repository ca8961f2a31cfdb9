/*
 * Keeps TagType entries in a Hashtable keyed by ObjectIdentifier, with a Vector that records the
 * order in which ids were first added, so toArray can return entries in that order. Every path
 * that inserts a new key also appends it to the Vector, and remove and clear update both, so the
 * two collections hold the same ids with no duplicates in the Vector. New ids enter only through
 * add or merge. put only replaces an existing entry and remove only deletes one, and each throws
 * IllegalArgumentException otherwise. merge may combine values for an id already present only when
 * that id is in the fixed reserved set.
 */
package solretia;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

/**
 * Ordered store of TagType entries keyed by their ObjectIdentifier.
 */
public class AttributeStore {
  // Ids whose values may be merged when added more than once.
  private static final Set reservedTags;

  static {
    // Built once when the class loads. It is wrapped read-only below, so the set of ids that merge
    // may combine cannot change through this field.
    Set tags = new HashSet();

    tags.add(TagType.MERGEABLE_FIRST);
    tags.add(TagType.MERGEABLE_SECOND);
    tags.add(TagType.MERGEABLE_THIRD);
    tags.add(TagType.MERGEABLE_FOURTH);

    reservedTags = Collections.unmodifiableSet((Set) tags);
  }

  /**
   * Maps each id to its current TagType. Because this is a Hashtable, a null id makes lookups and
   * inserts throw NullPointerException.
   */
  private Hashtable attributes = new Hashtable();

  /**
   * Holds ids in first-insertion order. Replacing or merging into an existing id leaves that id's
   * position unchanged.
   */
  private Vector insertionOrder = new Vector();

  public Asn1Tagged toArray() {
    // Sized from the order list. That list holds exactly the keys of the table, so each slot gets
    // a non-null entry. Example: after add(a), add(b) and put(a2) with a2 having a's id, the array
    // is [a2, b].
    TagType[] tags = new TagType[insertionOrder.size()];

    for (int i = 0; i != insertionOrder.size(); i++) {
      tags[i] = (TagType) attributes.get(insertionOrder.elementAt(i));
    }

    return new Asn1Tagged((TagType[]) tags);
  }

  public void remove(ObjectIdentifier oid) {
    // Removes the id from both collections so they stay in step. An unknown id goes to the else
    // branch and throws rather than being ignored.
    if (attributes.containsKey(oid)) {
      insertionOrder.removeElement(oid);
      attributes.remove(oid);
    } else {
      // The exception message is a prefix assembled here, then the id, then a suffix assembled
      // below.
      char[] prefix = new char[10];
      prefix[6] = (char) (0xffffeac6 ^ 0xffffeaaf);
      prefix[3] = (char) (prefix[6] ^ 0xc);
      prefix[9] = (char) (prefix[3] ^ 0x45);
      prefix[1] = (char) (prefix[3] ^ 0x1d);
      prefix[8] = (char) (prefix[6] ^ 7);
      prefix[2] = (char) (prefix[6] ^ 0x1d);
      prefix[0] = (char) (prefix[9] ^ 0x45);
      prefix[5] = (char) (prefix[3] ^ 0x16);
      prefix[4] = (char) (prefix[3] ^ 0xb);
      prefix[7] = (char) (prefix[2] ^ 0x1b);

      StringBuilder message = new StringBuilder(new String(prefix).intern()).append((ObjectIdentifier) oid);

      char[] suffix = new char[12];
      suffix[3] = (char) (0x1fcc ^ 0x1fb8);
      suffix[10] = (char) (suffix[3] ^ 0x1a);
      suffix[6] = (char) (suffix[3] ^ 6);
      suffix[8] = (char) (suffix[3] ^ 7);
      suffix[11] = (char) (suffix[3] ^ 0);
      suffix[0] = (char) (suffix[3] ^ 0x54);
      suffix[7] = (char) (suffix[6] ^ 0x17);
      suffix[5] = (char) (suffix[7] ^ 0x15);
      suffix[9] = (char) (suffix[5] ^ 0x15);
      suffix[1] = (char) (suffix[10] ^ 0);
      suffix[2] = (char) (suffix[3] ^ 0x1b);
      suffix[4] = (char) (suffix[1] ^ 0x4e);

      throw (IllegalArgumentException) new IllegalArgumentException(message.append(new String(suffix).intern()).toString());
    }
  }

  /**
   * @param oid
   *          type of attribute
   * @param value
   *          value of the attribute.
   */
  public void put(ObjectIdentifier oid, boolean critical, AsnValue value) throws IOException {
    // Reduces the value to its primitive form and encodes it with a three-character encoding name
    // assembled below. The bytes then go to the byte-array overload, which, like put(TagType),
    // requires the id to be present already. An IOException from encoding propagates to the
    // caller.
    ValueNode primitive = value.toPrimitive();

    char[] encoding = new char[3];
    encoding[1] = (char) (0x6a7d ^ 0x6a38);
    encoding[2] = (char) (encoding[1] ^ 0x17);
    encoding[0] = (char) (encoding[1] ^ 1);

    put(oid, critical, primitive.getEncoded(new String(encoding).intern()));
  }

  public void put(ObjectIdentifier oid, boolean critical, byte[] bytes) {
    // Wraps the bytes in a new TagType and replaces the existing entry, so an id that was never
    // added still throws.
    put(new TagType(oid, critical, bytes));
  }

  /**
   * @param tag
   *          the entry replacing the stored one with the same id.
   */
  public void put(TagType tag) {
    // Replacement only: the order list is not touched, so the entry keeps its original position. A
    // missing id throws instead of being inserted.
    if (attributes.containsKey(tag.getId())) {
      attributes.put(tag.getId(), tag);
    } else {
      char[] prefix = new char[10];
      prefix[1] = (char) (0x701e ^ 0x7066);
      prefix[5] = (char) (prefix[1] ^ 0xb);
      prefix[0] = (char) (prefix[5] ^ 0x16);
      prefix[9] = (char) (prefix[5] ^ 0x53);
      prefix[2] = (char) (prefix[0] ^ 0x11);
      prefix[8] = (char) (prefix[0] ^ 0xb);
      prefix[4] = (char) (prefix[1] ^ 0x16);
      prefix[7] = (char) (prefix[5] ^ 0x1c);
      prefix[6] = (char) (prefix[8] ^ 7);
      prefix[3] = (char) (prefix[4] ^ 0xb);

      StringBuilder message = new StringBuilder(new String(prefix).intern()).append((ObjectIdentifier) tag.getId());

      char[] suffix = new char[12];
      suffix[4] = (char) (0x5bf0 ^ 0x5bd0);
      suffix[8] = (char) (suffix[4] ^ 0x53);
      suffix[0] = (char) (suffix[8] ^ 0x53);
      suffix[6] = (char) (suffix[4] ^ 0x52);
      suffix[10] = (char) (suffix[8] ^ 0x1d);
      suffix[2] = (char) (suffix[4] ^ 0x4f);
      suffix[5] = (char) (suffix[8] ^ 3);
      suffix[9] = (char) (suffix[0] ^ 0x45);
      suffix[11] = (char) (suffix[6] ^ 6);
      suffix[3] = (char) (suffix[2] ^ 0x1b);
      suffix[1] = (char) (suffix[10] ^ 0);
      suffix[7] = (char) (suffix[4] ^ 0x45);

      throw (IllegalArgumentException) new IllegalArgumentException(message.append(new String(suffix).intern()).toString());
    }
  }

  public void putAll(Asn1Tagged tagged) {
    // Each entry goes through merge. An id new to this store is appended in the order getIds
    // returns it, a repeated non-reserved id throws, and a repeated reserved id has its elements
    // combined. The loop stops at the first exception, and entries merged before it stay in the
    // store.
    ObjectIdentifier[] oids = tagged.getIds();

    for (int i = 0; i != oids.length; i++) {
      ObjectIdentifier oid = oids[i];
      TagType tag = tagged.getTag(oid);

      // The id is passed through ObjectIdentifier.getInstance, and the value is reduced to its raw
      // octets before merging.
      merge(ObjectIdentifier.getInstance((Object) oid), tag.isCritical(), tag.getValue().getOctets());
    }
  }

  /**
   * Removes all stored entries.
   */
  public void clear() {
    // Both collections are replaced together, so the rule that they hold the same ids still holds
    // afterwards.
    this.attributes = new Hashtable();
    this.insertionOrder = new Vector();
  }

  public void merge(ObjectIdentifier oid, boolean critical, AsnValue value) throws IOException {
    // Uses the same encoding steps as the AsnValue overload of put. The bytes go to merge instead,
    // so a new id is added rather than rejected.
    ValueNode primitive = value.toPrimitive();

    char[] encoding = new char[3];
    encoding[1] = (char) (0xffffffc3 ^ 0xffffff86);
    encoding[0] = (char) (encoding[1] ^ 1);
    encoding[2] = (char) (encoding[1] ^ 0x17);

    merge(oid, critical, primitive.getEncoded(new String(encoding).intern()));
  }

  public void merge(ObjectIdentifier oid, boolean critical, byte[] bytes) {
    // There are three cases. If the id is present and reserved, the values are combined. If it is
    // present and not reserved, the call throws. If it is absent, the id is appended to the order
    // list and the value is stored.
    if (this.attributes.containsKey(oid)) {
      if (!reservedTags.contains(oid)) {
        char[] prefix = new char[10];
        prefix[7] = (char) (0x413 ^ 0x47c);
        prefix[6] = (char) (prefix[7] ^ 6);
        prefix[1] = (char) (prefix[7] ^ 0x17);
        prefix[8] = (char) (prefix[1] ^ 0x16);
        prefix[5] = (char) (prefix[8] ^ 0x1d);
        prefix[9] = (char) (prefix[5] ^ 0x53);
        prefix[4] = (char) (prefix[5] ^ 0x1d);
        prefix[3] = (char) (prefix[4] ^ 0xb);
        prefix[2] = (char) (prefix[3] ^ 0x11);
        prefix[0] = (char) (prefix[3] ^ 0);

        StringBuilder message = new StringBuilder(new String(prefix).intern()).append((ObjectIdentifier) oid);

        char[] suffix = new char[14];
        suffix[12] = (char) (0x548c ^ 0x54e9);
        suffix[13] = (char) (suffix[12] ^ 1);
        suffix[4] = (char) (suffix[12] ^ 0);
        suffix[11] = (char) (suffix[4] ^ 1);
        suffix[10] = (char) (suffix[12] ^ 1);
        suffix[5] = (char) (suffix[13] ^ 5);
        suffix[2] = (char) (suffix[4] ^ 9);
        suffix[3] = (char) (suffix[11] ^ 0x16);
        suffix[8] = (char) (suffix[5] ^ 0x41);
        suffix[7] = (char) (suffix[10] ^ 0x1d);
        suffix[9] = (char) (suffix[12] ^ 4);
        suffix[6] = (char) (suffix[3] ^ 0x16);
        suffix[0] = (char) (suffix[4] ^ 0x45);
        suffix[1] = (char) (suffix[6] ^ 5);

        throw (IllegalArgumentException) new IllegalArgumentException(message.append(new String(suffix).intern()).toString());
      }

      // Combine the stored sequence with the new one.
      ElementSequence existing = ElementSequence.fromObject(AsnEncodable.getInstance((Object) ((TagType) this.attributes.get(oid)).getValue()).getOctets());
      // The stored entry's octets and the new bytes are both parsed as element sequences before
      // they are combined.
      ElementSequence added = ElementSequence.fromObject(bytes);
      // The capacity is the sum of both sizes: a stored sequence of 2 elements plus 1 new element
      // gives 3. Stored elements are added to the vector first, then the new ones.
      EncodableVector vector = new EncodableVector(existing.size() + added.size());
      Enumeration en = existing.elementEnumeration();

      while (en.hasMoreElements()) {
        vector.add((AsnValue) en.nextElement());
      }

      en = added.elementEnumeration();
      while (en.hasMoreElements()) {
        vector.add((AsnValue) en.nextElement());
      }

      try {
        Object mergeable = TagType.MERGEABLE_THIRD;
        // The merged entry takes the critical flag of this call, not the stored one. The id keeps
        // its existing position in the order list.
        this.attributes.put(oid, new TagType(oid, critical, new CachedDERSet(vector).toBytes()));
      } catch (IOException io) {
        // Encoding failure is rethrown as IOWrapperException, which needs no throws clause here
        // because this overload declares no checked exception.
        throw new IOWrapperException((String) io.getMessage(), (IOException) io);
      }
    } else {
      // This is the first occurrence of the id, so it is appended before the value is stored, and
      // toArray will list it last.
      this.insertionOrder.addElement(oid);
      Object mergeable = TagType.MERGEABLE_THIRD;
      this.attributes.put(oid, new TagType(oid, critical, (AsnEncodable) new AsnEncodable(ByteArrays3.copyOf(bytes))));
    }
  }

  public void add(TagType tag) {
    // Strict insert: a new id is appended and stored, and an id already present throws, even when
    // it is in the reserved set.
    if (!attributes.containsKey(tag.getId())) {
      insertionOrder.addElement(tag.getId());
      attributes.put(tag.getId(), tag);
    } else {
      char[] prefix = new char[10];
      prefix[2] = (char) (0xffffa207 ^ 0xffffa273);
      prefix[1] = (char) (prefix[2] ^ 0xc);
      prefix[0] = (char) (prefix[2] ^ 0x11);
      prefix[5] = (char) (prefix[1] ^ 0xb);
      prefix[4] = (char) (prefix[1] ^ 0x16);
      prefix[3] = (char) (prefix[1] ^ 0x1d);
      prefix[8] = (char) (prefix[0] ^ 0xb);
      prefix[7] = (char) (prefix[1] ^ 0x17);
      prefix[6] = (char) (prefix[5] ^ 0x1a);
      prefix[9] = (char) (prefix[3] ^ 0x45);

      StringBuilder message = new StringBuilder(new String(prefix).intern()).append((ObjectIdentifier) tag.getId());

      char[] suffix = new char[14];
      suffix[11] = (char) (0xfffffffa ^ 0xffffff9e);
      suffix[10] = (char) (suffix[11] ^ 0);
      suffix[3] = (char) (suffix[11] ^ 0x16);
      suffix[13] = (char) (suffix[10] ^ 0);
      suffix[9] = (char) (suffix[13] ^ 5);
      suffix[1] = (char) (suffix[10] ^ 5);
      suffix[5] = (char) (suffix[1] ^ 0);
      suffix[0] = (char) (suffix[10] ^ 0x44);
      suffix[8] = (char) (suffix[9] ^ 0x41);
      suffix[4] = (char) (suffix[10] ^ 1);
      suffix[2] = (char) (suffix[5] ^ 0xd);
      suffix[12] = (char) (suffix[9] ^ 4);
      suffix[7] = (char) (suffix[10] ^ 0x1d);
      suffix[6] = (char) (suffix[4] ^ 1);

      throw (IllegalArgumentException) new IllegalArgumentException(message.append(new String(suffix).intern()).toString());
    }
  }

  /**
   * Return true if a particular attribute is present.
   *
   * @param oid
   *          type of attribute
   * @return true if present, false otherwise.
   */
  public boolean contains(ObjectIdentifier oid) {
    return attributes.containsKey(oid);
  }

  /**
   * Return a single attribute.
   *
   * @param oid
   *          type of attribute
   * @return the corresponding TagType, null if there is not one present.
   */
  public TagType get(ObjectIdentifier oid) {
    return (TagType) attributes.get(oid);
  }

  /**
   * Return true if no attributes are stored.
   *
   * @return true if empty, false otherwise.
   */
  public boolean isEmpty() {
    // Checks the order list, which always holds the same ids as the table.
    return insertionOrder.isEmpty();
  }
}
