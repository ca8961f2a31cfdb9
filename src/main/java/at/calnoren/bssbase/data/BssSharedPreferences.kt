/*
 * Wraps one SharedPreferences file behind typed getters and setters. String values are encrypted
 * with BssEncryption on write and decrypted on read; ints, longs, booleans and string sets are
 * stored as given. A subclass names the file, and the first access decides, and caches, whether
 * that file or the app's default preferences are used. Every write goes through an editor with
 * apply, so memory updates at once and the disk later. The key for the secret and the key for the
 * legacy check are each assembled at run time, character by character.
 */
package at.calnoren.bssbase.data

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import at.calnoren.bssbase.BssBase

/**
 * Class BssSharedPreferences.
 * Handles writing/reading values to shared preferences.
 * String values are stored encrypted.
 */
abstract class BssSharedPreferences {

    /**
     * An empty name makes getSharedPreferences fall back to the default preferences.
     */
    abstract fun getSharedPreferencesName(): String

    /**
     * Set on the first getSharedPreferences call and reused afterwards, so a later change in the
     * name or in the legacy check has no effect on this instance.
     */
    private var sharedPreferences : SharedPreferences? = null

    private fun getSharedPreferences() : SharedPreferences {

        if(sharedPreferences != null) {
            return sharedPreferences!!
        }

        //Code for grabbing prefs
        sharedPreferences = if (getSharedPreferencesName().isNullOrEmpty() || isUsingDeprecatedPersisting()) {
            // Default preferences are chosen when the name is empty, or when
            // isUsingDeprecatedPersisting finds the legacy key; the || skips that check when the
            // name is empty.
            PreferenceManager.getDefaultSharedPreferences(BssBase.getAppContext())
        }
        else BssBase.getAppContext()?.getSharedPreferences(getSharedPreferencesName(), Context.MODE_PRIVATE)
        // The app context must be available on first access, since a null from the named-file
        // branch makes this !! throw.
        return sharedPreferences!!
    }



