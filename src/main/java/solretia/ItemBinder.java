/*
 * A binder built on the shared EntryWriter dispatcher. updateItem dispatches an item at a position
 * with a null payload.
 */
package solretia;

public class ItemBinder extends BaseBinder<ItemModel2, SignalListener, Void> {
   private static final Dispatcher3<ItemModel2, SignalListener, Void> sharedFactory = new EntryWriter();

   public ItemBinder() {
      super(sharedFactory);
   }

   public void updateItem(SignalListener item, int position) {
      dispatch(item, position, null);
   }
}
