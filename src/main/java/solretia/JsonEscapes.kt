package solretia

/**
 * JSON string escaping: quotes, backslashes and the control characters below 0x20 are escaped
 * (the common ones as \n, \t, ..., the rest as \u00XX); everything else is written as it is.
 */
internal object JsonEscapes {
    private val ESCAPES: Array<String?> = arrayOfNulls<String>(93).apply {
        for (c in 0..0x1f) {
            this[c] = "\\u" + hex(c shr 12) + hex(c shr 8) + hex(c shr 4) + hex(c)
        }
        this['"'.code] = "\\\""
        this['\\'.code] = "\\\\"
        this['\t'.code] = "\\t"
        this['\b'.code] = "\\b"
        this['\n'.code] = "\\n"
        this['\r'.code] = "\\r"
        this[0x0c] = "\\f"
    }

    private fun hex(i: Int): Char {
        val d = i and 0xf
        return if (d < 10) '0' + d else 'a' + (d - 10)
    }

    /** Appends [value] to [sb] in double quotes, escaped. */
    fun appendEscaped(sb: StringBuilder, value: String) {
        sb.append('"')
        var lastPos = 0
        for (i in value.indices) {
            val c = value[i].code
            val escape = if (c < ESCAPES.size) ESCAPES[c] else null
            if (escape != null) {
                sb.append(value, lastPos, i)
                sb.append(escape)
                lastPos = i + 1
            }
        }
        sb.append(value, lastPos, value.length)
        sb.append('"')
    }
}

/** Appends [value] in double quotes, escaped as a JSON string. */
internal fun StringBuilder.appendQuoted(value: String) {
    JsonEscapes.appendEscaped(this, value)
}