    fun setValueString(key: String?, inputValue: String?) {
        // The value is encrypted before storing, so the file holds only ciphertext for string keys
        // written here.
        val value = encrypt(inputValue)

        val sp = getSharedPreferences()
        val editor = sp.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getValueString(key: String, defValue: String?): String? {
        val sp = getSharedPreferences()
        val value = sp.getString(key, defValue)

        // A missing key with a null default returns null without attempting decryption.
        if (value == null) {
            return value
        }
        // Decryption is skipped when the stored text equals defValue; for example, a missing key
        // with defValue "" returns "" unchanged.
        return if (value != defValue) {
            decrypt(value)
        } else value

    }

    protected fun hasValueString(key: String): Boolean {
        val sp = getSharedPreferences()
        // Checks the raw stored text, not a decrypted one; an absent or empty value counts as
        // false.
        return !TextUtils.isEmpty(sp.getString(key, String()))
    }

    fun setValueInt(key: String?, value: Int) {
        val sp = getSharedPreferences()
        val editor = sp.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getValueInt(key: String?, defValue: Int): Int {
        val sp = getSharedPreferences()
        return sp.getInt(key, defValue)
    }

    fun setStringSet(key: String?, values: Set<String>?) {
        val sp = getSharedPreferences()
        val editor = sp.edit()
        editor.putStringSet(key, values)
        editor.apply()
    }

    fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? {
        val sp = getSharedPreferences()
        return sp.getStringSet(key, defValues)
    }

    fun setValueLong(key: String?, value: Long?) {
        val sp = getSharedPreferences()
        val editor = sp.edit()
        // The value must be non-null; a null throws at the !! before anything is written.
        editor.putLong(key, value!!)
        editor.apply()
    }

    fun getValueLong(key: String?, defValue: Long): Long {
        val sp = getSharedPreferences()
        return sp.getLong(key, defValue)
    }

    fun setValueBool(key: String?, value: Boolean?) {
        val sp = getSharedPreferences()
        val editor = sp.edit()
        // As in setValueLong, a null value throws before the editor writes.
        editor.putBoolean(key, value!!)
        editor.apply()
    }

    fun getValueBool(key: String?, defValue: Boolean): Boolean {
        val sp = getSharedPreferences()
        return sp.getBoolean(key, defValue)
    }

    fun removeItem(key: String?) {
        val sp = getSharedPreferences()
        val editor = sp.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Clears every key in the file in use, which is the whole default preferences file when the
     * fallback was taken; open so that subclasses can extend it.
     */
    open fun reset() {
        val sp = getSharedPreferences()
        val editor = sp.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Holds a secret in plain text under a key built at run time; the getter and the setter each
     * rebuild their key on their own.
     */
    protected var encryptionSecret: String?
        get() {
            val sp = getSharedPreferences()
            // Each character comes from a fixed seed or from an earlier character by XOR, so the
            // order of the assignments matters: a character must be set before it is read.
            val cs = CharArray(21)
            cs[0] = (0x65b xor 0x619).toChar()
            cs[12] = (cs[0].code xor 0xd).toChar()
            cs[19] = (cs[12].code xor 0xa).toChar()
            cs[10] = (cs[19].code xor 0x11).toChar()
            cs[20] = (cs[10].code xor 0).toChar()
            cs[17] = (cs[0].code xor 1).toChar()
            cs[8] = (cs[20].code xor 0xd).toChar()
            cs[13] = (cs[10].code xor 0x1a).toChar()
            cs[7] = (cs[17].code xor 0x11).toChar()
            cs[4] = (cs[19].code xor 0).toChar()
            cs[2] = (cs[20].code xor 7).toChar()
            cs[14] = (cs[19].code xor 0x1a).toChar()
            cs[18] = (cs[8].code xor 0xb).toChar()
            cs[9] = (cs[19].code xor 0x15).toChar()
            cs[15] = (cs[9].code xor 3).toChar()
            cs[6] = (cs[10].code xor 0x17).toChar()
            cs[3] = (cs[10].code xor 0xb).toChar()
            cs[1] = (cs[6].code xor 0x10).toChar()
            cs[11] = (cs[20].code xor 0x1d).toChar()
            cs[5] = (cs[7].code xor 0x1c).toChar()
            cs[16] = (cs[20].code xor 0x11).toChar()
            // Returns null when nothing is stored under the built key.
            return sp.getString(String(cs).intern(), null)
        }

        set(secret) {
            val sp = getSharedPreferences()
            val editor = sp.edit()
            // Same run-time key construction as in the getter, with its own order of steps.
            val cs = CharArray(21)
            cs[1] = (0xffffe1a6 xor 0xffffe1f5).toInt().toChar()
            cs[10] = (cs[1].code xor 7).toChar()
            cs[17] = (cs[1].code xor 0x10).toChar()
            cs[9] = (cs[1].code xor 3).toChar()
            cs[2] = (cs[10].code xor 7).toChar()
            cs[3] = (cs[10].code xor 0xb).toChar()
            cs[18] = (cs[9].code xor 2).toChar()
            cs[12] = (cs[2].code xor 0x1c).toChar()
            cs[6] = (cs[18].code xor 0x11).toChar()
            cs[15] = (cs[3].code xor 0xc).toChar()
            cs[4] = (cs[18].code xor 0x17).toChar()
            cs[5] = (cs[10].code xor 0x1a).toChar()
            cs[7] = (cs[9].code xor 2).toChar()
            cs[11] = (cs[5].code xor 7).toChar()
            cs[16] = (cs[15].code xor 0x16).toChar()
            cs[19] = (cs[18].code xor 0x17).toChar()
            cs[8] = (cs[2].code xor 0xa).toChar()
            cs[20] = (cs[10].code xor 0).toChar()
            cs[13] = (cs[5].code xor 0).toChar()
            cs[0] = (cs[3].code xor 0x1d).toChar()
            cs[14] = (cs[7].code xor 0xd).toChar()
            // Unlike setValueString, the secret is written without encryption.
            editor.putString(String(cs).intern(), secret)
            editor.apply()
        }

    /**
     * @return true if the default shared preferences contain a value for the checked key.
     */
    protected fun isUsingDeprecatedPersisting(): Boolean {
        // Always reads the default preferences, whatever getSharedPreferencesName returns, so the
        // check works before the named file is chosen.
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(BssBase.getAppContext())
        val cs = CharArray(11)
        cs[1] = (0xffffb4dd xor 0xffffb48e).toInt().toChar()
        cs[4] = (cs[1].code xor 0x11).toChar()
        cs[10] = (cs[1].code xor 0x1f).toChar()
        cs[5] = (cs[4].code xor 3).toChar()
        cs[0] = (cs[5].code xor 3).toChar()
        cs[7] = (cs[4].code xor 7).toChar()
        cs[2] = (cs[4].code xor 0x11).toChar()
        cs[9] = (cs[5].code xor 0x13).toChar()
        cs[6] = (cs[9].code xor 1).toChar()
        cs[8] = (cs[0].code xor 0x17).toChar()
        cs[3] = (cs[2].code xor 0xc).toChar()
        // Any stored string, even an empty one, counts as legacy data; only an absent key gives
        // false.
        return defaultSharedPreferences.getString(String(cs).intern(), null) != null
    }

    /**
     * Default Encrypter
     */
    private fun encrypt(message: String?): String =
        BssEncryption.encrypt(BssBase.getAppContext()!!, message)

    /**
     * Default Decrypter
     */
    private fun decrypt(message: String): String =
        BssEncryption.decrypt(BssBase.getAppContext()!!, message)

    companion object {

        private const val ENCRYPTION_SECRET_KEY = "BSS_ENCRYPTION_SECRET"
    }
}// This class is abstract and can't be instantiated.
