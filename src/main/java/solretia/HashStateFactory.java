/*
 * Builds hash snapshot descriptors from a ByteStream, with or without an index, passing four times
 * its size; for example, size 8 gives 32.
 */
package solretia;

public class HashStateFactory {
   HashStateFactory() {
   }

   static Descriptor5 create(ByteStream source, int index, Algorithm algorithm) {
      return new IndexedHashSnapshot(source.size() * 4, index, source.describe(), algorithm);
   }

   static Descriptor5 create(ByteStream source, Algorithm algorithm) {
      return new HashSnapshot(source.size() * 4, source.describe(), algorithm);
   }
}
