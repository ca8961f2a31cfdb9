/*
 * Shows the card sort screen. It inflates the layout binding, gets a BssCardSortViewModel from the
 * injector's factory and binds it to the layout, with this activity as lifecycle owner. Each
 * showAutoHiddenDialog event opens a text dialog titled with the emitted string. The save menu
 * action calls onSaveClick and then closes the screen, while the home action only closes it.
 */
package com.telvoro.raipay.loyalty.gui.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssActivitySortBinding
import com.telvoro.raipay.loyalty.di.InjectorUtils
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssImageUtils

class BssCardSortActivity : BssBaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BssCardSortActivity::class.java)
        }
    }

    private lateinit var binding: BssActivitySortBinding
    private lateinit var viewModel: BssCardSortViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivitySortBinding.inflate(layoutInflater)

        initializeActivity(
            contentView = binding.root,
            title = getString(R.string.bss_sort_title),
            showHomeButton = true,
            showBackButton = true
        )

        // ViewModelProvider keeps one instance per activity across configuration changes, so the
        // factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, InjectorUtils.provideCardSortViewModelFactory(application)).get(BssCardSortViewModel::class.java)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        binding.lifecycleOwner = this

        viewModel.showAutoHiddenDialog.observe(this, Observer {
            showAutoHideDialog(it!!)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.bss_menu_sort, menu)
        // Replaces the menu's done icon with a copy tinted in the toolbar icon colour.
        menu?.findItem(R.id.bss_menu_sort_action_save)?.icon = BssImageUtils.getTintedDrawable(this, R.drawable.bss_ic_actionbar_done, R.color.tpmw_toolbar_icon_tint_color)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.bss_menu_sort_action_save -> {
                // The view model is asked to save before the activity finishes.
                viewModel.onSaveClick()
                finish()
            }
            item.itemId == R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showAutoHideDialog(title: String){
        BssDialogUtils.showTextDialog(this,title,getString(R.string.bss_auto_hidden_hint),getString(R.string.bss_common_button_ok),null,true)
    }
}
