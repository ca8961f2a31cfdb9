/*
 * Persists user and configuration values through the getValue/setValue and string-set helpers
 * inherited from BssSharedPreferences, exposing each stored value as a Kotlin property that falls
 * back to a fixed default when the key is absent. The preference keys, the store name and several
 * default strings are not literals: they are assembled at runtime by filling character arrays
 * through chains of XOR steps, either once in the companion's init block or again inside an
 * accessor on every call. One lazily created instance is shared through getInstance and instance.
 * Search suggestions live in one joined string that the helper methods update by
 * read-modify-write, and resetUserspecificData clears the base BssBase state before removing a
 * fixed list of keys.
 */
package com.telvoro.raipay.loyalty.data

import android.text.TextUtils
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.BssSharedPreferences
import at.calnoren.bssbase.data.entities.BssTacStatus
import java.util.LinkedList

/**
 * The constructor is private, so instances come only from the companion's getInstance, and every
 * caller shares that one object and its inherited storage helpers.
 */
class BssRaiPaySharedPreferences private constructor() : BssSharedPreferences() {

    /**
     * Rebuilds a 41-character name on every call rather than caching it. Changing any constant or
     * any source index below changes the returned string.
     */
    override fun getSharedPreferencesName(): String {
        val chars = CharArray(41)
        // The seed slot. The Int expression is evaluated in full first, then toChar keeps only its
        // low 16 bits. Altering any of its three operands changes the seed, and through the chain
        // below it changes every other character.
        chars[21] = (0x13ba xor (2042557876 - 606134820 + 4)).toChar()
        // From here on, each slot is one earlier slot XORed with a small constant. The characters
        // therefore form a tree rooted at slot 21: each one depends on the seed through exactly
        // one path of constants.
        chars[11] = (chars[21].code xor 0x5d).toChar()
        chars[2] = (chars[21].code xor 0x43).toChar()
        chars[17] = (chars[2].code xor 0x4).toChar()
        chars[31] = (chars[2].code xor 0x1f).toChar()
        chars[34] = (chars[31].code xor 0x17).toChar()
        chars[10] = (chars[34].code xor 0xc).toChar()
        chars[27] = (chars[17].code xor 0x1d).toChar()
        chars[24] = (chars[10].code xor 0x10).toChar()
        chars[5] = (chars[11].code xor 0x12).toChar()
        chars[3] = (chars[34].code xor 0x4b).toChar()
        chars[37] = (chars[17].code xor 0x7).toChar()
        chars[39] = (chars[2].code xor 0x8).toChar()
        chars[19] = (chars[24].code xor 0x18).toChar()
        chars[1] = (chars[3].code xor 0x41).toChar()
        chars[23] = (chars[27].code xor 0x1b).toChar()
        chars[22] = (chars[5].code xor 0xd).toChar()
        chars[9] = (chars[22].code xor 0x9).toChar()
        chars[28] = (chars[39].code xor 0x1c).toChar()
        chars[12] = (chars[5].code xor 0x4).toChar()
        chars[30] = (chars[9].code xor 0x15).toChar()
        chars[40] = (chars[37].code xor 0x1d).toChar()
        chars[25] = (chars[31].code xor 0x13).toChar()
        // XOR with zero copies the value, so slots 13 and 37 always hold the same character, and
        // editing the constant on the slot 37 line changes both.
        chars[13] = (chars[37].code xor 0x0).toChar()
        chars[18] = (chars[19].code xor 0x11).toChar()
        chars[38] = (chars[9].code xor 0x6).toChar()
        chars[8] = (chars[23].code xor 0x9).toChar()
        chars[26] = (chars[10].code xor 0x5).toChar()
        chars[35] = (chars[24].code xor 0xb).toChar()
        chars[29] = (chars[8].code xor 0x39).toChar()
        chars[7] = (chars[24].code xor 0x1f).toChar()
        chars[16] = (chars[37].code xor 0xf).toChar()
        chars[6] = (chars[34].code xor 0xc).toChar()
        chars[36] = (chars[24].code xor 0x1c).toChar()
        chars[33] = (chars[27].code xor 0x12).toChar()
        chars[15] = (chars[28].code xor 0xb).toChar()
        chars[4] = (chars[36].code xor 0x17).toChar()
        chars[32] = (chars[25].code xor 0x4).toChar()
        chars[0] = (chars[4].code xor 0x11).toChar()
        chars[20] = (chars[7].code xor 0x1f).toChar()
        chars[14] = (chars[20].code xor 0x57).toChar()
        return String(chars).intern()
    }

    /**
     * get the stored loyalty id
     * @return the loyalty id
     */
    /**
     * store the loyalty id
     * @param value loyalty id
     */
    var loyaltyId: String?
        get() = getValueString(LOYALTY_ID, null)
        set(value) {
            // An absent key reads as null through the getter's null default. Passing null here
            // hands null to setValueString, and what happens to it then is up to the base class.
            // resetUserspecificData removes this key, so after a reset it reads null again.
            setValueString(LOYALTY_ID, value)
        }

    /**
     * get the stored config environment
     * @return the config environment
     */
    /**
     * store the config environment
     * @param value the config environment
     */
    var configEnvironment: String
        get() {
            // Builds the 7-character fallback that is returned when no environment is stored. It
            // is recomputed on every read, not cached.
            val chars = CharArray(7)
            // Both literals are Long values whose high bits are identical, so those bits cancel
            // under XOR. toInt and then toChar keep the low 16 bits as the seed for slot 1.
            chars[1] = (0xffffb01a xor 0xffffb048).toInt().toChar()
            chars[0] = (chars[1].code xor 0x2).toChar()
            chars[4] = (chars[0].code xor 0x2).toChar()
            chars[2] = (chars[0].code xor 0x15).toChar()
            // XOR with zero makes slot 3 a copy of slot 0.
            chars[3] = (chars[0].code xor 0x0).toChar()
            chars[5] = (chars[0].code xor 0x1f).toChar()
            chars[6] = (chars[4].code xor 0x16).toChar()
            // The fallback is non-null, so the !! asserts that getValueString returns a value when
            // one is supplied as default. It throws NullPointerException if the helper ever
            // returns null. After resetUserspecificData removes the key, reads return the fallback
            // built above.
            return getValueString(CONFIG_ENVIRONMENT, String(chars).intern())!!
        }
        set(value) {
            // The property type is non-null, so this setter can overwrite the environment but
            // never clear it. Clearing happens only through removeItem in resetUserspecificData.
            setValueString(CONFIG_ENVIRONMENT, value)
        }

    /**
     *
     * @return the stored card sync flag
     */
    /**
     * store the card sync flag
     * @param value the card sync flag
     */
    var needCardSync: Boolean
        get() = getValueBool(NEED_CARD_SYNC, false)
        set(value) {
            // An absent key reads as false. resetUserspecificData removes the key, so after a
            // reset no card sync is requested until something sets the flag to true again.
            setValueBool(NEED_CARD_SYNC, value)
        }

    /**
     *
     * @return the stored last sync time
     */
    /**
     * store the last sync time
     * @param value the last sync time
     */
    var lastSync: Long
        get() = getValueLong(LAST_SYNC, 0)
        set(value) {
            // An absent key reads as 0, so a stored 0 cannot be told apart from "never synced".
            // Nothing here converts units; the number is kept exactly as callers write it.
            setValueLong(LAST_SYNC, value)
        }

    /**
     * get the config is Log Enabled flag
     * @return the is log enabled flag
     */
    /**
     * store the is log enabled flag
     * @param value the is log enabled flag
     */
    var isConfigLogEnabled: Boolean
        get() = getValueBool(CONFIG_IS_LOG_ENABLED, true)
        set(value) {
            // The default is true when absent, unlike event reporting below. Removing the key in
            // resetUserspecificData therefore turns logging back on, while event reporting goes
            // back off.
            setValueBool(CONFIG_IS_LOG_ENABLED, value)
        }

    /**
     * get the event reporting is enabled flag
     * @return the event reporting is enabled flag
     */
    /**
     * store the event reporting is enabled flag
     * @param value the event reporting is enabled flag
     */
    var isConfigEventReportingEnabled: Boolean
        get() = getValueBool(CONFIG_IS_EVENT_REPORTING_ENABLED, false)
        set(value) {
            // The default is false when absent, so both a fresh install and a reset leave event
            // reporting off until this setter stores true.
            setValueBool(CONFIG_IS_EVENT_REPORTING_ENABLED, value)
        }

    /**
     * get the stored analytics sequence id
     * @return the analytics sequence id
     */
    /**
     * store the analytics sequence id
     * @param value the analytics sequence id
     */
    var analyticsSequenceId: Int
        get() = getValueInt(ANALYTICS_SEQUENCE_ID, 0)
        set(value) {
            // An absent key and a reset both read back as 0. Nothing here increments the number,
            // so advancing the sequence is a get followed by a set done by the caller.
            setValueInt(ANALYTICS_SEQUENCE_ID, value)
        }

