/*
 * Feeds a RecyclerView grid of card-type previews that arrive page by page. It can show a "most
 * popular" section at the top, alphabetical section headers, skeleton placeholders during the
 * first load and a trailing loading row while later pages arrive. Every row lives in the single
 * cardTypeList from the parent adapter: header rows are previews with an empty id and a title in
 * their name, while placeholders and the loading row are told apart by their ids. loadItems is the
 * entry point; it either fetches the popular cards, which then chains into the regular card
 * request, or fetches the regular cards directly. Both result callbacks change the list inside
 * recyclerView.post, and setTextFilter resets paging before a fresh load.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardRequestableTypeEnum
import at.calnoren.bssbase.data.entities.BssCardTypePreview
import at.calnoren.bssbase.data.extensions.isOtherCard
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders.ItemHolder
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders.ItemHolderCardNormal
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders.ItemHolderCardPopular
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders.ItemHolderHeader
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders.ItemHolderLoading
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders.ItemHolderPlaceholderNormal
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.viewholders.ItemHolderPlaceholderPopular
import com.telvoro.raipay.loyalty.utils.WebserviceHandler
import java.util.ArrayList

/**
 * The page size is the number of cards requested per page. A page that returns fewer cards than
 * this ends paging.
 */
class BssCardtypeEndlessAdapter(
    activity: Activity,
    layoutManager: BssAddCardGridLayoutManager,
    pageSize: Int
) : BssCardtypeParentAdapter() {

    /**
     * A single shared loading row. loadItems adds it only when it is not already in the list, and
     * both load callbacks remove it again.
     */
    private val mLoadingItem = BssCardTypePreview(BssCardTypePreview.LOADING_ID)
    /**
     * The count of rows in the popular section, including its header, or 0 when there is none.
     * When the list reaches this size, handleHeadersAndSetItemsToList inserts the first
     * alphabetical header, so that header follows the popular block directly.
     */
    private var numberOfFirstSectionItems = 0
    /**
     * The number of popular rows after the popular header. isCardMostPopularAtPosition treats
     * positions 1 to this value as popular. It is 4 while skeletons show and the real list size
     * once popular cards arrive.
     */
    var numberOfPopularCards = 0
        private set

    /**
     * True while more pages may exist. It is set at construction and by setTextFilter, and cleared
     * when a page returns fewer than mPageSize cards.
     */
    private var mLoadingMoreActivated = false

    /**
     * The initial of the most recently inserted section header. Each card's name is compared with
     * it to decide whether a new header is needed. While it is empty, every name starts with it,
     * so setFirstHeader must set it first.
     */
    private var mCardTypeHeader: String = ""
    private var mPageSize: Int = 0

    private var mSearchTxt: String? = null
    /**
     * The index of the last requested page. A value of -1 means nothing has been requested, so the
     * next loadItems asks for page 0.
     */
    private var mPage: Int = 0

    /**
     * Set only when the popular request returned cards. While it is true, the header at position 0
     * gets the popular title.
     */
    private var arePopularCardsAvailable: Boolean = false

    private var noCardsFoundLayoutVisibilityListener: OnNoCardsFoundLayoutVisibilityListener? = null

    companion object {
        /**
         * The view types returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val VIEWTYPE_POPULAR = 0
        private const val VIEWTYPE_NORMAL = 1
        private const val VIEWTYPE_POPULAR_PLACEHOLDER = 2
        private const val VIEWTYPE_NORMAL_PLACEHOLDER = 3
        private const val VIEWTYPE_HEADER = 4
        private const val VIEWTYPE_LOADING = 5

        // Builds one character of an encoded string
        private infix fun Char.xor(mask: Int): Char = (code xor mask).toChar()
    }

    /**
     * Fills the parent adapter's fields. placeholdersCount is the total number of skeleton rows on
     * a first load, split between the popular and normal sections.
     */
    init {
        mLoadingMoreActivated = true
        mPageSize = pageSize
        this.activity = activity
        this.cardTypeList = ArrayList()
        mPage = -1
        this.layoutInflater = LayoutInflater.from(this.activity)
        this.layoutManager = layoutManager
        placeholdersCount = 10
    }

    /**
     * Classifies a row by its id. A null or empty id is a header. An id equal to the string
     * assembled below is a placeholder, LOADING_ID is the loading row, and anything else is a
     * card. Placeholders and cards use their popular variant at positions 1 to
     * numberOfPopularCards. With 4 popular cards, position 0 is the popular header, positions 1 to
     * 4 are popular and position 5 is the next header.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < itemCount) {
            val currentPreview = cardTypeList[position]
            if (currentPreview.id != null && currentPreview.id!!.isNotEmpty()) {
                // The id that marks placeholder rows is assembled at runtime from character
                // arithmetic before the comparison.
                val chars = CharArray(11)
                chars[4] = (0xffff8796 xor 0xffff87f3).toInt().toChar()
                chars[0] = chars[4] xor 0x15
                chars[6] = chars[4] xor 0xa
                chars[10] = chars[4] xor 0x17
                chars[1] = chars[6] xor 3
                chars[5] = chars[1] xor 4
                chars[9] = chars[5] xor 0xd
                chars[7] = chars[1] xor 0
                chars[3] = chars[5] xor 0xb
                chars[8] = chars[7] xor 8
                chars[2] = chars[0] xor 0x11
                if (currentPreview.id == String(chars)) {
                    return if (isCardMostPopularAtPosition(position)) {
                        VIEWTYPE_POPULAR_PLACEHOLDER
                    } else {
                        VIEWTYPE_NORMAL_PLACEHOLDER
                    }
                } else if (currentPreview.id == BssCardTypePreview.LOADING_ID) {
                    return VIEWTYPE_LOADING
                }
                return if (isCardMostPopularAtPosition(position)) {
                    VIEWTYPE_POPULAR
                } else {
                    VIEWTYPE_NORMAL
                }
            } else {
                //Header Item
                return VIEWTYPE_HEADER
            }
        }
        // Positions at or past itemCount yield -1. onCreateViewHolder falls into its else branch
        // for this value.
        return -1
    }

    private fun isCardMostPopularAtPosition(position: Int): Boolean {
        // Position 0 holds the popular header, so the range starts at 1. When there is no popular
        // section this depends on numberOfPopularCards being 0.
        return (position >= 1) && (position <= numberOfPopularCards)
    }

    /**
     * Each view type inflates its own layout into a new RelativeLayout with attachToRoot set to
     * true. The view handed to the holder is therefore that wrapping RelativeLayout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemHolder {
        return when (viewType) {
            VIEWTYPE_POPULAR -> {
                val v =
                    layoutInflater!!.inflate(
                        R.layout.bss_cell_cardtype_popular,
                        RelativeLayout(activity),
                        true
                    )
                ItemHolderCardPopular(v)
            }
            VIEWTYPE_NORMAL -> {
                val v =
                    layoutInflater!!.inflate(
                        R.layout.bss_cell_cardtype,
                        RelativeLayout(activity),
                        true
                    )
                ItemHolderCardNormal(v)
            }
            VIEWTYPE_POPULAR_PLACEHOLDER -> {
                val v =
                    layoutInflater!!.inflate(
                        R.layout.bss_cell_shadow_popular_card,
                        RelativeLayout(activity),
                        true
                    )
                ItemHolderPlaceholderPopular(v)
            }
            VIEWTYPE_NORMAL_PLACEHOLDER -> {
                val v =
                    layoutInflater!!.inflate(
                        R.layout.bss_cell_shadow_card,
                        RelativeLayout(activity),
                        true
                    )
                ItemHolderPlaceholderNormal(v)
            }
            VIEWTYPE_HEADER -> {
                val v = layoutInflater!!.inflate(
                    R.layout.bss_list_sectionheader, RelativeLayout(activity), true
                )
                ItemHolderHeader(v)
            }
            VIEWTYPE_LOADING -> {
                val v = layoutInflater!!.inflate(
                    R.layout.bss_cell_loading, RelativeLayout(activity), true
                )
                ItemHolderLoading(v)
            }
            else -> {
                // Unknown view types still get a loading cell, so a holder is always returned. A
                // message is also written through the BssBase logger with a tag and text assembled
                // below.
                val v = layoutInflater!!.inflate(
                    R.layout.bss_cell_loading, RelativeLayout(activity), true
                )
                val holder = ItemHolderLoading(v)
                val tagChars = CharArray(8)
                tagChars[4] = (0x4e71 xor 0x4e12).toChar()
                tagChars[0] = tagChars[4] xor 0x11
                tagChars[2] = tagChars[0] xor 0x11
                tagChars[6] = tagChars[4] xor 6
                tagChars[5] = tagChars[6] xor 9
                tagChars[3] = tagChars[6] xor 0x1c
                tagChars[1] = tagChars[5] xor 9
                tagChars[7] = tagChars[0] xor 0
                val messageChars = CharArray(25)
                messageChars[15] = (0xfffffe53 xor 0xfffffe27).toInt().toChar()
                messageChars[24] = messageChars[15] xor 0x5d
                messageChars[16] = messageChars[15] xor 0x11
                messageChars[10] = messageChars[16] xor 0x45
                messageChars[18] = messageChars[10] xor 0x63
                messageChars[12] = messageChars[18] xor 0x26
                messageChars[17] = messageChars[10] xor 0x4d
                messageChars[11] = messageChars[24] xor 0x4e
                messageChars[13] = messageChars[24] xor 0x5d
                messageChars[3] = messageChars[18] xor 0x2a
                messageChars[2] = messageChars[15] xor 7
                messageChars[20] = messageChars[15] xor 1
                messageChars[1] = messageChars[12] xor 0xa
                messageChars[6] = messageChars[1] xor 0
                messageChars[4] = messageChars[17] xor 0x19
                messageChars[14] = messageChars[1] xor 0x26
                messageChars[9] = messageChars[12] xor 0x59
                messageChars[21] = messageChars[9] xor 0x52
                messageChars[5] = messageChars[16] xor 0xc
                messageChars[8] = messageChars[15] xor 0x54
                messageChars[23] = messageChars[10] xor 8
                messageChars[0] = messageChars[8] xor 0x50
                messageChars[22] = messageChars[0] xor 4
                messageChars[19] = messageChars[14] xor 0x26
                messageChars[7] = messageChars[19] xor 1
                BssBase.bssLogger.log(String(tagChars), String(messageChars))
                holder
            }
        }
    }

    override fun onBindViewHolder(itemHolder: ItemHolder, position: Int) {

        // A position past the end binds with a null preview. Only the card and header branches
        // dereference it.
        val currentPreview: BssCardTypePreview? = if (position < itemCount) {
            cardTypeList[position]
        } else {
            null
        }

        when (itemHolder.itemViewType) {
            VIEWTYPE_POPULAR -> {
                val itemHolderCardPopular = itemHolder as ItemHolderCardPopular
                // Card rows get a click listener and are filled with the current search text and
                // their preview. Both values are asserted non-null here, and setTextFilter stores
                // "" in place of null.
                setOnClickListenerForItemHoldWithId(itemHolderCardPopular)
                itemHolderCardPopular.inflatePopularCard(mSearchTxt!!, currentPreview!!)
            }

            VIEWTYPE_NORMAL -> {
                val itemHolderCardNormal = itemHolder as ItemHolderCardNormal
                setOnClickListenerForItemHoldWithId(itemHolderCardNormal)
                itemHolderCardNormal.inflateNormalCard(mSearchTxt!!, currentPreview!!)
            }

            VIEWTYPE_POPULAR_PLACEHOLDER -> {
                val itemHolderPlaceholderPopular = itemHolder as ItemHolderPlaceholderPopular
                itemHolderPlaceholderPopular.initItemHolderAsPlaceholderPopular()
            }

            VIEWTYPE_NORMAL_PLACEHOLDER -> {
                val itemHolderPlaceholderNormal = itemHolder as ItemHolderPlaceholderNormal
                itemHolderPlaceholderNormal.initItemHolderAsPlaceholderNormal()
            }

            VIEWTYPE_HEADER -> {
                val itemHolderHeader = itemHolder as ItemHolderHeader
                // Only the header at position 0, and only when popular cards were loaded, gets the
                // popular title. Other headers receive their preview.
                val shouldShowPopularHeader = arePopularCardsAvailable && (position == 0)
                val popularTitle = activity!!.getString(R.string.bss_card_creation_sectionTitle_mostPopular)
                itemHolderHeader.initItemHolderWithoutId(
                    currentPreview!!, shouldShowPopularHeader,
                    popularTitle
                )
            }

            VIEWTYPE_LOADING -> {
                val itemHolderLoading = itemHolder as ItemHolderLoading
                itemHolderLoading.initItemHolderWithLoadingId()
            }

            else -> {
                val tagChars = CharArray(8)
                tagChars[7] = (0xffffb644 xor 0xffffb636).toInt().toChar()
                tagChars[3] = tagChars[7] xor 0xb
                tagChars[5] = tagChars[7] xor 0x1e
                tagChars[2] = tagChars[5] xor 0xf
                tagChars[4] = tagChars[3] xor 0x1a
                tagChars[6] = tagChars[2] xor 6
                tagChars[1] = tagChars[3] xor 0x1c
                tagChars[0] = tagChars[3] xor 0xb
                val messageChars = CharArray(25)
                messageChars[12] = (0x6b73 xor 0x6b16).toChar()
                messageChars[14] = messageChars[12] xor 0x2c
                messageChars[23] = messageChars[14] xor 0x61
                messageChars[1] = messageChars[14] xor 0x26
                messageChars[21] = messageChars[12] xor 0xb
                messageChars[6] = messageChars[12] xor 0xa
                messageChars[16] = messageChars[21] xor 0xb
                messageChars[3] = messageChars[12] xor 0xc
                messageChars[18] = messageChars[21] xor 0x2d
                messageChars[15] = messageChars[1] xor 0x1b
                messageChars[9] = messageChars[23] xor 0x14
                messageChars[8] = messageChars[21] xor 0x4e
                messageChars[17] = messageChars[1] xor 2
                messageChars[7] = messageChars[21] xor 0
                messageChars[0] = messageChars[9] xor 0x4c
                messageChars[24] = messageChars[0] xor 0x59
                messageChars[4] = messageChars[3] xor 0x1d
                messageChars[20] = messageChars[23] xor 0x5d
                messageChars[2] = messageChars[8] xor 0x53
                messageChars[22] = messageChars[20] xor 1
                messageChars[10] = messageChars[15] xor 0x54
                messageChars[11] = messageChars[7] xor 9
                messageChars[19] = messageChars[8] xor 0x4f
                messageChars[5] = messageChars[14] xor 0x20
                messageChars[13] = messageChars[16] xor 0x11
                BssBase.bssLogger.log(String(tagChars), String(messageChars))
            }
        }
    }

    /**
     * Null is ignored. The index is taken before the add, so it equals the new row's index, and
     * the insert notification runs later through the handler.
     */
    private fun addItem(cardTpiePreview: BssCardTypePreview?) {
        if (cardTpiePreview == null) return
        val position = cardTypeList.size
        cardTypeList.add(cardTpiePreview)
        handler.post { notifyItemInserted(position) }
    }

    /**
     * Null is stored as "" so that later non-null assertions on mSearchTxt hold. The page goes
     * back to -1 and paging is re-enabled. The list itself is not cleared here.
     */
    fun setTextFilter(searchTxt: String?) {
        mLoadingMoreActivated = true

        mSearchTxt = searchTxt ?: ""
        mPage = -1
    }

    /**
     * REQUESTABLE adds cards without any headers and suppresses the popular section. OFF allows
     * both.
     */
    fun setRequestableFilter(isFilter: Boolean) {
        requestableFilter =
            if (isFilter) BssCardRequestableTypeEnum.REQUESTABLE else BssCardRequestableTypeEnum.OFF
    }

    /**
     * There are three cases. An empty list notifies the loading listener. A non-empty list with
     * paging still active gets the loading row once. Otherwise, with no further pages, the method
     * returns without requesting anything.
     */
    fun loadItems(animated: Boolean) {
        if (cardTypeList.size == 0) {
            notifyLoadingListener(true)
        } else if (mLoadingMoreActivated) {
            if (!cardTypeList.contains(mLoadingItem)) {
                addItem(mLoadingItem)
            }
        } else {
            return
        }
        // For example, right after setTextFilter mPage is -1, so this call requests page 0.
        mPage++
        hideNothingFound()
        // insertPlaceholders acts only on an empty list, so skeletons appear only on a first load.
        insertPlaceholders()
        // A new first page clears the flag, so a stale value cannot give the new list's first
        // header the popular title.
        if (mPage == 0) {
            arePopularCardsAvailable = false
        }
        // On page 0 with an empty search and no requestable filter, the popular cards are fetched
        // first, and that callback then requests the regular cards.
        if (shouldMostPopularCardBeLoaded()) {
            loadPopularCardTypes()
        } else {
            loadCardTypes(animated)
        }
    }

    /**
     * On success, the work runs inside recyclerView.post. It removes the placeholders, rebuilds
     * the list as the popular header plus the popular cards, then requests page 0 of the regular
     * cards with animation. A null list stops there. For example, 5 popular cards give a list of 6
     * rows, numberOfPopularCards 5 and numberOfFirstSectionItems 6.
     */
    private fun loadPopularCardTypes() {
        BssLoadingHelper.loadPopularCardTypes(
            this.activity!!,
            { list ->
                recyclerView?.post {
                    if (list == null) return@post

                    deletePlaceholders()

                    // Clearing here drops any rows still left, so the popular block always starts
                    // at index 0.
                    cardTypeList.clear()
                    numberOfPopularCards = list.size
                    numberOfFirstSectionItems = 0
                    if (list.isNotEmpty()) {
                        cardTypeList.add(BssCardTypePreview())
                        cardTypeList.addAll(list)
                        numberOfFirstSectionItems = cardTypeList.size
                        arePopularCardsAvailable = true
                    }
                    // The regular cards are appended after the popular block, with their first
                    // header at index numberOfFirstSectionItems.
                    loadCardTypes(true)
                }
            }, { bssException ->
                notifyLoadingListener(false)
                // On failure, only the loading listener is told to stop, and the error goes to
                // WebserviceHandler.
                WebserviceHandler.handleWebserviceError(bssException, activity)
            }
        )
    }

    /**
     * Requests page mPage with the page size, filter and search text. On success, inside
     * recyclerView.post, it removes the placeholders, removes header rows when filtering, stops
     * paging on a short page, removes the loading row, appends the cards with headers and
     * refreshes the list.
     */
    private fun loadCardTypes(animated: Boolean) {

        BssLoadingHelper.loadCardTypes(this.activity!!,
            mPage, mPageSize, requestableFilter, mSearchTxt!!, { cards ->
                recyclerView?.post {
                    if (cards == null) return@post

                    deletePlaceholders()

                    // When the requestable filter or a search text is active, every header row is
                    // removed from the whole list, the popular header included.
                    if (requestableFilter == BssCardRequestableTypeEnum.REQUESTABLE || !TextUtils.isEmpty(
                            mSearchTxt
                        )
                    ) {
                        clearCardTypeListFromHeaders()
                    }

                    // For example, with a page size of 20 and 12 cards returned,
                    // mLoadingMoreActivated turns false and later loadItems calls on this list
                    // return early.
                    if (cards.size < mPageSize) {
                        mLoadingMoreActivated = false
                    }
                    removeItem(mLoadingItem)
                    // Passing numberOfFirstSectionItems places the first alphabetical header right
                    // after the popular block, or at index 0 when there is no popular block.
                    handleHeadersAndSetItemsToList(cards, numberOfFirstSectionItems)
                    notifyLoadingListener(false)

                    // An empty page shows the "nothing found" layout. The next loadItems hides it
                    // again.
                    if (cards.isEmpty()) {
                        showNothingFound()
                    }

                    // With animation, the parent's fade-out and fade-in runs; otherwise all rows
                    // are rebound at once.
                    if (animated) {
                        startFadeOutAndInAnimation()
                    } else {
                        notifyDataSetChanged()
                    }
                }
            }, {
                // On failure the loading listener stops and the loading row is removed, so the
                // next loadItems can add it again.
                notifyLoadingListener(false)
                removeItem(mLoadingItem)
                WebserviceHandler.handleWebserviceError(it, this.activity)
            })
    }

    /**
     * Runs only on an empty list and disables vertical scrolling through the layout manager. With
     * the popular section it builds a header, 4 popular placeholders, a second header and 6 normal
     * placeholders, 12 rows in all. Without it, a header and 10 placeholders give 11 rows.
     */
    private fun insertPlaceholders() {
        if (cardTypeList.size == 0) {
            layoutManager!!.setCanScrollV(false)
            if (shouldMostPopularCardBeLoaded()) {
                numberOfPopularCards = 4
                cardTypeList.add(BssCardTypePreview())
            } else {
                numberOfPopularCards = 0
            }
            // Every placeholder row shares this id, which is assembled at runtime.
            val chars = CharArray(11)
            chars[8] = (0x73cb xor 0x73af).toChar()
            chars[1] = chars[8] xor 8
            chars[6] = chars[8] xor 0xb
            chars[10] = chars[6] xor 0x1d
            chars[0] = chars[1] xor 0x1c
            chars[4] = chars[0] xor 0x15
            chars[9] = chars[1] xor 9
            chars[5] = chars[4] xor 0xd
            chars[2] = chars[4] xor 4
            chars[7] = chars[0] xor 0x1c
            chars[3] = chars[4] xor 6
            val placeholderId = String(chars)
            for (i in 0 until numberOfPopularCards) {
                cardTypeList.add(BssCardTypePreview().apply {
                    id = placeholderId
                })
            }

            // No id is set on this header row. Its name is a single character assembled at
            // runtime.
            cardTypeList.add(BssCardTypePreview().apply { name = String(charArrayOf((0x7d47 xor 0x7d06).toChar())) })

            // The normal placeholders fill up the remainder, so the placeholder total stays at
            // placeholdersCount.
            for (i in 0 until (placeholdersCount - numberOfPopularCards)) {
                cardTypeList.add(BssCardTypePreview().apply {
                    id = placeholderId
                })
            }
        }
    }

    private fun shouldMostPopularCardBeLoaded(): Boolean {
        // All three conditions must hold: the feature flag resource, a search text that is null or
        // empty on page 0, and no requestable filter. For example, an empty search on page 1
        // yields false, while a null search yields true on any page.
        return activity!!.applicationContext.resources.getBoolean(R.bool.bss_feature_enabled_top_20_card)
            && (mSearchTxt == null || (mSearchTxt!!.isEmpty() && mPage == 0))
            && requestableFilter != BssCardRequestableTypeEnum.REQUESTABLE
    }

    /**
     * Collects the indices of rows with an empty id and removes them in reverse order. Removing a
     * later index never shifts an earlier one, so indices [0, 6] are removed as 6 and then 0.
     */
    private fun clearCardTypeListFromHeaders() {
        val headerIndex: MutableList<Int> = mutableListOf()
        var i = 0
        for (preview in cardTypeList) {
            if (TextUtils.isEmpty(preview.id)) {
                headerIndex.add(i)
            }
            i++
        }
        for (j in headerIndex.indices.reversed()) {
            cardTypeList.removeAt(headerIndex[j])
        }
    }

    private fun handleHeadersAndSetItemsToList(
        cardTypes: List<BssCardTypePreview>,
        firstSectionItems: Int
    ) {
        // With the requestable filter, cards are appended flat without any headers.
        if (requestableFilter == BssCardRequestableTypeEnum.REQUESTABLE) {
            cardTypeList.addAll(cardTypes)
        } else {
            for (_card in cardTypes) {

                // This holds only while the list size equals the section start, so only for the
                // first card of a fresh section. The test mSearchTxt?.isEmpty() != false is true
                // for a null or empty search. With a popular block of 6 rows, the first card finds
                // the size at 6, while on later pages the size is larger.
                if (cardTypeList.size == firstSectionItems && mSearchTxt?.isEmpty() != false) {
                    setFirstHeader(cardTypes)
                }

                // A card classified by isOtherCard gets the not-found section title appended
                // before it. Other cards get alphabetical headers only while there is no search
                // text.
                if (_card.isOtherCard()) {
                    setOtherCardHeader()
                } else if (mSearchTxt.isNullOrEmpty()) {
                    setAlphabeticalHeader(_card)
                }

                cardTypeList.add(_card)
            }
        }
    }

    private fun setFirstHeader(cardTypes: List<BssCardTypePreview>) {
        // Takes the uppercased first character of the page's first card, so "billa" gives "B".
        // That letter is stored, so following cards with the same initial add no further header.
        mCardTypeHeader = cardTypes[0].name!!.substring(0, 1).uppercase()
        val preview = BssCardTypePreview()
        preview.name = mCardTypeHeader
        cardTypeList.add(preview)
    }

    private fun setOtherCardHeader() {
        val preview = BssCardTypePreview()
        // The title comes from a string resource, and the row is appended before the card.
        preview.name = activity!!.resources.getString(R.string.bss_card_creation_sectionTitle_notFound)
        cardTypeList.add(preview)
    }

    /**
     * If the uppercased name already starts with the current header letter, nothing is added.
     * Otherwise the uppercased first character is taken and remapped as below. A header is
     * appended only if that character differs from the current letter and matches the pattern. For
     * example, with header "B" and a card "Coop", "C" starts a new section.
     */
    private fun setAlphabeticalHeader(_card: BssCardTypePreview) {
        var sectionCharacter = _card.name!!.uppercase()
        val isHeaderSet = sectionCharacter.startsWith(mCardTypeHeader)
        if (!isHeaderSet) {
            sectionCharacter = _card.name!!.substring(0, 1).uppercase()
            // Three specific initials are replaced by other characters before the comparison. All
            // of these literals are assembled from character arithmetic.
            when (sectionCharacter) {
                String(charArrayOf((0xffffc7a4 xor 0xffffc760).toInt().toChar())) ->
                    sectionCharacter = String(charArrayOf((0x5d5e xor 0x5d1f).toChar()))
                String(charArrayOf((0x15d1 xor 0x1507).toChar())) ->
                    sectionCharacter = String(charArrayOf((0x4291 xor 0x42de).toChar()))
                String(charArrayOf((0xffff8c3a xor 0xffff8ce6).toInt().toChar())) ->
                    sectionCharacter = String(charArrayOf((0xffffb727 xor 0xffffb772).toInt().toChar()))
            }

            if (sectionCharacter != mCardTypeHeader) {
                val patternChars = CharArray(9)
                patternChars[2] = (0xffffad31 xor 0xffffad1c).toInt().toChar()
                patternChars[1] = patternChars[2] xor 0x6c
                patternChars[0] = patternChars[2] xor 0x76
                patternChars[6] = patternChars[1] xor 0x3b
                patternChars[4] = patternChars[2] xor 0x4c
                patternChars[7] = patternChars[6] xor 0x27
                patternChars[3] = patternChars[0] xor 1
                patternChars[5] = patternChars[6] xor 0x57
                patternChars[8] = patternChars[3] xor 0x71
                // The pattern is assembled at runtime. An initial that does not match it adds no
                // header, so its card stays in the previous section.
                if (Regex(String(patternChars)).matches(sectionCharacter)) {
                    mCardTypeHeader = sectionCharacter
                    val preview1 =
                        BssCardTypePreview()
                    preview1.name = mCardTypeHeader
                    cardTypeList.add(preview1)
                }
            }
        }
    }

    private fun showNothingFound() {
        // Nothing happens when no listener has been registered.
        noCardsFoundLayoutVisibilityListener?.showLayout()
    }

    private fun hideNothingFound() {
        noCardsFoundLayoutVisibilityListener?.hideShowLayout()
    }

    fun setNoCardsFoundLayoutVisibilityListener(listener: OnNoCardsFoundLayoutVisibilityListener) {
        noCardsFoundLayoutVisibilityListener = listener
    }

    /**
     * Implemented by the host to toggle the empty-result layout. hideShowLayout runs before each
     * load request, and showLayout runs after a page comes back empty.
     */
    interface OnNoCardsFoundLayoutVisibilityListener {
        fun showLayout()
        fun hideShowLayout()
    }

}
