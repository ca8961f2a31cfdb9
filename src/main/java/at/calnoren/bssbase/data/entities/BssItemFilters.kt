/*
 * Collects item filter criteria and turns them into one filter string. Callers add criteria
 * through the add methods and the flag setter, then call getFiltersString, which walks the stored
 * lists in a fixed order and writes a prefix before each entry. All state lives in mutable fields
 * on the instance, so additions build up until reset is called, and one instance can be reused
 * after a reset.
 */
package at.calnoren.bssbase.data.entities

import android.text.TextUtils

class BssItemFilters {
    // Prefixes are assembled from XOR-encoded characters
    private val ITEM_TYPE_PREFIX = run {
        val cs = CharArray(10)
        cs[3] = (0xffffc54f xor 0xffffc502).toInt().toChar()
        cs[2] = (cs[3].code xor 8).toChar()
        cs[1] = (cs[2].code xor 0x11).toChar()
        cs[8] = (cs[3].code xor 8).toChar()
        cs[7] = (cs[2].code xor 0x15).toChar()
        cs[6] = (cs[7].code xor 9).toChar()
        cs[9] = (cs[1].code xor 0x7a).toChar()
        cs[4] = (cs[8].code xor 0x1a).toChar()
        cs[0] = (cs[4].code xor 0x16).toChar()
        cs[5] = (cs[0].code xor 0x1d).toChar()
        String(cs).intern()
    }
    private val CARD_PREFIX = run {
        val cs = CharArray(5)
        cs[2] = (0xffffebe7 xor 0xffffebb5).toInt().toChar()
        cs[0] = (cs[2].code xor 0x11).toChar()
        cs[4] = (cs[2].code xor 0x7c).toChar()
        cs[3] = (cs[4].code xor 0x6a).toChar()
        cs[1] = (cs[3].code xor 5).toChar()
        String(cs).intern()
    }
    private val ONLY_UNRESTRICTED_ITEMS = run {
        val cs = CharArray(23)
        cs[19] = (0xd65 xor 0xd31).toChar()
        cs[10] = (cs[19].code xor 0).toChar()
        cs[13] = (cs[19].code xor 0x17).toChar()
        cs[16] = (cs[19].code xor 0x10).toChar()
        cs[22] = (cs[19].code xor 7).toChar()
        cs[2] = (cs[19].code xor 0x18).toChar()
        cs[9] = (cs[16].code xor 0x17).toChar()
        cs[21] = (cs[13].code xor 0xe).toChar()
        cs[11] = (cs[10].code xor 6).toChar()
        cs[1] = (cs[19].code xor 0x1a).toChar()
        cs[8] = (cs[19].code xor 0x11).toChar()
        cs[3] = (cs[21].code xor 0x14).toChar()
        cs[6] = (cs[21].code xor 3).toChar()
        cs[14] = (cs[16].code xor 0x10).toChar()
        cs[15] = (cs[1].code xor 0xb).toChar()
        cs[5] = (cs[3].code xor 0xc).toChar()
        cs[7] = (cs[10].code xor 6).toChar()
        cs[0] = (cs[15].code xor 0xa).toChar()
        cs[20] = (cs[15].code xor 0).toChar()
        cs[17] = (cs[2].code xor 0x13).toChar()
        cs[4] = (cs[9].code xor 0xc).toChar()
        cs[12] = (cs[13].code xor 0xa).toChar()
        cs[18] = (cs[4].code xor 0x16).toChar()
        String(cs).intern()
    }
    private val TAG_PREFIX = run {
        val cs = CharArray(4)
        cs[2] = (0xffffdcd3 xor 0xffffdc94).toInt().toChar()
        cs[1] = (cs[2].code xor 6).toChar()
        cs[0] = (cs[1].code xor 0x15).toChar()
        cs[3] = (cs[2].code xor 0x69).toChar()
        String(cs).intern()
    }
    private val COUNTRY_PREFIX = run {
        val cs = CharArray(8)
        cs[4] = (0x6bb9 xor 0x6bed).toChar()
        cs[0] = (cs[4].code xor 0x17).toChar()
        cs[1] = (cs[4].code xor 0x1b).toChar()
        cs[7] = (cs[4].code xor 0x7a).toChar()
        cs[2] = (cs[7].code xor 0x7b).toChar()
        cs[6] = (cs[2].code xor 0xc).toChar()
        cs[3] = (cs[7].code xor 0x60).toChar()
        cs[5] = (cs[6].code xor 0xb).toChar()
        String(cs).intern()
    }

