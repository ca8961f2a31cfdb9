package com.telvoro.raipay.loyalty.gui.base

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils

/**
 * Base of the loyalty screens: sets the content view, the toolbar of the bss action bar layout
 * (when the content has one) with its title and back arrow, and offers keyboard and loading-popup
 * helpers.
 */
open class BssBaseActivity : AppCompatActivity() {

    fun initializeActivity(layoutResId: Int, title: String, showBackButton: Boolean) {
        setContentView(layoutResId)
        setUpActionBar(title, showBackButton, showBackButton)
    }

    fun initializeActivity(contentView: View, title: String, showHomeButton: Boolean = true, showBackButton: Boolean = true) {
        setContentView(contentView)
        setUpActionBar(title, showHomeButton, showBackButton)
    }

    private fun setUpActionBar(title: String, showHomeButton: Boolean, showBackButton: Boolean) {
        findViewById<Toolbar>(R.id.bss_toolbar)?.let { setSupportActionBar(it) }
        supportActionBar?.let {
            it.title = title
            it.setDisplayShowHomeEnabled(showHomeButton)
            it.setDisplayHomeAsUpEnabled(showBackButton)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Lifts the action bar (elevation) while the scroll view's content is scrolled away from the top. */
    fun setOnScrollListenerForScrollView(scrollView: ScrollView?) {
        scrollView?.viewTreeObserver?.addOnScrollChangedListener {
            supportActionBar?.elevation = if (scrollView.scrollY > 0) 4 * resources.displayMetrics.density else 0f
        }
    }

    /** Lays the screen out again (after its data changed); the base screen has nothing to redo. */
    open fun refreshLayout() {
    }

    fun hideKeyboard() {
        val view = currentFocus ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showLoadingPopup() {
        BssAlertDialogUtils.showLoadingPopup(this)
    }

    fun dismissLoadingPopup() {
        BssAlertDialogUtils.dismissLoadingPopup(this)
    }
}
