/*
 * Stores a CardData as a view tag and finds the nearest one by walking from a view up through its
 * parent chain.
 */
package solretia

import android.view.View

internal fun View.setBackPressedDispatcherOwner(onBackPressedDispatcherOwner: CardData,) {
    setTag(ViewTagIds.backPressedDispatcherOwner, onBackPressedDispatcherOwner,)
}

internal fun View.get(): CardData? {
    return generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(ViewTagIds.backPressedDispatcherOwner) as? CardData }
        .firstOrNull()
}
