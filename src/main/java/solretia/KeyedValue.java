/*
 * Zip entry whose equality and hash also depend on where the entry sits in the archive.
 */
package solretia;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;

public class KeyedValue extends ZipArchiveEntry {

  @Override
  public int hashCode() {
    // Folds the 64-bit local header offset into an int by adding its low and high halves; for an
    // offset of 0x1_0000_0005 that adds 5 + 1 = 6 to three times the base hash.
    return 3 * super.hashCode() + (int) getLocalHeaderOffset() + (int) (getLocalHeaderOffset() >> 32);
  }

  @Override
  public boolean equals(Object obj) {
    // Equal only if the base entries are equal and the local header offset, data offset and
    // starting disk number all match.
    if (super.equals(obj)) {
      KeyedValue other = (KeyedValue) obj;
      return getLocalHeaderOffset() == other.getLocalHeaderOffset()
          && getDataOffset() == other.getDataOffset()
          && getDiskNumberStart() == other.getDiskNumberStart();
    }
    return false;
  }
}
