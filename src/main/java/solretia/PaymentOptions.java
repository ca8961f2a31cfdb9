/*
 * Extends an OptionsSource with indexed Value items, a count, and enabled, visible, loading and
 * selected flags.
 */
package solretia;

import java.util.List;

public interface PaymentOptions extends OptionsSource<OptionsHost, OptionsParams> {
   List<Value> getItems();
   Value getItem(int position);
   boolean isEnabled();
   boolean isVisible();
   boolean isLoading();
   int      getCount();
   boolean isSelected();
}
