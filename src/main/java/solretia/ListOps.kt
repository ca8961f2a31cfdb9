/*
 * Extension helpers for lists: reading the first element as a Long, joining trimmed non-blank
 * entries, and comparing two lists by size and distinct elements.
 */
@file:JvmName("ListOps")

package solretia

import java.math.BigDecimal

/**
 * Only the first element is read; fractional numbers truncate, and unparsable strings, other types
 * or an empty list give null.
 */
fun List<*>.toLongValue(): Long? =
    when (val value = firstOrNull()) {
        is Long -> value
        is Byte -> value.toLong()
        is Short -> value.toLong()
        is Int -> value.toLong()
        is Float -> value.toLong()
        is Double -> value.toLong()
        is BigDecimal -> value.toLong()
        is String -> runCatching { value.toLong() }.getOrNull()
        else -> null
    }

/**
 * Returns null rather than an empty string when nothing survives null removal and trimming, e.g.
 * [null, "  "] gives null.
 */
fun List<CharSequence?>.joinNonEmpty(
    separator: CharSequence = CharArray(2).let { cs ->
        cs[0] = (0xffffbc92.toInt() xor 0xffffbcbe.toInt()).toChar()
        cs[1] = (cs[0].code xor 0xc).toChar()
        String(cs).intern()
    },
): String? =
    filterNotNull()
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(separator)

/**
 * The size check runs first and short-circuits before both toSet calls.
 */
fun <T> List<T>.areEqual(that: List<T>): Boolean = size == that.size && toSet() == that.toSet()
