/*
 * Stores a LifecycleOwner as a view tag under LayoutIds11.current and looks one up again.
 */
package solretia

import android.view.View
import androidx.lifecycle.LifecycleOwner

fun View.setViewTreeLifecycleOwner(owner: LifecycleOwner?) {

    setTag(LayoutIds11.current, owner)
}

/**
 * Seeds a sequence with this view and ParentViewGetter2, maps it through ViewTagLookup2, and
 * returns the first non-null result or null.
 */
val (View).findViewTreeLifecycleOwner
    @JvmName("get")
    get() = NonInstantiable7.firstOrNull(NonInstantiable7.mapNotNull(NonInstantiable7.generateSequence(this, ParentViewGetter2), ViewTagLookup2)) as LifecycleOwner?
