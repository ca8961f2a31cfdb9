/*
 * Inflates the card detail menu and runs the injected callback when its edit item is selected.
 */
package bank.telvoro.mobilepay.widget

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.core.view.MenuProvider

import solretia.ItemIds
import solretia.MenuResources

class CardDetailMenuProvider(
    private val onEditClick: Runnable
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuResources.cardDetailMenu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning true marks the edit item as consumed, and false leaves every other item to
        // other handlers.
        return if (menuItem.itemId == ItemIds.editItem) {
            onEditClick.run()
            true
        } else {
            false
        }
    }
}
