/*
 * Writes values into sb while tracking an indent depth. indent and unindent move the depth.
 * newline emits a line break plus one json.c().h() unit per level, but only when json.c().e() is
 * true. pendingNewline starts true, is set by indent and cleared by newline, and is only exposed
 * for callers to read.
 */
package solretia

import solretia.gDp
import solretia.gWW

public open class PrettyPrinter(
    @JvmField public val sb: gWW,
    @JvmField public val json: gDp,
) {
    private var indentLevel = 0
    private var pendingNewline = true

    public fun isPendingNewline(): Boolean {
        return pendingNewline
    }

    public fun indent() {
        pendingNewline = true
        indentLevel++
    }

    public fun unindent() {
        // There is no lower bound: extra calls make indentLevel negative, and repeat then runs
        // zero times, so newline writes no indent.
        indentLevel--
    }

    public fun newline() {
        pendingNewline = false
        if (json.c().e()) {
            append("\n")
            repeat(indentLevel) {
                append(json.c().h())
            }
        }
    }

    public fun space() {
        if (json.c().e()) {
            append(' ')
        }
    }

    public fun append(char: Char) {
        sb.a(char)
    }

    public fun append(v: String) {
        sb.a(v)
    }

    public open fun append(value: Float) {
        sb.a(value.toString())
    }

    public open fun append(value: Double) {
        sb.a(value.toString())
    }

    public open fun append(value: Byte) {
        // Byte, Short and Int are widened to Long so every integer goes through the same sb.a
        // overload.
        sb.a(value.toLong())
    }

    public open fun append(value: Short) {
        sb.a(value.toLong())
    }

    public open fun append(value: Int) {
        sb.a(value.toLong())
    }

    public open fun append(value: Long) {
        sb.a(value)
    }

    public open fun append(value: Boolean) {
        sb.a(value.toString())
    }

    public fun appendRaw(value: String) {
        sb.b(value)
    }
}
