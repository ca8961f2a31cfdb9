/*
 * Adapts constructor arguments to the CallbackHolder properties. The title comes from applying
 * labelFunction to the key once, at construction. Callback, painter, item and badge return the
 * stored onClick, painter2, key and iconRes.
 */
package solretia

import androidx.compose.ui.graphics.painter.Painter

internal class MenuItem2(
    labelFunction: (Any?) -> Any?,
    private val key: Any?,
    private val iconRes: Int?,
    private val painter2: Painter,
    private val onClick: () -> Unit
) : CallbackHolder<Any?>() {

    /**
     * The cast throws if labelFunction returns anything other than a String for this key.
     */
    private val label: String = labelFunction(key) as String

    override val callback: () -> Unit
        get() = onClick

    override val painter: Painter
        get() = painter2

    override val item: Any?
        get() = key

    override val badge: Int?
        get() = iconRes

    override val title: String
        get() = label
}
