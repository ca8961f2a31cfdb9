/*
 * Holds a view binding for a Fragment and clears it when the Fragment's view lifecycle ends.
 * createView stores the binding, registers this holder as an observer of the view lifecycle,
 * records the host class name as a tag and returns the binding's root view. configure then hands
 * out the stored binding, or throws an IllegalStateException whose message ends with that tag.
 * When ON_DESTROY arrives, the holder unregisters itself and clears both the binding and the
 * lifecycle, so configure fails until createView runs again.
 */
package solretia

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleValueHolder<T : RootViewHolder> : ViewBinder<T>, LifecycleEventObserver {
    /**
     * The binding currently held. It is null until set and becomes null again once ON_DESTROY
     * triggers detach.
     */
    private var value: T? = null

    fun setValue(value: T?) {
        this.value = value
    }

    override fun create2(): T? {
        return value
    }

    /**
     * Kept so that detach removes the observer from the same Lifecycle it was added to.
     */
    private var lifecycle: Lifecycle? = null

    fun getLifecycle2(): Lifecycle? {
        return lifecycle
    }

    fun setLifecycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
    }

    /**
     * Runs block on the held binding (skipped when block is null) and returns that binding. With
     * no binding held, it throws instead of returning.
     */
    override fun configure(block: ((T) -> Unit)?): T {
        val target = create2()
        if (target != null) {
            block?.invoke(target)
            return target
        }

        // If createView has never run, tag is still uninitialized, and reading it throws
        // UninitializedPropertyAccessException before the message is built.
        val t = tag
        // The message prefix is built one character at a time, each derived by XOR from an earlier
        // entry, so the assignment order must be kept.
        val cs = CharArray(49)
        cs[2] = (0xee9 xor 0xe8a).toChar()
        cs[36] = (cs[2].code xor 0x17).toChar()
        cs[12] = (cs[36].code xor 0x1a).toChar()
        cs[7] = (cs[2].code xor 0xd).toChar()
        cs[27] = (cs[7].code xor 8).toChar()
        cs[25] = (cs[36].code xor 0x54).toChar()
        cs[28] = (cs[7].code xor 0x4e).toChar()
        cs[34] = (cs[7].code xor 0xb).toChar()
        cs[20] = (cs[36].code xor 0).toChar()
        cs[16] = (cs[20].code xor 0x13).toChar()
        cs[46] = (cs[20].code xor 0x11).toChar()
        cs[11] = (cs[46].code xor 0xc).toChar()
        cs[13] = (cs[16].code xor 3).toChar()
        cs[3] = (cs[11].code xor 0xc).toChar()
        cs[38] = (cs[25].code xor 0x4c).toChar()
        cs[4] = (cs[11].code xor 0x1a).toChar()
        cs[30] = (cs[11].code xor 0x1b).toChar()
        cs[33] = (cs[16].code xor 0xa).toChar()
        cs[44] = (cs[33].code xor 0xe).toChar()
        cs[35] = (cs[4].code xor 0x1d).toChar()
        cs[31] = (cs[27].code xor 7).toChar()
        cs[1] = (cs[36].code xor 0x17).toChar()
        cs[39] = (cs[34].code xor 0xc).toChar()
        cs[19] = (cs[28].code xor 0x55).toChar()
        cs[6] = (cs[1].code xor 0xa).toChar()
        cs[43] = (cs[27].code xor 0x1f).toChar()
        cs[10] = (cs[6].code xor 0xb).toChar()
        cs[26] = (cs[46].code xor 0xa).toChar()
        cs[21] = (cs[30].code xor 1).toChar()
        cs[5] = (cs[34].code xor 0x16).toChar()
        cs[41] = (cs[43].code xor 0x1c).toChar()
        cs[37] = (cs[36].code xor 0x54).toChar()
        cs[14] = (cs[21].code xor 0x1a).toChar()
        cs[0] = (cs[31].code xor 0x20).toChar()
        cs[18] = (cs[25].code xor 0x4f).toChar()
        cs[45] = (cs[46].code xor 9).toChar()
        cs[8] = (cs[3].code xor 2).toChar()
        cs[23] = (cs[1].code xor 7).toChar()
        cs[9] = (cs[44].code xor 0x43).toChar()
        cs[42] = (cs[31].code xor 2).toChar()
        cs[15] = (cs[26].code xor 1).toChar()
        cs[29] = (cs[9].code xor 0x66).toChar()
        cs[17] = (cs[38].code xor 0x4c).toChar()
        cs[40] = (cs[14].code xor 0xf).toChar()
        cs[47] = (cs[35].code xor 0x54).toChar()
        cs[48] = (cs[31].code xor 0x41).toChar()
        cs[32] = (cs[35].code xor 9).toChar()
        cs[22] = (cs[33].code xor 4).toChar()
        cs[24] = (cs[32].code xor 2).toChar()
        throw IllegalStateException(String(cs).intern() + t)
    }

    override fun createView(binding: T, host: Fragment, block: ((T) -> Unit)?): View {
        setValue(binding)
        // Uses viewLifecycleOwner rather than the Fragment's own lifecycle, so the binding is
        // dropped when the view is destroyed even if the Fragment lives on. This requires that the
        // Fragment's view exists when createView is called.
        lifecycle = host.viewLifecycleOwner.lifecycle
        lifecycle?.addObserver(this)
        // KClass.simpleName is null for anonymous classes, for example, so the tag may need the
        // built fallback below.
        var name = host::class.simpleName
        if (name == null) {
            // Fallback when the host class has no simple name
            val cs = CharArray(3)
            // The constant is a Long. toInt keeps only its low 32 bits before the XOR chain
            // derives the next two characters.
            cs[0] = (0xffffec9f xor 0xffffecd1).toInt().toChar()
            cs[1] = (cs[0].code xor 0x61).toChar()
            cs[2] = (cs[1].code xor 0x6e).toChar()
            name = String(cs).intern()
        }
        // The tag is read only when configure builds its error message.
        tag = name
        block?.invoke(binding)
        return binding.root
    }

    /**
     * All other lifecycle events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            detach()
        }
    }

    /**
     * Removes the observer before dropping the references, so no later events reach this holder
     * and it no longer points at the binding.
     */
    private fun detach() {
        lifecycle?.removeObserver(this)
        lifecycle = null
        setValue(null)
    }

    /**
     * Assigned only in createView.
     */
    private lateinit var tag: String
}