    /**
     * Duplicates are kept, so adding the same value twice emits it twice in the filter string.
     */
    private var itemTypes: ArrayList<BssItemTypeEnum> = ArrayList()
    private var cards: ArrayList<Array<String>> = ArrayList()
    private var onlyRestrictedItems = false
    private var tags: ArrayList<String> = ArrayList()
    private var countries: ArrayList<String> = ArrayList()

    init {
        reset()
    }

    /**
     * Puts a fresh empty list in each field and clears the flag, giving the same state as right
     * after construction. The prefix constants are left as they are.
     */
    fun reset() {
        itemTypes = ArrayList()
        cards = ArrayList()
        onlyRestrictedItems = false
        tags = ArrayList()
        countries = ArrayList()
    }

    /**
     * A null item type is dropped without error.
     */
    fun addItemType(itemType: BssItemTypeEnum?) {
        if (itemType != null) {
            itemTypes.add(itemType)
        }
    }

    /**
     * Empty ids are rejected, and the pair is dropped without error. The pair is stored as a
     * two-element array, with the type id at index 0 and the card id at index 1; getFiltersString
     * reads it by those indices.
     */
    fun addCard(cardTypeId: String, cardId: String) {
        if (!TextUtils.isEmpty(cardTypeId) && !TextUtils.isEmpty(cardId)) {
            cards.add(arrayOf(cardTypeId, cardId))
        }
    }

    /**
     * Null is ignored, but an empty tag is accepted, unlike the ids in addCard.
     */
    fun addTag(tag: String?) {
        if (tag != null) {
            tags.add(tag)
        }
    }

    fun addCountry(country: String?) {
        if (country != null) {
            countries.add(country)
        }
    }

    /**
     * Only sets the flag. When the flag is true, getFiltersString emits its fixed term exactly
     * once, however often this is called.
     */
    fun onlyRestrictedItems(active: Boolean) {
        onlyRestrictedItems = active
    }

    /**
     * The output order is fixed: item types, cards, the flag term, tags, then countries, whatever
     * order the add calls came in. Each term is preceded by the joiner once the builder is
     * non-empty, so the first term has no leading joiner. For example, types OFFER and COUPON plus
     * tag x give the type prefix with OFFER, the joiner, the type prefix with COUPON, the joiner,
     * then the tag prefix with x. With nothing added, the result is empty.
     */
    fun getFiltersString(): String {
        val filters = StringBuilder()

        // A one-character joiner placed between terms. concat is built from a zero-length array
        // and adds nothing before the first term.
        val conjunction: String = String(charArrayOf((0x458e xor 0x45a2).toChar())).intern()
        val concat = String(CharArray(0)).intern()

        for (itemType in itemTypes) {
            filters.append(if (filters.isNotEmpty()) conjunction else concat)
                .append(ITEM_TYPE_PREFIX).append(itemType.getName())
        }

        for (card in cards) {
            // The card type id and card id are written around a single separator character built
            // inline.
            filters.append(if (filters.isNotEmpty()) conjunction else concat)
                .append(CARD_PREFIX).append(card[0])
                .append(String(charArrayOf((0xffffb70d xor 0xffffb723).toInt().toChar())).intern())
                .append(card[1])
        }

        // Written at most once, after all cards and before any tags.
        if (onlyRestrictedItems) {
            filters.append(if (filters.isNotEmpty()) conjunction else concat)
                .append(ONLY_UNRESTRICTED_ITEMS)
        }

        for (tag in tags) {
            filters.append(if (filters.isNotEmpty()) conjunction else concat)
                .append(TAG_PREFIX).append(tag)
        }

        for (country in countries) {
            filters.append(if (filters.isNotEmpty()) conjunction else concat)
                .append(COUNTRY_PREFIX).append(country)
        }

        return filters.toString()
    }
}
