/*
 * Base model for card connections that builds a display name, a parsed date and a date label from
 * fields the subclasses provide. The date is parsed from dateString on every access, so date,
 * dateFormatted, getDateInfo and compareTo each parse it again. A missing or unparseable date
 * gives null, and the label then shows the no-update string.
 */
package bank.telvoro.mobilepay.network.model

import solretia.CardFormatter
import solretia.LocalizedStrings
import solretia.R
import java.util.Date
import java.util.Locale
import okhttp3.internal.format

abstract class CardConnection: Comparable<CardConnection> {
    enum class Type {
        TMC,
        COF
    }

    open fun matchesFilter(status: TokenStatus, searchQuery: String?): Boolean {
        // Name and nickname are lowercased and stripped of diacritics, but the query is not, so
        // callers must normalise it first. A null or empty query matches everything.
        return searchQuery.isNullOrEmpty() || (name?.lowercase(Locale.ROOT)?.let { LocalizedStrings.stripDiacritics(it) }.orEmpty().contains(
            searchQuery)
                || nickname?.lowercase(Locale.ROOT)?.let { LocalizedStrings.stripDiacritics(it) }.orEmpty().contains(searchQuery))
    }

    abstract val logoUrl: String?
    abstract val id: String
    abstract val name: String?
    abstract var nickname: String?
    abstract val type: Type
    abstract val dateString: String?
    abstract val datePrefix: String
    abstract val isSuspended: Boolean

    val date: Date? get() = runCatching { dateString?.let { CardFormatter.getTimestampFormat().parse(it) } }.getOrNull()
    val dateFormatted: String get() = date?.let { CardFormatter.getIsoDateFormat().format(it) } ?: LocalizedStrings.context.getString(R.string.no_update)

    /**
     * Uses a non-blank nickname first, then the name, then the new-card string.
     */
    fun getNameFormatted(): String? = nickname?.takeIf { it.isNotBlank() } ?: name ?: LocalizedStrings.context.getString(R.string.new_card)
    /**
     * Returns the name only when a different, non-blank nickname is hiding it.
     */
    fun getOriginalName(): String? = if (!nickname.isNullOrBlank() && !name.isNullOrBlank() && nickname != name) name else null
    /**
     * datePrefix serves as the format pattern, and suspended cards get a fixed suffix after the
     * date.
     */
    fun getDateInfo(): String? = format(datePrefix, dateFormatted + if (isSuspended) {
        val cs = CharArray(3)
        cs[1] = (0x16aa xor 0x1687).toChar()
        cs[2] = (cs[1].code xor 0xd).toChar()
        cs[0] = (cs[2].code xor 0).toChar()
        String(cs).intern()
    } else {
        ""
    })

    // Orders by date, newest first; undated entries compare as equal
    override fun compareTo(other: CardConnection): Int {
        return if (other.date == null || date == null) 0 else other.date!!.compareTo(date)
    }
}
