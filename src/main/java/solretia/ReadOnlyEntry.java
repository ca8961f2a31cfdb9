/*
 * Map entry that refuses setValue with UnsupportedOperationException and keeps the multimap it
 * belongs to in owner.
 */
package solretia;

public class ReadOnlyEntry extends MapEntryBase {
   final MultimapBase owner;

   public ReadOnlyEntry(MultimapBase owner, Object key, Object value) {
      super(key, value);
      this.owner = owner;
   }

   @Override
   public Object setValue(Object value) {
      throw new UnsupportedOperationException();
   }
}
