/*
 * Supplies a two-page fragment pager whose pages are created once in the constructor. Both pages
 * get the same editMode flag, and the second factory call also gets true as its second argument.
 * getItem and getCount read the fixed list. Titles for pages 0 and 1 come from the activity's
 * string resources.
 */
package com.telvoro.raipay.loyalty.gui.card.createedit.adapters

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.addcardfragments.BssAddCardFragment
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.addcardfragments.BssAddCardParentFragment
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.addcardfragments.BssAddRequestCardFragment

import androidx.fragment.app.FragmentPagerAdapter

class BssPagerAdapter (
    editMode: Boolean,
    fragmentManager: FragmentManager,
    private val activity: Activity
) : FragmentPagerAdapter(fragmentManager) {
    internal val fragments: MutableList <BssAddCardParentFragment> = ArrayList(1)

    /**
     * Insertion order fixes page indexes: the page added at index 0 gets the title at position 0
     * and the page at index 1 gets the sign-up title.
     */
    init {
        fragments.add(0, BssAddCardFragment.getInstance(editMode, false))
        fragments.add(1, BssAddRequestCardFragment.getInstance(editMode, true))
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, so callers can reach the same fragment instances the pager shows.
     */
    fun getFragments(): List<BssAddCardParentFragment> {
        return fragments
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Any position other than 0 or 1 falls to a fixed one-character title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> activity.getString(R.string.bss_card_creation_tab_header_nonrequestable)
            1 -> activity.getString(R.string.bss_common_sign_up)
            else -> String(charArrayOf((0xffff97b4 xor 0xffff9799).toInt().toChar())).intern()
        }
    }
}
