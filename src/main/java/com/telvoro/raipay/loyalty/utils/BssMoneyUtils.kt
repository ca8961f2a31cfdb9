/*
 * Formats amounts as money strings from a numeric or string input, with the format pattern and a
 * one-character currency sign both built at runtime. String input accepts a comma decimal
 * separator, and null formats as 0.0.
 */
package com.telvoro.raipay.loyalty.utils

object BssMoneyUtils {
    @JvmStatic
    fun convertToMoneyString(value: String?): String? {
        var value = value
        if (value == null) {
            return convertToMoneyString(null as Double?)
        }
        try {
            // A comma is turned into a dot before parsing, so "12,5" is formatted as 12.5.
            value = convertToMoneyString(value.replace(',', '.').toDouble())
        } catch (e: Exception) {
        }
        return value
    }

    @JvmStatic
    fun convertToMoneyString(value: Double?): String {
        // String.format without a locale uses the default locale, which BssLocaleHelper may have
        // changed.
        return String.format(String(decodeChars(518745380 - -471570796 - 99)).intern(), value ?: 0.0)
    }

    // Rebuilds a string's characters from the given seed.
    private fun decodeChars(seed: Int): CharArray {
        val chars = CharArray(5)
        chars[1] = (0x603 xor seed).toChar()
        chars[3] = (chars[1].code xor 0x1c).toChar()
        chars[0] = (chars[1].code xor 0xb).toChar()
        chars[4] = (chars[0].code xor 0x43).toChar()
        chars[2] = (chars[1].code xor 0x1e).toChar()
        return chars
    }

    @JvmStatic
    val currencySign: String
        get() = String(charArrayOf((0xffff9096.toInt() xor 0xffffb03a.toInt()).toChar())).intern()
}
