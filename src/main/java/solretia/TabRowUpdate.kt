/*
 * Captures every argument of a TabPagerScreen.TabRow call, so the same call can be repeated later
 * by invoking this object with a Composer.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TabRowUpdate(
		private final val items: List<TabItem>,
		private final val title: String,
		private final val modifier: Modifier,
		private final val state: TabStyle,
		private final val content: () -> Unit,
		private final val flags: Int,
		private final val changedFlags: Int
	) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
		override operator fun invoke(composer: Composer, changed: Int) {
			// Sets bit 0 of the stored flags before updateChangedFlags, and passes the stored
			// changedFlags rather than the incoming changed value.
			TabPagerScreen.TabRow(items, title, modifier, state, content, composer, updateChangedFlags(flags or 1), changedFlags)
		}
	}