    /**
     * get stored sort alphabetically flag
     * @return the sort alphabetically flag
     */
    /**
     * store the sort alphabetically flag
     * @param value the sort alphabetically flag
     */
    var sortAlphabetically: Boolean
        get() = getValueBool(SORT_ALPHABETICALLY, true)
        set(value) {
            // The default is true when absent, so alphabetical sorting is on until a false is
            // stored, and it returns to true after resetUserspecificData removes the key.
            setValueBool(SORT_ALPHABETICALLY, value)
        }

    /**
     * get the stored forced server url
     * @return the forced server url
     */
    /**
     * store the forced server url
     * @param value the forced server url
     */
    var forcedServerUrl: String?
        get() = getValueString(FORCED_SERVER_URL, null)
        set(value) {
            // The default is null when absent. The string is stored exactly as given; nothing here
            // checks that it is a URL. The key is removed on reset.
            setValueString(FORCED_SERVER_URL, value)
        }

    /**
     * get the stored suggestions list
     * @return the suggestions list
     */
    @get:JvmName("getSearchSuggestions")
    val searchSuggestions: MutableList<String>
        get() {
            // The whole list is kept under one key as a single joined string. A null result
            // (nothing ever stored, or the key removed) skips splitting and yields an empty list.
            val sharedPrefsString = getValueString(SEARCH_SUGGESTIONS, null)
            val splittedParts = if (sharedPrefsString != null) {
                // A one-character separator is built on each read. setSuggestionsList builds its
                // own separator through a separate expression, and stored items split back into
                // the same items only while those two characters match.
                val separator = String(charArrayOf((0x4141 xor 0x416d).toChar())).intern()
                // toRegex compiles the separator as a regular expression. dropLastWhile strips
                // only trailing empty parts. A stored empty string splits into one empty part,
                // which is dropped, giving an empty list. Empty parts between two separators are
                // kept. An item that itself contains the separator comes back as several items.
                sharedPrefsString.split(separator.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                arrayOf()
            }
            // Returns a new LinkedList built from the parts, so callers may add, remove or insert
            // at index 0 freely. Changes reach storage only when the list is passed to
            // setSuggestionsList, as addSearchSuggestions and removeSearchSuggestions do.
            return LinkedList(splittedParts.asList()) as MutableList<String>
        }

    /**
     * Reads fall back to a 6-character default assembled in the getter. The setter is internal, so
     * only code in the same module can write this value. resetUserspecificData does not remove
     * this key, so the value survives a reset.
     */
    var appType: String
        get() {
            val chars = CharArray(6)
            // As with the other Long seeds, the shared high bits cancel. Only the low 16 bits of
            // the XOR become the first character.
            chars[1] = (0xffffbfc1 xor 0xffffbf80).toInt().toChar()
            chars[0] = (chars[1].code xor 0x13).toChar()
            chars[2] = (chars[0].code xor 0x1b).toChar()
            chars[4] = (chars[0].code xor 0x13).toChar()
            chars[3] = (chars[0].code xor 0x2).toChar()
            chars[5] = (chars[4].code xor 0x18).toChar()
            // The !! depends on getValueString returning non-null when given a non-null default;
            // otherwise it throws NullPointerException.
            return getValueString(APP_TYPE, String(chars).intern())!!
        }
        internal set(value) {
            // Stored as given. The getter's fallback applies only while the key is absent, not
            // when an empty string has been stored.
            setValueString(APP_TYPE, value)
        }

    /**
     * ids of the offers that have been read
     */
    var combinedReadOfferIds: ArrayList<String>
        get() {
            // Stored as a string set, so order and duplicates are lost. Writing [b, a, a] stores
            // {a, b}, and a read returns those two ids in the set's iteration order, not in the
            // order written. The empty HashSet default means an absent key reads as an empty list.
            val set = getStringSet(READ_OFFER_IDS, HashSet())!!
            // Copied into a new ArrayList, so adding to the returned list does not persist it. The
            // updated list has to be assigned back through the setter.
            return ArrayList(set)
        }
        set(value) {
            // Copied into a new HashSet before storing. This removes duplicates and keeps the
            // stored set separate from the caller's list. The key is removed on reset, so read
            // offers start empty again.
            setStringSet(READ_OFFER_IDS, HashSet(value))
        }

    /**
     * get the stored initial camera permission request flag
     * @return the initial camera permission request flag
     */
    /**
     * store the initial camera permission request flag
     * @param value the initial camera permission request flag
     */
    var isInitialCameraPermissionRequest: Boolean
        get() = getValueBool(PERMISSION_CAMERA_INITIAL_REQUEST, true)
        set(value) {
            // The default is true when absent. resetUserspecificData does not remove this key, so
            // once set to false it stays false across a user reset.
            setValueBool(PERMISSION_CAMERA_INITIAL_REQUEST, value)
        }

    /**
     * get all hidden card ids
     * @return hidden card ids
     */
    /**
     * store the id list for the hidden cards
     * @param value the id list for hidden cards
     */
    var hiddenCardIds: ArrayList<String>
        get() {
            // The same set-backed storage as the read offer ids: order and duplicates are not
            // kept, and the empty default makes an absent key read as an empty list.
            val set = getStringSet(HIDDEN_CARDS, HashSet())!!
            // A fresh ArrayList is returned each time. Hiding or unhiding a card takes a full
            // read, a change to the list and an assignment back.
            return ArrayList(set)
        }
        set(value) {
            // Only the id set is written here. hiddenCardTimeStamp is a separate key that this
            // setter does not touch, so callers that track the change time must set it themselves.
            setStringSet(HIDDEN_CARDS, HashSet(value))
        }

    /**
     * get the should auto invisible cards be shown
     * @return the should show autoinvisible flag
     */
    /**
     * store the should show autoinvisible flag
     * @param value should show autoinvisible flag
     */
    var showAutoInvisibleCards: Boolean
        get() = getValueBool(SHOW_AUTO_INVISIBLE_CARDS, true)
        set(value) {
            // The default is true when absent, and the key is removed on reset. The matching
            // showAutoInvisibleTimeStamp has its own key and is not updated here.
            setValueBool(SHOW_AUTO_INVISIBLE_CARDS, value)
        }

    /**
     * get the name of the card stored as auto hide card created
     * @return the card name
     */
    /**
     * store the name of the card for auto hide card created
     * @param value the card name
     */
    var autoHideCardCreated: String?
        get() = getValueString(AUTO_HIDE_CARD_CREATED, null)
        set(value) {
            // The default is null when absent. resetUserspecificData does not remove this key, so
            // a stored card name survives a user reset.
            setValueString(AUTO_HIDE_CARD_CREATED, value)
        }

    /**
     * get the flag that checks whether settings discovery has been shown.
     * @return the settings discovery shown flag
     */
    /**
     * store the flag that checks whether settings discovery has been shown.
     * @param value the settings discovery shown flag
     */
    var settingsDiscoveryShown: Boolean
        get() = getValueBool(SETTINGS_DISCOVERY_SHOWN, false)
        set(value) {
            // The default is false when absent. Removing the key on reset makes the settings
            // discovery count as not shown again.
            setValueBool(SETTINGS_DISCOVERY_SHOWN, value)
        }

    /**
     * get the last stored item seen clean
     * @return the last item seen clean
     */
    /**
     * store the last item seen clean timestamp
     * @param value timestamp from last clean
     */
    var lastItemSeenClean: Long
        get() {
            // 1 is used as the "missing" marker instead of 0, so a stored 0 stays a real value.
            // The trade-off is that a stored value of exactly 1 is treated as missing and
            // replaced.
            var time = getValueLong(LAST_ITEM_SEEN_CLEAN, 1)
            // 1 marks a missing value, which is initialised with the current date
            if (time == 1L) {
                // The replacement time comes from BssBase.currentDate rather than directly from
                // the system clock.
                time = BssBase.currentDate.time
                // Writes through this property's setter, so the first read persists its own
                // timestamp. A first read at time T stores and returns T. Every later read returns
                // T until the key is changed, or until it is removed by resetUserspecificData,
                // after which the next read stores a new current date.
                lastItemSeenClean = time
            }
            return time
        }
        set(value) {
            setValueLong(LAST_ITEM_SEEN_CLEAN, value)
        }

    /**
     * Holds a terms text, or null when absent. The getter and the setter each assemble a
     * 21-character key inline on every call, through different seeds and orders of XOR steps. A
     * written value is read back only if both chains produce the same key.
     */
    var accountTermsContent: String?
        get() {
            val chars = CharArray(21)
            // The getter's seed slot. The lines below fill indices 0 to 20 from it.
            chars[13] = (0xffffc12a xor 0xffffc175).toInt().toChar()
            chars[6] = (chars[13].code xor 0xb).toChar()
            // XOR with zero copies slot 6 into slot 20.
            chars[20] = (chars[6].code xor 0x0).toChar()
            chars[1] = (chars[20].code xor 0x17).toChar()
            chars[18] = (chars[20].code xor 0x11).toChar()
            chars[0] = (chars[6].code xor 0x15).toChar()
            chars[3] = (chars[13].code xor 0x10).toChar()
            chars[5] = (chars[20].code xor 0x1a).toChar()
            chars[12] = (chars[1].code xor 0x10).toChar()
            chars[16] = (chars[5].code xor 0x0).toChar()
            chars[9] = (chars[20].code xor 0x11).toChar()
            chars[15] = (chars[0].code xor 0xe).toChar()
            chars[17] = (chars[18].code xor 0x11).toChar()
            chars[19] = (chars[1].code xor 0xd).toChar()
            chars[10] = (chars[0].code xor 0x13).toChar()
            chars[11] = (chars[3].code xor 0x2).toChar()
            chars[7] = (chars[19].code xor 0x11).toChar()
            chars[14] = (chars[16].code xor 0xd).toChar()
            chars[8] = (chars[9].code xor 0x11).toChar()
            chars[2] = (chars[7].code xor 0x1c).toChar()
            chars[4] = (chars[6].code xor 0x1).toChar()
            // Null default, so no stored content reads as null.
            return getValueString(String(chars).intern(), null)
        }
        set(value) {
            // The setter's key is rebuilt from a different seed and order. When editing either
            // chain, keep its result equal to the getter's key.
            val chars = CharArray(21)
            chars[1] = (0xffffe722 xor 0xffffe761).toInt().toChar()
            // XOR with zero makes slot 2 a copy of slot 1.
            chars[2] = (chars[1].code xor 0x0).toChar()
            chars[17] = (chars[2].code xor 0x17).toChar()
            chars[16] = (chars[17].code xor 0x1a).toChar()
            chars[12] = (chars[1].code xor 0x10).toChar()
            chars[18] = (chars[16].code xor 0xb).toChar()
            chars[15] = (chars[12].code xor 0x1c).toChar()
            chars[13] = (chars[12].code xor 0xc).toChar()
            chars[0] = (chars[1].code xor 0x2).toChar()
            chars[5] = (chars[2].code xor 0xd).toChar()
            chars[8] = (chars[15].code xor 0x1b).toChar()
            chars[9] = (chars[12].code xor 0x16).toChar()
            chars[19] = (chars[17].code xor 0x1a).toChar()
            chars[10] = (chars[1].code xor 0x11).toChar()
            chars[14] = (chars[15].code xor 0xc).toChar()
            chars[3] = (chars[17].code xor 0x1b).toChar()
            chars[20] = (chars[18].code xor 0x11).toChar()
            chars[6] = (chars[19].code xor 0x1a).toChar()
            chars[4] = (chars[14].code xor 0x16).toChar()
            chars[11] = (chars[10].code xor 0x1f).toChar()
            chars[7] = (chars[12].code xor 0xc).toChar()
            // The value may be null, and how the base class stores a null string is decided there.
            setValueString(String(chars).intern(), value)
        }
    /**
     * Stores an Int that holds a BssTacStatus ordinal. Because the ordinal itself is persisted,
     * reordering or inserting constants in BssTacStatus changes the meaning of values already
     * saved. As with the terms content, the getter and setter build their 19-character keys
     * through separate chains that must agree.
     */
    var accountTermsState: Int
        get() {
            // When the key is absent, the read returns NOT_ACCEPTED's ordinal, so missing data
            // counts as terms not accepted.
            val defaultState = BssTacStatus.NOT_ACCEPTED.ordinal
            val chars = CharArray(19)
            // The getter's seed uses Long literals with equal high bits, which cancel under XOR
            // before toInt and toChar.
            chars[2] = (0xffffbdd5 xor 0xffffbd96).toInt().toChar()
            chars[8] = (chars[2].code xor 0x17).toChar()
            chars[10] = (chars[2].code xor 0x11).toChar()
            chars[16] = (chars[8].code xor 0x15).toChar()
            chars[18] = (chars[8].code xor 0x11).toChar()
            chars[0] = (chars[10].code xor 0x13).toChar()
            chars[17] = (chars[0].code xor 0x15).toChar()
            // XOR with zero copies slot 2 into slot 1.
            chars[1] = (chars[2].code xor 0x0).toChar()
            chars[6] = (chars[10].code xor 0x6).toChar()
            chars[14] = (chars[16].code xor 0x12).toChar()
            chars[5] = (chars[17].code xor 0x1a).toChar()
            chars[11] = (chars[18].code xor 0x8).toChar()
            chars[4] = (chars[1].code xor 0x16).toChar()
            chars[15] = (chars[1].code xor 0x17).toChar()
            chars[12] = (chars[6].code xor 0x7).toChar()
            chars[7] = (chars[15].code xor 0xb).toChar()
            chars[13] = (chars[6].code xor 0xb).toChar()
            chars[9] = (chars[15].code xor 0x11).toChar()
            chars[3] = (chars[6].code xor 0x1b).toChar()
            return getValueInt(String(chars).intern(), defaultState)
        }
        set(value) {
            // The setter's 19-slot key is filled by its own chain. Its result must equal the
            // getter's key for a stored state to be read back.
            val chars = CharArray(19)
            // This seed XORs two Int literals directly, so no Long-to-Int narrowing is involved,
            // unlike the getter's seed.
            chars[13] = (0x3fb2 xor 0x3fed).toChar()
            chars[2] = (chars[13].code xor 0x1c).toChar()
            chars[0] = (chars[13].code xor 0x1e).toChar()
            chars[17] = (chars[0].code xor 0x15).toChar()
            chars[18] = (chars[17].code xor 0x11).toChar()
            chars[4] = (chars[13].code xor 0xa).toChar()
            chars[5] = (chars[13].code xor 0x11).toChar()
            chars[10] = (chars[2].code xor 0x11).toChar()
            chars[1] = (chars[5].code xor 0xd).toChar()
            chars[12] = (chars[5].code xor 0x1d).toChar()
            chars[16] = (chars[4].code xor 0x14).toChar()
            chars[9] = (chars[1].code xor 0x6).toChar()
            chars[6] = (chars[0].code xor 0x15).toChar()
            chars[14] = (chars[12].code xor 0x0).toChar()
            chars[8] = (chars[4].code xor 0x1).toChar()
            chars[15] = (chars[5].code xor 0x1a).toChar()
            chars[11] = (chars[16].code xor 0xc).toChar()
            chars[7] = (chars[6].code xor 0xb).toChar()
            chars[3] = (chars[2].code xor 0xc).toChar()
            // Any Int is accepted. Nothing here checks that the value is a valid BssTacStatus
            // ordinal.
            setValueInt(String(chars).intern(), value)
        }

    /**
     * get the timestamp of the last cardsort order change
     * @return timestamp of the last cardsort order change
     */
    /**
     * store the timestamp of the last cardsort order change
     * @param value timestamp of the last cardsort order change
     */
    var cardSortOrderTimeStamp: Long?
        get() = getValueLong(CARD_SORT_ORDER_TIMESTAMP, 0)
        set(value) {
            // The declared type is Long?, yet the getter always yields a Long: the stored value,
            // or 0 when absent. A nullable value written here goes to setValueLong as is. The key
            // is removed on reset.
            setValueLong(CARD_SORT_ORDER_TIMESTAMP, value)
        }

    /**
     * get the timestamp of the last card hiding change
     * @return timestamp of the last card hiding change
     */
    /**
     * store the timestamp of the last card hiding change
     * @param value timestamp of the last card hiding change
     */
    var hiddenCardTimeStamp: Long?
        get() = getValueLong(HIDDEN_CARD_TIMESTAMP, 0)
        set(value) {
            // Reads give the stored value, or 0 when absent. This timestamp is kept under its own
            // key, apart from hiddenCardIds, and is removed on reset.
            setValueLong(HIDDEN_CARD_TIMESTAMP, value)
        }

    /**
     * get the timestamp of the last showAutoInvisibleCards change
     * @return timestamp of the last showAutoInvisibleCards change
     */
    /**
     * store the timestamp of the last showAutoInvisibleCards change
     * @param value timestamp of the last showAutoInvisibleCards change
     */
    var showAutoInvisibleTimeStamp: Long?
        get() = getValueLong(SHOW_AUTO_INVISIBLE_TIMESTAMP, 0)
        set(value) {
            // Reads give the stored value, or 0 when absent. It is separate from
            // showAutoInvisibleCards and is the last key removed by resetUserspecificData.
            setValueLong(SHOW_AUTO_INVISIBLE_TIMESTAMP, value)
        }

    /**
     * Clears per-user state: first the shared BssBase state, then each key removed below. Search
     * suggestions, app type, the camera-permission flag and the auto-hide card name are not
     * removed and keep their values. After a reset, reads return the getters' defaults, for
     * example sortAlphabetically true, needCardSync false, and lastItemSeenClean set to the
     * current date on its next read.
     */
    fun resetUserspecificData() {
        // The base reset runs first. If it throws, the exception propagates and none of the
        // removals below take place.
        BssBase.resetUserspecificData()
        removeItem(LOYALTY_ID)
        removeItem(CONFIG_ENVIRONMENT)
        removeItem(FORCED_SERVER_URL)
        removeItem(CONFIG_IS_LOG_ENABLED)
        removeItem(CONFIG_IS_EVENT_REPORTING_ENABLED)
        removeItem(ANALYTICS_SEQUENCE_ID)
        removeItem(LAST_SYNC)
        removeItem(SORT_ALPHABETICALLY)
        removeItem(READ_OFFER_IDS)
        removeItem(LAST_ITEM_SEEN_CLEAN)
        // Removing this key makes showMpLogin read as true again.
        removeItem(SHOW_MP_LOGIN)
        // Two more keys are assembled inline here rather than in the companion. chars is
        // reassigned to a new array before the second key, so no characters from the first carry
        // over.
        var chars = CharArray(21)
        // Seed for the first 21-character key. It is an Int XOR, so only toChar's 16-bit
        // truncation applies.
        chars[4] = (0x2f70 xor 0x2f25).toChar()
        chars[16] = (chars[4].code xor 0x1b).toChar()
        chars[1] = (chars[16].code xor 0xd).toChar()
        // XOR with zero makes slot 19 a copy of slot 16.
        chars[19] = (chars[16].code xor 0x0).toChar()
        chars[8] = (chars[19].code xor 0x1a).toChar()
        chars[7] = (chars[4].code xor 0xa).toChar()
        chars[3] = (chars[19].code xor 0x1).toChar()
        chars[13] = (chars[16].code xor 0x11).toChar()
        chars[10] = (chars[4].code xor 0x7).toChar()
        chars[18] = (chars[8].code xor 0x11).toChar()
        chars[0] = (chars[19].code xor 0xf).toChar()
        chars[5] = (chars[7].code xor 0x11).toChar()
        chars[9] = (chars[19].code xor 0xb).toChar()
        chars[2] = (chars[18].code xor 0x6).toChar()
        chars[20] = (chars[4].code xor 0x1).toChar()
        chars[14] = (chars[20].code xor 0x17).toChar()
        chars[6] = (chars[7].code xor 0xb).toChar()
        chars[12] = (chars[6].code xor 0x7).toChar()
        chars[11] = (chars[12].code xor 0x1e).toChar()
        chars[17] = (chars[19].code xor 0x1a).toChar()
        chars[15] = (chars[3].code xor 0x0).toChar()
        // Interned like the companion keys, so it is compared by content exactly as the other keys
        // are.
        removeItem(String(chars).intern())
        // The second inline key uses a new 19-slot array with its own seed in slot 10.
        chars = CharArray(19)
        chars[10] = (0x7d57 xor 0x7d05).toChar()
        chars[2] = (chars[10].code xor 0x11).toChar()
        chars[16] = (chars[10].code xor 0x13).toChar()
        chars[11] = (chars[16].code xor 0xc).toChar()
        chars[3] = (chars[10].code xor 0x1d).toChar()
        chars[5] = (chars[16].code xor 0xf).toChar()
        chars[9] = (chars[11].code xor 0x8).toChar()
        chars[0] = (chars[2].code xor 0x2).toChar()
        chars[12] = (chars[9].code xor 0x16).toChar()
        chars[1] = (chars[3].code xor 0xc).toChar()
        chars[14] = (chars[3].code xor 0x1c).toChar()
        chars[6] = (chars[0].code xor 0x15).toChar()
        chars[15] = (chars[2].code xor 0x17).toChar()
        chars[7] = (chars[3].code xor 0x10).toChar()
        chars[8] = (chars[14].code xor 0x7).toChar()
        chars[17] = (chars[2].code xor 0x17).toChar()
        chars[13] = (chars[11].code xor 0x12).toChar()
        chars[4] = (chars[7].code xor 0xa).toChar()
        chars[18] = (chars[5].code xor 0xb).toChar()
        // The removal order has no bearing on the outcome, since every removal is independent of
        // the others.
        removeItem(String(chars).intern())
        removeItem(NEED_CARD_SYNC)
        removeItem(HIDDEN_CARDS)
        removeItem(SHOW_AUTO_INVISIBLE_CARDS)
        removeItem(SETTINGS_DISCOVERY_SHOWN)
        removeItem(CARD_SORT_ORDER_TIMESTAMP)
        removeItem(HIDDEN_CARD_TIMESTAMP)
        // The extra parentheses do not change the argument.
        removeItem((SHOW_AUTO_INVISIBLE_TIMESTAMP))
    }

    /**
     * Joins the items in list order with a one-character separator and stores the result under a
     * single key, replacing the previous list. An empty list stores an empty string, which
     * searchSuggestions reads back as an empty list.
     */
    fun setSuggestionsList(suggestions: List<String>) {
        // The separator is seeded from two Long literals whose equal high bits cancel. Only the
        // low 16 bits become the character.
        val separator = charArrayOf((0xffffe13f xor 0xffffe113).toInt().toChar())
        // TextUtils.join writes the elements in iteration order, so index 0 of the list stays
        // first when read back.
        setValueString(SEARCH_SUGGESTIONS, TextUtils.join(String(separator).intern(), suggestions))
    }

    /**
     * add search suggestions to the current list
     * @param cardId the card id
     */
    fun addSearchSuggestions(cardId: String) {
        // Read-modify-write: it works on the fresh copy from searchSuggestions and then stores the
        // whole list.
        val suggestions = searchSuggestions
        // remove drops only the first equal entry, and the id is then inserted at the front.
        // Example: adding a to [b, a, c] gives [b, c], then [a, b, c]. A new id d gives [d, b, a,
        // c].
        suggestions.remove(cardId)
        suggestions.add(0, cardId)
        // The full list is written back. Nothing here limits its length.
        setSuggestionsList(suggestions)
    }

    /**
     * remove search suggestions from the current list
     * @param cardId the card id
     */
    fun removeSearchSuggestions(cardId: String) {
        val suggestions = searchSuggestions
        // Only the first equal entry is removed. An id that is not present leaves the list
        // unchanged, but the list is still written back.
        suggestions.remove(cardId)
        setSuggestionsList(suggestions)
    }

    /**
     * get if mplogin should be shown
     * @return should mp login be shown
     */
    /**
     * store that needs mp login
     * @param value is mp login needed
     */
    var showMpLogin: Boolean
        get() = getValueBool(SHOW_MP_LOGIN, true)
        set(value) {
            // The default is true when absent. resetUserspecificData removes the key, so this
            // reads as true again after a reset.
            setValueBool(SHOW_MP_LOGIN, value)
        }

    /**
     * Holds the preference keys and the shared instance. The key fields are assigned once, in the
     * init block below, when the companion is first initialised.
     */
    companion object {
        private const val ACCOUNT_TERMS_CONTENT = "ACCOUNT_TERMS_CONTENT"
        private const val ACCOUNT_TERMS_STATE = "ACCOUNT_TERMS_STATE"

        /**
         * These fields are declared without initialisers. Kotlin requires each one to be assigned
         * exactly once in the init block, which assigns them in the order declared here. Each key
         * must also be distinct from the others; two equal keys would make two properties share
         * one stored value.
         */
        private val LOYALTY_ID: String
        private val CONFIG_ENVIRONMENT: String
        private val CONFIG_IS_LOG_ENABLED: String
        private val CONFIG_IS_EVENT_REPORTING_ENABLED: String
        private val ANALYTICS_SEQUENCE_ID: String
        private val LAST_SYNC: String
        private val SORT_ALPHABETICALLY: String
        private val FORCED_SERVER_URL: String

        /**
         * Keys for suggestions, app type, read offers, the camera flag, the clean timestamp and
         * the login flag.
         */
        private val SEARCH_SUGGESTIONS: String
        private val APP_TYPE: String
        private val READ_OFFER_IDS: String
        private val PERMISSION_CAMERA_INITIAL_REQUEST: String
        private val LAST_ITEM_SEEN_CLEAN: String
        private val SHOW_MP_LOGIN: String

        /**
         * Keys for card sync, card hiding and sorting, and their timestamps.
         */
        private val NEED_CARD_SYNC: String
        private val HIDDEN_CARDS: String
        private val SHOW_AUTO_INVISIBLE_CARDS: String
        private val AUTO_HIDE_CARD_CREATED: String
        private val SETTINGS_DISCOVERY_SHOWN: String
        private val CARD_SORT_ORDER_TIMESTAMP: String
        private val HIDDEN_CARD_TIMESTAMP: String
        private val SHOW_AUTO_INVISIBLE_TIMESTAMP: String

        //Singleton
        private var sInstance: BssRaiPaySharedPreferences? = null

        val instance: BssRaiPaySharedPreferences @JvmName("instanceValue") get() = getInstance()
        @JvmStatic
        fun getInstance(): BssRaiPaySharedPreferences {
            // The first call constructs the instance. Every later call returns the stored one, so
            // all properties operate on one shared object.
            if (sInstance == null) {
                sInstance = BssRaiPaySharedPreferences()
            }
            // If sInstance was null, it was assigned just above, which is why the !! is expected
            // to hold here.
            return sInstance!!
        }

        // preference keys
        init {
            // Key for loyaltyId. A fresh 14-slot array is used, so its length fixes the key
            // length, and it is seeded at slot 10 from two Long literals whose high bits cancel.
            var chars = CharArray(14)
            chars[10] = (0xffff946d xor 0xffff9434).toInt().toChar()
            chars[5] = (chars[10].code xor 0x16).toChar()
            chars[0] = (chars[10].code xor 0x1b).toChar()
            chars[4] = (chars[10].code xor 0x15).toChar()
            chars[6] = (chars[5].code xor 0x16).toChar()
            chars[13] = (chars[6].code xor 0x1d).toChar()
            chars[9] = (chars[0].code xor 0x16).toChar()
            chars[12] = (chars[6].code xor 0x10).toChar()
            chars[1] = (chars[10].code xor 0xa).toChar()
            chars[8] = (chars[12].code xor 0x5).toChar()
            chars[11] = (chars[1].code xor 0xc).toChar()
            chars[3] = (chars[8].code xor 0x13).toChar()
            chars[2] = (chars[3].code xor 0xc).toChar()
            chars[7] = (chars[4].code xor 0xd).toChar()
            // Interned at class initialisation, so every accessor uses this same String instance.
            LOYALTY_ID = String(chars).intern()
            // Key for configEnvironment. A new 22-slot array is seeded at slot 7 from an Int XOR.
            chars = CharArray(22)
            chars[7] = (0x53c3 xor 0x5385).toChar()
            chars[17] = (chars[7].code xor 0x8).toChar()
            chars[1] = (chars[7].code xor 0x15).toChar()
            chars[6] = (chars[7].code xor 0x8).toChar()
            chars[11] = (chars[1].code xor 0x16).toChar()
            chars[9] = (chars[6].code xor 0x9).toChar()
            chars[16] = (chars[9].code xor 0x8).toChar()
            chars[13] = (chars[1].code xor 0x5).toChar()
            chars[12] = (chars[7].code xor 0x8).toChar()
            chars[3] = (chars[6].code xor 0x11).toChar()
            chars[19] = (chars[3].code xor 0x1a).toChar()
            chars[5] = (chars[11].code xor 0xa).toChar()
            chars[18] = (chars[3].code xor 0x12).toChar()
            chars[20] = (chars[1].code xor 0x1d).toChar()
            chars[15] = (chars[5].code xor 0x1d).toChar()
            chars[0] = (chars[6].code xor 0xc).toChar()
            chars[14] = (chars[7].code xor 0xf).toChar()
            chars[4] = (chars[13].code xor 0x15).toChar()
            chars[2] = (chars[18].code xor 0x1e).toChar()
            chars[21] = (chars[18].code xor 0x19).toChar()
            chars[8] = (chars[16].code xor 0x6).toChar()
            chars[10] = (chars[7].code xor 0x19).toChar()
            // Removed by resetUserspecificData, after which configEnvironment returns its built-in
            // fallback.
            CONFIG_ENVIRONMENT = String(chars).intern()
            // Key for isConfigLogEnabled, 25 slots seeded at slot 23.
            chars = CharArray(25)
            chars[23] = (0xffff9f8f xor 0xffff9fca).toInt().toChar()
            chars[22] = (chars[23].code xor 0x9).toChar()
            chars[1] = (chars[22].code xor 0x1f).toChar()
            // XOR with zero makes slot 12 a copy of slot 1.
            chars[12] = (chars[1].code xor 0x0).toChar()
            chars[7] = (chars[12].code xor 0x15).toChar()
            chars[9] = (chars[1].code xor 0x14).toChar()
            chars[15] = (chars[22].code xor 0x3).toChar()
            chars[10] = (chars[7].code xor 0x19).toChar()
            chars[6] = (chars[9].code xor 0x9).toChar()
            chars[3] = (chars[12].code xor 0xc).toChar()
            chars[5] = (chars[10].code xor 0x10).toChar()
            chars[17] = (chars[15].code xor 0x10).toChar()
            chars[16] = (chars[6].code xor 0x9).toChar()
            chars[21] = (chars[6].code xor 0xc).toChar()
            chars[0] = (chars[7].code xor 0x4).toChar()
            chars[8] = (chars[22].code xor 0x5).toChar()
            chars[18] = (chars[12].code xor 0x16).toChar()
            chars[13] = (chars[15].code xor 0x10).toChar()
            chars[14] = (chars[0].code xor 0xe).toChar()
            chars[19] = (chars[10].code xor 0x11).toChar()
            chars[24] = (chars[8].code xor 0xd).toChar()
            chars[4] = (chars[1].code xor 0x10).toChar()
            chars[11] = (chars[14].code xor 0x5).toChar()
            chars[20] = (chars[14].code xor 0xd).toChar()
            chars[2] = (chars[24].code xor 0x17).toChar()
            // Once this key is removed on reset, log reads default to true.
            CONFIG_IS_LOG_ENABLED = String(chars).intern()
            // Key for isConfigEventReportingEnabled. At 37 slots it is the longest key here.
            chars = CharArray(37)
            chars[24] = (0xffffd3d5 xor 0xffffd387).toInt().toChar()
            chars[34] = (chars[24].code xor 0x1e).toChar()
            chars[18] = (chars[34].code xor 0x18).toChar()
            // Slots 13, 19 and 29 are each slot 34 XOR 0x13, so the three always hold the same
            // character.
            chars[13] = (chars[34].code xor 0x13).toChar()
            chars[33] = (chars[24].code xor 0x10).toChar()
            chars[17] = (chars[18].code xor 0x1a).toChar()
            chars[29] = (chars[34].code xor 0x13).toChar()
            chars[15] = (chars[34].code xor 0x1a).toChar()
            chars[32] = (chars[15].code xor 0x17).toChar()
            chars[20] = (chars[29].code xor 0xd).toChar()
            chars[19] = (chars[34].code xor 0x13).toChar()
            chars[28] = (chars[20].code xor 0x15).toChar()
            chars[31] = (chars[19].code xor 0x11).toChar()
            chars[22] = (chars[28].code xor 0x17).toChar()
            chars[7] = (chars[18].code xor 0x12).toChar()
            chars[27] = (chars[29].code xor 0x11).toChar()
            chars[16] = (chars[22].code xor 0x15).toChar()
            chars[35] = (chars[32].code xor 0x4).toChar()
            chars[0] = (chars[33].code xor 0x0).toChar()
            chars[36] = (chars[17].code xor 0xa).toChar()
            chars[9] = (chars[28].code xor 0x0).toChar()
            chars[26] = (chars[35].code xor 0xc).toChar()
            chars[23] = (chars[29].code xor 0x10).toChar()
            chars[1] = (chars[34].code xor 0x1f).toChar()
            chars[6] = (chars[20].code xor 0x1c).toChar()
            chars[4] = (chars[0].code xor 0x1).toChar()
            chars[12] = (chars[36].code xor 0x17).toChar()
            chars[11] = (chars[24].code xor 0x1b).toChar()
            chars[3] = (chars[13].code xor 0x0).toChar()
            chars[5] = (chars[18].code xor 0x1b).toChar()
            chars[21] = (chars[11].code xor 0xc).toChar()
            chars[2] = (chars[19].code xor 0xc).toChar()
            chars[10] = (chars[24].code xor 0xd).toChar()
            chars[25] = (chars[4].code xor 0x17).toChar()
            chars[14] = (chars[4].code xor 0x6).toChar()
            chars[30] = (chars[28].code xor 0x2).toChar()
            chars[8] = (chars[20].code xor 0x1b).toChar()
            // Once this key is removed on reset, event reporting reads default to false.
            CONFIG_IS_EVENT_REPORTING_ENABLED = String(chars).intern()
            // Key for analyticsSequenceId, 25 slots seeded at slot 11 from an Int XOR.
            chars = CharArray(25)
            chars[11] = (0x64c5 xor 0x6486).toChar()
            chars[6] = (chars[11].code xor 0x2).toChar()
            chars[23] = (chars[11].code xor 0xa).toChar()
            chars[14] = (chars[11].code xor 0x10).toChar()
            chars[5] = (chars[6].code xor 0xf).toChar()
            chars[3] = (chars[5].code xor 0x11).toChar()
            chars[21] = (chars[3].code xor 0x1a).toChar()
            chars[9] = (chars[21].code xor 0x11).toChar()
            chars[7] = (chars[5].code xor 0x2).toChar()
            chars[19] = (chars[7].code xor 0x2).toChar()
            chars[15] = (chars[19].code xor 0xb).toChar()
            chars[2] = (chars[21].code xor 0x16).toChar()
            chars[4] = (chars[9].code xor 0x15).toChar()
            chars[0] = (chars[2].code xor 0x11).toChar()
            chars[18] = (chars[15].code xor 0x0).toChar()
            chars[16] = (chars[14].code xor 0x2).toChar()
            chars[20] = (chars[23].code xor 0xa).toChar()
            chars[12] = (chars[7].code xor 0x1f).toChar()
            chars[10] = (chars[0].code xor 0xb).toChar()
            chars[1] = (chars[23].code xor 0x1a).toChar()
            chars[22] = (chars[19].code xor 0x11).toChar()
            chars[13] = (chars[15].code xor 0x1a).toChar()
            chars[17] = (chars[16].code xor 0x4).toChar()
            chars[24] = (chars[23].code xor 0xd).toChar()
            chars[8] = (chars[6].code xor 0x18).toChar()
            // Removed on reset, so the sequence id reads 0 afterwards.
            ANALYTICS_SEQUENCE_ID = String(chars).intern()
            // Key for lastSync. At 9 slots it is the shortest key.
            chars = CharArray(9)
            chars[5] = (0xffffc2ee xor 0xffffc2bd).toInt().toChar()
            chars[0] = (chars[5].code xor 0x1f).toChar()
            chars[4] = (chars[0].code xor 0x13).toChar()
            chars[1] = (chars[5].code xor 0x12).toChar()
            chars[3] = (chars[1].code xor 0x15).toChar()
            chars[2] = (chars[1].code xor 0x12).toChar()
            chars[8] = (chars[5].code xor 0x10).toChar()
            chars[6] = (chars[1].code xor 0x18).toChar()
            chars[7] = (chars[5].code xor 0x1d).toChar()
            // Removed on reset, so lastSync reads 0 afterwards.
            LAST_SYNC = String(chars).intern()
            // Key for sortAlphabetically, 19 slots seeded at slot 11.
            chars = CharArray(19)
            chars[11] = (0x3983 xor 0x39c6).toChar()
            chars[6] = (chars[11].code xor 0x9).toChar()
            chars[4] = (chars[11].code xor 0x1a).toChar()
            chars[1] = (chars[11].code xor 0xa).toChar()
            chars[15] = (chars[11].code xor 0x4).toChar()
            // XOR with zero copies slot 15 into slot 5.
            chars[5] = (chars[15].code xor 0x0).toChar()
            chars[13] = (chars[15].code xor 0x8).toChar()
            chars[0] = (chars[13].code xor 0x1a).toChar()
            chars[16] = (chars[5].code xor 0xd).toChar()
            chars[10] = (chars[1].code xor 0xd).toChar()
            chars[17] = (chars[15].code xor 0xd).toChar()
            chars[9] = (chars[4].code xor 0x1e).toChar()
            chars[18] = (chars[16].code xor 0x15).toChar()
            chars[12] = (chars[1].code xor 0x1b).toChar()
            chars[8] = (chars[0].code xor 0x1b).toChar()
            chars[2] = (chars[8].code xor 0x1a).toChar()
            chars[14] = (chars[0].code xor 0x10).toChar()
            chars[3] = (chars[4].code xor 0xb).toChar()
            chars[7] = (chars[6].code xor 0x1c).toChar()
            // Removed on reset, so sorting reads true afterwards.
            SORT_ALPHABETICALLY = String(chars).intern()
            // Key for forcedServerUrl, 21 slots seeded at slot 19.
            chars = CharArray(21)
            chars[19] = (0x2d40 xor 0x2d12).toChar()
            chars[9] = (chars[19].code xor 0x16).toChar()
            chars[5] = (chars[9].code xor 0xb).toChar()
            chars[15] = (chars[5].code xor 0xa).toChar()
            chars[4] = (chars[15].code xor 0x3).toChar()
            chars[10] = (chars[19].code xor 0xd).toChar()
            chars[7] = (chars[10].code xor 0x1c).toChar()
            // Slots 3 and 10 are both slot 19 XOR 0xd, so they always match.
            chars[3] = (chars[19].code xor 0xd).toChar()
            chars[14] = (chars[4].code xor 0x10).toChar()
            chars[8] = (chars[4].code xor 0x3).toChar()
            chars[18] = (chars[7].code xor 0x16).toChar()
            chars[11] = (chars[3].code xor 0xc).toChar()
            chars[12] = (chars[3].code xor 0x1a).toChar()
            chars[1] = (chars[4].code xor 0x15).toChar()
            chars[20] = (chars[12].code xor 0x9).toChar()
            chars[0] = (chars[4].code xor 0x4).toChar()
            chars[2] = (chars[0].code xor 0x11).toChar()
            chars[13] = (chars[19].code xor 0x0).toChar()
            chars[16] = (chars[3].code xor 0xd).toChar()
            chars[6] = (chars[8].code xor 0x17).toChar()
            chars[17] = (chars[3].code xor 0x0).toChar()
            // Removed on reset, so the forced URL reads null afterwards.
            FORCED_SERVER_URL = String(chars).intern()
            // Key under which the joined suggestion string is stored, 22 slots seeded at slot 5.
            chars = CharArray(22)
            chars[5] = (0xffffaef6 xor 0xffffaeb3).toInt().toChar()
            chars[15] = (chars[5].code xor 0x0).toChar()
            chars[6] = (chars[5].code xor 0x4).toChar()
            chars[20] = (chars[5].code xor 0xb).toChar()
            chars[11] = (chars[5].code xor 0x16).toChar()
            chars[19] = (chars[5].code xor 0xa).toChar()
            chars[1] = (chars[15].code xor 0x16).toChar()
            chars[12] = (chars[15].code xor 0x10).toChar()
            chars[14] = (chars[15].code xor 0x2).toChar()
            chars[17] = (chars[12].code xor 0x1).toChar()
            chars[18] = (chars[14].code xor 0xe).toChar()
            chars[7] = (chars[11].code xor 0x1).toChar()
            chars[0] = (chars[12].code xor 0x17).toChar()
            chars[9] = (chars[20].code xor 0x6).toChar()
            chars[3] = (chars[19].code xor 0x10).toChar()
            chars[13] = (chars[15].code xor 0x2).toChar()
            chars[16] = (chars[15].code xor 0x16).toChar()
            chars[21] = (chars[12].code xor 0x6).toChar()
            chars[4] = (chars[13].code xor 0x14).toChar()
            chars[2] = (chars[18].code xor 0x1a).toChar()
            chars[10] = (chars[1].code xor 0xc).toChar()
            chars[8] = (chars[19].code xor 0xc).toChar()
            // This key is not among those removed by resetUserspecificData.
            SEARCH_SUGGESTIONS = String(chars).intern()
            // Key for appType, 12 slots seeded at slot 2.
            chars = CharArray(12)
            chars[2] = (0xffffb510 xor 0xffffb543).toInt().toChar()
            chars[9] = (chars[2].code xor 0xa).toChar()
            chars[3] = (chars[9].code xor 0x6).toChar()
            chars[11] = (chars[2].code xor 0x16).toChar()
            chars[7] = (chars[3].code xor 0x0).toChar()
            chars[5] = (chars[9].code xor 0x9).toChar()
            chars[10] = (chars[5].code xor 0x0).toChar()
            chars[6] = (chars[7].code xor 0xf).toChar()
            chars[4] = (chars[6].code xor 0x11).toChar()
            chars[0] = (chars[9].code xor 0x1b).toChar()
            chars[1] = (chars[7].code xor 0xc).toChar()
            chars[8] = (chars[3].code xor 0xb).toChar()
            // Not removed on reset, so appType keeps its value.
            APP_TYPE = String(chars).intern()
            // Key for the read offer id set, which is accessed through getStringSet and
            // setStringSet rather than the value helpers.
            chars = CharArray(18)
            chars[1] = (0x3bc7 xor 0x3b94).toChar()
            chars[16] = (chars[1].code xor 0x17).toChar()
            chars[3] = (chars[16].code xor 0x1b).toChar()
            chars[15] = (chars[16].code xor 0xd).toChar()
            chars[9] = (chars[1].code xor 0x1c).toChar()
            chars[5] = (chars[3].code xor 0x1a).toChar()
            chars[11] = (chars[3].code xor 0x19).toChar()
            chars[0] = (chars[9].code xor 0xd).toChar()
            // Slots 14 and 8 are successive zero-XOR copies of slot 3, so both equal slot 3.
            chars[14] = (chars[3].code xor 0x0).toChar()
            chars[8] = (chars[14].code xor 0x0).toChar()
            chars[2] = (chars[16].code xor 0x17).toChar()
            chars[13] = (chars[3].code xor 0xd).toChar()
            chars[4] = (chars[3].code xor 0xd).toChar()
            chars[6] = (chars[3].code xor 0x1e).toChar()
            chars[17] = (chars[4].code xor 0x1).toChar()
            chars[12] = (chars[11].code xor 0x3).toChar()
            chars[7] = (chars[9].code xor 0xb).toChar()
            chars[10] = (chars[4].code xor 0x14).toChar()
            // Removed on reset, so read offers come back empty.
            READ_OFFER_IDS = String(chars).intern()
            // Key for isInitialCameraPermissionRequest, 33 slots seeded at slot 13.
            chars = CharArray(33)
            chars[13] = (0xffff9a58 xor 0xffff9a15).toInt().toChar()
            chars[21] = (chars[13].code xor 0x19).toChar()
            chars[1] = (chars[13].code xor 0x8).toChar()
            chars[9] = (chars[21].code xor 0x1a).toChar()
            chars[16] = (chars[21].code xor 0x15).toChar()
            chars[15] = (chars[1].code xor 0x17).toChar()
            chars[29] = (chars[16].code xor 0x14).toChar()
            chars[26] = (chars[16].code xor 0x13).toChar()
            chars[0] = (chars[16].code xor 0x11).toChar()
            chars[5] = (chars[9].code xor 0x1d).toChar()
            chars[10] = (chars[13].code xor 0x12).toChar()
            chars[20] = (chars[5].code xor 0x1a).toChar()
            chars[30] = (chars[20].code xor 0xc).toChar()
            chars[32] = (chars[13].code xor 0x19).toChar()
            chars[23] = (chars[0].code xor 0x11).toChar()
            chars[8] = (chars[32].code xor 0x1b).toChar()
            chars[6] = (chars[20].code xor 0x1a).toChar()
            chars[22] = (chars[6].code xor 0x1a).toChar()
            chars[25] = (chars[20].code xor 0x16).toChar()
            chars[11] = (chars[13].code xor 0xe).toChar()
            chars[3] = (chars[26].code xor 0x1f).toChar()
            chars[7] = (chars[0].code xor 0x19).toChar()
            chars[2] = (chars[20].code xor 0x1b).toChar()
            chars[24] = (chars[15].code xor 0x1e).toChar()
            chars[12] = (chars[20].code xor 0x8).toChar()
            chars[14] = (chars[9].code xor 0xb).toChar()
            chars[28] = (chars[23].code xor 0x10).toChar()
            chars[27] = (chars[0].code xor 0x15).toChar()
            chars[17] = (chars[1].code xor 0x1a).toChar()
            chars[19] = (chars[22].code xor 0x7).toChar()
            chars[18] = (chars[24].code xor 0x5).toChar()
            chars[31] = (chars[27].code xor 0x16).toChar()
            // XOR with zero copies slot 7 into slot 4.
            chars[4] = (chars[7].code xor 0x0).toChar()
            // Not removed on reset, so the camera flag survives it.
            PERMISSION_CAMERA_INITIAL_REQUEST = String(chars).intern()
            // Key for lastItemSeenClean, 20 slots seeded at slot 19.
            chars = CharArray(20)
            chars[19] = (0x43b0 xor 0x43fe).toChar()
            chars[0] = (chars[19].code xor 0x2).toChar()
            chars[18] = (chars[0].code xor 0xd).toChar()
            chars[15] = (chars[18].code xor 0x2).toChar()
            chars[10] = (chars[19].code xor 0x1d).toChar()
            chars[8] = (chars[0].code xor 0x1).toChar()
            chars[6] = (chars[18].code xor 0x15).toChar()
            chars[14] = (chars[18].code xor 0x1e).toChar()
            chars[4] = (chars[10].code xor 0xc).toChar()
            chars[16] = (chars[15].code xor 0xf).toChar()
            chars[3] = (chars[14].code xor 0xb).toChar()
            chars[12] = (chars[18].code xor 0x4).toChar()
            chars[17] = (chars[6].code xor 0x11).toChar()
            chars[5] = (chars[6].code xor 0x1d).toChar()
            chars[2] = (chars[10].code xor 0x0).toChar()
            chars[9] = (chars[3].code xor 0xb).toChar()
            chars[1] = (chars[2].code xor 0x12).toChar()
            chars[7] = (chars[4].code xor 0x1a).toChar()
            chars[13] = (chars[19].code xor 0x0).toChar()
            chars[11] = (chars[14].code xor 0x1a).toChar()
            // Removed on reset, so the next read treats the timestamp as missing and stores the
            // current date.
            LAST_ITEM_SEEN_CLEAN = String(chars).intern()
            // Key for showMpLogin, 13 slots seeded at slot 6.
            chars = CharArray(13)
            chars[6] = (0xffffc596 xor 0xffffc5c6).toInt().toChar()
            chars[12] = (chars[6].code xor 0x1e).toChar()
            chars[8] = (chars[6].code xor 0x1c).toChar()
            chars[7] = (chars[6].code xor 0xf).toChar()
            chars[5] = (chars[8].code xor 0x1).toChar()
            chars[2] = (chars[6].code xor 0x1f).toChar()
            chars[1] = (chars[7].code xor 0x17).toChar()
            chars[3] = (chars[8].code xor 0x1b).toChar()
            chars[10] = (chars[7].code xor 0x18).toChar()
            chars[0] = (chars[1].code xor 0x1b).toChar()
            chars[9] = (chars[8].code xor 0x3).toChar()
            chars[4] = (chars[3].code xor 0x8).toChar()
            chars[11] = (chars[12].code xor 0x7).toChar()
            // Removed on reset, so showMpLogin reads true afterwards.
            SHOW_MP_LOGIN = String(chars).intern()
            // Key for needCardSync, 14 slots seeded at slot 5.
            chars = CharArray(14)
            chars[5] = (0x5b58 xor 0x5b1b).toChar()
            chars[0] = (chars[5].code xor 0xd).toChar()
            chars[13] = (chars[0].code xor 0xd).toChar()
            chars[10] = (chars[0].code xor 0x1d).toChar()
            chars[6] = (chars[10].code xor 0x12).toChar()
            // XOR with zero makes slot 12 a copy of slot 0.
            chars[12] = (chars[0].code xor 0x0).toChar()
            chars[4] = (chars[0].code xor 0x11).toChar()
            chars[9] = (chars[12].code xor 0x11).toChar()
            chars[1] = (chars[4].code xor 0x1a).toChar()
            chars[3] = (chars[10].code xor 0x17).toChar()
            chars[7] = (chars[12].code xor 0x1c).toChar()
            chars[2] = (chars[6].code xor 0x4).toChar()
            chars[8] = (chars[2].code xor 0x1).toChar()
            chars[11] = (chars[13].code xor 0x1a).toChar()
            // Removed on reset, so needCardSync reads false afterwards.
            NEED_CARD_SYNC = String(chars).intern()
            // Key for the hidden card id set, 12 slots seeded at slot 4.
            chars = CharArray(12)
            chars[4] = (0xffffa596 xor 0xffffa5d3).toInt().toChar()
            chars[5] = (chars[4].code xor 0xb).toChar()
            chars[2] = (chars[4].code xor 0x1).toChar()
            chars[9] = (chars[5].code xor 0x1c).toChar()
            chars[8] = (chars[2].code xor 0x5).toChar()
            chars[10] = (chars[2].code xor 0x0).toChar()
            chars[11] = (chars[5].code xor 0x1d).toChar()
            chars[1] = (chars[4].code xor 0xc).toChar()
            chars[7] = (chars[11].code xor 0x10).toChar()
            chars[0] = (chars[10].code xor 0xc).toChar()
            chars[6] = (chars[11].code xor 0xc).toChar()
            chars[3] = (chars[6].code xor 0x1b).toChar()
            // Removed on reset, so no cards count as hidden afterwards.
            HIDDEN_CARDS = String(chars).intern()
            // Key for showAutoInvisibleCards, 25 slots seeded at slot 2.
            chars = CharArray(25)
            chars[2] = (0xffff86d9 xor 0xffff8696).toInt().toChar()
            chars[16] = (chars[2].code xor 0xd).toChar()
            chars[10] = (chars[16].code xor 0xb).toChar()
            chars[14] = (chars[2].code xor 0x1c).toChar()
            chars[11] = (chars[10].code xor 0x7).toChar()
            chars[3] = (chars[14].code xor 0x4).toChar()
            chars[9] = (chars[3].code xor 0x8).toChar()
            chars[23] = (chars[2].code xor 0xb).toChar()
            chars[7] = (chars[16].code xor 0x16).toChar()
            chars[4] = (chars[7].code xor 0xb).toChar()
            chars[24] = (chars[16].code xor 0x11).toChar()
            chars[15] = (chars[2].code xor 0x6).toChar()
            chars[22] = (chars[3].code xor 0x5).toChar()
            chars[17] = (chars[10].code xor 0x5).toChar()
            chars[5] = (chars[7].code xor 0x15).toChar()
            chars[6] = (chars[14].code xor 0x6).toChar()
            chars[0] = (chars[16].code xor 0x11).toChar()
            chars[21] = (chars[17].code xor 0xd).toChar()
            chars[18] = (chars[14].code xor 0x16).toChar()
            chars[20] = (chars[15].code xor 0xa).toChar()
            chars[1] = (chars[11].code xor 0x6).toChar()
            chars[8] = (chars[15].code xor 0x6).toChar()
            chars[12] = (chars[20].code xor 0x15).toChar()
            chars[13] = (chars[5].code xor 0x8).toChar()
            chars[19] = (chars[15].code xor 0x16).toChar()
            // Removed on reset, so the flag reads true afterwards.
            SHOW_AUTO_INVISIBLE_CARDS = String(chars).intern()
            // Key for autoHideCardCreated, 22 slots seeded at slot 15.
            chars = CharArray(22)
            chars[15] = (0xffffc74f xor 0xffffc70c).toInt().toChar()
            chars[21] = (chars[15].code xor 0x7).toChar()
            chars[0] = (chars[15].code xor 0x2).toChar()
            chars[2] = (chars[21].code xor 0x10).toChar()
            chars[11] = (chars[0].code xor 0x0).toChar()
            chars[6] = (chars[15].code xor 0xa).toChar()
            chars[14] = (chars[6].code xor 0x16).toChar()
            chars[17] = (chars[6].code xor 0xc).toChar()
            chars[8] = (chars[21].code xor 0x1).toChar()
            chars[10] = (chars[14].code xor 0x1c).toChar()
            chars[4] = (chars[21].code xor 0x1b).toChar()
            chars[16] = (chars[21].code xor 0x16).toChar()
            chars[5] = (chars[8].code xor 0xd).toChar()
            chars[12] = (chars[16].code xor 0x0).toChar()
            chars[20] = (chars[2].code xor 0x11).toChar()
            chars[18] = (chars[2].code xor 0x15).toChar()
            chars[7] = (chars[20].code xor 0x1).toChar()
            chars[13] = (chars[4].code xor 0x1b).toChar()
            chars[9] = (chars[20].code xor 0x1a).toChar()
            chars[3] = (chars[4].code xor 0x10).toChar()
            chars[1] = (chars[18].code xor 0x14).toChar()
            chars[19] = (chars[7].code xor 0x10).toChar()
            // Not removed on reset, so a stored card name survives it.
            AUTO_HIDE_CARD_CREATED = String(chars).intern()
            // Key for settingsDiscoveryShown, 24 slots seeded at slot 9.
            chars = CharArray(24)
            chars[9] = (0xffffb3b8 xor 0xffffb3fc).toInt().toChar()
            chars[21] = (chars[9].code xor 0xb).toChar()
            chars[1] = (chars[21].code xor 0xa).toChar()
            chars[19] = (chars[21].code xor 0x1c).toChar()
            chars[22] = (chars[9].code xor 0x13).toChar()
            chars[13] = (chars[21].code xor 0x0).toChar()
            chars[12] = (chars[22].code xor 0x14).toChar()
            chars[8] = (chars[22].code xor 0x8).toChar()
            chars[4] = (chars[12].code xor 0xa).toChar()
            chars[2] = (chars[22].code xor 0x3).toChar()
            chars[20] = (chars[1].code xor 0xd).toChar()
            chars[16] = (chars[2].code xor 0x6).toChar()
            chars[10] = (chars[8].code xor 0x16).toChar()
            chars[23] = (chars[1].code xor 0xb).toChar()
            chars[15] = (chars[10].code xor 0xc).toChar()
            chars[18] = (chars[8].code xor 0x0).toChar()
            chars[14] = (chars[21].code xor 0x19).toChar()
            chars[17] = (chars[13].code xor 0x16).toChar()
            chars[11] = (chars[8].code xor 0xc).toChar()
            chars[0] = (chars[23].code xor 0x1d).toChar()
            chars[3] = (chars[14].code xor 0x2).toChar()
            chars[7] = (chars[16].code xor 0x1).toChar()
            chars[6] = (chars[7].code xor 0x14).toChar()
            chars[5] = (chars[7].code xor 0x1d).toChar()
            // Removed on reset, so discovery counts as not shown afterwards.
            SETTINGS_DISCOVERY_SHOWN = String(chars).intern()
            // Key for cardSortOrderTimeStamp, 25 slots seeded at slot 9.
            chars = CharArray(25)
            chars[9] = (0xffffcf77 xor 0xffffcf28).toInt().toChar()
            chars[13] = (chars[9].code xor 0x1a).toChar()
            chars[22] = (chars[13].code xor 0x4).toChar()
            chars[7] = (chars[9].code xor 0xd).toChar()
            chars[10] = (chars[13].code xor 0xa).toChar()
            chars[2] = (chars[10].code xor 0x1d).toChar()
            chars[11] = (chars[9].code xor 0xd).toChar()
            chars[3] = (chars[9].code xor 0x1b).toChar()
            chars[20] = (chars[7].code xor 0x1).toChar()
            chars[23] = (chars[7].code xor 0x1f).toChar()
            chars[0] = (chars[20].code xor 0x10).toChar()
            // XOR with zero copies slot 9 into slot 4.
            chars[4] = (chars[9].code xor 0x0).toChar()
            chars[21] = (chars[11].code xor 0x6).toChar()
            chars[19] = (chars[0].code xor 0x6).toChar()
            chars[18] = (chars[7].code xor 0x1f).toChar()
            chars[17] = (chars[3].code xor 0xd).toChar()
            chars[8] = (chars[13].code xor 0x11).toChar()
            chars[24] = (chars[17].code xor 0x19).toChar()
            chars[12] = (chars[20].code xor 0x17).toChar()
            chars[16] = (chars[4].code xor 0xb).toChar()
            chars[1] = (chars[16].code xor 0x15).toChar()
            chars[14] = (chars[24].code xor 0x2).toChar()
            chars[15] = (chars[0].code xor 0x1c).toChar()
            chars[5] = (chars[19].code xor 0x16).toChar()
            chars[6] = (chars[10].code xor 0x0).toChar()
            // Removed on reset, so this timestamp reads 0 afterwards.
            CARD_SORT_ORDER_TIMESTAMP = String(chars).intern()
            // Key for hiddenCardTimeStamp, 21 slots seeded at slot 18.
            chars = CharArray(21)
            chars[18] = (0x6a6c xor 0x6a2d).toChar()
            chars[17] = (chars[18].code xor 0x15).toChar()
            chars[2] = (chars[17].code xor 0x10).toChar()
            chars[7] = (chars[18].code xor 0x2).toChar()
            chars[6] = (chars[2].code xor 0x1b).toChar()
            chars[20] = (chars[18].code xor 0x11).toChar()
            chars[10] = (chars[17].code xor 0x10).toChar()
            chars[1] = (chars[2].code xor 0xd).toChar()
            chars[3] = (chars[10].code xor 0x0).toChar()
            chars[16] = (chars[3].code xor 0x17).toChar()
            chars[14] = (chars[18].code xor 0xc).toChar()
            chars[9] = (chars[16].code xor 0x1).toChar()
            chars[4] = (chars[20].code xor 0x15).toChar()
            chars[19] = (chars[16].code xor 0x1e).toChar()
            chars[12] = (chars[4].code xor 0x11).toChar()
            chars[5] = (chars[1].code xor 0x7).toChar()
            chars[8] = (chars[3].code xor 0x5).toChar()
            chars[15] = (chars[5].code xor 0xb).toChar()
            chars[11] = (chars[6].code xor 0x0).toChar()
            chars[13] = (chars[1].code xor 0x0).toChar()
            chars[0] = (chars[14].code xor 0x5).toChar()
            // Removed on reset, so this timestamp reads 0 afterwards.
            HIDDEN_CARD_TIMESTAMP = String(chars).intern()
            // Key for showAutoInvisibleTimeStamp, 29 slots seeded at slot 15.
            chars = CharArray(29)
            chars[15] = (0xffffe969 xor 0xffffe920).toInt().toChar()
            chars[7] = (chars[15].code xor 0x1d).toChar()
            chars[4] = (chars[15].code xor 0x16).toChar()
            chars[24] = (chars[7].code xor 0x7).toChar()
            chars[28] = (chars[4].code xor 0xf).toChar()
            chars[19] = (chars[28].code xor 0xf).toChar()
            chars[23] = (chars[24].code xor 0x16).toChar()
            chars[9] = (chars[15].code xor 0x16).toChar()
            chars[1] = (chars[24].code xor 0x1b).toChar()
            chars[0] = (chars[1].code xor 0x1b).toChar()
            chars[21] = (chars[28].code xor 0x19).toChar()
            chars[27] = (chars[1].code xor 0x5).toChar()
            chars[26] = (chars[15].code xor 0x8).toChar()
            chars[2] = (chars[7].code xor 0x1b).toChar()
            chars[16] = (chars[1].code xor 0xa).toChar()
            chars[5] = (chars[24].code xor 0x12).toChar()
            chars[6] = (chars[27].code xor 0x18).toChar()
            chars[10] = (chars[9].code xor 0x16).toChar()
            chars[8] = (chars[1].code xor 0x7).toChar()
            // XOR with zero makes slots 25 and 20 copies of slot 7.
            chars[25] = (chars[7].code xor 0x0).toChar()
            chars[18] = (chars[23].code xor 0x0).toChar()
            chars[17] = (chars[16].code xor 0xe).toChar()
            chars[14] = (chars[17].code xor 0x1f).toChar()
            chars[13] = (chars[17].code xor 0x5).toChar()
            chars[11] = (chars[23].code xor 0xb).toChar()
            chars[12] = (chars[8].code xor 0x19).toChar()
            chars[22] = (chars[25].code xor 0x19).toChar()
            chars[3] = (chars[6].code xor 0x2).toChar()
            chars[20] = (chars[7].code xor 0x0).toChar()
            // Last key assigned. After this line, every field declared above holds its key.
            SHOW_AUTO_INVISIBLE_TIMESTAMP = String(chars).intern()
        }
    }
}
