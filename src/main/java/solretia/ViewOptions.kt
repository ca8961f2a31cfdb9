/*
 * Immutable display options whose defaults are enabled, visible, editable, four lines and the
 * SECOND style.
 */
package solretia

internal class ViewOptions(
    val enabled: Boolean = true,
    val visible: Boolean = true,
    val editable: Boolean = true,
    val maxLines: Int = 4,
    val style: PaymentMode2 = PaymentMode2.SECOND,
) {
    /**
     * Returns a new instance in which each omitted argument keeps this instance's value.
     */
    fun copy(
        enabled: Boolean = this.enabled,
        visible: Boolean = this.visible,
        editable: Boolean = this.editable,
        maxLines: Int = this.maxLines,
        style: PaymentMode2 = this.style,
    ): ViewOptions = ViewOptions(enabled, visible, editable, maxLines, style)
}
