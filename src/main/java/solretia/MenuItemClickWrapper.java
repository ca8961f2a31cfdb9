/*
 * Menu click listener that passes each clicked item through MenuActionHandler.convert, then hands
 * the converted item to the wrapped listener and returns that listener's result.
 */
package solretia;

import android.view.MenuItem;

public class MenuItemClickWrapper
    implements android.view.MenuItem.OnMenuItemClickListener
{
    
    final MenuActionHandler converter;
    private final MenuItem.OnMenuItemClickListener delegate;

    MenuItemClickWrapper(MenuActionHandler messenger, MenuItem.OnMenuItemClickListener messengerCallback)
    {
        converter = messenger;
        delegate = messengerCallback;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        item = converter.convert(item);
        return delegate.onMenuItemClick(item);
    }
}
