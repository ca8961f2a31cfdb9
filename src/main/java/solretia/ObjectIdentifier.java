/*
 * Holds an ASN.1 object identifier as its dotted decimal string and converts between that text and
 * its base-128 content octets, which writeContents emits with tag 6. Instances come from a
 * validated string, from a parent plus one more arc, or from decoded content bytes; computeEncoded
 * derives the encoding lazily and keeps it in encoded. A static concurrent map keyed by those
 * bytes holds canonical instances: intern2 registers them and lookupOrCreate returns one before
 * building a new object. Equality and hashing look only at the dotted string.
 */
package solretia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ObjectIdentifier extends ValueNode {
   /**
    * Used by both getInstance overloads for tagged objects and for byte arrays passed as Object;
    * built with this class and the same number 6 that writeContents passes as the tag.
    */
   static final BaseConverter FACTORY = new SequenceCache(ObjectIdentifier.class, 6);
   /**
    * Equals 2^56 - 128, the bound the byte constructor tests before adding an octet: a value at or
    * below it, plus at most 127 and shifted left by 7, stays under (2^56 - 1) * 128, below
    * Long.MAX_VALUE, so the long path cannot overflow.
    */
   private static final long OVERFLOW_THRESHOLD = 72057594037927808L;
   /**
    * Only intern2 inserts entries and lookupOrCreate only reads them, so decoded bytes map to a
    * shared instance only after an identifier with the same bytes was interned.
    */
   private static final ConcurrentMap<ByteArrayKey2, ObjectIdentifier> CACHE = new ConcurrentHashMap();
   private final String oid;
   /**
    * Content octets without tag or length; null until computeEncoded fills it, unless the byte
    * constructor stored its input. Once set it is not replaced.
    */
   private byte[] encoded;

   /**
    * Creates a child by joining the parent's dotted string, a one-character separator and
    * branchId. Resolver.isValidBranch checks branchId from index 0; on failure an
    * IllegalArgumentException carries branchId between two fixed message parts and no object is
    * made.
    */
   ObjectIdentifier(ObjectIdentifier parent, String branchId) {
      if (Resolver.isValidBranch(branchId, 0)) {
         String parentOid = parent.getOid();
         char[] separator = {(char) (0xffffce15 ^ 0xffffce3b)};
         this.oid = parentOid + (new String(separator)).intern() + branchId;
      } else {
         char[] prefix = new char[7];
         prefix[5] = (char) (0x4773 ^ 0x4714);
         prefix[3] = (char) (prefix[5] ^ 0xe);
         prefix[0] = (char) (prefix[5] ^ 0x14);
         prefix[2] = (char) (prefix[5] ^ 0x15);
         prefix[6] = (char) (prefix[2] ^ 0x52);
         prefix[4] = (char) (prefix[2] ^ 0x1c);
         prefix[1] = (char) (prefix[2] ^ 6);
         char[] suffix = new char[23];
         suffix[10] = (char) (0xffffbae4 ^ 0xffffba8d);
         suffix[11] = (char) (suffix[10] ^ 0xd);
         suffix[20] = (char) (suffix[10] ^ 7);
         suffix[21] = (char) (suffix[11] ^ 7);
         suffix[6] = (char) (suffix[11] ^ 0x44);
         suffix[9] = (char) (suffix[6] ^ 0x4c);
         suffix[4] = (char) (suffix[21] ^ 0x43);
         suffix[22] = (char) (suffix[10] ^ 1);
         suffix[16] = (char) (suffix[21] ^ 0x43);
         suffix[5] = (char) (suffix[11] ^ 5);
         suffix[19] = (char) (suffix[9] ^ 0xd);
         suffix[17] = (char) (suffix[21] ^ 1);
         suffix[14] = (char) (suffix[11] ^ 0x2d);
         suffix[2] = (char) (suffix[10] ^ 6);
         suffix[3] = (char) (suffix[21] ^ 0x17);
         suffix[15] = (char) (suffix[20] ^ 0x2a);
         suffix[8] = (char) (suffix[17] ^ 3);
         suffix[13] = (char) (suffix[15] ^ 0xb);
         suffix[12] = (char) (suffix[3] ^ 0x54);
         suffix[0] = (char) (suffix[21] ^ 0x43);
         suffix[18] = (char) (suffix[8] ^ 0x13);
         suffix[7] = (char) (suffix[13] ^ 0x39);
         suffix[1] = (char) (suffix[22] ^ 6);
         throw new IllegalArgumentException((new String(prefix)).intern() + branchId + (new String(suffix)).intern());
      }
   }

   /**
    * Null raises NullPointerException and text rejected by isValidOid raises
    * IllegalArgumentException naming the identifier; the encoding is not computed here.
    */
   public ObjectIdentifier(String identifier) {
      if (identifier != null) {
         if (isValidOid(identifier)) {
            this.oid = identifier;
         } else {
            char[] prefix = new char[7];
            prefix[0] = (char) (0xffffcaa9 ^ 0xffffcada);
            prefix[2] = (char) (prefix[0] ^ 1);
            prefix[4] = (char) (prefix[0] ^ 0x1d);
            prefix[6] = (char) (prefix[4] ^ 0x4e);
            prefix[5] = (char) (prefix[4] ^ 9);
            prefix[1] = (char) (prefix[4] ^ 0x1a);
            prefix[3] = (char) (prefix[1] ^ 0x1d);
            char[] suffix = new char[11];
            suffix[8] = (char) (0x4707 ^ 0x4748);
            suffix[10] = (char) (suffix[8] ^ 0xb);
            suffix[0] = (char) (suffix[8] ^ 0x6f);
            suffix[5] = (char) (suffix[10] ^ 0x25);
            suffix[4] = (char) (suffix[0] ^ 0);
            suffix[3] = (char) (suffix[8] ^ 0x3b);
            suffix[7] = (char) (suffix[8] ^ 0x6f);
            suffix[6] = (char) (suffix[10] ^ 0x2a);
            suffix[1] = (char) (suffix[7] ^ 0x4e);
            suffix[2] = (char) (suffix[6] ^ 1);
            suffix[9] = (char) (suffix[8] ^ 6);
            throw new IllegalArgumentException((new String(prefix)).intern() + identifier + (new String(suffix)).intern());
         }
      } else {
         char[] message = new char[27];
         message[20] = (char) (0x6371 ^ 0x6313);
         message[17] = (char) (message[20] ^ 0xd);
         message[24] = (char) (message[17] ^ 0x1a);
         message[18] = (char) (message[17] ^ 0x1b);
         message[9] = (char) (message[24] ^ 0x10);
         message[0] = (char) (message[20] ^ 0x45);
         message[19] = (char) (message[24] ^ 0x55);
         message[12] = (char) (message[0] ^ 7);
         message[2] = (char) (message[24] ^ 0x11);
         message[26] = (char) (message[12] ^ 0x4c);
         message[3] = (char) (message[24] ^ 0x10);
         message[11] = (char) (message[17] ^ 0x48);
         message[5] = (char) (message[19] ^ 0x54);
         message[7] = (char) (message[20] ^ 4);
         message[22] = (char) (message[26] ^ 0x4c);
         message[16] = (char) (message[5] ^ 0x1a);
         message[23] = (char) (message[9] ^ 0xb);
         message[21] = (char) (message[17] ^ 0xa);
         message[8] = (char) (message[18] ^ 0x1d);
         message[15] = (char) (message[17] ^ 1);
         message[13] = (char) (message[9] ^ 6);
         message[4] = (char) (message[20] ^ 0xc);
         message[6] = (char) (message[21] ^ 0xc);
         message[25] = (char) (message[15] ^ 2);
         message[14] = (char) (message[18] ^ 0x15);
         message[1] = (char) (message[5] ^ 0x1d);
         message[10] = (char) (message[6] ^ 0x1b);
         throw new NullPointerException((new String(message)).intern());
      }
   }

   /**
    * Decodes content octets into dotted text. Example: 0x2A 0x86 0x48 gives 42, read as arcs 1 and
    * 2, then (6 << 7) + 72 = 840, so the result is 1.2.840.
    */
   ObjectIdentifier(byte[] contents, boolean copy) {
      byte[] original = contents;
      StringBuffer buffer = new StringBuffer();
      boolean first = true;
      BigInteger bigValue = null;
      long value = 0L;
      int index = 0;

      // Decode base-128 sub-identifiers; the first one also carries the first two arcs.
      while(true) {
         // The outer loop body runs once: this loop consumes every octet and control then reaches
         // the return.
         while(index != contents.length) {
            int octet = contents[index] & 255;
            // Each octet adds its low seven bits; a clear top bit ends the sub-identifier, a set
            // one shifts the partial value left by 7 for the next octet.
            if (value <= 72057594037927808L) {
               value += (long)(octet & 127);
               if ((octet & 128) == 0) {
                  if (first) {
                     // The first value is 40 * first + second: below 40 the first arc is 0 and the
                     // value is already the second arc, below 80 it is 1 with 40 removed,
                     // otherwise 2 with 80 removed, so 42 gives 1.2 and 100 gives 2.20.
                     if (value < 40L) {
                        buffer.append('0');
                     } else if (value < 80L) {
                        buffer.append('1');
                        value -= 40L;
                     } else {
                        buffer.append('2');
                        value -= 80L;
                     }

                     first = false;
                  }

                  buffer.append('.');
                  buffer.append(value);
                  value = 0L;
               } else {
                  value <<= 7;
               }
            } else {
               // The partial long, already shifted so its low seven bits are zero, moves into a
               // BigInteger; OR-ing the next seven bits then equals adding them.
               if (bigValue == null) {
                  bigValue = BigInteger.valueOf(value);
               }

               bigValue = bigValue.or(BigInteger.valueOf((long)(octet & 127)));
               if ((octet & 128) == 0) {
                  // A first sub-identifier this large is far above 80, so the first arc can only
                  // be 2.
                  if (first) {
                     buffer.append('2');
                     bigValue = bigValue.subtract(BigInteger.valueOf(80L));
                     first = false;
                  }

                  buffer.append('.');
                  buffer.append(bigValue);
                  value = 0L;
                  bigValue = null;
               } else {
                  bigValue = bigValue.shiftLeft(7);
               }
            }

            ++index;
         }

         this.oid = buffer.toString();
         // With copy false the caller's array itself becomes encoded and is later returned by
         // computeEncoded, so the caller must not change it afterwards.
         this.encoded = copy ? ByteArrays3.copyOf(original) : original;
         return;
      }
   }

   /**
    * With implicit tagging on both sides and an inner object that is not already an identifier,
    * the inner octets are read as bare content bytes through getInstance(byte[]); every other case
    * goes to FACTORY.resolveBinding.
    */
   public static ObjectIdentifier getInstance(TaggedObject tagged, boolean explicit) {
      if (!explicit && !tagged.isExplicit()) {
         ASN1Primitive primitive = tagged.getObject();
         if (!(primitive instanceof ObjectIdentifier)) {
            return getInstance(OctetString.from((Object) primitive).getOctets());
         }
      }

      return (ObjectIdentifier) FACTORY.resolveBinding(tagged, explicit);
   }

   /**
    * Null and existing identifiers come back unchanged. An AsnValue counts only if its primitive
    * is an identifier; any other AsnValue falls through to the unsupported-type error, as does
    * every type that is neither AsnValue nor byte[].
    */
   public static ObjectIdentifier getInstance(Object obj) {
      if (obj != null && !(obj instanceof ObjectIdentifier)) {
         if (obj instanceof AsnValue) {
            ASN1Primitive primitive = ((AsnValue)obj).toPrimitive();
            if (primitive instanceof ObjectIdentifier) {
               return (ObjectIdentifier)primitive;
            }
         } else if (obj instanceof byte[]) {
            try {
               return (ObjectIdentifier) FACTORY.readBytes((byte[])obj);
            } catch (IOException e) {
               char[] message = new char[51];
               message[25] = (char) (0xffffe8a5 ^ 0xffffe8d1);
               message[47] = (char) (message[25] ^ 0x2f);
               message[21] = (char) (message[47] ^ 0x39);
               message[36] = (char) (message[25] ^ 6);
               message[10] = (char) (message[25] ^ 0x17);
               message[33] = (char) (message[25] ^ 0x12);
               message[12] = (char) (message[21] ^ 0xc);
               message[11] = (char) (message[36] ^ 0x1d);
               message[32] = (char) (message[12] ^ 7);
               message[38] = (char) (message[47] ^ 0x3d);
               message[41] = (char) (message[12] ^ 3);
               message[8] = (char) (message[36] ^ 0x1d);
               message[39] = (char) (message[47] ^ 0x29);
               message[18] = (char) (message[41] ^ 0x19);
               message[27] = (char) (message[12] ^ 7);
               message[44] = (char) (message[11] ^ 0x16);
               message[15] = (char) (message[33] ^ 0x14);
               message[48] = (char) (message[11] ^ 0x32);
               message[0] = (char) (message[32] ^ 0xf);
               message[17] = (char) (message[21] ^ 1);
               message[24] = (char) (message[8] ^ 0xc);
               message[5] = (char) (message[15] ^ 0x16);
               message[40] = (char) (message[0] ^ 9);
               message[2] = (char) (message[25] ^ 0x1d);
               message[37] = (char) (message[2] ^ 0x49);
               message[23] = (char) (message[24] ^ 6);
               message[1] = (char) (message[24] ^ 2);
               message[4] = (char) (message[0] ^ 3);
               message[45] = (char) (message[32] ^ 0x1d);
               message[26] = (char) (message[12] ^ 0x4e);
               message[34] = (char) (message[47] ^ 0x32);
               message[35] = (char) (message[0] ^ 3);
               message[3] = (char) (message[4] ^ 9);
               message[50] = (char) (message[21] ^ 0x42);
               message[14] = (char) (message[44] ^ 0xd);
               message[20] = (char) (message[26] ^ 0x4f);
               message[16] = (char) (message[1] ^ 0x14);
               message[13] = (char) (message[1] ^ 0x12);
               message[43] = (char) (message[33] ^ 4);
               message[46] = (char) (message[20] ^ 0xa);
               message[49] = (char) (message[34] ^ 0x53);
               message[7] = (char) (message[11] ^ 0x1b);
               message[29] = (char) (message[49] ^ 0x5f);
               message[30] = (char) (message[13] ^ 0x1d);
               message[9] = (char) (message[13] ^ 0x53);
               message[22] = (char) (message[41] ^ 7);
               message[42] = (char) (message[40] ^ 0x4f);
               message[19] = (char) (message[27] ^ 0x49);
               message[28] = (char) (message[14] ^ 0x10);
               message[6] = (char) (message[0] ^ 0x46);
               message[31] = (char) (message[35] ^ 0x11);
               // The IOException becomes unchecked, keeping only its message after a fixed prefix.
               throw new IllegalArgumentException((new String(message)).intern() + e.getMessage());
            }
         }

         char[] message = new char[31];
         message[11] = (char) (0xffffe9d1 ^ 0xffffe9b4);
         message[20] = (char) (message[11] ^ 0x11);
         message[14] = (char) (message[11] ^ 0x45);
         message[26] = (char) (message[14] ^ 0x4e);
         message[17] = (char) (message[20] ^ 0x54);
         message[2] = (char) (message[20] ^ 0x18);
         message[10] = (char) (message[26] ^ 4);
         message[3] = (char) (message[2] ^ 9);
         message[28] = (char) (message[20] ^ 0x11);
         message[21] = (char) (message[11] ^ 0x2c);
         message[30] = (char) (message[14] ^ 0);
         message[5] = (char) (message[21] ^ 0x28);
         message[16] = (char) (message[3] ^ 0xb);
         message[25] = (char) (message[5] ^ 0);
         message[15] = (char) (message[25] ^ 8);
         message[1] = (char) (message[28] ^ 9);
         message[7] = (char) (message[15] ^ 0x49);
         message[29] = (char) (message[28] ^ 0x5f);
         message[23] = (char) (message[10] ^ 0x19);
         message[13] = (char) (message[25] ^ 0x15);
         message[4] = (char) (message[10] ^ 0xd);
         message[0] = (char) (message[11] ^ 0xc);
         message[22] = (char) (message[26] ^ 0);
         message[27] = (char) (message[2] ^ 0xf);
         message[18] = (char) (message[4] ^ 0);
         message[9] = (char) (message[10] ^ 8);
         message[6] = (char) (message[10] ^ 6);
         message[19] = (char) (message[18] ^ 2);
         message[12] = (char) (message[16] ^ 0xd);
         message[8] = (char) (message[7] ^ 0x4f);
         message[24] = (char) (message[30] ^ 0x54);
         throw new IllegalArgumentException((new String(message)).intern() + obj.getClass().getName());
      } else {
         return (ObjectIdentifier)obj;
      }
   }

   /**
    * Takes content octets without tag or length and asks lookupOrCreate for the copying path.
    */
   public static ObjectIdentifier getInstance(byte[] contents) {
      return lookupOrCreate(contents, true);
   }

   /**
    * Returns the interned instance for these bytes if one exists; otherwise a fresh object that is
    * not cached, so repeated calls with unregistered bytes give distinct but equal objects.
    */
   static ObjectIdentifier lookupOrCreate(byte[] contents, boolean copy) {
      ByteArrayKey2 key = new ByteArrayKey2(contents);
      ObjectIdentifier cached = CACHE.get(key);
      if (cached == null) {
         cached = new ObjectIdentifier(contents, copy);
      }

      return cached;
   }

   /**
    * The first two arcs merge into 40 * first + second and each later arc is written alone through
    * Resolver.writeField; for 1.2.840 the values written are 42 and 840.
    */
   private void encodeBody(ByteArrayOutputStream out) {
      DotTokenizer tokenizer = new DotTokenizer(this.oid);
      int first = Integer.parseInt(tokenizer.nextToken()) * 40;
      String token = tokenizer.nextToken();
      // Up to 18 decimal digits always fit in a long, even after adding at most 80; longer arcs go
      // through BigInteger.
      if (token.length() <= 18) {
         Resolver.writeField(out, first + Long.parseLong(token));
      } else {
         Resolver.writeField(out, (new BigInteger(token)).add(BigInteger.valueOf((long)first)));
      }

      while(tokenizer.hasMoreTokens()) {
         token = tokenizer.nextToken();
         if (token.length() <= 18) {
            Resolver.writeField(out, Long.parseLong(token));
         } else {
            Resolver.writeField(out, new BigInteger(token));
         }
      }

   }

   /**
    * Needs at least three characters with 0, 1 or 2 first and a dot second; Resolver.isValidBranch
    * judges the rest from index 2. So 12.3 and 3.1 are rejected before that call.
    */
   private static boolean isValidOid(String identifier) {
      if (identifier.length() >= 3 && identifier.charAt(1) == '.') {
         char first = identifier.charAt(0);
         return first >= '0' && first <= '2' ? Resolver.isValidBranch(identifier, 2) : false;
      } else {
         return false;
      }
   }

   /**
    * Synchronized so concurrent first callers build the encoding once and later callers see the
    * stored array; the internal array itself is returned to writeContents, encodedLength and
    * intern2.
    */
   private synchronized byte[] computeEncoded() {
      if (this.encoded == null) {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         this.encodeBody(out);
         this.encoded = out.toByteArray();
      }

      return this.encoded;
   }

   public ObjectIdentifier intern2() {
      ByteArrayKey2 key = new ByteArrayKey2(this.computeEncoded());
      ObjectIdentifier cached = CACHE.get(key);
      if (cached == null) {
         // putIfAbsent covers a race between the lookup and the insert: if another thread
         // registered first, its instance is returned instead of this one.
         cached = CACHE.putIfAbsent(key, this);
         if (cached == null) {
            cached = this;
         }
      }

      return cached;
   }

   public ObjectIdentifier branch(String branchId) {
      return new ObjectIdentifier(this, branchId);
   }

   @Override
   public void writeContents(AsnOutput out, boolean withTag) throws IOException {
      out.writeEncoded(withTag, 6, this.computeEncoded());
   }

   /**
    * Needs a strictly longer string with a dot right after the ancestor's text, so 1.2.840
    * descends from 1.2 but 1.23 does not, and nothing descends from itself.
    */
   public boolean isDescendantOf(ObjectIdentifier ancestor) {
      String own = this.getOid();
      String other = ancestor.getOid();
      return own.length() > other.length() && own.charAt(other.length()) == '.' && own.startsWith(other);
   }

   @Override
   public int encodedLength(boolean withTag) {
      return AsnOutput.encodedLength(withTag, this.computeEncoded().length);
   }

   public String getOid() {
      return this.oid;
   }

   @Override
   public boolean isEqualTo(ValueNode other) {
      if (other == this) {
         return true;
      } else {
         // Identifiers built from text, from a branch or from bytes are equal whenever they spell
         // the same arcs, matching hashCode.
         return !(other instanceof ObjectIdentifier) ? false : this.oid.equals(((ObjectIdentifier)other).oid);
      }
   }

   @Override
   public int hashCode() {
      return this.oid.hashCode();
   }

   @Override
   public boolean isNull() {
      return false;
   }

   @Override
   public String toString() {
      return this.getOid();
   }

   public String getId() {
      return this.oid;
   }

   public boolean matches(ValueNode other) {
      return this.isEqualTo(other);
   }
}
