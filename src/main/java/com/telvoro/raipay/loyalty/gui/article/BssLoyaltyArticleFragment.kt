/*
 * Expandable article list screen built on the base article fragment. It fills its list through the
 * inherited adapter setup once the view exists and again whenever a reload is requested. It takes
 * its title from an offers string resource and writes the article source's ordinal into the saved
 * instance state.
 */
package com.telvoro.raipay.loyalty.gui.article

import android.content.Context
import android.os.Bundle
import android.view.View

import com.telvoro.raipay.loyalty.R

class BssLoyaltyArticleFragment : BssBaseArticleFragment() {

    /**
     * Set through newInstance; stays null when the fragment is constructed directly.
     */
    var onExpandClicked: (() -> Boolean)? = null

    init {
        // Set at construction, so the flag already holds before any lifecycle callback runs.
        isExpandable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    override fun getLayoutID(): Int {
        return R.layout.bss_fragment_item_home
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the enum's ordinal is stored, so reordering the source constants changes what a
        // saved value refers to.
        val ordinal = mArticleSource.ordinal
        // Bundle key is assembled at runtime
        val key = CharArray(6)
        // Every slot except key[5] is derived from an earlier slot by XOR, so the assignments must
        // keep this order.
        key[5] = (0xfffff676 xor 0xfffff613).toInt().toChar()
        key[3] = (key[5].code xor 0x17).toChar()
        key[1] = (key[3].code xor 0x1d).toChar()
        key[0] = (key[5].code xor 0x16).toChar()
        key[2] = (key[0].code xor 6).toChar()
        key[4] = (key[2].code xor 0x16).toChar()
        outState.putInt(String(key).intern(), ordinal)
    }

    override fun getFragmentTitle(appContext: Context): String {
        return appContext.getString(R.string.bss_menu_offers_title)
    }

    fun reloadItems() {
        initAdapter()
    }

    fun scrollToTop() {
        // Does nothing while the list view is null.
        mListView?.scrollToPosition(0)
    }

    companion object {
        fun newInstance(onExpandClicked: () -> Boolean): BssLoyaltyArticleFragment {
            val fragment = BssLoyaltyArticleFragment()
            // Assigned after construction, so the fragment keeps its no-argument constructor.
            fragment.onExpandClicked = onExpandClicked
            return fragment
        }
    }
}
