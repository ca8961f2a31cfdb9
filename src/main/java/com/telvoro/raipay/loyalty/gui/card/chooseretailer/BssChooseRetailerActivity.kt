/*
 * Hosts a tabbed pager of retailer fragments with a search box in the action bar, and delays
 * searches until typing pauses. Each text change cancels the pending SearchTask and schedules a
 * new one on a fresh Timer; after one second it hops to the UI thread and calls triggerSearch.
 * triggerSearch sends the text to every fragment in the adapter and records it in searchedText.
 * searchedText is written to the saved-state bundle and read back on recreation, so the menu can
 * restore the query. A data-carrying result from the create/edit or sign-up screens is passed on
 * as RESULT_OK and closes this screen.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import at.calnoren.bssbase.BssBase
import com.google.android.material.tabs.TabLayout
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.card.createedit.adapters.BssPagerAdapter
import com.telvoro.raipay.loyalty.utils.BssImageUtils
import java.util.Timer
import java.util.TimerTask

class BssChooseRetailerActivity() : BssBaseActivity() {

    /**
     * Replaced on every text change, because a cancelled java.util.Timer throws
     * IllegalStateException if anything is scheduled on it again.
     */
    private var mTimer: Timer? = null
    private var mSearchTask: SearchTask? = null
    private var mTabLayout: TabLayout? = null
    /**
     * Text changes schedule a search only while this is true. It becomes true when the user opens
     * the search view or a saved query is restored.
     */
    private var searchActive: Boolean = false
    /**
     * The last text sent to the fragments. Submit compares against it to skip repeat searches, and
     * it is saved across recreation.
     */
    private var searchedText: String? = "".intern()
    private var viewPagerAdapter: BssPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeActivity(R.layout.bss_activity_choose_retailer, getResources().getString(R.string.bss_card_creation_title), true)

        mTimer = Timer()
        mTabLayout = findViewById<View>(R.id.tab_layout) as TabLayout
        // The first argument is true only on a fresh start, when there is no saved state.
        viewPagerAdapter = BssPagerAdapter(savedInstanceState == null, supportFragmentManager, this)

        setupViewPager()
        // Runs before the search state is restored, so a result is already set if the user leaves
        // without picking anything.
        setResultToActivity()
        getSearchTextFromBundle(savedInstanceState)
    }

    private fun setupViewPager() {
        val viewPager = findViewById<View>(R.id.bss_activity_choose_reatialer_view_pager) as ViewPager
        viewPager.setAdapter(viewPagerAdapter)
        mTabLayout!!.setupWithViewPager(viewPager)
    }

    /**
     * Builds the extra key at runtime from a char array filled by XOR steps, then sets a preset
     * result. Without a mobile client id, the extra is -100 and the activity finishes at once.
     * Otherwise the extra is 10 and the screen stays open. In both cases onActivityResult can
     * later replace the result.
     */
    private fun setResultToActivity() {
        val data = Intent()
        val cs = CharArray(10)
        cs[9] = (0x59d1 xor 0x59b4).toChar()
        cs[5] = (cs[9].code xor 0x11).toChar()
        cs[2] = (cs[5].code xor 7).toChar()
        cs[4] = (cs[5].code xor 0x18).toChar()
        cs[3] = (cs[2].code xor 6).toChar()
        cs[6] = (cs[9].code xor 0x26).toChar()
        cs[7] = (cs[5].code xor 0x1b).toChar()
        cs[0] = (cs[9].code xor 0x17).toChar()
        cs[1] = (cs[0].code xor 0x17).toChar()
        cs[8] = (cs[5].code xor 0x10).toChar()
        val intentExtra = String(cs).intern()

        if (BssBase.getMobileClientId() == null) {
            data.putExtra(intentExtra, -100)
            setResult(Activity.RESULT_CANCELED, data)
            finish()
        } else {
            data.putExtra(intentExtra, 10)
            setResult(Activity.RESULT_CANCELED, data)
        }
    }

    /**
     * The bundle is read only on recreation. On a fresh start, searchedText keeps its empty
     * default, so the menu restores nothing.
     */
    private fun getSearchTextFromBundle(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val cs = CharArray(20)
            cs[19] = (0xffffcd79 xor 0xffffcd2d).toInt().toChar()
            cs[9] = (cs[19].code xor 6).toChar()
            cs[7] = (cs[19].code xor 0x11).toChar()
            cs[2] = (cs[7].code xor 0x13).toChar()
            cs[15] = (cs[9].code xor 3).toChar()
            cs[11] = (cs[7].code xor 0xd).toChar()
            cs[8] = (cs[2].code xor 0x17).toChar()
            cs[6] = (cs[2].code xor 5).toChar()
            cs[17] = (cs[8].code xor 4).toChar()
            cs[5] = (cs[7].code xor 0x1a).toChar()
            cs[14] = (cs[6].code xor 0x16).toChar()
            cs[4] = (cs[9].code xor 0x16).toChar()
            cs[0] = (cs[15].code xor 2).toChar()
            cs[18] = (cs[5].code xor 0xc).toChar()
            cs[16] = (cs[18].code xor 6).toChar()
            cs[10] = (cs[6].code xor 0x10).toChar()
            cs[12] = (cs[4].code xor 0x1b).toChar()
            cs[1] = (cs[0].code xor 0x12).toChar()
            cs[13] = (cs[5].code xor 0xd).toChar()
            cs[3] = (cs[17].code xor 0).toChar()
            searchedText = savedInstanceState.getString(String(cs).intern())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bss_menu_choose_retailer, menu)

        var item = menu.findItem(R.id.bss_menu_choose_retailer_search)
        item.setIcon(BssImageUtils.getTintedDrawable(this, R.drawable.bss_ic_actionbar_search, R.color.tpmw_toolbar_icon_tint_color))

        val search = menu.findItem(R.id.bss_menu_choose_retailer_search).getActionView() as SearchView

        // Expands the first menu item and fills in the saved query without submitting it (false).
        // It also sets searchActive so that later edits are delayed in the usual way.
        if (!TextUtils.isEmpty(searchedText)) {
            val menuItem = menu.getItem(0)
            menuItem.expandActionView()
            search.setQuery(searchedText, false)
            searchActive = true
        }

        search.setOnSearchClickListener(View.OnClickListener {
            searchActive = true
        })

        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Submitting skips the delay. It cancels the pending timer and searches at once, but
            // only if the query differs from the last one sent. The cancelled timer is not
            // replaced here; the next text change creates a new one.
            override fun onQueryTextSubmit(query: String): Boolean {
                if (searchedText != query) {
                    if (mTimer != null) {
                        mTimer!!.cancel()
                    }
                    triggerSearch(query)
                }
                return false
            }

            // Each change throws away the old timer and task and schedules a new task 1000 ms
            // ahead. Example: typing "a" at t0 and "b" at t0+0.3s cancels the "a" task, so only
            // "ab" is searched, at t0+1.3s.
            override fun onQueryTextChange(newText: String): Boolean {
                if (searchActive) {
                    if (mTimer != null) {
                        mTimer!!.cancel()
                    }

                    if (mTimer != null) {
                        mTimer!!.purge()
                    }

                    mTimer = Timer()
                    if (mSearchTask != null) {
                        mSearchTask!!.cancel()
                    }

                    mSearchTask = SearchTask(newText)
                    if (mTimer != null) {
                        mTimer!!.schedule(mSearchTask, 1000)
                    }
                    return false
                }
                return false
            }
        })
        return true
    }

    /**
     * Always called on the UI thread, either from the submit listener or through runOnUiThread,
     * because it touches fragments directly.
     */
    private fun triggerSearch(newText: String) {
        for (fragment in viewPagerAdapter!!.fragments) {
            fragment.receiveSearchText(newText)
        }

        searchedText = newText
    }

    /**
     * For the two handled request codes, a null data leaves this screen open. Otherwise the data
     * is passed on as RESULT_OK, and the search text is cleared in every fragment and in
     * searchedText before finishing. Any other request code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CREATE_EDIT_ACTIVITY, SIGN_UP_ACTIVITY -> if (data != null) {
                setResult(Activity.RESULT_OK, data)
                for (fragment in viewPagerAdapter!!.fragments) {
                    fragment.clearSearchString()
                }
                searchedText = "".intern()
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Stores searchedText under a key assembled at runtime, for getSearchTextFromBundle to read
     * when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val cs = CharArray(20)
        cs[11] = (0xffffaa9e xor 0xffffaad6).toInt().toChar()
        cs[3] = (cs[11].code xor 0xd).toChar()
        cs[8] = (cs[3].code xor 4).toChar()
        cs[7] = (cs[3].code xor 0).toChar()
        cs[5] = (cs[3].code xor 0x1a).toChar()
        cs[19] = (cs[11].code xor 0x1c).toChar()
        cs[17] = (cs[19].code xor 0x11).toChar()
        cs[18] = (cs[17].code xor 0x16).toChar()
        cs[4] = (cs[11].code xor 0xc).toChar()
        cs[13] = (cs[17].code xor 0x17).toChar()
        cs[6] = (cs[4].code xor 0x17).toChar()
        cs[9] = (cs[4].code xor 0x16).toChar()
        cs[0] = (cs[11].code xor 0x1b).toChar()
        cs[10] = (cs[3].code xor 6).toChar()
        cs[16] = (cs[18].code xor 6).toChar()
        cs[1] = (cs[0].code xor 0x12).toChar()
        cs[14] = (cs[9].code xor 0x17).toChar()
        cs[12] = (cs[19].code xor 0xb).toChar()
        cs[2] = (cs[0].code xor 5).toChar()
        cs[15] = (cs[6].code xor 2).toChar()
        outState.putString(String(cs).intern(), searchedText)
    }

    /**
     * Cancels the pending task and the timer so that no delayed search reaches a destroyed
     * activity.
     */
    override fun onDestroy() {
        if (mSearchTask != null) {
            mSearchTask!!.cancel()
        }
        if (mTimer != null) {
            mTimer!!.cancel()
        }
        super.onDestroy()
    }

    /**
     * Runs on the Timer's background thread, so run posts triggerSearch to the UI thread rather
     * than calling it directly.
     */
    private inner class SearchTask(searchTxt: String) : TimerTask() {
        private val searchTxt: String

        init {
            this.searchTxt = searchTxt
        }

        override fun run() {
            runOnUiThread { triggerSearch(searchTxt) }
        }
    }

    companion object {

        private const val SAVED_SEARCH_REQUEST = "SAVED_SEARCH_REQUEST"
        /**
         * Request codes that onActivityResult treats as a finished card flow. Activities started
         * with these codes and returning data close this screen.
         */
        const val CREATE_EDIT_ACTIVITY = 2
        const val SIGN_UP_ACTIVITY = 3
    }
}
