package solretia

import android.os.Bundle

/**
 * Contract for restoring an item's state from a saved Bundle through a handler.
 */
interface StateRestorer {
    fun restoreState(handler: ActionHandler, item: Item11, savedState: Bundle)
}
