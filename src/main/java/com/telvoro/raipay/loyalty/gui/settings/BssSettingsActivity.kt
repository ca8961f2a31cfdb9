package com.telvoro.raipay.loyalty.gui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssActivitySettingsBinding
import com.telvoro.raipay.loyalty.databinding.BssCellSettingsClickableBinding
import com.telvoro.raipay.loyalty.databinding.BssCellSettingsInfoBinding
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.card.userscards.layouts.BssTacGdprConsentLayout
import com.telvoro.raipay.loyalty.gui.sort.BssCardSortActivity

/**
 * Loyalty settings: an information section (terms, privacy, loyalty id, SDK version) and a
 * general section (merge login, card sort), both built by BssSettingViewModel on every resume.
 */
class BssSettingsActivity : BssBaseActivity() {

    private lateinit var binding: BssActivitySettingsBinding
    private lateinit var viewModel: BssSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivitySettingsBinding.inflate(layoutInflater)
        initializeActivity(binding.root, getString(R.string.bss_settings_loyalty_title))
        viewModel = ViewModelProvider(this, BssSettingViewModelFactory(application))[BssSettingViewModel::class.java]

        viewModel.informationCellItems.observe(this) { items ->
            fillCells(binding.bssActivitySettingsInformationContainerCells, items)
        }
        viewModel.generalCellItems.observe(this) { items ->
            fillCells(binding.bssActivitySettingsGeneralContainerCells, items)
        }
        // The events carry no value (SingleLiveEvent.call sets null).
        viewModel.showTac.observe(this) { BssTacGdprConsentLayout.showTac(this) }
        viewModel.showGpdr.observe(this) { BssTacGdprConsentLayout.showGdpr(this) }
        viewModel.showSortScreen.observe(this) {
            startActivity(BssCardSortActivity.createIntent(this))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /** A clickable cell for an item with a click handler, an info cell (with its description) otherwise. */
    private fun fillCells(container: LinearLayout, items: List<BssSettingViewModel.CellItem>?) {
        container.removeAllViews()
        items?.forEach { item ->
            if (item.description == null) {
                val cell = BssCellSettingsClickableBinding.inflate(layoutInflater, container, false)
                cell.bssCellSettingsTitle.setText(item.titleResId)
                cell.bssCellSettingsImage.setImageResource(item.iconResId)
                cell.root.setOnClickListener { item.onCellClicked() }
                container.addView(cell.root)
            } else {
                val cell = BssCellSettingsInfoBinding.inflate(layoutInflater, container, false)
                cell.bssCellSettingsTitle.setText(item.titleResId)
                cell.bssCellSettingsDescription.text = item.description
                cell.bssCellSettingsImage.setImageResource(item.iconResId)
                cell.bssView.visibility = View.VISIBLE
                container.addView(cell.root)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, BssSettingsActivity::class.java)
    }
}
