/*
 * Gives the app string helpers: locale-aware formatting with a fallback, marker wrapping,
 * diacritic stripping, trimmed replacement and name initials. The current BankThemeSetting picks
 * the title, subtitle and footer resource IDs. Most getters format a resource with one of these
 * strings as its single argument. getLocalizedResources asks the language provider for resources
 * on every call, while the Context overloads read from the context they are given.
 */
package solretia

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import bank.telvoro.mobilepay.core.model.BankThemeSetting
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider
import java.text.Normalizer
import java.util.Locale

object LocalizedStrings {

    /**
     * Length for the empty char arrays that build empty strings.
     */
    const val ZERO: Int = 0

    /**
     * An empty input is returned as is; otherwise the same single marker character is put before
     * and after it.
     */
    fun wrapWithMarker(input: String): String {
        var result = input
        if (input.isNotEmpty()) {
            val marker = (0x40b3 xor 0x4091).toChar()
            val markerStr = marker.toString()
            result = markerStr + input + markerStr
        }
        return result
    }

    @JvmStatic
    fun formatLocalized(template: String, vararg args: Any?): String {
        val languageProvider = ServiceLocator.get(LanguageLocalisationProvider::class.java)
        // A null locale makes String.format apply no localization.
        val locale: Locale? = languageProvider.getCurrentLocalisation().getLocale()
        val argsCopy = args.copyOf()

        return String.format(locale, template, *argsCopy)
    }

    // Falls back to the raw template followed by the arguments when formatting fails.
    @JvmStatic
    fun formatSafe(template: String, vararg args: Any?): String {
        // runCatching also catches a failed provider lookup, not just a bad format. The fallback
        // puts no separator between the template and the first argument, so ("a%s", "x", "y")
        // gives "a%s" followed by "x", the separator and "y".
        return runCatching {
            formatLocalized(template, *args)
        }.getOrElse {
            val separator = (-0x6ea2 xor -0x6e82).toChar().toString()
            template + TextUtils.join(separator, args)
        }
    }

    // Joins a key prefix and a name into one key.
    @JvmStatic
    fun concat(prefix: String, name: String): String = prefix + name

    @JvmStatic
    fun getStoredLanguageTag(): String {
        // The second resource is passed as the format argument of the first, not used as a
        // fallback.
        val id = ResourceIds81.storedLanguage
        val backupId = ResourceIds81.language
        return getLocalizedResources().getString(id, getLocalizedResources().getString(backupId))
    }

    fun stripDiacritics(input: CharSequence): String {
        val validator = SettingsProvider3.getSettings()
        // NFD splits accented letters into a base letter plus combining marks, so removing matches
        // of the settings object leaves the base letters.
        return validator.replace(
            Normalizer.normalize(input, Normalizer.Form.NFD),
            CharArray(ZERO).concatToString()
        )
    }

    /**
     * The input, the new value and the result are trimmed, but oldValue is not, so it must match
     * the trimmed input exactly.
     */
    fun replaceText(
        input: String,
        oldValue: String,
        newValue: String,
        ignoreCase: Boolean = false
    ): String = input.trim().replace(
        oldValue,
        newValue.trim(),
        ignoreCase
    ).trim()

    // Builds upper-case initials from the first and the last word.
    fun formatNameParts(input: String): String {
        if (input.isBlank()) return CharArray(ZERO).concatToString()

        val text = input.trim()
        // With three parts such as "ann", "b" and "cole", only the first and last count, giving
        // "AC".
        val result = text.split((0x37f8 xor 0x37d8).toChar().toString())

        return when (result.size == 1) {
            true -> toUpperLocale(result.first())
            else -> toUpperLocale(result.first()) + toUpperLocale(result.last())
        }
    }

    /**
     * Any theme other than HYPO uses the default resource.
     */
    private fun getTitleResId(): Int {
        return when (BankThemeSetting.current) {
            BankThemeSetting.HYPO -> ResourceIds81.hypoTitle
            else -> ResourceIds81.defaultTitle
        }
    }

    private fun getSubtitleResId(): Int {
        return when (BankThemeSetting.current) {
            BankThemeSetting.HYPO -> ResourceIds81.hypoSubtitle
            else -> ResourceIds81.defaultSubtitle
        }
    }

    private fun getFooterResId(): Int {
        return when (BankThemeSetting.current) {
            BankThemeSetting.HYPO -> ResourceIds81.hypoSubtitle
            else -> ResourceIds81.defaultFooter
        }
    }

    @JvmStatic
    fun getTitle(): String {
        val resources = getLocalizedResources()
        return resources.getString(getTitleResId())
    }

    @JvmStatic
    fun getSubtitle(): String {
        val resources = getLocalizedResources()
        return resources.getString(getSubtitleResId())
    }

    @JvmStatic
    fun getFooter(): String {
        val resources = getLocalizedResources()
        return resources.getString(getFooterResId())
    }

    @JvmStatic
    fun getDefaultString(): String {
        return getFormattedString(ResourceIds81.defaultString)
    }

    @JvmStatic
    fun getFormattedString(resId: Int): String {
        // The title string is the format argument, so resId should hold one placeholder.
        return getLocalizedResources().getString(
            resId,
            getLocalizedResources().getString(getTitleResId())
        )
    }

    @JvmStatic
    fun getStringWithTitle(context: Context, resId: Int): String {
        // Reads from the given context, so the language follows that context's configuration
        // rather than the provider's.
        return context.getString(resId, context.getString(getTitleResId()))
    }

    @JvmStatic
    fun getStringWithDefault(resId: Int): String {
        // The default string is itself formatted with the title, so the title is nested two levels
        // deep.
        return getLocalizedResources().getString(resId, getDefaultString())
    }

    @JvmStatic
    fun getContextStringWithDefault(context: Context, resId: Int): String {
        return context.getString(resId, getDefaultString())
    }

    @JvmStatic
    fun getContextStringWithSubtitle(context: Context, resId: Int): String {
        return context.getString(resId, context.getString(getSubtitleResId()))
    }

    @JvmStatic
    fun getContextStringWithLanguage(context: Context, resId: Int): String {
        return context.getString(resId, context.getString(ResourceIds81.language))
    }

    // The application's context, for callers that read its resources directly.
    val context: Context
        get() = MobilePayApplication.getInstance() as Context

    @JvmStatic
    fun getLocalizedResources(): Resources {
        return ServiceLocator.get(LanguageLocalisationProvider::class.java)
            .createLocalizedResources(MobilePayApplication.getInstance() as Context)
    }

    /**
     * Keeps only the first character. The root locale keeps upper-casing independent of the device
     * language. An empty input makes first() throw.
     */
    private fun toUpperLocale(input: String): String {
        return input.first().toString().uppercase(Locale.ROOT)
    }
}
