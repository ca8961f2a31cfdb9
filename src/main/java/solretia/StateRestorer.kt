/*
 * Implementations take a NavController, an Item11 and a saved Bundle to restore state.
 */
package solretia

import android.os.Bundle
import androidx.navigation.NavController

interface StateRestorer {
    fun restoreState(handler: NavController, item: Item11, savedState: Bundle)
}
