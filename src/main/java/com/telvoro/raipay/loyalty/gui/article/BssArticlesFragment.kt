package com.telvoro.raipay.loyalty.gui.article

import android.content.Context
import android.os.Bundle
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssItemFilters
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper

/**
 * Offers and articles list of BssArticleActivity. For the Card source only the items of the card
 * whose id it is handed are loaded; it loads by itself (BssBaseArticleFragment.initAdapter).
 */
class BssArticlesFragment() : BssBaseArticleFragment() {

    constructor(source: ArticleSource, cardId: String) : this() {
        arguments = Bundle().apply {
            putInt(ARG_SOURCE, source.ordinal)
            putString(ARG_CARD_ID, cardId)
        }
    }

    private val cardId: String?
        get() = arguments?.getString(ARG_CARD_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let { mArticleSource = ArticleSource.values()[it.getInt(ARG_SOURCE, mArticleSource.ordinal)] }
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutID(): Int = R.layout.bss_fragment_article

    override fun getFragmentTitle(appContext: Context): String = appContext.getString(R.string.bss_menu_offers_title)

    override fun loadItems() {
        if (isLoading) return
        mOnScrollListener?.setLoading(true)
        mAdapter?.notifyLoadingListener(true)
        try {
            val filter = BssItemFilters()
            filter.onlyRestrictedItems(true)
            val id = cardId
            val cardTypeId = id?.let { BssBase.getBssDatabase().getCard(it)?.cardType?.id }
            if (mArticleSource == ArticleSource.Card && id != null && cardTypeId != null) {
                filter.addCard(cardTypeId, id)
            }
            BssLoadingHelper.loadItems(requireContext(), currentPage, PAGESIZE, filter, { items ->
                if (items != null) {
                    afterItemsLoaded(items)
                }
            }, onLoadingError)
        } catch (e: Exception) {
            onLoadingError(e)
        }
    }

    companion object {
        private const val ARG_SOURCE = "ARTICLE_SOURCE"
        private const val ARG_CARD_ID = "CARD_ID"
    }
}
