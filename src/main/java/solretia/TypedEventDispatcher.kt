/*
 * Routes a PainterBase value to one of three optional handlers according to its runtime subtype:
 * PainterState, PainterEvent or PainterChange. A handler left null means values of that kind are
 * dropped. NullPainter is accepted and ignored.
 */
package solretia

class TypedEventDispatcher internal constructor(
    internal val onByteHandler: Function1<PainterState, Unit>?,
    internal val onEventHandler: Function1<PainterEvent, Unit>?,
    internal val onChangeHandler: Function1<PainterChange, Unit>?
) : Function1<PainterBase?, Unit> {
    override fun invoke(state: PainterBase?) {
        // Dispatch event
        dispatch(state)
    }

    fun dispatch(state: PainterBase?) {
        // Only the first matching branch runs. A null state or any other subtype matches no
        // branch, so nothing is called.
        when (state) {
            is PainterState -> onByteHandler?.invoke(state)
            is PainterEvent -> onEventHandler?.invoke(state)
            is PainterChange -> onChangeHandler?.invoke(state)
            is NullPainter -> {} // nothing to dispatch
        }
    }
}
