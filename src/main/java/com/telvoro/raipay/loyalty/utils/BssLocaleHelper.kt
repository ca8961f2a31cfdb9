/*
 * Keeps one process-wide language code in a companion field and applies it to contexts by deriving
 * a new context whose configuration carries that locale. Reading the language fills an empty field
 * from the default locale, and resetLang empties it so the next read derives it again. setLocale
 * only switches locale when BssBase reports an app context, and otherwise returns the given
 * context unchanged. setNewLocale stores the language before updating resources, so later reads
 * return it.
 */
package com.telvoro.raipay.loyalty.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import at.calnoren.bssbase.BssBase
import java.util.Locale

class BssLocaleHelper {
    companion object {
        var currentLang: String = String(charArrayOf()).intern()

        @JvmStatic
        val language: String
            get() {
                // An empty field means nothing has been set, or it was reset; in that case the
                // current default locale's language is cached and returned.
                if (TextUtils.isEmpty(currentLang)) {
                    currentLang = Locale.getDefault().language
                }
                return currentLang
            }

        @JvmStatic
        fun resetLang() {
            currentLang = String(charArrayOf()).intern()
        }

        @JvmStatic
        fun setLocale(context: Context): Context {
            return if (BssBase.getAppContext() != null) setNewLocale(
                context,
                language
            ) else context
        }

        @JvmStatic
        fun setNewLocale(context: Context, language: String): Context {
            persistLanguage(language)
            return updateResources(context, language)
        }

        @JvmStatic
        fun persistLanguage(language: String) {
            currentLang = language
        }

        private fun updateResources(context: Context, language: String): Context {
            var context = context
            val locale = Locale(language)
            // This changes the JVM-wide default locale, so a read after resetLang derives this
            // language again.
            Locale.setDefault(locale)
            val res: Resources = context.getResources()
            val config = Configuration(res.getConfiguration())
            config.setLocale(locale)
            // The given context is not altered; callers must use the returned context to see the
            // new locale.
            context = context.createConfigurationContext(config)
            return context
        }
    }
}
